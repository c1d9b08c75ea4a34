/*
 * Maps the views of the activity_planner_info layout to typed, final fields so callers can use
 * them without doing their own lookups. Both inflate overloads end in bind, which resolves every
 * required id under the given root before it calls the private constructor, so a built instance
 * never holds a null field. The toolbar is wrapped in its own ToolbarHasLineBinding instead of
 * being stored as a plain view. If any id is absent, bind throws a NullPointerException naming the
 * first missing id, and no instance is created.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.AbilityView;

/**
 * 策划师信息
 */
public final class ActivityPlannerInfoBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it is given to LinearLayout, so the layout's top
     * element must be one, and getRoot returns this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AbilityView abilityView;

    @NonNull
    public final ConstraintLayout clPlannerInfoPortrait;

    /**
     * Nested binding for the included toolbar layout. bind builds it from the view found under
     * include_toolbar rather than storing that view directly.
     */
    @NonNull
    public final ToolbarHasLineBinding includeToolbar;

    @NonNull
    public final ImageView ivPlannerInfoPortrait;

    @NonNull
    public final ImageView ivPlannerInfoStatus;

    @NonNull
    public final TextView tvPlannerInfoAbilityLabel;

    @NonNull
    public final TextView tvPlannerInfoAcademy;

    @NonNull
    public final TextView tvPlannerInfoDesc;

    @NonNull
    public final TextView tvPlannerInfoDescLabel;

    @NonNull
    public final TextView tvPlannerInfoName;

    @NonNull
    public final TextView tvPlannerInfoScore;

    @NonNull
    public final TextView tvPlannerInfoServeNum;

    private ActivityPlannerInfoBinding(@NonNull LinearLayout rootView,
            @NonNull AbilityView abilityView, @NonNull ConstraintLayout clPlannerInfoPortrait,
            @NonNull ToolbarHasLineBinding includeToolbar, @NonNull ImageView ivPlannerInfoPortrait,
            @NonNull ImageView ivPlannerInfoStatus, @NonNull TextView tvPlannerInfoAbilityLabel,
            @NonNull TextView tvPlannerInfoAcademy, @NonNull TextView tvPlannerInfoDesc,
            @NonNull TextView tvPlannerInfoDescLabel, @NonNull TextView tvPlannerInfoName,
            @NonNull TextView tvPlannerInfoScore, @NonNull TextView tvPlannerInfoServeNum) {
        this.rootView = rootView;
        this.abilityView = abilityView;
        this.clPlannerInfoPortrait = clPlannerInfoPortrait;
        this.includeToolbar = includeToolbar;
        this.ivPlannerInfoPortrait = ivPlannerInfoPortrait;
        this.ivPlannerInfoStatus = ivPlannerInfoStatus;
        this.tvPlannerInfoAbilityLabel = tvPlannerInfoAbilityLabel;
        this.tvPlannerInfoAcademy = tvPlannerInfoAcademy;
        this.tvPlannerInfoDesc = tvPlannerInfoDesc;
        this.tvPlannerInfoDescLabel = tvPlannerInfoDescLabel;
        this.tvPlannerInfoName = tvPlannerInfoName;
        this.tvPlannerInfoScore = tvPlannerInfoScore;
        this.tvPlannerInfoServeNum = tvPlannerInfoServeNum;
    }

    /**
     * Returns the same view that inflate created or bind was given; every other field points at a
     * view inside it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and nothing is
     * attached; the caller must place the returned root itself.
     */
    @NonNull
    public static ActivityPlannerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it directly.
     * With false, parent may be null and is used only while inflating.
     */
    @NonNull
    public static ActivityPlannerInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from the parent's type, while the add step stays under this method's control.
        View root = inflater.inflate(R.layout.activity_planner_info, parent, false);
        // Attaching happens before bind, so a missing-id failure still leaves the root added to
        // the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated view tree of this layout. findViewById searches rootView and
     * its descendants, and the first required id that is not found stops the whole binding.
     */
    @NonNull
    public static ActivityPlannerInfoBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // The labeled block lets each failed check jump past the return straight to the error
        // code, with id still holding the value that was being looked up.
        missingId: {
            id = R.id.ability_view;
            AbilityView abilityView = rootView.findViewById(id);
            if (abilityView == null) {
                break missingId;
            }

            id = R.id.cl_planner_info_portrait;
            ConstraintLayout clPlannerInfoPortrait = rootView.findViewById(id);
            if (clPlannerInfoPortrait == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            View includeToolbar = rootView.findViewById(id);
            if (includeToolbar == null) {
                break missingId;
            }
            // Reached only once the include view exists; the toolbar binding's own bind then
            // resolves the views inside it.
            ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

            id = R.id.iv_planner_info_portrait;
            ImageView ivPlannerInfoPortrait = rootView.findViewById(id);
            if (ivPlannerInfoPortrait == null) {
                break missingId;
            }

            id = R.id.iv_planner_info_status;
            ImageView ivPlannerInfoStatus = rootView.findViewById(id);
            if (ivPlannerInfoStatus == null) {
                break missingId;
            }

            id = R.id.tv_planner_info_ability_label;
            TextView tvPlannerInfoAbilityLabel = rootView.findViewById(id);
            if (tvPlannerInfoAbilityLabel == null) {
                break missingId;
            }

            id = R.id.tv_planner_info_academy;
            TextView tvPlannerInfoAcademy = rootView.findViewById(id);
            if (tvPlannerInfoAcademy == null) {
                break missingId;
            }

            id = R.id.tv_planner_info_desc;
            TextView tvPlannerInfoDesc = rootView.findViewById(id);
            if (tvPlannerInfoDesc == null) {
                break missingId;
            }

            id = R.id.tv_planner_info_desc_label;
            TextView tvPlannerInfoDescLabel = rootView.findViewById(id);
            if (tvPlannerInfoDescLabel == null) {
                break missingId;
            }

            id = R.id.tv_planner_info_name;
            TextView tvPlannerInfoName = rootView.findViewById(id);
            if (tvPlannerInfoName == null) {
                break missingId;
            }

            id = R.id.tv_planner_info_score;
            TextView tvPlannerInfoScore = rootView.findViewById(id);
            if (tvPlannerInfoScore == null) {
                break missingId;
            }

            id = R.id.tv_planner_info_serve_num;
            TextView tvPlannerInfoServeNum = rootView.findViewById(id);
            if (tvPlannerInfoServeNum == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even when
            // every id was found.
            return new ActivityPlannerInfoBinding((LinearLayout) rootView, abilityView,
                    clPlannerInfoPortrait, binding_includeToolbar, ivPlannerInfoPortrait,
                    ivPlannerInfoStatus, tvPlannerInfoAbilityLabel, tvPlannerInfoAcademy,
                    tvPlannerInfoDesc, tvPlannerInfoDescLabel, tvPlannerInfoName,
                    tvPlannerInfoScore, tvPlannerInfoServeNum);
        }
        // Turns the numeric id into its resource name (package:type/entry). For example, if
        // tv_planner_info_score were absent, the message would end with that id's name rather than
        // a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Several ids may be missing, but only the first one in lookup order is reported; the
        // order starts at ability_view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
