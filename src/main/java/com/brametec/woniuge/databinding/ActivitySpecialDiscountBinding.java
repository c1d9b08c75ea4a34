/*
 * Binds the layout activity_special_discount, whose LinearLayout root holds a SmartRefreshLayout,
 * a RecyclerView and two included layouts, each include wrapped in its own binding. inflate builds
 * the tree and calls bind. bind checks the includes first and the refresh layout and list after,
 * so a missing view is reported in that order. The constructor is private, so bind is the only
 * path to an instance, and all five fields are non-null once it returns.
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

public final class ActivitySpecialDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionButtonBottomBinding includeBottom;

  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSpecialDiscount;

  private ActivitySpecialDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButtonBottomBinding includeBottom,
      @NonNull ToolbarHasLineBinding includeToolbar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSpecialDiscount) {
    this.rootView = rootView;
    this.includeBottom = includeBottom;
    this.includeToolbar = includeToolbar;
    this.refreshLayout = refreshLayout;
    this.rvSpecialDiscount = rvSpecialDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself when asked. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_special_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialDiscountBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labeled block can name the one
    // that failed. For example, if include_bottom is absent, id is R.id.include_bottom and no
    // other view is checked.
    int id;
    missingId: {
      id = R.id.include_bottom;
      View includeBottom = rootView.findViewById(id);
      if (includeBottom == null) {
        break missingId;
      }
      ActionButtonBottomBinding binding_includeBottom = ActionButtonBottomBinding.bind(includeBottom);

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_special_discount;
      RecyclerView rvSpecialDiscount = rootView.findViewById(id);
      if (rvSpecialDiscount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivitySpecialDiscountBinding((LinearLayout) rootView, binding_includeBottom,
          binding_includeToolbar, refreshLayout, rvSpecialDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
