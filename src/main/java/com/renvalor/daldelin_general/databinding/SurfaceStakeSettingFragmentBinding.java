/*
 * Binds fragment_surface_stake_setting, a LinearLayout of setting widgets: two switch bars, five
 * select-dialog bars, one edit-text bar and a buzzer setting view. Inflation and binding share one
 * path. inflate creates the tree detached, adds it to the parent only if asked, and hands it to
 * bind. bind resolves the nine children by id in declaration order, then either returns a fully
 * populated binding or throws, naming the first missing id.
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

public final class SurfaceStakeSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The bar fields drop the bar prefix of their ids, so R.id.barAutoSetFlag ends up in
   * autoSetFlagBar. Searching the layout for a field name will not find the id.
   */
  @NonNull
  public final SettingItemSwitchBar autoSetFlagBar;

  @NonNull
  public final SettingItemSwitchBar autoZoomBar;

  @NonNull
  public final SettingItemSelectDialogBar codeBar;

  @NonNull
  public final SettingItemSelectDialogBar pointNameBar;

  @NonNull
  public final SettingItemEditTextBar prefixSuffixBar;

  @NonNull
  public final SettingItemSelectDialogBar promptDistanceBar;

  @NonNull
  public final SettingItemSelectDialogBar stakeLimitBar;

  @NonNull
  public final SettingItemSelectDialogBar textToSpeechBar;

  @NonNull
  public final StakeoutBuzzerSettingView buzzerSettingView;

  /**
   * The arguments are stored in the order bind passes them. Several share the type
   * SettingItemSelectDialogBar, so swapping two at the call site still compiles but wires the
   * wrong views to the wrong fields.
   */
  private SurfaceStakeSettingFragmentBinding(@NonNull LinearLayout root,
      @NonNull SettingItemSwitchBar autoSetFlagBar, @NonNull SettingItemSwitchBar autoZoomBar,
      @NonNull SettingItemSelectDialogBar codeBar,
      @NonNull SettingItemSelectDialogBar pointNameBar,
      @NonNull SettingItemEditTextBar prefixSuffixBar,
      @NonNull SettingItemSelectDialogBar promptDistanceBar,
      @NonNull SettingItemSelectDialogBar stakeLimitBar,
      @NonNull SettingItemSelectDialogBar textToSpeechBar,
      @NonNull StakeoutBuzzerSettingView buzzerSettingView) {
    this.root = root;
    this.autoSetFlagBar = autoSetFlagBar;
    this.autoZoomBar = autoZoomBar;
    this.codeBar = codeBar;
    this.pointNameBar = pointNameBar;
    this.prefixSuffixBar = prefixSuffixBar;
    this.promptDistanceBar = promptDistanceBar;
    this.stakeLimitBar = stakeLimitBar;
    this.textToSpeechBar = textToSpeechBar;
    this.buzzerSettingView = buzzerSettingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SurfaceStakeSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurfaceStakeSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, the view bind expects. The parent is
    // still used to build layout params.
    View root = inflater.inflate(R.layout.fragment_surface_stake_setting, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurfaceStakeSettingFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup. If barPrefixSuffix is missing, for example, the four
    // earlier lookups succeed and the exception names barPrefixSuffix, even if later ids are also
    // absent.
    missingId: {
      id = R.id.barAutoSetFlag;
      SettingItemSwitchBar barAutoSetFlag = ViewBindings.findChildViewById(rootView, id);
      if (barAutoSetFlag == null) {
        break missingId;
      }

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

      id = R.id.barStakeLimit;
      SettingItemSelectDialogBar barStakeLimit = ViewBindings.findChildViewById(rootView, id);
      if (barStakeLimit == null) {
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

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout, and it
      // runs only after all nine lookups succeed.
      return new SurfaceStakeSettingFragmentBinding((LinearLayout) rootView, barAutoSetFlag,
          barAutoZoom, barCode, barPointName, barPrefixSuffix, barPromptDistance, barStakeLimit,
          barTextToSpeech, buzzerSettingView);
    }
    // getResourceName maps the failed numeric id back to its resource name, so the exception
    // message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
