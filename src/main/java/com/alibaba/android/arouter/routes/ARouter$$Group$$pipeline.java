/*
 * Puts the pipeline group's two activities and one provider into the caller's map. Each RouteMeta
 * holds the class, a lowercase copy of the key's path, group "pipeline", no parameter map,
 * priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garnovex.pipeline.PipeLineSurveyActivity;
import com.garnovex.pipeline.arouter.PipeLineServiceProvider;
import com.garnovex.pipeline.connect.BluetoothPairGXYActivity;

import java.util.Map;

public class ARouter$$Group$$pipeline implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key names PipeLineConnectActivity, but the destination is BluetoothPairGXYActivity, and
    // that class is what a lookup of this key returns.
    atlas.put("/pipeline/PipeLineConnectActivity", RouteMeta.build(RouteType.ACTIVITY, BluetoothPairGXYActivity.class, "/pipeline/pipelineconnectactivity", "pipeline", null, -1, Integer.MIN_VALUE));
    atlas.put("/pipeline/PipeLineServiceProvider", RouteMeta.build(RouteType.PROVIDER, PipeLineServiceProvider.class, "/pipeline/pipelineserviceprovider", "pipeline", null, -1, Integer.MIN_VALUE));
    atlas.put("/pipeline/PipeLineSurveyActivity", RouteMeta.build(RouteType.ACTIVITY, PipeLineSurveyActivity.class, "/pipeline/pipelinesurveyactivity", "pipeline", null, -1, Integer.MIN_VALUE));
  }
}
