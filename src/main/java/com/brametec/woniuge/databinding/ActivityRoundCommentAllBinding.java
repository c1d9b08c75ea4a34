/*
 * Wraps the activity_round_comment_all layout, whose LinearLayout root contains an included
 * refresh layout and an included toolbar. bind finds each include by its id and hands it to
 * LayoutRefreshMarginBinding.bind or ToolbarHasLineBinding.bind, keeping both child bindings as
 * fields. A missing include stops binding and raises an exception with its resource name. The
 * structure and lookup order are the same as in the round-apply binding; only the layout resource
 * differs.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ActivityRoundCommentAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRefreshMarginBinding includeRefresh;

  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  private ActivityRoundCommentAllBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRefreshMarginBinding includeRefresh,
      @NonNull ToolbarHasLineBinding includeToolbar) {
    this.rootView = rootView;
    this.includeRefresh = includeRefresh;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoundCommentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoundCommentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false attaches nothing yet, so the returned view is the layout
    // root that bind expects; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.activity_round_comment_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoundCommentAllBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.include_refresh;
      View includeRefresh = rootView.findViewById(id);
      if (includeRefresh == null) {
        break missingId;
      }
      LayoutRefreshMarginBinding binding_includeRefresh = LayoutRefreshMarginBinding.bind(includeRefresh);

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The child binding is built before the outer one exists, so a failure inside the toolbar
      // layout surfaces from here and the outer object is never created.
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      return new ActivityRoundCommentAllBinding((LinearLayout) rootView, binding_includeRefresh,
          binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
