/*
 * Loads a DXF file into flat lists and replaces each block insert with transformed copies of the
 * block's contents. loadFile reads synchronously. loadFileStreaming gathers entities, blocks,
 * layers and named items through visitor callbacks. Once the data is in, both run the same steps:
 * compute bounds and center, explode inserts into insertedEntities via resolveInserts, append
 * those copies to entities, then apply layer lock, visibility and color. During an explosion, the
 * fields currentLayer and layerOff hold the top-level insert's layer state, which every nested
 * explosion beneath it reuses.
 */
package com.garnovex.dxfoperate;

import com.garnovex.dxfoperate.core.block.DxfBlockBase;
import com.garnovex.dxfoperate.core.entity.ArcEntity;
import com.garnovex.dxfoperate.core.entity.CircleEntity;
import com.garnovex.dxfoperate.core.entity.DxfEntity;
import com.garnovex.dxfoperate.core.entity.LineEntity;
import com.garnovex.dxfoperate.core.entity.LwPolyline;
import com.garnovex.dxfoperate.core.entity.LwPolylineVertex;
import com.garnovex.dxfoperate.core.entity.MText;
import com.garnovex.dxfoperate.core.entity.Point3DEntity;
import com.garnovex.dxfoperate.core.entity.PointEntity;
import com.garnovex.dxfoperate.core.entity.PointGroupEntity;
import com.garnovex.dxfoperate.core.entity.Polyline;
import com.garnovex.dxfoperate.core.entity.TextEntity;
import com.garnovex.dxfoperate.core.entity.TextEntity2;
import com.garnovex.dxfoperate.core.table.LayerTable;

import app.cad.Arrow;
import app.cad.NamedItem;

import dxf.geometry.DxfConstants;
import dxf.geometry.EntityListener;
import dxf.geometry.EntityStats;
import dxf.geometry.EntityVisitor;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 预加载器：主要是针对图块进行格式转换
 */

public class DxfLoader {

    private String fileName;
    private ArrayList<DxfEntity> entities;
    private HashMap<String, DxfBlockBase> blocks;
    private HashMap<String, LayerTable> layers;
    /**
     * Holds minX, minY, maxX, maxY, in that order.
     */
    private double[] bounds;
    private ArrayList<DxfEntity> insertedEntities;
    /**
     * Filled only by the streaming loader.
     */
    private ArrayList<NamedItem> objects;
    private Arrow header;
    private float[] centerPoint;
    private String currentLayer;//当前图层，主要针对图块
    /**
     * True when the current top-level insert's layer exists with a negative color, meaning the
     * layer is off. The value is stamped onto each exploded copy.
     */
    private boolean  layerOff;

    public float[] getCenterPoint() {
		return centerPoint;
	}
    
	public DxfLoader() {
		super();
		this.loading = false;
	}

	private double[] rotatePoint(double angle, double[] pt) {
		// Counterclockwise rotation about the origin by angle radians. For example, π/2 turns
		// (1,0) into about (0,1).
		double[] rp = new double[] { pt[0] * Math.cos(angle) - pt[1] * Math.sin(angle),
				pt[0] * Math.sin(angle) + pt[1] * Math.cos(angle) };
		return rp;
	}

	private double[] computeBounds(DxfDocument doc) {
		return new double[] { doc.getEntityListener().getMinX(), doc.getEntityListener().getMinY(),
				doc.getEntityListener().getMaxX(), doc.getEntityListener().getMaxY() };
	}
	
	private float[] computeCenter(DxfDocument doc){
		double[] d = doc.getEntityListener().getCenter();
		return new float[] {(float)d[0], (float)d[1]};
	}
	
