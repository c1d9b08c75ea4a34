/*
 * Holds the item_client_info_record row: a LinearLayout root with one RecyclerView and five
 * TextViews, each found by id. inflate builds the view tree from the layout and passes its root to
 * bind. bind checks the six ids in order and constructs the binding only if all are present,
 * otherwise it throws and names the first missing id. The nested RecyclerView is exposed as found;
 * nothing here gives it a layout manager or adapter, so that is left to the caller.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemClientInfoRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemClientRecordHouse;

  @NonNull
  public final TextView tvItemClientRecordNotes;

  @NonNull
  public final TextView tvItemClintRecordDate;

  @NonNull
  public final TextView tvItemClintRecordTitle;

  @NonNull
  public final TextView tvItemClintRecordTitleLine;

  @NonNull
  public final TextView tvItemClintRecordTitleLogo;

  /**
   * Private, and only bind calls it, after checking all six views for null. Five parameters share
   * the TextView type, so a reordered call would compile and wire the wrong views.
   */
  private ItemClientInfoRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemClientRecordHouse, @NonNull TextView tvItemClientRecordNotes,
      @NonNull TextView tvItemClintRecordDate, @NonNull TextView tvItemClintRecordTitle,
      @NonNull TextView tvItemClintRecordTitleLine,
      @NonNull TextView tvItemClintRecordTitleLogo) {
    this.rootView = rootView;
    this.rvItemClientRecordHouse = rvItemClientRecordHouse;
    this.tvItemClientRecordNotes = tvItemClientRecordNotes;
    this.tvItemClintRecordDate = tvItemClintRecordDate;
    this.tvItemClintRecordTitle = tvItemClintRecordTitle;
    this.tvItemClintRecordTitleLine = tvItemClintRecordTitleLine;
    this.tvItemClintRecordTitleLogo = tvItemClintRecordTitleLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientInfoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientInfoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when requested, is done by the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_client_info_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the six ids. A root that is not a LinearLayout passes
   * every lookup but fails at the final cast.
   */
  @NonNull
  public static ItemClientInfoRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is not found.
    int id;
    missingId: {
      // The RecyclerView lookup comes first, so if it and a text view are both missing, the
      // message names rv_item_client_record_house.
      id = R.id.rv_item_client_record_house;
      // A view with this id that is not an androidx RecyclerView throws ClassCastException here,
      // before the null check.
      RecyclerView rvItemClientRecordHouse = (RecyclerView) rootView.findViewById(id);
      if (rvItemClientRecordHouse == null) {
        break missingId;
      }

      id = R.id.tv_item_client_record_notes;
      TextView tvItemClientRecordNotes = (TextView) rootView.findViewById(id);
      if (tvItemClientRecordNotes == null) {
        break missingId;
      }

      id = R.id.tv_item_clint_record_date;
      TextView tvItemClintRecordDate = (TextView) rootView.findViewById(id);
      if (tvItemClintRecordDate == null) {
        break missingId;
      }

      id = R.id.tv_item_clint_record_title;
      TextView tvItemClintRecordTitle = (TextView) rootView.findViewById(id);
      if (tvItemClintRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_clint_record_title_line;
      TextView tvItemClintRecordTitleLine = (TextView) rootView.findViewById(id);
      if (tvItemClintRecordTitleLine == null) {
        break missingId;
      }

      id = R.id.tv_item_clint_record_title_logo;
      TextView tvItemClintRecordTitleLogo = (TextView) rootView.findViewById(id);
      if (tvItemClintRecordTitleLogo == null) {
        break missingId;
      }

      return new ItemClientInfoRecordBinding((LinearLayout) rootView, rvItemClientRecordHouse,
          tvItemClientRecordNotes, tvItemClintRecordDate, tvItemClintRecordTitle,
          tvItemClintRecordTitleLine, tvItemClintRecordTitleLogo);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
