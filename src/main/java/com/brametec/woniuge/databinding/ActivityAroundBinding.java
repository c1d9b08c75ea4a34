/*
 * Binds the activity_around layout, a LinearLayout root with a Baidu MapView, an info
 * ConstraintLayout, text views and two included layouts. inflate produces the root, and bind
 * resolves the views in a fixed order. Each include is wrapped in its own nested binding
 * (LayoutAroundTitleBinding or ToolbarNoLineBinding) before bind moves on. Only when every lookup
 * succeeds is the binding constructed; the first failure is reported by resource name through a
 * NullPointerException.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.brametec.woniuge.R;

public final class ActivityAroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout child found by cl_around_info; distinct from rootView, which is the
   * LinearLayout root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clAroundInfo;

  @NonNull
  public final LayoutAroundTitleBinding includeAroundTitle;

  @NonNull
  public final ToolbarNoLineBinding includeToolbar;

  /**
   * Typed as the Baidu SDK MapView, so the view under mapView_around must be that class or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final MapView mapViewAround;

  @NonNull
  public final TextView tvAroundDesc;

  @NonNull
  public final TextView tvAroundDistance;

  @NonNull
  public final TextView tvAroundTitle;

  private ActivityAroundBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAroundInfo,
      @NonNull LayoutAroundTitleBinding includeAroundTitle,
      @NonNull ToolbarNoLineBinding includeToolbar, @NonNull MapView mapViewAround,
      @NonNull TextView tvAroundDesc, @NonNull TextView tvAroundDistance,
      @NonNull TextView tvAroundTitle) {
    this.rootView = rootView;
    this.clAroundInfo = clAroundInfo;
    this.includeAroundTitle = includeAroundTitle;
    this.includeToolbar = includeToolbar;
    this.mapViewAround = mapViewAround;
    this.tvAroundDesc = tvAroundDesc;
    this.tvAroundDistance = tvAroundDistance;
    this.tvAroundTitle = tvAroundTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, returning a detached root the caller
    // places itself, e.g. via setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_around, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAroundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cl_around_info;
      ConstraintLayout clAroundInfo = rootView.findViewById(id);
      if (clAroundInfo == null) {
        break missingId;
      }

      id = R.id.include_around_title;
      // Included layouts are fetched as plain View and passed to their own binding's bind, so this
      // class does not depend on the included root's type.
      View includeAroundTitle = rootView.findViewById(id);
      if (includeAroundTitle == null) {
        break missingId;
      }
      LayoutAroundTitleBinding binding_includeAroundTitle = LayoutAroundTitleBinding.bind(includeAroundTitle);

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarNoLineBinding binding_includeToolbar = ToolbarNoLineBinding.bind(includeToolbar);

      id = R.id.mapView_around;
      MapView mapViewAround = rootView.findViewById(id);
      if (mapViewAround == null) {
        break missingId;
      }

      id = R.id.tv_around_desc;
      TextView tvAroundDesc = rootView.findViewById(id);
      if (tvAroundDesc == null) {
        break missingId;
      }

      id = R.id.tv_around_distance;
      TextView tvAroundDistance = rootView.findViewById(id);
      if (tvAroundDistance == null) {
        break missingId;
      }

      id = R.id.tv_around_title;
      TextView tvAroundTitle = rootView.findViewById(id);
      if (tvAroundTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups pass; the nested bindings are passed in, not the raw
      // include views.
      return new ActivityAroundBinding((LinearLayout) rootView, clAroundInfo,
          binding_includeAroundTitle, binding_includeToolbar, mapViewAround, tvAroundDesc,
          tvAroundDistance, tvAroundTitle);
    }
    // id is the value set just before the failing check, e.g. if only tv_around_distance is absent
    // the message ends in id/tv_around_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
