/*
 * Binds the condo tour screen, a LinearLayout root that holds three included layouts: a bottom
 * action button, a refresh area with margins, and a toolbar with a line. bind finds each include
 * by ID, wraps it in its own binding class and stores the three nested bindings with the root.
 * inflate builds the tree from R.layout.activity_my_condo_tour and then calls bind. Missing
 * includes cause a NullPointerException naming the first absent ID.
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

public final class ActivityMyCondoTourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionButtonBottomBinding includeBottom;

  @NonNull
  public final LayoutRefreshMarginBinding includeRefresh;

  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  private ActivityMyCondoTourBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButtonBottomBinding includeBottom,
      @NonNull LayoutRefreshMarginBinding includeRefresh,
      @NonNull ToolbarHasLineBinding includeToolbar) {
    this.rootView = rootView;
    this.includeBottom = includeBottom;
    this.includeRefresh = includeRefresh;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCondoTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCondoTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root matching layout params. The separate
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_condo_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCondoTourBinding bind(@NonNull View rootView) {
    int id;
    // Includes are handled in the order bottom, refresh, toolbar. Each nested bind runs right
    // after its own lookup, so anything it throws happens before the later includes are searched.
    // A null lookup breaks out with id set to that include's ID.
    missingId: {
      id = R.id.include_bottom;
      View includeBottom = rootView.findViewById(id);
      if (includeBottom == null) {
        break missingId;
      }
      ActionButtonBottomBinding binding_includeBottom = ActionButtonBottomBinding.bind(includeBottom);

      id = R.id.include_refresh;
      View includeRefresh = rootView.findViewById(id);
      if (includeRefresh == null) {
        break missingId;
      }
      LayoutRefreshMarginBinding binding_includeRefresh = LayoutRefreshMarginBinding.bind(includeRefresh);

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      // The root is cast to LinearLayout, so a different root type ends in a ClassCastException
      // here.
      return new ActivityMyCondoTourBinding((LinearLayout) rootView, binding_includeBottom,
          binding_includeRefresh, binding_includeToolbar);
    }
    // The ID of the failed step is resolved to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
