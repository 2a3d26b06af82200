/*
 * Exposes typed references to the views of the activity_angle_bisector_calculation layout through
 * androidx data binding: the static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds the binding for that layout and returns it cast to this abstract
 * type. The binding holds a title bar, an edit-text bar, three input CoordinateView fields, one
 * CoordinateResultView and four nullable containers and buttons. The overloads without a component
 * argument each fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one. Inflation therefore always runs through inflateInternal, and binding
 * through the inherited bind.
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
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.commonview.CoordinateResultView;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public abstract class AngleBisectorCalculationBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar btnTitleBar;

  /**
   * layoutMainContent, layoutMainBottomMenu, bradeLioSwitch and btnOk may be null, unlike the
   * other views, so callers must null-check them before use.
   */
  @Nullable
  public final LinearLayout layoutMainContent;

  @Nullable
  public final BottomLinearlayout layoutMainBottomMenu;

  @Nullable
  public final Button bradeLioSwitch;

  @Nullable
  public final Button btnOk;

  @NonNull
  public final SettingItemEditTextBar etTextBarN;

  @NonNull
  public final CoordinateView coordinateViewSa;

  @NonNull
  public final CoordinateView coordinateViewSb;

  @NonNull
  public final CoordinateView coordinateViewSc;

  @NonNull
  public final CoordinateResultView coordinateViewResultS0;

  /**
   * Subclasses pass views positionally in this parameter order, which differs from the field order
   * above. Because coordinateViewSa, coordinateViewSb and coordinateViewSc share a type, swapping
   * any two of them still compiles but wires the wrong view to each field. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected AngleBisectorCalculationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomLinearlayout layoutMainBottomMenu, SettingItemEditTextBar etTextBarN,
      LinearLayout layoutMainContent, Button bradeLioSwitch, CoordinateView coordinateViewSa,
      CoordinateView coordinateViewSb, CoordinateView coordinateViewSc,
      CoordinateResultView coordinateViewResultS0, Button btnOk, CustomTitleBar btnTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMainBottomMenu = layoutMainBottomMenu;
    this.etTextBarN = etTextBarN;
    this.layoutMainContent = layoutMainContent;
    this.bradeLioSwitch = bradeLioSwitch;
    this.coordinateViewSa = coordinateViewSa;
    this.coordinateViewSb = coordinateViewSb;
    this.coordinateViewSc = coordinateViewSc;
    this.coordinateViewResultS0 = coordinateViewResultS0;
    this.btnOk = btnOk;
    this.btnTitleBar = btnTitleBar;
  }

  @NonNull
  public static AngleBisectorCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and attachToParent false, so the root is
    // created detached and its layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AngleBisectorCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AngleBisectorCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true and a non-null parent, the inflated root is added to parent;
    // otherwise parent, when given, only supplies layout params.
    return ViewDataBinding.<AngleBisectorCalculationBinding>inflateInternal(inflater, R.layout.activity_angle_bisector_calculation, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AngleBisectorCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AngleBisectorCalculationBinding>inflateInternal(inflater, R.layout.activity_angle_bisector_calculation, null, false, component);
  }

  public static AngleBisectorCalculationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AngleBisectorCalculationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_angle_bisector_calculation layout; the result
    // of the inherited bind is cast to this type.
    return (AngleBisectorCalculationBinding)bind(component, view, R.layout.activity_angle_bisector_calculation);
  }
}
