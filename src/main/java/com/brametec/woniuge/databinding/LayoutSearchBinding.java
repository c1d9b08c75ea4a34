/*
 * Binds the layout_search layout, a ConstraintLayout root with one EditText and two ImageViews
 * exposed as non-null fields. Either inflate overload inflates the layout and calls bind. bind
 * checks the three children by ID in the order et_search_input, iv_search_icon,
 * iv_search_input_empty and throws on the first one that is missing.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ImageView ivSearchInputEmpty;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private LayoutSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearchInput,
      @NonNull ImageView ivSearchIcon, @NonNull ImageView ivSearchInputEmpty) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.ivSearchIcon = ivSearchIcon;
    this.ivSearchInputEmpty = ivSearchInputEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately so the root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    // parent must not be null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child with the right ID but another class throws ClassCastException at its assignment rather
   * than the missing-view exception.
   */
  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the ID of the first view that was not found.
    int id;
    // If only iv_search_input_empty is absent, the first two lookups pass, id ends as
    // R.id.iv_search_input_empty, and that name appears in the message.
    missingId: {
      id = R.id.et_search_input;
      EditText etSearchInput = rootView.findViewById(id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_input_empty;
      ImageView ivSearchInputEmpty = rootView.findViewById(id);
      if (ivSearchInputEmpty == null) {
        break missingId;
      }

      // The root is not checked by ID; this cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new LayoutSearchBinding((ConstraintLayout) rootView, etSearchInput, ivSearchIcon,
          ivSearchInputEmpty);
    }
    // getResourceName gives the package:type/entry form of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