	private void applyLayerProperties() {
		// 修改一些与层相关的属性
			for (DxfEntity e : this.entities) {
				// Lock comes from bit 1 of the layer code: code 5 locks, code 4 does not. An
				// entity whose layer is not in the map stays unlocked and not closed.
				LayerTable layer = this.layers.get(e.getLayer());
				
				//是否加锁，是否关闭
				e.setLocked(layer != null && (layer.getCode() & 1) == 1);
				
				// Closed marks an entity on a layer with a negative color. For exploded copies
				// this gives the same value as layerOff, because they carry their insert's layer.
				if(layer == null || layer.getColor() >= 0) {
					e.setClosed(false);
				}else {
					e.setClosed(true);
				}
				
					if (e.getHandle() == null || e.getHandle().equals("")) {
						applyLayerColor(e,e);
					}
			}
	}

	private void applyLayerColor(DxfEntity e,DxfEntity ee) {
		// Reads the layer of e but writes to ee, so a copy can be colored from its insert's layer.
		// Inserts always take their layer's palette entry; other entities take it only when their
		// color index is 256. The 0–255 check keeps the palette index in range, so a negative
		// layer color leaves ee unchanged.
		if (e instanceof PointGroupEntity) {
			LayerTable layer = this.layers.get(e.getLayer());
			// -1时设定为将颜色字段设置为BYLAYER的结果并使实体不可见的标志，除非另有规定，否则层零是默认颜色（白色）和线型（连续）。
			if (layer != null && layer.getColor() >= 0 && layer.getColor() <= 255) {
				ee.setHandle(DxfConstants.COLOR_PALETTE[layer.getColor()]);
			}
		} else if (e.getColorIndex() == 256) {
			// 颜色索引号为0表示由块定义，256表示由层定义的颜色，这种情况一般只见于图块
			// 检查层颜色
			LayerTable layer = this.layers.get(e.getLayer());
			if (layer != null && layer.getColor() >= 0 && layer.getColor() <= 255) {
				
				ee.setHandle(DxfConstants.COLOR_PALETTE[layer.getColor()]);
			}
		}
	}

	private void resolveInserts() {
		for (DxfEntity e : this.entities) {
			if (e instanceof PointGroupEntity) {
				PointGroupEntity i = (PointGroupEntity) e;
				DxfBlockBase b = this.blocks.get(i.getBlock().getName());
				if (b != null) {
					//设定当前图层
					currentLayer = i.getLayer();
					LayerTable layer = this.layers.get(i.getLayer());
					this.layerOff = layer != null && layer.getColor() < 0;
					explodeInsert(b, i);
				}
				
			}
		}
	}

	private void explodeInsert(DxfBlockBase b, PointGroupEntity i) {
		// getSpacing() is read as degrees, so 90 becomes π/2. getHeightX and getHeightY serve as
		// the X and Y scale factors.
		double rotation = i.getSpacing() / 180.0 * Math.PI;
		explodeBlock(b, i, rotation, i.getPosX() , i.getPosY(), i.getHeightX() ,
				i.getHeightY());
	}

