/*
 * Wraps the activity_register layout: inflate builds the view tree from that resource, and bind
 * looks up its ten required child views by id, then stores them with the root in final fields.
 * Binding stops at the first absent view. Both inflate overloads end in bind, so every path checks
 * the same ids in the same order. Callers then reach each view through a field instead of
 * searching again, and getRoot returns the ConstraintLayout root.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.MobileEditText;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * non-null once it is built.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbRegisterAgreement;

  @NonNull
  public final ConstraintLayout clRegisterBack;

  @NonNull
  public final EditText etRegisterCode;

  /**
   * MobileEditText is a project widget; if the view with this id is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MobileEditText etRegisterMobile;

  @NonNull
  public final EditText etRegisterPassword;

  @NonNull
  public final ImageView ivRegisterClearMobile;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterGetCode;

  @NonNull
  public final TextView tvRegisterMobileError;

  @NonNull
  public final TextView tvRegisterTitle;

  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbRegisterAgreement, @NonNull ConstraintLayout clRegisterBack,
      @NonNull EditText etRegisterCode, @NonNull MobileEditText etRegisterMobile,
      @NonNull EditText etRegisterPassword, @NonNull ImageView ivRegisterClearMobile,
      @NonNull TextView tvRegister, @NonNull TextView tvRegisterGetCode,
      @NonNull TextView tvRegisterMobileError, @NonNull TextView tvRegisterTitle) {
    this.rootView = rootView;
    this.cbRegisterAgreement = cbRegisterAgreement;
    this.clRegisterBack = clRegisterBack;
    this.etRegisterCode = etRegisterCode;
    this.etRegisterMobile = etRegisterMobile;
    this.etRegisterPassword = etRegisterPassword;
    this.ivRegisterClearMobile = ivRegisterClearMobile;
    this.tvRegister = tvRegister;
    this.tvRegisterGetCode = tvRegisterGetCode;
    this.tvRegisterMobileError = tvRegisterMobileError;
    this.tvRegisterTitle = tvRegisterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent
    // while still returning the layout root itself. With true it would return parent instead, and
    // bind would search the wrong view; attaching is therefore done separately below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that failed.
    missingId: {
      id = R.id.cb_register_agreement;
      // findViewById checks rootView and then its descendants. Lookups run in this fixed order, so
      // when several views are absent only the first, cb_register_agreement before the rest, is
      // reported.
      CheckBox cbRegisterAgreement = rootView.findViewById(id);
      if (cbRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.cl_register_back;
      ConstraintLayout clRegisterBack = rootView.findViewById(id);
      if (clRegisterBack == null) {
        break missingId;
      }

      id = R.id.et_register_code;
      EditText etRegisterCode = rootView.findViewById(id);
      if (etRegisterCode == null) {
        break missingId;
      }

      id = R.id.et_register_mobile;
      MobileEditText etRegisterMobile = rootView.findViewById(id);
      if (etRegisterMobile == null) {
        break missingId;
      }

      id = R.id.et_register_password;
      EditText etRegisterPassword = rootView.findViewById(id);
      if (etRegisterPassword == null) {
        break missingId;
      }

      id = R.id.iv_register_clear_mobile;
      ImageView ivRegisterClearMobile = rootView.findViewById(id);
      if (ivRegisterClearMobile == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_get_code;
      TextView tvRegisterGetCode = rootView.findViewById(id);
      if (tvRegisterGetCode == null) {
        break missingId;
      }

      id = R.id.tv_register_mobile_error;
      TextView tvRegisterMobileError = rootView.findViewById(id);
      if (tvRegisterMobileError == null) {
        break missingId;
      }

      id = R.id.tv_register_title;
      TextView tvRegisterTitle = rootView.findViewById(id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups are non-null; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, cbRegisterAgreement,
          clRegisterBack, etRegisterCode, etRegisterMobile, etRegisterPassword,
          ivRegisterClearMobile, tvRegister, tvRegisterGetCode, tvRegisterMobileError,
          tvRegisterTitle);
    }
    // getResourceName returns the package:type/entry form, for example the app package followed by
    // :id/tv_register, so the message names the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
