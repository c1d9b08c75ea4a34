/*
 * Binds the screen that shows a planner's QR code. inflate builds the tree from
 * R.layout.activity_my_qrcode and hands the root to bind. bind looks up a portrait container, two
 * images and three text views by ID, and wraps the included toolbar in ToolbarNoLineBinding. The
 * root is a LinearLayout while clPlannerPortrait is a ConstraintLayout child, so the two are
 * distinct views. All references are stored once in final fields, and bind throws rather than
 * returning a holder with any view absent.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

/**
 * Holds the root LinearLayout, a nested toolbar binding and the planner views. Instances come only
 * from inflate or bind, since the constructor is private.
 */
public final class ActivityMyQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPlannerPortrait;

  @NonNull
  public final ToolbarNoLineBinding includeToolbar;

  @NonNull
  public final ImageView ivPlannerPortrait;

  @NonNull
  public final ImageView ivPlannerQrCode;

  @NonNull
  public final TextView tvPlannerName;

  @NonNull
  public final TextView tvPlannerQrCodeTips;

  @NonNull
  public final TextView tvPlannerStatus;

  private ActivityMyQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPlannerPortrait, @NonNull ToolbarNoLineBinding includeToolbar,
      @NonNull ImageView ivPlannerPortrait, @NonNull ImageView ivPlannerQrCode,
      @NonNull TextView tvPlannerName, @NonNull TextView tvPlannerQrCodeTips,
      @NonNull TextView tvPlannerStatus) {
    this.rootView = rootView;
    this.clPlannerPortrait = clPlannerPortrait;
    this.includeToolbar = includeToolbar;
    this.ivPlannerPortrait = ivPlannerPortrait;
    this.ivPlannerQrCode = ivPlannerQrCode;
    this.tvPlannerName = tvPlannerName;
    this.tvPlannerQrCodeTips = tvPlannerQrCodeTips;
    this.tvPlannerStatus = tvPlannerStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching the root. addView runs only when
    // attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, each first writing its ID into id. A null result breaks out of
    // this block with id naming that view, so only the first absent view is reported even if
    // several are missing.
    missingId: {
      id = R.id.cl_planner_portrait;
      ConstraintLayout clPlannerPortrait = rootView.findViewById(id);
      if (clPlannerPortrait == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include's ID finds the included layout's root. ToolbarNoLineBinding.bind then looks up
      // the toolbar's own children inside it.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarNoLineBinding binding_includeToolbar = ToolbarNoLineBinding.bind(includeToolbar);

      id = R.id.iv_planner_portrait;
      ImageView ivPlannerPortrait = rootView.findViewById(id);
      if (ivPlannerPortrait == null) {
        break missingId;
      }

      id = R.id.iv_planner_qr_code;
      ImageView ivPlannerQrCode = rootView.findViewById(id);
      if (ivPlannerQrCode == null) {
        break missingId;
      }

      id = R.id.tv_planner_name;
      TextView tvPlannerName = rootView.findViewById(id);
      if (tvPlannerName == null) {
        break missingId;
      }

      id = R.id.tv_planner_qr_code_tips;
      TextView tvPlannerQrCodeTips = rootView.findViewById(id);
      if (tvPlannerQrCodeTips == null) {
        break missingId;
      }

      id = R.id.tv_planner_status;
      TextView tvPlannerStatus = rootView.findViewById(id);
      if (tvPlannerStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all
      // lookups succeeded.
      return new ActivityMyQrcodeBinding((LinearLayout) rootView, clPlannerPortrait,
          binding_includeToolbar, ivPlannerPortrait, ivPlannerQrCode, tvPlannerName,
          tvPlannerQrCodeTips, tvPlannerStatus);
    }
    // getResourceName converts the recorded ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
