/*
 * Inflates the pop_verify_payment_code layout, or takes a root that is already inflated, and
 * exposes its ConstraintLayout root and three child views as final fields. Both inflate overloads
 * lead to bind, which looks up each child by ID and calls the private constructor only after all
 * three are found, so every instance holds non-null references to all of them.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.PasswordEditText;

public final class PopVerifyPaymentCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PasswordEditText petPopVerifyCode;

  @NonNull
  public final TextView tvPopVerifyCodeMoney;

  @NonNull
  public final TextView tvPopVerifyCodeUnit;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private PopVerifyPaymentCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasswordEditText petPopVerifyCode, @NonNull TextView tvPopVerifyCodeMoney,
      @NonNull TextView tvPopVerifyCodeUnit) {
    this.rootView = rootView;
    this.petPopVerifyCode = petPopVerifyCode;
    this.tvPopVerifyCodeMoney = tvPopVerifyCodeMoney;
    this.tvPopVerifyCodeUnit = tvPopVerifyCodeUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVerifyPaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVerifyPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout params from parent without attaching root, so
    // root itself is returned; the attach happens next and, when attachToParent is true, needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.pop_verify_payment_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVerifyPaymentCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first view
    // not found. For example, if only tv_pop_verify_code_unit is absent, the first two lookups
    // pass and the exception names that ID.
    missingId: {
      id = R.id.pet_pop_verify_code;
      PasswordEditText petPopVerifyCode = rootView.findViewById(id);
      if (petPopVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_pop_verify_code_money;
      TextView tvPopVerifyCodeMoney = rootView.findViewById(id);
      if (tvPopVerifyCodeMoney == null) {
        break missingId;
      }

      id = R.id.tv_pop_verify_code_unit;
      TextView tvPopVerifyCodeUnit = rootView.findViewById(id);
      if (tvPopVerifyCodeUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new PopVerifyPaymentCodeBinding((ConstraintLayout) rootView, petPopVerifyCode,
          tvPopVerifyCodeMoney, tvPopVerifyCodeUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
