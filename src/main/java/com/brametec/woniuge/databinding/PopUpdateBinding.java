/*
 * Binds the pop_update layout, a ConstraintLayout with six TextViews for apk size, cancel, date,
 * message, an update action and version. inflate builds the tree and delegates to bind. bind looks
 * the six views up by id in that order and calls the private constructor only after every lookup
 * succeeds. Thus no field of a returned binding is null, and a layout missing any of these ids
 * fails at bind time instead of later.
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

public final class PopUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUpdateApkSize;

  @NonNull
  public final TextView tvUpdateCancel;

  @NonNull
  public final TextView tvUpdateDate;

  @NonNull
  public final TextView tvUpdateMessage;

  @NonNull
  public final TextView tvUpdateNow;

  @NonNull
  public final TextView tvUpdateVersion;

  /**
   * Private and reached only from bind, so every stored reference has already been checked
   * non-null; the views remain children of rootView.
   */
  private PopUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvUpdateApkSize,
      @NonNull TextView tvUpdateCancel, @NonNull TextView tvUpdateDate,
      @NonNull TextView tvUpdateMessage, @NonNull TextView tvUpdateNow,
      @NonNull TextView tvUpdateVersion) {
    this.rootView = rootView;
    this.tvUpdateApkSize = tvUpdateApkSize;
    this.tvUpdateCancel = tvUpdateCancel;
    this.tvUpdateDate = tvUpdateDate;
    this.tvUpdateMessage = tvUpdateMessage;
    this.tvUpdateNow = tvUpdateNow;
    this.tvUpdateVersion = tvUpdateVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a parent; the
    // caller adds it wherever the dialog is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout params only. Attaching stays false so the inflater
    // returns the layout's root, the view bind needs.
    View root = inflater.inflate(R.layout.pop_update, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if tv_update_now is absent, the four lookups before it succeed, id holds
    // R.id.tv_update_now, and tv_update_version is never searched.
    missingId: {
      id = R.id.tv_update_apk_size;
      TextView tvUpdateApkSize = rootView.findViewById(id);
      if (tvUpdateApkSize == null) {
        break missingId;
      }

      id = R.id.tv_update_cancel;
      TextView tvUpdateCancel = rootView.findViewById(id);
      if (tvUpdateCancel == null) {
        break missingId;
      }

      id = R.id.tv_update_date;
      TextView tvUpdateDate = rootView.findViewById(id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      id = R.id.tv_update_message;
      TextView tvUpdateMessage = rootView.findViewById(id);
      if (tvUpdateMessage == null) {
        break missingId;
      }

      id = R.id.tv_update_now;
      TextView tvUpdateNow = rootView.findViewById(id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      id = R.id.tv_update_version;
      TextView tvUpdateVersion = rootView.findViewById(id);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another class makes bind throw
      // ClassCastException after the lookups.
      return new PopUpdateBinding((ConstraintLayout) rootView, tvUpdateApkSize, tvUpdateCancel,
          tvUpdateDate, tvUpdateMessage, tvUpdateNow, tvUpdateVersion);
    }
    // Only a break leads here. The id is turned into its package:type/entry resource name so that
    // the failure points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
