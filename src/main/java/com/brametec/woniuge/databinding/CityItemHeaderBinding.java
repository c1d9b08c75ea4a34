/*
 * Binds the city_item_header layout: a RelativeLayout root and one required RecyclerView, which
 * bind finds and stores in a final field. The inflate overloads create the tree and delegate to
 * bind.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class CityItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvCityHeader;

  private CityItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvCityHeader) {
    this.rootView = rootView;
    this.rvCityHeader = rvCityHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root, which bind
    // expects; it is attached manually only when requested.
    View root = inflater.inflate(R.layout.city_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_city_header;
      RecyclerView rvCityHeader = (RecyclerView) rootView.findViewById(id);
      if (rvCityHeader == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new CityItemHeaderBinding((RelativeLayout) rootView, rvCityHeader);
    }
    // Reached only when rv_city_header is absent; the numeric id is turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
