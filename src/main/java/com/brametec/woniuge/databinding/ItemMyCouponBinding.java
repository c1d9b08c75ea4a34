/*
 * Binds the item_my_coupon layout to public final fields: a ConstraintLayout root with three
 * ConstraintLayouts, an ImageView, a CustomRoundImageView and eight TextViews. All creation goes
 * through bind, reached directly or from the inflate overloads. bind checks the thirteen children
 * one by one, in alphabetical order of field name, and only builds the binding when every one is
 * present. The fields are assigned once in the private constructor and never reassigned.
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
import com.brametec.woniuge.widget.CustomRoundImageView;

public final class ItemMyCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeChoiceCover;

  @NonNull
  public final ConstraintLayout clItemCouponInfo;

  @NonNull
  public final ConstraintLayout clItemCouponTitle;

  @NonNull
  public final ImageView ivAnimationVr;

  /**
   * Declared with the custom image type, so the view found under iv_item_coupon_cover must be that
   * class or a subclass of it.
   */
  @NonNull
  public final CustomRoundImageView ivItemCouponCover;

  @NonNull
  public final TextView tvHouseDiscount;

  @NonNull
  public final TextView tvItemCouponConsult;

  @NonNull
  public final TextView tvItemCouponDate;

  @NonNull
  public final TextView tvItemCouponDesc;

  @NonNull
  public final TextView tvItemCouponNum;

  @NonNull
  public final TextView tvItemCouponPrice;

  @NonNull
  public final TextView tvItemCouponStatus;

  @NonNull
  public final TextView tvItemCouponTitle;

  private ItemMyCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeChoiceCover, @NonNull ConstraintLayout clItemCouponInfo,
      @NonNull ConstraintLayout clItemCouponTitle, @NonNull ImageView ivAnimationVr,
      @NonNull CustomRoundImageView ivItemCouponCover, @NonNull TextView tvHouseDiscount,
      @NonNull TextView tvItemCouponConsult, @NonNull TextView tvItemCouponDate,
      @NonNull TextView tvItemCouponDesc, @NonNull TextView tvItemCouponNum,
      @NonNull TextView tvItemCouponPrice, @NonNull TextView tvItemCouponStatus,
      @NonNull TextView tvItemCouponTitle) {
    this.rootView = rootView;
    this.clHomeChoiceCover = clHomeChoiceCover;
    this.clItemCouponInfo = clItemCouponInfo;
    this.clItemCouponTitle = clItemCouponTitle;
    this.ivAnimationVr = ivAnimationVr;
    this.ivItemCouponCover = ivItemCouponCover;
    this.tvHouseDiscount = tvHouseDiscount;
    this.tvItemCouponConsult = tvItemCouponConsult;
    this.tvItemCouponDate = tvItemCouponDate;
    this.tvItemCouponDesc = tvItemCouponDesc;
    this.tvItemCouponNum = tvItemCouponNum;
    this.tvItemCouponPrice = tvItemCouponPrice;
    this.tvItemCouponStatus = tvItemCouponStatus;
    this.tvItemCouponTitle = tvItemCouponTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached and without a parent, leaving the row to be added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the row itself. With true it would return
    // the parent, and bind would look for children in the wrong view.
    View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
    if (attachToParent) {
      // This attaches the row by hand after inflation and dereferences parent, so a null parent is
      // allowed only with attachToParent false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is exited early on the first null lookup. Because id is set before each
    // findViewById, id then holds that missing view's ID and the remaining lookups are skipped.
    missingId: {
      id = R.id.cl_home_choice_cover;
      ConstraintLayout clHomeChoiceCover = rootView.findViewById(id);
      if (clHomeChoiceCover == null) {
        break missingId;
      }

      id = R.id.cl_item_coupon_info;
      ConstraintLayout clItemCouponInfo = rootView.findViewById(id);
      if (clItemCouponInfo == null) {
        break missingId;
      }

      id = R.id.cl_item_coupon_title;
      ConstraintLayout clItemCouponTitle = rootView.findViewById(id);
      if (clItemCouponTitle == null) {
        break missingId;
      }

      id = R.id.iv_animation_vr;
      ImageView ivAnimationVr = rootView.findViewById(id);
      if (ivAnimationVr == null) {
        break missingId;
      }

      id = R.id.iv_item_coupon_cover;
      // The inferred generic return type makes this a checked cast, so a view with this ID of
      // another class throws ClassCastException instead of yielding null.
      CustomRoundImageView ivItemCouponCover = rootView.findViewById(id);
      if (ivItemCouponCover == null) {
        break missingId;
      }

      id = R.id.tv_house_discount;
      TextView tvHouseDiscount = rootView.findViewById(id);
      if (tvHouseDiscount == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_consult;
      TextView tvItemCouponConsult = rootView.findViewById(id);
      if (tvItemCouponConsult == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_date;
      TextView tvItemCouponDate = rootView.findViewById(id);
      if (tvItemCouponDate == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_desc;
      TextView tvItemCouponDesc = rootView.findViewById(id);
      if (tvItemCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_num;
      TextView tvItemCouponNum = rootView.findViewById(id);
      if (tvItemCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_price;
      TextView tvItemCouponPrice = rootView.findViewById(id);
      if (tvItemCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_status;
      TextView tvItemCouponStatus = rootView.findViewById(id);
      if (tvItemCouponStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_coupon_title;
      TextView tvItemCouponTitle = rootView.findViewById(id);
      if (tvItemCouponTitle == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's order. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ItemMyCouponBinding((ConstraintLayout) rootView, clHomeChoiceCover,
          clItemCouponInfo, clItemCouponTitle, ivAnimationVr, ivItemCouponCover, tvHouseDiscount,
          tvItemCouponConsult, tvItemCouponDate, tvItemCouponDesc, tvItemCouponNum,
          tvItemCouponPrice, tvItemCouponStatus, tvItemCouponTitle);
    }
    // Reached only through a break; the resource name makes the message point at the view the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
