/*
 * Wraps the activity_house_parse_all layout in an object whose fields give typed access to its
 * views. Either inflate overload builds the view tree and passes it to bind, and bind can also
 * take a tree inflated elsewhere. bind finds each required child by id, wraps the two included
 * layouts in their own binding classes, then builds the immutable holder. If a required view is
 * absent, bind throws a NullPointerException that names the id.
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

public final class ActivityHouseParseAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRefreshBinding includeRefresh;

  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  @NonNull
  public final LinearLayout rootViewHouseParseAll;

  private ActivityHouseParseAllBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRefreshBinding includeRefresh, @NonNull ToolbarHasLineBinding includeToolbar,
      @NonNull LinearLayout rootViewHouseParseAll) {
    this.rootView = rootView;
    this.includeRefresh = includeRefresh;
    this.includeToolbar = includeToolbar;
    this.rootViewHouseParseAll = rootViewHouseParseAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseParseAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseParseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater build layout params from the
    // parent but leaves attaching to the next step. If parent is null, the root gets no
    // parent-derived params.
    View root = inflater.inflate(R.layout.activity_house_parse_all, parent, false);
    // A true attachToParent needs a non-null parent; the single-argument overload always passes
    // null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseParseAllBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // The lookups run in a fixed order and the first null breaks out, so id still holds the id of
    // the view that failed.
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

      // No lookup is needed here. The cast throws ClassCastException if the tree's root is not a
      // LinearLayout.
      LinearLayout rootViewHouseParseAll = (LinearLayout) rootView;

      return new ActivityHouseParseAllBinding((LinearLayout) rootView, binding_includeRefresh,
          binding_includeToolbar, rootViewHouseParseAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
