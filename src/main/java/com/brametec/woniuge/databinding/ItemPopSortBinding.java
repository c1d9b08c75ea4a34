/*
 * Binds the item_pop_sort layout, which exposes one TextView for a sort entry. inflate creates the
 * layout, and bind finds the text by id and casts the root, throwing with the id's name if the
 * text view is absent.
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

public final class ItemPopSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemSort;

  private ItemPopSortBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvItemSort) {
    this.rootView = rootView;
    this.tvItemSort = tvItemSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent. The manual addView
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pop_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopSortBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.tv_item_sort;
      TextView tvItemSort = (TextView) rootView.findViewById(id);
      if (tvItemSort == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-ConstraintLayout root throws ClassCastException
      // instead of the missing-view error.
      return new ItemPopSortBinding((ConstraintLayout) rootView, tvItemSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
