package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.databinding.IncludeDeviceConfigBottomButtonBarBinding;
import com.renvalor.daldelin_general.R;

/**
 * Abstract binding for R.layout.fragment_rtk_config_rover. Instances come only from the bind and
 * inflate methods below, which cast whatever ViewDataBinding returns for that layout to this type.
 * Every view field is final and set exactly once, in the constructor.
 */
public abstract class FragmentRtkConfigRoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final CustomSwitch customSwitch1;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar1;

  /**
   * This is the binding of an included layout, not a View. Reach its views through its own fields.
   */
  @NonNull
  public final IncludeDeviceConfigBottomButtonBarBinding bottomButtonBar;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar2;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final EditTextWithDeleteButton editTextWithDeleteButton;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar3;

  @NonNull
  public final CustomSwitch customSwitch2;

  @NonNull
  public final CustomSwitch customSwitch3;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar4;

  @NonNull
  public final SettingItemTextBar textBar;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar5;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar6;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar7;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar8;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar9;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar10;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar11;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar12;

  @NonNull
  public final SettingItemEditTextBar editTextBar1;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar13;

  @NonNull
  public final SettingItemEditTextBar editTextBar2;

  @NonNull
  public final SettingItemEditTextBar editTextBar3;

  @NonNull
  public final SettingItemEditTextBar editTextBar4;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar14;

  @NonNull
  public final CustomSwitch customSwitch4;

  @NonNull
  public final CustomSwitch customSwitch5;

  @NonNull
  public final CustomSwitch customSwitch6;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar15;

  @NonNull
  public final CustomSwitch customSwitch7;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar16;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar17;

  @NonNull
  public final CustomSwitch customSwitch8;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar18;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final SettingItemEditTextBar editTextBar5;

  @NonNull
  public final SettingItemEditTextBar editTextBar6;

  @NonNull
  public final CustomSwitch customSwitch9;

  /**
   * Parameters must stay in the same order as the fields. Two views of one type passed in the
   * wrong position, such as selectDialogBar1 and selectDialogBar2, still compile but land on the
   * wrong field.
   */
  protected FragmentRtkConfigRoverBinding(Object bindingComponent, View view, int localFieldCount, TextView textView1,
      CustomSwitch customSwitch1, SettingItemSelectDialogBar selectDialogBar1,
      IncludeDeviceConfigBottomButtonBarBinding bottomButtonBar,
      SettingItemSelectDialogBar selectDialogBar2, CheckBox checkBox,
      LinearLayout linearLayout1, LinearLayout linearLayout2,
      EditTextWithDeleteButton editTextWithDeleteButton,
      SettingItemSelectDialogBar selectDialogBar3, CustomSwitch customSwitch2,
      CustomSwitch customSwitch3, LinearLayout linearLayout3,
      SettingItemSelectDialogBar selectDialogBar4, SettingItemTextBar textBar,
      SettingItemSelectDialogBar selectDialogBar5,
      SettingItemSelectDialogBar selectDialogBar6,
      SettingItemSelectDialogBar selectDialogBar7, LinearLayout linearLayout4,
      LinearLayout linearLayout5, SettingItemSelectDialogBar selectDialogBar8,
      SettingItemSelectDialogBar selectDialogBar9,
      SettingItemSelectDialogBar selectDialogBar10, LinearLayout linearLayout6,
      LinearLayout linearLayout7, SettingItemSelectDialogBar selectDialogBar11,
      SettingItemSelectDialogBar selectDialogBar12,
      SettingItemEditTextBar editTextBar1, SettingItemSelectDialogBar selectDialogBar13,
      SettingItemEditTextBar editTextBar2, SettingItemEditTextBar editTextBar3,
      SettingItemEditTextBar editTextBar4, SettingItemSelectDialogBar selectDialogBar14,
      CustomSwitch customSwitch4, CustomSwitch customSwitch5, CustomSwitch customSwitch6,
      RadioButton radioButton, SettingItemSelectDialogBar selectDialogBar15,
      CustomSwitch customSwitch7, SettingItemSelectDialogBar selectDialogBar16,
      SettingItemSelectDialogBar selectDialogBar17, CustomSwitch customSwitch8,
      SettingItemSelectDialogBar selectDialogBar18, TextView textView2,
      SettingItemEditTextBar editTextBar5, SettingItemEditTextBar editTextBar6,
      CustomSwitch customSwitch9) {
    // localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
    // observable fields. It has to be set before any field assignment here.
    super(bindingComponent, view, localFieldCount);
    this.textView1 = textView1;
    this.customSwitch1 = customSwitch1;
    this.selectDialogBar1 = selectDialogBar1;
    this.bottomButtonBar = bottomButtonBar;
    this.selectDialogBar2 = selectDialogBar2;
    this.checkBox = checkBox;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.editTextWithDeleteButton = editTextWithDeleteButton;
    this.selectDialogBar3 = selectDialogBar3;
    this.customSwitch2 = customSwitch2;
    this.customSwitch3 = customSwitch3;
    this.linearLayout3 = linearLayout3;
    this.selectDialogBar4 = selectDialogBar4;
    this.textBar = textBar;
    this.selectDialogBar5 = selectDialogBar5;
    this.selectDialogBar6 = selectDialogBar6;
    this.selectDialogBar7 = selectDialogBar7;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.selectDialogBar8 = selectDialogBar8;
    this.selectDialogBar9 = selectDialogBar9;
    this.selectDialogBar10 = selectDialogBar10;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.selectDialogBar11 = selectDialogBar11;
    this.selectDialogBar12 = selectDialogBar12;
    this.editTextBar1 = editTextBar1;
    this.selectDialogBar13 = selectDialogBar13;
    this.editTextBar2 = editTextBar2;
    this.editTextBar3 = editTextBar3;
    this.editTextBar4 = editTextBar4;
    this.selectDialogBar14 = selectDialogBar14;
    this.customSwitch4 = customSwitch4;
    this.customSwitch5 = customSwitch5;
    this.customSwitch6 = customSwitch6;
    this.radioButton = radioButton;
    this.selectDialogBar15 = selectDialogBar15;
    this.customSwitch7 = customSwitch7;
    this.selectDialogBar16 = selectDialogBar16;
    this.selectDialogBar17 = selectDialogBar17;
    this.customSwitch8 = customSwitch8;
    this.selectDialogBar18 = selectDialogBar18;
    this.textView2 = textView2;
    this.editTextBar5 = editTextBar5;
    this.editTextBar6 = editTextBar6;
    this.customSwitch9 = customSwitch9;
  }

  /**
   * Binds an already inflated root of fragment_rtk_config_rover. It uses whatever component
   * DataBindingUtil.setDefaultComponent installed, which may be null.
   */
  public static FragmentRtkConfigRoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component. Prefer the one-argument form, which passes the
   * default component instead.
   */
  @Deprecated
  public static FragmentRtkConfigRoverBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the binding found for this layout id is a FragmentRtkConfigRoverBinding.
    // Passing a view from another layout fails either in ViewDataBinding.bind or at this cast.
    return (FragmentRtkConfigRoverBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_rtk_config_rover);
  }

  /**
   * Inflates with no parent, so LayoutInflater drops the root's layout_* attributes until the view
   * is added somewhere.
   */
  @NonNull
  public static FragmentRtkConfigRoverBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Give a non-null viewGroup so the root's layout_* attributes resolve against it. attachToParent
   * decides only whether the root is also added to that parent.
   */
  @NonNull
  public static FragmentRtkConfigRoverBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component. All non-deprecated inflate overloads end up
   * here or in the two-argument form.
   */
  @Deprecated
  @NonNull
  public static FragmentRtkConfigRoverBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
    return (FragmentRtkConfigRoverBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_rtk_config_rover, viewGroup, attachToParent, bindingComponent);
  }

  /**
   * Deprecated form of the parentless inflate. It takes an explicit component.
   */
  @Deprecated
  @NonNull
  public static FragmentRtkConfigRoverBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // Null parent with attach false: the root comes back detached, and its layout params are not
    // resolved.
    return (FragmentRtkConfigRoverBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_rtk_config_rover, null, false, bindingComponent);
  }
}
