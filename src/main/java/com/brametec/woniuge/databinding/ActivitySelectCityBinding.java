/*
 * Wraps the activity_select_city layout, whose LinearLayout root holds an included toolbar wrapped
 * in ToolbarHasLineBinding, an IndexBar, a RecyclerView and a TextView. bind resolves the include
 * first and builds its child binding, then the three plain views. It throws with the resource name
 * of the first missing id. Both inflate overloads end in bind. This class only stores references
 * and attaches no listeners or adapters.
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

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.indexbar.IndexBar;

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a nested binding rather than a View; its own fields give access to the included
   * toolbar's views.
   */
  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final TextView tvSideBarHint;

  private ActivitySelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarHasLineBinding includeToolbar, @NonNull IndexBar indexBar,
      @NonNull RecyclerView recyclerViewCity, @NonNull TextView tvSideBarHint) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.indexBar = indexBar;
    this.recyclerViewCity = recyclerViewCity;
    this.tvSideBarHint = tvSideBarHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The child bind runs now, so a view missing inside the toolbar layout throws from
      // ToolbarHasLineBinding before indexBar is looked up.
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      // These ids are camelCase, unlike include_toolbar and recyclerView_city; the R names must
      // match the layout's ids exactly.
      id = R.id.indexBar;
      IndexBar indexBar = rootView.findViewById(id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_city;
      RecyclerView recyclerViewCity = rootView.findViewById(id);
      if (recyclerViewCity == null) {
        break missingId;
      }

      id = R.id.tvSideBarHint;
      TextView tvSideBarHint = rootView.findViewById(id);
      if (tvSideBarHint == null) {
        break missingId;
      }

      return new ActivitySelectCityBinding((LinearLayout) rootView, binding_includeToolbar,
          indexBar, recyclerViewCity, tvSideBarHint);
    }
    // For example, a layout missing indexBar gives a message ending in :id/indexBar, after the
    // include and its child binding have already been built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
