/*
 * Binds the footer_house_list layout, exposing only its ConstraintLayout root since no child view
 * is resolved. The inflate overloads inflate the layout and hand it to bind, which rejects a null
 * view and casts it.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class FooterHouseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FooterHouseListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterHouseListBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id case, so a null root is the only checked
    // failure and is reported as NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterHouseListBinding((ConstraintLayout) rootView);
  }
}
