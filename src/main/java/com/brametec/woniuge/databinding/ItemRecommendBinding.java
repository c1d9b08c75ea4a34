/*
 * Binds the item_recommend layout: a ConstraintLayout root plus twelve child views, namely two
 * nested ConstraintLayouts, two ImageViews, a CustomRoundImageView, six TextViews and a plain
 * View. The inflate overloads create the tree and pass it to bind. bind resolves each child by id
 * in a fixed order and stops at the first absent one with a NullPointerException naming it. The
 * root is exposed twice, through getRoot() and through clItemHouse, so both refer to the same
 * object.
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

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the object getRoot()
   * returns, and changes made through either reference affect one view.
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

  @NonNull
  public final View viewItemRecommendDesc;

  /**
   * Only bind calls this constructor, after every lookup has succeeded. Several parameters share a
   * type, so swapping two TextView arguments would still compile but would leave fields pointing
   * at the wrong views.
   */
  private ItemRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemHouse, @NonNull ConstraintLayout clItemRecommendCover,
      @NonNull ConstraintLayout clItemRecommendDesc, @NonNull ImageView ivAnimationVr,
      @NonNull ImageView ivItemDelete, @NonNull CustomRoundImageView ivItemRecommendCover,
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
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching happens through addView when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child id is present.
      ConstraintLayout clItemHouse = (ConstraintLayout) rootView;

      // Lookups run in field order. If both the cover and desc containers were missing, only
      // cl_item_recommend_cover would be reported, because the first null breaks out.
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
      CustomRoundImageView ivItemRecommendCover = rootView.findViewById(id);
      if (ivItemRecommendCover == null) {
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

      return new ItemRecommendBinding((ConstraintLayout) rootView, clItemHouse,
          clItemRecommendCover, clItemRecommendDesc, ivAnimationVr, ivItemDelete,
          ivItemRecommendCover, tvItemRecommendAddress, tvItemRecommendArea, tvItemRecommendDesc,
          tvItemRecommendDiscount, tvItemRecommendPrice, tvItemRecommendTitle,
          viewItemRecommendDesc);
    }
    // getResourceName turns the int id into a package:id/name string, for example one ending in
    // id/iv_item_delete when that view is absent. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
