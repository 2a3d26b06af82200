/*
 * Classifies 3D points against a JTS polygon by projecting the polygon's rings and the point onto
 * one coordinate plane and running a ray-crossing test there. The constructor derives a pair of
 * centers from the exterior ring and reads from that pair which plane to use, and every later test
 * reuses that one axis. Holes are checked only after the exterior ring has accepted the point.
 */
package app.geometry.containment;

import app.geometry.plane.CentroidPair;
import app.geometry.plane.ScalarPoint;

import org.locationtech.jts.algorithm.RayCrossingCounter;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateSequence;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.Polygon;

public class PointInPolygonTest {

	private Polygon polygon;
	private CentroidPair center;
	
	private int projectionAxis = -1;
	
	public PointInPolygonTest(Polygon p) {
		polygon = p;
		// The centers must be built before the axis is read, since the axis comes from them.
		center = buildCenters(p);
		projectionAxis = center.getProjectionAxis();
	}

	private ScalarPoint areaCentroid(CoordinateSequence seq) {
		int n = seq.size();

		Coordinate ret = new Coordinate(0.0, 0.0, 0.0), pi = new Coordinate(0.0, 0.0, 0.0),
				pj = new Coordinate(0.0, 0.0, 0.0);

		// Stops at n-1 because a closed JTS ring repeats its first coordinate last; the terms
		// summed over each edge form a Newell-style vector proportional to the ring's plane
		// normal.
		for (int i = 0; i < n - 1; i++) {
			seq.getCoordinate(i, pi);
			seq.getCoordinate(i + 1, pj);
			ret.x += (pi.y - pj.y) * (pi.getZ() + pj.getZ());
			ret.y += (pi.getZ() - pj.getZ()) * (pi.x + pj.x);
			ret.setZ(ret.getZ() + (pi.x - pj.x) * (pi.y + pj.y));
		}
		ret.x /= n;
		ret.y /= n;
		ret.setZ(ret.getZ() / n);
		return ScalarPoint.fromCoordinate(ret).normalized();
	}

	private Coordinate vertexMean(CoordinateSequence seq) {
		Coordinate ret = new Coordinate(0.0, 0.0, 0.0);
		int n = seq.size();
		for (int i = 0; i < n; i++) {
			ret.x += seq.getOrdinate(i, 0);
			ret.y += seq.getOrdinate(i, 1);
			ret.setZ(ret.getZ() + seq.getOrdinate(i, 2));
		}
		ret.x /= n;
		ret.y /= n;
		ret.setZ(ret.getZ() / n);
		return ret;
	}
	
	private CentroidPair buildCenters(Polygon p) {
		CoordinateSequence seq = p.getExteriorRing().getCoordinateSequence();
		Coordinate vm = vertexMean(seq);
		ScalarPoint am = areaCentroid(seq);
		return new CentroidPair(am, vm);
	}
	
	// Projects ring and point onto the selected coordinate plane and locates the point against the ring.
	private int classifyAgainst(Coordinate point, LineString ring) {
    	CoordinateSequence ringCoords = projectSequence(ring.getCoordinateSequence(), projectionAxis);
    	Coordinate projectedPoint = projectPoint(point, projectionAxis);
    	return RayCrossingCounter.locatePointInRing(projectedPoint, ringCoords);
	}
	
    private static Coordinate projectPoint(Coordinate p, int dim) {
    	Coordinate ret = null;
    	
    	// Axis 1 keeps (x, y), axis 3 keeps (x, z), and any other value, including the initial -1,
    	// keeps (y, z); projectSequence uses the same mapping, so point and ring land in one
    	// plane.
    	switch(dim) {
    	case 1:
    		ret = new Coordinate(p.x, p.y);
    		break;
    	case 3:
    		ret = new Coordinate(p.x, p.getZ());
    		break;
    	default:
    		ret =  new Coordinate(p.y, p.getZ());
    		break;
    	}
    	
    	return ret;
    }
    
    private static CoordinateSequence projectSequence(CoordinateSequence seq, int dim) {
    	CoordinateSequence ret = null;
    	switch(dim) {
    	case 1:
    		ret = RingProjection.projectXY(seq);
    		break;
    	case 3:
    		ret = RingProjection.projectXZ(seq);
    		break;
    	default:
    		ret =  RingProjection.projectYZ(seq);
    	}
    	return ret;
    }
	
	public CentroidPair getCenter() {
		return center;
	}
	
	public Polygon getPolygon() {
		return polygon;
	}

	// Rejects points located outside the exterior ring or in the interior of a hole.
	public boolean isStrictlyInside(Coordinate p) {
		int res = classifyAgainst(p, polygon.getExteriorRing());
		
		// Location codes from the ray-crossing counter are 0 interior, 1 boundary and 2 exterior,
		// so a point on the outer boundary is kept.
		if (2 == res) return false;
		
		for (int j = 0; j < polygon.getNumInteriorRing(); j++) { // check each hole
			int ir = classifyAgainst(p, polygon.getInteriorRingN(j));
			// Only a hole's interior rejects, so a point lying on a hole's edge still counts as
			// inside.
			if (0 == ir) return false;
		}
		return true;
	}

	public boolean isOutsideLine(Coordinate p, LineString line) {
    	CoordinateSequence ringCoords = projectSequence(line.getCoordinateSequence(), projectionAxis);
    	Coordinate projectedPoint = projectPoint(p, projectionAxis);
	   // True when the projected point is inside or on the projected line, false only when it is
	   // exterior.
	   return(2 != RayCrossingCounter.locatePointInRing(projectedPoint, ringCoords));
	}
}
