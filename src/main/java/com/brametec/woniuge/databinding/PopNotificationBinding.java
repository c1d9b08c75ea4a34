/*
 * Binds the pop_notification layout. inflate builds the tree and hands its root to bind, which
 * looks up a cancel image, a linear container and an open text view by id, in that order. The
 * binding is built only after all three are found, so its public fields are never null, and the
 * root must be a ConstraintLayout.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class PopNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopNotificationCancel;

  @NonNull
  public final LinearLayout llPopNotification;

  @NonNull
  public final TextView tvPopNotificationOpen;

  private PopNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopNotificationCancel, @NonNull LinearLayout llPopNotification,
      @NonNull TextView tvPopNotificationOpen) {
    this.rootView = rootView;
    this.ivPopNotificationCancel = ivPopNotificationCancel;
    this.llPopNotification = llPopNotification;
    this.tvPopNotificationOpen = tvPopNotificationOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without layout params from a parent; callers
    // add it to their own container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params while still returning this
    // layout's top view, which bind expects as its root.
    View root = inflater.inflate(R.layout.pop_notification, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If, for example, ll_pop_notification is absent, the cancel lookup has already passed, id
    // stays at that value, and the exception message is built from its resource name.
    missingId: {
      id = R.id.iv_pop_notification_cancel;
      ImageView ivPopNotificationCancel = rootView.findViewById(id);
      if (ivPopNotificationCancel == null) {
        break missingId;
      }

      id = R.id.ll_pop_notification;
      LinearLayout llPopNotification = rootView.findViewById(id);
      if (llPopNotification == null) {
        break missingId;
      }

      id = R.id.tv_pop_notification_open;
      TextView tvPopNotificationOpen = rootView.findViewById(id);
      if (tvPopNotificationOpen == null) {
        break missingId;
      }

      // A bound root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new PopNotificationBinding((ConstraintLayout) rootView, ivPopNotificationCancel,
          llPopNotification, tvPopNotificationOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
