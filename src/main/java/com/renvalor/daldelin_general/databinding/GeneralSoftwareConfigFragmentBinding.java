/*
 * Declares the data-binding class for fragment_general_software_config, which exposes seventeen
 * setting widgets: twelve select-dialog bars, three switch bars and two edit-text bars. The class
 * is abstract. The inflate and bind methods give the layout id to the data binding runtime, which
 * creates the concrete subclass for that layout, and that subclass passes the views to the
 * protected constructor. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads that take one. Every path therefore ends in
 * inflateInternal or in ViewDataBinding's bind.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.renvalor.daldelin_general.R;

public abstract class GeneralSoftwareConfigFragmentBinding extends ViewDataBinding {
  /**
   * Each number in a field name matches that view's position in the constructor's parameter list.
   * The field type, not the name, shows which widget API applies.
   */
  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar1;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar2;

  @NonNull
  public final SettingItemSwitchBar switchBar3;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar4;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar5;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar6;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar7;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar8;

  @NonNull
  public final SettingItemEditTextBar editTextBar9;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar10;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar11;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar12;

  @NonNull
  public final SettingItemSwitchBar switchBar13;

  @NonNull
  public final SettingItemEditTextBar editTextBar14;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar15;

  @NonNull
  public final SettingItemSwitchBar switchBar16;

  @NonNull
  public final SettingItemSelectDialogBar selectDialogBar17;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The views are
   * stored as given, with no null check here, unlike the view-binding classes, whose bind throws
   * on a missing view.
   */
  protected GeneralSoftwareConfigFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingItemSelectDialogBar selectDialogBar1,
      SettingItemSelectDialogBar selectDialogBar2, SettingItemSwitchBar switchBar3,
      SettingItemSelectDialogBar selectDialogBar4, SettingItemSelectDialogBar selectDialogBar5,
      SettingItemSelectDialogBar selectDialogBar6, SettingItemSelectDialogBar selectDialogBar7,
      SettingItemSelectDialogBar selectDialogBar8, SettingItemEditTextBar editTextBar9,
      SettingItemSelectDialogBar selectDialogBar10,
      SettingItemSelectDialogBar selectDialogBar11,
      SettingItemSelectDialogBar selectDialogBar12, SettingItemSwitchBar switchBar13,
      SettingItemEditTextBar editTextBar14, SettingItemSelectDialogBar selectDialogBar15,
      SettingItemSwitchBar switchBar16, SettingItemSelectDialogBar selectDialogBar17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectDialogBar1 = selectDialogBar1;
    this.selectDialogBar2 = selectDialogBar2;
    this.switchBar3 = switchBar3;
    this.selectDialogBar4 = selectDialogBar4;
    this.selectDialogBar5 = selectDialogBar5;
    this.selectDialogBar6 = selectDialogBar6;
    this.selectDialogBar7 = selectDialogBar7;
    this.selectDialogBar8 = selectDialogBar8;
    this.editTextBar9 = editTextBar9;
    this.selectDialogBar10 = selectDialogBar10;
    this.selectDialogBar11 = selectDialogBar11;
    this.selectDialogBar12 = selectDialogBar12;
    this.switchBar13 = switchBar13;
    this.editTextBar14 = editTextBar14;
    this.selectDialogBar15 = selectDialogBar15;
    this.switchBar16 = switchBar16;
    this.selectDialogBar17 = selectDialogBar17;
  }

  @NonNull
  public static GeneralSoftwareConfigFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as inflating with no parent and no attaching, using whatever default component
    // is currently set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeneralSoftwareConfigFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through the data binding runtime and returns the
    // generated binding for it. With attachToRoot true the new view is added to root. A null root
    // leaves it detached.
    return ViewDataBinding.<GeneralSoftwareConfigFragmentBinding>inflateInternal(inflater, R.layout.fragment_general_software_config, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralSoftwareConfigFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns the component last set with
    // setDefaultComponent, or null if none was set. That value is read on each call, so a later
    // change takes effect on the next inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeneralSoftwareConfigFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<GeneralSoftwareConfigFragmentBinding>inflateInternal(inflater, R.layout.fragment_general_software_config, null, false, component);
  }

  @Deprecated
  public static GeneralSoftwareConfigFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, so the cast is needed. Passing the layout id
    // tells the runtime which generated binding to build over view.
    return (GeneralSoftwareConfigFragmentBinding)bind(component, view, R.layout.fragment_general_software_config);
  }

  public static GeneralSoftwareConfigFragmentBinding bind(@NonNull View view) {
    // view must come from fragment_general_software_config, because the layout id passed on the
    // line above decides which binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
