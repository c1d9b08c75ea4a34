/*
 * Gives typed access to the views the activity_my_round_detail layout needs: four ConstraintLayout
 * sections, three included sub-layouts with their own bindings, two ImageViews, two RecyclerViews,
 * a RelativeLayout, nine TextViews and the LinearLayout root. inflate hands the new tree to bind.
 * bind resolves each id in a fixed order and throws on the first one it cannot find, so a
 * constructed binding has all twenty-two public fields set. The fields are final and public, so
 * screen code reads and fills these views directly without further lookups.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ActivityMyRoundDetailBinding implements ViewBinding {
  /**
   * Holds the same object as roundDetailRootView; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRoundDetailCommentLabel;

  @NonNull
  public final ConstraintLayout clRoundDetailOpen;

  @NonNull
  public final ConstraintLayout clRoundDetailPlanner;

  @NonNull
  public final ConstraintLayout clRoundDetailPlannerInfo;

  /**
   * Bindings of included sub-layouts; their bind methods are called from this class's bind, only
   * after the include's own root view has been found.
   */
  @NonNull
  public final ActionButtonBottomBinding includeBottom;

  @NonNull
  public final ItemMyRoundBinding includeRound;

  @NonNull
  public final ToolbarNoLineBinding includeToolbar;

  @NonNull
  public final ImageView ivRoundDetailNoComment;

  @NonNull
  public final ImageView ivRoundDetailPlanner;

  /**
   * Same object as rootView; bind fills it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout roundDetailRootView;

  /**
   * Typed as RelativeLayout, unlike the two RecyclerView fields below; bind casts the view found
   * under rv_house_show to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rvHouseShow;

  @NonNull
  public final RecyclerView rvRoundDetailComment;

  @NonNull
  public final RecyclerView rvRoundDetailHouse;

  @NonNull
  public final TextView tvBrandDetailHouseTitle;

  @NonNull
  public final TextView tvRoundDetailCommentNum;

  @NonNull
  public final TextView tvRoundDetailCommentOpen;

  @NonNull
  public final TextView tvRoundDetailMyTickets;

  @NonNull
  public final TextView tvRoundDetailPlanner;

  @NonNull
  public final TextView tvRoundDetailPlannerLabel;

  @NonNull
  public final TextView tvRoundDetailReservation;

  @NonNull
  public final TextView tvRoundDetailWish;

  @NonNull
  public final TextView tvRoundDetailWishLabel;

  private ActivityMyRoundDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRoundDetailCommentLabel,
      @NonNull ConstraintLayout clRoundDetailOpen, @NonNull ConstraintLayout clRoundDetailPlanner,
      @NonNull ConstraintLayout clRoundDetailPlannerInfo,
      @NonNull ActionButtonBottomBinding includeBottom, @NonNull ItemMyRoundBinding includeRound,
      @NonNull ToolbarNoLineBinding includeToolbar, @NonNull ImageView ivRoundDetailNoComment,
      @NonNull ImageView ivRoundDetailPlanner, @NonNull LinearLayout roundDetailRootView,
      @NonNull RelativeLayout rvHouseShow, @NonNull RecyclerView rvRoundDetailComment,
      @NonNull RecyclerView rvRoundDetailHouse, @NonNull TextView tvBrandDetailHouseTitle,
      @NonNull TextView tvRoundDetailCommentNum, @NonNull TextView tvRoundDetailCommentOpen,
      @NonNull TextView tvRoundDetailMyTickets, @NonNull TextView tvRoundDetailPlanner,
      @NonNull TextView tvRoundDetailPlannerLabel, @NonNull TextView tvRoundDetailReservation,
      @NonNull TextView tvRoundDetailWish, @NonNull TextView tvRoundDetailWishLabel) {
    this.rootView = rootView;
    this.clRoundDetailCommentLabel = clRoundDetailCommentLabel;
    this.clRoundDetailOpen = clRoundDetailOpen;
    this.clRoundDetailPlanner = clRoundDetailPlanner;
    this.clRoundDetailPlannerInfo = clRoundDetailPlannerInfo;
    this.includeBottom = includeBottom;
    this.includeRound = includeRound;
    this.includeToolbar = includeToolbar;
    this.ivRoundDetailNoComment = ivRoundDetailNoComment;
    this.ivRoundDetailPlanner = ivRoundDetailPlanner;
    this.roundDetailRootView = roundDetailRootView;
    this.rvHouseShow = rvHouseShow;
    this.rvRoundDetailComment = rvRoundDetailComment;
    this.rvRoundDetailHouse = rvRoundDetailHouse;
    this.tvBrandDetailHouseTitle = tvBrandDetailHouseTitle;
    this.tvRoundDetailCommentNum = tvRoundDetailCommentNum;
    this.tvRoundDetailCommentOpen = tvRoundDetailCommentOpen;
    this.tvRoundDetailMyTickets = tvRoundDetailMyTickets;
    this.tvRoundDetailPlanner = tvRoundDetailPlanner;
    this.tvRoundDetailPlannerLabel = tvRoundDetailPlannerLabel;
    this.tvRoundDetailReservation = tvRoundDetailReservation;
    this.tvRoundDetailWish = tvRoundDetailWish;
    this.tvRoundDetailWishLabel = tvRoundDetailWishLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRoundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment depends on attachToParent and is
    // done by addView, so the root is added to the parent at most once by this method.
    View root = inflater.inflate(R.layout.activity_my_round_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRoundDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and each one sets id first, so when a view is missing the
    // break leaves id on that view. For example, if only iv_round_detail_planner and
    // tv_round_detail_wish are absent, the error names iv_round_detail_planner, because it is
    // checked first and nothing after it runs.
    missingId: {
      id = R.id.cl_round_detail_comment_label;
      // Each cast assumes the view under that id has the declared type; a view of a different type
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout clRoundDetailCommentLabel = (ConstraintLayout) rootView.findViewById(id);
      if (clRoundDetailCommentLabel == null) {
        break missingId;
      }

      id = R.id.cl_round_detail_open;
      ConstraintLayout clRoundDetailOpen = (ConstraintLayout) rootView.findViewById(id);
      if (clRoundDetailOpen == null) {
        break missingId;
      }

      id = R.id.cl_round_detail_planner;
      ConstraintLayout clRoundDetailPlanner = (ConstraintLayout) rootView.findViewById(id);
      if (clRoundDetailPlanner == null) {
        break missingId;
      }

      id = R.id.cl_round_detail_planner_info;
      ConstraintLayout clRoundDetailPlannerInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clRoundDetailPlannerInfo == null) {
        break missingId;
      }

      id = R.id.include_bottom;
      // Includes are first found as plain Views and only then wrapped, so a missing include is
      // reported under its own id before its nested binding is attempted.
      View includeBottom = rootView.findViewById(id);
      if (includeBottom == null) {
        break missingId;
      }
      ActionButtonBottomBinding binding_includeBottom = ActionButtonBottomBinding.bind(includeBottom);

      id = R.id.include_round;
      View includeRound = rootView.findViewById(id);
      if (includeRound == null) {
        break missingId;
      }
      ItemMyRoundBinding binding_includeRound = ItemMyRoundBinding.bind(includeRound);

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarNoLineBinding binding_includeToolbar = ToolbarNoLineBinding.bind(includeToolbar);

      id = R.id.iv_round_detail_no_comment;
      ImageView ivRoundDetailNoComment = (ImageView) rootView.findViewById(id);
      if (ivRoundDetailNoComment == null) {
        break missingId;
      }

      id = R.id.iv_round_detail_planner;
      ImageView ivRoundDetailPlanner = (ImageView) rootView.findViewById(id);
      if (ivRoundDetailPlanner == null) {
        break missingId;
      }

      // No findViewById or null check here, since the root was passed in as non-null; the cast
      // fails with ClassCastException if the layout root is not a LinearLayout.
      LinearLayout roundDetailRootView = (LinearLayout) rootView;

      id = R.id.rv_house_show;
      RelativeLayout rvHouseShow = (RelativeLayout) rootView.findViewById(id);
      if (rvHouseShow == null) {
        break missingId;
      }

      id = R.id.rv_round_detail_comment;
      RecyclerView rvRoundDetailComment = (RecyclerView) rootView.findViewById(id);
      if (rvRoundDetailComment == null) {
        break missingId;
      }

      id = R.id.rv_round_detail_house;
      RecyclerView rvRoundDetailHouse = (RecyclerView) rootView.findViewById(id);
      if (rvRoundDetailHouse == null) {
        break missingId;
      }

      id = R.id.tv_brand_detail_house_title;
      TextView tvBrandDetailHouseTitle = (TextView) rootView.findViewById(id);
      if (tvBrandDetailHouseTitle == null) {
        break missingId;
      }

      id = R.id.tv_round_detail_comment_num;
      TextView tvRoundDetailCommentNum = (TextView) rootView.findViewById(id);
      if (tvRoundDetailCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_round_detail_comment_open;
      TextView tvRoundDetailCommentOpen = (TextView) rootView.findViewById(id);
      if (tvRoundDetailCommentOpen == null) {
        break missingId;
      }

      id = R.id.tv_round_detail_my_tickets;
      TextView tvRoundDetailMyTickets = (TextView) rootView.findViewById(id);
      if (tvRoundDetailMyTickets == null) {
        break missingId;
      }

      id = R.id.tv_round_detail_planner;
      TextView tvRoundDetailPlanner = (TextView) rootView.findViewById(id);
      if (tvRoundDetailPlanner == null) {
        break missingId;
      }

      id = R.id.tv_round_detail_planner_label;
      TextView tvRoundDetailPlannerLabel = (TextView) rootView.findViewById(id);
      if (tvRoundDetailPlannerLabel == null) {
        break missingId;
      }

      id = R.id.tv_round_detail_reservation;
      TextView tvRoundDetailReservation = (TextView) rootView.findViewById(id);
      if (tvRoundDetailReservation == null) {
        break missingId;
      }

      id = R.id.tv_round_detail_wish;
      TextView tvRoundDetailWish = (TextView) rootView.findViewById(id);
      if (tvRoundDetailWish == null) {
        break missingId;
      }

      id = R.id.tv_round_detail_wish_label;
      TextView tvRoundDetailWishLabel = (TextView) rootView.findViewById(id);
      if (tvRoundDetailWishLabel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. rootView is passed twice, once as
      // the private root and once through roundDetailRootView, which is the same object.
      return new ActivityMyRoundDetailBinding((LinearLayout) rootView, clRoundDetailCommentLabel,
          clRoundDetailOpen, clRoundDetailPlanner, clRoundDetailPlannerInfo, binding_includeBottom,
          binding_includeRound, binding_includeToolbar, ivRoundDetailNoComment,
          ivRoundDetailPlanner, roundDetailRootView, rvHouseShow, rvRoundDetailComment,
          rvRoundDetailHouse, tvBrandDetailHouseTitle, tvRoundDetailCommentNum,
          tvRoundDetailCommentOpen, tvRoundDetailMyTickets, tvRoundDetailPlanner,
          tvRoundDetailPlannerLabel, tvRoundDetailReservation, tvRoundDetailWish,
          tvRoundDetailWishLabel);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. The exception type is NullPointerException even though no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
