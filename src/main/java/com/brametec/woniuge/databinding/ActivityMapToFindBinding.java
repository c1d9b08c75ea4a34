/*
 * Binds the map search screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_map_to_find and hands its root to bind. bind looks up nine child views by ID
 * and stores them, with the root, in final fields set once by the private constructor. Callers
 * either call inflate or call bind on a tree they already have, and both routes end in the same
 * lookups. A holder therefore never refers to an absent view, because bind throws rather than
 * returning a partial binding.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.map.MapView;
import com.brametec.woniuge.R;

/**
 * Holds the root ConstraintLayout and its named children. Instances come only from the static
 * inflate and bind methods, since the constructor is private.
 */
public final class ActivityMapToFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMapFind;

  @NonNull
  public final ConstraintLayout clMapFindCity;

  @NonNull
  public final EditText etNapFindSearchHint;

  @NonNull
  public final ImageView ivMapFindBack;

  @NonNull
  public final ImageView ivMapFindFilter;

  @NonNull
  public final ImageView ivMapFindLocation;

  @NonNull
  public final MapView mapViewFind;

  @NonNull
  public final TextView tvMapFindCity;

  @NonNull
  public final ViewPager vpMapFind;

  private ActivityMapToFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMapFind, @NonNull ConstraintLayout clMapFindCity,
      @NonNull EditText etNapFindSearchHint, @NonNull ImageView ivMapFindBack,
      @NonNull ImageView ivMapFindFilter, @NonNull ImageView ivMapFindLocation,
      @NonNull MapView mapViewFind, @NonNull TextView tvMapFindCity, @NonNull ViewPager vpMapFind) {
    this.rootView = rootView;
    this.clMapFind = clMapFind;
    this.clMapFindCity = clMapFindCity;
    this.etNapFindSearchHint = etNapFindSearchHint;
    this.ivMapFindBack = ivMapFindBack;
    this.ivMapFindFilter = ivMapFindFilter;
    this.ivMapFindLocation = ivMapFindLocation;
    this.mapViewFind = mapViewFind;
    this.tvMapFindCity = tvMapFindCity;
    this.vpMapFind = vpMapFind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapToFindBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params from a parent, and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapToFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but never attaches, so the root still receives layout params
    // suited to that parent while attaching happens separately below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_map_to_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapToFindBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup. When a lookup returns null and breaks out
    // of this labelled block, id still names the view that failed, so the first absent view in
    // this order is the one reported.
    missingId: {
      id = R.id.cl_map_find;
      ConstraintLayout clMapFind = rootView.findViewById(id);
      if (clMapFind == null) {
        break missingId;
      }

      id = R.id.cl_map_find_city;
      ConstraintLayout clMapFindCity = rootView.findViewById(id);
      if (clMapFindCity == null) {
        break missingId;
      }

      id = R.id.et_nap_find_search_hint;
      EditText etNapFindSearchHint = rootView.findViewById(id);
      if (etNapFindSearchHint == null) {
        break missingId;
      }

      id = R.id.iv_map_find_back;
      ImageView ivMapFindBack = rootView.findViewById(id);
      if (ivMapFindBack == null) {
        break missingId;
      }

      id = R.id.iv_map_find_filter;
      ImageView ivMapFindFilter = rootView.findViewById(id);
      if (ivMapFindFilter == null) {
        break missingId;
      }

      id = R.id.iv_map_find_location;
      ImageView ivMapFindLocation = rootView.findViewById(id);
      if (ivMapFindLocation == null) {
        break missingId;
      }

      id = R.id.mapView_find;
      MapView mapViewFind = rootView.findViewById(id);
      if (mapViewFind == null) {
        break missingId;
      }

      id = R.id.tv_map_find_city;
      TextView tvMapFindCity = rootView.findViewById(id);
      if (tvMapFindCity == null) {
        break missingId;
      }

      id = R.id.vp_map_find;
      ViewPager vpMapFind = rootView.findViewById(id);
      if (vpMapFind == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException even when all nine children were found.
      return new ActivityMapToFindBinding((ConstraintLayout) rootView, clMapFind, clMapFindCity,
          etNapFindSearchHint, ivMapFindBack, ivMapFindFilter, ivMapFindLocation, mapViewFind,
          tvMapFindCity, vpMapFind);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
