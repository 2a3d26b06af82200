/*
 * Maps the interface name ISlamStateServiceProvider to SlamStateProvider, so a lookup by that
 * interface finds the path "/slam/SlamStateServiceProvider".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import slamservice.SlamStateProvider;

public class ARouter$$Providers$$daldelin_slam implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group "slam" is the key that ARouter$$Root$$daldelin_slam registers, which ties this
    // path to its group.
    providers.put("com.garnovex.daldelin.arouter.ISlamStateServiceProvider", RouteMeta.build(RouteType.PROVIDER, SlamStateProvider.class, "/slam/SlamStateServiceProvider", "slam", null, -1, -2147483648));
  }
}
