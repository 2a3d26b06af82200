/*
 * Adds three activity routes for the pnsurvey group to the map passed in. Each follows the same
 * pattern: lowercase path, null parameter map, priority -1 and Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garnovex.pnsurvey.PnSurveyActivity;
import com.garnovex.pnsurvey.connect.BluetoothPairGXYActivity;
import com.garnovex.pnsurvey.project.PnAttrConfigActivity;

import java.util.Map;

public class ARouter$$Group$$pnsurvey implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This BluetoothPairGXYActivity comes from the pnsurvey.connect package and is a different
    // class from the pipeline group's one of the same simple name. Both are keyed as
    // PipeLineConnectActivity, each within its own group.
    atlas.put("/pnsurvey/PipeLineConnectActivity", RouteMeta.build(RouteType.ACTIVITY, BluetoothPairGXYActivity.class, "/pnsurvey/pipelineconnectactivity", "pnsurvey", null, -1, Integer.MIN_VALUE));
    atlas.put("/pnsurvey/PnAttrConfigActivity", RouteMeta.build(RouteType.ACTIVITY, PnAttrConfigActivity.class, "/pnsurvey/pnattrconfigactivity", "pnsurvey", null, -1, Integer.MIN_VALUE));
    atlas.put("/pnsurvey/PnSurveyActivity", RouteMeta.build(RouteType.ACTIVITY, PnSurveyActivity.class, "/pnsurvey/pnsurveyactivity", "pnsurvey", null, -1, Integer.MIN_VALUE));
  }
}
