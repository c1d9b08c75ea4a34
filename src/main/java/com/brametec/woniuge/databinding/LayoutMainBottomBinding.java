/*
 * Binds layout_main_bottom, a ConstraintLayout root with four groups named home, second, third and
 * mine. Each group has a RelativeLayout, an ImageView and a TextView; there is also a nested
 * ConstraintLayout, plus an extra RelativeLayout and an extra TextView named after the third
 * group. inflate builds the tree, and bind resolves all fifteen children by id before the
 * constructor stores them, so a binding never exists with a child missing. The fields are public
 * and final, so callers read them directly.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class LayoutMainBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four ImageViews, like the RelativeLayouts and TextViews below, come in home, mine, second
   * and third variants. Fields are grouped by widget type, not by group.
   */
  @NonNull
  public final ImageView ivMainBottomHome;

  @NonNull
  public final ImageView ivMainBottomMine;

  @NonNull
  public final ImageView ivMainBottomSecond;

  @NonNull
  public final ImageView ivMainBottomThird;

  /**
   * This field is typed and cast as ConstraintLayout, unlike the RelativeLayout fields that share
   * its rl prefix.
   */
  @NonNull
  public final ConstraintLayout rlMainBottom;

  @NonNull
  public final RelativeLayout rlMainBottomHome;

  @NonNull
  public final RelativeLayout rlMainBottomMine;

  @NonNull
  public final RelativeLayout rlMainBottomSecond;

  @NonNull
  public final RelativeLayout rlMainBottomThird;

  /**
   * rlMainBottomThirdLayout and tvMainBottomThirdCircle are extra views bound alongside the third
   * group's three, and bind requires them just as strictly.
   */
  @NonNull
  public final RelativeLayout rlMainBottomThirdLayout;

  @NonNull
  public final TextView tvMainBottomHome;

  @NonNull
  public final TextView tvMainBottomMine;

  @NonNull
  public final TextView tvMainBottomSecond;

  @NonNull
  public final TextView tvMainBottomThird;

  @NonNull
  public final TextView tvMainBottomThirdCircle;

  /**
   * There are sixteen positional parameters of mixed types, and bind passes them in declaration
   * order. Swapping two of the same type, say two RelativeLayouts, would compile yet store views
   * under the wrong fields.
   */
  private LayoutMainBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMainBottomHome, @NonNull ImageView ivMainBottomMine,
      @NonNull ImageView ivMainBottomSecond, @NonNull ImageView ivMainBottomThird,
      @NonNull ConstraintLayout rlMainBottom, @NonNull RelativeLayout rlMainBottomHome,
      @NonNull RelativeLayout rlMainBottomMine, @NonNull RelativeLayout rlMainBottomSecond,
      @NonNull RelativeLayout rlMainBottomThird,
      @NonNull RelativeLayout rlMainBottomThirdLayout, @NonNull TextView tvMainBottomHome,
      @NonNull TextView tvMainBottomMine, @NonNull TextView tvMainBottomSecond,
      @NonNull TextView tvMainBottomThird, @NonNull TextView tvMainBottomThirdCircle) {
    this.rootView = rootView;
    this.ivMainBottomHome = ivMainBottomHome;
    this.ivMainBottomMine = ivMainBottomMine;
    this.ivMainBottomSecond = ivMainBottomSecond;
    this.ivMainBottomThird = ivMainBottomThird;
    this.rlMainBottom = rlMainBottom;
    this.rlMainBottomHome = rlMainBottomHome;
    this.rlMainBottomMine = rlMainBottomMine;
    this.rlMainBottomSecond = rlMainBottomSecond;
    this.rlMainBottomThird = rlMainBottomThird;
    this.rlMainBottomThirdLayout = rlMainBottomThirdLayout;
    this.tvMainBottomHome = tvMainBottomHome;
    this.tvMainBottomMine = tvMainBottomMine;
    this.tvMainBottomSecond = tvMainBottomSecond;
    this.tvMainBottomThird = tvMainBottomThird;
    this.tvMainBottomThirdCircle = tvMainBottomThirdCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so layout parameters can be built from it, with attachToRoot false. Any add
    // to parent happens in the next step, which fails when parent is null and attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_main_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBottomBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found when the block is left early
    int id;
    // The fifteen lookups share one exit. Whichever returns null first breaks out with id still
    // holding its resource id, so later views are not searched and only that one is reported.
    missingId: {
      id = R.id.iv_main_bottom_home;
      ImageView ivMainBottomHome = (ImageView) rootView.findViewById(id);
      if (ivMainBottomHome == null) {
        break missingId;
      }

      id = R.id.iv_main_bottom_mine;
      ImageView ivMainBottomMine = (ImageView) rootView.findViewById(id);
      if (ivMainBottomMine == null) {
        break missingId;
      }

      id = R.id.iv_main_bottom_second;
      ImageView ivMainBottomSecond = (ImageView) rootView.findViewById(id);
      if (ivMainBottomSecond == null) {
        break missingId;
      }

      id = R.id.iv_main_bottom_third;
      ImageView ivMainBottomThird = (ImageView) rootView.findViewById(id);
      if (ivMainBottomThird == null) {
        break missingId;
      }

      // This is cast to ConstraintLayout. If the layout used another class for this id, the cast
      // throws ClassCastException rather than the missing-view error.
      id = R.id.rl_main_bottom;
      ConstraintLayout rlMainBottom = (ConstraintLayout) rootView.findViewById(id);
      if (rlMainBottom == null) {
        break missingId;
      }

      id = R.id.rl_main_bottom_home;
      RelativeLayout rlMainBottomHome = (RelativeLayout) rootView.findViewById(id);
      if (rlMainBottomHome == null) {
        break missingId;
      }

      id = R.id.rl_main_bottom_mine;
      RelativeLayout rlMainBottomMine = (RelativeLayout) rootView.findViewById(id);
      if (rlMainBottomMine == null) {
        break missingId;
      }

      id = R.id.rl_main_bottom_second;
      RelativeLayout rlMainBottomSecond = (RelativeLayout) rootView.findViewById(id);
      if (rlMainBottomSecond == null) {
        break missingId;
      }

      id = R.id.rl_main_bottom_third;
      RelativeLayout rlMainBottomThird = (RelativeLayout) rootView.findViewById(id);
      if (rlMainBottomThird == null) {
        break missingId;
      }

      id = R.id.rl_main_bottom_third_layout;
      RelativeLayout rlMainBottomThirdLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlMainBottomThirdLayout == null) {
        break missingId;
      }

      id = R.id.tv_main_bottom_home;
      TextView tvMainBottomHome = (TextView) rootView.findViewById(id);
      if (tvMainBottomHome == null) {
        break missingId;
      }

      // This id differs from the field name by a double underscore, as does tv_main__bottom_third.
      // Search the layout by these ids, not by the field name.
      id = R.id.tv_main__bottom_mine;
      TextView tvMainBottomMine = (TextView) rootView.findViewById(id);
      if (tvMainBottomMine == null) {
        break missingId;
      }

      id = R.id.tv_main_bottom_second;
      TextView tvMainBottomSecond = (TextView) rootView.findViewById(id);
      if (tvMainBottomSecond == null) {
        break missingId;
      }

      id = R.id.tv_main__bottom_third;
      TextView tvMainBottomThird = (TextView) rootView.findViewById(id);
      if (tvMainBottomThird == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all fifteen children exist under the root.
      id = R.id.tv_main_bottom_third_circle;
      TextView tvMainBottomThirdCircle = (TextView) rootView.findViewById(id);
      if (tvMainBottomThirdCircle == null) {
        break missingId;
      }

      return new LayoutMainBottomBinding((ConstraintLayout) rootView, ivMainBottomHome,
          ivMainBottomMine, ivMainBottomSecond, ivMainBottomThird, rlMainBottom, rlMainBottomHome,
          rlMainBottomMine, rlMainBottomSecond, rlMainBottomThird, rlMainBottomThirdLayout,
          tvMainBottomHome, tvMainBottomMine, tvMainBottomSecond, tvMainBottomThird,
          tvMainBottomThirdCircle);
    }
    // getResourceName maps id back to its entry name for the message. The thrown type is
    // NullPointerException, which is what callers catching a failed bind should expect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
