/*
 * Maps the views of the activity_question layout to typed final fields: three EditText inputs, a
 * ConstraintLayout, two TextViews and a nested ToolbarHasLineBinding. Both inflate overloads end
 * in bind, which looks up each id in a fixed order and calls the private constructor only once all
 * of them are found. A missing id ends in a NullPointerException naming it, so callers get either
 * a complete binding or none.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

public final class ActivityQuestionBinding implements ViewBinding {
    /**
     * Top-level LinearLayout of the layout, returned by getRoot. bind requires the view it is
     * given to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clQuestionMobile;

    @NonNull
    public final EditText etQuestionCode;

    @NonNull
    public final EditText etQuestionContent;

    @NonNull
    public final EditText etQuestionMobile;

    /**
     * Wraps the included toolbar's root in its own binding, so the toolbar's inner views are
     * reached through this field.
     */
    @NonNull
    public final ToolbarHasLineBinding includeToolbar;

    @NonNull
    public final TextView tvQuestionCodeResend;

    @NonNull
    public final TextView tvQuestionLimit;

    /**
     * Reached only from bind, after every argument has been checked for null.
     */
    private ActivityQuestionBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clQuestionMobile, @NonNull EditText etQuestionCode,
            @NonNull EditText etQuestionContent, @NonNull EditText etQuestionMobile,
            @NonNull ToolbarHasLineBinding includeToolbar, @NonNull TextView tvQuestionCodeResend,
            @NonNull TextView tvQuestionLimit) {
        this.rootView = rootView;
        this.clQuestionMobile = clQuestionMobile;
        this.etQuestionCode = etQuestionCode;
        this.etQuestionContent = etQuestionContent;
        this.etQuestionMobile = etQuestionMobile;
        this.includeToolbar = includeToolbar;
        this.tvQuestionCodeResend = tvQuestionCodeResend;
        this.tvQuestionLimit = tvQuestionLimit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach; the caller places the
        // returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only for layout params, and attaching is done
        // below. With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // Lookup order decides which id is reported. If both et_question_content and
        // tv_question_limit are missing, the error names et_question_content, because the checks
        // stop at the first null.
        missingId: {
            id = R.id.cl_question_mobile;
            ConstraintLayout clQuestionMobile = rootView.findViewById(id);
            if (clQuestionMobile == null) {
                break missingId;
            }

            id = R.id.et_question_code;
            EditText etQuestionCode = rootView.findViewById(id);
            if (etQuestionCode == null) {
                break missingId;
            }

            id = R.id.et_question_content;
            EditText etQuestionContent = rootView.findViewById(id);
            if (etQuestionContent == null) {
                break missingId;
            }

            id = R.id.et_question_mobile;
            EditText etQuestionMobile = rootView.findViewById(id);
            if (etQuestionMobile == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            View includeToolbar = rootView.findViewById(id);
            if (includeToolbar == null) {
                break missingId;
            }
            // Runs after the include view is found, so the toolbar binding always receives a
            // non-null view.
            ToolbarHasLineBinding binding_includeToolbar = ToolbarHasLineBinding.bind(includeToolbar);

            id = R.id.tv_question_code_resend;
            TextView tvQuestionCodeResend = rootView.findViewById(id);
            if (tvQuestionCodeResend == null) {
                break missingId;
            }

            id = R.id.tv_question_limit;
            TextView tvQuestionLimit = rootView.findViewById(id);
            if (tvQuestionLimit == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only here, after all ids are found; the cast throws
            // ClassCastException if the root is another view type.
            return new ActivityQuestionBinding((LinearLayout) rootView, clQuestionMobile,
                    etQuestionCode, etQuestionContent, etQuestionMobile, binding_includeToolbar,
                    tvQuestionCodeResend, tvQuestionLimit);
        }
        // getResourceName yields the full resource name of the last id tried, which becomes the
        // end of the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
