/*
 * Binds the layout_refresh layout, a SmartRefreshLayout root that holds a RecyclerView with the ID
 * recycleView_refresh. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up that one child, checks that it is present and uses the root itself as refreshLayout.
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

public final class LayoutRefreshBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleViewRefresh;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutRefreshBinding(@NonNull SmartRefreshLayout rootView,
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
  public static LayoutRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced to false so the returned view is the layout root, not the parent; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_refresh, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a SmartRefreshLayout, or the cast after the lookup throws ClassCastException.
   */
  @NonNull
  public static LayoutRefreshBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the ID of the first view that was not found.
    int id;
    missingId: {
      id = R.id.recycleView_refresh;
      RecyclerView recycleViewRefresh = rootView.findViewById(id);
      if (recycleViewRefresh == null) {
        break missingId;
      }

      // No ID lookup is needed for the root, so this cast cannot lead to the missing-view message.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new LayoutRefreshBinding((SmartRefreshLayout) rootView, recycleViewRefresh,
          refreshLayout);
    }
    // The only break comes from the RecyclerView lookup, so the message always names
    // recycleView_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
