/*
 * Strategy for drawing one feature using a RendererContext.
 */
package com.garnovex.map.render.feature;

import com.garnovex.core.vector.Feature2;
import com.garnovex.map.render.RendererContext;

public interface FeatureRenderer {
	
	void render(RendererContext context, Feature2 feature);

}
