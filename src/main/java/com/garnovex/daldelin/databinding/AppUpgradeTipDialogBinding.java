/*
 * Declares the views of the upgrade-tip dialog layout for the data binding library, which returns
 * a concrete subclass of this type. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in bind, always with the layout
 * R.layout.dialog_app_upgrade_tip. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate, so they are the forms to call.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.daldelin.R;

public abstract class AppUpgradeTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * Only subclasses call this. It passes the component, root and local field count up to
   * ViewDataBinding and keeps the four views for the binding's lifetime.
   */
  protected AppUpgradeTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogBottomButtonBar bottomButtonBar, CheckBox checkBox, TextView titleText,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonBar = bottomButtonBar;
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @NonNull
  public static AppUpgradeTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppUpgradeTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The library picks the binding class
    // registered for this layout, so the result has this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_upgrade_tip, null, false, component);
  }

  @NonNull
  public static AppUpgradeTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppUpgradeTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Same as the three-argument form, but with an explicit component. When attachToParent is
    // true, the library attaches the tree to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_upgrade_tip, parent, attachToParent, component);
  }

  public static AppUpgradeTipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppUpgradeTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding registered for this layout id and casts the result. view is
    // expected to be the root of a dialog_app_upgrade_tip layout.
    return (AppUpgradeTipDialogBinding)bind(component, view, R.layout.dialog_app_upgrade_tip);
  }
}
