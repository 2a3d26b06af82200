/*
 * Binds the machine-status settings layout to typed fields: mostly SettingItemTextBar rows, plus a
 * LinearLayout, a ScrollView and a title bar. inflate builds the view tree and passes its root to
 * bind, and bind can also take a root inflated elsewhere. bind looks up every view below the root
 * in a fixed order and throws a NullPointerException naming the first id it cannot find, so no
 * instance is built with a view missing. Three fields have names that differ from their layout
 * ids: oemPIDBar, oemSerialNumberBar and uhfSerialNumberBar. An error message therefore names the
 * layout id, not the field.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.renvalor.daldelin_general.R;

public final class RtkAboutMachineStatusBinding implements ViewBinding {
  /**
   * This is the root that bind was given, cast to LinearLayout, and it is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LayoutRTK;

  @NonNull
  public final SettingItemTextBar amplifierTemperatureBar;

  @NonNull
  public final SettingItemTextBar antennaRadiusBar;

  @NonNull
  public final SettingItemTextBar dataLinkModeBar;

  @NonNull
  public final SettingItemTextBar machineDiskBar;

  @NonNull
  public final SettingItemTextBar machineHeightBar;

  @NonNull
  public final SettingItemTextBar machineModeBar;

  @NonNull
  public final SettingItemTextBar machinePowerBar;

  @NonNull
  public final SettingItemTextBar machineRegEndTimeBar;

  @NonNull
  public final SettingItemTextBar machineSerialNumberBar;

  @NonNull
  public final SettingItemTextBar machineTemperatureBar;

  @NonNull
  public final SettingItemTextBar machineTypeBar;

  @NonNull
  public final SettingItemTextBar machineVersionBar;

  /**
   * This field is bound from R.id.oemPidBar, not from an id matching the field name. Renaming
   * either the field or the id needs the lookup in bind kept in step.
   */
  @NonNull
  public final SettingItemTextBar oemPIDBar;

  /**
   * This field is bound from R.id.oemSnBar, so a missing view is reported as oemSnBar.
   */
  @NonNull
  public final SettingItemTextBar oemSerialNumberBar;

  @NonNull
  public final SettingItemTextBar oemVersionBar;

  /**
   * The lookup result is assigned to a ScrollView. A view of another class carrying this id fails
   * with ClassCastException at that assignment, not with the missing-view exception.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final SettingItemTextBar sensorTypeBar;

  @NonNull
  public final SettingItemTextBar sensorVersionBar;

  @NonNull
  public final SettingItemTextBar slinkEndTimeBar;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * This field is bound from R.id.uhfSnBar, so a missing view is reported under that id.
   */
  @NonNull
  public final SettingItemTextBar uhfSerialNumberBar;

  @NonNull
  public final SettingItemTextBar uhfVersionBar;

  private RtkAboutMachineStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutRTK, @NonNull SettingItemTextBar amplifierTemperatureBar,
      @NonNull SettingItemTextBar antennaRadiusBar, @NonNull SettingItemTextBar dataLinkModeBar,
      @NonNull SettingItemTextBar machineDiskBar, @NonNull SettingItemTextBar machineHeightBar,
      @NonNull SettingItemTextBar machineModeBar, @NonNull SettingItemTextBar machinePowerBar,
      @NonNull SettingItemTextBar machineRegEndTimeBar,
      @NonNull SettingItemTextBar machineSerialNumberBar,
      @NonNull SettingItemTextBar machineTemperatureBar,
      @NonNull SettingItemTextBar machineTypeBar, @NonNull SettingItemTextBar machineVersionBar,
      @NonNull SettingItemTextBar oemPIDBar, @NonNull SettingItemTextBar oemSerialNumberBar,
      @NonNull SettingItemTextBar oemVersionBar, @NonNull ScrollView scrollView1,
      @NonNull SettingItemTextBar sensorTypeBar, @NonNull SettingItemTextBar sensorVersionBar,
      @NonNull SettingItemTextBar slinkEndTimeBar, @NonNull CustomTitleBar titleBar,
      @NonNull SettingItemTextBar uhfSerialNumberBar,
      @NonNull SettingItemTextBar uhfVersionBar) {
    this.rootView = rootView;
    this.LayoutRTK = LayoutRTK;
    this.amplifierTemperatureBar = amplifierTemperatureBar;
    this.antennaRadiusBar = antennaRadiusBar;
    this.dataLinkModeBar = dataLinkModeBar;
    this.machineDiskBar = machineDiskBar;
    this.machineHeightBar = machineHeightBar;
    this.machineModeBar = machineModeBar;
    this.machinePowerBar = machinePowerBar;
    this.machineRegEndTimeBar = machineRegEndTimeBar;
    this.machineSerialNumberBar = machineSerialNumberBar;
    this.machineTemperatureBar = machineTemperatureBar;
    this.machineTypeBar = machineTypeBar;
    this.machineVersionBar = machineVersionBar;
    this.oemPIDBar = oemPIDBar;
    this.oemSerialNumberBar = oemSerialNumberBar;
    this.oemVersionBar = oemVersionBar;
    this.scrollView1 = scrollView1;
    this.sensorTypeBar = sensorTypeBar;
    this.sensorVersionBar = sensorVersionBar;
    this.slinkEndTimeBar = slinkEndTimeBar;
    this.titleBar = titleBar;
    this.uhfSerialNumberBar = uhfSerialNumberBar;
    this.uhfVersionBar = uhfVersionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same object bind was given, typed as LinearLayout because bind cast it when
    // building the binding.
    return rootView;
  }

  @NonNull
  public static RtkAboutMachineStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form inflates with no parent and no attaching, so the root has no layout params
    // from a parent until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkAboutMachineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without attaching the root. The attaching happens below only when asked, and then parent
    // must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.layout_setting_rtk_about_machine_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkAboutMachineStatusBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one goes into the exception.
    int id;
    // Each required lookup sets id before searching, so a break out of this labeled block leaves
    // id naming the view that was not found. For example, if machineDiskBar and titleBar are both
    // absent, the break happens at machineDiskBar and the message names it.
    missingId: {
      id = R.id.LayoutRTK;
      LinearLayout LayoutRTK = ViewBindings.findChildViewById(rootView, id);
      if (LayoutRTK == null) {
        break missingId;
      }

      id = R.id.amplifierTemperatureBar;
      SettingItemTextBar amplifierTemperatureBar = ViewBindings.findChildViewById(rootView, id);
      if (amplifierTemperatureBar == null) {
        break missingId;
      }

      id = R.id.antennaRadiusBar;
      SettingItemTextBar antennaRadiusBar = ViewBindings.findChildViewById(rootView, id);
      if (antennaRadiusBar == null) {
        break missingId;
      }

      id = R.id.dataLinkModeBar;
      SettingItemTextBar dataLinkModeBar = ViewBindings.findChildViewById(rootView, id);
      if (dataLinkModeBar == null) {
        break missingId;
      }

      id = R.id.machineDiskBar;
      SettingItemTextBar machineDiskBar = ViewBindings.findChildViewById(rootView, id);
      if (machineDiskBar == null) {
        break missingId;
      }

      id = R.id.machineHeightBar;
      SettingItemTextBar machineHeightBar = ViewBindings.findChildViewById(rootView, id);
      if (machineHeightBar == null) {
        break missingId;
      }

      id = R.id.machineModeBar;
      SettingItemTextBar machineModeBar = ViewBindings.findChildViewById(rootView, id);
      if (machineModeBar == null) {
        break missingId;
      }

      id = R.id.machinePowerBar;
      SettingItemTextBar machinePowerBar = ViewBindings.findChildViewById(rootView, id);
      if (machinePowerBar == null) {
        break missingId;
      }

      id = R.id.machineRegEndTimeBar;
      SettingItemTextBar machineRegEndTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (machineRegEndTimeBar == null) {
        break missingId;
      }

      id = R.id.machineSerialNumberBar;
      SettingItemTextBar machineSerialNumberBar = ViewBindings.findChildViewById(rootView, id);
      if (machineSerialNumberBar == null) {
        break missingId;
      }

      id = R.id.machineTemperatureBar;
      SettingItemTextBar machineTemperatureBar = ViewBindings.findChildViewById(rootView, id);
      if (machineTemperatureBar == null) {
        break missingId;
      }

      id = R.id.machineTypeBar;
      SettingItemTextBar machineTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (machineTypeBar == null) {
        break missingId;
      }

      id = R.id.machineVersionBar;
      SettingItemTextBar machineVersionBar = ViewBindings.findChildViewById(rootView, id);
      if (machineVersionBar == null) {
        break missingId;
      }

      // The lookups use the layout ids, so this one searches for oemPidBar even though the
      // variable is oemPIDBar.
      id = R.id.oemPidBar;
      SettingItemTextBar oemPIDBar = ViewBindings.findChildViewById(rootView, id);
      if (oemPIDBar == null) {
        break missingId;
      }

      // This searches for R.id.oemSnBar and stores the result as oemSerialNumberBar.
      id = R.id.oemSnBar;
      SettingItemTextBar oemSerialNumberBar = ViewBindings.findChildViewById(rootView, id);
      if (oemSerialNumberBar == null) {
        break missingId;
      }

      id = R.id.oemVersionBar;
      SettingItemTextBar oemVersionBar = ViewBindings.findChildViewById(rootView, id);
      if (oemVersionBar == null) {
        break missingId;
      }

      // scrollView1 is required like the text bars, and its lookup result must also be a
      // ScrollView.
      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.sensorTypeBar;
      SettingItemTextBar sensorTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (sensorTypeBar == null) {
        break missingId;
      }

      id = R.id.sensorVersionBar;
      SettingItemTextBar sensorVersionBar = ViewBindings.findChildViewById(rootView, id);
      if (sensorVersionBar == null) {
        break missingId;
      }

      id = R.id.slinkEndTimeBar;
      SettingItemTextBar slinkEndTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (slinkEndTimeBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This searches for R.id.uhfSnBar and stores the result as uhfSerialNumberBar.
      id = R.id.uhfSnBar;
      SettingItemTextBar uhfSerialNumberBar = ViewBindings.findChildViewById(rootView, id);
      if (uhfSerialNumberBar == null) {
        break missingId;
      }

      id = R.id.uhfVersionBar;
      SettingItemTextBar uhfVersionBar = ViewBindings.findChildViewById(rootView, id);
      if (uhfVersionBar == null) {
        break missingId;
      }

      // Reaching this point means all 23 views were found. The root must still be a LinearLayout,
      // or this cast throws ClassCastException.
      return new RtkAboutMachineStatusBinding((LinearLayout) rootView, LayoutRTK,
          amplifierTemperatureBar, antennaRadiusBar, dataLinkModeBar, machineDiskBar,
          machineHeightBar, machineModeBar, machinePowerBar, machineRegEndTimeBar,
          machineSerialNumberBar, machineTemperatureBar, machineTypeBar, machineVersionBar,
          oemPIDBar, oemSerialNumberBar, oemVersionBar, scrollView1, sensorTypeBar,
          sensorVersionBar, slinkEndTimeBar, titleBar, uhfSerialNumberBar, uhfVersionBar);
    }
    // getResourceName turns the last id tried into package:id/name form. Because that is the
    // layout id, a missing oemSnBar shows as id/oemSnBar rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
