/*
 * Gives typed access to the views of the item_consultant layout, whose root is a CardView. inflate
 * builds the tree and hands the root to bind, which looks up seven children by id in a fixed order
 * and throws on the first one absent. One field, cvItemConsultant, is not looked up at all: bind
 * takes it from the root itself, so it and getRoot return the same view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemConsultantBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clItemConsultantPortrait;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CardView cvItemConsultant;

  @NonNull
  public final ImageView ivItemCall;

  @NonNull
  public final ImageView ivItemConsultantConsult;

  @NonNull
  public final ImageView ivItemConsultantPortrait;

  @NonNull
  public final ImageView ivPlannerDetailStatus;

  @NonNull
  public final LinearLayout llItemConsultantServe;

  @NonNull
  public final TextView tvItemConsultantName;

  @NonNull
  public final TextView tvItemConsultantServeNum;

  /**
   * Private; bind is the only caller and passes rootView twice, once as the root and once as
   * cvItemConsultant.
   */
  private ItemConsultantBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clItemConsultantPortrait, @NonNull CardView cvItemConsultant,
      @NonNull ImageView ivItemCall, @NonNull ImageView ivItemConsultantConsult,
      @NonNull ImageView ivItemConsultantPortrait, @NonNull ImageView ivPlannerDetailStatus,
      @NonNull LinearLayout llItemConsultantServe, @NonNull TextView tvItemConsultantName,
      @NonNull TextView tvItemConsultantServeNum) {
    this.rootView = rootView;
    this.clItemConsultantPortrait = clItemConsultantPortrait;
    this.cvItemConsultant = cvItemConsultant;
    this.ivItemCall = ivItemCall;
    this.ivItemConsultantConsult = ivItemConsultantConsult;
    this.ivItemConsultantPortrait = ivItemConsultantPortrait;
    this.ivPlannerDetailStatus = ivPlannerDetailStatus;
    this.llItemConsultantServe = llItemConsultantServe;
    this.tvItemConsultantName = tvItemConsultantName;
    this.tvItemConsultantServeNum = tvItemConsultantServeNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true. The parent only supplies layout
    // params, and the manual addView below keeps the returned root as the card rather than the
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is set before each lookup, a break leaves it naming the failed view. For example,
    // if iv_item_call is absent, id stays R.id.iv_item_call and later views are never searched.
    missingId: {
      id = R.id.cl_item_consultant_portrait;
      ConstraintLayout clItemConsultantPortrait = rootView.findViewById(id);
      if (clItemConsultantPortrait == null) {
        break missingId;
      }

      // Needs no null check: the root is taken as the view, so this step cannot break out. It
      // throws ClassCastException at once if the root is not a CardView, before the remaining
      // lookups run.
      CardView cvItemConsultant = (CardView) rootView;

      id = R.id.iv_item_call;
      ImageView ivItemCall = rootView.findViewById(id);
      if (ivItemCall == null) {
        break missingId;
      }

      id = R.id.iv_item_consultant_consult;
      ImageView ivItemConsultantConsult = rootView.findViewById(id);
      if (ivItemConsultantConsult == null) {
        break missingId;
      }

      id = R.id.iv_item_consultant_portrait;
      ImageView ivItemConsultantPortrait = rootView.findViewById(id);
      if (ivItemConsultantPortrait == null) {
        break missingId;
      }

      id = R.id.iv_planner_detail_status;
      ImageView ivPlannerDetailStatus = rootView.findViewById(id);
      if (ivPlannerDetailStatus == null) {
        break missingId;
      }

      id = R.id.ll_item_consultant_serve;
      LinearLayout llItemConsultantServe = rootView.findViewById(id);
      if (llItemConsultantServe == null) {
        break missingId;
      }

      id = R.id.tv_item_consultant_name;
      TextView tvItemConsultantName = rootView.findViewById(id);
      if (tvItemConsultantName == null) {
        break missingId;
      }

      id = R.id.tv_item_consultant_serve_num;
      TextView tvItemConsultantServeNum = rootView.findViewById(id);
      if (tvItemConsultantServeNum == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail here, since the same cast already succeeded above.
      return new ItemConsultantBinding((CardView) rootView, clItemConsultantPortrait, cvItemConsultant,
          ivItemCall, ivItemConsultantConsult, ivItemConsultantPortrait, ivPlannerDetailStatus,
          llItemConsultantServe, tvItemConsultantName, tvItemConsultantServeNum);
    }
    // getResourceName yields a package:type/entry name, so the NullPointerException message names
    // the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
