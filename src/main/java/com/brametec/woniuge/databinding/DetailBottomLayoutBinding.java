/*
 * Binds the detail_bottom_layout layout to a ConstraintLayout root, one untyped View and two
 * TextViews. inflate creates the tree, and bind looks up the three ids in order. bind builds the
 * instance only when all three are present and otherwise throws NullPointerException with the
 * first missing id's resource name.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class DetailBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under split_house_type_bottom is accepted and no cast
   * is done.
   */
  @NonNull
  public final View splitHouseTypeBottom;

  @NonNull
  public final TextView tvHouseTypeAppointment;

  @NonNull
  public final TextView tvHouseTypePhone;

  private DetailBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View splitHouseTypeBottom, @NonNull TextView tvHouseTypeAppointment,
      @NonNull TextView tvHouseTypePhone) {
    this.rootView = rootView;
    this.splitHouseTypeBottom = splitHouseTypeBottom;
    this.tvHouseTypeAppointment = tvHouseTypeAppointment;
    this.tvHouseTypePhone = tvHouseTypePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_bottom_layout, parent, false);
    // parent must be non-null here whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBottomLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the exception below can name it. For example, if
    // tv_house_type_appointment is missing, the split view was already found and
    // tv_house_type_phone is never checked.
    int id;
    missingId: {
      id = R.id.split_house_type_bottom;
      View splitHouseTypeBottom = rootView.findViewById(id);
      if (splitHouseTypeBottom == null) {
        break missingId;
      }

      id = R.id.tv_house_type_appointment;
      TextView tvHouseTypeAppointment = (TextView) rootView.findViewById(id);
      if (tvHouseTypeAppointment == null) {
        break missingId;
      }

      id = R.id.tv_house_type_phone;
      TextView tvHouseTypePhone = (TextView) rootView.findViewById(id);
      if (tvHouseTypePhone == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the tree passed to bind.
      return new DetailBottomLayoutBinding((ConstraintLayout) rootView, splitHouseTypeBottom,
          tvHouseTypeAppointment, tvHouseTypePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
