/*
 * Declares typed view fields and a bindable GridScaleViewModel slot for the
 * fragment_setting_grid_factor_zx layout. That layout holds four SkinCustomEdittext inputs, a
 * distance unit label, a NestedScrollView container and a bottom bar. Instances come only from the
 * static inflate and bind factories, which pass the layout id to ViewDataBinding. The concrete
 * binding then receives the view model through setViewModel, and getViewModel reads the stored
 * field.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.garnovex.bradelio.viewmodel.GridScaleViewModel;

public abstract class FragmentSettingGridFactorBinding extends ViewDataBinding {
  @NonNull
  public final BottomLinearlayout bottomLayout;

  @NonNull
  public final TextView distanceUnitText;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final SkinCustomEdittext tvElevation;

  @NonNull
  public final SkinCustomEdittext tvGridFactor;

  @NonNull
  public final SkinCustomEdittext tvPpm;

  @NonNull
  public final SkinCustomEdittext tvScale;

  @Bindable
  protected GridScaleViewModel viewModel;

  /**
   * The _localFieldCount passed to the base sets how many observable fields this binding tracks.
   */
  protected FragmentSettingGridFactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLinearlayout bottomLayout, TextView distanceUnitText, NestedScrollView scrollViewContainer,
      SkinCustomEdittext tvElevation, SkinCustomEdittext tvGridFactor, SkinCustomEdittext tvPpm,
      SkinCustomEdittext tvScale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.distanceUnitText = distanceUnitText;
    this.scrollViewContainer = scrollViewContainer;
    this.tvElevation = tvElevation;
    this.tvGridFactor = tvGridFactor;
    this.tvPpm = tvPpm;
    this.tvScale = tvScale;
  }

  /**
   * Abstract, so storing the model and any rebinding are left to the implementing subclass. Null
   * is accepted, as the annotation allows.
   */
  public abstract void setViewModel(@Nullable GridScaleViewModel viewModel);

  @Nullable
  public GridScaleViewModel getViewModel() {
    // Returns null before any setViewModel call, or after setViewModel(null).
    return viewModel;
  }

  @NonNull
  public static FragmentSettingGridFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument overload it calls performs the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingGridFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingGridFactorBinding>inflateInternal(inflater, R.layout.fragment_setting_grid_factor_zx, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingGridFactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingGridFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root has no container until the caller adds it
    // to one.
    return ViewDataBinding.<FragmentSettingGridFactorBinding>inflateInternal(inflater, R.layout.fragment_setting_grid_factor_zx, null, false, component);
  }

  public static FragmentSettingGridFactorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingGridFactorBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this view under this layout id; the cast depends on that id
    // belonging to this class.
    return (FragmentSettingGridFactorBinding)bind(component, view, R.layout.fragment_setting_grid_factor_zx);
  }
}
