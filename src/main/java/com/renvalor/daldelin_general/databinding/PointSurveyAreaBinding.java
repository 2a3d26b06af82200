/*
 * Binds the activity_point_survey_area layout, a LinearLayout holding a map view, survey toolbars,
 * a collect button, an info view, a title bar container and several geometry-related views.
 * inflate builds the tree, and bind checks thirteen child IDs one by one, stopping at the first
 * that is absent and throwing with its resource name. The root is stored twice: privately as
 * rootView for getRoot and publicly as rootView1, both referring to the same LinearLayout object.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.commonview.CommonInfoView;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.TSRightToolbarView;
import com.renvalor.daldelin_general.R;

public final class PointSurveyAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatBallView btnCollect;

  @NonNull
  public final CommonInfoView commonInfoView;

  @NonNull
  public final ListView geometryListView;

  @NonNull
  public final AppCompatTextView geometryName;

  @NonNull
  public final LinearLayout geometryView;

  @NonNull
  public final SurveyToolbarView leftToolBar;

  @NonNull
  public final SurvMapView mapView;

  @NonNull
  public final SurveyToolbarView rightToolBar;

  /**
   * Same object as the private root. It is not looked up by ID, so it can never cause a
   * missing-view error.
   */
  @NonNull
  public final LinearLayout rootView1;

  @NonNull
  public final AppCompatTextView textViewLevelView;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final TSRightToolbarView tsRightToolbarView;

  @NonNull
  public final AppCompatImageView viewCreateGeometry;

  @NonNull
  public final AppCompatImageView viewManageGeometry;

  /**
   * Argument order matches field order with the root first; bind passes the same LinearLayout for
   * both rootView and rootView1.
   */
  private PointSurveyAreaBinding(@NonNull LinearLayout rootView, @NonNull FloatBallView btnCollect,
      @NonNull CommonInfoView commonInfoView, @NonNull ListView geometryListView,
      @NonNull AppCompatTextView geometryName, @NonNull LinearLayout geometryView,
      @NonNull SurveyToolbarView leftToolBar,
      @NonNull SurvMapView mapView, @NonNull SurveyToolbarView rightToolBar,
      @NonNull LinearLayout rootView1, @NonNull AppCompatTextView textViewLevelView,
      @NonNull TitleBarContainer titleBar, @NonNull TSRightToolbarView tsRightToolbarView,
      @NonNull AppCompatImageView viewCreateGeometry,
      @NonNull AppCompatImageView viewManageGeometry) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.commonInfoView = commonInfoView;
    this.geometryListView = geometryListView;
    this.geometryName = geometryName;
    this.geometryView = geometryView;
    this.leftToolBar = leftToolBar;
    this.mapView = mapView;
    this.rightToolBar = rightToolBar;
    this.rootView1 = rootView1;
    this.textViewLevelView = textViewLevelView;
    this.titleBar = titleBar;
    this.tsRightToolbarView = tsRightToolbarView;
    this.viewCreateGeometry = viewCreateGeometry;
    this.viewManageGeometry = viewManageGeometry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointSurveyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointSurveyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, layout params on the layout's root are resolved against it, yet
    // attach is always false here, so the inflater returns the root itself for bind.
    View root = inflater.inflate(R.layout.activity_point_survey_area, parent, false);
    if (attachToParent) {
      // Attaching is done by hand so that the caller's attachToParent choice does not change what
      // bind receives; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointSurveyAreaBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    // Each step stores id before the lookup, so on a break id names the failing view. For example,
    // if mapView is missing, the six earlier views were found, the six after it are never
    // searched, and the message names mapView.
    missingId: {
      id = R.id.btnCollect;
      FloatBallView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.commonInfoView;
      CommonInfoView commonInfoView = ViewBindings.findChildViewById(rootView, id);
      if (commonInfoView == null) {
        break missingId;
      }

      id = R.id.geometryListView;
      ListView geometryListView = ViewBindings.findChildViewById(rootView, id);
      if (geometryListView == null) {
        break missingId;
      }

      id = R.id.geometryName;
      AppCompatTextView geometryName = ViewBindings.findChildViewById(rootView, id);
      if (geometryName == null) {
        break missingId;
      }

      id = R.id.geometryView;
      LinearLayout geometryView = ViewBindings.findChildViewById(rootView, id);
      if (geometryView == null) {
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

      // Needs no lookup or null check because it reuses the root passed in. If the root is not a
      // LinearLayout, it throws ClassCastException instead of the missing-view error, and the
      // remaining IDs are not checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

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

      id = R.id.tsRightToolbarView;
      TSRightToolbarView tsRightToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (tsRightToolbarView == null) {
        break missingId;
      }

      id = R.id.view_create_geometry;
      AppCompatImageView viewCreateGeometry = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateGeometry == null) {
        break missingId;
      }

      id = R.id.view_manage_geometry;
      AppCompatImageView viewManageGeometry = ViewBindings.findChildViewById(rootView, id);
      if (viewManageGeometry == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held in rootView1.
      return new PointSurveyAreaBinding((LinearLayout) rootView, btnCollect, commonInfoView,
          geometryListView, geometryName, geometryView, leftToolBar, mapView,
          rightToolBar, rootView1, textViewLevelView, titleBar, tsRightToolbarView,
          viewCreateGeometry, viewManageGeometry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
