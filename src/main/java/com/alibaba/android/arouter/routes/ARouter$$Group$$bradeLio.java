/*
 * Fills the caller's map with the bradeLio group's routes: four activity screens and one provider.
 * Each put builds a RouteMeta from five parts: the destination class, a lowercased copy of the
 * key, the group, a null parameter map, priority -1 and extra Integer.MIN_VALUE. A key already
 * present in the map is replaced.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garnovex.bradelio.buildstation.TSKnowPointStationActivity;
import com.garnovex.bradelio.landscape.LandscapeSurveyActivity;
import com.garnovex.bradelio.landset.activity.ZxSettingsRegisterActivity;
import com.garnovex.bradelio.landset.activity.ZxSettingsSoftRegisterActivity;

import java.util.Map;

import tsservice.TsProvider;

/**
 * Route table for the "bradeLio" group. Keys keep the camel-case "bradeLio" prefix. The
 * path copy and the group stored in each RouteMeta are lowercase "bradelio", so the two
 * spellings differ by case.
 */
public class ARouter$$Group$$bradeLio implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/bradeLio/LandscapeSurveyActivity", RouteMeta.build(RouteType.ACTIVITY, LandscapeSurveyActivity.class, "/bradelio/landscapesurveyactivity", "bradelio", null, -1, Integer.MIN_VALUE));
    atlas.put("/bradeLio/TSKnowPointStationActivity", RouteMeta.build(RouteType.ACTIVITY, TSKnowPointStationActivity.class, "/bradelio/tsknowpointstationactivity", "bradelio", null, -1, Integer.MIN_VALUE));
    // This is the only PROVIDER entry in this table. Its key ends in TsServiceProvider while the
    // class is TsProvider, so a lookup must use this exact key string rather than a name built
    // from the class.
    atlas.put("/bradeLio/TsServiceProvider", RouteMeta.build(RouteType.PROVIDER, TsProvider.class, "/bradelio/tsserviceprovider", "bradelio", null, -1, Integer.MIN_VALUE));
    atlas.put("/bradeLio/ZxSettingsRegisterActivity", RouteMeta.build(RouteType.ACTIVITY, ZxSettingsRegisterActivity.class, "/bradelio/zxsettingsregisteractivity", "bradelio", null, -1, Integer.MIN_VALUE));
    atlas.put("/bradeLio/ZxSettingsSoftRegisterActivity", RouteMeta.build(RouteType.ACTIVITY, ZxSettingsSoftRegisterActivity.class, "/bradelio/zxsettingssoftregisteractivity", "bradelio", null, -1, Integer.MIN_VALUE));
  }
}
