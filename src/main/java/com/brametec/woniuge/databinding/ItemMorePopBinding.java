/*
 * Wraps the item_more_pop layout, whose ConstraintLayout root holds a single checkbox. inflate
 * creates the layout, and bind resolves the checkbox by ID, throwing with that ID's resource name
 * if it is absent.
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

public final class ItemMorePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbMorePopItem;

  private ItemMorePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbMorePopItem) {
    this.rootView = rootView;
    this.cbMorePopItem = cbMorePopItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; the inflater itself never attaches
   * the root.
   */
  @NonNull
  public static ItemMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorePopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cb_more_pop_item;
      CheckBox cbMorePopItem = rootView.findViewById(id);
      if (cbMorePopItem == null) {
        break missingId;
      }

      // With the checkbox found, only the root cast can still fail, when the root is not a
      // ConstraintLayout.
      return new ItemMorePopBinding((ConstraintLayout) rootView, cbMorePopItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
