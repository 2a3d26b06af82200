/*
 * Groups three points handed in by the caller, writes 0.3 into each one's extra value, and looks
 * up points or extras by position; getValueAt returns 0 and getPointAt returns null for indices
 * below 0 or above 3.
 */
package dxf.geometry;

import com.garnovex.dxfoperate.core.entity.Point3DEntity;
import java.util.ArrayList;

public class ThreePointShape extends Point3DEntity 
{

	public ThreePointShape(Point3DEntity pointJ, Point3DEntity pointK, Point3DEntity pointL)
	{
		m_points.add(pointJ);
		m_points.add(pointK);
		m_points.add(pointL);
		initValues();
	}

	private void initValues()
	{
		for (Point3DEntity point: m_points)
		{
			point.setExtra(0.3);
		}
	}

	public double getValueAt(int i)
	{

		double closestPlace = 0;
		if (i <= 3 && i >= 0)
		{
			closestPlace = m_points.get(i).getExtra();

		}
		return(closestPlace);

	}

	public Point3DEntity getPointAt(int i)
	{
		Point3DEntity point = null;
		if (i <= 3 && i >= 0)
		{
			point = m_points.get(i);
		}
		return(point);
    }


	private ArrayList<Point3DEntity> m_points = new ArrayList<Point3DEntity>();
}
