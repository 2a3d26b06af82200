/*
 * Declares the data-binding type for the activity_tool_deflection_angle layout: three
 * CoordinateView point inputs, a tolerance bar, a title bar, and an optional bottom bar, confirm
 * button and content layout. The class is abstract, so every inflate and bind overload passes the
 * layout id and a binding component to ViewDataBinding, which builds the concrete instance. The
 * overloads that take no component use DataBindingUtil's default component.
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
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public abstract class DeflectionAngleBinding extends ViewDataBinding {
  /**
   * Marked Nullable, as are buttonConfirm and contentLayout, so callers must null-check them. The
   * three point views, the tolerance bar and the title bar are NonNull.
   */
  @Nullable
  public final BottomLinearlayout bottomBar;

  @Nullable
  public final Button buttonConfirm;

  @Nullable
  public final LinearLayout contentLayout;

  @NonNull
  public final CoordinateView firstPoint;

  @NonNull
  public final CoordinateView secondPoint;

  @NonNull
  public final CoordinateView thirdPoint;

  @NonNull
  public final SettingItemTextBar toleranceBar;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Only a subclass can call this constructor, since it is protected and the class is abstract.
   * _localFieldCount goes straight to ViewDataBinding, and each view is stored once in a final
   * field.
   */
  protected DeflectionAngleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLinearlayout bottomBar, LinearLayout contentLayout, Button buttonConfirm,
      CoordinateView firstPoint, CoordinateView secondPoint, CoordinateView thirdPoint,
      SettingItemTextBar toleranceBar, CustomTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.contentLayout = contentLayout;
    this.buttonConfirm = buttonConfirm;
    this.firstPoint = firstPoint;
    this.secondPoint = secondPoint;
    this.thirdPoint = thirdPoint;
    this.toleranceBar = toleranceBar;
    this.titleBar = titleBar;
  }

  @NonNull
  public static DeflectionAngleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeflectionAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeflectionAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns it as the type given in the explicit type
    // argument. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<DeflectionAngleBinding>inflateInternal(inflater, R.layout.activity_tool_deflection_angle, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DeflectionAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DeflectionAngleBinding>inflateInternal(inflater, R.layout.activity_tool_deflection_angle, null, false, bindingComponent);
  }

  public static DeflectionAngleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeflectionAngleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The static ViewDataBinding.bind returns a general ViewDataBinding, hence the cast. It binds
    // the given view against this layout id using the supplied component.
    return (DeflectionAngleBinding)bind(bindingComponent, view, R.layout.activity_tool_deflection_angle);
  }
}
