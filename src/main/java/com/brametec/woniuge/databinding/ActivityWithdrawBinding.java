/*
 * Wraps the activity_withdraw layout in an object holding one typed, final reference per required
 * view, plus a nested ToolbarHasLineBinding for the included toolbar. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each view and builds the instance
 * through the private constructor, and it can also be called directly on a view tree that already
 * exists. An instance is returned only when all ten lookups succeed.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * The same view that bind received, narrowed to LinearLayout; getRoot returns it so the caller
   * can attach or display the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWithdrawSubmit;

  @NonNull
  public final EditText etWithdrawMoney;

  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  @NonNull
  public final ImageView ivWithdrawCardLogo;

  @NonNull
  public final ImageView ivWithdrawInputClear;

  @NonNull
  public final LinearLayout llWithdrawSelectCard;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final TextView tvWithdrawBalance;

  @NonNull
  public final TextView tvWithdrawCardInfo;

  @NonNull
  public final TextView tvWithdrawTips;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull Button btnWithdrawSubmit,
      @NonNull EditText etWithdrawMoney, @NonNull ToolbarHasLineBinding includeToolbar,
      @NonNull ImageView ivWithdrawCardLogo, @NonNull ImageView ivWithdrawInputClear,
      @NonNull LinearLayout llWithdrawSelectCard, @NonNull TextView tvWithdrawAll,
      @NonNull TextView tvWithdrawBalance, @NonNull TextView tvWithdrawCardInfo,
      @NonNull TextView tvWithdrawTips) {
    this.rootView = rootView;
    this.btnWithdrawSubmit = btnWithdrawSubmit;
    this.etWithdrawMoney = etWithdrawMoney;
    this.includeToolbar = includeToolbar;
    this.ivWithdrawCardLogo = ivWithdrawCardLogo;
    this.ivWithdrawInputClear = ivWithdrawInputClear;
    this.llWithdrawSelectCard = llWithdrawSelectCard;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawBalance = tvWithdrawBalance;
    this.tvWithdrawCardInfo = tvWithdrawCardInfo;
    this.tvWithdrawTips = tvWithdrawTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here
    // and attachToParent alone decides attachment; parent must be non-null whenever attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view not found; when
    // several are missing, the fixed lookup order decides which one is reported.
    int id;
    missingId: {
      id = R.id.btn_withdraw_submit;
      // The cast expects a Button under this id; a view of a different type there throws
      // ClassCastException instead of taking the missing-view path.
      Button btnWithdrawSubmit = (Button) rootView.findViewById(id);
      if (btnWithdrawSubmit == null) {
        break missingId;
      }

      id = R.id.et_withdraw_money;
      EditText etWithdrawMoney = (EditText) rootView.findViewById(id);
      if (etWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Only this nested binding is kept, so the includeToolbar field is a binding over that
      // subtree, not the View found above.
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      id = R.id.iv_withdraw_card_logo;
      ImageView ivWithdrawCardLogo = (ImageView) rootView.findViewById(id);
      if (ivWithdrawCardLogo == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_input_clear;
      ImageView ivWithdrawInputClear = (ImageView) rootView.findViewById(id);
      if (ivWithdrawInputClear == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_select_card;
      LinearLayout llWithdrawSelectCard = (LinearLayout) rootView.findViewById(id);
      if (llWithdrawSelectCard == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all;
      TextView tvWithdrawAll = (TextView) rootView.findViewById(id);
      if (tvWithdrawAll == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_balance;
      TextView tvWithdrawBalance = (TextView) rootView.findViewById(id);
      if (tvWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_card_info;
      TextView tvWithdrawCardInfo = (TextView) rootView.findViewById(id);
      if (tvWithdrawCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_tips;
      TextView tvWithdrawTips = (TextView) rootView.findViewById(id);
      if (tvWithdrawTips == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException here
      // even when all ids were found.
      return new ActivityWithdrawBinding((LinearLayout) rootView, btnWithdrawSubmit, etWithdrawMoney,
          binding_includeToolbar, ivWithdrawCardLogo, ivWithdrawInputClear, llWithdrawSelectCard,
          tvWithdrawAll, tvWithdrawBalance, tvWithdrawCardInfo, tvWithdrawTips);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.brametec.woniuge:id/tv_withdraw_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
