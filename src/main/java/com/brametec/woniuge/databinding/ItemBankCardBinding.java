/*
 * Binds the item_bank_card layout, whose root is a CardView holding one ImageView and three
 * TextViews. Callers get an instance from either inflate overload, which inflate and then bind, or
 * from bind on an existing view. bind finds the four children by id in a fixed order and fails
 * fast on the first one missing, so a returned instance always has all fields set.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemBankCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivItemBankCardLogo;

  @NonNull
  public final TextView tvItemBankCardNumber;

  @NonNull
  public final TextView tvItemBankCardTitle;

  @NonNull
  public final TextView tvItemBankCardType;

  private ItemBankCardBinding(@NonNull CardView rootView, @NonNull ImageView ivItemBankCardLogo,
      @NonNull TextView tvItemBankCardNumber, @NonNull TextView tvItemBankCardTitle,
      @NonNull TextView tvItemBankCardType) {
    this.rootView = rootView;
    this.ivItemBankCardLogo = ivItemBankCardLogo;
    this.tvItemBankCardNumber = tvItemBankCardNumber;
    this.tvItemBankCardTitle = tvItemBankCardTitle;
    this.tvItemBankCardType = tvItemBankCardType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true, the parent must not
    // be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the view that failed. For
    // example, a missing tv_item_bank_card_title stops the search before tv_item_bank_card_type is
    // looked up.
    int id;
    missingId: {
      id = R.id.iv_item_bank_card_logo;
      ImageView ivItemBankCardLogo = rootView.findViewById(id);
      if (ivItemBankCardLogo == null) {
        break missingId;
      }

      id = R.id.tv_item_bank_card_number;
      TextView tvItemBankCardNumber = rootView.findViewById(id);
      if (tvItemBankCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_bank_card_title;
      TextView tvItemBankCardTitle = rootView.findViewById(id);
      if (tvItemBankCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_bank_card_type;
      TextView tvItemBankCardType = rootView.findViewById(id);
      if (tvItemBankCardType == null) {
        break missingId;
      }

      // This cast requires a CardView root; any other root type throws ClassCastException.
      return new ItemBankCardBinding((CardView) rootView, ivItemBankCardLogo, tvItemBankCardNumber,
          tvItemBankCardTitle, tvItemBankCardType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
