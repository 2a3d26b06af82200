/*
 * Exposes the views of the fragment_atr_setting layout, seven of them held as final fields, plus
 * an InstViewModel variable for data binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and both bind overloads end in
 * ViewDataBinding.bind. The object returned is therefore a concrete subclass supplied by the data
 * binding library, not this abstract type. Callers inflate or bind first, then pass a model to
 * setViewModel; getViewModel only reads the stored field back.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;
import com.garnovex.bradelio.R;

public abstract class FragmentAtrSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerPrismFilter;

  @NonNull
  public final LinearLayout llAutomation;

  @NonNull
  public final LinearLayout llFilterLearning;

  @NonNull
  public final LinearLayout llFilterList;

  @NonNull
  public final SwitchCompat rbtnATR;

  @NonNull
  public final SwitchCompat rbtnLock;

  @NonNull
  public final SwitchCompat rbtnPrismFilter;

  @Bindable
  protected InstViewModel viewModel;

  protected FragmentAtrSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerPrismFilter, LinearLayout llAutomation, LinearLayout llFilterLearning,
      LinearLayout llFilterList, SwitchCompat rbtnATR, SwitchCompat rbtnLock,
      SwitchCompat rbtnPrismFilter) {
    // The parent constructor receives the binding component, the root view and the count of
    // observed local fields before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPrismFilter = containerPrismFilter;
    this.llAutomation = llAutomation;
    this.llFilterLearning = llFilterLearning;
    this.llFilterList = llFilterList;
    this.rbtnATR = rbtnATR;
    this.rbtnLock = rbtnLock;
    this.rbtnPrismFilter = rbtnPrismFilter;
  }

  /**
   * Left to subclasses; getViewModel reports whatever they place in the viewModel field.
   */
  public abstract void setViewModel(@Nullable InstViewModel viewModel);

  @Nullable
  public InstViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentAtrSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAtrSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated detached and its root layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAtrSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, giving the same result as the single-argument
    // overload but with a caller-chosen binding component.
    return ViewDataBinding.<FragmentAtrSettingBinding>inflateInternal(inflater, R.layout.fragment_atr_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAtrSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAtrSettingBinding>inflateInternal(inflater, R.layout.fragment_atr_setting, root, attachToRoot, component);
  }

  public static FragmentAtrSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAtrSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's bind for R.layout.fragment_atr_setting; the cast assumes
    // the view was inflated from that layout.
    return (FragmentAtrSettingBinding)bind(component, view, R.layout.fragment_atr_setting);
  }
}
