/*
 * Gives typed access to the fifteen views of layout_around_title: for each of five tabs, a
 * container, its title text and its indicator image, tied together by the same trailing number.
 * inflate builds the tree and passes it to bind, which looks up all fifteen IDs one by one. bind
 * either builds the binding with every view present or throws, naming the first ID it could not
 * find. Callers pick a tab's three views by number, so the number groups must stay aligned.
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
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

/**
 * Binding for layout_around_title: five tabs, each a LinearLayout holding a title and an indicator.
 */
public final class LayoutAroundTitleBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Indicator image of tab 1; the four fields after it do the same for tabs 2 to 5.
     */
    @NonNull
    public final ImageView ivAroundTitleIndicate1;

    @NonNull
    public final ImageView ivAroundTitleIndicate2;

    @NonNull
    public final ImageView ivAroundTitleIndicate3;

    @NonNull
    public final ImageView ivAroundTitleIndicate4;

    @NonNull
    public final ImageView ivAroundTitleIndicate5;

    /**
     * Tab containers, numbered like the indicators; a tab's container, title and indicator share
     * its number.
     */
    @NonNull
    public final LinearLayout llAroundTitleTag1;

    @NonNull
    public final LinearLayout llAroundTitleTag2;

    @NonNull
    public final LinearLayout llAroundTitleTag3;

    @NonNull
    public final LinearLayout llAroundTitleTag4;

    @NonNull
    public final LinearLayout llAroundTitleTag5;

    /**
     * Title text of tab 1; the number ties it to the matching container and indicator.
     */
    @NonNull
    public final TextView tvAroundTitle1;

    @NonNull
    public final TextView tvAroundTitle2;

    @NonNull
    public final TextView tvAroundTitle3;

    @NonNull
    public final TextView tvAroundTitle4;

    @NonNull
    public final TextView tvAroundTitle5;

    /**
     * Receives the views in the order bind found them: indicators, then containers, then titles,
     * each group numbered 1 to 5. Swapping two arguments of the same type would still compile but
     * would wire the wrong tab.
     */
    private LayoutAroundTitleBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAroundTitleIndicate1, @NonNull ImageView ivAroundTitleIndicate2,
            @NonNull ImageView ivAroundTitleIndicate3, @NonNull ImageView ivAroundTitleIndicate4,
            @NonNull ImageView ivAroundTitleIndicate5, @NonNull LinearLayout llAroundTitleTag1,
            @NonNull LinearLayout llAroundTitleTag2, @NonNull LinearLayout llAroundTitleTag3,
            @NonNull LinearLayout llAroundTitleTag4, @NonNull LinearLayout llAroundTitleTag5,
            @NonNull TextView tvAroundTitle1, @NonNull TextView tvAroundTitle2,
            @NonNull TextView tvAroundTitle3, @NonNull TextView tvAroundTitle4,
            @NonNull TextView tvAroundTitle5) {
        this.rootView = rootView;
        this.ivAroundTitleIndicate1 = ivAroundTitleIndicate1;
        this.ivAroundTitleIndicate2 = ivAroundTitleIndicate2;
        this.ivAroundTitleIndicate3 = ivAroundTitleIndicate3;
        this.ivAroundTitleIndicate4 = ivAroundTitleIndicate4;
        this.ivAroundTitleIndicate5 = ivAroundTitleIndicate5;
        this.llAroundTitleTag1 = llAroundTitleTag1;
        this.llAroundTitleTag2 = llAroundTitleTag2;
        this.llAroundTitleTag3 = llAroundTitleTag3;
        this.llAroundTitleTag4 = llAroundTitleTag4;
        this.llAroundTitleTag5 = llAroundTitleTag5;
        this.tvAroundTitle1 = tvAroundTitle1;
        this.tvAroundTitle2 = tvAroundTitle2;
        this.tvAroundTitle3 = tvAroundTitle3;
        this.tvAroundTitle4 = tvAroundTitle4;
        this.tvAroundTitle5 = tvAroundTitle5;
    }

    /**
     * Returns the inflated root itself; no new view is made.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes in the XML are not turned into
     * layout params.
     */
    @NonNull
    public static LayoutAroundTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null.
     */
    @NonNull
    public static LayoutAroundTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching, if asked, is done by addView below.
        View root = inflater.inflate(R.layout.layout_around_title, parent, false);
        // Attaching here rather than in inflate keeps root as the layout's own root; with
        // attaching done by the inflater, it would return the parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds these IDs, but the cast below requires rootView itself
     * to be a LinearLayout.
     */
    @NonNull
    public static LayoutAroundTitleBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Each lookup sets id before calling findViewById, so a break leaves id holding the ID
        // just searched. For example, if only tv_around_title3 is missing, the first twelve
        // lookups succeed, the thirteenth returns null, and the message names tv_around_title3.
        missingId: {
            id = R.id.iv_around_title_indicate1;
            ImageView ivAroundTitleIndicate1 = rootView.findViewById(id);
            if (ivAroundTitleIndicate1 == null) {
                break missingId;
            }

            id = R.id.iv_around_title_indicate2;
            ImageView ivAroundTitleIndicate2 = rootView.findViewById(id);
            if (ivAroundTitleIndicate2 == null) {
                break missingId;
            }

            id = R.id.iv_around_title_indicate3;
            ImageView ivAroundTitleIndicate3 = rootView.findViewById(id);
            if (ivAroundTitleIndicate3 == null) {
                break missingId;
            }

            id = R.id.iv_around_title_indicate4;
            ImageView ivAroundTitleIndicate4 = rootView.findViewById(id);
            if (ivAroundTitleIndicate4 == null) {
                break missingId;
            }

            id = R.id.iv_around_title_indicate5;
            ImageView ivAroundTitleIndicate5 = rootView.findViewById(id);
            if (ivAroundTitleIndicate5 == null) {
                break missingId;
            }

            // Containers are checked only after all five indicators have been found.
            id = R.id.ll_around_title_tag1;
            LinearLayout llAroundTitleTag1 = rootView.findViewById(id);
            if (llAroundTitleTag1 == null) {
                break missingId;
            }

            id = R.id.ll_around_title_tag2;
            LinearLayout llAroundTitleTag2 = rootView.findViewById(id);
            if (llAroundTitleTag2 == null) {
                break missingId;
            }

            id = R.id.ll_around_title_tag3;
            LinearLayout llAroundTitleTag3 = rootView.findViewById(id);
            if (llAroundTitleTag3 == null) {
                break missingId;
            }

            id = R.id.ll_around_title_tag4;
            LinearLayout llAroundTitleTag4 = rootView.findViewById(id);
            if (llAroundTitleTag4 == null) {
                break missingId;
            }

            id = R.id.ll_around_title_tag5;
            LinearLayout llAroundTitleTag5 = rootView.findViewById(id);
            if (llAroundTitleTag5 == null) {
                break missingId;
            }

            // Titles are checked last, so a missing title is reported only when no indicator or
            // container is missing.
            id = R.id.tv_around_title1;
            TextView tvAroundTitle1 = rootView.findViewById(id);
            if (tvAroundTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_around_title2;
            TextView tvAroundTitle2 = rootView.findViewById(id);
            if (tvAroundTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_around_title3;
            TextView tvAroundTitle3 = rootView.findViewById(id);
            if (tvAroundTitle3 == null) {
                break missingId;
            }

            id = R.id.tv_around_title4;
            TextView tvAroundTitle4 = rootView.findViewById(id);
            if (tvAroundTitle4 == null) {
                break missingId;
            }

            id = R.id.tv_around_title5;
            TextView tvAroundTitle5 = rootView.findViewById(id);
            if (tvAroundTitle5 == null) {
                break missingId;
            }

            // Reached only when all fifteen views were found; the cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            return new LayoutAroundTitleBinding((LinearLayout) rootView, ivAroundTitleIndicate1,
                    ivAroundTitleIndicate2, ivAroundTitleIndicate3, ivAroundTitleIndicate4,
                    ivAroundTitleIndicate5, llAroundTitleTag1, llAroundTitleTag2, llAroundTitleTag3,
                    llAroundTitleTag4, llAroundTitleTag5, tvAroundTitle1, tvAroundTitle2,
                    tvAroundTitle3, tvAroundTitle4, tvAroundTitle5);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
