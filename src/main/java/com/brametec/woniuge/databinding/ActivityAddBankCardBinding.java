/*
 * Binds the activity_add_bank_card layout, whose root is a LinearLayout, to typed view fields plus
 * a nested ToolbarHasLineBinding for its included toolbar. inflate loads the layout and delegates
 * to bind, which resolves each id in turn. It returns a binding only when all seven lookups
 * succeed; otherwise the first absent id is reported through a NullPointerException.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.CardEditText;

public final class ActivityAddBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddCardConfirm;

  @NonNull
  public final EditText etAddCardName;

  /**
   * Typed as the app's CardEditText rather than a plain EditText, so the view under
   * et_add_card_number must be that widget.
   */
  @NonNull
  public final CardEditText etAddCardNumber;

  /**
   * This screen uses the toolbar variant bound by ToolbarHasLineBinding, unlike the about, around
   * and article screens, which use ToolbarNoLineBinding.
   */
  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  @NonNull
  public final ImageView ivAddCardLogo;

  @NonNull
  public final TextView tvAddCardBank;

  @NonNull
  public final TextView tvAddCardBankType;

  private ActivityAddBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddCardConfirm, @NonNull EditText etAddCardName,
      @NonNull CardEditText etAddCardNumber, @NonNull ToolbarHasLineBinding includeToolbar,
      @NonNull ImageView ivAddCardLogo, @NonNull TextView tvAddCardBank,
      @NonNull TextView tvAddCardBankType) {
    this.rootView = rootView;
    this.btnAddCardConfirm = btnAddCardConfirm;
    this.etAddCardName = etAddCardName;
    this.etAddCardNumber = etAddCardNumber;
    this.includeToolbar = includeToolbar;
    this.ivAddCardLogo = ivAddCardLogo;
    this.tvAddCardBank = tvAddCardBank;
    this.tvAddCardBankType = tvAddCardBankType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root receive layout params generated by
    // parent. The add happens separately, so the returned root is the inflated view.
    View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_add_card_confirm;
      Button btnAddCardConfirm = rootView.findViewById(id);
      if (btnAddCardConfirm == null) {
        break missingId;
      }

      id = R.id.et_add_card_name;
      EditText etAddCardName = rootView.findViewById(id);
      if (etAddCardName == null) {
        break missingId;
      }

      id = R.id.et_add_card_number;
      // findViewById infers CardEditText from the assignment; if a different view type carries
      // this id, a ClassCastException is thrown instead of the missing-view report.
      CardEditText etAddCardNumber = rootView.findViewById(id);
      if (etAddCardNumber == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      id = R.id.iv_add_card_logo;
      ImageView ivAddCardLogo = rootView.findViewById(id);
      if (ivAddCardLogo == null) {
        break missingId;
      }

      id = R.id.tv_add_card_bank;
      TextView tvAddCardBank = rootView.findViewById(id);
      if (tvAddCardBank == null) {
        break missingId;
      }

      id = R.id.tv_add_card_bank_type;
      TextView tvAddCardBankType = rootView.findViewById(id);
      if (tvAddCardBankType == null) {
        break missingId;
      }

      return new ActivityAddBankCardBinding((LinearLayout) rootView, btnAddCardConfirm, etAddCardName,
          etAddCardNumber, binding_includeToolbar, ivAddCardLogo, tvAddCardBank, tvAddCardBankType);
    }
    // getResourceName turns the numeric id into a string of the form package:id/et_add_card_name,
    // giving a readable message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
