/*
 * Binds the fragment_cad_stake_ts layout by inflating it, or by taking an already inflated root,
 * then looking up fifteen child views by id. It keeps them, with the root, in public final fields
 * so callers reach them without repeated lookups. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor. As a result, an instance exists only after every
 * required view has been found. A layout that lacks any required id, or whose root is not a
 * ConstraintLayout, fails inside bind rather than later when a field is used.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.StakeoutTargetSelectToolBarView;
import com.garnovex.daldelin.commonview.CadStakeLineTypeView;
import com.garnovex.daldelin.commonview.CommonInfoView;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.StakeSidePanel;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.bradeLio.view.TSRightToolbarView;
import com.garnovex.daldelin_cad.R;

public final class FragmentCadStakeTsBinding implements ViewBinding {
  /**
   * Same object as rootLayout; typed as ConstraintLayout because bind casts the root to that class
   * before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatBallView btnCollect;

  @NonNull
  public final CadStakeLineTypeView lineTypeView;

  @NonNull
  public final LinearLayout llLeftTool;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StakeSidePanel sidePanel;

  @NonNull
  public final LinearLayout stakeContainer;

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
  public final TextView textViewTcmTip;

  @NonNull
  public final FragmentContainerView bradeLioToolFragment;

  @NonNull
  public final TSRightToolbarView tsRightToolbarView;

  @NonNull
  public final FrameLayout viewContainer;

  /**
   * Private, so the only way to get an instance is through bind, after each argument has been
   * checked for null there.
   */
  private FragmentCadStakeTsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatBallView btnCollect, @NonNull CadStakeLineTypeView lineTypeView,
      @NonNull LinearLayout llLeftTool, @NonNull LinearLayout llTop,
      @NonNull ConstraintLayout rootLayout, @NonNull StakeSidePanel sidePanel,
      @NonNull LinearLayout stakeContainer, @NonNull SurveyToolbarView stakeContainerLeftToolView,
      @NonNull SurveyToolbarView stakeContainerRightToolView,
      @NonNull StakeoutTargetSelectToolBarView stakeoutTargetSelectToolBarView,
      @NonNull CommonInfoView surveyInfoView, @NonNull TextView textViewLevelView,
      @NonNull TextView textViewTcmTip, @NonNull FragmentContainerView bradeLioToolFragment,
      @NonNull TSRightToolbarView tsRightToolbarView, @NonNull FrameLayout viewContainer) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.lineTypeView = lineTypeView;
    this.llLeftTool = llLeftTool;
    this.llTop = llTop;
    this.rootLayout = rootLayout;
    this.sidePanel = sidePanel;
    this.stakeContainer = stakeContainer;
    this.stakeContainerLeftToolView = stakeContainerLeftToolView;
    this.stakeContainerRightToolView = stakeContainerRightToolView;
    this.stakeoutTargetSelectToolBarView = stakeoutTargetSelectToolBarView;
    this.surveyInfoView = surveyInfoView;
    this.textViewLevelView = textViewLevelView;
    this.textViewTcmTip = textViewTcmTip;
    this.bradeLioToolFragment = bradeLioToolFragment;
    this.tsRightToolbarView = tsRightToolbarView;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies the ViewBinding contract by returning the top-level view the whole layout hangs
    // from.
    return rootView;
  }

  @NonNull
  public static FragmentCadStakeTsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCadStakeTsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot is
    // forced false so the call returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_cad_stake_ts, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start from the root, not from parent, so bind behaves the same whether or not the
    // root was just attached.
    return bind(root);
  }

  @NonNull
  public static FragmentCadStakeTsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Because id is set before each lookup, the reported view is the first missing one in this
    // order; for example, if both sidePanel and viewContainer are absent, the exception names
    // sidePanel.
    missingId: {
      id = R.id.btnCollect;
      FloatBallView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.lineTypeView;
      CadStakeLineTypeView lineTypeView = ViewBindings.findChildViewById(rootView, id);
      if (lineTypeView == null) {
        break missingId;
      }

      id = R.id.ll_left_tool;
      LinearLayout llLeftTool = ViewBindings.findChildViewById(rootView, id);
      if (llLeftTool == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The root is cast instead of searched for; a root of another class throws
      // ClassCastException here, before the later ids are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      id = R.id.textViewTcmTip;
      TextView textViewTcmTip = ViewBindings.findChildViewById(rootView, id);
      if (textViewTcmTip == null) {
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

      id = R.id.view_container;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as rootLayout.
      return new FragmentCadStakeTsBinding((ConstraintLayout) rootView, btnCollect, lineTypeView,
          llLeftTool, llTop, rootLayout, sidePanel, stakeContainer, stakeContainerLeftToolView,
          stakeContainerRightToolView, stakeoutTargetSelectToolBarView, surveyInfoView,
          textViewLevelView, textViewTcmTip, bradeLioToolFragment, tsRightToolbarView,
          viewContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
