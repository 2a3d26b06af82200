/*
 * Binds the views of the activity_setting_create_device_config layout, whose root is a
 * ConstraintLayout, to typed fields. inflate inflates the layout detached, optionally adds it to a
 * parent, then calls bind. bind checks six ids in a fixed order and throws, naming the first one
 * missing, so a built instance never holds a null view.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.renvalor.daldelin_general.R;

public final class SettingCreateDeviceConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Typed only as View, as is splitLine, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final SettingItemSelectDialogBar rtkWorkMode;

  @NonNull
  public final View splitLine;

  @NonNull
  public final SettingItemEditTextBar templateNameBar;

  @NonNull
  public final CustomTitleBar titleBar;

  private SettingCreateDeviceConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull View line1,
      @NonNull SettingItemSelectDialogBar rtkWorkMode, @NonNull View splitLine,
      @NonNull SettingItemEditTextBar templateNameBar, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.line1 = line1;
    this.rtkWorkMode = rtkWorkMode;
    this.splitLine = splitLine;
    this.templateNameBar = templateNameBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingCreateDeviceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingCreateDeviceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater so the returned root is the layout
    // itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_create_device_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingCreateDeviceConfigBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Underscored ids map to camel-case fields, for example R.id.rtk_work_mode to rtkWorkMode.
      id = R.id.rtk_work_mode;
      SettingItemSelectDialogBar rtkWorkMode = ViewBindings.findChildViewById(rootView, id);
      if (rtkWorkMode == null) {
        break missingId;
      }

      id = R.id.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.templateNameBar;
      SettingItemEditTextBar templateNameBar = ViewBindings.findChildViewById(rootView, id);
      if (templateNameBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; getRoot returns this same object.
      return new SettingCreateDeviceConfigBinding((ConstraintLayout) rootView, fragmentContainer,
          line1, rtkWorkMode, splitLine, templateNameBar, titleBar);
    }
    // For example, a layout lacking templateNameBar leaves id at R.id.templateNameBar, and the
    // exception message ends with a name of the form package:id/templateNameBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
