/*
 * Binds the item_house_resource layout, a ConstraintLayout root plus thirteen views found by ID,
 * into fourteen final public fields, the first of which is the root itself. inflate builds the
 * layout and passes its root to bind. bind first takes the root as clItemHouse, then resolves the
 * thirteen IDs in order and throws a NullPointerException naming the first that is absent. A
 * returned instance therefore never holds a null view, and all its fields are set once in the
 * private constructor.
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

public final class ItemHouseResourceBinding implements ViewBinding {
  /**
   * Same object as clItemHouse; it is private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled with the root view, not found by ID.
   */
  @NonNull
  public final ConstraintLayout clItemHouse;

  @NonNull
  public final ConstraintLayout clItemHouseResourceCover;

  @NonNull
  public final ConstraintLayout clItemHouseResourceDesc;

  @NonNull
  public final ConstraintLayout clItemHouseResourceTitle;

  @NonNull
  public final ImageView ivAnimationVr;

  @NonNull
  public final ImageView ivHouseResourceCollect;

  /**
   * Typed as the app's CustomRoundImageView, so the view with iv_item_house_resource_cover must be
   * of that class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CustomRoundImageView ivItemHouseResourceCover;

  @NonNull
  public final TextView tvItemHouseResourceAddress;

  @NonNull
  public final TextView tvItemHouseResourceArea;

  @NonNull
  public final TextView tvItemHouseResourceDesc;

  @NonNull
  public final TextView tvItemHouseResourceDiscount;

  @NonNull
  public final TextView tvItemHouseResourcePrice;

  @NonNull
  public final TextView tvItemHouseResourceTitle;

  /**
   * Typed as plain View, so a view of any class carrying this ID is accepted.
   */
  @NonNull
  public final View viewItemHouseResourceDesc;

  private ItemHouseResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemHouse, @NonNull ConstraintLayout clItemHouseResourceCover,
      @NonNull ConstraintLayout clItemHouseResourceDesc,
      @NonNull ConstraintLayout clItemHouseResourceTitle, @NonNull ImageView ivAnimationVr,
      @NonNull ImageView ivHouseResourceCollect,
      @NonNull CustomRoundImageView ivItemHouseResourceCover,
      @NonNull TextView tvItemHouseResourceAddress, @NonNull TextView tvItemHouseResourceArea,
      @NonNull TextView tvItemHouseResourceDesc, @NonNull TextView tvItemHouseResourceDiscount,
      @NonNull TextView tvItemHouseResourcePrice, @NonNull TextView tvItemHouseResourceTitle,
      @NonNull View viewItemHouseResourceDesc) {
    this.rootView = rootView;
    this.clItemHouse = clItemHouse;
    this.clItemHouseResourceCover = clItemHouseResourceCover;
    this.clItemHouseResourceDesc = clItemHouseResourceDesc;
    this.clItemHouseResourceTitle = clItemHouseResourceTitle;
    this.ivAnimationVr = ivAnimationVr;
    this.ivHouseResourceCollect = ivHouseResourceCollect;
    this.ivItemHouseResourceCover = ivItemHouseResourceCover;
    this.tvItemHouseResourceAddress = tvItemHouseResourceAddress;
    this.tvItemHouseResourceArea = tvItemHouseResourceArea;
    this.tvItemHouseResourceDesc = tvItemHouseResourceDesc;
    this.tvItemHouseResourceDiscount = tvItemHouseResourceDiscount;
    this.tvItemHouseResourcePrice = tvItemHouseResourcePrice;
    this.tvItemHouseResourceTitle = tvItemHouseResourceTitle;
    this.viewItemHouseResourceDesc = viewItemHouseResourceDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_house_resource, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseResourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break leaves id on the first missing view. For example, if
    // iv_house_resource_collect is absent, the four earlier lookups have passed and id equals
    // R.id.iv_house_resource_collect.
    missingId: {
      // Cast before any lookup, so a root of another type fails at once with a ClassCastException,
      // and the missing-ID message is never built in that case.
      ConstraintLayout clItemHouse = (ConstraintLayout) rootView;

      id = R.id.cl_item_house_resource_cover;
      ConstraintLayout clItemHouseResourceCover = rootView.findViewById(id);
      if (clItemHouseResourceCover == null) {
        break missingId;
      }

      id = R.id.cl_item_house_resource_desc;
      ConstraintLayout clItemHouseResourceDesc = rootView.findViewById(id);
      if (clItemHouseResourceDesc == null) {
        break missingId;
      }

      id = R.id.cl_item_house_resource_title;
      ConstraintLayout clItemHouseResourceTitle = rootView.findViewById(id);
      if (clItemHouseResourceTitle == null) {
        break missingId;
      }

      id = R.id.iv_animation_vr;
      ImageView ivAnimationVr = rootView.findViewById(id);
      if (ivAnimationVr == null) {
        break missingId;
      }

      id = R.id.iv_house_resource_collect;
      ImageView ivHouseResourceCollect = rootView.findViewById(id);
      if (ivHouseResourceCollect == null) {
        break missingId;
      }

      id = R.id.iv_item_house_resource_cover;
      CustomRoundImageView ivItemHouseResourceCover = rootView.findViewById(id);
      if (ivItemHouseResourceCover == null) {
        break missingId;
      }

      id = R.id.tv_item_house_resource_address;
      TextView tvItemHouseResourceAddress = rootView.findViewById(id);
      if (tvItemHouseResourceAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_house_resource_area;
      TextView tvItemHouseResourceArea = rootView.findViewById(id);
      if (tvItemHouseResourceArea == null) {
        break missingId;
      }

      id = R.id.tv_item_house_resource_desc;
      TextView tvItemHouseResourceDesc = rootView.findViewById(id);
      if (tvItemHouseResourceDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_house_resource_discount;
      TextView tvItemHouseResourceDiscount = rootView.findViewById(id);
      if (tvItemHouseResourceDiscount == null) {
        break missingId;
      }

      id = R.id.tv_item_house_resource_price;
      TextView tvItemHouseResourcePrice = rootView.findViewById(id);
      if (tvItemHouseResourcePrice == null) {
        break missingId;
      }

      id = R.id.tv_item_house_resource_title;
      TextView tvItemHouseResourceTitle = rootView.findViewById(id);
      if (tvItemHouseResourceTitle == null) {
        break missingId;
      }

      id = R.id.view_item_house_resource_desc;
      View viewItemHouseResourceDesc = rootView.findViewById(id);
      if (viewItemHouseResourceDesc == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; rootView and clItemHouse receive the
      // same object.
      return new ItemHouseResourceBinding((ConstraintLayout) rootView, clItemHouse,
          clItemHouseResourceCover, clItemHouseResourceDesc, clItemHouseResourceTitle,
          ivAnimationVr, ivHouseResourceCollect, ivItemHouseResourceCover, tvItemHouseResourceAddress,
          tvItemHouseResourceArea, tvItemHouseResourceDesc, tvItemHouseResourceDiscount,
          tvItemHouseResourcePrice, tvItemHouseResourceTitle, viewItemHouseResourceDesc);
    }
    // Converts the numeric ID into its package-qualified name, for example
    // com.brametec.woniuge:id/iv_house_resource_collect.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break from the labelled block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
