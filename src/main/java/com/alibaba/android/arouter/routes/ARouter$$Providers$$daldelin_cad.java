/*
 * Adds one entry to the caller's provider map, keyed by an interface name string rather than a
 * path. Its RouteMeta keeps the path mixed case, whereas the cad group table stores it lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import cadservice.CadServiceProvider;

import java.util.Map;

public class ARouter$$Providers$$daldelin_cad implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.garnovex.daldelin.arouter.ICadServiceProvider", RouteMeta.build(RouteType.PROVIDER, CadServiceProvider.class, "/cad/CadServiceProvider", "cad", null, -1, Integer.MIN_VALUE));
  }
}
