/*
 * Looks up the child views of the item_house_spell layout once and keeps them in final fields, so
 * callers can reach each child without searching the tree again. Both inflate methods build the
 * view tree from the layout and pass its top view to bind. bind finds 19 children by id in a fixed
 * order and hands them, with the root cast to ConstraintLayout, to the private constructor. bind
 * also works on a tree inflated elsewhere. If any listed child is absent, no binding is made and a
 * NullPointerException names the first missing id.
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

public final class ItemHouseSpellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHelpHouseNum;

  @NonNull
  public final ConstraintLayout clHouseHelp;

  @NonNull
  public final ConstraintLayout clHouseSpell;

  @NonNull
  public final ConstraintLayout clItemHouseSpellCover;

  @NonNull
  public final ConstraintLayout clItemHouseSpellHouse;

  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final ImageView ivHelpLabel;

  @NonNull
  public final CustomRoundImageView ivItemHouseSpellCover;

  @NonNull
  public final LinearLayout llItemHouseSpellPrice;

  @NonNull
  public final TextView tvHelpDiscounts;

  @NonNull
  public final TextView tvHelpHouseNum;

  @NonNull
  public final TextView tvHelpTag;

  @NonNull
  public final TextView tvItemHouseSpellCity;

  @NonNull
  public final TextView tvItemHouseSpellDiscounts;

  @NonNull
  public final TextView tvItemHouseSpellGo;

  @NonNull
  public final TextView tvItemHouseSpellHouse;

  @NonNull
  public final TextView tvItemHouseSpellPrice;

  @NonNull
  public final TextView tvItemHouseSpellType;

  @NonNull
  public final TextView tvSpellLabel;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * each lookup has succeeded.
   */
  private ItemHouseSpellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHelpHouseNum, @NonNull ConstraintLayout clHouseHelp,
      @NonNull ConstraintLayout clHouseSpell, @NonNull ConstraintLayout clItemHouseSpellCover,
      @NonNull ConstraintLayout clItemHouseSpellHouse, @NonNull ConstraintLayout clLabel,
      @NonNull ImageView ivHelpLabel, @NonNull CustomRoundImageView ivItemHouseSpellCover,
      @NonNull LinearLayout llItemHouseSpellPrice, @NonNull TextView tvHelpDiscounts,
      @NonNull TextView tvHelpHouseNum, @NonNull TextView tvHelpTag,
      @NonNull TextView tvItemHouseSpellCity, @NonNull TextView tvItemHouseSpellDiscounts,
      @NonNull TextView tvItemHouseSpellGo, @NonNull TextView tvItemHouseSpellHouse,
      @NonNull TextView tvItemHouseSpellPrice, @NonNull TextView tvItemHouseSpellType,
      @NonNull TextView tvSpellLabel) {
    this.rootView = rootView;
    this.clHelpHouseNum = clHelpHouseNum;
    this.clHouseHelp = clHouseHelp;
    this.clHouseSpell = clHouseSpell;
    this.clItemHouseSpellCover = clItemHouseSpellCover;
    this.clItemHouseSpellHouse = clItemHouseSpellHouse;
    this.clLabel = clLabel;
    this.ivHelpLabel = ivHelpLabel;
    this.ivItemHouseSpellCover = ivItemHouseSpellCover;
    this.llItemHouseSpellPrice = llItemHouseSpellPrice;
    this.tvHelpDiscounts = tvHelpDiscounts;
    this.tvHelpHouseNum = tvHelpHouseNum;
    this.tvHelpTag = tvHelpTag;
    this.tvItemHouseSpellCity = tvItemHouseSpellCity;
    this.tvItemHouseSpellDiscounts = tvItemHouseSpellDiscounts;
    this.tvItemHouseSpellGo = tvItemHouseSpellGo;
    this.tvItemHouseSpellHouse = tvItemHouseSpellHouse;
    this.tvItemHouseSpellPrice = tvItemHouseSpellPrice;
    this.tvItemHouseSpellType = tvItemHouseSpellType;
    this.tvSpellLabel = tvSpellLabel;
  }

  /**
   * Returns the same view that bind received, so a caller can add it to a parent or use it as a
   * list item's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root
   * element's layout_ attributes take effect only once the view is added to a parent that supplies
   * its own.
   */
  @NonNull
  public static ItemHouseSpellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given. Passing parent still lets the
    // inflater build LayoutParams from the root element's layout_ attributes. Attaching during
    // inflation would make inflate return parent instead of the layout's own top view, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_house_spell, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on parent directly
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated top view itself, so its id lookups start from this layout and not
    // from the parent.
    return bind(root);
  }

  @NonNull
  public static ItemHouseSpellBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // findViewById searches rootView and every descendant. The children may therefore sit at any
    // depth, and the first view in the tree carrying a given id is the one used.
    missingId: {
      id = R.id.cl_help_house_num;
      ConstraintLayout clHelpHouseNum = rootView.findViewById(id);
      if (clHelpHouseNum == null) {
        break missingId;
      }

      id = R.id.cl_house_help;
      ConstraintLayout clHouseHelp = rootView.findViewById(id);
      if (clHouseHelp == null) {
        break missingId;
      }

      id = R.id.cl_house_spell;
      ConstraintLayout clHouseSpell = rootView.findViewById(id);
      if (clHouseSpell == null) {
        break missingId;
      }

      id = R.id.cl_item_house_spell_cover;
      ConstraintLayout clItemHouseSpellCover = rootView.findViewById(id);
      if (clItemHouseSpellCover == null) {
        break missingId;
      }

      id = R.id.cl_item_house_spell_house;
      ConstraintLayout clItemHouseSpellHouse = rootView.findViewById(id);
      if (clItemHouseSpellHouse == null) {
        break missingId;
      }

      id = R.id.cl_label;
      ConstraintLayout clLabel = rootView.findViewById(id);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.iv_help_label;
      ImageView ivHelpLabel = rootView.findViewById(id);
      if (ivHelpLabel == null) {
        break missingId;
      }

      id = R.id.iv_item_house_spell_cover;
      // The result of findViewById is cast to CustomRoundImageView on assignment, so a view with
      // this id of a different class throws ClassCastException here instead of reaching the
      // missing-view path.
      CustomRoundImageView ivItemHouseSpellCover = rootView.findViewById(id);
      if (ivItemHouseSpellCover == null) {
        break missingId;
      }

      id = R.id.ll_item_house_spell_price;
      LinearLayout llItemHouseSpellPrice = rootView.findViewById(id);
      if (llItemHouseSpellPrice == null) {
        break missingId;
      }

      id = R.id.tv_help_discounts;
      TextView tvHelpDiscounts = rootView.findViewById(id);
      if (tvHelpDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_help_house_num;
      TextView tvHelpHouseNum = rootView.findViewById(id);
      if (tvHelpHouseNum == null) {
        break missingId;
      }

      id = R.id.tv_help_tag;
      TextView tvHelpTag = rootView.findViewById(id);
      if (tvHelpTag == null) {
        break missingId;
      }

      id = R.id.tv_item_house_spell_city;
      TextView tvItemHouseSpellCity = rootView.findViewById(id);
      if (tvItemHouseSpellCity == null) {
        break missingId;
      }

      id = R.id.tv_item_house_spell_discounts;
      TextView tvItemHouseSpellDiscounts = rootView.findViewById(id);
      if (tvItemHouseSpellDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_item_house_spell_go;
      TextView tvItemHouseSpellGo = rootView.findViewById(id);
      if (tvItemHouseSpellGo == null) {
        break missingId;
      }

      id = R.id.tv_item_house_spell_house;
      TextView tvItemHouseSpellHouse = rootView.findViewById(id);
      if (tvItemHouseSpellHouse == null) {
        break missingId;
      }

      id = R.id.tv_item_house_spell_price;
      TextView tvItemHouseSpellPrice = rootView.findViewById(id);
      if (tvItemHouseSpellPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_house_spell_type;
      TextView tvItemHouseSpellType = rootView.findViewById(id);
      if (tvItemHouseSpellType == null) {
        break missingId;
      }

      id = R.id.tv_spell_label;
      TextView tvSpellLabel = rootView.findViewById(id);
      if (tvSpellLabel == null) {
        break missingId;
      }

      // Reached only after all 19 lookups return a view. The cast requires the view passed to bind
      // to be a ConstraintLayout; any other root type throws ClassCastException even when every
      // child exists.
      return new ItemHouseSpellBinding((ConstraintLayout) rootView, clHelpHouseNum, clHouseHelp,
          clHouseSpell, clItemHouseSpellCover, clItemHouseSpellHouse, clLabel, ivHelpLabel,
          ivItemHouseSpellCover, llItemHouseSpellPrice, tvHelpDiscounts, tvHelpHouseNum, tvHelpTag,
          tvItemHouseSpellCity, tvItemHouseSpellDiscounts, tvItemHouseSpellGo, tvItemHouseSpellHouse,
          tvItemHouseSpellPrice, tvItemHouseSpellType, tvSpellLabel);
    }
    // Converts the numeric id into a readable name, for example "com.brametec.woniuge:id/cl_label"
    // when clLabel is absent. Only the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers get either a complete binding or this exception, whose
    // message ends with the resource name looked up above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
