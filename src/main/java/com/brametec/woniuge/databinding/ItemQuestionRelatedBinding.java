/*
 * Holds typed references to the two TextViews of the item_question_related layout and to its
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child by id and throws if one is absent, so every field is non-null once
 * an instance exists.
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

public final class ItemQuestionRelatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemRelatedLabel;

  @NonNull
  public final TextView tvItemRelatedTitle;

  private ItemQuestionRelatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemRelatedLabel, @NonNull TextView tvItemRelatedTitle) {
    this.rootView = rootView;
    this.tvItemRelatedLabel = tvItemRelatedLabel;
    this.tvItemRelatedTitle = tvItemRelatedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without adding the view. The addView
    // below does the attaching, so attachToParent set to true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_question_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionRelatedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.tv_item_related_label;
      TextView tvItemRelatedLabel = rootView.findViewById(id);
      if (tvItemRelatedLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_related_title;
      TextView tvItemRelatedTitle = rootView.findViewById(id);
      if (tvItemRelatedTitle == null) {
        break missingId;
      }

      // The cast comes after both lookups have passed, and throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new ItemQuestionRelatedBinding((ConstraintLayout) rootView, tvItemRelatedLabel,
          tvItemRelatedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
