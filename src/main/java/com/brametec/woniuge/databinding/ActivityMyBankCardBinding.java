/*
 * Binds the bank card list screen layout. inflate builds the tree from
 * R.layout.activity_my_bank_card and passes the root to bind. bind looks up the empty-state
 * container, the add row, the list and two text views by ID, and wraps the included toolbar in its
 * own ToolbarNoLineBinding. Everything is stored in final fields, and clMyBankCardRootView is the
 * root itself rather than a looked-up child. bind throws a NullPointerException naming the first
 * absent ID instead of returning a partial holder.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ActivityMyBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBankCardEmpty;

  @NonNull
  public final ConstraintLayout clMyBankCardRootView;

  @NonNull
  public final ToolbarNoLineBinding includeToolbar;

  @NonNull
  public final LinearLayout llBankCardAdd;

  @NonNull
  public final RecyclerView rvBankCard;

  @NonNull
  public final TextView tvAddBankCard;

  @NonNull
  public final TextView tvBankCardAddText;

  private ActivityMyBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBankCardEmpty, @NonNull ConstraintLayout clMyBankCardRootView,
      @NonNull ToolbarNoLineBinding includeToolbar, @NonNull LinearLayout llBankCardAdd,
      @NonNull RecyclerView rvBankCard, @NonNull TextView tvAddBankCard,
      @NonNull TextView tvBankCardAddText) {
    this.rootView = rootView;
    this.clBankCardEmpty = clBankCardEmpty;
    this.clMyBankCardRootView = clMyBankCardRootView;
    this.includeToolbar = includeToolbar;
    this.llBankCardAdd = llBankCardAdd;
    this.rvBankCard = rvBankCard;
    this.tvAddBankCard = tvAddBankCard;
    this.tvBankCardAddText = tvBankCardAddText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is a separate addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankCardBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so breaking out of this block on a null result
    // leaves id naming the view that was not found.
    missingId: {
      id = R.id.cl_bank_card_empty;
      ConstraintLayout clBankCardEmpty = rootView.findViewById(id);
      if (clBankCardEmpty == null) {
        break missingId;
      }

      // This is not a lookup: the root is cast directly. clMyBankCardRootView and getRoot()
      // therefore return the same object, and a root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      ConstraintLayout clMyBankCardRootView = (ConstraintLayout) rootView;

      id = R.id.include_toolbar;
      // The include's ID finds the root of the included layout. That view goes to
      // ToolbarNoLineBinding.bind, which does its own lookups inside it, so the toolbar's children
      // are reached through includeToolbar.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarNoLineBinding binding_includeToolbar = ToolbarNoLineBinding.bind(includeToolbar);

      id = R.id.ll_bank_card_add;
      LinearLayout llBankCardAdd = rootView.findViewById(id);
      if (llBankCardAdd == null) {
        break missingId;
      }

      id = R.id.rv_bank_card;
      RecyclerView rvBankCard = rootView.findViewById(id);
      if (rvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_add_bank_card;
      TextView tvAddBankCard = rootView.findViewById(id);
      if (tvAddBankCard == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_add_text;
      TextView tvBankCardAddText = rootView.findViewById(id);
      if (tvBankCardAddText == null) {
        break missingId;
      }

      return new ActivityMyBankCardBinding((ConstraintLayout) rootView, clBankCardEmpty,
          clMyBankCardRootView, binding_includeToolbar, llBankCardAdd, rvBankCard, tvAddBankCard,
          tvBankCardAddText);
    }
    // The ID left in id by the failed step is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
