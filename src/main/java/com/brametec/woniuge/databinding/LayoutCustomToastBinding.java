/*
 * Wraps the layout_custom_toast tree, a ConstraintLayout root holding one TextView, and exposes
 * that TextView as a final field. inflate creates the tree, optionally adds it to the given
 * parent, then defers to bind. bind performs the lookup and either returns a complete binding or
 * throws.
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

public final class LayoutCustomToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCustomToastText;

  private LayoutCustomToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCustomToastText) {
    this.rootView = rootView;
    this.tvCustomToastText = tvCustomToastText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found when the block is left early
    int id;
    // The labeled block is a single exit for failures. A break skips the constructor call and
    // leaves id set to the lookup that returned null.
    missingId: {
      id = R.id.tv_custom_toast_text;
      TextView tvCustomToastText = (TextView) rootView.findViewById(id);
      if (tvCustomToastText == null) {
        break missingId;
      }

      return new LayoutCustomToastBinding((ConstraintLayout) rootView, tvCustomToastText);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the missing view. The exception type is NullPointerException even though the cause is a
    // layout that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
