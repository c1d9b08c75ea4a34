/*
 * Binds the activity_guide_page layout, whose root is a ConstraintLayout, to four typed child
 * references: a dot row, two text views and a ViewPager. The inflate overloads build the tree and
 * defer to bind, which resolves every child by id before constructing the immutable holder.
 * Callers therefore either receive a fully populated binding or a NullPointerException naming the
 * first absent id.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brametec.woniuge.R;

public final class ActivityGuidePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGuidePageDot;

  @NonNull
  public final TextView tvGuideEnter;

  @NonNull
  public final TextView tvGuideSkip;

  @NonNull
  public final ViewPager vpGuidePage;

  private ActivityGuidePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llGuidePageDot, @NonNull TextView tvGuideEnter,
      @NonNull TextView tvGuideSkip, @NonNull ViewPager vpGuidePage) {
    this.rootView = rootView;
    this.llGuidePageDot = llGuidePageDot;
    this.tvGuideEnter = tvGuideEnter;
    this.tvGuideSkip = tvGuideSkip;
    this.vpGuidePage = vpGuidePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied as layout params
    // until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_guide_page_dot;
      // findViewById searches the root and all its descendants. Because of the cast, a view of
      // another type under this id fails with ClassCastException rather than with the missing-id
      // error.
      LinearLayout llGuidePageDot = (LinearLayout) rootView.findViewById(id);
      if (llGuidePageDot == null) {
        break missingId;
      }

      id = R.id.tv_guide_enter;
      TextView tvGuideEnter = (TextView) rootView.findViewById(id);
      if (tvGuideEnter == null) {
        break missingId;
      }

      id = R.id.tv_guide_skip;
      TextView tvGuideSkip = (TextView) rootView.findViewById(id);
      if (tvGuideSkip == null) {
        break missingId;
      }

      id = R.id.vp_guide_page;
      ViewPager vpGuidePage = (ViewPager) rootView.findViewById(id);
      if (vpGuidePage == null) {
        break missingId;
      }

      return new ActivityGuidePageBinding((ConstraintLayout) rootView, llGuidePageDot, tvGuideEnter,
          tvGuideSkip, vpGuidePage);
    }
    // getResourceName gives the package:type/entry form. For example, when only the pager is
    // absent the message ends in id/vp_guide_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
