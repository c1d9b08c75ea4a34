/*
 * Binds the buying encyclopedia screen: a LinearLayout root with included search and toolbar
 * layouts, an inner LinearLayout, a TabLayout and a ViewPager. The inflate overloads build the
 * tree from R.layout.activity_buy_encyclopedia and pass it to bind. bind turns the two includes
 * into nested bindings and then finds the three remaining views by id. Lookups run in a fixed
 * order, and the first missing view ends binding with an exception naming its id.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brametec.woniuge.R;

public final class ActivityBuyEncyclopediaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutSearchBinding includeSearch;

    /**
     * Typed as the toolbar variant without a line, while the brand list and browse screens use
     * ToolbarHasLineBinding for their includeToolbar fields.
     */
    @NonNull
    public final ToolbarNoLineBinding includeToolbar;

    @NonNull
    public final LinearLayout llEncyclopedia;

    /**
     * Found only as a view; bind does not link it to viewPagerEncyclopedia, so the caller has to
     * do that.
     */
    @NonNull
    public final TabLayout tabLayoutEncyclopedia;

    @NonNull
    public final ViewPager viewPagerEncyclopedia;

    private ActivityBuyEncyclopediaBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutSearchBinding includeSearch, @NonNull ToolbarNoLineBinding includeToolbar,
            @NonNull LinearLayout llEncyclopedia, @NonNull TabLayout tabLayoutEncyclopedia,
            @NonNull ViewPager viewPagerEncyclopedia) {
        this.rootView = rootView;
        this.includeSearch = includeSearch;
        this.includeToolbar = includeToolbar;
        this.llEncyclopedia = llEncyclopedia;
        this.tabLayoutEncyclopedia = tabLayoutEncyclopedia;
        this.viewPagerEncyclopedia = viewPagerEncyclopedia;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuyEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuyEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies layout params; the root is attached
        // below when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_buy_encyclopedia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuyEncyclopediaBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.include_search;
            View includeSearch = rootView.findViewById(id);
            if (includeSearch == null) {
                break missingId;
            }
            // Made before the toolbar and other checks, so it is thrown away if any later view is
            // missing.
            LayoutSearchBinding binding_includeSearch = LayoutSearchBinding.bind(includeSearch);

            id = R.id.include_toolbar;
            View includeToolbar = rootView.findViewById(id);
            if (includeToolbar == null) {
                break missingId;
            }
            ToolbarNoLineBinding binding_includeToolbar = ToolbarNoLineBinding.bind(includeToolbar);

            id = R.id.ll_encyclopedia;
            LinearLayout llEncyclopedia = rootView.findViewById(id);
            if (llEncyclopedia == null) {
                break missingId;
            }

            id = R.id.tabLayout_encyclopedia;
            TabLayout tabLayoutEncyclopedia = rootView.findViewById(id);
            if (tabLayoutEncyclopedia == null) {
                break missingId;
            }

            // Last lookup; if it fails, id holds R.id.viewPager_encyclopedia and the message names
            // that resource even though all earlier views were found.
            id = R.id.viewPager_encyclopedia;
            ViewPager viewPagerEncyclopedia = rootView.findViewById(id);
            if (viewPagerEncyclopedia == null) {
                break missingId;
            }

            // The cast requires the layout root itself to be a LinearLayout, separate from the
            // llEncyclopedia child of the same class.
            return new ActivityBuyEncyclopediaBinding((LinearLayout) rootView, binding_includeSearch,
                    binding_includeToolbar, llEncyclopedia, tabLayoutEncyclopedia,
                    viewPagerEncyclopedia);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
