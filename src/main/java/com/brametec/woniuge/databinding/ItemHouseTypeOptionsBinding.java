/*
 * Binds the item_house_type_options layout, whose only looked-up child is the TextView
 * tvOptionsContent. inflate builds the tree and passes its top view to bind. bind finds the child
 * by id and wraps it with the root, cast to ConstraintLayout. If the child is missing, bind throws
 * a NullPointerException naming its id.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemHouseTypeOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOptionsContent;

  private ItemHouseTypeOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOptionsContent) {
    this.rootView = rootView;
    this.tvOptionsContent = tvOptionsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseTypeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseTypeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the layout's own top view; parent only supplies
    // LayoutParams for it.
    View root = inflater.inflate(R.layout.item_house_type_options, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseTypeOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the view that is not found.
    int id;
    missingId: {
      id = R.id.tv_options_content;
      TextView tvOptionsContent = rootView.findViewById(id);
      if (tvOptionsContent == null) {
        break missingId;
      }

      // The root given to bind must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemHouseTypeOptionsBinding((ConstraintLayout) rootView, tvOptionsContent);
    }
    // Names the missing view, for example "com.brametec.woniuge:id/tv_options_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
