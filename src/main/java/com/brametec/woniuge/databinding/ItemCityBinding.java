/*
 * Binds the item_city layout, whose root is a RelativeLayout, to its single id-bearing child
 * tvCityItem. inflate creates the view tree, and bind checks that the text view is present before
 * building the binding.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCityItem;

  private ItemCityBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCityItem) {
    this.rootView = rootView;
    this.tvCityItem = tvCityItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned root is the RelativeLayout itself. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is not found.
    int id;
    missingId: {
      // With only one lookup, any failure leaves id at tv_city_item, so the exception always names
      // that id.
      id = R.id.tv_city_item;
      TextView tvCityItem = (TextView) rootView.findViewById(id);
      if (tvCityItem == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ItemCityBinding((RelativeLayout) rootView, tvCityItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
