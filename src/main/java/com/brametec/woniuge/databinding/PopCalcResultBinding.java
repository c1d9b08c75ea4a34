/*
 * Wraps the views of the pop_calc_result layout in typed fields, so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * the nineteen child views by id, in the same order as the fields are declared, and hands them
 * with the root to the private constructor. A binding only comes into being once every lookup has
 * succeeded, so each public field is non-null and fixed for the binding's lifetime. A tree that
 * lacks any of the ids makes bind throw instead of returning.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.openxu.cview.chart.piechart.PieChartLayout;

public final class PopCalcResultBinding implements ViewBinding {
  /**
   * Set from the view given to bind, after a cast to ConstraintLayout. getRoot is the only way
   * out, so this is the view callers attach or show, not one of the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCalcPopLabel;

  @NonNull
  public final ConstraintLayout clCalcPopMoney1;

  @NonNull
  public final ConstraintLayout clCalcPopMoney2;

  @NonNull
  public final ConstraintLayout clCalcPopMoney3;

  @NonNull
  public final ConstraintLayout clCalcPopMoney4;

  @NonNull
  public final ConstraintLayout clCalcPopMoney5;

  /**
   * Declared as the chart library's PieChartLayout, so the view with id pieChart must be that
   * class or a subclass; a different class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final PieChartLayout pieChart;

  @NonNull
  public final TextView tvCalcPopMoney1;

  @NonNull
  public final TextView tvCalcPopMoney2;

  @NonNull
  public final TextView tvCalcPopMoney3;

  @NonNull
  public final TextView tvCalcPopMoney4;

  /**
   * Its id is R.id.tv_Calc_pop_money4_label, with a capital C, unlike the other ids here; the
   * layout must keep that exact spelling or bind throws.
   */
  @NonNull
  public final TextView tvCalcPopMoney4Label;

  @NonNull
  public final TextView tvCalcPopMoney5;

  @NonNull
  public final TextView tvCalcPopRecount;

  @NonNull
  public final TextView tvCalcPopWay1;

  @NonNull
  public final TextView tvCalcPopWay2;

  @NonNull
  public final View viewCalcPopTag1;

  @NonNull
  public final View viewCalcPopTag2;

  @NonNull
  public final View viewCalcPopTag3;

  /**
   * Private, so instances come only from bind after all lookups pass. It stores references only;
   * the views stay children of the tree under rootView.
   */
  private PopCalcResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCalcPopLabel, @NonNull ConstraintLayout clCalcPopMoney1,
      @NonNull ConstraintLayout clCalcPopMoney2, @NonNull ConstraintLayout clCalcPopMoney3,
      @NonNull ConstraintLayout clCalcPopMoney4, @NonNull ConstraintLayout clCalcPopMoney5,
      @NonNull PieChartLayout pieChart, @NonNull TextView tvCalcPopMoney1,
      @NonNull TextView tvCalcPopMoney2, @NonNull TextView tvCalcPopMoney3,
      @NonNull TextView tvCalcPopMoney4, @NonNull TextView tvCalcPopMoney4Label,
      @NonNull TextView tvCalcPopMoney5, @NonNull TextView tvCalcPopRecount,
      @NonNull TextView tvCalcPopWay1, @NonNull TextView tvCalcPopWay2,
      @NonNull View viewCalcPopTag1, @NonNull View viewCalcPopTag2, @NonNull View viewCalcPopTag3) {
    this.rootView = rootView;
    this.clCalcPopLabel = clCalcPopLabel;
    this.clCalcPopMoney1 = clCalcPopMoney1;
    this.clCalcPopMoney2 = clCalcPopMoney2;
    this.clCalcPopMoney3 = clCalcPopMoney3;
    this.clCalcPopMoney4 = clCalcPopMoney4;
    this.clCalcPopMoney5 = clCalcPopMoney5;
    this.pieChart = pieChart;
    this.tvCalcPopMoney1 = tvCalcPopMoney1;
    this.tvCalcPopMoney2 = tvCalcPopMoney2;
    this.tvCalcPopMoney3 = tvCalcPopMoney3;
    this.tvCalcPopMoney4 = tvCalcPopMoney4;
    this.tvCalcPopMoney4Label = tvCalcPopMoney4Label;
    this.tvCalcPopMoney5 = tvCalcPopMoney5;
    this.tvCalcPopRecount = tvCalcPopRecount;
    this.tvCalcPopWay1 = tvCalcPopWay1;
    this.tvCalcPopWay2 = tvCalcPopWay2;
    this.viewCalcPopTag1 = viewCalcPopTag1;
    this.viewCalcPopTag2 = viewCalcPopTag2;
    this.viewCalcPopTag3 = viewCalcPopTag3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout, narrower than the View that ViewBinding promises, so callers
    // can use layout methods without a cast.
    return rootView;
  }

  @NonNull
  public static PopCalcResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and comes back detached;
    // the caller must place it in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCalcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here, so inflate returns the layout's own top view and not the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.pop_calc_result, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCalcResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if only tv_calc_pop_recount is absent, the thirteen lookups before it succeed, id
    // is left at R.id.tv_calc_pop_recount, and the break skips the constructor.
    missingId: {
      id = R.id.cl_calc_pop_label;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type on assignment, so a view of the wrong class under this id throws ClassCastException
      // rather than taking the missing-id path.
      ConstraintLayout clCalcPopLabel = rootView.findViewById(id);
      if (clCalcPopLabel == null) {
        break missingId;
      }

      id = R.id.cl_calc_pop_money1;
      ConstraintLayout clCalcPopMoney1 = rootView.findViewById(id);
      if (clCalcPopMoney1 == null) {
        break missingId;
      }

      id = R.id.cl_calc_pop_money2;
      ConstraintLayout clCalcPopMoney2 = rootView.findViewById(id);
      if (clCalcPopMoney2 == null) {
        break missingId;
      }

      id = R.id.cl_calc_pop_money3;
      ConstraintLayout clCalcPopMoney3 = rootView.findViewById(id);
      if (clCalcPopMoney3 == null) {
        break missingId;
      }

      id = R.id.cl_calc_pop_money4;
      ConstraintLayout clCalcPopMoney4 = rootView.findViewById(id);
      if (clCalcPopMoney4 == null) {
        break missingId;
      }

      id = R.id.cl_calc_pop_money5;
      ConstraintLayout clCalcPopMoney5 = rootView.findViewById(id);
      if (clCalcPopMoney5 == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChartLayout pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_calc_pop_money1;
      TextView tvCalcPopMoney1 = rootView.findViewById(id);
      if (tvCalcPopMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_calc_pop_money2;
      TextView tvCalcPopMoney2 = rootView.findViewById(id);
      if (tvCalcPopMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_calc_pop_money3;
      TextView tvCalcPopMoney3 = rootView.findViewById(id);
      if (tvCalcPopMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_calc_pop_money4;
      TextView tvCalcPopMoney4 = rootView.findViewById(id);
      if (tvCalcPopMoney4 == null) {
        break missingId;
      }

      id = R.id.tv_Calc_pop_money4_label;
      TextView tvCalcPopMoney4Label = rootView.findViewById(id);
      if (tvCalcPopMoney4Label == null) {
        break missingId;
      }

      id = R.id.tv_calc_pop_money5;
      TextView tvCalcPopMoney5 = rootView.findViewById(id);
      if (tvCalcPopMoney5 == null) {
        break missingId;
      }

      id = R.id.tv_calc_pop_recount;
      TextView tvCalcPopRecount = rootView.findViewById(id);
      if (tvCalcPopRecount == null) {
        break missingId;
      }

      id = R.id.tv_calc_pop_way1;
      TextView tvCalcPopWay1 = rootView.findViewById(id);
      if (tvCalcPopWay1 == null) {
        break missingId;
      }

      id = R.id.tv_calc_pop_way2;
      TextView tvCalcPopWay2 = rootView.findViewById(id);
      if (tvCalcPopWay2 == null) {
        break missingId;
      }

      id = R.id.view_calc_pop_tag1;
      View viewCalcPopTag1 = rootView.findViewById(id);
      if (viewCalcPopTag1 == null) {
        break missingId;
      }

      id = R.id.view_calc_pop_tag2;
      View viewCalcPopTag2 = rootView.findViewById(id);
      if (viewCalcPopTag2 == null) {
        break missingId;
      }

      id = R.id.view_calc_pop_tag3;
      View viewCalcPopTag3 = rootView.findViewById(id);
      if (viewCalcPopTag3 == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; a root of another class
      // throws ClassCastException even after every lookup succeeded.
      return new PopCalcResultBinding((ConstraintLayout) rootView, clCalcPopLabel, clCalcPopMoney1,
          clCalcPopMoney2, clCalcPopMoney3, clCalcPopMoney4, clCalcPopMoney5, pieChart,
          tvCalcPopMoney1, tvCalcPopMoney2, tvCalcPopMoney3, tvCalcPopMoney4, tvCalcPopMoney4Label,
          tvCalcPopMoney5, tvCalcPopRecount, tvCalcPopWay1, tvCalcPopWay2, viewCalcPopTag1,
          viewCalcPopTag2, viewCalcPopTag3);
    }
    // Reached only through a break. getResourceName turns the id into a name of the form
    // package:type/entry, so the message names the exact missing view, and no partly filled
    // binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
