/*
 * Adds the cad group's four routes, three activities and one provider, to the map handed to
 * loadInto. Keys are mixed case, and each RouteMeta stores the same path in lowercase with group
 * "cad", a null parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garnovex.daldelin_cad.activity.CadActivity;
import com.garnovex.daldelin_cad.activity.CadStakeModeListActivity;
import com.garnovex.daldelin_cad.activity.LayerSettingActivity;

import cadservice.CadServiceProvider;

import java.util.Map;

public class ARouter$$Group$$cad implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/cad/CadActivity", RouteMeta.build(RouteType.ACTIVITY, CadActivity.class, "/cad/cadactivity", "cad", null, -1, Integer.MIN_VALUE));
    // The daldelin_cad provider table also registers this class, under its interface name, with the
    // path "/cad/CadServiceProvider".
    atlas.put("/cad/CadServiceProvider", RouteMeta.build(RouteType.PROVIDER, CadServiceProvider.class, "/cad/cadserviceprovider", "cad", null, -1, Integer.MIN_VALUE));
    // Keys are put in alphabetical order, but a lookup by key does not depend on the order in
    // which entries were put.
    atlas.put("/cad/CadStakeModeListActivity", RouteMeta.build(RouteType.ACTIVITY, CadStakeModeListActivity.class, "/cad/cadstakemodelistactivity", "cad", null, -1, Integer.MIN_VALUE));
    atlas.put("/cad/LayerSettingActivity", RouteMeta.build(RouteType.ACTIVITY, LayerSettingActivity.class, "/cad/layersettingactivity", "cad", null, -1, Integer.MIN_VALUE));
  }
}
