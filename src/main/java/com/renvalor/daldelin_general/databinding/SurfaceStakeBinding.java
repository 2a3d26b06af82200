/*
 * Binds the views of the activity_surface_stake layout to typed fields: a LinearLayout root
 * holding a map, toolbars, compass and direction views, side and result panels, two fragment
 * containers and several buttons. The inflate methods end in bind, which resolves each child by ID
 * in a fixed order. Three views, the two barriers and layoutMap, are optional: their lookups are
 * stored even when they return null, and their fields are marked Nullable. Every other view is
 * required, and the first absent one stops bind with an exception naming its ID, so no binding is
 * built with a null required field.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.TSRightToolbarView;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.stake.surface.SurfaceStakeoutResultView;

public final class SurfaceStakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * May be null when the inflated layout has no view with this ID, so read it only after a null
   * check.
   */
  @Nullable
  public final Barrier barrierBottom;

  /**
   * Nullable for the same reason as barrierBottom.
   */
  @Nullable
  public final Barrier barrierEnd;

  @NonNull
  public final FloatBallView btnCollect;

  @NonNull
  public final AppCompatImageButton buttonLoadWfs;

  /**
   * One of two FragmentContainerView slots. bind only checks that the container exists, not that
   * any fragment has been placed in it.
   */
  @NonNull
  public final FragmentContainerView cadStakeToolFragment;

  @NonNull
  public final CommonInfoView commonInfoView;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final DirectionView directionView;

  @NonNull
  public final LinearLayout layoutCompass;

  /**
   * Also optional, so code using it must handle null, unlike the required panels and toolbars.
   */
  @Nullable
  public final RelativeLayout layoutMap;

  @NonNull
  public final SurveyToolbarView leftToolBar;

  /**
   * Typed as plain View, so a caller needing a specific subclass must cast it.
   */
  @NonNull
  public final View llTop;

  @NonNull
  public final SurvMapView mapView;

  @NonNull
  public final SurveyToolbarView rightToolBar;

  @NonNull
  public final StakeSidePanel sidePanel;

  @NonNull
  public final AppCompatButton surfaceItemName;

  @NonNull
  public final SurfaceStakeoutResultView surfaceStakeoutResultView;

  @NonNull
  public final AppCompatTextView textViewLevelView;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final FragmentContainerView bradeLioToolFragment;

  @NonNull
  public final TSRightToolbarView tsRightToolbarView;

  @NonNull
  public final AppCompatButton viewCreateSurface;

  @NonNull
  public final FrameLayout wfsContainer;

  /**
   * Private: only bind calls it, after confirming every NonNull argument. The three Nullable
   * arguments are passed through exactly as found.
   */
  private SurfaceStakeBinding(@NonNull LinearLayout rootView, @Nullable Barrier barrierBottom,
      @Nullable Barrier barrierEnd, @NonNull FloatBallView btnCollect,
      @NonNull AppCompatImageButton buttonLoadWfs,
      @NonNull FragmentContainerView cadStakeToolFragment, @NonNull CommonInfoView commonInfoView,
      @NonNull CompassView compassView, @NonNull DirectionView directionView,
      @NonNull LinearLayout layoutCompass, @Nullable RelativeLayout layoutMap,
      @NonNull SurveyToolbarView leftToolBar, @NonNull View llTop, @NonNull SurvMapView mapView,
      @NonNull SurveyToolbarView rightToolBar, @NonNull StakeSidePanel sidePanel,
      @NonNull AppCompatButton surfaceItemName,
      @NonNull SurfaceStakeoutResultView surfaceStakeoutResultView,
      @NonNull AppCompatTextView textViewLevelView, @NonNull TitleBarContainer titleBar,
      @NonNull FragmentContainerView bradeLioToolFragment,
      @NonNull TSRightToolbarView tsRightToolbarView, @NonNull AppCompatButton viewCreateSurface,
      @NonNull FrameLayout wfsContainer) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierEnd = barrierEnd;
    this.btnCollect = btnCollect;
    this.buttonLoadWfs = buttonLoadWfs;
    this.cadStakeToolFragment = cadStakeToolFragment;
    this.commonInfoView = commonInfoView;
    this.compassView = compassView;
    this.directionView = directionView;
    this.layoutCompass = layoutCompass;
    this.layoutMap = layoutMap;
    this.leftToolBar = leftToolBar;
    this.llTop = llTop;
    this.mapView = mapView;
    this.rightToolBar = rightToolBar;
    this.sidePanel = sidePanel;
    this.surfaceItemName = surfaceItemName;
    this.surfaceStakeoutResultView = surfaceStakeoutResultView;
    this.textViewLevelView = textViewLevelView;
    this.titleBar = titleBar;
    this.bradeLioToolFragment = bradeLioToolFragment;
    this.tsRightToolbarView = tsRightToolbarView;
    this.viewCreateSurface = viewCreateSurface;
    this.wfsContainer = wfsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurfaceStakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurfaceStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not the parent. bind needs
    // that root to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_surface_stake, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurfaceStakeBinding bind(@NonNull View rootView) {
    // Optional views are looked up without a check; the first missing required view is reported.
    int id;
    missingId: {
      // Optional lookups pass the ID straight in and leave id untouched, so they can neither stop
      // the binding nor change which ID an error reports.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, R.id.barrierBottom);

      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, R.id.barrierEnd);

      // First required lookup: if btnCollect is missing, id is R.id.btnCollect when control leaves
      // the block.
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

      id = R.id.layoutCompass;
      LinearLayout layoutCompass = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompass == null) {
        break missingId;
      }

      // layoutMap sits between required lookups; if it is null, binding simply carries on to
      // leftToolBar.
      RelativeLayout layoutMap = ViewBindings.findChildViewById(rootView, R.id.layoutMap);

      id = R.id.leftToolBar;
      SurveyToolbarView leftToolBar = ViewBindings.findChildViewById(rootView, id);
      if (leftToolBar == null) {
        break missingId;
      }

      // The ID name uses an underscore while the field does not; renaming the ID in the layout
      // means changing this reference too.
      id = R.id.ll_top;
      View llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.sidePanel;
      StakeSidePanel sidePanel = ViewBindings.findChildViewById(rootView, id);
      if (sidePanel == null) {
        break missingId;
      }

      id = R.id.surfaceItemName;
      AppCompatButton surfaceItemName = ViewBindings.findChildViewById(rootView, id);
      if (surfaceItemName == null) {
        break missingId;
      }

      id = R.id.surfaceStakeoutResultView;
      SurfaceStakeoutResultView surfaceStakeoutResultView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceStakeoutResultView == null) {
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

      id = R.id.viewCreateSurface;
      AppCompatButton viewCreateSurface = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateSurface == null) {
        break missingId;
      }

      id = R.id.wfsContainer;
      FrameLayout wfsContainer = ViewBindings.findChildViewById(rootView, id);
      if (wfsContainer == null) {
        break missingId;
      }

      // Reached only after all 20 required lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new SurfaceStakeBinding((LinearLayout) rootView, barrierBottom, barrierEnd, btnCollect,
          buttonLoadWfs, cadStakeToolFragment, commonInfoView, compassView, directionView,
          layoutCompass, layoutMap, leftToolBar, llTop, mapView, rightToolBar, sidePanel,
          surfaceItemName, surfaceStakeoutResultView, textViewLevelView, titleBar,
          bradeLioToolFragment, tsRightToolbarView, viewCreateSurface, wfsContainer);
    }
    // For example, if everything up to titleBar is found but bradeLioToolFragment is not, id
    // equals R.id.bradeLioToolFragment and the message carries a name of the form
    // package:id/bradeLioToolFragment. A null optional view never leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
