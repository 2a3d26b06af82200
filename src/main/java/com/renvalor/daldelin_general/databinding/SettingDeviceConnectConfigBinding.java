/*
 * Declares the data-binding type for activity_setting_device_connect_config. It holds references
 * to a content layout, a container layout, two buttons, an included no-data tips binding, a
 * recycler view and a title bar. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with this layout id, using DataBindingUtil's default component unless one is passed. bind goes
 * through ViewDataBinding's bind with the same layout id and casts the result. The class is
 * abstract, so callers obtain instances through these static helpers rather than a constructor.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding, so the base class handles
 * inflation and binding.
 */
public abstract class SettingDeviceConnectConfigBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final FrameLayout containerLayout;

  /**
   * A nested binding for an included layout, not a View itself; reach its views through its own
   * fields.
   */
  @NonNull
  public final LayoutNoDataTipsBinding noDataTips;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Protected, so only subclasses construct it. It forwards the binding component, the root and
   * the local field count to ViewDataBinding, then stores the views.
   */
  protected SettingDeviceConnectConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, Button firstButton, Button secondButton,
      FrameLayout containerLayout, LayoutNoDataTipsBinding noDataTips,
      CustomRecyclerView recyclerView, CustomTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.containerLayout = containerLayout;
    this.noDataTips = noDataTips;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static SettingDeviceConnectConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the view is neither given a parent nor attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingDeviceConnectConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingDeviceConnectConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and, when attachToRoot is true, attaches the result
    // to root.
    return ViewDataBinding.<SettingDeviceConnectConfigBinding>inflateInternal(inflater, R.layout.activity_setting_device_connect_config, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingDeviceConnectConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attach.
    return ViewDataBinding.<SettingDeviceConnectConfigBinding>inflateInternal(inflater, R.layout.activity_setting_device_connect_config, null, false, component);
  }

  public static SettingDeviceConnectConfigBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingDeviceConnectConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (SettingDeviceConnectConfigBinding)bind(component, view, R.layout.activity_setting_device_connect_config);
  }
}
