/*
 * Binds the question and answer list screen, a LinearLayout root with a refresh include and a
 * toolbar include. Each include is wrapped in its own binding class. myAskRootView is the root
 * itself, so it and getRoot() refer to the same object. inflate builds the tree from
 * R.layout.activity_my_qa and then calls bind, which throws a NullPointerException naming the
 * first absent include.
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

public final class ActivityMyQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRefreshBinding includeRefresh;

  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  @NonNull
  public final LinearLayout myAskRootView;

  private ActivityMyQaBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRefreshBinding includeRefresh, @NonNull ToolbarHasLineBinding includeToolbar,
      @NonNull LinearLayout myAskRootView) {
    this.rootView = rootView;
    this.includeRefresh = includeRefresh;
    this.includeToolbar = includeToolbar;
    this.myAskRootView = myAskRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives matching layout params. Attaching
    // happens via addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out on a null result leaves the absent include's
    // ID for the message after the block.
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

      // This is not a lookup: the root is cast directly. The same view is passed twice to the
      // constructor, as the private root and as myAskRootView.
      LinearLayout myAskRootView = (LinearLayout) rootView;

      return new ActivityMyQaBinding((LinearLayout) rootView, binding_includeRefresh,
          binding_includeToolbar, myAskRootView);
    }
    // The ID of the failed lookup is turned into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
