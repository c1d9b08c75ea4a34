/*
 * Wraps the item_my_ask layout, a LinearLayout row that embeds a planner section through an
 * include. inflate creates the layout and calls bind, which resolves ten direct child views by ID
 * plus the included root. bind hands that root to ItemPlannerBinding.bind, so the nested views are
 * reached through one object in includePlanner. Lookups stop at the first missing ID, and the
 * exception names it; a failure inside the nested bind propagates unchanged.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.ExpandTextView;

public final class ItemMyAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAskAsk;

  /**
   * Holds a binding object for the included section, not a view; its own fields give the views
   * inside the include.
   */
  @NonNull
  public final ItemPlannerBinding includePlanner;

  @NonNull
  public final LinearLayout llItemMyAskPlanner;

  @NonNull
  public final LinearLayout llMyAskHouse;

  @NonNull
  public final TextView tvMyAskArea;

  /**
   * Held as the app's ExpandTextView; the view with this ID must be of that type, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ExpandTextView tvMyAskContent;

  @NonNull
  public final TextView tvMyAskDate;

  @NonNull
  public final TextView tvMyAskHouse;

  @NonNull
  public final TextView tvMyAskLabel;

  @NonNull
  public final TextView tvMyAskSeeMore;

  @NonNull
  public final TextView tvMyAskTitle;

  private ItemMyAskBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAskAsk,
      @NonNull ItemPlannerBinding includePlanner, @NonNull LinearLayout llItemMyAskPlanner,
      @NonNull LinearLayout llMyAskHouse, @NonNull TextView tvMyAskArea,
      @NonNull ExpandTextView tvMyAskContent, @NonNull TextView tvMyAskDate,
      @NonNull TextView tvMyAskHouse, @NonNull TextView tvMyAskLabel,
      @NonNull TextView tvMyAskSeeMore, @NonNull TextView tvMyAskTitle) {
    this.rootView = rootView;
    this.clAskAsk = clAskAsk;
    this.includePlanner = includePlanner;
    this.llItemMyAskPlanner = llItemMyAskPlanner;
    this.llMyAskHouse = llMyAskHouse;
    this.tvMyAskArea = tvMyAskArea;
    this.tvMyAskContent = tvMyAskContent;
    this.tvMyAskDate = tvMyAskDate;
    this.tvMyAskHouse = tvMyAskHouse;
    this.tvMyAskLabel = tvMyAskLabel;
    this.tvMyAskSeeMore = tvMyAskSeeMore;
    this.tvMyAskTitle = tvMyAskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the inflater is always told not to attach,
   * and addView does it instead.
   */
  @NonNull
  public static ItemMyAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_ask_ask;
      ConstraintLayout clAskAsk = rootView.findViewById(id);
      if (clAskAsk == null) {
        break missingId;
      }

      // The included section is first found as a plain View, so only its presence is checked here;
      // its inner views are resolved by the nested bind call.
      id = R.id.include_planner;
      View includePlanner = rootView.findViewById(id);
      if (includePlanner == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind surfaces before a
      // missing ll_item_my_ask_planner or any later view would be reported.
      ItemPlannerBinding binding_includePlanner = ItemPlannerBinding.bind(includePlanner);

      id = R.id.ll_item_my_ask_planner;
      LinearLayout llItemMyAskPlanner = rootView.findViewById(id);
      if (llItemMyAskPlanner == null) {
        break missingId;
      }

      id = R.id.ll_my_ask_house;
      LinearLayout llMyAskHouse = rootView.findViewById(id);
      if (llMyAskHouse == null) {
        break missingId;
      }

      id = R.id.tv_my_ask_area;
      TextView tvMyAskArea = rootView.findViewById(id);
      if (tvMyAskArea == null) {
        break missingId;
      }

      id = R.id.tv_my_ask_content;
      ExpandTextView tvMyAskContent = rootView.findViewById(id);
      if (tvMyAskContent == null) {
        break missingId;
      }

      id = R.id.tv_my_ask_date;
      TextView tvMyAskDate = rootView.findViewById(id);
      if (tvMyAskDate == null) {
        break missingId;
      }

      id = R.id.tv_my_ask_house;
      TextView tvMyAskHouse = rootView.findViewById(id);
      if (tvMyAskHouse == null) {
        break missingId;
      }

      id = R.id.tv_my_ask_label;
      TextView tvMyAskLabel = rootView.findViewById(id);
      if (tvMyAskLabel == null) {
        break missingId;
      }

      id = R.id.tv_my_ask_see_more;
      TextView tvMyAskSeeMore = rootView.findViewById(id);
      if (tvMyAskSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_my_ask_title;
      TextView tvMyAskTitle = rootView.findViewById(id);
      if (tvMyAskTitle == null) {
        break missingId;
      }

      // All eleven lookups have passed here; the root is cast to LinearLayout only at this point.
      return new ItemMyAskBinding((LinearLayout) rootView, clAskAsk, binding_includePlanner,
          llItemMyAskPlanner, llMyAskHouse, tvMyAskArea, tvMyAskContent, tvMyAskDate, tvMyAskHouse,
          tvMyAskLabel, tvMyAskSeeMore, tvMyAskTitle);
    }
    // Reached only through a break, so the message names the one ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
