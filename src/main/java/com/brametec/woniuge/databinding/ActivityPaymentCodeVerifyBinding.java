/*
 * Binds the activity_payment_code_verify layout's password input, three text views and included
 * toolbar to typed fields. inflate inflates the layout and passes the root to bind. bind resolves
 * each id in turn, builds a ToolbarHasLineBinding for the include, and returns a complete binding
 * or throws naming the first id not found.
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

// 密码输入框界面
/**
 * activity_payment_code_verify.xml
 *
 */
public final class ActivityPaymentCodeVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as PasswordEditText. bind casts findViewById's generic result on assignment, so the view
   * under this id has to be that widget or a subclass, or a ClassCastException results.
   */
  @NonNull
  public final PasswordEditText etCodeVerifyInput;

  /**
   * Nested binding for the included toolbar, through which its child views are reached.
   */
  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  @NonNull
  public final TextView tvCodeVerifyErrorTips;

  @NonNull
  public final TextView tvCodeVerifyForget;

  @NonNull
  public final TextView tvCodeVerifyTips;

  private ActivityPaymentCodeVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordEditText etCodeVerifyInput, @NonNull ToolbarHasLineBinding includeToolbar,
      @NonNull TextView tvCodeVerifyErrorTips, @NonNull TextView tvCodeVerifyForget,
      @NonNull TextView tvCodeVerifyTips) {
    this.rootView = rootView;
    this.etCodeVerifyInput = etCodeVerifyInput;
    this.includeToolbar = includeToolbar;
    this.tvCodeVerifyErrorTips = tvCodeVerifyErrorTips;
    this.tvCodeVerifyForget = tvCodeVerifyForget;
    this.tvCodeVerifyTips = tvCodeVerifyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the inflater returns the layout root for bind. The
    // optional attach follows as a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_code_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentCodeVerifyBinding bind(@NonNull View rootView) {
    int id;
    // The three text views are looked up after the toolbar, in this order. The first null jumps to
    // the throw with id set to that view's id.
    missingId: {
      id = R.id.et_code_verify_input;
      PasswordEditText etCodeVerifyInput = rootView.findViewById(id);
      if (etCodeVerifyInput == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      id = R.id.tv_code_verify_error_tips;
      TextView tvCodeVerifyErrorTips = rootView.findViewById(id);
      if (tvCodeVerifyErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_code_verify_forget;
      TextView tvCodeVerifyForget = rootView.findViewById(id);
      if (tvCodeVerifyForget == null) {
        break missingId;
      }

      id = R.id.tv_code_verify_tips;
      TextView tvCodeVerifyTips = rootView.findViewById(id);
      if (tvCodeVerifyTips == null) {
        break missingId;
      }

      return new ActivityPaymentCodeVerifyBinding((LinearLayout) rootView, etCodeVerifyInput,
          binding_includeToolbar, tvCodeVerifyErrorTips, tvCodeVerifyForget, tvCodeVerifyTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
