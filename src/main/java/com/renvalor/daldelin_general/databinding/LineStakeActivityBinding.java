/*
 * Binds the views of the activity_line_stake layout to typed fields so callers can reach them
 * without repeated lookups. One of the inflate overloads turns the layout resource into a view
 * tree, adds it to a parent if asked, and hands the root to bind, which looks up each child by its
 * resource ID. bind checks each required child in a fixed order and stops at the first one absent,
 * throwing with that ID's resource name; only barrierEnd may be missing. A successful bind passes
 * every lookup to the private constructor, so an instance exists only for a complete tree.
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
import com.garnovex.daldelin.map.ar.LineStakeARFrameLayout;
import com.garnovex.daldelin.map.ar.LineStakeLaserARFrameLayout;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.TSRightToolbarView;
import com.renvalor.daldelin_general.R;

/**
 * Holds the root RelativeLayout plus one final field per child view, each set once in the
 * constructor, so a binding stays tied to the tree it was built from.
 */
public final class LineStakeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineStakeARFrameLayout arFrameLayout;

  /**
   * The only child that may be null, because bind stores whatever the barrierEnd lookup returns
   * without checking it; callers must null-check it before use.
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
  public final ImageView imLastLine;

  @NonNull
  public final ImageView imNextLine;

  @NonNull
  public final LineStakeLaserARFrameLayout laserArFrameLayout;

  @NonNull
  public final LinearLayout layoutCompass;

  @NonNull
  public final RelativeLayout layoutMap;

  @NonNull
  public final SurveyToolbarView leftToolBar;

  @NonNull
  public final LinearLayout llBottomToolBar;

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

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final FragmentContainerView bradeLioToolFragment;

  @NonNull
  public final TSRightToolbarView tsRightToolbarView;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final FrameLayout wfsContainer;

  /**
   * Private, so bind is the only way to get an instance, and bind has already confirmed every
   * parameter marked non-null; it just copies each argument into the field of the same name.
   */
  private LineStakeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LineStakeARFrameLayout arFrameLayout, @Nullable Barrier barrierEnd,
      @NonNull FloatBallView btnCollect, @NonNull AppCompatImageButton buttonLoadWfs,
      @NonNull FragmentContainerView cadStakeToolFragment, @NonNull CommonInfoView commonInfoView,
      @NonNull CompassView compassView, @NonNull DirectionView directionView,
      @NonNull ImageView imLastLine, @NonNull ImageView imNextLine,
      @NonNull LineStakeLaserARFrameLayout laserArFrameLayout, @NonNull LinearLayout layoutCompass,
      @NonNull RelativeLayout layoutMap, @NonNull SurveyToolbarView leftToolBar,
      @NonNull LinearLayout llBottomToolBar, @NonNull View llTop, @NonNull SurvMapView mapView,
      @NonNull SurveyToolbarView rightToolBar, @NonNull StakeSidePanel sidePanel,
      @NonNull TextView textViewLevelView, @NonNull TitleBarContainer titleBar,
      @NonNull FragmentContainerView bradeLioToolFragment,
      @NonNull TSRightToolbarView tsRightToolbarView, @NonNull View viewDivider,
      @NonNull FrameLayout wfsContainer) {
    this.rootView = rootView;
    this.arFrameLayout = arFrameLayout;
    this.barrierEnd = barrierEnd;
    this.btnCollect = btnCollect;
    this.buttonLoadWfs = buttonLoadWfs;
    this.cadStakeToolFragment = cadStakeToolFragment;
    this.commonInfoView = commonInfoView;
    this.compassView = compassView;
    this.directionView = directionView;
    this.imLastLine = imLastLine;
    this.imNextLine = imNextLine;
    this.laserArFrameLayout = laserArFrameLayout;
    this.layoutCompass = layoutCompass;
    this.layoutMap = layoutMap;
    this.leftToolBar = leftToolBar;
    this.llBottomToolBar = llBottomToolBar;
    this.llTop = llTop;
    this.mapView = mapView;
    this.rightToolBar = rightToolBar;
    this.sidePanel = sidePanel;
    this.textViewLevelView = textViewLevelView;
    this.titleBar = titleBar;
    this.bradeLioToolFragment = bradeLioToolFragment;
    this.tsRightToolbarView = tsRightToolbarView;
    this.viewDivider = viewDivider;
    this.wfsContainer = wfsContainer;
  }

  /**
   * Returns the same RelativeLayout that bind received, the top of the bound tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must place it themselves.
   */
  @NonNull
  public static LineStakeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView on it directly.
   */
  @NonNull
  public static LineStakeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving it detached, and makes inflate return the new root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_line_stake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child of rootView by ID in field order and either returns a binding holding all
   * of them or throws NullPointerException naming the first required ID not found; rootView must
   * also be a RelativeLayout for the final cast.
   */
  @NonNull
  public static LineStakeActivityBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID of the view that was
    // missing.
    int id;
    // The labeled block replaces nested ifs: any failed check breaks out to the error path below
    // the block, and reaching the return inside it means every required view was found.
    missingId: {
      id = R.id.arFrameLayout;
      LineStakeARFrameLayout arFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (arFrameLayout == null) {
        break missingId;
      }

      // No null check here, so a layout without barrierEnd still binds with a null field; the next
      // assignment overwrites id, so a missing barrier never appears in the error message.
      id = R.id.barrierEnd;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnCollect;
      FloatBallView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      // For example, if arFrameLayout and btnCollect are found but buttonLoadWfs is not, id stays
      // at R.id.buttonLoadWfs, the break skips every later lookup such as commonInfoView, and the
      // message names buttonLoadWfs.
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

      id = R.id.im_last_line;
      ImageView imLastLine = ViewBindings.findChildViewById(rootView, id);
      if (imLastLine == null) {
        break missingId;
      }

      id = R.id.im_next_line;
      ImageView imNextLine = ViewBindings.findChildViewById(rootView, id);
      if (imNextLine == null) {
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

      id = R.id.ll_bottom_tool_bar;
      LinearLayout llBottomToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomToolBar == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // Typed as plain View, so any kind of view carrying this ID passes the check.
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

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.wfsContainer;
      FrameLayout wfsContainer = ViewBindings.findChildViewById(rootView, id);
      if (wfsContainer == null) {
        break missingId;
      }

      // The cast comes only after all lookups pass, so a root of another type fails here with
      // ClassCastException rather than the missing-view error.
      return new LineStakeActivityBinding((RelativeLayout) rootView, arFrameLayout, barrierEnd,
          btnCollect, buttonLoadWfs, cadStakeToolFragment, commonInfoView, compassView,
          directionView, imLastLine, imNextLine, laserArFrameLayout, layoutCompass, layoutMap,
          leftToolBar, llBottomToolBar, llTop, mapView, rightToolBar, sidePanel, textViewLevelView,
          titleBar, bradeLioToolFragment, tsRightToolbarView, viewDivider, wfsContainer);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches it, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
