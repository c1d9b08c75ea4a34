/*
 * Binds the item_spell_success block: the row root, an inner ConstraintLayout and the RecyclerView
 * of members. inflate creates the tree and bind resolves the two child views by ID. A binding is
 * returned only when both exist; otherwise bind throws with the resource name of the first missing
 * ID.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

/**
 * Binding for item_spell_success: the block that lists the members of a completed group buy.
 */
public final class ItemSpellSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A child of the root, not the root itself; bind finds it by cl_spell_success.
     */
    @NonNull
    public final ConstraintLayout clSpellSuccess;

    @NonNull
    public final RecyclerView rvHouseSpellSuccess;

    private ItemSpellSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSpellSuccess, @NonNull RecyclerView rvHouseSpellSuccess) {
        this.rootView = rootView;
        this.clSpellSuccess = clSpellSuccess;
        this.rvHouseSpellSuccess = rvHouseSpellSuccess;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container.
     */
    @NonNull
    public static ItemSpellSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpellSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching, if asked, is done by addView below.
        View root = inflater.inflate(R.layout.item_spell_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpellSuccessBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // If cl_spell_success is present but rv_house_spell_success is not, the break leaves with
        // id set to rv_house_spell_success, and the message then names it.
        missingId: {
            id = R.id.cl_spell_success;
            ConstraintLayout clSpellSuccess = rootView.findViewById(id);
            if (clSpellSuccess == null) {
                break missingId;
            }

            id = R.id.rv_house_spell_success;
            RecyclerView rvHouseSpellSuccess = rootView.findViewById(id);
            if (rvHouseSpellSuccess == null) {
                break missingId;
            }

            // The root and clSpellSuccess are both ConstraintLayouts, but the cast applies only to
            // the root.
            return new ItemSpellSuccessBinding((ConstraintLayout) rootView, clSpellSuccess,
                    rvHouseSpellSuccess);
        }
        // The view's Resources turn the numeric ID into a name, and the exception is thrown
        // instead of returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
