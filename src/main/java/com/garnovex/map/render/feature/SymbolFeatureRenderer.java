/*
 * Draws features using a symbol table taken from the SymbolTableManager singleton, chosen either
 * by a built-in table id or by path. When the lookup returned no table, render falls back to
 * stroking the plain geometry outline with a 2-pixel opaque blue paint. Otherwise it gives the
 * whole feature to a new SymbolDrawHelper.
 */
package com.garnovex.map.render.feature;

import android.graphics.Paint;

import com.garnovex.core.vector.Feature2;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.drawableshape.GeometryShapeConverter;
import com.garnovex.map.render.drawableshape.ShapePainter;
import com.garnovex.map.render.feature.symbol.SymbolDatabase;
import com.garnovex.map.render.feature.symbol.SymbolDrawHelper;
import com.garnovex.map.render.feature.symbol.SymbolTableManager;

public class SymbolFeatureRenderer implements FeatureRenderer {
	
	private SymbolDatabase symbol;
	/**
	 * Used only in the outline fallback; SymbolDrawHelper is never given this paint.
	 */
	private Paint paint;
	
	public SymbolFeatureRenderer(SymbolTableManager.SymbolTableBuiltIn table) {
		SymbolTableManager manager = SymbolTableManager.getInstance();
		// May return null, and render then takes the outline branch.
		symbol = manager.getBuiltInTable(table);
		paint = new Paint();
		paint.setColor(0xff0000ff);
		paint.setStrokeWidth(2.0F);
	}
	
	public SymbolFeatureRenderer(String path) {
		SymbolTableManager manager = SymbolTableManager.getInstance();
		symbol = manager.getTableByPath(path);
		paint = new Paint();
		paint.setColor(0xff0000ff);
		paint.setStrokeWidth(2.0F);
	}

	@Override
	public void render(RendererContext context, Feature2 feature) {
		if (symbol == null) {
			// no symbol table: draw the plain outline
			GeometryShapeConverter converter = new GeometryShapeConverter(context.getConverter());
			ShapePainter shape = converter.convert(feature.getGeometry());
			shape.drawStroke(context.getCanvas(), paint);
		} else {
			// A new helper is created for each feature, and it draws using the context, the
			// feature and the table.
			SymbolDrawHelper draw = new SymbolDrawHelper(context, feature, symbol);
			draw.draw();
		}
	}
	
	/**
	 * Changes only the fallback outline colour, because the symbol branch does not use this paint.
	 */
	public void setColor(int color) {
		paint.setColor(color);
	}

}
