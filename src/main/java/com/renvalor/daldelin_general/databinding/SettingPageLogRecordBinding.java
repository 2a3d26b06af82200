/*
 * Binds the log-record settings screen: a LinearLayout root holding a record-status bar, a
 * record-time select bar, cancel and status buttons, a scroll container and a title bar. bind
 * requires all six children and looks them up in declaration order. It throws NullPointerException
 * with the resource name of the first one absent, so every field of a returned binding is
 * non-null.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.renvalor.daldelin_general.R;

public final class SettingPageLogRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemTextBar recordStatusBar;

  @NonNull
  public final SettingItemSelectDialogBar recordTimeBar;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button statusButton;

  /**
   * Typed as plain View, so any view type under scrollView1 is accepted without a cast.
   */
  @NonNull
  public final View scrollView;

  @NonNull
  public final CustomTitleBar titleBar;

  private SettingPageLogRecordBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemTextBar recordStatusBar, @NonNull SettingItemSelectDialogBar recordTimeBar,
      @NonNull Button cancelButton, @NonNull Button statusButton, @NonNull View scrollView,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.recordStatusBar = recordStatusBar;
    this.recordTimeBar = recordTimeBar;
    this.cancelButton = cancelButton;
    this.statusButton = statusButton;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingPageLogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPageLogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout's root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_page_log_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPageLogRecordBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // A break jumps past the constructor to the error; e.g. if btCancel and titleBar are both
    // missing, id holds R.id.btCancel when the break fires, and only btCancel is reported.
    missingId: {
      // The id names differ from the field names: barRecordStatus fills recordStatusBar,
      // barRecordTime fills recordTimeBar, and btCancel and btStatus fill the two buttons.
      id = R.id.barRecordStatus;
      SettingItemTextBar recordStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (recordStatusBar == null) {
        break missingId;
      }

      id = R.id.barRecordTime;
      SettingItemSelectDialogBar recordTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeBar == null) {
        break missingId;
      }

      id = R.id.btCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btStatus;
      Button statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new SettingPageLogRecordBinding((LinearLayout) rootView, recordStatusBar,
          recordTimeBar, cancelButton, statusButton, scrollView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
