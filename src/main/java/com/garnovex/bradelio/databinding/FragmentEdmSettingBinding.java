/*
 * Declares the views of the fragment_edm_setting layout and one bindable InstViewModel variable
 * for data binding. The fields cover the prism entry with its add and reduce images, the radio
 * buttons for the survey, cooperation and precise modes, and the guided-light and laser switches.
 * All inflate and bind overloads route to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, using DataBindingUtil's default component when none is passed. The binding
 * library supplies the concrete instance, and that instance's setViewModel decides how the model
 * reaches the views. getViewModel only reads the protected field.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;
import com.garnovex.bradelio.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentEdmSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText prismEditText;

  @NonNull
  public final AppCompatImageView addImage;

  @NonNull
  public final ImageView prismTemplateImage;

  @NonNull
  public final AppCompatImageView reduceImage;

  @NonNull
  public final LinearLayout deviceSetLayout;

  @NonNull
  public final LinearLayout guidedLightLayout;

  @NonNull
  public final LinearLayout edmLayout;

  @NonNull
  public final RadioButton continuityRadio;

  @NonNull
  public final RadioButton measureRadio;

  @NonNull
  public final RadioButton noSelectRadio;

  @NonNull
  public final RadioButton preciseMeasureRadio;

  @NonNull
  public final RadioButton prismRadio;

  @NonNull
  public final RadioButton reflectRadio;

  @NonNull
  public final RadioButton trackingMeasureRadio;

  @NonNull
  public final LinearLayout cooperationModeGroup;

  @NonNull
  public final LinearLayout preciseMeasureGroup;

  @NonNull
  public final LinearLayout surveyModeGroup;

  @NonNull
  public final SwitchCompat guidedLightSwitch;

  @NonNull
  public final SwitchCompat laserIndicationSwitch;

  @NonNull
  public final TextView preciseMeasureText;

  @Bindable
  protected InstViewModel viewModel;

  /**
   * _localFieldCount sizes the base class's tracking of observable fields. The views are stored
   * exactly as passed, in this parameter order, so a caller that swaps two arguments of the same
   * type, such as two RadioButtons, would wire the wrong widget to the field.
   */
  protected FragmentEdmSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText prismEditText, AppCompatImageView addImage, ImageView prismTemplateImage,
      AppCompatImageView reduceImage, LinearLayout deviceSetLayout, LinearLayout guidedLightLayout,
      LinearLayout edmLayout, RadioButton continuityRadio, RadioButton measureRadio,
      RadioButton noSelectRadio, RadioButton preciseMeasureRadio, RadioButton prismRadio,
      RadioButton reflectRadio, RadioButton trackingMeasureRadio,
      LinearLayout cooperationModeGroup, LinearLayout preciseMeasureGroup,
      LinearLayout surveyModeGroup, SwitchCompat guidedLightSwitch,
      SwitchCompat laserIndicationSwitch, TextView preciseMeasureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prismEditText = prismEditText;
    this.addImage = addImage;
    this.prismTemplateImage = prismTemplateImage;
    this.reduceImage = reduceImage;
    this.deviceSetLayout = deviceSetLayout;
    this.guidedLightLayout = guidedLightLayout;
    this.edmLayout = edmLayout;
    this.continuityRadio = continuityRadio;
    this.measureRadio = measureRadio;
    this.noSelectRadio = noSelectRadio;
    this.preciseMeasureRadio = preciseMeasureRadio;
    this.prismRadio = prismRadio;
    this.reflectRadio = reflectRadio;
    this.trackingMeasureRadio = trackingMeasureRadio;
    this.cooperationModeGroup = cooperationModeGroup;
    this.preciseMeasureGroup = preciseMeasureGroup;
    this.surveyModeGroup = surveyModeGroup;
    this.guidedLightSwitch = guidedLightSwitch;
    this.laserIndicationSwitch = laserIndicationSwitch;
    this.preciseMeasureText = preciseMeasureText;
  }

  /**
   * This is abstract, so the class itself never stores the model. The binding instance from
   * inflate or bind implements it, and callers should set the model before expecting the views to
   * show its values.
   */
  public abstract void setViewModel(@Nullable InstViewModel viewModel);

  @Nullable
  public InstViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentEdmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component registered through
    // DataBindingUtil.setDefaultComponent, or null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEdmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null root and no attach, so the root view comes back without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEdmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given root and attach flag and binds it. The
    // type argument returns the binding as this class.
    return ViewDataBinding.<FragmentEdmSettingBinding>inflateInternal(inflater, R.layout.fragment_edm_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEdmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false means layout params are not resolved against a parent,
    // and the caller must add the view to the hierarchy.
    return ViewDataBinding.<FragmentEdmSettingBinding>inflateInternal(inflater, R.layout.fragment_edm_setting, null, false, component);
  }

  public static FragmentEdmSettingBinding bind(@NonNull View view) {
    // This uses the default component, so the result matches bind(view,
    // DataBindingUtil.getDefaultComponent()).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEdmSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the cast narrows the ViewDataBinding
    // result to this class.
    return (FragmentEdmSettingBinding)bind(component, view, R.layout.fragment_edm_setting);
  }
}
