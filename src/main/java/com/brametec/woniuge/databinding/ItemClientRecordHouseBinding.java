/*
 * Binds the item_client_record_house row, a LinearLayout holding three TextViews found by id.
 * inflate builds the view tree and passes its root to bind. bind resolves the three ids in order
 * and either returns the binding or throws, naming the first missing id.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemClientRecordHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemClintRecordAward;

  @NonNull
  public final TextView tvItemClintRecordCity;

  @NonNull
  public final TextView tvItemClintRecordHouse;

  /**
   * Private. The three TextView parameters share a type, so their order must match bind's call, or
   * the fields would point at the wrong views without any compile error.
   */
  private ItemClientRecordHouseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemClintRecordAward, @NonNull TextView tvItemClintRecordCity,
      @NonNull TextView tvItemClintRecordHouse) {
    this.rootView = rootView;
    this.tvItemClintRecordAward = tvItemClintRecordAward;
    this.tvItemClintRecordCity = tvItemClintRecordCity;
    this.tvItemClintRecordHouse = tvItemClintRecordHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientRecordHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientRecordHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this row's root. The parent, when given, only
    // supplies layout parameters, unless attachToParent adds the row below, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_client_record_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientRecordHouseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is not found.
    int id;
    missingId: {
      // If several of the three views are missing, only the first in lookup order (award, city,
      // house) is reported.
      id = R.id.tv_item_clint_record_award;
      TextView tvItemClintRecordAward = (TextView) rootView.findViewById(id);
      if (tvItemClintRecordAward == null) {
        break missingId;
      }

      id = R.id.tv_item_clint_record_city;
      TextView tvItemClintRecordCity = (TextView) rootView.findViewById(id);
      if (tvItemClintRecordCity == null) {
        break missingId;
      }

      id = R.id.tv_item_clint_record_house;
      TextView tvItemClintRecordHouse = (TextView) rootView.findViewById(id);
      if (tvItemClintRecordHouse == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout; the child lookups do not
      // check this.
      return new ItemClientRecordHouseBinding((LinearLayout) rootView, tvItemClintRecordAward,
          tvItemClintRecordCity, tvItemClintRecordHouse);
    }
    // id holds the id whose lookup returned null, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
