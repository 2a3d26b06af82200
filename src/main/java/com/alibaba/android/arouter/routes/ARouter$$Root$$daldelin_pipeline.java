/*
 * Maps the group key "pipeline" to ARouter$$Group$$pipeline, the same group and "/pipeline/"
 * prefix that the PipeLineServiceProvider entry uses.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$daldelin_pipeline implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("pipeline", ARouter$$Group$$pipeline.class);
  }
}
