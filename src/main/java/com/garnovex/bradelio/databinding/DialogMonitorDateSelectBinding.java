/*
 * Wraps one inflated dialog layout and holds typed references to six of its child views, plus the
 * root, so callers reach them without their own lookups. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and fails on the first one that is absent. The root
 * view must itself be a LinearLayout.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.bradelio.R;

public final class DialogMonitorDateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNow;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final Button dialogNegativeButton;

  @NonNull
  public final Button dialogPositiveButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Kept private, so instances come only from bind, which has already checked every reference for
   * null.
   */
  private DialogMonitorDateSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnNow,
      @NonNull DatePicker datePicker, @NonNull Button dialogNegativeButton,
      @NonNull Button dialogPositiveButton, @NonNull TextView dialogTitle,
      @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.btnNow = btnNow;
    this.datePicker = datePicker;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogTitle = dialogTitle;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, the top of the inflated hierarchy.
    return rootView;
  }

  @NonNull
  public static DialogMonitorDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a view with no parent, so the caller is responsible for adding getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonitorDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_monitor_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonitorDateSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break, id still names the view that
      // failed.
      id = R.id.btnNow;
      Button btnNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNow == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dialog_negative_button;
      Button dialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_positive_button;
      Button dialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogMonitorDateSelectBinding((LinearLayout) rootView, btnNow, datePicker,
          dialogNegativeButton, dialogPositiveButton, dialogTitle, layoutRoot);
    }
    // For example, if only dialogTitle is absent, the message names R.id.dialog_title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
