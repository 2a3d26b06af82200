/*
 * Holds typed references to the views of the gis_survey_activity layout: map view, left and right
 * toolbars, title bar, info view, float ball, level text, and a WFS container with its load
 * button. inflate creates the tree and passes the root to bind. bind looks up each required id in
 * turn and builds the binding only when all are present; otherwise it throws naming the first
 * missing id. The LinearLayout root is exposed twice, through getRoot and as contentLayout, so
 * both refer to the same view object.
 */
package app.binding;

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

import com.garnovex.gissurvey.R;
import com.garnovex.gissurvey.view.GISOperateToolbarView;
import com.garnovex.daldelin.commonview.CommonInfoView;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.map.view.SurvMapView;

public final class GisSurveyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.btnCollect, an id that does not match the field name.
   */
  @NonNull
  public final FloatBallView floatBall;

  /**
   * Found under R.id.buttonLoadWfs.
   */
  @NonNull
  public final AppCompatImageButton loadWfsButton;

  @NonNull
  public final CommonInfoView commonInfoView;

  @NonNull
  public final GISOperateToolbarView gisOperateToolbar;

  @NonNull
  public final SurveyToolbarView leftToolBar;

  @NonNull
  public final SurvMapView mapView;

  @NonNull
  public final SurveyToolbarView rightToolBar;

  /**
   * Not a separate child: bind assigns the root itself here, so changes to contentLayout affect
   * the whole layout returned by getRoot.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView textViewLevelView;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final FrameLayout wfsContainer;

  private GisSurveyActivityBinding(@NonNull LinearLayout rootView, @NonNull FloatBallView floatBall,
      @NonNull AppCompatImageButton loadWfsButton, @NonNull CommonInfoView commonInfoView,
      @NonNull GISOperateToolbarView gisOperateToolbar, @NonNull SurveyToolbarView leftToolBar,
      @NonNull SurvMapView mapView, @NonNull SurveyToolbarView rightToolBar,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView textViewLevelView,
      @NonNull TitleBarContainer titleBar, @NonNull FrameLayout wfsContainer) {
    this.rootView = rootView;
    this.floatBall = floatBall;
    this.loadWfsButton = loadWfsButton;
    this.commonInfoView = commonInfoView;
    this.gisOperateToolbar = gisOperateToolbar;
    this.leftToolBar = leftToolBar;
    this.mapView = mapView;
    this.rightToolBar = rightToolBar;
    this.contentLayout = contentLayout;
    this.textViewLevelView = textViewLevelView;
    this.titleBar = titleBar;
    this.wfsContainer = wfsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GisSurveyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GisSurveyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the view is inflated unattached so bind always gets the layout
    // root; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.gis_survey_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned before its lookup, so the error path reports the view that failed. Lookups
   * stop at the first null.
   */
  @NonNull
  public static GisSurveyActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCollect;
      FloatBallView floatBall = ViewBindings.findChildViewById(rootView, id);
      if (floatBall == null) {
        break missingId;
      }

      id = R.id.buttonLoadWfs;
      AppCompatImageButton loadWfsButton = ViewBindings.findChildViewById(rootView, id);
      if (loadWfsButton == null) {
        break missingId;
      }

      id = R.id.commonInfoView;
      CommonInfoView commonInfoView = ViewBindings.findChildViewById(rootView, id);
      if (commonInfoView == null) {
        break missingId;
      }

      id = R.id.gisOperateToolbar;
      GISOperateToolbarView gisOperateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gisOperateToolbar == null) {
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

      // No lookup and no null check here: the root is cast directly, so this step cannot trigger
      // the missing-id path. It would throw ClassCastException if the root were not a
      // LinearLayout. id is left unchanged and still holds R.id.rightToolBar until the next
      // assignment.
      LinearLayout contentLayout = (LinearLayout) rootView;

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

      id = R.id.wfsContainer;
      FrameLayout wfsContainer = ViewBindings.findChildViewById(rootView, id);
      if (wfsContainer == null) {
        break missingId;
      }

      return new GisSurveyActivityBinding((LinearLayout) rootView, floatBall, loadWfsButton,
          commonInfoView, gisOperateToolbar, leftToolBar, mapView, rightToolBar, contentLayout,
          textViewLevelView, titleBar, wfsContainer);
    }
    // The name comes from rootView's Resources. For example, if every view is present except
    // wfsContainer, id is R.id.wfsContainer and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
