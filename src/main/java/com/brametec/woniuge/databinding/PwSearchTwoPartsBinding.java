/*
 * Inflates pw_search_two_parts, or binds an existing root, and keeps the ConstraintLayout root
 * with one ConstraintLayout child and two RecyclerViews as final fields. Both inflate overloads
 * pass the inflated root to bind, which checks the three children in order and only then calls the
 * private constructor.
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

public final class PwSearchTwoPartsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilterPopCancel;

  /**
   * These are two separate RecyclerViews. The binding sets no adapter or layout manager on either
   * one and leaves both to the caller.
   */
  @NonNull
  public final RecyclerView rvSearchPopLeft;

  @NonNull
  public final RecyclerView rvSearchPopRight;

  private PwSearchTwoPartsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilterPopCancel, @NonNull RecyclerView rvSearchPopLeft,
      @NonNull RecyclerView rvSearchPopRight) {
    this.rootView = rootView;
    this.clFilterPopCancel = clFilterPopCancel;
    this.rvSearchPopLeft = rvSearchPopLeft;
    this.rvSearchPopRight = rvSearchPopRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwSearchTwoPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwSearchTwoPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is inflated detached and is attached below only when asked; a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.pw_search_two_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwSearchTwoPartsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order cancel, left, right. If rv_search_pop_left is missing, the block
    // exits after two IDs and rv_search_pop_right is never searched.
    missingId: {
      id = R.id.cl_filter_pop_cancel;
      ConstraintLayout clFilterPopCancel = rootView.findViewById(id);
      if (clFilterPopCancel == null) {
        break missingId;
      }

      id = R.id.rv_search_pop_left;
      RecyclerView rvSearchPopLeft = rootView.findViewById(id);
      if (rvSearchPopLeft == null) {
        break missingId;
      }

      id = R.id.rv_search_pop_right;
      RecyclerView rvSearchPopRight = rootView.findViewById(id);
      if (rvSearchPopRight == null) {
        break missingId;
      }

      return new PwSearchTwoPartsBinding((ConstraintLayout) rootView, clFilterPopCancel,
          rvSearchPopLeft, rvSearchPopRight);
    }
    // Turns the integer ID into its resource name so that the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
