/*
 * Abstract data-binding holder for the fragment_rtk_config_static layout, exposing an included
 * bottom-button-bar binding, six select-dialog bars and one switch bar as final fields. The class
 * cannot instantiate itself. Its static inflate and bind methods pass the layout id to
 * ViewDataBinding, which goes through DataBindingUtil to produce the binding registered for that
 * layout. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent().
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.databinding.IncludeDeviceConfigBottomButtonBarBinding;
import com.renvalor.daldelin_general.R;

public abstract class FragmentRtkConfigStaticBinding extends ViewDataBinding {
  /**
   * The binding of an included layout, so that layout's views are reached through this object
   * rather than directly on this class.
   */
  @NonNull
  public final IncludeDeviceConfigBottomButtonBarBinding includedLayout;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBarFive;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBarFour;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBarOne;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBarSix;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBarThree;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBarTwo;

  @NonNull
  public final SettingItemSwitchBar switchBar;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its store of local observers
   * from it. The view fields are assigned after super so they can stay final.
   */
  protected FragmentRtkConfigStaticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeDeviceConfigBottomButtonBarBinding includedLayout,
      SettingItemSelectDialogBar selectDialogBarFive, SettingItemSelectDialogBar selectDialogBarFour,
      SettingItemSelectDialogBar selectDialogBarOne, SettingItemSelectDialogBar selectDialogBarSix,
      SettingItemSelectDialogBar selectDialogBarThree, SettingItemSelectDialogBar selectDialogBarTwo,
      SettingItemSwitchBar switchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.selectDialogBarFive = selectDialogBarFive;
    this.selectDialogBarFour = selectDialogBarFour;
    this.selectDialogBarOne = selectDialogBarOne;
    this.selectDialogBarSix = selectDialogBarSix;
    this.selectDialogBarThree = selectDialogBarThree;
    this.selectDialogBarTwo = selectDialogBarTwo;
    this.switchBar = switchBar;
  }

  /**
   * Uses the default component and no parent, so the root is neither attached nor given layout
   * params from a parent.
   */
  @NonNull
  public static FragmentRtkConfigStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRtkConfigStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRtkConfigStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which returns the binding
    // mapped to this layout id; the type argument fixes the declared result type.
    return ViewDataBinding.<FragmentRtkConfigStaticBinding>inflateInternal(inflater, R.layout.fragment_rtk_config_static, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRtkConfigStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRtkConfigStaticBinding>inflateInternal(inflater, R.layout.fragment_rtk_config_static, null, false, component);
  }

  /**
   * Binds an already inflated view; the layout id passed on decides which binding is built, so the
   * view should come from fragment_rtk_config_static.
   */
  public static FragmentRtkConfigStaticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRtkConfigStaticBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is a
    // FragmentRtkConfigStaticBinding.
    return (FragmentRtkConfigStaticBinding)bind(component, view, R.layout.fragment_rtk_config_static);
  }
}
