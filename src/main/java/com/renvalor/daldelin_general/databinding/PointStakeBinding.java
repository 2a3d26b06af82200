/*
 * Binds the activity_point_stake layout, whose root is a RelativeLayout, to twenty-six typed
 * fields. inflate creates the tree and passes its root to bind. Twenty-three ids are required:
 * bind checks them in field order and throws, naming the first absent one, before anything is
 * built. The other three, barrierEnd, layoutStakePointSet and textViewTcmTip, are looked up
 * without a check. When they are missing the holder is still built with those fields null, so
 * callers must test them first.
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
import com.garnovex.daldelin.map.ar.LaserARFrameLayout;
import com.garnovex.daldelin.map.ar.PointStakeARFrameLayout;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.TSRightToolbarView;
import com.renvalor.daldelin_general.R;

public final class PointStakeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PointStakeARFrameLayout arFrameLayout;

  /**
   * Null whenever the bound tree has no view with this id; bind does not fail for it.
   */
  @Nullable
  public final Barrier barrierEnd;

  @NonNull
  public final FloatBallView btnCollect;

  @NonNull
  public final AppCompatImageButton buttonLoadWfs;

  @NonNull
  public final CommonInfoView commonInfoView;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final DirectionView directionView;

  @NonNull
  public final ImageView imDistanceOffset;

  @NonNull
  public final ImageView imLastPoint;

  @NonNull
  public final ImageView imNearPoint;

  @NonNull
  public final ImageView imNextPoint;

  @NonNull
  public final LaserARFrameLayout laserArFrameLayout;

  @NonNull
  public final LinearLayout layoutCompass;

  @NonNull
  public final RelativeLayout layoutMap;

  /**
   * Nullable for the same reason as barrierEnd: its absence never stops binding.
   */
  @Nullable
  public final LinearLayout layoutStakePointSet;

  @NonNull
  public final SurveyToolbarView leftToolBar;

  /**
   * Typed as plain View, so any view type under ll_top is accepted, and only View methods are
   * usable without a cast.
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
  public final TextView textViewLevelView;

  /**
   * Left null when the tree lacks textViewTcmTip.
   */
  @Nullable
  public final TextView textViewTcmTip;

  @NonNull
  public final TitleBarContainer titleBar;

  /**
   * Holds only the container view; any fragment placed in it is reached through a FragmentManager,
   * not through this binding.
   */
  @NonNull
  public final FragmentContainerView bradeLioToolFragment;

  @NonNull
  public final TSRightToolbarView tsRightToolbarView;

  @NonNull
  public final FrameLayout wfsContainer;

  private PointStakeBinding(@NonNull RelativeLayout rootView,
      @NonNull PointStakeARFrameLayout arFrameLayout, @Nullable Barrier barrierEnd,
      @NonNull FloatBallView btnCollect, @NonNull AppCompatImageButton buttonLoadWfs,
      @NonNull CommonInfoView commonInfoView, @NonNull CompassView compassView,
      @NonNull DirectionView directionView, @NonNull ImageView imDistanceOffset,
      @NonNull ImageView imLastPoint, @NonNull ImageView imNearPoint,
      @NonNull ImageView imNextPoint, @NonNull LaserARFrameLayout laserArFrameLayout,
      @NonNull LinearLayout layoutCompass, @NonNull RelativeLayout layoutMap,
      @Nullable LinearLayout layoutStakePointSet, @NonNull SurveyToolbarView leftToolBar,
      @NonNull View llTop, @NonNull SurvMapView mapView,
      @NonNull SurveyToolbarView rightToolBar, @NonNull StakeSidePanel sidePanel,
      @NonNull TextView textViewLevelView, @Nullable TextView textViewTcmTip,
      @NonNull TitleBarContainer titleBar,
      @NonNull FragmentContainerView bradeLioToolFragment,
      @NonNull TSRightToolbarView tsRightToolbarView, @NonNull FrameLayout wfsContainer) {
    this.rootView = rootView;
    this.arFrameLayout = arFrameLayout;
    this.barrierEnd = barrierEnd;
    this.btnCollect = btnCollect;
    this.buttonLoadWfs = buttonLoadWfs;
    this.commonInfoView = commonInfoView;
    this.compassView = compassView;
    this.directionView = directionView;
    this.imDistanceOffset = imDistanceOffset;
    this.imLastPoint = imLastPoint;
    this.imNearPoint = imNearPoint;
    this.imNextPoint = imNextPoint;
    this.laserArFrameLayout = laserArFrameLayout;
    this.layoutCompass = layoutCompass;
    this.layoutMap = layoutMap;
    this.layoutStakePointSet = layoutStakePointSet;
    this.leftToolBar = leftToolBar;
    this.llTop = llTop;
    this.mapView = mapView;
    this.rightToolBar = rightToolBar;
    this.sidePanel = sidePanel;
    this.textViewLevelView = textViewLevelView;
    this.textViewTcmTip = textViewTcmTip;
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
  public static PointStakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it. Otherwise
   * parent only supplies the layout params for the root.
   */
  @NonNull
  public static PointStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the RelativeLayout root itself rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_point_stake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout and that holds the twenty-three required ids.
   * The order of lookups sets which id the error names.
   */
  @NonNull
  public static PointStakeBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the first missing required view. Example: if arFrameLayout is
    // present, barrierEnd is absent and btnCollect is absent, barrierEnd does not stop the block.
    // The exit happens at btnCollect, so the message names that resource.
    missingId: {
      id = R.id.arFrameLayout;
      PointStakeARFrameLayout arFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (arFrameLayout == null) {
        break missingId;
      }

      id = R.id.barrierEnd;
      // There is no null check here. An absent barrierEnd stays null and the next line overwrites
      // id, so this id can never appear in the error.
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

      // The resource id is im_distance_offset while the field is imDistanceOffset; the error
      // message uses the resource form.
      id = R.id.im_distance_offset;
      ImageView imDistanceOffset = ViewBindings.findChildViewById(rootView, id);
      if (imDistanceOffset == null) {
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
      LaserARFrameLayout laserArFrameLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layout_stake_point_set;
      // Like barrierEnd, this lookup may return null without ending the block.
      LinearLayout layoutStakePointSet = ViewBindings.findChildViewById(rootView, id);

      id = R.id.leftToolBar;
      SurveyToolbarView leftToolBar = ViewBindings.findChildViewById(rootView, id);
      if (leftToolBar == null) {
        break missingId;
      }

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

      id = R.id.textViewLevelView;
      TextView textViewLevelView = ViewBindings.findChildViewById(rootView, id);
      if (textViewLevelView == null) {
        break missingId;
      }

      id = R.id.textViewTcmTip;
      // The last unchecked lookup; a null result passes straight to the constructor.
      TextView textViewTcmTip = ViewBindings.findChildViewById(rootView, id);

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

      // Arguments are positional and must follow the constructor's parameter order. Swapping two
      // of the same type, such as the four ImageViews or the two SurveyToolbarViews, would still
      // compile but would bind the wrong views. The cast fails if the root is not a
      // RelativeLayout.
      return new PointStakeBinding((RelativeLayout) rootView, arFrameLayout, barrierEnd, btnCollect,
          buttonLoadWfs, commonInfoView, compassView, directionView, imDistanceOffset, imLastPoint,
          imNearPoint, imNextPoint, laserArFrameLayout, layoutCompass, layoutMap,
          layoutStakePointSet, leftToolBar, llTop, mapView, rightToolBar, sidePanel,
          textViewLevelView, textViewTcmTip, titleBar, bradeLioToolFragment, tsRightToolbarView,
          wfsContainer);
    }
    // Only a required lookup that returned null leads here; getResourceName makes the int id
    // readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
