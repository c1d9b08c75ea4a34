/*
 * Gives typed access to the activity_write_comment layout: a ConstraintLayout root and nine
 * required views, among them two RadioButton fields, a RadioGroup, a RatingBar and an EditText,
 * plus a ToolbarNoLineBinding for the included toolbar. inflate builds the tree and hands it to
 * bind. bind resolves each id under the root and constructs the binding only when every lookup
 * returns a view; otherwise it throws NullPointerException naming the first absent id.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ActivityWriteCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the root, distinct from rootView and found by its own id.
   */
  @NonNull
  public final ConstraintLayout clWriteCommentScore;

  @NonNull
  public final EditText etWriteCommentContent;

  @NonNull
  public final ToolbarNoLineBinding includeToolbar;

  /**
   * Looked up directly under the root, independently of radioGroupComment, so bind does not tie
   * the buttons to that group.
   */
  @NonNull
  public final RadioButton radioButton01;

  @NonNull
  public final RadioButton radioButton02;

  @NonNull
  public final RadioGroup radioGroupComment;

  @NonNull
  public final RatingBar ratingBarWriteComment;

  @NonNull
  public final TextView tvWriteCommentShow;

  @NonNull
  public final TextView tvWriteCommentSubmit;

  private ActivityWriteCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWriteCommentScore, @NonNull EditText etWriteCommentContent,
      @NonNull ToolbarNoLineBinding includeToolbar, @NonNull RadioButton radioButton01,
      @NonNull RadioButton radioButton02, @NonNull RadioGroup radioGroupComment,
      @NonNull RatingBar ratingBarWriteComment, @NonNull TextView tvWriteCommentShow,
      @NonNull TextView tvWriteCommentSubmit) {
    this.rootView = rootView;
    this.clWriteCommentScore = clWriteCommentScore;
    this.etWriteCommentContent = etWriteCommentContent;
    this.includeToolbar = includeToolbar;
    this.radioButton01 = radioButton01;
    this.radioButton02 = radioButton02;
    this.radioGroupComment = radioGroupComment;
    this.ratingBarWriteComment = ratingBarWriteComment;
    this.tvWriteCommentShow = tvWriteCommentShow;
    this.tvWriteCommentSubmit = tvWriteCommentSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the inflated root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_write_comment, parent, false);
    // With a null parent this addView throws NullPointerException, so a parent is required
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteCommentBinding bind(@NonNull View rootView) {
    // Updated before every findViewById, so the exception reports exactly the id whose lookup
    // returned null. For example, if only tv_write_comment_show is missing, the block exits there
    // with that id, and tv_write_comment_submit is never looked up.
    int id;
    missingId: {
      id = R.id.cl_write_comment_score;
      ConstraintLayout clWriteCommentScore = (ConstraintLayout) rootView.findViewById(id);
      if (clWriteCommentScore == null) {
        break missingId;
      }

      id = R.id.et_write_comment_content;
      EditText etWriteCommentContent = (EditText) rootView.findViewById(id);
      if (etWriteCommentContent == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Found as a plain View because only its nested binding is stored.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarNoLineBinding binding_includeToolbar = ToolbarNoLineBinding.bind(includeToolbar);

      id = R.id.radioButton01;
      // A view of another type under this id raises ClassCastException at this cast, not the
      // missing-view error.
      RadioButton radioButton01 = (RadioButton) rootView.findViewById(id);
      if (radioButton01 == null) {
        break missingId;
      }

      id = R.id.radioButton02;
      RadioButton radioButton02 = (RadioButton) rootView.findViewById(id);
      if (radioButton02 == null) {
        break missingId;
      }

      id = R.id.radioGroup_comment;
      RadioGroup radioGroupComment = (RadioGroup) rootView.findViewById(id);
      if (radioGroupComment == null) {
        break missingId;
      }

      id = R.id.ratingBar_write_comment;
      RatingBar ratingBarWriteComment = (RatingBar) rootView.findViewById(id);
      if (ratingBarWriteComment == null) {
        break missingId;
      }

      id = R.id.tv_write_comment_show;
      TextView tvWriteCommentShow = (TextView) rootView.findViewById(id);
      if (tvWriteCommentShow == null) {
        break missingId;
      }

      id = R.id.tv_write_comment_submit;
      TextView tvWriteCommentSubmit = (TextView) rootView.findViewById(id);
      if (tvWriteCommentSubmit == null) {
        break missingId;
      }

      // Reached only when all nine lookups have passed; the root cast needs rootView to be a
      // ConstraintLayout.
      return new ActivityWriteCommentBinding((ConstraintLayout) rootView, clWriteCommentScore,
          etWriteCommentContent, binding_includeToolbar, radioButton01, radioButton02,
          radioGroupComment, ratingBarWriteComment, tvWriteCommentShow, tvWriteCommentSubmit);
    }
    // Reports the resource name, e.g. "com.brametec.woniuge:id/tv_write_comment_submit", instead of
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
