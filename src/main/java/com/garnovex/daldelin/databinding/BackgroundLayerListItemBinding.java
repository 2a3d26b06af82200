/*
 * Declares typed fields for the item_background_layer_list layout: four check boxes, a
 * ConstraintLayout and a text view. It also offers the static entry points that produce a binding
 * for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind
 * overload ends in ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.R;

public abstract class BackgroundLayerListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBoxFirst;

  @NonNull
  public final AppCompatCheckBox checkBoxFourth;

  @NonNull
  public final AppCompatCheckBox checkBoxSecond;

  @NonNull
  public final AppCompatCheckBox checkBoxThird;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView infoText;

  /**
   * The check boxes arrive in the order First, Second, Third, Fourth, which differs from the field
   * declaration order. A subclass must pass them in parameter order, or the fields will hold the
   * wrong views.
   */
  protected BackgroundLayerListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBoxFirst, AppCompatCheckBox checkBoxSecond,
      AppCompatCheckBox checkBoxThird, AppCompatCheckBox checkBoxFourth,
      ConstraintLayout container, AppCompatTextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxFourth = checkBoxFourth;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
    this.container = container;
    this.infoText = infoText;
  }

  @NonNull
  public static BackgroundLayerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers need not pick one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BackgroundLayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned binding's root view is detached
    // and its own layout parameters from the XML are not applied against any parent.
    return ViewDataBinding.<BackgroundLayerListItemBinding>inflateInternal(inflater, R.layout.item_background_layer_list, null, false, component);
  }

  @NonNull
  public static BackgroundLayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even when attachToRoot is false, a non-null root lets LayoutInflater build layout parameters
    // for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BackgroundLayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view is added to root during
    // inflation.
    return ViewDataBinding.<BackgroundLayerListItemBinding>inflateInternal(inflater, R.layout.item_background_layer_list, root, attachToRoot, component);
  }

  public static BackgroundLayerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackgroundLayerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_background_layer_list. A view from another
    // layout does not produce a binding of this type.
    return (BackgroundLayerListItemBinding)bind(component, view, R.layout.item_background_layer_list);
  }
}
