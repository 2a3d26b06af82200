/*
 * Maps the group key "cad" to ARouter$$Group$$cad, so paths that start with "/cad/" resolve to
 * that group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$daldelin_cad implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("cad", ARouter$$Group$$cad.class);
  }
}
