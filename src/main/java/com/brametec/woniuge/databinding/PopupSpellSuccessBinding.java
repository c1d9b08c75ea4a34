/*
 * Inflates popup_spell_success, or binds a given root, and keeps the ConstraintLayout root and its
 * two child ConstraintLayouts as final fields. Both inflate overloads end in bind, which builds
 * the binding only once both children are found.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class PopupSpellSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPopupSpellCancel;

  @NonNull
  public final ConstraintLayout clPopupSpellShare;

  /**
   * Private; bind is the only caller, and it passes three views that are already checked for null.
   */
  private PopupSpellSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPopupSpellCancel, @NonNull ConstraintLayout clPopupSpellShare) {
    this.rootView = rootView;
    this.clPopupSpellCancel = clPopupSpellCancel;
    this.clPopupSpellShare = clPopupSpellShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSpellSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSpellSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies the layout params for root. Attaching waits for the explicit
    // addView, so the returned root is the inflated view itself.
    View root = inflater.inflate(R.layout.popup_spell_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSpellSuccessBinding bind(@NonNull View rootView) {
    int id;
    // If cl_popup_spell_cancel is missing, the block exits at once and cl_popup_spell_share is
    // never looked up; the exception always names the first missing ID.
    missingId: {
      id = R.id.cl_popup_spell_cancel;
      ConstraintLayout clPopupSpellCancel = rootView.findViewById(id);
      if (clPopupSpellCancel == null) {
        break missingId;
      }

      id = R.id.cl_popup_spell_share;
      ConstraintLayout clPopupSpellShare = rootView.findViewById(id);
      if (clPopupSpellShare == null) {
        break missingId;
      }

      return new PopupSpellSuccessBinding((ConstraintLayout) rootView, clPopupSpellCancel,
          clPopupSpellShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
