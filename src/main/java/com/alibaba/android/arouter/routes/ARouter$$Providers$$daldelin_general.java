/*
 * Registers GeneralServiceProviderImpl in the caller's provider map under an interface-name key.
 * The stored path matches the general group table's key exactly, but that table's RouteMeta holds
 * the path lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.renvalor.daldelin_general.GeneralServiceProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$daldelin_general implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.garnovex.daldelin.arouter.IGeneralServiceProvider", RouteMeta.build(RouteType.PROVIDER, GeneralServiceProviderImpl.class, "/general/GeneralServiceProviderImp", "general", null, -1, Integer.MIN_VALUE));
  }
}
