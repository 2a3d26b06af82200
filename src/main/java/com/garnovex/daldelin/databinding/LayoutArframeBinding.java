/*
 * Binds the layout_arframe layout, whose root must be a RelativeLayout, to twenty required child
 * views: two surface views, an overlay, a compass with its container, a side panel, a line-type
 * view, a scroll view, two layouts and ten image views. Inflation always goes through bind. bind
 * looks each child up by id in a fixed order and builds the binding only if all twenty are
 * present. Otherwise it throws with the resource name of the first id it could not find.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commonview.CadStakeLineTypeView;
import com.garnovex.daldelin.commonview.CompassView;
import com.garnovex.daldelin.commonview.StakeSidePanel;
import com.garnovex.daldelin.map.ar.ARSurfaceView;
import com.garnovex.daldelin.map.ar.CadOverlayView;

public final class LayoutArframeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.arView; this is a different view from surfaceView, which comes from
   * R.id.surface_view.
   */
  @NonNull
  public final ARSurfaceView arSurfaceView;

  /**
   * Bound from R.id.buttonShowToolAr.
   */
  @NonNull
  public final ImageView showToolButton;

  /**
   * Bound from R.id.cad_over_lay.
   */
  @NonNull
  public final CadOverlayView cadOverlayView;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final ImageView arImageView;

  @NonNull
  public final ImageView pointImageView;

  @NonNull
  public final ImageView redrawImageView;

  @NonNull
  public final ImageView settingImageView;

  @NonNull
  public final ImageView lastLineImageView;

  @NonNull
  public final ImageView lastPointImageView;

  @NonNull
  public final ImageView nearPointImageView;

  @NonNull
  public final ImageView nextLineImageView;

  @NonNull
  public final ImageView nextPointImageView;

  @NonNull
  public final LinearLayout compassLayout;

  @NonNull
  public final CadStakeLineTypeView lineTypeView;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Bound from R.id.scrollViewArBtnBar.
   */
  @NonNull
  public final ScrollView arButtonScrollView;

  /**
   * Bound from R.id.sidePanelAr.
   */
  @NonNull
  public final StakeSidePanel sidePanel;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Arguments follow the order in which bind looks the views up. Ten of them share the ImageView
   * type, so swapping two still compiles but binds fields to the wrong views.
   */
  private LayoutArframeBinding(@NonNull RelativeLayout rootView,
      @NonNull ARSurfaceView arSurfaceView, @NonNull ImageView showToolButton,
      @NonNull CadOverlayView cadOverlayView, @NonNull CompassView compassView,
      @NonNull ImageView arImageView, @NonNull ImageView pointImageView,
      @NonNull ImageView redrawImageView, @NonNull ImageView settingImageView,
      @NonNull ImageView lastLineImageView, @NonNull ImageView lastPointImageView,
      @NonNull ImageView nearPointImageView, @NonNull ImageView nextLineImageView,
      @NonNull ImageView nextPointImageView, @NonNull LinearLayout compassLayout,
      @NonNull CadStakeLineTypeView lineTypeView, @NonNull LinearLayout rightLayout,
      @NonNull LinearLayout topLayout, @NonNull ScrollView arButtonScrollView,
      @NonNull StakeSidePanel sidePanel, @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.arSurfaceView = arSurfaceView;
    this.showToolButton = showToolButton;
    this.cadOverlayView = cadOverlayView;
    this.compassView = compassView;
    this.arImageView = arImageView;
    this.pointImageView = pointImageView;
    this.redrawImageView = redrawImageView;
    this.settingImageView = settingImageView;
    this.lastLineImageView = lastLineImageView;
    this.lastPointImageView = lastPointImageView;
    this.nearPointImageView = nearPointImageView;
    this.nextLineImageView = nextLineImageView;
    this.nextPointImageView = nextPointImageView;
    this.compassLayout = compassLayout;
    this.lineTypeView = lineTypeView;
    this.rightLayout = rightLayout;
    this.topLayout = topLayout;
    this.arButtonScrollView = arButtonScrollView;
    this.sidePanel = sidePanel;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArframeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params during inflation but attachment is done
    // separately below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_arframe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArframeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // All twenty lookups sit in one labelled block: any null breaks out to the throw after it,
    // skipping the return, so a binding is built only when every view exists.
    missingId: {
      id = R.id.arView;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // an unrelated class throws ClassCastException rather than taking the missing-view path.
      ARSurfaceView arSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (arSurfaceView == null) {
        break missingId;
      }

      // Example: if arView is found but buttonShowToolAr is not, id holds R.id.buttonShowToolAr at
      // the break, so the message names that id. The remaining eighteen are never searched, so
      // only the first missing view is reported.
      id = R.id.buttonShowToolAr;
      ImageView showToolButton = ViewBindings.findChildViewById(rootView, id);
      if (showToolButton == null) {
        break missingId;
      }

      id = R.id.cad_over_lay;
      CadOverlayView cadOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (cadOverlayView == null) {
        break missingId;
      }

      id = R.id.compassView;
      CompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.img_ar;
      ImageView arImageView = ViewBindings.findChildViewById(rootView, id);
      if (arImageView == null) {
        break missingId;
      }

      id = R.id.img_point;
      ImageView pointImageView = ViewBindings.findChildViewById(rootView, id);
      if (pointImageView == null) {
        break missingId;
      }

      id = R.id.img_redraw;
      ImageView redrawImageView = ViewBindings.findChildViewById(rootView, id);
      if (redrawImageView == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView settingImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingImageView == null) {
        break missingId;
      }

      id = R.id.ivLastLine;
      ImageView lastLineImageView = ViewBindings.findChildViewById(rootView, id);
      if (lastLineImageView == null) {
        break missingId;
      }

      id = R.id.ivLastPoint;
      ImageView lastPointImageView = ViewBindings.findChildViewById(rootView, id);
      if (lastPointImageView == null) {
        break missingId;
      }

      id = R.id.ivNearPoint;
      ImageView nearPointImageView = ViewBindings.findChildViewById(rootView, id);
      if (nearPointImageView == null) {
        break missingId;
      }

      id = R.id.ivNextLine;
      ImageView nextLineImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextLineImageView == null) {
        break missingId;
      }

      id = R.id.ivNextPoint;
      ImageView nextPointImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextPointImageView == null) {
        break missingId;
      }

      id = R.id.layoutCompass;
      LinearLayout compassLayout = ViewBindings.findChildViewById(rootView, id);
      if (compassLayout == null) {
        break missingId;
      }

      id = R.id.lineTypeView;
      CadStakeLineTypeView lineTypeView = ViewBindings.findChildViewById(rootView, id);
      if (lineTypeView == null) {
        break missingId;
      }

      id = R.id.llRightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.scrollViewArBtnBar;
      ScrollView arButtonScrollView = ViewBindings.findChildViewById(rootView, id);
      if (arButtonScrollView == null) {
        break missingId;
      }

      id = R.id.sidePanelAr;
      StakeSidePanel sidePanel = ViewBindings.findChildViewById(rootView, id);
      if (sidePanel == null) {
        break missingId;
      }

      // Checked last, so a failure here means all nineteen earlier lookups succeeded.
      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new LayoutArframeBinding((RelativeLayout) rootView, arSurfaceView, showToolButton,
          cadOverlayView, compassView, arImageView, pointImageView, redrawImageView, settingImageView,
          lastLineImageView, lastPointImageView, nearPointImageView, nextLineImageView,
          nextPointImageView, compassLayout, lineTypeView, rightLayout, topLayout, arButtonScrollView,
          sidePanel, surfaceView);
    }
    // getResourceName turns the last id assigned above into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
