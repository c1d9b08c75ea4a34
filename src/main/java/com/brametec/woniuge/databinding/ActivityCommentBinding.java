/*
 * Turns the comment screen's layout into one object of typed view references: a RelativeLayout
 * root with three ConstraintLayout sections, an input image, a SmartRefreshLayout wrapping a
 * RecyclerView, and an included toolbar. Both inflate overloads build the view tree and pass it to
 * bind. bind finds every required view, wraps the toolbar in its own binding, and builds the
 * instance. Code that already holds an inflated tree can call bind directly. Every field is final
 * and set once, so a binding never changes after bind returns.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCommentBottom;

  @NonNull
  public final ConstraintLayout clCommentRootView;

  @NonNull
  public final ConstraintLayout clCommentTo;

  /**
   * Held as a nested binding rather than a plain View, so the toolbar's own child views are
   * reached through it.
   */
  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  @NonNull
  public final ImageView ivCommentInput;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  private ActivityCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCommentBottom, @NonNull ConstraintLayout clCommentRootView,
      @NonNull ConstraintLayout clCommentTo, @NonNull ToolbarHasLineBinding includeToolbar,
      @NonNull ImageView ivCommentInput, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvComment) {
    this.rootView = rootView;
    this.clCommentBottom = clCommentBottom;
    this.clCommentRootView = clCommentRootView;
    this.clCommentTo = clCommentTo;
    this.includeToolbar = includeToolbar;
    this.ivCommentInput = ivCommentInput;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's own layout_ attributes get no LayoutParams from a
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root itself; with true it
    // would return the parent. When a parent is given, it still supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    // Attaching needs a real parent: calling this with attachToParent true and a null parent
    // throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block, which skips the constructor call. At that point
    // id still holds the ID that failed. For example, if cl_comment_to and rv_comment are both
    // absent, the loop stops at cl_comment_to, and that is the one named.
    missingId: {
      id = R.id.cl_comment_bottom;
      ConstraintLayout clCommentBottom = rootView.findViewById(id);
      if (clCommentBottom == null) {
        break missingId;
      }

      id = R.id.cl_comment_rootView;
      ConstraintLayout clCommentRootView = rootView.findViewById(id);
      if (clCommentRootView == null) {
        break missingId;
      }

      id = R.id.cl_comment_to;
      ConstraintLayout clCommentTo = rootView.findViewById(id);
      if (clCommentTo == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the toolbar's children and can throw before the
      // remaining lookups here.
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      id = R.id.iv_comment_input;
      ImageView ivCommentInput = rootView.findViewById(id);
      if (ivCommentInput == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityCommentBinding((RelativeLayout) rootView, clCommentBottom,
          clCommentRootView, clCommentTo, binding_includeToolbar, ivCommentInput, refreshLayout,
          rvComment);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
