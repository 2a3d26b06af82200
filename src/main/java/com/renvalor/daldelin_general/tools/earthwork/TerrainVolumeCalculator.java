/*
 * Computes earthwork cut and fill volumes from scattered 3D survey points, using JTS Delaunay
 * triangulation of their x/y positions. computeVolumes and computeTotalVolumes measure each
 * triangle against a flat reference elevation, and computeCutFill measures a source surface
 * against a target surface inside a boundary ring. splitByElevation cuts triangles at a contour
 * into pieces tagged 1 (above) or 0 (below), and intersectRegions overlays two clipped
 * triangulations and splits each overlap along the line where the two triangle planes meet. The
 * only shared state is the GeometryFactory, and isValidTriangle and the z interpolation write into
 * the Coordinate objects they are given.
 */
package com.renvalor.daldelin_general.tools.earthwork;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import kotlin.Pair;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateList;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryCollection;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.MultiPoint;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.Polygon;

public class TerrainVolumeCalculator {

    /**
     * Shared by triangulate and by every point and polygon built here; holds no per-call state.
     */
    GeometryFactory factory = new GeometryFactory();


    /**
     * A line given as a point plus a direction vector; clipRingByLine reads only the x and y of
     * both.
     */
    public static class PointDirection{
        public PointDirection(Coordinate origin, Coordinate direction) {
            this.origin = origin;
            this.direction = direction;
        }

        public Coordinate origin;
        public Coordinate direction;
    }

    /**
     * 交集部分
     */
    private List<Polygon> intersectPolygons(List<Polygon> polygons, Polygon polygon) {
        // Keeps only the polygonal parts of each triangle's intersection with polygon, unpacking
        // collections such as a MultiPolygon; line or point results are dropped.
        List<Polygon> list = new ArrayList<>();
        for (Polygon polygon1 : polygons) {
            Geometry result = polygon1.intersection(polygon);
            if (result instanceof Polygon) {
                list.add((Polygon) result);
            } else if (result instanceof GeometryCollection) {
                for (int i = 0; i < result.getNumGeometries(); i++) {
                    Geometry geo = result.getGeometryN(i);
                    if (geo instanceof Polygon) {
                        list.add((Polygon) geo);
                    }
                }
            }
        }

        return list;
    }

    /**
     * top is the one vertex on its side of the contour, and first and second lie on the other
     * side. The two edges leaving top are cut where z equals contour, giving a quadrilateral on
     * the first/second side and a small triangle around top. Example: top z=10, first z=0, contour
     * 5 puts lineTop halfway along top-first.
     */
    private void addClippedTriangles(Coordinate top, Coordinate first, Coordinate second, double contour, List<Pair<List<Coordinate>, Integer>> triangles) {
        Coordinate lineTop = interpolateAtZ(top, first, contour);
        Coordinate lineSecond = interpolateAtZ(top, second, contour);
        List<Coordinate> triangle1 = Arrays.asList(first, lineTop, lineSecond, second);//四边形
        // Tag 1 marks the piece above the contour: if top is below, the quadrilateral is the upper
        // piece.
        triangles.add(new Pair<>(triangle1, (top.z < contour)? 1:0));
        triangle1 = Arrays.asList(top, lineTop, lineSecond);//三角形
        triangles.add(new Pair<>(triangle1, (top.z < contour)? 0:1));
    }

    /**
     * Points are triangulated by x/y only, and the volume code reads z from the returned triangle
     * vertices, so it relies on those vertices keeping their input z.
     */
    private Geometry triangulate(List<Coordinate> coordinates){
        Coordinate[] coords = new Coordinate[coordinates.size()];
        coordinates.toArray(coords);
        MultiPoint multiPoint = factory.createMultiPointFromCoords(coords);

        org.locationtech.jts.triangulate.DelaunayTriangulationBuilder triangulationBuilder = new org.locationtech.jts.triangulate.DelaunayTriangulationBuilder();
        triangulationBuilder.setSites(multiPoint);
        //三角形
        return triangulationBuilder.getTriangles(factory);
    }

