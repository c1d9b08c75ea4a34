/*
 * Binds the item_photos_all_title layout, which exposes one TextView. inflate creates the layout,
 * bind finds the text by id and casts the root, and a missing text view ends bind with an
 * exception naming its id.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemPhotosAllTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPhotosAllTitle;

  private ItemPhotosAllTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPhotosAllTitle) {
    this.rootView = rootView;
    this.tvPhotosAllTitle = tvPhotosAllTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotosAllTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotosAllTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that inflate returns the layout root rather than
    // parent. addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photos_all_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotosAllTitleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.tv_photos_all_title;
      TextView tvPhotosAllTitle = (TextView) rootView.findViewById(id);
      if (tvPhotosAllTitle == null) {
        break missingId;
      }

      return new ItemPhotosAllTitleBinding((ConstraintLayout) rootView, tvPhotosAllTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
