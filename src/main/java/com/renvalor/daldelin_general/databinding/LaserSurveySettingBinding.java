/*
 * Binds a laser survey settings screen whose LinearLayout root holds switch bars, edit-text bars
 * and select-dialog bars, plus a nested layout for the auto-measure group. inflate builds the view
 * tree from the fragment_laser_survey_setting layout and hands it to bind. bind looks up all
 * eleven child views one by one and only constructs the binding when every lookup succeeds. The
 * first id that cannot be found stops the checks and is reported by name in a
 * NullPointerException, so a constructed binding never holds a null field.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.renvalor.daldelin_general.R;

public final class LaserSurveySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Each field's declared widget type must match the view found under its id. findChildViewById's
   * generic result is assigned without a check, so a mismatched widget type throws
   * ClassCastException at that assignment in bind.
   */
  @NonNull
  public final SettingItemSwitchBar arPhotoSaveSetting;

  @NonNull
  public final SettingItemSwitchBar autoMeasureSetting;

  @NonNull
  public final SettingItemEditTextBar autoMeasureWaitTime;

  @NonNull
  public final SettingItemSelectDialogBar laserMode;

  @NonNull
  public final SettingItemSelectDialogBar laserNumber;

  @NonNull
  public final SettingItemEditTextBar measureDistance;

  @NonNull
  public final SettingItemEditTextBar measurementDistanceLimit;

  @NonNull
  public final SettingItemSelectDialogBar multiplierSetting;

  @NonNull
  public final SettingItemEditTextBar tiltAngle;

  @NonNull
  public final SettingItemEditTextBar tiltAngleRestriction;

  /**
   * Found by its own id inside the root rather than being the root itself, and bind checks it
   * last.
   */
  @NonNull
  public final LinearLayout layoutAutoMeasureSetting;

  private LaserSurveySettingBinding(@NonNull LinearLayout rootLayout,
      @NonNull SettingItemSwitchBar arPhotoSaveSetting,
      @NonNull SettingItemSwitchBar autoMeasureSetting,
      @NonNull SettingItemEditTextBar autoMeasureWaitTime,
      @NonNull SettingItemSelectDialogBar laserMode,
      @NonNull SettingItemSelectDialogBar laserNumber,
      @NonNull SettingItemEditTextBar measureDistance,
      @NonNull SettingItemEditTextBar measurementDistanceLimit,
      @NonNull SettingItemSelectDialogBar multiplierSetting, @NonNull SettingItemEditTextBar tiltAngle,
      @NonNull SettingItemEditTextBar tiltAngleRestriction,
      @NonNull LinearLayout layoutAutoMeasureSetting) {
    this.rootLayout = rootLayout;
    this.arPhotoSaveSetting = arPhotoSaveSetting;
    this.autoMeasureSetting = autoMeasureSetting;
    this.autoMeasureWaitTime = autoMeasureWaitTime;
    this.laserMode = laserMode;
    this.laserNumber = laserNumber;
    this.measureDistance = measureDistance;
    this.measurementDistanceLimit = measurementDistanceLimit;
    this.multiplierSetting = multiplierSetting;
    this.tiltAngle = tiltAngle;
    this.tiltAngleRestriction = tiltAngleRestriction;
    this.layoutAutoMeasureSetting = layoutAutoMeasureSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind casts, so it is the same LinearLayout that contains every bar
    // field.
    return rootLayout;
  }

  @NonNull
  public static LaserSurveySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaserSurveySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater uses parent only for layout params. addView then
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_laser_survey_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaserSurveySettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in the order the fields are declared, and each failure breaks here with id left
    // on the failing view. For example, if barMeasureDistance is absent, barArPhotoSaveSetting
    // through barLaserNumber pass, id is R.id.barMeasureDistance, and none of the later bars are
    // checked.
    missingId: {
      id = R.id.barArPhotoSaveSetting;
      SettingItemSwitchBar arPhotoSaveSetting = ViewBindings.findChildViewById(rootView, id);
      if (arPhotoSaveSetting == null) {
        break missingId;
      }

      id = R.id.barAutoMeasureSetting;
      SettingItemSwitchBar autoMeasureSetting = ViewBindings.findChildViewById(rootView, id);
      if (autoMeasureSetting == null) {
        break missingId;
      }

      id = R.id.barAutoMeasureWaitTime;
      SettingItemEditTextBar autoMeasureWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (autoMeasureWaitTime == null) {
        break missingId;
      }

      id = R.id.barLaserMode;
      SettingItemSelectDialogBar laserMode = ViewBindings.findChildViewById(rootView, id);
      if (laserMode == null) {
        break missingId;
      }

      id = R.id.barLaserNumber;
      SettingItemSelectDialogBar laserNumber = ViewBindings.findChildViewById(rootView, id);
      if (laserNumber == null) {
        break missingId;
      }

      id = R.id.barMeasureDistance;
      SettingItemEditTextBar measureDistance = ViewBindings.findChildViewById(rootView, id);
      if (measureDistance == null) {
        break missingId;
      }

      id = R.id.barMeasurementDistanceLimit;
      SettingItemEditTextBar measurementDistanceLimit = ViewBindings.findChildViewById(rootView, id);
      if (measurementDistanceLimit == null) {
        break missingId;
      }

      id = R.id.barMultiplierSetting;
      SettingItemSelectDialogBar multiplierSetting = ViewBindings.findChildViewById(rootView, id);
      if (multiplierSetting == null) {
        break missingId;
      }

      id = R.id.barTiltAngle;
      SettingItemEditTextBar tiltAngle = ViewBindings.findChildViewById(rootView, id);
      if (tiltAngle == null) {
        break missingId;
      }

      id = R.id.barTiltAngleRestriction;
      SettingItemEditTextBar tiltAngleRestriction = ViewBindings.findChildViewById(rootView, id);
      if (tiltAngleRestriction == null) {
        break missingId;
      }

      id = R.id.layoutAutoMeasureSetting;
      LinearLayout layoutAutoMeasureSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoMeasureSetting == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return non-null. The cast then requires the root to
      // be a LinearLayout, and otherwise a ClassCastException replaces the usual missing-view
      // error.
      return new LaserSurveySettingBinding((LinearLayout) rootView, arPhotoSaveSetting,
          autoMeasureSetting, autoMeasureWaitTime, laserMode, laserNumber, measureDistance,
          measurementDistanceLimit, multiplierSetting, tiltAngle, tiltAngleRestriction,
          layoutAutoMeasureSetting);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
