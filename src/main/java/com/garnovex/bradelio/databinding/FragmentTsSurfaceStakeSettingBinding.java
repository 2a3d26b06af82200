/*
 * Holds typed references to the seven settings widgets of the fragment_ts_surface_stake_setting
 * layout and to its LinearLayout root. Either inflate method inflates the layout and hands the
 * root to bind. bind looks each widget up by id in a fixed order and builds the binding only once
 * all are found; the first missing widget ends binding with a NullPointerException naming its id.
 * The instance does not change after construction.
 */
package com.garnovex.bradelio.databinding;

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
import com.garnovex.bradelio.R;

public final class FragmentTsSurfaceStakeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemSwitchBar barAutoZoom;

  @NonNull
  public final SettingItemSelectDialogBar barCode;

  @NonNull
  public final SettingItemSelectDialogBar barPointName;

  @NonNull
  public final SettingItemEditTextBar barPrefixSuffix;

  @NonNull
  public final SettingItemSelectDialogBar barPromptDistance;

  @NonNull
  public final SettingItemSelectDialogBar barTextToSpeech;

  @NonNull
  public final StakeoutBuzzerSettingView buzzerSettingView;

  /**
   * Private so that instances come only from bind, which has already checked that no view is null.
   */
  private FragmentTsSurfaceStakeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSwitchBar barAutoZoom, @NonNull SettingItemSelectDialogBar barCode,
      @NonNull SettingItemSelectDialogBar barPointName, @NonNull SettingItemEditTextBar barPrefixSuffix,
      @NonNull SettingItemSelectDialogBar barPromptDistance,
      @NonNull SettingItemSelectDialogBar barTextToSpeech,
      @NonNull StakeoutBuzzerSettingView buzzerSettingView) {
    this.rootView = rootView;
    this.barAutoZoom = barAutoZoom;
    this.barCode = barCode;
    this.barPointName = barPointName;
    this.barPrefixSuffix = barPrefixSuffix;
    this.barPromptDistance = barPromptDistance;
    this.barTextToSpeech = barTextToSpeech;
    this.buzzerSettingView = buzzerSettingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the LinearLayout cast in bind, not a looked-up child.
    return rootView;
  }

  @NonNull
  public static FragmentTsSurfaceStakeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTsSurfaceStakeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent, when non-null, to build layout params. Adding
    // the view by hand afterwards keeps the return value as the inflated root rather than parent.
    // A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_ts_surface_stake_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTsSurfaceStakeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching. For example, if barAutoZoom and barCode are present
    // but barPointName is absent, id is R.id.barPointName when control reaches the throw.
    missingId: {
      id = R.id.barAutoZoom;
      SettingItemSwitchBar barAutoZoom = ViewBindings.findChildViewById(rootView, id);
      if (barAutoZoom == null) {
        break missingId;
      }

      id = R.id.barCode;
      SettingItemSelectDialogBar barCode = ViewBindings.findChildViewById(rootView, id);
      if (barCode == null) {
        break missingId;
      }

      id = R.id.barPointName;
      SettingItemSelectDialogBar barPointName = ViewBindings.findChildViewById(rootView, id);
      if (barPointName == null) {
        break missingId;
      }

      id = R.id.barPrefixSuffix;
      SettingItemEditTextBar barPrefixSuffix = ViewBindings.findChildViewById(rootView, id);
      if (barPrefixSuffix == null) {
        break missingId;
      }

      id = R.id.barPromptDistance;
      SettingItemSelectDialogBar barPromptDistance = ViewBindings.findChildViewById(rootView, id);
      if (barPromptDistance == null) {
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

      // Reached only when all seven lookups succeed; the cast throws if the inflated root is not a
      // LinearLayout.
      return new FragmentTsSurfaceStakeSettingBinding((LinearLayout) rootView, barAutoZoom, barCode,
          barPointName, barPrefixSuffix, barPromptDistance, barTextToSpeech, buzzerSettingView);
    }
    // getResourceName gives the full name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
