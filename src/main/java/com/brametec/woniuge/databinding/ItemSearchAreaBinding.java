/*
 * Binds the item_search_area layout, a ConstraintLayout root with one required TextView. Either
 * inflate overload builds the tree, and bind checks for the single child before wrapping both
 * views.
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

public final class ItemSearchAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPopupItem;

  private ItemSearchAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPopupItem) {
    this.rootView = rootView;
    this.tvPopupItem = tvPopupItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params. Attaching is done by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAreaBinding bind(@NonNull View rootView) {
    // With one child there is no labelled block. A null lookup throws at once, with
    // getResourceName giving the full name of tv_popup_item.
    int id = R.id.tv_popup_item;
    TextView tvPopupItem = rootView.findViewById(id);
    if (tvPopupItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast runs only after the child was found, and throws ClassCastException if the root is
    // not a ConstraintLayout.
    return new ItemSearchAreaBinding((ConstraintLayout) rootView, tvPopupItem);
  }
}
