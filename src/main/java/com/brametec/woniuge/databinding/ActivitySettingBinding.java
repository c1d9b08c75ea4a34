/*
 * Holds typed references to the settings screen: four ConstraintLayout rows and an included
 * toolbar under a LinearLayout root. inflate creates the layout from R.layout.activity_setting and
 * delegates to bind. bind resolves the four rows and then the toolbar, in that order, and stops at
 * the first ID that findViewById cannot resolve, throwing a NullPointerException that names it.
 * Every field is assigned in the private constructor only from non-null lookups, so holders of an
 * instance can read the fields without null checks.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clWalletSettingFAQ;

  @NonNull
  public final ConstraintLayout clWalletSettingPaymentCode;

  @NonNull
  public final ConstraintLayout clWalletSettingSafetyTips;

  @NonNull
  public final ConstraintLayout clWalletSettingService;

  /**
   * Child binding produced by ToolbarHasLineBinding.bind on the view with ID include_toolbar. It
   * is built only after that view is found.
   */
  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWalletSettingFAQ,
      @NonNull ConstraintLayout clWalletSettingPaymentCode,
      @NonNull ConstraintLayout clWalletSettingSafetyTips,
      @NonNull ConstraintLayout clWalletSettingService,
      @NonNull ToolbarHasLineBinding includeToolbar) {
    this.rootView = rootView;
    this.clWalletSettingFAQ = clWalletSettingFAQ;
    this.clWalletSettingPaymentCode = clWalletSettingPaymentCode;
    this.clWalletSettingSafetyTips = clWalletSettingSafetyTips;
    this.clWalletSettingService = clWalletSettingService;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and false, so the result stands alone until a caller
    // adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater use it for layout params while leaving
    // attachment to the addView call below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Lookup order is FAQ, payment code, safety tips, service, then toolbar. If several views are
    // absent, only the first in this order is reported, since the break leaves id at that lookup.
    int id;
    missingId: {
      id = R.id.cl_wallet_setting_FAQ;
      ConstraintLayout clWalletSettingFAQ = rootView.findViewById(id);
      if (clWalletSettingFAQ == null) {
        break missingId;
      }

      id = R.id.cl_wallet_setting_payment_code;
      ConstraintLayout clWalletSettingPaymentCode = rootView.findViewById(id);
      if (clWalletSettingPaymentCode == null) {
        break missingId;
      }

      id = R.id.cl_wallet_setting_safety_tips;
      ConstraintLayout clWalletSettingSafetyTips = rootView.findViewById(id);
      if (clWalletSettingSafetyTips == null) {
        break missingId;
      }

      id = R.id.cl_wallet_setting_service;
      ConstraintLayout clWalletSettingService = rootView.findViewById(id);
      if (clWalletSettingService == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      // The cast relies on the layout's root being a LinearLayout, matching the field type.
      return new ActivitySettingBinding((LinearLayout) rootView, clWalletSettingFAQ,
          clWalletSettingPaymentCode, clWalletSettingSafetyTips, clWalletSettingService,
          binding_includeToolbar);
    }
    // getResourceName turns the int ID back into its package:type/entry name for the message. This
    // line is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
