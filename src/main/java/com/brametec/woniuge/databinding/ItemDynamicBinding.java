/*
 * Gives typed access to the six child views of the item_dynamic layout, rooted at a
 * ConstraintLayout, including an ExpandTextView for the content and a RecyclerView for images.
 * inflate builds the tree and passes the root to bind, which looks up each child by id in field
 * order and throws naming the first one absent. When all are found, the private constructor stores
 * them with the root.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.ExpandTextView;

public final class ItemDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemDynamicTitle;

  @NonNull
  public final RecyclerView rvItemDynamicImages;

  @NonNull
  public final ExpandTextView tvItemDynamicContent;

  @NonNull
  public final TextView tvItemDynamicDate;

  @NonNull
  public final TextView tvItemDynamicTitle;

  @NonNull
  public final TextView tvItemDynamicUnfold;

  private ItemDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemDynamicTitle, @NonNull RecyclerView rvItemDynamicImages,
      @NonNull ExpandTextView tvItemDynamicContent, @NonNull TextView tvItemDynamicDate,
      @NonNull TextView tvItemDynamicTitle, @NonNull TextView tvItemDynamicUnfold) {
    this.rootView = rootView;
    this.clItemDynamicTitle = clItemDynamicTitle;
    this.rvItemDynamicImages = rvItemDynamicImages;
    this.tvItemDynamicContent = tvItemDynamicContent;
    this.tvItemDynamicDate = tvItemDynamicDate;
    this.tvItemDynamicTitle = tvItemDynamicTitle;
    this.tvItemDynamicUnfold = tvItemDynamicUnfold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params but attach is false, so the bound root is the
    // item. addView below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each search, so a break leaves it at the failed view. If only
    // tv_item_dynamic_date is absent, id stays R.id.tv_item_dynamic_date and the two later views
    // are not searched.
    missingId: {
      id = R.id.cl_item_dynamic_title;
      ConstraintLayout clItemDynamicTitle = rootView.findViewById(id);
      if (clItemDynamicTitle == null) {
        break missingId;
      }

      id = R.id.rv_item_dynamic_images;
      RecyclerView rvItemDynamicImages = rootView.findViewById(id);
      if (rvItemDynamicImages == null) {
        break missingId;
      }

      id = R.id.tv_item_dynamic_content;
      // The generic findViewById result is cast on assignment. A view with this id that is not an
      // ExpandTextView throws ClassCastException here rather than breaking out.
      ExpandTextView tvItemDynamicContent = rootView.findViewById(id);
      if (tvItemDynamicContent == null) {
        break missingId;
      }

      id = R.id.tv_item_dynamic_date;
      TextView tvItemDynamicDate = rootView.findViewById(id);
      if (tvItemDynamicDate == null) {
        break missingId;
      }

      id = R.id.tv_item_dynamic_title;
      TextView tvItemDynamicTitle = rootView.findViewById(id);
      if (tvItemDynamicTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_dynamic_unfold;
      TextView tvItemDynamicUnfold = rootView.findViewById(id);
      if (tvItemDynamicUnfold == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after all six
      // lookups have passed.
      return new ItemDynamicBinding((ConstraintLayout) rootView, clItemDynamicTitle,
          rvItemDynamicImages, tvItemDynamicContent, tvItemDynamicDate, tvItemDynamicTitle,
          tvItemDynamicUnfold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
