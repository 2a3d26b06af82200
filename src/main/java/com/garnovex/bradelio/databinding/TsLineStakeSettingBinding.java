/*
 * Binds the fragment_ts_line_stake_setting layout to typed fields for nine required setting views:
 * three switch bars, four select-dialog bars, an edit-text bar and a buzzer setting view. inflate
 * creates the view tree and passes it to bind. bind looks up the nine views below the root one by
 * one and constructs the binding only when all of them were found; otherwise it throws with the
 * resource name of the first missing id. Fields are final and set once in the constructor.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.stake.StakeoutBuzzerSettingView;
import com.garnovex.bradelio.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TsLineStakeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemSwitchBar autoZoomBar;

  @NonNull
  public final SettingItemSelectDialogBar codeBar;

  /**
   * Declared third among the fields but passed last to the constructor and looked up last in bind,
   * so arguments must be matched by name, not by field position.
   */
  @NonNull
  public final StakeoutBuzzerSettingView buzzerSetting;

  @NonNull
  public final SettingItemSwitchBar openLineLibBar;

  @NonNull
  public final SettingItemSelectDialogBar pointNameBar;

  @NonNull
  public final SettingItemEditTextBar prefixSuffixBar;

  @NonNull
  public final SettingItemSelectDialogBar promptDistanceBar;

  @NonNull
  public final SettingItemSwitchBar stakeShowAllLinesBar;

  @NonNull
  public final SettingItemSelectDialogBar textToSpeechBar;

  /**
   * Parameter order follows bind's lookup order rather than field declaration order. Several
   * parameters share a type, so swapping two same-typed arguments would compile and silently bind
   * the wrong bars.
   */
  private TsLineStakeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSwitchBar autoZoomBar, @NonNull SettingItemSelectDialogBar codeBar,
      @NonNull SettingItemSwitchBar openLineLibBar,
      @NonNull SettingItemSelectDialogBar pointNameBar,
      @NonNull SettingItemEditTextBar prefixSuffixBar,
      @NonNull SettingItemSelectDialogBar promptDistanceBar,
      @NonNull SettingItemSwitchBar stakeShowAllLinesBar,
      @NonNull SettingItemSelectDialogBar textToSpeechBar,
      @NonNull StakeoutBuzzerSettingView buzzerSetting) {
    this.rootView = rootView;
    this.autoZoomBar = autoZoomBar;
    this.codeBar = codeBar;
    this.openLineLibBar = openLineLibBar;
    this.pointNameBar = pointNameBar;
    this.prefixSuffixBar = prefixSuffixBar;
    this.promptDistanceBar = promptDistanceBar;
    this.stakeShowAllLinesBar = stakeShowAllLinesBar;
    this.textToSpeechBar = textToSpeechBar;
    this.buzzerSetting = buzzerSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsLineStakeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsLineStakeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflating with attachToRoot false, so the returned view
    // is the layout root rather than parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ts_line_stake_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsLineStakeSettingBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name
    int id;
    // Each lookup sets id first. For example, when barCode is absent, the block exits right after
    // barAutoZoom succeeded, the exception names barCode, and the remaining seven ids are never
    // searched.
    missingId: {
      id = R.id.barAutoZoom;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // assignment to SettingItemSwitchBar throws ClassCastException if the view found has another
      // class.
      SettingItemSwitchBar autoZoomBar = ViewBindings.findChildViewById(rootView, id);
      if (autoZoomBar == null) {
        break missingId;
      }

      id = R.id.barCode;
      SettingItemSelectDialogBar codeBar = ViewBindings.findChildViewById(rootView, id);
      if (codeBar == null) {
        break missingId;
      }

      id = R.id.barOpenLineLib;
      SettingItemSwitchBar openLineLibBar = ViewBindings.findChildViewById(rootView, id);
      if (openLineLibBar == null) {
        break missingId;
      }

      id = R.id.barPointName;
      SettingItemSelectDialogBar pointNameBar = ViewBindings.findChildViewById(rootView, id);
      if (pointNameBar == null) {
        break missingId;
      }

      id = R.id.barPrefixSuffix;
      SettingItemEditTextBar prefixSuffixBar = ViewBindings.findChildViewById(rootView, id);
      if (prefixSuffixBar == null) {
        break missingId;
      }

      id = R.id.barPromptDistance;
      SettingItemSelectDialogBar promptDistanceBar = ViewBindings.findChildViewById(rootView, id);
      if (promptDistanceBar == null) {
        break missingId;
      }

      id = R.id.barStakeShowAllLines;
      SettingItemSwitchBar stakeShowAllLinesBar = ViewBindings.findChildViewById(rootView, id);
      if (stakeShowAllLinesBar == null) {
        break missingId;
      }

      id = R.id.barTextToSpeech;
      SettingItemSelectDialogBar textToSpeechBar = ViewBindings.findChildViewById(rootView, id);
      if (textToSpeechBar == null) {
        break missingId;
      }

      id = R.id.buzzerSettingView;
      StakeoutBuzzerSettingView buzzerSetting = ViewBindings.findChildViewById(rootView, id);
      if (buzzerSetting == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast then requires a LinearLayout root.
      return new TsLineStakeSettingBinding((LinearLayout) rootView, autoZoomBar, codeBar,
          openLineLibBar, pointNameBar, prefixSuffixBar, promptDistanceBar, stakeShowAllLinesBar,
          textToSpeechBar, buzzerSetting);
    }
    // Runs only after a break, so id is one of the nine ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
