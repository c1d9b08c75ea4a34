/*
 * Binds the item_ask layout to a ConstraintLayout root with two nested ConstraintLayouts, one
 * ExpandTextView and six TextViews. Each inflate overload inflates the layout without attaching,
 * adds it to the parent by hand if asked, and then calls bind. bind resolves all nine ids in a
 * fixed order and returns only when every one is found. Otherwise it throws a NullPointerException
 * naming the first id that was not found.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.ExpandTextView;

public final class ItemAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAskAsk;

  @NonNull
  public final ConstraintLayout clAskUser;

  /**
   * This field has the project's ExpandTextView type, not plain TextView. The lookup result is
   * cast to that type, so a plain TextView carrying this id would fail with ClassCastException.
   */
  @NonNull
  public final ExpandTextView tvAskAnswerContent;

  @NonNull
  public final TextView tvAskAsk;

  @NonNull
  public final TextView tvAskDate;

  @NonNull
  public final TextView tvAskLikeCount;

  @NonNull
  public final TextView tvAskTitle;

  @NonNull
  public final TextView tvAskUnfold;

  @NonNull
  public final TextView tvAskUser;

  private ItemAskBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAskAsk,
      @NonNull ConstraintLayout clAskUser, @NonNull ExpandTextView tvAskAnswerContent,
      @NonNull TextView tvAskAsk, @NonNull TextView tvAskDate, @NonNull TextView tvAskLikeCount,
      @NonNull TextView tvAskTitle, @NonNull TextView tvAskUnfold, @NonNull TextView tvAskUser) {
    this.rootView = rootView;
    this.clAskAsk = clAskAsk;
    this.clAskUser = clAskUser;
    this.tvAskAnswerContent = tvAskAnswerContent;
    this.tvAskAsk = tvAskAsk;
    this.tvAskDate = tvAskDate;
    this.tvAskLikeCount = tvAskLikeCount;
    this.tvAskTitle = tvAskTitle;
    this.tvAskUnfold = tvAskUnfold;
    this.tvAskUser = tvAskUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the addView below; a true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.item_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. For example, if tv_ask_date and
    // tv_ask_user are both missing, the first four lookups succeed, the block breaks at
    // tv_ask_date, and only tv_ask_date is reported.
    int id;
    missingId: {
      id = R.id.cl_ask_ask;
      ConstraintLayout clAskAsk = rootView.findViewById(id);
      if (clAskAsk == null) {
        break missingId;
      }

      id = R.id.cl_ask_user;
      ConstraintLayout clAskUser = rootView.findViewById(id);
      if (clAskUser == null) {
        break missingId;
      }

      id = R.id.tv_ask_answer_content;
      // findViewById returns its generic type, so the cast to ExpandTextView happens on this
      // assignment, before the null check runs.
      ExpandTextView tvAskAnswerContent = rootView.findViewById(id);
      if (tvAskAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_ask_ask;
      TextView tvAskAsk = rootView.findViewById(id);
      if (tvAskAsk == null) {
        break missingId;
      }

      id = R.id.tv_ask_date;
      TextView tvAskDate = rootView.findViewById(id);
      if (tvAskDate == null) {
        break missingId;
      }

      id = R.id.tv_ask_like_count;
      TextView tvAskLikeCount = rootView.findViewById(id);
      if (tvAskLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_ask_title;
      TextView tvAskTitle = rootView.findViewById(id);
      if (tvAskTitle == null) {
        break missingId;
      }

      id = R.id.tv_ask_unfold;
      TextView tvAskUnfold = rootView.findViewById(id);
      if (tvAskUnfold == null) {
        break missingId;
      }

      id = R.id.tv_ask_user;
      TextView tvAskUser = rootView.findViewById(id);
      if (tvAskUser == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a layout with another root type throws
      // ClassCastException, not the missing-view message.
      return new ItemAskBinding((ConstraintLayout) rootView, clAskAsk, clAskUser, tvAskAnswerContent,
          tvAskAsk, tvAskDate, tvAskLikeCount, tvAskTitle, tvAskUnfold, tvAskUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
