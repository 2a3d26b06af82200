/*
 * Registers the general group's routes into the map given to loadInto: one provider,
 * GeneralServiceProviderImpl, and 32 activity screens whose keys sit under device, project, stake,
 * survey and tools subpaths. Each line calls put once, so the map ends up holding these 33 keys,
 * and any earlier value under the same key is replaced. Every RouteMeta is built the same way:
 * destination class, the key's path in lowercase, group "general", no parameter-type map, priority
 * -1 and extra Integer.MIN_VALUE. The daldelin_general provider table points at the same provider
 * class through an interface-name key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvalor.daldelin_general.GeneralServiceProviderImpl;
import com.renvalor.daldelin_general.device.AntennaHeightSketchMapActivity;
import com.renvalor.daldelin_general.device.connect.DeviceConnectActivity;
import com.renvalor.daldelin_general.device.setting.SettingPageBaseStationActivity;
import com.renvalor.daldelin_general.device.setting.SettingPageGnssInfoActivity2;
import com.renvalor.daldelin_general.device.setting.SettingPageRoverStationActivity;
import com.renvalor.daldelin_general.device.setting.SettingPageStaticCollectActivity;
import com.renvalor.daldelin_general.project.dataexport.DataExportActivity;
import com.renvalor.daldelin_general.project.pointlibrary.SurveyMearsurePointDetailedActivity;
import com.renvalor.daldelin_general.project.projectmanage.ProjectCreateActivity;
import com.renvalor.daldelin_general.project.softwareconfig.SoftwareConfigActivity;
import com.renvalor.daldelin_general.stake.StakeSettingActivity;
import com.renvalor.daldelin_general.stake.linestake.StakeLineManageListActivity;
import com.renvalor.daldelin_general.stake.linestake.setting.LineStakeModeSettingActivity;
import com.renvalor.daldelin_general.stake.pointstake.PointStakeActivity;
import com.renvalor.daldelin_general.stake.surface.SurfaceStakeActivity;
import com.renvalor.daldelin_general.stake.surface.SurfaceStakeManagerActivity;
import com.renvalor.daldelin_general.survey.offsetSurvey.OffsetSurveyCalculationActivity;
import com.renvalor.daldelin_general.survey.pointsurvey.PPKSurveyActivity;
import com.renvalor.daldelin_general.tools.GridToGroundActivity;
import com.renvalor.daldelin_general.tools.area.AreaCalculateActivity;
import com.renvalor.daldelin_general.tools.coordinateconversion.CoordinateConversionActivity;
import com.renvalor.daldelin_general.tools.geometriccalation.AngleCalculationActivity;
import com.renvalor.daldelin_general.tools.geometriccalation.BackwardIntersectionActivity;
import com.renvalor.daldelin_general.tools.geometriccalation.CoordinateBackwardActivity;
import com.renvalor.daldelin_general.tools.geometriccalation.CoordinateForwardActivity;
import com.renvalor.daldelin_general.tools.geometriccalation.EqualPointActivity;
import com.renvalor.daldelin_general.tools.geometriccalation.ForwardIntersectionActivity;
import com.renvalor.daldelin_general.tools.geometriccalation.IntersectionCalculationActivity;
import com.renvalor.daldelin_general.tools.geometriccalation.OffsetPointActivity;
import com.renvalor.daldelin_general.tools.geometriccalation.PointLineActivity;
import com.renvalor.daldelin_general.tools.geometriccalation.SpatialDistanceActivity;
import com.renvalor.daldelin_general.tools.scancode.ScanCodeByCloudShareActivity;

import java.util.Map;

public class ARouter$$Group$$general implements IRouteGroup {
  /**
   * The caller owns the map and must pass a non-null one, since put is called on it directly.
   * Nothing is read back or checked, so calling loadInto twice on the same map just writes the
   * same 33 values again under the same keys.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key ends in "Imp" while the class is GeneralServiceProviderImpl. The daldelin_general
    // provider table stores this same "/general/GeneralServiceProviderImp" path, so renaming the
    // route means changing both places.
    atlas.put("/general/GeneralServiceProviderImp", RouteMeta.build(RouteType.PROVIDER, GeneralServiceProviderImpl.class, "/general/generalserviceproviderimp", "general", null, -1, Integer.MIN_VALUE));
    // Here is the key-to-path rule worked through. Key
    // "/general/device/AntennaHeightSketchMapActivity" is stored with path
    // "/general/device/antennaheightsketchmapactivity" and group "general". Keys in this table go
    // several segments deep, but the group is the first segment in every one.
    atlas.put("/general/device/AntennaHeightSketchMapActivity", RouteMeta.build(RouteType.ACTIVITY, AntennaHeightSketchMapActivity.class, "/general/device/antennaheightsketchmapactivity", "general", null, -1, Integer.MIN_VALUE));
    atlas.put("/general/device/connect/DeviceConnectActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceConnectActivity.class, "/general/device/connect/deviceconnectactivity", "general", null, -1, Integer.MIN_VALUE));
    // The four setting routes share the "/general/device/setting/" prefix. The class reference and
    // the key string are separate arguments, so moving a class to another package leaves its route
    // unchanged unless this string is edited too.
    atlas.put("/general/device/setting/SettingPageBaseStationActivity", RouteMeta.build(RouteType.ACTIVITY, SettingPageBaseStationActivity.class, "/general/device/setting/settingpagebasestationactivity", "general", null, -1, Integer.MIN_VALUE));
    // The trailing "2" is part of both the key and the lowercase path, so callers must include it.
    // No entry without the suffix exists in this table.
    atlas.put("/general/device/setting/SettingPageGnssInfoActivity2", RouteMeta.build(RouteType.ACTIVITY, SettingPageGnssInfoActivity2.class, "/general/device/setting/settingpagegnssinfoactivity2", "general", null, -1, Integer.MIN_VALUE));
    atlas.put("/general/device/setting/SettingPageRoverStationActivity", RouteMeta.build(RouteType.ACTIVITY, SettingPageRoverStationActivity.class, "/general/device/setting/settingpageroverstationactivity", "general", null, -1, Integer.MIN_VALUE));
    atlas.put("/general/device/setting/SettingPageStaticCollectActivity", RouteMeta.build(RouteType.ACTIVITY, SettingPageStaticCollectActivity.class, "/general/device/setting/settingpagestaticcollectactivity", "general", null, -1, Integer.MIN_VALUE));
    // Project routes follow their classes' packages: dataexport, pointlibrary, projectmanage and
    // softwareconfig each become a path segment.
    atlas.put("/general/project/dataexport/DataExportActivity", RouteMeta.build(RouteType.ACTIVITY, DataExportActivity.class, "/general/project/dataexport/dataexportactivity", "general", null, -1, Integer.MIN_VALUE));
    atlas.put("/general/project/pointlibrary/SurveyMearsurePointDetailedActivity", RouteMeta.build(RouteType.ACTIVITY, SurveyMearsurePointDetailedActivity.class, "/general/project/pointlibrary/surveymearsurepointdetailedactivity", "general", null, -1, Integer.MIN_VALUE));
    atlas.put("/general/project/projectmanage/ProjectCreateActivity", RouteMeta.build(RouteType.ACTIVITY, ProjectCreateActivity.class, "/general/project/projectmanage/projectcreateactivity", "general", null, -1, Integer.MIN_VALUE));
    atlas.put("/general/project/softwareconfig/SoftwareConfigActivity", RouteMeta.build(RouteType.ACTIVITY, SoftwareConfigActivity.class, "/general/project/softwareconfig/softwareconfigactivity", "general", null, -1, Integer.MIN_VALUE));
    // StakeSettingActivity sits directly under "/general/stake/", while the other stake routes add
    // a linestake, pointstake or surface segment.
    atlas.put("/general/stake/StakeSettingActivity", RouteMeta.build(RouteType.ACTIVITY, StakeSettingActivity.class, "/general/stake/stakesettingactivity", "general", null, -1, Integer.MIN_VALUE));
    atlas.put("/general/stake/linestake/StakeLineManageListActivity", RouteMeta.build(RouteType.ACTIVITY, StakeLineManageListActivity.class, "/general/stake/linestake/stakelinemanagelistactivity", "general", null, -1, Integer.MIN_VALUE));
    // This is the deepest key in the table, with five segments after the leading slash. The stored
    // path keeps all of them, lowercased.
    atlas.put("/general/stake/linestake/setting/LineStakeModeSettingActivity", RouteMeta.build(RouteType.ACTIVITY, LineStakeModeSettingActivity.class, "/general/stake/linestake/setting/linestakemodesettingactivity", "general", null, -1, Integer.MIN_VALUE));
    atlas.put("/general/stake/pointstake/PointStakeActivity", RouteMeta.build(RouteType.ACTIVITY, PointStakeActivity.class, "/general/stake/pointstake/pointstakeactivity", "general", null, -1, Integer.MIN_VALUE));
    // These two surface routes share the "/general/stake/surface/" prefix and differ only in the
    // final name segment.
    atlas.put("/general/stake/surface/SurfaceStakeActivity", RouteMeta.build(RouteType.ACTIVITY, SurfaceStakeActivity.class, "/general/stake/surface/surfacestakeactivity", "general", null, -1, Integer.MIN_VALUE));
    atlas.put("/general/stake/surface/SurfaceStakeManagerActivity", RouteMeta.build(RouteType.ACTIVITY, SurfaceStakeManagerActivity.class, "/general/stake/surface/surfacestakemanageractivity", "general", null, -1, Integer.MIN_VALUE));
    // The path segment is lowercase "offsetsurvey" while the class package is offsetSurvey, so the
    // key is not a verbatim copy of the package name.
    atlas.put("/general/survey/offsetsurvey/OffsetSurveyCalculationActivity", RouteMeta.build(RouteType.ACTIVITY, OffsetSurveyCalculationActivity.class, "/general/survey/offsetsurvey/offsetsurveycalculationactivity", "general", null, -1, Integer.MIN_VALUE));
    // This is the only survey/pointsurvey route. The key and class both begin with PPK, which the
    // lowercase path turns into "ppk".
    atlas.put("/general/survey/pointsurvey/PPKSurveyActivity", RouteMeta.build(RouteType.ACTIVITY, PPKSurveyActivity.class, "/general/survey/pointsurvey/ppksurveyactivity", "general", null, -1, Integer.MIN_VALUE));
    // Tool routes start here. The area and coordinateconversion segments match their class
    // packages.
    atlas.put("/general/tools/area/AreaCalculateActivity", RouteMeta.build(RouteType.ACTIVITY, AreaCalculateActivity.class, "/general/tools/area/areacalculateactivity", "general", null, -1, Integer.MIN_VALUE));
    atlas.put("/general/tools/coordinateconversion/CoordinateConversionActivity", RouteMeta.build(RouteType.ACTIVITY, CoordinateConversionActivity.class, "/general/tools/coordinateconversion/coordinateconversionactivity", "general", null, -1, Integer.MIN_VALUE));
    // This key and the ones after it use the segment "geometriccalculation", which differs from
    // the classes' package, geometriccalation. Routes here therefore cannot be derived from
    // package names.
    atlas.put("/general/tools/geometriccalculation/AngleCalculationActivity", RouteMeta.build(RouteType.ACTIVITY, AngleCalculationActivity.class, "/general/tools/geometriccalculation/anglecalculationactivity", "general", null, -1, Integer.MIN_VALUE));
    atlas.put("/general/tools/geometriccalculation/BackwardIntersectionActivity", RouteMeta.build(RouteType.ACTIVITY, BackwardIntersectionActivity.class, "/general/tools/geometriccalculation/backwardintersectionactivity", "general", null, -1, Integer.MIN_VALUE));
    atlas.put("/general/tools/geometriccalculation/CoordinateBackwardActivity", RouteMeta.build(RouteType.ACTIVITY, CoordinateBackwardActivity.class, "/general/tools/geometriccalculation/coordinatebackwardactivity", "general", null, -1, Integer.MIN_VALUE));
    atlas.put("/general/tools/geometriccalculation/CoordinateForwardActivity", RouteMeta.build(RouteType.ACTIVITY, CoordinateForwardActivity.class, "/general/tools/geometriccalculation/coordinateforwardactivity", "general", null, -1, Integer.MIN_VALUE));
    atlas.put("/general/tools/geometriccalculation/EqualPointActivity", RouteMeta.build(RouteType.ACTIVITY, EqualPointActivity.class, "/general/tools/geometriccalculation/equalpointactivity", "general", null, -1, Integer.MIN_VALUE));
    atlas.put("/general/tools/geometriccalculation/ForwardIntersectionActivity", RouteMeta.build(RouteType.ACTIVITY, ForwardIntersectionActivity.class, "/general/tools/geometriccalculation/forwardintersectionactivity", "general", null, -1, Integer.MIN_VALUE));
    // GridToGroundActivity is imported from the tools package, not the geometric-calculation one,
    // yet its key sits under "/general/tools/geometriccalculation/". No key
    // "/general/tools/GridToGroundActivity" is registered here.
    atlas.put("/general/tools/geometriccalculation/GridToGroundActivity", RouteMeta.build(RouteType.ACTIVITY, GridToGroundActivity.class, "/general/tools/geometriccalculation/gridtogroundactivity", "general", null, -1, Integer.MIN_VALUE));
    atlas.put("/general/tools/geometriccalculation/IntersectionCalculationActivity", RouteMeta.build(RouteType.ACTIVITY, IntersectionCalculationActivity.class, "/general/tools/geometriccalculation/intersectioncalculationactivity", "general", null, -1, Integer.MIN_VALUE));
    atlas.put("/general/tools/geometriccalculation/OffsetPointActivity", RouteMeta.build(RouteType.ACTIVITY, OffsetPointActivity.class, "/general/tools/geometriccalculation/offsetpointactivity", "general", null, -1, Integer.MIN_VALUE));
    atlas.put("/general/tools/geometriccalculation/PointLineActivity", RouteMeta.build(RouteType.ACTIVITY, PointLineActivity.class, "/general/tools/geometriccalculation/pointlineactivity", "general", null, -1, Integer.MIN_VALUE));
    atlas.put("/general/tools/geometriccalculation/SpatialDistanceActivity", RouteMeta.build(RouteType.ACTIVITY, SpatialDistanceActivity.class, "/general/tools/geometriccalculation/spatialdistanceactivity", "general", null, -1, Integer.MIN_VALUE));
    // This is the last entry. Its key places ScanCodeByCloudShareActivity under a scancode segment
    // that matches its package.
    atlas.put("/general/tools/scancode/ScanCodeByCloudShareActivity", RouteMeta.build(RouteType.ACTIVITY, ScanCodeByCloudShareActivity.class, "/general/tools/scancode/scancodebycloudshareactivity", "general", null, -1, Integer.MIN_VALUE));
  }
}
