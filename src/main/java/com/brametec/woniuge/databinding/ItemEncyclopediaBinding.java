/*
 * Gives typed access to the five child views of the item_encyclopedia layout, an image and four
 * text views under a ConstraintLayout root. inflate builds the tree from
 * R.layout.item_encyclopedia and hands the root to bind, which finds each child by id in field
 * order and throws naming the first one absent. Otherwise the private constructor stores them in
 * final fields.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemEncyclopediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEncyclopediaItem;

  @NonNull
  public final TextView tvEncyclopediaItemClick;

  @NonNull
  public final TextView tvEncyclopediaItemDate;

  @NonNull
  public final TextView tvEncyclopediaItemSouse;

  @NonNull
  public final TextView tvEncyclopediaItemTitle;

  private ItemEncyclopediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEncyclopediaItem, @NonNull TextView tvEncyclopediaItemClick,
      @NonNull TextView tvEncyclopediaItemDate, @NonNull TextView tvEncyclopediaItemSouse,
      @NonNull TextView tvEncyclopediaItemTitle) {
    this.rootView = rootView;
    this.ivEncyclopediaItem = ivEncyclopediaItem;
    this.tvEncyclopediaItemClick = tvEncyclopediaItemClick;
    this.tvEncyclopediaItemDate = tvEncyclopediaItemDate;
    this.tvEncyclopediaItemSouse = tvEncyclopediaItemSouse;
    this.tvEncyclopediaItemTitle = tvEncyclopediaItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned, bound root is the item rather than the parent, which
    // only supplies layout params. addView below attaches it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_encyclopedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEncyclopediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it naming the failure. If only
    // tv_encyclopedia_item_souse is absent, three lookups succeed, id stays
    // R.id.tv_encyclopedia_item_souse and the title is never searched.
    missingId: {
      id = R.id.iv_encyclopedia_item;
      ImageView ivEncyclopediaItem = rootView.findViewById(id);
      if (ivEncyclopediaItem == null) {
        break missingId;
      }

      id = R.id.tv_encyclopedia_item_click;
      TextView tvEncyclopediaItemClick = rootView.findViewById(id);
      if (tvEncyclopediaItemClick == null) {
        break missingId;
      }

      id = R.id.tv_encyclopedia_item_date;
      TextView tvEncyclopediaItemDate = rootView.findViewById(id);
      if (tvEncyclopediaItemDate == null) {
        break missingId;
      }

      id = R.id.tv_encyclopedia_item_souse;
      TextView tvEncyclopediaItemSouse = rootView.findViewById(id);
      if (tvEncyclopediaItemSouse == null) {
        break missingId;
      }

      id = R.id.tv_encyclopedia_item_title;
      TextView tvEncyclopediaItemTitle = rootView.findViewById(id);
      if (tvEncyclopediaItemTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view error, when every id is found
      // but the root is not a ConstraintLayout.
      return new ItemEncyclopediaBinding((ConstraintLayout) rootView, ivEncyclopediaItem,
          tvEncyclopediaItemClick, tvEncyclopediaItemDate, tvEncyclopediaItemSouse,
          tvEncyclopediaItemTitle);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
