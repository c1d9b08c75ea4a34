/*
 * Binds the layout_spell_member layout, a LinearLayout root with one ImageView and one TextView
 * exposed as non-null fields. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up iv_spell_member and then tv_spell_member, throwing on the first that is missing.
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
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class LayoutSpellMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSpellMember;

  @NonNull
  public final TextView tvSpellMember;

  /**
   * Private, so instances come only from bind once both children are found.
   */
  private LayoutSpellMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSpellMember, @NonNull TextView tvSpellMember) {
    this.rootView = rootView;
    this.ivSpellMember = ivSpellMember;
    this.tvSpellMember = tvSpellMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpellMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpellMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the returned view is the layout root; the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_spell_member, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, and a child found by ID but of the wrong class fails with
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static LayoutSpellMemberBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the ID of the first view that was not found.
    int id;
    // For example, if iv_spell_member is present but tv_spell_member is not, the block is left
    // with id set to R.id.tv_spell_member.
    missingId: {
      id = R.id.iv_spell_member;
      ImageView ivSpellMember = rootView.findViewById(id);
      if (ivSpellMember == null) {
        break missingId;
      }

      id = R.id.tv_spell_member;
      TextView tvSpellMember = rootView.findViewById(id);
      if (tvSpellMember == null) {
        break missingId;
      }

      return new LayoutSpellMemberBinding((LinearLayout) rootView, ivSpellMember, tvSpellMember);
    }
    // getResourceName turns the failing ID into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
