/*
 * Gives typed access to the nine child views of the item_condo_tour layout. Either inflate
 * overload builds the tree from R.layout.item_condo_tour and hands its root to bind. bind looks up
 * each child by id in a fixed order, throws on the first one absent, and passes the found views
 * with the root to the private constructor. The fields are filled once and never change, so
 * callers reach children without repeated lookups.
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
import com.brametec.woniuge.widget.FlowLayout;

public final class ItemCondoTourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCondoTourTitle;

  @NonNull
  public final FlowLayout ftlCondoTourHouse;

  @NonNull
  public final FlowLayout ftlCondoTourTag;

  @NonNull
  public final ImageView ivCondoTourCover;

  @NonNull
  public final LinearLayout llCondoTourApplyNum;

  @NonNull
  public final TextView tvCondoTourApplyNow;

  @NonNull
  public final TextView tvCondoTourApplyNum;

  @NonNull
  public final TextView tvCondoTourApplyStop;

  @NonNull
  public final TextView tvCondoTourTitle;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private ItemCondoTourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCondoTourTitle, @NonNull FlowLayout ftlCondoTourHouse,
      @NonNull FlowLayout ftlCondoTourTag, @NonNull ImageView ivCondoTourCover,
      @NonNull LinearLayout llCondoTourApplyNum, @NonNull TextView tvCondoTourApplyNow,
      @NonNull TextView tvCondoTourApplyNum, @NonNull TextView tvCondoTourApplyStop,
      @NonNull TextView tvCondoTourTitle) {
    this.rootView = rootView;
    this.clCondoTourTitle = clCondoTourTitle;
    this.ftlCondoTourHouse = ftlCondoTourHouse;
    this.ftlCondoTourTag = ftlCondoTourTag;
    this.ivCondoTourCover = ivCondoTourCover;
    this.llCondoTourApplyNum = llCondoTourApplyNum;
    this.tvCondoTourApplyNow = tvCondoTourApplyNow;
    this.tvCondoTourApplyNum = tvCondoTourApplyNum;
    this.tvCondoTourApplyStop = tvCondoTourApplyStop;
    this.tvCondoTourTitle = tvCondoTourTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCondoTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCondoTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach stays
    // false. Attaching is done by hand below so the returned root is the item itself, not the
    // parent. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_condo_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCondoTourBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that failed. For
    // example, if only ftl_condo_tour_tag is absent, the first two lookups succeed, id is left at
    // R.id.ftl_condo_tour_tag and the exception names that id. With several views absent, only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.cl_condo_tour_title;
      // findViewById searches rootView and all its descendants, so a view's depth in the layout
      // does not matter.
      ConstraintLayout clCondoTourTitle = rootView.findViewById(id);
      if (clCondoTourTitle == null) {
        break missingId;
      }

      id = R.id.ftl_condo_tour_house;
      FlowLayout ftlCondoTourHouse = rootView.findViewById(id);
      if (ftlCondoTourHouse == null) {
        break missingId;
      }

      id = R.id.ftl_condo_tour_tag;
      FlowLayout ftlCondoTourTag = rootView.findViewById(id);
      if (ftlCondoTourTag == null) {
        break missingId;
      }

      id = R.id.iv_condo_tour_cover;
      ImageView ivCondoTourCover = rootView.findViewById(id);
      if (ivCondoTourCover == null) {
        break missingId;
      }

      id = R.id.ll_condo_tour_apply_num;
      LinearLayout llCondoTourApplyNum = rootView.findViewById(id);
      if (llCondoTourApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_condo_tour_apply_now;
      TextView tvCondoTourApplyNow = rootView.findViewById(id);
      if (tvCondoTourApplyNow == null) {
        break missingId;
      }

      id = R.id.tv_condo_tour_apply_num;
      TextView tvCondoTourApplyNum = rootView.findViewById(id);
      if (tvCondoTourApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_condo_tour_apply_stop;
      TextView tvCondoTourApplyStop = rootView.findViewById(id);
      if (tvCondoTourApplyStop == null) {
        break missingId;
      }

      id = R.id.tv_condo_tour_title;
      TextView tvCondoTourTitle = rootView.findViewById(id);
      if (tvCondoTourTitle == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if rootView holds every id but
      // is not a ConstraintLayout.
      return new ItemCondoTourBinding((ConstraintLayout) rootView, clCondoTourTitle,
          ftlCondoTourHouse, ftlCondoTourTag, ivCondoTourCover, llCondoTourApplyNum,
          tvCondoTourApplyNow, tvCondoTourApplyNum, tvCondoTourApplyStop, tvCondoTourTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
