/*
 * Declares the typed view fields of the surface bottom-function layout, an image, a text and three
 * buttons, on top of ViewDataBinding. Its static factories only pick a binding component and
 * delegate to ViewDataBinding's inflateInternal or bind with the layout_surface_bottom_function
 * id, casting the result to this type.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvalor.daldelin_general.R;

public abstract class SurfaceBottomFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  protected SurfaceBottomFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, Button firstButton, Button secondButton,
      Button thirdButton) {
    // _localFieldCount goes to the superclass unchanged, and the view fields are assigned once
    // here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  @NonNull
  public static SurfaceBottomFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil; the overloads taking a component let
    // callers pass their own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SurfaceBottomFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurfaceBottomFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the inflated layout yields a binding of another type.
    return (SurfaceBottomFunctionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_surface_bottom_function, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SurfaceBottomFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SurfaceBottomFunctionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_surface_bottom_function, null, false, component);
  }

  public static SurfaceBottomFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurfaceBottomFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited three-argument bind, which takes the component first, then the view and
    // this layout id.
    return (SurfaceBottomFunctionBinding)bind(component, view, R.layout.layout_surface_bottom_function);
  }
}
