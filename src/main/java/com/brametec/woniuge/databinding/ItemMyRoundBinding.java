/*
 * Binds the item_my_round layout so one row can be filled without repeated lookups. inflate
 * creates the layout, and bind collects three apply images plus four texts for count, close date,
 * status and title, keeping them as final fields. The root LinearLayout serves both getRoot and
 * llItemMyRound. If any of the seven ids is absent from the inflated tree, bind stops with an
 * exception naming that id, so a layout edit that drops or renames one of these views fails at the
 * first bind.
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

public final class ItemMyRoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemRoundApply01;

  @NonNull
  public final ImageView ivItemRoundApply02;

  @NonNull
  public final ImageView ivItemRoundApply03;

  /**
   * Refers to the same LinearLayout as rootView, taken in bind by casting the root rather than by
   * findViewById.
   */
  @NonNull
  public final LinearLayout llItemMyRound;

  @NonNull
  public final TextView tvItemRoundApplyNum;

  @NonNull
  public final TextView tvItemRoundCloseDate;

  @NonNull
  public final TextView tvItemRoundStatus;

  @NonNull
  public final TextView tvItemRoundTitle;

  private ItemMyRoundBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemRoundApply01, @NonNull ImageView ivItemRoundApply02,
      @NonNull ImageView ivItemRoundApply03, @NonNull LinearLayout llItemMyRound,
      @NonNull TextView tvItemRoundApplyNum, @NonNull TextView tvItemRoundCloseDate,
      @NonNull TextView tvItemRoundStatus, @NonNull TextView tvItemRoundTitle) {
    this.rootView = rootView;
    this.ivItemRoundApply01 = ivItemRoundApply01;
    this.ivItemRoundApply02 = ivItemRoundApply02;
    this.ivItemRoundApply03 = ivItemRoundApply03;
    this.llItemMyRound = llItemMyRound;
    this.tvItemRoundApplyNum = tvItemRoundApplyNum;
    this.tvItemRoundCloseDate = tvItemRoundCloseDate;
    this.tvItemRoundStatus = tvItemRoundStatus;
    this.tvItemRoundTitle = tvItemRoundTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, and layout params declared on the layout root have
    // no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than
    // parent. The attach that follows needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRoundBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. Each cast assumes the view under that
      // id has the named type and throws ClassCastException otherwise.
      id = R.id.iv_item_round_apply01;
      ImageView ivItemRoundApply01 = (ImageView) rootView.findViewById(id);
      if (ivItemRoundApply01 == null) {
        break missingId;
      }

      id = R.id.iv_item_round_apply02;
      ImageView ivItemRoundApply02 = (ImageView) rootView.findViewById(id);
      if (ivItemRoundApply02 == null) {
        break missingId;
      }

      id = R.id.iv_item_round_apply03;
      ImageView ivItemRoundApply03 = (ImageView) rootView.findViewById(id);
      if (ivItemRoundApply03 == null) {
        break missingId;
      }

      LinearLayout llItemMyRound = (LinearLayout) rootView;

      id = R.id.tv_item_round_apply_num;
      TextView tvItemRoundApplyNum = (TextView) rootView.findViewById(id);
      if (tvItemRoundApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_item_round_close_date;
      TextView tvItemRoundCloseDate = (TextView) rootView.findViewById(id);
      if (tvItemRoundCloseDate == null) {
        break missingId;
      }

      id = R.id.tv_item_round_status;
      TextView tvItemRoundStatus = (TextView) rootView.findViewById(id);
      if (tvItemRoundStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_round_title;
      TextView tvItemRoundTitle = (TextView) rootView.findViewById(id);
      if (tvItemRoundTitle == null) {
        break missingId;
      }

      return new ItemMyRoundBinding((LinearLayout) rootView, ivItemRoundApply01, ivItemRoundApply02,
          ivItemRoundApply03, llItemMyRound, tvItemRoundApplyNum, tvItemRoundCloseDate,
          tvItemRoundStatus, tvItemRoundTitle);
    }
    // The reported id is whichever lookup first came back null, in the order above. If both
    // iv_item_round_apply02 and tv_item_round_title are missing, apply02 is named, because the
    // block exits before the title lookup. getResourceName turns the int into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
