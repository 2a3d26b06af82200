/*
 * Binds the views of the activity_line_stake_by_pile layout, which has a RelativeLayout root, to
 * typed final fields. Either inflate overload creates the view tree and passes it to bind. bind
 * looks up each child by id and builds the instance through the private constructor; callers can
 * also call bind directly on a tree they inflated themselves. Every field except barrierEnd must
 * be found, otherwise bind throws before any instance exists, so a returned binding never holds a
 * null required view. Instances keep no state beyond the references set once in the constructor.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.commonview.CommonInfoView;
import com.garnovex.daldelin.commonview.CompassView;
import com.garnovex.daldelin.commonview.DirectionView;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.StakeSidePanel;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.map.ar.LineStakeByPileARFrameLayout;
import com.garnovex.daldelin.map.ar.LineStakeLaserARFrameLayout;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.TSRightToolbarView;
import com.renvalor.daldelin_general.R;

public final class LineStakeByPileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first view bind checks, so when it is missing the error names it, whatever else is
   * missing.
   */
  @NonNull
  public final LineStakeByPileARFrameLayout arFrameLayout;

  /**
   * This is the only lookup bind does not check, so the field may be null and callers must test it
   * before use.
   */
  @Nullable
  public final Barrier barrierEnd;

  @NonNull
  public final FloatBallView btnCollect;

  @NonNull
  public final AppCompatImageButton buttonLoadWfs;

  @NonNull
  public final FragmentContainerView cadStakeToolFragment;

  @NonNull
  public final CommonInfoView commonInfoView;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final DirectionView directionView;

  @NonNull
  public final ImageView imLastPoint;

  @NonNull
  public final ImageView imNearPoint;

  @NonNull
  public final ImageView imNextPoint;

  @NonNull
  public final LineStakeLaserARFrameLayout laserArFrameLayout;

  @NonNull
  public final LinearLayout layoutCompass;

  @NonNull
  public final RelativeLayout layoutMap;

  @NonNull
  public final SurveyToolbarView leftToolBar;

  /**
   * Typed only as View, so any view with this id passes the check, and callers need a cast for
   * widget-specific methods.
   */
  @NonNull
  public final View llTop;

  @NonNull
  public final SurvMapView mapView;

  @NonNull
  public final LinearLayout pileButtonBar;

  @NonNull
  public final SurveyToolbarView rightToolBar;

  @NonNull
  public final StakeSidePanel sidePanel;

  @NonNull
  public final TextView textViewLevelView;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final FragmentContainerView bradeLioToolFragment;

  @NonNull
  public final TSRightToolbarView tsRightToolbarView;

  @NonNull
  public final FrameLayout wfsContainer;

  /**
   * Only bind calls this, after every checked lookup has succeeded; it stores each reference as
   * given.
   */
  private LineStakeByPileBinding(@NonNull RelativeLayout rootView,
      @NonNull LineStakeByPileARFrameLayout arFrameLayout, @Nullable Barrier barrierEnd,
      @NonNull FloatBallView btnCollect, @NonNull AppCompatImageButton buttonLoadWfs,
      @NonNull FragmentContainerView cadStakeToolFragment, @NonNull CommonInfoView commonInfoView,
      @NonNull CompassView compassView, @NonNull DirectionView directionView,
      @NonNull ImageView imLastPoint, @NonNull ImageView imNearPoint,
      @NonNull ImageView imNextPoint, @NonNull LineStakeLaserARFrameLayout laserArFrameLayout,
      @NonNull LinearLayout layoutCompass, @NonNull RelativeLayout layoutMap,
      @NonNull SurveyToolbarView leftToolBar, @NonNull View llTop, @NonNull SurvMapView mapView,
      @NonNull LinearLayout pileButtonBar, @NonNull SurveyToolbarView rightToolBar,
      @NonNull StakeSidePanel sidePanel, @NonNull TextView textViewLevelView,
      @NonNull TitleBarContainer titleBar, @NonNull FragmentContainerView bradeLioToolFragment,
      @NonNull TSRightToolbarView tsRightToolbarView, @NonNull FrameLayout wfsContainer) {
    this.rootView = rootView;
    this.arFrameLayout = arFrameLayout;
    this.barrierEnd = barrierEnd;
    this.btnCollect = btnCollect;
    this.buttonLoadWfs = buttonLoadWfs;
    this.cadStakeToolFragment = cadStakeToolFragment;
    this.commonInfoView = commonInfoView;
    this.compassView = compassView;
    this.directionView = directionView;
    this.imLastPoint = imLastPoint;
    this.imNearPoint = imNearPoint;
    this.imNextPoint = imNextPoint;
    this.laserArFrameLayout = laserArFrameLayout;
    this.layoutCompass = layoutCompass;
    this.layoutMap = layoutMap;
    this.leftToolBar = leftToolBar;
    this.llTop = llTop;
    this.mapView = mapView;
    this.pileButtonBar = pileButtonBar;
    this.rightToolBar = rightToolBar;
    this.sidePanel = sidePanel;
    this.textViewLevelView = textViewLevelView;
    this.titleBar = titleBar;
    this.bradeLioToolFragment = bradeLioToolFragment;
    this.tsRightToolbarView = tsRightToolbarView;
    this.wfsContainer = wfsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineStakeByPileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters on the layout's root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineStakeByPileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false, so the inflater can build the root's layout parameters from the
    // parent while attaching happens below, only when requested.
    View root = inflater.inflate(R.layout.activity_line_stake_by_pile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing view still throws with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stops at the first missing one; for example, if both
   * btnCollect and mapView are absent, the exception names btnCollect because its check comes
   * first. ViewBindings.findChildViewById searches only below rootView, so the root itself never
   * matches an id.
   */
  @NonNull
  public static LineStakeByPileBinding bind(@NonNull View rootView) {
    // On a missing required view the block is left with id holding that view's ID.
    int id;
    // Every break jumps to the code after this labeled block, and the only normal exit is the
    // return at its end.
    missingId:
    {
      // id is assigned before each lookup, so a break always leaves the id of the view that
      // failed.
      id = R.id.arFrameLayout;
      LineStakeByPileARFrameLayout arFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (arFrameLayout == null) {
        break missingId;
      }

      id = R.id.barrierEnd;
      // Unlike the other lookups, a null here does not break; the nullable value goes straight to
      // the constructor.
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.cadStakeToolFragment;
      FragmentContainerView cadStakeToolFragment = ViewBindings.findChildViewById(rootView, id);
      if (cadStakeToolFragment == null) {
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

      id = R.id.laserArFrameLayout;
      LineStakeLaserARFrameLayout laserArFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (laserArFrameLayout == null) {
        break missingId;
      }

      id = R.id.layoutCompass;
      LinearLayout layoutCompass = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompass == null) {
        break missingId;
      }

      id = R.id.layoutMap;
      RelativeLayout layoutMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.leftToolBar;
      SurveyToolbarView leftToolBar = ViewBindings.findChildViewById(rootView, id);
      if (leftToolBar == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // The lookup result is a plain View, so the check only proves that some view carries this
      // id.
      View llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mapView;
      SurvMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.pileButtonBar;
      LinearLayout pileButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (pileButtonBar == null) {
        break missingId;
      }

      id = R.id.rightToolBar;
      SurveyToolbarView rightToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rightToolBar == null) {
        break missingId;
      }

      id = R.id.sidePanel;
      StakeSidePanel sidePanel = ViewBindings.findChildViewById(rootView, id);
      if (sidePanel == null) {
        break missingId;
      }

      id = R.id.textViewLevelView;
      TextView textViewLevelView = ViewBindings.findChildViewById(rootView, id);
      if (textViewLevelView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.bradeLioToolFragment;
      FragmentContainerView bradeLioToolFragment = ViewBindings.findChildViewById(rootView, id);
      if (bradeLioToolFragment == null) {
        break missingId;
      }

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

      // Reached only when every checked lookup returned a view. The argument order must match the
      // constructor's parameters, because several share a type (two SurveyToolbarView, three
      // ImageView, two FragmentContainerView), and a swap would still compile.
      return new LineStakeByPileBinding((RelativeLayout) rootView, arFrameLayout, barrierEnd,
          btnCollect, buttonLoadWfs, cadStakeToolFragment, commonInfoView, compassView,
          directionView, imLastPoint, imNearPoint, imNextPoint, laserArFrameLayout, layoutCompass,
          layoutMap, leftToolBar, llTop, mapView, pileButtonBar, rightToolBar, sidePanel,
          textViewLevelView, titleBar, bradeLioToolFragment, tsRightToolbarView, wfsContainer);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is a NullPointerException, callers catching that type also catch a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
