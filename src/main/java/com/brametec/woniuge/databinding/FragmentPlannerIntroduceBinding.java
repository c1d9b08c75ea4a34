/*
 * Turns the fragment_planner_introduce layout into typed references to its LinearLayout root, one
 * ConstraintLayout, one ImageView and two TextViews. Both inflate overloads build the view tree
 * and pass it to bind, which finds each child by id and either returns a complete instance or
 * throws. Views are found once, at bind time, so the instance stays tied to that one view tree.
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

public final class FragmentPlannerIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPlannerIntroduce;

  @NonNull
  public final ImageView ivPlannerIntroduce;

  @NonNull
  public final TextView tvPlannerIntroduce;

  @NonNull
  public final TextView tvPlannerVideoLabel;

  private FragmentPlannerIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPlannerIntroduce, @NonNull ImageView ivPlannerIntroduce,
      @NonNull TextView tvPlannerIntroduce, @NonNull TextView tvPlannerVideoLabel) {
    this.rootView = rootView;
    this.clPlannerIntroduce = clPlannerIntroduce;
    this.ivPlannerIntroduce = ivPlannerIntroduce;
    this.tvPlannerIntroduce = tvPlannerIntroduce;
    this.tvPlannerVideoLabel = tvPlannerVideoLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlannerIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlannerIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can take layout params for the root from it, but
    // attaching is always left to the addView below. With attachToParent true the parent must not
    // be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_planner_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlannerIntroduceBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still holds the id that was not found.
    // The lookups run in a fixed order and stop at the first miss, so only that one id is
    // reported.
    int id;
    missingId: {
      id = R.id.cl_planner_introduce;
      ConstraintLayout clPlannerIntroduce = rootView.findViewById(id);
      if (clPlannerIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_planner_introduce;
      ImageView ivPlannerIntroduce = rootView.findViewById(id);
      if (ivPlannerIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_planner_introduce;
      TextView tvPlannerIntroduce = rootView.findViewById(id);
      if (tvPlannerIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_planner_video_label;
      TextView tvPlannerVideoLabel = rootView.findViewById(id);
      if (tvPlannerVideoLabel == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException, not with the missing-view message.
      return new FragmentPlannerIntroduceBinding((LinearLayout) rootView, clPlannerIntroduce,
          ivPlannerIntroduce, tvPlannerIntroduce, tvPlannerVideoLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
