/*
 * Inflates pw_search_sort, or binds an existing root, and holds the ConstraintLayout root with one
 * ConstraintLayout child and one RecyclerView. The inflate overloads lead to bind, which creates
 * the binding only once both children are found.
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

public final class PwSearchSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPopSortCancel;

  @NonNull
  public final RecyclerView recyclerViewPopSort;

  /**
   * Private: the only caller is bind, after both lookups have returned non-null views.
   */
  private PwSearchSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPopSortCancel, @NonNull RecyclerView recyclerViewPopSort) {
    this.rootView = rootView;
    this.clPopSortCancel = clPopSortCancel;
    this.recyclerViewPopSort = recyclerViewPopSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwSearchSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a parent, and the root stays detached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwSearchSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pw_search_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwSearchSortBinding bind(@NonNull View rootView) {
    int id;
    // If cl_pop_sort_cancel exists but recyclerView_pop_sort does not, id has already moved to the
    // second ID and the exception names recyclerView_pop_sort. A view found under the right ID but
    // of the wrong class fails with ClassCastException at the assignment instead.
    missingId: {
      id = R.id.cl_pop_sort_cancel;
      ConstraintLayout clPopSortCancel = rootView.findViewById(id);
      if (clPopSortCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView_pop_sort;
      RecyclerView recyclerViewPopSort = rootView.findViewById(id);
      if (recyclerViewPopSort == null) {
        break missingId;
      }

      return new PwSearchSortBinding((ConstraintLayout) rootView, clPopSortCancel,
          recyclerViewPopSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
