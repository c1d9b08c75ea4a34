/*
 * Holds typed references to the views of the activity_photos layout, so callers avoid repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds the
 * toolbar, the back area, the tab strip, the title text and the pager by id, and only then calls
 * the private constructor. As a result, every instance holds all five children plus the root, and
 * a layout missing any of these ids makes bind throw instead of returning a partial binding.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.PhotoViewPager;

public final class ActivityPhotosBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot; bind fills it by casting the view it
   * was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhotosToolbar;

  @NonNull
  public final ConstraintLayout clPhotosToolbarBack;

  @NonNull
  public final TabLayout tabLayoutPhotos;

  @NonNull
  public final TextView tvPhotosToolbarAll;

  @NonNull
  public final PhotoViewPager viewPagerPhotos;

  /**
   * Private, so bind is the only way to build an instance, which is what keeps every field
   * non-null.
   */
  private ActivityPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhotosToolbar, @NonNull ConstraintLayout clPhotosToolbarBack,
      @NonNull TabLayout tabLayoutPhotos, @NonNull TextView tvPhotosToolbarAll,
      @NonNull PhotoViewPager viewPagerPhotos) {
    this.rootView = rootView;
    this.clPhotosToolbar = clPhotosToolbar;
    this.clPhotosToolbarBack = clPhotosToolbarBack;
    this.tabLayoutPhotos = tabLayoutPhotos;
    this.tvPhotosToolbarAll = tvPhotosToolbarAll;
    this.viewPagerPhotos = viewPagerPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root stays detached, and the caller must add getRoot() to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's own root, not the parent, is returned and handed
    // to bind, while parent still supplies layout params. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotosBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cl_photos_toolbar;
      ConstraintLayout clPhotosToolbar = rootView.findViewById(id);
      if (clPhotosToolbar == null) {
        break missingId;
      }

      id = R.id.cl_photos_toolbar_back;
      ConstraintLayout clPhotosToolbarBack = rootView.findViewById(id);
      if (clPhotosToolbarBack == null) {
        break missingId;
      }

      id = R.id.tabLayout_photos;
      TabLayout tabLayoutPhotos = rootView.findViewById(id);
      if (tabLayoutPhotos == null) {
        break missingId;
      }

      id = R.id.tv_photos_toolbar_all;
      TextView tvPhotosToolbarAll = rootView.findViewById(id);
      if (tvPhotosToolbarAll == null) {
        break missingId;
      }

      id = R.id.viewPager_photos;
      PhotoViewPager viewPagerPhotos = rootView.findViewById(id);
      if (viewPagerPhotos == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all child lookups have passed.
      return new ActivityPhotosBinding((ConstraintLayout) rootView, clPhotosToolbar,
          clPhotosToolbarBack, tabLayoutPhotos, tvPhotosToolbarAll, viewPagerPhotos);
    }
    // id still holds the last id tried, which is the one not found, so a layout lacking only
    // tv_photos_toolbar_all gives a message ending in id/tv_photos_toolbar_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
