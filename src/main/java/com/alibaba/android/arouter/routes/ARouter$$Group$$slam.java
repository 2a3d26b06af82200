/*
 * Fills the caller's map with the slam group's routes: the SlamStateProvider provider and two
 * activities. Each is stored with a lowercased path, group "slam", a null parameter map, priority
 * -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garnovex.daldelin_slam.wq.combine.WqCombineDialogActivity;
import com.garnovex.daldelin_slam.zt.ui.ZtCombineDialogActivity;

import java.util.Map;

import slamservice.SlamStateProvider;

public class ARouter$$Group$$slam implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key ends in SlamStateServiceProvider, which differs from the class name
    // SlamStateProvider.
    atlas.put("/slam/SlamStateServiceProvider", RouteMeta.build(RouteType.PROVIDER, SlamStateProvider.class, "/slam/slamstateserviceprovider", "slam", null, -1, Integer.MIN_VALUE));
    atlas.put("/slam/WqCombineDialogActivity", RouteMeta.build(RouteType.ACTIVITY, WqCombineDialogActivity.class, "/slam/wqcombinedialogactivity", "slam", null, -1, Integer.MIN_VALUE));
    atlas.put("/slam/ZtCombineDialogActivity", RouteMeta.build(RouteType.ACTIVITY, ZtCombineDialogActivity.class, "/slam/ztcombinedialogactivity", "slam", null, -1, Integer.MIN_VALUE));
  }
}