    /**
     * Treats the triangle as a prism whose heights h are surface z minus base z at each vertex,
     * with area as the plan area. Returns {total, cut, fill}, where cut is the volume above the
     * base and fill is the signed volume below it, so fill is zero or negative.
     */
    private double[] computeTriangleVolumes(Coordinate p1, Coordinate p2, Coordinate p3, double area, double[] z){

        double h0 = p1.z-z[0];
        double h1 = p2.z-z[1];
        double h2 = p3.z-z[2];

        //体积
        double vTotal = 0;
        double vFill = 0;
        double vCut = 0;

        // Mean height times plan area: signed, with positive parts and negative parts cancelling.
        vTotal = area * (h0 + h1 + h2) / 3.0;

        if(h0 >= 0 && h1 >= 0 && h2 >= 0){
            vCut = vTotal;
        }
        else if(h0 <= 0 && h1 <= 0 && h2 <= 0){
            vFill = vTotal;
        }
        else{
            // Mixed signs: a positive product means two heights are negative and one is positive;
            // otherwise two are non-negative and one is negative.
            double[] h = {h0, h1, h2};
            //除锥
            if(h[0]*h[1]*h[2] > 0)
            {
                //负数
                h=sortByOrder(h, -1);
                // Sorted descending, h[0] is the lone positive height, and this is the pyramid
                // above zero over that corner. Example: h=(3,-1,-1), area 6 gives
                // vCut=9/16*6*3/3=3.375, vTotal=2, vFill=-1.375.
                vCut= h[0]*h[0]/((h[1]-h[0])*(h[2]-h[0]))*area*h[0]/3.0;
                vFill= vTotal-vCut;
            }
            else{
                //正数
                h=sortByOrder(h, 1);
                // Sorted ascending, h[0] is the lone negative height, so the corner pyramid is
                // negative fill and cut is the remainder.
                vFill=h[0]*h[0]/((h[1]-h[0])*(h[2]-h[0]))*area*h[0]/3.0;
                vCut=vTotal-vFill;
            }
        }

        return new double[]{vTotal, vCut, vFill};
    }

    /**
     * Linear position along p1 to p2 where z reaches targetZ. Example: (0,0,0) to (10,0,10) at z=5
     * gives ratio 0.5 and (5,0,5). Callers pass endpoints on opposite sides of targetZ (or p2
     * exactly on it), so the two z values differ.
     */
    private Coordinate interpolateAtZ(Coordinate p1, Coordinate p2, double targetZ) {
        double ratio = (targetZ - p1.getZ()) / (p2.getZ() - p1.getZ());
        Coordinate intersection = new Coordinate(
                p1.x + ratio * (p2.x - p1.x),
                p1.y + ratio * (p2.y - p1.y),
                targetZ
        );
        return intersection;
    }

    /**
     * Mutates its arguments: a single NaN z is replaced by the mean of the other two. Two or more
     * NaN values stay NaN and the triangle is rejected. Otherwise it rejects triangles whose
     * plan-view side lengths fail the strict triangle inequality.
     */
    private boolean isValidTriangle(Coordinate p1, Coordinate p2, Coordinate p3)
    {
        if(Double.isNaN(p1.z))
            p1.z = (p2.z + p3.z) / 2;//默认值

        if(Double.isNaN(p2.z))
            p2.z = (p1.z + p3.z) / 2;//默认值

        if(Double.isNaN(p3.z))
            p3.z = (p1.z + p2.z) / 2;//默认值

        if(Double.isNaN(p1.z) || Double.isNaN(p2.z) || Double.isNaN(p3.z))
        {
            return false;
        }

        //判断是否重叠
        double[] cd = {Math.sqrt((Math.pow(p1.x - p2.x, 2)) + Math.pow(p1.y - p2.y, 2)),
                Math.sqrt((Math.pow(p1.x - p3.x, 2)) + Math.pow(p1.y - p3.y, 2)),
                Math.sqrt((Math.pow(p3.x - p2.x, 2)) + Math.pow(p3.y - p2.y, 2))};

        // Equality here means collinear or coincident points, e.g. (0,0),(1,0),(2,0) gives 1+1<=2.
        if(cd[0] + cd[1] <= cd[2])
        {
            return false;
        }

        if(cd[0] + cd[2] <= cd[1])
        {
            return false;
        }

        if(cd[1] + cd[2] <= cd[0])
        {
            return false;
        }

        return true;
    }

