package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

/**
 * View binding for fragment_ts_grid_scan_show. All seven views are required, and the root must be
 * a LinearLayout.
 */
public final class TsGridScanShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLinearlayout bottomLinearLayout;

  @NonNull
  public final ImageView ivMapEnlarge;

  @NonNull
  public final ImageView ivMapFull;

  @NonNull
  public final ImageView ivMapReduce;

  @NonNull
  public final LinearLayout lyMap;

  @NonNull
  public final SurvMapView mapView;

  @NonNull
  public final LinearLayout toolPanel;

  private TsGridScanShowBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLinearlayout bottomLinearLayout, @NonNull ImageView ivMapEnlarge,
      @NonNull ImageView ivMapFull, @NonNull ImageView ivMapReduce, @NonNull LinearLayout lyMap,
      @NonNull SurvMapView mapView, @NonNull LinearLayout toolPanel) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.ivMapEnlarge = ivMapEnlarge;
    this.ivMapFull = ivMapFull;
    this.ivMapReduce = ivMapReduce;
    this.lyMap = lyMap;
    this.mapView = mapView;
    this.toolPanel = toolPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsGridScanShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsGridScanShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added to the parent afterwards, so bind receives
    // the inflated view, not the parent. Passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_ts_grid_scan_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsGridScanShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      // The id is spelt bottomLinearlayout, while the field is bottomLinearLayout.
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.ivMapEnlarge;
      ImageView ivMapEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (ivMapEnlarge == null) {
        break missingId;
      }

      id = R.id.ivMapFull;
      ImageView ivMapFull = ViewBindings.findChildViewById(rootView, id);
      if (ivMapFull == null) {
        break missingId;
      }

      id = R.id.ivMapReduce;
      ImageView ivMapReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivMapReduce == null) {
        break missingId;
      }

      id = R.id.lyMap;
      LinearLayout lyMap = ViewBindings.findChildViewById(rootView, id);
      if (lyMap == null) {
        break missingId;
      }

      id = R.id.mapView;
      // A view with this id but of another type fails with ClassCastException rather than being
      // reported as missing.
      SurvMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolPanel;
      LinearLayout toolPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolPanel == null) {
        break missingId;
      }

      return new TsGridScanShowBinding((LinearLayout) rootView, bottomLinearLayout, ivMapEnlarge,
          ivMapFull, ivMapReduce, lyMap, mapView, toolPanel);
    }
    // This is reached only through a break, so id is the lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
