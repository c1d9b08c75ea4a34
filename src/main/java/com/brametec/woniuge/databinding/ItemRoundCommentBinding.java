/*
 * Binds the item_round_comment layout: a ConstraintLayout root, a nested ConstraintLayout, an
 * ImageView and four TextViews. bind is the only path to an instance, and both inflate overloads
 * end there. It checks the six children in order before constructing, throwing a
 * NullPointerException with the resource name of the first one it cannot find.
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

public final class ItemRoundCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRoundCommentInfo;

  @NonNull
  public final ImageView ivItemRoundCommentPortrait;

  @NonNull
  public final TextView tvItemRoundCommentContent;

  @NonNull
  public final TextView tvItemRoundCommentLike;

  @NonNull
  public final TextView tvItemRoundCommentUsername;

  /**
   * Resolved last in bind, so it is reported missing only when all five earlier lookups succeeded.
   */
  @NonNull
  public final TextView tvItemUserCommentDate;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null before
   * this runs.
   */
  private ItemRoundCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoundCommentInfo,
      @NonNull ImageView ivItemRoundCommentPortrait, @NonNull TextView tvItemRoundCommentContent,
      @NonNull TextView tvItemRoundCommentLike, @NonNull TextView tvItemRoundCommentUsername,
      @NonNull TextView tvItemUserCommentDate) {
    this.rootView = rootView;
    this.clItemRoundCommentInfo = clItemRoundCommentInfo;
    this.ivItemRoundCommentPortrait = ivItemRoundCommentPortrait;
    this.tvItemRoundCommentContent = tvItemRoundCommentContent;
    this.tvItemRoundCommentLike = tvItemRoundCommentLike;
    this.tvItemRoundCommentUsername = tvItemRoundCommentUsername;
    this.tvItemUserCommentDate = tvItemUserCommentDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoundCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoundCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent only supplies layout params, and
    // addView attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_round_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoundCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // This container is found by id rather than taken from the root, so the layout must give
      // some view the id cl_item_round_comment_info.
      id = R.id.cl_item_round_comment_info;
      ConstraintLayout clItemRoundCommentInfo = rootView.findViewById(id);
      if (clItemRoundCommentInfo == null) {
        break missingId;
      }

      id = R.id.iv_item_round_comment_portrait;
      ImageView ivItemRoundCommentPortrait = rootView.findViewById(id);
      if (ivItemRoundCommentPortrait == null) {
        break missingId;
      }

      id = R.id.tv_item_round_comment_content;
      TextView tvItemRoundCommentContent = rootView.findViewById(id);
      if (tvItemRoundCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_item_round_comment_like;
      TextView tvItemRoundCommentLike = rootView.findViewById(id);
      if (tvItemRoundCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_item_round_comment_username;
      TextView tvItemRoundCommentUsername = rootView.findViewById(id);
      if (tvItemRoundCommentUsername == null) {
        break missingId;
      }

      id = R.id.tv_item_user_comment_date;
      TextView tvItemUserCommentDate = rootView.findViewById(id);
      if (tvItemUserCommentDate == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all six lookups, so a missing child is reported
      // ahead of a wrong root type.
      return new ItemRoundCommentBinding((ConstraintLayout) rootView, clItemRoundCommentInfo,
          ivItemRoundCommentPortrait, tvItemRoundCommentContent, tvItemRoundCommentLike,
          tvItemRoundCommentUsername, tvItemUserCommentDate);
    }
    // For example, a layout lacking tv_item_round_comment_like yields a message ending in
    // id/tv_item_round_comment_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
