/*
 * Binds the item_help_member layout, whose LinearLayout root also serves as clRootView, plus one
 * image view. inflate builds the tree and passes the root to bind. bind reuses the root as
 * clRootView and looks up only ivMember. getRoot and clRootView therefore return the same object.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemHelpMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clRootView;

  @NonNull
  public final ImageView ivMember;

  private ItemHelpMemberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clRootView,
      @NonNull ImageView ivMember) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.ivMember = ivMember;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here; addView below does so only when asked, and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.item_help_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // clRootView needs no lookup because it is the root itself. The cast runs before ivMember is
      // searched, so a root that is not a LinearLayout throws ClassCastException before any
      // missing-view check.
      LinearLayout clRootView = (LinearLayout) rootView;

      id = R.id.iv_member;
      ImageView ivMember = rootView.findViewById(id);
      if (ivMember == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clRootView, so both fields refer to
      // one view.
      return new ItemHelpMemberBinding((LinearLayout) rootView, clRootView, ivMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
