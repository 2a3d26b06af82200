/*
 * Holds typed references to the views of the fragment_rtk_config_rover layout and creates
 * instances of itself from that layout through the AndroidX data binding library. Every static
 * bind and inflate method ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with the
 * same layout ID, and casts the result to this abstract type, so the data binding library supplies
 * the concrete subclass. Each public field is final and is assigned once in the constructor, so a
 * binding points at the same view objects for its whole life. Overloads that take no binding
 * component pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.databinding.IncludeDeviceConfigBottomButtonBarBinding;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.renvalor.daldelin_general.R;

/**
 * Abstract with a protected constructor, so callers get an instance through bind or inflate rather
 * than by constructing one.
 */
public abstract class FragmentRtkConfigRoverBinding extends ViewDataBinding {
  @NonNull
  public final CustomSwitch aatSwitch;

  @NonNull
  public final SettingItemSelectDialogBar acceptPointBar;

  @NonNull
  public final SettingItemSelectDialogBar angleBar;

  @NonNull
  public final SettingItemSelectDialogBar apnBar;

  @NonNull
  public final SettingItemSelectDialogBar baseIdBar;

  @NonNull
  public final SettingItemSelectDialogBar baudRateBar;

  /**
   * Unlike the other fields, this is the binding object of an included layout rather than a view,
   * so its views are reached through that binding's own fields.
   */
  @NonNull
  public final IncludeDeviceConfigBottomButtonBarBinding bottomButtonBar;

  @NonNull
  public final SettingItemSelectDialogBar channelBar;

  @NonNull
  public final CheckBox checkboxPSW;

  /**
   * Declared as a RadioButton even though the name says switch, so it offers RadioButton
   * checked-state behaviour and none of the CustomSwitch methods.
   */
  @NonNull
  public final RadioButton cmccSwitch;

  @NonNull
  public final SettingItemSelectDialogBar dataLinkBar;

  @NonNull
  public final CustomSwitch diffRoutingSwitch;

  @NonNull
  public final SettingItemSelectDialogBar frequencyBar;

  @NonNull
  public final CustomSwitch hiddenSwitch;

  @NonNull
  public final CustomSwitch highPerformanceSwitch;

  @NonNull
  public final CustomSwitch ionosphereSwitch;

  @NonNull
  public final SettingItemEditTextBar ipBar;

  @NonNull
  public final LinearLayout layoutLocation;

  /**
   * Named like the LinearLayout containers around it but typed as a SettingItemTextBar.
   */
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
  public final SettingItemSelectDialogBar modeBar;

  @NonNull
  public final SettingItemEditTextBar nameBar;

  @NonNull
  public final LinearLayout netConfigGroup;

  @NonNull
  public final LinearLayout networkOptionsGroup;

  @NonNull
  public final EditTextWithDeleteButton passwordEdit;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final SettingItemSelectDialogBar pointNameBar;

  @NonNull
  public final SettingItemEditTextBar portBar;

  @NonNull
  public final SettingItemSelectDialogBar powerLevelBar;

  @NonNull
  public final SettingItemSelectDialogBar protocolBar;

  @NonNull
  public final LinearLayout radioConfigGroup;

  @NonNull
  public final CustomSwitch radioRelaySwitch;

  @NonNull
  public final SettingItemSelectDialogBar radioRouteBar;

  @NonNull
  public final CustomSwitch recordRawSwitch;

  @NonNull
  public final SettingItemSelectDialogBar saveTypeBar;

  @NonNull
  public final SettingItemSelectDialogBar serverBar;

  @NonNull
  public final SettingItemSelectDialogBar simCardBar;

  @NonNull
  public final CustomSwitch smartLockSwitch;

  @NonNull
  public final TextView textView09;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final SettingItemEditTextBar userNameBar;

  @NonNull
  public final SettingItemEditTextBar wifiPasswordBar;

  @NonNull
  public final SettingItemEditTextBar wifiSsidBar;

  @NonNull
  public final CustomSwitch xFillSwitch;

  protected FragmentRtkConfigRoverBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomSwitch aatSwitch, SettingItemSelectDialogBar acceptPointBar, SettingItemSelectDialogBar angleBar, SettingItemSelectDialogBar apnBar, SettingItemSelectDialogBar baseIdBar, SettingItemSelectDialogBar baudRateBar, IncludeDeviceConfigBottomButtonBarBinding bottomButtonBar, SettingItemSelectDialogBar channelBar, CheckBox checkboxPSW, RadioButton cmccSwitch, SettingItemSelectDialogBar dataLinkBar, CustomSwitch diffRoutingSwitch, SettingItemSelectDialogBar frequencyBar, CustomSwitch hiddenSwitch, CustomSwitch highPerformanceSwitch, CustomSwitch ionosphereSwitch, SettingItemEditTextBar ipBar, LinearLayout layoutLocation, SettingItemTextBar layoutRadioVersion, LinearLayout layoutSettingNet, LinearLayout layoutSettingRtkNet, SettingItemSelectDialogBar layoutSettingRtkNetConfigINRSFrequencyMore, SettingItemSelectDialogBar layoutSettingRtkNetConfigINRSSign, SettingItemSelectDialogBar modeBar, SettingItemEditTextBar nameBar, LinearLayout netConfigGroup, LinearLayout networkOptionsGroup, EditTextWithDeleteButton passwordEdit, LinearLayout passwordLayout, SettingItemSelectDialogBar pointNameBar, SettingItemEditTextBar portBar, SettingItemSelectDialogBar powerLevelBar, SettingItemSelectDialogBar protocolBar, LinearLayout radioConfigGroup, CustomSwitch radioRelaySwitch, SettingItemSelectDialogBar radioRouteBar, CustomSwitch recordRawSwitch, SettingItemSelectDialogBar saveTypeBar, SettingItemSelectDialogBar serverBar, SettingItemSelectDialogBar simCardBar, CustomSwitch smartLockSwitch, TextView textView09, TextView textViewLocation, SettingItemEditTextBar userNameBar, SettingItemEditTextBar wifiPasswordBar, SettingItemEditTextBar wifiSsidBar, CustomSwitch xFillSwitch) {
    // ViewDataBinding keeps the binding component and the root view, and getRoot() on this binding
    // returns the _root passed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.aatSwitch = aatSwitch;
    this.acceptPointBar = acceptPointBar;
    this.angleBar = angleBar;
    this.apnBar = apnBar;
    this.baseIdBar = baseIdBar;
    this.baudRateBar = baudRateBar;
    this.bottomButtonBar = bottomButtonBar;
    this.channelBar = channelBar;
    this.checkboxPSW = checkboxPSW;
    this.cmccSwitch = cmccSwitch;
    this.dataLinkBar = dataLinkBar;
    this.diffRoutingSwitch = diffRoutingSwitch;
    this.frequencyBar = frequencyBar;
    this.hiddenSwitch = hiddenSwitch;
    this.highPerformanceSwitch = highPerformanceSwitch;
    this.ionosphereSwitch = ionosphereSwitch;
    this.ipBar = ipBar;
    this.layoutLocation = layoutLocation;
    this.layoutRadioVersion = layoutRadioVersion;
    this.layoutSettingNet = layoutSettingNet;
    this.layoutSettingRtkNet = layoutSettingRtkNet;
    this.layoutSettingRtkNetConfigINRSFrequencyMore = layoutSettingRtkNetConfigINRSFrequencyMore;
    this.layoutSettingRtkNetConfigINRSSign = layoutSettingRtkNetConfigINRSSign;
    this.modeBar = modeBar;
    this.nameBar = nameBar;
    this.netConfigGroup = netConfigGroup;
    this.networkOptionsGroup = networkOptionsGroup;
    this.passwordEdit = passwordEdit;
    this.passwordLayout = passwordLayout;
    this.pointNameBar = pointNameBar;
    this.portBar = portBar;
    this.powerLevelBar = powerLevelBar;
    this.protocolBar = protocolBar;
    this.radioConfigGroup = radioConfigGroup;
    this.radioRelaySwitch = radioRelaySwitch;
    this.radioRouteBar = radioRouteBar;
    this.recordRawSwitch = recordRawSwitch;
    this.saveTypeBar = saveTypeBar;
    this.serverBar = serverBar;
    this.simCardBar = simCardBar;
    this.smartLockSwitch = smartLockSwitch;
    this.textView09 = textView09;
    this.textViewLocation = textViewLocation;
    this.userNameBar = userNameBar;
    this.wifiPasswordBar = wifiPasswordBar;
    this.wifiSsidBar = wifiSsidBar;
    this.xFillSwitch = xFillSwitch;
  }

  /**
   * Binds a view that was already inflated from fragment_rtk_config_rover, using the default
   * binding component. Nothing here checks that the view came from that layout, because only the
   * layout ID is handed to the delegate.
   */
  public static FragmentRtkConfigRoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRtkConfigRoverBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Every bind path ends here: the library looks up the binding for this view and layout ID, and
    // the result is narrowed to this type.
    return (FragmentRtkConfigRoverBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_rtk_config_rover);
  }

  @NonNull
  public static FragmentRtkConfigRoverBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Forwards to the deprecated component overload, so the result is inflated with no parent and
    // is not attached.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRtkConfigRoverBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Keeps the caller's parent and attach flag and only fills in the default component.
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRtkConfigRoverBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true, the inflater adds the new root to viewGroup. When it is false,
    // viewGroup still supplies the root's layout parameters.
    return (FragmentRtkConfigRoverBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_rtk_config_rover, viewGroup, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentRtkConfigRoverBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // A null parent and a false attach flag mean the root gets no layout parameters from a parent,
    // and the caller must attach it later.
    return (FragmentRtkConfigRoverBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_rtk_config_rover, null, false, bindingComponent);
  }
}
