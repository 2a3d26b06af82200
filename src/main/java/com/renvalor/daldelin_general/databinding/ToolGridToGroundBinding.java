/*
 * Declares typed view fields for the grid-to-ground tool screen laid out in
 * R.layout.activity_tool_grid_to_ground, on top of the data-binding base class. The fields cover
 * edit and text setting bars, two CoordinateView instances, a radio group with two radio buttons,
 * a title bar and bottom controls. Because the class is abstract, inflate and bind return a
 * concrete subclass instance produced through ViewDataBinding.inflateInternal or the base bind.
 * Overloads without a component argument delegate with DataBindingUtil.getDefaultComponent().
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public abstract class ToolGridToGroundBinding extends ViewDataBinding {
  @Nullable
  public final Button button;

  @Nullable
  public final BottomLinearlayout bottomLayout;

  @Nullable
  public final LinearLayout layout;

  @Nullable
  public final Button secondButton;

  @NonNull
  public final SettingItemEditTextBar firstEditBar;

  @NonNull
  public final SettingItemEditTextBar secondEditBar;

  @NonNull
  public final SettingItemEditTextBar thirdEditBar;

  @NonNull
  public final CoordinateView firstCoordinateView;

  @NonNull
  public final CoordinateView secondCoordinateView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final SettingItemTextBar firstTextBar;

  @NonNull
  public final SettingItemTextBar secondTextBar;

  @NonNull
  public final SettingItemEditTextBar fourthEditBar;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Arguments are stored in their declared order. The three leading ones go to ViewDataBinding,
   * the four nullable views may arrive as null, and the others are expected non-null.
   */
  protected ToolGridToGroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, BottomLinearlayout bottomLayout, LinearLayout layout, Button secondButton,
      SettingItemEditTextBar firstEditBar, SettingItemEditTextBar secondEditBar,
      SettingItemEditTextBar thirdEditBar, CoordinateView firstCoordinateView,
      CoordinateView secondCoordinateView, RadioGroup radioGroup, RadioButton firstRadioButton,
      RadioButton secondRadioButton, SettingItemTextBar firstTextBar,
      SettingItemTextBar secondTextBar, SettingItemEditTextBar fourthEditBar,
      CustomTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.bottomLayout = bottomLayout;
    this.layout = layout;
    this.secondButton = secondButton;
    this.firstEditBar = firstEditBar;
    this.secondEditBar = secondEditBar;
    this.thirdEditBar = thirdEditBar;
    this.firstCoordinateView = firstCoordinateView;
    this.secondCoordinateView = secondCoordinateView;
    this.radioGroup = radioGroup;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.firstTextBar = firstTextBar;
    this.secondTextBar = secondTextBar;
    this.fourthEditBar = fourthEditBar;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ToolGridToGroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolGridToGroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tool_grid_to_ground, root, attachToRoot, component);
  }

  @NonNull
  public static ToolGridToGroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolGridToGroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no container layout parameters
    // until it is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tool_grid_to_ground, null, false, component);
  }

  public static ToolGridToGroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolGridToGroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a binding for this layout ID, and the cast relies on it being an
    // instance of this class.
    return (ToolGridToGroundBinding)bind(component, view, R.layout.activity_tool_grid_to_ground);
  }
}
