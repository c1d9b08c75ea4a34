/*
 * Wraps one inflated item_house_list view tree in an object with sixteen final, typed view fields,
 * so callers can fill the views without repeated lookups. Callers get an instance from inflate,
 * which builds the layout from R.layout.item_house_list and passes its root on, or from bind, when
 * they already hold the view. bind looks up each required ID in a fixed order, stops at the first
 * one that is absent and throws a NullPointerException naming it, so a returned instance never
 * holds a null reference. All fields are set once in the private constructor.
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

public final class ItemHouseListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, as ViewBinding requires; it is the same object
   * as clItemHouse.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeChoiceCover;

  @NonNull
  public final ConstraintLayout clHomeChoiceTag;

  @NonNull
  public final ConstraintLayout clHouseDesc;

  /**
   * Not found by ID: bind fills it with the root view itself, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clItemHouse;

  @NonNull
  public final ImageView ivAnimationVr;

  /**
   * Typed as the app's CustomRoundImageView, so the view carrying iv_house_cover must be that
   * class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CustomRoundImageView ivHouseCover;

  @NonNull
  public final TextView tvHouseAddress;

  @NonNull
  public final TextView tvHouseArea;

  @NonNull
  public final TextView tvHouseDiscount;

  @NonNull
  public final TextView tvHousePrice;

  @NonNull
  public final TextView tvHouseStatus;

  @NonNull
  public final TextView tvHouseTag01;

  @NonNull
  public final TextView tvHouseTag02;

  @NonNull
  public final TextView tvHouseTitle;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final View viewHouseDesc;

  /**
   * The constructor only stores references, and all lookups and checks happen in bind; because it
   * is private, every instance comes from that path.
   */
  private ItemHouseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeChoiceCover, @NonNull ConstraintLayout clHomeChoiceTag,
      @NonNull ConstraintLayout clHouseDesc, @NonNull ConstraintLayout clItemHouse,
      @NonNull ImageView ivAnimationVr, @NonNull CustomRoundImageView ivHouseCover,
      @NonNull TextView tvHouseAddress, @NonNull TextView tvHouseArea,
      @NonNull TextView tvHouseDiscount, @NonNull TextView tvHousePrice,
      @NonNull TextView tvHouseStatus, @NonNull TextView tvHouseTag01, @NonNull TextView tvHouseTag02,
      @NonNull TextView tvHouseTitle, @NonNull TextView tvHouseType, @NonNull View viewHouseDesc) {
    this.rootView = rootView;
    this.clHomeChoiceCover = clHomeChoiceCover;
    this.clHomeChoiceTag = clHomeChoiceTag;
    this.clHouseDesc = clHouseDesc;
    this.clItemHouse = clItemHouse;
    this.ivAnimationVr = ivAnimationVr;
    this.ivHouseCover = ivHouseCover;
    this.tvHouseAddress = tvHouseAddress;
    this.tvHouseArea = tvHouseArea;
    this.tvHouseDiscount = tvHouseDiscount;
    this.tvHousePrice = tvHousePrice;
    this.tvHouseStatus = tvHouseStatus;
    this.tvHouseTag01 = tvHouseTag01;
    this.tvHouseTag02 = tvHouseTag02;
    this.tvHouseTitle = tvHouseTitle;
    this.tvHouseType = tvHouseType;
    this.viewHouseDesc = viewHouseDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes get no container layout params
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the addView below. Passing true here would make the inflater return the
    // parent instead of the item root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_house_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id on the first view
    // not found and skips the rest. For example, if tv_house_address is missing, the three cl_
    // lookups, iv_animation_vr and iv_house_cover succeed, and id is left at
    // R.id.tv_house_address.
    missingId: {
      id = R.id.cl_home_choice_cover;
      ConstraintLayout clHomeChoiceCover = rootView.findViewById(id);
      if (clHomeChoiceCover == null) {
        break missingId;
      }

      id = R.id.cl_home_choice_tag;
      ConstraintLayout clHomeChoiceTag = rootView.findViewById(id);
      if (clHomeChoiceTag == null) {
        break missingId;
      }

      id = R.id.cl_house_desc;
      ConstraintLayout clHouseDesc = rootView.findViewById(id);
      if (clHouseDesc == null) {
        break missingId;
      }

      // The root is cast here rather than checked, so a root that is not a ConstraintLayout fails
      // with a ClassCastException after the first three lookups, not through the missing-ID path.
      ConstraintLayout clItemHouse = (ConstraintLayout) rootView;

      id = R.id.iv_animation_vr;
      ImageView ivAnimationVr = rootView.findViewById(id);
      if (ivAnimationVr == null) {
        break missingId;
      }

      id = R.id.iv_house_cover;
      CustomRoundImageView ivHouseCover = rootView.findViewById(id);
      if (ivHouseCover == null) {
        break missingId;
      }

      id = R.id.tv_house_address;
      TextView tvHouseAddress = rootView.findViewById(id);
      if (tvHouseAddress == null) {
        break missingId;
      }

      id = R.id.tv_house_area;
      TextView tvHouseArea = rootView.findViewById(id);
      if (tvHouseArea == null) {
        break missingId;
      }

      id = R.id.tv_house_discount;
      TextView tvHouseDiscount = rootView.findViewById(id);
      if (tvHouseDiscount == null) {
        break missingId;
      }

      id = R.id.tv_house_price;
      TextView tvHousePrice = rootView.findViewById(id);
      if (tvHousePrice == null) {
        break missingId;
      }

      id = R.id.tv_house_status;
      TextView tvHouseStatus = rootView.findViewById(id);
      if (tvHouseStatus == null) {
        break missingId;
      }

      id = R.id.tv_house_tag01;
      TextView tvHouseTag01 = rootView.findViewById(id);
      if (tvHouseTag01 == null) {
        break missingId;
      }

      id = R.id.tv_house_tag02;
      TextView tvHouseTag02 = rootView.findViewById(id);
      if (tvHouseTag02 == null) {
        break missingId;
      }

      id = R.id.tv_house_title;
      TextView tvHouseTitle = rootView.findViewById(id);
      if (tvHouseTitle == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      TextView tvHouseType = rootView.findViewById(id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.view_house_desc;
      View viewHouseDesc = rootView.findViewById(id);
      if (viewHouseDesc == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast again for the rootView
      // parameter, which is the same object passed as clItemHouse.
      return new ItemHouseListBinding((ConstraintLayout) rootView, clHomeChoiceCover,
          clHomeChoiceTag, clHouseDesc, clItemHouse, ivAnimationVr, ivHouseCover, tvHouseAddress,
          tvHouseArea, tvHouseDiscount, tvHousePrice, tvHouseStatus, tvHouseTag01, tvHouseTag02,
          tvHouseTitle, tvHouseType, viewHouseDesc);
    }
    // Only reached through a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package-qualified name, for example
    // com.brametec.woniuge:id/tv_house_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
