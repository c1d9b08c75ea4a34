/*
 * Binds the activity_article_detail layout to final fields: a LinearLayout root, twenty-one views
 * found directly and one included toolbar wrapped in a ToolbarNoLineBinding. inflate loads the
 * layout and hands the root to bind. bind runs twenty-two id lookups in alphabetical id order and
 * builds the binding only after all of them succeed. The first absent id stops the sequence and is
 * named in a NullPointerException, so a partially bound object is never returned. This class
 * configures none of the RecyclerView, ViewPager2 or LollipopFixedWebView it holds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.LollipopFixedWebView;

public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by cl_article_detail_root; a ConstraintLayout below the LinearLayout root, not the root
   * itself, which is only reachable through getRoot.
   */
  @NonNull
  public final ConstraintLayout clArticleDetailRoot;

  @NonNull
  public final ConstraintLayout clArticleDetailUnfold;

  @NonNull
  public final ToolbarNoLineBinding includeToolbar;

  @NonNull
  public final ImageView ivAdBottom;

  @NonNull
  public final ImageView ivAdTop;

  @NonNull
  public final ImageView ivPlannerConsultOnline;

  @NonNull
  public final ImageView ivPlannerConsultPhone;

  @NonNull
  public final ImageView ivPlannerPortrait;

  @NonNull
  public final LinearLayout llArticleDetailHouse;

  @NonNull
  public final LinearLayout llArticleDetailNew;

  @NonNull
  public final LinearLayout llArticleDetailPlanner;

  /**
   * Only the reference is held; no adapter or layout manager is set here, so the owning screen
   * must supply both before items appear.
   */
  @NonNull
  public final RecyclerView rvArticleDetailNew;

  @NonNull
  public final TextView tvArticleDetailInfo;

  @NonNull
  public final TextView tvArticleDetailTitle;

  @NonNull
  public final TextView tvArticleOpen;

  @NonNull
  public final TextView tvHouseIndex;

  @NonNull
  public final TextView tvHouseSize;

  @NonNull
  public final TextView tvPlannerMobile;

  @NonNull
  public final TextView tvPlannerName;

  @NonNull
  public final TextView tvPlannerSchool;

  /**
   * ViewPager2 bound as-is; it needs an adapter from the caller, since bind only locates the view.
   */
  @NonNull
  public final ViewPager2 vpArticleDetailHouse;

  /**
   * Typed as the app's LollipopFixedWebView, so the view under wv_article_detail must be that
   * class, not a plain WebView, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LollipopFixedWebView wvArticleDetail;

  /**
   * Private: instances come only from bind, after every view has been found, so each field is
   * non-null as annotated.
   */
  private ActivityArticleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clArticleDetailRoot,
      @NonNull ConstraintLayout clArticleDetailUnfold,
      @NonNull ToolbarNoLineBinding includeToolbar, @NonNull ImageView ivAdBottom,
      @NonNull ImageView ivAdTop, @NonNull ImageView ivPlannerConsultOnline,
      @NonNull ImageView ivPlannerConsultPhone, @NonNull ImageView ivPlannerPortrait,
      @NonNull LinearLayout llArticleDetailHouse, @NonNull LinearLayout llArticleDetailNew,
      @NonNull LinearLayout llArticleDetailPlanner, @NonNull RecyclerView rvArticleDetailNew,
      @NonNull TextView tvArticleDetailInfo, @NonNull TextView tvArticleDetailTitle,
      @NonNull TextView tvArticleOpen, @NonNull TextView tvHouseIndex,
      @NonNull TextView tvHouseSize, @NonNull TextView tvPlannerMobile,
      @NonNull TextView tvPlannerName, @NonNull TextView tvPlannerSchool,
      @NonNull ViewPager2 vpArticleDetailHouse, @NonNull LollipopFixedWebView wvArticleDetail) {
    this.rootView = rootView;
    this.clArticleDetailRoot = clArticleDetailRoot;
    this.clArticleDetailUnfold = clArticleDetailUnfold;
    this.includeToolbar = includeToolbar;
    this.ivAdBottom = ivAdBottom;
    this.ivAdTop = ivAdTop;
    this.ivPlannerConsultOnline = ivPlannerConsultOnline;
    this.ivPlannerConsultPhone = ivPlannerConsultPhone;
    this.ivPlannerPortrait = ivPlannerPortrait;
    this.llArticleDetailHouse = llArticleDetailHouse;
    this.llArticleDetailNew = llArticleDetailNew;
    this.llArticleDetailPlanner = llArticleDetailPlanner;
    this.rvArticleDetailNew = rvArticleDetailNew;
    this.tvArticleDetailInfo = tvArticleDetailInfo;
    this.tvArticleDetailTitle = tvArticleDetailTitle;
    this.tvArticleOpen = tvArticleOpen;
    this.tvHouseIndex = tvHouseIndex;
    this.tvHouseSize = tvHouseSize;
    this.tvPlannerMobile = tvPlannerMobile;
    this.tvPlannerName = tvPlannerName;
    this.tvPlannerSchool = tvPlannerSchool;
    this.vpArticleDetailHouse = vpArticleDetailHouse;
    this.wvArticleDetail = wvArticleDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout's own root. With true, LayoutInflater
    // would return parent, and the LinearLayout cast in bind would depend on the parent's type.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, as addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups start with cl_article_detail_root and proceed in id order; when several views are
      // absent, the first in this sequence is the one reported.
      id = R.id.cl_article_detail_root;
      ConstraintLayout clArticleDetailRoot = rootView.findViewById(id);
      if (clArticleDetailRoot == null) {
        break missingId;
      }

      id = R.id.cl_article_detail_unfold;
      ConstraintLayout clArticleDetailUnfold = rootView.findViewById(id);
      if (clArticleDetailUnfold == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Built as soon as the include is found, so it runs before the nineteen lookups that follow.
      ToolbarNoLineBinding binding_includeToolbar = ToolbarNoLineBinding.bind(includeToolbar);

      id = R.id.iv_ad_bottom;
      ImageView ivAdBottom = rootView.findViewById(id);
      if (ivAdBottom == null) {
        break missingId;
      }

      id = R.id.iv_ad_top;
      ImageView ivAdTop = rootView.findViewById(id);
      if (ivAdTop == null) {
        break missingId;
      }

      id = R.id.iv_planner_consult_online;
      ImageView ivPlannerConsultOnline = rootView.findViewById(id);
      if (ivPlannerConsultOnline == null) {
        break missingId;
      }

      id = R.id.iv_planner_consult_phone;
      ImageView ivPlannerConsultPhone = rootView.findViewById(id);
      if (ivPlannerConsultPhone == null) {
        break missingId;
      }

      id = R.id.iv_planner_portrait;
      ImageView ivPlannerPortrait = rootView.findViewById(id);
      if (ivPlannerPortrait == null) {
        break missingId;
      }

      id = R.id.ll_article_detail_house;
      LinearLayout llArticleDetailHouse = rootView.findViewById(id);
      if (llArticleDetailHouse == null) {
        break missingId;
      }

      id = R.id.ll_article_detail_new;
      LinearLayout llArticleDetailNew = rootView.findViewById(id);
      if (llArticleDetailNew == null) {
        break missingId;
      }

      id = R.id.ll_article_detail_planner;
      LinearLayout llArticleDetailPlanner = rootView.findViewById(id);
      if (llArticleDetailPlanner == null) {
        break missingId;
      }

      id = R.id.rv_article_detail_new;
      // findViewById walks the hierarchy depth-first; if two views share an id, only the first one
      // met is bound here.
      RecyclerView rvArticleDetailNew = rootView.findViewById(id);
      if (rvArticleDetailNew == null) {
        break missingId;
      }

      id = R.id.tv_article_detail_info;
      TextView tvArticleDetailInfo = rootView.findViewById(id);
      if (tvArticleDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_article_detail_title;
      TextView tvArticleDetailTitle = rootView.findViewById(id);
      if (tvArticleDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_article_open;
      TextView tvArticleOpen = rootView.findViewById(id);
      if (tvArticleOpen == null) {
        break missingId;
      }

      id = R.id.tv_house_index;
      TextView tvHouseIndex = rootView.findViewById(id);
      if (tvHouseIndex == null) {
        break missingId;
      }

      id = R.id.tv_house_size;
      TextView tvHouseSize = rootView.findViewById(id);
      if (tvHouseSize == null) {
        break missingId;
      }

      id = R.id.tv_planner_mobile;
      TextView tvPlannerMobile = rootView.findViewById(id);
      if (tvPlannerMobile == null) {
        break missingId;
      }

      id = R.id.tv_planner_name;
      TextView tvPlannerName = rootView.findViewById(id);
      if (tvPlannerName == null) {
        break missingId;
      }

      id = R.id.tv_planner_school;
      TextView tvPlannerSchool = rootView.findViewById(id);
      if (tvPlannerSchool == null) {
        break missingId;
      }

      id = R.id.vp_article_detail_house;
      ViewPager2 vpArticleDetailHouse = rootView.findViewById(id);
      if (vpArticleDetailHouse == null) {
        break missingId;
      }

      id = R.id.wv_article_detail;
      // The final lookup; getting past it means all twenty-two views resolved and the constructor
      // call below receives no null.
      LollipopFixedWebView wvArticleDetail = rootView.findViewById(id);
      if (wvArticleDetail == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order.
      // Swapping two of the same type, such as the TextViews, would still compile but wire the
      // fields to the wrong views.
      return new ActivityArticleDetailBinding((LinearLayout) rootView, clArticleDetailRoot,
          clArticleDetailUnfold, binding_includeToolbar, ivAdBottom, ivAdTop,
          ivPlannerConsultOnline, ivPlannerConsultPhone, ivPlannerPortrait, llArticleDetailHouse,
          llArticleDetailNew, llArticleDetailPlanner, rvArticleDetailNew, tvArticleDetailInfo,
          tvArticleDetailTitle, tvArticleOpen, tvHouseIndex, tvHouseSize, tvPlannerMobile,
          tvPlannerName, tvPlannerSchool, vpArticleDetailHouse, wvArticleDetail);
    }
    // id holds the last id assigned, which is the failing one. getResourceName resolves it to a
    // package:id/name string, e.g. ending id/wv_article_detail when only the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
