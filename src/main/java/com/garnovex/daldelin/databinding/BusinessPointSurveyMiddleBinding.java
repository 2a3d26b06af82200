/*
 * Holds typed references to the views of the business_point_survey_middle layout: a RelativeLayout
 * root, a control-code view, three image views, a linear layout and a toolbar view. Both inflate
 * methods end in bind, and callers holding an already inflated root can call bind directly. bind
 * looks up each child by id in a fixed order and builds the binding only when all six are found.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commonview.ControlCodeView;
import com.garnovex.daldelin.commonview.SurveyAndDrawToolbarView;

public final class BusinessPointSurveyMiddleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null once construction succeeds, because bind returns only
   * after all six lookups have found a view.
   */
  @NonNull
  public final ControlCodeView controlCodeView;

  @NonNull
  public final ImageView imLastPoint;

  @NonNull
  public final ImageView imNearPoint;

  @NonNull
  public final ImageView imNextPoint;

  @NonNull
  public final LinearLayout layoutStakePointSet;

  @NonNull
  public final SurveyAndDrawToolbarView surveyGraphToolBar;

  private BusinessPointSurveyMiddleBinding(@NonNull RelativeLayout rootView,
      @NonNull ControlCodeView controlCodeView, @NonNull ImageView imLastPoint,
      @NonNull ImageView imNearPoint, @NonNull ImageView imNextPoint,
      @NonNull LinearLayout layoutStakePointSet,
      @NonNull SurveyAndDrawToolbarView surveyGraphToolBar) {
    this.rootView = rootView;
    this.controlCodeView = controlCodeView;
    this.imLastPoint = imLastPoint;
    this.imNearPoint = imNearPoint;
    this.imNextPoint = imNextPoint;
    this.layoutStakePointSet = layoutStakePointSet;
    this.surveyGraphToolBar = surveyGraphToolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessPointSurveyMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessPointSurveyMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below, so bind always receives the
    // layout's own root view.
    View root = inflater.inflate(R.layout.business_point_survey_middle, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessPointSurveyMiddleBinding bind(@NonNull View rootView) {
    // A missing required view ends in an exception naming its resource id.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found; e.g.
    // if im_near_point is absent, the first two lookups succeed and id ends as R.id.im_near_point.
    missingId: {
      id = R.id.controlCodeView;
      ControlCodeView controlCodeView = ViewBindings.findChildViewById(rootView, id);
      if (controlCodeView == null) {
        break missingId;
      }

      id = R.id.im_last_point;
      ImageView imLastPoint = ViewBindings.findChildViewById(rootView, id);
      if (imLastPoint == null) {
        break missingId;
      }

      id = R.id.im_near_point;
      ImageView imNearPoint = ViewBindings.findChildViewById(rootView, id);
      if (imNearPoint == null) {
        break missingId;
      }

      id = R.id.im_next_point;
      ImageView imNextPoint = ViewBindings.findChildViewById(rootView, id);
      if (imNextPoint == null) {
        break missingId;
      }

      id = R.id.layout_stake_point_set;
      LinearLayout layoutStakePointSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutStakePointSet == null) {
        break missingId;
      }

      id = R.id.surveyGraphToolBar;
      SurveyAndDrawToolbarView surveyGraphToolBar = ViewBindings.findChildViewById(rootView, id);
      if (surveyGraphToolBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new BusinessPointSurveyMiddleBinding((RelativeLayout) rootView, controlCodeView,
          imLastPoint, imNearPoint, imNextPoint, layoutStakePointSet, surveyGraphToolBar);
    }
    // Reached only through a break; the int id is turned into its full resource name so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
