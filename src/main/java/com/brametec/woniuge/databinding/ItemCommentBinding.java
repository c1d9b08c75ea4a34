/*
 * Binds the item_comment layout, whose root is a ConstraintLayout holding a nested
 * ConstraintLayout, an ImageView and six TextViews, each found by id. inflate creates the view
 * tree and passes its root to bind. bind checks the eight ids in order and constructs the binding
 * only if all resolve; otherwise it throws with the first missing id's name. The nested
 * clItemCommentInfo is a separate view from the root, even though both have the ConstraintLayout
 * type.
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

public final class ItemCommentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemCommentInfo;

  @NonNull
  public final ImageView ivItemCommentPortrait;

  @NonNull
  public final TextView tvItemCommentContent;

  @NonNull
  public final TextView tvItemCommentDate;

  @NonNull
  public final TextView tvItemCommentEvaluate;

  @NonNull
  public final TextView tvItemCommentScore;

  @NonNull
  public final TextView tvItemCommentStatus;

  @NonNull
  public final TextView tvItemCommentUsername;

  /**
   * Private and called only from bind. Six parameters share the TextView type, so the argument
   * order must match exactly or the fields would be wired to the wrong views with no compile
   * error.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemCommentInfo, @NonNull ImageView ivItemCommentPortrait,
      @NonNull TextView tvItemCommentContent, @NonNull TextView tvItemCommentDate,
      @NonNull TextView tvItemCommentEvaluate, @NonNull TextView tvItemCommentScore,
      @NonNull TextView tvItemCommentStatus, @NonNull TextView tvItemCommentUsername) {
    this.rootView = rootView;
    this.clItemCommentInfo = clItemCommentInfo;
    this.ivItemCommentPortrait = ivItemCommentPortrait;
    this.tvItemCommentContent = tvItemCommentContent;
    this.tvItemCommentDate = tvItemCommentDate;
    this.tvItemCommentEvaluate = tvItemCommentEvaluate;
    this.tvItemCommentScore = tvItemCommentScore;
    this.tvItemCommentStatus = tvItemCommentStatus;
    this.tvItemCommentUsername = tvItemCommentUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the comment row's own root.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is not found.
    int id;
    missingId: {
      // The nested ConstraintLayout is looked up first, so a missing container is reported before
      // any missing text view.
      id = R.id.cl_item_comment_info;
      // A view with this id that is not a ConstraintLayout raises ClassCastException here rather
      // than the missing-view error.
      ConstraintLayout clItemCommentInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clItemCommentInfo == null) {
        break missingId;
      }

      id = R.id.iv_item_comment_portrait;
      ImageView ivItemCommentPortrait = (ImageView) rootView.findViewById(id);
      if (ivItemCommentPortrait == null) {
        break missingId;
      }

      id = R.id.tv_item_comment_content;
      TextView tvItemCommentContent = (TextView) rootView.findViewById(id);
      if (tvItemCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_item_comment_date;
      TextView tvItemCommentDate = (TextView) rootView.findViewById(id);
      if (tvItemCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_item_comment_evaluate;
      TextView tvItemCommentEvaluate = (TextView) rootView.findViewById(id);
      if (tvItemCommentEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_item_comment_score;
      TextView tvItemCommentScore = (TextView) rootView.findViewById(id);
      if (tvItemCommentScore == null) {
        break missingId;
      }

      id = R.id.tv_item_comment_status;
      TextView tvItemCommentStatus = (TextView) rootView.findViewById(id);
      if (tvItemCommentStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_comment_username;
      TextView tvItemCommentUsername = (TextView) rootView.findViewById(id);
      if (tvItemCommentUsername == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The root cast fails if item_comment's
      // top element is not a ConstraintLayout.
      return new ItemCommentBinding((ConstraintLayout) rootView, clItemCommentInfo,
          ivItemCommentPortrait, tvItemCommentContent, tvItemCommentDate, tvItemCommentEvaluate,
          tvItemCommentScore, tvItemCommentStatus, tvItemCommentUsername);
    }
    // id holds the id of the failed lookup. For example, with only tv_item_comment_score absent,
    // the first five checks pass, the sixth breaks, and the message names tv_item_comment_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
