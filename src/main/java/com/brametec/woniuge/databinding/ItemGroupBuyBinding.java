/*
 * Wraps the item_group_buy layout: one CustomRoundImageView and six text views under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind resolves all seven
 * children in a fixed order inside a labeled block, and the first missing one ends the block. The
 * constructor is private, so every instance comes from bind with all seven references non-null and
 * tied to the same root.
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
import com.brametec.woniuge.widget.CustomRoundImageView;

public final class ItemGroupBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRoundImageView imgGroupBuyCover;

  @NonNull
  public final TextView tvGroupBuyApplyNow;

  @NonNull
  public final TextView tvGroupBuyEnd;

  @NonNull
  public final TextView tvGroupBuyPrice;

  /**
   * A separate view from tvGroupBuyPrice, looked up under its own ID tv_group_buy_price2; the two
   * are never the same reference unless the layout gives them one view.
   */
  @NonNull
  public final TextView tvGroupBuyPrice2;

  @NonNull
  public final TextView tvGroupBuySurplusNum;

  @NonNull
  public final TextView tvGroupBuyTitle;

  private ItemGroupBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRoundImageView imgGroupBuyCover, @NonNull TextView tvGroupBuyApplyNow,
      @NonNull TextView tvGroupBuyEnd, @NonNull TextView tvGroupBuyPrice,
      @NonNull TextView tvGroupBuyPrice2, @NonNull TextView tvGroupBuySurplusNum,
      @NonNull TextView tvGroupBuyTitle) {
    this.rootView = rootView;
    this.imgGroupBuyCover = imgGroupBuyCover;
    this.tvGroupBuyApplyNow = tvGroupBuyApplyNow;
    this.tvGroupBuyEnd = tvGroupBuyEnd;
    this.tvGroupBuyPrice = tvGroupBuyPrice;
    this.tvGroupBuyPrice2 = tvGroupBuyPrice2;
    this.tvGroupBuySurplusNum = tvGroupBuySurplusNum;
    this.tvGroupBuyTitle = tvGroupBuyTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment, when requested, is done by the
    // addView call below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_group_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBuyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the same order as the fields, and id is overwritten before each one. The
    // error therefore names the earliest missing child. For example, if both tv_group_buy_price2
    // and tv_group_buy_title are absent, only tv_group_buy_price2 is reported.
    missingId: {
      id = R.id.img_group_buy_cover;
      // The generic findViewById result is cast to CustomRoundImageView on assignment, so a view
      // with this ID of another class throws ClassCastException, not the missing-view error.
      CustomRoundImageView imgGroupBuyCover = rootView.findViewById(id);
      if (imgGroupBuyCover == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_apply_now;
      TextView tvGroupBuyApplyNow = rootView.findViewById(id);
      if (tvGroupBuyApplyNow == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_end;
      TextView tvGroupBuyEnd = rootView.findViewById(id);
      if (tvGroupBuyEnd == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_price;
      TextView tvGroupBuyPrice = rootView.findViewById(id);
      if (tvGroupBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_price2;
      TextView tvGroupBuyPrice2 = rootView.findViewById(id);
      if (tvGroupBuyPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_surplus_num;
      TextView tvGroupBuySurplusNum = rootView.findViewById(id);
      if (tvGroupBuySurplusNum == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_title;
      TextView tvGroupBuyTitle = rootView.findViewById(id);
      if (tvGroupBuyTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all seven lookups pass.
      return new ItemGroupBuyBinding((ConstraintLayout) rootView, imgGroupBuyCover,
          tvGroupBuyApplyNow, tvGroupBuyEnd, tvGroupBuyPrice, tvGroupBuyPrice2, tvGroupBuySurplusNum,
          tvGroupBuyTitle);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
