/*
 * Binds the item_city_hot layout, which is a single TextView serving as both the root and the only
 * exposed view, so no child lookup by id is needed.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemCityHotBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemCityHot;

  private ItemCityHotBinding(@NonNull TextView rootView, @NonNull TextView tvItemCityHot) {
    this.rootView = rootView;
    this.tvItemCityHot = tvItemCityHot;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityHotBinding bind(@NonNull View rootView) {
    // Takes the place of the id lookups other bindings perform: a null root fails here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvItemCityHot and rootView end up as the same object, so getRoot and the field can be used
    // interchangeably. A root that is not a TextView throws ClassCastException here.
    TextView tvItemCityHot = (TextView) rootView;

    return new ItemCityHotBinding((TextView) rootView, tvItemCityHot);
  }
}
