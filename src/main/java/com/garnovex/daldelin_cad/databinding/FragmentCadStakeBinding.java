/*
 * Gives typed access to the views of the fragment_cad_stake layout, whose root must be a
 * ConstraintLayout. The inflate overloads build the tree and hand its root to bind. bind looks up
 * fifteen children by id in a fixed order and takes contentLayout as the root itself. The first
 * absent id ends the lookups and is reported by its resource name; otherwise the private
 * constructor stores every view in a final field, so a returned binding has no null field.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.StakeoutTargetSelectToolBarView;
import com.garnovex.daldelin.commonview.CadStakeLineTypeView;
import com.garnovex.daldelin.commonview.CommonInfoView;
import com.garnovex.daldelin.commonview.CompassView;
import com.garnovex.daldelin.commonview.DirectionView;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.StakeSidePanel;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.map.ar.CadStakeARFrameLayout;
import com.garnovex.daldelin_cad.R;

public final class FragmentCadStakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CadStakeARFrameLayout arFrameLayout;

  @NonNull
  public final FloatBallView btnCollect;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final DirectionView directionView;

  @NonNull
  public final LinearLayout layoutCompass;

  @NonNull
  public final CadStakeLineTypeView lineTypeView;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Same object as rootView, exposed under a second name and never looked up by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final StakeSidePanel sidePanel;

  @NonNull
  public final LinearLayout stakeContainer;

  /**
   * The left and right toolbars share the SurveyToolbarView type but come from distinct ids, so
   * swapping the two ids in the layout swaps which field each widget lands in without any error.
   */
  @NonNull
  public final SurveyToolbarView stakeContainerLeftToolView;

  @NonNull
  public final SurveyToolbarView stakeContainerRightToolView;

  @NonNull
  public final StakeoutTargetSelectToolBarView stakeoutTargetSelectToolBarView;

  @NonNull
  public final CommonInfoView surveyInfoView;

  @NonNull
  public final TextView textViewLevelView;

  @NonNull
  public final FrameLayout viewContainer;

  /**
   * Private and reached only from bind once every lookup has succeeded; arguments are positional,
   * so their order must match the call in bind.
   */
  private FragmentCadStakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CadStakeARFrameLayout arFrameLayout, @NonNull FloatBallView btnCollect,
      @NonNull CompassView compassView, @NonNull DirectionView directionView,
      @NonNull LinearLayout layoutCompass, @NonNull CadStakeLineTypeView lineTypeView,
      @NonNull LinearLayout llTop, @NonNull ConstraintLayout contentLayout,
      @NonNull StakeSidePanel sidePanel, @NonNull LinearLayout stakeContainer,
      @NonNull SurveyToolbarView stakeContainerLeftToolView,
      @NonNull SurveyToolbarView stakeContainerRightToolView,
      @NonNull StakeoutTargetSelectToolBarView stakeoutTargetSelectToolBarView,
      @NonNull CommonInfoView surveyInfoView, @NonNull TextView textViewLevelView,
      @NonNull FrameLayout viewContainer) {
    this.rootView = rootView;
    this.arFrameLayout = arFrameLayout;
    this.btnCollect = btnCollect;
    this.compassView = compassView;
    this.directionView = directionView;
    this.layoutCompass = layoutCompass;
    this.lineTypeView = lineTypeView;
    this.llTop = llTop;
    this.contentLayout = contentLayout;
    this.sidePanel = sidePanel;
    this.stakeContainer = stakeContainer;
    this.stakeContainerLeftToolView = stakeContainerLeftToolView;
    this.stakeContainerRightToolView = stakeContainerRightToolView;
    this.stakeoutTargetSelectToolBarView = stakeoutTargetSelectToolBarView;
    this.surveyInfoView = surveyInfoView;
    this.textViewLevelView = textViewLevelView;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCadStakeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the returned root is detached and carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCadStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root rather than the parent; the parent, when
    // given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_cad_stake, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCadStakeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out with id set to that lookup's id; a full success returns
    // inside, so the lines after the block handle only failure.
    missingId: {
      id = R.id.arFrameLayout;
      // The assignment casts the generic result, so a child with this id but another class fails
      // with ClassCastException, not the missing-view message.
      CadStakeARFrameLayout arFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (arFrameLayout == null) {
        break missingId;
      }

      id = R.id.btnCollect;
      FloatBallView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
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

      id = R.id.lineTypeView;
      CadStakeLineTypeView lineTypeView = ViewBindings.findChildViewById(rootView, id);
      if (lineTypeView == null) {
        break missingId;
      }

      // The id is ll_top and the field is llTop; if this view is missing, the exception message
      // names ll_top, not the field.
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // No id check: the root is the content layout, and a root of another type throws
      // ClassCastException here, after the seven lookups above have passed.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.sidePanel;
      StakeSidePanel sidePanel = ViewBindings.findChildViewById(rootView, id);
      if (sidePanel == null) {
        break missingId;
      }

      id = R.id.stake_container;
      LinearLayout stakeContainer = ViewBindings.findChildViewById(rootView, id);
      if (stakeContainer == null) {
        break missingId;
      }

      id = R.id.stake_container_left_tool_view;
      SurveyToolbarView stakeContainerLeftToolView = ViewBindings.findChildViewById(rootView, id);
      if (stakeContainerLeftToolView == null) {
        break missingId;
      }

      id = R.id.stake_container_right_tool_view;
      SurveyToolbarView stakeContainerRightToolView = ViewBindings.findChildViewById(rootView, id);
      if (stakeContainerRightToolView == null) {
        break missingId;
      }

      id = R.id.stakeoutTargetSelectToolBarView;
      StakeoutTargetSelectToolBarView stakeoutTargetSelectToolBarView = ViewBindings.findChildViewById(rootView, id);
      if (stakeoutTargetSelectToolBarView == null) {
        break missingId;
      }

      id = R.id.surveyInfoView;
      CommonInfoView surveyInfoView = ViewBindings.findChildViewById(rootView, id);
      if (surveyInfoView == null) {
        break missingId;
      }

      id = R.id.textViewLevelView;
      TextView textViewLevelView = ViewBindings.findChildViewById(rootView, id);
      if (textViewLevelView == null) {
        break missingId;
      }

      id = R.id.view_container;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root is cast to
      // ConstraintLayout again, which cannot fail once the earlier cast has passed.
      return new FragmentCadStakeBinding((ConstraintLayout) rootView, arFrameLayout, btnCollect,
          compassView, directionView, layoutCompass, lineTypeView, llTop, contentLayout, sidePanel,
          stakeContainer, stakeContainerLeftToolView, stakeContainerRightToolView,
          stakeoutTargetSelectToolBarView, surveyInfoView, textViewLevelView, viewContainer);
    }
    // For example, a missing textViewLevelView leaves id at R.id.textViewLevelView, so the message
    // ends in id/textViewLevelView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
