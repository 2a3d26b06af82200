package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$bradelio implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Case matters here: "/bradeLio/..." resolves to this group and "/bradelio/..." does
    // not.
    routes.put("bradeLio", ARouter$$Group$$bradeLio.class);
  }
}
