/*
 * Binds the item_house_detail_parse layout: an included planner section exposed as a nested
 * ItemPlannerBinding, and a content text view under a LinearLayout root. inflate builds the tree
 * and calls bind. bind finds the include's root view, hands it to ItemPlannerBinding.bind, and
 * then looks up the text view. Callers reach the planner's own children through includePlanner
 * rather than through this class.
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

public final class ItemHouseDetailParseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemPlannerBinding includePlanner;

  @NonNull
  public final TextView tvItemHouseDetailParseContent;

  private ItemHouseDetailParseBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPlannerBinding includePlanner,
      @NonNull TextView tvItemHouseDetailParseContent) {
    this.rootView = rootView;
    this.includePlanner = includePlanner;
    this.tvItemHouseDetailParseContent = tvItemHouseDetailParseContent;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseDetailParseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseDetailParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below. A true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_house_detail_parse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseDetailParseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.include_planner;
      // The include is fetched as a plain View, because its children are resolved by the nested
      // binding, not here.
      View includePlanner = rootView.findViewById(id);
      if (includePlanner == null) {
        break missingId;
      }
      // The nested bind runs before the text view is looked up, so any exception it throws
      // propagates first. Its outcome does not depend on whether
      // tv_item_house_detail_parse_content exists.
      ItemPlannerBinding binding_includePlanner = ItemPlannerBinding.bind(includePlanner);

      id = R.id.tv_item_house_detail_parse_content;
      TextView tvItemHouseDetailParseContent = rootView.findViewById(id);
      if (tvItemHouseDetailParseContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both the include and the text view are
      // resolved.
      return new ItemHouseDetailParseBinding((LinearLayout) rootView, binding_includePlanner,
          tvItemHouseDetailParseContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
