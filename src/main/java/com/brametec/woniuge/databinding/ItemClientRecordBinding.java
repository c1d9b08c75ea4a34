/*
 * Gives typed access to the item_client_record row: one ImageView and six TextViews under a
 * LinearLayout root. Callers get an instance from inflate, which creates the view tree and then
 * calls bind, or from bind directly on an existing view. bind resolves the seven ids in
 * declaration order and throws on the first missing one. The fields are final and set once, so a
 * binding always points at the views of the tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemClientRecordBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout, which matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemClientRecordIsRead;

  @NonNull
  public final TextView tvItemClientRecordAdd;

  @NonNull
  public final TextView tvItemClientRecordMobile;

  @NonNull
  public final TextView tvItemClientRecordType;

  @NonNull
  public final TextView tvItemRelatedDate;

  @NonNull
  public final TextView tvItemRelatedHouse;

  @NonNull
  public final TextView tvItemRelatedHouseLabel;

  /**
   * bind is the only caller. Six parameters share the TextView type, so a reordered call would
   * compile without error and wire the wrong views.
   */
  private ItemClientRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemClientRecordIsRead, @NonNull TextView tvItemClientRecordAdd,
      @NonNull TextView tvItemClientRecordMobile, @NonNull TextView tvItemClientRecordType,
      @NonNull TextView tvItemRelatedDate, @NonNull TextView tvItemRelatedHouse,
      @NonNull TextView tvItemRelatedHouseLabel) {
    this.rootView = rootView;
    this.ivItemClientRecordIsRead = ivItemClientRecordIsRead;
    this.tvItemClientRecordAdd = tvItemClientRecordAdd;
    this.tvItemClientRecordMobile = tvItemClientRecordMobile;
    this.tvItemClientRecordType = tvItemClientRecordType;
    this.tvItemRelatedDate = tvItemRelatedDate;
    this.tvItemRelatedHouse = tvItemRelatedHouse;
    this.tvItemRelatedHouseLabel = tvItemRelatedHouseLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row's LinearLayout and not the
    // parent.
    View root = inflater.inflate(R.layout.item_client_record, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path. The row is added before bind runs, so it stays
      // attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is not found.
    int id;
    missingId: {
      // Lookups run in field order, and the first null breaks out with id left set to that view's
      // id. For example, if only tv_item_related_date is absent, the first four checks pass, the
      // fifth breaks, and the message names tv_item_related_date.
      id = R.id.iv_item_client_record_is_read;
      // A view with this id that is not an ImageView throws ClassCastException here, before the
      // null check.
      ImageView ivItemClientRecordIsRead = (ImageView) rootView.findViewById(id);
      if (ivItemClientRecordIsRead == null) {
        break missingId;
      }

      id = R.id.tv_item_client_record_add;
      TextView tvItemClientRecordAdd = (TextView) rootView.findViewById(id);
      if (tvItemClientRecordAdd == null) {
        break missingId;
      }

      id = R.id.tv_item_client_record_mobile;
      TextView tvItemClientRecordMobile = (TextView) rootView.findViewById(id);
      if (tvItemClientRecordMobile == null) {
        break missingId;
      }

      id = R.id.tv_item_client_record_type;
      TextView tvItemClientRecordType = (TextView) rootView.findViewById(id);
      if (tvItemClientRecordType == null) {
        break missingId;
      }

      id = R.id.tv_item_related_date;
      TextView tvItemRelatedDate = (TextView) rootView.findViewById(id);
      if (tvItemRelatedDate == null) {
        break missingId;
      }

      id = R.id.tv_item_related_house;
      TextView tvItemRelatedHouse = (TextView) rootView.findViewById(id);
      if (tvItemRelatedHouse == null) {
        break missingId;
      }

      id = R.id.tv_item_related_house_label;
      TextView tvItemRelatedHouseLabel = (TextView) rootView.findViewById(id);
      if (tvItemRelatedHouseLabel == null) {
        break missingId;
      }

      // Reached only after all seven lookups found views.
      return new ItemClientRecordBinding((LinearLayout) rootView, ivItemClientRecordIsRead,
          tvItemClientRecordAdd, tvItemClientRecordMobile, tvItemClientRecordType,
          tvItemRelatedDate, tvItemRelatedHouse, tvItemRelatedHouseLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so a mismatched layout fails at bind time
    // rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
