/*
 * Callback that receives a batch of entities as one ArrayList per call.
 */
package dxf.geometry;

import com.garnovex.dxfoperate.core.entity.DxfEntity;
import java.util.ArrayList;

public interface EntityListener
{
	void accept(ArrayList<DxfEntity> dxfEntities);
}
