/*
 * Abstract data-binding base for the activity_earth_work_preview layout, holding public references
 * to its views, including one included layout. Each inflate and bind overload without a component
 * argument passes the default component from DataBindingUtil to the matching deprecated overload.
 * Those overloads do the work through the ViewDataBinding helpers with this layout's resource ID.
 * The constructor takes the views a subclass has already found and passes the binding component,
 * root and observed-field count to the superclass.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public abstract class EarthWorkPreviewBinding extends ViewDataBinding {
  /**
   * Views marked Nullable here may be absent from the inflated layout, so callers should
   * null-check them; mapContainer, mapView, includedLayout and titleBar are declared NonNull.
   */
  @Nullable
  public final BottomLinearlayout bottomLayout;

  @Nullable
  public final Button confirmButton;

  @Nullable
  public final Button cancelButton;

  @Nullable
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final SurvMapView mapView;

  @Nullable
  public final AppCompatButton nextButton;

  @Nullable
  public final LinearLayout stepLayout;

  @Nullable
  public final AppCompatButton backButton;

  @Nullable
  public final AppCompatButton finishButton;

  @Nullable
  public final AppCompatButton calculateButton;

  @Nullable
  public final AppCompatButton saveButton;

  /**
   * Binding of an included layout, supplied by the subclass rather than looked up here.
   */
  @NonNull
  public final SurfaceBottomFunctionBinding includedLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Protected: instances come from the inflate and bind helpers, which create a concrete subclass,
   * not from direct construction.
   */
  protected EarthWorkPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLinearlayout bottomLayout, Button confirmButton, Button cancelButton,
      LinearLayout contentLayout, FrameLayout mapContainer, SurvMapView mapView,
      AppCompatButton nextButton, LinearLayout stepLayout, AppCompatButton backButton,
      AppCompatButton finishButton, AppCompatButton calculateButton, AppCompatButton saveButton,
      SurfaceBottomFunctionBinding includedLayout, CustomTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.nextButton = nextButton;
    this.stepLayout = stepLayout;
    this.backButton = backButton;
    this.finishButton = finishButton;
    this.calculateButton = calculateButton;
    this.saveButton = saveButton;
    this.includedLayout = includedLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static EarthWorkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EarthWorkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, using the given component, which may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_earth_work_preview, null, false, component);
  }

  @NonNull
  public static EarthWorkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EarthWorkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The same call as the two-argument form, except that the parent supplies layout params and is
    // attached to when attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_earth_work_preview, parent, attachToParent, component);
  }

  public static EarthWorkPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EarthWorkPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.activity_earth_work_preview being bound to this binding class.
    return (EarthWorkPreviewBinding)bind(component, view, R.layout.activity_earth_work_preview);
  }
}
