/*
 * Binds the fragment_new_house layout, rooted in a LinearLayout, to typed fields. Inflate produces
 * the tree and bind looks up each required ID, wrapping the include_new_house content in a
 * LayoutNewHouseContentBinding and passing everything to the private constructor. A null from any
 * lookup sends bind to its error path, which names the missing resource in a NullPointerException.
 * The fields are final and assigned once, so each binding stays tied to the one view tree it was
 * built from.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class FragmentNewHouseBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; bind casts its argument to this type, so a tree with a different root
   * class throws ClassCastException even when every lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNewHouseCity;

  @NonNull
  public final ConstraintLayout clNewHouseFilter;

  @NonNull
  public final ConstraintLayout clNewHouseSearch;

  @NonNull
  public final ConstraintLayout clNewHouseToolbar;

  /**
   * A nested binding rather than a view; the content layout's own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutNewHouseContentBinding includeNewHouse;

  @NonNull
  public final ImageView ivNewHouseMap;

  @NonNull
  public final ImageView ivNewHouseSearchIcon;

  @NonNull
  public final ImageView ivNewHouseSort;

  @NonNull
  public final RelativeLayout rlNewHouseArea;

  @NonNull
  public final RelativeLayout rlNewHouseHouseType;

  @NonNull
  public final RelativeLayout rlNewHouseMore;

  @NonNull
  public final RelativeLayout rlNewHousePrice;

  @NonNull
  public final RelativeLayout rlNewHouseSort;

  @NonNull
  public final TextView tvNewHouseArea;

  @NonNull
  public final TextView tvNewHouseCity;

  @NonNull
  public final TextView tvNewHouseHouseType;

  @NonNull
  public final TextView tvNewHouseMore;

  @NonNull
  public final TextView tvNewHousePrice;

  @NonNull
  public final TextView tvNewHouseSearchHint;

  @NonNull
  public final TextView tvNewHouseSort;

  /**
   * Declared as a plain View, so any view class carrying the view_status_bar ID satisfies the
   * lookup in bind.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Only bind calls this, after null-checking every argument; parameters are positional, and
   * several neighbours share a type, so their order must stay in step with the call in bind.
   */
  private FragmentNewHouseBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNewHouseCity, @NonNull ConstraintLayout clNewHouseFilter,
      @NonNull ConstraintLayout clNewHouseSearch, @NonNull ConstraintLayout clNewHouseToolbar,
      @NonNull LayoutNewHouseContentBinding includeNewHouse, @NonNull ImageView ivNewHouseMap,
      @NonNull ImageView ivNewHouseSearchIcon, @NonNull ImageView ivNewHouseSort,
      @NonNull RelativeLayout rlNewHouseArea, @NonNull RelativeLayout rlNewHouseHouseType,
      @NonNull RelativeLayout rlNewHouseMore, @NonNull RelativeLayout rlNewHousePrice,
      @NonNull RelativeLayout rlNewHouseSort, @NonNull TextView tvNewHouseArea,
      @NonNull TextView tvNewHouseCity, @NonNull TextView tvNewHouseHouseType,
      @NonNull TextView tvNewHouseMore, @NonNull TextView tvNewHousePrice,
      @NonNull TextView tvNewHouseSearchHint, @NonNull TextView tvNewHouseSort,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.clNewHouseCity = clNewHouseCity;
    this.clNewHouseFilter = clNewHouseFilter;
    this.clNewHouseSearch = clNewHouseSearch;
    this.clNewHouseToolbar = clNewHouseToolbar;
    this.includeNewHouse = includeNewHouse;
    this.ivNewHouseMap = ivNewHouseMap;
    this.ivNewHouseSearchIcon = ivNewHouseSearchIcon;
    this.ivNewHouseSort = ivNewHouseSort;
    this.rlNewHouseArea = rlNewHouseArea;
    this.rlNewHouseHouseType = rlNewHouseHouseType;
    this.rlNewHouseMore = rlNewHouseMore;
    this.rlNewHousePrice = rlNewHousePrice;
    this.rlNewHouseSort = rlNewHouseSort;
    this.tvNewHouseArea = tvNewHouseArea;
    this.tvNewHouseCity = tvNewHouseCity;
    this.tvNewHouseHouseType = tvNewHouseHouseType;
    this.tvNewHouseMore = tvNewHouseMore;
    this.tvNewHousePrice = tvNewHousePrice;
    this.tvNewHouseSearchHint = tvNewHouseSearchHint;
    this.tvNewHouseSort = tvNewHouseSort;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the LinearLayout root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentNewHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller places the
    // returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the root's layout params and
    // the returned view is the layout root, which bind must receive, rather than the parent
    // itself.
    View root = inflater.inflate(R.layout.fragment_new_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing view raises its exception with the root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; findViewById checks rootView itself and everything
   * beneath it.
   */
  @NonNull
  public static FragmentNewHouseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // A break from any lookup below jumps past the return to the error path, leaving id set to the
    // ID that could not be found.
    missingId: {
      id = R.id.cl_new_house_city;
      ConstraintLayout clNewHouseCity = rootView.findViewById(id);
      if (clNewHouseCity == null) {
        break missingId;
      }

      id = R.id.cl_new_house_filter;
      ConstraintLayout clNewHouseFilter = rootView.findViewById(id);
      if (clNewHouseFilter == null) {
        break missingId;
      }

      id = R.id.cl_new_house_search;
      ConstraintLayout clNewHouseSearch = rootView.findViewById(id);
      if (clNewHouseSearch == null) {
        break missingId;
      }

      id = R.id.cl_new_house_toolbar;
      ConstraintLayout clNewHouseToolbar = rootView.findViewById(id);
      if (clNewHouseToolbar == null) {
        break missingId;
      }

      id = R.id.include_new_house;
      // Only the include's presence is checked at this point; LayoutNewHouseContentBinding.bind
      // then validates the views inside it, before the remaining lookups in this method run.
      View includeNewHouse = rootView.findViewById(id);
      if (includeNewHouse == null) {
        break missingId;
      }
      LayoutNewHouseContentBinding binding_includeNewHouse = LayoutNewHouseContentBinding.bind(includeNewHouse);

      id = R.id.iv_new_house_map;
      ImageView ivNewHouseMap = rootView.findViewById(id);
      if (ivNewHouseMap == null) {
        break missingId;
      }

      id = R.id.iv_new_house_search_icon;
      ImageView ivNewHouseSearchIcon = rootView.findViewById(id);
      if (ivNewHouseSearchIcon == null) {
        break missingId;
      }

      id = R.id.iv_new_house_sort;
      ImageView ivNewHouseSort = rootView.findViewById(id);
      if (ivNewHouseSort == null) {
        break missingId;
      }

      id = R.id.rl_new_house_area;
      RelativeLayout rlNewHouseArea = rootView.findViewById(id);
      if (rlNewHouseArea == null) {
        break missingId;
      }

      id = R.id.rl_new_house_house_type;
      RelativeLayout rlNewHouseHouseType = rootView.findViewById(id);
      if (rlNewHouseHouseType == null) {
        break missingId;
      }

      id = R.id.rl_new_house_more;
      RelativeLayout rlNewHouseMore = rootView.findViewById(id);
      if (rlNewHouseMore == null) {
        break missingId;
      }

      id = R.id.rl_new_house_price;
      RelativeLayout rlNewHousePrice = rootView.findViewById(id);
      if (rlNewHousePrice == null) {
        break missingId;
      }

      id = R.id.rl_new_house_sort;
      RelativeLayout rlNewHouseSort = rootView.findViewById(id);
      if (rlNewHouseSort == null) {
        break missingId;
      }

      id = R.id.tv_new_house_area;
      TextView tvNewHouseArea = rootView.findViewById(id);
      if (tvNewHouseArea == null) {
        break missingId;
      }

      id = R.id.tv_new_house_city;
      TextView tvNewHouseCity = rootView.findViewById(id);
      if (tvNewHouseCity == null) {
        break missingId;
      }

      id = R.id.tv_new_house_house_type;
      TextView tvNewHouseHouseType = rootView.findViewById(id);
      if (tvNewHouseHouseType == null) {
        break missingId;
      }

      id = R.id.tv_new_house_more;
      TextView tvNewHouseMore = rootView.findViewById(id);
      if (tvNewHouseMore == null) {
        break missingId;
      }

      id = R.id.tv_new_house_price;
      TextView tvNewHousePrice = rootView.findViewById(id);
      if (tvNewHousePrice == null) {
        break missingId;
      }

      id = R.id.tv_new_house_search_hint;
      TextView tvNewHouseSearchHint = rootView.findViewById(id);
      if (tvNewHouseSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_new_house_sort;
      TextView tvNewHouseSort = rootView.findViewById(id);
      if (tvNewHouseSort == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; the arguments follow the constructor's
      // order, with the nested content binding in place of the raw include view.
      return new FragmentNewHouseBinding((LinearLayout) rootView, clNewHouseCity, clNewHouseFilter,
          clNewHouseSearch, clNewHouseToolbar, binding_includeNewHouse, ivNewHouseMap,
          ivNewHouseSearchIcon, ivNewHouseSort, rlNewHouseArea, rlNewHouseHouseType, rlNewHouseMore,
          rlNewHousePrice, rlNewHouseSort, tvNewHouseArea, tvNewHouseCity, tvNewHouseHouseType,
          tvNewHouseMore, tvNewHousePrice, tvNewHouseSearchHint, tvNewHouseSort, viewStatusBar);
    }
    // For example, this gives com.brametec.woniuge:id/view_status_bar if the status bar view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // If the failed ID is not known to the resources, the name lookup just above throws
    // Resources.NotFoundException first and this exception is never built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
