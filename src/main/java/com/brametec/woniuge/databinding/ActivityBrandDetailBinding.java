/*
 * Holds typed references to the views of the brand detail screen. The root is a CoordinatorLayout
 * holding an app bar, a collapsing toolbar, cover and logo images, text fields, a RecyclerView and
 * an included sub-layout. Both inflate overloads build the view tree from
 * R.layout.activity_brand_detail and hand it to bind. bind looks up every required child by id in
 * a fixed order and builds the instance through the private constructor. Once built, the object
 * keeps those same view instances, so callers read fields instead of calling findViewById again.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brametec.woniuge.R;

public final class ActivityBrandDetailBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot; it is typed as CoordinatorLayout because bind
     * casts the root to that class.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clToolbarBack;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Wraps the included sub-layout in its own binding rather than exposing the raw View, so its
     * inner views are reached through includeMore's fields.
     */
    @NonNull
    public final ItemLicenseMoreBinding includeMore;

    @NonNull
    public final ImageView ivBrandCover;

    @NonNull
    public final ImageView ivBrandDetailEmpty;

    @NonNull
    public final ImageView ivBrandLogo;

    @NonNull
    public final ImageView ivToolbarBack;

    @NonNull
    public final RecyclerView recyclerViewBrandDetail;

    @NonNull
    public final FrameLayout rlBrandDetailInfo;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBrandDesc;

    @NonNull
    public final TextView tvBrandDetailHouseArea;

    @NonNull
    public final TextView tvBrandDetailHouseNumAll;

    @NonNull
    public final TextView tvBrandDetailHouseNumArea;

    @NonNull
    public final TextView tvBrandDetailName;

    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * Private so instances only come from bind, which has already checked that every argument was
     * found and is non-null.
     */
    private ActivityBrandDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clToolbarBack,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull ItemLicenseMoreBinding includeMore, @NonNull ImageView ivBrandCover,
            @NonNull ImageView ivBrandDetailEmpty, @NonNull ImageView ivBrandLogo,
            @NonNull ImageView ivToolbarBack, @NonNull RecyclerView recyclerViewBrandDetail,
            @NonNull FrameLayout rlBrandDetailInfo, @NonNull Toolbar toolbar,
            @NonNull TextView tvBrandDesc, @NonNull TextView tvBrandDetailHouseArea,
            @NonNull TextView tvBrandDetailHouseNumAll,
            @NonNull TextView tvBrandDetailHouseNumArea, @NonNull TextView tvBrandDetailName,
            @NonNull TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clToolbarBack = clToolbarBack;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.includeMore = includeMore;
        this.ivBrandCover = ivBrandCover;
        this.ivBrandDetailEmpty = ivBrandDetailEmpty;
        this.ivBrandLogo = ivBrandLogo;
        this.ivToolbarBack = ivToolbarBack;
        this.recyclerViewBrandDetail = recyclerViewBrandDetail;
        this.rlBrandDetailInfo = rlBrandDetailInfo;
        this.toolbar = toolbar;
        this.tvBrandDesc = tvBrandDesc;
        this.tvBrandDetailHouseArea = tvBrandDetailHouseArea;
        this.tvBrandDetailHouseNumAll = tvBrandDetailHouseNumAll;
        this.tvBrandDetailHouseNumArea = tvBrandDetailHouseNumArea;
        this.tvBrandDetailName = tvBrandDetailName;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same root view that was passed to bind; every field refers to one of its
        // descendants.
        return rootView;
    }

    @NonNull
    public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent: the tree is created detached and bind runs on it
        // directly.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that match
        // the parent's type without adding the view yet; the root is added below only when asked.
        View root = inflater.inflate(R.layout.activity_brand_detail, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, otherwise this call throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBrandDetailBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Lookups run in a fixed order and stop at the first miss, so later views are never
        // searched and only one missing id is reported even if several are absent.
        missingId: {
            id = R.id.appBarLayout;
            // findViewById is generic, so assigning its result inserts a cast: a view with this id
            // but another class throws ClassCastException instead of taking the error path.
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cl_toolbar_back;
            ConstraintLayout clToolbarBack = rootView.findViewById(id);
            if (clToolbarBack == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar_layout;
            CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            // The included layout is found as a plain View first, since only its root id is known
            // here; the nested binding is then made from it.
            id = R.id.include_more;
            View includeMore = rootView.findViewById(id);
            if (includeMore == null) {
                break missingId;
            }
            // The nested binding is built before the remaining checks, so if a later view is
            // missing this object is dropped along with the exception.
            ItemLicenseMoreBinding binding_includeMore = ItemLicenseMoreBinding.bind(includeMore);

            id = R.id.iv_brand_cover;
            ImageView ivBrandCover = rootView.findViewById(id);
            if (ivBrandCover == null) {
                break missingId;
            }

            id = R.id.iv_brand_detail_empty;
            ImageView ivBrandDetailEmpty = rootView.findViewById(id);
            if (ivBrandDetailEmpty == null) {
                break missingId;
            }

            id = R.id.iv_brand_logo;
            ImageView ivBrandLogo = rootView.findViewById(id);
            if (ivBrandLogo == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_back;
            ImageView ivToolbarBack = rootView.findViewById(id);
            if (ivToolbarBack == null) {
                break missingId;
            }

            id = R.id.recyclerView_brand_detail;
            RecyclerView recyclerViewBrandDetail = rootView.findViewById(id);
            if (recyclerViewBrandDetail == null) {
                break missingId;
            }

            id = R.id.rl_brand_detail_info;
            FrameLayout rlBrandDetailInfo = rootView.findViewById(id);
            if (rlBrandDetailInfo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_brand_desc;
            TextView tvBrandDesc = rootView.findViewById(id);
            if (tvBrandDesc == null) {
                break missingId;
            }

            id = R.id.tv_brand_detail_house_area;
            TextView tvBrandDetailHouseArea = rootView.findViewById(id);
            if (tvBrandDetailHouseArea == null) {
                break missingId;
            }

            id = R.id.tv_brand_detail_house_num_all;
            TextView tvBrandDetailHouseNumAll = rootView.findViewById(id);
            if (tvBrandDetailHouseNumAll == null) {
                break missingId;
            }

            id = R.id.tv_brand_detail_house_num_area;
            TextView tvBrandDetailHouseNumArea = rootView.findViewById(id);
            if (tvBrandDetailHouseNumArea == null) {
                break missingId;
            }

            id = R.id.tv_brand_detail_name;
            TextView tvBrandDetailName = rootView.findViewById(id);
            if (tvBrandDetailName == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = rootView.findViewById(id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. The cast requires the layout root
            // to be a CoordinatorLayout; any other root class throws ClassCastException here.
            return new ActivityBrandDetailBinding((CoordinatorLayout) rootView, appBarLayout,
                    clToolbarBack, collapsingToolbarLayout, binding_includeMore, ivBrandCover,
                    ivBrandDetailEmpty, ivBrandLogo, ivToolbarBack, recyclerViewBrandDetail,
                    rlBrandDetailInfo, toolbar, tvBrandDesc, tvBrandDetailHouseArea,
                    tvBrandDetailHouseNumAll, tvBrandDetailHouseNumArea, tvBrandDetailName,
                    tvToolbarTitle);
        }
        // Example: if tv_brand_desc is absent, id still holds R.id.tv_brand_desc, and
        // getResourceName turns it into its full package, type and entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
