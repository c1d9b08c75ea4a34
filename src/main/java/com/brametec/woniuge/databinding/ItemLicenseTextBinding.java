/*
 * Wraps the item_license_text layout, whose LinearLayout root holds three text views. The inflate
 * overloads create the layout and delegate to bind. bind looks up the date, house and name views
 * in that order and builds the instance, or throws naming the first ID it could not find.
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

public final class ItemLicenseTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemLicenseDate;

  @NonNull
  public final TextView tvItemLicenseHouse;

  @NonNull
  public final TextView tvItemLicenseName;

  private ItemLicenseTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemLicenseDate, @NonNull TextView tvItemLicenseHouse,
      @NonNull TextView tvItemLicenseName) {
    this.rootView = rootView;
    this.tvItemLicenseDate = tvItemLicenseDate;
    this.tvItemLicenseHouse = tvItemLicenseHouse;
    this.tvItemLicenseName = tvItemLicenseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLicenseTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must then
   * be non-null; otherwise parent only shapes the root's layout params.
   */
  @NonNull
  public static ItemLicenseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_license_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLicenseTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run date, house, name; if both house and name are absent, the exception names
    // only the house ID because the search stops at the first failure.
    missingId: {
      id = R.id.tv_item_license_date;
      TextView tvItemLicenseDate = rootView.findViewById(id);
      if (tvItemLicenseDate == null) {
        break missingId;
      }

      id = R.id.tv_item_license_house;
      TextView tvItemLicenseHouse = rootView.findViewById(id);
      if (tvItemLicenseHouse == null) {
        break missingId;
      }

      id = R.id.tv_item_license_name;
      TextView tvItemLicenseName = rootView.findViewById(id);
      if (tvItemLicenseName == null) {
        break missingId;
      }

      // The cast comes only after all three lookups pass, so a root that has all three children
      // but is not a LinearLayout fails with ClassCastException instead of the missing-view
      // exception.
      return new ItemLicenseTextBinding((LinearLayout) rootView, tvItemLicenseDate,
          tvItemLicenseHouse, tvItemLicenseName);
    }
    // id still holds the failed lookup's ID, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
