/*
 * Maps the group key "slam" to ARouter$$Group$$slam, the group that the SlamStateProvider entry's
 * "/slam/" path belongs to.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$daldelin_slam implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("slam", ARouter$$Group$$slam.class);
  }
}
