/*
 * Draws a feature's geometry with plain paints. render takes the coordinate converter from the
 * context, and each draw builds a GeometryShapeConverter from it and the chosen symbol factory,
 * then strokes and fills the resulting shape.
 */
package com.garnovex.map.render.feature;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garnovex.core.vector.Feature2;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.drawableshape.GeometryShapeConverter;
import com.garnovex.map.render.drawableshape.ShapeFactory;
import com.garnovex.map.render.drawableshape.ShapePainter;
import com.garnovex.map.view.PointCoordinateConverter;

public class ShapeFeatureRenderer implements FeatureRenderer {

	/**
	 * Cached from the most recent render call; a direct draw call before any render uses a null
	 * converter.
	 */
	private PointCoordinateConverter mapView;
	private ShapeFactory symbol;
	Paint fillPaint = new Paint();
	Paint strokePaint = new Paint();

	public ShapeFeatureRenderer() {
	}

	public ShapeFeatureRenderer(int fillColor, int strokeColor, ShapeFactory symbol) {
		fillPaint.setColor(fillColor);
		strokePaint.setColor(strokeColor);
		this.symbol = symbol;
	}

	@Override
	public void render(RendererContext context, Feature2 feature) {
		// Refreshed on every render, so one renderer instance follows whichever converter the
		// current context supplies.
		if (mapView != context.getConverter()) {
			mapView = context.getConverter();
		}
		draw(context.getCanvas(), feature);
	}

	public void draw(Canvas canvas, Feature2 feature) {
		GeometryShapeConverter converter = null;
		if (symbol != null) {
			// A null symbol uses the converter's DEFAULT_SYMBOL for points.
			converter = new GeometryShapeConverter(mapView, symbol);
		} else {
			converter = new GeometryShapeConverter(mapView);
		}
		ShapePainter shape = converter.convert(feature.getGeometry());
		// The fill is painted after the stroke, so it covers the inner half of the outline.
		shape.drawStroke(canvas, strokePaint);
		shape.drawFill(canvas, fillPaint);

	}

	public void setFillColor(int color) {
		fillPaint.setColor(color);
	}

	public void setStrokeColor(int color) {
		strokePaint.setColor(color);
	}

	public void setSymbol(ShapeFactory symbol) {
		this.symbol = symbol;
	}

}
