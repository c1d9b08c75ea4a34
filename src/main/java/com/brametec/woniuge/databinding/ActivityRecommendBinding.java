/*
 * Maps the views of the activity_recommend layout to typed final fields, among them four EditText
 * inputs, a RecyclerView, two LinearLayout containers and a confirm Button. inflate loads the
 * layout and hands its root to bind. bind resolves the thirteen required ids in order, wraps the
 * included toolbar in a ToolbarNoLineBinding, and only then calls the private constructor. A
 * missing id stops the process with a NullPointerException naming it. The class only holds
 * references and sets no text, listeners or adapters, so all behaviour is added by whoever holds
 * the binding.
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

/**
 * 推荐客户
 */
public final class ActivityRecommendBinding implements ViewBinding {
    /**
     * The layout's top-level view. bind casts its argument to LinearLayout, so the layout must
     * start with one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnRecommendConfirm;

    @NonNull
    public final ConstraintLayout clRecommendGender;

    @NonNull
    public final EditText etRecommendIdNum;

    @NonNull
    public final EditText etRecommendMobile;

    @NonNull
    public final EditText etRecommendName;

    @NonNull
    public final EditText etRecommendNotes;

    /**
     * The included toolbar is wrapped with ToolbarNoLineBinding, unlike the planner-info and
     * question bindings, which use ToolbarHasLineBinding.
     */
    @NonNull
    public final ToolbarNoLineBinding includeToolbar;

    @NonNull
    public final ImageView ivRecommendGender;

    @NonNull
    public final LinearLayout llRecommendAddHouse;

    @NonNull
    public final LinearLayout llRecommendHouse;

    /**
     * Found and stored only; no adapter or layout manager is set here, so the caller must attach
     * them before the list shows any items.
     */
    @NonNull
    public final RecyclerView rvRecommendHouse;

    @NonNull
    public final TextView tvRecommendGender;

    @NonNull
    public final TextView tvRecommendRules;

    /**
     * Private, so every instance comes from bind, where each of these arguments has already passed
     * its null check.
     */
    private ActivityRecommendBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnRecommendConfirm, @NonNull ConstraintLayout clRecommendGender,
            @NonNull EditText etRecommendIdNum, @NonNull EditText etRecommendMobile,
            @NonNull EditText etRecommendName, @NonNull EditText etRecommendNotes,
            @NonNull ToolbarNoLineBinding includeToolbar, @NonNull ImageView ivRecommendGender,
            @NonNull LinearLayout llRecommendAddHouse, @NonNull LinearLayout llRecommendHouse,
            @NonNull RecyclerView rvRecommendHouse, @NonNull TextView tvRecommendGender,
            @NonNull TextView tvRecommendRules) {
        this.rootView = rootView;
        this.btnRecommendConfirm = btnRecommendConfirm;
        this.clRecommendGender = clRecommendGender;
        this.etRecommendIdNum = etRecommendIdNum;
        this.etRecommendMobile = etRecommendMobile;
        this.etRecommendName = etRecommendName;
        this.etRecommendNotes = etRecommendNotes;
        this.includeToolbar = includeToolbar;
        this.ivRecommendGender = ivRecommendGender;
        this.llRecommendAddHouse = llRecommendAddHouse;
        this.llRecommendHouse = llRecommendHouse;
        this.rvRecommendHouse = rvRecommendHouse;
        this.tvRecommendGender = tvRecommendGender;
        this.tvRecommendRules = tvRecommendRules;
    }

    /**
     * Returns the same LinearLayout that was inflated or passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attach, leaving the caller to place the returned
     * root.
     */
    @NonNull
    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false gives the root layout params from that
        // parent, while adding it is left to the next step.
        View root = inflater.inflate(R.layout.activity_recommend, parent, false);
        // If attachToParent is true, the parent is required because addView is called on it. The
        // add happens before bind, so a later missing-id error leaves the root already in the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById checks rootView and its descendants, so bind also works on a view tree inflated
     * elsewhere, as long as it is this layout.
     */
    @NonNull
    public static ActivityRecommendBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // Each null result breaks to the error code with id left at the value being searched, so
        // the thrown message always matches the failed lookup.
        missingId: {
            id = R.id.btn_recommend_confirm;
            Button btnRecommendConfirm = rootView.findViewById(id);
            if (btnRecommendConfirm == null) {
                break missingId;
            }

            id = R.id.cl_recommend_gender;
            ConstraintLayout clRecommendGender = rootView.findViewById(id);
            if (clRecommendGender == null) {
                break missingId;
            }

            id = R.id.et_recommend_id_num;
            EditText etRecommendIdNum = rootView.findViewById(id);
            if (etRecommendIdNum == null) {
                break missingId;
            }

            id = R.id.et_recommend_mobile;
            EditText etRecommendMobile = rootView.findViewById(id);
            if (etRecommendMobile == null) {
                break missingId;
            }

            id = R.id.et_recommend_name;
            EditText etRecommendName = rootView.findViewById(id);
            if (etRecommendName == null) {
                break missingId;
            }

            id = R.id.et_recommend_notes;
            EditText etRecommendNotes = rootView.findViewById(id);
            if (etRecommendNotes == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            View includeToolbar = rootView.findViewById(id);
            if (includeToolbar == null) {
                break missingId;
            }
            // Built only after the include view is confirmed present; the nested bind then
            // resolves the views inside the toolbar.
            ToolbarNoLineBinding binding_includeToolbar = ToolbarNoLineBinding.bind(includeToolbar);

            id = R.id.iv_recommend_gender;
            ImageView ivRecommendGender = rootView.findViewById(id);
            if (ivRecommendGender == null) {
                break missingId;
            }

            id = R.id.ll_recommend_add_house;
            LinearLayout llRecommendAddHouse = rootView.findViewById(id);
            if (llRecommendAddHouse == null) {
                break missingId;
            }

            id = R.id.ll_recommend_house;
            LinearLayout llRecommendHouse = rootView.findViewById(id);
            if (llRecommendHouse == null) {
                break missingId;
            }

            id = R.id.rv_recommend_house;
            RecyclerView rvRecommendHouse = rootView.findViewById(id);
            if (rvRecommendHouse == null) {
                break missingId;
            }

            id = R.id.tv_recommend_gender;
            TextView tvRecommendGender = rootView.findViewById(id);
            if (tvRecommendGender == null) {
                break missingId;
            }

            id = R.id.tv_recommend_rules;
            TextView tvRecommendRules = rootView.findViewById(id);
            if (tvRecommendRules == null) {
                break missingId;
            }

            // rootView is cast here only after all thirteen lookups succeed. A root of another
            // type fails with ClassCastException instead of the missing-id error.
            return new ActivityRecommendBinding((LinearLayout) rootView, btnRecommendConfirm,
                    clRecommendGender, etRecommendIdNum, etRecommendMobile, etRecommendName,
                    etRecommendNotes, binding_includeToolbar, ivRecommendGender, llRecommendAddHouse,
                    llRecommendHouse, rvRecommendHouse, tvRecommendGender, tvRecommendRules);
        }
        // Resolves the failing id to its resource name. For instance, a layout that has all the
        // earlier views but lacks rv_recommend_house yields a message ending in that id's name.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported, starting with
        // btn_recommend_confirm, so restoring one may reveal the next.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
