/*
 * Exposes the views of one inflated layout as public final fields, so page code reads them
 * directly instead of searching the view tree. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in the inherited bind, always with
 * R.layout.fragment_rtk_config_base_station. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The runtime builds a concrete subclass that calls the
 * protected constructor with each view, plus a nested binding for the bottom bar, in the
 * constructor's parameter order. The fields hold no data of their own; all values live in the
 * widgets.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.customwidget.widget.SelectCoordinateView;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.databinding.IncludeDeviceConfigBottomButtonBarBinding;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.renvalor.daldelin_general.R;

/**
 * Data binding class for fragment_rtk_config_base_station (the base station template page). It is
 * abstract, so instances come only from the inflate and bind methods, through the data binding runtime.
 */
public abstract class RtkConfigBaseStationBinding extends ViewDataBinding {
  /**
   * Fields run in alphabetical order of name, which is also the constructor's parameter order, so
   * adding or renaming one shifts the positions the generated subclass must match.
   */
  @NonNull
  public final SettingItemSelectDialogBar acceptPointBar;

  @NonNull
  public final SettingItemSelectDialogBar airBaudRateBar;

  @NonNull
  public final SettingItemEditTextBar altitudeBar;

  @NonNull
  public final SettingItemSelectDialogBar antennaHeightBar;

  @NonNull
  public final SettingItemSelectDialogBar antennaMethodBar;

  @NonNull
  public final SettingItemSelectDialogBar apnBar;

  @NonNull
  public final CustomSwitch baseSmartLockSwitch;

  @NonNull
  public final SettingItemSelectDialogBar baseStationIdBar;

  @NonNull
  public final LinearLayout blhLayout;

  @NonNull
  public final RadioButton blhRadioButton;

  /**
   * Holds a binding for an included layout rather than a View, so that layout's widgets are
   * reached through this binding's own fields.
   */
  @NonNull
  public final IncludeDeviceConfigBottomButtonBarBinding bottomBar;

  @NonNull
  public final Button btnSaveCoordinate;

  @NonNull
  public final SettingItemSelectDialogBar channelBar;

  @NonNull
  public final CheckBox checkboxPSW;

  @NonNull
  public final RadioGroup coordinateTypeGroup;

  @NonNull
  public final LinearLayout corsLayout;

  @NonNull
  public final SettingItemSelectDialogBar corsModeBar;

  @NonNull
  public final SettingItemEditTextBar corsNameBar;

  @NonNull
  public final SettingItemSelectDialogBar dataLinkBar;

  @NonNull
  public final SettingItemSelectDialogBar diffFormatBar;

  @NonNull
  public final SettingItemEditTextBar firstPlaneBar;

  @NonNull
  public final SettingItemSelectDialogBar frequencyBar;

  @NonNull
  public final SettingItemEditTextBar heightBar;

  @NonNull
  public final CustomSwitch highPerformanceSwitch;

  @NonNull
  public final SettingItemSelectDialogBar intervalBar;

  @NonNull
  public final SettingItemEditTextBar ipBar;

  @NonNull
  public final SettingItemEditTextBar latitudeBar;

  @NonNull
  public final SettingItemTextBar layoutRadioVersion;

  @NonNull
  public final LinearLayout layoutSettingNet;

  @NonNull
  public final LinearLayout layoutSettingRtkNet;

  @NonNull
  public final SettingItemSelectDialogBar layoutSettingRtkNetConfigINRSFrequencyMore;

  @NonNull
  public final SettingItemSelectDialogBar layoutSettingRtkNetConfigINRSSign;

  @NonNull
  public final SettingItemEditTextBar longitudeBar;

  @NonNull
  public final LinearLayout manualCoordinateLayout;

  @NonNull
  public final EditTextWithDeleteButton passwordEdit;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final SettingItemSelectDialogBar pdopBar;

  @NonNull
  public final LinearLayout planeLayout;

  @NonNull
  public final SettingItemSelectDialogBar pointNameBar;

  @NonNull
  public final SettingItemEditTextBar portBar;

  @NonNull
  public final SettingItemSelectDialogBar powerBar;

  @NonNull
  public final SettingItemSelectDialogBar protocolBar;

  @NonNull
  public final CustomSwitch radioRelaySwitch;

  @NonNull
  public final CustomSwitch radioSmartLockItem;

  @NonNull
  public final RadioButton rbTypeNEH;

