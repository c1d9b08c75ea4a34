/*
 * Binds the activity_planner layout. Either inflate overload builds the tree, then bind looks up
 * the included toolbar, two images, the refresh layout and the list by id, and the private
 * constructor stores them with the root. The included toolbar's view is passed to
 * ToolbarNoLineBinding.bind, so callers reach its children through includeToolbar rather than
 * through plain views. Any missing id aborts bind with an exception naming that id.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPlannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarNoLineBinding includeToolbar;

  @NonNull
  public final ImageView ivThirdPlannerEmpty;

  @NonNull
  public final ImageView ivThirdTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvThirdPlanner;

  /**
   * Same object as rootView: bind assigns it from the root itself, not from a lookup, so it always
   * equals getRoot().
   */
  @NonNull
  public final LinearLayout thirdRootView;

  private ActivityPlannerBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarNoLineBinding includeToolbar, @NonNull ImageView ivThirdPlannerEmpty,
      @NonNull ImageView ivThirdTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvThirdPlanner, @NonNull LinearLayout thirdRootView) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.ivThirdPlannerEmpty = ivThirdPlannerEmpty;
    this.ivThirdTop = ivThirdTop;
    this.refreshLayout = refreshLayout;
    this.rvThirdPlanner = rvThirdPlanner;
    this.thirdRootView = thirdRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind receives the layout's own root; the manual addView below
    // runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlannerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs only after the include was found, so the nested bind never gets null; any exception
      // it throws passes straight out of this bind, since nothing here catches it.
      ToolbarNoLineBinding binding_includeToolbar = ToolbarNoLineBinding.bind(includeToolbar);

      id = R.id.iv_third_planner_empty;
      ImageView ivThirdPlannerEmpty = rootView.findViewById(id);
      if (ivThirdPlannerEmpty == null) {
        break missingId;
      }

      id = R.id.iv_third_top;
      ImageView ivThirdTop = rootView.findViewById(id);
      if (ivThirdTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_third_planner;
      RecyclerView rvThirdPlanner = rootView.findViewById(id);
      if (rvThirdPlanner == null) {
        break missingId;
      }

      // No lookup or null check: the root doubles as thirdRootView, so this step cannot fail, but
      // the cast needs the root to be a LinearLayout.
      LinearLayout thirdRootView = (LinearLayout) rootView;

      return new ActivityPlannerBinding((LinearLayout) rootView, binding_includeToolbar,
          ivThirdPlannerEmpty, ivThirdTop, refreshLayout, rvThirdPlanner, thirdRootView);
    }
    // id was last set by the lookup that failed, so if only the list is absent the message names
    // rv_third_planner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
