/*
 * Holds direct references to the views of the item_my_client layout: a LinearLayout root
 * containing two ConstraintLayouts, one EditText and seven TextViews. Instances come only from
 * bind, which the inflate overloads call after inflating. bind resolves all ten children by ID in
 * a fixed order and never builds a partial binding. Some IDs, such as tv_item_my_client_date and
 * tv_item_my_client_mobile, are also looked up by ItemMyClient2Binding, but each lookup searches
 * only the given root, so the two layouts do not interfere.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemMyClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemMyClientNotesModify;

  @NonNull
  public final ConstraintLayout clItemMyClientWhiteNotes;

  @NonNull
  public final EditText etItemMyClientNotes;

  @NonNull
  public final TextView tvItemMyClientDate;

  @NonNull
  public final TextView tvItemMyClientMobile;

  @NonNull
  public final TextView tvItemMyClientNotes;

  @NonNull
  public final TextView tvItemMyClientNotesModify;

  @NonNull
  public final TextView tvItemMyClientSelectStatus;

  @NonNull
  public final TextView tvItemMyClientType;

  @NonNull
  public final TextView tvItemMyClientWriteNotes;

  private ItemMyClientBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemMyClientNotesModify,
      @NonNull ConstraintLayout clItemMyClientWhiteNotes, @NonNull EditText etItemMyClientNotes,
      @NonNull TextView tvItemMyClientDate, @NonNull TextView tvItemMyClientMobile,
      @NonNull TextView tvItemMyClientNotes, @NonNull TextView tvItemMyClientNotesModify,
      @NonNull TextView tvItemMyClientSelectStatus, @NonNull TextView tvItemMyClientType,
      @NonNull TextView tvItemMyClientWriteNotes) {
    this.rootView = rootView;
    this.clItemMyClientNotesModify = clItemMyClientNotesModify;
    this.clItemMyClientWhiteNotes = clItemMyClientWhiteNotes;
    this.etItemMyClientNotes = etItemMyClientNotes;
    this.tvItemMyClientDate = tvItemMyClientDate;
    this.tvItemMyClientMobile = tvItemMyClientMobile;
    this.tvItemMyClientNotes = tvItemMyClientNotes;
    this.tvItemMyClientNotesModify = tvItemMyClientNotesModify;
    this.tvItemMyClientSelectStatus = tvItemMyClientSelectStatus;
    this.tvItemMyClientType = tvItemMyClientType;
    this.tvItemMyClientWriteNotes = tvItemMyClientWriteNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the row with no layout params derived from its layout_
    // attributes until whatever adds it supplies some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_client, parent, false);
    // Attaching happens here rather than inside inflate so that bind still receives the row.
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyClientBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw with id set to the last ID
    // tried, which is the first one not found.
    missingId: {
      id = R.id.cl_item_my_client_notes_modify;
      ConstraintLayout clItemMyClientNotesModify = rootView.findViewById(id);
      if (clItemMyClientNotesModify == null) {
        break missingId;
      }

      id = R.id.cl_item_my_client_white_notes;
      ConstraintLayout clItemMyClientWhiteNotes = rootView.findViewById(id);
      if (clItemMyClientWhiteNotes == null) {
        break missingId;
      }

      id = R.id.et_item_my_client_notes;
      // findViewById infers its return type from the variable. A view with this ID that is not an
      // EditText therefore fails with ClassCastException rather than returning null.
      EditText etItemMyClientNotes = rootView.findViewById(id);
      if (etItemMyClientNotes == null) {
        break missingId;
      }

      id = R.id.tv_item_my_client_date;
      TextView tvItemMyClientDate = rootView.findViewById(id);
      if (tvItemMyClientDate == null) {
        break missingId;
      }

      id = R.id.tv_item_my_client_mobile;
      TextView tvItemMyClientMobile = rootView.findViewById(id);
      if (tvItemMyClientMobile == null) {
        break missingId;
      }

      id = R.id.tv_item_my_client_notes;
      TextView tvItemMyClientNotes = rootView.findViewById(id);
      if (tvItemMyClientNotes == null) {
        break missingId;
      }

      id = R.id.tv_item_my_client_notes_modify;
      TextView tvItemMyClientNotesModify = rootView.findViewById(id);
      if (tvItemMyClientNotesModify == null) {
        break missingId;
      }

      id = R.id.tv_item_my_client_select_status;
      TextView tvItemMyClientSelectStatus = rootView.findViewById(id);
      if (tvItemMyClientSelectStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_my_client_type;
      TextView tvItemMyClientType = rootView.findViewById(id);
      if (tvItemMyClientType == null) {
        break missingId;
      }

      id = R.id.tv_item_my_client_write_notes;
      TextView tvItemMyClientWriteNotes = rootView.findViewById(id);
      if (tvItemMyClientWriteNotes == null) {
        break missingId;
      }

      // Constructor arguments follow the same alphabetical order as the fields. The root cast
      // assumes the layout's top element is a LinearLayout.
      return new ItemMyClientBinding((LinearLayout) rootView, clItemMyClientNotesModify,
          clItemMyClientWhiteNotes, etItemMyClientNotes, tvItemMyClientDate, tvItemMyClientMobile,
          tvItemMyClientNotes, tvItemMyClientNotesModify, tvItemMyClientSelectStatus,
          tvItemMyClientType, tvItemMyClientWriteNotes);
    }
    // The numeric ID is converted to its full resource name so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
