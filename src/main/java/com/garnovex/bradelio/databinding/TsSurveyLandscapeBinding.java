/*
 * View binding for fragment_ts_survey_landscape, rooted at a LinearLayout. inflate inflates
 * detached, adds the root to the given parent if asked, then calls bind. bind finds thirteen views
 * by id in a fixed order, all of them required, and throws a NullPointerException naming the first
 * one missing. The last one, viewPhotoSurvey, is an included layout: bind wraps it with
 * PhotoSurveyViewBinding.bind, so the field exposes that nested binding rather than the raw view.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.NoteEditTexView;
import com.garnovex.daldelin.commonview.ControlCodeView;
import com.garnovex.daldelin.commonview.SurveyGraphTopToolbarView;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.databinding.PhotoSurveyViewBinding;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin.bradeLio.view.TsDataSurveyView;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.view.survey.TsSurveyInfoView;

public final class TsSurveyLandscapeBinding implements ViewBinding {

  /**
   * The inflated root, returned by getRoot(); it is not found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id bottomLinearlayout; bottomLinearlayout2 is a separate view under its own id,
   * and both are required.
   */
  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout2;

  @NonNull
  public final ControlCodeView controlCodeView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout lyMap;

  @NonNull
  public final SurvMapView mapView;

  @NonNull
  public final NoteEditTexView noteEditTexView;

  @NonNull
  public final SurveyGraphTopToolbarView surveyGraphTopToolbarView;

  @NonNull
  public final FragmentContainerView bradeLioToolFragment;

  @NonNull
  public final TsDataSurveyView tsDataSurveyView;

  @NonNull
  public final SurveyToolbarView tsRightToolbarView;

  @NonNull
  public final TsSurveyInfoView tsSurveyInfoView;

  /**
   * Nested binding over the included view. Views inside the include are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final PhotoSurveyViewBinding viewPhotoSurvey;

  private TsSurveyLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLinearlayout bottomLinearlayout,
      @NonNull BottomLinearlayout bottomLinearlayout2, @NonNull ControlCodeView controlCodeView,
      @NonNull ImageView ivShow, @NonNull LinearLayout lyMap, @NonNull SurvMapView mapView,
      @NonNull NoteEditTexView noteEditTexView,
      @NonNull SurveyGraphTopToolbarView surveyGraphTopToolbarView,
      @NonNull FragmentContainerView bradeLioToolFragment,
      @NonNull TsDataSurveyView tsDataSurveyView, @NonNull SurveyToolbarView tsRightToolbarView,
      @NonNull TsSurveyInfoView tsSurveyInfoView,
      @NonNull PhotoSurveyViewBinding viewPhotoSurvey) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.bottomLinearlayout2 = bottomLinearlayout2;
    this.controlCodeView = controlCodeView;
    this.ivShow = ivShow;
    this.lyMap = lyMap;
    this.mapView = mapView;
    this.noteEditTexView = noteEditTexView;
    this.surveyGraphTopToolbarView = surveyGraphTopToolbarView;
    this.bradeLioToolFragment = bradeLioToolFragment;
    this.tsDataSurveyView = tsDataSurveyView;
    this.tsRightToolbarView = tsRightToolbarView;
    this.tsSurveyInfoView = tsSurveyInfoView;
    this.viewPhotoSurvey = viewPhotoSurvey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsSurveyLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsSurveyLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Passing true would return the
    // parent instead, and the LinearLayout cast in bind would then depend on the parent's type.
    View root = inflater.inflate(R.layout.fragment_ts_survey_landscape, parent, false);
    // With attachToParent true, parent must be non-null or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsSurveyLandscapeBinding bind(@NonNull View rootView) {
    // Leaving this block early reports the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was missing.
    missingId: {
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayout == null) {
        break missingId;
      }

      id = R.id.bottomLinearlayout2;
      BottomLinearlayout bottomLinearlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayout2 == null) {
        break missingId;
      }

      id = R.id.controlCodeView;
      ControlCodeView controlCodeView = ViewBindings.findChildViewById(rootView, id);
      if (controlCodeView == null) {
        break missingId;
      }

      id = R.id.ivShow;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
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

      id = R.id.noteEditTexView;
      NoteEditTexView noteEditTexView = ViewBindings.findChildViewById(rootView, id);
      if (noteEditTexView == null) {
        break missingId;
      }

      id = R.id.surveyGraphTopToolbarView;
      SurveyGraphTopToolbarView surveyGraphTopToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (surveyGraphTopToolbarView == null) {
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

      id = R.id.tsSurveyInfoView;
      TsSurveyInfoView tsSurveyInfoView = ViewBindings.findChildViewById(rootView, id);
      if (tsSurveyInfoView == null) {
        break missingId;
      }

      id = R.id.viewPhotoSurvey;
      // Looked up as a plain View, since here it serves only as the root handed to the nested
      // binding.
      View viewPhotoSurvey = ViewBindings.findChildViewById(rootView, id);
      if (viewPhotoSurvey == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never given null. Whatever it
      // does with the include's own children happens here, before this binding is created.
      PhotoSurveyViewBinding binding_viewPhotoSurvey = PhotoSurveyViewBinding.bind(viewPhotoSurvey);

      // Reached only when all thirteen lookups succeed. rootView must be a LinearLayout, otherwise
      // this cast throws ClassCastException.
      return new TsSurveyLandscapeBinding((LinearLayout) rootView, bottomLinearlayout,
          bottomLinearlayout2, controlCodeView, ivShow, lyMap, mapView, noteEditTexView,
          surveyGraphTopToolbarView, bradeLioToolFragment, tsDataSurveyView,
          tsRightToolbarView, tsSurveyInfoView, binding_viewPhotoSurvey);
    }
    // For example, if every view exists except tsDataSurveyView, the nine lookups before it pass,
    // the break leaves id at R.id.tsDataSurveyView, and the message ends in id/tsDataSurveyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
