/*
 * Binds the action_button_bottom layout to a typed field. inflate loads the layout, optionally
 * adds it to a parent, and hands the root to bind. bind finds the one required TextView and pairs
 * it with the root cast to ConstraintLayout. Either a complete binding is returned or a
 * NullPointerException names the missing id.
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

public final class ActionButtonBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvActionBottom;

  private ActionButtonBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvActionBottom) {
    this.rootView = rootView;
    this.tvActionBottom = tvActionBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionButtonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent only supply layout params, so LayoutInflater
    // returns the inflated view rather than parent. The add happens explicitly below.
    View root = inflater.inflate(R.layout.action_button_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionButtonBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tv_action_bottom;
      TextView tvActionBottom = rootView.findViewById(id);
      if (tvActionBottom == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActionButtonBottomBinding((ConstraintLayout) rootView, tvActionBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
