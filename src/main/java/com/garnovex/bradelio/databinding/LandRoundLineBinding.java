/*
 * Declares the typed view fields for the fragment_land_round_line data-binding layout. The class
 * is abstract, so a concrete subclass fills these fields through the protected constructor. Each
 * inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent and forwards to the deprecated overload that takes one. That
 * overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 * Callers therefore receive whichever implementation the data-binding runtime registers for that
 * layout, typed as this class.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public abstract class LandRoundLineBinding extends ViewDataBinding {
  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final AppCompatImageView btnTsHeight;

  @NonNull
  public final SkinCustomEdittext etTsHeight;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout lyData;

  @NonNull
  public final LinearLayout lyInputInfo;

  @NonNull
  public final LinearLayout lyMap;

  @NonNull
  public final SurvMapView mapView;

  @NonNull
  public final FragmentContainerView bradeLioToolFragment;

  @NonNull
  public final FragmentContainerView toolFragmentSecond;

  @NonNull
  public final SurveyToolbarView tsRightToolbarView;

  @NonNull
  public final TextView tvAAngle;

  @NonNull
  public final TextView tvBAngle;

  @NonNull
  public final TextView tvHD;

  @NonNull
  public final TextView tvHDKey;

  @NonNull
  public final TextView tvUnit;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size the tracking of
   * observable fields for this binding.
   */
  protected LandRoundLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLinearlayout bottomLinearlayout, AppCompatImageView btnTsHeight,
      SkinCustomEdittext etTsHeight, LinearLayout llLeft, LinearLayout lyData,
      LinearLayout lyInputInfo, LinearLayout lyMap, SurvMapView mapView,
      FragmentContainerView bradeLioToolFragment, FragmentContainerView bradeLioToolFragment2,
      SurveyToolbarView tsRightToolbarView, TextView tvAAngle, TextView tvBAngle, TextView tvHD,
      TextView tvHDKey, TextView tvUnit) {
    // super must run first, so the view fields are assigned only after the base binding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinearlayout = bottomLinearlayout;
    this.btnTsHeight = btnTsHeight;
    this.etTsHeight = etTsHeight;
    this.llLeft = llLeft;
    this.lyData = lyData;
    this.lyInputInfo = lyInputInfo;
    this.lyMap = lyMap;
    this.mapView = mapView;
    this.bradeLioToolFragment = bradeLioToolFragment;
    // The parameter bradeLioToolFragment2 is stored in the field toolFragmentSecond.
    this.toolFragmentSecond = bradeLioToolFragment2;
    this.tsRightToolbarView = tsRightToolbarView;
    this.tvAAngle = tvAAngle;
    this.tvBAngle = tvBAngle;
    this.tvHD = tvHD;
    this.tvHDKey = tvHDKey;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static LandRoundLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so the runtime, not this class, decides whether
    // the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandRoundLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LandRoundLineBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_land_round_line layout for the runtime to find
    // a matching binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandRoundLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it; the explicit
    // type argument only fixes the static return type, and no check is made here.
    return ViewDataBinding.<LandRoundLineBinding>inflateInternal(inflater, R.layout.fragment_land_round_line, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LandRoundLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LandRoundLineBinding>inflateInternal(inflater, R.layout.fragment_land_round_line, null, false, component);
  }

  @Deprecated
  public static LandRoundLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returned a LandRoundLineBinding for this layout id; any other
    // binding type throws ClassCastException here.
    return (LandRoundLineBinding)bind(component, view, R.layout.fragment_land_round_line);
  }
}
