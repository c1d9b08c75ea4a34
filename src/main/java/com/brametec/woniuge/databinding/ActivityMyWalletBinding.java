/*
 * Binds the views of the activity_my_wallet layout to typed fields, so callers can reach them
 * without doing their own lookups. An instance comes either from inflate, which inflates the
 * layout and passes its root to bind, or from bind called directly on a root that is already
 * inflated. bind looks up each required view by id in a fixed order and either returns a fully
 * populated binding or throws, so every public field of a returned instance is non-null. The
 * included toolbar is exposed as its own nested binding rather than as a raw View.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

/**
 * 我的钱包界面
 * <p>
 * activity_my_wallet.xml
 *
 */
public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the passed view to LinearLayout,
   * so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRootView;

  /**
   * Nested binding built from the included toolbar view, so the toolbar's children are reached
   * through that object rather than through this class.
   */
  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  @NonNull
  public final LinearLayout llWalletBankCard;

  @NonNull
  public final LinearLayout llWalletCardPackage;

  @NonNull
  public final LinearLayout llWalletTradingRecord;

  @NonNull
  public final RecyclerView rvWalletTradingRecord;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWalletBalanceUnit;

  @NonNull
  public final TextView tvWalletGoWithdraw;

  @NonNull
  public final TextView tvWalletTradingRecordAll;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has succeeded.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull ToolbarHasLineBinding includeToolbar,
      @NonNull LinearLayout llWalletBankCard, @NonNull LinearLayout llWalletCardPackage,
      @NonNull LinearLayout llWalletTradingRecord, @NonNull RecyclerView rvWalletTradingRecord,
      @NonNull TextView tvWalletBalance, @NonNull TextView tvWalletBalanceUnit,
      @NonNull TextView tvWalletGoWithdraw, @NonNull TextView tvWalletTradingRecordAll) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.includeToolbar = includeToolbar;
    this.llWalletBankCard = llWalletBankCard;
    this.llWalletCardPackage = llWalletCardPackage;
    this.llWalletTradingRecord = llWalletTradingRecord;
    this.rvWalletTradingRecord = rvWalletTradingRecord;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletBalanceUnit = tvWalletBalanceUnit;
    this.tvWalletGoWithdraw = tvWalletGoWithdraw;
    this.tvWalletTradingRecordAll = tvWalletTradingRecordAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the layout's root have no parent to
    // resolve against, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true LayoutInflater
    // returns the parent instead of the inflated view, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. id still holds the
    // id that failed, so when two views are missing only the first one in this order is reported.
    missingId: {
      id = R.id.cl_root_view;
      ConstraintLayout clRootView = rootView.findViewById(id);
      if (clRootView == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      id = R.id.ll_wallet_bank_card;
      LinearLayout llWalletBankCard = rootView.findViewById(id);
      if (llWalletBankCard == null) {
        break missingId;
      }

      id = R.id.ll_wallet_card_package;
      LinearLayout llWalletCardPackage = rootView.findViewById(id);
      if (llWalletCardPackage == null) {
        break missingId;
      }

      id = R.id.ll_wallet_trading_record;
      LinearLayout llWalletTradingRecord = rootView.findViewById(id);
      if (llWalletTradingRecord == null) {
        break missingId;
      }

      id = R.id.rv_wallet_trading_record;
      RecyclerView rvWalletTradingRecord = rootView.findViewById(id);
      if (rvWalletTradingRecord == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance;
      TextView tvWalletBalance = rootView.findViewById(id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance_unit;
      TextView tvWalletBalanceUnit = rootView.findViewById(id);
      if (tvWalletBalanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_wallet_go_withdraw;
      TextView tvWalletGoWithdraw = rootView.findViewById(id);
      if (tvWalletGoWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_wallet_trading_record_all;
      TextView tvWalletTradingRecordAll = rootView.findViewById(id);
      if (tvWalletTradingRecordAll == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded.
      return new ActivityMyWalletBinding((LinearLayout) rootView, clRootView, binding_includeToolbar,
          llWalletBankCard, llWalletCardPackage, llWalletTradingRecord, rvWalletTradingRecord,
          tvWalletBalance, tvWalletBalanceUnit, tvWalletGoWithdraw, tvWalletTradingRecordAll);
    }
    // Turns the numeric id into its resource name, e.g. com.brametec.woniuge:id/tv_wallet_balance, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
