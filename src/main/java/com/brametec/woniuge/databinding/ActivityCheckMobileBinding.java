/*
 * Gives typed access to the views of the activity_check_mobile layout. inflate builds the tree and
 * optionally attaches it to a parent; bind then looks up the button, the edit field, two text
 * views and the included toolbar by id and passes them to the private constructor. Any id with no
 * view makes bind throw a NullPointerException naming that resource, so a constructed binding has
 * no null fields.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ActivityCheckMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ToolbarNoLineBinding includeToolbar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvMobile;

  /**
   * Private, so instances come only from bind. The argument order must match the call in bind,
   * since the two TextView parameters could be swapped without a compile error.
   */
  private ActivityCheckMobileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCheck,
      @NonNull EditText etCode, @NonNull ToolbarNoLineBinding includeToolbar,
      @NonNull TextView tvGetCode, @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.etCode = etCode;
    this.includeToolbar = includeToolbar;
    this.tvGetCode = tvGetCode;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_mobile, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckMobileBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in order and each sets id first. For example, if et_code is absent, id still
    // holds R.id.et_code at the break, and the include and the text views are never searched.
    missingId: {
      id = R.id.btn_check;
      Button btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is wrapped in a nested binding rather than stored as a plain View.
      ToolbarNoLineBinding binding_includeToolbar = ToolbarNoLineBinding.bind(includeToolbar);

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      return new ActivityCheckMobileBinding((ConstraintLayout) rootView, btnCheck, etCode,
          binding_includeToolbar, tvGetCode, tvMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
