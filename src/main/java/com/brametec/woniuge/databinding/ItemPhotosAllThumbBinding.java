/*
 * Binds the item_photos_all_thumb layout, pairing the thumbnail image with a second image under
 * iv_animation_vr. bind looks up both by id, and the inflate overloads only create the layout and
 * pass its root along. A missing view ends bind with an exception naming its id.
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

public final class ItemPhotosAllThumbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnimationVr;

  @NonNull
  public final ImageView ivPhotosAllItem;

  private ItemPhotosAllThumbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnimationVr, @NonNull ImageView ivPhotosAllItem) {
    this.rootView = rootView;
    this.ivAnimationVr = ivAnimationVr;
    this.ivPhotosAllItem = ivPhotosAllItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotosAllThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached, and layout params on the layout root
    // have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotosAllThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photos_all_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotosAllThumbBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // This lookup runs first, so if both images are absent the error names iv_animation_vr, not
      // iv_photos_all_item.
      id = R.id.iv_animation_vr;
      ImageView ivAnimationVr = (ImageView) rootView.findViewById(id);
      if (ivAnimationVr == null) {
        break missingId;
      }

      id = R.id.iv_photos_all_item;
      ImageView ivPhotosAllItem = (ImageView) rootView.findViewById(id);
      if (ivPhotosAllItem == null) {
        break missingId;
      }

      return new ItemPhotosAllThumbBinding((ConstraintLayout) rootView, ivAnimationVr,
          ivPhotosAllItem);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
