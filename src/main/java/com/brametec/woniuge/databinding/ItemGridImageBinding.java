/*
 * Binds the item_grid_image layout: a nested ConstraintLayout held as btnDeletePicture and an
 * image view, both under a ConstraintLayout root. inflate creates the tree and hands it to bind.
 * bind resolves the two children in field order and throws on the first one it cannot find.
 * Because every field is final, a binding refers to a single inflated tree for its whole life.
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

public final class ItemGridImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnDeletePicture;

  @NonNull
  public final ImageView ivItemGridImage;

  private ItemGridImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnDeletePicture, @NonNull ImageView ivItemGridImage) {
    this.rootView = rootView;
    this.btnDeletePicture = btnDeletePicture;
    this.ivItemGridImage = ivItemGridImage;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, so only the addView below
    // attaches it. A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_delete_picture;
      // findViewById also matches the root view itself, so this lookup succeeds only if some view
      // in the tree carries btn_delete_picture. A view with that ID but a different class throws
      // ClassCastException at this assignment.
      ConstraintLayout btnDeletePicture = rootView.findViewById(id);
      if (btnDeletePicture == null) {
        break missingId;
      }

      id = R.id.iv_item_grid_image;
      ImageView ivItemGridImage = rootView.findViewById(id);
      if (ivItemGridImage == null) {
        break missingId;
      }

      // Both children are checked before the root is cast. A missing child is therefore reported
      // even when the root type is also wrong.
      return new ItemGridImageBinding((ConstraintLayout) rootView, btnDeletePicture, ivItemGridImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
