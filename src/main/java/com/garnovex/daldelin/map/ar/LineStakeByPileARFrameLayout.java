/*
 * Drives the AR overlay for staking out a line by pile. Each call to refreshView projects the
 * current stake point, the line's start and end points and its curve points through the camera
 * model into view coordinates, and hands them to the AR surface view. startTimer and
 * onVisibilityChanged show the navigation controls and configure the view. The geometryError field
 * carries state between refreshes: a failed JTS intersection in one refresh makes the next one
 * return early and clear it. Camera pose and intrinsics come from DeviceCameraManage, and the
 * targets from StakeCurveManager and LineStakeManage.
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
import com.garnovex.daldelin.stake.StakeCurveManager;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.proj4j.datum.Ellipsoid;


public class LineStakeByPileARFrameLayout extends ARFrameLayout {
    public LineStakeByPileARFrameLayout(@NonNull Context context) {
        super(context);
    }

    public LineStakeByPileARFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LineStakeByPileARFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LineStakeByPileARFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The near threshold is set as a provider, so the view reads it from the line stake settings
     * each time it asks instead of getting a value fixed here.
     */
    @Override
    public void startTimer() {
        super.startTimer();
        if (arView != null) {
            arView.setDrawTargetLine(true);
            arView.setArMeterNearBuilder(new ARSurfaceView.ThresholdProvider() {
                @Override
                public double getThreshold() {
                    return SurveyConfigManager.getInstance().getConfig().getLineStakeSetting().getArMeterNear();
                }
            });
        }
        // The four previous/next point and line controls are shown every time the timer starts, as
        // well as when the layout becomes visible.
        View ivLastPoint = this.findViewById(R.id.ivLastPoint);
        ivLastPoint.setVisibility(View.VISIBLE);
        View ivNextPoint = this.findViewById(R.id.ivNextPoint);
        ivNextPoint.setVisibility(View.VISIBLE);
        View ivLastLine = this.findViewById(R.id.ivLastLine);
        ivLastLine.setVisibility(View.VISIBLE);
        View ivNextLine = this.findViewById(R.id.ivNextLine);
        ivNextLine.setVisibility(View.VISIBLE);
    }

    /**
     * Acts only when this layout itself becomes visible, not when an ancestor's visibility
     * changes. It then swaps the point button to the line library icon and shows the setting,
     * point and four navigation controls.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (changedView == this && visibility == VISIBLE) {
            pointButton.setImageResource(R.drawable.icon_toolbar_line_library);
            settingButton.setVisibility(VISIBLE);
            pointButton.setVisibility(VISIBLE);

            View ivLastPoint = this.findViewById(R.id.ivLastPoint);
            ivLastPoint.setVisibility(View.VISIBLE);
            View ivNextPoint = this.findViewById(R.id.ivNextPoint);
            ivNextPoint.setVisibility(View.VISIBLE);
            View ivLastLine = this.findViewById(R.id.ivLastLine);
            ivLastLine.setVisibility(View.VISIBLE);
            View ivNextLine = this.findViewById(R.id.ivNextLine);
            ivNextLine.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void refreshView() {
        // Camera intrinsics are read once, on the first refresh, and reused for later ones.
        if(cameraIntrinsics==null) {
            cameraIntrinsics = new CameraProjector(DeviceCameraManage.GetInstance().getCameraFx(), DeviceCameraManage.GetInstance().getCameraFy(),
                    DeviceCameraManage.GetInstance().getCameraU(), DeviceCameraManage.GetInstance().getCameraV());

        }
        DeviceCameraManage deviceCameraManage = DeviceCameraManage.GetInstance();
        // blh holds latitude, longitude and height. Below, index 1 becomes the JTS x and index 0
        // the y.
        double[] blh = StakeCurveManager.getInstance().getBlhCoords();

        double[] startBlh = LineStakeManage.getInstance().getStartCoord(blh);
        double[] endBlh = LineStakeManage.getInstance().getEndCoord(blh);

        // lineList is updated before the null check, so it changes even on a refresh that returns
        // early here.
        lineList = LineStakeManage.getInstance().getCurveCoords(blh);
        if(blh == null){
            return;
        }
        // quaterniond is the pose used for every projection and for the yaw of cameras other than
        // "0|0|M". quaterniond2 adds a quarter turn about X and gives the yaw checked for the
        // "0|0|M" camera.
        org.joml.Quaterniond quaterniond = new org.joml.Quaterniond(deviceCameraManage.getCameraTrueQuaterniondX(),
                deviceCameraManage.getCameraTrueQuaterniondY(),
                deviceCameraManage.getCameraTrueQuaterniondZ(),
                deviceCameraManage.getCameraTrueQuaterniondW()).normalize();
        //导航相机转换到采集相机
        org.joml.Quaterniond quaterniond2 = new org.joml.Quaterniond(deviceCameraManage.getCameraTrueQuaterniondX(),
                deviceCameraManage.getCameraTrueQuaterniondY(),
                deviceCameraManage.getCameraTrueQuaterniondZ(),
                deviceCameraManage.getCameraTrueQuaterniondW()).normalize().rotateX(Math.PI / 2);

        ArAttitude attitude = quaternionToEuler(quaterniond);
        ArAttitude attitude2 = quaternionToEuler(quaterniond2);

        // Only the z component is used, as the camera height in the flattened case.
        org.joml.Vector3d cameraOffsets = cameraIntrinsics.getRotatedAntennaOffset(new org.joml.Quaterniond(deviceCameraManage.getCameraTrueQuaterniondX(),
                deviceCameraManage.getCameraTrueQuaterniondY(),
                deviceCameraManage.getCameraTrueQuaterniondZ(),
                deviceCameraManage.getCameraTrueQuaterniondW()));
        Coordinate cameraCoord = null;
        Coordinate baseCoord = null;
        Coordinate lineStartCoord = null;
        Coordinate lineEndCoord = null;
        // When device and target heights differ by under 0.7, real heights are used; for example,
        // 12.3 against 12.0 gives 0.3. Otherwise the target and line ends are put at height 0 and
        // the camera at minus z of the rotated antenna offset.
        if (Math.abs(SouthLocation.GetInstance().getHight() - blh[2]) < 0.7) {
            baseCoord = new Coordinate(blh[1], blh[0], blh[2]);
            cameraCoord = new Coordinate(DeviceCameraManage.GetInstance().getCameraLon(), DeviceCameraManage.GetInstance().getCameraLat(), DeviceCameraManage.GetInstance().getCameraAlt());
            if(startBlh!=null&&endBlh!=null) {
                lineStartCoord = new Coordinate(startBlh[1], startBlh[0], startBlh[2]);
                lineEndCoord = new Coordinate(endBlh[1], endBlh[0], endBlh[2]);
            }
        } else {
            //转换到2维平面来算
            baseCoord = new Coordinate(blh[1], blh[0], 0);
            cameraCoord = new Coordinate(DeviceCameraManage.GetInstance().getCameraLon(), DeviceCameraManage.GetInstance().getCameraLat(), -cameraOffsets.z);
            if(startBlh!=null&&endBlh!=null) {
                lineStartCoord = new Coordinate(startBlh[1], startBlh[0], 0);
                lineEndCoord = new Coordinate(endBlh[1], endBlh[0], 0);
            }
        }
        // A geometry failure from the previous refresh skips this whole refresh once. The flag is
        // then cleared, so the next one runs normally.
        if (geometryError) {
            geometryError = false;
            return;
        }
        // cameraIntrinsicsCoord is the antenna's image position and projectVector the target's.
        // The sign of the target's z tells front from back below.
        org.joml.Vector2d cameraIntrinsicsCoord = cameraIntrinsics.projectAntenna(currentCameraId);
        org.joml.Vector3d projectVector = cameraIntrinsics.projectPoint(Ellipsoid.WGS84, cameraCoord, baseCoord, quaterniond);
        org.joml.Vector3d lineStartProject = null;
        if(lineStartCoord!=null)
            lineStartProject = cameraIntrinsics.projectPoint(Ellipsoid.WGS84, cameraCoord, lineStartCoord, quaterniond);
        org.joml.Vector3d lineEndProject = null;
        if(lineEndCoord!=null)
            lineEndProject = cameraIntrinsics.projectPoint(Ellipsoid.WGS84, cameraCoord, lineEndCoord, quaterniond);
        // Nothing reaches arView unless both the target and antenna projections succeed. Line ends
        // that failed to project stay at 0,0.
        if (projectVector != null && cameraIntrinsicsCoord != null) {
            float cx1 = scaleXToWidth(cameraIntrinsicsCoord.x);
            float cy1 = scaleXToView(cameraIntrinsicsCoord.y);
            float cx = scaleXToWidth(projectVector.x);//视图坐标
            float cy = scaleXToView(projectVector.y);
            float lineStartCx = 0;
            float lineStartCy = 0;
            if(lineStartProject!=null) {
                lineStartCx = scaleXToWidth(lineStartProject.x);
                lineStartCy = scaleXToView(lineStartProject.y);
            }
            float lineEndCx = 0;
            float lineEndCy = 0;
            if(lineEndProject!=null) {
                lineEndCx = scaleXToWidth(lineEndProject.x);
                lineEndCy = scaleXToView(lineEndProject.y);
            }
            boolean drawTarget = false;
            // The "0|0|M" camera is checked against a 1920x1080 image and scaled with offsetH,
            // half the gap between viewHeight and layoutHeight. Other cameras use a 640x960 image.
            if(currentCamera.equalsIgnoreCase("0|0|M")){
                float offsetH = (float) ((viewHeight-layoutHeight)/2.0);
                if(projectVector.z>=0) {
                    //点位处于相机的正前方
                    cx1 = getWidth() / 2.0f;
                    // A target in front anchors the guide at bottom centre, offsetH/2 above the
                    // bottom edge. For example, height 1000 and offsetH 80 give cy1 = 960.
                    cy1 = (float) (getHeight() - offsetH/2.0);
                    cx = scaleWidthRef(projectVector.x);
                    cy = scaleYToView(projectVector.y)+offsetH;
                }else{
                    //点位处于相机的背后
                    cx1 = getWidth()/2.0f ;
                    cy1 = getHeight()/2.0f ;
                    // Behind the camera, the anchor moves to the view centre and the target's view
                    // coordinates are doubled.
                    cx = 2*(scaleWidthRef(projectVector.x));
                    cy = 2*(scaleYToView(projectVector.y)+offsetH);
                }
                // A target inside the image is drawable; otherwise the result of clipToBoundary
                // decides.
                if (projectVector.x >= 0 && projectVector.y >= 0 && projectVector.x <= 1920 && projectVector.y <= 1080) {
                    drawTarget = true;
                } else {
                    //目标点不在范围内
                    drawTarget = clipToBoundary();
                }
            }else{
                // These repeat the values computed above, so other cameras keep the plain scaled
                // coordinates.
                cx1 = scaleXToWidth(cameraIntrinsicsCoord.x);
                cy1 = scaleXToView(cameraIntrinsicsCoord.y);
                cx = scaleXToWidth(projectVector.x);
                cy = scaleXToView(projectVector.y);
                if (projectVector.x >= 0 && projectVector.y >= 0 && projectVector.x <= 640 && projectVector.y <= 960) {
                    drawTarget = true;
                } else {
                    //目标点不在范围内
                    drawTarget = clipToBoundary();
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
            // Over-mileage is reset whenever both line ends project. It is set only when the stake
            // point is off the start-end segment and drawable. overTop is true when the point is
            // no farther from the start than from the end: 10 m from start and 30 m from end gives
            // true. Both distances ignore height.
            if(lineStartProject!=null&&lineEndProject!=null) {
                arView.setOverMileage(false);
                if (!isPointOnSegment(lineStartCoord,lineEndCoord,baseCoord)&&drawTarget) {
                    //设置超限
                    arView.setOverMileage(true);
                    double distanceStartLine = GeoUtils.distance3DGeodetic(lineStartCoord.y, lineStartCoord.x, 0.0, baseCoord.y, baseCoord.x, 0.0);
                    double distanceEndLine = GeoUtils.distance3DGeodetic(lineEndCoord.y, lineEndCoord.x, 0.0, baseCoord.y, baseCoord.x, 0.0);
                    if(distanceStartLine>distanceEndLine){
                        arView.setOverTop(false);
                    }else{
                        arView.setOverTop(true);
                    }
                }
            }

            // Curve points whose projection fails are skipped. Kept points must lie within one
            // image size beyond each edge of a 640x960 frame: x strictly between -640 and 1280, y
            // strictly between -960 and 1920.
            if(lineList!=null&&lineList.size()!=0) {
                List<Float> cadDrawPointsTemp = new ArrayList<>();
                List<Float> cadDrawPointsTemp2 = new ArrayList<>();
                for (int i = 0; i < lineList.size(); i++) {
                    Coordinate cadCoord = lineList.get(i);
                    org.joml.Vector3d cadProjectVector = cameraIntrinsics.projectPoint(Ellipsoid.WGS84, cameraCoord, cadCoord, quaterniond);
                    if (cadProjectVector == null) continue;
                    float cadX = scaleXToWidth(cadProjectVector.x);
                    float cadY = scaleXToView(cadProjectVector.y);
                    if(cadProjectVector.x>-640&&cadProjectVector.y>-960&&cadProjectVector.x<1280&&cadProjectVector.y<1920) {
                        cadDrawPointsTemp.add(cadX);
                        cadDrawPointsTemp2.add(cadY);
                    }
                }
                // n kept points give n-1 segments of four floats each (x1, y1, x2, y2), so the
                // array holds 4n-4.
                if(cadDrawPointsTemp.size()>1){
                    float[] CadDrawPointTemps = new float[cadDrawPointsTemp.size() * 4 - 4];
                    float[] cadDrawPointTemps2 = new float[cadDrawPointsTemp.size()*2];
                    for (int i=0 ;i<cadDrawPointsTemp.size();i++){
                        cadDrawPointTemps2[i*2]=cadDrawPointsTemp.get(i);
                        cadDrawPointTemps2[i*2+1]=cadDrawPointsTemp2.get(i);
                    }
                    // The first segment is the first two points, copied as four floats.
                    System.arraycopy(cadDrawPointTemps2,0,CadDrawPointTemps,0,4);

                    // 每段线由相邻两点的坐标组成
                    for(int i=2;i<cadDrawPointTemps2.length-3;i+=2) {
                        // i is the x index of point k = i/2, with k running from 1 to n-2, and
                        // segment k starts at 2i. For n=3 only i=2 runs, giving p0 p1 p1 p2 in 8
                        // floats.
                        CadDrawPointTemps[i*2] = cadDrawPointTemps2[i];
                        CadDrawPointTemps[i*2+1] = cadDrawPointTemps2[i+1];
                        CadDrawPointTemps[i*2+2] = cadDrawPointTemps2[i+2];
                        CadDrawPointTemps[i*2+3] = cadDrawPointTemps2[i+3];
                    }
                    arView.setLineDrawPointTemps(CadDrawPointTemps);
                }else{
                    // Fewer than two kept points leave no segment, so the polyline is cleared.
                    arView.setLineDrawPointTemps(null);
                }
            }else {
                arView.setLineDrawPointTemps(null);
            }


            // 计算距离
            double distance = stakeResult.getDistance();
            // The distance shown comes from stakeResult, not from the projection, and it also
            // gates the azimuth below.
            arView.setCalculateDistance(distance);
            double lineStrDistance = 0;
            try {
                // The screen guide from antenna to target is clipped to framePolygon. The view
                // receives the length of the clipped piece in view units, or 0 if the guide does
                // not cross the frame.
                Coordinate[] intersection = geometryFactory.createLineString(new Coordinate[]{new Coordinate(cx1,cy1), new Coordinate( cx,cy)})
                        .intersection(framePolygon).getCoordinates();
                if (intersection.length > 1) {
                    lineStrDistance = Math.sqrt(Math.pow(intersection[0].x - intersection[1].x, 2)
                            + Math.pow(intersection[0].y - intersection[1].y, 2));
                }
            } catch (Exception e) {
                // A JTS failure leaves lineStrDistance at 0 for this refresh and makes the next
                // refresh return early.
                geometryError = true;
            }
            arView.setLintStrDistance(lineStrDistance);
            double azimuth;
            // Within 0.05 of the stake point the azimuth is fixed at 0. Otherwise it is 360 minus
            // the screen bearing from antenna to target.
            if (distance >= 0.05) {
                azimuth = 360.0 - GeoUtils.calculateAzimuth( cy, cx, cy1, cx1);
            } else {
                azimuth = 0;
            }
            arView.setAzimuth(azimuth);
            // Misalignment compares the azimuth with the yaw of the pose that matches the active
            // camera.
            if (currentCamera.equalsIgnoreCase("0|0|M")) {
                arView.setMisaligned(isAngleDifferenceLarge(normalizeAngle(attitude2.yaw), azimuth));
            } else {
                arView.setMisaligned(isAngleDifferenceLarge(normalizeAngle(attitude.yaw), azimuth));
            }
            arView.setDrawTarget(drawTarget);
        }
    }
}
