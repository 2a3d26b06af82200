/*
 * Puts a single activity route, TsDeviceConnectActivity, into the caller's map under group
 * "tserverapp", with its path lowercased, no parameter map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garnovex.tserverapp.activity.TsDeviceConnectActivity;

import java.util.Map;

public class ARouter$$Group$$tserverapp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/tserverapp/TsDeviceConnectActivity", RouteMeta.build(RouteType.ACTIVITY, TsDeviceConnectActivity.class, "/tserverapp/tsdeviceconnectactivity", "tserverapp", null, -1, Integer.MIN_VALUE));
  }
}
