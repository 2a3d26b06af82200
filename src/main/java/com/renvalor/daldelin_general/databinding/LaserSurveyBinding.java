/*
 * Binds the children of the activity_laser_survey layout to typed fields for a screen that
 * combines a map, an AR frame, several toolbars and a WFS container. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up fourteen children by id in a
 * fixed order and stops at the first one it cannot find, throwing with that id's resource name.
 * When all are found, it passes them with the root to the private constructor, so every field of a
 * returned binding is non-null. The root is also exposed as contentLayout.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.commonview.CommonInfoView;
import com.garnovex.daldelin.commonview.ControlCodeView;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.SurveyAndDrawToolbarView;
import com.garnovex.daldelin.commonview.SurveyGraphTopToolbarView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.map.ar.LaserARFrameLayout;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.renvalor.daldelin_general.R;

/**
 * Every field is final and set once by the constructor, and unlike a binding with optional
 * children, none of them can be null after bind succeeds.
 */
public final class LaserSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LaserARFrameLayout arFrameLayout;

  @NonNull
  public final FloatBallView btnCollect;

  @NonNull
  public final AppCompatImageButton buttonLoadWfs;

  @NonNull
  public final CommonInfoView commonInfoView;

  @NonNull
  public final ControlCodeView controlCodeView;

  @NonNull
  public final SurveyToolbarView leftToolBar;

  @NonNull
  public final SurvMapView mapView;

  /**
   * This shares its type with leftToolBar; only the ids rightToolBar and leftToolBar tell the two
   * apart, so swapping ids in the layout would silently swap the fields.
   */
  @NonNull
  public final SurveyToolbarView rightToolBar;

  /**
   * This is the root itself, not a child: bind casts rootView to LinearLayout and stores it here
   * as well as in rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SurveyAndDrawToolbarView surveyGraphToolBar;

  @NonNull
  public final SurveyGraphTopToolbarView surveyGraphTopToolbarView;

  /**
   * This is one of two AppCompatTextView fields; it and tvTip are distinguished only by their ids.
   */
  @NonNull
  public final AppCompatTextView textViewLevelView;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final FrameLayout wfsContainer;

  /**
   * Only bind calls this, after each child lookup has been checked for null, so the constructor
   * performs no checks of its own.
   */
  private LaserSurveyBinding(@NonNull LinearLayout rootView, @NonNull LaserARFrameLayout arFrameLayout,
      @NonNull FloatBallView btnCollect, @NonNull AppCompatImageButton buttonLoadWfs,
      @NonNull CommonInfoView commonInfoView, @NonNull ControlCodeView controlCodeView,
      @NonNull SurveyToolbarView leftToolBar, @NonNull SurvMapView mapView,
      @NonNull SurveyToolbarView rightToolBar, @NonNull LinearLayout contentLayout,
      @NonNull SurveyAndDrawToolbarView surveyGraphToolBar,
      @NonNull SurveyGraphTopToolbarView surveyGraphTopToolbarView,
      @NonNull AppCompatTextView textViewLevelView, @NonNull TitleBarContainer titleBar,
      @NonNull AppCompatTextView tvTip, @NonNull FrameLayout wfsContainer) {
    this.rootView = rootView;
    this.arFrameLayout = arFrameLayout;
    this.btnCollect = btnCollect;
    this.buttonLoadWfs = buttonLoadWfs;
    this.commonInfoView = commonInfoView;
    this.controlCodeView = controlCodeView;
    this.leftToolBar = leftToolBar;
    this.mapView = mapView;
    this.rightToolBar = rightToolBar;
    this.contentLayout = contentLayout;
    this.surveyGraphToolBar = surveyGraphToolBar;
    this.surveyGraphTopToolbarView = surveyGraphTopToolbarView;
    this.textViewLevelView = textViewLevelView;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
    this.wfsContainer = wfsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaserSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root has no parent layout parameters and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaserSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps control of adding the root here; attachToParent
    // true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_laser_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach happens before bind, so if a required child is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LaserSurveyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names it in the error.
    int id;
    // Each lookup writes id before searching, so at a break id names the view just found missing.
    // For example, if mapView is absent, id equals R.id.mapView and the later lookups never run.
    missingId: {
      id = R.id.arFrameLayout;
      LaserARFrameLayout arFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (arFrameLayout == null) {
        break missingId;
      }

      id = R.id.btnCollect;
      FloatBallView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.buttonLoadWfs;
      AppCompatImageButton buttonLoadWfs = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoadWfs == null) {
        break missingId;
      }

      id = R.id.commonInfoView;
      CommonInfoView commonInfoView = ViewBindings.findChildViewById(rootView, id);
      if (commonInfoView == null) {
        break missingId;
      }

      id = R.id.controlCodeView;
      ControlCodeView controlCodeView = ViewBindings.findChildViewById(rootView, id);
      if (controlCodeView == null) {
        break missingId;
      }

      id = R.id.leftToolBar;
      SurveyToolbarView leftToolBar = ViewBindings.findChildViewById(rootView, id);
      if (leftToolBar == null) {
        break missingId;
      }

      id = R.id.mapView;
      SurvMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rightToolBar;
      SurveyToolbarView rightToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rightToolBar == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after the first eight lookups have passed.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.surveyGraphToolBar;
      SurveyAndDrawToolbarView surveyGraphToolBar = ViewBindings.findChildViewById(rootView, id);
      if (surveyGraphToolBar == null) {
        break missingId;
      }

      id = R.id.surveyGraphTopToolbarView;
      SurveyGraphTopToolbarView surveyGraphTopToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (surveyGraphTopToolbarView == null) {
        break missingId;
      }

      id = R.id.textViewLevelView;
      AppCompatTextView textViewLevelView = ViewBindings.findChildViewById(rootView, id);
      if (textViewLevelView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.wfsContainer;
      FrameLayout wfsContainer = ViewBindings.findChildViewById(rootView, id);
      if (wfsContainer == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views; the root cast is repeated
      // for the rootView argument.
      return new LaserSurveyBinding((LinearLayout) rootView, arFrameLayout, btnCollect,
          buttonLoadWfs, commonInfoView, controlCodeView, leftToolBar, mapView, rightToolBar,
          contentLayout, surveyGraphToolBar, surveyGraphTopToolbarView, textViewLevelView, titleBar,
          tvTip, wfsContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; the
    // exception type stays NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