    // 按交线将多边形外环分为两部分
    public static List<List<Coordinate>> clipRingByLine(PointDirection ln, Polygon poly)
    {
        //分两组
        List<Coordinate> cr1 = new ArrayList<>();
        // Edges are walked in ring order, and a toggle switches vertices between cr1 and cr2 each
        // time the line crosses an edge. With a null line the whole ring, minus its closing
        // duplicate, is returned as one group.
        List<Coordinate> cr2 = new ArrayList<>();
        List<List<Coordinate>> crs = new ArrayList<>();
        if(ln == null){
            Coordinate[] crCoords = poly.getCoordinates();
            for(int i = 0; i < crCoords.length-1; i++){
                cr1.add(crCoords[i]);
            }

            crs.add(cr1);
            return crs;
        }

        //线特征
        double px = ln.origin.x;
        double py = ln.origin.y;
        double vx = ln.direction.x;
        double vy = ln.direction.y;

        Coordinate[] crCoords = poly.getCoordinates();
        boolean bFlag = false;

        // The ring's closing coordinate repeats the first, so edge i runs from crCoords[i] to
        // crCoords[i+1].
        for(int i = 0; i < crCoords.length-1; i++)
        {
            if(i == 0)
            {
                cr1.add(crCoords[i]);
            }

            //边
            double ex1 = crCoords[i].x;
            double ey1 = crCoords[i].y;
            double ex2 = crCoords[i+1].x;
            double ey2 = crCoords[i+1].y;
            double nx = (ey1 - ey2);
            double ny = -(ex2 - ex1);

            // Solves origin + t*direction = edgeStart + u*edge by Cramer's rule; this determinant
            // is zero when the line is parallel to the edge.
            double denom = vx * nx - vy * ny;//分母
            if (Math.abs(denom) < 1.0e-12)
            {
                // 平行/无解
                continue;
            }

            //相交求解
            double dx = ex1 - px;
            double dy = ey1 - py;
            // t is the position along the line, and u is the position along the edge, from 0 at
            // its start to 1 at its end.
            double t = (dx * nx - dy * ny) / denom;
            double u = (dy * vx - dx * vy) / denom;

            // u ∈ [0,1]
            if (u >= 0.0 && u <= 1.0)
            {
                double ix = px + t * vx;
                double iy = py + t * vy;
                cr1.add(new Coordinate(ix, iy));
                cr2.add(new Coordinate(ix, iy));
                // The crossing point is added to both groups so that each piece is closed along
                // the cut.
                bFlag=!bFlag;
            }


            if(bFlag == false)
                cr1.add(crCoords[i+1]);
            else
                cr2.add(crCoords[i+1]);
        }

        // Example: triangle (0,0),(4,0),(0,4) and line x=1 with direction (0,1) give
        // cr1=(0,0),(1,0),(1,3),(0,4) and cr2=(1,0),(4,0),(1,3). If there is no crossing, cr2
        // stays empty and a single group is returned.
        crs.add(cr1);
        if(!cr2.isEmpty())
            crs.add(cr2);

        return crs;
    }

    /**
     * For every pair of polygons that intersect, collects all vertices of their intersection into
     * one flat list, duplicates included. The list is meant to be re-triangulated. Every member of
     * both inputs is cast to Polygon.
     */
    private List<Coordinate> collectIntersectionRings(Geometry geos1, Geometry geos2){
        List<Coordinate> list = new LinkedList<>();
        Polygon tr1, tr2;
        for (int i = 0; i < geos1.getNumGeometries(); i++) {
            tr1 = (Polygon) geos1.getGeometryN(i);
            for(int j = 0; j < geos2.getNumGeometries(); j++){
                tr2 = (Polygon) geos2.getGeometryN(j);

                if(tr1 == null || tr2 == null){
                    continue;
                }

                if(tr1.intersects(tr2)){
                    Geometry result = tr1.intersection(tr2);
                    for(Coordinate c : result.getCoordinates()){
                        list.add(c);
                    }
                }
            }
        }
        return list;
    }

    double[] sortAscending(double[] z){
        return sortByOrder(z, 1);
    }

    /**
     * Sorts z in place and returns the same array: ascending when n>0, descending otherwise. Each
     * element is compared with all earlier ones and swapped by add/subtract arithmetic.
     */
    double[] sortByOrder(double[] z, int n){
        for(int i = 0; i < z.length; i++)
        {
            for(int j = 0;j < i; j++)
            {
                if(n > 0 && z[i] < z[j])
                {
                    z[i]+=z[j];
                    z[j]=z[i]-z[j];
                    z[i]-=z[j];
                }
                else if(n <= 0 && z[i] > z[j]){
                    z[i]+=z[j];
                    z[j]=z[i]-z[j];
                    z[i]-=z[j];
                }
            }
        }

        return z;
    }


    /**
     * 获取一个开挖边界的整体的填挖石方量
     */
    public double[] computeVolumes(ArrayList<Coordinate> coords, double contour){
        //获取所有三角形面
        GeometryCollection triangles=(GeometryCollection)triangulate(coords);

        // Volumes are taken against a flat plane at contour; the fourth result is the summed 3D
        // surface area of the counted triangles.
        double volume = 0;
        double fillVolume = 0;
        double cutVolume = 0;
        double area = 0;

        Polygon triangle;
        double p[];
        double s;

        for (int i = 0; i < triangles.getNumGeometries(); i++) {//获取三角形面,计算填挖量
            triangle = (Polygon) triangles.getGeometryN(i);
            // Plan (x/y) area, which is the area the prism volume needs.
            s = triangle.getArea();//面积(二维)
            Coordinate p1, p2, p3;
            // A triangle ring has four coordinates, the last repeating the first, so indexes 0 to
            // 2 are the distinct vertices.
            p1 = triangle.getCoordinates()[0];
            p2 = triangle.getCoordinates()[1];
            p3 = triangle.getCoordinates()[2];

            p = computeTriangleVolumes(p1, p2, p3, s, new double[]{contour, contour, contour});

            // Only triangles that pass the check add to the totals, and the check can rewrite a
            // NaN z on these vertices.
            if(isValidTriangle(p1, p2, p3)){
                volume += p[0];
                cutVolume += p[1];
                fillVolume += p[2];
                area += triangleArea(p1, p2, p3);
            }
        }

        return new double[]{volume, cutVolume, fillVolume, area};
    }

