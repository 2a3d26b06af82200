/*
 * Laser variant of the line stake AR overlay. Each onTimerTick projects the current stake point,
 * the line's start and end, and its curve points through the camera model, then passes screen
 * positions to the AR view. The guide is anchored at the laser's screen spot rather than at the
 * antenna. The intersectionFailed flag carries between ticks: when it is set, one tick returns
 * early and clears it. startTimer enables the target line only when LineStakeManage reports a
 * current index other than -1.
 */
package com.garnovex.daldelin.map.ar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.library.device.gnss.state.ARManager;
import com.garnovex.library.device.gnss.state.DeviceCameraManage;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.daldelin.stake.LineStakeManage;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;
import java.util.List;

import org.joml.Quaterniond;
import org.joml.Vector2d;
import org.joml.Vector3d;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.proj4j.datum.Ellipsoid;

public class LineStakeLaserARFrameLayout extends LaserARFrameLayout {
    public LineStakeLaserARFrameLayout(@NonNull Context context) {
        super(context);
    }

    public LineStakeLaserARFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LineStakeLaserARFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The target line is enabled only when the current index is not -1; otherwise the view's
     * setting is left as it was.
     */
    @Override
    public void startTimer() {
        super.startTimer();
        if (arView != null && LineStakeManage.getInstance().getCurrentIndex() != -1) {
            arView.setDrawTargetLine(true);
        }
    }

