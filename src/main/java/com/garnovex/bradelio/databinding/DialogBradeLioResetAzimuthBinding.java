/*
 * Holds typed references to the three views of the dialog_total_station_reset_azimuth layout: a
 * bottom button bar, a numeric edit field and a linear layout. Callers get an instance in one of
 * two ways: inflate builds that layout, and bind wraps a view tree that is already inflated. The
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass the layout id on to ViewDataBinding.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.CustomEditTextForNumeral;
import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.bradelio.R;

/**
 * Abstract, so an instance can only come from ViewDataBinding.inflateInternal or bind, which
 * choose the concrete class for the layout id.
 */
public abstract class DialogBradeLioResetAzimuthBinding extends ViewDataBinding {
  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final CustomEditTextForNumeral etHAngle;

  @NonNull
  public final LinearLayout layout;

  /**
   * Each view argument is copied to the field of the same name without checks; the superclass
   * receives the component, root and local field count.
   */
  protected DialogBradeLioResetAzimuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DialogBottomButtonBar bottomButtonBar,
      CustomEditTextForNumeral etHAngle, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonBar = bottomButtonBar;
    this.etHAngle = etHAngle;
    this.layout = layout;
  }

  @NonNull
  public static DialogBradeLioResetAzimuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogBradeLioResetAzimuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any
    // hierarchy and the caller must attach it.
    return ViewDataBinding.<DialogBradeLioResetAzimuthBinding>inflateInternal(inflater, R.layout.dialog_total_station_reset_azimuth, null, false, component);
  }

  @NonNull
  public static DialogBradeLioResetAzimuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogBradeLioResetAzimuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBradeLioResetAzimuthBinding>inflateInternal(inflater, R.layout.dialog_total_station_reset_azimuth, root, attachToRoot, component);
  }

  public static DialogBradeLioResetAzimuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogBradeLioResetAzimuthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_total_station_reset_azimuth tree, because the result
    // of the superclass bind is cast to this type.
    return (DialogBradeLioResetAzimuthBinding)bind(component, view, R.layout.dialog_total_station_reset_azimuth);
  }
}
