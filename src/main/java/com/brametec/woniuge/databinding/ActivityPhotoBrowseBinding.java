/*
 * Binds the activity_photo_browse layout, whose root is a ConstraintLayout, together with the
 * PhotoViewPager inside it. bind needs only one id lookup because the root itself is exposed as
 * clRootView.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.PhotoViewPager;

// 图片查看界面
/**
 * activity_photo_browse.xml
 *
 */
public final class ActivityPhotoBrowseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields instead of looking
   * this one up by id.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final PhotoViewPager pvpPhotoBrowse;

  private ActivityPhotoBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull PhotoViewPager pvpPhotoBrowse) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.pvpPhotoBrowse = pvpPhotoBrowse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBrowseBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root that is not a ConstraintLayout throws
    // ClassCastException before the pager lookup runs.
    ConstraintLayout clRootView = (ConstraintLayout) rootView;

    int id;
    // If pvp_photo_browse is absent, the break skips the return and the message names that id.
    missingId: {
      id = R.id.pvp_photo_browse;
      PhotoViewPager pvpPhotoBrowse = rootView.findViewById(id);
      if (pvpPhotoBrowse == null) {
        break missingId;
      }

      // Passes the root twice, once as the value returned by getRoot and once as clRootView.
      return new ActivityPhotoBrowseBinding((ConstraintLayout) rootView, clRootView,
          pvpPhotoBrowse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
