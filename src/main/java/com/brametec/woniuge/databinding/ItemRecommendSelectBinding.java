/*
 * Binds the item_recommend_select layout, whose ConstraintLayout root holds a CheckBox, two nested
 * ConstraintLayouts, an ImageView, a CustomRoundImageView, six TextViews and a plain View. Callers
 * inflate through either overload or pass an existing tree to bind. bind resolves each child by id
 * and returns a binding only when all twelve are found. Otherwise it throws a NullPointerException
 * naming the first missing id. The root is stored both as rootView and as clItemHouse.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.CustomRoundImageView;

public final class ItemRecommendSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so a layout without this id fails before any other check, including
   * the root cast.
   */
  @NonNull
  public final CheckBox cbItemRecommendSelect;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout clItemHouse;

  @NonNull
  public final ConstraintLayout clItemRecommendSelectCover;

  @NonNull
  public final ConstraintLayout clItemRecommendSelectDesc;

  @NonNull
  public final ImageView ivAnimationVr;

  @NonNull
  public final CustomRoundImageView ivItemRecommendSelectCover;

  @NonNull
  public final TextView tvItemRecommendSelectAddress;

  @NonNull
  public final TextView tvItemRecommendSelectArea;

  @NonNull
  public final TextView tvItemRecommendSelectDesc;

  @NonNull
  public final TextView tvItemRecommendSelectDiscount;

  @NonNull
  public final TextView tvItemRecommendSelectPrice;

  @NonNull
  public final TextView tvItemRecommendSelectTitle;

  @NonNull
  public final View viewItemRecommendSelectDesc;

  /**
   * Reached only from bind once all lookups are non-null. Many parameters share the TextView type,
   * so argument order must follow the field order or views end up in the wrong fields without any
   * compile error.
   */
  private ItemRecommendSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbItemRecommendSelect, @NonNull ConstraintLayout clItemHouse,
      @NonNull ConstraintLayout clItemRecommendSelectCover,
      @NonNull ConstraintLayout clItemRecommendSelectDesc, @NonNull ImageView ivAnimationVr,
      @NonNull CustomRoundImageView ivItemRecommendSelectCover,
      @NonNull TextView tvItemRecommendSelectAddress, @NonNull TextView tvItemRecommendSelectArea,
      @NonNull TextView tvItemRecommendSelectDesc, @NonNull TextView tvItemRecommendSelectDiscount,
      @NonNull TextView tvItemRecommendSelectPrice, @NonNull TextView tvItemRecommendSelectTitle,
      @NonNull View viewItemRecommendSelectDesc) {
    this.rootView = rootView;
    this.cbItemRecommendSelect = cbItemRecommendSelect;
    this.clItemHouse = clItemHouse;
    this.clItemRecommendSelectCover = clItemRecommendSelectCover;
    this.clItemRecommendSelectDesc = clItemRecommendSelectDesc;
    this.ivAnimationVr = ivAnimationVr;
    this.ivItemRecommendSelectCover = ivItemRecommendSelectCover;
    this.tvItemRecommendSelectAddress = tvItemRecommendSelectAddress;
    this.tvItemRecommendSelectArea = tvItemRecommendSelectArea;
    this.tvItemRecommendSelectDesc = tvItemRecommendSelectDesc;
    this.tvItemRecommendSelectDiscount = tvItemRecommendSelectDiscount;
    this.tvItemRecommendSelectPrice = tvItemRecommendSelectPrice;
    this.tvItemRecommendSelectTitle = tvItemRecommendSelectTitle;
    this.viewItemRecommendSelectDesc = viewItemRecommendSelectDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it never adds the view itself. The addView below handles
    // attaching, which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_recommend_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // Order matters for error reporting. A layout missing both the CheckBox and the title view
      // reports cb_item_recommend_select, because the check here breaks out before the title
      // lookup runs.
      id = R.id.cb_item_recommend_select;
      CheckBox cbItemRecommendSelect = rootView.findViewById(id);
      if (cbItemRecommendSelect == null) {
        break missingId;
      }

      // The cast sits after the CheckBox check, so a root that is not a ConstraintLayout but does
      // contain the CheckBox throws ClassCastException before any later lookup.
      ConstraintLayout clItemHouse = (ConstraintLayout) rootView;

      id = R.id.cl_item_recommend_select_cover;
      ConstraintLayout clItemRecommendSelectCover = rootView.findViewById(id);
      if (clItemRecommendSelectCover == null) {
        break missingId;
      }

      id = R.id.cl_item_recommend_select_desc;
      ConstraintLayout clItemRecommendSelectDesc = rootView.findViewById(id);
      if (clItemRecommendSelectDesc == null) {
        break missingId;
      }

      id = R.id.iv_animation_vr;
      ImageView ivAnimationVr = rootView.findViewById(id);
      if (ivAnimationVr == null) {
        break missingId;
      }

      id = R.id.iv_item_recommend_select_cover;
      CustomRoundImageView ivItemRecommendSelectCover = rootView.findViewById(id);
      if (ivItemRecommendSelectCover == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend_select_address;
      TextView tvItemRecommendSelectAddress = rootView.findViewById(id);
      if (tvItemRecommendSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend_select_area;
      TextView tvItemRecommendSelectArea = rootView.findViewById(id);
      if (tvItemRecommendSelectArea == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend_select_desc;
      TextView tvItemRecommendSelectDesc = rootView.findViewById(id);
      if (tvItemRecommendSelectDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend_select_discount;
      TextView tvItemRecommendSelectDiscount = rootView.findViewById(id);
      if (tvItemRecommendSelectDiscount == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend_select_price;
      TextView tvItemRecommendSelectPrice = rootView.findViewById(id);
      if (tvItemRecommendSelectPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_recommend_select_title;
      TextView tvItemRecommendSelectTitle = rootView.findViewById(id);
      if (tvItemRecommendSelectTitle == null) {
        break missingId;
      }

      id = R.id.view_item_recommend_select_desc;
      View viewItemRecommendSelectDesc = rootView.findViewById(id);
      if (viewItemRecommendSelectDesc == null) {
        break missingId;
      }

      // Reaching this return means all twelve lookups were non-null. The root is cast again here,
      // which cannot fail because the same cast already succeeded above.
      return new ItemRecommendSelectBinding((ConstraintLayout) rootView, cbItemRecommendSelect,
          clItemHouse, clItemRecommendSelectCover, clItemRecommendSelectDesc, ivAnimationVr,
          ivItemRecommendSelectCover, tvItemRecommendSelectAddress, tvItemRecommendSelectArea,
          tvItemRecommendSelectDesc, tvItemRecommendSelectDiscount, tvItemRecommendSelectPrice,
          tvItemRecommendSelectTitle, viewItemRecommendSelectDesc);
    }
    // The id still holds the lookup that failed, so the message names exactly that view, for
    // example one ending in id/tv_item_recommend_select_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