  @NonNull
  public final CustomSwitch recordRawSwitch;

  @NonNull
  public final SettingItemSelectDialogBar satelliteAngleBar;

  @NonNull
  public final SettingItemEditTextBar secondPlaneBar;

  @NonNull
  public final SelectCoordinateView selectCoordinateView;

  @NonNull
  public final SettingItemSelectDialogBar serverListBar;

  @NonNull
  public final SettingItemSelectDialogBar simCardBar;

  @NonNull
  public final SettingItemSelectDialogBar startModeBar;

  @NonNull
  public final LinearLayout uhfLayout;

  @NonNull
  public final SettingItemEditTextBar userNameBar;

  @NonNull
  public final TextView userPassword;

  @NonNull
  public final LinearLayout wifiLayout;

  @NonNull
  public final SettingItemEditTextBar wifiPasswordBar;

  @NonNull
  public final SettingItemEditTextBar wifiSsidBar;

  /**
   * Only the generated subclass calls this, casting each entry of its mapped bindings array to the
   * parameter's type. The arguments are positional, so two parameters of the same type given in
   * swapped order would compile but wire the wrong widget to each field. _localFieldCount is the
   * number of observable fields the base class tracks for change callbacks.
   */
  protected RtkConfigBaseStationBinding(Object _bindingComponent, View _root, int _localFieldCount, SettingItemSelectDialogBar acceptPointBar, SettingItemSelectDialogBar airBaudRateBar, SettingItemEditTextBar altitudeBar, SettingItemSelectDialogBar antennaHeightBar, SettingItemSelectDialogBar antennaMethodBar, SettingItemSelectDialogBar apnBar, CustomSwitch baseSmartLockSwitch, SettingItemSelectDialogBar baseStationIdBar, LinearLayout blhLayout, RadioButton blhRadioButton, IncludeDeviceConfigBottomButtonBarBinding bottomBar, Button btnSaveCoordinate, SettingItemSelectDialogBar channelBar, CheckBox checkboxPSW, RadioGroup coordinateTypeGroup, LinearLayout corsLayout, SettingItemSelectDialogBar corsModeBar, SettingItemEditTextBar corsNameBar, SettingItemSelectDialogBar dataLinkBar, SettingItemSelectDialogBar diffFormatBar, SettingItemEditTextBar firstPlaneBar, SettingItemSelectDialogBar frequencyBar, SettingItemEditTextBar heightBar, CustomSwitch highPerformanceSwitch, SettingItemSelectDialogBar intervalBar, SettingItemEditTextBar ipBar, SettingItemEditTextBar latitudeBar, SettingItemTextBar layoutRadioVersion, LinearLayout layoutSettingNet, LinearLayout layoutSettingRtkNet, SettingItemSelectDialogBar layoutSettingRtkNetConfigINRSFrequencyMore, SettingItemSelectDialogBar layoutSettingRtkNetConfigINRSSign, SettingItemEditTextBar longitudeBar, LinearLayout manualCoordinateLayout, EditTextWithDeleteButton passwordEdit, LinearLayout passwordLayout, SettingItemSelectDialogBar pdopBar, LinearLayout planeLayout, SettingItemSelectDialogBar pointNameBar, SettingItemEditTextBar portBar, SettingItemSelectDialogBar powerBar, SettingItemSelectDialogBar protocolBar, CustomSwitch radioRelaySwitch, CustomSwitch radioSmartLockItem, RadioButton rbTypeNEH, CustomSwitch recordRawSwitch, SettingItemSelectDialogBar satelliteAngleBar, SettingItemEditTextBar secondPlaneBar, SelectCoordinateView selectCoordinateView, SettingItemSelectDialogBar serverListBar, SettingItemSelectDialogBar simCardBar, SettingItemSelectDialogBar startModeBar, LinearLayout uhfLayout, SettingItemEditTextBar userNameBar, TextView userPassword, LinearLayout wifiLayout, SettingItemEditTextBar wifiPasswordBar, SettingItemEditTextBar wifiSsidBar) {
    // The base class stores the component and root, and sizes its per-field listener storage from
    // _localFieldCount, before any field below is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into the field of the same name. The fields are final,
    // so these are their only writes, and the @NonNull marks are not checked here, so the caller
    // must pass a view for every parameter.
    this.acceptPointBar = acceptPointBar;
    this.airBaudRateBar = airBaudRateBar;
    this.altitudeBar = altitudeBar;
    this.antennaHeightBar = antennaHeightBar;
    this.antennaMethodBar = antennaMethodBar;
    this.apnBar = apnBar;
    this.baseSmartLockSwitch = baseSmartLockSwitch;
    this.baseStationIdBar = baseStationIdBar;
    this.blhLayout = blhLayout;
    this.blhRadioButton = blhRadioButton;
    this.bottomBar = bottomBar;
    this.btnSaveCoordinate = btnSaveCoordinate;
    this.channelBar = channelBar;
    this.checkboxPSW = checkboxPSW;
    this.coordinateTypeGroup = coordinateTypeGroup;
    this.corsLayout = corsLayout;
    this.corsModeBar = corsModeBar;
    this.corsNameBar = corsNameBar;
    this.dataLinkBar = dataLinkBar;
    this.diffFormatBar = diffFormatBar;
    this.firstPlaneBar = firstPlaneBar;
    this.frequencyBar = frequencyBar;
    this.heightBar = heightBar;
    this.highPerformanceSwitch = highPerformanceSwitch;
    this.intervalBar = intervalBar;
    this.ipBar = ipBar;
    this.latitudeBar = latitudeBar;
    this.layoutRadioVersion = layoutRadioVersion;
    this.layoutSettingNet = layoutSettingNet;
    this.layoutSettingRtkNet = layoutSettingRtkNet;
    this.layoutSettingRtkNetConfigINRSFrequencyMore = layoutSettingRtkNetConfigINRSFrequencyMore;
    this.layoutSettingRtkNetConfigINRSSign = layoutSettingRtkNetConfigINRSSign;
    this.longitudeBar = longitudeBar;
    this.manualCoordinateLayout = manualCoordinateLayout;
    this.passwordEdit = passwordEdit;
    this.passwordLayout = passwordLayout;
    this.pdopBar = pdopBar;
    this.planeLayout = planeLayout;
    this.pointNameBar = pointNameBar;
    this.portBar = portBar;
    this.powerBar = powerBar;
    this.protocolBar = protocolBar;
    this.radioRelaySwitch = radioRelaySwitch;
    this.radioSmartLockItem = radioSmartLockItem;
    this.rbTypeNEH = rbTypeNEH;
    this.recordRawSwitch = recordRawSwitch;
    this.satelliteAngleBar = satelliteAngleBar;
    this.secondPlaneBar = secondPlaneBar;
    this.selectCoordinateView = selectCoordinateView;
    this.serverListBar = serverListBar;
    this.simCardBar = simCardBar;
    this.startModeBar = startModeBar;
    this.uhfLayout = uhfLayout;
    this.userNameBar = userNameBar;
    this.userPassword = userPassword;
    this.wifiLayout = wifiLayout;
    this.wifiPasswordBar = wifiPasswordBar;
    this.wifiSsidBar = wifiSsidBar;
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not applied until the
   * caller adds the view to a container.
   */
  @NonNull
  public static RtkConfigBaseStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which in turn passes a null parent and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, the root element's layout parameters are built for that parent.
   * attachToRoot true also adds the view to it, while false leaves adding to the caller, as
   * fragments expect.
   */
  @NonNull
  public static RtkConfigBaseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads end either here or in the two-argument component overload, and the two
   * differ only in the parent and attach values they pass.
   */
  @NonNull
  @Deprecated
  public static RtkConfigBaseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets the data binding mapper build the binding that
    // matches this layout id; the explicit type argument gives the result its declared type
    // without a cast.
    return ViewDataBinding.<RtkConfigBaseStationBinding>inflateInternal(inflater, R.layout.fragment_rtk_config_base_station, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RtkConfigBaseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false, so the returned
    // binding's root is not attached anywhere.
    return ViewDataBinding.<RtkConfigBaseStationBinding>inflateInternal(inflater, R.layout.fragment_rtk_config_base_station, null, false, component);
  }

  /**
   * Binds views that are already inflated, so view must be the root of this same layout, because
   * only the layout id, not the view, tells the runtime which binding to build.
   */
  public static RtkConfigBaseStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtkConfigBaseStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the cast narrows it, and the layout
    // id passed decides which generated class comes back.
    return (RtkConfigBaseStationBinding)bind(component, view, R.layout.fragment_rtk_config_base_station);
  }
}
