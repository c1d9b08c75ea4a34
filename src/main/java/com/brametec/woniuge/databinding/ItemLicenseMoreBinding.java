/*
 * Wraps the item_license_more layout: an inflate overload creates it, and bind resolves its image
 * and text children by ID, throwing an exception that names the first one missing. The root is
 * itself a LinearLayout and doubles as the llOpenMore field, so that field and getRoot return the
 * same object.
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

public final class ItemLicenseMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemOpenMore;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final LinearLayout llOpenMore;

  @NonNull
  public final TextView tvItemOpenMore;

  private ItemLicenseMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemOpenMore,
      @NonNull LinearLayout llOpenMore, @NonNull TextView tvItemOpenMore) {
    this.rootView = rootView;
    this.ivItemOpenMore = ivItemOpenMore;
    this.llOpenMore = llOpenMore;
    this.tvItemOpenMore = tvItemOpenMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLicenseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLicenseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching comes next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_license_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLicenseMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_item_open_more;
      ImageView ivItemOpenMore = rootView.findViewById(id);
      if (ivItemOpenMore == null) {
        break missingId;
      }

      // No lookup or null check for this view: the root is cast directly, so a root that is not a
      // LinearLayout throws ClassCastException here, after the image lookup has passed.
      LinearLayout llOpenMore = (LinearLayout) rootView;

      id = R.id.tv_item_open_more;
      TextView tvItemOpenMore = rootView.findViewById(id);
      if (tvItemOpenMore == null) {
        break missingId;
      }

      return new ItemLicenseMoreBinding((LinearLayout) rootView, ivItemOpenMore, llOpenMore,
          tvItemOpenMore);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
