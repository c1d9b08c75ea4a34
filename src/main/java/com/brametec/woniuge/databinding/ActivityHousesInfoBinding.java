/*
 * Gives callers typed references to the views of the houses-info layout so they need no lookups of
 * their own. A caller gets an instance from inflate, which builds the layout and passes its root
 * to bind, or calls bind directly on a root that is already built. bind finds every required view
 * by ID in a fixed order and wraps the two included sub-layouts in their own binding objects. It
 * creates the instance only after all of these lookups succeed, so each public field is set once
 * and is never null afterward. If any view is absent, bind throws an exception that names that
 * view's resource ID, and no instance is returned.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

/**
 * Instances hold only the references captured when bind succeeds; no method changes them later.
 */
public final class ActivityHousesInfoBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which ViewBinding requires; bind casts the supplied root
   * to LinearLayout, so a layout whose root element has another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view: the view found under this ID is passed to
   * DetailBottomLayoutBinding.bind, so the included view itself is reached through that object's
   * getRoot.
   */
  @NonNull
  public final DetailBottomLayoutBinding clHousesInfoBottom;

  /**
   * Also a nested binding, built from the view found under R.id.include_toolbar in the same way as
   * the bottom layout.
   */
  @NonNull
  public final ToolbarHasLineBinding includeToolbar;

  /**
   * A RelativeLayout found somewhere inside the tree, separate from the LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlHousesRootView;

  @NonNull
  public final RecyclerView rvHouseInfoLicence;

  @NonNull
  public final TextView tvHouseFeedback;

  @NonNull
  public final TextView tvHousesInfoAddress;

  @NonNull
  public final TextView tvHousesInfoCw;

  @NonNull
  public final TextView tvHousesInfoFeature;

  @NonNull
  public final TextView tvHousesInfoGn;

  @NonNull
  public final TextView tvHousesInfoHx;

  @NonNull
  public final TextView tvHousesInfoJf;

  @NonNull
  public final TextView tvHousesInfoJz;

  @NonNull
  public final TextView tvHousesInfoKfs;

  @NonNull
  public final TextView tvHousesInfoKp;

  @NonNull
  public final TextView tvHousesInfoLhl;

  @NonNull
  public final TextView tvHousesInfoLx;

  @NonNull
  public final TextView tvHousesInfoName;

  @NonNull
  public final TextView tvHousesInfoPrice;

  @NonNull
  public final TextView tvHousesInfoPriceLabel;

  @NonNull
  public final TextView tvHousesInfoPricePrefix;

  @NonNull
  public final TextView tvHousesInfoRjl;

  @NonNull
  public final TextView tvHousesInfoSd;

  @NonNull
  public final TextView tvHousesInfoTotalPrice;

  @NonNull
  public final TextView tvHousesInfoTotalPricePrefix;

  @NonNull
  public final TextView tvHousesInfoWyf;

  @NonNull
  public final TextView tvHousesInfoWygs;

  @NonNull
  public final TextView tvHousesInfoXq;

  @NonNull
  public final TextView tvHousesInfoYear;

  @NonNull
  public final TextView tvHousesInfoZx;

  private ActivityHousesInfoBinding(@NonNull LinearLayout rootView,
      @NonNull DetailBottomLayoutBinding clHousesInfoBottom,
      @NonNull ToolbarHasLineBinding includeToolbar, @NonNull RelativeLayout rlHousesRootView,
      @NonNull RecyclerView rvHouseInfoLicence, @NonNull TextView tvHouseFeedback,
      @NonNull TextView tvHousesInfoAddress, @NonNull TextView tvHousesInfoCw,
      @NonNull TextView tvHousesInfoFeature, @NonNull TextView tvHousesInfoGn,
      @NonNull TextView tvHousesInfoHx, @NonNull TextView tvHousesInfoJf,
      @NonNull TextView tvHousesInfoJz, @NonNull TextView tvHousesInfoKfs,
      @NonNull TextView tvHousesInfoKp, @NonNull TextView tvHousesInfoLhl,
      @NonNull TextView tvHousesInfoLx, @NonNull TextView tvHousesInfoName,
      @NonNull TextView tvHousesInfoPrice, @NonNull TextView tvHousesInfoPriceLabel,
      @NonNull TextView tvHousesInfoPricePrefix, @NonNull TextView tvHousesInfoRjl,
      @NonNull TextView tvHousesInfoSd, @NonNull TextView tvHousesInfoTotalPrice,
      @NonNull TextView tvHousesInfoTotalPricePrefix, @NonNull TextView tvHousesInfoWyf,
      @NonNull TextView tvHousesInfoWygs, @NonNull TextView tvHousesInfoXq,
      @NonNull TextView tvHousesInfoYear, @NonNull TextView tvHousesInfoZx) {
    this.rootView = rootView;
    this.clHousesInfoBottom = clHousesInfoBottom;
    this.includeToolbar = includeToolbar;
    this.rlHousesRootView = rlHousesRootView;
    this.rvHouseInfoLicence = rvHouseInfoLicence;
    this.tvHouseFeedback = tvHouseFeedback;
    this.tvHousesInfoAddress = tvHousesInfoAddress;
    this.tvHousesInfoCw = tvHousesInfoCw;
    this.tvHousesInfoFeature = tvHousesInfoFeature;
    this.tvHousesInfoGn = tvHousesInfoGn;
    this.tvHousesInfoHx = tvHousesInfoHx;
    this.tvHousesInfoJf = tvHousesInfoJf;
    this.tvHousesInfoJz = tvHousesInfoJz;
    this.tvHousesInfoKfs = tvHousesInfoKfs;
    this.tvHousesInfoKp = tvHousesInfoKp;
    this.tvHousesInfoLhl = tvHousesInfoLhl;
    this.tvHousesInfoLx = tvHousesInfoLx;
    this.tvHousesInfoName = tvHousesInfoName;
    this.tvHousesInfoPrice = tvHousesInfoPrice;
    this.tvHousesInfoPriceLabel = tvHousesInfoPriceLabel;
    this.tvHousesInfoPricePrefix = tvHousesInfoPricePrefix;
    this.tvHousesInfoRjl = tvHousesInfoRjl;
    this.tvHousesInfoSd = tvHousesInfoSd;
    this.tvHousesInfoTotalPrice = tvHousesInfoTotalPrice;
    this.tvHousesInfoTotalPricePrefix = tvHousesInfoTotalPricePrefix;
    this.tvHousesInfoWyf = tvHousesInfoWyf;
    this.tvHousesInfoWygs = tvHousesInfoWygs;
    this.tvHousesInfoXq = tvHousesInfoXq;
    this.tvHousesInfoYear = tvHousesInfoYear;
    this.tvHousesInfoZx = tvHousesInfoZx;
  }

  /**
   * Returns the same view that was given to bind, or the one that inflate produced.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * applied until a container supplies its own.
   */
  @NonNull
  public static ActivityHousesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is then called on it; with
   * null the call throws a NullPointerException.
   */
  @NonNull
  public static ActivityHousesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root as its starting point; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_houses_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a lookup then fails, the view has already been added to
    // parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityHousesInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name below.
    int id;
    // Each step stores its ID in id before searching, so when a check breaks out, id still holds
    // the ID of the first view that was not found, and the later lookups never run.
    missingId: {
      id = R.id.cl_houses_info_bottom;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth.
      View clHousesInfoBottom = rootView.findViewById(id);
      if (clHousesInfoBottom == null) {
        break missingId;
      }
      // The included layout is bound at once, so if one of its own required children is missing,
      // its bind throws before any lookup below is attempted.
      DetailBottomLayoutBinding binding_clHousesInfoBottom = DetailBottomLayoutBinding.bind(clHousesInfoBottom);

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

      id = R.id.rl_houses_root_view;
      // The assignment casts the result of findViewById to the declared type, so a view with this
      // ID but of another class throws ClassCastException instead of reaching the null branch.
      RelativeLayout rlHousesRootView = rootView.findViewById(id);
      if (rlHousesRootView == null) {
        break missingId;
      }

      id = R.id.rv_house_info_licence;
      RecyclerView rvHouseInfoLicence = rootView.findViewById(id);
      if (rvHouseInfoLicence == null) {
        break missingId;
      }

      id = R.id.tv_house_feedback;
      TextView tvHouseFeedback = rootView.findViewById(id);
      if (tvHouseFeedback == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_address;
      TextView tvHousesInfoAddress = rootView.findViewById(id);
      if (tvHousesInfoAddress == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_cw;
      TextView tvHousesInfoCw = rootView.findViewById(id);
      if (tvHousesInfoCw == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_feature;
      TextView tvHousesInfoFeature = rootView.findViewById(id);
      if (tvHousesInfoFeature == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_gn;
      TextView tvHousesInfoGn = rootView.findViewById(id);
      if (tvHousesInfoGn == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_hx;
      TextView tvHousesInfoHx = rootView.findViewById(id);
      if (tvHousesInfoHx == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_jf;
      TextView tvHousesInfoJf = rootView.findViewById(id);
      if (tvHousesInfoJf == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_jz;
      TextView tvHousesInfoJz = rootView.findViewById(id);
      if (tvHousesInfoJz == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_kfs;
      TextView tvHousesInfoKfs = rootView.findViewById(id);
      if (tvHousesInfoKfs == null) {
        break missingId;
      }

      // Example: if tv_houses_info_kp is absent, id has just been set to R.id.tv_houses_info_kp,
      // the break skips the fifteen lookups that follow, and the exception message ends with
      // tv_houses_info_kp.
      id = R.id.tv_houses_info_kp;
      TextView tvHousesInfoKp = rootView.findViewById(id);
      if (tvHousesInfoKp == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_lhl;
      TextView tvHousesInfoLhl = rootView.findViewById(id);
      if (tvHousesInfoLhl == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_lx;
      TextView tvHousesInfoLx = rootView.findViewById(id);
      if (tvHousesInfoLx == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_name;
      TextView tvHousesInfoName = rootView.findViewById(id);
      if (tvHousesInfoName == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_price;
      TextView tvHousesInfoPrice = rootView.findViewById(id);
      if (tvHousesInfoPrice == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_price_label;
      TextView tvHousesInfoPriceLabel = rootView.findViewById(id);
      if (tvHousesInfoPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_price_prefix;
      TextView tvHousesInfoPricePrefix = rootView.findViewById(id);
      if (tvHousesInfoPricePrefix == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_rjl;
      TextView tvHousesInfoRjl = rootView.findViewById(id);
      if (tvHousesInfoRjl == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_sd;
      TextView tvHousesInfoSd = rootView.findViewById(id);
      if (tvHousesInfoSd == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_total_price;
      TextView tvHousesInfoTotalPrice = rootView.findViewById(id);
      if (tvHousesInfoTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_total_price_prefix;
      TextView tvHousesInfoTotalPricePrefix = rootView.findViewById(id);
      if (tvHousesInfoTotalPricePrefix == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_wyf;
      TextView tvHousesInfoWyf = rootView.findViewById(id);
      if (tvHousesInfoWyf == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_wygs;
      TextView tvHousesInfoWygs = rootView.findViewById(id);
      if (tvHousesInfoWygs == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_xq;
      TextView tvHousesInfoXq = rootView.findViewById(id);
      if (tvHousesInfoXq == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_year;
      TextView tvHousesInfoYear = rootView.findViewById(id);
      if (tvHousesInfoYear == null) {
        break missingId;
      }

      id = R.id.tv_houses_info_zx;
      TextView tvHousesInfoZx = rootView.findViewById(id);
      if (tvHousesInfoZx == null) {
        break missingId;
      }

      // Reached only when all 29 lookups have succeeded. The arguments are positional and must
      // follow the constructor's parameter order; most of them are TextViews, so swapping two
      // still compiles but binds the wrong fields.
      return new ActivityHousesInfoBinding((LinearLayout) rootView, binding_clHousesInfoBottom,
          binding_includeToolbar, rlHousesRootView, rvHouseInfoLicence, tvHouseFeedback,
          tvHousesInfoAddress, tvHousesInfoCw, tvHousesInfoFeature, tvHousesInfoGn, tvHousesInfoHx,
          tvHousesInfoJf, tvHousesInfoJz, tvHousesInfoKfs, tvHousesInfoKp, tvHousesInfoLhl,
          tvHousesInfoLx, tvHousesInfoName, tvHousesInfoPrice, tvHousesInfoPriceLabel,
          tvHousesInfoPricePrefix, tvHousesInfoRjl, tvHousesInfoSd, tvHousesInfoTotalPrice,
          tvHousesInfoTotalPricePrefix, tvHousesInfoWyf, tvHousesInfoWygs, tvHousesInfoXq,
          tvHousesInfoYear, tvHousesInfoZx);
    }
    // getResourceName returns the full "package:type/entry" form, e.g.
    // "com.brametec.woniuge:id/tv_houses_info_zx".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null or a partly filled instance; it either returns a complete binding or
    // throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
