/*
 * Binds the monitor screen: a map view, four map control images, a map container, a tool panel and
 * a bottom bar. The inflate overloads inflate the screen layout and hand the result to bind. bind
 * looks up eight required children in field order and throws, naming the first id it cannot find.
 * The root must be a LinearLayout, because the constructor call casts it.
 */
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
 * Fields are set once in the private constructor, so a holder only exists when all eight views
 * were found.
 */
public final class TsMonitorShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final ImageView ivMapCenter;

  @NonNull
  public final ImageView ivMapEnlarge;

  @NonNull
  public final ImageView ivMapFull;

  @NonNull
  public final ImageView ivMapReduce;

  @NonNull
  public final LinearLayout lyMap;

  /**
   * Typed as SurvMapView, so the view carrying this id in the layout must be that class or a
   * subclass, or the assignment from the lookup fails with ClassCastException.
   */
  @NonNull
  public final SurvMapView mapView;

  @NonNull
  public final LinearLayout toolPanel;

  private TsMonitorShowBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLinearlayout bottomLinearlayout, @NonNull ImageView ivMapCenter,
      @NonNull ImageView ivMapEnlarge, @NonNull ImageView ivMapFull, @NonNull ImageView ivMapReduce,
      @NonNull LinearLayout lyMap, @NonNull SurvMapView mapView, @NonNull LinearLayout toolPanel) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.ivMapCenter = ivMapCenter;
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
  public static TsMonitorShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the screen's root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsMonitorShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the screen root while
    // still letting parent supply layout params.
    View root = inflater.inflate(R.layout.fragment_ts_monitor_show, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsMonitorShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A null from any lookup breaks out of this labelled block, skipping the constructor and
    // reaching the throw below.
    missingId: {
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayout == null) {
        break missingId;
      }

      id = R.id.ivMapCenter;
      ImageView ivMapCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivMapCenter == null) {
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
      SurvMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolPanel;
      LinearLayout toolPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolPanel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another type
      // gives ClassCastException instead of the missing-view message.
      return new TsMonitorShowBinding((LinearLayout) rootView, bottomLinearlayout, ivMapCenter,
          ivMapEnlarge, ivMapFull, ivMapReduce, lyMap, mapView, toolPanel);
    }
    // id still holds the id whose lookup returned null, so the message names that view, such as
    // mapView if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
