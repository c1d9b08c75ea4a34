/*
 * Binds the activity_feedback_options layout to typed fields, so callers can reach its views
 * without repeated lookups. Both inflate overloads create the view tree and pass its root to bind.
 * bind finds each required child by id in a fixed order, wraps the included toolbar in its own
 * binding, and hands everything to the private constructor. A missing child stops binding with a
 * NullPointerException that names the absent id, and the fields never change after construction.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ActivityFeedbackOptionsBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot. bind casts its argument to LinearLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding over the included toolbar view rather than the raw View, so the
   * toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarNoLineBinding includeToolbar;

  @NonNull
  public final TextView tvFeedbackOption01;

  @NonNull
  public final TextView tvFeedbackOption02;

  @NonNull
  public final TextView tvFeedbackOption03;

  private ActivityFeedbackOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarNoLineBinding includeToolbar, @NonNull TextView tvFeedbackOption01,
      @NonNull TextView tvFeedbackOption02, @NonNull TextView tvFeedbackOption03) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tvFeedbackOption01 = tvFeedbackOption01;
    this.tvFeedbackOption02 = tvFeedbackOption02;
    this.tvFeedbackOption03 = tvFeedbackOption03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it
    // without adding the view. parent must be non-null whenever attachToParent is true, because
    // addView below is called on it.
    View root = inflater.inflate(R.layout.activity_feedback_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the first lookup that returned null. For example, if
    // tv_feedback_option02 is absent, option 03 is never searched and the message ends in
    // id/tv_feedback_option02.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarNoLineBinding binding_includeToolbar = ToolbarNoLineBinding.bind(includeToolbar);

      id = R.id.tv_feedback_option01;
      TextView tvFeedbackOption01 = (TextView) rootView.findViewById(id);
      if (tvFeedbackOption01 == null) {
        break missingId;
      }

      id = R.id.tv_feedback_option02;
      TextView tvFeedbackOption02 = (TextView) rootView.findViewById(id);
      if (tvFeedbackOption02 == null) {
        break missingId;
      }

      id = R.id.tv_feedback_option03;
      TextView tvFeedbackOption03 = (TextView) rootView.findViewById(id);
      if (tvFeedbackOption03 == null) {
        break missingId;
      }

      return new ActivityFeedbackOptionsBinding((LinearLayout) rootView, binding_includeToolbar,
          tvFeedbackOption01, tvFeedbackOption02, tvFeedbackOption03);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
