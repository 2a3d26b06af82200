/*
 * Registers one provider so that looking up the interface name IPipeLineServiceProvider finds
 * PipeLineServiceProvider at path "/pipeline/PipeLineServiceProvider".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.garnovex.pipeline.arouter.PipeLineServiceProvider;

import java.util.Map;

public class ARouter$$Providers$$daldelin_pipeline implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group "pipeline" matches the path's first segment and the key that
    // ARouter$$Root$$daldelin_pipeline puts in the root map.
    providers.put("com.garnovex.daldelin.arouter.IPipeLineServiceProvider", RouteMeta.build(RouteType.PROVIDER, PipeLineServiceProvider.class, "/pipeline/PipeLineServiceProvider", "pipeline", null, -1, -2147483648));
  }
}
