/*
 * Callback set for entities, blocks, a named context, a document's stats, and a document with a
 * viewport identifier; the interface fixes no call order.
 */
package dxf.geometry;

import app.cad.NamedItem;
import com.garnovex.dxfoperate.DxfDocument;
import com.garnovex.dxfoperate.core.block.DxfBlockBase;
import com.garnovex.dxfoperate.core.entity.DxfEntity;

public interface EntityVisitor
{
	void visitEntity(DxfEntity item);

	void visitStats(DxfDocument dxfDocument, EntityStats stats);

	void visitBlock(DxfBlockBase block);

	void visitContext(NamedItem context);

	void visitNamed(DxfDocument dxfDocument, String viewportIdentifier);
}
