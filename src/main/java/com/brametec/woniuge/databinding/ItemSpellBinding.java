/*
 * Holds direct references to three views of an inflated item_spell row, so an adapter can fill
 * them without repeated lookups. inflate creates the row and passes it to bind, which finds each
 * view by ID in a fixed order. If one is missing, bind throws with that view's ID before any
 * binding object exists.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

/**
 * Binding for item_spell: the members of a group buy in progress, how many are still missing and
 * the button to join.
 */
public final class ItemSpellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested RecyclerView inside the row; it shows nothing until it is given its own adapter and
     * layout manager.
     */
    @NonNull
    public final RecyclerView rvHouseSpellInProgress;

    @NonNull
    public final TextView tvItemSpellGo;

    @NonNull
    public final TextView tvItemSpellLackNum;

    private ItemSpellBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvHouseSpellInProgress, @NonNull TextView tvItemSpellGo,
            @NonNull TextView tvItemSpellLackNum) {
        this.rootView = rootView;
        this.rvHouseSpellInProgress = rvHouseSpellInProgress;
        this.tvItemSpellGo = tvItemSpellGo;
        this.tvItemSpellLackNum = tvItemSpellLackNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the row is added at once, so a RecyclerView adapter must pass false
     * and let the RecyclerView attach it.
     */
    @NonNull
    public static ItemSpellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching, if asked, is done by addView below.
        View root = inflater.inflate(R.layout.item_spell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpellBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Lookups run in field order: if both tv_item_spell_go and tv_item_spell_lack_num are
        // missing, only tv_item_spell_go is reported, because the break leaves the block at the
        // first null.
        missingId: {
            id = R.id.rv_house_spell_in_progress;
            RecyclerView rvHouseSpellInProgress = rootView.findViewById(id);
            if (rvHouseSpellInProgress == null) {
                break missingId;
            }

            id = R.id.tv_item_spell_go;
            TextView tvItemSpellGo = rootView.findViewById(id);
            if (tvItemSpellGo == null) {
                break missingId;
            }

            id = R.id.tv_item_spell_lack_num;
            TextView tvItemSpellLackNum = rootView.findViewById(id);
            if (tvItemSpellLackNum == null) {
                break missingId;
            }

            // The cast requires item_spell's root to be a ConstraintLayout.
            return new ItemSpellBinding((ConstraintLayout) rootView, rvHouseSpellInProgress,
                    tvItemSpellGo, tvItemSpellLackNum);
        }
        // getResourceName gives the ID in package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