    /**
     * 获取一个开挖边界的整体的填挖石方量
     */
    public double[] computeVolumesAtZ(ArrayList<Coordinate> coords, Coordinate contour){
        // Only the z of contour is used; its x and y are ignored.
        return computeVolumes(coords, contour.z);
    }

    /**
     * sl is the upper (source) surface, tl the lower (target) surface, and bound an optional
     * boundary ring. Returns {total, cut, fill, plan area, 3D area of source triangles}, or null
     * for too few points, a degenerate three-point input or any exception.
     */
    public double[] computeCutFill( List sl, List tl, List bound){
        double area = 0;
        double sv = 0;//挖方量
        double tv = 0;//填方量
        double v = 0;//总体积
        double atotal = 0;//区域面积
        double tarea = 0;//三角形面积
        //0.获取输入数据线框 检查 数据点数量是否大于等于3
        List<Coordinate> source_ls = null;
        List<Coordinate> target_ls = null;

        try{
            // Works on sorted, de-duplicated copies, so the z interpolation below never touches
            // the caller's source or target points.
            source_ls = cloneSortedCoordinates(sl);
            target_ls = cloneSortedCoordinates(tl);

            if (source_ls == null || target_ls == null)
                return null;

            // Three is the minimum needed to form a triangle.
            if(source_ls.size() < 3 || target_ls.size() < 3)
                return null;
            //检查三角形
            if(source_ls.size() == 3){
                if(!isValidTriangle(source_ls.get(0), source_ls.get(1), source_ls.get(2)))
                    return null;
            }

            if(target_ls.size() == 3){
                if(!isValidTriangle(target_ls.get(0), target_ls.get(1), target_ls.get(2)))
                    return null;
            }


            //1.默认范围线框为较少的集合
            List<Coordinate> region_ls = bound;
            // Used only to test whether a usable boundary was supplied; region_ls keeps the
            // caller's list in its given order.
            List<Coordinate> sorted_region_ls = cloneSortedCoordinates(bound);
            if(sorted_region_ls == null){
                region_ls = new LinkedList<>();
                // Without a boundary, the point set with fewer points becomes the ring; on a tie
                // the target's points are used.
                if (source_ls.size() < target_ls.size()){//填挖方量的边界线，默认为数据最少的图层的边界线
                    for(int i = 0; i < source_ls.size(); i++){
                        region_ls.add((Coordinate)source_ls.get(i).clone());
                    }
                }
                else{
                    for(int i = 0; i < target_ls.size(); i++){
                        region_ls.add((Coordinate)target_ls.get(i).clone());
                    }
                }
            }
            else{
                //检查三角形
                if(sorted_region_ls.size() < 3)
                    return null;

                if(sorted_region_ls.size() == 3){
                    if(!isValidTriangle(source_ls.get(0), source_ls.get(1), source_ls.get(2)))
                        return null;
                }

            }

            //1.转换边界线
            if(!region_ls.get(0).equals2D(region_ls.get(region_ls.size() - 1))){
                // Closing the ring appends to the caller's bound list when one was given.
                region_ls.add(region_ls.get(0));
            }

            //2.执行试探数据（主动插值）
            //(1).获取所有三角形面,并进行插值获取完整面
            Geometry sgeos, tgeos;

            // Each surface gets its own triangulation, which is later searched to interpolate z at
            // the base vertices.
            sgeos = triangulate(source_ls);
            tgeos = triangulate(target_ls);

            //(2).获取目标区域面
            Polygon region;
            Coordinate[] ring = new Coordinate[region_ls.size()];
            region_ls.toArray(ring);
            // A ring built from x/y-sorted points is usually self-crossing and invalid; in that
            // case its convex hull is used instead. The tiny buffer lets points lying on the
            // boundary count as inside.
            region = factory.createPolygon(ring);
            if(region.isValid()){
                region = (Polygon) region.buffer(1.0e-11);
            }
            else{
                region = (Polygon) region.convexHull().buffer(1.0e-11);
            }

            //(3).获取交集图层,将交集作为源数据层
            Geometry baseGeos = triangulate(cloneSortedCoordinates(collectIntersectionRings(sgeos, tgeos)));

            Geometry baseGeo;
            Geometry clip;
            // The overlap of the source and target triangulations is re-triangulated, then trimmed
            // to the region and triangulated again, so each base triangle lies inside both
            // surfaces and the region.
            baseGeos = triangulate(cloneSortedCoordinates(collectIntersectionRings(baseGeos, region)));
            //(4).迭代比对获取交集
            Geometry baseGeos1 = (Geometry)baseGeos.clone();
            Geometry baseGeos2 = (Geometry)baseGeos.clone();

            for(int i = 0; i < baseGeos.getNumGeometries(); i++){

                baseGeo = baseGeos1.getGeometryN(i);
                clip = baseGeos2.getGeometryN(i);
                //图层不符合则放弃
                if(!baseGeo.equalsExact(clip)){
                    return null;
                }

                //高程信息补充
                Coordinate[] coords = baseGeo.getCoordinates();
                // Both arrays refer to the same positions: coords receives source-surface z and
                // clipCoords receives target-surface z.
                Coordinate[] clipCoords = clip.getCoordinates();

                //计算区域高程(交集)
                for(int j=0; j<4; j++){
                    Point point;
                    // j runs over all four ring coordinates, including the closing one.
                    point = factory.createPoint(coords[j]);

                    // Vertices outside the buffered region keep the z produced by triangulation.
                    if(region.buffer(1.0e-11).contains(point)){//"交集面中"
                        for(int k = 0; k < sgeos.getNumGeometries(); k++){
                            Geometry tri = sgeos.getGeometryN(k);
                            if((tri.buffer(1.0e-11).contains(point))){
                                Coordinate[] triCoords = tri.getCoordinates();
                                // The first source triangle containing the point supplies its
                                // plane; if none contains it, the z is left unchanged.
                                interpolateZ(triCoords[0], triCoords[1], triCoords[2], coords[j]);
                                break;
                            }
                        }

                        point = factory.createPoint(clipCoords[j]);

                        for(int k = 0; k < tgeos.getNumGeometries(); k++){
                            Geometry tri = tgeos.getGeometryN(k);
                            if((tri.buffer(1.0e-11).contains(point))){
                                Coordinate[] triCoords = tri.getCoordinates();
                                interpolateZ(triCoords[0], triCoords[1], triCoords[2], clipCoords[j]);
                                break;
                            }
                        }
                    }
                }

                //面积
                area = baseGeo.getArea();
                // Plan area of the base triangle, used both as the prism area and as the region
                // total.
                atotal +=  area;

                //与原始三角形比对
                //(5).执行三角形比对（待赋值）
                if(isValidTriangle(coords[0], coords[1], coords[2]))
                    if(isValidTriangle(clipCoords[0], clipCoords[1], clipCoords[2]))
                    {
                        //上表面 底高程
                        double[] p = computeTriangleVolumes(coords[0], coords[1], coords[2],
                                area,
                                new double[]{
                                        clipCoords[0].z,
                                        clipCoords[1].z,
                                        clipCoords[2].z,
                                }
                        );

                        //总体积
                        v += p[0];
                        //挖方量
                        sv += p[1];
                        //填方量
                        tv += p[2];

                        //三角形面积
                        tarea += triangleArea(coords[0], coords[1], coords[2]);
                    }
            }

        }
        catch (Exception ex){
            // Any geometry or cast failure is reported the same way as invalid input, as null.
            return null;
        }

        return new double[]{v, sv, tv, atotal, tarea};
    }

