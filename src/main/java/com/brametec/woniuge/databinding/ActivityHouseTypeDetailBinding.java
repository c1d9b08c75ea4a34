/*
 * Gives typed access to the views of the house-type detail layout so callers never look them up by
 * id themselves. Control runs from either inflate overload into bind, which finds each required
 * child in the inflated tree. bind then hands all of them to the private constructor, and the
 * resulting object keeps them in final fields. If any required id is absent, bind throws instead
 * of returning a partly filled binding. The bottom section is an included layout, so it is wrapped
 * in its own DetailBottomLayoutBinding rather than held as a plain view.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brametec.woniuge.R;

/**
 * Instances are immutable: every field is assigned once in the constructor, and instances are only
 * created by bind. The views themselves stay mutable and belong to whatever hierarchy the root is
 * attached to.
 */
public final class ActivityHouseTypeDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It holds the same object as
     * rootViewHouseTypeDetail, because bind passes the root view for both parameters.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final ConstraintLayout clToolbarBack;

    /**
     * A nested binding, not a view; the included layout's children are reached through this
     * object's own fields.
     */
    @NonNull
    public final DetailBottomLayoutBinding includeBottom;

    @NonNull
    public final ImageView ivAnimationVr;

    @NonNull
    public final ImageView ivHouseTypeNoSimilar;

    @NonNull
    public final ImageView ivToolbarBack;

    @NonNull
    public final ImageView ivToolbarCollect;

    @NonNull
    public final ImageView ivToolbarShare;

    @NonNull
    public final LinearLayout llHouseTypeParse;

    @NonNull
    public final LinearLayout llHouseTypePrice;

    @NonNull
    public final LinearLayout llHouseTypeTotalPrice;

    @NonNull
    public final RecyclerView recyclerViewHouseTypeMore;

    @NonNull
    public final RecyclerView recyclerViewHouseTypeSimilar;

    /**
     * Never looked up with findViewById; bind casts the root view it was given and stores it here,
     * so this is identical to getRoot().
     */
    @NonNull
    public final ConstraintLayout rootViewHouseTypeDetail;

    @NonNull
    public final RecyclerView rvTheirHouse;

    @NonNull
    public final ScrollView scrollViewHouseTypeDetail;

    @NonNull
    public final TextView tvHouseTypeCalc;

    @NonNull
    public final TextView tvHouseTypeDesc;

    @NonNull
    public final TextView tvHouseTypeImgTips;

    @NonNull
    public final TextView tvHouseTypeMore;

    @NonNull
    public final TextView tvHouseTypeParseContent;

    @NonNull
    public final TextView tvHouseTypeParseMore;

    @NonNull
    public final TextView tvHouseTypePrice;

    @NonNull
    public final TextView tvHouseTypePricePrefix;

    @NonNull
    public final TextView tvHouseTypeSaleStatus;

    @NonNull
    public final TextView tvHouseTypeSquareMeter;

    @NonNull
    public final TextView tvHouseTypeTotalPrice;

    @NonNull
    public final TextView tvHouseTypeType;

    @NonNull
    public final TextView tvHouseTypeUpdateTime;

    @NonNull
    public final TextView tvToolbarTitle;

    @NonNull
    public final ViewPager viewPagerHouseType;

    /**
     * Private, so bind is the only way to build an instance. The parameter order must match the
     * argument list in bind's return statement exactly, because many neighbouring parameters share
     * a type and a swap would still compile.
     */
    private ActivityHouseTypeDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout clToolbarBack,
            @NonNull DetailBottomLayoutBinding includeBottom, @NonNull ImageView ivAnimationVr,
            @NonNull ImageView ivHouseTypeNoSimilar, @NonNull ImageView ivToolbarBack,
            @NonNull ImageView ivToolbarCollect, @NonNull ImageView ivToolbarShare,
            @NonNull LinearLayout llHouseTypeParse, @NonNull LinearLayout llHouseTypePrice,
            @NonNull LinearLayout llHouseTypeTotalPrice,
            @NonNull RecyclerView recyclerViewHouseTypeMore,
            @NonNull RecyclerView recyclerViewHouseTypeSimilar,
            @NonNull ConstraintLayout rootViewHouseTypeDetail, @NonNull RecyclerView rvTheirHouse,
            @NonNull ScrollView scrollViewHouseTypeDetail, @NonNull TextView tvHouseTypeCalc,
            @NonNull TextView tvHouseTypeDesc, @NonNull TextView tvHouseTypeImgTips,
            @NonNull TextView tvHouseTypeMore, @NonNull TextView tvHouseTypeParseContent,
            @NonNull TextView tvHouseTypeParseMore, @NonNull TextView tvHouseTypePrice,
            @NonNull TextView tvHouseTypePricePrefix, @NonNull TextView tvHouseTypeSaleStatus,
            @NonNull TextView tvHouseTypeSquareMeter, @NonNull TextView tvHouseTypeTotalPrice,
            @NonNull TextView tvHouseTypeType, @NonNull TextView tvHouseTypeUpdateTime,
            @NonNull TextView tvToolbarTitle, @NonNull ViewPager viewPagerHouseType) {
        // The @NonNull annotations are not checked at runtime; these assignments accept whatever
        // bind passes, and bind has already rejected nulls before calling.
        this.rootView = rootView;
        this.clToolbar = clToolbar;
        this.clToolbarBack = clToolbarBack;
        this.includeBottom = includeBottom;
        this.ivAnimationVr = ivAnimationVr;
        this.ivHouseTypeNoSimilar = ivHouseTypeNoSimilar;
        this.ivToolbarBack = ivToolbarBack;
        this.ivToolbarCollect = ivToolbarCollect;
        this.ivToolbarShare = ivToolbarShare;
        this.llHouseTypeParse = llHouseTypeParse;
        this.llHouseTypePrice = llHouseTypePrice;
        this.llHouseTypeTotalPrice = llHouseTypeTotalPrice;
        this.recyclerViewHouseTypeMore = recyclerViewHouseTypeMore;
        this.recyclerViewHouseTypeSimilar = recyclerViewHouseTypeSimilar;
        this.rootViewHouseTypeDetail = rootViewHouseTypeDetail;
        this.rvTheirHouse = rvTheirHouse;
        this.scrollViewHouseTypeDetail = scrollViewHouseTypeDetail;
        this.tvHouseTypeCalc = tvHouseTypeCalc;
        this.tvHouseTypeDesc = tvHouseTypeDesc;
        this.tvHouseTypeImgTips = tvHouseTypeImgTips;
        this.tvHouseTypeMore = tvHouseTypeMore;
        this.tvHouseTypeParseContent = tvHouseTypeParseContent;
        this.tvHouseTypeParseMore = tvHouseTypeParseMore;
        this.tvHouseTypePrice = tvHouseTypePrice;
        this.tvHouseTypePricePrefix = tvHouseTypePricePrefix;
        this.tvHouseTypeSaleStatus = tvHouseTypeSaleStatus;
        this.tvHouseTypeSquareMeter = tvHouseTypeSquareMeter;
        this.tvHouseTypeTotalPrice = tvHouseTypeTotalPrice;
        this.tvHouseTypeType = tvHouseTypeType;
        this.tvHouseTypeUpdateTime = tvHouseTypeUpdateTime;
        this.tvToolbarTitle = tvToolbarTitle;
        this.viewPagerHouseType = viewPagerHouseType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the layout's top-level ConstraintLayout, which is the view to pass to
        // setContentView or to add to a container.
        return rootView;
    }

    @NonNull
    public static ActivityHouseTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. LayoutInflater then has no parent to build layout params from,
        // so layout_* attributes on the root element are not applied until the view is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHouseTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is requested. With true,
        // LayoutInflater returns the parent instead of the new root, and bind needs the root
        // itself.
        View root = inflater.inflate(R.layout.activity_house_type_detail, parent, false);
        // Attaching is done by hand after inflation. A true attachToParent with a null parent
        // throws NullPointerException from addView before any binding is made.
        if (attachToParent) {
            parent.addView(root);
        }
        // All id lookups and the missing-view error come from bind, so both inflate overloads fail
        // the same way as a direct bind call.
        return bind(root);
    }

    @NonNull
    public static ActivityHouseTypeDetailBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id still in "id" for the error below.
        int id;
        // A labelled block stands in for a helper: any break skips the return and falls through to
        // the throw, carrying the failing id.
        missingId: {
            // The id is written before each lookup so that, when a break happens, it holds exactly
            // the id that was not found.
            id = R.id.cl_toolbar;
            // findViewById searches the whole subtree under the root, including the root itself,
            // so nested views are found at any depth.
            ConstraintLayout clToolbar = rootView.findViewById(id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.cl_toolbar_back;
            ConstraintLayout clToolbarBack = rootView.findViewById(id);
            if (clToolbarBack == null) {
                break missingId;
            }

            id = R.id.include_bottom;
            // The include is fetched as a plain View because only its presence is checked here;
            // its typed children are resolved by DetailBottomLayoutBinding.bind on the next step.
            View includeBottom = rootView.findViewById(id);
            if (includeBottom == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so a failure inside the included layout surfaces
            // before any later missing view in this layout is reported.
            DetailBottomLayoutBinding binding_includeBottom = DetailBottomLayoutBinding.bind(includeBottom);

            id = R.id.iv_animation_vr;
            ImageView ivAnimationVr = rootView.findViewById(id);
            if (ivAnimationVr == null) {
                break missingId;
            }

            id = R.id.iv_house_type_no_similar;
            ImageView ivHouseTypeNoSimilar = rootView.findViewById(id);
            if (ivHouseTypeNoSimilar == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_back;
            ImageView ivToolbarBack = rootView.findViewById(id);
            if (ivToolbarBack == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_collect;
            ImageView ivToolbarCollect = rootView.findViewById(id);
            if (ivToolbarCollect == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_share;
            ImageView ivToolbarShare = rootView.findViewById(id);
            if (ivToolbarShare == null) {
                break missingId;
            }

            id = R.id.ll_house_type_parse;
            LinearLayout llHouseTypeParse = rootView.findViewById(id);
            if (llHouseTypeParse == null) {
                break missingId;
            }

            id = R.id.ll_house_type_price;
            LinearLayout llHouseTypePrice = rootView.findViewById(id);
            if (llHouseTypePrice == null) {
                break missingId;
            }

            id = R.id.ll_house_type_total_price;
            LinearLayout llHouseTypeTotalPrice = rootView.findViewById(id);
            if (llHouseTypeTotalPrice == null) {
                break missingId;
            }

            id = R.id.recyclerView_house_type_more;
            RecyclerView recyclerViewHouseTypeMore = rootView.findViewById(id);
            if (recyclerViewHouseTypeMore == null) {
                break missingId;
            }

            id = R.id.recyclerView_house_type_similar;
            RecyclerView recyclerViewHouseTypeSimilar = rootView.findViewById(id);
            if (recyclerViewHouseTypeSimilar == null) {
                break missingId;
            }

            // No lookup and no id change here: the root is cast directly. If the root is not a
            // ConstraintLayout, this throws ClassCastException rather than the missing-view
            // NullPointerException, and the id variable still holds the previous lookup's value.
            ConstraintLayout rootViewHouseTypeDetail = (ConstraintLayout) rootView;

            id = R.id.rv_their_house;
            RecyclerView rvTheirHouse = rootView.findViewById(id);
            if (rvTheirHouse == null) {
                break missingId;
            }

            id = R.id.scrollView_house_type_detail;
            ScrollView scrollViewHouseTypeDetail = rootView.findViewById(id);
            if (scrollViewHouseTypeDetail == null) {
                break missingId;
            }

            // Worked case: if tv_house_type_calc is absent from the layout, id is set to
            // R.id.tv_house_type_calc, the lookup returns null, and the break leaves the block.
            // The error then names tv_house_type_calc. The eighteen views already found are
            // discarded with no partial binding.
            id = R.id.tv_house_type_calc;
            TextView tvHouseTypeCalc = rootView.findViewById(id);
            if (tvHouseTypeCalc == null) {
                break missingId;
            }

            id = R.id.tv_house_type_desc;
            TextView tvHouseTypeDesc = rootView.findViewById(id);
            if (tvHouseTypeDesc == null) {
                break missingId;
            }

            id = R.id.tv_house_type_img_tips;
            TextView tvHouseTypeImgTips = rootView.findViewById(id);
            if (tvHouseTypeImgTips == null) {
                break missingId;
            }

            id = R.id.tv_house_type_more;
            TextView tvHouseTypeMore = rootView.findViewById(id);
            if (tvHouseTypeMore == null) {
                break missingId;
            }

            id = R.id.tv_house_type_parse_content;
            TextView tvHouseTypeParseContent = rootView.findViewById(id);
            if (tvHouseTypeParseContent == null) {
                break missingId;
            }

            id = R.id.tv_house_type_parse_more;
            TextView tvHouseTypeParseMore = rootView.findViewById(id);
            if (tvHouseTypeParseMore == null) {
                break missingId;
            }

            id = R.id.tv_house_type_price;
            TextView tvHouseTypePrice = rootView.findViewById(id);
            if (tvHouseTypePrice == null) {
                break missingId;
            }

            id = R.id.tv_house_type_price_prefix;
            TextView tvHouseTypePricePrefix = rootView.findViewById(id);
            if (tvHouseTypePricePrefix == null) {
                break missingId;
            }

            id = R.id.tv_house_type_sale_status;
            TextView tvHouseTypeSaleStatus = rootView.findViewById(id);
            if (tvHouseTypeSaleStatus == null) {
                break missingId;
            }

            id = R.id.tv_house_type_square_meter;
            TextView tvHouseTypeSquareMeter = rootView.findViewById(id);
            if (tvHouseTypeSquareMeter == null) {
                break missingId;
            }

            id = R.id.tv_house_type_total_price;
            TextView tvHouseTypeTotalPrice = rootView.findViewById(id);
            if (tvHouseTypeTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_house_type_type;
            TextView tvHouseTypeType = rootView.findViewById(id);
            if (tvHouseTypeType == null) {
                break missingId;
            }

            id = R.id.tv_house_type_update_time;
            TextView tvHouseTypeUpdateTime = rootView.findViewById(id);
            if (tvHouseTypeUpdateTime == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = rootView.findViewById(id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // This is the last required lookup; passing it means every field the constructor needs
            // is non-null.
            id = R.id.viewPager_house_type;
            ViewPager viewPagerHouseType = rootView.findViewById(id);
            if (viewPagerHouseType == null) {
                break missingId;
            }

            // Reached only when no break fired. The root view is cast once more and passed as the
            // first argument, and the same object goes in again as rootViewHouseTypeDetail.
            return new ActivityHouseTypeDetailBinding((ConstraintLayout) rootView, clToolbar,
                    clToolbarBack, binding_includeBottom, ivAnimationVr, ivHouseTypeNoSimilar,
                    ivToolbarBack, ivToolbarCollect, ivToolbarShare, llHouseTypeParse,
                    llHouseTypePrice, llHouseTypeTotalPrice, recyclerViewHouseTypeMore,
                    recyclerViewHouseTypeSimilar, rootViewHouseTypeDetail, rvTheirHouse,
                    scrollViewHouseTypeDetail, tvHouseTypeCalc, tvHouseTypeDesc, tvHouseTypeImgTips,
                    tvHouseTypeMore, tvHouseTypeParseContent, tvHouseTypeParseMore, tvHouseTypePrice,
                    tvHouseTypePricePrefix, tvHouseTypeSaleStatus, tvHouseTypeSquareMeter,
                    tvHouseTypeTotalPrice, tvHouseTypeType, tvHouseTypeUpdateTime, tvToolbarTitle,
                    viewPagerHouseType);
        }
        // The numeric id is turned into its resource name so the message identifies the view, for
        // example "com.brametec.woniuge:id/tv_toolbar_title". NullPointerException is thrown even
        // though nothing was dereferenced, so callers catching a missing view must catch that
        // type.
        String missingId = rootView.getResources().getResourceName(id);
        // The prefix and the resource name are joined with concat, so the message reads as the
        // prefix immediately followed by the full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
