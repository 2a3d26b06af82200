/*
 * Binds the fragment_ts_cad_stake_setting layout, whose LinearLayout root holds nine settings
 * widgets: four select-dialog bars, three switch bars, one edit-text bar and a buzzer settings
 * view. inflate creates the root and passes it to bind. bind resolves each widget by id in a fixed
 * order and, on the first absent one, throws with that widget's resource name. There is no
 * rootLayout field, so the root is reached only through getRoot().
 */
package com.garnovex.daldelin_cad.databinding;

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
import com.garnovex.daldelin_cad.R;

public final class TsCadStakeSettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class when it builds the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemSelectDialogBar barCadBackgroundColorSetting;

  @NonNull
  public final SettingItemSelectDialogBar barPromptDistance;

  @NonNull
  public final SettingItemSwitchBar barStakeEnableMap;

  @NonNull
  public final SettingItemSwitchBar barStakeShowAllPoint;

  @NonNull
  public final SettingItemSwitchBar barStakeShowLastCadFile;

  @NonNull
  public final SettingItemSelectDialogBar barTextToSpeech;

  @NonNull
  public final StakeoutBuzzerSettingView buzzerSettingView;

  @NonNull
  public final SettingItemSelectDialogBar cadSys;

  @NonNull
  public final SettingItemEditTextBar editTextMileageInterval;

  /**
   * Private: bind is its only caller, so every field is non-null whenever an instance exists.
   */
  private TsCadStakeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSelectDialogBar barCadBackgroundColorSetting,
      @NonNull SettingItemSelectDialogBar barPromptDistance,
      @NonNull SettingItemSwitchBar barStakeEnableMap,
      @NonNull SettingItemSwitchBar barStakeShowAllPoint,
      @NonNull SettingItemSwitchBar barStakeShowLastCadFile,
      @NonNull SettingItemSelectDialogBar barTextToSpeech,
      @NonNull StakeoutBuzzerSettingView buzzerSettingView,
      @NonNull SettingItemSelectDialogBar cadSys,
      @NonNull SettingItemEditTextBar editTextMileageInterval) {
    this.rootView = rootView;
    this.barCadBackgroundColorSetting = barCadBackgroundColorSetting;
    this.barPromptDistance = barPromptDistance;
    this.barStakeEnableMap = barStakeEnableMap;
    this.barStakeShowAllPoint = barStakeShowAllPoint;
    this.barStakeShowLastCadFile = barStakeShowLastCadFile;
    this.barTextToSpeech = barTextToSpeech;
    this.buzzerSettingView = buzzerSettingView;
    this.cadSys = cadSys;
    this.editTextMileageInterval = editTextMileageInterval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsCadStakeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsCadStakeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name does not follow the class name; ids in fragment_ts_cad_stake_setting must
    // match the lookups in bind, or bind throws.
    View root = inflater.inflate(R.layout.fragment_ts_cad_stake_setting, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsCadStakeSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The order of these checks decides which id is reported; with both barPromptDistance and
      // cadSys missing, id holds barPromptDistance when the block is left.
      id = R.id.barCadBackgroundColorSetting;
      SettingItemSelectDialogBar barCadBackgroundColorSetting = ViewBindings.findChildViewById(rootView, id);
      if (barCadBackgroundColorSetting == null) {
        break missingId;
      }

      id = R.id.barPromptDistance;
      SettingItemSelectDialogBar barPromptDistance = ViewBindings.findChildViewById(rootView, id);
      if (barPromptDistance == null) {
        break missingId;
      }

      id = R.id.barStakeEnableMap;
      SettingItemSwitchBar barStakeEnableMap = ViewBindings.findChildViewById(rootView, id);
      if (barStakeEnableMap == null) {
        break missingId;
      }

      id = R.id.barStakeShowAllPoint;
      SettingItemSwitchBar barStakeShowAllPoint = ViewBindings.findChildViewById(rootView, id);
      if (barStakeShowAllPoint == null) {
        break missingId;
      }

      id = R.id.barStakeShowLastCadFile;
      SettingItemSwitchBar barStakeShowLastCadFile = ViewBindings.findChildViewById(rootView, id);
      if (barStakeShowLastCadFile == null) {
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

      id = R.id.cad_sys;
      SettingItemSelectDialogBar cadSys = ViewBindings.findChildViewById(rootView, id);
      if (cadSys == null) {
        break missingId;
      }

      id = R.id.editTextMileageInterval;
      SettingItemEditTextBar editTextMileageInterval = ViewBindings.findChildViewById(rootView, id);
      if (editTextMileageInterval == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine lookups, so a missing widget is reported
      // before a wrong root class would raise ClassCastException.
      return new TsCadStakeSettingBinding((LinearLayout) rootView, barCadBackgroundColorSetting,
          barPromptDistance, barStakeEnableMap, barStakeShowAllPoint, barStakeShowLastCadFile,
          barTextToSpeech, buzzerSettingView, cadSys, editTextMileageInterval);
    }
    // getResourceName gives the full package:type/entry name of the missing id, so the message
    // identifies the widget by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
