/*
 * Binds the item_search_label layout, a ConstraintLayout root with one required TextView,
 * tvAreaItem. The inflate overloads build the view and pass it to bind, which verifies the child
 * before constructing.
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

public final class ItemSearchLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAreaItem;

  private ItemSearchLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAreaItem) {
    this.rootView = rootView;
    this.tvAreaItem = tvAreaItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. attachToParent true with a null parent makes the
    // addView call throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_search_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLabelBinding bind(@NonNull View rootView) {
    // Only one lookup, so any failure names tv_area_item. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    int id = R.id.tv_area_item;
    TextView tvAreaItem = rootView.findViewById(id);
    if (tvAreaItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting after the lookup means a ClassCastException here signals a root that is not a
    // ConstraintLayout, not a missing child.
    return new ItemSearchLabelBinding((ConstraintLayout) rootView, tvAreaItem);
  }
}
