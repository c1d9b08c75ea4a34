/*
 * Wraps the activity_house_spell_detail layout in an immutable object that holds its root
 * ConstraintLayout and the typed child views inside it. The holder has two included sub-layouts,
 * each wrapped in its own binding class. inflate creates the tree and passes it to bind, which is
 * the only place the private constructor is called. bind resolves each required view by id in one
 * fixed sequence, casting it to the type that its field declares. It stops at the first id that
 * resolves to null and throws a NullPointerException naming that id. Callers read the public final
 * fields directly; nothing in the holder changes after construction.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.UpMarqueeView;

public final class ActivityHouseSpellDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHouseDetailCoupon;

  @NonNull
  public final ConstraintLayout clHouseSpellDetailBack;

  @NonNull
  public final ConstraintLayout clHouseSpellDetailShare;

  @NonNull
  public final ConstraintLayout clHouseSpellDetailToolbar;

  /**
   * Holds the binding for the included item_spell layout, built by ItemSpellBinding.bind from the
   * include's root view, not the bare view.
   */
  @NonNull
  public final ItemSpellBinding includeSpell;

  /**
   * Also a nested binding, built the same way for the spell-success include, so its children are
   * reached through this object.
   */
  @NonNull
  public final ItemSpellSuccessBinding includeSpellSuccess;

  @NonNull
  public final ImageView ivHouseSpellDetailBack;

  @NonNull
  public final ImageView ivHouseSpellDetailCover;

  @NonNull
  public final ImageView ivHouseSpellDetailShare;

  @NonNull
  public final LinearLayout llHouseSpellDetailPsp;

  @NonNull
  public final LinearLayout llHouseSpellDetailSpellCount;

  /**
   * Refers to the same object as the private rootView, set by casting the root itself. It shares
   * no view with the other fields.
   */
  @NonNull
  public final ConstraintLayout rootViewHouseSpellDetail;

  @NonNull
  public final RelativeLayout rvHouseDetailGet;

  @NonNull
  public final TextView tvHouseSpellDetailCity;

  @NonNull
  public final TextView tvHouseSpellDetailCount;

  @NonNull
  public final TextView tvHouseSpellDetailDiscounts;

  @NonNull
  public final TextView tvHouseSpellDetailHouse;

  @NonNull
  public final TextView tvHouseSpellDetailHouseType;

  @NonNull
  public final TextView tvHouseSpellDetailNum;

  @NonNull
  public final TextView tvHouseSpellDetailPrice;

  @NonNull
  public final TextView tvHouseSpellDetailSpellCount;

  /**
   * Typed as the app's own UpMarqueeView; the lookup in bind casts to that class, so the layout
   * must use it for this id.
   */
  @NonNull
  public final UpMarqueeView upMarqueeViewSpellDetail;

  /**
   * Declared as a plain View, so bind applies no cast and any widget type at this id is accepted.
   */
  @NonNull
  public final View viewSpellSplit;

  /**
   * Takes every reference already resolved and checked for null. Keeping it private makes bind the
   * single way to obtain an instance.
   */
  private ActivityHouseSpellDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHouseDetailCoupon,
      @NonNull ConstraintLayout clHouseSpellDetailBack,
      @NonNull ConstraintLayout clHouseSpellDetailShare,
      @NonNull ConstraintLayout clHouseSpellDetailToolbar, @NonNull ItemSpellBinding includeSpell,
      @NonNull ItemSpellSuccessBinding includeSpellSuccess,
      @NonNull ImageView ivHouseSpellDetailBack, @NonNull ImageView ivHouseSpellDetailCover,
      @NonNull ImageView ivHouseSpellDetailShare, @NonNull LinearLayout llHouseSpellDetailPsp,
      @NonNull LinearLayout llHouseSpellDetailSpellCount,
      @NonNull ConstraintLayout rootViewHouseSpellDetail, @NonNull RelativeLayout rvHouseDetailGet,
      @NonNull TextView tvHouseSpellDetailCity, @NonNull TextView tvHouseSpellDetailCount,
      @NonNull TextView tvHouseSpellDetailDiscounts, @NonNull TextView tvHouseSpellDetailHouse,
      @NonNull TextView tvHouseSpellDetailHouseType, @NonNull TextView tvHouseSpellDetailNum,
      @NonNull TextView tvHouseSpellDetailPrice, @NonNull TextView tvHouseSpellDetailSpellCount,
      @NonNull UpMarqueeView upMarqueeViewSpellDetail, @NonNull View viewSpellSplit) {
    this.rootView = rootView;
    this.clHouseDetailCoupon = clHouseDetailCoupon;
    this.clHouseSpellDetailBack = clHouseSpellDetailBack;
    this.clHouseSpellDetailShare = clHouseSpellDetailShare;
    this.clHouseSpellDetailToolbar = clHouseSpellDetailToolbar;
    this.includeSpell = includeSpell;
    this.includeSpellSuccess = includeSpellSuccess;
    this.ivHouseSpellDetailBack = ivHouseSpellDetailBack;
    this.ivHouseSpellDetailCover = ivHouseSpellDetailCover;
    this.ivHouseSpellDetailShare = ivHouseSpellDetailShare;
    this.llHouseSpellDetailPsp = llHouseSpellDetailPsp;
    this.llHouseSpellDetailSpellCount = llHouseSpellDetailSpellCount;
    this.rootViewHouseSpellDetail = rootViewHouseSpellDetail;
    this.rvHouseDetailGet = rvHouseDetailGet;
    this.tvHouseSpellDetailCity = tvHouseSpellDetailCity;
    this.tvHouseSpellDetailCount = tvHouseSpellDetailCount;
    this.tvHouseSpellDetailDiscounts = tvHouseSpellDetailDiscounts;
    this.tvHouseSpellDetailHouse = tvHouseSpellDetailHouse;
    this.tvHouseSpellDetailHouseType = tvHouseSpellDetailHouseType;
    this.tvHouseSpellDetailNum = tvHouseSpellDetailNum;
    this.tvHouseSpellDetailPrice = tvHouseSpellDetailPrice;
    this.tvHouseSpellDetailSpellCount = tvHouseSpellDetailSpellCount;
    this.upMarqueeViewSpellDetail = upMarqueeViewSpellDetail;
    this.viewSpellSplit = viewSpellSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseSpellDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseSpellDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, then optionally attached below. This way the root
    // always comes back as the returned view, whatever the flag.
    View root = inflater.inflate(R.layout.activity_house_spell_detail, parent, false);
    // attachToParent set to true with a null parent would fail on addView, so callers pass both
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseSpellDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Every lookup first stores its id and then breaks on null, so the code after this block
    // always knows which view was missing. If tv_house_spell_detail_city and view_spell_split were
    // both missing, the city id is checked first. The loop breaks there and only that name is
    // reported.
    missingId: {
      id = R.id.cl_house_detail_coupon;
      // Casting null is legal in Java, so the null check after the cast still catches a missing
      // view. A view of a different class at this id throws ClassCastException instead.
      ConstraintLayout clHouseDetailCoupon = (ConstraintLayout) rootView.findViewById(id);
      if (clHouseDetailCoupon == null) {
        break missingId;
      }

      id = R.id.cl_house_spell_detail_back;
      ConstraintLayout clHouseSpellDetailBack = (ConstraintLayout) rootView.findViewById(id);
      if (clHouseSpellDetailBack == null) {
        break missingId;
      }

      id = R.id.cl_house_spell_detail_share;
      ConstraintLayout clHouseSpellDetailShare = (ConstraintLayout) rootView.findViewById(id);
      if (clHouseSpellDetailShare == null) {
        break missingId;
      }

      id = R.id.cl_house_spell_detail_toolbar;
      ConstraintLayout clHouseSpellDetailToolbar = (ConstraintLayout) rootView.findViewById(id);
      if (clHouseSpellDetailToolbar == null) {
        break missingId;
      }

      // An include is found as a plain View by its include id and then handed to
      // ItemSpellBinding.bind, which resolves the views inside it.
      id = R.id.include_spell;
      View includeSpell = rootView.findViewById(id);
      if (includeSpell == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so anything it throws surfaces before
      // later missing ids are checked.
      ItemSpellBinding binding_includeSpell = ItemSpellBinding.bind(includeSpell);

      id = R.id.include_spell_success;
      View includeSpellSuccess = rootView.findViewById(id);
      if (includeSpellSuccess == null) {
        break missingId;
      }
      ItemSpellSuccessBinding binding_includeSpellSuccess = ItemSpellSuccessBinding.bind(includeSpellSuccess);

      id = R.id.iv_house_spell_detail_back;
      ImageView ivHouseSpellDetailBack = (ImageView) rootView.findViewById(id);
      if (ivHouseSpellDetailBack == null) {
        break missingId;
      }

      id = R.id.iv_house_spell_detail_cover;
      ImageView ivHouseSpellDetailCover = (ImageView) rootView.findViewById(id);
      if (ivHouseSpellDetailCover == null) {
        break missingId;
      }

      id = R.id.iv_house_spell_detail_share;
      ImageView ivHouseSpellDetailShare = (ImageView) rootView.findViewById(id);
      if (ivHouseSpellDetailShare == null) {
        break missingId;
      }

      id = R.id.ll_house_spell_detail_psp;
      LinearLayout llHouseSpellDetailPsp = (LinearLayout) rootView.findViewById(id);
      if (llHouseSpellDetailPsp == null) {
        break missingId;
      }

      id = R.id.ll_house_spell_detail_spell_count;
      LinearLayout llHouseSpellDetailSpellCount = (LinearLayout) rootView.findViewById(id);
      if (llHouseSpellDetailSpellCount == null) {
        break missingId;
      }

      // No lookup is needed, because the root is the view passed in. The cast fails with
      // ClassCastException if the tree's root is not a ConstraintLayout.
      ConstraintLayout rootViewHouseSpellDetail = (ConstraintLayout) rootView;

      // The rv prefix here refers to a RelativeLayout, not a list widget, and the cast enforces
      // that type.
      id = R.id.rv_house_detail_get;
      RelativeLayout rvHouseDetailGet = (RelativeLayout) rootView.findViewById(id);
      if (rvHouseDetailGet == null) {
        break missingId;
      }

      id = R.id.tv_house_spell_detail_city;
      TextView tvHouseSpellDetailCity = (TextView) rootView.findViewById(id);
      if (tvHouseSpellDetailCity == null) {
        break missingId;
      }

      id = R.id.tv_house_spell_detail_count;
      TextView tvHouseSpellDetailCount = (TextView) rootView.findViewById(id);
      if (tvHouseSpellDetailCount == null) {
        break missingId;
      }

      id = R.id.tv_house_spell_detail_discounts;
      TextView tvHouseSpellDetailDiscounts = (TextView) rootView.findViewById(id);
      if (tvHouseSpellDetailDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_house_spell_detail_house;
      TextView tvHouseSpellDetailHouse = (TextView) rootView.findViewById(id);
      if (tvHouseSpellDetailHouse == null) {
        break missingId;
      }

      id = R.id.tv_house_spell_detail_house_type;
      TextView tvHouseSpellDetailHouseType = (TextView) rootView.findViewById(id);
      if (tvHouseSpellDetailHouseType == null) {
        break missingId;
      }

      id = R.id.tv_house_spell_detail_num;
      TextView tvHouseSpellDetailNum = (TextView) rootView.findViewById(id);
      if (tvHouseSpellDetailNum == null) {
        break missingId;
      }

      id = R.id.tv_house_spell_detail_price;
      TextView tvHouseSpellDetailPrice = (TextView) rootView.findViewById(id);
      if (tvHouseSpellDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_house_spell_detail_spell_count;
      TextView tvHouseSpellDetailSpellCount = (TextView) rootView.findViewById(id);
      if (tvHouseSpellDetailSpellCount == null) {
        break missingId;
      }

      // This id mixes camel case with underscores, so it must be referred to exactly as written in
      // the layout.
      id = R.id.upMarqueeView_spell_detail;
      UpMarqueeView upMarqueeViewSpellDetail = (UpMarqueeView) rootView.findViewById(id);
      if (upMarqueeViewSpellDetail == null) {
        break missingId;
      }

      id = R.id.view_spell_split;
      // No cast here, which matches the View type of the field.
      View viewSpellSplit = rootView.findViewById(id);
      if (viewSpellSplit == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Because many of them
      // share a type, such as the eight TextViews, swapping two would still compile but would put
      // the wrong view in a field.
      return new ActivityHouseSpellDetailBinding((ConstraintLayout) rootView, clHouseDetailCoupon,
          clHouseSpellDetailBack, clHouseSpellDetailShare, clHouseSpellDetailToolbar,
          binding_includeSpell, binding_includeSpellSuccess, ivHouseSpellDetailBack,
          ivHouseSpellDetailCover, ivHouseSpellDetailShare, llHouseSpellDetailPsp,
          llHouseSpellDetailSpellCount, rootViewHouseSpellDetail, rvHouseDetailGet,
          tvHouseSpellDetailCity, tvHouseSpellDetailCount, tvHouseSpellDetailDiscounts,
          tvHouseSpellDetailHouse, tvHouseSpellDetailHouseType, tvHouseSpellDetailNum,
          tvHouseSpellDetailPrice, tvHouseSpellDetailSpellCount, upMarqueeViewSpellDetail,
          viewSpellSplit);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName returns the
    // fully qualified name (package, type and entry), so the message points at the exact layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
