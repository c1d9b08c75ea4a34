/*
 * Inflates the popup_share layout, or binds a root that is already inflated, and keeps its
 * ConstraintLayout root together with nine child views: four ConstraintLayouts, three ImageViews,
 * one plain View and one TextView. Creation runs from inflate to bind to the private constructor.
 * bind reaches the constructor only when all nine lookups return a view, so every public field is
 * non-null for the life of the binding.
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

public final class PopupShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShareMessage;

  @NonNull
  public final ConstraintLayout clShareReserved;

  @NonNull
  public final ConstraintLayout clShareWechatmoments;

  @NonNull
  public final ConstraintLayout clShareWx;

  @NonNull
  public final ImageView imgShareMessage;

  @NonNull
  public final ImageView imgShareWechatmoments;

  @NonNull
  public final ImageView imgShareWx;

  /**
   * Typed as plain View, so any subclass method needs a cast by the caller.
   */
  @NonNull
  public final View splitShare;

  @NonNull
  public final TextView tvShareCancel;

  private PopupShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShareMessage, @NonNull ConstraintLayout clShareReserved,
      @NonNull ConstraintLayout clShareWechatmoments, @NonNull ConstraintLayout clShareWx,
      @NonNull ImageView imgShareMessage, @NonNull ImageView imgShareWechatmoments,
      @NonNull ImageView imgShareWx, @NonNull View splitShare, @NonNull TextView tvShareCancel) {
    this.rootView = rootView;
    this.clShareMessage = clShareMessage;
    this.clShareReserved = clShareReserved;
    this.clShareWechatmoments = clShareWechatmoments;
    this.clShareWx = clShareWx;
    this.imgShareMessage = imgShareMessage;
    this.imgShareWechatmoments = imgShareWechatmoments;
    this.imgShareWx = imgShareWx;
    this.splitShare = splitShare;
    this.tvShareCancel = tvShareCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's own
    // layout_ attributes get no params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that the inflated root, not the parent, is
    // returned. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, and id then holds that view's
    // ID. For example, if cl_share_wx is missing, the three ConstraintLayouts before it are found,
    // the block is left at the fourth check, and the exception names cl_share_wx.
    missingId: {
      id = R.id.cl_share_message;
      ConstraintLayout clShareMessage = rootView.findViewById(id);
      if (clShareMessage == null) {
        break missingId;
      }

      id = R.id.cl_share_reserved;
      ConstraintLayout clShareReserved = rootView.findViewById(id);
      if (clShareReserved == null) {
        break missingId;
      }

      id = R.id.cl_share_wechatmoments;
      ConstraintLayout clShareWechatmoments = rootView.findViewById(id);
      if (clShareWechatmoments == null) {
        break missingId;
      }

      id = R.id.cl_share_wx;
      ConstraintLayout clShareWx = rootView.findViewById(id);
      if (clShareWx == null) {
        break missingId;
      }

      id = R.id.img_share_message;
      ImageView imgShareMessage = rootView.findViewById(id);
      if (imgShareMessage == null) {
        break missingId;
      }

      id = R.id.img_share_wechatmoments;
      ImageView imgShareWechatmoments = rootView.findViewById(id);
      if (imgShareWechatmoments == null) {
        break missingId;
      }

      id = R.id.img_share_wx;
      ImageView imgShareWx = rootView.findViewById(id);
      if (imgShareWx == null) {
        break missingId;
      }

      id = R.id.split_share;
      View splitShare = rootView.findViewById(id);
      if (splitShare == null) {
        break missingId;
      }

      id = R.id.tv_share_cancel;
      TextView tvShareCancel = rootView.findViewById(id);
      if (tvShareCancel == null) {
        break missingId;
      }

      return new PopupShareBinding((ConstraintLayout) rootView, clShareMessage, clShareReserved,
          clShareWechatmoments, clShareWx, imgShareMessage, imgShareWechatmoments, imgShareWx,
          splitShare, tvShareCancel);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
