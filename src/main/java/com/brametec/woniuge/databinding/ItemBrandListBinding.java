/*
 * Binds item_brand_list: a LinearLayout root with an ImageView, five TextViews and an included
 * house-list layout. The included part is wrapped in its own ItemHouseListBinding, so callers
 * reach its views through includeHouseList, not directly. Both inflate overloads build the tree
 * and pass it to bind, which checks the included view first and then the other ids in order. bind
 * throws on the first one absent.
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

public final class ItemBrandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a binding, not a view. It wraps whatever was found under include_house_list and
   * gives access to that layout's own child views.
   */
  @NonNull
  public final ItemHouseListBinding includeHouseList;

  @NonNull
  public final ImageView ivItemBrandLogo;

  @NonNull
  public final TextView tvItemBrandArea;

  @NonNull
  public final TextView tvItemBrandDetail;

  @NonNull
  public final TextView tvItemBrandName;

  @NonNull
  public final TextView tvItemBrandNumAll;

  @NonNull
  public final TextView tvItemBrandNumArea;

  private ItemBrandListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemHouseListBinding includeHouseList, @NonNull ImageView ivItemBrandLogo,
      @NonNull TextView tvItemBrandArea, @NonNull TextView tvItemBrandDetail,
      @NonNull TextView tvItemBrandName, @NonNull TextView tvItemBrandNumAll,
      @NonNull TextView tvItemBrandNumArea) {
    this.rootView = rootView;
    this.includeHouseList = includeHouseList;
    this.ivItemBrandLogo = ivItemBrandLogo;
    this.tvItemBrandArea = tvItemBrandArea;
    this.tvItemBrandDetail = tvItemBrandDetail;
    this.tvItemBrandName = tvItemBrandName;
    this.tvItemBrandNumAll = tvItemBrandNumAll;
    this.tvItemBrandNumArea = tvItemBrandNumArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only in the addView below; attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.item_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_house_list;
      // This is found as a plain View because it is passed to the nested bind and not stored
      // directly.
      View includeHouseList = rootView.findViewById(id);
      if (includeHouseList == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked. Any exception it throws leaves
      // this method at once, outside the missingId block, so the logo and text views are then
      // never looked up.
      ItemHouseListBinding binding_includeHouseList = ItemHouseListBinding.bind(includeHouseList);

      id = R.id.iv_item_brand_logo;
      ImageView ivItemBrandLogo = rootView.findViewById(id);
      if (ivItemBrandLogo == null) {
        break missingId;
      }

      id = R.id.tv_item_brand_area;
      TextView tvItemBrandArea = rootView.findViewById(id);
      if (tvItemBrandArea == null) {
        break missingId;
      }

      id = R.id.tv_item_brand_detail;
      TextView tvItemBrandDetail = rootView.findViewById(id);
      if (tvItemBrandDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_brand_name;
      TextView tvItemBrandName = rootView.findViewById(id);
      if (tvItemBrandName == null) {
        break missingId;
      }

      id = R.id.tv_item_brand_num_all;
      TextView tvItemBrandNumAll = rootView.findViewById(id);
      if (tvItemBrandNumAll == null) {
        break missingId;
      }

      id = R.id.tv_item_brand_num_area;
      TextView tvItemBrandNumArea = rootView.findViewById(id);
      if (tvItemBrandNumArea == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. The nested binding is stored as
      // built, not re-bound.
      return new ItemBrandListBinding((LinearLayout) rootView, binding_includeHouseList,
          ivItemBrandLogo, tvItemBrandArea, tvItemBrandDetail, tvItemBrandName, tvItemBrandNumAll,
          tvItemBrandNumArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
