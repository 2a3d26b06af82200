/*
 * Abstract data-binding base for the dialog_register_device_state layout, holding the dialog's
 * bottom button bar, content layout and four text views as final fields. The static inflate and
 * bind overloads obtain the binding through ViewDataBinding by layout id. They use
 * DataBindingUtil's default binding component when none is given. A concrete subclass produced
 * there fills these fields through the protected constructor.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.daldelin.R;

public abstract class DialogRegisterDeviceStateBinding extends ViewDataBinding {
  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView stateTitle;

  @NonNull
  public final AppCompatTextView stateValue;

  /**
   * The text views come in the order stateTitle, stateValue, statusText, hintText, which differs
   * from the order of the field declarations. A subclass must pass them in constructor order, or
   * the fields receive the wrong views.
   */
  protected DialogRegisterDeviceStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogBottomButtonBar bottomButtonBar, LinearLayout contentLayout,
      AppCompatTextView stateTitle, AppCompatTextView stateValue, AppCompatTextView statusText,
      AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonBar = bottomButtonBar;
    this.contentLayout = contentLayout;
    this.stateTitle = stateTitle;
    this.stateValue = stateValue;
    this.statusText = statusText;
    this.hintText = hintText;
  }

  @NonNull
  public static DialogRegisterDeviceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegisterDeviceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding class to
    // create; the result is returned as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register_device_state, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegisterDeviceStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegisterDeviceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register_device_state, null, false, component);
  }

  public static DialogRegisterDeviceStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegisterDeviceStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the generic bind returns ViewDataBinding; the fixed layout id
    // selects this layout's binding class, so the view should be the root of this layout.
    return (DialogRegisterDeviceStateBinding)bind(component, view, R.layout.dialog_register_device_state);
  }
}
