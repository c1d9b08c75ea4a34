/*
 * Wraps the condo-tour screen's layout: a LinearLayout root, an included lined toolbar, and a
 * SmartRefreshLayout around a RecyclerView. inflate builds the tree and hands it to bind, which
 * finds the three required views in order and either returns the binding or throws naming the
 * first one it could not find.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCondoTourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCondoTour;

  private ActivityCondoTourBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarHasLineBinding includeToolbar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCondoTour) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.refreshLayout = refreshLayout;
    this.rvCondoTour = rvCondoTour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCondoTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which suits a root handed later to a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCondoTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The parent, when present, only
    // supplies LayoutParams until the addView below.
    View root = inflater.inflate(R.layout.activity_condo_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCondoTourBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // There are three lookups in a fixed order: toolbar, refresh layout, list. The first one that
    // comes back null exits this block with id still set to it.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar binding is created as soon as its view is found; its own checks can throw
      // before the later lookups run.
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_condo_tour;
      RecyclerView rvCondoTour = rootView.findViewById(id);
      if (rvCondoTour == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityCondoTourBinding((LinearLayout) rootView, binding_includeToolbar,
          refreshLayout, rvCondoTour);
    }
    // The numeric ID becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
