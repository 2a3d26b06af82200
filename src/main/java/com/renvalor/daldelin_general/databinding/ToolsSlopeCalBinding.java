/*
 * Abstract data-binding base for the slope calculation layout. It holds references to the layout's
 * two coordinate inputs, three-way radio selection, result display, five text bars and title bar.
 * Every static inflate and bind method routes into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_tools_slope_cal resource, and the result is cast to this
 * type. The non-deprecated overloads supply DataBindingUtil's default component. Subclasses pass
 * the looked-up views to the protected constructor, which stores them as given.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.tools.slope.SlopeCalculateDisplayView;

public abstract class ToolsSlopeCalBinding extends ViewDataBinding {
  /**
   * bottomLayout, contentLayout and btnOk are the only nullable fields, so a subclass may pass
   * null for them when its layout lacks those views; callers must check them before use.
   */
  @Nullable
  public final BottomLinearlayout bottomLayout;

  @Nullable
  public final LinearLayout contentLayout;

  @Nullable
  public final Button btnOk;

  @NonNull
  public final CoordinateView coordinateStart;

  @NonNull
  public final CoordinateView coordinateEnd;

  @NonNull
  public final AppCompatRadioButton radioButtonFirst;

  @NonNull
  public final AppCompatRadioButton radioButtonSecond;

  @NonNull
  public final AppCompatRadioButton radioButtonThird;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SlopeCalculateDisplayView slopeDisplay;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final SettingItemTextBar textBar1;

  @NonNull
  public final SettingItemTextBar textBar2;

  @NonNull
  public final SettingItemTextBar textBar3;

  @NonNull
  public final SettingItemTextBar textBar4;

  @NonNull
  public final SettingItemTextBar textBar5;

  protected ToolsSlopeCalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLinearlayout bottomLayout, LinearLayout contentLayout, Button btnOk,
      CoordinateView coordinateStart, CoordinateView coordinateEnd,
      AppCompatRadioButton radioButtonFirst, AppCompatRadioButton radioButtonSecond,
      AppCompatRadioButton radioButtonThird, RadioGroup radioGroup,
      SlopeCalculateDisplayView slopeDisplay, CustomTitleBar titleBar, SettingItemTextBar textBar1,
      SettingItemTextBar textBar2, SettingItemTextBar textBar3, SettingItemTextBar textBar4,
      SettingItemTextBar textBar5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.btnOk = btnOk;
    this.coordinateStart = coordinateStart;
    this.coordinateEnd = coordinateEnd;
    this.radioButtonFirst = radioButtonFirst;
    this.radioButtonSecond = radioButtonSecond;
    this.radioButtonThird = radioButtonThird;
    this.radioGroup = radioGroup;
    this.slopeDisplay = slopeDisplay;
    this.titleBar = titleBar;
    this.textBar1 = textBar1;
    this.textBar2 = textBar2;
    this.textBar3 = textBar3;
    this.textBar4 = textBar4;
    this.textBar5 = textBar5;
  }

  @NonNull
  public static ToolsSlopeCalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolsSlopeCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolsSlopeCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and no attach, so the root has no layout params from a parent;
    // the cast holds only if the binding built for this layout extends ToolsSlopeCalBinding.
    return (ToolsSlopeCalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tools_slope_cal, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ToolsSlopeCalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ToolsSlopeCalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tools_slope_cal, root, attachToRoot, bindingComponent);
  }

  public static ToolsSlopeCalBinding bind(@NonNull View view) {
    // view must be the root of an activity_tools_slope_cal layout, because that layout ID decides
    // which binding ViewDataBinding.bind builds before it is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolsSlopeCalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passing a different layout's root here makes the lookup by R.layout.activity_tools_slope_cal
    // mismatch the view, so the cast or binding creation fails.
    return (ToolsSlopeCalBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_tools_slope_cal);
  }
}
