/*
 * Binds the activity_hot_house layout: a LinearLayout root holding a refresh container, a
 * RecyclerView and two included layouts. bind looks up each child by id in declaration order. Each
 * included view is wrapped by its own binding class's bind before the next lookup, so the holder
 * exposes nested bindings for both. Inflation always routes through bind, and any absent id aborts
 * with a NullPointerException naming it.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHotHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the view found under include_bottom; its own bind runs during this class's
   * bind.
   */
  @NonNull
  public final ActionButtonBottomBinding includeBottom;

  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHotHouse;

  private ActivityHotHouseBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButtonBottomBinding includeBottom,
      @NonNull ToolbarHasLineBinding includeToolbar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvHotHouse) {
    this.rootView = rootView;
    this.includeBottom = includeBottom;
    this.includeToolbar = includeToolbar;
    this.refreshLayout = refreshLayout;
    this.rvHotHouse = rvHotHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hot_house, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation so that both cases share the same bind path. parent must
      // be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotHouseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_bottom;
      View includeBottom = rootView.findViewById(id);
      if (includeBottom == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives a null view.
      ActionButtonBottomBinding binding_includeBottom = ActionButtonBottomBinding.bind(includeBottom);

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_hot_house;
      RecyclerView rvHotHouse = (RecyclerView) rootView.findViewById(id);
      if (rvHotHouse == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. includeBottom and includeToolbar are passed
      // as their bindings, not as raw views.
      return new ActivityHotHouseBinding((LinearLayout) rootView, binding_includeBottom,
          binding_includeToolbar, refreshLayout, rvHotHouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
