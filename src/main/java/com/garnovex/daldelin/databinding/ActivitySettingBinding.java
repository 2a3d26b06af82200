/*
 * Binds the activity_setting layout's six setting selector bars, its confirm button and its title
 * bar to final fields. inflate builds the tree from the layout and passes its root to bind, which
 * looks each view up by id and calls the private constructor once all eight are found. Every view
 * is required, so bind either returns a complete binding or throws naming the first missing id in
 * lookup order.
 */
package com.garnovex.daldelin.databinding;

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
import com.garnovex.daldelin.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final SettingItemSelectDialogBar barDiffAgeLimit;

  @NonNull
  public final SettingItemSelectDialogBar barHrmsLimit;

  @NonNull
  public final SettingItemSelectDialogBar barPdopLimit;

  @NonNull
  public final SettingItemSelectDialogBar barSmoothPointCount;

  @NonNull
  public final SettingItemSelectDialogBar barStateLimit;

  @NonNull
  public final SettingItemSelectDialogBar barVrmsLimit;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * The LinearLayout root of the settings layout, returned by getRoot. bind casts the view it is
   * given, so a root of another type throws ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSelectDialogBar barDiffAgeLimit,
      @NonNull SettingItemSelectDialogBar barHrmsLimit,
      @NonNull SettingItemSelectDialogBar barPdopLimit,
      @NonNull SettingItemSelectDialogBar barSmoothPointCount,
      @NonNull SettingItemSelectDialogBar barStateLimit,
      @NonNull SettingItemSelectDialogBar barVrmsLimit, @NonNull Button sureButton,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.barDiffAgeLimit = barDiffAgeLimit;
    this.barHrmsLimit = barHrmsLimit;
    this.barPdopLimit = barPdopLimit;
    this.barSmoothPointCount = barSmoothPointCount;
    this.barStateLimit = barStateLimit;
    this.barVrmsLimit = barVrmsLimit;
    this.sureButton = sureButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the caller to decide where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's own root. When
    // attachToParent is true, parent must not be null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookups run in field order, so if several views are missing the exception names the
    // first one, for example barDiffAgeLimit before titleBar.
    missingId: {
      id = R.id.barDiffAgeLimit;
      SettingItemSelectDialogBar barDiffAgeLimit = ViewBindings.findChildViewById(rootView, id);
      if (barDiffAgeLimit == null) {
        break missingId;
      }

      id = R.id.barHrmsLimit;
      SettingItemSelectDialogBar barHrmsLimit = ViewBindings.findChildViewById(rootView, id);
      if (barHrmsLimit == null) {
        break missingId;
      }

      id = R.id.barPdopLimit;
      SettingItemSelectDialogBar barPdopLimit = ViewBindings.findChildViewById(rootView, id);
      if (barPdopLimit == null) {
        break missingId;
      }

      id = R.id.barSmoothPointCount;
      SettingItemSelectDialogBar barSmoothPointCount = ViewBindings.findChildViewById(rootView, id);
      if (barSmoothPointCount == null) {
        break missingId;
      }

      id = R.id.barStateLimit;
      SettingItemSelectDialogBar barStateLimit = ViewBindings.findChildViewById(rootView, id);
      if (barStateLimit == null) {
        break missingId;
      }

      id = R.id.barVrmsLimit;
      SettingItemSelectDialogBar barVrmsLimit = ViewBindings.findChildViewById(rootView, id);
      if (barVrmsLimit == null) {
        break missingId;
      }

      id = R.id.sureButton;
      Button sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded.
      return new ActivitySettingBinding((LinearLayout) rootView, barDiffAgeLimit, barHrmsLimit,
          barPdopLimit, barSmoothPointCount, barStateLimit, barVrmsLimit, sureButton, titleBar);
    }
    // Converts the numeric id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
