/*
 * Turns the dialog_point_filter layout into one object that holds a typed reference to each of its
 * nineteen required child views, so callers reach the filter controls through fields instead of
 * repeated lookups. Either inflate overload builds the view tree and then hands its root to bind,
 * which finds every child by ID in a fixed order and calls the private constructor only once all
 * of them are found. A missing child stops binding with an exception naming the first absent ID,
 * and the root must be a LinearLayout for the object to be built.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.renvalor.daldelin_general.R;

/**
 * Every field is final and assigned only in the constructor, so a binding keeps pointing at the
 * views of the one tree it was bound to.
 */
public final class DialogPointFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final Button btnTime1;

  @NonNull
  public final Button btnTime2;

  @NonNull
  public final Button btnTime3;

  /**
   * Each CustomSwitch field is a separate toggle in the layout, eleven in all; bind requires every
   * one of them, so removing one from the XML makes bind throw rather than leave the field null.
   */
  @NonNull
  public final CustomSwitch calculatePointBar;

  @NonNull
  public final SettingItemEditTextBar codeFilterBar;

  @NonNull
  public final CustomSwitch controlPointBar;

  @NonNull
  public final CustomSwitch imagePointBar;

  @NonNull
  public final CustomSwitch inputPointBar;

  @NonNull
  public final CustomSwitch laserIntersectionPointBar;

  @NonNull
  public final CustomSwitch laserSurveyPointBar;

  @NonNull
  public final SettingItemEditTextBar pointNameFilterBar;

  @NonNull
  public final CustomSwitch ppkSurveyPointBar;

  @NonNull
  public final CustomSwitch surveyPointBar;

  @NonNull
  public final CustomSwitch tsBKSPointBar;

  @NonNull
  public final CustomSwitch tsBuildStationPointBar;

  @NonNull
  public final CustomSwitch tsF1F2PointBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  private DialogPointFilterBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull Button btnTime1,
      @NonNull Button btnTime2, @NonNull Button btnTime3, @NonNull CustomSwitch calculatePointBar,
      @NonNull SettingItemEditTextBar codeFilterBar, @NonNull CustomSwitch controlPointBar,
      @NonNull CustomSwitch imagePointBar, @NonNull CustomSwitch inputPointBar,
      @NonNull CustomSwitch laserIntersectionPointBar, @NonNull CustomSwitch laserSurveyPointBar,
      @NonNull SettingItemEditTextBar pointNameFilterBar, @NonNull CustomSwitch ppkSurveyPointBar,
      @NonNull CustomSwitch surveyPointBar, @NonNull CustomSwitch tsBKSPointBar,
      @NonNull CustomSwitch tsBuildStationPointBar, @NonNull CustomSwitch tsF1F2PointBar,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.btnTime1 = btnTime1;
    this.btnTime2 = btnTime2;
    this.btnTime3 = btnTime3;
    this.calculatePointBar = calculatePointBar;
    this.codeFilterBar = codeFilterBar;
    this.controlPointBar = controlPointBar;
    this.imagePointBar = imagePointBar;
    this.inputPointBar = inputPointBar;
    this.laserIntersectionPointBar = laserIntersectionPointBar;
    this.laserSurveyPointBar = laserSurveyPointBar;
    this.pointNameFilterBar = pointNameFilterBar;
    this.ppkSurveyPointBar = ppkSurveyPointBar;
    this.surveyPointBar = surveyPointBar;
    this.tsBKSPointBar = tsBKSPointBar;
    this.tsBuildStationPointBar = tsBuildStationPointBar;
    this.tsF1F2PointBar = tsF1F2PointBar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Returns the LinearLayout that bind cast the root to, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogPointFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so that inflate returns the layout's
    // own root rather than the parent; the parent is still passed so the root's layout params are
    // built for it.
    View root = inflater.inflate(R.layout.dialog_point_filter, parent, false);
    // Attaching is done by hand after inflation, so attachToParent set to true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by ID and builds the binding; rootView is expected to
   * be the root of a dialog_point_filter tree whose root is a LinearLayout.
   */
  @NonNull
  public static DialogPointFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // holding the ID that failed; reaching the return means all nineteen lookups succeeded.
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both btn_time_2 and
      // tv_end_time were absent, only btn_time_2 is reported.
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.btn_time_1;
      Button btnTime1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTime1 == null) {
        break missingId;
      }

      id = R.id.btn_time_2;
      Button btnTime2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTime2 == null) {
        break missingId;
      }

      id = R.id.btn_time_3;
      Button btnTime3 = ViewBindings.findChildViewById(rootView, id);
      if (btnTime3 == null) {
        break missingId;
      }

      id = R.id.calculatePointBar;
      CustomSwitch calculatePointBar = ViewBindings.findChildViewById(rootView, id);
      if (calculatePointBar == null) {
        break missingId;
      }

      id = R.id.codeFilterBar;
      SettingItemEditTextBar codeFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (codeFilterBar == null) {
        break missingId;
      }

      id = R.id.controlPointBar;
      CustomSwitch controlPointBar = ViewBindings.findChildViewById(rootView, id);
      if (controlPointBar == null) {
        break missingId;
      }

      id = R.id.imagePointBar;
      CustomSwitch imagePointBar = ViewBindings.findChildViewById(rootView, id);
      if (imagePointBar == null) {
        break missingId;
      }

      id = R.id.inputPointBar;
      CustomSwitch inputPointBar = ViewBindings.findChildViewById(rootView, id);
      if (inputPointBar == null) {
        break missingId;
      }

      id = R.id.laserIntersectionPointBar;
      CustomSwitch laserIntersectionPointBar = ViewBindings.findChildViewById(rootView, id);
      if (laserIntersectionPointBar == null) {
        break missingId;
      }

      id = R.id.laserSurveyPointBar;
      CustomSwitch laserSurveyPointBar = ViewBindings.findChildViewById(rootView, id);
      if (laserSurveyPointBar == null) {
        break missingId;
      }

      id = R.id.pointNameFilterBar;
      SettingItemEditTextBar pointNameFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (pointNameFilterBar == null) {
        break missingId;
      }

      id = R.id.ppkSurveyPointBar;
      CustomSwitch ppkSurveyPointBar = ViewBindings.findChildViewById(rootView, id);
      if (ppkSurveyPointBar == null) {
        break missingId;
      }

      id = R.id.surveyPointBar;
      CustomSwitch surveyPointBar = ViewBindings.findChildViewById(rootView, id);
      if (surveyPointBar == null) {
        break missingId;
      }

      id = R.id.tsBKSPointBar;
      CustomSwitch tsBKSPointBar = ViewBindings.findChildViewById(rootView, id);
      if (tsBKSPointBar == null) {
        break missingId;
      }

      id = R.id.tsBuildStationPointBar;
      CustomSwitch tsBuildStationPointBar = ViewBindings.findChildViewById(rootView, id);
      if (tsBuildStationPointBar == null) {
        break missingId;
      }

      id = R.id.tsF1F2PointBar;
      CustomSwitch tsF1F2PointBar = ViewBindings.findChildViewById(rootView, id);
      if (tsF1F2PointBar == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type fails here with a
      // ClassCastException even after all children were found.
      return new DialogPointFilterBinding((LinearLayout) rootView, bottomButtonBar, btnTime1,
          btnTime2, btnTime3, calculatePointBar, codeFilterBar, controlPointBar, imagePointBar,
          inputPointBar, laserIntersectionPointBar, laserSurveyPointBar, pointNameFilterBar,
          ppkSurveyPointBar, surveyPointBar, tsBKSPointBar, tsBuildStationPointBar, tsF1F2PointBar,
          tvEndTime, tvStartTime);
    }
    // Converts the numeric ID into its resource name, in the package:type/entry form, so the
    // message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
