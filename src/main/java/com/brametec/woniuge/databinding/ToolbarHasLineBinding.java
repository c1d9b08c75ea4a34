/*
 * Gives typed access to the five named views of the toolbar_has_line layout. The inflate overloads
 * load the layout and pass its root to bind, which finds each required child by ID in a fixed
 * order and builds the binding only when all of them are present. The first missing view ends in
 * an exception naming that view. Callers read the public fields directly after creation, and
 * getRoot hands back the layout root for placing in a screen or container.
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

/**
 * The binding class for the toolbar_has_line.xml file.
 */
public final class ToolbarHasLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbarBack;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivToolbarRight;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so every instance comes from bind after all five lookups have succeeded.
   */
  private ToolbarHasLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbarBack, @NonNull ImageView ivToolbarBack,
      @NonNull ImageView ivToolbarRight, @NonNull TextView tvToolbarRight,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.clToolbarBack = clToolbarBack;
    this.ivToolbarBack = ivToolbarBack;
    this.ivToolbarRight = ivToolbarRight;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHasLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHasLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and the view is always inflated detached; it is
    // attached afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_has_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHasLineBinding bind(@NonNull View rootView) {
    // A missing required view ends in an exception naming its resource ID.
    int id;
    // Lookups run in declaration order, and the first null leaves the block; if both
    // cl_toolbar_back and tv_toolbar_title are absent, id still holds cl_toolbar_back, so only the
    // first gap is reported.
    missingId: {
      id = R.id.cl_toolbar_back;
      ConstraintLayout clToolbarBack = rootView.findViewById(id);
      if (clToolbarBack == null) {
        break missingId;
      }
      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = rootView.findViewById(id);
      if (ivToolbarBack == null) {
        break missingId;
      }
      id = R.id.iv_toolbar_right;
      ImageView ivToolbarRight = rootView.findViewById(id);
      if (ivToolbarRight == null) {
        break missingId;
      }
      id = R.id.tv_toolbar_right;
      TextView tvToolbarRight = rootView.findViewById(id);
      if (tvToolbarRight == null) {
        break missingId;
      }
      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout here; a layout whose root is some other view type
      // throws ClassCastException rather than the missing-view error.
      return new ToolbarHasLineBinding((ConstraintLayout) rootView, clToolbarBack, ivToolbarBack,
          ivToolbarRight, tvToolbarRight, tvToolbarTitle);
    }
    // Resolves the id of the first missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
