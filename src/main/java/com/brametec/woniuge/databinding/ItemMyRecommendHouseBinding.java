/*
 * Holds typed references to the views of the item_my_recommend_house layout, whose root is a
 * ConstraintLayout. The inflate overloads create the view tree and give its root to bind. bind
 * takes the root itself as clItemHouse and then looks up eighteen children by ID in a fixed order,
 * throwing as soon as one is missing. The resulting public final fields let a caller set images,
 * texts and visibility on one row.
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
import com.brametec.woniuge.widget.CustomRoundImageView;

public final class ItemMyRecommendHouseBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as clItemHouse, because bind passes the cast root
   * for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up by ID, so this reference cannot be the cause of a missing-view error. Changing
   * it changes the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clItemHouse;

  @NonNull
  public final ConstraintLayout clItemRecommendCover;

  @NonNull
  public final ConstraintLayout clItemRecommendDesc;

  @NonNull
  public final ImageView ivAnimationVr;

  @NonNull
  public final ImageView ivItemDelete;

  @NonNull
  public final CustomRoundImageView ivItemRecommendCover;

  @NonNull
  public final LinearLayout llItemRecommendSigned;

  @NonNull
  public final TextView tvItemMyRecommendArea;

  @NonNull
  public final TextView tvItemMyRecommendBounty;

  @NonNull
  public final TextView tvItemMyRecommendHouse;

  @NonNull
  public final TextView tvItemMyRecommendPrice;

  @NonNull
  public final TextView tvItemMyRecommendTotalPrice;

  @NonNull
  public final TextView tvItemRecommendAddress;

  @NonNull
  public final TextView tvItemRecommendArea;

  @NonNull
  public final TextView tvItemRecommendDesc;

  @NonNull
  public final TextView tvItemRecommendDiscount;

  @NonNull
  public final TextView tvItemRecommendPrice;

  @NonNull
  public final TextView tvItemRecommendTitle;

  /**
   * Declared as plain View, so a view of any class carrying this ID satisfies the lookup, and its
   * assignment cannot throw ClassCastException.
   */
  @NonNull
  public final View viewItemRecommendDesc;

  /**
   * Private, so instances come only from bind after every looked-up argument has been checked for
   * null.
   */
  private ItemMyRecommendHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemHouse, @NonNull ConstraintLayout clItemRecommendCover,
      @NonNull ConstraintLayout clItemRecommendDesc, @NonNull ImageView ivAnimationVr,
      @NonNull ImageView ivItemDelete, @NonNull CustomRoundImageView ivItemRecommendCover,
      @NonNull LinearLayout llItemRecommendSigned, @NonNull TextView tvItemMyRecommendArea,
      @NonNull TextView tvItemMyRecommendBounty, @NonNull TextView tvItemMyRecommendHouse,
      @NonNull TextView tvItemMyRecommendPrice, @NonNull TextView tvItemMyRecommendTotalPrice,
      @NonNull TextView tvItemRecommendAddress, @NonNull TextView tvItemRecommendArea,
      @NonNull TextView tvItemRecommendDesc, @NonNull TextView tvItemRecommendDiscount,
      @NonNull TextView tvItemRecommendPrice, @NonNull TextView tvItemRecommendTitle,
      @NonNull View viewItemRecommendDesc) {
    this.rootView = rootView;
    this.clItemHouse = clItemHouse;
    this.clItemRecommendCover = clItemRecommendCover;
    this.clItemRecommendDesc = clItemRecommendDesc;
    this.ivAnimationVr = ivAnimationVr;
    this.ivItemDelete = ivItemDelete;
    this.ivItemRecommendCover = ivItemRecommendCover;
    this.llItemRecommendSigned = llItemRecommendSigned;
    this.tvItemMyRecommendArea = tvItemMyRecommendArea;
    this.tvItemMyRecommendBounty = tvItemMyRecommendBounty;
    this.tvItemMyRecommendHouse = tvItemMyRecommendHouse;
    this.tvItemMyRecommendPrice = tvItemMyRecommendPrice;
    this.tvItemMyRecommendTotalPrice = tvItemMyRecommendTotalPrice;
    this.tvItemRecommendAddress = tvItemRecommendAddress;
    this.tvItemRecommendArea = tvItemRecommendArea;
    this.tvItemRecommendDesc = tvItemRecommendDesc;
    this.tvItemRecommendDiscount = tvItemRecommendDiscount;
    this.tvItemRecommendPrice = tvItemRecommendPrice;
    this.tvItemRecommendTitle = tvItemRecommendTitle;
    this.viewItemRecommendDesc = viewItemRecommendDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRecommendHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is created without container layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRecommendHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the row's own ConstraintLayout; bind
    // depends on that, since it casts the view to ConstraintLayout. The parent still provides
    // layout params when one is passed.
    View root = inflater.inflate(R.layout.item_my_recommend_house, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRecommendHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its resource ID to id before searching, and a null result breaks out of
    // this block. The code below then names the first absent view. For example, if
    // cl_item_recommend_cover and cl_item_recommend_desc resolve but iv_animation_vr does not, id
    // holds R.id.iv_animation_vr and the later IDs are never searched.
    missingId: {
      // The root is used directly rather than searched for, so clItemHouse needs no null check.
      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout clItemHouse = (ConstraintLayout) rootView;

      id = R.id.cl_item_recommend_cover;
      ConstraintLayout clItemRecommendCover = rootView.findViewById(id);
      if (clItemRecommendCover == null) {
        break missingId;
      }

      id = R.id.cl_item_recommend_desc;
      ConstraintLayout clItemRecommendDesc = rootView.findViewById(id);
      if (clItemRecommendDesc == null) {
        break missingId;
      }

      id = R.id.iv_animation_vr;
      ImageView ivAnimationVr = rootView.findViewById(id);
      if (ivAnimationVr == null) {
        break missingId;
      }

      id = R.id.iv_item_delete;
      ImageView ivItemDelete = rootView.findViewById(id);
      if (ivItemDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_recommend_cover;
      // findViewById covers rootView and all its descendants. A view under this ID that is not a
      // CustomRoundImageView throws ClassCastException here instead of taking the missing-ID path.
      CustomRoundImageView ivItemRecommendCover = rootView.findViewById(id);
      if (ivItemRecommendCover == null) {
        break missingId;
      }

      id = R.id.ll_item_recommend_signed;
      LinearLayout llItemRecommendSigned = rootView.findViewById(id);
      if (llItemRecommendSigned == null) {
        break missingId;
      }

      id = R.id.tv_item_my_recommend_area;
      TextView tvItemMyRecommendArea = rootView.findViewById(id);
      if (tvItemMyRecommendArea == null) {
        break missingId;
      }

      id = R.id.tv_item_my_recommend_bounty;
      TextView tvItemMyRecommendBounty = rootView.findViewById(id);
      if (tvItemMyRecommendBounty == null) {
        break missingId;
      }

      id = R.id.tv_item_my_recommend_house;
      TextView tvItemMyRecommendHouse = rootView.findViewById(id);
      if (tvItemMyRecommendHouse == null) {
        break missingId;
      }

      id = R.id.tv_item_my_recommend_price;
      TextView tvItemMyRecommendPrice = rootView.findViewById(id);
      if (tvItemMyRecommendPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_my_recommend_total_price;
      TextView tvItemMyRecommendTotalPrice = rootView.findViewById(id);
      if (tvItemMyRecommendTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend_address;
      TextView tvItemRecommendAddress = rootView.findViewById(id);
      if (tvItemRecommendAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend_area;
      TextView tvItemRecommendArea = rootView.findViewById(id);
      if (tvItemRecommendArea == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend_desc;
      TextView tvItemRecommendDesc = rootView.findViewById(id);
      if (tvItemRecommendDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend_discount;
      TextView tvItemRecommendDiscount = rootView.findViewById(id);
      if (tvItemRecommendDiscount == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend_price;
      TextView tvItemRecommendPrice = rootView.findViewById(id);
      if (tvItemRecommendPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend_title;
      TextView tvItemRecommendTitle = rootView.findViewById(id);
      if (tvItemRecommendTitle == null) {
        break missingId;
      }

      id = R.id.view_item_recommend_desc;
      View viewItemRecommendDesc = rootView.findViewById(id);
      if (viewItemRecommendDesc == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. rootView and clItemHouse are the same
      // view, so the binding's root and its clItemHouse field point to one object.
      return new ItemMyRecommendHouseBinding((ConstraintLayout) rootView, clItemHouse,
          clItemRecommendCover, clItemRecommendDesc, ivAnimationVr, ivItemDelete,
          ivItemRecommendCover, llItemRecommendSigned, tvItemMyRecommendArea,
          tvItemMyRecommendBounty, tvItemMyRecommendHouse, tvItemMyRecommendPrice,
          tvItemMyRecommendTotalPrice, tvItemRecommendAddress, tvItemRecommendArea,
          tvItemRecommendDesc, tvItemRecommendDiscount, tvItemRecommendPrice, tvItemRecommendTitle,
          viewItemRecommendDesc);
    }
    // Converts the numeric ID left in id into its full resource name, so the exception message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
