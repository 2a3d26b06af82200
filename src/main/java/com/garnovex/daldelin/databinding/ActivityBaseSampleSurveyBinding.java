/*
 * Binds the views of the activity_base_sample_survey layout, whose root is a LinearLayout, to
 * typed final fields so the activity can reach the map, toolbars, compass, AR frame and business
 * containers without repeated lookups. The inflate overloads build the view tree from the layout
 * and pass its root to bind. bind searches that tree for each child by id and then calls the
 * private constructor with every reference. bind either returns a fully populated binding or
 * throws, so a caller never receives a partly filled one. The barrier and the top space may be
 * absent and are then left null.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commonview.CommonInfoView;
import com.garnovex.daldelin.commonview.CompassView;
import com.garnovex.daldelin.commonview.DirectionView;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.map.ar.PointStakeARFrameLayout;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.TSRightToolbarView;

/**
 * Every field is final and set once in the private constructor, and bind is the only place that
 * calls it, so callers obtain instances only through inflate or bind.
 */
public final class ActivityBaseSampleSurveyBinding implements ViewBinding {
  @NonNull
  public final PointStakeARFrameLayout arFrameLayout;

  /**
   * Null when the inflated tree has no view with this id; bind accepts its absence, so check it
   * before use.
   */
  @Nullable
  public final Barrier barrierEnd;

  @NonNull
  public final FloatBallView btnCollect;

  @NonNull
  public final FrameLayout businessBottomView;

  @NonNull
  public final FrameLayout businessMiddleView;

  @NonNull
  public final FrameLayout businessTopView;

  @NonNull
  public final AppCompatImageButton buttonLoadWfs;

  @NonNull
  public final CommonInfoView commonInfoView;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final DirectionView directionView;

  @NonNull
  public final LinearLayout layoutCompass;

  @NonNull
  public final SurveyToolbarView leftToolBar;

  @NonNull
  public final SurvMapView mapView;

  @NonNull
  public final SurveyToolbarView rightToolBar;

  /**
   * Not a child lookup: bind sets this to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The top node of the tree, cast to LinearLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarContainer titleBar;

  /**
   * Like barrierEnd, this is null when the tree has no view with this id.
   */
  @Nullable
  public final Space topSpace;

  @NonNull
  public final TSRightToolbarView tsRightToolbarView;

  @NonNull
  public final FrameLayout wfsContainer;

  private ActivityBaseSampleSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull PointStakeARFrameLayout arFrameLayout, @Nullable Barrier barrierEnd,
      @NonNull FloatBallView btnCollect, @NonNull FrameLayout businessBottomView,
      @NonNull FrameLayout businessMiddleView, @NonNull FrameLayout businessTopView,
      @NonNull AppCompatImageButton buttonLoadWfs, @NonNull CommonInfoView commonInfoView,
      @NonNull CompassView compassView, @NonNull DirectionView directionView,
      @NonNull LinearLayout layoutCompass, @NonNull SurveyToolbarView leftToolBar,
      @NonNull SurvMapView mapView, @NonNull SurveyToolbarView rightToolBar,
      @NonNull LinearLayout contentLayout, @NonNull TitleBarContainer titleBar,
      @Nullable Space topSpace, @NonNull TSRightToolbarView tsRightToolbarView,
      @NonNull FrameLayout wfsContainer) {
    this.rootView = rootView;
    this.arFrameLayout = arFrameLayout;
    this.barrierEnd = barrierEnd;
    this.btnCollect = btnCollect;
    this.businessBottomView = businessBottomView;
    this.businessMiddleView = businessMiddleView;
    this.businessTopView = businessTopView;
    this.buttonLoadWfs = buttonLoadWfs;
    this.commonInfoView = commonInfoView;
    this.compassView = compassView;
    this.directionView = directionView;
    this.layoutCompass = layoutCompass;
    this.leftToolBar = leftToolBar;
    this.mapView = mapView;
    this.rightToolBar = rightToolBar;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.topSpace = topSpace;
    this.tsRightToolbarView = tsRightToolbarView;
    this.wfsContainer = wfsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseSampleSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSampleSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; attaching happens separately below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_base_sample_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSampleSurveyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below
    // while id still holds the id that failed. For example, if btnCollect is missing, id is
    // R.id.btnCollect and the message names that resource.
    missingId: {
      id = R.id.arFrameLayout;
      PointStakeARFrameLayout arFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (arFrameLayout == null) {
        break missingId;
      }

      // There is no null check here, so a missing barrier is passed to the constructor as null.
      id = R.id.barrierEnd;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnCollect;
      FloatBallView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.businessBottomView;
      FrameLayout businessBottomView = ViewBindings.findChildViewById(rootView, id);
      if (businessBottomView == null) {
        break missingId;
      }

      id = R.id.businessMiddleView;
      FrameLayout businessMiddleView = ViewBindings.findChildViewById(rootView, id);
      if (businessMiddleView == null) {
        break missingId;
      }

      id = R.id.businessTopView;
      FrameLayout businessTopView = ViewBindings.findChildViewById(rootView, id);
      if (businessTopView == null) {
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

      id = R.id.compassView;
      CompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.directionView;
      DirectionView directionView = ViewBindings.findChildViewById(rootView, id);
      if (directionView == null) {
        break missingId;
      }

      id = R.id.layoutCompass;
      LinearLayout layoutCompass = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompass == null) {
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

      // The root itself serves as contentLayout. This cast, like the one in the return, throws
      // ClassCastException if the root is not a LinearLayout, and it does not set id, so that case
      // is never reported as a missing view.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.titleBar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Optional like barrierEnd; a missing view here is passed on as null.
      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tsRightToolbarView;
      TSRightToolbarView tsRightToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (tsRightToolbarView == null) {
        break missingId;
      }

      id = R.id.wfsContainer;
      FrameLayout wfsContainer = ViewBindings.findChildViewById(rootView, id);
      if (wfsContainer == null) {
        break missingId;
      }

      return new ActivityBaseSampleSurveyBinding((LinearLayout) rootView, arFrameLayout,
          barrierEnd, btnCollect, businessBottomView, businessMiddleView, businessTopView,
          buttonLoadWfs, commonInfoView, compassView, directionView, layoutCompass, leftToolBar,
          mapView, rightToolBar, contentLayout, titleBar, topSpace, tsRightToolbarView, wfsContainer
          );
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required child is missing from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
