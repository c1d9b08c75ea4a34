/*
 * Holds the image and text views of the item_home_button layout under a ConstraintLayout root.
 * inflate builds the layout and passes its root to bind. bind looks up the image first and then
 * the text. It throws NullPointerException with the resource name of the first one missing, so a
 * new instance always has both children.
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

public final class ItemHomeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemHomeButton;

  @NonNull
  public final TextView tvItemHomeButton;

  private ItemHomeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemHomeButton, @NonNull TextView tvItemHomeButton) {
    this.rootView = rootView;
    this.ivItemHomeButton = ivItemHomeButton;
    this.tvItemHomeButton = tvItemHomeButton;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater compute layout parameters while leaving attachment to
    // the addView below. With attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before each lookup so the code after the block can name the child that was
    // not found.
    missingId: {
      id = R.id.iv_item_home_button;
      ImageView ivItemHomeButton = rootView.findViewById(id);
      if (ivItemHomeButton == null) {
        break missingId;
      }

      id = R.id.tv_item_home_button;
      // If the image lookup already failed, this line is never reached, so only one missing ID is
      // reported per call.
      TextView tvItemHomeButton = rootView.findViewById(id);
      if (tvItemHomeButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check; it throws ClassCastException if bind is given
      // a root of another type.
      return new ItemHomeButtonBinding((ConstraintLayout) rootView, ivItemHomeButton,
          tvItemHomeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
