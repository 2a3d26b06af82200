/*
 * Declares the abstract binding for the item_wms_map_layer layout, holding its checked text view,
 * and offers static factories to create one. Each inflate overload without a component fetches
 * DataBindingUtil's default component and delegates to its deprecated twin, which inflates through
 * ViewDataBinding.inflateInternal. bind follows the same pattern for a view that is already
 * inflated.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.R;

public abstract class ItemWmsMapLayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckedTextView checkedTextView;

  protected ItemWmsMapLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView checkedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedTextView = checkedTextView;
  }

  @NonNull
  public static ItemWmsMapLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWmsMapLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is inflated detached, with no parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_wms_map_layer, null, false, component);
  }

  @NonNull
  public static ItemWmsMapLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWmsMapLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_wms_map_layer, root, attachToRoot, component);
  }

  public static ItemWmsMapLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWmsMapLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind call returns a plain ViewDataBinding keyed by the layout id, so the cast
    // narrows it to this type.
    return (ItemWmsMapLayerBinding)bind(component, view, R.layout.item_wms_map_layer);
  }
}
