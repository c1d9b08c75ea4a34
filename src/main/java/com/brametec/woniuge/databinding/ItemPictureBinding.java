/*
 * Binds the item_picture layout, whose main child is a PhotoView from the PhotoView library,
 * together with an ImageView under iv_animation_vr. bind finds both by id and returns them with
 * the root, or throws naming the first id that is absent. The inflate overloads only create the
 * layout and hand its root to bind.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.brametec.woniuge.R;

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as PhotoView, so the view under img_picture must be of that class, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final PhotoView imgPicture;

  @NonNull
  public final ImageView ivAnimationVr;

  private ItemPictureBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView imgPicture,
      @NonNull ImageView ivAnimationVr) {
    this.rootView = rootView;
    this.imgPicture = imgPicture;
    this.ivAnimationVr = ivAnimationVr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root. Attaching, when asked,
    // happens by hand and fails if parent is null.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.img_picture;
      PhotoView imgPicture = (PhotoView) rootView.findViewById(id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.iv_animation_vr;
      // Checked only after img_picture was found, so iv_animation_vr is the id reported only when
      // the picture view exists but this image does not.
      ImageView ivAnimationVr = (ImageView) rootView.findViewById(id);
      if (ivAnimationVr == null) {
        break missingId;
      }

      return new ItemPictureBinding((ConstraintLayout) rootView, imgPicture, ivAnimationVr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
