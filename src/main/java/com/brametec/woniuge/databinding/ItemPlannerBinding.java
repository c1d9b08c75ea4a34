/*
 * Binds the item_planner layout: a portrait image and five texts for appointment, academy, name,
 * score and serve count. The root ConstraintLayout is exposed both through getRoot and as
 * clPlannerItem. inflate creates the layout and defers to bind, which checks the six views in a
 * fixed order and stops at the first missing one with an exception naming its id.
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

public final class ItemPlannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it by casting the root before any lookup, so it has no id
   * check of its own.
   */
  @NonNull
  public final ConstraintLayout clPlannerItem;

  @NonNull
  public final ImageView ivPlannerPortrait;

  @NonNull
  public final TextView tvItemPlannerAppointment;

  @NonNull
  public final TextView tvPlannerAcademy;

  @NonNull
  public final TextView tvPlannerName;

  @NonNull
  public final TextView tvPlannerScore;

  @NonNull
  public final TextView tvPlannerServeNum;

  private ItemPlannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlannerItem, @NonNull ImageView ivPlannerPortrait,
      @NonNull TextView tvItemPlannerAppointment, @NonNull TextView tvPlannerAcademy,
      @NonNull TextView tvPlannerName, @NonNull TextView tvPlannerScore,
      @NonNull TextView tvPlannerServeNum) {
    this.rootView = rootView;
    this.clPlannerItem = clPlannerItem;
    this.ivPlannerPortrait = ivPlannerPortrait;
    this.tvItemPlannerAppointment = tvItemPlannerAppointment;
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
  public static ItemPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root comes back unattached, and any layout params on it have no parent
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the return value is the layout root rather than parent.
    // addView below then attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlannerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // This cast runs before the labelled lookups. It throws ClassCastException, not the
      // missing-view error, when the root is some other view type.
      ConstraintLayout clPlannerItem = (ConstraintLayout) rootView;

      id = R.id.iv_planner_portrait;
      ImageView ivPlannerPortrait = (ImageView) rootView.findViewById(id);
      if (ivPlannerPortrait == null) {
        break missingId;
      }

      id = R.id.tv_item_planner_appointment;
      TextView tvItemPlannerAppointment = (TextView) rootView.findViewById(id);
      if (tvItemPlannerAppointment == null) {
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

      // This is the last lookup, so tv_planner_serve_num is reported only when every earlier view
      // was found; the order of these steps decides which id the error names.
      id = R.id.tv_planner_serve_num;
      TextView tvPlannerServeNum = (TextView) rootView.findViewById(id);
      if (tvPlannerServeNum == null) {
        break missingId;
      }

      return new ItemPlannerBinding((ConstraintLayout) rootView, clPlannerItem, ivPlannerPortrait,
          tvItemPlannerAppointment, tvPlannerAcademy, tvPlannerName, tvPlannerScore,
          tvPlannerServeNum);
    }
    // Reached only on the failure path, after the block exits. getResourceName gives the failed
    // id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
