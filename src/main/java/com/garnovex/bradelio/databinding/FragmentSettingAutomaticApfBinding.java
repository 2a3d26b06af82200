/*
 * Declares the abstract data binding for the fragment_setting_automatic_apf layout, holding eight
 * typed child views for a settings screen. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through ViewDataBinding's
 * bind with the same id. The data binding library supplies the concrete subclass that fills these
 * fields. The forms without a component argument use DataBindingUtil's default component, while
 * the deprecated forms let a caller pass one.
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
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public abstract class FragmentSettingAutomaticApfBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemSelectDialogBar barSetApfWindowRange;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final SettingItemSwitchBar llApfWindowSearch;

  @NonNull
  public final SettingItemSwitchBar llApfWithResetVA;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final SettingItemTextBar tvBarHAngle;

  @NonNull
  public final SettingItemTextBar tvBarSearchDistance;

  @NonNull
  public final SettingItemTextBar tvBarVAngle;

  /**
   * Called by the concrete subclass with views it has already found. The component, root and
   * _localFieldCount go straight to ViewDataBinding, and each view is stored once in its final
   * field.
   */
  protected FragmentSettingAutomaticApfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingItemSelectDialogBar barSetApfWindowRange,
      BottomLinearlayout bottomLinearlayout, SettingItemSwitchBar llApfWindowSearch,
      SettingItemSwitchBar llApfWithResetVA, NestedScrollView scrollViewContainer,
      SettingItemTextBar tvBarHAngle, SettingItemTextBar tvBarSearchDistance,
      SettingItemTextBar tvBarVAngle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barSetApfWindowRange = barSetApfWindowRange;
    this.bottomLinearlayout = bottomLinearlayout;
    this.llApfWindowSearch = llApfWindowSearch;
    this.llApfWithResetVA = llApfWithResetVA;
    this.scrollViewContainer = scrollViewContainer;
    this.tvBarHAngle = tvBarHAngle;
    this.tvBarSearchDistance = tvBarSearchDistance;
    this.tvBarVAngle = tvBarVAngle;
  }

  @NonNull
  public static FragmentSettingAutomaticApfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form, which gives an unattached root with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingAutomaticApfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout and attach behaviour as the four-argument form, with the default component
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingAutomaticApfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields a binding for
    // fragment_setting_automatic_apf only.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_automatic_apf, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingAutomaticApfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentSettingAutomaticApfBinding>inflateInternal(inflater, R.layout.fragment_setting_automatic_apf, null, false, component);
  }

  public static FragmentSettingAutomaticApfBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the view should come from this layout, because the
    // layout id is what picks the binding implementation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingAutomaticApfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being a
    // FragmentSettingAutomaticApfBinding.
    return (FragmentSettingAutomaticApfBinding)bind(component, view, R.layout.fragment_setting_automatic_apf);
  }
}
