package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$daldelin_pn implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key is "pnsurvey", not the class suffix "daldelin_pn", so paths must start with
    // "/pnsurvey/".
    routes.put("pnsurvey", ARouter$$Group$$pnsurvey.class);
  }
}
