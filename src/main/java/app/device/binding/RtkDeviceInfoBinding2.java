/*
 * Binds the views of the sthlib_app_activity_rtk_device_info layout to typed final fields so
 * callers reach them without repeated lookups. inflate builds the view tree without attaching it,
 * attaches it if asked, and hands it to bind. bind fetches each required child by ID in a fixed
 * order and stops at the first one that is absent; otherwise it passes all of them plus the root
 * to the private constructor. The object only holds references set once at construction, and
 * getRoot returns the top LinearLayout.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemTextBar;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, so every field is non-null once an object exists; the fields
 * point at views owned by the inflated tree rather than at copies.
 */
public final class RtkDeviceInfoBinding2 implements ViewBinding {
    /**
     * This is the rootView given to bind, cast rather than found by ID, and it is exposed only
     * through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Found under R.id.LayoutRTK, an ID that differs from the field name.
     */
    @NonNull
    public final LinearLayout rtkLayout;

    /**
     * This and the other SettingItemTextBar fields map to the R.id entry of the same name. Fields,
     * constructor parameters and bind lookups all follow the ID names in sorted order, which is
     * why scrollView and titleBar sit among the bars.
     */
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
     * Found under R.id.scrollView1; the trailing digit appears only in the ID.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final SettingItemTextBar slinkEndTimeBar;

    /**
     * This is the only CustomTitleBar; apart from the two layouts and the scroll view, the other
     * 17 fields are all SettingItemTextBar.
     */
    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final SettingItemTextBar uhfSnBar;

    @NonNull
    public final SettingItemTextBar uhfVersionBar;

    /**
     * Private, so only bind can build an instance, and only after checking every lookup. Most
     * parameters share one type, so an order that differs from the call in bind would still
     * compile but store views under the wrong fields.
     */
    private RtkDeviceInfoBinding2(@NonNull LinearLayout rootLayout, @NonNull LinearLayout rtkLayout,
            @NonNull SettingItemTextBar amplifierTemperatureBar,
            @NonNull SettingItemTextBar antennaRadiusBar, @NonNull SettingItemTextBar dataLinkModeBar,
            @NonNull SettingItemTextBar machineDiskBar, @NonNull SettingItemTextBar machineHeightBar,
            @NonNull SettingItemTextBar machineModeBar, @NonNull SettingItemTextBar machinePowerBar,
            @NonNull SettingItemTextBar machineRegEndTimeBar, @NonNull SettingItemTextBar machineSerialNumberBar,
            @NonNull SettingItemTextBar machineTemperatureBar, @NonNull SettingItemTextBar machineTypeBar,
            @NonNull SettingItemTextBar machineVersionBar, @NonNull SettingItemTextBar oemSnBar,
            @NonNull SettingItemTextBar oemVersionBar, @NonNull ScrollView scrollView,
            @NonNull SettingItemTextBar slinkEndTimeBar, @NonNull CustomTitleBar titleBar,
            @NonNull SettingItemTextBar uhfSnBar, @NonNull SettingItemTextBar uhfVersionBar) {
        // These are plain reference assignments; no view is configured here.
        this.rootLayout = rootLayout;
        this.rtkLayout = rtkLayout;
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
        this.scrollView = scrollView;
        this.slinkEndTimeBar = slinkEndTimeBar;
        this.titleBar = titleBar;
        this.uhfSnBar = uhfSnBar;
        this.uhfVersionBar = uhfVersionBar;
    }

    /**
     * Returns the root of the whole inflated tree, as ViewBinding requires, for use as an
     * activity's content view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent. With a null parent, LayoutInflater ignores the root's layout_*
     * attributes, and nothing is attached.
     */
    @NonNull
    public static RtkDeviceInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches manually, so the binding always wraps the new view rather
     * than the parent, which LayoutInflater returns when it attaches itself. If attachToParent is
     * true, parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static RtkDeviceInfoBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent still supplies LayoutParams for the new root even though it is not attached at
        // this point.
        View root = inflater.inflate(R.layout.sthlib_app_activity_rtk_device_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run after attaching, so if a child is missing, the root is already in parent
        // when the exception propagates.
        return bind(root);
    }

