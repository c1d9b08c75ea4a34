/*
 * Binds the activity_planner_detail layout, whose root is a CoordinatorLayout. Its required
 * children include an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a MagicIndicator, a
 * SmartRefreshLayout, a RecyclerView and a MyViewPager, alongside many text, image and container
 * views. Both inflate overloads produce the tree and pass its root to bind, which looks up each
 * required id in turn and hands every result to the private constructor, so a returned instance
 * never has a null field. The root is stored twice, as rootView and as coordinatorLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.FlowLayout;
import com.brametec.woniuge.widget.MyViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPlannerDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clHomepage;

  @NonNull
  public final ConstraintLayout clInfoAction;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ConstraintLayout clPlannerBrowseNum;

  /**
   * Only TextView methods are available on this field, whatever its prefix suggests.
   */
  @NonNull
  public final TextView clPlannerConsultOnline;

  @NonNull
  public final ConstraintLayout clPlannerLikeNum;

  @NonNull
  public final ConstraintLayout clPlannerScore;

  @NonNull
  public final ConstraintLayout clPlannerServeNum;

  @NonNull
  public final ConstraintLayout clPortrait;

  @NonNull
  public final ConstraintLayout clQrCode;

  /**
   * Always the same object as rootView, because bind assigns it from the root rather than looking
   * it up.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final FlowLayout fl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPlannerLike;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout llPlannerCopyWx;

  @NonNull
  public final LinearLayout llPlannerInfo;

  @NonNull
  public final LinearLayout llPlannerLike;

  @NonNull
  public final LinearLayout llPlannerName;

  @NonNull
  public final LinearLayout llPlannerShare;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAcademy;

  @NonNull
  public final TextView tvBrowseNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlannerAppointment;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvServeNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept only as a View, so callers need their own cast for any type-specific method.
   */
  @NonNull
  public final View view;

  @NonNull
  public final MyViewPager vp;

  /**
   * Parameters arrive in field order, and many share a type, such as the ConstraintLayout and
   * TextView runs. Swapping two arguments in bind's call would still compile but would wire the
   * wrong views to the fields.
   */
  private ActivityPlannerDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clHomepage,
      @NonNull ConstraintLayout clInfoAction, @NonNull ConstraintLayout clMenu,
      @NonNull ConstraintLayout clPlannerBrowseNum, @NonNull TextView clPlannerConsultOnline,
      @NonNull ConstraintLayout clPlannerLikeNum, @NonNull ConstraintLayout clPlannerScore,
      @NonNull ConstraintLayout clPlannerServeNum, @NonNull ConstraintLayout clPortrait,
      @NonNull ConstraintLayout clQrCode, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CollapsingToolbarLayout ctl, @NonNull FlowLayout fl, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivPlannerLike, @NonNull ImageView ivPortrait,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llNavigation,
      @NonNull LinearLayout llPlannerCopyWx, @NonNull LinearLayout llPlannerInfo,
      @NonNull LinearLayout llPlannerLike, @NonNull LinearLayout llPlannerName,
      @NonNull LinearLayout llPlannerShare, @NonNull MagicIndicator magicIndicator,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull TextView tvAcademy, @NonNull TextView tvBrowseNum, @NonNull TextView tvLikeNum,
      @NonNull TextView tvMenu, @NonNull TextView tvName,
      @NonNull TextView tvPlannerAppointment, @NonNull TextView tvScore,
      @NonNull TextView tvServeNum, @NonNull TextView tvTitle, @NonNull View view,
      @NonNull MyViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clHomepage = clHomepage;
    this.clInfoAction = clInfoAction;
    this.clMenu = clMenu;
    this.clPlannerBrowseNum = clPlannerBrowseNum;
    this.clPlannerConsultOnline = clPlannerConsultOnline;
    this.clPlannerLikeNum = clPlannerLikeNum;
    this.clPlannerScore = clPlannerScore;
    this.clPlannerServeNum = clPlannerServeNum;
    this.clPortrait = clPortrait;
    this.clQrCode = clQrCode;
    this.coordinatorLayout = coordinatorLayout;
    this.ctl = ctl;
    this.fl = fl;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivPlannerLike = ivPlannerLike;
    this.ivPortrait = ivPortrait;
    this.ivStatus = ivStatus;
    this.llNavigation = llNavigation;
    this.llPlannerCopyWx = llPlannerCopyWx;
    this.llPlannerInfo = llPlannerInfo;
    this.llPlannerLike = llPlannerLike;
    this.llPlannerName = llPlannerName;
    this.llPlannerShare = llPlannerShare;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvAcademy = tvAcademy;
    this.tvBrowseNum = tvBrowseNum;
    this.tvLikeNum = tvLikeNum;
    this.tvMenu = tvMenu;
    this.tvName = tvName;
    this.tvPlannerAppointment = tvPlannerAppointment;
    this.tvScore = tvScore;
    this.tvServeNum = tvServeNum;
    this.tvTitle = tvTitle;
    this.view = view;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlannerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from the parent while
    // still returning the layout's root, which bind needs. The addView below attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_planner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlannerDetailBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // Each step writes id before its findViewById, so at any break id names the lookup that just
    // failed. The lookups and the constructor call must be kept in step when views are added or
    // removed.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches the root and all its descendants, so views nested inside containers
      // are found directly; if an id repeats, only one match is returned.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_homepage;
      ConstraintLayout clHomepage = rootView.findViewById(id);
      if (clHomepage == null) {
        break missingId;
      }

      id = R.id.cl_info_action;
      ConstraintLayout clInfoAction = rootView.findViewById(id);
      if (clInfoAction == null) {
        break missingId;
      }

      id = R.id.cl_menu;
      ConstraintLayout clMenu = rootView.findViewById(id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.cl_planner_browse_num;
      ConstraintLayout clPlannerBrowseNum = rootView.findViewById(id);
      if (clPlannerBrowseNum == null) {
        break missingId;
      }

      id = R.id.cl_planner_consult_online;
      // Typed as TextView despite the cl prefix. If the element with this id were another class,
      // the assignment would throw ClassCastException instead of breaking to the missing-view
      // error.
      TextView clPlannerConsultOnline = rootView.findViewById(id);
      if (clPlannerConsultOnline == null) {
        break missingId;
      }

      id = R.id.cl_planner_like_num;
      ConstraintLayout clPlannerLikeNum = rootView.findViewById(id);
      if (clPlannerLikeNum == null) {
        break missingId;
      }

      id = R.id.cl_planner_score;
      ConstraintLayout clPlannerScore = rootView.findViewById(id);
      if (clPlannerScore == null) {
        break missingId;
      }

      id = R.id.cl_planner_serve_num;
      ConstraintLayout clPlannerServeNum = rootView.findViewById(id);
      if (clPlannerServeNum == null) {
        break missingId;
      }

      id = R.id.cl_portrait;
      ConstraintLayout clPortrait = rootView.findViewById(id);
      if (clPortrait == null) {
        break missingId;
      }

      id = R.id.cl_qr_code;
      ConstraintLayout clQrCode = rootView.findViewById(id);
      if (clQrCode == null) {
        break missingId;
      }

      // Not looked up: the root itself is reused, so this step cannot fail. It leaves id at
      // cl_qr_code, which is harmless because no break happens before id is reassigned.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // ctl and toolbar are checked independently; bind only confirms that both ids exist
      // somewhere under the root, not how they are nested.
      id = R.id.ctl;
      CollapsingToolbarLayout ctl = rootView.findViewById(id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fl;
      // FlowLayout is the app's own widget class, so the element with id fl must be that class or
      // a subclass for this typed assignment to work.
      FlowLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_planner_like;
      ImageView ivPlannerLike = rootView.findViewById(id);
      if (ivPlannerLike == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_navigation;
      LinearLayout llNavigation = rootView.findViewById(id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.ll_planner_copy_wx;
      LinearLayout llPlannerCopyWx = rootView.findViewById(id);
      if (llPlannerCopyWx == null) {
        break missingId;
      }

      id = R.id.ll_planner_info;
      LinearLayout llPlannerInfo = rootView.findViewById(id);
      if (llPlannerInfo == null) {
        break missingId;
      }

      id = R.id.ll_planner_like;
      LinearLayout llPlannerLike = rootView.findViewById(id);
      if (llPlannerLike == null) {
        break missingId;
      }

      id = R.id.ll_planner_name;
      LinearLayout llPlannerName = rootView.findViewById(id);
      if (llPlannerName == null) {
        break missingId;
      }

      id = R.id.ll_planner_share;
      LinearLayout llPlannerShare = rootView.findViewById(id);
      if (llPlannerShare == null) {
        break missingId;
      }

      // MagicIndicator and MyViewPager are looked up separately, and bind does not connect them to
      // each other.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The same R.id.refreshLayout constant also appears in the planner layout, but this lookup
      // searches only this tree, so it finds this layout's instance.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_academy;
      TextView tvAcademy = rootView.findViewById(id);
      if (tvAcademy == null) {
        break missingId;
      }

      id = R.id.tv_browse_num;
      TextView tvBrowseNum = rootView.findViewById(id);
      if (tvBrowseNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_planner_appointment;
      TextView tvPlannerAppointment = rootView.findViewById(id);
      if (tvPlannerAppointment == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_serve_num;
      TextView tvServeNum = rootView.findViewById(id);
      if (tvServeNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Any element class with id view passes this lookup; only its presence is checked.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vp;
      // If the element with id vp is not a MyViewPager, the assignment throws ClassCastException
      // before the null check is reached.
      MyViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The two CoordinatorLayout arguments are the same
      // root object, and the argument order must match the constructor's parameter order exactly.
      return new ActivityPlannerDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          clHomepage, clInfoAction, clMenu, clPlannerBrowseNum, clPlannerConsultOnline,
          clPlannerLikeNum, clPlannerScore, clPlannerServeNum, clPortrait, clQrCode,
          coordinatorLayout, ctl, fl, ivBack, ivBg, ivPlannerLike, ivPortrait, ivStatus,
          llNavigation, llPlannerCopyWx, llPlannerInfo, llPlannerLike, llPlannerName,
          llPlannerShare, magicIndicator, refreshLayout, rv, toolbar, tvAcademy, tvBrowseNum,
          tvLikeNum, tvMenu, tvName, tvPlannerAppointment, tvScore, tvServeNum, tvTitle, view, vp);
    }
    // For example, a layout with every id except tv_score breaks at that check with id still equal
    // to R.id.tv_score, so the message ends in id/tv_score. Views already found before the failure
    // are simply dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
