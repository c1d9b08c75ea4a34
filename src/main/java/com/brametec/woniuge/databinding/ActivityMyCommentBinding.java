/*
 * Binds the comment list screen, a LinearLayout root holding two included layouts. bind finds each
 * include by ID and wraps it in its own binding class, so this holder exposes only the root and
 * the two nested bindings. inflate builds the tree from R.layout.activity_my_comment and then
 * calls bind.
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

public final class ActivityMyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRefreshBinding includeRefresh;

  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  private ActivityMyCommentBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommentBinding bind(@NonNull View rootView) {
    int id;
    // The refresh include is checked before the toolbar. On a null lookup the break leaves id
    // holding the failing include's ID, which the code after the block turns into a resource name
    // for the exception.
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

      // The root must be a LinearLayout; any other type fails this cast with a ClassCastException.
      return new ActivityMyCommentBinding((LinearLayout) rootView, binding_includeRefresh,
          binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
