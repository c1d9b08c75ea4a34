/*
 * Binds the activity_house_help layout to 34 public typed fields plus the private root. These
 * cover container layouts, image and text views, a password EditText, a FlowLayout, a RecyclerView
 * and a ScrollView. inflate builds the ConstraintLayout tree and defers to bind, which performs 33
 * id lookups in a fixed order, checks each for null, and then calls the private constructor with
 * all of them. rootViewHouseSpellDetail is the only field not looked up: it is the root itself.
 * The first missing id ends binding with a NullPointerException naming that id, and the later
 * lookups never run.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.FlowLayout;

public final class ActivityHouseHelpBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the given view to ConstraintLayout, so a
   * root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clHelpHouseNum;

  @NonNull
  public final ConstraintLayout clHouseDetailCoupon;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Typed as EditText, so callers can read and change its text without a cast of their own.
   */
  @NonNull
  public final EditText etPwd;

  /**
   * FlowLayout is the app's own widget class from its widget package. bind casts the view under
   * fl_help to it.
   */
  @NonNull
  public final FlowLayout flHelp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivTrumpet;

  @NonNull
  public final ImageView ivVr;

  @NonNull
  public final ImageView ivVrCover;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llResidueNum;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llVr;

  /**
   * Refers to the same object as rootView. It comes from casting the root rather than from an id
   * lookup, so it can never be the missing view that bind reports.
   */
  @NonNull
  public final ConstraintLayout rootViewHouseSpellDetail;

  @NonNull
  public final RecyclerView rvHelp;

  /**
   * bind finds this view by searching the whole tree from the root, so it may sit at any depth
   * below it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHelpDesc;

  @NonNull
  public final TextView tvHelpHouseNum;

  @NonNull
  public final TextView tvHelpMoney;

  @NonNull
  public final TextView tvHelpPsp;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvResidueNum;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Parameter order must match the argument order in bind's final call. Many neighbouring
   * parameters share a type, so a swap would still compile but bind views to the wrong fields.
   */
  private ActivityHouseHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clHelpHouseNum,
      @NonNull ConstraintLayout clHouseDetailCoupon, @NonNull ConstraintLayout clToolbar,
      @NonNull EditText etPwd, @NonNull FlowLayout flHelp, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull ImageView ivCover, @NonNull ImageView ivLabel,
      @NonNull ImageView ivTrumpet, @NonNull ImageView ivVr, @NonNull ImageView ivVrCover,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llResidueNum, @NonNull LinearLayout llStart, @NonNull LinearLayout llVr,
      @NonNull ConstraintLayout rootViewHouseSpellDetail, @NonNull RecyclerView rvHelp,
      @NonNull ScrollView scrollView, @NonNull TextView tvCity, @NonNull TextView tvDiscounts,
      @NonNull TextView tvHelp, @NonNull TextView tvHelpDesc, @NonNull TextView tvHelpHouseNum,
      @NonNull TextView tvHelpMoney, @NonNull TextView tvHelpPsp, @NonNull TextView tvHouse,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvResidueNum,
      @NonNull TextView tvStart, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clHelpHouseNum = clHelpHouseNum;
    this.clHouseDetailCoupon = clHouseDetailCoupon;
    this.clToolbar = clToolbar;
    this.etPwd = etPwd;
    this.flHelp = flHelp;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivCover = ivCover;
    this.ivLabel = ivLabel;
    this.ivTrumpet = ivTrumpet;
    this.ivVr = ivVr;
    this.ivVrCover = ivVrCover;
    this.llHelp = llHelp;
    this.llPrice = llPrice;
    this.llResidueNum = llResidueNum;
    this.llStart = llStart;
    this.llVr = llVr;
    this.rootViewHouseSpellDetail = rootViewHouseSpellDetail;
    this.rvHelp = rvHelp;
    this.scrollView = scrollView;
    this.tvCity = tvCity;
    this.tvDiscounts = tvDiscounts;
    this.tvHelp = tvHelp;
    this.tvHelpDesc = tvHelpDesc;
    this.tvHelpHouseNum = tvHelpHouseNum;
    this.tvHelpMoney = tvHelpMoney;
    this.tvHelpPsp = tvHelpPsp;
    this.tvHouse = tvHouse;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvResidueNum = tvResidueNum;
    this.tvStart = tvStart;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Every public field points at this root or at a view inside it.
    return rootView;
  }

  @NonNull
  public static ActivityHouseHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params to the root. Attaching waits for the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_house_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseHelpBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id that was not found. It
    // is declared outside the labeled block so the reporting code after it can read it.
    int id;
    missingId: {
      // Lookups run in this order: the four constraint containers, the EditText, the FlowLayout,
      // seven images, five linear layouts, then the list, the scroll view and thirteen text views.
      // The first null decides the error; for example, if both cl_back and tv_city are absent, the
      // message names cl_back.
      id = R.id.cl_back;
      ConstraintLayout clBack = (ConstraintLayout) rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_help_house_num;
      ConstraintLayout clHelpHouseNum = (ConstraintLayout) rootView.findViewById(id);
      if (clHelpHouseNum == null) {
        break missingId;
      }

      id = R.id.cl_house_detail_coupon;
      ConstraintLayout clHouseDetailCoupon = (ConstraintLayout) rootView.findViewById(id);
      if (clHouseDetailCoupon == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      // If et_pwd exists but is not an EditText, the cast throws ClassCastException, which leaves
      // bind instead of the missing-id message.
      EditText etPwd = (EditText) rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.fl_help;
      FlowLayout flHelp = (FlowLayout) rootView.findViewById(id);
      if (flHelp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = (ImageView) rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_trumpet;
      ImageView ivTrumpet = (ImageView) rootView.findViewById(id);
      if (ivTrumpet == null) {
        break missingId;
      }

      id = R.id.iv_vr;
      ImageView ivVr = (ImageView) rootView.findViewById(id);
      if (ivVr == null) {
        break missingId;
      }

      id = R.id.iv_vr_cover;
      ImageView ivVrCover = (ImageView) rootView.findViewById(id);
      if (ivVrCover == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = (LinearLayout) rootView.findViewById(id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_residue_num;
      LinearLayout llResidueNum = (LinearLayout) rootView.findViewById(id);
      if (llResidueNum == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = (LinearLayout) rootView.findViewById(id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.ll_vr;
      LinearLayout llVr = (LinearLayout) rootView.findViewById(id);
      if (llVr == null) {
        break missingId;
      }

      // No findViewById call and no null check: the root view itself fills this field.
      ConstraintLayout rootViewHouseSpellDetail = (ConstraintLayout) rootView;

      id = R.id.rv_help;
      // Only the view reference is bound here; nothing in this class gives the RecyclerView an
      // adapter or layout manager.
      RecyclerView rvHelp = (RecyclerView) rootView.findViewById(id);
      if (rvHelp == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_discounts;
      TextView tvDiscounts = (TextView) rootView.findViewById(id);
      if (tvDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = (TextView) rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_help_desc;
      TextView tvHelpDesc = (TextView) rootView.findViewById(id);
      if (tvHelpDesc == null) {
        break missingId;
      }

      id = R.id.tv_help_house_num;
      TextView tvHelpHouseNum = (TextView) rootView.findViewById(id);
      if (tvHelpHouseNum == null) {
        break missingId;
      }

      id = R.id.tv_help_money;
      TextView tvHelpMoney = (TextView) rootView.findViewById(id);
      if (tvHelpMoney == null) {
        break missingId;
      }

      id = R.id.tv_help_psp;
      TextView tvHelpPsp = (TextView) rootView.findViewById(id);
      if (tvHelpPsp == null) {
        break missingId;
      }

      id = R.id.tv_house;
      TextView tvHouse = (TextView) rootView.findViewById(id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_residue_num;
      TextView tvResidueNum = (TextView) rootView.findViewById(id);
      if (tvResidueNum == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = (TextView) rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Reached only when all 33 lookups found a view. The root is passed twice, as rootView and
      // as rootViewHouseSpellDetail, so both fields hold the same object.
      return new ActivityHouseHelpBinding((ConstraintLayout) rootView, clBack, clHelpHouseNum,
          clHouseDetailCoupon, clToolbar, etPwd, flHelp, ivBack, ivClear, ivCover, ivLabel,
          ivTrumpet, ivVr, ivVrCover, llHelp, llPrice, llResidueNum, llStart, llVr,
          rootViewHouseSpellDetail, rvHelp, scrollView, tvCity, tvDiscounts, tvHelp, tvHelpDesc,
          tvHelpHouseNum, tvHelpMoney, tvHelpPsp, tvHouse, tvNum, tvPrice, tvResidueNum, tvStart,
          tvTotalNum);
    }
    // getResourceName turns the id into package:type/entry form. For example, when only the last
    // lookup fails, the message ends in id/tv_total_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
