/*
 * Binds the item_custom layout, whose ConstraintLayout root holds one required CheckBox. inflate
 * builds the tree and passes its root to bind, which finds the check box by id or throws naming
 * the missing id.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxCustomItem;

  private ItemCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxCustomItem) {
    this.rootView = rootView;
    this.checkBoxCustomItem = checkBoxCustomItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the item itself; the parent, if given, only
    // supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkBox_custom_item;
      CheckBox checkBoxCustomItem = rootView.findViewById(id);
      if (checkBoxCustomItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the check box is found but the root is not a
      // ConstraintLayout.
      return new ItemCustomBinding((ConstraintLayout) rootView, checkBoxCustomItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
