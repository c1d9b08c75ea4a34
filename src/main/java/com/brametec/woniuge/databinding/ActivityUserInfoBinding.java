/*
 * Turns the R.layout.activity_user_info hierarchy into one object whose final fields hold typed
 * references to nineteen of its views, plus a nested toolbar binding built from an included
 * layout. Callers either use one of the two inflate methods, which both end in bind, or pass an
 * already inflated root to bind directly. bind looks up each view by ID in a fixed order and stops
 * at the first one that is absent, so a constructed instance never holds a null field. The
 * instance keeps no other state and only hands out the views it was given.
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

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed through getRoot. bind casts the view
   * it receives to ConstraintLayout, so a layout whose top element is another type cannot be
   * bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUnsubscribe;

  @NonNull
  public final ConstraintLayout clUserAgreement;

  @NonNull
  public final ConstraintLayout clUserInfoMobile;

  @NonNull
  public final LinearLayout clUserInfoNickname;

  @NonNull
  public final LinearLayout clUserInfoPassword;

  @NonNull
  public final ConstraintLayout clUserInfoPortrait;

  @NonNull
  public final LinearLayout clUserInfoWx;

  @NonNull
  public final ConstraintLayout clUserPrivacy;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. It wraps the toolbar
   * that the layout pulls in through an include.
   */
  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  @NonNull
  public final ImageView ivUserInfoNicknameArrow;

  @NonNull
  public final ImageView ivUserInfoPasswordArrow;

  @NonNull
  public final ImageView ivUserInfoPortrait;

  @NonNull
  public final ImageView ivUserInfoPortraitArrow;

  @NonNull
  public final ImageView ivUserInfoWxArrow;

  @NonNull
  public final TextView tvUserInfoLogout;

  @NonNull
  public final TextView tvUserInfoMobile;

  @NonNull
  public final TextView tvUserInfoNickname;

  @NonNull
  public final TextView tvUserInfoPassword;

  @NonNull
  public final TextView tvUserInfoPwdLabel;

  @NonNull
  public final TextView tvUserInfoWx;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null before calling here.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUnsubscribe, @NonNull ConstraintLayout clUserAgreement,
      @NonNull ConstraintLayout clUserInfoMobile, @NonNull LinearLayout clUserInfoNickname,
      @NonNull LinearLayout clUserInfoPassword, @NonNull ConstraintLayout clUserInfoPortrait,
      @NonNull LinearLayout clUserInfoWx, @NonNull ConstraintLayout clUserPrivacy,
      @NonNull ToolbarHasLineBinding includeToolbar, @NonNull ImageView ivUserInfoNicknameArrow,
      @NonNull ImageView ivUserInfoPasswordArrow, @NonNull ImageView ivUserInfoPortrait,
      @NonNull ImageView ivUserInfoPortraitArrow, @NonNull ImageView ivUserInfoWxArrow,
      @NonNull TextView tvUserInfoLogout, @NonNull TextView tvUserInfoMobile,
      @NonNull TextView tvUserInfoNickname, @NonNull TextView tvUserInfoPassword,
      @NonNull TextView tvUserInfoPwdLabel, @NonNull TextView tvUserInfoWx) {
    this.rootView = rootView;
    this.clUnsubscribe = clUnsubscribe;
    this.clUserAgreement = clUserAgreement;
    this.clUserInfoMobile = clUserInfoMobile;
    this.clUserInfoNickname = clUserInfoNickname;
    this.clUserInfoPassword = clUserInfoPassword;
    this.clUserInfoPortrait = clUserInfoPortrait;
    this.clUserInfoWx = clUserInfoWx;
    this.clUserPrivacy = clUserPrivacy;
    this.includeToolbar = includeToolbar;
    this.ivUserInfoNicknameArrow = ivUserInfoNicknameArrow;
    this.ivUserInfoPasswordArrow = ivUserInfoPasswordArrow;
    this.ivUserInfoPortrait = ivUserInfoPortrait;
    this.ivUserInfoPortraitArrow = ivUserInfoPortraitArrow;
    this.ivUserInfoWxArrow = ivUserInfoWxArrow;
    this.tvUserInfoLogout = tvUserInfoLogout;
    this.tvUserInfoMobile = tvUserInfoMobile;
    this.tvUserInfoNickname = tvUserInfoNickname;
    this.tvUserInfoPassword = tvUserInfoPassword;
    this.tvUserInfoPwdLabel = tvUserInfoPwdLabel;
    this.tvUserInfoWx = tvUserInfoWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received. When inflate was called without attaching,
    // adding this view to a window or parent is the caller's job.
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_* attributes from XML are
    // ignored because there is no container to build layout params for. Use the three-argument
    // form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true, so the parent is used only to build
    // layout params and the view is added in the next step. Calling with attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind only search inside root, so the result is the same whether or not root
    // was just attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its ID in id before searching. A break out of this block therefore
    // leaves id holding the first ID, in the order listed here, that was not found.
    missingId: {
      id = R.id.cl_unsubscribe;
      ConstraintLayout clUnsubscribe = rootView.findViewById(id);
      if (clUnsubscribe == null) {
        // Breaking skips the remaining lookups and the constructor. Control resumes after the
        // block, where the missing ID is reported.
        break missingId;
      }

      id = R.id.cl_user_agreement;
      ConstraintLayout clUserAgreement = rootView.findViewById(id);
      if (clUserAgreement == null) {
        break missingId;
      }

      id = R.id.cl_userInfo_mobile;
      ConstraintLayout clUserInfoMobile = rootView.findViewById(id);
      if (clUserInfoMobile == null) {
        break missingId;
      }

      id = R.id.cl_userInfo_nickname;
      LinearLayout clUserInfoNickname = rootView.findViewById(id);
      if (clUserInfoNickname == null) {
        break missingId;
      }

      id = R.id.cl_userInfo_password;
      LinearLayout clUserInfoPassword = rootView.findViewById(id);
      if (clUserInfoPassword == null) {
        break missingId;
      }

      id = R.id.cl_userInfo_portrait;
      ConstraintLayout clUserInfoPortrait = rootView.findViewById(id);
      if (clUserInfoPortrait == null) {
        break missingId;
      }

      id = R.id.cl_userInfo_wx;
      LinearLayout clUserInfoWx = rootView.findViewById(id);
      if (clUserInfoWx == null) {
        break missingId;
      }

      id = R.id.cl_user_privacy;
      ConstraintLayout clUserPrivacy = rootView.findViewById(id);
      if (clUserPrivacy == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Only the include's presence is checked here. The included view is then passed as the root
      // to the nested binding's own bind.
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      id = R.id.iv_userInfo_nickname_arrow;
      ImageView ivUserInfoNicknameArrow = rootView.findViewById(id);
      if (ivUserInfoNicknameArrow == null) {
        break missingId;
      }

      id = R.id.iv_userInfo_password_arrow;
      ImageView ivUserInfoPasswordArrow = rootView.findViewById(id);
      if (ivUserInfoPasswordArrow == null) {
        break missingId;
      }

      id = R.id.iv_userInfo_portrait;
      ImageView ivUserInfoPortrait = rootView.findViewById(id);
      if (ivUserInfoPortrait == null) {
        break missingId;
      }

      id = R.id.iv_userInfo_portrait_arrow;
      ImageView ivUserInfoPortraitArrow = rootView.findViewById(id);
      if (ivUserInfoPortraitArrow == null) {
        break missingId;
      }

      id = R.id.iv_userInfo_wx_arrow;
      ImageView ivUserInfoWxArrow = rootView.findViewById(id);
      if (ivUserInfoWxArrow == null) {
        break missingId;
      }

      id = R.id.tv_userInfo_logout;
      TextView tvUserInfoLogout = rootView.findViewById(id);
      if (tvUserInfoLogout == null) {
        break missingId;
      }

      id = R.id.tv_userInfo_mobile;
      TextView tvUserInfoMobile = rootView.findViewById(id);
      if (tvUserInfoMobile == null) {
        break missingId;
      }

      id = R.id.tv_userInfo_nickname;
      TextView tvUserInfoNickname = rootView.findViewById(id);
      if (tvUserInfoNickname == null) {
        break missingId;
      }

      id = R.id.tv_userInfo_password;
      TextView tvUserInfoPassword = rootView.findViewById(id);
      if (tvUserInfoPassword == null) {
        break missingId;
      }

      id = R.id.tv_userInfo_pwd_label;
      TextView tvUserInfoPwdLabel = rootView.findViewById(id);
      if (tvUserInfoPwdLabel == null) {
        break missingId;
      }

      id = R.id.tv_userInfo_wx;
      TextView tvUserInfoWx = rootView.findViewById(id);
      if (tvUserInfoWx == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is made only after all twenty lookups succeed. A root of
      // another type throws ClassCastException here instead of the missing-view error.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, clUnsubscribe,
          clUserAgreement, clUserInfoMobile, clUserInfoNickname, clUserInfoPassword,
          clUserInfoPortrait, clUserInfoWx, clUserPrivacy, binding_includeToolbar,
          ivUserInfoNicknameArrow, ivUserInfoPasswordArrow, ivUserInfoPortrait,
          ivUserInfoPortraitArrow, ivUserInfoWxArrow, tvUserInfoLogout, tvUserInfoMobile,
          tvUserInfoNickname, tvUserInfoPassword, tvUserInfoPwdLabel, tvUserInfoWx);
    }
    // Turns the numeric ID left by the failed lookup into its resource name for the message; for
    // example, a missing tv_userInfo_wx is reported under its full resource name. The local name
    // missingId does not clash with the block label, because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind true on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
