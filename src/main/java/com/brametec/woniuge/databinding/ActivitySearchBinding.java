/*
 * Wraps the activity_search layout, a RelativeLayout root with sixteen child views: four
 * ConstraintLayouts, an EditText, two ImageViews, a FlowLayout, a LinearLayout, a ListView, a
 * RelativeLayout, a RecyclerView and four TextViews. bind looks each one up by id in a fixed
 * order. It stops at the first absent view and throws with its resource name; otherwise it builds
 * the instance whose final fields expose the views. Both inflate overloads lead into bind, and
 * getRoot returns the RelativeLayout root.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.FlowLayout;

/**
 * Holds one final reference for each bound view. The private constructor makes bind the only
 * source of instances, so every field is non-null once the object is built.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchCity;

  @NonNull
  public final ConstraintLayout clSearchHistoryLabel;

  @NonNull
  public final ConstraintLayout clSearchMatching;

  @NonNull
  public final ConstraintLayout clSearchToolbar;

  @NonNull
  public final EditText etSearchInput;

  /**
   * FlowLayout is a project widget; the field type fixes the class the fl_search_hot view must
   * have, and any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final FlowLayout flSearchHot;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ImageView ivSearchInputEmpty;

  @NonNull
  public final LinearLayout llSearchHistory;

  /**
   * A ListView is held here and a RecyclerView below. This class sets no adapter on either; it
   * only stores the references.
   */
  @NonNull
  public final ListView lvSearchHistory;

  @NonNull
  public final RelativeLayout rlSearchHot;

  @NonNull
  public final RecyclerView rvSearchMatching;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSearchCity;

  @NonNull
  public final TextView tvSearchHistoryClear;

  @NonNull
  public final TextView tvSearchHotLabel;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clSearchCity, @NonNull ConstraintLayout clSearchHistoryLabel,
      @NonNull ConstraintLayout clSearchMatching, @NonNull ConstraintLayout clSearchToolbar,
      @NonNull EditText etSearchInput, @NonNull FlowLayout flSearchHot,
      @NonNull ImageView ivSearchIcon, @NonNull ImageView ivSearchInputEmpty,
      @NonNull LinearLayout llSearchHistory, @NonNull ListView lvSearchHistory,
      @NonNull RelativeLayout rlSearchHot, @NonNull RecyclerView rvSearchMatching,
      @NonNull TextView tvSearchCancel, @NonNull TextView tvSearchCity,
      @NonNull TextView tvSearchHistoryClear, @NonNull TextView tvSearchHotLabel) {
    this.rootView = rootView;
    this.clSearchCity = clSearchCity;
    this.clSearchHistoryLabel = clSearchHistoryLabel;
    this.clSearchMatching = clSearchMatching;
    this.clSearchToolbar = clSearchToolbar;
    this.etSearchInput = etSearchInput;
    this.flSearchHot = flSearchHot;
    this.ivSearchIcon = ivSearchIcon;
    this.ivSearchInputEmpty = ivSearchInputEmpty;
    this.llSearchHistory = llSearchHistory;
    this.lvSearchHistory = lvSearchHistory;
    this.rlSearchHot = rlSearchHot;
    this.rvSearchMatching = rvSearchMatching;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSearchCity = tvSearchCity;
    this.tvSearchHistoryClear = tvSearchHistoryClear;
    this.tvSearchHotLabel = tvSearchHotLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false lets the inflater derive the root's layout params from it while
    // returning the layout root itself. With attachToRoot true, parent would come back instead and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // All sixteen lookups share one label. Each one sets id first, so the throw below reports
    // exactly the lookup that failed.
    missingId: {
      id = R.id.cl_search_city;
      // findViewById matches rootView itself if it carries the id, and otherwise searches the
      // descendants. The first match found is kept.
      ConstraintLayout clSearchCity = rootView.findViewById(id);
      if (clSearchCity == null) {
        break missingId;
      }

      id = R.id.cl_search_history_label;
      ConstraintLayout clSearchHistoryLabel = rootView.findViewById(id);
      if (clSearchHistoryLabel == null) {
        break missingId;
      }

      id = R.id.cl_search_matching;
      ConstraintLayout clSearchMatching = rootView.findViewById(id);
      if (clSearchMatching == null) {
        break missingId;
      }

      id = R.id.cl_search_toolbar;
      ConstraintLayout clSearchToolbar = rootView.findViewById(id);
      if (clSearchToolbar == null) {
        break missingId;
      }

      id = R.id.et_search_input;
      EditText etSearchInput = rootView.findViewById(id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.fl_search_hot;
      FlowLayout flSearchHot = rootView.findViewById(id);
      if (flSearchHot == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_input_empty;
      ImageView ivSearchInputEmpty = rootView.findViewById(id);
      if (ivSearchInputEmpty == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = rootView.findViewById(id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.lv_search_history;
      ListView lvSearchHistory = rootView.findViewById(id);
      if (lvSearchHistory == null) {
        break missingId;
      }

      id = R.id.rl_search_hot;
      RelativeLayout rlSearchHot = rootView.findViewById(id);
      if (rlSearchHot == null) {
        break missingId;
      }

      id = R.id.rv_search_matching;
      RecyclerView rvSearchMatching = rootView.findViewById(id);
      if (rvSearchMatching == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = rootView.findViewById(id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_city;
      TextView tvSearchCity = rootView.findViewById(id);
      if (tvSearchCity == null) {
        break missingId;
      }

      id = R.id.tv_search_history_clear;
      TextView tvSearchHistoryClear = rootView.findViewById(id);
      if (tvSearchHistoryClear == null) {
        break missingId;
      }

      id = R.id.tv_search_hot_label;
      TextView tvSearchHotLabel = rootView.findViewById(id);
      if (tvSearchHotLabel == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast fails with ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivitySearchBinding((RelativeLayout) rootView, clSearchCity,
          clSearchHistoryLabel, clSearchMatching, clSearchToolbar, etSearchInput, flSearchHot,
          ivSearchIcon, ivSearchInputEmpty, llSearchHistory, lvSearchHistory, rlSearchHot,
          rvSearchMatching, tvSearchCancel, tvSearchCity, tvSearchHistoryClear, tvSearchHotLabel);
    }
    // Example: if only tv_search_cancel were absent, the twelve earlier lookups pass, the
    // thirteenth breaks, and the message ends with :id/tv_search_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and out of both inflate overloads. A layout that lacks
    // a required view therefore fails at binding rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
