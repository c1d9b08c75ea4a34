/*
 * Binds the brand list screen, a LinearLayout root holding an included toolbar layout and a
 * RecyclerView, and gives callers typed access to them without further lookups. The inflate
 * overloads build the tree from R.layout.activity_brand_list and pass it to bind. bind checks both
 * children by id in order and fails on the first one that is missing.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ActivityBrandListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding of the included toolbar layout; its own views are reached through it.
     */
    @NonNull
    public final ToolbarHasLineBinding includeToolbar;

    @NonNull
    public final RecyclerView recycleViewBrandList;

    private ActivityBrandListBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarHasLineBinding includeToolbar,
            @NonNull RecyclerView recycleViewBrandList) {
        this.rootView = rootView;
        this.includeToolbar = includeToolbar;
        this.recycleViewBrandList = recycleViewBrandList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false. The root is added
        // manually only when attachToParent is true, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_brand_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBrandListBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.include_toolbar;
            View includeToolbar = rootView.findViewById(id);
            if (includeToolbar == null) {
                break missingId;
            }
            // Built from the include's root view before the RecyclerView is checked; if that check
            // fails, this binding is discarded.
            ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

            id = R.id.recycleView_brand_list;
            RecyclerView recycleViewBrandList = rootView.findViewById(id);
            if (recycleViewBrandList == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout and throws ClassCastException
            // otherwise.
            return new ActivityBrandListBinding((LinearLayout) rootView, binding_includeToolbar,
                    recycleViewBrandList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
