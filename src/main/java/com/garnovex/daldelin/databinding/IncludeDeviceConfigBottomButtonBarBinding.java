/*
 * Declares the data-binding holder for include_device_config_bottom_button_bar, exposing its left
 * and right Button. The class is abstract: its inflate overloads all end in
 * ViewDataBinding.inflateInternal and its bind overloads in ViewDataBinding.bind. The data binding
 * library resolves those calls to the concrete binding for this layout, and that binding fills the
 * two buttons through the protected constructor here. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.R;

public abstract class IncludeDeviceConfigBottomButtonBarBinding extends ViewDataBinding {
  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  protected IncludeDeviceConfigBottomButtonBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button leftButton, Button rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @NonNull
  public static IncludeDeviceConfigBottomButtonBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeDeviceConfigBottomButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDeviceConfigBottomButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixes which layout is inflated, while root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_device_config_bottom_button_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeDeviceConfigBottomButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns the layout unattached and without parent layout
    // params.
    return ViewDataBinding.<IncludeDeviceConfigBottomButtonBarBinding>inflateInternal(inflater, R.layout.include_device_config_bottom_button_bar, null, false, component);
  }

  public static IncludeDeviceConfigBottomButtonBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDeviceConfigBottomButtonBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is bound against this layout's ID, and the returned ViewDataBinding is cast to this
    // type; bind(view) reaches here with the default component.
    return (IncludeDeviceConfigBottomButtonBarBinding)bind(component, view, R.layout.include_device_config_bottom_button_bar);
  }
}
