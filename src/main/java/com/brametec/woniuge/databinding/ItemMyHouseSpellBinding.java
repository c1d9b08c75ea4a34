/*
 * Holds typed references to the views of the item_my_house_spell layout, so a caller can fill one
 * list row without looking its views up again. Each instance comes from one of the inflate
 * overloads or from bind. inflate creates the view tree and hands its root to bind. bind looks up
 * every required child by ID in a fixed order and stops at the first one that is absent. All
 * references are final, so an instance stays tied to the one tree it was bound from.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.CustomRoundImageView;

public final class ItemMyHouseSpellBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns. bind casts whatever view it receives to
   * LinearLayout, so a root of another type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundImageView ivItemMySpellCover;

  @NonNull
  public final RelativeLayout rvItemMySpellGet;

  @NonNull
  public final TextView tvItemMySpellCity;

  @NonNull
  public final TextView tvItemMySpellDiscounts;

  @NonNull
  public final TextView tvItemMySpellHouse;

  @NonNull
  public final TextView tvItemMySpellHouseType;

  @NonNull
  public final TextView tvItemMySpellPrice;

  @NonNull
  public final TextView tvItemMySpellRemainCount;

  @NonNull
  public final TextView tvItemMySpellStatus;

  @NonNull
  public final TextView tvItemMySpellSuccessCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ItemMyHouseSpellBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundImageView ivItemMySpellCover, @NonNull RelativeLayout rvItemMySpellGet,
      @NonNull TextView tvItemMySpellCity, @NonNull TextView tvItemMySpellDiscounts,
      @NonNull TextView tvItemMySpellHouse, @NonNull TextView tvItemMySpellHouseType,
      @NonNull TextView tvItemMySpellPrice, @NonNull TextView tvItemMySpellRemainCount,
      @NonNull TextView tvItemMySpellStatus, @NonNull TextView tvItemMySpellSuccessCount) {
    this.rootView = rootView;
    this.ivItemMySpellCover = ivItemMySpellCover;
    this.rvItemMySpellGet = rvItemMySpellGet;
    this.tvItemMySpellCity = tvItemMySpellCity;
    this.tvItemMySpellDiscounts = tvItemMySpellDiscounts;
    this.tvItemMySpellHouse = tvItemMySpellHouse;
    this.tvItemMySpellHouseType = tvItemMySpellHouseType;
    this.tvItemMySpellPrice = tvItemMySpellPrice;
    this.tvItemMySpellRemainCount = tvItemMySpellRemainCount;
    this.tvItemMySpellStatus = tvItemMySpellStatus;
    this.tvItemMySpellSuccessCount = tvItemMySpellSuccessCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHouseSpellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHouseSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, using parent only to build layout params, and
    // attaches the view below instead. With true here, the inflater would return the parent rather
    // than the row's root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_my_house_spell, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHouseSpellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource ID in id first and breaks out of this block if findViewById
    // returns null. The code after the block therefore reports the ID of the first view not found.
    // For example, if the cover image is found but rv_item_my_spell_get is not, id still holds
    // R.id.rv_item_my_spell_get when the break happens.
    missingId: {
      id = R.id.iv_item_my_spell_cover;
      // findViewById searches rootView and its descendants. If the view found under this ID is not
      // a CustomRoundImageView, the assignment throws ClassCastException instead of breaking out.
      CustomRoundImageView ivItemMySpellCover = rootView.findViewById(id);
      if (ivItemMySpellCover == null) {
        break missingId;
      }

      id = R.id.rv_item_my_spell_get;
      RelativeLayout rvItemMySpellGet = rootView.findViewById(id);
      if (rvItemMySpellGet == null) {
        break missingId;
      }

      id = R.id.tv_item_my_spell_city;
      TextView tvItemMySpellCity = rootView.findViewById(id);
      if (tvItemMySpellCity == null) {
        break missingId;
      }

      id = R.id.tv_item_my_spell_discounts;
      TextView tvItemMySpellDiscounts = rootView.findViewById(id);
      if (tvItemMySpellDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_item_my_spell_house;
      TextView tvItemMySpellHouse = rootView.findViewById(id);
      if (tvItemMySpellHouse == null) {
        break missingId;
      }

      id = R.id.tv_item_my_spell_house_type;
      TextView tvItemMySpellHouseType = rootView.findViewById(id);
      if (tvItemMySpellHouseType == null) {
        break missingId;
      }

      id = R.id.tv_item_my_spell_price;
      TextView tvItemMySpellPrice = rootView.findViewById(id);
      if (tvItemMySpellPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_my_spell_remain_count;
      TextView tvItemMySpellRemainCount = rootView.findViewById(id);
      if (tvItemMySpellRemainCount == null) {
        break missingId;
      }

      id = R.id.tv_item_my_spell_status;
      TextView tvItemMySpellStatus = rootView.findViewById(id);
      if (tvItemMySpellStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_my_spell_success_count;
      TextView tvItemMySpellSuccessCount = rootView.findViewById(id);
      if (tvItemMySpellSuccessCount == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so no field of the new binding is null.
      return new ItemMyHouseSpellBinding((LinearLayout) rootView, ivItemMySpellCover,
          rvItemMySpellGet, tvItemMySpellCity, tvItemMySpellDiscounts, tvItemMySpellHouse,
          tvItemMySpellHouseType, tvItemMySpellPrice, tvItemMySpellRemainCount, tvItemMySpellStatus,
          tvItemMySpellSuccessCount);
    }
    // Turns the numeric ID into its full resource name for the message, so the failing view can be
    // identified without decoding the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
