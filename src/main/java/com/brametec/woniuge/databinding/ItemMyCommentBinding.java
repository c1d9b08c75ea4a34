/*
 * Gives typed access to the views of the item_my_comment layout, whose ConstraintLayout root
 * contains three nested ConstraintLayouts and six TextViews. Callers either inflate the layout or
 * pass an existing row to bind. Both routes end in bind, which performs all nine lookups once and
 * either returns a complete binding or throws. getRoot hands back the same root view that bind
 * received, for use as the item's top-level view.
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

public final class ItemMyCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMyCommentHouse;

  @NonNull
  public final ConstraintLayout clMyCommentScore;

  @NonNull
  public final ConstraintLayout clMyCommentVirtualItem;

  @NonNull
  public final TextView tvMyCommentArea;

  @NonNull
  public final TextView tvMyCommentContent;

  @NonNull
  public final TextView tvMyCommentDate;

  @NonNull
  public final TextView tvMyCommentHouse;

  @NonNull
  public final TextView tvMyCommentStar;

  @NonNull
  public final TextView tvMyCommentStarDesc;

  private ItemMyCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyCommentHouse, @NonNull ConstraintLayout clMyCommentScore,
      @NonNull ConstraintLayout clMyCommentVirtualItem, @NonNull TextView tvMyCommentArea,
      @NonNull TextView tvMyCommentContent, @NonNull TextView tvMyCommentDate,
      @NonNull TextView tvMyCommentHouse, @NonNull TextView tvMyCommentStar,
      @NonNull TextView tvMyCommentStarDesc) {
    this.rootView = rootView;
    this.clMyCommentHouse = clMyCommentHouse;
    this.clMyCommentScore = clMyCommentScore;
    this.clMyCommentVirtualItem = clMyCommentVirtualItem;
    this.tvMyCommentArea = tvMyCommentArea;
    this.tvMyCommentContent = tvMyCommentContent;
    this.tvMyCommentDate = tvMyCommentDate;
    this.tvMyCommentHouse = tvMyCommentHouse;
    this.tvMyCommentStar = tvMyCommentStar;
    this.tvMyCommentStarDesc = tvMyCommentStarDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built from the root element's layout_ attributes at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns this row instead of the parent. Attaching
    // is then done separately, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when any lookup returns null and breaks out, id
    // identifies exactly that view. For example, a layout lacking only tv_my_comment_star reaches
    // the throw with id equal to R.id.tv_my_comment_star.
    missingId: {
      id = R.id.cl_my_comment_house;
      ConstraintLayout clMyCommentHouse = rootView.findViewById(id);
      if (clMyCommentHouse == null) {
        break missingId;
      }

      id = R.id.cl_my_comment_score;
      ConstraintLayout clMyCommentScore = rootView.findViewById(id);
      if (clMyCommentScore == null) {
        break missingId;
      }

      id = R.id.cl_my_comment_virtual_item;
      ConstraintLayout clMyCommentVirtualItem = rootView.findViewById(id);
      if (clMyCommentVirtualItem == null) {
        break missingId;
      }

      id = R.id.tv_my_comment_area;
      TextView tvMyCommentArea = rootView.findViewById(id);
      if (tvMyCommentArea == null) {
        break missingId;
      }

      id = R.id.tv_my_comment_content;
      TextView tvMyCommentContent = rootView.findViewById(id);
      if (tvMyCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_my_comment_date;
      TextView tvMyCommentDate = rootView.findViewById(id);
      if (tvMyCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_my_comment_house;
      TextView tvMyCommentHouse = rootView.findViewById(id);
      if (tvMyCommentHouse == null) {
        break missingId;
      }

      id = R.id.tv_my_comment_star;
      TextView tvMyCommentStar = rootView.findViewById(id);
      if (tvMyCommentStar == null) {
        break missingId;
      }

      id = R.id.tv_my_comment_star_desc;
      TextView tvMyCommentStarDesc = rootView.findViewById(id);
      if (tvMyCommentStarDesc == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a row whose top element is another
      // type throws ClassCastException after all children were found.
      return new ItemMyCommentBinding((ConstraintLayout) rootView, clMyCommentHouse,
          clMyCommentScore, clMyCommentVirtualItem, tvMyCommentArea, tvMyCommentContent,
          tvMyCommentDate, tvMyCommentHouse, tvMyCommentStar, tvMyCommentStarDesc);
    }
    // getResourceName yields the package, type and entry name of the ID, which goes into the
    // message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
