/*
 * Gives typed access to the eight child views of the item_detail_common layout, rooted at a
 * RelativeLayout. inflate builds the tree from R.layout.item_detail_common and passes the root to
 * bind. bind looks up each child by id in field order, stops at the first one absent and throws
 * naming it. Otherwise the private constructor stores all views in final fields that getRoot and
 * callers read directly.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemDetailCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llCommon;

  @NonNull
  public final RecyclerView rvCommonAnswer;

  @NonNull
  public final TextView tvAllAnswer;

  @NonNull
  public final TextView tvCommonContent;

  @NonNull
  public final TextView tvDateAnswer;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so any widget carrying the view_line id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private ItemDetailCommonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llCommon, @NonNull RecyclerView rvCommonAnswer,
      @NonNull TextView tvAllAnswer, @NonNull TextView tvCommonContent,
      @NonNull TextView tvDateAnswer, @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llCommon = llCommon;
    this.rvCommonAnswer = rvCommonAnswer;
    this.tvAllAnswer = tvAllAnswer;
    this.tvCommonContent = tvCommonContent;
    this.tvDateAnswer = tvDateAnswer;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attach is false so that the root returned and bound
    // is the item, and addView below attaches it when asked. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_detail_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves id at the view that failed, since it is set before each search. If only
    // tv_date_answer is absent, five lookups succeed, id stays R.id.tv_date_answer, and tv_name
    // and view_line are never searched.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_common;
      LinearLayout llCommon = rootView.findViewById(id);
      if (llCommon == null) {
        break missingId;
      }

      id = R.id.rv_common_answer;
      // rv_common_answer is only located here; this class sets no adapter or layout manager on it.
      RecyclerView rvCommonAnswer = rootView.findViewById(id);
      if (rvCommonAnswer == null) {
        break missingId;
      }

      id = R.id.tv_all_answer;
      TextView tvAllAnswer = rootView.findViewById(id);
      if (tvAllAnswer == null) {
        break missingId;
      }

      id = R.id.tv_common_content;
      TextView tvCommonContent = rootView.findViewById(id);
      if (tvCommonContent == null) {
        break missingId;
      }

      id = R.id.tv_date_answer;
      TextView tvDateAnswer = rootView.findViewById(id);
      if (tvDateAnswer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // If every id is found but the root is not a RelativeLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      return new ItemDetailCommonBinding((RelativeLayout) rootView, ivAvatar, llCommon,
          rvCommonAnswer, tvAllAnswer, tvCommonContent, tvDateAnswer, tvName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