    /**
     * Heron's formula on 3D side lengths, giving surface rather than plan area. Example: sides
     * 3,4,5 give s=6 and area sqrt(6*3*2*1)=6. Degenerate triangles give 0.
     */
    double triangleArea(Coordinate p1, Coordinate p2, Coordinate p3){
        double[] cd = {Math.sqrt((Math.pow(p1.x - p2.x, 2)) + Math.pow(p1.y - p2.y, 2) + Math.pow(p1.z - p2.z, 2)),
                Math.sqrt((Math.pow(p1.x - p3.x, 2)) + Math.pow(p1.y - p3.y, 2) + Math.pow(p1.z - p3.z, 2)),
                Math.sqrt((Math.pow(p3.x - p2.x, 2)) + Math.pow(p3.y - p2.y, 2) + Math.pow(p3.z - p2.z, 2))};
        if(cd[0] + cd[1] <= cd[2])
        {
            return 0.0;
        }

        if(cd[0] + cd[2] <= cd[1])
        {
            return 0.0;
        }

        if(cd[1] + cd[2] <= cd[0])
        {
            return 0.0;
        }

        double s = (cd[0] + cd[1] + cd[2])/2;
        return Math.sqrt(s*(s - cd[0])*(s - cd[1])*(s - cd[2]));
    }


