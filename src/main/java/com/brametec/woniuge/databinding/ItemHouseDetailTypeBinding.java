/*
 * Wraps the item_house_detail_type layout under a ConstraintLayout root. It holds two nested
 * ConstraintLayouts, two image views and four text views. inflate builds the tree and calls bind.
 * bind resolves all eight children in field order and returns an instance only when every one
 * exists. The first missing ID ends the labeled block and is reported in a NullPointerException.
 * iv_animation_vr is also bound by ItemHouseImageBinding. Each lookup searches only the tree
 * passed to bind, so the shared ID refers to a different view in each layout.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemHouseDetailTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemHouseType;

  @NonNull
  public final ConstraintLayout clItemHouseTypeDesc;

  @NonNull
  public final ImageView ivAnimationVr;

  @NonNull
  public final ImageView ivItemHouseType;

  @NonNull
  public final TextView tvItemHouseType;

  @NonNull
  public final TextView tvItemHouseTypeArea;

  @NonNull
  public final TextView tvItemHouseTypeFace;

  @NonNull
  public final TextView tvItemHouseTypeTotalPrice;

  private ItemHouseDetailTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemHouseType, @NonNull ConstraintLayout clItemHouseTypeDesc,
      @NonNull ImageView ivAnimationVr, @NonNull ImageView ivItemHouseType,
      @NonNull TextView tvItemHouseType, @NonNull TextView tvItemHouseTypeArea,
      @NonNull TextView tvItemHouseTypeFace, @NonNull TextView tvItemHouseTypeTotalPrice) {
    this.rootView = rootView;
    this.clItemHouseType = clItemHouseType;
    this.clItemHouseTypeDesc = clItemHouseTypeDesc;
    this.ivAnimationVr = ivAnimationVr;
    this.ivItemHouseType = ivItemHouseType;
    this.tvItemHouseType = tvItemHouseType;
    this.tvItemHouseTypeArea = tvItemHouseTypeArea;
    this.tvItemHouseTypeFace = tvItemHouseTypeFace;
    this.tvItemHouseTypeTotalPrice = tvItemHouseTypeTotalPrice;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseDetailTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but does not attach. addView below
    // attaches only on request, and throws if parent is null.
    View root = inflater.inflate(R.layout.item_house_detail_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseDetailTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Eight lookups share one id variable, overwritten before each. For example, if only
    // tv_item_house_type_face is missing, the seven lookups before it pass, id holds that ID, and
    // the break skips the last lookup.
    missingId: {
      id = R.id.cl_item_house_type;
      // findViewById searches the root and all its descendants, so a nested view carrying this ID
      // satisfies the check wherever it sits in the tree.
      ConstraintLayout clItemHouseType = rootView.findViewById(id);
      if (clItemHouseType == null) {
        break missingId;
      }

      id = R.id.cl_item_house_type_desc;
      ConstraintLayout clItemHouseTypeDesc = rootView.findViewById(id);
      if (clItemHouseTypeDesc == null) {
        break missingId;
      }

      id = R.id.iv_animation_vr;
      ImageView ivAnimationVr = rootView.findViewById(id);
      if (ivAnimationVr == null) {
        break missingId;
      }

      id = R.id.iv_item_house_type;
      ImageView ivItemHouseType = rootView.findViewById(id);
      if (ivItemHouseType == null) {
        break missingId;
      }

      id = R.id.tv_item_house_type;
      TextView tvItemHouseType = rootView.findViewById(id);
      if (tvItemHouseType == null) {
        break missingId;
      }

      id = R.id.tv_item_house_type_area;
      TextView tvItemHouseTypeArea = rootView.findViewById(id);
      if (tvItemHouseTypeArea == null) {
        break missingId;
      }

      id = R.id.tv_item_house_type_face;
      TextView tvItemHouseTypeFace = rootView.findViewById(id);
      if (tvItemHouseTypeFace == null) {
        break missingId;
      }

      id = R.id.tv_item_house_type_total_price;
      TextView tvItemHouseTypeTotalPrice = rootView.findViewById(id);
      if (tvItemHouseTypeTotalPrice == null) {
        break missingId;
      }

      // All eight references are non-null by this point, and the root is cast to ConstraintLayout
      // only now.
      return new ItemHouseDetailTypeBinding((ConstraintLayout) rootView, clItemHouseType,
          clItemHouseTypeDesc, ivAnimationVr, ivItemHouseType, tvItemHouseType, tvItemHouseTypeArea,
          tvItemHouseTypeFace, tvItemHouseTypeTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
