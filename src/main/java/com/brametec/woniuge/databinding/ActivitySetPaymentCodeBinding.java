/*
 * Wraps the activity_set_payment_code layout, a LinearLayout root holding a PasswordEditText, an
 * included toolbar and three TextViews. bind checks et_setting_code_input first, then the include,
 * whose root is wrapped by ToolbarHasLineBinding.bind, then the three text views. The first id not
 * found ends binding with a NullPointerException that names it. Both inflate overloads build the
 * tree from the layout and pass its root to bind, and getRoot returns that root.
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

public final class ActivitySetPaymentCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * PasswordEditText is a project widget; if the view with this id is of another class, bind fails
   * with ClassCastException.
   */
  @NonNull
  public final PasswordEditText etSettingCodeInput;

  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  @NonNull
  public final TextView tvSettingCodeForget;

  @NonNull
  public final TextView tvSettingCodeTips;

  @NonNull
  public final TextView tvSettingCodeTitle;

  private ActivitySetPaymentCodeBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordEditText etSettingCodeInput,
      @NonNull ToolbarHasLineBinding includeToolbar, @NonNull TextView tvSettingCodeForget,
      @NonNull TextView tvSettingCodeTips, @NonNull TextView tvSettingCodeTitle) {
    this.rootView = rootView;
    this.etSettingCodeInput = etSettingCodeInput;
    this.includeToolbar = includeToolbar;
    this.tvSettingCodeForget = tvSettingCodeForget;
    this.tvSettingCodeTips = tvSettingCodeTips;
    this.tvSettingCodeTitle = tvSettingCodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false: no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only shapes the root's layout params. The separate addView below
    // keeps bind working on the layout root.
    View root = inflater.inflate(R.layout.activity_set_payment_code, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPaymentCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.et_setting_code_input;
      PasswordEditText etSettingCodeInput = rootView.findViewById(id);
      if (etSettingCodeInput == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as a plain View because its content belongs to the included layout, which
      // ToolbarHasLineBinding then binds.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      id = R.id.tv_setting_code_forget;
      TextView tvSettingCodeForget = rootView.findViewById(id);
      if (tvSettingCodeForget == null) {
        break missingId;
      }

      id = R.id.tv_setting_code_tips;
      TextView tvSettingCodeTips = rootView.findViewById(id);
      if (tvSettingCodeTips == null) {
        break missingId;
      }

      id = R.id.tv_setting_code_title;
      TextView tvSettingCodeTitle = rootView.findViewById(id);
      if (tvSettingCodeTitle == null) {
        break missingId;
      }

      // All five lookups passed; the root must be a LinearLayout for this cast to succeed.
      return new ActivitySetPaymentCodeBinding((LinearLayout) rootView, etSettingCodeInput,
          binding_includeToolbar, tvSettingCodeForget, tvSettingCodeTips, tvSettingCodeTitle);
    }
    // Only the first missing id is reported: a layout lacking both tv_setting_code_tips and
    // tv_setting_code_title names just the tips view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
