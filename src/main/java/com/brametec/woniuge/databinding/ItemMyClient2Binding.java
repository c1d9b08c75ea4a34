/*
 * Turns the item_my_client2 layout, a LinearLayout row with five TextViews, into an object whose
 * final fields hold those views. Both inflate overloads lead into bind, which looks up each child
 * once by ID and throws if any is absent. A caller holding the binding can then reuse the views
 * without further lookups.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemMyClient2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemMyClientDate;

  @NonNull
  public final TextView tvItemMyClientEdit;

  @NonNull
  public final TextView tvItemMyClientMobile;

  @NonNull
  public final TextView tvItemMyClientName;

  @NonNull
  public final TextView tvItemMyClientNotes;

  private ItemMyClient2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemMyClientDate, @NonNull TextView tvItemMyClientEdit,
      @NonNull TextView tvItemMyClientMobile, @NonNull TextView tvItemMyClientName,
      @NonNull TextView tvItemMyClientNotes) {
    this.rootView = rootView;
    this.tvItemMyClientDate = tvItemMyClientDate;
    this.tvItemMyClientEdit = tvItemMyClientEdit;
    this.tvItemMyClientMobile = tvItemMyClientMobile;
    this.tvItemMyClientName = tvItemMyClientName;
    this.tvItemMyClientNotes = tvItemMyClientNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyClient2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyClient2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true it would return the parent
    // rather than the row, and bind would search the wrong view. The parent is still passed so the
    // row's layout_ attributes become layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_my_client2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyClient2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the missing view. Lookups
    // run in a fixed order, so with both date and notes absent the error reports the date ID.
    missingId: {
      id = R.id.tv_item_my_client_date;
      TextView tvItemMyClientDate = rootView.findViewById(id);
      if (tvItemMyClientDate == null) {
        break missingId;
      }

      id = R.id.tv_item_my_client_edit;
      TextView tvItemMyClientEdit = rootView.findViewById(id);
      if (tvItemMyClientEdit == null) {
        break missingId;
      }

      id = R.id.tv_item_my_client_mobile;
      TextView tvItemMyClientMobile = rootView.findViewById(id);
      if (tvItemMyClientMobile == null) {
        break missingId;
      }

      id = R.id.tv_item_my_client_name;
      TextView tvItemMyClientName = rootView.findViewById(id);
      if (tvItemMyClientName == null) {
        break missingId;
      }

      id = R.id.tv_item_my_client_notes;
      TextView tvItemMyClientNotes = rootView.findViewById(id);
      if (tvItemMyClientNotes == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every child was found.
      return new ItemMyClient2Binding((LinearLayout) rootView, tvItemMyClientDate, tvItemMyClientEdit,
          tvItemMyClientMobile, tvItemMyClientName, tvItemMyClientNotes);
    }
    // The numeric ID becomes its resource name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
