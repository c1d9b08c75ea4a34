/*
 * Binds the item_advert_house layout: a LinearLayout root with one TextView and one ImageView,
 * held as final fields so callers can set them without repeated lookups. Both inflate overloads
 * build the tree and pass it to bind, which checks the two ids in order and throws on the first
 * one that is absent.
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

public final class ItemAdvertHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adHouseName;

  @NonNull
  public final ImageView ivAdvert;

  private ItemAdvertHouseBinding(@NonNull LinearLayout rootView, @NonNull TextView adHouseName,
      @NonNull ImageView ivAdvert) {
    this.rootView = rootView;
    this.adHouseName = adHouseName;
    this.ivAdvert = ivAdvert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvertHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvertHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_advert_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvertHouseBinding bind(@NonNull View rootView) {
    // id follows the lookup in progress. If ad_house_name is missing, the message names it and
    // iv_advert is never searched.
    int id;
    missingId: {
      id = R.id.ad_house_name;
      TextView adHouseName = rootView.findViewById(id);
      if (adHouseName == null) {
        break missingId;
      }

      id = R.id.iv_advert;
      ImageView ivAdvert = rootView.findViewById(id);
      if (ivAdvert == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemAdvertHouseBinding((LinearLayout) rootView, adHouseName, ivAdvert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
