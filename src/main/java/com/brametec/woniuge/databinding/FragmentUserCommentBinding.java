/*
 * Binds the fragment_user_comment layout, whose SmartRefreshLayout root holds a RecyclerView. Only
 * the RecyclerView is found by id. The refresh-layout field is the root itself, so getRoot and
 * that field return one object. Callers get an instance through inflate, which inflates and then
 * binds, or by calling bind directly.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentUserCommentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleViewRefreshUserComment;

  /**
   * This is the same object as rootView, taken from the root by a cast, not from a separate
   * lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutUserComment;

  private FragmentUserCommentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycleViewRefreshUserComment,
      @NonNull SmartRefreshLayout refreshLayoutUserComment) {
    this.rootView = rootView;
    this.recycleViewRefreshUserComment = recycleViewRefreshUserComment;
    this.refreshLayoutUserComment = refreshLayoutUserComment;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, never by the inflater; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycleView_refresh_user_comment;
      RecyclerView recycleViewRefreshUserComment = rootView.findViewById(id);
      if (recycleViewRefreshUserComment == null) {
        break missingId;
      }

      // The root is the refresh layout, so this view needs no lookup and cannot be reported
      // missing. The cast throws ClassCastException if the layout's root has another type.
      SmartRefreshLayout refreshLayoutUserComment = (SmartRefreshLayout) rootView;

      return new FragmentUserCommentBinding((SmartRefreshLayout) rootView,
          recycleViewRefreshUserComment, refreshLayoutUserComment);
    }
    // Only the RecyclerView lookup can break out of the block, so id here is always that view's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
