/*
 * Binds the activity_compute_conversion_add layout to typed fields, with a LinearLayout as the
 * root. inflate creates the view tree and hands it to bind. bind searches for nine ids: two may be
 * absent, and each of the other seven must be found. The first missing required id aborts the
 * binding with a NullPointerException that names that id.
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

import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.calculationtool.CoordinateTypeView;

public final class ComputeConversionAddBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * May be null when the layout has no such id; callers must check before use.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final Button btnOk;

  /**
   * Filled from id layout_coordinate_type, so an error for this view shows that id and not the
   * field name.
   */
  @NonNull
  public final CoordinateTypeView coordinateTypeView;

  @NonNull
  public final SettingItemSelectDialogBar layoutTypeSelect;

  @NonNull
  public final CoordinateView sourcePoint0;

  @NonNull
  public final CustomSwitch switchElevationCorrection;

  @NonNull
  public final CustomSwitch switchPlaneCorrection;

  @NonNull
  public final CoordinateView targetPoint0;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so the only way to build a binding runs through the null checks in bind.
   */
  private ComputeConversionAddBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button btnOk,
      @NonNull CoordinateTypeView coordinateTypeView,
      @NonNull SettingItemSelectDialogBar layoutTypeSelect, @NonNull CoordinateView sourcePoint0,
      @NonNull CustomSwitch switchElevationCorrection, @NonNull CustomSwitch switchPlaneCorrection,
      @NonNull CoordinateView targetPoint0, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.btnOk = btnOk;
    this.coordinateTypeView = coordinateTypeView;
    this.layoutTypeSelect = layoutTypeSelect;
    this.sourcePoint0 = sourcePoint0;
    this.switchElevationCorrection = switchElevationCorrection;
    this.switchPlaneCorrection = switchPlaneCorrection;
    this.targetPoint0 = targetPoint0;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComputeConversionAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComputeConversionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root rather than the parent, so bind gets the layout's
    // top view; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_compute_conversion_add, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComputeConversionAddBinding bind(@NonNull View rootView) {
    // Optional views may be absent; a missing required view leaves the block with its id.
    int id;
    // Optional lookups pass the id inline, but each required one sets id first so that a break
    // reports the right name.
    missingId: {
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);

      Button btnOk = ViewBindings.findChildViewById(rootView, R.id.btn_ok);

      id = R.id.layout_coordinate_type;
      CoordinateTypeView coordinateTypeView = ViewBindings.findChildViewById(rootView, id);
      if (coordinateTypeView == null) {
        break missingId;
      }

      id = R.id.layout_type_select;
      SettingItemSelectDialogBar layoutTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeSelect == null) {
        break missingId;
      }

      id = R.id.sourcePoint0;
      CoordinateView sourcePoint0 = ViewBindings.findChildViewById(rootView, id);
      if (sourcePoint0 == null) {
        break missingId;
      }

      id = R.id.switch_elevation_correction;
      CustomSwitch switchElevationCorrection = ViewBindings.findChildViewById(rootView, id);
      if (switchElevationCorrection == null) {
        break missingId;
      }

      id = R.id.switch_plane_correction;
      CustomSwitch switchPlaneCorrection = ViewBindings.findChildViewById(rootView, id);
      if (switchPlaneCorrection == null) {
        break missingId;
      }

      id = R.id.targetPoint0;
      CoordinateView targetPoint0 = ViewBindings.findChildViewById(rootView, id);
      if (targetPoint0 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ComputeConversionAddBinding((LinearLayout) rootView, bottomLinearlayout, btnOk,
          coordinateTypeView, layoutTypeSelect, sourcePoint0, switchElevationCorrection,
          switchPlaneCorrection, targetPoint0, titleBar);
    }
    // Converts the failing id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