    /**
     * Returns deep copies sorted by x then y (Coordinate's natural order); null input returns
     * null. Sorting places points with equal x and y next to each other, so CoordinateList without
     * repeats drops all but the first of them.
     */
    List<Coordinate> cloneSortedCoordinates(List<Coordinate> coords){
        if(coords == null)
            return coords;

        List<Coordinate> list = new LinkedList<>();
        Coordinate[] cars = null;
        CoordinateList carst = null;

        for(int i = 0; i < coords.size(); i++){
            list.add((Coordinate)coords.get(i).clone());
        }

        //排序
        cars = new Coordinate[list.size()];
        list.toArray(cars);
        Arrays.sort(cars);
        carst = new CoordinateList(cars, false);

        list.clear();

        for(int i = 0; i < carst.size(); i++){
            list.add((Coordinate)carst.getCoordinate(i).clone());
        }

        return list;
    }

    /**
     * 获取一个开挖边界的整体点高程集合切面点集合
     */
    public List<Pair<List<Coordinate>, Integer>> splitByElevation(ArrayList<Coordinate> coords, double contour){
        // Returns triangle and quadrilateral pieces tagged 1 above the contour and 0 below, after
        // triangulating sorted, de-duplicated copies of coords.
        List<Coordinate> coords2 = cloneSortedCoordinates(coords);
        List<Pair<List<Coordinate>, Integer>> subs = new ArrayList<>();
        GeometryCollection triangles=(GeometryCollection)triangulate(coords2);

        //获取所有三角形面,计算填挖量
        Polygon triangle;
        List<Coordinate> points;
        Coordinate p1, p2, p3;

        for (int i = 0; i < triangles.getNumGeometries(); i++) {
            //获取三角形面
            triangle = (Polygon) triangles.getGeometryN(i);
            p1 = triangle.getCoordinates()[0];
            p2 = triangle.getCoordinates()[1];
            p3 = triangle.getCoordinates()[2];

            // Mixed triangles have at least one vertex strictly below and one strictly above the
            // contour, which keeps the interpolation denominators nonzero.
            if(!(p1.z <= contour && p2.z <= contour && p3.z <= contour)
                    && !(p1.z >= contour && p2.z >= contour && p3.z >= contour)){//填挖混合
                for(int j = 0; j < 3; j++){
                    if(triangle.getCoordinates()[j].z < contour )
                    {
                        // j is the first vertex below the contour; k1 and k2 are its neighbours in
                        // ring order.
                        int k1 = (j - 1 + 3) % 3;
                        int k2 = (j + 1) % 3;
                        //谁低合并谁
                        if(triangle.getCoordinates()[k1].z < contour){
                            //k1 < contour 所以k2 一定 >= contour
                            addClippedTriangles(triangle.getCoordinates()[k2], triangle.getCoordinates()[j], triangle.getCoordinates()[k1], contour, subs);
                        }
                        else if(triangle.getCoordinates()[k2].z < contour){
                            //k1 >= contour, k2 < contour
                            addClippedTriangles(triangle.getCoordinates()[k1], triangle.getCoordinates()[j], triangle.getCoordinates()[k2], contour, subs);
                        }
                        else{
                            //k1 k2 >= contour j < contour
                            addClippedTriangles(triangle.getCoordinates()[j], triangle.getCoordinates()[k1], triangle.getCoordinates()[k2], contour, subs);
                        }
                        // Each mixed triangle is split only once, from its first vertex below the
                        // contour.
                        break;
                    }
                }
            }
            else if(p1.z < contour){//完全填
                // Triangles that are not mixed are tagged by p1 alone, on the contour-free side
                // that p1 shows.
                points = Arrays.asList(p1, p2, p3);
                subs.add(new Pair<>(points, 0));
            }
            else{//完全挖
                points = Arrays.asList(p1, p2, p3);
                subs.add(new Pair<>(points, 1));
            }
        }

        return subs;
    }

