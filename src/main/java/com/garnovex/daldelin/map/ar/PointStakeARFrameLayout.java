/*
 * Draws the point-staking AR overlay by projecting the current stake target and the antenna into
 * screen space on each refresh. refreshView reads camera intrinsics, orientation, camera position
 * and the target's BLH coordinates from singletons, and projects them through a CameraProjector.
 * It maps the results to view coordinates and pushes the start point, end point, distance, clipped
 * line length, azimuth, misalignment flag and draw-target flag into arView. A clipping failure
 * sets geometryError, and the next refresh then returns early once. startTimer and
 * onVisibilityChanged show the last/next point indicators and hide the line ones.
 */
package com.garnovex.daldelin.map.ar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.library.device.gnss.state.DeviceCameraManage;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.stake.StakeCurveManager;
import com.garnovex.utils.GeoUtils;

import org.joml.Quaterniond;
import org.joml.Vector2d;
import org.joml.Vector3d;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.proj4j.datum.Ellipsoid;


public class PointStakeARFrameLayout extends ARFrameLayout {


    private final String tag = PointStakeARFrameLayout.class.getSimpleName();

    public PointStakeARFrameLayout(@NonNull Context context) {
        super(context);
    }

    public PointStakeARFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PointStakeARFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PointStakeARFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void startTimer() {
        // After the base timer starts, only the point indicators are shown, because this layout
        // stakes points rather than lines.
        super.startTimer();
        findViewById(R.id.ivLastPoint).setVisibility(View.VISIBLE);
        findViewById(R.id.ivNextPoint).setVisibility(View.VISIBLE);
        findViewById(R.id.ivLastLine).setVisibility(View.GONE);
        findViewById(R.id.ivNextLine).setVisibility(View.GONE);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Reacts only when this layout itself becomes visible, not when a parent or child changes,
        // and restores the point-library icon and controls.
        if (changedView == this && visibility == VISIBLE) {
            pointButton.setImageResource(R.drawable.icon_toolbar_point_library);
            settingButton.setVisibility(View.VISIBLE);
            pointButton.setVisibility(View.VISIBLE);
            findViewById(R.id.ivLastPoint).setVisibility(View.VISIBLE);
            findViewById(R.id.ivNextPoint).setVisibility(View.VISIBLE);
            findViewById(R.id.ivLastLine).setVisibility(View.GONE);
            findViewById(R.id.ivNextLine).setVisibility(View.GONE);
        }
    }

