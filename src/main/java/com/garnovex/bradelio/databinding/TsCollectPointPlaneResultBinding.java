/*
 * Binds the fragment_ts_collect_point_plane_result layout: a LinearLayout root that contains a
 * BottomLinearlayout, a LinearLayout lyMap, a SurvMapView, a FragmentContainerView, a
 * TsDataSurveyView and a SurveyToolbarView. bind checks the six ids in a fixed order, stops at the
 * first one that is missing and reports its resource name. The inflate methods inflate the layout
 * and pass the root to bind, so every field points at a view inside that one inflated tree.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin.bradeLio.view.TsDataSurveyView;
import com.garnovex.bradelio.R;

public final class TsCollectPointPlaneResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final LinearLayout lyMap;

  @NonNull
  public final SurvMapView mapView;

  /**
   * This is the container view, not a Fragment; fragments are placed into it through a
   * FragmentManager.
   */
  @NonNull
  public final FragmentContainerView bradeLioToolFragment;

  @NonNull
  public final TsDataSurveyView tsDataSurveyView;

  @NonNull
  public final SurveyToolbarView tsRightToolbarView;

  private TsCollectPointPlaneResultBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLinearlayout bottomLinearlayout, @NonNull LinearLayout lyMap,
      @NonNull SurvMapView mapView, @NonNull FragmentContainerView bradeLioToolFragment,
      @NonNull TsDataSurveyView tsDataSurveyView,
      @NonNull SurveyToolbarView tsRightToolbarView) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.lyMap = lyMap;
    this.mapView = mapView;
    this.bradeLioToolFragment = bradeLioToolFragment;
    this.tsDataSurveyView = tsDataSurveyView;
    this.tsRightToolbarView = tsRightToolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsCollectPointPlaneResultBinding bind(@NonNull View rootView) {
    // Falls through to the error below with the id of the first missing view.
    int id;
    // The lookup order only affects the error message: if bottomLinearlayout and lyMap are found
    // but mapView is not, id is R.id.mapView when the block breaks, and that name is reported even
    // if later views are missing too.
    missingId: {
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayout == null) {
        break missingId;
      }

      id = R.id.lyMap;
      LinearLayout lyMap = ViewBindings.findChildViewById(rootView, id);
      if (lyMap == null) {
        break missingId;
      }

      id = R.id.mapView;
      SurvMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.bradeLioToolFragment;
      FragmentContainerView bradeLioToolFragment = ViewBindings.findChildViewById(rootView, id);
      if (bradeLioToolFragment == null) {
        break missingId;
      }

      id = R.id.tsDataSurveyView;
      TsDataSurveyView tsDataSurveyView = ViewBindings.findChildViewById(rootView, id);
      if (tsDataSurveyView == null) {
        break missingId;
      }

      id = R.id.tsRightToolbarView;
      SurveyToolbarView tsRightToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (tsRightToolbarView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups succeed, so a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new TsCollectPointPlaneResultBinding((LinearLayout) rootView, bottomLinearlayout,
          lyMap, mapView, bradeLioToolFragment, tsDataSurveyView, tsRightToolbarView);
    }
    // getResourceName throws Resources.NotFoundException if rootView's resources cannot resolve
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TsCollectPointPlaneResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from its XML are not applied to any container.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static TsCollectPointPlaneResultBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as this layout's root; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ts_collect_point_plane_result, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
