/*
 * Maps this module's layout resources to their data binding classes for the Android data binding
 * framework. A layout resource id is first turned into a small local number through a sparse
 * table. The view's tag string then names the layout folder variant, portrait "layout/" or
 * landscape "layout-land/", and that choice decides which binding class is constructed.
 * getLayoutId works in the reverse direction, from a tag string back to a resource id, and
 * convertBrIdToString names the bindable property ids. Layouts not handled here yield null or 0,
 * so the framework can try the mappers returned by collectDependencies; all lookup tables are
 * static and filled once on class loading.
 */
package com.renvalor.daldelin_general;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvalor.daldelin_general.databinding.ActivityGridToGroundConfigBindingImpl;
import com.renvalor.daldelin_general.databinding.ActivityGridToGroundConfigBindingLandImpl;
import com.renvalor.daldelin_general.databinding.ActivitySettingDeviceConnectConfigBindingImpl;
import com.renvalor.daldelin_general.databinding.ActivitySettingDeviceConnectConfigBindingLandImpl;
import com.renvalor.daldelin_general.databinding.ActivitySurfaceFileAddBindingImpl;
import com.renvalor.daldelin_general.databinding.ActivitySurfaceFileAddBindingLandImpl;
import com.renvalor.daldelin_general.databinding.ActivityToolDeflectionAngleBindingImpl;
import com.renvalor.daldelin_general.databinding.ActivityToolDeflectionAngleBindingLandImpl;
import com.renvalor.daldelin_general.databinding.ActivityToolGridToGroundBindingImpl;
import com.renvalor.daldelin_general.databinding.ActivityToolGridToGroundBindingLandImpl;
import com.renvalor.daldelin_general.databinding.ActivityToolsEarthWorkBindingImpl;
import com.renvalor.daldelin_general.databinding.ActivityToolsEarthWorkBindingLandImpl;
import com.renvalor.daldelin_general.databinding.ActivityToolsSlopeCalBindingImpl;
import com.renvalor.daldelin_general.databinding.ActivityToolsSlopeCalBindingLandImpl;
import com.renvalor.daldelin_general.databinding.ActivityVerticalDistanceCalculationBindingImpl;
import com.renvalor.daldelin_general.databinding.ActivityVerticalDistanceCalculationBindingLandImpl;
import com.renvalor.daldelin_general.databinding.DialogEarthWorkFilterBindingImpl;
import com.renvalor.daldelin_general.databinding.FragmentGeneralSoftwareConfigBindingImpl;
import com.renvalor.daldelin_general.databinding.FragmentRtkConfigBaseStationBindingImpl;
import com.renvalor.daldelin_general.databinding.FragmentRtkConfigRoverBindingImpl;
import com.renvalor.daldelin_general.databinding.FragmentRtkConfigStaticBindingImpl;
import com.renvalor.daldelin_general.databinding.FragmentRtkSoftwareConfigBindingImpl;
import com.renvalor.daldelin_general.databinding.LayoutSurfaceBottomFunctionBindingImpl;
import com.renvalor.daldelin_general.databinding.ThreePointCircleViewBindingImpl;
import com.renvalor.daldelin_general.databinding.ThreePointCircleViewBindingLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers start at 1 and run without gaps to 18, because getDataBinder treats 0
     * as "layout not from this module" and every number must match one case label in its switch.
     */
    private static final int LAYOUT_ACTIVITYANGLEBISECTORCALCULATION = 1;
    private static final int LAYOUT_ACTIVITYEARTHWORKPREVIEW = 2;
    private static final int LAYOUT_ACTIVITYGRIDTOGROUNDCONFIG = 3;
    private static final int LAYOUT_ACTIVITYSETTINGDEVICECONNECTCONFIG = 4;
    private static final int LAYOUT_ACTIVITYSURFACEFILEADD = 5;
    private static final int LAYOUT_ACTIVITYTOOLDEFLECTIONANGLE = 6;
    private static final int LAYOUT_ACTIVITYTOOLGRIDTOGROUND = 7;
    private static final int LAYOUT_ACTIVITYTOOLSEARTHWORK = 8;
    private static final int LAYOUT_ACTIVITYTOOLSSLOPECAL = 9;
    private static final int LAYOUT_ACTIVITYVERTICALDISTANCECALCULATION = 10;
    private static final int LAYOUT_DIALOGEARTHWORKFILTER = 11;
    private static final int LAYOUT_FRAGMENTGENERALSOFTWARECONFIG = 12;
    private static final int LAYOUT_FRAGMENTRTKCONFIGBASESTATION = 13;
    private static final int LAYOUT_FRAGMENTRTKCONFIGROVER = 14;
    private static final int LAYOUT_FRAGMENTRTKCONFIGSTATIC = 15;
    private static final int LAYOUT_FRAGMENTRTKSOFTWARECONFIG = 16;
    private static final int LAYOUT_LAYOUTSURFACEBOTTOMFUNCTION = 17;
    private static final int LAYOUT_THREEPOINTCIRCLEVIEW = 18;
    /**
     * Sized for exactly the 18 layouts put in by the static block below; SparseIntArray.get
     * returns 0 for a missing key, which is how unknown layouts are detected later.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);
    static {
        // Each R.layout id is paired with the local number used by the switch in getDataBinder; a
        // layout added to the module needs an entry here, a new constant, a case, and tag entries
        // in InnerLayoutIdLookup, or it silently falls through to null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_angle_bisector_calculation, LAYOUT_ACTIVITYANGLEBISECTORCALCULATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earth_work_preview, LAYOUT_ACTIVITYEARTHWORKPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid_to_ground_config, LAYOUT_ACTIVITYGRIDTOGROUNDCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_device_connect_config, LAYOUT_ACTIVITYSETTINGDEVICECONNECTCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_surface_file_add, LAYOUT_ACTIVITYSURFACEFILEADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool_deflection_angle, LAYOUT_ACTIVITYTOOLDEFLECTIONANGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool_grid_to_ground, LAYOUT_ACTIVITYTOOLGRIDTOGROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tools_earth_work, LAYOUT_ACTIVITYTOOLSEARTHWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tools_slope_cal, LAYOUT_ACTIVITYTOOLSSLOPECAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vertical_distance_calculation, LAYOUT_ACTIVITYVERTICALDISTANCECALCULATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_earth_work_filter, LAYOUT_DIALOGEARTHWORKFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_software_config, LAYOUT_FRAGMENTGENERALSOFTWARECONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rtk_config_base_station, LAYOUT_FRAGMENTRTKCONFIGBASESTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rtk_config_rover, LAYOUT_FRAGMENTRTKCONFIGROVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rtk_config_static, LAYOUT_FRAGMENTRTKCONFIGSTATIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rtk_software_config, LAYOUT_FRAGMENTRTKSOFTWARECONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_surface_bottom_function, LAYOUT_LAYOUTSURFACEBOTTOMFUNCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.three_point_circle_view, LAYOUT_THREEPOINTCIRCLEVIEW);
    }

    /**
     * The listed mappers cover layouts compiled in other modules; the framework consults them when
     * this mapper returns null from getDataBinder or 0 from getLayoutId.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Initial capacity 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.garnovex.customwidget.DataBinderMapperImpl());
        result.add(new com.garnovex.daldelin.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a single inflated root view to its binding: the resource id selects the layout, the
     * root view's tag selects the portrait or landscape variant, and the matching binding class is
     * constructed around the view with the given component.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id from another module is not in the table and comes back as 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a layout that is not in the table, the tag is never read and null is returned,
        // leaving the layout to the dependency mappers.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view carries no tag cannot be told apart by variant, so
            // this is a hard failure rather than a null return, which would let another mapper
            // try.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Within each case the tag is compared by exact string equality, so any other tag,
            // including one from a variant folder not listed, ends in an IllegalArgumentException
            // that quotes the received tag.
            switch(localizedLayoutId) {
                // Both variants of this layout construct differently named binding classes, one
                // for the portrait tag and one for the landscape tag; the class names are used as
                // they stand.
                case  LAYOUT_ACTIVITYANGLEBISECTORCALCULATION: {
                    if ("layout/activity_angle_bisector_calculation_0".equals(tag)) {
                        return new com.renvalor.daldelin_general.databinding.PointCalculateBinding(component, view);
                    }
                    if ("layout-land/activity_angle_bisector_calculation_0".equals(tag)) {
                        return new com.renvalor.daldelin_general.databinding.BackPointSurveyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_angle_bisector_calculation is invalid. Received: " + tag);
                }
                // The earth work preview layout also has two variants, each bound to its own class
                // by exact tag match.
                case  LAYOUT_ACTIVITYEARTHWORKPREVIEW: {
                    if ("layout/activity_earth_work_preview_0".equals(tag)) {
                        return new com.renvalor.daldelin_general.databinding.MapMenuBinding(component, view);
                    }
                    if ("layout-land/activity_earth_work_preview_0".equals(tag)) {
                        return new com.renvalor.daldelin_general.databinding.MapPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_earth_work_preview is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGRIDTOGROUNDCONFIG: {
                    if ("layout/activity_grid_to_ground_config_0".equals(tag)) {
                        return new ActivityGridToGroundConfigBindingImpl(component, view);
                    }
                    if ("layout-land/activity_grid_to_ground_config_0".equals(tag)) {
                        return new ActivityGridToGroundConfigBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_grid_to_ground_config is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGDEVICECONNECTCONFIG: {
                    if ("layout/activity_setting_device_connect_config_0".equals(tag)) {
                        return new ActivitySettingDeviceConnectConfigBindingImpl(component, view);
                    }
                    if ("layout-land/activity_setting_device_connect_config_0".equals(tag)) {
                        return new ActivitySettingDeviceConnectConfigBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting_device_connect_config is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSURFACEFILEADD: {
                    if ("layout/activity_surface_file_add_0".equals(tag)) {
                        return new ActivitySurfaceFileAddBindingImpl(component, view);
                    }
                    if ("layout-land/activity_surface_file_add_0".equals(tag)) {
                        return new ActivitySurfaceFileAddBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_surface_file_add is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTOOLDEFLECTIONANGLE: {
                    if ("layout/activity_tool_deflection_angle_0".equals(tag)) {
                        return new ActivityToolDeflectionAngleBindingImpl(component, view);
                    }
                    if ("layout-land/activity_tool_deflection_angle_0".equals(tag)) {
                        return new ActivityToolDeflectionAngleBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tool_deflection_angle is invalid. Received: " + tag);
                }
                // The landscape tag is tested first here and in the next three cases; since the
                // two tags are distinct strings, the order of the checks does not change the
                // result.
                case  LAYOUT_ACTIVITYTOOLGRIDTOGROUND: {
                    if ("layout-land/activity_tool_grid_to_ground_0".equals(tag)) {
                        return new ActivityToolGridToGroundBindingLandImpl(component, view);
                    }
                    if ("layout/activity_tool_grid_to_ground_0".equals(tag)) {
                        return new ActivityToolGridToGroundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tool_grid_to_ground is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTOOLSEARTHWORK: {
                    if ("layout-land/activity_tools_earth_work_0".equals(tag)) {
                        return new ActivityToolsEarthWorkBindingLandImpl(component, view);
                    }
                    if ("layout/activity_tools_earth_work_0".equals(tag)) {
                        return new ActivityToolsEarthWorkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tools_earth_work is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTOOLSSLOPECAL: {
                    if ("layout-land/activity_tools_slope_cal_0".equals(tag)) {
                        return new ActivityToolsSlopeCalBindingLandImpl(component, view);
                    }
                    if ("layout/activity_tools_slope_cal_0".equals(tag)) {
                        return new ActivityToolsSlopeCalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tools_slope_cal is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVERTICALDISTANCECALCULATION: {
                    if ("layout-land/activity_vertical_distance_calculation_0".equals(tag)) {
                        return new ActivityVerticalDistanceCalculationBindingLandImpl(component, view);
                    }
                    if ("layout/activity_vertical_distance_calculation_0".equals(tag)) {
                        return new ActivityVerticalDistanceCalculationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vertical_distance_calculation is invalid. Received: " + tag);
                }
                // This layout and the five after it exist only in the portrait folder, so a
                // "layout-land/..._0" tag for any of them is rejected with an
                // IllegalArgumentException.
                case  LAYOUT_DIALOGEARTHWORKFILTER: {
                    if ("layout/dialog_earth_work_filter_0".equals(tag)) {
                        return new DialogEarthWorkFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_earth_work_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGENERALSOFTWARECONFIG: {
                    if ("layout/fragment_general_software_config_0".equals(tag)) {
                        return new FragmentGeneralSoftwareConfigBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_general_software_config is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRTKCONFIGBASESTATION: {
                    if ("layout/fragment_rtk_config_base_station_0".equals(tag)) {
                        return new FragmentRtkConfigBaseStationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rtk_config_base_station is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRTKCONFIGROVER: {
                    if ("layout/fragment_rtk_config_rover_0".equals(tag)) {
                        return new FragmentRtkConfigRoverBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rtk_config_rover is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRTKCONFIGSTATIC: {
                    if ("layout/fragment_rtk_config_static_0".equals(tag)) {
                        return new FragmentRtkConfigStaticBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rtk_config_static is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRTKSOFTWARECONFIG: {
                    if ("layout/fragment_rtk_software_config_0".equals(tag)) {
                        return new FragmentRtkSoftwareConfigBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rtk_software_config is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSURFACEBOTTOMFUNCTION: {
                    if ("layout/layout_surface_bottom_function_0".equals(tag)) {
                        return new LayoutSurfaceBottomFunctionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_surface_bottom_function is invalid. Received: " + tag);
                }
                // Example: a view inflated from the landscape three_point_circle_view carries the
                // tag "layout-land/three_point_circle_view_0"; the table gives local number 18,
                // the first comparison fails, the second matches, and
                // ThreePointCircleViewBindingLandImpl is returned.
                case  LAYOUT_THREEPOINTCIRCLEVIEW: {
                    if ("layout/three_point_circle_view_0".equals(tag)) {
                        return new ThreePointCircleViewBindingImpl(component, view);
                    }
                    if ("layout-land/three_point_circle_view_0".equals(tag)) {
                        return new ThreePointCircleViewBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for three_point_circle_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is unknown to this module, because every known case
        // either returns a binding or throws.
        return null;
    }

    /**
     * Variant for layouts whose root inflates to several views, passed as an array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // A null or empty array yields null before any table lookup.
        if(view == null || view.length == 0) {
            return null;
        }
        // The tag of the first view is the one inspected, and a known layout with an untagged
        // first view throws just as the single-view overload does.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
          final Object tag = view[0].getTag();
          if(tag == null) {
              throw new RuntimeException("view must have a tag");
          }
        }
        return null;
    }

    /**
     * Reverse lookup from a view tag string to the layout's resource id; both the portrait and the
     * landscape tag of a layout give the same id.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both produce 0, the value the framework reads as "not
        // found here".
        if (tag == null) {
            return 0;
        }
        // Unboxing is guarded by the null check in the return, since HashMap.get returns null for
        // a tag that is not in the map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Translates a bindable property id into its name; any id other than 0 or 1 gives null,
     * because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Kept in a nested holder class so that its table is built only when convertBrIdToString is
     * first called, by the language's rule that a class initializes on first use.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // Id 0 is named "_all" and id 1 "toolViewModel"; these two entries are the only
            // property names this mapper can report.
            sKeys.put(0, "_all");
            sKeys.put(1, "toolViewModel");
        }
    }

    /**
     * Holder class for the tag-to-layout map; it initializes only when getLayoutId first reads it,
     * not when the outer mapper loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Holds 29 entries, one per layout variant: 11 layouts with portrait and landscape tags
         * and 7 with a portrait tag only.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

        static {
            // Each key follows the pattern folder/layoutname_0, which must match the tag strings
            // compared in getDataBinder exactly, and both variants of a layout map to the same
            // R.layout id.
            sKeys.put("layout/activity_angle_bisector_calculation_0", com.renvalor.daldelin_general.R.layout.activity_angle_bisector_calculation);
            sKeys.put("layout-land/activity_angle_bisector_calculation_0", com.renvalor.daldelin_general.R.layout.activity_angle_bisector_calculation);
            sKeys.put("layout/activity_earth_work_preview_0", com.renvalor.daldelin_general.R.layout.activity_earth_work_preview);
            sKeys.put("layout-land/activity_earth_work_preview_0", com.renvalor.daldelin_general.R.layout.activity_earth_work_preview);
            sKeys.put("layout/activity_grid_to_ground_config_0", com.renvalor.daldelin_general.R.layout.activity_grid_to_ground_config);
            sKeys.put("layout-land/activity_grid_to_ground_config_0", com.renvalor.daldelin_general.R.layout.activity_grid_to_ground_config);
            sKeys.put("layout/activity_setting_device_connect_config_0", com.renvalor.daldelin_general.R.layout.activity_setting_device_connect_config);
            sKeys.put("layout-land/activity_setting_device_connect_config_0", com.renvalor.daldelin_general.R.layout.activity_setting_device_connect_config);
            sKeys.put("layout/activity_surface_file_add_0", com.renvalor.daldelin_general.R.layout.activity_surface_file_add);
            sKeys.put("layout-land/activity_surface_file_add_0", com.renvalor.daldelin_general.R.layout.activity_surface_file_add);
            sKeys.put("layout/activity_tool_deflection_angle_0", com.renvalor.daldelin_general.R.layout.activity_tool_deflection_angle);
            sKeys.put("layout-land/activity_tool_deflection_angle_0", com.renvalor.daldelin_general.R.layout.activity_tool_deflection_angle);
            // Landscape-before-portrait order here mirrors the switch and has no effect on a
            // HashMap.
            sKeys.put("layout-land/activity_tool_grid_to_ground_0", com.renvalor.daldelin_general.R.layout.activity_tool_grid_to_ground);
            sKeys.put("layout/activity_tool_grid_to_ground_0", com.renvalor.daldelin_general.R.layout.activity_tool_grid_to_ground);
            sKeys.put("layout-land/activity_tools_earth_work_0", com.renvalor.daldelin_general.R.layout.activity_tools_earth_work);
            sKeys.put("layout/activity_tools_earth_work_0", com.renvalor.daldelin_general.R.layout.activity_tools_earth_work);
            sKeys.put("layout-land/activity_tools_slope_cal_0", com.renvalor.daldelin_general.R.layout.activity_tools_slope_cal);
            sKeys.put("layout/activity_tools_slope_cal_0", com.renvalor.daldelin_general.R.layout.activity_tools_slope_cal);
            sKeys.put("layout-land/activity_vertical_distance_calculation_0", com.renvalor.daldelin_general.R.layout.activity_vertical_distance_calculation);
            sKeys.put("layout/activity_vertical_distance_calculation_0", com.renvalor.daldelin_general.R.layout.activity_vertical_distance_calculation);
            // From here on the layouts have a single portrait entry, matching the cases in
            // getDataBinder that accept only the "layout/" tag.
            sKeys.put("layout/dialog_earth_work_filter_0", com.renvalor.daldelin_general.R.layout.dialog_earth_work_filter);
            sKeys.put("layout/fragment_general_software_config_0", com.renvalor.daldelin_general.R.layout.fragment_general_software_config);
            sKeys.put("layout/fragment_rtk_config_base_station_0", com.renvalor.daldelin_general.R.layout.fragment_rtk_config_base_station);
            sKeys.put("layout/fragment_rtk_config_rover_0", com.renvalor.daldelin_general.R.layout.fragment_rtk_config_rover);
            sKeys.put("layout/fragment_rtk_config_static_0", com.renvalor.daldelin_general.R.layout.fragment_rtk_config_static);
            sKeys.put("layout/fragment_rtk_software_config_0", com.renvalor.daldelin_general.R.layout.fragment_rtk_software_config);
            sKeys.put("layout/layout_surface_bottom_function_0", com.renvalor.daldelin_general.R.layout.layout_surface_bottom_function);
            sKeys.put("layout/three_point_circle_view_0", com.renvalor.daldelin_general.R.layout.three_point_circle_view);
            sKeys.put("layout-land/three_point_circle_view_0", com.renvalor.daldelin_general.R.layout.three_point_circle_view);
        }
    }
}
