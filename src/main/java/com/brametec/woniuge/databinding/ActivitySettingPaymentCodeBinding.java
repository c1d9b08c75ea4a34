/*
 * Binds the payment-code settings layout: a LinearLayout with two ConstraintLayout rows plus an
 * included toolbar. Both inflate overloads end in bind, which runs the lookups in declaration
 * order. bind either returns a fully filled instance or throws a NullPointerException naming the
 * first absent ID, so no partially bound instance is returned.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ActivitySettingPaymentCodeBinding implements ViewBinding {
  /**
   * Layout root, exposed through getRoot with its LinearLayout type rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clWalletSettingForgetPaymentCode;

  @NonNull
  public final ConstraintLayout clWalletSettingUpdatePaymentCode;

  /**
   * Binding of the included toolbar, built from the include_toolbar view so that
   * ToolbarHasLineBinding.bind resolves its children.
   */
  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  private ActivitySettingPaymentCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWalletSettingForgetPaymentCode,
      @NonNull ConstraintLayout clWalletSettingUpdatePaymentCode,
      @NonNull ToolbarHasLineBinding includeToolbar) {
    this.rootView = rootView;
    this.clWalletSettingForgetPaymentCode = clWalletSettingForgetPaymentCode;
    this.clWalletSettingUpdatePaymentCode = clWalletSettingUpdatePaymentCode;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root has no layout params from a container until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater: the view is inflated unattached
    // and then added. When the flag is true, this needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_payment_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPaymentCodeBinding bind(@NonNull View rootView) {
    // Shared by all lookups. Each assignment comes before its findViewById, so after a break id
    // identifies the view that returned null, for example
    // R.id.cl_wallet_setting_update_payment_code if only that row is absent.
    int id;
    missingId: {
      id = R.id.cl_wallet_setting_forget_payment_code;
      ConstraintLayout clWalletSettingForgetPaymentCode = rootView.findViewById(id);
      if (clWalletSettingForgetPaymentCode == null) {
        break missingId;
      }

      id = R.id.cl_wallet_setting_update_payment_code;
      ConstraintLayout clWalletSettingUpdatePaymentCode = rootView.findViewById(id);
      if (clWalletSettingUpdatePaymentCode == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      return new ActivitySettingPaymentCodeBinding((LinearLayout) rootView,
          clWalletSettingForgetPaymentCode, clWalletSettingUpdatePaymentCode,
          binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is appended, giving "Missing required view with ID: " followed by the
    // package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
