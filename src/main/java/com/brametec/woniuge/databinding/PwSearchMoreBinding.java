/*
 * Inflates pw_search_more, or binds a root that is already inflated, and exposes fifteen child
 * views of its ConstraintLayout root: four ConstraintLayouts, four RecyclerViews, six TextViews
 * and one plain View. Each of the suffixes feature, loop, sale and type appears on one
 * ConstraintLayout, one RecyclerView and one label TextView, and two further TextViews and a View
 * stand apart. Control runs from inflate to bind to the private constructor, and bind returns only
 * after all fifteen lookups succeed, so no field is ever null.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class PwSearchMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of these four containers shares a suffix with a RecyclerView and a label TextView below,
   * but the binding only holds the references and sets up no link between them.
   */
  @NonNull
  public final ConstraintLayout clPopMoreFeature;

  @NonNull
  public final ConstraintLayout clPopMoreLoop;

  @NonNull
  public final ConstraintLayout clPopMoreSale;

  @NonNull
  public final ConstraintLayout clPopMoreType;

  @NonNull
  public final RecyclerView rvPopMoreFeature;

  @NonNull
  public final RecyclerView rvPopMoreLoop;

  @NonNull
  public final RecyclerView rvPopMoreSale;

  @NonNull
  public final RecyclerView rvPopMoreType;

  /**
   * These two TextViews have no suffix partner. The binding attaches no listeners, so any click
   * handling is set by the caller.
   */
  @NonNull
  public final TextView tvPopMoreClear;

  @NonNull
  public final TextView tvPopMoreConfirm;

  @NonNull
  public final TextView tvPopMoreFeatureLabel;

  @NonNull
  public final TextView tvPopMoreLoopLabel;

  @NonNull
  public final TextView tvPopMoreSaleLabel;

  @NonNull
  public final TextView tvPopMoreTypeLabel;

  /**
   * Declared as View, the widest type, so bind accepts a view of any class that has this ID.
   */
  @NonNull
  public final View viewPopMore;

  /**
   * The parameter order matches both the field order and the argument order in bind. Swapping two
   * parameters of the same type would still compile but would bind the wrong views.
   */
  private PwSearchMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPopMoreFeature, @NonNull ConstraintLayout clPopMoreLoop,
      @NonNull ConstraintLayout clPopMoreSale, @NonNull ConstraintLayout clPopMoreType,
      @NonNull RecyclerView rvPopMoreFeature, @NonNull RecyclerView rvPopMoreLoop,
      @NonNull RecyclerView rvPopMoreSale, @NonNull RecyclerView rvPopMoreType,
      @NonNull TextView tvPopMoreClear, @NonNull TextView tvPopMoreConfirm,
      @NonNull TextView tvPopMoreFeatureLabel, @NonNull TextView tvPopMoreLoopLabel,
      @NonNull TextView tvPopMoreSaleLabel, @NonNull TextView tvPopMoreTypeLabel,
      @NonNull View viewPopMore) {
    this.rootView = rootView;
    this.clPopMoreFeature = clPopMoreFeature;
    this.clPopMoreLoop = clPopMoreLoop;
    this.clPopMoreSale = clPopMoreSale;
    this.clPopMoreType = clPopMoreType;
    this.rvPopMoreFeature = rvPopMoreFeature;
    this.rvPopMoreLoop = rvPopMoreLoop;
    this.rvPopMoreSale = rvPopMoreSale;
    this.rvPopMoreType = rvPopMoreType;
    this.tvPopMoreClear = tvPopMoreClear;
    this.tvPopMoreConfirm = tvPopMoreConfirm;
    this.tvPopMoreFeatureLabel = tvPopMoreFeatureLabel;
    this.tvPopMoreLoopLabel = tvPopMoreLoopLabel;
    this.tvPopMoreSaleLabel = tvPopMoreSaleLabel;
    this.tvPopMoreTypeLabel = tvPopMoreTypeLabel;
    this.viewPopMore = viewPopMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwSearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached and its layout_
    // attributes get no params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, whatever the flag, so it returns the root itself. The
    // flag takes effect through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pw_search_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwSearchMoreBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in a fixed order, and id is updated before each one, so the exception
    // always names the first absent ID. For example, if the four containers and four lists exist
    // but tv_pop_more_clear does not, nine IDs are assigned, eight lookups succeed, and the
    // message names tv_pop_more_clear.
    missingId: {
      id = R.id.cl_pop_more_feature;
      ConstraintLayout clPopMoreFeature = rootView.findViewById(id);
      if (clPopMoreFeature == null) {
        break missingId;
      }

      id = R.id.cl_pop_more_loop;
      ConstraintLayout clPopMoreLoop = rootView.findViewById(id);
      if (clPopMoreLoop == null) {
        break missingId;
      }

      id = R.id.cl_pop_more_sale;
      ConstraintLayout clPopMoreSale = rootView.findViewById(id);
      if (clPopMoreSale == null) {
        break missingId;
      }

      id = R.id.cl_pop_more_type;
      ConstraintLayout clPopMoreType = rootView.findViewById(id);
      if (clPopMoreType == null) {
        break missingId;
      }

      id = R.id.rv_pop_more_feature;
      RecyclerView rvPopMoreFeature = rootView.findViewById(id);
      if (rvPopMoreFeature == null) {
        break missingId;
      }

      id = R.id.rv_pop_more_loop;
      RecyclerView rvPopMoreLoop = rootView.findViewById(id);
      if (rvPopMoreLoop == null) {
        break missingId;
      }

      id = R.id.rv_pop_more_sale;
      RecyclerView rvPopMoreSale = rootView.findViewById(id);
      if (rvPopMoreSale == null) {
        break missingId;
      }

      id = R.id.rv_pop_more_type;
      RecyclerView rvPopMoreType = rootView.findViewById(id);
      if (rvPopMoreType == null) {
        break missingId;
      }

      id = R.id.tv_pop_more_clear;
      TextView tvPopMoreClear = rootView.findViewById(id);
      if (tvPopMoreClear == null) {
        break missingId;
      }

      id = R.id.tv_pop_more_confirm;
      TextView tvPopMoreConfirm = rootView.findViewById(id);
      if (tvPopMoreConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pop_more_feature_label;
      TextView tvPopMoreFeatureLabel = rootView.findViewById(id);
      if (tvPopMoreFeatureLabel == null) {
        break missingId;
      }

      id = R.id.tv_pop_more_loop_label;
      TextView tvPopMoreLoopLabel = rootView.findViewById(id);
      if (tvPopMoreLoopLabel == null) {
        break missingId;
      }

      id = R.id.tv_pop_more_sale_label;
      TextView tvPopMoreSaleLabel = rootView.findViewById(id);
      if (tvPopMoreSaleLabel == null) {
        break missingId;
      }

      id = R.id.tv_pop_more_type_label;
      TextView tvPopMoreTypeLabel = rootView.findViewById(id);
      if (tvPopMoreTypeLabel == null) {
        break missingId;
      }

      id = R.id.view_pop_more;
      View viewPopMore = rootView.findViewById(id);
      if (viewPopMore == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong class passes all
      // the lookups and then fails here with ClassCastException.
      return new PwSearchMoreBinding((ConstraintLayout) rootView, clPopMoreFeature, clPopMoreLoop,
          clPopMoreSale, clPopMoreType, rvPopMoreFeature, rvPopMoreLoop, rvPopMoreSale,
          rvPopMoreType, tvPopMoreClear, tvPopMoreConfirm, tvPopMoreFeatureLabel,
          tvPopMoreLoopLabel, tvPopMoreSaleLabel, tvPopMoreTypeLabel, viewPopMore);
    }
    // Reached only through a break. The message carries the full resource name of the ID left in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
