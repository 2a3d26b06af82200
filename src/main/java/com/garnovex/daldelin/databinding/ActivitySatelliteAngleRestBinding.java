/*
 * Binds the views of the activity_satellite_angle_rest layout to typed fields. inflate inflates
 * the layout, optionally adds it to a parent, then hands it to bind. bind looks up each of the 17
 * child views by id and passes them, with the LinearLayout root, to the private constructor. If
 * any lookup returns null, bind stops at that view and throws a NullPointerException carrying its
 * resource name, so a binding object exists only when every field is filled.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivitySatelliteAngleRestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  /**
   * The only SettingItemEditTextBar in this binding; every other setting bar is a
   * SettingItemTextBar.
   */
  @NonNull
  public final SettingItemEditTextBar etBarCheckThreshold;

  @NonNull
  public final SettingItemTextBar tViewDiff;

  @NonNull
  public final SettingItemTextBar tViewEarth1;

  @NonNull
  public final SettingItemTextBar tViewEarth2;

  @NonNull
  public final SettingItemTextBar tViewHeight1;

  @NonNull
  public final SettingItemTextBar tViewHeight2;

  @NonNull
  public final SettingItemTextBar tViewHrms;

  @NonNull
  public final SettingItemTextBar tViewNorth1;

  @NonNull
  public final SettingItemTextBar tViewNorth2;

  @NonNull
  public final SettingItemTextBar tViewSatelliteAngle;

  @NonNull
  public final SettingItemTextBar tViewSolution;

  @NonNull
  public final SettingItemTextBar tViewSolutionSrc;

  @NonNull
  public final SettingItemTextBar tViewTime;

  @NonNull
  public final SettingItemTextBar tViewVrms;

  /**
   * Looked up like the other children, so the title bar must be a descendant of the root, not the
   * root itself.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final SettingItemTextBar tvPDOP;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivitySatelliteAngleRestBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull SettingItemEditTextBar etBarCheckThreshold, @NonNull SettingItemTextBar tViewDiff,
      @NonNull SettingItemTextBar tViewEarth1, @NonNull SettingItemTextBar tViewEarth2,
      @NonNull SettingItemTextBar tViewHeight1, @NonNull SettingItemTextBar tViewHeight2,
      @NonNull SettingItemTextBar tViewHrms, @NonNull SettingItemTextBar tViewNorth1,
      @NonNull SettingItemTextBar tViewNorth2, @NonNull SettingItemTextBar tViewSatelliteAngle,
      @NonNull SettingItemTextBar tViewSolution, @NonNull SettingItemTextBar tViewSolutionSrc,
      @NonNull SettingItemTextBar tViewTime, @NonNull SettingItemTextBar tViewVrms,
      @NonNull CustomTitleBar titleBar, @NonNull SettingItemTextBar tvPDOP) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etBarCheckThreshold = etBarCheckThreshold;
    this.tViewDiff = tViewDiff;
    this.tViewEarth1 = tViewEarth1;
    this.tViewEarth2 = tViewEarth2;
    this.tViewHeight1 = tViewHeight1;
    this.tViewHeight2 = tViewHeight2;
    this.tViewHrms = tViewHrms;
    this.tViewNorth1 = tViewNorth1;
    this.tViewNorth2 = tViewNorth2;
    this.tViewSatelliteAngle = tViewSatelliteAngle;
    this.tViewSolution = tViewSolution;
    this.tViewSolutionSrc = tViewSolutionSrc;
    this.tViewTime = tViewTime;
    this.tViewVrms = tViewVrms;
    this.titleBar = titleBar;
    this.tvPDOP = tvPDOP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySatelliteAngleRestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySatelliteAngleRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets LayoutInflater build fitting layout params while still
    // returning the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_satellite_angle_rest, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySatelliteAngleRestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the root's descendants for the id; a view with that id but
      // another class fails the cast with ClassCastException instead of reaching the null check.
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        // Skips every later lookup, so only the first missing id, in this order, is reported.
        break missingId;
      }

      id = R.id.etBarCheckThreshold;
      SettingItemEditTextBar etBarCheckThreshold = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      if (etBarCheckThreshold == null) {
        break missingId;
      }

      id = R.id.tViewDiff;
      SettingItemTextBar tViewDiff = (SettingItemTextBar) ViewBindings.findChildViewById(rootView, id);
      if (tViewDiff == null) {
        break missingId;
      }

      id = R.id.tViewEarth1;
      SettingItemTextBar tViewEarth1 = (SettingItemTextBar) ViewBindings.findChildViewById(rootView, id);
      if (tViewEarth1 == null) {
        break missingId;
      }

      id = R.id.tViewEarth2;
      SettingItemTextBar tViewEarth2 = (SettingItemTextBar) ViewBindings.findChildViewById(rootView, id);
      if (tViewEarth2 == null) {
        break missingId;
      }

      id = R.id.tViewHeight1;
      SettingItemTextBar tViewHeight1 = (SettingItemTextBar) ViewBindings.findChildViewById(rootView, id);
      if (tViewHeight1 == null) {
        break missingId;
      }

      id = R.id.tViewHeight2;
      SettingItemTextBar tViewHeight2 = (SettingItemTextBar) ViewBindings.findChildViewById(rootView, id);
      if (tViewHeight2 == null) {
        break missingId;
      }

      id = R.id.tViewHrms;
      SettingItemTextBar tViewHrms = (SettingItemTextBar) ViewBindings.findChildViewById(rootView, id);
      if (tViewHrms == null) {
        break missingId;
      }

      id = R.id.tViewNorth1;
      SettingItemTextBar tViewNorth1 = (SettingItemTextBar) ViewBindings.findChildViewById(rootView, id);
      if (tViewNorth1 == null) {
        break missingId;
      }

      id = R.id.tViewNorth2;
      SettingItemTextBar tViewNorth2 = (SettingItemTextBar) ViewBindings.findChildViewById(rootView, id);
      if (tViewNorth2 == null) {
        break missingId;
      }

      id = R.id.tViewSatelliteAngle;
      SettingItemTextBar tViewSatelliteAngle = (SettingItemTextBar) ViewBindings.findChildViewById(rootView, id);
      if (tViewSatelliteAngle == null) {
        break missingId;
      }

      id = R.id.tViewSolution;
      SettingItemTextBar tViewSolution = (SettingItemTextBar) ViewBindings.findChildViewById(rootView, id);
      if (tViewSolution == null) {
        break missingId;
      }

      id = R.id.tViewSolutionSrc;
      SettingItemTextBar tViewSolutionSrc = (SettingItemTextBar) ViewBindings.findChildViewById(rootView, id);
      if (tViewSolutionSrc == null) {
        break missingId;
      }

      id = R.id.tViewTime;
      SettingItemTextBar tViewTime = (SettingItemTextBar) ViewBindings.findChildViewById(rootView, id);
      if (tViewTime == null) {
        break missingId;
      }

      id = R.id.tViewVrms;
      SettingItemTextBar tViewVrms = (SettingItemTextBar) ViewBindings.findChildViewById(rootView, id);
      if (tViewVrms == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPDOP;
      SettingItemTextBar tvPDOP = (SettingItemTextBar) ViewBindings.findChildViewById(rootView, id);
      if (tvPDOP == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded; the root cast throws ClassCastException if the
      // layout root is another view type.
      return new ActivitySatelliteAngleRestBinding((LinearLayout) rootView, btnBack,
          etBarCheckThreshold, tViewDiff, tViewEarth1, tViewEarth2, tViewHeight1, tViewHeight2,
          tViewHrms, tViewNorth1, tViewNorth2, tViewSatelliteAngle, tViewSolution, tViewSolutionSrc,
          tViewTime, tViewVrms, titleBar, tvPDOP);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into the full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
