/*
 * Declares the data-binding base class for the fragment_land_distance_offset layout: three
 * LinearLayout containers, three SkinCustomEdittext inputs with three unit labels, three radio
 * groups holding six radio buttons, and a bottom toolbar. A concrete subclass resolves the views
 * and passes them to the protected constructor, which stores them once the ViewDataBinding
 * superclass is set up. Every static inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. When no
 * component is given, DataBindingUtil's default component is supplied.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public abstract class FragmentLandDistanceOffsetBinding extends ViewDataBinding {

  @NonNull
  public final BottomLinearlayout bottomToolbar;

  @NonNull
  public final SkinCustomEdittext frontBackInput;

  @NonNull
  public final SkinCustomEdittext leftRightInput;

  @NonNull
  public final SkinCustomEdittext upDownInput;

  @NonNull
  public final RadioGroup frontBackRadioGroup;

  @NonNull
  public final RadioButton leftRadio;

  @NonNull
  public final RadioButton rightRadio;

  @NonNull
  public final RadioGroup leftRightRadioGroup;

  @NonNull
  public final RadioButton backRadio;

  @NonNull
  public final RadioButton downRadio;

  @NonNull
  public final RadioButton frontRadio;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final TextView unitLabel1;

  @NonNull
  public final TextView unitLabel2;

  @NonNull
  public final TextView unitLabel3;

  @NonNull
  public final RadioGroup upDownRadioGroup;

  @NonNull
  public final RadioButton upRadio;

  @NonNull
  public final LinearLayout firstContainer;

  /**
   * The view parameters come in a different order from the field declarations, for example the
   * containers first and bottomToolbar fourth. A subclass must follow this parameter order, not
   * the field order. _localFieldCount is forwarded unchanged to the superclass.
   */
  protected FragmentLandDistanceOffsetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout firstContainer, LinearLayout secondContainer,
      LinearLayout thirdContainer, BottomLinearlayout bottomToolbar,
      SkinCustomEdittext frontBackInput, SkinCustomEdittext leftRightInput,
      SkinCustomEdittext upDownInput, RadioGroup frontBackRadioGroup,
      RadioGroup leftRightRadioGroup, RadioGroup upDownRadioGroup, RadioButton leftRadio,
      RadioButton rightRadio, RadioButton backRadio, RadioButton downRadio,
      RadioButton frontRadio, RadioButton upRadio, TextView unitLabel1, TextView unitLabel2,
      TextView unitLabel3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.frontBackInput = frontBackInput;
    this.leftRightInput = leftRightInput;
    this.upDownInput = upDownInput;
    this.frontBackRadioGroup = frontBackRadioGroup;
    this.leftRadio = leftRadio;
    this.rightRadio = rightRadio;
    this.leftRightRadioGroup = leftRightRadioGroup;
    this.backRadio = backRadio;
    this.downRadio = downRadio;
    this.frontRadio = frontRadio;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.unitLabel1 = unitLabel1;
    this.unitLabel2 = unitLabel2;
    this.unitLabel3 = unitLabel3;
    this.upDownRadioGroup = upDownRadioGroup;
    this.upRadio = upRadio;
    this.firstContainer = firstContainer;
  }

  @NonNull
  public static FragmentLandDistanceOffsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLandDistanceOffsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default binding component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandDistanceOffsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, this overload does not call addView itself. root and
    // attachToRoot are handed to inflateInternal together with the fixed layout id.
    return ViewDataBinding.<FragmentLandDistanceOffsetBinding>inflateInternal(inflater, R.layout.fragment_land_distance_offset, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLandDistanceOffsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentLandDistanceOffsetBinding>inflateInternal(inflater, R.layout.fragment_land_distance_offset, null, false, component);
  }

  public static FragmentLandDistanceOffsetBinding bind(@NonNull View view) {
    // Fills in the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandDistanceOffsetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind is given the layout id, and its result is cast to this type. A
    // result of any other binding class throws ClassCastException at this cast.
    return (FragmentLandDistanceOffsetBinding)bind(component, view, R.layout.fragment_land_distance_offset);
  }
}
