/*
 * Gives typed access to the views of the fragment_cad_stake_airborne layout, whose root must be a
 * ConstraintLayout. Both inflate overloads produce the tree and call bind. bind resolves fourteen
 * children by id in a fixed order, takes contentLayout as the root itself, and wraps the included
 * viewPhotoSurvey view in its own PhotoSurveyViewBinding. The first missing id stops the lookups
 * and is reported by resource name; otherwise every field is set once through the private
 * constructor, so no field of a returned binding is null.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.StakeoutTargetSelectToolBarView;
import com.garnovex.daldelin.commonview.CadStakeLineTypeView;
import com.garnovex.daldelin.commonview.DirectionView;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.databinding.PhotoSurveyViewBinding;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin.bradeLio.view.TsDataSurveyView;
import com.garnovex.daldelin.bradeLio.view.TsStakeInfoView;
import com.garnovex.daldelin_cad.R;

public final class FragmentCadStakeAirborneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final FloatBallView btnCollect;

  @NonNull
  public final DirectionView directionView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout landStakeContainer;

  @NonNull
  public final CadStakeLineTypeView lineTypeView;

  @NonNull
  public final LinearLayout lyMap;

  /**
   * Refers to the same object as rootView; bind assigns it from a cast of the root, not from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final StakeoutTargetSelectToolBarView stakeoutTargetSelectToolBarView;

  @NonNull
  public final FragmentContainerView bradeLioToolFragment3;

  @NonNull
  public final TsDataSurveyView tsDataSurveyView;

  @NonNull
  public final SurveyToolbarView tsRightToolbarView1;

  @NonNull
  public final TsStakeInfoView tsStakeInfoView;

  @NonNull
  public final FrameLayout viewContainer;

  /**
   * Holds a nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final PhotoSurveyViewBinding viewPhotoSurvey;

  /**
   * Private, so the only path to an instance is bind after all lookups succeed; arguments are
   * positional and their order must match the call in bind.
   */
  private FragmentCadStakeAirborneBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLinearlayout bottomLinearlayout, @NonNull FloatBallView btnCollect,
      @NonNull DirectionView directionView, @NonNull ImageView ivShow,
      @NonNull LinearLayout landStakeContainer, @NonNull CadStakeLineTypeView lineTypeView,
      @NonNull LinearLayout lyMap, @NonNull ConstraintLayout contentLayout,
      @NonNull StakeoutTargetSelectToolBarView stakeoutTargetSelectToolBarView,
      @NonNull FragmentContainerView bradeLioToolFragment3,
      @NonNull TsDataSurveyView tsDataSurveyView, @NonNull SurveyToolbarView tsRightToolbarView1,
      @NonNull TsStakeInfoView tsStakeInfoView, @NonNull FrameLayout viewContainer,
      @NonNull PhotoSurveyViewBinding viewPhotoSurvey) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.btnCollect = btnCollect;
    this.directionView = directionView;
    this.ivShow = ivShow;
    this.landStakeContainer = landStakeContainer;
    this.lineTypeView = lineTypeView;
    this.lyMap = lyMap;
    this.contentLayout = contentLayout;
    this.stakeoutTargetSelectToolBarView = stakeoutTargetSelectToolBarView;
    this.bradeLioToolFragment3 = bradeLioToolFragment3;
    this.tsDataSurveyView = tsDataSurveyView;
    this.tsRightToolbarView1 = tsRightToolbarView1;
    this.tsStakeInfoView = tsStakeInfoView;
    this.viewContainer = viewContainer;
    this.viewPhotoSurvey = viewPhotoSurvey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCadStakeAirborneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCadStakeAirborneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout root, not the parent; the
    // parent, if given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_cad_stake_airborne, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCadStakeAirborneBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id left at the failing id; success
    // returns inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.bottomLinearlayout;
      // The generic return is cast by assignment, so a child with a matching id but a different
      // class throws ClassCastException here instead of the missing-view message.
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayout == null) {
        break missingId;
      }

      id = R.id.btnCollect;
      FloatBallView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.directionView;
      DirectionView directionView = ViewBindings.findChildViewById(rootView, id);
      if (directionView == null) {
        break missingId;
      }

      id = R.id.ivShow;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.landStakeContainer;
      LinearLayout landStakeContainer = ViewBindings.findChildViewById(rootView, id);
      if (landStakeContainer == null) {
        break missingId;
      }

      id = R.id.lineTypeView;
      CadStakeLineTypeView lineTypeView = ViewBindings.findChildViewById(rootView, id);
      if (lineTypeView == null) {
        break missingId;
      }

      id = R.id.lyMap;
      LinearLayout lyMap = ViewBindings.findChildViewById(rootView, id);
      if (lyMap == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is the content layout. A root that is
      // not a ConstraintLayout throws ClassCastException at this cast, after the seven earlier
      // lookups have passed.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.stakeoutTargetSelectToolBarView;
      StakeoutTargetSelectToolBarView stakeoutTargetSelectToolBarView = ViewBindings.findChildViewById(rootView, id);
      if (stakeoutTargetSelectToolBarView == null) {
        break missingId;
      }

      id = R.id.bradeLioToolFragment3;
      FragmentContainerView bradeLioToolFragment3 = ViewBindings.findChildViewById(rootView, id);
      if (bradeLioToolFragment3 == null) {
        break missingId;
      }

      id = R.id.tsDataSurveyView;
      TsDataSurveyView tsDataSurveyView = ViewBindings.findChildViewById(rootView, id);
      if (tsDataSurveyView == null) {
        break missingId;
      }

      id = R.id.tsRightToolbarView1;
      SurveyToolbarView tsRightToolbarView1 = ViewBindings.findChildViewById(rootView, id);
      if (tsRightToolbarView1 == null) {
        break missingId;
      }

      id = R.id.tsStakeInfoView;
      TsStakeInfoView tsStakeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (tsStakeInfoView == null) {
        break missingId;
      }

      // The resource id is view_container while the field is viewContainer, so an error for this
      // view names view_container.
      id = R.id.view_container;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.viewPhotoSurvey;
      // Looked up as a plain View because the child is handed to PhotoSurveyViewBinding rather
      // than stored directly; only its presence is checked here.
      View viewPhotoSurvey = ViewBindings.findChildViewById(rootView, id);
      if (viewPhotoSurvey == null) {
        break missingId;
      }
      // Any exception thrown while binding the included view propagates out of this method
      // unchanged and is not turned into the missing-view message below.
      PhotoSurveyViewBinding binding_viewPhotoSurvey = PhotoSurveyViewBinding.bind(viewPhotoSurvey);

      return new FragmentCadStakeAirborneBinding((ConstraintLayout) rootView, bottomLinearlayout,
          btnCollect, directionView, ivShow, landStakeContainer, lineTypeView, lyMap, contentLayout,
          stakeoutTargetSelectToolBarView, bradeLioToolFragment3, tsDataSurveyView, tsRightToolbarView1,
          tsStakeInfoView, viewContainer, binding_viewPhotoSurvey);
    }
    // getResourceName returns package:type/entry, so if tsStakeInfoView is missing the message
    // ends in id/tsStakeInfoView, naming the resource rather than the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
