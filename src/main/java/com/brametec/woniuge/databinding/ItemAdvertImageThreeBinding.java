/*
 * Binds item_advert_image_three: a LinearLayout root holding a name TextView and a title TextView,
 * three ImageViews and an inner LinearLayout. inflate builds the view tree and hands it to bind,
 * which resolves six ids in a fixed order. bind either returns an instance with every field set or
 * throws, so no field is ever null.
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

public final class ItemAdvertImageThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adHouseName;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final ImageView ivAd01;

  @NonNull
  public final ImageView ivAd02;

  @NonNull
  public final ImageView ivAd03;

  /**
   * This view is found by its own id, like the images. findViewById does not check that the three
   * images sit inside it, only that each id exists somewhere under the root.
   */
  @NonNull
  public final LinearLayout llImages;

  private ItemAdvertImageThreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adHouseName, @NonNull TextView adTitle, @NonNull ImageView ivAd01,
      @NonNull ImageView ivAd02, @NonNull ImageView ivAd03, @NonNull LinearLayout llImages) {
    this.rootView = rootView;
    this.adHouseName = adHouseName;
    this.adTitle = adTitle;
    this.ivAd01 = ivAd01;
    this.ivAd02 = ivAd02;
    this.ivAd03 = ivAd03;
    this.llImages = llImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvertImageThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvertImageThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the addView below, never by the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_advert_image_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvertImageThreeBinding bind(@NonNull View rootView) {
    // Lookups run top to bottom and stop at the first miss. For example, if both iv_ad_02 and
    // ll_images are absent, id is left at iv_ad_02, and only that one is reported.
    int id;
    missingId: {
      id = R.id.ad_house_name;
      TextView adHouseName = rootView.findViewById(id);
      if (adHouseName == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = rootView.findViewById(id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.iv_ad_01;
      ImageView ivAd01 = rootView.findViewById(id);
      if (ivAd01 == null) {
        break missingId;
      }

      id = R.id.iv_ad_02;
      ImageView ivAd02 = rootView.findViewById(id);
      if (ivAd02 == null) {
        break missingId;
      }

      id = R.id.iv_ad_03;
      ImageView ivAd03 = rootView.findViewById(id);
      if (ivAd03 == null) {
        break missingId;
      }

      id = R.id.ll_images;
      LinearLayout llImages = rootView.findViewById(id);
      if (llImages == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout; another type throws
      // ClassCastException before any instance is built.
      return new ItemAdvertImageThreeBinding((LinearLayout) rootView, adHouseName, adTitle, ivAd01,
          ivAd02, ivAd03, llImages);
    }
    // getResourceName yields package:type/entry form. For example, a missing iv_ad_02 gives
    // "com.brametec.woniuge:id/iv_ad_02" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
