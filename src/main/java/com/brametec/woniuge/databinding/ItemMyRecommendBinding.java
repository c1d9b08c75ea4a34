/*
 * Holds typed references to the views of the item_my_recommend layout: four ConstraintLayout and
 * TextView pairs with matching numbered suffixes, a LinearLayout holding a RecyclerView, and three
 * more TextViews. The inflate overloads create the tree and pass its root to bind. bind resolves
 * all thirteen children by ID in declaration order and throws on the first missing one. A caller
 * fills the row through the public final fields, and getRoot hands back the LinearLayout to
 * display.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ItemMyRecommendBinding implements ViewBinding {
  /**
   * The outermost view of the row. bind casts the view it is given to LinearLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemMyRecommendStatus01;

  @NonNull
  public final ConstraintLayout clItemMyRecommendStatus02;

  @NonNull
  public final ConstraintLayout clItemMyRecommendStatus03;

  @NonNull
  public final ConstraintLayout clItemMyRecommendStatus04;

  @NonNull
  public final LinearLayout llItemMyRecommendHouse;

  /**
   * Only the reference is kept here. Its adapter and layout manager must be set by whoever uses
   * this binding before it can show items.
   */
  @NonNull
  public final RecyclerView rvItemMyRecommendHouse;

  @NonNull
  public final TextView tvItemMyRecommendDate;

  @NonNull
  public final TextView tvItemMyRecommendName;

  @NonNull
  public final TextView tvItemMyRecommendPhone;

  @NonNull
  public final TextView tvItemMyRecommendStatus01;

  @NonNull
  public final TextView tvItemMyRecommendStatus02;

  @NonNull
  public final TextView tvItemMyRecommendStatus03;

  @NonNull
  public final TextView tvItemMyRecommendStatus04;

  /**
   * Private, so every instance passes through bind's null checks first. The constructor only
   * copies the arguments into fields.
   */
  private ItemMyRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemMyRecommendStatus01,
      @NonNull ConstraintLayout clItemMyRecommendStatus02,
      @NonNull ConstraintLayout clItemMyRecommendStatus03,
      @NonNull ConstraintLayout clItemMyRecommendStatus04, @NonNull LinearLayout llItemMyRecommendHouse,
      @NonNull RecyclerView rvItemMyRecommendHouse, @NonNull TextView tvItemMyRecommendDate,
      @NonNull TextView tvItemMyRecommendName, @NonNull TextView tvItemMyRecommendPhone,
      @NonNull TextView tvItemMyRecommendStatus01, @NonNull TextView tvItemMyRecommendStatus02,
      @NonNull TextView tvItemMyRecommendStatus03, @NonNull TextView tvItemMyRecommendStatus04) {
    this.rootView = rootView;
    this.clItemMyRecommendStatus01 = clItemMyRecommendStatus01;
    this.clItemMyRecommendStatus02 = clItemMyRecommendStatus02;
    this.clItemMyRecommendStatus03 = clItemMyRecommendStatus03;
    this.clItemMyRecommendStatus04 = clItemMyRecommendStatus04;
    this.llItemMyRecommendHouse = llItemMyRecommendHouse;
    this.rvItemMyRecommendHouse = rvItemMyRecommendHouse;
    this.tvItemMyRecommendDate = tvItemMyRecommendDate;
    this.tvItemMyRecommendName = tvItemMyRecommendName;
    this.tvItemMyRecommendPhone = tvItemMyRecommendPhone;
    this.tvItemMyRecommendStatus01 = tvItemMyRecommendStatus01;
    this.tvItemMyRecommendStatus02 = tvItemMyRecommendStatus02;
    this.tvItemMyRecommendStatus03 = tvItemMyRecommendStatus03;
    this.tvItemMyRecommendStatus04 = tvItemMyRecommendStatus04;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. The inflater then returns the row's own root, which
    // is what bind needs, while parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.item_my_recommend, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, because addView is called on
      // parent without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as an early exit: every lookup sets id before calling findViewById,
    // and a null result breaks out with that id intact. For example, if the four status layouts
    // and ll_item_my_recommend_house are found but rv_item_my_recommend_house is not, the message
    // below names rv_item_my_recommend_house. Views after it are never searched.
    missingId: {
      id = R.id.cl_item_my_recommend_status01;
      // findViewById matches rootView itself as well as its descendants. A match of the wrong
      // class throws ClassCastException at this assignment rather than taking the missing-ID path.
      ConstraintLayout clItemMyRecommendStatus01 = rootView.findViewById(id);
      if (clItemMyRecommendStatus01 == null) {
        break missingId;
      }

      id = R.id.cl_item_my_recommend_status02;
      ConstraintLayout clItemMyRecommendStatus02 = rootView.findViewById(id);
      if (clItemMyRecommendStatus02 == null) {
        break missingId;
      }

      id = R.id.cl_item_my_recommend_status03;
      ConstraintLayout clItemMyRecommendStatus03 = rootView.findViewById(id);
      if (clItemMyRecommendStatus03 == null) {
        break missingId;
      }

      id = R.id.cl_item_my_recommend_status04;
      ConstraintLayout clItemMyRecommendStatus04 = rootView.findViewById(id);
      if (clItemMyRecommendStatus04 == null) {
        break missingId;
      }

      id = R.id.ll_item_my_recommend_house;
      LinearLayout llItemMyRecommendHouse = rootView.findViewById(id);
      if (llItemMyRecommendHouse == null) {
        break missingId;
      }

      id = R.id.rv_item_my_recommend_house;
      RecyclerView rvItemMyRecommendHouse = rootView.findViewById(id);
      if (rvItemMyRecommendHouse == null) {
        break missingId;
      }

      id = R.id.tv_item_my_recommend_date;
      TextView tvItemMyRecommendDate = rootView.findViewById(id);
      if (tvItemMyRecommendDate == null) {
        break missingId;
      }

      id = R.id.tv_item_my_recommend_name;
      TextView tvItemMyRecommendName = rootView.findViewById(id);
      if (tvItemMyRecommendName == null) {
        break missingId;
      }

      id = R.id.tv_item_my_recommend_phone;
      TextView tvItemMyRecommendPhone = rootView.findViewById(id);
      if (tvItemMyRecommendPhone == null) {
        break missingId;
      }

      id = R.id.tv_item_my_recommend_status01;
      TextView tvItemMyRecommendStatus01 = rootView.findViewById(id);
      if (tvItemMyRecommendStatus01 == null) {
        break missingId;
      }

      id = R.id.tv_item_my_recommend_status02;
      TextView tvItemMyRecommendStatus02 = rootView.findViewById(id);
      if (tvItemMyRecommendStatus02 == null) {
        break missingId;
      }

      id = R.id.tv_item_my_recommend_status03;
      TextView tvItemMyRecommendStatus03 = rootView.findViewById(id);
      if (tvItemMyRecommendStatus03 == null) {
        break missingId;
      }

      id = R.id.tv_item_my_recommend_status04;
      TextView tvItemMyRecommendStatus04 = rootView.findViewById(id);
      if (tvItemMyRecommendStatus04 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views, so the binding never holds
      // a null field.
      return new ItemMyRecommendBinding((LinearLayout) rootView, clItemMyRecommendStatus01,
          clItemMyRecommendStatus02, clItemMyRecommendStatus03, clItemMyRecommendStatus04,
          llItemMyRecommendHouse, rvItemMyRecommendHouse, tvItemMyRecommendDate,
          tvItemMyRecommendName, tvItemMyRecommendPhone, tvItemMyRecommendStatus01,
          tvItemMyRecommendStatus02, tvItemMyRecommendStatus03, tvItemMyRecommendStatus04);
    }
    // Builds the error text from the resource name of the last ID tried, which the break left in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
