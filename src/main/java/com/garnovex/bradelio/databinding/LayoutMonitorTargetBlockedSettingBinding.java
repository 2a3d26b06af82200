/*
 * Holds typed references to the widgets of the layout_monitor_target_blocked_setting_setting
 * layout: four image buttons, three edit texts, a switch bar and the root container. The inflate
 * methods inflate that layout and pass its root to bind. bind looks up each child by id in order
 * and builds the binding only when every one is found; otherwise it throws a NullPointerException
 * that names the first missing id. rootContainer is the root itself, not a looked-up child.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.bradelio.R;

public final class LayoutMonitorTargetBlockedSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnAddControlPoints;

  @NonNull
  public final AppCompatImageView btnAddNumberReadings;

  @NonNull
  public final AppCompatImageView btnSubControlPoints;

  @NonNull
  public final AppCompatImageView btnSubNumberReadings;

  @NonNull
  public final SkinCustomEdittext etControlPoints;

  @NonNull
  public final SkinCustomEdittext etNumberReadings;

  /**
   * Same object as rootView, so it is never missing; it is public while rootView stays private.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final SettingItemSwitchBar targetPauseSurvey;

  @NonNull
  public final SkinCustomEdittext targetRetestInterval;

  /**
   * Private so callers go through bind, which ensures every argument is non-null.
   */
  private LayoutMonitorTargetBlockedSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnAddControlPoints,
      @NonNull AppCompatImageView btnAddNumberReadings,
      @NonNull AppCompatImageView btnSubControlPoints,
      @NonNull AppCompatImageView btnSubNumberReadings,
      @NonNull SkinCustomEdittext etControlPoints,
      @NonNull SkinCustomEdittext etNumberReadings, @NonNull LinearLayout rootContainer,
      @NonNull SettingItemSwitchBar targetPauseSurvey,
      @NonNull SkinCustomEdittext targetRetestInterval) {
    this.rootView = rootView;
    this.btnAddControlPoints = btnAddControlPoints;
    this.btnAddNumberReadings = btnAddNumberReadings;
    this.btnSubControlPoints = btnSubControlPoints;
    this.btnSubNumberReadings = btnSubNumberReadings;
    this.etControlPoints = etControlPoints;
    this.etNumberReadings = etNumberReadings;
    this.rootContainer = rootContainer;
    this.targetPauseSurvey = targetPauseSurvey;
    this.targetRetestInterval = targetRetestInterval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorTargetBlockedSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorTargetBlockedSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so layout params still come from
    // parent while this method does the adding itself. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_monitor_target_blocked_setting_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorTargetBlockedSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If, say, the four buttons and etControlPoints are found but etNumberReadings is not, id
    // holds R.id.etNumberReadings at the break, and the later checks never run.
    missingId: {
      id = R.id.btnAddControlPoints;
      AppCompatImageView btnAddControlPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnAddControlPoints == null) {
        break missingId;
      }

      id = R.id.btnAddNumberReadings;
      AppCompatImageView btnAddNumberReadings = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNumberReadings == null) {
        break missingId;
      }

      id = R.id.btnSubControlPoints;
      AppCompatImageView btnSubControlPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnSubControlPoints == null) {
        break missingId;
      }

      id = R.id.btnSubNumberReadings;
      AppCompatImageView btnSubNumberReadings = ViewBindings.findChildViewById(rootView, id);
      if (btnSubNumberReadings == null) {
        break missingId;
      }

      id = R.id.etControlPoints;
      SkinCustomEdittext etControlPoints = ViewBindings.findChildViewById(rootView, id);
      if (etControlPoints == null) {
        break missingId;
      }

      id = R.id.etNumberReadings;
      SkinCustomEdittext etNumberReadings = ViewBindings.findChildViewById(rootView, id);
      if (etNumberReadings == null) {
        break missingId;
      }

      // Taken from rootView directly rather than by id, so it needs no null check; the cast throws
      // ClassCastException if the root is some other view type.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.targetPauseSurvey;
      SettingItemSwitchBar targetPauseSurvey = ViewBindings.findChildViewById(rootView, id);
      if (targetPauseSurvey == null) {
        break missingId;
      }

      id = R.id.targetRetestInterval;
      SkinCustomEdittext targetRetestInterval = ViewBindings.findChildViewById(rootView, id);
      if (targetRetestInterval == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rootContainer.
      return new LayoutMonitorTargetBlockedSettingBinding((LinearLayout) rootView,
          btnAddControlPoints, btnAddNumberReadings, btnSubControlPoints, btnSubNumberReadings,
          etControlPoints, etNumberReadings, rootContainer, targetPauseSurvey,
          targetRetestInterval);
    }
    // The message joins the fixed prefix with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
