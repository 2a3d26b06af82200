/*
 * Exposes the views of the activity_road_design_four_survey layout as typed fields on a
 * LinearLayout root: a SurvMapView, two SurveyToolbarView instances, a FloatBallView, six
 * ImageButtons, a CommonInfoView, frame containers and a TitleBarContainer. The inflate methods
 * inflate that layout and pass the root to bind. bind looks up sixteen ids in a fixed order and
 * throws on the first one absent, naming it. Only a complete set reaches the private constructor,
 * so every public field of a returned binding is non-null and points into the tree under getRoot.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.commonview.CommonInfoView;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin_road.R;

public final class RoadDesignFourSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addedStake;

  @NonNull
  public final ImageButton addedStakeOne;

  @NonNull
  public final FloatBallView btnCollect;

  @NonNull
  public final AppCompatImageButton buttonLoadWfs;

  @NonNull
  public final CommonInfoView commonInfoView;

  @NonNull
  public final SurveyToolbarView leftToolBar;

  @NonNull
  public final FrameLayout bottomToolBar;

  @NonNull
  public final SurvMapView mapView;

  @NonNull
  public final SurveyToolbarView rightToolBar;

  @NonNull
  public final ImageButton stakeLastPoint;

  @NonNull
  public final ImageButton stakeLastSection;

  @NonNull
  public final ImageButton stakeNextPoint;

  @NonNull
  public final ImageButton stakeNextSection;

  @NonNull
  public final AppCompatTextView textViewLevelView;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final FrameLayout wfsContainer;

  private RoadDesignFourSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addedStake, @NonNull ImageButton addedStakeOne,
      @NonNull FloatBallView btnCollect, @NonNull AppCompatImageButton buttonLoadWfs,
      @NonNull CommonInfoView commonInfoView, @NonNull SurveyToolbarView leftToolBar,
      @NonNull FrameLayout bottomToolBar, @NonNull SurvMapView mapView,
      @NonNull SurveyToolbarView rightToolBar, @NonNull ImageButton stakeLastPoint,
      @NonNull ImageButton stakeLastSection, @NonNull ImageButton stakeNextPoint,
      @NonNull ImageButton stakeNextSection, @NonNull AppCompatTextView textViewLevelView,
      @NonNull TitleBarContainer titleBar, @NonNull FrameLayout wfsContainer) {
    // Only stores references. Each parameter arrives already non-null because bind breaks out
    // before construction on any failed lookup.
    this.rootView = rootView;
    this.addedStake = addedStake;
    this.addedStakeOne = addedStakeOne;
    this.btnCollect = btnCollect;
    this.buttonLoadWfs = buttonLoadWfs;
    this.commonInfoView = commonInfoView;
    this.leftToolBar = leftToolBar;
    this.bottomToolBar = bottomToolBar;
    this.mapView = mapView;
    this.rightToolBar = rightToolBar;
    this.stakeLastPoint = stakeLastPoint;
    this.stakeLastSection = stakeLastSection;
    this.stakeNextPoint = stakeNextPoint;
    this.stakeNextSection = stakeNextSection;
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
  public static RoadDesignFourSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadDesignFourSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Ties this class to activity_road_design_four_survey, whose name differs from the class name.
    // Inflation is unattached, with addView only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_road_design_four_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadDesignFourSurveyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // All sixteen lookups share one id variable. The value left in it at a break is the id whose
    // lookup returned null, and ids after it are not checked.
    missingId: {
      id = R.id.addedStake;
      // The lookup result is cast to the local's declared type. A view with this id but an
      // incompatible class throws ClassCastException here instead of the missing-view error.
      ImageButton addedStake = ViewBindings.findChildViewById(rootView, id);
      if (addedStake == null) {
        break missingId;
      }

      id = R.id.addedStakeOne;
      ImageButton addedStakeOne = ViewBindings.findChildViewById(rootView, id);
      if (addedStakeOne == null) {
        break missingId;
      }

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

      id = R.id.leftToolBar;
      SurveyToolbarView leftToolBar = ViewBindings.findChildViewById(rootView, id);
      if (leftToolBar == null) {
        break missingId;
      }

      // bottomToolBar is filled from the id ll_bottom_tool_bar, so a search of the layout must use
      // that id, not the field name.
      id = R.id.ll_bottom_tool_bar;
      FrameLayout bottomToolBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolBar == null) {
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

      id = R.id.stakeLastPoint;
      ImageButton stakeLastPoint = ViewBindings.findChildViewById(rootView, id);
      if (stakeLastPoint == null) {
        break missingId;
      }

      id = R.id.stakeLastSection;
      ImageButton stakeLastSection = ViewBindings.findChildViewById(rootView, id);
      if (stakeLastSection == null) {
        break missingId;
      }

      id = R.id.stakeNextPoint;
      ImageButton stakeNextPoint = ViewBindings.findChildViewById(rootView, id);
      if (stakeNextPoint == null) {
        break missingId;
      }

      id = R.id.stakeNextSection;
      ImageButton stakeNextSection = ViewBindings.findChildViewById(rootView, id);
      if (stakeNextSection == null) {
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

      id = R.id.wfsContainer;
      FrameLayout wfsContainer = ViewBindings.findChildViewById(rootView, id);
      if (wfsContainer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several parameters share a type,
      // such as the six ImageButtons and the two SurveyToolbarView values, so swapping two of them
      // would still compile but bind the wrong views.
      return new RoadDesignFourSurveyBinding((LinearLayout) rootView, addedStake, addedStakeOne,
          btnCollect, buttonLoadWfs, commonInfoView, leftToolBar, bottomToolBar, mapView,
          rightToolBar, stakeLastPoint, stakeLastSection, stakeNextPoint, stakeNextSection,
          textViewLevelView, titleBar, wfsContainer);
    }
    // Resolves the failing id to its resource name, so the message identifies which layout entry
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
