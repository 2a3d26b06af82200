/*
 * Holds typed references to the twenty-five setting widgets of the fragment_ts_software_config
 * layout, split between switch bars, select-dialog bars and number input bars. A concrete subclass
 * hands each widget to the constructor, which stores it in a final NonNull field. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that was already inflated. No view model or bindable variable is declared in this class.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.view.NumberInputBar;

public abstract class FragmentTsSoftwareConfigBinding extends ViewDataBinding {
  /**
   * One of three SettingItemSwitchBar fields, together with laserPointStatue and surveyBeep. The
   * field drops the ll prefix that its constructor parameter carries.
   */
  @NonNull
  public final SettingItemSwitchBar apfWithResetVA;

  /**
   * One of thirteen NumberInputBar fields in this binding.
   */
  @NonNull
  public final NumberInputBar avgAltitude;

  /**
   * One of nine SettingItemSelectDialogBar fields, which also include pressureUnit, temUnit and
   * the three viewTS fields.
   */
  @NonNull
  public final SettingItemSelectDialogBar distanceMinimum;

  @NonNull
  public final NumberInputBar gridFactor;

  @NonNull
  public final NumberInputBar gridFactorPPM;

  @NonNull
  public final SettingItemSwitchBar laserPointStatue;

  @NonNull
  public final SettingItemSelectDialogBar operation;

  @NonNull
  public final NumberInputBar ppm;

  @NonNull
  public final NumberInputBar pressure;

  @NonNull
  public final SettingItemSelectDialogBar pressureUnit;

  @NonNull
  public final NumberInputBar scaleFactor;

  @NonNull
  public final SettingItemSwitchBar surveyBeep;

  @NonNull
  public final NumberInputBar tem;

  @NonNull
  public final SettingItemSelectDialogBar temUnit;

  @NonNull
  public final SettingItemSelectDialogBar twoCorrection;

  @NonNull
  public final SettingItemSelectDialogBar waitTime;

  /**
   * The positioning and settingAtr fields come in H and V pairs, are all NumberInputBar, and keep
   * their parameter names unchanged.
   */
  @NonNull
  public final NumberInputBar positioningOuttimeH;

  @NonNull
  public final NumberInputBar positioningOuttimeV;

  @NonNull
  public final NumberInputBar positioningToleranceH;

  @NonNull
  public final NumberInputBar positioningToleranceV;

  @NonNull
  public final NumberInputBar settingAtrH;

  @NonNull
  public final NumberInputBar settingAtrV;

  @NonNull
  public final SettingItemSelectDialogBar viewTSAngleFrequency;

  @NonNull
  public final SettingItemSelectDialogBar viewTSAngleVZero;

  @NonNull
  public final SettingItemSelectDialogBar viewTSParameterSetting;

  /**
   * Parameters follow the field order exactly. Sixteen of them carry an ll prefix that the
   * matching field drops; for example, llPPM is stored as ppm and llTem as tem. Because many
   * parameters share a type, a subclass that passed two of the same type out of order would still
   * compile but would swap the widgets.
   */
  protected FragmentTsSoftwareConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingItemSwitchBar llApfWithResetVA, NumberInputBar llAvgAltitude,
      SettingItemSelectDialogBar llDistanceMinimum, NumberInputBar llGridFactor,
      NumberInputBar llGridFactorPPM, SettingItemSwitchBar llLaserPointStatue,
      SettingItemSelectDialogBar llOperation, NumberInputBar llPPM, NumberInputBar llPressure,
      SettingItemSelectDialogBar llPressureUnit, NumberInputBar llScaleFactor,
      SettingItemSwitchBar llSurveyBeep, NumberInputBar llTem, SettingItemSelectDialogBar llTemUnit,
      SettingItemSelectDialogBar llTwoCorrection, SettingItemSelectDialogBar llWaitTime,
      NumberInputBar positioningOuttimeH, NumberInputBar positioningOuttimeV,
      NumberInputBar positioningToleranceH, NumberInputBar positioningToleranceV,
      NumberInputBar settingAtrH, NumberInputBar settingAtrV,
      SettingItemSelectDialogBar viewTSAngleFrequency,
      SettingItemSelectDialogBar viewTSAngleVZero,
      SettingItemSelectDialogBar viewTSParameterSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apfWithResetVA = llApfWithResetVA;
    this.avgAltitude = llAvgAltitude;
    this.distanceMinimum = llDistanceMinimum;
    this.gridFactor = llGridFactor;
    this.gridFactorPPM = llGridFactorPPM;
    this.laserPointStatue = llLaserPointStatue;
    this.operation = llOperation;
    this.ppm = llPPM;
    this.pressure = llPressure;
    this.pressureUnit = llPressureUnit;
    this.scaleFactor = llScaleFactor;
    this.surveyBeep = llSurveyBeep;
    this.tem = llTem;
    this.temUnit = llTemUnit;
    this.twoCorrection = llTwoCorrection;
    this.waitTime = llWaitTime;
    this.positioningOuttimeH = positioningOuttimeH;
    this.positioningOuttimeV = positioningOuttimeV;
    this.positioningToleranceH = positioningToleranceH;
    this.positioningToleranceV = positioningToleranceV;
    this.settingAtrH = settingAtrH;
    this.settingAtrV = settingAtrV;
    this.viewTSAngleFrequency = viewTSAngleFrequency;
    this.viewTSAngleVZero = viewTSAngleVZero;
    this.viewTSParameterSetting = viewTSParameterSetting;
  }

  @NonNull
  public static FragmentTsSoftwareConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default binding component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTsSoftwareConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params that depend on a parent are not applied to the root.
    return ViewDataBinding.<FragmentTsSoftwareConfigBinding>inflateInternal(inflater, R.layout.fragment_ts_software_config, null, false, component);
  }

  @NonNull
  public static FragmentTsSoftwareConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTsSoftwareConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<FragmentTsSoftwareConfigBinding>inflateInternal(inflater, R.layout.fragment_ts_software_config, root, attachToRoot, component);
  }

  public static FragmentTsSoftwareConfigBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_ts_software_config; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} */
  @Deprecated
  public static FragmentTsSoftwareConfigBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The base bind returns a general ViewDataBinding chosen by this layout id, so the result is
    // cast here.
    return (FragmentTsSoftwareConfigBinding)bind(component, view, R.layout.fragment_ts_software_config);
  }
}
