/*
 * Gives typed access to the views of the scanner_toolbar layout: inflate loads the layout and
 * hands its root to bind, which looks up the back image by ID and builds the binding, or throws if
 * it is absent. The root ConstraintLayout also fills the scannerToolbar field, so both fields
 * refer to one view.
 */
package com.brametec.woniuge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;

/**
 * The binding class for the scanner_toolbar.xml file.
 */
public final class ScannerToolbarBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; the layout root itself carries this ID, so bind casts the root rather
   * than searching for it.
   */
  @NonNull
  public final ConstraintLayout scannerToolbar;

  @NonNull
  public final ImageView scannerToolbarBack;

  private ScannerToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout scannerToolbar, @NonNull ImageView scannerToolbarBack) {
    this.rootView = rootView;
    this.scannerToolbar = scannerToolbar;
    this.scannerToolbarBack = scannerToolbarBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and the view is always inflated detached;
    // attaching, when asked, happens next through addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.scanner_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerToolbarBinding bind(@NonNull View rootView) {
    // A missing required view ends in an exception naming its resource ID.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the view that was not
    // found, so the code after the block can report it.
    missingId: {
      ConstraintLayout scannerToolbar = (ConstraintLayout) rootView;
      id = R.id.scanner_toolbar_back;
      ImageView scannerToolbarBack = rootView.findViewById(id);
      if (scannerToolbarBack == null) {
        break missingId;
      }

      return new ScannerToolbarBinding((ConstraintLayout) rootView, scannerToolbar,
          scannerToolbarBack);
    }
    // getResourceName turns the numeric id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
