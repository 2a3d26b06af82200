/*
 * Abstract data-binding base for the fragment_setting_temperature_air_pressure_zx layout. It keeps
 * final references to eleven of that layout's views and a bindable AtmosphereViewModel. A concrete
 * subclass passes the views into the constructor and implements setViewModel. Every inflate
 * overload goes through ViewDataBinding.inflateInternal, and every bind overload goes through
 * ViewDataBinding.bind, both with that layout id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.viewmodel.AtmosphereViewModel;

public abstract class TemperatureAirPressureSettingBinding extends ViewDataBinding {
  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final SkinCustomEdittext etAirPress;

  @NonNull
  public final SkinCustomEdittext etPPM;

  @NonNull
  public final SkinCustomEdittext etTemperature;

  @NonNull
  public final LinearLayout llTpAirPress;

  @NonNull
  public final LinearLayout llTpPPM;

  @NonNull
  public final LinearLayout llTpTemperature;

  @NonNull
  public final TextView pressUnitTextView;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final TextView temperateUnitTextView;

  @NonNull
  public final TextView tvTpAirPressTitle;

  /**
   * This field stays null until the subclass's setViewModel stores a model. getViewModel simply
   * returns it, so it can return null on a fresh binding.
   */
  @Bindable
  protected AtmosphereViewModel mViewModel;

  protected TemperatureAirPressureSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomLinearlayout bottomLinearlayout, SkinCustomEdittext etAirPress,
      SkinCustomEdittext etPPM, SkinCustomEdittext etTemperature, LinearLayout llTpAirPress,
      LinearLayout llTpPPM, LinearLayout llTpTemperature, TextView pressUnitTextView,
      NestedScrollView scrollViewContainer, TextView temperateUnitTextView,
      TextView tvTpAirPressTitle) {
    // _bindingComponent, _root and _localFieldCount are passed unchanged to ViewDataBinding before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinearlayout = bottomLinearlayout;
    this.etAirPress = etAirPress;
    this.etPPM = etPPM;
    this.etTemperature = etTemperature;
    this.llTpAirPress = llTpAirPress;
    this.llTpPPM = llTpPPM;
    this.llTpTemperature = llTpTemperature;
    this.pressUnitTextView = pressUnitTextView;
    this.scrollViewContainer = scrollViewContainer;
    this.temperateUnitTextView = temperateUnitTextView;
    this.tvTpAirPressTitle = tvTpAirPressTitle;
  }

  /**
   * This method is abstract, so the concrete subclass decides what storing the model does to the
   * bound views. Outside code must use this setter, because mViewModel is protected.
   */
  public abstract void setViewModel(@Nullable AtmosphereViewModel viewModel);

  @Nullable
  public AtmosphereViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TemperatureAirPressureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no root and attachToRoot false, routed through the
    // deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TemperatureAirPressureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component, so callers need not pass one when they attach or parent
    // the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemperatureAirPressureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for that layout id. The result
    // is typed as this abstract class, so the binding created for the layout must be a subclass of
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_temperature_air_pressure_zx, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TemperatureAirPressureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is always null and attachToRoot always false here, so the inflated view is left
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_temperature_air_pressure_zx, null, false, component);
  }

  /**
   * This overload binds an already inflated view instead of inflating one. The view must come from
   * the same layout that the two-argument bind names.
   */
  public static TemperatureAirPressureSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemperatureAirPressureSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding creates for this layout id extends this
    // class. Otherwise the cast throws ClassCastException.
    return (TemperatureAirPressureSettingBinding)bind(component, view, R.layout.fragment_setting_temperature_air_pressure_zx);
  }
}