    /**
     * Accepts any inflated tree whose root is a LinearLayout. The cast in the final return throws
     * ClassCastException otherwise, but only after every lookup has succeeded.
     */
    @NonNull
    public static RtkDeviceInfoBinding2 bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failure reports the missing one
        int id = R.id.LayoutRTK;
        // findViewById searches rootView and its descendants and returns null when no view carries
        // the ID.
        LinearLayout rtkLayout = rootView.findViewById(id);
        // Example: if machineDiskBar is absent, the lookups for LayoutRTK through dataLinkModeBar
        // succeed and the machineDiskBar check fails. No later lookup runs, and control drops to
        // the throw with id equal to R.id.machineDiskBar.
        if (rtkLayout != null) {
            id = R.id.amplifierTemperatureBar;
            SettingItemTextBar amplifierTemperatureBar = rootView.findViewById(id);
            if (amplifierTemperatureBar != null) {
                id = R.id.antennaRadiusBar;
                SettingItemTextBar antennaRadiusBar = rootView.findViewById(id);
                if (antennaRadiusBar != null) {
                    id = R.id.dataLinkModeBar;
                    SettingItemTextBar dataLinkModeBar = rootView.findViewById(id);
                    if (dataLinkModeBar != null) {
                        id = R.id.machineDiskBar;
                        SettingItemTextBar machineDiskBar = rootView.findViewById(id);
                        if (machineDiskBar != null) {
                            id = R.id.machineHeightBar;
                            SettingItemTextBar machineHeightBar = rootView.findViewById(id);
                            if (machineHeightBar != null) {
                                id = R.id.machineModeBar;
                                SettingItemTextBar machineModeBar = rootView.findViewById(id);
                                if (machineModeBar != null) {
                                    id = R.id.machinePowerBar;
                                    SettingItemTextBar machinePowerBar = rootView.findViewById(id);
                                    if (machinePowerBar != null) {
                                        id = R.id.machineRegEndTimeBar;
                                        SettingItemTextBar machineRegEndTimeBar = rootView.findViewById(id);
                                        if (machineRegEndTimeBar != null) {
                                            id = R.id.machineSerialNumberBar;
                                            SettingItemTextBar machineSerialNumberBar = rootView.findViewById(id);
                                            if (machineSerialNumberBar != null) {
                                                id = R.id.machineTemperatureBar;
                                                SettingItemTextBar machineTemperatureBar = rootView.findViewById(id);
                                                if (machineTemperatureBar != null) {
                                                    id = R.id.machineTypeBar;
                                                    SettingItemTextBar machineTypeBar = rootView.findViewById(id);
                                                    if (machineTypeBar != null) {
                                                        id = R.id.machineVersionBar;
                                                        SettingItemTextBar machineVersionBar = rootView.findViewById(id);
                                                        if (machineVersionBar != null) {
                                                            id = R.id.oemSnBar;
                                                            SettingItemTextBar oemSnBar = rootView.findViewById(id);
                                                            if (oemSnBar != null) {
                                                                id = R.id.oemVersionBar;
                                                                SettingItemTextBar oemVersionBar = rootView.findViewById(id);
                                                                if (oemVersionBar != null) {
                                                                    id = R.id.scrollView1;
                                                                    ScrollView scrollView = rootView.findViewById(id);
                                                                    if (scrollView != null) {
                                                                        id = R.id.slinkEndTimeBar;
                                                                        SettingItemTextBar slinkEndTimeBar = rootView.findViewById(id);
                                                                        if (slinkEndTimeBar != null) {
                                                                            id = R.id.titleBar;
                                                                            CustomTitleBar titleBar = rootView.findViewById(id);
                                                                            if (titleBar != null) {
                                                                                id = R.id.uhfSnBar;
                                                                                SettingItemTextBar uhfSnBar = rootView.findViewById(id);
                                                                                if (uhfSnBar != null) {
                                                                                    id = R.id.uhfVersionBar;
                                                                                    SettingItemTextBar uhfVersionBar = rootView.findViewById(id);
                                                                                    if (uhfVersionBar != null) {
                                                                                        // Reached only when all 20 lookups return non-null.
                                                                                        return new RtkDeviceInfoBinding2((LinearLayout)rootView, rtkLayout, amplifierTemperatureBar, antennaRadiusBar, dataLinkModeBar, machineDiskBar, machineHeightBar, machineModeBar, machinePowerBar, machineRegEndTimeBar, machineSerialNumberBar, machineTemperatureBar, machineTypeBar, machineVersionBar, oemSnBar, oemVersionBar, scrollView, slinkEndTimeBar, titleBar, uhfSnBar, uhfVersionBar);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric ID into its package:type/entry name, so in the earlier
        // example the message ends with machineDiskBar. Only the first missing view is reported,
        // even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