    @Override
    protected void refreshView() {
        // The projector is built once from the device's fx, fy, u and v and reused afterwards, so
        // later intrinsic changes are not picked up.
        if (cameraIntrinsics == null) {
            cameraIntrinsics = new CameraProjector(
                    DeviceCameraManage.GetInstance().getCameraFx(),
                    DeviceCameraManage.GetInstance().getCameraFy(),
                    DeviceCameraManage.GetInstance().getCameraU(),
                    DeviceCameraManage.GetInstance().getCameraV());
        }
        DeviceCameraManage cameraManage = DeviceCameraManage.GetInstance();
        double[] coordinate = StakeCurveManager.getInstance().getBlhCoords();
        // Without a stake target, arView keeps its previous values.
        if (coordinate == null) {
            return;
        }

        Quaterniond cameraTrueQuaterniond = new Quaterniond(
                cameraManage.getCameraTrueQuaterniondX(),
                cameraManage.getCameraTrueQuaterniondY(),
                cameraManage.getCameraTrueQuaterniondZ(),
                cameraManage.getCameraTrueQuaterniondW())
                .normalize();
        // This copy is turned a quarter turn about X; its yaw drives the misalignment check for
        // camera "0|0|M", while the unrotated yaw is used for other cameras.
        Quaterniond cameraTrueQuaterniond2 = new Quaterniond(
                cameraManage.getCameraTrueQuaterniondX(),
                cameraManage.getCameraTrueQuaterniondY(),
                cameraManage.getCameraTrueQuaterniondZ(),
                cameraManage.getCameraTrueQuaterniondW())
                .normalize()
                .rotateX(Math.PI / 2);
        ArAttitude arAttitude1 = quaternionToEuler(cameraTrueQuaterniond);
        ArAttitude arAttitude2 = quaternionToEuler(cameraTrueQuaterniond2);

        // The antenna offset is rotated by the raw, unnormalized orientation; only its z is used,
        // as the camera height in the planar case.
        Vector3d rotatedAntennaOffset = cameraIntrinsics.getRotatedAntennaOffset(new Quaterniond(
                cameraManage.getCameraTrueQuaterniondX(),
                cameraManage.getCameraTrueQuaterniondY(),
                cameraManage.getCameraTrueQuaterniondZ(),
                cameraManage.getCameraTrueQuaterniondW()));
        Coordinate stake;
        Coordinate camera;
        // If device and node heights differ by under 0.5 (e.g. 12.3 vs 12.0), full 3D positions
        // are used. Otherwise the stake is set to height 0 and the camera to -offset.z, which
        // drops the height difference. Index 1 goes to x and index 0 to y, to match the camera's
        // (lon, lat) order.
        if (Math.abs(SouthLocation.GetInstance().getHight() - StakeCurveManager.getInstance().getCurrentNode().getHeight()) < 0.5) {
            stake = new Coordinate(coordinate[1], coordinate[0], coordinate[2]);
            camera = new Coordinate(DeviceCameraManage.GetInstance().getCameraLon(),
                    DeviceCameraManage.GetInstance().getCameraLat(),
                    DeviceCameraManage.GetInstance().getCameraAlt());
        } else {
            stake = new Coordinate(coordinate[1], coordinate[0], 0);
            camera = new Coordinate(DeviceCameraManage.GetInstance().getCameraLon(),
                    DeviceCameraManage.GetInstance().getCameraLat(),
                    -rotatedAntennaOffset.z);
        }

        // A clipping exception on the previous refresh skips this one and clears the flag, so only
        // one frame is dropped.
        if (geometryError) {
            geometryError = false;
            return;
        }

        Vector2d v1 = cameraIntrinsics.projectAntenna(currentCameraId);
        Vector3d v2 = cameraIntrinsics.projectPoint(Ellipsoid.WGS84, camera, stake, cameraTrueQuaterniond);
        if (v2 == null || v1 == null) {
            return;
        }
        //屏幕坐标
        float cx1, cy1, cx, cy;
        boolean drawTarget;
        scaleXToWidth(v1.x);
        scaleXToView(v1.y);
        scaleXToWidth(v2.x);
        scaleXToView(v2.y);
        // For camera "0|0|M", shifting is half of viewHeight minus layoutHeight: 1200 and 1000
        // give 100, so the start point sits 50 above the bottom centre.
        if (currentCamera.equalsIgnoreCase("0|0|M")) {
            float shifting = (float) ((viewHeight - layoutHeight) / 2.0);
            new StringBuilder().append("shifting:").append(shifting);
            // With negative z, the start point moves to the view centre and both end coordinates
            // are doubled.
            if (v2.z >= 0) {
                cx1 = getWidth() / 2f;
                cy1 = (float) (getHeight() - shifting / 2.0);
                cx = scaleWidthRef(v2.x);
                cy = scaleYToView(v2.y) + shifting;
            } else {
                cx1 = getWidth() / 2f;
                cy1 = getHeight() / 2f;
                cx = scaleWidthRef(v2.x) * 2.f;
                cy = (scaleYToView(v2.y) + shifting) * 2.f;
            }

            // The image bounds are 1920x1080 here and 640x960 for other cameras. A projection
            // outside them lets clipToBoundary decide whether the target is drawn.
            if (v2.x < 0 || v2.y < 0 || v2.x > 1920 || v2.y > 1080) {
                drawTarget = clipToBoundary();
            } else {
                drawTarget = true;
            }
        } else {
            cx1 = scaleXToWidth(v1.x);
            cy1 = scaleXToView(v1.y);
            cx = scaleXToWidth(v2.x);
            cy = scaleXToView(v2.y);
            if (v2.x < 0 || v2.y < 0 || v2.x > 640 || v2.y > 960) {
                drawTarget = clipToBoundary();
            } else {
                drawTarget = true;
            }
        }
        arView.setCx1(cx1);
        arView.setCy1(cy1);
        arView.setCx(cx);
        arView.setCy(cy);
        // Line endpoints are zeroed and the line and CAD point lists cleared, so no line-stake
        // graphics remain from another mode.
        arView.setLineStartCx(0);
        arView.setLineStartCy(0);
        arView.setLineEndCx(0);
        arView.setLineEndCy(0);
        arView.setCameraChanging(cameraSwitchPending);
        arView.setLineDrawPointTemps(null);
        arView.setCadDrawPointTemps(null);

        double aDouble = stakeResult.getDistance();
        arView.setCalculateDistance(aDouble);
        double lintStrDistance = 0.0;
        try {
            // Length of the part of the line that lies inside the frame
            Coordinate[] clipped = geometryFactory.createLineString(new Coordinate[]{new Coordinate(cx1, cy1), new Coordinate(cx, cy)}).intersection(framePolygon).getCoordinates();
            if (clipped.length > 1) {
                lintStrDistance = Math.sqrt(
                        Math.pow(clipped[0].x - clipped[1].x, 2) +
                                Math.pow(clipped[0].y - clipped[1].y, 2));
            }
        } catch (Exception e) {
            geometryError = true;
        }
        arView.setLintStrDistance(lintStrDistance);
        double azimuth = 0.0;
        // Below 0.05 distance the azimuth stays 0. Arguments are passed y before x, and the result
        // is subtracted from 360.
        if (aDouble >= 0.05) {
            azimuth = 360 - GeoUtils.calculateAzimuth(cy, cx, cy1, cx1);
        }
        arView.setAzimuth(azimuth);
        // The misaligned flag compares the normalized camera yaw against the on-screen azimuth
        // toward the target.
        if (currentCamera.equalsIgnoreCase("0|0|M")) {
            arView.setMisaligned(isAngleDifferenceLarge(normalizeAngle(arAttitude2.yaw), azimuth));
        } else {
            arView.setMisaligned(isAngleDifferenceLarge(normalizeAngle(arAttitude1.yaw), azimuth));
        }
        arView.setDrawTarget(drawTarget);
    }
}
