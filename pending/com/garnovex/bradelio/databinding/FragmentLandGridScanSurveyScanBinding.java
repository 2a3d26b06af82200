package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

/**
 * Abstract data-binding base for the fragment_land_grid_scan_survey_scan layout. Each public field
 * is a view from that layout, assigned once in the constructor and never reassigned.
 */
public abstract class FragmentLandGridScanSurveyScanBinding extends ViewDataBinding {
  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final ImageView ivMapEnlarge;

  @NonNull
  public final ImageView ivMapReduce;

  @NonNull
  public final LinearLayout llSurveying;

  @NonNull
  public final LinearLayout lyMap;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final SurvMapView mapView;

  @NonNull
  public final LinearLayout toolPanel;

  @NonNull
  public final TextView tvFailedSurveyPoint;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTime;

  protected FragmentLandGridScanSurveyScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomLinearlayout bottomLinearlayout, ImageView ivMapEnlarge,
      ImageView ivMapReduce, LinearLayout llSurveying, LinearLayout lyMap,
      LinearLayout mainContainer, SurvMapView mapView, LinearLayout toolPanel,
      TextView tvFailedSurveyPoint, TextView tvLoading, TextView tvProgress, TextView tvRate,
      TextView tvTime) {
    // The base constructor must run before any field is set. _localFieldCount is the number of
    // observable fields the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinearlayout = bottomLinearlayout;
    this.ivMapEnlarge = ivMapEnlarge;
    this.ivMapReduce = ivMapReduce;
    this.llSurveying = llSurveying;
    this.lyMap = lyMap;
    this.mainContainer = mainContainer;
    this.mapView = mapView;
    this.toolPanel = toolPanel;
    this.tvFailedSurveyPoint = tvFailedSurveyPoint;
    this.tvLoading = tvLoading;
    this.tvProgress = tvProgress;
    this.tvRate = tvRate;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentLandGridScanSurveyScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root's layout_* attributes are not resolved against a container.
    // Attach it yourself or use the three-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLandGridScanSurveyScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandGridScanSurveyScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects which concrete subclass inflateInternal builds. Renaming the layout
    // file changes the generated R.layout constant used here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_land_grid_scan_survey_scan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLandGridScanSurveyScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is detached and carries no
    // parent-generated layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_land_grid_scan_survey_scan, null, false, component);
  }

  public static FragmentLandGridScanSurveyScanBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandGridScanSurveyScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this layout ID is not of this
    // type.
    return (FragmentLandGridScanSurveyScanBinding)bind(component, view, R.layout.fragment_land_grid_scan_survey_scan);
  }
}
