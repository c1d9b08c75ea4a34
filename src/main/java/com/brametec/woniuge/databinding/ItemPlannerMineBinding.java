/*
 * Binds the item_planner_mine layout, where, unlike ItemPlannerBinding, the appointment view is an
 * ImageView under its own id. bind finds that image, the portrait and four texts by id, while the
 * root ConstraintLayout is exposed both through getRoot and as clPlannerItem. The inflate
 * overloads build the layout and pass its root to bind, which throws on the first view it cannot
 * find.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemPlannerMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout as rootView, obtained by casting the root, so it is never the
   * subject of a missing-id error.
   */
  @NonNull
  public final ConstraintLayout clPlannerItem;

  /**
   * bind casts the view under iv_item_planner_appointment to ImageView, so replacing it in the
   * layout with a TextView would throw ClassCastException.
   */
  @NonNull
  public final ImageView ivItemPlannerAppointment;

  @NonNull
  public final ImageView ivPlannerPortrait;

  @NonNull
  public final TextView tvPlannerAcademy;

  @NonNull
  public final TextView tvPlannerName;

  @NonNull
  public final TextView tvPlannerScore;

  @NonNull
  public final TextView tvPlannerServeNum;

  private ItemPlannerMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlannerItem, @NonNull ImageView ivItemPlannerAppointment,
      @NonNull ImageView ivPlannerPortrait, @NonNull TextView tvPlannerAcademy,
      @NonNull TextView tvPlannerName, @NonNull TextView tvPlannerScore,
      @NonNull TextView tvPlannerServeNum) {
    this.rootView = rootView;
    this.clPlannerItem = clPlannerItem;
    this.ivItemPlannerAppointment = ivItemPlannerAppointment;
    this.ivPlannerPortrait = ivPlannerPortrait;
    this.tvPlannerAcademy = tvPlannerAcademy;
    this.tvPlannerName = tvPlannerName;
    this.tvPlannerScore = tvPlannerScore;
    this.tvPlannerServeNum = tvPlannerServeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlannerMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives a detached row, and root layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlannerMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root that bind expects, not parent.
    // Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_planner_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlannerMineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // Taken before the first lookup; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout clPlannerItem = (ConstraintLayout) rootView;

      // Checked first, so if the appointment image and the portrait are both missing, the message
      // names iv_item_planner_appointment.
      id = R.id.iv_item_planner_appointment;
      ImageView ivItemPlannerAppointment = (ImageView) rootView.findViewById(id);
      if (ivItemPlannerAppointment == null) {
        break missingId;
      }

      id = R.id.iv_planner_portrait;
      ImageView ivPlannerPortrait = (ImageView) rootView.findViewById(id);
      if (ivPlannerPortrait == null) {
        break missingId;
      }

      id = R.id.tv_planner_academy;
      TextView tvPlannerAcademy = (TextView) rootView.findViewById(id);
      if (tvPlannerAcademy == null) {
        break missingId;
      }

      id = R.id.tv_planner_name;
      TextView tvPlannerName = (TextView) rootView.findViewById(id);
      if (tvPlannerName == null) {
        break missingId;
      }

      id = R.id.tv_planner_score;
      TextView tvPlannerScore = (TextView) rootView.findViewById(id);
      if (tvPlannerScore == null) {
        break missingId;
      }

      id = R.id.tv_planner_serve_num;
      TextView tvPlannerServeNum = (TextView) rootView.findViewById(id);
      if (tvPlannerServeNum == null) {
        break missingId;
      }

      return new ItemPlannerMineBinding((ConstraintLayout) rootView, clPlannerItem,
          ivItemPlannerAppointment, ivPlannerPortrait, tvPlannerAcademy, tvPlannerName,
          tvPlannerScore, tvPlannerServeNum);
    }
    // id holds the failed lookup's value; getResourceName converts it to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
