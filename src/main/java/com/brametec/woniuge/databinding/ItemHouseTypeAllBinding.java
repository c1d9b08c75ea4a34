/*
 * Binds the item_house_type_all layout by finding its child views once and storing them in final
 * fields for later use. The inflate methods build the tree from the layout and pass its top view
 * to bind. bind looks up 14 children by id in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. A missing child stops the lookups and raises a
 * NullPointerException naming that id, so no partly filled binding is ever returned.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemHouseTypeAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemHouseType;

  @NonNull
  public final ConstraintLayout clItemHouseTypeAllDesc;

  @NonNull
  public final ConstraintLayout clItemHouseTypeAllImg;

  @NonNull
  public final ImageView ivAnimationVr;

  @NonNull
  public final ImageView ivItemHouseTypeAllImg;

  @NonNull
  public final LinearLayout llItemHouseTypeAllPrice;

  @NonNull
  public final LinearLayout llItemHouseTypeAllTotalPrice;

  @NonNull
  public final TextView tvItemHouseTypeAllArea;

  @NonNull
  public final TextView tvItemHouseTypeAllFace;

  @NonNull
  public final TextView tvItemHouseTypeAllPrice;

  @NonNull
  public final TextView tvItemHouseTypeAllStatus;

  @NonNull
  public final TextView tvItemHouseTypeAllTotalPrice;

  @NonNull
  public final TextView tvItemHouseTypeAllType;

  /**
   * Declared as plain View, so the element with this id may be of any view type.
   */
  @NonNull
  public final View viewItemHouseTypeAllDesc;

  /**
   * Only bind calls this, after every lookup has found its view.
   */
  private ItemHouseTypeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemHouseType,
      @NonNull ConstraintLayout clItemHouseTypeAllDesc,
      @NonNull ConstraintLayout clItemHouseTypeAllImg, @NonNull ImageView ivAnimationVr,
      @NonNull ImageView ivItemHouseTypeAllImg, @NonNull LinearLayout llItemHouseTypeAllPrice,
      @NonNull LinearLayout llItemHouseTypeAllTotalPrice, @NonNull TextView tvItemHouseTypeAllArea,
      @NonNull TextView tvItemHouseTypeAllFace, @NonNull TextView tvItemHouseTypeAllPrice,
      @NonNull TextView tvItemHouseTypeAllStatus, @NonNull TextView tvItemHouseTypeAllTotalPrice,
      @NonNull TextView tvItemHouseTypeAllType, @NonNull View viewItemHouseTypeAllDesc) {
    this.rootView = rootView;
    this.clItemHouseType = clItemHouseType;
    this.clItemHouseTypeAllDesc = clItemHouseTypeAllDesc;
    this.clItemHouseTypeAllImg = clItemHouseTypeAllImg;
    this.ivAnimationVr = ivAnimationVr;
    this.ivItemHouseTypeAllImg = ivItemHouseTypeAllImg;
    this.llItemHouseTypeAllPrice = llItemHouseTypeAllPrice;
    this.llItemHouseTypeAllTotalPrice = llItemHouseTypeAllTotalPrice;
    this.tvItemHouseTypeAllArea = tvItemHouseTypeAllArea;
    this.tvItemHouseTypeAllFace = tvItemHouseTypeAllFace;
    this.tvItemHouseTypeAllPrice = tvItemHouseTypeAllPrice;
    this.tvItemHouseTypeAllStatus = tvItemHouseTypeAllStatus;
    this.tvItemHouseTypeAllTotalPrice = tvItemHouseTypeAllTotalPrice;
    this.tvItemHouseTypeAllType = tvItemHouseTypeAllType;
    this.viewItemHouseTypeAllDesc = viewItemHouseTypeAllDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object bind was given, returned as a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemHouseTypeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are applied only once a caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseTypeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's own top view, which bind needs. A
    // given parent still supplies LayoutParams for that view.
    View root = inflater.inflate(R.layout.item_house_type_all, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseTypeAllBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Lookups search rootView and all its descendants, and the order of the steps below decides
    // which id is reported when several are absent.
    missingId: {
      id = R.id.cl_item_house_type;
      ConstraintLayout clItemHouseType = rootView.findViewById(id);
      if (clItemHouseType == null) {
        break missingId;
      }

      id = R.id.cl_item_house_type_all_desc;
      ConstraintLayout clItemHouseTypeAllDesc = rootView.findViewById(id);
      if (clItemHouseTypeAllDesc == null) {
        break missingId;
      }

      id = R.id.cl_item_house_type_all_img;
      ConstraintLayout clItemHouseTypeAllImg = rootView.findViewById(id);
      if (clItemHouseTypeAllImg == null) {
        break missingId;
      }

      id = R.id.iv_animation_vr;
      // A view with this id that is not an ImageView throws ClassCastException when assigned here,
      // instead of following the missing-view path.
      ImageView ivAnimationVr = rootView.findViewById(id);
      if (ivAnimationVr == null) {
        break missingId;
      }

      id = R.id.iv_item_house_type_all_img;
      ImageView ivItemHouseTypeAllImg = rootView.findViewById(id);
      if (ivItemHouseTypeAllImg == null) {
        break missingId;
      }

      id = R.id.ll_item_house_type_all_price;
      LinearLayout llItemHouseTypeAllPrice = rootView.findViewById(id);
      if (llItemHouseTypeAllPrice == null) {
        break missingId;
      }

      id = R.id.ll_item_house_type_all_total_price;
      LinearLayout llItemHouseTypeAllTotalPrice = rootView.findViewById(id);
      if (llItemHouseTypeAllTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_house_type_all_area;
      TextView tvItemHouseTypeAllArea = rootView.findViewById(id);
      if (tvItemHouseTypeAllArea == null) {
        break missingId;
      }

      id = R.id.tv_item_house_type_all_face;
      TextView tvItemHouseTypeAllFace = rootView.findViewById(id);
      if (tvItemHouseTypeAllFace == null) {
        break missingId;
      }

      id = R.id.tv_item_house_type_all_price;
      TextView tvItemHouseTypeAllPrice = rootView.findViewById(id);
      if (tvItemHouseTypeAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_house_type_all_status;
      TextView tvItemHouseTypeAllStatus = rootView.findViewById(id);
      if (tvItemHouseTypeAllStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_house_type_all_total_price;
      TextView tvItemHouseTypeAllTotalPrice = rootView.findViewById(id);
      if (tvItemHouseTypeAllTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_house_type_all_type;
      TextView tvItemHouseTypeAllType = rootView.findViewById(id);
      if (tvItemHouseTypeAllType == null) {
        break missingId;
      }

      id = R.id.view_item_house_type_all_desc;
      // Any view type matches here, so this step fails only when no view with the id exists.
      View viewItemHouseTypeAllDesc = rootView.findViewById(id);
      if (viewItemHouseTypeAllDesc == null) {
        break missingId;
      }

      // Runs only when all 14 views were found. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemHouseTypeAllBinding((ConstraintLayout) rootView, clItemHouseType,
          clItemHouseTypeAllDesc, clItemHouseTypeAllImg, ivAnimationVr, ivItemHouseTypeAllImg,
          llItemHouseTypeAllPrice, llItemHouseTypeAllTotalPrice, tvItemHouseTypeAllArea,
          tvItemHouseTypeAllFace, tvItemHouseTypeAllPrice, tvItemHouseTypeAllStatus,
          tvItemHouseTypeAllTotalPrice, tvItemHouseTypeAllType, viewItemHouseTypeAllDesc);
    }
    // For example, "com.brametec.woniuge:id/iv_animation_vr" when ivAnimationVr is absent. Later views
    // are not checked once one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name; callers never receive a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
