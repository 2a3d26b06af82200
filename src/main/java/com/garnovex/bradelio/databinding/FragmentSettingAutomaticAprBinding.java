/*
 * Binds the views of fragment_setting_automatic_apr: three select-dialog bars, a switch bar, a
 * bottom bar and a nested scroll view. Callers get an instance through inflate or bind and then
 * read the public final fields. The overloads without a component take the default one from
 * DataBindingUtil. Every path ends in ViewDataBinding.inflateInternal or its bind, using the
 * fragment_setting_automatic_apr layout id.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

/**
 * Every public field is final and marked non-null, so references to the views can be kept for as
 * long as the binding lives.
 */
public abstract class FragmentSettingAutomaticAprBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemSelectDialogBar barAprWindowSetting;

  @NonNull
  public final SettingItemSelectDialogBar barPositioningTolerance;

  @NonNull
  public final SettingItemSelectDialogBar barTimeout;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final SettingItemSwitchBar switchUseAprWindow;

  /**
   * barAprWindowSetting, barPositioningTolerance and barTimeout share a type, so swapping two of
   * them at the call site would compile but bind the wrong bars.
   */
  protected FragmentSettingAutomaticAprBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingItemSelectDialogBar barAprWindowSetting,
      SettingItemSelectDialogBar barPositioningTolerance,
      SettingItemSelectDialogBar barTimeout, BottomLinearlayout bottomLinearlayout,
      NestedScrollView scrollViewContainer, SettingItemSwitchBar switchUseAprWindow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barAprWindowSetting = barAprWindowSetting;
    this.barPositioningTolerance = barPositioningTolerance;
    this.barTimeout = barTimeout;
    this.bottomLinearlayout = bottomLinearlayout;
    this.scrollViewContainer = scrollViewContainer;
    this.switchUseAprWindow = switchUseAprWindow;
  }

  @NonNull
  public static FragmentSettingAutomaticAprBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingAutomaticAprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false, so the caller is responsible for adding getRoot() to a
    // container.
    return ViewDataBinding.<FragmentSettingAutomaticAprBinding>inflateInternal(inflater, R.layout.fragment_setting_automatic_apr, null, false, component);
  }

  @NonNull
  public static FragmentSettingAutomaticAprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingAutomaticAprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingAutomaticAprBinding>inflateInternal(inflater, R.layout.fragment_setting_automatic_apr, root, attachToRoot, component);
  }

  public static FragmentSettingAutomaticAprBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_setting_automatic_apr, for example one a fragment
    // inflated itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSettingAutomaticAprBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_setting_automatic_apr tree.
    return (FragmentSettingAutomaticAprBinding)bind(component, view, R.layout.fragment_setting_automatic_apr);
  }
}
