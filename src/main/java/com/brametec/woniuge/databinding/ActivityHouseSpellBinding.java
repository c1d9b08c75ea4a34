/*
 * Wraps the activity_house_spell layout in an immutable object that holds its root and two
 * included sub-layouts. inflate builds the tree and delegates to bind, which looks up the refresh
 * include and then the toolbar include by id. bind hands each one to its own binding class, or
 * throws a NullPointerException naming the first id it cannot find.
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

public final class ActivityHouseSpellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRefreshBinding includeRefresh;

  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  private ActivityHouseSpellBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHouseSpellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the next step alone controls attaching. Passing the
    // parent still gives the root layout params suited to it.
    View root = inflater.inflate(R.layout.activity_house_spell, parent, false);
    // Only attach when asked; a true flag with a null parent fails here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseSpellBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // id is updated before each lookup, so after a break it names exactly the include that was
    // missing. For example, if only include_toolbar is absent, the message names include_toolbar.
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

      // The root must be a LinearLayout for this cast to succeed. Unlike the parse-all screen,
      // this class exposes no public field for the root, only getRoot.
      return new ActivityHouseSpellBinding((LinearLayout) rootView, binding_includeRefresh,
          binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
