/*
 * Wraps the inflated activity_collection tree and exposes its two included layouts as nested
 * bindings. inflate builds the view tree and passes it to bind, which finds each include by ID and
 * binds it with that layout's own binding class. If either include is absent, bind throws with the
 * missing ID's resource name.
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

/**
 * Binding for activity_collection: a toolbar over a refreshable list, both from includes.
 */
public final class ActivityCollectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binding of the included refresh layout; its inner views were checked by
     * LayoutRefreshBinding.bind.
     */
    @NonNull
    public final LayoutRefreshBinding includeRefresh;

    @NonNull
    public final ToolbarHasLineBinding includeToolbar;

    private ActivityCollectionBinding(@NonNull LinearLayout rootView,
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
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching, if asked, is done by addView below.
        View root = inflater.inflate(R.layout.activity_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectionBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // A break out of this labeled block skips the return and reaches the throw with id still
        // holding the ID that was not found; if include_toolbar is absent, for example, the
        // message names that resource.
        missingId: {
            id = R.id.include_refresh;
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

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityCollectionBinding((LinearLayout) rootView, binding_includeRefresh,
                    binding_includeToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
