/*
 * Holds typed references to the views of the earth-work filter dialog layout: a bottom button bar,
 * two edit fields and their two labels. It builds on the data-binding base class. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_earth_work_filter, while
 * the bind overloads attach to a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.customwidget.widget.DialogEditText;
import com.renvalor.daldelin_general.R;

public abstract class DialogEarthWorkFilterBinding extends ViewDataBinding {
  @NonNull
  public final DialogBottomButtonBar buttonBar;

  @NonNull
  public final DialogEditText firstEditText;

  @NonNull
  public final DialogEditText secondEditText;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * The three leading arguments go straight to ViewDataBinding, and the view arguments become
   * final fields so callers reach them without further lookups.
   */
  protected DialogEarthWorkFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogBottomButtonBar buttonBar, DialogEditText firstEditText, DialogEditText secondEditText,
      TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @NonNull
  public static DialogEarthWorkFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEarthWorkFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_earth_work_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEarthWorkFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEarthWorkFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout parameters from a container until it
    // is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_earth_work_filter, null, false, component);
  }

  public static DialogEarthWorkFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEarthWorkFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout ID, and the cast relies on that binding
    // being an instance of this class.
    return (DialogEarthWorkFilterBinding)bind(component, view, R.layout.dialog_earth_work_filter);
  }
}
