/*
 * Binds the pop_switch_city layout, a ConstraintLayout holding cancel and confirm texts and two
 * tip texts. The inflate overloads build the tree and pass its root to bind. bind finds the four
 * TextViews in a fixed order and only then calls the private constructor. Callers therefore get
 * either a binding whose fields are all non-null, or an exception naming the first missing id.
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

public final class PopSwitchCityBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as ConstraintLayout, so callers never need the cast
   * that bind performs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPopSwitchCityCancel;

  @NonNull
  public final TextView tvPopSwitchCityConfirm;

  @NonNull
  public final TextView tvPopSwitchCityTips01;

  @NonNull
  public final TextView tvPopSwitchCityTips02;

  private PopSwitchCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPopSwitchCityCancel, @NonNull TextView tvPopSwitchCityConfirm,
      @NonNull TextView tvPopSwitchCityTips01, @NonNull TextView tvPopSwitchCityTips02) {
    this.rootView = rootView;
    this.tvPopSwitchCityCancel = tvPopSwitchCityCancel;
    this.tvPopSwitchCityConfirm = tvPopSwitchCityConfirm;
    this.tvPopSwitchCityTips01 = tvPopSwitchCityTips01;
    this.tvPopSwitchCityTips02 = tvPopSwitchCityTips02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSwitchCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attaching: the root comes back detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSwitchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Hands parent to the inflater only for layout params. Because attaching here is false, the
    // returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.pop_switch_city, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails with NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSwitchCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: with tv_pop_switch_city_tips01 missing, the cancel and confirm lookups succeed, the
    // third breaks out, and the tips02 lookup never runs.
    missingId: {
      id = R.id.tv_pop_switch_city_cancel;
      TextView tvPopSwitchCityCancel = rootView.findViewById(id);
      if (tvPopSwitchCityCancel == null) {
        break missingId;
      }

      id = R.id.tv_pop_switch_city_confirm;
      TextView tvPopSwitchCityConfirm = rootView.findViewById(id);
      if (tvPopSwitchCityConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pop_switch_city_tips01;
      TextView tvPopSwitchCityTips01 = rootView.findViewById(id);
      if (tvPopSwitchCityTips01 == null) {
        break missingId;
      }

      id = R.id.tv_pop_switch_city_tips02;
      TextView tvPopSwitchCityTips02 = rootView.findViewById(id);
      if (tvPopSwitchCityTips02 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout,
      // even after all four lookups succeed.
      return new PopSwitchCityBinding((ConstraintLayout) rootView, tvPopSwitchCityCancel,
          tvPopSwitchCityConfirm, tvPopSwitchCityTips01, tvPopSwitchCityTips02);
    }
    // getResourceName maps the remaining id to its package:type/entry name, so the message
    // identifies exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
