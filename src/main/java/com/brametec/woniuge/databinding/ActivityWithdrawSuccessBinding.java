/*
 * Binds the activity_withdraw_success layout to a ConstraintLayout root and eight required views:
 * a button, three LinearLayout and three ImageView fields numbered 1 to 3, and a
 * ToolbarNoLineBinding built over the included toolbar. The inflate overloads produce the view
 * tree and delegate to bind, which is the only path to the private constructor. bind checks the
 * views one by one and either returns a fully populated instance or throws; it never returns a
 * partial one.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ActivityWithdrawSuccessBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, narrowed to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnWithdrawSuccessSubmit;

  /**
   * bind casts the found view to LinearLayout, so the layout must declare a LinearLayout or a
   * subclass under cl_withdraw_success_step1.
   */
  @NonNull
  public final LinearLayout clWithdrawSuccessStep1;

  @NonNull
  public final LinearLayout clWithdrawSuccessStep2;

  @NonNull
  public final LinearLayout clWithdrawSuccessStep3;

  @NonNull
  public final ToolbarNoLineBinding includeToolbar;

  @NonNull
  public final ImageView ivWithdrawSuccessStep1;

  @NonNull
  public final ImageView ivWithdrawSuccessStep2;

  @NonNull
  public final ImageView ivWithdrawSuccessStep3;

  private ActivityWithdrawSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWithdrawSuccessSubmit, @NonNull LinearLayout clWithdrawSuccessStep1,
      @NonNull LinearLayout clWithdrawSuccessStep2, @NonNull LinearLayout clWithdrawSuccessStep3,
      @NonNull ToolbarNoLineBinding includeToolbar, @NonNull ImageView ivWithdrawSuccessStep1,
      @NonNull ImageView ivWithdrawSuccessStep2, @NonNull ImageView ivWithdrawSuccessStep3) {
    this.rootView = rootView;
    this.btnWithdrawSuccessSubmit = btnWithdrawSuccessSubmit;
    this.clWithdrawSuccessStep1 = clWithdrawSuccessStep1;
    this.clWithdrawSuccessStep2 = clWithdrawSuccessStep2;
    this.clWithdrawSuccessStep3 = clWithdrawSuccessStep3;
    this.includeToolbar = includeToolbar;
    this.ivWithdrawSuccessStep1 = ivWithdrawSuccessStep1;
    this.ivWithdrawSuccessStep2 = ivWithdrawSuccessStep2;
    this.ivWithdrawSuccessStep3 = ivWithdrawSuccessStep3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated root itself rather than the
    // parent, which bind needs; the addView below then attaches it if asked.
    View root = inflater.inflate(R.layout.activity_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; when a break leaves the block, it names the view that was
    // null for the message below.
    int id;
    // Each break exits this block early, skipping the return and landing on the exception path.
    missingId: {
      id = R.id.btn_withdraw_success_submit;
      Button btnWithdrawSuccessSubmit = (Button) rootView.findViewById(id);
      if (btnWithdrawSuccessSubmit == null) {
        break missingId;
      }

      id = R.id.cl_withdraw_success_step1;
      LinearLayout clWithdrawSuccessStep1 = (LinearLayout) rootView.findViewById(id);
      if (clWithdrawSuccessStep1 == null) {
        break missingId;
      }

      id = R.id.cl_withdraw_success_step2;
      LinearLayout clWithdrawSuccessStep2 = (LinearLayout) rootView.findViewById(id);
      if (clWithdrawSuccessStep2 == null) {
        break missingId;
      }

      id = R.id.cl_withdraw_success_step3;
      LinearLayout clWithdrawSuccessStep3 = (LinearLayout) rootView.findViewById(id);
      if (clWithdrawSuccessStep3 == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The view found under include_toolbar becomes the root of the nested binding, so that
      // binding covers only the toolbar's subtree.
      ToolbarNoLineBinding binding_includeToolbar = ToolbarNoLineBinding.bind(includeToolbar);

      id = R.id.iv_withdraw_success_step1;
      ImageView ivWithdrawSuccessStep1 = (ImageView) rootView.findViewById(id);
      if (ivWithdrawSuccessStep1 == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_success_step2;
      ImageView ivWithdrawSuccessStep2 = (ImageView) rootView.findViewById(id);
      if (ivWithdrawSuccessStep2 == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_success_step3;
      ImageView ivWithdrawSuccessStep3 = (ImageView) rootView.findViewById(id);
      if (ivWithdrawSuccessStep3 == null) {
        break missingId;
      }

      // The ConstraintLayout cast restricts bind to trees rooted in a ConstraintLayout; any other
      // root throws ClassCastException here, after all lookups have passed.
      return new ActivityWithdrawSuccessBinding((ConstraintLayout) rootView, btnWithdrawSuccessSubmit,
          clWithdrawSuccessStep1, clWithdrawSuccessStep2, clWithdrawSuccessStep3, binding_includeToolbar,
          ivWithdrawSuccessStep1, ivWithdrawSuccessStep2, ivWithdrawSuccessStep3);
    }
    // Turns the numeric id into a readable name such as
    // "com.brametec.woniuge:id/iv_withdraw_success_step3" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
