/*
 * Binds the homepage layout's views to typed fields. inflate builds the view tree from the
 * fragment_homepage layout and hands its root to bind. bind finds each required child by its id,
 * casts it to its expected type and passes them all to the private constructor. The resulting
 * object only holds those references, so callers reach views through fields instead of repeated
 * lookups. If a required view is absent, bind stops at the first one in its lookup order and
 * throws a NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.UpMarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was made from; a fresh tree needs a new inflate or bind call.
 */
public final class FragmentHomepageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to RelativeLayout,
   * so the layout's top element must be one or the cast throws.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBackToTop;

  @NonNull
  public final ConstraintLayout clHomeBrandVp;

  @NonNull
  public final ConstraintLayout clHomeChoice;

  @NonNull
  public final ConstraintLayout clHomeCity;

  @NonNull
  public final ConstraintLayout clHomeToolbar;

  @NonNull
  public final LinearLayout llHomeBrand;

  @NonNull
  public final LinearLayout llHomeBrandDot;

  @NonNull
  public final LinearLayout llHomeSearch;

  @NonNull
  public final LinearLayout llHomeSlideDot;

  @NonNull
  public final RecyclerView recyclerViewHomeChoice;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCondoTour;

  @NonNull
  public final RelativeLayout rlGroupBuying;

  @NonNull
  public final RelativeLayout rlHomeHouse;

  /**
   * Refers to the same object as rootView. bind assigns it by casting the root rather than by
   * looking up a child id, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final RelativeLayout rlHomeRootView;

  @NonNull
  public final RelativeLayout rlSpecialDiscount;

  @NonNull
  public final RecyclerView rvHomeButton;

  @NonNull
  public final ScrollView scrollViewHome;

  @NonNull
  public final TextView tvBrandDesc;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCondoTourTitle;

  @NonNull
  public final TextView tvGroupBuyingTitle;

  @NonNull
  public final TextView tvHomeCity;

  @NonNull
  public final TextView tvHomeHouseCount;

  @NonNull
  public final TextView tvSpecialDiscountTitle;

  @NonNull
  public final UpMarqueeView upMarqueeViewHomeHeadline;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager vpHomeBrand;

  @NonNull
  public final ViewPager vpHomeSlide;

  /**
   * Private, so only bind creates instances, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private FragmentHomepageBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBackToTop, @NonNull ConstraintLayout clHomeBrandVp,
      @NonNull ConstraintLayout clHomeChoice, @NonNull ConstraintLayout clHomeCity,
      @NonNull ConstraintLayout clHomeToolbar, @NonNull LinearLayout llHomeBrand,
      @NonNull LinearLayout llHomeBrandDot, @NonNull LinearLayout llHomeSearch,
      @NonNull LinearLayout llHomeSlideDot, @NonNull RecyclerView recyclerViewHomeChoice,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlCondoTour,
      @NonNull RelativeLayout rlGroupBuying, @NonNull RelativeLayout rlHomeHouse,
      @NonNull RelativeLayout rlHomeRootView, @NonNull RelativeLayout rlSpecialDiscount,
      @NonNull RecyclerView rvHomeButton, @NonNull ScrollView scrollViewHome,
      @NonNull TextView tvBrandDesc, @NonNull TextView tvBrandName,
      @NonNull TextView tvCondoTourTitle, @NonNull TextView tvGroupBuyingTitle,
      @NonNull TextView tvHomeCity, @NonNull TextView tvHomeHouseCount,
      @NonNull TextView tvSpecialDiscountTitle,
      @NonNull UpMarqueeView upMarqueeViewHomeHeadline, @NonNull View viewStatusBar,
      @NonNull ViewPager vpHomeBrand, @NonNull ViewPager vpHomeSlide) {
    this.rootView = rootView;
    this.clBackToTop = clBackToTop;
    this.clHomeBrandVp = clHomeBrandVp;
    this.clHomeChoice = clHomeChoice;
    this.clHomeCity = clHomeCity;
    this.clHomeToolbar = clHomeToolbar;
    this.llHomeBrand = llHomeBrand;
    this.llHomeBrandDot = llHomeBrandDot;
    this.llHomeSearch = llHomeSearch;
    this.llHomeSlideDot = llHomeSlideDot;
    this.recyclerViewHomeChoice = recyclerViewHomeChoice;
    this.refreshLayout = refreshLayout;
    this.rlCondoTour = rlCondoTour;
    this.rlGroupBuying = rlGroupBuying;
    this.rlHomeHouse = rlHomeHouse;
    this.rlHomeRootView = rlHomeRootView;
    this.rlSpecialDiscount = rlSpecialDiscount;
    this.rvHomeButton = rvHomeButton;
    this.scrollViewHome = scrollViewHome;
    this.tvBrandDesc = tvBrandDesc;
    this.tvBrandName = tvBrandName;
    this.tvCondoTourTitle = tvCondoTourTitle;
    this.tvGroupBuyingTitle = tvGroupBuyingTitle;
    this.tvHomeCity = tvHomeCity;
    this.tvHomeHouseCount = tvHomeHouseCount;
    this.tvSpecialDiscountTitle = tvSpecialDiscountTitle;
    this.upMarqueeViewHomeHeadline = upMarqueeViewHomeHeadline;
    this.viewStatusBar = viewStatusBar;
    this.vpHomeBrand = vpHomeBrand;
    this.vpHomeSlide = vpHomeSlide;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the view will sit in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; attaching is done by hand below, and the same root then goes through bind.
    View root = inflater.inflate(R.layout.fragment_homepage, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding that view's resource id,
    // while success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.cl_back_to_top;
      // findViewById searches rootView and its descendants. A view with this id but of another
      // class fails the cast with ClassCastException before the null check is reached.
      ConstraintLayout clBackToTop = (ConstraintLayout) rootView.findViewById(id);
      if (clBackToTop == null) {
        break missingId;
      }

      id = R.id.cl_home_brand_vp;
      ConstraintLayout clHomeBrandVp = (ConstraintLayout) rootView.findViewById(id);
      if (clHomeBrandVp == null) {
        break missingId;
      }

      id = R.id.cl_home_choice;
      ConstraintLayout clHomeChoice = (ConstraintLayout) rootView.findViewById(id);
      if (clHomeChoice == null) {
        break missingId;
      }

      id = R.id.cl_home_city;
      ConstraintLayout clHomeCity = (ConstraintLayout) rootView.findViewById(id);
      if (clHomeCity == null) {
        break missingId;
      }

      id = R.id.cl_home_toolbar;
      ConstraintLayout clHomeToolbar = (ConstraintLayout) rootView.findViewById(id);
      if (clHomeToolbar == null) {
        break missingId;
      }

      id = R.id.ll_home_brand;
      LinearLayout llHomeBrand = (LinearLayout) rootView.findViewById(id);
      if (llHomeBrand == null) {
        break missingId;
      }

      id = R.id.ll_home_brand_dot;
      LinearLayout llHomeBrandDot = (LinearLayout) rootView.findViewById(id);
      if (llHomeBrandDot == null) {
        break missingId;
      }

      id = R.id.ll_home_search;
      LinearLayout llHomeSearch = (LinearLayout) rootView.findViewById(id);
      if (llHomeSearch == null) {
        break missingId;
      }

      id = R.id.ll_home_slide_dot;
      LinearLayout llHomeSlideDot = (LinearLayout) rootView.findViewById(id);
      if (llHomeSlideDot == null) {
        break missingId;
      }

      id = R.id.recyclerView_home_choice;
      RecyclerView recyclerViewHomeChoice = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewHomeChoice == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_condo_tour;
      RelativeLayout rlCondoTour = (RelativeLayout) rootView.findViewById(id);
      if (rlCondoTour == null) {
        break missingId;
      }

      id = R.id.rl_group_buying;
      RelativeLayout rlGroupBuying = (RelativeLayout) rootView.findViewById(id);
      if (rlGroupBuying == null) {
        break missingId;
      }

      id = R.id.rl_home_house;
      RelativeLayout rlHomeHouse = (RelativeLayout) rootView.findViewById(id);
      if (rlHomeHouse == null) {
        break missingId;
      }

      // The root itself is exposed under this name, with no id lookup and no null check.
      RelativeLayout rlHomeRootView = (RelativeLayout) rootView;

      id = R.id.rl_special_discount;
      RelativeLayout rlSpecialDiscount = (RelativeLayout) rootView.findViewById(id);
      if (rlSpecialDiscount == null) {
        break missingId;
      }

      id = R.id.rv_home_button;
      RecyclerView rvHomeButton = (RecyclerView) rootView.findViewById(id);
      if (rvHomeButton == null) {
        break missingId;
      }

      id = R.id.scroll_view_home;
      ScrollView scrollViewHome = (ScrollView) rootView.findViewById(id);
      if (scrollViewHome == null) {
        break missingId;
      }

      id = R.id.tv_brand_desc;
      TextView tvBrandDesc = (TextView) rootView.findViewById(id);
      if (tvBrandDesc == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = (TextView) rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_condo_tour_title;
      TextView tvCondoTourTitle = (TextView) rootView.findViewById(id);
      if (tvCondoTourTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_buying_title;
      TextView tvGroupBuyingTitle = (TextView) rootView.findViewById(id);
      if (tvGroupBuyingTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_city;
      TextView tvHomeCity = (TextView) rootView.findViewById(id);
      if (tvHomeCity == null) {
        break missingId;
      }

      id = R.id.tv_home_house_count;
      TextView tvHomeHouseCount = (TextView) rootView.findViewById(id);
      if (tvHomeHouseCount == null) {
        break missingId;
      }

      id = R.id.tv_special_discount_title;
      TextView tvSpecialDiscountTitle = (TextView) rootView.findViewById(id);
      if (tvSpecialDiscountTitle == null) {
        break missingId;
      }

      id = R.id.upMarqueeView_home_headline;
      UpMarqueeView upMarqueeViewHomeHeadline = (UpMarqueeView) rootView.findViewById(id);
      if (upMarqueeViewHomeHeadline == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      // No cast here because the field is typed as plain View, so any view class carrying this id
      // is accepted.
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.vp_home_brand;
      ViewPager vpHomeBrand = (ViewPager) rootView.findViewById(id);
      if (vpHomeBrand == null) {
        break missingId;
      }

      id = R.id.vp_home_slide;
      ViewPager vpHomeSlide = (ViewPager) rootView.findViewById(id);
      if (vpHomeSlide == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; many arguments share a
      // type, so swapping two of the same type still compiles but wires the wrong views to fields.
      return new FragmentHomepageBinding((RelativeLayout) rootView, clBackToTop, clHomeBrandVp,
          clHomeChoice, clHomeCity, clHomeToolbar, llHomeBrand, llHomeBrandDot, llHomeSearch,
          llHomeSlideDot, recyclerViewHomeChoice, refreshLayout, rlCondoTour, rlGroupBuying,
          rlHomeHouse, rlHomeRootView, rlSpecialDiscount, rvHomeButton, scrollViewHome,
          tvBrandDesc, tvBrandName, tvCondoTourTitle, tvGroupBuyingTitle, tvHomeCity,
          tvHomeHouseCount, tvSpecialDiscountTitle, upMarqueeViewHomeHeadline, viewStatusBar,
          vpHomeBrand, vpHomeSlide);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full
    // package:type/name form, e.g. a missing tv_home_city yields a name ending in id/tv_home_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
