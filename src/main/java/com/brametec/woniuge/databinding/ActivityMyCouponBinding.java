/*
 * Binds the coupon list screen, a LinearLayout root with two included layouts. bind wraps the
 * refresh include in LayoutRefreshMarginBinding and the toolbar include in ToolbarHasLineBinding,
 * and the holder keeps only these and the root. inflate builds the tree from
 * R.layout.activity_my_coupon and then calls bind, so both entry points share the same checks.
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

public final class ActivityMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRefreshMarginBinding includeRefresh;

  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  private ActivityMyCouponBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Attaching is a separate addView that
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If the refresh or toolbar include is absent, the break leaves
    // id naming it for the exception built after the block.
    missingId: {
      id = R.id.include_refresh;
      View includeRefresh = rootView.findViewById(id);
      if (includeRefresh == null) {
        break missingId;
      }
      // The nested binding receives the include's root view and performs its own child lookups
      // there.
      LayoutRefreshMarginBinding binding_includeRefresh = LayoutRefreshMarginBinding.bind(includeRefresh);

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      return new ActivityMyCouponBinding((LinearLayout) rootView, binding_includeRefresh,
          binding_includeToolbar);
    }
    // The exception names the first absent include by its resource name, not its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
