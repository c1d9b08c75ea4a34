/*
 * Holds typed references to the views of the activity_house_detail layout so callers can use
 * fields instead of repeated lookups. Instances come only from bind, either called directly on an
 * existing view tree or through inflate, which inflates the layout and then calls bind. bind looks
 * up each required view by ID in a fixed order. It stops at the first one that is absent and
 * throws a NullPointerException naming that ID's resource name; otherwise it hands every reference
 * to the private constructor, which stores them in final fields. The included sub-layout is
 * wrapped in its own LayoutAroundTitleBinding rather than kept as a plain view, and no field
 * changes after construction.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.baidu.mapapi.map.MapView;
import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.FlowLayout;

/**
 * A view binding class for the layout file {@code activity_house_detail.xml}.
 *
 * <p>Instances of this class are obtained via {@link #inflate} or {@link #bind}.
 */
@SuppressWarnings("all")
public final class ActivityHouseDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind passes the same cast root view here as it
   * passes for the public rootView field, so both fields refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clHouseTypeLabel;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final ConstraintLayout clTag01;

  @NonNull
  public final ConstraintLayout clTag02;

  @NonNull
  public final ConstraintLayout clTag03;

  @NonNull
  public final ConstraintLayout clTag04;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clToolbarBack;

  @NonNull
  public final ConstraintLayout clToolbarShare;

  /**
   * Not a raw view: bind wraps the view found under include_around_title in a
   * LayoutAroundTitleBinding, so the included layout's children are reached through that object's
   * fields.
   */
  @NonNull
  public final LayoutAroundTitleBinding includeAroundTitle;

  /**
   * Each field's type is the type of the local variable that bind assigns the lookup result to. If
   * a view with the ID exists but is not an ImageView, bind fails with ClassCastException instead
   * of the missing-view NullPointerException.
   */
  @NonNull
  public final ImageView ivCallOffice;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivNoAsk;

  @NonNull
  public final ImageView ivNoComment;

  @NonNull
  public final ImageView ivNoParse;

  @NonNull
  public final ImageView ivNoSimilar;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivToolbarShare;

  /**
   * Same typing rule as the ImageView fields: a view found under one of these IDs must be a
   * LinearLayout or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llAsk;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llConsultant;

  @NonNull
  public final LinearLayout llCouponNum;

  @NonNull
  public final LinearLayout llHouseType;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llParseLayout;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTotalPrice;

  /**
   * Map view from the Baidu map library. The binding only stores the reference; no lifecycle
   * method of it is called in this class.
   */
  @NonNull
  public final MapView mapView;

  /**
   * RecyclerView fields are stored without any adapter or layout manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerViewSimilar;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlDynamics;

  @NonNull
  public final RelativeLayout rlLicence;

  /**
   * Same object as rootView_, because bind passes the cast root view for both constructor
   * parameters. A change made through either field affects one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvConsultant;

  @NonNull
  public final RecyclerView rvHouseType;

  @NonNull
  public final RecyclerView rvParse;

  /**
   * A view found under scrollView must be a ScrollView or subclass for bind to succeed.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as plain View, so a view of any class under this ID passes the lookup.
   */
  @NonNull
  public final View splitBottom;

  /**
   * Typed as the app's own FlowLayout widget; the found view must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayout tlTag;

  /**
   * The TextView fields follow the same rule: each must be found under its ID and be a TextView or
   * subclass.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAnswerAll;

  @NonNull
  public final TextView tvAppointSee;

  @NonNull
  public final TextView tvAroundAll;

  @NonNull
  public final TextView tvAroundAllContent;

  @NonNull
  public final TextView tvAroundLabel;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCommentAll;

  @NonNull
  public final TextView tvConsultantMore;

  @NonNull
  public final TextView tvCouponInfo;

  @NonNull
  public final TextView tvDynamics;

  @NonNull
  public final TextView tvDynamicsLabel;

  @NonNull
  public final TextView tvFreePhone;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvGetCouponNum;

  @NonNull
  public final TextView tvHouseFeedback;

  @NonNull
  public final TextView tvImgTips;

  @NonNull
  public final TextView tvLicence;

  @NonNull
  public final TextView tvLicenceLabel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenLabel;

  @NonNull
  public final TextView tvParseAll;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePrefix;

  @NonNull
  public final TextView tvSimilarLabel;

  @NonNull
  public final TextView tvTag01;

  @NonNull
  public final TextView tvTag01Indicate;

  @NonNull
  public final TextView tvTag02;

  @NonNull
  public final TextView tvTag02Indicate;

  @NonNull
  public final TextView tvTag03;

  @NonNull
  public final TextView tvTag03Indicate;

  @NonNull
  public final TextView tvTag04;

  @NonNull
  public final TextView tvTag04Indicate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToAsk;

  @NonNull
  public final TextView tvToComment;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * A ViewPager from androidx.viewpager; the view under this ID must be of that class or a
   * subclass.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Plain View like splitBottom, so any view class under view_split is accepted.
   */
  @NonNull
  public final View viewSplit;

  /**
   * Private, so instances come only through bind, which has already checked that every argument is
   * non-null. The constructor itself checks nothing and only copies references. Argument order
   * must match bind's call exactly: many parameters share a type, so a swap would compile but
   * store the wrong view in a field.
   */
  private ActivityHouseDetailBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout clCoupon, @NonNull ConstraintLayout clHouseTypeLabel,
      @NonNull ConstraintLayout clTag, @NonNull ConstraintLayout clTag01,
      @NonNull ConstraintLayout clTag02, @NonNull ConstraintLayout clTag03,
      @NonNull ConstraintLayout clTag04, @NonNull ConstraintLayout clToolbar,
      @NonNull ConstraintLayout clToolbarBack, @NonNull ConstraintLayout clToolbarShare,
      @NonNull LayoutAroundTitleBinding includeAroundTitle, @NonNull ImageView ivCallOffice,
      @NonNull ImageView ivCollect, @NonNull ImageView ivNoAsk, @NonNull ImageView ivNoComment,
      @NonNull ImageView ivNoParse, @NonNull ImageView ivNoSimilar, @NonNull ImageView ivToolbarBack,
      @NonNull ImageView ivToolbarShare, @NonNull LinearLayout llAsk,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llConsultant,
      @NonNull LinearLayout llCouponNum, @NonNull LinearLayout llHouseType,
      @NonNull LinearLayout llMap, @NonNull LinearLayout llParseLayout,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llTotalPrice, @NonNull MapView mapView,
      @NonNull RecyclerView recyclerViewSimilar, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlDynamics,
      @NonNull RelativeLayout rlLicence, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAnswer, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvConsultant, @NonNull RecyclerView rvHouseType,
      @NonNull RecyclerView rvParse, @NonNull ScrollView scrollView, @NonNull View splitBottom,
      @NonNull FlowLayout tlTag, @NonNull TextView tvAddress, @NonNull TextView tvAddressLabel,
      @NonNull TextView tvAll, @NonNull TextView tvAnswerAll, @NonNull TextView tvAppointSee,
      @NonNull TextView tvAroundAll, @NonNull TextView tvAroundAllContent,
      @NonNull TextView tvAroundLabel, @NonNull TextView tvCollect, @NonNull TextView tvCommentAll,
      @NonNull TextView tvConsultantMore, @NonNull TextView tvCouponInfo,
      @NonNull TextView tvDynamics, @NonNull TextView tvDynamicsLabel,
      @NonNull TextView tvFreePhone, @NonNull TextView tvGetCoupon,
      @NonNull TextView tvGetCouponNum, @NonNull TextView tvHouseFeedback,
      @NonNull TextView tvImgTips, @NonNull TextView tvLicence, @NonNull TextView tvLicenceLabel,
      @NonNull TextView tvMore, @NonNull TextView tvOpen, @NonNull TextView tvOpenLabel,
      @NonNull TextView tvParseAll, @NonNull TextView tvPrice, @NonNull TextView tvPricePrefix,
      @NonNull TextView tvSimilarLabel, @NonNull TextView tvTag01,
      @NonNull TextView tvTag01Indicate, @NonNull TextView tvTag02,
      @NonNull TextView tvTag02Indicate, @NonNull TextView tvTag03,
      @NonNull TextView tvTag03Indicate, @NonNull TextView tvTag04,
      @NonNull TextView tvTag04Indicate, @NonNull TextView tvTitle, @NonNull TextView tvToAsk,
      @NonNull TextView tvToComment, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvUpdateTime, @NonNull ViewPager viewPager, @NonNull View viewSplit) {
    // Stored separately from the public rootView field even though bind supplies the same object
    // for both; getRoot reads only this one.
    this.rootView_ = rootView_;
    this.clCoupon = clCoupon;
    this.clHouseTypeLabel = clHouseTypeLabel;
    this.clTag = clTag;
    this.clTag01 = clTag01;
    this.clTag02 = clTag02;
    this.clTag03 = clTag03;
    this.clTag04 = clTag04;
    this.clToolbar = clToolbar;
    this.clToolbarBack = clToolbarBack;
    this.clToolbarShare = clToolbarShare;
    this.includeAroundTitle = includeAroundTitle;
    this.ivCallOffice = ivCallOffice;
    this.ivCollect = ivCollect;
    this.ivNoAsk = ivNoAsk;
    this.ivNoComment = ivNoComment;
    this.ivNoParse = ivNoParse;
    this.ivNoSimilar = ivNoSimilar;
    this.ivToolbarBack = ivToolbarBack;
    this.ivToolbarShare = ivToolbarShare;
    this.llAsk = llAsk;
    this.llComment = llComment;
    this.llConsultant = llConsultant;
    this.llCouponNum = llCouponNum;
    this.llHouseType = llHouseType;
    this.llMap = llMap;
    this.llParseLayout = llParseLayout;
    this.llTitle = llTitle;
    this.llTotalPrice = llTotalPrice;
    this.mapView = mapView;
    this.recyclerViewSimilar = recyclerViewSimilar;
    this.rlAddress = rlAddress;
    this.rlCollect = rlCollect;
    this.rlDynamics = rlDynamics;
    this.rlLicence = rlLicence;
    this.rootView = rootView;
    this.rvAnswer = rvAnswer;
    this.rvComment = rvComment;
    this.rvConsultant = rvConsultant;
    this.rvHouseType = rvHouseType;
    this.rvParse = rvParse;
    this.scrollView = scrollView;
    this.splitBottom = splitBottom;
    this.tlTag = tlTag;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAll = tvAll;
    this.tvAnswerAll = tvAnswerAll;
    this.tvAppointSee = tvAppointSee;
    this.tvAroundAll = tvAroundAll;
    this.tvAroundAllContent = tvAroundAllContent;
    this.tvAroundLabel = tvAroundLabel;
    this.tvCollect = tvCollect;
    this.tvCommentAll = tvCommentAll;
    this.tvConsultantMore = tvConsultantMore;
    this.tvCouponInfo = tvCouponInfo;
    this.tvDynamics = tvDynamics;
    this.tvDynamicsLabel = tvDynamicsLabel;
    this.tvFreePhone = tvFreePhone;
    this.tvGetCoupon = tvGetCoupon;
    this.tvGetCouponNum = tvGetCouponNum;
    this.tvHouseFeedback = tvHouseFeedback;
    this.tvImgTips = tvImgTips;
    this.tvLicence = tvLicence;
    this.tvLicenceLabel = tvLicenceLabel;
    this.tvMore = tvMore;
    this.tvOpen = tvOpen;
    this.tvOpenLabel = tvOpenLabel;
    this.tvParseAll = tvParseAll;
    this.tvPrice = tvPrice;
    this.tvPricePrefix = tvPricePrefix;
    this.tvSimilarLabel = tvSimilarLabel;
    this.tvTag01 = tvTag01;
    this.tvTag01Indicate = tvTag01Indicate;
    this.tvTag02 = tvTag02;
    this.tvTag02Indicate = tvTag02Indicate;
    this.tvTag03 = tvTag03;
    this.tvTag03Indicate = tvTag03Indicate;
    this.tvTag04 = tvTag04;
    this.tvTag04Indicate = tvTag04Indicate;
    this.tvTitle = tvTitle;
    this.tvToAsk = tvToAsk;
    this.tvToComment = tvToComment;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUpdateTime = tvUpdateTime;
    this.viewPager = viewPager;
    this.viewSplit = viewSplit;
  }

  /**
   * Satisfies ViewBinding.getRoot with a ConstraintLayout return type, so callers need no cast to
   * use layout-specific methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Shortcut with no parent and no attaching. The inflated root gets no layout params from a
   * parent and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it. When attachToParent is false, parent may be null and serves only the
   * inflater.
   */
  @NonNull
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so the returned view is the layout's own root and not
    // parent. Attaching happens separately below, so bind always receives the root of
    // activity_house_detail and its cast to ConstraintLayout applies to that root.
    View root = inflater.inflate(R.layout.activity_house_detail, parent, false);
    // The inflater built the root's layout params from parent when one was given, so addView
    // appends the root as parent's last child using those params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw here if the inflated layout lacks any required ID. When attachToParent was
    // true, the root has already been added to parent before the exception leaves this method.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the required IDs, and the root itself must be a
   * ConstraintLayout. Each call builds a new binding, so calling it twice on one tree yields two
   * objects that refer to the same views.
   */
  @NonNull
  public static ActivityHouseDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is set before each findViewById so that, when the
    // block is left early, it names the view that was absent; the code after the block uses it for
    // the exception message.
    int id;
    // Labeled block used as a forward jump: every break missingId skips the return and lands at
    // the throw below, so reaching the code after the block means some lookup returned null.
    // Lookups run in a fixed order and the first null ends the search, so only one absent ID is
    // reported even if several are missing.
    missingId: {
      // findViewById searches rootView itself and all of its descendants. If an ID occurs more
      // than once in the tree, a single match is returned and only that view is bound.
      id = R.id.cl_coupon;
      ConstraintLayout clCoupon = rootView.findViewById(id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.cl_house_type_label;
      ConstraintLayout clHouseTypeLabel = rootView.findViewById(id);
      if (clHouseTypeLabel == null) {
        break missingId;
      }

      id = R.id.cl_tag;
      ConstraintLayout clTag = rootView.findViewById(id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.cl_tag01;
      ConstraintLayout clTag01 = rootView.findViewById(id);
      if (clTag01 == null) {
        break missingId;
      }

      id = R.id.cl_tag02;
      ConstraintLayout clTag02 = rootView.findViewById(id);
      if (clTag02 == null) {
        break missingId;
      }

      id = R.id.cl_tag03;
      ConstraintLayout clTag03 = rootView.findViewById(id);
      if (clTag03 == null) {
        break missingId;
      }

      id = R.id.cl_tag04;
      ConstraintLayout clTag04 = rootView.findViewById(id);
      if (clTag04 == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.cl_toolbar_back;
      ConstraintLayout clToolbarBack = rootView.findViewById(id);
      if (clToolbarBack == null) {
        break missingId;
      }

      id = R.id.cl_toolbar_share;
      ConstraintLayout clToolbarShare = rootView.findViewById(id);
      if (clToolbarShare == null) {
        break missingId;
      }

      id = R.id.include_around_title;
      // Looked up as a plain View, so any root class of the included layout passes this check;
      // further typing is left to LayoutAroundTitleBinding.bind.
      View includeAroundTitle = rootView.findViewById(id);
      if (includeAroundTitle == null) {
        break missingId;
      }
      // Runs in the middle of the sequence. Any exception thrown by LayoutAroundTitleBinding.bind
      // is not caught here: it leaves this method directly and bypasses the missingId message, and
      // the lookups after it never run.
      LayoutAroundTitleBinding binding_includeAroundTitle = LayoutAroundTitleBinding.bind(includeAroundTitle);

      id = R.id.iv_call_office;
      ImageView ivCallOffice = rootView.findViewById(id);
      if (ivCallOffice == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_no_ask;
      ImageView ivNoAsk = rootView.findViewById(id);
      if (ivNoAsk == null) {
        break missingId;
      }

      id = R.id.iv_no_comment;
      ImageView ivNoComment = rootView.findViewById(id);
      if (ivNoComment == null) {
        break missingId;
      }

      id = R.id.iv_no_parse;
      ImageView ivNoParse = rootView.findViewById(id);
      if (ivNoParse == null) {
        break missingId;
      }

      id = R.id.iv_no_similar;
      ImageView ivNoSimilar = rootView.findViewById(id);
      if (ivNoSimilar == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = rootView.findViewById(id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_share;
      ImageView ivToolbarShare = rootView.findViewById(id);
      if (ivToolbarShare == null) {
        break missingId;
      }

      id = R.id.ll_ask;
      LinearLayout llAsk = rootView.findViewById(id);
      if (llAsk == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_consultant;
      LinearLayout llConsultant = rootView.findViewById(id);
      if (llConsultant == null) {
        break missingId;
      }

      id = R.id.ll_coupon_num;
      LinearLayout llCouponNum = rootView.findViewById(id);
      if (llCouponNum == null) {
        break missingId;
      }

      id = R.id.ll_house_type;
      LinearLayout llHouseType = rootView.findViewById(id);
      if (llHouseType == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = rootView.findViewById(id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_parse_layout;
      LinearLayout llParseLayout = rootView.findViewById(id);
      if (llParseLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_total_price;
      LinearLayout llTotalPrice = rootView.findViewById(id);
      if (llTotalPrice == null) {
        break missingId;
      }

      // IDs keep the spelling used in the layout. This one, scrollView and viewPager are already
      // camel case, while underscore IDs such as cl_coupon become camel-case fields such as
      // clCoupon.
      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recyclerView_similar;
      RecyclerView recyclerViewSimilar = rootView.findViewById(id);
      if (recyclerViewSimilar == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = rootView.findViewById(id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_dynamics;
      RelativeLayout rlDynamics = rootView.findViewById(id);
      if (rlDynamics == null) {
        break missingId;
      }

      id = R.id.rl_licence;
      RelativeLayout rlLicence = rootView.findViewById(id);
      if (rlLicence == null) {
        break missingId;
      }

      // The root is cast here, between lookups. If it is not a ConstraintLayout, this throws
      // ClassCastException, but only after every earlier lookup has succeeded. Example: a
      // LinearLayout root without cl_coupon gives a NullPointerException naming cl_coupon, while a
      // LinearLayout root holding every ID fails here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Lookups resume on the original rootView parameter; rootView_ is only the typed alias kept
      // for the constructor.
      id = R.id.rv_answer;
      RecyclerView rvAnswer = rootView.findViewById(id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_consultant;
      RecyclerView rvConsultant = rootView.findViewById(id);
      if (rvConsultant == null) {
        break missingId;
      }

      id = R.id.rv_house_type;
      RecyclerView rvHouseType = rootView.findViewById(id);
      if (rvHouseType == null) {
        break missingId;
      }

      id = R.id.rv_parse;
      RecyclerView rvParse = rootView.findViewById(id);
      if (rvParse == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.split_bottom;
      View splitBottom = rootView.findViewById(id);
      if (splitBottom == null) {
        break missingId;
      }

      id = R.id.tl_tag;
      // The first lookup of an app-defined widget type; a view of another class under tl_tag
      // throws ClassCastException here rather than being reported as missing.
      FlowLayout tlTag = rootView.findViewById(id);
      if (tlTag == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = rootView.findViewById(id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_answer_all;
      TextView tvAnswerAll = rootView.findViewById(id);
      if (tvAnswerAll == null) {
        break missingId;
      }

      id = R.id.tv_appoint_see;
      TextView tvAppointSee = rootView.findViewById(id);
      if (tvAppointSee == null) {
        break missingId;
      }

      id = R.id.tv_around_all;
      TextView tvAroundAll = rootView.findViewById(id);
      if (tvAroundAll == null) {
        break missingId;
      }

      id = R.id.tv_around_all_content;
      TextView tvAroundAllContent = rootView.findViewById(id);
      if (tvAroundAllContent == null) {
        break missingId;
      }

      id = R.id.tv_around_label;
      TextView tvAroundLabel = rootView.findViewById(id);
      if (tvAroundLabel == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment_all;
      TextView tvCommentAll = rootView.findViewById(id);
      if (tvCommentAll == null) {
        break missingId;
      }

      id = R.id.tv_consultant_more;
      TextView tvConsultantMore = rootView.findViewById(id);
      if (tvConsultantMore == null) {
        break missingId;
      }

      id = R.id.tv_coupon_info;
      TextView tvCouponInfo = rootView.findViewById(id);
      if (tvCouponInfo == null) {
        break missingId;
      }

      id = R.id.tv_dynamics;
      TextView tvDynamics = rootView.findViewById(id);
      if (tvDynamics == null) {
        break missingId;
      }

      id = R.id.tv_dynamics_label;
      TextView tvDynamicsLabel = rootView.findViewById(id);
      if (tvDynamicsLabel == null) {
        break missingId;
      }

      id = R.id.tv_free_phone;
      TextView tvFreePhone = rootView.findViewById(id);
      if (tvFreePhone == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon;
      TextView tvGetCoupon = rootView.findViewById(id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon_num;
      TextView tvGetCouponNum = rootView.findViewById(id);
      if (tvGetCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_house_feedback;
      TextView tvHouseFeedback = rootView.findViewById(id);
      if (tvHouseFeedback == null) {
        break missingId;
      }

      id = R.id.tv_img_tips;
      TextView tvImgTips = rootView.findViewById(id);
      if (tvImgTips == null) {
        break missingId;
      }

      id = R.id.tv_licence;
      TextView tvLicence = rootView.findViewById(id);
      if (tvLicence == null) {
        break missingId;
      }

      id = R.id.tv_licence_label;
      TextView tvLicenceLabel = rootView.findViewById(id);
      if (tvLicenceLabel == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_label;
      TextView tvOpenLabel = rootView.findViewById(id);
      if (tvOpenLabel == null) {
        break missingId;
      }

      id = R.id.tv_parse_all;
      TextView tvParseAll = rootView.findViewById(id);
      if (tvParseAll == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_prefix;
      TextView tvPricePrefix = rootView.findViewById(id);
      if (tvPricePrefix == null) {
        break missingId;
      }

      id = R.id.tv_similar_label;
      TextView tvSimilarLabel = rootView.findViewById(id);
      if (tvSimilarLabel == null) {
        break missingId;
      }

      // The tag pairs are looked up in numbered order 01 to 04, each text before its indicate
      // view. With several of them absent, the message names the first in that order, for example
      // tv_tag02 before tv_tag03_indicate.
      id = R.id.tv_tag01;
      TextView tvTag01 = rootView.findViewById(id);
      if (tvTag01 == null) {
        break missingId;
      }

      id = R.id.tv_tag01_indicate;
      TextView tvTag01Indicate = rootView.findViewById(id);
      if (tvTag01Indicate == null) {
        break missingId;
      }

      id = R.id.tv_tag02;
      TextView tvTag02 = rootView.findViewById(id);
      if (tvTag02 == null) {
        break missingId;
      }

      id = R.id.tv_tag02_indicate;
      TextView tvTag02Indicate = rootView.findViewById(id);
      if (tvTag02Indicate == null) {
        break missingId;
      }

      id = R.id.tv_tag03;
      TextView tvTag03 = rootView.findViewById(id);
      if (tvTag03 == null) {
        break missingId;
      }

      id = R.id.tv_tag03_indicate;
      TextView tvTag03Indicate = rootView.findViewById(id);
      if (tvTag03Indicate == null) {
        break missingId;
      }

      id = R.id.tv_tag04;
      TextView tvTag04 = rootView.findViewById(id);
      if (tvTag04 == null) {
        break missingId;
      }

      id = R.id.tv_tag04_indicate;
      TextView tvTag04Indicate = rootView.findViewById(id);
      if (tvTag04Indicate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_ask;
      TextView tvToAsk = rootView.findViewById(id);
      if (tvToAsk == null) {
        break missingId;
      }

      id = R.id.tv_to_comment;
      TextView tvToComment = rootView.findViewById(id);
      if (tvToComment == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every required ID was found with a matching type and
      // the root cast succeeded.
      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // The first argument is the cast root, and rootView_ is passed again in the rootView slot,
      // so both fields point at one view. Arguments follow field-declaration order, which the
      // constructor's parameter list mirrors.
      return new ActivityHouseDetailBinding((ConstraintLayout) rootView, clCoupon, clHouseTypeLabel,
          clTag, clTag01, clTag02, clTag03, clTag04, clToolbar, clToolbarBack, clToolbarShare,
          binding_includeAroundTitle, ivCallOffice, ivCollect, ivNoAsk, ivNoComment, ivNoParse,
          ivNoSimilar, ivToolbarBack, ivToolbarShare, llAsk, llComment, llConsultant, llCouponNum,
          llHouseType, llMap, llParseLayout, llTitle, llTotalPrice, mapView, recyclerViewSimilar,
          rlAddress, rlCollect, rlDynamics, rlLicence, rootView_, rvAnswer, rvComment, rvConsultant,
          rvHouseType, rvParse, scrollView, splitBottom, tlTag, tvAddress, tvAddressLabel, tvAll,
          tvAnswerAll, tvAppointSee, tvAroundAll, tvAroundAllContent, tvAroundLabel, tvCollect,
          tvCommentAll, tvConsultantMore, tvCouponInfo, tvDynamics, tvDynamicsLabel, tvFreePhone,
          tvGetCoupon, tvGetCouponNum, tvHouseFeedback, tvImgTips, tvLicence, tvLicenceLabel, tvMore,
          tvOpen, tvOpenLabel, tvParseAll, tvPrice, tvPricePrefix, tvSimilarLabel, tvTag01,
          tvTag01Indicate, tvTag02, tvTag02Indicate, tvTag03, tvTag03Indicate, tvTag04,
          tvTag04Indicate, tvTitle, tvToAsk, tvToComment, tvTotalPrice, tvUpdateTime, viewPager,
          viewSplit);
    }
    // Runs only after a break, while id still holds the failed lookup's ID. getResourceName turns
    // it into the full resource name in the form package:type/entry, so the message names the
    // layout ID rather than a raw number. If id has no name, Resources.NotFoundException is thrown
    // instead. The String shares the label's name, which compiles because labels and variables are
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_price were absent, every lookup through tv_parse_all succeeds, the tv_price
    // lookup returns null, and the exception message ends with the resource name of tv_price.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
