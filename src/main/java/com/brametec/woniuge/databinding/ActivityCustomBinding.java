/*
 * Binds the custom-search layout to typed fields. The layout has a LinearLayout root, a lined
 * toolbar, a RangeSeekBar from the jaygoo library, four RecyclerViews for area, house type,
 * purpose and type, and two TextViews. inflate creates the tree from the custom layout and passes
 * it to bind. bind checks each of the eight required IDs in turn, builds the toolbar's nested
 * binding once its view is found, and constructs the instance only when every lookup succeeded. A
 * failed lookup ends the process with an exception naming that ID.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.brametec.woniuge.R;

public final class ActivityCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  /**
   * RangeSeekBar comes from the jaygoo widget library.
   */
  @NonNull
  public final RangeSeekBar rangeSeekBarCustom;

  /**
   * The four RecyclerView fields share one type, so each is told apart only by the ID it was found
   * under in bind.
   */
  @NonNull
  public final RecyclerView recyclerViewCustomArea;

  @NonNull
  public final RecyclerView recyclerViewCustomHouseType;

  @NonNull
  public final RecyclerView recyclerViewCustomPurpose;

  @NonNull
  public final RecyclerView recyclerViewCustomType;

  @NonNull
  public final TextView tvCustomStart;

  @NonNull
  public final TextView tvPriceCustom;

  private ActivityCustomBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarHasLineBinding includeToolbar, @NonNull RangeSeekBar rangeSeekBarCustom,
      @NonNull RecyclerView recyclerViewCustomArea,
      @NonNull RecyclerView recyclerViewCustomHouseType,
      @NonNull RecyclerView recyclerViewCustomPurpose,
      @NonNull RecyclerView recyclerViewCustomType, @NonNull TextView tvCustomStart,
      @NonNull TextView tvPriceCustom) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.rangeSeekBarCustom = rangeSeekBarCustom;
    this.recyclerViewCustomArea = recyclerViewCustomArea;
    this.recyclerViewCustomHouseType = recyclerViewCustomHouseType;
    this.recyclerViewCustomPurpose = recyclerViewCustomPurpose;
    this.recyclerViewCustomType = recyclerViewCustomType;
    this.tvCustomStart = tvCustomStart;
    this.tvPriceCustom = tvPriceCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind then casts.
    // With true, the parent would be returned instead.
    View root = inflater.inflate(R.layout.activity_custom, parent, false);
    // When attaching, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each step writes id before its findViewById, so a break leaves id naming the failed view.
    // For example, if recyclerView_custom_houseType and tv_price_custom are both missing, only
    // recyclerView_custom_houseType is reported, because it is checked earlier.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // ToolbarHasLineBinding.bind validates the toolbar's own children and can throw before the
      // seek bar lookup.
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      id = R.id.rangeSeekBar_custom;
      RangeSeekBar rangeSeekBarCustom = rootView.findViewById(id);
      if (rangeSeekBarCustom == null) {
        break missingId;
      }

      id = R.id.recyclerView_custom_area;
      RecyclerView recyclerViewCustomArea = rootView.findViewById(id);
      if (recyclerViewCustomArea == null) {
        break missingId;
      }

      // This and the next two lookups each expect a distinct ID. Reusing one ID in the layout
      // would return the same first-found view for each field that asks for it.
      id = R.id.recyclerView_custom_houseType;
      RecyclerView recyclerViewCustomHouseType = rootView.findViewById(id);
      if (recyclerViewCustomHouseType == null) {
        break missingId;
      }

      id = R.id.recyclerView_custom_purpose;
      RecyclerView recyclerViewCustomPurpose = rootView.findViewById(id);
      if (recyclerViewCustomPurpose == null) {
        break missingId;
      }

      id = R.id.recyclerView_custom_type;
      RecyclerView recyclerViewCustomType = rootView.findViewById(id);
      if (recyclerViewCustomType == null) {
        break missingId;
      }

      id = R.id.tv_custom_start;
      TextView tvCustomStart = rootView.findViewById(id);
      if (tvCustomStart == null) {
        break missingId;
      }

      id = R.id.tv_price_custom;
      TextView tvPriceCustom = rootView.findViewById(id);
      if (tvPriceCustom == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root element is of
      // another type.
      return new ActivityCustomBinding((LinearLayout) rootView, binding_includeToolbar,
          rangeSeekBarCustom, recyclerViewCustomArea, recyclerViewCustomHouseType,
          recyclerViewCustomPurpose, recyclerViewCustomType, tvCustomStart, tvPriceCustom);
    }
    // getResourceName renders the failing ID as package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
