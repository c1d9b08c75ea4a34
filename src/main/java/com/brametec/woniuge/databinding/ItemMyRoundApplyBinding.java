/*
 * Holds the views of the item_my_round_apply layout so that a caller looks each one up only once.
 * Both inflate overloads create the layout and pass its root to bind. bind finds the portrait
 * image and the date and username texts by id, then either returns a filled instance or throws
 * naming the first id it could not find. The root ConstraintLayout is kept twice: as rootView for
 * getRoot and as llItemMyRound.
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

public final class ItemMyRoundApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoundApplyPortrait;

  /**
   * Same object as rootView. bind takes it by casting the root, not by searching for an id, so it
   * can never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout llItemMyRound;

  @NonNull
  public final TextView tvRoundApplyDate;

  @NonNull
  public final TextView tvRoundApplyUsername;

  private ItemMyRoundApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRoundApplyPortrait, @NonNull ConstraintLayout llItemMyRound,
      @NonNull TextView tvRoundApplyDate, @NonNull TextView tvRoundApplyUsername) {
    this.rootView = rootView;
    this.ivRoundApplyPortrait = ivRoundApplyPortrait;
    this.llItemMyRound = llItemMyRound;
    this.tvRoundApplyDate = tvRoundApplyDate;
    this.tvRoundApplyUsername = tvRoundApplyUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRoundApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached, and the inflater has no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRoundApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs; with true it would return parent instead. Attaching is therefore done by hand below,
    // and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_round_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRoundApplyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.iv_round_apply_portrait;
      ImageView ivRoundApplyPortrait = (ImageView) rootView.findViewById(id);
      if (ivRoundApplyPortrait == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the layout root is not
      // a ConstraintLayout.
      ConstraintLayout llItemMyRound = (ConstraintLayout) rootView;

      id = R.id.tv_round_apply_date;
      TextView tvRoundApplyDate = (TextView) rootView.findViewById(id);
      if (tvRoundApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_round_apply_username;
      TextView tvRoundApplyUsername = (TextView) rootView.findViewById(id);
      if (tvRoundApplyUsername == null) {
        break missingId;
      }

      return new ItemMyRoundApplyBinding((ConstraintLayout) rootView, ivRoundApplyPortrait,
          llItemMyRound, tvRoundApplyDate, tvRoundApplyUsername);
    }
    // id still holds the lookup that failed, because the block exits at the first null. With both
    // date and username absent, the message names tv_round_apply_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
