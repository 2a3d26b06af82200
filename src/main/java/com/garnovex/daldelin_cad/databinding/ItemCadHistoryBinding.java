/*
 * Abstract data-binding class for the item_cad_history layout, exposing its three text views and
 * root ConstraintLayout as final fields. The static inflate and bind methods create or attach a
 * binding through ViewDataBinding and DataBindingUtil. ItemCadHistoryBindingImpl is the concrete
 * subclass that fills these fields and tracks pending bindings.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin_cad.R;

public abstract class ItemCadHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView fileName;

  @NonNull
  public final AppCompatTextView filePath;

  @NonNull
  public final AppCompatTextView openTime;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ItemCadHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView fileName, AppCompatTextView filePath, AppCompatTextView openTime,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileName = fileName;
    this.filePath = filePath;
    this.openTime = openTime;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemCadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component use the default DataBindingComponent registered with
    // DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, attaching the result to parent
    // only when attachToParent is true.
    return ViewDataBinding.<ItemCadHistoryBinding>inflateInternal(inflater, R.layout.item_cad_history, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemCadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCadHistoryBinding>inflateInternal(inflater, R.layout.item_cad_history, null, false, component);
  }

  public static ItemCadHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCadHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind maps the layout id to the matching binding class; the cast
    // holds only for a view inflated from item_cad_history.
    return (ItemCadHistoryBinding)bind(component, view, R.layout.item_cad_history);
  }
}
