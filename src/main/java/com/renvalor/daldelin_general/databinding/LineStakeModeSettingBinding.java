/*
 * Wraps the activity_line_stake_mode_setting layout, rooted at a LinearLayout, in an object with
 * one typed field per child with an id: setting bars, switches, layouts, text views, a title bar
 * and optional bottom controls. inflate creates the view unattached, adds it to the parent only on
 * request, then calls bind. bind looks the children up in field order. Seventeen lookups are
 * required and stop at the first miss with a NullPointerException naming that id. Three (the
 * complete button, bottomLinearlayout and tvRangeKey) are optional and leave their fields null
 * when absent.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, and their fields never change
 * after construction.
 */
public final class LineStakeModeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields marked NonNull are each checked in bind before construction, so callers can use them
   * without null checks.
   */
  @NonNull
  public final SettingItemSelectDialogBar activityLineStake2dVerticalReference;

  @NonNull
  public final SettingItemEditTextBar activityLineStake3dSlope;

  @NonNull
  public final SettingItemEditTextBar activityLineStake3dStartPointHeight;

  @NonNull
  public final SettingItemEditTextBar activityLineStakeMileage;

  @NonNull
  public final CustomSwitch activityLineStakeMode;

  /**
   * Null when the inflated layout has no view with this id; callers must check before use.
   */
  @Nullable
  public final Button activityLineStakeModeBtComplete;

  @NonNull
  public final SettingItemSelectDialogBar activityLineStakeModeCalculate;

  @NonNull
  public final SettingItemSelectDialogBar activityLineStakeModeDistance;

  @NonNull
  public final LinearLayout activityLineStakeModeLayout;

  @NonNull
  public final SettingItemEditTextBar activityLineStakeModeSlope;

  @NonNull
  public final SettingItemSelectDialogBar activityLineStakeModeSpace;

  @NonNull
  public final CustomSwitch activityLineStakeNearby;

  @NonNull
  public final LinearLayout activityLineStakeNearbyLayout;

  @NonNull
  public final TextView activityLineStakeRange;

  @NonNull
  public final CustomSwitch activityLineStakeSaveCalculatedPoints;

  @NonNull
  public final SettingItemEditTextBar activityLineStakeSaveStartNaming;

  /**
   * Optional like the complete button: null when the layout lacks this id.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final SettingItemSelectDialogBar sdialogLineMode;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Optional: bind reads it without checking, so it is null when the layout lacks this id.
   */
  @Nullable
  public final TextView tvRangeKey;

  /**
   * Parameter order must match the argument list in bind. Many parameters share a type
   * (SettingItemEditTextBar, SettingItemSelectDialogBar, CustomSwitch, LinearLayout), so swapping
   * two of the same type still compiles but binds the wrong views.
   */
  private LineStakeModeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSelectDialogBar activityLineStake2dVerticalReference,
      @NonNull SettingItemEditTextBar activityLineStake3dSlope,
      @NonNull SettingItemEditTextBar activityLineStake3dStartPointHeight,
      @NonNull SettingItemEditTextBar activityLineStakeMileage,
      @NonNull CustomSwitch activityLineStakeMode,
      @Nullable Button activityLineStakeModeBtComplete,
      @NonNull SettingItemSelectDialogBar activityLineStakeModeCalculate,
      @NonNull SettingItemSelectDialogBar activityLineStakeModeDistance,
      @NonNull LinearLayout activityLineStakeModeLayout,
      @NonNull SettingItemEditTextBar activityLineStakeModeSlope,
      @NonNull SettingItemSelectDialogBar activityLineStakeModeSpace,
      @NonNull CustomSwitch activityLineStakeNearby,
      @NonNull LinearLayout activityLineStakeNearbyLayout, @NonNull TextView activityLineStakeRange,
      @NonNull CustomSwitch activityLineStakeSaveCalculatedPoints,
      @NonNull SettingItemEditTextBar activityLineStakeSaveStartNaming,
      @Nullable BottomLinearlayout bottomLinearlayout,
      @NonNull SettingItemSelectDialogBar sdialogLineMode, @NonNull CustomTitleBar titleBar,
      @Nullable TextView tvRangeKey) {
    this.rootView = rootView;
    this.activityLineStake2dVerticalReference = activityLineStake2dVerticalReference;
    this.activityLineStake3dSlope = activityLineStake3dSlope;
    this.activityLineStake3dStartPointHeight = activityLineStake3dStartPointHeight;
    this.activityLineStakeMileage = activityLineStakeMileage;
    this.activityLineStakeMode = activityLineStakeMode;
    this.activityLineStakeModeBtComplete = activityLineStakeModeBtComplete;
    this.activityLineStakeModeCalculate = activityLineStakeModeCalculate;
    this.activityLineStakeModeDistance = activityLineStakeModeDistance;
    this.activityLineStakeModeLayout = activityLineStakeModeLayout;
    this.activityLineStakeModeSlope = activityLineStakeModeSlope;
    this.activityLineStakeModeSpace = activityLineStakeModeSpace;
    this.activityLineStakeNearby = activityLineStakeNearby;
    this.activityLineStakeNearbyLayout = activityLineStakeNearbyLayout;
    this.activityLineStakeRange = activityLineStakeRange;
    this.activityLineStakeSaveCalculatedPoints = activityLineStakeSaveCalculatedPoints;
    this.activityLineStakeSaveStartNaming = activityLineStakeSaveStartNaming;
    this.bottomLinearlayout = bottomLinearlayout;
    this.sdialogLineMode = sdialogLineMode;
    this.titleBar = titleBar;
    this.tvRangeKey = tvRangeKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the root view, not any parent passed to
    // inflate.
    return rootView;
  }

  @NonNull
  public static LineStakeModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineStakeModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params and the result is
    // the layout's own root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_line_stake_mode_setting, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineStakeModeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each required lookup stores its id in id before searching, and a null result
    // breaks out so the code after the block can name the missing view.
    missingId: {
      // The first required check; if several views are missing, only the earliest in this order is
      // reported.
      id = R.id.activity_line_stake_2d_vertical_reference;
      SettingItemSelectDialogBar activityLineStake2dVerticalReference = (SettingItemSelectDialogBar) ViewBindings.findChildViewById(rootView, id);
      if (activityLineStake2dVerticalReference == null) {
        break missingId;
      }

      id = R.id.activity_line_stake_3d_slope;
      SettingItemEditTextBar activityLineStake3dSlope = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      if (activityLineStake3dSlope == null) {
        break missingId;
      }

      id = R.id.activity_line_stake_3d_start_point_height;
      SettingItemEditTextBar activityLineStake3dStartPointHeight = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      if (activityLineStake3dStartPointHeight == null) {
        break missingId;
      }

      id = R.id.activity_line_stake_mileage;
      SettingItemEditTextBar activityLineStakeMileage = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      if (activityLineStakeMileage == null) {
        break missingId;
      }

      id = R.id.activity_line_stake_mode;
      CustomSwitch activityLineStakeMode = (CustomSwitch) ViewBindings.findChildViewById(rootView, id);
      if (activityLineStakeMode == null) {
        break missingId;
      }

      // Optional lookup: id is not updated and there is no break, so this view can never be the
      // one reported, and a null result is passed on unchanged.
      Button activityLineStakeModeBtComplete = (Button) ViewBindings.findChildViewById(rootView,
          R.id.activity_line_stake_mode_btComplete);

      // id is reassigned here, so a later break names this view rather than an earlier one.
      id = R.id.activity_line_stake_mode_calculate;
      SettingItemSelectDialogBar activityLineStakeModeCalculate = (SettingItemSelectDialogBar) ViewBindings.findChildViewById(rootView, id);
      if (activityLineStakeModeCalculate == null) {
        break missingId;
      }

      id = R.id.activity_line_stake_mode_distance;
      SettingItemSelectDialogBar activityLineStakeModeDistance = (SettingItemSelectDialogBar) ViewBindings.findChildViewById(rootView, id);
      if (activityLineStakeModeDistance == null) {
        break missingId;
      }

      id = R.id.activity_line_stake_mode_layout;
      LinearLayout activityLineStakeModeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityLineStakeModeLayout == null) {
        break missingId;
      }

      id = R.id.activity_line_stake_mode_slope;
      SettingItemEditTextBar activityLineStakeModeSlope = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      if (activityLineStakeModeSlope == null) {
        break missingId;
      }

      id = R.id.activity_line_stake_mode_space;
      SettingItemSelectDialogBar activityLineStakeModeSpace = (SettingItemSelectDialogBar) ViewBindings.findChildViewById(rootView, id);
      if (activityLineStakeModeSpace == null) {
        break missingId;
      }

      id = R.id.activity_line_stake_nearby;
      CustomSwitch activityLineStakeNearby = (CustomSwitch) ViewBindings.findChildViewById(rootView, id);
      if (activityLineStakeNearby == null) {
        break missingId;
      }

      id = R.id.activity_line_stake_nearby_layout;
      LinearLayout activityLineStakeNearbyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityLineStakeNearbyLayout == null) {
        break missingId;
      }

      id = R.id.activity_line_stake_range;
      TextView activityLineStakeRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityLineStakeRange == null) {
        break missingId;
      }

      id = R.id.activity_line_stake_save_calculated_points;
      CustomSwitch activityLineStakeSaveCalculatedPoints = (CustomSwitch) ViewBindings.findChildViewById(rootView, id);
      if (activityLineStakeSaveCalculatedPoints == null) {
        break missingId;
      }

      id = R.id.activity_line_stake_save_start_naming;
      SettingItemEditTextBar activityLineStakeSaveStartNaming = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      if (activityLineStakeSaveStartNaming == null) {
        break missingId;
      }

      // Optional: a null result is stored as is and does not stop binding.
      BottomLinearlayout bottomLinearlayout = (BottomLinearlayout) ViewBindings.findChildViewById(rootView,
          R.id.bottomLinearlayout);

      // Required, like the other setting bars, despite sitting between two optional lookups.
      id = R.id.sdialogLineMode;
      SettingItemSelectDialogBar sdialogLineMode = (SettingItemSelectDialogBar) ViewBindings.findChildViewById(rootView, id);
      if (sdialogLineMode == null) {
        break missingId;
      }

      // The last required check; after it passes, nothing in the block can break.
      id = R.id.titleBar;
      CustomTitleBar titleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Optional lookup: a null result is passed to the constructor without a check.
      TextView tvRangeKey = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRangeKey);

      // Reached only when all seventeen required views were found. The cast throws
      // ClassCastException if the root view is not a LinearLayout.
      return new LineStakeModeSettingBinding((LinearLayout) rootView,
          activityLineStake2dVerticalReference, activityLineStake3dSlope,
          activityLineStake3dStartPointHeight, activityLineStakeMileage, activityLineStakeMode,
          activityLineStakeModeBtComplete, activityLineStakeModeCalculate,
          activityLineStakeModeDistance, activityLineStakeModeLayout, activityLineStakeModeSlope,
          activityLineStakeModeSpace, activityLineStakeNearby, activityLineStakeNearbyLayout,
          activityLineStakeRange, activityLineStakeSaveCalculatedPoints,
          activityLineStakeSaveStartNaming, bottomLinearlayout, sdialogLineMode, titleBar,
          tvRangeKey);
    }
    // getResourceName turns the failing int id into its resource name; for example, a missing
    // title bar gives a message ending in ":id/titleBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
