/*
 * Holds typed references to the views of the activity_calc layout, so callers need no findViewById
 * calls of their own. inflate builds the view tree from R.layout.activity_calc, optionally adds it
 * to a parent, and passes the root to bind. bind looks up each view by id under that root and
 * hands them to the private constructor, which stores them in final fields. Every lookup is
 * required: the first id that yields no view stops bind with a NullPointerException naming that
 * id's resource. The included toolbar is exposed as a nested ToolbarNoLineBinding rather than as a
 * plain view.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

/**
 * Implements ViewBinding, whose single method here is getRoot. All fields are final and set once
 * in the constructor, so a binding never switches to a different view tree after it is created.
 */
public final class ActivityCalcBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and returned by getRoot. bind casts the root it is
   * given to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCalcStart;

  /**
   * This and the following ConstraintLayout fields through clCalcYear are found by id under the
   * root in bind. A null result there aborts binding, so none of them is null once an instance
   * exists.
   */
  @NonNull
  public final ConstraintLayout clCalcMethod;

  @NonNull
  public final ConstraintLayout clCalcMethod1;

  @NonNull
  public final ConstraintLayout clCalcMethod2;

  @NonNull
  public final ConstraintLayout clCalcMethod2Area;

  @NonNull
  public final ConstraintLayout clCalcMethod2Percent;

  @NonNull
  public final ConstraintLayout clCalcMethod2Price;

  @NonNull
  public final ConstraintLayout clCalcRate;

  @NonNull
  public final ConstraintLayout clCalcRateGjj;

  @NonNull
  public final ConstraintLayout clCalcRateSd;

  /**
   * Unlike the other containers, this one is not looked up by id: bind stores the root view itself
   * here, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clCalcRootView;

  @NonNull
  public final ConstraintLayout clCalcType;

  @NonNull
  public final ConstraintLayout clCalcType3;

  @NonNull
  public final ConstraintLayout clCalcType3Price;

  @NonNull
  public final ConstraintLayout clCalcType3Price2;

  @NonNull
  public final ConstraintLayout clCalcYear;

  /**
   * Input fields found by id in bind; this class only holds them and never reads or sets their
   * text.
   */
  @NonNull
  public final EditText etCalcMethod2Area;

  @NonNull
  public final EditText etCalcMethod2Price;

  @NonNull
  public final EditText etCalcTotal;

  @NonNull
  public final EditText etCalcType3Price;

  @NonNull
  public final EditText etCalcType3Price2;

  /**
   * A nested binding, not a View: bind finds the include's root by R.id.include_toolbar and wraps
   * it with ToolbarNoLineBinding.bind, so access to the toolbar goes through that binding's
   * members.
   */
  @NonNull
  public final ToolbarNoLineBinding includeToolbar;

  /**
   * ImageView fields, each looked up by its own id in bind and required like the rest.
   */
  @NonNull
  public final ImageView ivCalcArrowGjj;

  @NonNull
  public final ImageView ivCalcArrowMethod;

  @NonNull
  public final ImageView ivCalcArrowMethod2;

  @NonNull
  public final ImageView ivCalcArrowRate;

  @NonNull
  public final ImageView ivCalcArrowRateSd;

  @NonNull
  public final ImageView ivCalcArrowType;

  @NonNull
  public final ImageView ivCalcArrowYear;

  /**
   * TextView fields, assigned only in the constructor from the views that bind found.
   */
  @NonNull
  public final TextView tvCalcHint;

  @NonNull
  public final TextView tvCalcMethod;

  @NonNull
  public final TextView tvCalcMethod2AreaUnit;

  @NonNull
  public final TextView tvCalcMethod2Percent;

  @NonNull
  public final TextView tvCalcMethodPriceUnit;

  @NonNull
  public final TextView tvCalcRate;

  @NonNull
  public final TextView tvCalcRateGjj;

  @NonNull
  public final TextView tvCalcRateSd;

  @NonNull
  public final TextView tvCalcTotalUnit;

  @NonNull
  public final TextView tvCalcType;

  @NonNull
  public final TextView tvCalcType3Price2Unit;

  @NonNull
  public final TextView tvCalcType3PriceUnit;

  @NonNull
  public final TextView tvCalcYear;

  /**
   * Private, so instances come only from bind. The arguments are positional and many share a type,
   * so their order must match both this list and the call at the end of bind. Swapping two
   * arguments still compiles but binds the wrong view to a field.
   */
  private ActivityCalcBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCalcStart,
      @NonNull ConstraintLayout clCalcMethod, @NonNull ConstraintLayout clCalcMethod1,
      @NonNull ConstraintLayout clCalcMethod2, @NonNull ConstraintLayout clCalcMethod2Area,
      @NonNull ConstraintLayout clCalcMethod2Percent, @NonNull ConstraintLayout clCalcMethod2Price,
      @NonNull ConstraintLayout clCalcRate, @NonNull ConstraintLayout clCalcRateGjj,
      @NonNull ConstraintLayout clCalcRateSd, @NonNull ConstraintLayout clCalcRootView,
      @NonNull ConstraintLayout clCalcType, @NonNull ConstraintLayout clCalcType3,
      @NonNull ConstraintLayout clCalcType3Price, @NonNull ConstraintLayout clCalcType3Price2,
      @NonNull ConstraintLayout clCalcYear, @NonNull EditText etCalcMethod2Area,
      @NonNull EditText etCalcMethod2Price, @NonNull EditText etCalcTotal,
      @NonNull EditText etCalcType3Price, @NonNull EditText etCalcType3Price2,
      @NonNull ToolbarNoLineBinding includeToolbar, @NonNull ImageView ivCalcArrowGjj,
      @NonNull ImageView ivCalcArrowMethod, @NonNull ImageView ivCalcArrowMethod2,
      @NonNull ImageView ivCalcArrowRate, @NonNull ImageView ivCalcArrowRateSd,
      @NonNull ImageView ivCalcArrowType, @NonNull ImageView ivCalcArrowYear,
      @NonNull TextView tvCalcHint, @NonNull TextView tvCalcMethod,
      @NonNull TextView tvCalcMethod2AreaUnit, @NonNull TextView tvCalcMethod2Percent,
      @NonNull TextView tvCalcMethodPriceUnit, @NonNull TextView tvCalcRate,
      @NonNull TextView tvCalcRateGjj, @NonNull TextView tvCalcRateSd,
      @NonNull TextView tvCalcTotalUnit, @NonNull TextView tvCalcType,
      @NonNull TextView tvCalcType3Price2Unit, @NonNull TextView tvCalcType3PriceUnit,
      @NonNull TextView tvCalcYear) {
    this.rootView = rootView;
    this.btnCalcStart = btnCalcStart;
    this.clCalcMethod = clCalcMethod;
    this.clCalcMethod1 = clCalcMethod1;
    this.clCalcMethod2 = clCalcMethod2;
    this.clCalcMethod2Area = clCalcMethod2Area;
    this.clCalcMethod2Percent = clCalcMethod2Percent;
    this.clCalcMethod2Price = clCalcMethod2Price;
    this.clCalcRate = clCalcRate;
    this.clCalcRateGjj = clCalcRateGjj;
    this.clCalcRateSd = clCalcRateSd;
    this.clCalcRootView = clCalcRootView;
    this.clCalcType = clCalcType;
    this.clCalcType3 = clCalcType3;
    this.clCalcType3Price = clCalcType3Price;
    this.clCalcType3Price2 = clCalcType3Price2;
    this.clCalcYear = clCalcYear;
    this.etCalcMethod2Area = etCalcMethod2Area;
    this.etCalcMethod2Price = etCalcMethod2Price;
    this.etCalcTotal = etCalcTotal;
    this.etCalcType3Price = etCalcType3Price;
    this.etCalcType3Price2 = etCalcType3Price2;
    this.includeToolbar = includeToolbar;
    this.ivCalcArrowGjj = ivCalcArrowGjj;
    this.ivCalcArrowMethod = ivCalcArrowMethod;
    this.ivCalcArrowMethod2 = ivCalcArrowMethod2;
    this.ivCalcArrowRate = ivCalcArrowRate;
    this.ivCalcArrowRateSd = ivCalcArrowRateSd;
    this.ivCalcArrowType = ivCalcArrowType;
    this.ivCalcArrowYear = ivCalcArrowYear;
    this.tvCalcHint = tvCalcHint;
    this.tvCalcMethod = tvCalcMethod;
    this.tvCalcMethod2AreaUnit = tvCalcMethod2AreaUnit;
    this.tvCalcMethod2Percent = tvCalcMethod2Percent;
    this.tvCalcMethodPriceUnit = tvCalcMethodPriceUnit;
    this.tvCalcRate = tvCalcRate;
    this.tvCalcRateGjj = tvCalcRateGjj;
    this.tvCalcRateSd = tvCalcRateSd;
    this.tvCalcTotalUnit = tvCalcTotalUnit;
    this.tvCalcType = tvCalcType;
    this.tvCalcType3Price2Unit = tvCalcType3Price2Unit;
    this.tvCalcType3PriceUnit = tvCalcType3PriceUnit;
    this.tvCalcYear = tvCalcYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object stored in clCalcRootView, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityCalcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With a null parent the inflater has no
    // container to build layout parameters for, so the root's layout_ attributes from XML are not
    // applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create layout parameters suited
    // to that parent without adding the view. The attach is done explicitly below, so the same
    // path serves both cases.
    View root = inflater.inflate(R.layout.activity_calc, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the root may already sit in parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityCalcBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, and each one sets id before searching, so id names the most
    // recent lookup whenever a break leaves the block.
    missingId: {
      id = R.id.btn_calc_start;
      // findViewById searches rootView and its descendants and returns null when nothing has this
      // id. The generic result is inferred as Button, so a view of another class under this id
      // fails with ClassCastException here, not with the missing-view message.
      Button btnCalcStart = rootView.findViewById(id);
      if (btnCalcStart == null) {
        break missingId;
      }

      id = R.id.cl_calc_method;
      ConstraintLayout clCalcMethod = rootView.findViewById(id);
      if (clCalcMethod == null) {
        break missingId;
      }

      id = R.id.cl_calc_method1;
      ConstraintLayout clCalcMethod1 = rootView.findViewById(id);
      if (clCalcMethod1 == null) {
        break missingId;
      }

      id = R.id.cl_calc_method2;
      ConstraintLayout clCalcMethod2 = rootView.findViewById(id);
      if (clCalcMethod2 == null) {
        break missingId;
      }

      id = R.id.cl_calc_method2_area;
      ConstraintLayout clCalcMethod2Area = rootView.findViewById(id);
      if (clCalcMethod2Area == null) {
        break missingId;
      }

      id = R.id.cl_calc_method2_percent;
      ConstraintLayout clCalcMethod2Percent = rootView.findViewById(id);
      if (clCalcMethod2Percent == null) {
        break missingId;
      }

      id = R.id.cl_calc_method2_price;
      ConstraintLayout clCalcMethod2Price = rootView.findViewById(id);
      if (clCalcMethod2Price == null) {
        break missingId;
      }

      id = R.id.cl_calc_rate;
      ConstraintLayout clCalcRate = rootView.findViewById(id);
      if (clCalcRate == null) {
        break missingId;
      }

      id = R.id.cl_calc_rate_gjj;
      ConstraintLayout clCalcRateGjj = rootView.findViewById(id);
      if (clCalcRateGjj == null) {
        break missingId;
      }

      id = R.id.cl_calc_rate_sd;
      ConstraintLayout clCalcRateSd = rootView.findViewById(id);
      if (clCalcRateSd == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and because no id is set, this
      // step cannot report a missing view.
      ConstraintLayout clCalcRootView = (ConstraintLayout) rootView;

      id = R.id.cl_calc_type;
      ConstraintLayout clCalcType = rootView.findViewById(id);
      if (clCalcType == null) {
        break missingId;
      }

      id = R.id.cl_calc_type3;
      ConstraintLayout clCalcType3 = rootView.findViewById(id);
      if (clCalcType3 == null) {
        break missingId;
      }

      id = R.id.cl_calc_type3_price;
      ConstraintLayout clCalcType3Price = rootView.findViewById(id);
      if (clCalcType3Price == null) {
        break missingId;
      }

      id = R.id.cl_calc_type3_price2;
      ConstraintLayout clCalcType3Price2 = rootView.findViewById(id);
      if (clCalcType3Price2 == null) {
        break missingId;
      }

      id = R.id.cl_calc_year;
      ConstraintLayout clCalcYear = rootView.findViewById(id);
      if (clCalcYear == null) {
        break missingId;
      }

      id = R.id.et_calc_method2_area;
      EditText etCalcMethod2Area = rootView.findViewById(id);
      if (etCalcMethod2Area == null) {
        break missingId;
      }

      id = R.id.et_calc_method2_price;
      EditText etCalcMethod2Price = rootView.findViewById(id);
      if (etCalcMethod2Price == null) {
        break missingId;
      }

      id = R.id.et_calc_total;
      EditText etCalcTotal = rootView.findViewById(id);
      if (etCalcTotal == null) {
        break missingId;
      }

      id = R.id.et_calc_type3_price;
      EditText etCalcType3Price = rootView.findViewById(id);
      if (etCalcType3Price == null) {
        break missingId;
      }

      id = R.id.et_calc_type3_price2;
      EditText etCalcType3Price2 = rootView.findViewById(id);
      if (etCalcType3Price2 == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Read as a plain View because only its presence is checked here; its contents are left to
      // ToolbarNoLineBinding.bind.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Any failure inside the nested bind surfaces from this call rather than through the
      // missing-view message at the end of this method.
      ToolbarNoLineBinding binding_includeToolbar = ToolbarNoLineBinding.bind(includeToolbar);

      id = R.id.iv_calc_arrow_gjj;
      ImageView ivCalcArrowGjj = rootView.findViewById(id);
      if (ivCalcArrowGjj == null) {
        break missingId;
      }

      id = R.id.iv_calc_arrow_method;
      ImageView ivCalcArrowMethod = rootView.findViewById(id);
      if (ivCalcArrowMethod == null) {
        break missingId;
      }

      id = R.id.iv_calc_arrow_method2;
      ImageView ivCalcArrowMethod2 = rootView.findViewById(id);
      if (ivCalcArrowMethod2 == null) {
        break missingId;
      }

      id = R.id.iv_calc_arrow_rate;
      ImageView ivCalcArrowRate = rootView.findViewById(id);
      if (ivCalcArrowRate == null) {
        break missingId;
      }

      id = R.id.iv_calc_arrow_rate_sd;
      ImageView ivCalcArrowRateSd = rootView.findViewById(id);
      if (ivCalcArrowRateSd == null) {
        break missingId;
      }

      id = R.id.iv_calc_arrow_type;
      ImageView ivCalcArrowType = rootView.findViewById(id);
      if (ivCalcArrowType == null) {
        break missingId;
      }

      id = R.id.iv_calc_arrow_year;
      ImageView ivCalcArrowYear = rootView.findViewById(id);
      if (ivCalcArrowYear == null) {
        break missingId;
      }

      // Example: if every earlier view exists but tv_calc_hint does not, id holds
      // R.id.tv_calc_hint when the break leaves the block, and the exception names that resource.
      // Later ids such as tv_calc_year are never searched.
      id = R.id.tv_calc_hint;
      TextView tvCalcHint = rootView.findViewById(id);
      if (tvCalcHint == null) {
        break missingId;
      }

      id = R.id.tv_calc_method;
      TextView tvCalcMethod = rootView.findViewById(id);
      if (tvCalcMethod == null) {
        break missingId;
      }

      id = R.id.tv_calc_method2_area_unit;
      TextView tvCalcMethod2AreaUnit = rootView.findViewById(id);
      if (tvCalcMethod2AreaUnit == null) {
        break missingId;
      }

      id = R.id.tv_calc_method2_percent;
      TextView tvCalcMethod2Percent = rootView.findViewById(id);
      if (tvCalcMethod2Percent == null) {
        break missingId;
      }

      id = R.id.tv_calc_method_price_unit;
      TextView tvCalcMethodPriceUnit = rootView.findViewById(id);
      if (tvCalcMethodPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_calc_rate;
      TextView tvCalcRate = rootView.findViewById(id);
      if (tvCalcRate == null) {
        break missingId;
      }

      id = R.id.tv_calc_rate_gjj;
      TextView tvCalcRateGjj = rootView.findViewById(id);
      if (tvCalcRateGjj == null) {
        break missingId;
      }

      id = R.id.tv_calc_rate_sd;
      TextView tvCalcRateSd = rootView.findViewById(id);
      if (tvCalcRateSd == null) {
        break missingId;
      }

      id = R.id.tv_calc_total_unit;
      TextView tvCalcTotalUnit = rootView.findViewById(id);
      if (tvCalcTotalUnit == null) {
        break missingId;
      }

      id = R.id.tv_calc_type;
      TextView tvCalcType = rootView.findViewById(id);
      if (tvCalcType == null) {
        break missingId;
      }

      id = R.id.tv_calc_type3_price2_unit;
      TextView tvCalcType3Price2Unit = rootView.findViewById(id);
      if (tvCalcType3Price2Unit == null) {
        break missingId;
      }

      id = R.id.tv_calc_type3_price_unit;
      TextView tvCalcType3PriceUnit = rootView.findViewById(id);
      if (tvCalcType3PriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_calc_year;
      TextView tvCalcYear = rootView.findViewById(id);
      if (tvCalcYear == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the private rootView
      // field, giving the same object as clCalcRootView.
      return new ActivityCalcBinding((ConstraintLayout) rootView, btnCalcStart, clCalcMethod,
          clCalcMethod1, clCalcMethod2, clCalcMethod2Area, clCalcMethod2Percent, clCalcMethod2Price,
          clCalcRate, clCalcRateGjj, clCalcRateSd, clCalcRootView, clCalcType, clCalcType3,
          clCalcType3Price, clCalcType3Price2, clCalcYear, etCalcMethod2Area, etCalcMethod2Price,
          etCalcTotal, etCalcType3Price, etCalcType3Price2, binding_includeToolbar, ivCalcArrowGjj,
          ivCalcArrowMethod, ivCalcArrowMethod2, ivCalcArrowRate, ivCalcArrowRateSd, ivCalcArrowType,
          ivCalcArrowYear, tvCalcHint, tvCalcMethod, tvCalcMethod2AreaUnit, tvCalcMethod2Percent,
          tvCalcMethodPriceUnit, tvCalcRate, tvCalcRateGjj, tvCalcRateSd, tvCalcTotalUnit,
          tvCalcType, tvCalcType3Price2Unit, tvCalcType3PriceUnit, tvCalcYear);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
