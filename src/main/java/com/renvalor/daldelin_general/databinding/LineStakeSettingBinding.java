/*
 * Binds the line stakeout settings layout to nine typed widget fields: four switch bars, two
 * select-dialog bars, two edit-text bars and one buzzer setting view. inflate loads the layout
 * detached and passes its root to bind. bind resolves each widget by id in declaration order and
 * constructs the binding only when every lookup succeeds. When a view is absent, the lookup stops
 * at it, a NullPointerException names its resource, and the later ids are not checked. The
 * resulting fields are final and non-null, so callers can use them without null checks.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.stake.StakeoutBuzzerSettingView;
import com.renvalor.daldelin_general.R;

public final class LineStakeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field type must match the widget class declared in the layout. bind assigns the found
   * view to this type, so a mismatched widget class throws ClassCastException there.
   */
  @NonNull
  public final SettingItemSwitchBar barAutoZoom;

  @NonNull
  public final SettingItemSwitchBar barCatchScreenPoint;

  @NonNull
  public final SettingItemSwitchBar barOpenLineLib;

  @NonNull
  public final SettingItemSelectDialogBar barPromptDistance;

  @NonNull
  public final SettingItemEditTextBar barStakeDistanceForArFar;

  @NonNull
  public final SettingItemEditTextBar barStakeDistanceForArNear;

  @NonNull
  public final SettingItemSwitchBar barStakeShowAllLines;

  @NonNull
  public final SettingItemSelectDialogBar barTextToSpeech;

  @NonNull
  public final StakeoutBuzzerSettingView buzzerSettingView;

  /**
   * Reached only from bind, so every argument has already passed its null check.
   */
  private LineStakeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSwitchBar barAutoZoom,
      @NonNull SettingItemSwitchBar barCatchScreenPoint,
      @NonNull SettingItemSwitchBar barOpenLineLib,
      @NonNull SettingItemSelectDialogBar barPromptDistance,
      @NonNull SettingItemEditTextBar barStakeDistanceForArFar,
      @NonNull SettingItemEditTextBar barStakeDistanceForArNear,
      @NonNull SettingItemSwitchBar barStakeShowAllLines,
      @NonNull SettingItemSelectDialogBar barTextToSpeech,
      @NonNull StakeoutBuzzerSettingView buzzerSettingView) {
    this.rootView = rootView;
    this.barAutoZoom = barAutoZoom;
    this.barCatchScreenPoint = barCatchScreenPoint;
    this.barOpenLineLib = barOpenLineLib;
    this.barPromptDistance = barPromptDistance;
    this.barStakeDistanceForArFar = barStakeDistanceForArFar;
    this.barStakeDistanceForArNear = barStakeDistanceForArNear;
    this.barStakeShowAllLines = barStakeShowAllLines;
    this.barTextToSpeech = barTextToSpeech;
    this.buzzerSettingView = buzzerSettingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineStakeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a root that is not in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineStakeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps the returned root equal to the layout root,
    // whether or not it is attached.
    View root = inflater.inflate(R.layout.fragment_line_stake_setting, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineStakeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // There are nine lookups in field order. If barStakeDistanceForArNear is the only missing
    // view, the eight before it succeed and the message names barStakeDistanceForArNear.
    missingId: {
      id = R.id.barAutoZoom;
      SettingItemSwitchBar barAutoZoom = ViewBindings.findChildViewById(rootView, id);
      if (barAutoZoom == null) {
        break missingId;
      }

      id = R.id.barCatchScreenPoint;
      SettingItemSwitchBar barCatchScreenPoint = ViewBindings.findChildViewById(rootView, id);
      if (barCatchScreenPoint == null) {
        break missingId;
      }

      id = R.id.barOpenLineLib;
      SettingItemSwitchBar barOpenLineLib = ViewBindings.findChildViewById(rootView, id);
      if (barOpenLineLib == null) {
        break missingId;
      }

      id = R.id.barPromptDistance;
      SettingItemSelectDialogBar barPromptDistance = ViewBindings.findChildViewById(rootView, id);
      if (barPromptDistance == null) {
        break missingId;
      }

      id = R.id.barStakeDistanceForArFar;
      SettingItemEditTextBar barStakeDistanceForArFar = ViewBindings.findChildViewById(rootView, id);
      if (barStakeDistanceForArFar == null) {
        break missingId;
      }

      id = R.id.barStakeDistanceForArNear;
      SettingItemEditTextBar barStakeDistanceForArNear = ViewBindings.findChildViewById(rootView, id);
      if (barStakeDistanceForArNear == null) {
        break missingId;
      }

      id = R.id.barStakeShowAllLines;
      SettingItemSwitchBar barStakeShowAllLines = ViewBindings.findChildViewById(rootView, id);
      if (barStakeShowAllLines == null) {
        break missingId;
      }

      id = R.id.barTextToSpeech;
      SettingItemSelectDialogBar barTextToSpeech = ViewBindings.findChildViewById(rootView, id);
      if (barTextToSpeech == null) {
        break missingId;
      }

      id = R.id.buzzerSettingView;
      StakeoutBuzzerSettingView buzzerSettingView = ViewBindings.findChildViewById(rootView, id);
      if (buzzerSettingView == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a LinearLayout.
      return new LineStakeSettingBinding((LinearLayout) rootView, barAutoZoom, barCatchScreenPoint,
          barOpenLineLib, barPromptDistance, barStakeDistanceForArFar, barStakeDistanceForArNear,
          barStakeShowAllLines, barTextToSpeech, buzzerSettingView);
    }
    // The resource name is looked up only after a failure, using the id left in place by the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
