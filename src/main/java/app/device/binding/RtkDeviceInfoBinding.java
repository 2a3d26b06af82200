/*
 * Gives typed access to the views of layout sthlib_app_fragment_rtk_device_info, mostly
 * SettingItemTextBar rows. inflate builds the tree and passes its root to bind, which checks every
 * required child by id. bind stops at the first missing id with a NullPointerException naming it;
 * otherwise it passes all views to the private constructor. Callers then fill the rows through the
 * public fields and reach the top view through getRoot().
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.SettingItemTextBar;

/**
 * Requires all 20 child views; a layout that omits any one of them fails in bind rather than
 * producing a binding with null fields.
 */
public final class RtkDeviceInfoBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout, and is returned unchanged by getRoot().
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Found under R.id.ICCIDVersionBar, whose letter case differs from this field name, so search
   * the layout by that id.
   */
  @NonNull
  public final SettingItemTextBar iccidVersionBar;

  /**
   * Found under R.id.LayoutRTK; the field name does not match the id's case.
   */
  @NonNull
  public final LinearLayout layoutRtk;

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

  @NonNull
  public final SettingItemTextBar oemSnBar;

  @NonNull
  public final SettingItemTextBar oemVersionBar;

  /**
   * R.id.scrollView1 is the same generated id used by RtkCmccBinding, but each bind searches only
   * the tree it is given, so the two layouts do not clash.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final SettingItemTextBar slinkEndTimeBar;

  @NonNull
  public final SettingItemTextBar uhfSnBar;

  @NonNull
  public final SettingItemTextBar uhfVersionBar;

  /**
   * Private so that only bind can create an instance, after checking every argument for null; the
   * parameter order must match the call at the end of bind.
   */
  private RtkDeviceInfoBinding(@NonNull LinearLayout root,
      @NonNull SettingItemTextBar iccidVersionBar, @NonNull LinearLayout layoutRtk,
      @NonNull SettingItemTextBar amplifierTemperatureBar,
      @NonNull SettingItemTextBar antennaRadiusBar, @NonNull SettingItemTextBar dataLinkModeBar,
      @NonNull SettingItemTextBar machineDiskBar, @NonNull SettingItemTextBar machineHeightBar,
      @NonNull SettingItemTextBar machineModeBar, @NonNull SettingItemTextBar machinePowerBar,
      @NonNull SettingItemTextBar machineRegEndTimeBar,
      @NonNull SettingItemTextBar machineSerialNumberBar,
      @NonNull SettingItemTextBar machineTemperatureBar,
      @NonNull SettingItemTextBar machineTypeBar, @NonNull SettingItemTextBar machineVersionBar,
      @NonNull SettingItemTextBar oemSnBar, @NonNull SettingItemTextBar oemVersionBar,
      @NonNull ScrollView scrollView1, @NonNull SettingItemTextBar slinkEndTimeBar,
      @NonNull SettingItemTextBar uhfSnBar, @NonNull SettingItemTextBar uhfVersionBar) {
    this.root = root;
    this.iccidVersionBar = iccidVersionBar;
    this.layoutRtk = layoutRtk;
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
    this.oemSnBar = oemSnBar;
    this.oemVersionBar = oemVersionBar;
    this.scrollView1 = scrollView1;
    this.slinkEndTimeBar = slinkEndTimeBar;
    this.uhfSnBar = uhfSnBar;
    this.uhfVersionBar = uhfVersionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RtkDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are dropped, so the caller sizes and attaches
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtkDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's root, not the parent;
    // passing parent still lets the root get matching LayoutParams.
    View root = inflater.inflate(R.layout.sthlib_app_fragment_rtk_device_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkDeviceInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and lands on the error code, with id naming the
    // lookup that failed.
    missingId: {
      // The order of these lookups decides which id is reported; if both ICCIDVersionBar and
      // uhfVersionBar are absent, the message names ICCIDVersionBar because it is checked first.
      id = R.id.ICCIDVersionBar;
      // findViewById searches rootView and all its descendants, and the assignment casts the
      // result, so a view of the wrong class with this id throws ClassCastException here rather
      // than the missing-view error.
      SettingItemTextBar iccidVersionBar = rootView.findViewById(id);
      if (iccidVersionBar == null) {
        break missingId;
      }

      id = R.id.LayoutRTK;
      LinearLayout layoutRtk = rootView.findViewById(id);
      if (layoutRtk == null) {
        break missingId;
      }

      id = R.id.amplifierTemperatureBar;
      SettingItemTextBar amplifierTemperatureBar = rootView.findViewById(id);
      if (amplifierTemperatureBar == null) {
        break missingId;
      }

      id = R.id.antennaRadiusBar;
      SettingItemTextBar antennaRadiusBar = rootView.findViewById(id);
      if (antennaRadiusBar == null) {
        break missingId;
      }

      id = R.id.dataLinkModeBar;
      SettingItemTextBar dataLinkModeBar = rootView.findViewById(id);
      if (dataLinkModeBar == null) {
        break missingId;
      }

      id = R.id.machineDiskBar;
      SettingItemTextBar machineDiskBar = rootView.findViewById(id);
      if (machineDiskBar == null) {
        break missingId;
      }

      id = R.id.machineHeightBar;
      SettingItemTextBar machineHeightBar = rootView.findViewById(id);
      if (machineHeightBar == null) {
        break missingId;
      }

      id = R.id.machineModeBar;
      SettingItemTextBar machineModeBar = rootView.findViewById(id);
      if (machineModeBar == null) {
        break missingId;
      }

      id = R.id.machinePowerBar;
      SettingItemTextBar machinePowerBar = rootView.findViewById(id);
      if (machinePowerBar == null) {
        break missingId;
      }

      id = R.id.machineRegEndTimeBar;
      SettingItemTextBar machineRegEndTimeBar = rootView.findViewById(id);
      if (machineRegEndTimeBar == null) {
        break missingId;
      }

      id = R.id.machineSerialNumberBar;
      SettingItemTextBar machineSerialNumberBar = rootView.findViewById(id);
      if (machineSerialNumberBar == null) {
        break missingId;
      }

      id = R.id.machineTemperatureBar;
      SettingItemTextBar machineTemperatureBar = rootView.findViewById(id);
      if (machineTemperatureBar == null) {
        break missingId;
      }

      id = R.id.machineTypeBar;
      SettingItemTextBar machineTypeBar = rootView.findViewById(id);
      if (machineTypeBar == null) {
        break missingId;
      }

      id = R.id.machineVersionBar;
      SettingItemTextBar machineVersionBar = rootView.findViewById(id);
      if (machineVersionBar == null) {
        break missingId;
      }

      id = R.id.oemSnBar;
      SettingItemTextBar oemSnBar = rootView.findViewById(id);
      if (oemSnBar == null) {
        break missingId;
      }

      id = R.id.oemVersionBar;
      SettingItemTextBar oemVersionBar = rootView.findViewById(id);
      if (oemVersionBar == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.slinkEndTimeBar;
      SettingItemTextBar slinkEndTimeBar = rootView.findViewById(id);
      if (slinkEndTimeBar == null) {
        break missingId;
      }

      id = R.id.uhfSnBar;
      SettingItemTextBar uhfSnBar = rootView.findViewById(id);
      if (uhfSnBar == null) {
        break missingId;
      }

      id = R.id.uhfVersionBar;
      SettingItemTextBar uhfVersionBar = rootView.findViewById(id);
      if (uhfVersionBar == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeed; the root cast comes last, so a missing child is
      // reported even if the root is not a LinearLayout.
      return new RtkDeviceInfoBinding((LinearLayout) rootView, iccidVersionBar, layoutRtk,
          amplifierTemperatureBar, antennaRadiusBar, dataLinkModeBar, machineDiskBar,
          machineHeightBar, machineModeBar, machinePowerBar, machineRegEndTimeBar,
          machineSerialNumberBar, machineTemperatureBar, machineTypeBar, machineVersionBar,
          oemSnBar, oemVersionBar, scrollView1, slinkEndTimeBar, uhfSnBar, uhfVersionBar);
    }
    // getResourceName yields package:type/entry, so a missing oemSnBar is reported as "Missing
    // required view with ID: <package>:id/oemSnBar".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the id name, which points straight to the layout element that is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
