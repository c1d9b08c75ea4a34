/*
 * Binds the pop_appointment layout, a ConstraintLayout root, and exposes eleven of its children as
 * non-null fields: a ConstraintLayout, two EditTexts, two ImageViews, a LinearLayout, four
 * TextViews and a plain View. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the eleven children by ID in a fixed order and throws on the first one that is
 * missing, so a returned binding never carries a null view. Callers read the fields directly after
 * construction; nothing in the class changes them.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class PopAppointmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is not among the looked-up children and is not validated by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAppointment;

  @NonNull
  public final EditText etAppointmentCode;

  @NonNull
  public final EditText etAppointmentMobile;

  @NonNull
  public final ImageView ivAppointmentCancel;

  @NonNull
  public final ImageView ivAppointmentPopup;

  @NonNull
  public final LinearLayout llAppointmentVCode;

  @NonNull
  public final TextView tvAppointmentCodeResend;

  @NonNull
  public final TextView tvAppointmentConfirm;

  @NonNull
  public final TextView tvAppointmentHint;

  @NonNull
  public final TextView tvAppointmentSuccessHint;

  @NonNull
  public final View viewAppointment;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private PopAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppointment, @NonNull EditText etAppointmentCode,
      @NonNull EditText etAppointmentMobile, @NonNull ImageView ivAppointmentCancel,
      @NonNull ImageView ivAppointmentPopup, @NonNull LinearLayout llAppointmentVCode,
      @NonNull TextView tvAppointmentCodeResend, @NonNull TextView tvAppointmentConfirm,
      @NonNull TextView tvAppointmentHint, @NonNull TextView tvAppointmentSuccessHint,
      @NonNull View viewAppointment) {
    this.rootView = rootView;
    this.clAppointment = clAppointment;
    this.etAppointmentCode = etAppointmentCode;
    this.etAppointmentMobile = etAppointmentMobile;
    this.ivAppointmentCancel = ivAppointmentCancel;
    this.ivAppointmentPopup = ivAppointmentPopup;
    this.llAppointmentVCode = llAppointmentVCode;
    this.tvAppointmentCodeResend = tvAppointmentCodeResend;
    this.tvAppointmentConfirm = tvAppointmentConfirm;
    this.tvAppointmentHint = tvAppointmentHint;
    this.tvAppointmentSuccessHint = tvAppointmentSuccessHint;
    this.viewAppointment = viewAppointment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional unless attachToParent is true; the root is never attached by the inflater
   * itself.
   */
  @NonNull
  public static PopAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachment off makes inflate return the layout root rather than the parent. The
    // parent is still passed so the root gets layout parameters matching it.
    View root = inflater.inflate(R.layout.pop_appointment, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException. A child found by ID but of another class fails at its assignment with
   * ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public static PopAppointmentBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the ID of the first view that was not found.
    int id;
    // id is reassigned before each lookup, so a break leaves it at the failing view. For example,
    // if et_appointment_mobile is missing, the two earlier lookups succeed, the block is left at
    // the third with id set to R.id.et_appointment_mobile, and the eight later lookups never run.
    missingId: {
      id = R.id.cl_appointment;
      ConstraintLayout clAppointment = rootView.findViewById(id);
      if (clAppointment == null) {
        break missingId;
      }

      id = R.id.et_appointment_code;
      EditText etAppointmentCode = rootView.findViewById(id);
      if (etAppointmentCode == null) {
        break missingId;
      }

      id = R.id.et_appointment_mobile;
      EditText etAppointmentMobile = rootView.findViewById(id);
      if (etAppointmentMobile == null) {
        break missingId;
      }

      id = R.id.iv_appointment_cancel;
      ImageView ivAppointmentCancel = rootView.findViewById(id);
      if (ivAppointmentCancel == null) {
        break missingId;
      }

      id = R.id.iv_appointment_popup;
      ImageView ivAppointmentPopup = rootView.findViewById(id);
      if (ivAppointmentPopup == null) {
        break missingId;
      }

      id = R.id.ll_appointment_v_code;
      LinearLayout llAppointmentVCode = rootView.findViewById(id);
      if (llAppointmentVCode == null) {
        break missingId;
      }

      id = R.id.tv_appointment_code_resend;
      TextView tvAppointmentCodeResend = rootView.findViewById(id);
      if (tvAppointmentCodeResend == null) {
        break missingId;
      }

      id = R.id.tv_appointment_confirm;
      TextView tvAppointmentConfirm = rootView.findViewById(id);
      if (tvAppointmentConfirm == null) {
        break missingId;
      }

      id = R.id.tv_appointment_hint;
      TextView tvAppointmentHint = rootView.findViewById(id);
      if (tvAppointmentHint == null) {
        break missingId;
      }

      id = R.id.tv_appointment_success_hint;
      TextView tvAppointmentSuccessHint = rootView.findViewById(id);
      if (tvAppointmentSuccessHint == null) {
        break missingId;
      }

      // Assigned to a plain View, so any view class with this ID passes, unlike the typed lookups
      // above.
      id = R.id.view_appointment;
      View viewAppointment = rootView.findViewById(id);
      if (viewAppointment == null) {
        break missingId;
      }

      // Reached only once all eleven lookups have returned non-null views.
      return new PopAppointmentBinding((ConstraintLayout) rootView, clAppointment,
          etAppointmentCode, etAppointmentMobile, ivAppointmentCancel, ivAppointmentPopup,
          llAppointmentVCode, tvAppointmentCodeResend, tvAppointmentConfirm, tvAppointmentHint,
          tvAppointmentSuccessHint, viewAppointment);
    }
    // getResourceName turns the failing numeric ID into a package:type/entry string, for example
    // one ending in id/view_appointment when only that last lookup failed. It throws
    // Resources.NotFoundException if the ID is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a partially bound popup is never returned to callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
