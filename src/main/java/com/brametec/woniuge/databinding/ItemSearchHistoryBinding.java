/*
 * Binds the item_search_history layout, a ConstraintLayout root holding one required TextView. The
 * inflate overloads create the tree and delegate to bind, which fails with a NullPointerException
 * if tv_item_search_history is absent.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemSearchHistory;

  private ItemSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemSearchHistory) {
    this.rootView = rootView;
    this.tvItemSearchHistory = tvItemSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no container layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater never adds the view. The explicit addView does that only when
    // attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    int id = R.id.tv_item_search_history;
    TextView tvItemSearchHistory = rootView.findViewById(id);
    // The message carries the resolved resource name, ending in id/tv_item_search_history, rather
    // than the raw int id.
    if (tvItemSearchHistory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast follows the child check, so a missing TextView is reported before a wrong root
    // type would be.
    return new ItemSearchHistoryBinding((ConstraintLayout) rootView, tvItemSearchHistory);
  }
}
