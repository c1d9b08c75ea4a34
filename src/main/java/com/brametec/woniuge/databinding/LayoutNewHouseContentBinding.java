/*
 * Wraps the view tree of the layout_new_house_content layout, whose root is a SmartRefreshLayout,
 * and exposes thirteen of its views as final non-null fields. Callers can use either inflate
 * overload, both of which end in bind, or they can pass an existing root straight to bind. bind
 * looks up twelve children by ID in a fixed order and stops at the first one that is missing, so
 * any binding it returns holds every view. The root itself fills both getRoot and refreshLayout.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutNewHouseContentBinding implements ViewBinding {
  /**
   * Same object as refreshLayout, because bind passes the root view for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clNewHouseNoResult;

  @NonNull
  public final ConstraintLayout clNewHouseRecommendTitle;

  @NonNull
  public final RecyclerView recyclerViewNewHouse;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNewHouseFilterHistory;

  @NonNull
  public final RelativeLayout rlNewHouseRecommend;

  @NonNull
  public final RecyclerView rvHouseListFilterHistory;

  @NonNull
  public final RecyclerView rvNewHouseRecommend;

  @NonNull
  public final NestedScrollView scrollViewNewHouse;

  @NonNull
  public final View splitRecommendLeft;

  @NonNull
  public final View splitRecommendRight;

  @NonNull
  public final TextView tvNewHouseNoResultHint;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private LayoutNewHouseContentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clNewHouseNoResult,
      @NonNull ConstraintLayout clNewHouseRecommendTitle,
      @NonNull RecyclerView recyclerViewNewHouse, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlNewHouseFilterHistory,
      @NonNull RelativeLayout rlNewHouseRecommend,
      @NonNull RecyclerView rvHouseListFilterHistory, @NonNull RecyclerView rvNewHouseRecommend,
      @NonNull NestedScrollView scrollViewNewHouse, @NonNull View splitRecommendLeft,
      @NonNull View splitRecommendRight, @NonNull TextView tvNewHouseNoResultHint,
      @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.clNewHouseNoResult = clNewHouseNoResult;
    this.clNewHouseRecommendTitle = clNewHouseRecommendTitle;
    this.recyclerViewNewHouse = recyclerViewNewHouse;
    this.refreshLayout = refreshLayout;
    this.rlNewHouseFilterHistory = rlNewHouseFilterHistory;
    this.rlNewHouseRecommend = rlNewHouseRecommend;
    this.rvHouseListFilterHistory = rvHouseListFilterHistory;
    this.rvNewHouseRecommend = rvNewHouseRecommend;
    this.scrollViewNewHouse = scrollViewNewHouse;
    this.splitRecommendLeft = splitRecommendLeft;
    this.splitRecommendRight = splitRecommendRight;
    this.tvNewHouseNoResultHint = tvNewHouseNoResultHint;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  /**
   * Returns the root typed as a SmartRefreshLayout rather than a plain View, so callers can use it
   * as one without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters for the root from; use
    // the three-argument form when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHouseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters from it.
    // Attachment is forced to false and handled below, so inflate returns the layout root rather
    // than the parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.layout_new_house_content, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, but rootView must itself be a
   * SmartRefreshLayout. A child found under the right ID but with a different class throws
   * ClassCastException at its assignment instead of being reported as missing.
   */
  @NonNull
  public static LayoutNewHouseContentBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the ID of the first view that was not found.
    int id;
    // id is overwritten before each lookup, so on a break it names the view that failed. For
    // example, if cl_new_house_no_result is found but cl_new_house_recommend_title is not, the
    // block is left holding R.id.cl_new_house_recommend_title, and the ten later lookups never
    // run.
    missingId: {
      id = R.id.cl_new_house_no_result;
      ConstraintLayout clNewHouseNoResult = rootView.findViewById(id);
      if (clNewHouseNoResult == null) {
        break missingId;
      }

      id = R.id.cl_new_house_recommend_title;
      ConstraintLayout clNewHouseRecommendTitle = rootView.findViewById(id);
      if (clNewHouseRecommendTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView_new_house;
      RecyclerView recyclerViewNewHouse = rootView.findViewById(id);
      if (recyclerViewNewHouse == null) {
        break missingId;
      }

      // The root is reused rather than looked up by ID. This cast leaves id unchanged and can only
      // fail with ClassCastException, before the remaining lookups run.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_new_house_filter_history;
      RelativeLayout rlNewHouseFilterHistory = rootView.findViewById(id);
      if (rlNewHouseFilterHistory == null) {
        break missingId;
      }

      id = R.id.rl_new_house_recommend;
      RelativeLayout rlNewHouseRecommend = rootView.findViewById(id);
      if (rlNewHouseRecommend == null) {
        break missingId;
      }

      id = R.id.rv_house_list_filter_history;
      RecyclerView rvHouseListFilterHistory = rootView.findViewById(id);
      if (rvHouseListFilterHistory == null) {
        break missingId;
      }

      id = R.id.rv_new_house_recommend;
      RecyclerView rvNewHouseRecommend = rootView.findViewById(id);
      if (rvNewHouseRecommend == null) {
        break missingId;
      }

      id = R.id.scrollView_new_house;
      NestedScrollView scrollViewNewHouse = rootView.findViewById(id);
      if (scrollViewNewHouse == null) {
        break missingId;
      }

      id = R.id.split_recommend_left;
      View splitRecommendLeft = rootView.findViewById(id);
      if (splitRecommendLeft == null) {
        break missingId;
      }

      id = R.id.split_recommend_right;
      View splitRecommendRight = rootView.findViewById(id);
      if (splitRecommendRight == null) {
        break missingId;
      }

      id = R.id.tv_new_house_no_result_hint;
      TextView tvNewHouseNoResultHint = rootView.findViewById(id);
      if (tvNewHouseNoResultHint == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = rootView.findViewById(id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded.
      return new LayoutNewHouseContentBinding((SmartRefreshLayout) rootView, clNewHouseNoResult,
          clNewHouseRecommendTitle, recyclerViewNewHouse, refreshLayout, rlNewHouseFilterHistory,
          rlNewHouseRecommend, rvHouseListFilterHistory, rvNewHouseRecommend, scrollViewNewHouse,
          splitRecommendLeft, splitRecommendRight, tvNewHouseNoResultHint, tvRecommendTitle);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, for example one
    // ending in id/tv_recommend_title when the last lookup failed. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means no field of a returned binding is
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
