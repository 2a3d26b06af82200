/*
 * Declares the data-binding holder for the dot-indicator radio-button layout, exposing a single
 * radio button. Unlike a plain view binding it extends ViewDataBinding and is abstract, so no
 * factory constructs it directly. Each inflate overload delegates to
 * ViewDataBinding.inflateInternal with this layout's resource ID, and each bind overload delegates
 * to ViewDataBinding.bind. Overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.R;

public abstract class DotIndicatorRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioButton;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; it and the binding
   * component pass unchanged to ViewDataBinding.
   */
  protected DotIndicatorRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  @NonNull
  public static DotIndicatorRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, which inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DotIndicatorRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DotIndicatorRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is how the data binding library picks the binding for this layout; the result
    // is typed through the generic parameter.
    return ViewDataBinding.<DotIndicatorRadioButtonBinding>inflateInternal(inflater, R.layout.dot_indicator_radio_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DotIndicatorRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DotIndicatorRadioButtonBinding>inflateInternal(inflater, R.layout.dot_indicator_radio_button, null, false, component);
  }

  public static DotIndicatorRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DotIndicatorRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so the library resolves the binding for view, then casts the result to
    // this type.
    return (DotIndicatorRadioButtonBinding)bind(component, view, R.layout.dot_indicator_radio_button);
  }
}
