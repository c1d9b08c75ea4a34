/*
 * Wraps the views of the item_house_type_similar layout so callers reach them through typed final
 * fields instead of repeated lookups. An inflate overload creates the layout and passes its root
 * to bind, or a caller hands bind an already-inflated root. bind resolves sixteen child views by
 * ID in a fixed order and builds the instance through the private constructor. The instance holds
 * only these references, each set once and never reassigned. A missing child stops binding with an
 * exception naming the absent ID.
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

public final class ItemHouseTypeSimilarBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout only after
   * every child lookup succeeds, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemHouseType;

  @NonNull
  public final ConstraintLayout clItemHouseTypeImg;

  @NonNull
  public final ConstraintLayout clItemHouseTypePrice;

  @NonNull
  public final ImageView ivAnimationVr;

  @NonNull
  public final ImageView ivItemHouseTypeImg;

  /**
   * Looked up and stored as a ConstraintLayout, so code using this field must treat it as one.
   */
  @NonNull
  public final ConstraintLayout llItemHouseTypeDesc;

  @NonNull
  public final LinearLayout llItemHouseTypePrice;

  @NonNull
  public final LinearLayout llItemHouseTypeTotalPrice;

  @NonNull
  public final TextView tvItemHouseTypeArea;

  @NonNull
  public final TextView tvItemHouseTypeDistrict;

  @NonNull
  public final TextView tvItemHouseTypeFace;

  @NonNull
  public final TextView tvItemHouseTypePrice;

  @NonNull
  public final TextView tvItemHouseTypeStatus;

  @NonNull
  public final TextView tvItemHouseTypeTotalPrice;

  @NonNull
  public final TextView tvItemHouseTypeType;

  @NonNull
  public final View viewItemHouseTypeDesc;

  /**
   * Called only from bind, which has already rejected every null; the constructor stores the
   * references without checking them again.
   */
  private ItemHouseTypeSimilarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemHouseType, @NonNull ConstraintLayout clItemHouseTypeImg,
      @NonNull ConstraintLayout clItemHouseTypePrice, @NonNull ImageView ivAnimationVr,
      @NonNull ImageView ivItemHouseTypeImg, @NonNull ConstraintLayout llItemHouseTypeDesc,
      @NonNull LinearLayout llItemHouseTypePrice, @NonNull LinearLayout llItemHouseTypeTotalPrice,
      @NonNull TextView tvItemHouseTypeArea, @NonNull TextView tvItemHouseTypeDistrict,
      @NonNull TextView tvItemHouseTypeFace, @NonNull TextView tvItemHouseTypePrice,
      @NonNull TextView tvItemHouseTypeStatus, @NonNull TextView tvItemHouseTypeTotalPrice,
      @NonNull TextView tvItemHouseTypeType, @NonNull View viewItemHouseTypeDesc) {
    this.rootView = rootView;
    this.clItemHouseType = clItemHouseType;
    this.clItemHouseTypeImg = clItemHouseTypeImg;
    this.clItemHouseTypePrice = clItemHouseTypePrice;
    this.ivAnimationVr = ivAnimationVr;
    this.ivItemHouseTypeImg = ivItemHouseTypeImg;
    this.llItemHouseTypeDesc = llItemHouseTypeDesc;
    this.llItemHouseTypePrice = llItemHouseTypePrice;
    this.llItemHouseTypeTotalPrice = llItemHouseTypeTotalPrice;
    this.tvItemHouseTypeArea = tvItemHouseTypeArea;
    this.tvItemHouseTypeDistrict = tvItemHouseTypeDistrict;
    this.tvItemHouseTypeFace = tvItemHouseTypeFace;
    this.tvItemHouseTypePrice = tvItemHouseTypePrice;
    this.tvItemHouseTypeStatus = tvItemHouseTypeStatus;
    this.tvItemHouseTypeTotalPrice = tvItemHouseTypeTotalPrice;
    this.tvItemHouseTypeType = tvItemHouseTypeType;
    this.viewItemHouseTypeDesc = viewItemHouseTypeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into layout params
   * for any container.
   */
  @NonNull
  public static ItemHouseTypeSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lets the inflater build the right layout params for the root, but the inflater is
   * told not to attach; attaching is a separate step below.
   */
  @NonNull
  public static ItemHouseTypeSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_type_similar, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the same root whether or not it was just attached.
    return bind(root);
  }

  /**
   * Resolves children in the order below and stops at the first one not found. For example, if
   * tv_item_house_type_status is missing, the first twelve lookups succeed, id keeps the status
   * ID, control leaves the labeled block, and the message carries that resource name; the last
   * three lookups never run.
   */
  @NonNull
  public static ItemHouseTypeSimilarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break jumps past the return to the error code below, with id still holding the ID
    // whose lookup failed.
    missingId: {
      id = R.id.cl_item_house_type;
      // findViewById searches rootView and all its descendants, so a view with this ID anywhere in
      // the tree passes the check.
      ConstraintLayout clItemHouseType = rootView.findViewById(id);
      if (clItemHouseType == null) {
        break missingId;
      }

      id = R.id.cl_item_house_type_img;
      ConstraintLayout clItemHouseTypeImg = rootView.findViewById(id);
      if (clItemHouseTypeImg == null) {
        break missingId;
      }

      id = R.id.cl_item_house_type_price;
      ConstraintLayout clItemHouseTypePrice = rootView.findViewById(id);
      if (clItemHouseTypePrice == null) {
        break missingId;
      }

      id = R.id.iv_animation_vr;
      ImageView ivAnimationVr = rootView.findViewById(id);
      if (ivAnimationVr == null) {
        break missingId;
      }

      id = R.id.iv_item_house_type_img;
      ImageView ivItemHouseTypeImg = rootView.findViewById(id);
      if (ivItemHouseTypeImg == null) {
        break missingId;
      }

      id = R.id.ll_item_house_type_desc;
      ConstraintLayout llItemHouseTypeDesc = rootView.findViewById(id);
      if (llItemHouseTypeDesc == null) {
        break missingId;
      }

      id = R.id.ll_item_house_type_price;
      LinearLayout llItemHouseTypePrice = rootView.findViewById(id);
      if (llItemHouseTypePrice == null) {
        break missingId;
      }

      id = R.id.ll_item_house_type_total_price;
      LinearLayout llItemHouseTypeTotalPrice = rootView.findViewById(id);
      if (llItemHouseTypeTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_house_type_area;
      TextView tvItemHouseTypeArea = rootView.findViewById(id);
      if (tvItemHouseTypeArea == null) {
        break missingId;
      }

      id = R.id.tv_item_house_type_district;
      TextView tvItemHouseTypeDistrict = rootView.findViewById(id);
      if (tvItemHouseTypeDistrict == null) {
        break missingId;
      }

      id = R.id.tv_item_house_type_face;
      TextView tvItemHouseTypeFace = rootView.findViewById(id);
      if (tvItemHouseTypeFace == null) {
        break missingId;
      }

      id = R.id.tv_item_house_type_price;
      TextView tvItemHouseTypePrice = rootView.findViewById(id);
      if (tvItemHouseTypePrice == null) {
        break missingId;
      }

      id = R.id.tv_item_house_type_status;
      TextView tvItemHouseTypeStatus = rootView.findViewById(id);
      if (tvItemHouseTypeStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_house_type_total_price;
      TextView tvItemHouseTypeTotalPrice = rootView.findViewById(id);
      if (tvItemHouseTypeTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_house_type_type;
      TextView tvItemHouseTypeType = rootView.findViewById(id);
      if (tvItemHouseTypeType == null) {
        break missingId;
      }

      id = R.id.view_item_house_type_desc;
      View viewItemHouseTypeDesc = rootView.findViewById(id);
      if (viewItemHouseTypeDesc == null) {
        break missingId;
      }

      return new ItemHouseTypeSimilarBinding((ConstraintLayout) rootView, clItemHouseType,
          clItemHouseTypeImg, clItemHouseTypePrice, ivAnimationVr, ivItemHouseTypeImg,
          llItemHouseTypeDesc, llItemHouseTypePrice, llItemHouseTypeTotalPrice, tvItemHouseTypeArea,
          tvItemHouseTypeDistrict, tvItemHouseTypeFace, tvItemHouseTypePrice, tvItemHouseTypeStatus,
          tvItemHouseTypeTotalPrice, tvItemHouseTypeType, viewItemHouseTypeDesc);
    }
    // Turns the numeric ID into its resource name so the message is readable; getResourceName
    // throws Resources.NotFoundException if the ID is unknown to the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
