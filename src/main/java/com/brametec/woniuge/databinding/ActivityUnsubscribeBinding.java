/*
 * Binds the unsubscribe layout, whose root is a ConstraintLayout holding a Button, two TextViews
 * and a toolbar bound by ToolbarNoLineBinding. inflate produces the tree, and bind checks the
 * button, toolbar, description and tips in that order. The instance comes back only when all four
 * are found; otherwise a NullPointerException carries the first missing ID's resource name.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ActivityUnsubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUnsubscribe;

  /**
   * Uses ToolbarNoLineBinding rather than the ToolbarHasLineBinding seen in the other layouts, so
   * its fields follow that binding.
   */
  @NonNull
  public final ToolbarNoLineBinding includeToolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTips;

  private ActivityUnsubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUnsubscribe, @NonNull ToolbarNoLineBinding includeToolbar,
      @NonNull TextView tvDesc, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnUnsubscribe = btnUnsubscribe;
    this.includeToolbar = includeToolbar;
    this.tvDesc = tvDesc;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand through addView when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_unsubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnsubscribeBinding bind(@NonNull View rootView) {
    // Labeled block with a shared id: each lookup first stores its ID, so a null result breaks out
    // with id naming that view. For example, id is R.id.tv_desc when the button and toolbar exist
    // but the description does not.
    int id;
    missingId: {
      id = R.id.btn_unsubscribe;
      Button btnUnsubscribe = rootView.findViewById(id);
      if (btnUnsubscribe == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarNoLineBinding binding_includeToolbar = ToolbarNoLineBinding.bind(includeToolbar);

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityUnsubscribeBinding((ConstraintLayout) rootView, btnUnsubscribe,
          binding_includeToolbar, tvDesc, tvTips);
    }
    // Reached only through a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
