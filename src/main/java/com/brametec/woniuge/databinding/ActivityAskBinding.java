/*
 * Binds the activity_ask layout to typed final fields: a RelativeLayout root holding two
 * ConstraintLayouts, an EditText, two ImageViews, a RadioGroup with five RadioButtons, a TextView
 * and an included refresh layout. The two inflate overloads build the tree from the layout
 * resource and pass it to bind. bind can also be called on a tree that is already inflated. bind
 * resolves the children one by one and creates the object only after all are found, so no field is
 * ever null.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ActivityAskBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind passes the same root object for rootViewAsk as well, so the
   * two fields are always identical.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAskBack;

  @NonNull
  public final ConstraintLayout clAskToolbar;

  @NonNull
  public final EditText etAskSearch;

  /**
   * Holds the nested binding made from the included view rather than the raw view, so the included
   * layout's children are reached through it.
   */
  @NonNull
  public final LayoutRefreshBinding includeRefresh;

  @NonNull
  public final ImageView ivAskCover;

  @NonNull
  public final ImageView ivAskSearchInputEmpty;

  @NonNull
  public final RadioButton rbAskFive;

  @NonNull
  public final RadioButton rbAskFour;

  @NonNull
  public final RadioButton rbAskOne;

  @NonNull
  public final RadioButton rbAskThree;

  @NonNull
  public final RadioButton rbAskTwo;

  @NonNull
  public final RadioGroup rgAskTag;

  /**
   * bind fills this by casting the root view, not by id lookup, so it needs no null check.
   */
  @NonNull
  public final RelativeLayout rootViewAsk;

  @NonNull
  public final TextView tvAskOnline;

  /**
   * The constructor is private, so instances come only from bind, after every argument has passed
   * its null check.
   */
  private ActivityAskBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clAskBack, @NonNull ConstraintLayout clAskToolbar,
      @NonNull EditText etAskSearch, @NonNull LayoutRefreshBinding includeRefresh,
      @NonNull ImageView ivAskCover, @NonNull ImageView ivAskSearchInputEmpty,
      @NonNull RadioButton rbAskFive, @NonNull RadioButton rbAskFour, @NonNull RadioButton rbAskOne,
      @NonNull RadioButton rbAskThree, @NonNull RadioButton rbAskTwo, @NonNull RadioGroup rgAskTag,
      @NonNull RelativeLayout rootViewAsk, @NonNull TextView tvAskOnline) {
    this.rootView = rootView;
    this.clAskBack = clAskBack;
    this.clAskToolbar = clAskToolbar;
    this.etAskSearch = etAskSearch;
    this.includeRefresh = includeRefresh;
    this.ivAskCover = ivAskCover;
    this.ivAskSearchInputEmpty = ivAskSearchInputEmpty;
    this.rbAskFive = rbAskFive;
    this.rbAskFour = rbAskFour;
    this.rbAskOne = rbAskOne;
    this.rbAskThree = rbAskThree;
    this.rbAskTwo = rbAskTwo;
    this.rgAskTag = rgAskTag;
    this.rootViewAsk = rootViewAsk;
    this.tvAskOnline = tvAskOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. Any layout_ attributes on the layout's root element are then not
    // turned into layout params until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only so the inflater can create fitting layout params, and
    // attaching is done separately below. attachToParent true requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so it always names the view being searched when a
    // break happens. For example, if rb_ask_three is absent, the checks for the earlier ids pass,
    // id holds R.id.rb_ask_three at the break, and the exception message carries that id's
    // resource name.
    missingId: {
      id = R.id.cl_ask_back;
      // If a view is found under this id but is not a ConstraintLayout, the cast throws
      // ClassCastException rather than the missing-view exception below. The same holds for every
      // cast lookup in this method.
      ConstraintLayout clAskBack = (ConstraintLayout) rootView.findViewById(id);
      if (clAskBack == null) {
        break missingId;
      }

      id = R.id.cl_ask_toolbar;
      ConstraintLayout clAskToolbar = (ConstraintLayout) rootView.findViewById(id);
      if (clAskToolbar == null) {
        break missingId;
      }

      id = R.id.et_ask_search;
      EditText etAskSearch = (EditText) rootView.findViewById(id);
      if (etAskSearch == null) {
        break missingId;
      }

      id = R.id.include_refresh;
      View includeRefresh = rootView.findViewById(id);
      if (includeRefresh == null) {
        break missingId;
      }
      // The found include is wrapped by its own binding class, and only that binding is stored.
      LayoutRefreshBinding binding_includeRefresh = LayoutRefreshBinding.bind(includeRefresh);

      id = R.id.iv_ask_cover;
      ImageView ivAskCover = (ImageView) rootView.findViewById(id);
      if (ivAskCover == null) {
        break missingId;
      }

      id = R.id.iv_ask_search_input_empty;
      ImageView ivAskSearchInputEmpty = (ImageView) rootView.findViewById(id);
      if (ivAskSearchInputEmpty == null) {
        break missingId;
      }

      id = R.id.rb_ask_five;
      RadioButton rbAskFive = (RadioButton) rootView.findViewById(id);
      if (rbAskFive == null) {
        break missingId;
      }

      id = R.id.rb_ask_four;
      RadioButton rbAskFour = (RadioButton) rootView.findViewById(id);
      if (rbAskFour == null) {
        break missingId;
      }

      id = R.id.rb_ask_one;
      RadioButton rbAskOne = (RadioButton) rootView.findViewById(id);
      if (rbAskOne == null) {
        break missingId;
      }

      id = R.id.rb_ask_three;
      RadioButton rbAskThree = (RadioButton) rootView.findViewById(id);
      if (rbAskThree == null) {
        break missingId;
      }

      id = R.id.rb_ask_two;
      RadioButton rbAskTwo = (RadioButton) rootView.findViewById(id);
      if (rbAskTwo == null) {
        break missingId;
      }

      id = R.id.rg_ask_tag;
      RadioGroup rgAskTag = (RadioGroup) rootView.findViewById(id);
      if (rgAskTag == null) {
        break missingId;
      }

      // The root is cast here, between two id lookups. Its place in the sequence does not change
      // which missing id gets reported, because it can never be missing.
      RelativeLayout rootViewAsk = (RelativeLayout) rootView;

      id = R.id.tv_ask_online;
      TextView tvAskOnline = (TextView) rootView.findViewById(id);
      if (tvAskOnline == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The root object goes in twice, as
      // rootView and as rootViewAsk.
      return new ActivityAskBinding((RelativeLayout) rootView, clAskBack, clAskToolbar, etAskSearch,
          binding_includeRefresh, ivAskCover, ivAskSearchInputEmpty, rbAskFive, rbAskFour, rbAskOne,
          rbAskThree, rbAskTwo, rgAskTag, rootViewAsk, tvAskOnline);
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to the
    // message. The thrown type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
