/*
 * Registers three activity routes of the "app" group into the map passed to loadInto, with one put
 * per route. Each key is the mixed-case route string. Its RouteMeta holds the destination class, a
 * lowercased copy of that path, the group name, no parameter-type map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garnovex.daldelin.datamanager.pointlibrary.AddPointActivity;
import com.garnovex.daldelin.main.SurvStarMainActivity;
import com.garnovex.daldelin.register.SoftwareRegisterActivityV2;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/AddPointActivity", RouteMeta.build(RouteType.ACTIVITY, AddPointActivity.class, "/app/addpointactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SoftwareRegisterActivityV2", RouteMeta.build(RouteType.ACTIVITY, SoftwareRegisterActivityV2.class, "/app/softwareregisteractivityv2", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SurvStarMainActivity", RouteMeta.build(RouteType.ACTIVITY, SurvStarMainActivity.class, "/app/survstarmainactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
