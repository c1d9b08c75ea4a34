/*
 * Holds typed references to the views of the fragment_mine_user layout, whose root is a
 * ScrollView. Either inflate method builds the view tree and hands it to bind. Bind finds every
 * required view by ID, wraps the planner include in its own ItemPlannerMineBinding, and passes
 * them all to the private constructor. If any lookup returns null, bind stops at that view and
 * throws a NullPointerException naming its resource. Every field is final and set once, so a
 * binding reflects the tree it was bound to and never queries it again.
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
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.ArcHeaderView;

/**
 * Implements ViewBinding so callers can reach the root through getRoot without knowing the
 * concrete view type.
 */
public final class FragmentMineUserBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView; bind casts the view it is given to this type, so a tree
   * whose root is any other class fails with a ClassCastException, but only after every lookup has
   * succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ArcHeaderView avHeader;

  @NonNull
  public final LinearLayout clMinePlanner;

  /**
   * Not a view but a nested binding over the included planner layout, so the planner's children
   * are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final ItemPlannerMineBinding includePlanner;

  @NonNull
  public final ImageView ivMinePortrait;

  @NonNull
  public final ImageView ivMineSetting;

  @NonNull
  public final LinearLayout llMineAsk;

  @NonNull
  public final LinearLayout llMineAward;

  @NonNull
  public final LinearLayout llMineBrowse;

  @NonNull
  public final LinearLayout llMineCollect;

  @NonNull
  public final LinearLayout llMineComment;

  @NonNull
  public final LinearLayout llMineFunction;

  @NonNull
  public final LinearLayout llMineMyRecommend;

  @NonNull
  public final LinearLayout llMineRecommend;

  @NonNull
  public final LinearLayout llMineUserInfo;

  @NonNull
  public final LinearLayout llMineWallet;

  @NonNull
  public final RelativeLayout rlMineAction01;

  @NonNull
  public final RelativeLayout rlMineAction02;

  @NonNull
  public final RelativeLayout rlMineAction03;

  @NonNull
  public final RelativeLayout rlMineAction04;

  @NonNull
  public final RelativeLayout rlMineAction05;

  @NonNull
  public final RelativeLayout rlMineAction06;

  @NonNull
  public final RelativeLayout rlMineAction08;

  @NonNull
  public final RelativeLayout rlMineUserInfo;

  @NonNull
  public final TextView tvMineAskCount;

  @NonNull
  public final TextView tvMineBrowseCount;

  @NonNull
  public final TextView tvMineCenter;

  @NonNull
  public final TextView tvMineCollectCount;

  @NonNull
  public final TextView tvMineCommentCount;

  @NonNull
  public final TextView tvMineUsername;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null. Arguments are matched by position, and many neighbours share a type (the LinearLayout,
   * RelativeLayout and TextView runs), so reordering one side without the other would swap views
   * silently.
   */
  private FragmentMineUserBinding(@NonNull ScrollView rootView, @NonNull ArcHeaderView avHeader,
      @NonNull LinearLayout clMinePlanner, @NonNull ItemPlannerMineBinding includePlanner,
      @NonNull ImageView ivMinePortrait, @NonNull ImageView ivMineSetting,
      @NonNull LinearLayout llMineAsk, @NonNull LinearLayout llMineAward,
      @NonNull LinearLayout llMineBrowse, @NonNull LinearLayout llMineCollect,
      @NonNull LinearLayout llMineComment, @NonNull LinearLayout llMineFunction,
      @NonNull LinearLayout llMineMyRecommend, @NonNull LinearLayout llMineRecommend,
      @NonNull LinearLayout llMineUserInfo, @NonNull LinearLayout llMineWallet,
      @NonNull RelativeLayout rlMineAction01, @NonNull RelativeLayout rlMineAction02,
      @NonNull RelativeLayout rlMineAction03, @NonNull RelativeLayout rlMineAction04,
      @NonNull RelativeLayout rlMineAction05, @NonNull RelativeLayout rlMineAction06,
      @NonNull RelativeLayout rlMineAction08, @NonNull RelativeLayout rlMineUserInfo,
      @NonNull TextView tvMineAskCount, @NonNull TextView tvMineBrowseCount,
      @NonNull TextView tvMineCenter, @NonNull TextView tvMineCollectCount,
      @NonNull TextView tvMineCommentCount, @NonNull TextView tvMineUsername) {
    this.rootView = rootView;
    this.avHeader = avHeader;
    this.clMinePlanner = clMinePlanner;
    this.includePlanner = includePlanner;
    this.ivMinePortrait = ivMinePortrait;
    this.ivMineSetting = ivMineSetting;
    this.llMineAsk = llMineAsk;
    this.llMineAward = llMineAward;
    this.llMineBrowse = llMineBrowse;
    this.llMineCollect = llMineCollect;
    this.llMineComment = llMineComment;
    this.llMineFunction = llMineFunction;
    this.llMineMyRecommend = llMineMyRecommend;
    this.llMineRecommend = llMineRecommend;
    this.llMineUserInfo = llMineUserInfo;
    this.llMineWallet = llMineWallet;
    this.rlMineAction01 = rlMineAction01;
    this.rlMineAction02 = rlMineAction02;
    this.rlMineAction03 = rlMineAction03;
    this.rlMineAction04 = rlMineAction04;
    this.rlMineAction05 = rlMineAction05;
    this.rlMineAction06 = rlMineAction06;
    this.rlMineAction08 = rlMineAction08;
    this.rlMineUserInfo = rlMineUserInfo;
    this.tvMineAskCount = tvMineAskCount;
    this.tvMineBrowseCount = tvMineBrowseCount;
    this.tvMineCenter = tvMineCenter;
    this.tvMineCollectCount = tvMineCollectCount;
    this.tvMineCommentCount = tvMineCommentCount;
    this.tvMineUsername = tvMineUsername;
  }

  /**
   * Returns the same ScrollView that was given to bind, narrowed from the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes have no parent
   * to be read against and the caller must place the returned view itself.
   */
  @NonNull
  public static FragmentMineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only: attachToRoot is always passed as false, so
   * LayoutInflater returns the inflated root rather than the parent, which is the view bind needs;
   * attaching, when asked for, is done separately below.
   */
  @NonNull
  public static FragmentMineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_user, parent, false);
    // With attachToParent true the root is appended as the parent's last child, using the layout
    // params already built from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate; findViewById searches rootView
   * and all of its descendants, so a matching ID anywhere below the root satisfies a lookup.
   */
  @NonNull
  public static FragmentMineUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Breaking out of this labelled block skips the return at its end and falls through to the
    // error path; a binding is constructed only when every lookup inside has passed.
    missingId: {
      id = R.id.av_header;
      ArcHeaderView avHeader = rootView.findViewById(id);
      if (avHeader == null) {
        break missingId;
      }

      id = R.id.cl_mine_planner;
      LinearLayout clMinePlanner = rootView.findViewById(id);
      if (clMinePlanner == null) {
        break missingId;
      }

      id = R.id.include_planner;
      // The include is fetched as a plain View because only its ID is checked at this level;
      // ItemPlannerMineBinding.bind then checks the views inside it and can throw for its own
      // missing children.
      View includePlanner = rootView.findViewById(id);
      if (includePlanner == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so a missing view inside the included
      // planner is reported before any missing ID later in this method.
      ItemPlannerMineBinding binding_includePlanner = ItemPlannerMineBinding.bind(includePlanner);

      id = R.id.iv_mine_portrait;
      ImageView ivMinePortrait = rootView.findViewById(id);
      if (ivMinePortrait == null) {
        break missingId;
      }

      id = R.id.iv_mine_setting;
      ImageView ivMineSetting = rootView.findViewById(id);
      if (ivMineSetting == null) {
        break missingId;
      }

      id = R.id.ll_mine_ask;
      LinearLayout llMineAsk = rootView.findViewById(id);
      if (llMineAsk == null) {
        break missingId;
      }

      id = R.id.ll_mine_award;
      LinearLayout llMineAward = rootView.findViewById(id);
      if (llMineAward == null) {
        break missingId;
      }

      id = R.id.ll_mine_browse;
      LinearLayout llMineBrowse = rootView.findViewById(id);
      if (llMineBrowse == null) {
        break missingId;
      }

      id = R.id.ll_mine_collect;
      LinearLayout llMineCollect = rootView.findViewById(id);
      if (llMineCollect == null) {
        break missingId;
      }

      id = R.id.ll_mine_comment;
      LinearLayout llMineComment = rootView.findViewById(id);
      if (llMineComment == null) {
        break missingId;
      }

      id = R.id.ll_mine_function;
      LinearLayout llMineFunction = rootView.findViewById(id);
      if (llMineFunction == null) {
        break missingId;
      }

      id = R.id.ll_mine_my_recommend;
      LinearLayout llMineMyRecommend = rootView.findViewById(id);
      if (llMineMyRecommend == null) {
        break missingId;
      }

      id = R.id.ll_mine_recommend;
      LinearLayout llMineRecommend = rootView.findViewById(id);
      if (llMineRecommend == null) {
        break missingId;
      }

      id = R.id.ll_mine_userInfo;
      LinearLayout llMineUserInfo = rootView.findViewById(id);
      if (llMineUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_mine_wallet;
      LinearLayout llMineWallet = rootView.findViewById(id);
      if (llMineWallet == null) {
        break missingId;
      }

      id = R.id.rl_mine_action01;
      RelativeLayout rlMineAction01 = rootView.findViewById(id);
      if (rlMineAction01 == null) {
        break missingId;
      }

      id = R.id.rl_mine_action02;
      RelativeLayout rlMineAction02 = rootView.findViewById(id);
      if (rlMineAction02 == null) {
        break missingId;
      }

      id = R.id.rl_mine_action03;
      RelativeLayout rlMineAction03 = rootView.findViewById(id);
      if (rlMineAction03 == null) {
        break missingId;
      }

      id = R.id.rl_mine_action04;
      RelativeLayout rlMineAction04 = rootView.findViewById(id);
      if (rlMineAction04 == null) {
        break missingId;
      }

      id = R.id.rl_mine_action05;
      RelativeLayout rlMineAction05 = rootView.findViewById(id);
      if (rlMineAction05 == null) {
        break missingId;
      }

      id = R.id.rl_mine_action06;
      RelativeLayout rlMineAction06 = rootView.findViewById(id);
      if (rlMineAction06 == null) {
        break missingId;
      }

      id = R.id.rl_mine_action08;
      RelativeLayout rlMineAction08 = rootView.findViewById(id);
      if (rlMineAction08 == null) {
        break missingId;
      }

      id = R.id.rl_mine_userInfo;
      RelativeLayout rlMineUserInfo = rootView.findViewById(id);
      if (rlMineUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_mine_ask_count;
      TextView tvMineAskCount = rootView.findViewById(id);
      if (tvMineAskCount == null) {
        break missingId;
      }

      id = R.id.tv_mine_browse_count;
      TextView tvMineBrowseCount = rootView.findViewById(id);
      if (tvMineBrowseCount == null) {
        break missingId;
      }

      id = R.id.tv_mine_center;
      TextView tvMineCenter = rootView.findViewById(id);
      if (tvMineCenter == null) {
        break missingId;
      }

      id = R.id.tv_mine_collect_count;
      TextView tvMineCollectCount = rootView.findViewById(id);
      if (tvMineCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_mine_comment_count;
      TextView tvMineCommentCount = rootView.findViewById(id);
      if (tvMineCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_mine_username;
      TextView tvMineUsername = rootView.findViewById(id);
      if (tvMineUsername == null) {
        break missingId;
      }

      // The cast requires rootView to be a ScrollView; the argument order here must match the
      // constructor's parameter list exactly.
      return new FragmentMineUserBinding((ScrollView) rootView, avHeader, clMinePlanner,
          binding_includePlanner, ivMinePortrait, ivMineSetting, llMineAsk, llMineAward,
          llMineBrowse, llMineCollect, llMineComment, llMineFunction, llMineMyRecommend,
          llMineRecommend, llMineUserInfo, llMineWallet, rlMineAction01, rlMineAction02,
          rlMineAction03, rlMineAction04, rlMineAction05, rlMineAction06, rlMineAction08,
          rlMineUserInfo, tvMineAskCount, tvMineBrowseCount, tvMineCenter, tvMineCollectCount,
          tvMineCommentCount, tvMineUsername);
    }
    // Turns the numeric ID into a readable name in package:type/entry form, for example
    // com.brametec.woniuge:id/av_header when the header is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, when id still holds the failed lookup; if that ID is unknown to
    // the resources, getResourceName throws Resources.NotFoundException before this line runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
