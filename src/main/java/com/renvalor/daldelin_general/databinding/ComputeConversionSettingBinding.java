/*
 * Gives typed access to a settings screen rooted in a LinearLayout: a title bar, six select-dialog
 * setting rows, and an optional bottom container holding an OK button. The inflate methods build
 * the tree from activity_compute_conversion_setting and hand the root to bind, which resolves
 * every view once. The two optional views may come back null. The seven others are checked in a
 * fixed order, and bind throws a NullPointerException naming the first missing ID. As a result, a
 * holder either has all required views or is never created.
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
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class ComputeConversionSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the layout has no view with this ID. okButton follows the same rule, so both need a
   * null check before use.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearLayout;

  @Nullable
  public final Button okButton;

  @NonNull
  public final SettingItemSelectDialogBar coordinateConversionMethodBar;

  @NonNull
  public final SettingItemSelectDialogBar heightAccuracyLimitBar;

  @NonNull
  public final SettingItemSelectDialogBar heightFittingMethodBar;

  @NonNull
  public final SettingItemSelectDialogBar horizontalAccuracyLimitBar;

  @NonNull
  public final SettingItemSelectDialogBar planeCorrectionModelBar;

  @NonNull
  public final SettingItemSelectDialogBar sevenParametersModelBar;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so every instance passes through the required-view checks in bind.
   */
  private ComputeConversionSettingBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearLayout, @Nullable Button okButton,
      @NonNull SettingItemSelectDialogBar coordinateConversionMethodBar,
      @NonNull SettingItemSelectDialogBar heightAccuracyLimitBar,
      @NonNull SettingItemSelectDialogBar heightFittingMethodBar,
      @NonNull SettingItemSelectDialogBar horizontalAccuracyLimitBar,
      @NonNull SettingItemSelectDialogBar planeCorrectionModelBar,
      @NonNull SettingItemSelectDialogBar sevenParametersModelBar,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.okButton = okButton;
    this.coordinateConversionMethodBar = coordinateConversionMethodBar;
    this.heightAccuracyLimitBar = heightAccuracyLimitBar;
    this.heightFittingMethodBar = heightFittingMethodBar;
    this.horizontalAccuracyLimitBar = horizontalAccuracyLimitBar;
    this.planeCorrectionModelBar = planeCorrectionModelBar;
    this.sevenParametersModelBar = sevenParametersModelBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout, because the successful path casts it. Any other root type
   * fails with a ClassCastException, but only after all required views have been found.
   */
  @NonNull
  public static ComputeConversionSettingBinding bind(@NonNull View rootView) {
    // Optional views may be null; only the required ones below are checked.
    BottomLinearlayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);
    Button okButton = ViewBindings.findChildViewById(rootView, R.id.btn_ok);

    // id holds the last looked-up ID so a missing required view can be reported.
    int id;
    // The statements after this block run only when a break is taken, because the block always
    // ends in a return.
    missingId: {
      // The checks run top to bottom and stop at the first null. For example, if both the
      // height-fitting bar and the title bar are missing, id still holds
      // R.id.layout_height_fitting_method when the break happens, so only that ID is reported.
      id = R.id.layout_coordinate_conversion_method;
      SettingItemSelectDialogBar coordinateConversionMethodBar = ViewBindings.findChildViewById(rootView, id);
      if (coordinateConversionMethodBar == null) {
        break missingId;
      }

      id = R.id.layout_height_accuracy_limit;
      SettingItemSelectDialogBar heightAccuracyLimitBar = ViewBindings.findChildViewById(rootView, id);
      if (heightAccuracyLimitBar == null) {
        break missingId;
      }

      id = R.id.layout_height_fitting_method;
      SettingItemSelectDialogBar heightFittingMethodBar = ViewBindings.findChildViewById(rootView, id);
      if (heightFittingMethodBar == null) {
        break missingId;
      }

      id = R.id.layout_horizontal_accuracy_limit;
      SettingItemSelectDialogBar horizontalAccuracyLimitBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalAccuracyLimitBar == null) {
        break missingId;
      }

      id = R.id.layout_plane_correction_model;
      SettingItemSelectDialogBar planeCorrectionModelBar = ViewBindings.findChildViewById(rootView, id);
      if (planeCorrectionModelBar == null) {
        break missingId;
      }

      id = R.id.layout_seven_parameters_model;
      SettingItemSelectDialogBar sevenParametersModelBar = ViewBindings.findChildViewById(rootView, id);
      if (sevenParametersModelBar == null) {
        break missingId;
      }

      // Checked last, so the title bar is named in the error only when all six setting rows were
      // found.
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast happens only after every required lookup succeeds.
      return new ComputeConversionSettingBinding((LinearLayout) rootView, bottomLinearLayout,
          okButton, coordinateConversionMethodBar, heightAccuracyLimitBar, heightFittingMethodBar,
          horizontalAccuracyLimitBar, planeCorrectionModelBar, sevenParametersModelBar, titleBar);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a holder with a null required field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComputeConversionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComputeConversionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so that it returns the layout root itself. Manual
    // attaching below keeps bind operating on that root.
    View root = inflater.inflate(R.layout.activity_compute_conversion_setting, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
