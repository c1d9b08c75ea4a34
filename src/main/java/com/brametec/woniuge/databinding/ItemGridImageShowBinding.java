/*
 * Binds the item_grid_image_show layout, whose only required child is one image view under a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind looks up the
 * image and either wraps both views or throws NullPointerException naming the missing ID.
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

public final class ItemGridImageShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemGridImageShow;

  private ItemGridImageShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemGridImageShow) {
    this.rootView = rootView;
    this.ivItemGridImageShow = ivItemGridImageShow;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root gets the parent's layout parameters but stays detached,
    // so the caller must add it later.
    View root = inflater.inflate(R.layout.item_grid_image_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridImageShowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With a single lookup, the label block only exists to route the one failure case to the
    // shared exception code after it.
    missingId: {
      id = R.id.iv_item_grid_image_show;
      ImageView ivItemGridImageShow = rootView.findViewById(id);
      if (ivItemGridImageShow == null) {
        break missingId;
      }

      return new ItemGridImageShowBinding((ConstraintLayout) rootView, ivItemGridImageShow);
    }
    // Converts the numeric ID into its full package:type/entry resource name, so the exception
    // message names the layout child instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
