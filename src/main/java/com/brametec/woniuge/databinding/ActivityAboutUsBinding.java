/*
 * Binds the activity_about_us layout, whose root is a ConstraintLayout, to final view fields plus
 * a nested ToolbarNoLineBinding for its included toolbar. inflate loads the layout and passes the
 * root to bind. bind looks up each id in a fixed order and builds the binding only when all six
 * are present. The first one missing aborts with a NullPointerException carrying its resource
 * name.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar, built by ToolbarNoLineBinding.bind on the view found
   * under include_toolbar.
   */
  @NonNull
  public final ToolbarNoLineBinding includeToolbar;

  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final TextView tvAboutCopyright;

  @NonNull
  public final TextView tvAboutDesc;

  @NonNull
  public final TextView tvAboutUsIcp;

  @NonNull
  public final TextView tvAboutUsVersion;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarNoLineBinding includeToolbar, @NonNull ImageView ivAboutUs,
      @NonNull TextView tvAboutCopyright, @NonNull TextView tvAboutDesc,
      @NonNull TextView tvAboutUsIcp, @NonNull TextView tvAboutUsVersion) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.ivAboutUs = ivAboutUs;
    this.tvAboutCopyright = tvAboutCopyright;
    this.tvAboutDesc = tvAboutDesc;
    this.tvAboutUsIcp = tvAboutUsIcp;
    this.tvAboutUsVersion = tvAboutUsVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without layout params from any container
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // With attachToParent true the parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this order; with several views absent, only the first absent one in this
      // sequence is reported.
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Wraps the included view in a ToolbarNoLineBinding before the remaining lookups continue.
      ToolbarNoLineBinding binding_includeToolbar = ToolbarNoLineBinding.bind(includeToolbar);

      id = R.id.iv_about_us;
      ImageView ivAboutUs = rootView.findViewById(id);
      if (ivAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_about_copyright;
      TextView tvAboutCopyright = rootView.findViewById(id);
      if (tvAboutCopyright == null) {
        break missingId;
      }

      id = R.id.tv_about_desc;
      TextView tvAboutDesc = rootView.findViewById(id);
      if (tvAboutDesc == null) {
        break missingId;
      }

      id = R.id.tv_about_us_icp;
      TextView tvAboutUsIcp = rootView.findViewById(id);
      if (tvAboutUsIcp == null) {
        break missingId;
      }

      id = R.id.tv_about_us_version;
      TextView tvAboutUsVersion = rootView.findViewById(id);
      if (tvAboutUsVersion == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((ConstraintLayout) rootView, binding_includeToolbar,
          ivAboutUs, tvAboutCopyright, tvAboutDesc, tvAboutUsIcp, tvAboutUsVersion);
    }
    // id still holds the last value assigned before the break, so the message names exactly the
    // view that failed, e.g. tv_about_desc when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
