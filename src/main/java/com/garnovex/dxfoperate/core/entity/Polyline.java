/*
 * A polyline with an ordered list of Point3DEntity vertices, an open/closed flag, an elevation, a
 * scale, a coordinate array and a list of inner entities. addVertexWithBulge stores the bulge on
 * the point through setExtra before adding it. computeExtents turns the vertex positions into an
 * axis-aligned rectangle, but only when the closed flag is 1. vertexCount is a separate counter
 * that only the two add methods raise, so after direct inserts, removals or setVertices it can
 * differ from getVertices().size().
 */
package com.garnovex.dxfoperate.core.entity;

import dxf.geometry.DimensionFrame;
import java.util.ArrayList;

public class Polyline extends DxfEntity {

	/**
	 * 1：闭合，0：开放
	 */
	public static final int CLOSED = 1;
	public static final int OPEN = 0;
	private double elevation;//标高
	private double[] coords;
	private int closed2;
	private int vertexCount;//顶点的数量
	private ArrayList<Point3DEntity> vertices = null;
	private double scale;//比例尺
	private ArrayList<DxfEntity> entities = new ArrayList<DxfEntity>();//内部实体
	public Polyline() {
		super(0, 0, 0);
		vertexCount = 0;
		vertices = new ArrayList<Point3DEntity>();
		closed2 = OPEN;//默认未闭合
		scale = 0;
	}

	/**
	 * Unlike the no-argument constructor, this one takes a starting position; vertexCount stays 0
	 * here too.
	 */
	@Deprecated
	public Polyline(double x, double y, double z) {
		super(x, y, z);
		vertices = new ArrayList<Point3DEntity>();
		closed2 = OPEN;
		scale = 0;
	}

	/**
	 * 添加顶点
	 * @param vertex
	 */
    public void addVertex( Point3DEntity vertex ) {
              vertexCount++;
              vertices.add( vertex );
    }

    /**
     * 添加凸度
     * @param vertex
     * @param exter
     */
    public void addVertexWithBulge( Point3DEntity vertex, double exter ) {
            vertex.setExtra( exter );
            vertexCount++;
            vertices.add( vertex );
    }

    /**
     * 添加实体
     * @param entity
     */
    public void addEntity( DxfEntity entity ) {
            entities.add( entity );
    }
    
    /**
     * 插入顶点
     * @param index 索引位置
     * @param vertex 点实体
     */
    public void insertVertex( int index, Point3DEntity vertex ) {
              // An index at or past the end appends through addVertex, which also raises
              // vertexCount. A smaller index inserts directly without touching the counter, and a
              // negative one makes ArrayList throw IndexOutOfBoundsException.
              if( index >= vertices.size() )
                      addVertex( vertex );
              else
                      vertices.add( index, vertex );
    }
    
    /**
     * 计算该线的范围
     * @return
     */
    public DimensionFrame computeExtents() {

		DimensionFrame frame = new DimensionFrame();
		// Example: closed vertices (0,0), (4,0) and (4,3) give A (0,3) and B (4,3) on top, and D
		// (0,0) and C (4,0) below, all with z 0; the Y values go into minZ and maxZ. With no
		// vertices, all four corners sit at the origin. If the flag is not 1, a message is printed
		// and the frame is returned with no points set by this method.
		if(this.closed2 == 1){
				double minX = 0.0, maxX = 0.0, minZ = 0.0,maxZ = 0.0;
		        boolean set_value = false;
		        for (Point3DEntity p : vertices) {
		            if (!set_value) {
		                minX = p.getPosX();
		                maxX = p.getPosX();
		                minZ = p.getPosY();
		                maxZ = p.getPosY();
		                set_value = true;
		            }
		            minX = Math.min(minX, p.getPosX());
		            maxX = Math.max(maxX, p.getPosX());
		            minZ = Math.min(minZ, p.getPosY());
		            maxZ = Math.max(maxZ, p.getPosY());
		        }
		        frame.setPointA(new Point3DEntity(minX, maxZ, 0));
		        frame.setPointB(new Point3DEntity(maxX, maxZ, 0));
		        frame.setPointD(new Point3DEntity(minX, minZ, 0));
		        frame.setPointC(new Point3DEntity(maxX, minZ, 0));
		        
			}else {
				System.out.println("计算范围的线需要闭合");
			}

		return frame;
	}

    /**
     * 获取线内部实体
     * @return
     */
    public ArrayList<DxfEntity> getEntities() {
            return entities;
    }

    /**
     * 获取标高
     * @return
     */
    public double getElevation() {
            return elevation;
    }

    /**
     * 获取坐标
     * @return
     */
    public double[] getCoords() {
            return coords;
    }
    
    /**
     * 获取顶点数量
     * @return
     */
    public int getVertexCount() {
            return vertexCount;
    }

    /**
     * 获取顶点数组
     * @return
     */
    public ArrayList<Point3DEntity> getVertices() {
            return vertices;
    }
    

    /**
     * 获取闭合状态
     * @return
     */
    public int getClosed() {
            return closed2;
    }

    /**
     * 获取比例尺
     * @return
     */
    public double getScale() {
            return scale;
    }

    /**
     * 删除顶点
     * @param index 索引位置
     * @throws Exception 索引超出数组范围
     */
    public void removeVertex( int index ) throws Exception {
            // Only indexes at or past the end raise the checked Exception; a negative index is
            // left to ArrayList, which throws IndexOutOfBoundsException. vertexCount is not
            // lowered.
            if( index >= vertices.size() )
                    throw new Exception( "????" );
            vertices.remove( index );
    }

    public void setEntities( ArrayList<DxfEntity> ents ) {
            entities = ents;
    }
    
    public void setElevation( double value ) {
            elevation = value;
    }

    public void setCoords( double[] values ) {
            coords = values;
    }
    
    /**
	 * 设置线状态
	 * @param closed2 0：未闭合，1闭合状态；
	 */
	public void setClosed(int closed2){
		this.closed2 = closed2;
	}

    public void setVertexCount( int value ) {
            vertexCount = value;
    }

    public void setVertices( ArrayList<Point3DEntity> ents ) {
            vertices = ents;
    }
    
    /**
     * Writes the same field as setClosed. computeExtents treats only the value 1 (CLOSED) as
     * closed.
     */
    public void setClosedFlag( int flags ) {
            closed2 = flags;
    }

    public void setScale( double value ) {
            scale = value;
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException {
	    Polyline copy = (Polyline) super.clone();
	    // Only the vertex list is rebuilt, as a new list holding the same point objects. entities
	    // and coords stay as super.clone() returns them.
	    if (vertices != null) {
	        copy.vertices = new ArrayList<Point3DEntity>(vertices);
	    }
	    return copy;
    }
}
