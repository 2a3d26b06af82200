/*
 * Binds the elevation-parameter layout to typed fields: several SettingItemEditTextBar,
 * SettingItemSwitchBar and SettingItemSelectDialogBar widgets, containers, a TextView and a title
 * bar. The inflate overloads build the view tree and pass its root to bind. bind looks up each
 * view once below that root and either builds the binding or throws, naming the first required
 * view it could not find. Two views, bottomLinearlayout and buttonConfirm, are optional: their
 * fields stay null when the layout lacks them, so code using them must check for null first.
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

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class ElevationParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as plain View, so the lookup accepts any view class with this id and only
   * checks that the view is present.
   */
  @NonNull
  public final View RTCMElevationParamsContainer;

  @NonNull
  public final View RTCMPlanegridParamsContainer;

  /**
   * This is null when the inflated layout has no R.id.bottomLinearlayout, and bind does not treat
   * that as an error.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  /**
   * Like bottomLinearlayout, this may be null, so check it before each use.
   */
  @Nullable
  public final Button buttonConfirm;

  @NonNull
  public final SettingItemEditTextBar eastOff;

  @NonNull
  public final LinearLayout elevationParamsContainer;

  @NonNull
  public final SettingItemEditTextBar heightOff;

  @NonNull
  public final SettingItemSwitchBar itemRTCMSwitch;

  @NonNull
  public final SettingItemEditTextBar meaHeiOff;

  @NonNull
  public final SettingItemEditTextBar meaLatOff;

  @NonNull
  public final SettingItemEditTextBar meaLonOff;

  @NonNull
  public final SettingItemSelectDialogBar modeBar;

  @NonNull
  public final TextView noRTCMParams;

  @NonNull
  public final SettingItemEditTextBar northOff;

  @NonNull
  public final SettingItemSelectDialogBar pathBar;

  /**
   * Like the two RTCM containers, this is a plain View: only presence is checked, not its class.
   */
  @NonNull
  public final View scrollView;

  @NonNull
  public final SettingItemSwitchBar switchBar;

  @NonNull
  public final CustomTitleBar titleBar;

  private ElevationParameterBinding(@NonNull LinearLayout rootView,
      @NonNull View RTCMElevationParamsContainer, @NonNull View RTCMPlanegridParamsContainer,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button buttonConfirm,
      @NonNull SettingItemEditTextBar eastOff, @NonNull LinearLayout elevationParamsContainer,
      @NonNull SettingItemEditTextBar heightOff, @NonNull SettingItemSwitchBar itemRTCMSwitch,
      @NonNull SettingItemEditTextBar meaHeiOff, @NonNull SettingItemEditTextBar meaLatOff,
      @NonNull SettingItemEditTextBar meaLonOff, @NonNull SettingItemSelectDialogBar modeBar,
      @NonNull TextView noRTCMParams, @NonNull SettingItemEditTextBar northOff,
      @NonNull SettingItemSelectDialogBar pathBar, @NonNull View scrollView,
      @NonNull SettingItemSwitchBar switchBar, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.RTCMElevationParamsContainer = RTCMElevationParamsContainer;
    this.RTCMPlanegridParamsContainer = RTCMPlanegridParamsContainer;
    this.bottomLinearlayout = bottomLinearlayout;
    this.buttonConfirm = buttonConfirm;
    this.eastOff = eastOff;
    this.elevationParamsContainer = elevationParamsContainer;
    this.heightOff = heightOff;
    this.itemRTCMSwitch = itemRTCMSwitch;
    this.meaHeiOff = meaHeiOff;
    this.meaLatOff = meaLatOff;
    this.meaLonOff = meaLonOff;
    this.modeBar = modeBar;
    this.noRTCMParams = noRTCMParams;
    this.northOff = northOff;
    this.pathBar = pathBar;
    this.scrollView = scrollView;
    this.switchBar = switchBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevationParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attaching, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevationParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only uses parent to create layout params, and attaching
    // is left to the check below. That check calls addView on parent, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_elevation_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevationParameterBinding bind(@NonNull View rootView) {
    // All views except bottomLinearlayout and buttonConfirm are required; the id of the
    // first missing one goes into the exception.
    int id;
    // A failed required lookup breaks out of this labeled block to the throw, with id still
    // holding the id that failed. Falling through to the return means all required views were
    // found.
    missingId: {
      id = R.id.RTCMElevationParamsContainer;
      View RTCMElevationParamsContainer = ViewBindings.findChildViewById(rootView, id);
      if (RTCMElevationParamsContainer == null) {
        break missingId;
      }

      id = R.id.RTCMPlanegridParamsContainer;
      View RTCMPlanegridParamsContainer = ViewBindings.findChildViewById(rootView, id);
      if (RTCMPlanegridParamsContainer == null) {
        break missingId;
      }

      // The optional lookups pass the R.id constant directly instead of going through id. A miss
      // therefore neither breaks out nor changes the reported id. For example, if both
      // bottomLinearlayout and eastOff are missing, id is overwritten with R.id.eastOff before the
      // break, and the message names eastOff.
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView,
          R.id.bottomLinearlayout);

      // buttonConfirm follows the same optional pattern, so its absence leaves the field null
      // instead of raising an error.
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, R.id.buttonConfirm);

      id = R.id.eastOff;
      SettingItemEditTextBar eastOff = ViewBindings.findChildViewById(rootView, id);
      if (eastOff == null) {
        break missingId;
      }

      id = R.id.elevationParamsContainer;
      LinearLayout elevationParamsContainer = ViewBindings.findChildViewById(rootView, id);
      if (elevationParamsContainer == null) {
        break missingId;
      }

      id = R.id.heightOff;
      SettingItemEditTextBar heightOff = ViewBindings.findChildViewById(rootView, id);
      if (heightOff == null) {
        break missingId;
      }

      id = R.id.itemRTCMSwitch;
      SettingItemSwitchBar itemRTCMSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemRTCMSwitch == null) {
        break missingId;
      }

      id = R.id.meaHeiOff;
      SettingItemEditTextBar meaHeiOff = ViewBindings.findChildViewById(rootView, id);
      if (meaHeiOff == null) {
        break missingId;
      }

      id = R.id.meaLatOff;
      SettingItemEditTextBar meaLatOff = ViewBindings.findChildViewById(rootView, id);
      if (meaLatOff == null) {
        break missingId;
      }

      id = R.id.meaLonOff;
      SettingItemEditTextBar meaLonOff = ViewBindings.findChildViewById(rootView, id);
      if (meaLonOff == null) {
        break missingId;
      }

      id = R.id.modeBar;
      SettingItemSelectDialogBar modeBar = ViewBindings.findChildViewById(rootView, id);
      if (modeBar == null) {
        break missingId;
      }

      id = R.id.noRTCMParams;
      TextView noRTCMParams = ViewBindings.findChildViewById(rootView, id);
      if (noRTCMParams == null) {
        break missingId;
      }

      id = R.id.northOff;
      SettingItemEditTextBar northOff = ViewBindings.findChildViewById(rootView, id);
      if (northOff == null) {
        break missingId;
      }

      id = R.id.pathBar;
      SettingItemSelectDialogBar pathBar = ViewBindings.findChildViewById(rootView, id);
      if (pathBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchBar;
      SettingItemSwitchBar switchBar = ViewBindings.findChildViewById(rootView, id);
      if (switchBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. The optional views
      // go in as found, possibly null.
      return new ElevationParameterBinding((LinearLayout) rootView, RTCMElevationParamsContainer,
          RTCMPlanegridParamsContainer, bottomLinearlayout, buttonConfirm, eastOff,
          elevationParamsContainer, heightOff, itemRTCMSwitch, meaHeiOff, meaLatOff, meaLonOff,
          modeBar, noRTCMParams, northOff, pathBar, scrollView, switchBar, titleBar);
    }
    // The message carries the qualified resource name (package:id/name) of the first required view
    // that was missing, in the order of the lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