	private void explodeBlock(DxfBlockBase b, PointGroupEntity i, double rotation, double translateX, double translateY,
			double scaleX, double scaleY) {
		// Each point is mirrored, rotated, mirrored again, then scaled by the signed factor and
		// translated. With rotation 0, scale (-2,1), point (3,4) and offset (10,0), this gives x =
		// 3·(-2)+10 = 4 and y = 4. Mirroring before rotating reverses the turning direction on a
		// flipped axis.
		double mirrorX = (scaleX < 0) ? -1 : 1;
		double mirrorY = (scaleY < 0) ? -1 : 1;
		ArrayList<DxfEntity> aEntity = new ArrayList<DxfEntity>();
		// The new list holds the same objects as the block plus the insert's labels, so the labels
		// get the same transform.
		ArrayList<DxfEntity> bEntity = new ArrayList<DxfEntity>(b.getEntities());
		
		bEntity.addAll(i.getLabels());
		for (DxfEntity e : bEntity) {
			DxfEntity exploded = new DxfEntity(0, 0, 0);
			// The color change is made on the block's own entity before cloning. The clone
			// inherits it, and the block definition keeps it for later inserts of the same block.
			if (e.getColorIndex() == 0 || e.getColorIndex() == 256) {// 颜色未设置或包含在块中为0
				if(i.getColorIndex() == 256) {//层颜色为256
					e.setColorIndex(256);
				}else {
					e.setHandle(DxfConstants.COLOR_PALETTE[i.getColorIndex()]);
				}
			}
			if (e instanceof Polyline) {

				try {
					exploded = (Polyline) (((Polyline) e).clone());
				} catch (CloneNotSupportedException exc) {
					exc.printStackTrace();
				}
				((Polyline) exploded).setVertices(new ArrayList<Point3DEntity>());
				for (Point3DEntity f : ((Polyline) e).getVertices()) {
					Point3DEntity p = new Point3DEntity();
					double[] c = rotatePoint(rotation, new double[] { f.getPosX() * mirrorX, f.getPosY() * mirrorY });
					p.setPosX((c[0] * mirrorX) * scaleX + translateX);
					p.setPosY((c[1] * mirrorY) * scaleY + translateY);
					p.setExtra(f.getExtra());
					((Polyline) exploded).addVertex(p);
				}
				aEntity.add(((Polyline) exploded));
			} else if (e instanceof PointEntity) {
				try {
					exploded = (PointEntity) (((PointEntity) e).clone());
				} catch (CloneNotSupportedException exc) {
					exc.printStackTrace();
				}
				double[] c = rotatePoint(rotation, new double[] { e.getPosX() * mirrorX, e.getPosY() * mirrorY });
				((PointEntity) exploded).setPosX((c[0] * mirrorX) * scaleX + translateX);
				((PointEntity) exploded).setPosY((c[1] * mirrorY) * scaleY + translateY);
				aEntity.add((PointEntity) exploded);
			}else if (e instanceof CircleEntity) {
				try {
					exploded = (CircleEntity) (((CircleEntity) e).clone());
				} catch (CloneNotSupportedException exc) {
					exc.printStackTrace();
				}
				// The radius is multiplied by mirrorX·scaleX, which equals |scaleX|, so scaleX -2
				// doubles it.
				double[] c = rotatePoint(rotation, new double[] { e.getPosX() * mirrorX, e.getPosY() * mirrorY });
				((CircleEntity) exploded).setPosX((c[0] * mirrorX) * scaleX + translateX);
				((CircleEntity) exploded).setPosY((c[1] * mirrorY) * scaleY + translateY);
				((CircleEntity) exploded).setRadius(((CircleEntity) e).getRadius() * mirrorX * scaleX);
				aEntity.add((CircleEntity) exploded);
			} else if (e instanceof LwPolyline) {
				try {
					exploded = (LwPolyline) (((LwPolyline) e).clone());
				} catch (CloneNotSupportedException exc) {
					exc.printStackTrace();
				}
				((LwPolyline) exploded).setVertices(new ArrayList<LwPolylineVertex>());
				ArrayList<LwPolylineVertex> v = ((LwPolyline) e).getVertices();
				ArrayList<LwPolylineVertex> w = new ArrayList<LwPolylineVertex>();
				for (LwPolylineVertex u : v) {
					// New vertices receive only the transformed X and Y.
					LwPolylineVertex vx = new LwPolylineVertex();
					double[] c = rotatePoint(rotation, new double[] { u.getPosX() * mirrorX, u.getPosY() * mirrorY });
					vx.setPosX((c[0] * mirrorX) * scaleX + translateX);
					vx.setPosY((c[1] * mirrorY) * scaleY + translateY);
					w.add(vx);
				}
				((LwPolyline) exploded).setVertices(w);
				aEntity.add(((LwPolyline) exploded));
			} else if (e instanceof LineEntity) {
				try {
					exploded = (LineEntity) (((LineEntity) e).clone());
				} catch (CloneNotSupportedException exc) {
					exc.printStackTrace();
				}

				LineEntity line = (LineEntity) e;
				double[] l1 = rotatePoint(rotation, new double[] { line.getPosX() * mirrorX, line.getPosY() * mirrorY });
				exploded.setPosX((l1[0] * mirrorX) * scaleX + translateX);
				exploded.setPosY((l1[1] * mirrorY) * scaleY + translateY);

				double[] l2 = rotatePoint(rotation, new double[] { line.getEndX() * mirrorX, line.getEndY() * mirrorY });
				((LineEntity) exploded).setEndX((l2[0] * mirrorX) * scaleX + translateX);
				((LineEntity) exploded).setEndY((l2[1] * mirrorY) * scaleY + translateY);
				aEntity.add((LineEntity) exploded);
			} else if (e instanceof ArcEntity) {
				try {
					exploded = (ArcEntity) (((ArcEntity) e).clone());
				} catch (CloneNotSupportedException exc) {
					exc.printStackTrace();
				}
				double[] a1 = rotatePoint(rotation, new double[] { e.getPosX() * mirrorX, e.getPosY() * mirrorY });
				((ArcEntity) exploded).setPosX((a1[0] * mirrorX) * scaleX + translateX);
				((ArcEntity) exploded).setPosY((a1[1] * mirrorY) * scaleY + translateY);
				((ArcEntity) exploded).setScaleX(rotation);
				double sa = ((ArcEntity) exploded).getStartAngle();
				double ea = ((ArcEntity) exploded).getEndAngle();
				// 镜像时交换起止角
				if (mirrorY == -1) {
					double tmp = sa;
					sa = -ea;
					ea = -tmp;
				}
				if (mirrorX == -1) {
					double tmp = sa;
					sa = (ea >= 0) ? 180 - ea : -180 - ea;
					ea = (tmp >= 0) ? 180 - tmp : -180 - tmp;
				}
				((ArcEntity) exploded).setStartAngle(sa + (180 * rotation / Math.PI));
				((ArcEntity) exploded).setEndAngle(ea + (180 * rotation / Math.PI));
				((ArcEntity) exploded).setRadius(((ArcEntity) e).getRadius() * mirrorX * scaleX);
				aEntity.add((ArcEntity) exploded);
			} else if (e instanceof PointGroupEntity) { // 图块内嵌图块
				PointGroupEntity ins = (PointGroupEntity) e;
				DxfBlockBase insb = this.blocks.get(ins.getBlock().getName());
				if (insb == null) {
					continue;
				}
				// The nested insert's point goes through the outer transform, then its block is
				// exploded recursively with rotation and scale composed: outer scale 2 and inner
				// scale 3 give 6. Its copies go straight into insertedEntities, not into aEntity.
				double[] pt = rotatePoint(rotation, new double[] { e.getPosX() * mirrorX, e.getPosY() * mirrorY });
				pt[0] = (pt[0] * mirrorX) * scaleX + translateX;
				pt[1] = (pt[1] * mirrorY) * scaleY + translateY;
				double rot = rotation;
				// When an axis is flipped by both the outer and inner scale, the inner rotation is
				// subtracted instead of added.
				if ((scaleX < 0 && ins.getHeightX() < 0) || (scaleY < 0 && ins.getHeightY() < 0)) {
					rot -= (ins.getSpacing() / 180.0 * Math.PI);
				} else {
					rot += (ins.getSpacing() / 180.0 * Math.PI);
				}
				explodeBlock(insb, ins, rot, pt[0], pt[1], ins.getHeightX() * scaleX, ins.getHeightY() * scaleY);
				continue;
			} else if (e instanceof TextEntity2) {
				try {
					exploded = (TextEntity2) (((TextEntity2) e).clone());
				} catch (CloneNotSupportedException exc) {
					exc.printStackTrace();
				}
				// Height is scaled by |scaleY|, and the insert rotation in degrees is added to the
				// text's own rotation.
				double[] t1 = rotatePoint(rotation, new double[] { e.getPosX() * mirrorX, e.getPosY() * mirrorY });
				((TextEntity2) exploded).setPosX(t1[0] * mirrorX * scaleX + translateX);
				((TextEntity2) exploded).setPosY(t1[1] * mirrorY * scaleY + translateY);
				((TextEntity2) exploded).setHeight(((TextEntity2) e).getHeight() * mirrorY * scaleY);
				((TextEntity2) exploded).setRotation(180 * rotation / Math.PI + ((TextEntity2) e).getRotation());
				aEntity.add((TextEntity2) exploded);
			} else if (e instanceof TextEntity) {
				// Plain text becomes a new TextEntity2 rather than a clone. Its value, color,
				// flags and layer are copied, and its rotation is the insert rotation alone.
				exploded = new TextEntity2(0, 0, 0, ((TextEntity) e).getValue());

				exploded.setColorIndex(e.getColorIndex());
				exploded.setClosed(e.isClosed());
				exploded.setLocked(e.isLocked());
				exploded.setLayer(e.getLayer());

				double[] t1 = rotatePoint(rotation, new double[] { e.getPosX() * mirrorX, e.getPosY() * mirrorY });
				((TextEntity2) exploded).setPosX(t1[0] * mirrorX * scaleX + translateX);
				((TextEntity2) exploded).setPosY(t1[1] * mirrorY * scaleY + translateY);

				((TextEntity2) exploded).setHeight(((TextEntity) e).getHeight() * mirrorY * scaleY);
				((TextEntity2) exploded).setRotation(180 * rotation / Math.PI);
				aEntity.add((TextEntity2) exploded);
			} else if (e instanceof MText) {
				try {
					exploded = (MText) (((MText) e).clone());
				} catch (CloneNotSupportedException exc) {
					exc.printStackTrace();
				}
				// MText takes its rotation in radians: the insert rotation plus the source value
				// converted from degrees.
				double[] t1 = rotatePoint(rotation, new double[] { e.getPosX() * mirrorX, e.getPosY() * mirrorY });
				((MText) exploded).setPosX(t1[0] * mirrorX * scaleX + translateX);
				((MText) exploded).setPosY(t1[1] * mirrorY * scaleY + translateY);
				((MText) exploded).setTextHeight(((MText) e).getTextHeight() * mirrorY * scaleY);
				((MText) exploded).setRotationRadians(rotation + ((MText) e).getRotation() / 180.0 * Math.PI);
				aEntity.add((MText) exploded);
			}else {
				// Any other entity type is left out: the position is computed on a blank entity
				// and the loop moves on.
				double[] l1 = rotatePoint(rotation, new double[] { e.getPosX() * mirrorX, e.getPosY() * mirrorY });
				exploded.setPosX((l1[0] * mirrorX) * scaleX + translateX);
				exploded.setPosY((l1[1] * mirrorY) * scaleY + translateY);
				continue;
			}

			// Each kept copy takes its insert's layer color, the top-level layer and its off
			// state.
			applyLayerColor(i,exploded);
			exploded.setLayer(currentLayer);
			exploded.setClosed(layerOff);
			this.insertedEntities.add(exploded);

		}
		// The insert keeps its own list of the directly transformed copies; the same objects are
		// also in insertedEntities.
		i.setEntities(aEntity);
	}

