/*
 * Binds the activity_photos_all layout's single RecyclerView to a field. inflate hands the
 * inflated root to bind, which looks up the list by id and either returns the binding or throws
 * naming the missing id.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

/**
 * activity_photos_all.xml
 *
 */
public final class ActivityPhotosAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPhotosAll;

  private ActivityPhotosAllBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewPhotosAll) {
    this.rootView = rootView;
    this.recyclerViewPhotosAll = recyclerViewPhotosAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotosAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotosAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root. Attaching, if requested,
    // is done by addView, and the parent must not be null.
    View root = inflater.inflate(R.layout.activity_photos_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotosAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView_photos_all;
      RecyclerView recyclerViewPhotosAll = rootView.findViewById(id);
      if (recyclerViewPhotosAll == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the list is found, so a missing list is
      // reported before a wrong root type would be.
      return new ActivityPhotosAllBinding((LinearLayout) rootView, recyclerViewPhotosAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
