/*
 * Gives typed access to the toolbar, progress bar and web view of the HTML page layout. inflate
 * builds the root view and passes it to bind. bind finds each required view by ID in a fixed order
 * and builds the instance only if all of them are present; otherwise it throws with the missing
 * view's resource name.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ActivityHtmlBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToolbarHtmlBack;

  @NonNull
  public final ImageView ivToolbarHtmlClose;

  @NonNull
  public final ImageView ivToolbarHtmlRight;

  @NonNull
  public final ProgressBar pbWvIntroduce;

  /**
   * The toolbar container is looked up by its own ID; the images and title are found from the
   * root, not through this view.
   */
  @NonNull
  public final ConstraintLayout toolbarHtml;

  @NonNull
  public final TextView tvToolbarHtmlTitle;

  @NonNull
  public final WebView webViewIntroduce;

  private ActivityHtmlBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToolbarHtmlBack,
      @NonNull ImageView ivToolbarHtmlClose, @NonNull ImageView ivToolbarHtmlRight,
      @NonNull ProgressBar pbWvIntroduce, @NonNull ConstraintLayout toolbarHtml,
      @NonNull TextView tvToolbarHtmlTitle, @NonNull WebView webViewIntroduce) {
    this.rootView = rootView;
    this.ivToolbarHtmlBack = ivToolbarHtmlBack;
    this.ivToolbarHtmlClose = ivToolbarHtmlClose;
    this.ivToolbarHtmlRight = ivToolbarHtmlRight;
    this.pbWvIntroduce = pbWvIntroduce;
    this.toolbarHtml = toolbarHtml;
    this.tvToolbarHtmlTitle = tvToolbarHtmlTitle;
    this.webViewIntroduce = webViewIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens below, and a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name below.
    int id;
    // id is updated before each lookup, so after a break it holds the ID of the first view not
    // found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_toolbar_html_back;
      ImageView ivToolbarHtmlBack = rootView.findViewById(id);
      if (ivToolbarHtmlBack == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_html_close;
      ImageView ivToolbarHtmlClose = rootView.findViewById(id);
      if (ivToolbarHtmlClose == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_html_right;
      ImageView ivToolbarHtmlRight = rootView.findViewById(id);
      if (ivToolbarHtmlRight == null) {
        break missingId;
      }

      id = R.id.pb_wv_introduce;
      ProgressBar pbWvIntroduce = rootView.findViewById(id);
      if (pbWvIntroduce == null) {
        break missingId;
      }

      id = R.id.toolbar_html;
      ConstraintLayout toolbarHtml = rootView.findViewById(id);
      if (toolbarHtml == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_html_title;
      TextView tvToolbarHtmlTitle = rootView.findViewById(id);
      if (tvToolbarHtmlTitle == null) {
        break missingId;
      }

      id = R.id.webView_introduce;
      // A view with this ID that is not a WebView throws ClassCastException at the assignment
      // rather than reaching the null check.
      WebView webViewIntroduce = rootView.findViewById(id);
      if (webViewIntroduce == null) {
        break missingId;
      }

      // The arguments are positional; the three ImageViews share a type, so putting them in the
      // wrong order would still compile.
      return new ActivityHtmlBinding((LinearLayout) rootView, ivToolbarHtmlBack, ivToolbarHtmlClose,
          ivToolbarHtmlRight, pbWvIntroduce, toolbarHtml, tvToolbarHtmlTitle, webViewIntroduce);
    }
    // e.g. "com.brametec.woniuge:id/webView_introduce" when the last lookup is the one that fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
