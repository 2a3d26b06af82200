/*
 * Binds the children of the activity_rtkadvance_setting_page layout, a title bar above a column of
 * setting rows, to typed fields. Either inflate overload inflates the layout and passes the root
 * to bind, which looks up nine children by id in a fixed order. It throws on the first one missing
 * and otherwise hands all of them with the root to the private constructor, so every field of a
 * returned binding is non-null.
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
import com.renvalor.daldelin_general.R;

/**
 * Holds final references set once by the constructor; the class has no behaviour beyond exposing
 * them and the root.
 */
public final class RtkAdvanceSettingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemSelectDialogBar barDataRecordSetting;

  /**
   * This is the only switch row; the other setting rows are select-dialog bars, so code handling
   * this row needs the switch-bar API.
   */
  @NonNull
  public final SettingItemSwitchBar itemDisplaySatellite;

  @NonNull
  public final SettingItemSelectDialogBar restoreWiFiMode;

  @NonNull
  public final SettingItemSelectDialogBar rtkGGASetting;

  @NonNull
  public final SettingItemSelectDialogBar rtkOtherSetting;

  @NonNull
  public final SettingItemSelectDialogBar settingNMEA;

  @NonNull
  public final SettingItemSelectDialogBar settingNtripCaster;

  @NonNull
  public final SettingItemSelectDialogBar settingStaticData;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Only bind calls this, once all nine lookups are confirmed non-null.
   */
  private RtkAdvanceSettingPageBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSelectDialogBar barDataRecordSetting,
      @NonNull SettingItemSwitchBar itemDisplaySatellite,
      @NonNull SettingItemSelectDialogBar restoreWiFiMode,
      @NonNull SettingItemSelectDialogBar rtkGGASetting,
      @NonNull SettingItemSelectDialogBar rtkOtherSetting,
      @NonNull SettingItemSelectDialogBar settingNMEA,
      @NonNull SettingItemSelectDialogBar settingNtripCaster,
      @NonNull SettingItemSelectDialogBar settingStaticData, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.barDataRecordSetting = barDataRecordSetting;
    this.itemDisplaySatellite = itemDisplaySatellite;
    this.restoreWiFiMode = restoreWiFiMode;
    this.rtkGGASetting = rtkGGASetting;
    this.rtkOtherSetting = rtkOtherSetting;
    this.settingNMEA = settingNMEA;
    this.settingNtripCaster = settingNtripCaster;
    this.settingStaticData = settingStaticData;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtkAdvanceSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkAdvanceSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false during inflation and done here instead; a true attachToParent with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_rtkadvance_setting_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkAdvanceSettingPageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names it in the error.
    int id;
    // The checks run top to bottom, so the first missing row in this order is the one reported.
    // For example, if only rtkGGASetting is absent, id holds R.id.rtkGGASetting at the break.
    missingId: {
      id = R.id.barDataRecordSetting;
      SettingItemSelectDialogBar barDataRecordSetting = ViewBindings.findChildViewById(rootView, id);
      if (barDataRecordSetting == null) {
        break missingId;
      }

      // This resource id uses underscores while the field name is camelCase, so renaming the id in
      // the layout means updating this line, not the field.
      id = R.id.item_display_satellite;
      SettingItemSwitchBar itemDisplaySatellite = ViewBindings.findChildViewById(rootView, id);
      if (itemDisplaySatellite == null) {
        break missingId;
      }

      id = R.id.restoreWiFiMode;
      SettingItemSelectDialogBar restoreWiFiMode = ViewBindings.findChildViewById(rootView, id);
      if (restoreWiFiMode == null) {
        break missingId;
      }

      id = R.id.rtkGGASetting;
      SettingItemSelectDialogBar rtkGGASetting = ViewBindings.findChildViewById(rootView, id);
      if (rtkGGASetting == null) {
        break missingId;
      }

      id = R.id.rtkOtherSetting;
      SettingItemSelectDialogBar rtkOtherSetting = ViewBindings.findChildViewById(rootView, id);
      if (rtkOtherSetting == null) {
        break missingId;
      }

      // Like item_display_satellite, setting_NMEA and setting_Ntrip_Caster map underscore ids onto
      // camelCase fields.
      id = R.id.setting_NMEA;
      SettingItemSelectDialogBar settingNMEA = ViewBindings.findChildViewById(rootView, id);
      if (settingNMEA == null) {
        break missingId;
      }

      id = R.id.setting_Ntrip_Caster;
      SettingItemSelectDialogBar settingNtripCaster = ViewBindings.findChildViewById(rootView, id);
      if (settingNtripCaster == null) {
        break missingId;
      }

      id = R.id.settingStaticData;
      SettingItemSelectDialogBar settingStaticData = ViewBindings.findChildViewById(rootView, id);
      if (settingStaticData == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new RtkAdvanceSettingPageBinding((LinearLayout) rootView, barDataRecordSetting,
          itemDisplaySatellite, restoreWiFiMode, rtkGGASetting, rtkOtherSetting, settingNMEA,
          settingNtripCaster, settingStaticData, titleBar);
    }
    // The message carries the full resource name of the last id assigned, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
