/*
 * Wraps the item_map_find_list layout, giving typed access to its title container, cover image and
 * four text views. inflate creates the layout and passes the root to bind. bind checks six child
 * IDs in order and either builds the instance or throws, naming the first ID it could not find.
 * The cover is held as the app's CustomRoundImageView, so the view in the layout must be of that
 * type.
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
import com.brametec.woniuge.widget.CustomRoundImageView;

public final class ItemMapFindListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHouseTitle;

  /**
   * Typed as CustomRoundImageView rather than ImageView; bind's assignment casts the found view,
   * so a view of another type with this ID raises ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final CustomRoundImageView imgHouseCover;

  @NonNull
  public final TextView tvHouseDesc;

  @NonNull
  public final TextView tvHousePrice;

  @NonNull
  public final TextView tvHouseStatus;

  @NonNull
  public final TextView tvHouseTitle;

  private ItemMapFindListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHouseTitle, @NonNull CustomRoundImageView imgHouseCover,
      @NonNull TextView tvHouseDesc, @NonNull TextView tvHousePrice,
      @NonNull TextView tvHouseStatus, @NonNull TextView tvHouseTitle) {
    this.rootView = rootView;
    this.clHouseTitle = clHouseTitle;
    this.imgHouseCover = imgHouseCover;
    this.tvHouseDesc = tvHouseDesc;
    this.tvHousePrice = tvHousePrice;
    this.tvHouseStatus = tvHouseStatus;
    this.tvHouseTitle = tvHouseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapFindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; the inflater itself never attaches
   * the root.
   */
  @NonNull
  public static ItemMapFindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_map_find_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapFindListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if only tv_house_price is absent, cl_house_title, img_house_cover and tv_house_desc
    // resolve, the fourth lookup returns null, and the message names tv_house_price; status and
    // title are never searched.
    missingId: {
      id = R.id.cl_house_title;
      ConstraintLayout clHouseTitle = rootView.findViewById(id);
      if (clHouseTitle == null) {
        break missingId;
      }

      id = R.id.img_house_cover;
      CustomRoundImageView imgHouseCover = rootView.findViewById(id);
      if (imgHouseCover == null) {
        break missingId;
      }

      id = R.id.tv_house_desc;
      TextView tvHouseDesc = rootView.findViewById(id);
      if (tvHouseDesc == null) {
        break missingId;
      }

      id = R.id.tv_house_price;
      TextView tvHousePrice = rootView.findViewById(id);
      if (tvHousePrice == null) {
        break missingId;
      }

      id = R.id.tv_house_status;
      TextView tvHouseStatus = rootView.findViewById(id);
      if (tvHouseStatus == null) {
        break missingId;
      }

      id = R.id.tv_house_title;
      TextView tvHouseTitle = rootView.findViewById(id);
      if (tvHouseTitle == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after all six children are found.
      return new ItemMapFindListBinding((ConstraintLayout) rootView, clHouseTitle, imgHouseCover,
          tvHouseDesc, tvHousePrice, tvHouseStatus, tvHouseTitle);
    }
    // Builds the message from the resource name of the ID left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
