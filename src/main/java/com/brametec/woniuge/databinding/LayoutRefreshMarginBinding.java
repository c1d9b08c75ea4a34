/*
 * Binds the layout_refresh_margin layout: a SmartRefreshLayout root plus one RecyclerView found by
 * the ID recycleView_refresh, the same ID the layout_refresh binding uses. Either inflate overload
 * inflates the layout and calls bind, which checks the one child and reuses the root as
 * refreshLayout.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutRefreshMarginBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleViewRefresh;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutRefreshMarginBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycleViewRefresh, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recycleViewRefresh = recycleViewRefresh;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root, which bind needs; the parent
    // still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_refresh_margin, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a SmartRefreshLayout, or the cast after the lookup throws ClassCastException.
   */
  @NonNull
  public static LayoutRefreshMarginBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the ID of the first view that was not found.
    int id;
    missingId: {
      id = R.id.recycleView_refresh;
      RecyclerView recycleViewRefresh = rootView.findViewById(id);
      if (recycleViewRefresh == null) {
        break missingId;
      }

      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new LayoutRefreshMarginBinding((SmartRefreshLayout) rootView, recycleViewRefresh,
          refreshLayout);
    }
    // With a single lookup, a failure here always reports recycleView_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
