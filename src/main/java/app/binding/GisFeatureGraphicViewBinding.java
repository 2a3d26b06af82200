/*
 * Wraps a layout whose root is itself the map view, so mapView and getRoot refer to the same
 * SurvMapView object; bind performs no child lookups and only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.gissurvey.R;
import com.garnovex.daldelin.map.view.SurvMapView;

import androidx.viewbinding.ViewBinding;

public final class GisFeatureGraphicViewBinding implements ViewBinding {
  @NonNull
  private final SurvMapView rootView;

  @NonNull
  public final SurvMapView mapView;

  private GisFeatureGraphicViewBinding(@NonNull SurvMapView rootView, @NonNull SurvMapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public SurvMapView getRoot() {
    return rootView;
  }

  @NonNull
  public static GisFeatureGraphicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GisFeatureGraphicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gis_feature_graphic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GisFeatureGraphicViewBinding bind(@NonNull View rootView) {
    // A null cast succeeds silently, so without this check the binding would be built with both
    // fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed because the root is the only view; a root of any other type throws
    // ClassCastException here.
    SurvMapView mapView = (SurvMapView) rootView;

    return new GisFeatureGraphicViewBinding((SurvMapView) rootView, mapView);
  }
}
