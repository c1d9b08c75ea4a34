/*
 * Inflates pw_search_house_type, or binds a given root whose top element is a RelativeLayout, and
 * keeps it with one ConstraintLayout child and one RecyclerView child. The inflate overloads
 * delegate to bind, which calls the private constructor only when both children are found.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class PwSearchHouseTypeBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns that type and bind casts to it; a root of any other
   * class makes bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPopTypeConfirm;

  @NonNull
  public final RecyclerView recyclerViewPopType;

  private PwSearchHouseTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPopTypeConfirm, @NonNull RecyclerView recyclerViewPopType) {
    this.rootView = rootView;
    this.clPopTypeConfirm = clPopTypeConfirm;
    this.recyclerViewPopType = recyclerViewPopType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwSearchHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwSearchHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is attached here and nowhere else, so a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.pw_search_house_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwSearchHouseTypeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If the ConstraintLayout is found but the RecyclerView is
    // not, the exception names recyclerView_pop_type.
    missingId: {
      id = R.id.cl_pop_type_confirm;
      ConstraintLayout clPopTypeConfirm = rootView.findViewById(id);
      if (clPopTypeConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerView_pop_type;
      RecyclerView recyclerViewPopType = rootView.findViewById(id);
      if (recyclerViewPopType == null) {
        break missingId;
      }

      return new PwSearchHouseTypeBinding((RelativeLayout) rootView, clPopTypeConfirm,
          recyclerViewPopType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
