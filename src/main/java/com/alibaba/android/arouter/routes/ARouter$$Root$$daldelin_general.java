/*
 * Maps the group key "general" to ARouter$$Group$$general, so any path that begins with
 * "/general/" resolves to that group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$daldelin_general implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("general", ARouter$$Group$$general.class);
  }
}