	private boolean loading;
	
	public boolean loadFile(String fileName) {

		// Every call rebuilds the collections, so the results of an earlier load are dropped.
		this.entities = new ArrayList<DxfEntity>();
		this.insertedEntities = new ArrayList<DxfEntity>();
		this.blocks = new HashMap<String, DxfBlockBase>();
		this.layers = new HashMap<String, LayerTable>();
		this.fileName = fileName;
		try {
			// The visitor does nothing here; all data is read from the returned document
			// afterwards.
			DxfDocument doc = DxfDocument.loadFile(fileName, new EntityVisitor() {

				@Override
				public void visitEntity(DxfEntity e) {
				}

				@Override
				public void visitStats(DxfDocument document, EntityStats stats) {
				}

				@Override
				public void visitBlock(DxfBlockBase block) {

				}

				@Override
				public void visitContext(NamedItem context) {
				}

				@Override
				public void visitNamed(DxfDocument document, String name) {

				}
			});
			this.bounds = computeBounds(doc);
			this.centerPoint = computeCenter(doc);
			
			this.entities = doc.getEntityList();
			this.blocks = doc.getBlockMap();
			this.layers = doc.getLayerMap();
			this.header = doc.getActiveVport();
			// 图元需要重新修改
			resolveInserts();
			
			// Copies are appended after resolveInserts, so it walks only the entities read from
			// the file. They are appended before applyLayerProperties, so the copies also get
			// lock, visibility and color.
			this.entities.addAll(this.insertedEntities);

			applyLayerProperties();

			return true;

		} catch (Exception e) {
			// A failure is printed and reported as false; fields set before the failure keep their
			// values.
			e.printStackTrace();
		}
		return false;
	}
	