    @Override
    protected void onTimerTick() {
        // Intrinsics are read on the first tick only and reused afterwards.
        if(cameraIntrinsics==null) {
            cameraIntrinsics = new CameraProjector(DeviceCameraManage.GetInstance().getCameraFx(), DeviceCameraManage.GetInstance().getCameraFy(),
                    DeviceCameraManage.GetInstance().getCameraU(), DeviceCameraManage.GetInstance().getCameraV());

        }
        DeviceCameraManage deviceCameraManage = DeviceCameraManage.GetInstance();
        // The stake point comes from LineStakeManage's current coordinate. Index 0 is latitude, 1
        // longitude and 2 height.
        double[] blh = LineStakeManage.getInstance().getCurrentCoord();

        double[] startBlh = LineStakeManage.getInstance().getStartCoord(blh);
        double[] endBlh = LineStakeManage.getInstance().getEndCoord(blh);

        // intersectionPoints is updated before the blh null check, so it changes even on ticks
        // that return early.
        intersectionPoints = LineStakeManage.getInstance().getCurveCoords(blh);
        if(blh == null){
            return;
        }
        // quaterniond is the pose used for every projection below.
        Quaterniond quaterniond = new org.joml.Quaterniond(deviceCameraManage.getCameraTrueQuaterniondX(),
                deviceCameraManage.getCameraTrueQuaterniondY(),
                deviceCameraManage.getCameraTrueQuaterniondZ(),
                deviceCameraManage.getCameraTrueQuaterniondW()).normalize();
        //导航相机转换到采集相机
        Quaterniond quaterniond2 = new org.joml.Quaterniond(deviceCameraManage.getCameraTrueQuaterniondX(),
                deviceCameraManage.getCameraTrueQuaterniondY(),
                deviceCameraManage.getCameraTrueQuaterniondZ(),
                deviceCameraManage.getCameraTrueQuaterniondW()).normalize().rotateX(Math.PI / 2);

        quaternionToEuler(quaterniond);
        quaternionToEuler(quaterniond2);

        // Only z is used, as the camera height when heights are flattened.
        Vector3d cameraOffsets = cameraIntrinsics.getRotatedAntennaOffset(new Quaterniond(deviceCameraManage.getCameraTrueQuaterniondX(),
                deviceCameraManage.getCameraTrueQuaterniondY(),
                deviceCameraManage.getCameraTrueQuaterniondZ(),
                deviceCameraManage.getCameraTrueQuaterniondW()));
        Coordinate cameraCoord = null;
        Coordinate baseCoord = null;
        Coordinate lineStartCoord = null;
        Coordinate lineEndCoord = null;
        // The same height rule as the by-pile view applies. A device-to-target gap under 0.7 keeps
        // real heights; a larger one projects at height 0, with the camera at minus z of the
        // antenna offset. For example, 15.0 against 14.0 gives 1.0, so the flat case.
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
        // A set flag skips this tick once and is cleared.
        if (intersectionFailed) {
            intersectionFailed = false;
            return;
        }
        Vector2d cameraIntrinsicsCoord = cameraIntrinsics.projectAntenna(cameraId);
        Vector3d projectVector = cameraIntrinsics.projectPoint(Ellipsoid.WGS84, cameraCoord, baseCoord, quaterniond);
        Vector3d lineStartProject = null;
        if(lineStartCoord!=null)
            lineStartProject = cameraIntrinsics.projectPoint(Ellipsoid.WGS84, cameraCoord, lineStartCoord, quaterniond);
        Vector3d lineEndProject = null;
        if(lineEndCoord!=null)
            lineEndProject = cameraIntrinsics.projectPoint(Ellipsoid.WGS84, cameraCoord, lineEndCoord, quaterniond);
        // arView is updated only when both the target and antenna projections succeed. Line ends
        // that failed to project stay at 0,0.
        if (projectVector != null && cameraIntrinsicsCoord != null) {
            float cx1 = scaleXToSurface(cameraIntrinsicsCoord.x);
            float cy1 = scaleYToSurface(cameraIntrinsicsCoord.y);
            float cx = scaleXToSurface(projectVector.x);//视图坐标
            float cy = scaleYToSurface(projectVector.y);
            float lineStartCx = 0;
            float lineStartCy = 0;
            if(lineStartProject!=null) {
                lineStartCx = scaleXToSurface(lineStartProject.x);
                lineStartCy = scaleYToSurface(lineStartProject.y);
            }
            float lineEndCx = 0;
            float lineEndCy = 0;
            if(lineEndProject!=null) {
                lineEndCx = scaleXToSurface(lineEndProject.x);
                lineEndCy = scaleYToSurface(lineEndProject.y);
            }

            // The guide's anchor is the laser's screen position, replacing the antenna projection.
            // When the laser is open but that position is still 0,0, the view centre is used
            // instead.
            cx1 = (float) laserScreenX;
            cy1 = (float) laserScreenY;
            if (ARManager.getInstance().isLaserOpen() && cx1 == 0 && cy1 == 0) {
                cx1 = getWidth() / 2.0f;
                cy1 = getHeight() / 2.0f;
            }

            boolean drawTarget = false;
            // A target inside the 1920x1080 image is drawable; otherwise the result of
            // intersectLine decides.
            if (projectVector.x >= 0 && projectVector.y >= 0 && projectVector.x <= 1920 && projectVector.y <= 1080) {
                drawTarget = true;
            } else {
                //目标点不在范围内
                drawTarget = intersectLine();
            }
            arView.setCx1(cx1);
            arView.setCy1(cy1);
            arView.setLineStartCx(lineStartCx);
            arView.setLineStartCy(lineStartCy);
            arView.setLineEndCx(lineEndCx);
            arView.setLineEndCy(lineEndCy);

            // Over-mileage is reset whenever both line ends project. It is set when the point
            // fails isWithinBounds for the segment while drawable. overTop is false when the point
            // is farther from the start than from the end, for example 25 m against 5 m.
            if(lineStartProject!=null&&lineEndProject!=null) {
                arView.setOverMileage(false);
                if (!isWithinBounds(lineStartCoord,lineEndCoord,baseCoord)&&drawTarget) {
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

            // Points are kept when they project within one video frame beyond each edge. A failed
            // projection ends the whole tick, so the polyline in arView is not updated on that
            // tick.
            if(intersectionPoints!=null&&intersectionPoints.size()!=0) {
                List<Float> cadDrawPointsTemp = new ArrayList<>();
                List<Float> cadDrawPointsTemp2 = new ArrayList<>();
                for (int i = 0; i < intersectionPoints.size(); i++) {
                    Coordinate cadCoord = intersectionPoints.get(i);
                    Vector3d cadProjectVector = cameraIntrinsics.projectPoint(Ellipsoid.WGS84, cameraCoord, cadCoord, quaterniond);
                    if (cadProjectVector == null) {
                        return;
                    }
                    float cadX = scaleXToSurface(cadProjectVector.x);
                    float cadY = scaleYToSurface(cadProjectVector.y);
                    if(cadProjectVector.x>-videoWidth&&cadProjectVector.y>-videoHeight&&cadProjectVector.x<videoWidth*2&&cadProjectVector.y<videoHeight*2) {
                        cadDrawPointsTemp.add(cadX);
                        cadDrawPointsTemp2.add(cadY);
                    }
                }
                // n kept points give n-1 segments of four floats each (x1, y1, x2, y2). With one
                // point or none, the polyline is cleared.
                if(cadDrawPointsTemp.size()>1){
                    float[] CadDrawPointTemps = new float[cadDrawPointsTemp.size() * 4 - 4];
                    float[] cadDrawPointTemps2 = new float[cadDrawPointsTemp.size()*2];
                    for (int i=0 ;i<cadDrawPointsTemp.size();i++){
                        cadDrawPointTemps2[i*2]=cadDrawPointsTemp.get(i);
                        cadDrawPointTemps2[i*2+1]=cadDrawPointsTemp2.get(i);
                    }
                    System.arraycopy(cadDrawPointTemps2,0,CadDrawPointTemps,0,4);

                    // 每段线由相邻两点的坐标组成
                    for(int i=2;i<cadDrawPointTemps2.length-3;i+=2) {
                        // Segment k = i/2 starts at 2i and joins points k and k+1, for k from 1 to
                        // n-2. For n=4, i runs 2 and 4, filling 12 floats.
                        CadDrawPointTemps[i*2] = cadDrawPointTemps2[i];
                        CadDrawPointTemps[i*2+1] = cadDrawPointTemps2[i+1];
                        CadDrawPointTemps[i*2+2] = cadDrawPointTemps2[i+2];
                        CadDrawPointTemps[i*2+3] = cadDrawPointTemps2[i+3];
                    }
                    arView.setLineDrawPointTemps(CadDrawPointTemps);
                }else{
                    arView.setLineDrawPointTemps(null);
                }
            }else {
                arView.setLineDrawPointTemps(null);
            }

            // 计算方位角
            if (laserResult != null && laserResult.distance >= 0.05) {
                GeoUtils.calculateAzimuth(cy, cx, cy1, cx1);
            }
        }
    }
}
