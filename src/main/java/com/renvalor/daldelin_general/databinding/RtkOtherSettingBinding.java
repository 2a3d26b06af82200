/*
 * Binds the layout activity_rtkother_setting to typed references: eleven setting bar views plus a
 * title bar, all under a LinearLayout root. The inflate methods expand the layout and pass it to
 * bind. bind looks up each view by id in field order and stops at the first one missing, throwing
 * with its resource name. Fields are final and set once, so each instance tracks one view tree.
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

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.renvalor.daldelin_general.R;

public final class RtkOtherSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemSelectDialogBar ageView;

  @NonNull
  public final SettingItemSwitchBar alarmView;

  @NonNull
  public final SettingItemTextBar authCodeTimeView;

  @NonNull
  public final SettingItemSelectDialogBar authCodeView;

  @NonNull
  public final SettingItemSelectDialogBar clearSatelliteView;

  @NonNull
  public final SettingItemSelectDialogBar machineSelectLanguageView;

  @NonNull
  public final SettingItemSelectDialogBar machineSelfCheck;

  @NonNull
  public final SettingItemSelectDialogBar restoreFactoryView;

  @NonNull
  public final SettingItemSwitchBar swSoundSettingView;

  @NonNull
  public final SettingItemSwitchBar switchIsBDSPPP;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final SettingItemSwitchBar wifiView;

  /**
   * Called only from bind, once every lookup has returned a view, so each argument is non-null.
   */
  private RtkOtherSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSelectDialogBar ageView, @NonNull SettingItemSwitchBar alarmView,
      @NonNull SettingItemTextBar authCodeTimeView,
      @NonNull SettingItemSelectDialogBar authCodeView,
      @NonNull SettingItemSelectDialogBar clearSatelliteView,
      @NonNull SettingItemSelectDialogBar machineSelectLanguageView,
      @NonNull SettingItemSelectDialogBar machineSelfCheck,
      @NonNull SettingItemSelectDialogBar restoreFactoryView,
      @NonNull SettingItemSwitchBar swSoundSettingView,
      @NonNull SettingItemSwitchBar switchIsBDSPPP, @NonNull CustomTitleBar titleBar,
      @NonNull SettingItemSwitchBar wifiView) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.alarmView = alarmView;
    this.authCodeTimeView = authCodeTimeView;
    this.authCodeView = authCodeView;
    this.clearSatelliteView = clearSatelliteView;
    this.machineSelectLanguageView = machineSelectLanguageView;
    this.machineSelfCheck = machineSelfCheck;
    this.restoreFactoryView = restoreFactoryView;
    this.swSoundSettingView = swSoundSettingView;
    this.switchIsBDSPPP = switchIsBDSPPP;
    this.titleBar = titleBar;
    this.wifiView = wifiView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtkOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and its layout_ attributes have no parent
    // to apply against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the call returns the layout's own root,
    // which bind expects; parent is still given so layout parameters come from it.
    View root = inflater.inflate(R.layout.activity_rtkother_setting, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkOtherSettingBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error after a break can name it.
    int id;
    missingId: {
      id = R.id.ageView;
      // Searches only below rootView; a match whose class differs from the declared type throws
      // ClassCastException on assignment.
      SettingItemSelectDialogBar ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.alarmView;
      SettingItemSwitchBar alarmView = ViewBindings.findChildViewById(rootView, id);
      if (alarmView == null) {
        break missingId;
      }

      id = R.id.authCodeTimeView;
      // This entry is a text bar rather than a select-dialog or switch bar, so the layout must
      // declare it with that class or the assignment fails.
      SettingItemTextBar authCodeTimeView = ViewBindings.findChildViewById(rootView, id);
      if (authCodeTimeView == null) {
        break missingId;
      }

      id = R.id.authCodeView;
      SettingItemSelectDialogBar authCodeView = ViewBindings.findChildViewById(rootView, id);
      if (authCodeView == null) {
        break missingId;
      }

      id = R.id.clearSatelliteView;
      SettingItemSelectDialogBar clearSatelliteView = ViewBindings.findChildViewById(rootView, id);
      if (clearSatelliteView == null) {
        break missingId;
      }

      id = R.id.machineSelectLanguageView;
      SettingItemSelectDialogBar machineSelectLanguageView = ViewBindings.findChildViewById(rootView, id);
      if (machineSelectLanguageView == null) {
        break missingId;
      }

      id = R.id.machineSelfCheck;
      SettingItemSelectDialogBar machineSelfCheck = ViewBindings.findChildViewById(rootView, id);
      if (machineSelfCheck == null) {
        break missingId;
      }

      id = R.id.restoreFactoryView;
      SettingItemSelectDialogBar restoreFactoryView = ViewBindings.findChildViewById(rootView, id);
      if (restoreFactoryView == null) {
        break missingId;
      }

      id = R.id.swSoundSettingView;
      SettingItemSwitchBar swSoundSettingView = ViewBindings.findChildViewById(rootView, id);
      if (swSoundSettingView == null) {
        break missingId;
      }

      id = R.id.switchIsBDSPPP;
      SettingItemSwitchBar switchIsBDSPPP = ViewBindings.findChildViewById(rootView, id);
      if (switchIsBDSPPP == null) {
        break missingId;
      }

      // The id name titleBar also appears in the other binding; each lookup resolves only within
      // its own rootView, so the two do not clash.
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wifiView;
      SettingItemSwitchBar wifiView = ViewBindings.findChildViewById(rootView, id);
      if (wifiView == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new RtkOtherSettingBinding((LinearLayout) rootView, ageView, alarmView,
          authCodeTimeView, authCodeView, clearSatelliteView, machineSelectLanguageView,
          machineSelfCheck, restoreFactoryView, swSoundSettingView, switchIsBDSPPP, titleBar,
          wifiView);
    }
    // For example, if ageView through authCodeView are present but clearSatelliteView is missing,
    // id is R.id.clearSatelliteView and its package:type/entry name goes into the message, so a
    // binding with a null field is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
