/*
 * Gives the complaints screen typed access to its views: a submit Button, separate content and
 * mobile EditTexts, a RadioGroup of options, a TipView, and an included toolbar bound through
 * ToolbarNoLineBinding. The inflate overloads create the tree from the complaints layout and then
 * delegate to bind. bind checks each required ID in a fixed order and either builds the binding or
 * throws naming the first absent view.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.widget.TipView;

public final class ActivityComplaintsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplaintsSubmit;

  @NonNull
  public final EditText etComplaintsContent;

  @NonNull
  public final EditText etComplaintsMobile;

  /**
   * This screen includes the toolbar variant bound by ToolbarNoLineBinding, not the lined one.
   */
  @NonNull
  public final ToolbarNoLineBinding includeToolbar;

  @NonNull
  public final RadioGroup rgComplaintsOption;

  @NonNull
  public final TipView tvTipComplaints;

  private ActivityComplaintsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnComplaintsSubmit, @NonNull EditText etComplaintsContent,
      @NonNull EditText etComplaintsMobile, @NonNull ToolbarNoLineBinding includeToolbar,
      @NonNull RadioGroup rgComplaintsOption, @NonNull TipView tvTipComplaints) {
    this.rootView = rootView;
    this.btnComplaintsSubmit = btnComplaintsSubmit;
    this.etComplaintsContent = etComplaintsContent;
    this.etComplaintsMobile = etComplaintsMobile;
    this.includeToolbar = includeToolbar;
    this.rgComplaintsOption = rgComplaintsOption;
    this.tvTipComplaints = tvTipComplaints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is wanted. That way the returned View is
    // the layout root; the manual addView below then does the attaching.
    View root = inflater.inflate(R.layout.activity_complaints, parent, false);
    if (attachToParent) {
      // parent must be non-null here; it is only dereferenced when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block serves as a single failure exit. Each step assigns id before its lookup,
    // so after a break, id identifies exactly the view that was not found.
    missingId: {
      id = R.id.btn_complaints_submit;
      Button btnComplaintsSubmit = rootView.findViewById(id);
      if (btnComplaintsSubmit == null) {
        break missingId;
      }

      id = R.id.et_complaints_content;
      EditText etComplaintsContent = rootView.findViewById(id);
      if (etComplaintsContent == null) {
        break missingId;
      }

      id = R.id.et_complaints_mobile;
      EditText etComplaintsMobile = rootView.findViewById(id);
      if (etComplaintsMobile == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // A missing view inside the toolbar surfaces from ToolbarNoLineBinding.bind, before
      // rg_complaints_option and tvTip_complaints are checked.
      ToolbarNoLineBinding binding_includeToolbar = ToolbarNoLineBinding.bind(includeToolbar);

      id = R.id.rg_complaints_option;
      RadioGroup rgComplaintsOption = rootView.findViewById(id);
      if (rgComplaintsOption == null) {
        break missingId;
      }

      id = R.id.tvTip_complaints;
      TipView tvTipComplaints = rootView.findViewById(id);
      if (tvTipComplaints == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast fails if the layout's top element
      // is not a ConstraintLayout.
      return new ActivityComplaintsBinding((ConstraintLayout) rootView, btnComplaintsSubmit,
          etComplaintsContent, etComplaintsMobile, binding_includeToolbar, rgComplaintsOption,
          tvTipComplaints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message carries the full resource
    // name, such as package:id/et_complaints_mobile.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
