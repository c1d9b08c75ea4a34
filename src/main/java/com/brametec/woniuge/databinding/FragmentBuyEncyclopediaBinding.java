/*
 * Binds the fragment_buy_encyclopedia layout, whose root is a SmartRefreshLayout that contains the
 * recyclerView_encyclopedia RecyclerView. The inflate overloads inflate the layout and pass it to
 * bind, which resolves the RecyclerView by id and throws NullPointerException naming it when it is
 * missing. The root is exposed twice, through getRoot and the refreshLayout field, and both refer
 * to the same object.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBuyEncyclopediaBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewEncyclopedia;

  /**
   * Set from the root view itself in bind, not from a child lookup, so it never differs from
   * getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentBuyEncyclopediaBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerViewEncyclopedia, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerViewEncyclopedia = recyclerViewEncyclopedia;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_buy_encyclopedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyEncyclopediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView_encyclopedia;
      RecyclerView recyclerViewEncyclopedia = rootView.findViewById(id);
      if (recyclerViewEncyclopedia == null) {
        break missingId;
      }

      // The root is taken as the refresh layout directly, so no lookup can fail here; a root of
      // another type fails with ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentBuyEncyclopediaBinding((SmartRefreshLayout) rootView,
          recyclerViewEncyclopedia, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
