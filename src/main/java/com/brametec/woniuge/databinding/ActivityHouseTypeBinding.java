/*
 * Wraps the activity_house_type layout in an immutable object. The object holds a bottom bar and
 * toolbar, each bound from an include, plus a nested RelativeLayout and two RecyclerViews. inflate
 * creates the tree and passes it to bind, which resolves these views in order and builds the
 * holder. A missing id stops bind with a NullPointerException that names it. The root is stored
 * twice: in the private rootView_, which backs getRoot, and in the public rootView field.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ActivityHouseTypeBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private field apart from the public rootView. Both end up
   * pointing at the same root object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Although the name starts with cl, this holds a DetailBottomLayoutBinding for an include, not a
   * ConstraintLayout.
   */
  @NonNull
  public final DetailBottomLayoutBinding clHouseTypeBottom;

  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  /**
   * Found by id rather than taken from the root, so it may be the root or any descendant with that
   * id.
   */
  @NonNull
  public final RelativeLayout rlHouseTypeRootView;

  /**
   * Set from the same root that backs getRoot, so this field and getRoot() return the same view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvHouseTypeList;

  @NonNull
  public final RecyclerView rvHouseTypeOptions;

  private ActivityHouseTypeBinding(@NonNull RelativeLayout rootView_,
      @NonNull DetailBottomLayoutBinding clHouseTypeBottom,
      @NonNull ToolbarHasLineBinding includeToolbar,
      @NonNull RelativeLayout rlHouseTypeRootView, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvHouseTypeList, @NonNull RecyclerView rvHouseTypeOptions) {
    this.rootView_ = rootView_;
    this.clHouseTypeBottom = clHouseTypeBottom;
    this.includeToolbar = includeToolbar;
    this.rlHouseTypeRootView = rlHouseTypeRootView;
    this.rootView = rootView;
    this.rvHouseTypeList = rvHouseTypeList;
    this.rvHouseTypeOptions = rvHouseTypeOptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached; attaching, if requested, happens next, and the flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_house_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseTypeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // The ids are checked in the order bottom include, toolbar include, rl_house_type_root_view,
    // then the two lists. The first null ends the block with id still set to that view's id.
    missingId: {
      id = R.id.cl_house_type_bottom;
      View clHouseTypeBottom = rootView.findViewById(id);
      if (clHouseTypeBottom == null) {
        break missingId;
      }
      DetailBottomLayoutBinding binding_clHouseTypeBottom = DetailBottomLayoutBinding.bind(clHouseTypeBottom);

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      id = R.id.rl_house_type_root_view;
      RelativeLayout rlHouseTypeRootView = (RelativeLayout) rootView.findViewById(id);
      if (rlHouseTypeRootView == null) {
        break missingId;
      }

      // This local reuses the private field's name but is only the root cast to RelativeLayout. A
      // root of another type throws ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rv_house_type_list;
      RecyclerView rvHouseTypeList = (RecyclerView) rootView.findViewById(id);
      if (rvHouseTypeList == null) {
        break missingId;
      }

      id = R.id.rv_house_type_options;
      RecyclerView rvHouseTypeOptions = (RecyclerView) rootView.findViewById(id);
      if (rvHouseTypeOptions == null) {
        break missingId;
      }

      // The first argument becomes the private rootView_ and the local rootView_ becomes the
      // public rootView. Both are the same view, so their order here does not change what either
      // field holds.
      return new ActivityHouseTypeBinding((RelativeLayout) rootView, binding_clHouseTypeBottom,
          binding_includeToolbar, rlHouseTypeRootView, rootView_, rvHouseTypeList,
          rvHouseTypeOptions);
    }
    // The break leaves id as the last id tried, so this lookup names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
