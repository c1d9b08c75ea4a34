/*
 * Gives typed access to the views of the activity_my_recommend layout, whose root is a
 * LinearLayout containing two included sub-layouts. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each include by id, wraps it in that include's own binding, and
 * throws if either one is absent. The resulting fields are final, so the lookups happen once per
 * bind call and callers read the fields afterwards.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ActivityMyRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRefreshBinding includeRefresh;

  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  private ActivityMyRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRefreshBinding includeRefresh, @NonNull ToolbarHasLineBinding includeToolbar) {
    this.rootView = rootView;
    this.includeRefresh = includeRefresh;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller places it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can build layout params that
    // fit that parent; attaching, if wanted, is done by the addView call just below.
    View root = inflater.inflate(R.layout.activity_my_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break out of this block leaves id on
    // the first view that is missing. The throw below then names it: if only the toolbar include
    // is absent, the message ends in the include_toolbar resource name.
    missingId: {
      id = R.id.include_refresh;
      View includeRefresh = rootView.findViewById(id);
      if (includeRefresh == null) {
        break missingId;
      }
      LayoutRefreshBinding binding_includeRefresh = LayoutRefreshBinding.bind(includeRefresh);

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityMyRecommendBinding((LinearLayout) rootView, binding_includeRefresh,
          binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
