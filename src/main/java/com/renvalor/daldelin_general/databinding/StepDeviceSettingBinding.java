/*
 * Binds the views of the activity_step_device_setting layout to typed fields: a fragment
 * container, two buttons and a title bar, all required. inflate inflates the layout detached,
 * optionally adds it to a parent, and calls bind. bind looks up each id in turn and throws, naming
 * the first one not found.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;

public final class StepDeviceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView activityShortStepSettingContainer;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CustomTitleBar titleBar;

  private StepDeviceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView activityShortStepSettingContainer, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.activityShortStepSettingContainer = activityShortStepSettingContainer;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after inflating so bind gets the inflated root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_step_device_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepDeviceSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // The order of checks decides which id is reported when several are missing; the container
      // is checked first.
      id = R.id.activity_short_step_setting_container;
      FragmentContainerView activityShortStepSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityShortStepSettingContainer == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new StepDeviceSettingBinding((LinearLayout) rootView,
          activityShortStepSettingContainer, btnCancel, btnSure, titleBar);
    }
    // For example, if both buttons are absent the break happens at btnCancel, so only
    // R.id.btnCancel is named, in the form package:id/btnCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