	public void loadFileStreaming(String fileName, EntityListener listener) {
		
		// A call made while a streaming load is in progress returns immediately.
		if(this.loading) {
			return;
		}
		
		this.loading = true;
		
		this.entities = new ArrayList<DxfEntity>();
		this.insertedEntities = new ArrayList<DxfEntity>();
		this.blocks = new HashMap<String, DxfBlockBase>();
		this.layers = new HashMap<String, LayerTable>();
		this.objects = new ArrayList<NamedItem>();
		this.fileName = fileName;
		try {
			DxfDocument.loadFileInBackground(fileName, new EntityVisitor() {
			
				@Override
				public void visitEntity(DxfEntity entity) {
				
					DxfLoader.this.entities.add(entity);
				}

				@Override
				public void visitNamed(DxfDocument document, String name) {
					DxfLoader.this.loading = false;
				}

				@Override
				public void visitStats(DxfDocument document, EntityStats stats) {
					// Post-processing runs only here, after all entities, blocks and layers have
					// arrived, and then the full list goes to the listener. The finally block
					// clears loading even if a step or the listener throws.
					try {
					DxfLoader.this.bounds = computeBounds(document);
					DxfLoader.this.centerPoint = computeCenter(document);
					
					// 图元需要重新修改
					resolveInserts();
					//添加到图元
					DxfLoader.this.entities.addAll(DxfLoader.this.insertedEntities);
					//修改层属性
					applyLayerProperties();
					//通知画图
					listener.accept(DxfLoader.this.entities);
					} finally {
					DxfLoader.this.loading = false;
					}
				}

				@Override
				public void visitBlock(DxfBlockBase block) {
					if (block != null) { 
						// Blocks are keyed by name, so a later block with the same name replaces
						// an earlier one.
						DxfLoader.this.blocks.put(block.getName(), block);
					}
				}

				@Override
				public void visitContext(NamedItem context) {
					DxfLoader.this.objects.add(context);
					if (context instanceof LayerTable) {
						DxfLoader.this.layers.put(((LayerTable) context).getLayerName(), (LayerTable) context);
					} else if (context instanceof Arrow) {
						DxfLoader.this.header = (Arrow) context;
					}
				}
			});
			

		} catch (Exception e) {
			e.printStackTrace();
			// Clearing the flag lets a later call start after a failed start.
			this.loading = false;
		}
	}
	
	public void release() {
		// getFileName and getObjects still return the last load's values, and loading is left as
		// it is.
		this.entities = null;
		this.insertedEntities = null;
		this.blocks = null;
		this.layers = null;
		this.bounds = null;
		this.header = null;
		this.centerPoint = null;
	}

	public HashMap<String, DxfBlockBase> getBlocks() {
		return blocks;
	}

	public ArrayList<DxfEntity> getInsertedEntities() {
		return insertedEntities;
	}

	public ArrayList<DxfEntity> getEntities() {
		return entities;
	}

	public String getFileName() {
		return fileName;
	}

	public double[] getBounds() {
		return bounds;
	}

	public ArrayList<NamedItem> getObjects() {
		return objects;
	}

	public Arrow getHeader() {
		return header;
	}
}
