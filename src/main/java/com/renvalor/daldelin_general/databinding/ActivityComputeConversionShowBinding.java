/*
 * Binds the views of the activity_compute_conversion_show layout to typed fields, so callers reach
 * them without their own findViewById calls. Both inflate overloads build the view tree and hand
 * it to bind. bind can also wrap a tree inflated elsewhere; it looks up each required child by ID,
 * casts the root to LinearLayout and passes all of them to the private constructor. A built
 * binding only holds final view references and does no further work.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.renvalor.daldelin_general.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityComputeConversionShowBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; the same object is also stored in
   * rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonShowTool;

  @NonNull
  public final ImageView ivMapEnlarge;

  @NonNull
  public final ImageView ivMapReduce;

  @NonNull
  public final ImageView ivMapSetting;

  /**
   * Not found by ID: bind fills it with the root view itself, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llButtonShowTool;

  @NonNull
  public final LinearLayout llLeftLayout;

  @NonNull
  public final SurvMapView mapView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final LinearLayout toolPanel;

  @NonNull
  public final View viewDivider;

  private ActivityComputeConversionShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonShowTool, @NonNull ImageView ivMapEnlarge,
      @NonNull ImageView ivMapReduce, @NonNull ImageView ivMapSetting,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout llButtonShowTool,
      @NonNull LinearLayout llLeftLayout, @NonNull SurvMapView mapView,
      @NonNull CustomTitleBar titleBar, @NonNull LinearLayout toolPanel,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonShowTool = buttonShowTool;
    this.ivMapEnlarge = ivMapEnlarge;
    this.ivMapReduce = ivMapReduce;
    this.ivMapSetting = ivMapSetting;
    this.rootLayout = rootLayout;
    this.llButtonShowTool = llButtonShowTool;
    this.llLeftLayout = llLeftLayout;
    this.mapView = mapView;
    this.titleBar = titleBar;
    this.toolPanel = toolPanel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComputeConversionShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML's layout_* attributes on the root get no LayoutParams, and the root
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComputeConversionShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it build the root's LayoutParams while returning
    // the layout's own root rather than parent; attaching is left to the next step so it happens
    // at most once.
    View root = inflater.inflate(R.layout.activity_compute_conversion_show, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComputeConversionShowBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.buttonShowTool;
      ImageView buttonShowTool = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowTool == null) {
        break missingId;
      }

      id = R.id.ivMapEnlarge;
      ImageView ivMapEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (ivMapEnlarge == null) {
        break missingId;
      }

      id = R.id.ivMapReduce;
      ImageView ivMapReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivMapReduce == null) {
        break missingId;
      }

      id = R.id.ivMapSetting;
      ImageView ivMapSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivMapSetting == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a LinearLayout fails here
      // with a ClassCastException, before the remaining lookups run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.llButtonShowTool;
      LinearLayout llButtonShowTool = ViewBindings.findChildViewById(rootView, id);
      if (llButtonShowTool == null) {
        break missingId;
      }

      id = R.id.llLeftLayout;
      LinearLayout llLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      SurvMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolPanel;
      LinearLayout toolPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolPanel == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so no field of a returned binding is
      // null.
      return new ActivityComputeConversionShowBinding((LinearLayout) rootView, buttonShowTool,
          ivMapEnlarge, ivMapReduce, ivMapSetting, rootLayout, llButtonShowTool, llLeftLayout,
          mapView, titleBar, toolPanel, viewDivider);
    }
    // id still holds the last ID tried; for example, if ivMapReduce is absent, id is
    // R.id.ivMapReduce, the message ends with its name in package:id/ivMapReduce form, and later
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
