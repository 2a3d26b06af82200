/*
 * Binds the satellite control settings layout, R.layout.activity_setting_page_satellite_control,
 * to seven typed fields: a title bar and six SettingItemSwitchBar views. inflate builds the view
 * tree detached, attaches it to the parent only on request, and passes the new root to bind. bind
 * looks each child up by id and either constructs the binding or throws naming the first id that
 * was not found.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.renvalor.daldelin_general.R;

public final class ActivitySatelliteControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemSwitchBar bdsSwitch;

  @NonNull
  public final SettingItemSwitchBar galSwitch;

  @NonNull
  public final SettingItemSwitchBar glonassSwitch;

  @NonNull
  public final SettingItemSwitchBar gpsSwitch;

  @NonNull
  public final SettingItemSwitchBar qzssSwitch;

  @NonNull
  public final SettingItemSwitchBar sbasSwitch;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivitySatelliteControlBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSwitchBar bdsSwitch, @NonNull SettingItemSwitchBar galSwitch,
      @NonNull SettingItemSwitchBar glonassSwitch, @NonNull SettingItemSwitchBar gpsSwitch,
      @NonNull SettingItemSwitchBar qzssSwitch, @NonNull SettingItemSwitchBar sbasSwitch,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bdsSwitch = bdsSwitch;
    this.galSwitch = galSwitch;
    this.glonassSwitch = glonassSwitch;
    this.gpsSwitch = gpsSwitch;
    this.qzssSwitch = qzssSwitch;
    this.sbasSwitch = sbasSwitch;
    this.titleBar = titleBar;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivitySatelliteControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivitySatelliteControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated view itself and not the parent; attaching
    // is done by hand on the next lines, which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_page_satellite_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivitySatelliteControlBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // break missingId skips the return and falls through to the throw, with id left at the lookup
    // that failed.
    missingId: {
      // Lookups run in a fixed order from itemBDS to titleBar; if itemGAL and itemGPS were both
      // absent, the message would name only itemGAL, because the search stops at the first null.
      id = R.id.itemBDS;
      SettingItemSwitchBar bdsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bdsSwitch == null) {
        break missingId;
      }

      id = R.id.itemGAL;
      SettingItemSwitchBar galSwitch = ViewBindings.findChildViewById(rootView, id);
      if (galSwitch == null) {
        break missingId;
      }

      id = R.id.itemGLONASS;
      SettingItemSwitchBar glonassSwitch = ViewBindings.findChildViewById(rootView, id);
      if (glonassSwitch == null) {
        break missingId;
      }

      id = R.id.itemGPS;
      SettingItemSwitchBar gpsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (gpsSwitch == null) {
        break missingId;
      }

      id = R.id.itemQZSS;
      SettingItemSwitchBar qzssSwitch = ViewBindings.findChildViewById(rootView, id);
      if (qzssSwitch == null) {
        break missingId;
      }

      id = R.id.itemSBAS;
      SettingItemSwitchBar sbasSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbasSwitch == null) {
        break missingId;
      }

      // titleBar is found beneath rootView only, so the same id name in other layouts has no
      // effect here.
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast runs only after all seven children were found.
      return new ActivitySatelliteControlBinding((LinearLayout) rootView, bdsSwitch, galSwitch,
          glonassSwitch, gpsSwitch, qzssSwitch, sbasSwitch, titleBar);
    }
    // getResourceName turns the failed id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
