/*
 * Maps the key "tserverapp", all lower case, to its group class, so paths must begin with
 * "/tserverapp/" and not with the class suffix "tserverApp".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$tserverApp implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("tserverapp", ARouter$$Group$$tserverapp.class);
  }
}
