/*
 * View binding for R.layout.dialog_monitor_date_time_select, rooted at a LinearLayout. inflate
 * creates the layout detached, attaches it only when asked, and passes it to bind. bind requires
 * all seven child views and throws NullPointerException naming the first one it cannot find.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.bradelio.R;

public final class MonitorDateTimeSelectDialogBinding implements androidx.viewbinding.ViewBinding {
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

  /**
   * Separate from rootView: this is the view found under R.id.layout_root below the bound view,
   * while rootView is the view passed to bind. getRoot returns rootView, not this field.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TimePicker timePicker;

  /**
   * Parameter and field names match one to one. The three Button arguments share a type, so
   * swapping btnNow, the negative and the positive button here would compile and mis-wire the
   * dialog's buttons.
   */
  private MonitorDateTimeSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNow,
      @NonNull DatePicker datePicker, @NonNull Button dialogNegativeButton,
      @NonNull Button dialogPositiveButton, @NonNull TextView dialogTitle,
      @NonNull LinearLayout layoutRoot, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.btnNow = btnNow;
    this.datePicker = datePicker;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogTitle = dialogTitle;
    this.layoutRoot = layoutRoot;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorDateTimeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorDateTimeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the dialog's own root for bind. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_monitor_date_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorDateTimeSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error path below reports the first missing view. For
    // example, with btnNow present and datePicker absent, the message names datePicker and the
    // remaining five ids are never searched.
    missingId: {
      id = R.id.btnNow;
      Button btnNow = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNow == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = (DatePicker) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dialog_negative_button;
      Button dialogNegativeButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_positive_button;
      Button dialogPositiveButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = (TimePicker) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check, so a different root type throws
      // ClassCastException here.
      return new MonitorDateTimeSelectDialogBinding((LinearLayout) rootView, btnNow, datePicker,
          dialogNegativeButton, dialogPositiveButton, dialogTitle, layoutRoot, timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
