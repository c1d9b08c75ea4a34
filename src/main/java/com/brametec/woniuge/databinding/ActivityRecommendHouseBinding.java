/*
 * Maps the views of the activity_recommend_house layout to typed final fields: a bottom Button, a
 * city ConstraintLayout and TextView, a text input with a clear ImageView, a RecyclerView and a
 * nested ToolbarNoLineBinding. Both inflate overloads finish in bind, which looks up the seven ids
 * in a fixed order and builds the instance only when all are present. Any missing id raises a
 * NullPointerException naming it, so no partly filled binding is ever returned.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ActivityRecommendHouseBinding implements ViewBinding {
    /**
     * Top-level LinearLayout returned by getRoot; the root passed to bind must be of that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnRecommendSelectBottom;

    @NonNull
    public final ConstraintLayout clRecommendSelectCity;

    @NonNull
    public final EditText etRecommendSelectInput;

    /**
     * Nested binding over the included toolbar, created from the view found under include_toolbar.
     */
    @NonNull
    public final ToolbarNoLineBinding includeToolbar;

    @NonNull
    public final ImageView ivRecommendSelectClear;

    /**
     * Only a reference; this class sets no adapter, so the list shows nothing until the caller
     * supplies one.
     */
    @NonNull
    public final RecyclerView rvRecommendSelectHouse;

    @NonNull
    public final TextView tvRecommendSelectCity;

    /**
     * Private; reached only from bind, after every view has been found.
     */
    private ActivityRecommendHouseBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnRecommendSelectBottom, @NonNull ConstraintLayout clRecommendSelectCity,
            @NonNull EditText etRecommendSelectInput, @NonNull ToolbarNoLineBinding includeToolbar,
            @NonNull ImageView ivRecommendSelectClear, @NonNull RecyclerView rvRecommendSelectHouse,
            @NonNull TextView tvRecommendSelectCity) {
        this.rootView = rootView;
        this.btnRecommendSelectBottom = btnRecommendSelectBottom;
        this.clRecommendSelectCity = clRecommendSelectCity;
        this.etRecommendSelectInput = etRecommendSelectInput;
        this.includeToolbar = includeToolbar;
        this.ivRecommendSelectClear = ivRecommendSelectClear;
        this.rvRecommendSelectHouse = rvRecommendSelectHouse;
        this.tvRecommendSelectCity = tvRecommendSelectCity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecommendHouseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root has no layout params until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecommendHouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params; adding is
        // done separately below.
        View root = inflater.inflate(R.layout.activity_recommend_house, parent, false);
        // A non-null parent is required when this is true. The add comes before bind, so a later
        // failure leaves the root attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecommendHouseBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // The label lets any failed check skip the return. For example, if only
        // et_recommend_select_input is missing, the first two lookups pass and the third breaks
        // out with id set to that value.
        missingId: {
            id = R.id.btn_recommend_select_bottom;
            Button btnRecommendSelectBottom = rootView.findViewById(id);
            if (btnRecommendSelectBottom == null) {
                break missingId;
            }

            id = R.id.cl_recommend_select_city;
            ConstraintLayout clRecommendSelectCity = rootView.findViewById(id);
            if (clRecommendSelectCity == null) {
                break missingId;
            }

            id = R.id.et_recommend_select_input;
            EditText etRecommendSelectInput = rootView.findViewById(id);
            if (etRecommendSelectInput == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            View includeToolbar = rootView.findViewById(id);
            if (includeToolbar == null) {
                break missingId;
            }
            ToolbarNoLineBinding binding_includeToolbar = ToolbarNoLineBinding.bind(includeToolbar);

            id = R.id.iv_recommend_select_clear;
            ImageView ivRecommendSelectClear = rootView.findViewById(id);
            if (ivRecommendSelectClear == null) {
                break missingId;
            }

            id = R.id.rv_recommend_select_house;
            RecyclerView rvRecommendSelectHouse = rootView.findViewById(id);
            if (rvRecommendSelectHouse == null) {
                break missingId;
            }

            id = R.id.tv_recommend_select_city;
            TextView tvRecommendSelectCity = rootView.findViewById(id);
            if (tvRecommendSelectCity == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all seven lookups pass, and throws
            // ClassCastException for any other root type.
            return new ActivityRecommendHouseBinding((LinearLayout) rootView, btnRecommendSelectBottom,
                    clRecommendSelectCity, etRecommendSelectInput, binding_includeToolbar,
                    ivRecommendSelectClear, rvRecommendSelectHouse, tvRecommendSelectCity);
        }
        // Converts the failed id into its full resource name for the message, so the log shows the
        // id's name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is named, even if later ones are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
