/*
 * Binds two input fields, two text views and the included toolbar of the activity_password layout
 * to typed fields. inflate builds the view tree and passes its root to bind. bind finds each view
 * by id in order, wraps the include in a ToolbarNoLineBinding, and returns an instance only when
 * all the lookups succeed. Otherwise it throws with the resource name of the first missing id.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

/**
 * activity_password.xml
 *
 */
public final class ActivityPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ToolbarNoLineBinding includeToolbar;

  @NonNull
  public final TextView tvPasswordGetCode;

  @NonNull
  public final TextView tvPasswordMobile;

  /**
   * Only bind calls this. etPassword and etSmsCode share a type, so swapping them in the call
   * would compile and silently cross the two fields.
   */
  private ActivityPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull EditText etSmsCode, @NonNull ToolbarNoLineBinding includeToolbar,
      @NonNull TextView tvPasswordGetCode, @NonNull TextView tvPasswordMobile) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etSmsCode = etSmsCode;
    this.includeToolbar = includeToolbar;
    this.tvPasswordGetCode = tvPasswordGetCode;
    this.tvPasswordMobile = tvPasswordMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not the parent. When
    // attaching is requested, the addView below does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here to the throw, carrying the id of that lookup.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = rootView.findViewById(id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarNoLineBinding binding_includeToolbar = ToolbarNoLineBinding.bind(includeToolbar);

      id = R.id.tv_password_getCode;
      TextView tvPasswordGetCode = rootView.findViewById(id);
      if (tvPasswordGetCode == null) {
        break missingId;
      }

      id = R.id.tv_password_mobile;
      TextView tvPasswordMobile = rootView.findViewById(id);
      if (tvPasswordMobile == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of any other type fails here with
      // ClassCastException, after all the ids were found.
      return new ActivityPasswordBinding((LinearLayout) rootView, etPassword, etSmsCode,
          binding_includeToolbar, tvPasswordGetCode, tvPasswordMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
