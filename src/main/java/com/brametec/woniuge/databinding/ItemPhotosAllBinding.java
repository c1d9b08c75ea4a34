/*
 * Wraps the item_photos_all layout, whose only looked-up child is a RecyclerView. inflate builds
 * the layout, and bind checks for that list and casts the root to ConstraintLayout, throwing if
 * the list is absent.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemPhotosAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPhotosAllItem;

  private ItemPhotosAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPhotosAllItem) {
    this.rootView = rootView;
    this.rvPhotosAllItem = rvPhotosAllItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotosAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotosAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root even when a parent is given,
    // so bind receives the right view. The optional addView then attaches it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_photos_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotosAllBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.rv_photos_all_item;
      RecyclerView rvPhotosAllItem = (RecyclerView) rootView.findViewById(id);
      if (rvPhotosAllItem == null) {
        break missingId;
      }

      // The root is cast without a check, so calling bind on a view that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new ItemPhotosAllBinding((ConstraintLayout) rootView, rvPhotosAllItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
