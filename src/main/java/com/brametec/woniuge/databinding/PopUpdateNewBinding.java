/*
 * Binds the pop_update_new layout: cancel and confirm texts, a linear container, hint, content and
 * title texts, and a divider-style view. inflate builds the tree and passes the root to bind. bind
 * looks up the seven children in that order and only then constructs the binding, so every public
 * field is non-null. The id ll_pop_notification also appears in PopNotificationBinding, but each
 * bind searches only its own tree, so the two fields never share a view.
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
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class PopUpdateNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named as a button but typed TextView; since Button extends TextView, either class under
   * btn_update_cancel passes the lookup, and the same holds for btnUpdateSure.
   */
  @NonNull
  public final TextView btnUpdateCancel;

  @NonNull
  public final TextView btnUpdateSure;

  @NonNull
  public final LinearLayout llPopNotification;

  @NonNull
  public final TextView tvPopUpdateHint;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * Typed as a plain View, so any view class with this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View viewUpdateLine;

  private PopUpdateNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUpdateCancel, @NonNull TextView btnUpdateSure,
      @NonNull LinearLayout llPopNotification, @NonNull TextView tvPopUpdateHint,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateTitle,
      @NonNull View viewUpdateLine) {
    this.rootView = rootView;
    this.btnUpdateCancel = btnUpdateCancel;
    this.btnUpdateSure = btnUpdateSure;
    this.llPopNotification = llPopNotification;
    this.tvPopUpdateHint = tvPopUpdateHint;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTitle = tvUpdateTitle;
    this.viewUpdateLine = viewUpdateLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpdateNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root is returned detached, with no layout params from a
    // parent, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent only for the root's layout params. With attaching false, inflate returns the
    // layout's own root rather than the parent, which keeps bind's cast valid.
    View root = inflater.inflate(R.layout.pop_update_new, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException before any binding
      // exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdateNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_update_cancel;
      TextView btnUpdateCancel = rootView.findViewById(id);
      if (btnUpdateCancel == null) {
        break missingId;
      }

      id = R.id.btn_update_sure;
      TextView btnUpdateSure = rootView.findViewById(id);
      if (btnUpdateSure == null) {
        break missingId;
      }

      // The lookup stays within rootView's tree, so a view with the same id elsewhere in the
      // window is never picked up.
      id = R.id.ll_pop_notification;
      LinearLayout llPopNotification = rootView.findViewById(id);
      if (llPopNotification == null) {
        break missingId;
      }

      id = R.id.tv_pop_update_hint;
      TextView tvPopUpdateHint = rootView.findViewById(id);
      if (tvPopUpdateHint == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // Example: if view_update_line is missing, all six earlier lookups succeed, id ends at
      // R.id.view_update_line, and the exception names that view.
      id = R.id.view_update_line;
      View viewUpdateLine = rootView.findViewById(id);
      if (viewUpdateLine == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another class throws ClassCastException here even though
      // every child was found.
      return new PopUpdateNewBinding((ConstraintLayout) rootView, btnUpdateCancel, btnUpdateSure,
          llPopNotification, tvPopUpdateHint, tvUpdateContent, tvUpdateTitle, viewUpdateLine);
    }
    // Reached only by a break, with id holding the first failed lookup. Its package:type/entry
    // name goes into the message, so a layout edit that drops or renames an id shows up as soon as
    // bind runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