    /**
     * Returns pieces of the overlap of two surfaces (ls1, ls2) inside an optional boundary ls3.
     * Each piece's z comes from the ls1 plane, and its flag is 1 if ls1 lies above ls2 at any of
     * its vertices.
     */
    public List<Pair<List<Coordinate>, Integer>> intersectRegions(List<Coordinate> ls1, List<Coordinate> ls2, List<Coordinate> ls3){

        List<Pair<List<Coordinate>, Integer>> ls = new ArrayList<>();

        List<Coordinate> list1 = cloneSortedCoordinates(ls1);
        List<Coordinate> list2 = cloneSortedCoordinates(ls2);

        //裁剪范围
        Polygon clip;
        // Without a usable boundary, the convex hull of the ls2 points is the clip region.
        if (ls3 == null || ls3.size() < 3) {
            Coordinate[] coords = new Coordinate[list2.size()];
            list2.toArray(coords);

            MultiPoint multiPoint = factory.createMultiPointFromCoords(coords);
            clip = (Polygon)multiPoint.convexHull();
        }
        else{
            //首尾补齐
            if(!ls3.get(0).equals2D(ls3.get(ls3.size()-1))){
                // Closing the ring appends to the caller's ls3 list.
                ls3.add(ls3.get(0));
            }

            //构面
            Coordinate[] coords = ls3.toArray(new Coordinate[0]);
            clip = factory.createPolygon(coords);

            // buffer(0) repairs a self-crossing ring; if that yields anything other than a single
            // Polygon, the convex hull is used instead.
            Geometry o = clip.buffer(0.0);
            if(o instanceof Polygon){
                clip = (Polygon) o;
            }
            else {
                clip = (Polygon) clip.convexHull();
            }
        }

        Geometry polygons = triangulate(list1);
        List<Polygon> pls1= new ArrayList<>();
        for (int i = 0; i < polygons.getNumGeometries(); i++) {
            pls1.add((Polygon) polygons.getGeometryN(i));
        }
        polygons = triangulate(list2);
        List<Polygon> pls2= new ArrayList<>();
        for (int i = 0; i < polygons.getNumGeometries(); i++) {
            pls2.add((Polygon) polygons.getGeometryN(i));
        }

        //剪裁;
        pls1 = intersectPolygons(pls1, clip);
        // Both triangulations are clipped before overlaying, so their triangles may no longer be
        // triangles, and TrianglePlane uses the first three vertices of each clipped piece.
        pls2 = intersectPolygons(pls2, clip);
        Polygon tr1, tr2, tr;
        Geometry res;
        //相交
        for(int i = 0;i < pls1.size(); i++){
            tr1 = pls1.get(i);
            for(int j = 0; j < pls2.size(); j++){
                tr2 = pls2.get(j);

                // All pairs are compared, so the cost grows with the product of the two triangle
                // counts.
                res = tr1.intersection(tr2);
                //无交集
                if(res.isEmpty()){
                    continue;
                }

                //取交集区域
                if(res.getNumGeometries() == 1 && res.getGeometryN(0) instanceof Polygon){
                    // Only single-polygon overlaps are split; line, point or multi-part overlaps
                    // are skipped.
                    tr = (Polygon) res.getGeometryN(0);
                    //岔面计算
                    TrianglePlane tp1 = new TrianglePlane(tr1);
                    // With parallel planes the crossing line is null, and clipRingByLine then
                    // returns the whole overlap as one piece.
                    TrianglePlane tp2 = new TrianglePlane( tr2);
                    //得到交线
                    PointDirection crossLine = tp2.intersectPlane(tp1);
                    //按直线裁剪交接区域
                    //得到直线两侧剖面集
                    //选择性写入数据模型，顶点生成高程值
                    List<List<Coordinate>> cls = clipRingByLine(crossLine, tr);
                    Coordinate coordinate;

                    //生成剖面数据
                    for(int ii = 0; ii < cls.size(); ii++){
                        List<Coordinate> list = cls.get(ii);
                        int flag = 0;

                        for(int jj = 0; jj < list.size(); jj++){
                            coordinate = list.get(jj);
                            // z1 overwrites the piece vertex's z, so the output coordinates lie on
                            // the first surface.
                            double z1 = tp1.evaluateZ(coordinate.x, coordinate.y);
                            double z2 = tp2.evaluateZ(coordinate.x, coordinate.y);
                            coordinate.z = z1;
                            if(z1 > z2){
                                flag = 1;
                            }
                        }

                        ls.add(new Pair<>((List)list, flag));
                    }
                }
            }
        }

        return ls;
    }

    /**
     * Works like computeVolumes on an existing triangulation, but checks validity before computing
     * volumes, so any NaN z is repaired first.
     */
    public double[] computeTotalVolumes(GeometryCollection triangles, double contour){
        Polygon triangle;
        double vTotal = 0;
        double vFill = 0;
        double vCut = 0;
        double atotal = 0;
        //获取所有三角形面,计算填挖量
        Coordinate p1, p2, p3;
        for (int i = 0; i < triangles.getNumGeometries(); i++) {
            //获取三角形面
            triangle = (Polygon) triangles.getGeometryN(i);
            p1 = triangle.getCoordinates()[0];
            p2 = triangle.getCoordinates()[1];
            p3 = triangle.getCoordinates()[2];

            boolean bV = isValidTriangle(p1, p2, p3);
            triangle.toString();
            if(bV == true){

                double[] rn = computeTriangleVolumes(p1, p2, p3, triangle.getArea(), new double[]{contour, contour, contour});

                vTotal += rn[0];
                vCut += rn[1];
                vFill += rn[2];

                atotal += triangleArea(p1, p2, p3);

            }
        }

        return new double[]{vTotal, vCut, vFill, atotal};
    }

