/*
 * Abstract data-binding class for the layout_number_input_bar layout, exposing its textViewKey and
 * textViewValue text views. The static inflate overloads inflate the layout through
 * ViewDataBinding, and bind wraps a view already inflated from it. Both use the default component
 * unless a deprecated overload supplies one. The data binding library's concrete subclass for the
 * layout passes both views to the protected constructor.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;

public abstract class LayoutNumberInputBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewKey;

  @NonNull
  public final TextView textViewValue;

  protected LayoutNumberInputBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewKey, TextView textViewValue) {
    // _localFieldCount sizes the base class's tracking of observable fields for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewKey = textViewKey;
    this.textViewValue = textViewValue;
  }

  @NonNull
  public static LayoutNumberInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNumberInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNumberInputBarBinding>inflateInternal(inflater, R.layout.layout_number_input_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNumberInputBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNumberInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root gets no parent LayoutParams and is left for the caller to
    // attach.
    return ViewDataBinding.<LayoutNumberInputBarBinding>inflateInternal(inflater, R.layout.layout_number_input_bar, null, false, component);
  }

  public static LayoutNumberInputBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNumberInputBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding found or created for this view and layout id, cast from ViewDataBinding.
    return (LayoutNumberInputBarBinding)bind(component, view, R.layout.layout_number_input_bar);
  }
}
