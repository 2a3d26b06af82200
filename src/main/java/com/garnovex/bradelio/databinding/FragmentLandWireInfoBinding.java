/*
 * Declares the typed view fields of the fragment_land_wire_info layout as an abstract data-binding
 * class, and a concrete subclass supplies the view instances through the protected constructor.
 * Every static inflate and bind method ends in one of the deprecated overloads that take an
 * explicit binding component. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() as the component. The instance returned is whatever
 * subclass the data-binding library maps to that layout id.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garnovex.customwidget.widget.BaseEditText;
import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public abstract class FragmentLandWireInfoBinding extends ViewDataBinding {
  @NonNull
  public final BaseEditText etMeasureAngle;

  @NonNull
  public final SkinCustomEdittext etMeasureName;

  @NonNull
  public final BaseEditText etMeasureOrder;

  @NonNull
  public final SkinCustomEdittext etNote;

  @NonNull
  public final SkinCustomEdittext etOperator;

  @NonNull
  public final BaseEditText etTime;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final FrameLayout lyEnd;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextInputLayout tilMeasureAngle;

  @NonNull
  public final TextInputLayout tilMeasureOrder;

  @NonNull
  public final TextInputLayout tlMeasureName;

  @NonNull
  public final TextInputLayout tlNote;

  @NonNull
  public final TextInputLayout tlOperator;

  @NonNull
  public final View viewMeasureAngle;

  @NonNull
  public final View viewMeasureOrder;

  @NonNull
  public final BottomLinearlayout bottomLinearLayout;

  /**
   * The parameter order differs from the order the fields are declared in, because
   * bottomLinearLayout comes first here. Subclasses must pass views in this parameter order.
   * _localFieldCount is forwarded to ViewDataBinding as the number of local observable field slots
   * the subclass tracks.
   */
  protected FragmentLandWireInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLinearlayout bottomLinearLayout, BaseEditText etMeasureAngle,
      SkinCustomEdittext etMeasureName, BaseEditText etMeasureOrder, SkinCustomEdittext etNote,
      SkinCustomEdittext etOperator, BaseEditText etTime, LinearLayout leftContainer,
      FrameLayout lyEnd, LinearLayout rightContainer, TextInputLayout tilMeasureAngle,
      TextInputLayout tilMeasureOrder, TextInputLayout tlMeasureName, TextInputLayout tlNote,
      TextInputLayout tlOperator, View viewMeasureAngle, View viewMeasureOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMeasureAngle = etMeasureAngle;
    this.etMeasureName = etMeasureName;
    this.etMeasureOrder = etMeasureOrder;
    this.etNote = etNote;
    this.etOperator = etOperator;
    this.etTime = etTime;
    this.leftContainer = leftContainer;
    this.lyEnd = lyEnd;
    this.rightContainer = rightContainer;
    this.tilMeasureAngle = tilMeasureAngle;
    this.tilMeasureOrder = tilMeasureOrder;
    this.tlMeasureName = tlMeasureName;
    this.tlNote = tlNote;
    this.tlOperator = tlOperator;
    this.viewMeasureAngle = viewMeasureAngle;
    this.viewMeasureOrder = viewMeasureOrder;
    // Each argument is stored unchanged into its final field, so the views cannot be swapped after
    // construction.
    this.bottomLinearLayout = bottomLinearLayout;
  }

  @NonNull
  public static FragmentLandWireInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLandWireInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLandWireInfoBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from fragment_land_wire_info, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLandWireInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates and binds in one step. Inflation goes into root, and the view is attached only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_land_wire_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentLandWireInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the layout params of the layout's root are not resolved against any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_land_wire_info, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentLandWireInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast down to this abstract type.
    return (FragmentLandWireInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_land_wire_info);
  }
}
