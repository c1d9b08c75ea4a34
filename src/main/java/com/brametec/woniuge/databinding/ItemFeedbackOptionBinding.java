/*
 * Gives typed, non-null access to the checkbox and text view of the item_feedback_option layout.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * child by ID and returns an instance whose final fields point into that one tree. bind can also
 * be called directly on a view that was inflated elsewhere.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemFeedbackOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbItemFeedback;

  @NonNull
  public final TextView tvItemFeedbackOption;

  private ItemFeedbackOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbItemFeedback, @NonNull TextView tvItemFeedbackOption) {
    this.rootView = rootView;
    this.cbItemFeedback = cbItemFeedback;
    this.tvItemFeedbackOption = tvItemFeedbackOption;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout parameters and is told not to attach,
    // so the returned view is always the layout root that bind expects. Attaching happens below;
    // if attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_feedback_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cb_item_feedback;
      CheckBox cbItemFeedback = rootView.findViewById(id);
      if (cbItemFeedback == null) {
        break missingId;
      }

      id = R.id.tv_item_feedback_option;
      TextView tvItemFeedbackOption = rootView.findViewById(id);
      if (tvItemFeedbackOption == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children are found, so a wrong root type
      // gives ClassCastException here rather than the missing-view message.
      return new ItemFeedbackOptionBinding((ConstraintLayout) rootView, cbItemFeedback,
          tvItemFeedbackOption);
    }
    // id still holds the ID of the lookup that failed. For example, a tree with the checkbox but
    // no tv_item_feedback_option reports that second ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
