/*
 * Binds the layout_splash_skip_button layout, a ConstraintLayout root holding a ProgressBar and
 * two TextViews, each exposed as a non-null field. Either inflate overload inflates the layout and
 * calls bind. bind looks up progress_bar_skip_button, tv_skip_button_duration and
 * tv_skip_button_title in that order and throws on the first one that is missing, so a returned
 * binding holds all three.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class LayoutSplashSkipButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarSkipButton;

  @NonNull
  public final TextView tvSkipButtonDuration;

  @NonNull
  public final TextView tvSkipButtonTitle;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate.
   */
  private LayoutSplashSkipButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarSkipButton, @NonNull TextView tvSkipButtonDuration,
      @NonNull TextView tvSkipButtonTitle) {
    this.rootView = rootView;
    this.progressBarSkipButton = progressBarSkipButton;
    this.tvSkipButtonDuration = tvSkipButtonDuration;
    this.tvSkipButtonTitle = tvSkipButtonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashSkipButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashSkipButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so the layout root, not the parent, comes back; the parent still
    // provides layout parameters.
    View root = inflater.inflate(R.layout.layout_splash_skip_button, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast to succeed. A view with a matching ID
   * but another class throws ClassCastException at its assignment.
   */
  @NonNull
  public static LayoutSplashSkipButtonBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the ID of the first view that was not found.
    int id;
    // Because id is reassigned just before each lookup, a missing tv_skip_button_duration leaves
    // id at R.id.tv_skip_button_duration, and the tv_skip_button_title lookup never runs.
    missingId: {
      id = R.id.progress_bar_skip_button;
      ProgressBar progressBarSkipButton = rootView.findViewById(id);
      if (progressBarSkipButton == null) {
        break missingId;
      }

      id = R.id.tv_skip_button_duration;
      TextView tvSkipButtonDuration = rootView.findViewById(id);
      if (tvSkipButtonDuration == null) {
        break missingId;
      }

      id = R.id.tv_skip_button_title;
      TextView tvSkipButtonTitle = rootView.findViewById(id);
      if (tvSkipButtonTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups have returned non-null views.
      return new LayoutSplashSkipButtonBinding((ConstraintLayout) rootView, progressBarSkipButton,
          tvSkipButtonDuration, tvSkipButtonTitle);
    }
    // getResourceName renders the failing ID as a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
