/*
 * Draws the line-staking overlay on the camera AR view: each refresh reads the current, start and
 * end positions and the curve vertices from LineStakeManage, projects them through the camera pose
 * into screen space, and pushes the results into the inherited arView. startTimer and
 * onVisibilityChanged switch the toolbar from point-navigation buttons to line-navigation buttons.
 * refreshView depends on state kept by ARFrameLayout (cameraIntrinsics, currentCamera,
 * stakeResult, framePolygon, geometryError). A geometry failure in one refresh sets geometryError,
 * which makes the next refresh return early and clear the flag.
 */
package com.garnovex.daldelin.map.ar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.device.gnss.state.DeviceCameraManage;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.stake.LineStakeManage;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;
import java.util.List;

import org.joml.Quaterniond;
import org.joml.Vector2d;
import org.joml.Vector3d;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.proj4j.datum.Ellipsoid;


public class LineStakeARFrameLayout extends ARFrameLayout {
    public LineStakeARFrameLayout(@NonNull final Context context) {
        super(context);
    }

    public LineStakeARFrameLayout(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public LineStakeARFrameLayout(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LineStakeARFrameLayout(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void startTimer() {
        // Runs the parent timer first, then turns on the target line, since line staking shows the
        // current point against a line.
        super.startTimer();
        if (null != arView) {
            arView.setDrawTargetLine(true);
            // The provider reads the near-distance threshold from the line-stake settings on every
            // call, so a changed setting applies without restarting the timer.
            arView.setArMeterNearBuilder(new ARSurfaceView.ThresholdProvider() {
                @Override
                public double getThreshold() {
                    return SurveyConfigManager.getInstance().getConfig().getLineStakeSetting().getArMeterNear();
                }
            });
        }
        // Only the line previous/next buttons are shown here; the point buttons are hidden.
        findViewById(R.id.ivLastPoint).setVisibility(GONE);
        findViewById(R.id.ivNextPoint).setVisibility(GONE);
        findViewById(R.id.ivLastLine).setVisibility(VISIBLE);
        findViewById(R.id.ivNextLine).setVisibility(VISIBLE);
    }

    @Override
    protected void onVisibilityChanged(@NonNull final View changedView, final int visibility) {
        super.onVisibilityChanged(changedView,visibility);
        // Reacts only when this layout itself becomes visible, not when an ancestor changes
        // visibility, and restores the line-library icon and the line navigation buttons.
        if(changedView == this && visibility == VISIBLE){
            pointButton.setImageResource(R.drawable.icon_toolbar_line_library);
            settingButton.setVisibility(VISIBLE);
            pointButton.setVisibility(VISIBLE);

            findViewById(R.id.ivLastPoint).setVisibility(GONE);
            findViewById(R.id.ivNextPoint).setVisibility(GONE);
            findViewById(R.id.ivLastLine).setVisibility(VISIBLE);
            findViewById(R.id.ivNextLine).setVisibility(VISIBLE);
        }
    }
    @Override
    protected void refreshView() {
        // The projector is built once from the camera manager's intrinsics on the first refresh
        // and reused by every later refresh.
        if(cameraIntrinsics == null){
            cameraIntrinsics = new CameraProjector(
                    DeviceCameraManage.GetInstance().getCameraFx(),  // 焦距x
                    DeviceCameraManage.GetInstance().getCameraFy(),  // 焦距y
                    DeviceCameraManage.GetInstance().getCameraU(),  // 主点x
                    DeviceCameraManage.GetInstance().getCameraV()   // 主点y
            );
        }

        DeviceCameraManage manage = DeviceCameraManage.GetInstance();
        double[] current = LineStakeManage.getInstance().getCurrentCoord();
        // Start and end are looked up relative to the current coordinate; either may be null, and
        // then no segment endpoints are projected.
        double[] startCoord = LineStakeManage.getInstance().getStartCoord(current);
        double[] endCoord = LineStakeManage.getInstance().getEndCoord(current);

        /**第一步：输入原始数据**/
        lineList = LineStakeManage.getInstance().getCurveCoords(current);

        // Without a current coordinate nothing is projected, and arView keeps the values set by
        // the previous refresh.
        if(current == null)return;

        // 转换相机姿态 → 球面目标朝向
        Quaterniond cameraQuaternion = new Quaterniond(
                manage.getCameraTrueQuaterniondX(),
                manage.getCameraTrueQuaterniondY(),
                manage.getCameraTrueQuaterniondZ(),
                manage.getCameraTrueQuaterniondW()).normalize();
        // A second attitude, rotated a quarter turn about X, is used only for the misalignment yaw
        // when the current camera is "0|0|M".
        Quaterniond cameraQuaternion2 = new Quaterniond(
                manage.getCameraTrueQuaterniondX(),
                manage.getCameraTrueQuaterniondY(),
                manage.getCameraTrueQuaterniondZ(),
                manage.getCameraTrueQuaterniondW()).normalize().rotateX(Math.PI / 2);

        ArAttitude attitude_device = quaternionToEuler(cameraQuaternion);
        ArAttitude attitude_device2 = quaternionToEuler(cameraQuaternion2);

        // The antenna offset rotated into the camera pose supplies the camera height in the
        // flattened case below.
        Vector3d vectorAntenna = cameraIntrinsics.getRotatedAntennaOffset(new Quaterniond(
                manage.getCameraTrueQuaterniondX(),
                manage.getCameraTrueQuaterniondY(),
                manage.getCameraTrueQuaterniondZ(),
                manage.getCameraTrueQuaterniondW()));

        Coordinate currentPoint = null;
        Coordinate startPoint = null;
        Coordinate endPoint = null;
        Coordinate cameraPoint = null;
        // When the device height is within 0.7 of the target height, real heights are used. For
        // example, device 12.3 and target 12.0 differ by 0.3, so altitudes are kept. Otherwise
        // every point is put at height 0 and the camera at the negated rotated antenna z.
        if(Math.abs(SouthLocation.GetInstance().getHight() - current[2]) < 0.7){
            // Coordinates are built with x as longitude and y as latitude, matching the camera
            // point's order, so array index 1 becomes x and index 0 becomes y.
            currentPoint = new Coordinate(current[1],current[0],current[2]);
            cameraPoint = new Coordinate(
                    DeviceCameraManage.GetInstance().getCameraLon(),
                    DeviceCameraManage.GetInstance().getCameraLat(),
                    DeviceCameraManage.GetInstance().getCameraAlt()
            );
            if(startCoord != null && endCoord != null){
                startPoint = new Coordinate(startCoord[1],startCoord[0],startCoord[2]);
                endPoint = new Coordinate(endCoord[1],endCoord[0],endCoord[2]);
            }
        }else{
            currentPoint = new Coordinate(current[1],current[0],0);
            cameraPoint = new Coordinate(
                    DeviceCameraManage.GetInstance().getCameraLon(),
                    DeviceCameraManage.GetInstance().getCameraLat(),
                    -vectorAntenna.z
            );
            if(startCoord != null && endCoord != null){
                startPoint = new Coordinate(startCoord[1],startCoord[0],0);
                endPoint = new Coordinate(endCoord[1],endCoord[0],0);
            }
        }

        /**第二步：求解综合坐标（虚拟看板）及旋转角度**/
        if(geometryError) {
            // The flag was set by a failed frame intersection in the previous refresh; this
            // refresh is skipped once and the flag cleared.
            geometryError = false;
            return;
        }
        Vector2d antenna = cameraIntrinsics.projectAntenna(currentCameraId);
        Vector3d currentPointCoord = cameraIntrinsics.projectPoint(Ellipsoid.WGS84, cameraPoint,currentPoint,cameraQuaternion);
        Vector3d startPointCoord = null;
        Vector3d endPointCoord = null;

        if(startPoint != null)startPointCoord = cameraIntrinsics.projectPoint(Ellipsoid.WGS84, cameraPoint,startPoint,cameraQuaternion);
        if(endPoint != null)endPointCoord = cameraIntrinsics.projectPoint(Ellipsoid.WGS84, cameraPoint,endPoint,cameraQuaternion);

        // Start and end may fail to project without stopping the refresh, but the current point
        // and antenna projections are required.
        if(null == currentPointCoord || null == antenna)return;
        float cx1 = scaleXToWidth(antenna.x);
        float cy1 = scaleXToView(antenna.y);
        float cx = scaleXToWidth(currentPointCoord.x);
        float cy = scaleXToView(currentPointCoord.y);
        float lineStartCx = 0,lineStartCy = 0;
        float lineEndCx = 0,lineEndCy = 0;
        if(startPointCoord != null){
            lineStartCx = scaleXToWidth(startPointCoord.x);
            lineStartCy = scaleXToView(startPointCoord.y);
        }
        if(endPointCoord != null){
            lineEndCx = scaleXToWidth(endPointCoord.x);
            lineEndCy = scaleXToView(endPointCoord.y);
        }

        boolean drawTarget = false;
        // The "0|0|M" camera uses its own scaling and a vertical offset of half the height
        // difference between view and layout. A negative projected z takes the doubled-coordinate
        // branch, with the anchor at the view centre instead of near the bottom.
        if (currentCamera.equalsIgnoreCase("0|0|M")) {
            float offsetY = (float) ((viewHeight - layoutHeight) / 2.0);
            if (currentPointCoord.z >= 0) {
                cx1 = getWidth()/2.0f;
                cy1 = getHeight();
                cx = scaleWidthRef(currentPointCoord.x);
                cy = scaleYToView(currentPointCoord.y) + offsetY;

                cy1 = (float) (cy1 - offsetY/2.0);
            } else {
                cx1 = getWidth()/2.0f;
                cy1 = getHeight()/2.0f;
                cx = 2 * scaleWidthRef(currentPointCoord.x);
                cy = 2 * (scaleYToView(currentPointCoord.y) + offsetY);
            }

            // Raw projections outside 1920 by 1080 for this camera, or 640 by 960 for the others,
            // are drawn only if clipToBoundary allows it.
            if (currentPointCoord.x < 0 || currentPointCoord.y < 0 ||
                    currentPointCoord.x > 1920 || currentPointCoord.y > 1080) {
                drawTarget  = clipToBoundary();
            }else{
                drawTarget = true;
            }
        }else {
            cx1 = scaleXToWidth(antenna.x);
            cy1 = scaleXToView(antenna.y);
            cx = scaleXToWidth(currentPointCoord.x);
            cy = scaleXToView(currentPointCoord.y);

            if (currentPointCoord.x < 0 || currentPointCoord.y < 0 ||
                    currentPointCoord.x > 640 || currentPointCoord.y > 960) {
                drawTarget  = clipToBoundary();
            }else{
                drawTarget = true;
            }
        }
        arView.setCx1(cx1);
        arView.setCy1(cy1);
        arView.setCx(cx);
        arView.setCy(cy);
        arView.setLineStartCx(lineStartCx);
        arView.setLineStartCy(lineStartCy);
        arView.setLineEndCx(lineEndCx);
        arView.setLineEndCy(lineEndCy);

        arView.setCameraChanging(cameraSwitchPending);
        arView.setCadDrawPointTemps(null);

        // 判断是否超里程
        if(startPointCoord != null && endPointCoord != null) {
            arView.setOverMileage(false);
            if(!isPointOnSegment(startPoint,endPoint,currentPoint)) {
                if(drawTarget){
                    arView.setOverMileage(true);
                    double distanceFormStart = GeoUtils.distance3DGeodetic(startPoint.y, startPoint.x, 0,
                            currentPoint.y,currentPoint.x, 0);
                    double distanceFormEnd = GeoUtils.distance3DGeodetic(endPoint.y, endPoint.x, 0,
                            currentPoint.y,currentPoint.x, 0);
                    // Over-top is set when the current point is no farther from the start than
                    // from the end. For example, 3 m from the start and 40 m from the end gives
                    // true.
                    arView.setOverTop(distanceFormStart>distanceFormEnd ? false : true);
                }
            }
        }

        if (lineList != null && lineList.size() != 0) {
            List<Float> finalPointX = new ArrayList<>();
            List<Float> finalPointY = new ArrayList<>();

            for (int i = 0; i < lineList.size(); i++) {

                Coordinate lastPointCoord = lineList.get(i);
                // Each curve vertex is projected; vertices that fail to project are skipped, and
                // only those whose raw projection falls inside the window from -640 to 1280 in x
                // and -960 to 1920 in y are kept.
                Vector3d lastPointCoord3d = cameraIntrinsics.projectPoint(Ellipsoid.WGS84, cameraPoint,lastPointCoord,cameraQuaternion);
                if (lastPointCoord3d == null) continue;
                float cxLast = scaleXToWidth(lastPointCoord3d.x);
                float cyLast = scaleXToView(lastPointCoord3d.y);

                if (lastPointCoord3d.x > -640 && lastPointCoord3d.y > -960 && lastPointCoord3d.x < 1280 && lastPointCoord3d.y < 1920) {
                    finalPointX.add(cxLast);
                    finalPointY.add(cyLast);
                }
            }

            // At least two surviving vertices are needed to form a segment; otherwise the polyline
            // is cleared.
            if (finalPointX.size() > 1) {

                // Each of the n-1 segments takes four floats (x0, y0, x1, y1), so consecutive
                // vertices are repeated as the end of one segment and the start of the next.
                float[] calculateLines = new float[finalPointX.size() * 4 - 4];
                float[] calculatePoints = new float[finalPointX.size() * 2];

                for (int i = 0; i < finalPointX.size(); i++) {
                    calculatePoints[i * 2] = finalPointX.get(i);
                    calculatePoints[i * 2 + 1] = finalPointY.get(i);

                }

                System.arraycopy(calculatePoints, 0, calculateLines, 0, 4);
                // For segment k, i is 2k and floats i to i+3 of the point array fill slots 2i to
                // 2i+3. For n=3, six point floats give eight line floats: the first segment is
                // copied above, and the single pass with i=2 copies points 2 to 5 into slots 4 to
                // 7.
                for (int i = 2; i < calculatePoints.length - 3; ) {
                    calculateLines[i * 2] = calculatePoints[i];
                    calculateLines[i * 2 + 1] = calculatePoints[i + 1];

                    calculateLines[i * 2 + 2] = calculatePoints[i + 2];
                    calculateLines[i * 2 + 3] = calculatePoints[i + 3];
                    i += 2;
                }
                arView.setLineDrawPointTemps(calculateLines);
            }else{
                arView.setLineDrawPointTemps(null);
            }
        }else{
            arView.setLineDrawPointTemps(null);
        }

        double distance = stakeResult.getDistance();
        arView.setCalculateDistance(distance);

        double lintStrDistance = 0;
        try {
            // The on-screen length is measured only for the part of the segment from anchor to
            // target that lies inside the frame polygon. It stays 0 when the intersection yields
            // fewer than two coordinates.
            Coordinate[] lineCoordinate = new Coordinate[]{new Coordinate(cx1, cy1), new Coordinate(cx, cy)};
            Geometry lineCAD = geometryFactory.createLineString(lineCoordinate);
            Geometry lineSFrame = lineCAD.intersection(this.framePolygon);
            Coordinate[] inter123 = lineSFrame.getCoordinates();
            if(inter123.length > 1){
                lintStrDistance = Math.sqrt(Math.pow((inter123[0].x - inter123[1].x),2) + Math.pow((inter123[0].y - inter123[1].y),2));
            }
        }catch (Exception e){
            // An exception here is not rethrown. The length stays 0 and the next refresh is
            // skipped through the flag.
            geometryError = true;
        }
        arView.setLintStrDistance(lintStrDistance);

        double azimuthDegree = 0;
        // Below 0.05 of distance the direction arrow points to azimuth 0, since the screen
        // positions then give no useful bearing.
        if (distance >= 0.05) {
            // The bearing from the screen positions is subtracted from 360 to turn it into the
            // rotation value handed to arView.
            azimuthDegree = 360-GeoUtils.calculateAzimuth(cy, cx, cy1, cx1);
        }
        arView.setAzimuth(azimuthDegree);
        if(currentCamera.equalsIgnoreCase("0|0|M")){
            // The yaw from the camera-matched attitude is compared with the inherited azimuth
            // field, not with the local screen bearing computed above.
            arView.setMisaligned(isAngleDifferenceLarge(normalizeAngle(attitude_device2.yaw), azimuth));
        }else{
            arView.setMisaligned(isAngleDifferenceLarge(normalizeAngle(attitude_device.yaw), azimuth));
        }

        arView.setDrawTarget(drawTarget);
    }
}
