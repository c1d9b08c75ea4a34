/*
 * Holds typed references to the two text views of the item_house_search_history layout under its
 * ConstraintLayout root. inflate builds the layout and passes the root to bind, which finds both
 * views by ID and throws a NullPointerException naming the first missing one, so an instance never
 * holds a null field.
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

public final class ItemHouseSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSearchHistoryItemCancel;

  @NonNull
  public final TextView tvSearchHistoryItemContent;

  private ItemHouseSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSearchHistoryItemCancel,
      @NonNull TextView tvSearchHistoryItemContent) {
    this.rootView = rootView;
    this.tvSearchHistoryItemCancel = tvSearchHistoryItemCancel;
    this.tvSearchHistoryItemContent = tvSearchHistoryItemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_search_history, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseSearchHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The cancel view is looked up before the content view, so if both are missing the message
    // names tv_search_history_item_cancel.
    missingId: {
      id = R.id.tv_search_history_item_cancel;
      TextView tvSearchHistoryItemCancel = rootView.findViewById(id);
      if (tvSearchHistoryItemCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_history_item_content;
      TextView tvSearchHistoryItemContent = rootView.findViewById(id);
      if (tvSearchHistoryItemContent == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // throws a ClassCastException here rather than the missing-ID error.
      return new ItemHouseSearchHistoryBinding((ConstraintLayout) rootView, tvSearchHistoryItemCancel,
          tvSearchHistoryItemContent);
    }
    // id holds whichever of the two IDs was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
