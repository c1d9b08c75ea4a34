/*
 * Wraps the activity_round_apply layout, whose LinearLayout root holds two included layouts that
 * are found by id and each wrapped in its own binding class. Both inflate overloads end in bind.
 * bind resolves include_refresh and then include_toolbar, passes them to
 * LayoutRefreshMarginBinding.bind and ToolbarHasLineBinding.bind, and throws with the name of the
 * first missing id.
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

public final class ActivityRoundApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRefreshMarginBinding includeRefresh;

  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  private ActivityRoundApplyBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRoundApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoundApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step so that bind
    // receives the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_round_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoundApplyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // The include's id marks the root of the included layout. The found view goes to the child
      // binding, which runs its own lookups and can throw for a view inside it before
      // include_toolbar is even checked.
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
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      return new ActivityRoundApplyBinding((LinearLayout) rootView, binding_includeRefresh,
          binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
