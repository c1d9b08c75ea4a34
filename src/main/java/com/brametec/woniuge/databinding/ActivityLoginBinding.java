/*
 * Gives typed access to the login screen's inputs, buttons and labels. Callers get an instance
 * from inflate or call bind on an already built root. bind checks the fifteen required views one
 * by one in a fixed order and builds the instance only when all of them exist. If any is absent,
 * it throws an exception that names the first missing ID, so a caller never holds a binding with
 * null fields.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.MobileEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's root element must be one, or bind
   * throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbRegisterAgreement;

  @NonNull
  public final ConstraintLayout clLoginBack;

  @NonNull
  public final ConstraintLayout clLoginSmsInput;

  @NonNull
  public final EditText etLoginCode;

  /**
   * Declared as the app's own MobileEditText type, so the view under R.id.et_login_mobile must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final MobileEditText etLoginMobile;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final ImageView ivLoginClearMobile;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginForgetPwd;

  @NonNull
  public final TextView tvLoginGetCode;

  @NonNull
  public final TextView tvLoginMobileError;

  @NonNull
  public final TextView tvLoginRegisterNow;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvLoginWay;

  @NonNull
  public final TextView tvLoginWx;

  /**
   * Private, so instances come only from bind, after each of the fifteen views has passed its null
   * check.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbRegisterAgreement, @NonNull ConstraintLayout clLoginBack,
      @NonNull ConstraintLayout clLoginSmsInput, @NonNull EditText etLoginCode,
      @NonNull MobileEditText etLoginMobile, @NonNull EditText etLoginPwd,
      @NonNull ImageView ivLoginClearMobile, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginForgetPwd, @NonNull TextView tvLoginGetCode,
      @NonNull TextView tvLoginMobileError, @NonNull TextView tvLoginRegisterNow,
      @NonNull TextView tvLoginTitle, @NonNull TextView tvLoginWay, @NonNull TextView tvLoginWx) {
    this.rootView = rootView;
    this.cbRegisterAgreement = cbRegisterAgreement;
    this.clLoginBack = clLoginBack;
    this.clLoginSmsInput = clLoginSmsInput;
    this.etLoginCode = etLoginCode;
    this.etLoginMobile = etLoginMobile;
    this.etLoginPwd = etLoginPwd;
    this.ivLoginClearMobile = ivLoginClearMobile;
    this.tvLogin = tvLogin;
    this.tvLoginForgetPwd = tvLoginForgetPwd;
    this.tvLoginGetCode = tvLoginGetCode;
    this.tvLoginMobileError = tvLoginMobileError;
    this.tvLoginRegisterNow = tvLoginRegisterNow;
    this.tvLoginTitle = tvLoginTitle;
    this.tvLoginWay = tvLoginWay;
    this.tvLoginWx = tvLoginWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters on the layout's root element are ignored until the
    // view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; the
    // parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name below.
    int id;
    // id is set before every lookup, so a break leaves it naming the first view not found, and no
    // later lookup runs.
    missingId: {
      id = R.id.cb_register_agreement;
      // findViewById searches the whole subtree, so views nested inside the two ConstraintLayouts
      // are found directly from the root.
      CheckBox cbRegisterAgreement = rootView.findViewById(id);
      if (cbRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.cl_login_back;
      ConstraintLayout clLoginBack = rootView.findViewById(id);
      if (clLoginBack == null) {
        break missingId;
      }

      id = R.id.cl_login_sms_input;
      ConstraintLayout clLoginSmsInput = rootView.findViewById(id);
      if (clLoginSmsInput == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      EditText etLoginCode = rootView.findViewById(id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_login_mobile;
      // A view with this ID of another class throws ClassCastException at the assignment, not at
      // the null check.
      MobileEditText etLoginMobile = rootView.findViewById(id);
      if (etLoginMobile == null) {
        break missingId;
      }

      id = R.id.et_login_pwd;
      EditText etLoginPwd = rootView.findViewById(id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = R.id.iv_login_clear_mobile;
      ImageView ivLoginClearMobile = rootView.findViewById(id);
      if (ivLoginClearMobile == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_forget_pwd;
      TextView tvLoginForgetPwd = rootView.findViewById(id);
      if (tvLoginForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login_get_code;
      TextView tvLoginGetCode = rootView.findViewById(id);
      if (tvLoginGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_mobile_error;
      TextView tvLoginMobileError = rootView.findViewById(id);
      if (tvLoginMobileError == null) {
        break missingId;
      }

      id = R.id.tv_login_register_now;
      TextView tvLoginRegisterNow = rootView.findViewById(id);
      if (tvLoginRegisterNow == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_way;
      TextView tvLoginWay = rootView.findViewById(id);
      if (tvLoginWay == null) {
        break missingId;
      }

      id = R.id.tv_login_wx;
      TextView tvLoginWx = rootView.findViewById(id);
      if (tvLoginWx == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the arguments follow the constructor's
      // order, and many are TextViews, so a swap would compile and bind the wrong fields.
      return new ActivityLoginBinding((RelativeLayout) rootView, cbRegisterAgreement, clLoginBack,
          clLoginSmsInput, etLoginCode, etLoginMobile, etLoginPwd, ivLoginClearMobile, tvLogin,
          tvLoginForgetPwd, tvLoginGetCode, tvLoginMobileError, tvLoginRegisterNow, tvLoginTitle,
          tvLoginWay, tvLoginWx);
    }
    // e.g. "com.brametec.woniuge:id/tv_login_wx" when the last lookup is the one that fails.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete binding or throws; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