    /**
     * Writes into p4.z the z of the plane through p1, p2, p3 at p4's x/y, using barycentric
     * weights t12 and t13 for p2 and p3. Points outside the triangle are extrapolated.
     */
    void interpolateZ(Coordinate p1, Coordinate p2, Coordinate p3, Coordinate p4){
        //p1, p2, p3 三角形三点  p4 待插值点
        double p21x = (p2.x - p1.x);
        double p21y = (p2.y - p1.y);
        double p31x = (p3.x - p1.x);
        double p31y = (p3.y - p1.y);

        // This cross product is twice the signed plan area; near-collinear vertices leave p4.z
        // unchanged.
        if(Math.abs(p31x * p21y - p21x * p31y) < 1.0e-07)
        {
            //三点共线，无法插值
            return;
        }

        double t12 = ((p4.x - p1.x) * p31y - (p4.y - p1.y) * p31x) / (p31y * p21x - p31x * p21y);
        double t13 = ((p4.y - p1.y) * p21x - (p4.x - p1.x) * p21y) / (p31y * p21x - p31x * p21y);
        // Example: p1(0,0,0), p2(1,0,10), p3(0,1,20) and p4(0.5,0.25) give t12=0.5, t13=0.25 and
        // z=10.
        p4.z = (1 - t12 - t13) * p1.z + t12 * p2.z + t13 * p3.z;
    }

    /**
     * Plane normalX*x + normalY*y + normalZ*z + offset = 0 through the first three vertices of a
     * polygon. The normal is AB x AC, and offset makes A satisfy the equation.
     */
    private static class TrianglePlane
    {
        //构造平面
        public TrianglePlane(Polygon tr){
            //获取三角形三点
            if(tr.getNumPoints() < 3)
                throw new IllegalArgumentException("Polygon must have at least 3 points");


            Coordinate A = tr.getCoordinates()[0];
            Coordinate B = tr.getCoordinates()[1];
            Coordinate C = tr.getCoordinates()[2];

            //向量 AB, AC
            double v1x = B.x - A.x;
            double v1y = B.y - A.y;
            double v1z = B.z - A.z;

            double v2x = C.x - A.x;
            double v2y = C.y - A.y;
            double v2z = C.z - A.z;

            //法线 v1 × v2
            normalX = v1y * v2z - v1z * v2y;
            normalY = v1z * v2x - v1x * v2z;
            normalZ = v1x * v2y - v1y * v2x;

            // D
            offset = -(normalX * A.x + normalY * A.y + normalZ * A.z);
        }

        // 与另一个平面求交，返回交线上一点及方向向量
        public PointDirection intersectPlane(TrianglePlane o)
        {
            // 交线方向 = n1 × n2
            double dx = normalY * o.normalZ - normalZ * o.normalY;
            // The line direction is this normal crossed with the other plane's normal; a zero
            // vector means the planes are parallel, and null is returned.
            double dy = normalZ * o.normalX - normalX * o.normalZ;
            double dz = normalX * o.normalY - normalY * o.normalX;

            // 平行的情况
            if (dx == 0 && dy == 0 && dz == 0)
                return null;

            // The point keeps x=0, y=0 when |dz| is at most 1e-10, and its z is always 0.
            double x = 0;
            double y = 0;

            // dz ≠ 0 时求交线上一点
            if (Math.abs(dz) > 1e-10)
            {
                y = (-(o.offset + o.normalX * 0.0) * normalZ + (normalX * 0.0 + offset) * o.normalZ)
                    / (o.normalY * normalZ - o.normalZ * normalY);

                x = -(offset + normalY * y + normalZ * 0.0) / normalX;
            }

            return new PointDirection(new Coordinate(x, y, 0), new Coordinate(dx, dy, dz));
        }

        /**
         * Solves the plane equation for z. Example: the plane through (0,0,0), (1,0,10), (0,1,20)
         * has normal (-10,-20,1) and offset 0, giving z=10 at (0.5,0.25). A vertical plane
         * (normalZ 0) yields 0.
         */
        public double evaluateZ(double x, double y)
        {
            //计算点平面高程值
            if(normalZ == 0)
                return 0;

            return (-offset - normalX * x - normalY * y) / normalZ;
        }

        double normalX, normalY, normalZ, offset;
    }

}
