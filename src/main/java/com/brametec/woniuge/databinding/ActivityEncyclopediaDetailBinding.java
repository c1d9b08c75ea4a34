/*
 * Provides typed references into the encyclopedia detail layout. It holds a LinearLayout root, a
 * ConstraintLayout like section, a lined toolbar, top and bottom ad ImageViews, three TextViews
 * for title, like count and info, and a LollipopFixedWebView. The inflate overloads produce the
 * view tree and then call bind. bind walks the eight required IDs in order, wraps the included
 * toolbar in its own binding, and creates the instance only after every view is found. Otherwise
 * it throws an exception that names the first missing ID.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.LollipopFixedWebView;

public final class ActivityEncyclopediaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEncyclopediaLike;

  /**
   * A nested binding; the toolbar's children are reached through it rather than through fields
   * here.
   */
  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  @NonNull
  public final ImageView ivAdBottom;

  @NonNull
  public final ImageView ivAdTop;

  @NonNull
  public final TextView tvEncyclopediaDetailTitle;

  @NonNull
  public final TextView tvEncyclopediaLike;

  @NonNull
  public final TextView tvInfo;

  /**
   * LollipopFixedWebView is an app widget class found under the wv_detail ID; this binding only
   * stores the reference.
   */
  @NonNull
  public final LollipopFixedWebView wvDetail;

  private ActivityEncyclopediaDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEncyclopediaLike, @NonNull ToolbarHasLineBinding includeToolbar,
      @NonNull ImageView ivAdBottom, @NonNull ImageView ivAdTop,
      @NonNull TextView tvEncyclopediaDetailTitle, @NonNull TextView tvEncyclopediaLike,
      @NonNull TextView tvInfo, @NonNull LollipopFixedWebView wvDetail) {
    this.rootView = rootView;
    this.clEncyclopediaLike = clEncyclopediaLike;
    this.includeToolbar = includeToolbar;
    this.ivAdBottom = ivAdBottom;
    this.ivAdTop = ivAdTop;
    this.tvEncyclopediaDetailTitle = tvEncyclopediaDetailTitle;
    this.tvEncyclopediaLike = tvEncyclopediaLike;
    this.tvInfo = tvInfo;
    this.wvDetail = wvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEncyclopediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEncyclopediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent. The parent, if given,
    // supplies LayoutParams until it is attached below.
    View root = inflater.inflate(R.layout.activity_encyclopedia_detail, parent, false);
    // A null parent combined with attachToParent true fails with a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEncyclopediaDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order. The first null breaks out of this labeled block, skipping the
    // constructor, with id left on the missing view.
    missingId: {
      id = R.id.cl_encyclopedia_like;
      ConstraintLayout clEncyclopediaLike = rootView.findViewById(id);
      if (clEncyclopediaLike == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Toolbar children are checked inside the nested bind, so a fault there is reported before
      // the ad images are looked up.
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      id = R.id.iv_ad_bottom;
      ImageView ivAdBottom = rootView.findViewById(id);
      if (ivAdBottom == null) {
        break missingId;
      }

      id = R.id.iv_ad_top;
      ImageView ivAdTop = rootView.findViewById(id);
      if (ivAdTop == null) {
        break missingId;
      }

      id = R.id.tv_encyclopedia_detail_title;
      TextView tvEncyclopediaDetailTitle = rootView.findViewById(id);
      if (tvEncyclopediaDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_encyclopedia_like;
      TextView tvEncyclopediaLike = rootView.findViewById(id);
      if (tvEncyclopediaLike == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // The lookup result is assigned straight to a LollipopFixedWebView variable. A view under
      // wv_detail of another class fails that cast rather than reaching the null check.
      id = R.id.wv_detail;
      LollipopFixedWebView wvDetail = rootView.findViewById(id);
      if (wvDetail == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ActivityEncyclopediaDetailBinding((LinearLayout) rootView, clEncyclopediaLike,
          binding_includeToolbar, ivAdBottom, ivAdTop, tvEncyclopediaDetailTitle, tvEncyclopediaLike,
          tvInfo, wvDetail);
    }
    // The missing ID is turned into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
