/*
 * Declares the data binding class for the vertical distance calculation layout. It holds typed
 * references to three coordinate views, a result view, a text bar, a title bar, and buttons and
 * layouts that may be null, while ViewDataBinding supplies the binding behaviour. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout resource, and bind casts
 * the base class bind result for that layout. The class is abstract, so callers obtain instances
 * only through these static factories.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.commonview.CoordinateResultView;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public abstract class VerticalDistanceCalculationBinding extends ViewDataBinding {
  @NonNull
  public final CoordinateView pointOne;

  @NonNull
  public final CoordinateView pointTwo;

  @NonNull
  public final CoordinateView pointThree;

  @NonNull
  public final CoordinateResultView resultView;

  @NonNull
  public final SettingItemTextBar verticalDistanceBar;

  /**
   * Nullable fields may hold null, unlike the NonNull views above, so callers must check them
   * before use.
   */
  @Nullable
  public final Button secondButton;

  @Nullable
  public final LinearLayout rootLayout;

  @Nullable
  public final BottomLinearlayout bottomLayout;

  @Nullable
  public final Button actionButton;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Passes the binding component, root and local field count straight to ViewDataBinding, then
   * stores the views. The parameter order differs from the field declaration order, so callers
   * must follow this signature, not the field list.
   */
  protected VerticalDistanceCalculationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomLinearlayout bottomLayout, LinearLayout rootLayout,
      Button actionButton, CoordinateView pointOne, CoordinateView pointTwo,
      CoordinateView pointThree, CoordinateResultView resultView,
      SettingItemTextBar verticalDistanceBar, Button secondButton, CustomTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.pointOne = pointOne;
    this.pointTwo = pointTwo;
    this.pointThree = pointThree;
    this.resultView = resultView;
    this.verticalDistanceBar = verticalDistanceBar;
    this.secondButton = secondButton;
    this.titleBar = titleBar;
  }

  @NonNull
  public static VerticalDistanceCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerticalDistanceCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, together with the one layout resource
    // every overload uses.
    return ViewDataBinding.<VerticalDistanceCalculationBinding>inflateInternal(inflater, R.layout.activity_vertical_distance_calculation, root, attachToRoot, component);
  }

  @NonNull
  public static VerticalDistanceCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in the no-parent overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerticalDistanceCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root is null and attachToRoot is false, so the inflated view is not attached
    // anywhere.
    return ViewDataBinding.<VerticalDistanceCalculationBinding>inflateInternal(inflater, R.layout.activity_vertical_distance_calculation, null, false, component);
  }

  public static VerticalDistanceCalculationBinding bind(@NonNull View view) {
    // Supplies the default component and defers to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerticalDistanceCalculationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class result to this type; the layout id tells the base class which layout
    // the view belongs to.
    return (VerticalDistanceCalculationBinding)bind(component, view, R.layout.activity_vertical_distance_calculation);
  }
}
