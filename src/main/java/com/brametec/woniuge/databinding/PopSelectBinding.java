/*
 * Binds the pop_select layout, whose root is a LinearLayout, to typed fields for a cancel entry
 * and two menu entries. inflate creates the tree and delegates to bind. bind resolves the three
 * TextViews in order and builds the binding only when all exist, so the fields are never null.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class PopSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopSelectCancel;

  @NonNull
  public final TextView tvPopSelectMenu1;

  @NonNull
  public final TextView tvPopSelectMenu2;

  private PopSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPopSelectCancel,
      @NonNull TextView tvPopSelectMenu1, @NonNull TextView tvPopSelectMenu2) {
    this.rootView = rootView;
    this.tvPopSelectCancel = tvPopSelectCancel;
    this.tvPopSelectMenu1 = tvPopSelectMenu1;
    this.tvPopSelectMenu2 = tvPopSelectMenu2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; inflation never attaches, so the returned
    // view is the layout's own root.
    View root = inflater.inflate(R.layout.pop_select, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_pop_select_cancel;
      // Each lookup assigns to a TextView, so a view of another class under this id throws
      // ClassCastException instead of reaching the missing-id message.
      TextView tvPopSelectCancel = rootView.findViewById(id);
      if (tvPopSelectCancel == null) {
        break missingId;
      }

      id = R.id.tv_pop_select_menu1;
      TextView tvPopSelectMenu1 = rootView.findViewById(id);
      if (tvPopSelectMenu1 == null) {
        break missingId;
      }

      id = R.id.tv_pop_select_menu2;
      TextView tvPopSelectMenu2 = rootView.findViewById(id);
      if (tvPopSelectMenu2 == null) {
        break missingId;
      }

      // Requires the view given to bind to be a LinearLayout; a ConstraintLayout root from another
      // layout would fail here.
      return new PopSelectBinding((LinearLayout) rootView, tvPopSelectCancel, tvPopSelectMenu1,
          tvPopSelectMenu2);
    }
    // Only a break reaches this. id then holds the first failed lookup; for example, a missing
    // tv_pop_select_menu2 is reported even though the two entries before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
