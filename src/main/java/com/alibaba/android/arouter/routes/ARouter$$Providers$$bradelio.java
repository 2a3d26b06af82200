package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import tsservice.TsProvider;

public class ARouter$$Providers$$bradelio implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group keeps its mixed case, "bradeLio", matching the root key, because group keys
    // are compared case-sensitively.
    providers.put("com.garnovex.daldelin.arouter.ITsServiceProvider", RouteMeta.build(RouteType.PROVIDER, TsProvider.class, "/bradeLio/TsServiceProvider", "bradeLio", null, -1, -2147483648));
  }
}
