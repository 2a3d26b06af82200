/*
 * Gives typed access to the views of the fragment_ts_stake_landscape layout, whose root is a
 * LinearLayout. It uses plain view binding: bind looks up every required child by ID, fails fast
 * with the ID of the first missing one, and then builds the instance through the private
 * constructor. inflate creates the view tree and then goes through bind, so both paths check the
 * same IDs. The included photo-survey layout is wrapped by its own binding class,
 * PhotoSurveyViewBinding, rather than kept as a bare View.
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

import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.databinding.PhotoSurveyViewBinding;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin.bradeLio.view.TsDataSurveyView;
import com.garnovex.daldelin.bradeLio.view.TsStakeInfoView;
import com.garnovex.bradelio.R;

/**
 * Final, with a private constructor: bind is the only way to build one, and it only succeeds when
 * every listed view is present.
 */
public final class FragmentTsStakeLandscapeBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; getRoot exposes it, and bind casts to this type, so a
   * layout whose root is not a LinearLayout throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout2;

  @NonNull
  public final ImageView imDistanceOffset;

  @NonNull
  public final ImageView imLastPoint;

  @NonNull
  public final ImageView imNearPoint;

  @NonNull
  public final ImageView imNextPoint;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout lyMap;

  @NonNull
  public final LinearLayout lyPointChange;

  @NonNull
  public final SurvMapView mapView;

  /**
   * A FragmentContainerView, so it hosts a fragment added by a FragmentManager rather than drawing
   * content itself.
   */
  @NonNull
  public final FragmentContainerView bradeLioToolFragment;

  @NonNull
  public final TsDataSurveyView tsDataSurveyView;

  @NonNull
  public final SurveyToolbarView tsRightToolbarView;

  @NonNull
  public final TsStakeInfoView tsStakeInfoView;

  /**
   * Binding of the included photo-survey layout; its fields reach that layout's children.
   */
  @NonNull
  public final PhotoSurveyViewBinding viewPhotoSurvey;

  /**
   * Only stores the references; all lookups and null checks happen in bind before this is called.
   */
  private FragmentTsStakeLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLinearlayout bottomLinearlayout,
      @NonNull BottomLinearlayout bottomLinearlayout2, @NonNull ImageView imDistanceOffset,
      @NonNull ImageView imLastPoint, @NonNull ImageView imNearPoint,
      @NonNull ImageView imNextPoint, @NonNull ImageView ivShow, @NonNull LinearLayout lyMap,
      @NonNull LinearLayout lyPointChange, @NonNull SurvMapView mapView,
      @NonNull FragmentContainerView bradeLioToolFragment,
      @NonNull TsDataSurveyView tsDataSurveyView, @NonNull SurveyToolbarView tsRightToolbarView,
      @NonNull TsStakeInfoView tsStakeInfoView, @NonNull PhotoSurveyViewBinding viewPhotoSurvey) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.bottomLinearlayout2 = bottomLinearlayout2;
    this.imDistanceOffset = imDistanceOffset;
    this.imLastPoint = imLastPoint;
    this.imNearPoint = imNearPoint;
    this.imNextPoint = imNextPoint;
    this.ivShow = ivShow;
    this.lyMap = lyMap;
    this.lyPointChange = lyPointChange;
    this.mapView = mapView;
    this.bradeLioToolFragment = bradeLioToolFragment;
    this.tsDataSurveyView = tsDataSurveyView;
    this.tsRightToolbarView = tsRightToolbarView;
    this.tsStakeInfoView = tsStakeInfoView;
    this.viewPhotoSurvey = viewPhotoSurvey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, which is the top view of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentTsStakeLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTsStakeLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so that root is the layout's
    // own top view rather than the parent. The parent still supplies layout params for that view.
    View root = inflater.inflate(R.layout.fragment_ts_stake_landscape, parent, false);
    // Adding by hand keeps the returned root correct. If attachToParent is true, parent must be
    // non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout missing a required ID fails here.
    return bind(root);
  }

  @NonNull
  public static FragmentTsStakeLandscapeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below. The id
    // variable still holds the ID that was being looked up at that moment.
    missingId: {
      id = R.id.bottomLinearlayout;
      // findChildViewById searches the views below rootView for the ID and returns null when none
      // matches.
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayout == null) {
        break missingId;
      }

      id = R.id.bottomLinearlayout2;
      BottomLinearlayout bottomLinearlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayout2 == null) {
        break missingId;
      }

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

      id = R.id.lyPointChange;
      LinearLayout lyPointChange = ViewBindings.findChildViewById(rootView, id);
      if (lyPointChange == null) {
        break missingId;
      }

      id = R.id.mapView;
      SurvMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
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

      id = R.id.tsStakeInfoView;
      TsStakeInfoView tsStakeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (tsStakeInfoView == null) {
        break missingId;
      }

      id = R.id.viewPhotoSurvey;
      // Looked up as a plain View because it is the root of an included layout; it is wrapped in
      // its own binding below.
      View viewPhotoSurvey = ViewBindings.findChildViewById(rootView, id);
      if (viewPhotoSurvey == null) {
        break missingId;
      }
      // PhotoSurveyViewBinding.bind runs its own required-view checks on the included layout and
      // can throw for that layout's IDs.
      PhotoSurveyViewBinding binding_viewPhotoSurvey = PhotoSurveyViewBinding.bind(viewPhotoSurvey);

      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // LinearLayout.
      return new FragmentTsStakeLandscapeBinding((LinearLayout) rootView, bottomLinearlayout,
          bottomLinearlayout2, imDistanceOffset, imLastPoint, imNearPoint, imNextPoint, ivShow,
          lyMap, lyPointChange, mapView, bradeLioToolFragment, tsDataSurveyView,
          tsRightToolbarView, tsStakeInfoView, binding_viewPhotoSurvey);
    }
    // Turns the numeric ID into its resource name, which has the form package:id/name, so the
    // message points at the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name; nothing of the partly found views is kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
