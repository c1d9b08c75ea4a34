/*
 * Binds R.layout.activity_vr: a nested toolbar binding, a ProgressBar and a WebView found by ID
 * under a ConstraintLayout root. An instance comes either from inflate, which ends in bind, or
 * from bind called on an existing root.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ActivityVrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding built from the included toolbar view rather than the view itself.
   */
  @NonNull
  public final ToolbarNoLineBinding includeVr;

  @NonNull
  public final ProgressBar pbWvVr;

  @NonNull
  public final WebView webViewVr;

  private ActivityVrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarNoLineBinding includeVr, @NonNull ProgressBar pbWvVr,
      @NonNull WebView webViewVr) {
    this.rootView = rootView;
    this.includeVr = includeVr;
    this.pbWvVr = pbWvVr;
    this.webViewVr = webViewVr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the three lookups, so a break leaves the first missing ID in
    // it.
    missingId: {
      id = R.id.include_vr;
      View includeVr = rootView.findViewById(id);
      if (includeVr == null) {
        break missingId;
      }
      // The nested binding is created before the other two views are checked, so it is built even
      // when a later lookup then fails.
      ToolbarNoLineBinding binding_includeVr = ToolbarNoLineBinding.bind(includeVr);

      id = R.id.pb_wv_vr;
      ProgressBar pbWvVr = rootView.findViewById(id);
      if (pbWvVr == null) {
        break missingId;
      }

      id = R.id.webView_vr;
      WebView webViewVr = rootView.findViewById(id);
      if (webViewVr == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is another
      // type.
      return new ActivityVrBinding((ConstraintLayout) rootView, binding_includeVr, pbWvVr,
          webViewVr);
    }
    // Reports the missing view by its resource name and throws, so bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
