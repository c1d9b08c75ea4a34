/*
 * Binds the activity_ask_detail layout to typed final fields. Under its RelativeLayout root, bind
 * finds a ScrollView, several ConstraintLayout, LinearLayout and RelativeLayout containers, two
 * RecyclerViews, image and text views, and two included layouts wrapped as ItemPlannerBinding and
 * ToolbarNoLineBinding. Both inflate overloads build the tree from the layout resource and hand it
 * to bind, and bind can also be used on a tree that already exists. bind checks twenty-three ids
 * in the order the fields are declared and creates the object only if every one is found. The root
 * is cast directly rather than looked up.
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

import com.brametec.woniuge.R;

public final class ActivityAskDetailBinding implements ViewBinding {
  /**
   * getRoot returns this field. The same object is also exposed as the public relativeLayout
   * field, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPlanner;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Stores the binding built from the included planner view, not the view itself, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final ItemPlannerBinding includePlanner;

  @NonNull
  public final ToolbarNoLineBinding includeToolbar;

  @NonNull
  public final ImageView ivAskUserPortrait;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llLike;

  /**
   * bind fills this from the root view by a cast. Unlike rlRootView, which bind finds by
   * findViewById under rl_root_view, it needs no null check.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlRelatedAsk;

  @NonNull
  public final RelativeLayout rlRelatedHouse;

  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final RecyclerView rvRelatedAsk;

  @NonNull
  public final RecyclerView rvRelatedHouse;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvAskDate;

  @NonNull
  public final TextView tvAskTitle;

  @NonNull
  public final TextView tvAskUserName;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvQaDetailOnline;

  @NonNull
  public final TextView tvRelatedAskLabel;

  @NonNull
  public final TextView tvRelatedHouseLabel;

  /**
   * The constructor is private, so the only way to obtain an instance is bind, which supplies
   * arguments that have each passed a null check.
   */
  private ActivityAskDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPlanner, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ItemPlannerBinding includePlanner,
      @NonNull ToolbarNoLineBinding includeToolbar, @NonNull ImageView ivAskUserPortrait,
      @NonNull ImageView ivLike, @NonNull LinearLayout linearLayout, @NonNull LinearLayout llLike,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlRelatedAsk,
      @NonNull RelativeLayout rlRelatedHouse, @NonNull RelativeLayout rlRootView,
      @NonNull RecyclerView rvRelatedAsk, @NonNull RecyclerView rvRelatedHouse,
      @NonNull ScrollView scrollView, @NonNull TextView tvAnswerContent, @NonNull TextView tvAskDate,
      @NonNull TextView tvAskTitle, @NonNull TextView tvAskUserName, @NonNull TextView tvLike,
      @NonNull TextView tvQaDetailOnline, @NonNull TextView tvRelatedAskLabel,
      @NonNull TextView tvRelatedHouseLabel) {
    this.rootView = rootView;
    this.clPlanner = clPlanner;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.includePlanner = includePlanner;
    this.includeToolbar = includeToolbar;
    this.ivAskUserPortrait = ivAskUserPortrait;
    this.ivLike = ivLike;
    this.linearLayout = linearLayout;
    this.llLike = llLike;
    this.relativeLayout = relativeLayout;
    this.rlRelatedAsk = rlRelatedAsk;
    this.rlRelatedHouse = rlRelatedHouse;
    this.rlRootView = rlRootView;
    this.rvRelatedAsk = rvRelatedAsk;
    this.rvRelatedHouse = rvRelatedHouse;
    this.scrollView = scrollView;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAskDate = tvAskDate;
    this.tvAskTitle = tvAskTitle;
    this.tvAskUserName = tvAskUserName;
    this.tvLike = tvLike;
    this.tvQaDetailOnline = tvQaDetailOnline;
    this.tvRelatedAskLabel = tvRelatedAskLabel;
    this.tvRelatedHouseLabel = tvRelatedHouseLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. layout_ attributes on the layout's root element then produce no
    // layout params until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to create proper layout params, and attachToRoot is always false.
    // Attaching is a separate addView, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_ask_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so at a break it names the view that was not found. For
    // example, if tv_like is absent, every check up to tv_ask_user_name passes, id equals
    // R.id.tv_like when the block is left, the message names it, and the checks for
    // tv_qa_detail_online onward are never run.
    missingId: {
      id = R.id.cl_planner;
      // A view found under this id but of another class fails the cast with ClassCastException
      // instead of the missing-view exception. This applies to every cast lookup below.
      ConstraintLayout clPlanner = (ConstraintLayout) rootView.findViewById(id);
      if (clPlanner == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.include_planner;
      View includePlanner = rootView.findViewById(id);
      if (includePlanner == null) {
        break missingId;
      }
      // Only the nested binding is kept for this include. The raw view found under include_planner
      // is not stored in a field.
      ItemPlannerBinding binding_includePlanner = ItemPlannerBinding.bind(includePlanner);

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar include is handled the same way: a null lookup aborts binding, and a found
      // view is wrapped in ToolbarNoLineBinding.
      ToolbarNoLineBinding binding_includeToolbar = ToolbarNoLineBinding.bind(includeToolbar);

      id = R.id.iv_ask_user_portrait;
      ImageView ivAskUserPortrait = (ImageView) rootView.findViewById(id);
      if (ivAskUserPortrait == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = (LinearLayout) rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      // The root is cast here instead of searched, so this step cannot trigger the missing-id
      // path. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.rl_related_ask;
      RelativeLayout rlRelatedAsk = (RelativeLayout) rootView.findViewById(id);
      if (rlRelatedAsk == null) {
        break missingId;
      }

      id = R.id.rl_related_house;
      RelativeLayout rlRelatedHouse = (RelativeLayout) rootView.findViewById(id);
      if (rlRelatedHouse == null) {
        break missingId;
      }

      id = R.id.rl_root_view;
      RelativeLayout rlRootView = (RelativeLayout) rootView.findViewById(id);
      if (rlRootView == null) {
        break missingId;
      }

      id = R.id.rv_related_ask;
      RecyclerView rvRelatedAsk = (RecyclerView) rootView.findViewById(id);
      if (rvRelatedAsk == null) {
        break missingId;
      }

      id = R.id.rv_related_house;
      RecyclerView rvRelatedHouse = (RecyclerView) rootView.findViewById(id);
      if (rvRelatedHouse == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_answer_content;
      TextView tvAnswerContent = (TextView) rootView.findViewById(id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_ask_date;
      TextView tvAskDate = (TextView) rootView.findViewById(id);
      if (tvAskDate == null) {
        break missingId;
      }

      id = R.id.tv_ask_title;
      TextView tvAskTitle = (TextView) rootView.findViewById(id);
      if (tvAskTitle == null) {
        break missingId;
      }

      id = R.id.tv_ask_user_name;
      TextView tvAskUserName = (TextView) rootView.findViewById(id);
      if (tvAskUserName == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_qa_detail_online;
      TextView tvQaDetailOnline = (TextView) rootView.findViewById(id);
      if (tvQaDetailOnline == null) {
        break missingId;
      }

      id = R.id.tv_related_ask_label;
      TextView tvRelatedAskLabel = (TextView) rootView.findViewById(id);
      if (tvRelatedAskLabel == null) {
        break missingId;
      }

      id = R.id.tv_related_house_label;
      TextView tvRelatedHouseLabel = (TextView) rootView.findViewById(id);
      if (tvRelatedHouseLabel == null) {
        break missingId;
      }

      // This line is reached only after all twenty-three lookups succeed. The root object is
      // passed twice, as rootView and as relativeLayout.
      return new ActivityAskDetailBinding((RelativeLayout) rootView, clPlanner, constraintLayout,
          constraintLayout2, binding_includePlanner, binding_includeToolbar, ivAskUserPortrait,
          ivLike, linearLayout, llLike, relativeLayout, rlRelatedAsk, rlRelatedHouse, rlRootView,
          rvRelatedAsk, rvRelatedHouse, scrollView, tvAnswerContent, tvAskDate, tvAskTitle,
          tvAskUserName, tvLike, tvQaDetailOnline, tvRelatedAskLabel, tvRelatedHouseLabel);
    }
    // The message carries the full package:type/entry resource name of the last id tried. The
    // exception is a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
