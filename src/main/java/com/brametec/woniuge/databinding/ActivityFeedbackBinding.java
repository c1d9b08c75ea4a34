/*
 * Maps the feedback screen's layout to typed fields. It has a ConstraintLayout root, a submit
 * Button, a content EditText, an unlined toolbar, two RecyclerViews for added images and options,
 * an input-tips TextView and a TipView. inflate creates the tree and passes it to bind. bind finds
 * each required view in a fixed order, binds the toolbar separately, and returns the binding only
 * when nothing is missing.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.TipView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFeedbackSubmit;

  @NonNull
  public final EditText etFeedbackContent;

  /**
   * This screen uses the toolbar variant bound by ToolbarNoLineBinding.
   */
  @NonNull
  public final ToolbarNoLineBinding includeToolbar;

  /**
   * Both RecyclerView fields share a type and are distinguished only by their IDs in bind.
   */
  @NonNull
  public final RecyclerView rvFeedbackAddImg;

  @NonNull
  public final RecyclerView rvFeedbackOption;

  @NonNull
  public final TextView tvFeedbackInputTips;

  @NonNull
  public final TipView tvTipFeedback;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFeedbackSubmit, @NonNull EditText etFeedbackContent,
      @NonNull ToolbarNoLineBinding includeToolbar, @NonNull RecyclerView rvFeedbackAddImg,
      @NonNull RecyclerView rvFeedbackOption, @NonNull TextView tvFeedbackInputTips,
      @NonNull TipView tvTipFeedback) {
    this.rootView = rootView;
    this.btnFeedbackSubmit = btnFeedbackSubmit;
    this.etFeedbackContent = etFeedbackContent;
    this.includeToolbar = includeToolbar;
    this.rvFeedbackAddImg = rvFeedbackAddImg;
    this.rvFeedbackOption = rvFeedbackOption;
    this.tvFeedbackInputTips = tvFeedbackInputTips;
    this.tvTipFeedback = tvTipFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the returned View is the layout root that
    // bind expects to cast.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // This runs only when attaching is requested; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup jumps past the constructor to the throw below, with id naming the view that
    // failed. For example, if both rv_feedback_option and tvTip_feedback are absent,
    // rv_feedback_option is reported.
    missingId: {
      id = R.id.btn_feedback_submit;
      Button btnFeedbackSubmit = rootView.findViewById(id);
      if (btnFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.et_feedback_content;
      EditText etFeedbackContent = rootView.findViewById(id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested toolbar bind performs its own checks and may throw before the two RecyclerViews
      // are looked up.
      ToolbarNoLineBinding binding_includeToolbar = ToolbarNoLineBinding.bind(includeToolbar);

      id = R.id.rv_feedback_add_img;
      RecyclerView rvFeedbackAddImg = rootView.findViewById(id);
      if (rvFeedbackAddImg == null) {
        break missingId;
      }

      id = R.id.rv_feedback_option;
      RecyclerView rvFeedbackOption = rootView.findViewById(id);
      if (rvFeedbackOption == null) {
        break missingId;
      }

      id = R.id.tv_feedback_input_tips;
      TextView tvFeedbackInputTips = rootView.findViewById(id);
      if (tvFeedbackInputTips == null) {
        break missingId;
      }

      id = R.id.tvTip_feedback;
      TipView tvTipFeedback = rootView.findViewById(id);
      if (tvTipFeedback == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnFeedbackSubmit,
          etFeedbackContent, binding_includeToolbar, rvFeedbackAddImg, rvFeedbackOption,
          tvFeedbackInputTips, tvTipFeedback);
    }
    // The numeric ID is resolved to its resource name so the exception identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
