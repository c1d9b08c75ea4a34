/*
 * Binds the item_house_image layout: two image views, ivAnimationVr and ivHouseImg, under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves both
 * images in that order and throws naming the first missing ID. The finished binding keeps final
 * references to one view tree.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemHouseImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnimationVr;

  @NonNull
  public final ImageView ivHouseImg;

  private ItemHouseImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnimationVr, @NonNull ImageView ivHouseImg) {
    this.rootView = rootView;
    this.ivAnimationVr = ivAnimationVr;
    this.ivHouseImg = ivHouseImg;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the only attachment point. A
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_house_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_animation_vr;
      ImageView ivAnimationVr = rootView.findViewById(id);
      if (ivAnimationVr == null) {
        break missingId;
      }

      id = R.id.iv_house_img;
      ImageView ivHouseImg = rootView.findViewById(id);
      if (ivHouseImg == null) {
        break missingId;
      }

      // Reached only when both images exist. The root cast then throws ClassCastException if bind
      // received a view that is not a ConstraintLayout.
      return new ItemHouseImageBinding((ConstraintLayout) rootView, ivAnimationVr, ivHouseImg);
    }
    // id is the ID whose lookup returned null, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
