/*
 * Shows an angle, a two-point distance or a polygon area for a coordinate list handed over by
 * start, choosing the view from the Type extra (0, 1 or 2). initView reads both extras, passes
 * each coordinate to CoordTransformManager.blh2neh with y before x, writes the result back into
 * the same Coordinate objects, and then calls one show method. That method toggles the layout
 * sections and fills the text bars. For area, showAreaResult and buildGeometry share the
 * BoundingBox2 returned by SurfaceAreaCalculator, writing the 2D and 3D lengths into its fields
 * before they are displayed. onClick closes the screen and reports RESULT_OK only for the distance
 * and area modes.
 */
package com.garnovex.daldelin_cad.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.area.AreaShape;
import com.garnovex.daldelin.area.SurfaceAreaCalculator;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.oda.utils.CadCalculateUtil;
import com.garnovex.daldelin_cad.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateList;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;

/**
 * 距离，角度，面积界面
 */
public class DistanceAreaActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout angleLayout, areaDistanceLayout, distanceLayout, centerPointLayout, azimuthSlopeLayout, point1Layout, point2Layout, saveLayout;
    private CustomTitleBar titleBar;
    private Button sureButton, cancelButton;
    /**
     * Display mode from the Type extra: 0 angle, 1 distance, 2 area. With any other value no show
     * method runs, the sections stay as the layout declares them, and onClick never sets a result.
     */
    private int type;

    /**
     * Launches the screen for a result. The list goes in as a Serializable extra and is read back
     * in initView as ArrayList<Coordinate>; type chooses which show method runs.
     */
    public static void start(Activity context, CoordinateList list, int type, int requestCode) {
        Intent intent = new Intent(context, DistanceAreaActivity.class);
        intent.putExtra("Type", type);
        intent.putExtra("CoordinateList", list);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distance_area);
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        angleLayout = findViewById(R.id.llAngle);
        areaDistanceLayout = findViewById(R.id.llAreaDistance);
        centerPointLayout = findViewById(R.id.llCenterPoint);
        distanceLayout = findViewById(R.id.llDistance);
        azimuthSlopeLayout = findViewById(R.id.llAzimuthSlope);
        point1Layout = findViewById(R.id.llPoint1);
        point2Layout = findViewById(R.id.llPoint2);
        saveLayout = findViewById(R.id.llSave);
        saveLayout.setOnClickListener(this);
        sureButton = findViewById(R.id.btnSure);
        sureButton.setOnClickListener(this);
        titleBar = findViewById(R.id.titleBar);
        cancelButton = findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(this);

        // A missing Type extra defaults to 0, the angle view. The CoordinateList extra must be
        // present, because the loop below dereferences it.
        type = getIntent().getIntExtra("Type", 0);
        ArrayList<Coordinate> coordinateList = (ArrayList<Coordinate>) getIntent().getSerializableExtra("CoordinateList");
        CoordinateList points = new CoordinateList();

        for (int i = 0; i < coordinateList.size(); i++) {
            Coordinate coordinate = coordinateList.get(i);
            // blh2neh receives y, x and z in that order, and its result overwrites x, y and z of
            // the same Coordinate. After this loop the show methods read x as N and y as E.
            Coordinate c = CoordTransformManager.getInstance().blh2neh(coordinate.y, coordinate.x, coordinate.z);
            coordinate.x = c.x;
            coordinate.y = c.y;
            coordinate.z = c.z;
            points.add(coordinate);
        }
        if (type == 0) {
            showAngleResult(points);
        } else if (type == 1) {
            showDistanceResult(points);
        } else if (type == 2) {
            showAreaResult(points);
        }
    }

    /**
     * 显示面积计算结果
     */
    private void showAreaResult(CoordinateList point) {
        areaDistanceLayout.setVisibility(View.VISIBLE);
        distanceLayout.setVisibility(View.GONE);
        azimuthSlopeLayout.setVisibility(View.GONE);
        angleLayout.setVisibility(View.GONE);
        centerPointLayout.setVisibility(View.GONE);
        saveLayout.setVisibility(View.VISIBLE);
        titleBar.setTitle(getString(R.string.polygon_area));
        point1Layout.setVisibility(View.GONE);
        point2Layout.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);
        sureButton.setText(getString(R.string.save));

        SurfaceAreaCalculator calc = new SurfaceAreaCalculator();
        int coordinateSize = point.size();
        double perimeter = 0.0;

        // The perimeter adds consecutive pairs and, for three or more points, the edge from the
        // last point back to the first. Each point reaches addPointLegacy with y before x.
        for (int i = 0; i < coordinateSize; i++) {
            calc.addPointLegacy(point.get(i).y, point.get(i).x, point.get(i).z);
            // Example: a 10 m square of four points adds three consecutive edges (30) and then, at
            // i = 3, the closing edge (10), so perimeter is 40. Two points give one edge and no
            // closing edge; a single point gives 0.
            if (i < coordinateSize - 1) {
                perimeter += CadCalculateUtil.distance2d(point.get(i), point.get(i + 1));
            } else if (coordinateSize > 2) {
                perimeter += CadCalculateUtil.distance2d(point.get(i), point.get(0));
            }
        }

        // buildResult fills the box, and its minY is what is shown as the area. For a non-empty
        // list, minX is then replaced below by the JTS polygon length and maxY by the 3D perimeter
        // inside buildGeometry.
        AreaShape.BoundingBox2 boundingBox2 = calc.buildResult();
        // buildGeometry must run before the text bars are set, because it writes maxY, which
        // tvAreaDistance3D shows.
        Geometry geometry = buildGeometry(boundingBox2, calc, point);
        if (geometry != null) {
            boundingBox2.minX = geometry.getLength();
        }

        // The area is converted from square metres by the configured unit and suffixed with the
        // length unit plus a superscript two.
        setTextBarValue(R.id.tvArea, String.format("%.3f", ConverterUtils.getAreaFromSqMeterByConfig(boundingBox2.minY)) + ConverterUtils.getUnitLengthStringByConfig() + "\u00B2");
        setTextBarValue(R.id.tvAreaDistance2D, ConverterUtils.getLengthFromMeterByConfigValue(boundingBox2.minX) + ConverterUtils.getUnitLengthStringByConfig());
        setTextBarValue(R.id.tvAreaDistance3D, ConverterUtils.getLengthFromMeterByConfigValue(boundingBox2.maxY) + ConverterUtils.getUnitLengthStringByConfig());
        setTextBarValue(R.id.tvPointNum, point.size() + "");

        // The perimeter summed in the loop is shown here, separately from the JTS length shown in
        // tvAreaDistance2D.
        setTextBarValue(R.id.tvAreaPerimeter, String.format("%s", ConverterUtils.getLengthFromMeterByConfigValue(perimeter)) + ConverterUtils.getUnitLengthStringByConfig());
    }

    /**
     * 显示距离计算结果
     */
    private void showDistanceResult(CoordinateList point) {
        distanceLayout.setVisibility(View.VISIBLE);
        azimuthSlopeLayout.setVisibility(View.VISIBLE);
        angleLayout.setVisibility(View.GONE);
        centerPointLayout.setVisibility(View.GONE);
        saveLayout.setVisibility(View.VISIBLE);
        titleBar.setTitle(getString(R.string.setting_item_collect_condition_distance));
        areaDistanceLayout.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);
        sureButton.setText(getString(R.string.save));

        // At least two points are needed; only indices 0 and 1 are read, with x as N, y as E and z
        // as H.
        double p1N = point.get(0).getX();
        double p1E = point.get(0).getY();
        double p1H = point.get(0).getZ();
        double p2N = point.get(1).getX();
        double p2E = point.get(1).getY();
        double p2H = point.get(1).getZ();

        setTextBarValue(R.id.tvPoint1N, ConverterUtils.getLengthFromMeterByConfigValue(p1N));
        setTextBarValue(R.id.tvPoint1E, ConverterUtils.getLengthFromMeterByConfigValue(p1E));
        setTextBarValue(R.id.tvPoint1H, ConverterUtils.getLengthFromMeterByConfigValue(p1H));

        setTextBarValue(R.id.tvPoint2N, ConverterUtils.getLengthFromMeterByConfigValue(p2N));
        setTextBarValue(R.id.tvPoint2E, ConverterUtils.getLengthFromMeterByConfigValue(p2E));
        setTextBarValue(R.id.tvPoint2H, ConverterUtils.getLengthFromMeterByConfigValue(p2H));

        // getDistance and getSpatialDistance take point 2 first, while calculateAzimuth and
        // calculateSlopeRatio take point 1 first.
        double distance2D = CalculateUtil.getDistance(p2N, p2E, p1N, p1E);
        double distance3D = CalculateUtil.getSpatialDistance(p2N, p2E, p2H, p1N, p1E, p1H);
        double azimuth = CalculateUtil.calculateAzimuth(p1N, p1E, p2N, p2E);
        double heightDifference = CalculateUtil.calculateHeightDifference(p1H, p2H);
        double slope = CalculateUtil.calculateSlopeRatio(p1N, p1E, p1H, p2N, p2E, p2H);

        // The azimuth is formatted with AngleType.NONE and toSysFormatStr(false), the same way as
        // the angles in showAngleResult.
        AngleData angleData = new AngleData(azimuth, AngleData.AngleType.NONE);

        setTextBarValue(R.id.tvDistance2D, ConverterUtils.getLengthFromMeterByConfigValue(distance2D));
        setTextBarValue(R.id.tvAzimuth, angleData.toSysFormatStr(false));
        // Locale.ENGLISH keeps a dot as the decimal separator for the six-digit slope ratio,
        // whatever the device locale.
        setTextBarValue(R.id.tvSlope, String.format(Locale.ENGLISH, "%.6f", slope));
        setTextBarValue(R.id.tvDistance3D, ConverterUtils.getLengthFromMeterByConfigValue(distance3D));
        setTextBarValue(R.id.tvHeightDifference, ConverterUtils.getLengthFromMeterByConfigValue(heightDifference));
    }

    /**
     * 显示角度计算结果
     */
    private void showAngleResult(CoordinateList point) {
        distanceLayout.setVisibility(View.GONE);
        azimuthSlopeLayout.setVisibility(View.GONE);
        angleLayout.setVisibility(View.VISIBLE);
        centerPointLayout.setVisibility(View.VISIBLE);
        saveLayout.setVisibility(View.VISIBLE);
        titleBar.setTitle(getString(R.string.EPLineLabelAngle));
        areaDistanceLayout.setVisibility(View.GONE);

        // Three points are needed: the first is shown as the center point, and the second and
        // third as Point 1 and Point 2.
        double p1N = point.get(0).getX();
        double p1E = point.get(0).getY();
        double p1H = point.get(0).getZ();
        double p2N = point.get(1).getX();
        double p2E = point.get(1).getY();
        double p2H = point.get(1).getZ();
        double p3N = point.get(2).getX();
        double p3E = point.get(2).getY();
        double p3H = point.get(2).getZ();

        setTextBarValue(R.id.tvCenterPointN, ConverterUtils.getLengthFromMeterByConfigValue(p1N));
        setTextBarValue(R.id.tvCenterPointE, ConverterUtils.getLengthFromMeterByConfigValue(p1E));
        setTextBarValue(R.id.tvCenterPointH, ConverterUtils.getLengthFromMeterByConfigValue(p1H));

        setTextBarValue(R.id.tvPoint1N, ConverterUtils.getLengthFromMeterByConfigValue(p2N));
        setTextBarValue(R.id.tvPoint1E, ConverterUtils.getLengthFromMeterByConfigValue(p2E));
        setTextBarValue(R.id.tvPoint1H, ConverterUtils.getLengthFromMeterByConfigValue(p2H));

        setTextBarValue(R.id.tvPoint2N, ConverterUtils.getLengthFromMeterByConfigValue(p3N));
        setTextBarValue(R.id.tvPoint2E, ConverterUtils.getLengthFromMeterByConfigValue(p3E));
        setTextBarValue(R.id.tvPoint2H, ConverterUtils.getLengthFromMeterByConfigValue(p3H));

        // calculateAngle receives the center first, then the third point, then the second. The
        // clockwise value is the complement to 360; for example, 90 counterclockwise shows as 270
        // clockwise.
        double angle = CalculateUtil.calculateAngle(p1N, p1E, p3N, p3E, p2N, p2E);
        setTextBarValue(R.id.tvCounterclockwiseAngle, new AngleData(angle, AngleData.AngleType.NONE).toSysFormatStr(false));

        setTextBarValue(R.id.tvClockwiseAngle, new AngleData(360 - angle, AngleData.AngleType.NONE).toSysFormatStr(false));
    }

    /**
     * Builds each Coordinate with the point's y as x and its x as y, then closes the ring by
     * appending a copy of the first coordinate. It stores the 3D perimeter of the closed list in
     * boundingBox2.maxY and returns the JTS polygon. A null or empty list returns null and leaves
     * maxY untouched. JTS createPolygon needs a closed ring of at least four coordinates, so fewer
     * than three input points make it throw.
     */
    public Geometry buildGeometry(AreaShape.BoundingBox2 boundingBox2, SurfaceAreaCalculator surfaceAreaCalculator, CoordinateList point2) {
        Geometry geometry = null;
        if (point2 != null && point2.size() != 0) {
            GeometryFactory geometryFactory = new GeometryFactory();
            // 闭合坐标点，即先添加后写入最后一个点和第一个点相同
            Coordinate[] coordinates = new Coordinate[point2.size() + 1];
            for (int i = 0; i < point2.size(); i++) {
                Coordinate coord = new Coordinate(point2.get(i).y, point2.get(i).x, point2.get(i).z);
                coordinates[i] = coord;
            }
            coordinates[point2.size()] = new Coordinate(coordinates[0]);

            double perimeter3D = surfaceAreaCalculator.perimeter(Arrays.asList(coordinates));
            boundingBox2.maxY = perimeter3D;
            System.out.println("3D Perimeter: " + perimeter3D);
            geometry = geometryFactory.createPolygon(coordinates);
        }
        return geometry;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onClick(View v) {
        // Clicks on llSave match neither branch and do nothing. btnSure reports RESULT_OK for area
        // and distance only; in angle mode the caller gets Android's default RESULT_CANCELED.
        int id = v.getId();
        if (id != R.id.llSave) {
            if (id == R.id.btnSure) {
                if (type == 2 || type == 1) {
                    setResult(RESULT_OK);
                }
                finish();
            } else if (id == R.id.btnCancel) {
                finish();
            }
        }
    }
}
