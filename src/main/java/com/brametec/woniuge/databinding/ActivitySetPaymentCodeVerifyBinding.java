/*
 * Binds the views of the payment-code verification layout into one object of final fields: a
 * LinearLayout root holding a PasswordEditText, two TextViews and an included toolbar. Either
 * inflate overload builds the view tree and hands it to bind. bind looks up each required ID in a
 * fixed order and throws on the first one it cannot find, so a returned instance has every field
 * set.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.PasswordEditText;

public final class ActivitySetPaymentCodeVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordEditText etVerifyCodeSmsCode;

  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  @NonNull
  public final TextView tvVerifyCodeSendSms;

  @NonNull
  public final TextView tvVerifyCodeTips;

  private ActivitySetPaymentCodeVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordEditText etVerifyCodeSmsCode, @NonNull ToolbarHasLineBinding includeToolbar,
      @NonNull TextView tvVerifyCodeSendSms, @NonNull TextView tvVerifyCodeTips) {
    this.rootView = rootView;
    this.etVerifyCodeSmsCode = etVerifyCodeSmsCode;
    this.includeToolbar = includeToolbar;
    this.tvVerifyCodeSendSms = tvVerifyCodeSendSms;
    this.tvVerifyCodeTips = tvVerifyCodeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPaymentCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPaymentCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added by
    // addView instead, and parent must then be non-null or the call throws.
    View root = inflater.inflate(R.layout.activity_set_payment_code_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPaymentCodeVerifyBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // names that view. For example, if the SMS field exists but include_toolbar does not, id
    // equals R.id.include_toolbar.
    int id;
    missingId: {
      id = R.id.et_verify_code_sms_code;
      PasswordEditText etVerifyCodeSmsCode = rootView.findViewById(id);
      if (etVerifyCodeSmsCode == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      id = R.id.tv_verify_code_send_sms;
      TextView tvVerifyCodeSendSms = rootView.findViewById(id);
      if (tvVerifyCodeSendSms == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_tips;
      TextView tvVerifyCodeTips = rootView.findViewById(id);
      if (tvVerifyCodeTips == null) {
        break missingId;
      }

      return new ActivitySetPaymentCodeVerifyBinding((LinearLayout) rootView, etVerifyCodeSmsCode,
          binding_includeToolbar, tvVerifyCodeSendSms, tvVerifyCodeTips);
    }
    // Turns that ID into its full resource name, in package:id/name form, so the exception names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
