/*
 * Inflates R.layout.activity_username, or binds an existing root, resolving one EditText and the
 * included toolbar by ID into final fields, and throws if either is absent.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ActivityUsernameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etUsername;

  /**
   * Holds a nested binding created from the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarNoLineBinding includeToolbar;

  private ActivityUsernameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etUsername,
      @NonNull ToolbarNoLineBinding includeToolbar) {
    this.rootView = rootView;
    this.etUsername = etUsername;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching, when asked for, happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsernameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was missing.
    // et_username is checked first, so if both views are absent, that ID is the one reported.
    missingId: {
      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarNoLineBinding binding_includeToolbar = ToolbarNoLineBinding.bind(includeToolbar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups pass.
      return new ActivityUsernameBinding((ConstraintLayout) rootView, etUsername,
          binding_includeToolbar);
    }
    // Converts the missing ID to its resource name and throws, so bind never returns an instance
    // with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
