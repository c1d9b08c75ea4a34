/*
 * Gives typed access to the activity_ask_all layout: its root LinearLayout and the bindings of its
 * two included sub-layouts. Both inflate overloads build the view tree and then call bind, which
 * looks up each required child and only then calls the private constructor, so an instance never
 * holds a null reference.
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

public final class ActivityAskAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRefreshBinding includeRefresh;

  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  @NonNull
  public final LinearLayout rootViewAslAll;

  private ActivityAskAllBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRefreshBinding includeRefresh, @NonNull ToolbarHasLineBinding includeToolbar,
      @NonNull LinearLayout rootViewAslAll) {
    this.rootView = rootView;
    this.includeRefresh = includeRefresh;
    this.includeToolbar = includeToolbar;
    this.rootViewAslAll = rootViewAslAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by the next step. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ask_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskAllBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a lookup comes back null, leaving this
    // block reports the first missing view by its resource name, and later ids are not tried.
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

      // This is not a lookup: the root itself fills this field, so it cannot be missing. A root
      // that is not a LinearLayout fails the cast with ClassCastException.
      LinearLayout rootViewAslAll = (LinearLayout) rootView;

      return new ActivityAskAllBinding((LinearLayout) rootView, binding_includeRefresh,
          binding_includeToolbar, rootViewAslAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
