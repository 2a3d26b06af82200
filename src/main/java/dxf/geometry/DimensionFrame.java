/*
 * Holds four corner points A, B, C and D of a frame and derives sizes and reference points from
 * them on every call, so nothing is cached and a setter takes effect at once. Width is the A to B
 * distance and height the A to D distance, measured in X and Y only.
 */
package dxf.geometry;

import com.garnovex.dxfoperate.core.entity.Point3DEntity;

public class DimensionFrame

{
	public DimensionFrame(Point3DEntity pointA, Point3DEntity pointB, Point3DEntity pointC, Point3DEntity pointD)
	{
		// Fills all four fields first; the arguments then replace them, so the frame keeps the
		// caller's objects rather than copies.
		initPoints();

		m_pointA = pointA;
		m_pointB = pointB;
		m_pointC = pointC;
		m_pointD = pointD;
	}

	public DimensionFrame()
	{
		initPoints();
	}

	private void initPoints()
	{
		m_pointA = new Point3DEntity();
		m_pointB = new Point3DEntity();
		m_pointC = new Point3DEntity();
		m_pointD = new Point3DEntity();
	}

	public Point3DEntity getCenter()
	{
		Point3DEntity center = new Point3DEntity();

		double width = getWidth();
		double height = getHeight();
		// Example: A(0,10), B(4,10) and D(0,0) give width 4 and height 10, so the center is (2,5);
		// only X and Y are set here.
		center.setPosX(m_pointD.getPosX() + width / 2);
		center.setPosY(getPointD().getPosY() + height / 2);

		return center;
	}

	public double getWidth()
	{
		return distance(m_pointA, m_pointB);
	}

	public double getHeight()
	{
		return distance(m_pointA, m_pointD);
	}

	public double distance(Point3DEntity p1, Point3DEntity p2)
	{
		// Planar distance: Z is ignored, so two points that differ only in Z are 0 apart.
		return Math.sqrt(Math.pow(p2.getPosX() - p1.getPosX(), 2) + Math.pow(p2.getPosY() - p1.getPosY(), 2));
	}

	public Point3DEntity getPointA()
	{
		return m_pointA;
	}

	public Point3DEntity getPointB()
	{
		return m_pointB;
	}

	public Point3DEntity getPointC()
	{
		return m_pointC;
	}

	public Point3DEntity getPointD()
	{
		return m_pointD;
	}

	public void setPointA(Point3DEntity p)
	{
		m_pointA = p;
	}

	public void setPointB(Point3DEntity p)
	{
		m_pointB = p;
	}

	public void setPointC(Point3DEntity p)
	{
		m_pointC = p;
	}

	public void setPointD(Point3DEntity p)
	{
		m_pointD = p;
	}


	public Point3DEntity getLeftMidC()
	{
		return new Point3DEntity(m_pointC.getPosX(), m_pointC.getPosY() + (getHeight() / 2), m_pointC.getPosZ());
	}

	public Point3DEntity getRightMidD() {
		return new Point3DEntity(m_pointD.getPosX() + (getWidth()/2), m_pointD.getPosY(), m_pointD.getPosZ());
	}

	public Point3DEntity getLeftMidD()
	{
		return new Point3DEntity(m_pointD.getPosX(),m_pointD.getPosY()+(getHeight()/2),m_pointD.getPosZ());
	}

	public Point3DEntity getTopMidC()
	{
		return new Point3DEntity(getPointA().getPosX()+(getWidth()/2),getPointA().getPosY(),m_pointA.getPosZ());
	}

	private Point3DEntity m_pointA;
	private Point3DEntity m_pointB;
	private Point3DEntity m_pointC;
	private Point3DEntity m_pointD;
}
