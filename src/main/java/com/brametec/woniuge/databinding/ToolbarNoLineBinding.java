/*
 * Gives typed access to the toolbar_no_line layout: a back area, back and right icons, a
 * right-hand label and a title, plus the root itself. inflate loads the layout and passes its root
 * to bind, which casts the root and looks up each child by ID in order, building the binding only
 * if every lookup succeeds. The first missing child ends in an exception naming its ID, and
 * getRoot returns the same root the clToolbarNoLine field holds.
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
 * The binding class for the toolbar_no_line.xml file.
 */
public final class ToolbarNoLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbarBack;

  /**
   * Same view as rootView: the layout root carries this ID, so bind fills it by casting the root
   * instead of calling findViewById.
   */
  @NonNull
  public final ConstraintLayout clToolbarNoLine;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivToolbarRight;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private ToolbarNoLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbarBack, @NonNull ConstraintLayout clToolbarNoLine,
      @NonNull ImageView ivToolbarBack, @NonNull ImageView ivToolbarRight,
      @NonNull TextView tvToolbarRight, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.clToolbarBack = clToolbarBack;
    this.clToolbarNoLine = clToolbarNoLine;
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
  public static ToolbarNoLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached with the parent used for layout params; attachToParent set to true
    // requires a non-null parent for the following addView.
    View root = inflater.inflate(R.layout.toolbar_no_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNoLineBinding bind(@NonNull View rootView) {
    // A missing required view ends in an exception naming its resource ID.
    int id;
    // Each lookup sets id before searching, so whichever view is missing first is the one named
    // when the block is left.
    missingId: {
      id = R.id.cl_toolbar_back;
      ConstraintLayout clToolbarBack = rootView.findViewById(id);
      if (clToolbarBack == null) {
        break missingId;
      }
      // Takes the root directly, so no null check is needed; a root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout clToolbarNoLine = (ConstraintLayout) rootView;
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
      return new ToolbarNoLineBinding((ConstraintLayout) rootView, clToolbarBack, clToolbarNoLine,
          ivToolbarBack, ivToolbarRight, tvToolbarRight, tvToolbarTitle);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
