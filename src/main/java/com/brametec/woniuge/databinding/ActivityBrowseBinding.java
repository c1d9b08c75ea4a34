/*
 * Binds the browse screen: a LinearLayout root that holds two included layouts, a refresh layout
 * and a toolbar, each exposed as its own nested binding. inflate builds the tree from
 * R.layout.activity_browse, and bind resolves both includes by id, throwing on the first one that
 * is missing.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ActivityBrowseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Gives access to the views inside the included refresh layout; this class exposes no direct
     * child views of its own.
     */
    @NonNull
    public final LayoutRefreshBinding includeRefresh;

    @NonNull
    public final ToolbarHasLineBinding includeToolbar;

    private ActivityBrowseBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutRefreshBinding includeRefresh,
            @NonNull ToolbarHasLineBinding includeToolbar) {
        this.rootView = rootView;
        this.includeRefresh = includeRefresh;
        this.includeToolbar = includeToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the right layout params; the
        // addView call below needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_browse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBrowseBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.include_refresh;
            // Includes are located by their root id as plain Views and only then wrapped, since
            // their inner ids are resolved by the nested binding.
            View includeRefresh = rootView.findViewById(id);
            if (includeRefresh == null) {
                break missingId;
            }
            LayoutRefreshBinding binding_includeRefresh = LayoutRefreshBinding.bind(includeRefresh);

            id = R.id.include_toolbar;
            View includeToolbar = rootView.findViewById(id);
            if (includeToolbar == null) {
                break missingId;
            }
            ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

            // Reached only when both includes were found; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ActivityBrowseBinding((LinearLayout) rootView, binding_includeRefresh,
                    binding_includeToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
