/*
 * Specializes the AR stakeout overlay for CAD stakeout. It supplies the side panel's target name,
 * shows or hides the line-type selector and point-marker buttons, and on each refresh projects the
 * current stake target into the camera image. refreshView takes the target from the road stakeout
 * manager when a road is ready, otherwise from the point stakeout manager. It projects that target
 * and the antenna reference through CameraProjector using the device camera quaternion, then
 * writes the anchor and target screen coordinates, distance, azimuth and boundary state into
 * arView. startTimer and becoming visible both rerun updateButtonVisibility, so button state
 * follows the current stake type whenever the overlay starts or reappears.
 */
package com.garnovex.daldelin.map.ar;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.curvelib.tagStakeResult;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.device.gnss.state.DeviceCameraManage;
import com.garnovex.road.StakeCoordinate;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commonview.CadStakeLineTypeView;
import com.garnovex.daldelin.commonview.StakeSidePanel;
import com.garnovex.daldelin.oda.consts.CadLineStakeType;
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager;
import com.garnovex.daldelin.oda.utils.CadStakeManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.util.CalculateUtil;

import org.joml.Matrix4d;
import org.joml.Quaterniond;
import org.joml.Vector2d;
import org.joml.Vector3d;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.proj4j.datum.Ellipsoid;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class CadStakeARFrameLayout extends ARFrameLayout {

    private static final Logger logger = LoggerFactory.getLogger(CadStakeARFrameLayout.class);

    private LineTypeClickListener stakeListener = null;
    private CadStakeLineTypeView lineTypeView;
    /**
     * Euler angles of the camera orientation as read, and of the same orientation turned a quarter
     * turn about X. Both are refreshed on every refreshView call that finds a target position, and
     * the misalignment test picks one of them depending on camera mode.
     */
    private ArAttitude poseNormal;
    private ArAttitude poseRotated;
    /**
     * Pitch remembered by updateCameraMatrix; it is replaced only in the "0|0|M" camera mode, and
     * only when the current pitch differs from it by more than 1.0.
     */
    private double lastOffset = 0.0D;

    /**
     * Called when the line-type view is tapped; at most one listener is held, set through
     * setCadStakeARListener, and taps are ignored while it is null.
     */
    public interface LineTypeClickListener {
        void onLineTypeClick();
    }

    public CadStakeARFrameLayout(@NonNull Context context) {
        super(context);
        initViews();
    }

    public CadStakeARFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CadStakeARFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public CadStakeARFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initViews();
    }

    /**
     * Runs from every constructor after the parent constructor, and dereferences sidePanel and the
     * lineTypeView lookup directly, so both must already exist in the inflated parent layout or
     * this throws.
     */
    private void initViews() {

        // 设置 targetNameBuilder
        sidePanel.setTargetNameBuilder(new StakeSidePanel.TargetNameProvider() {
            @Override
            public String getTargetName() {
                // Falls back to the localized "None" text. Stake mode 0 uses the selected curve
                // node's name when it is non-empty; any other mode shows "line" for LINE stakeout
                // and the road manager's setting-out text otherwise.
                String targetName = getContext().getString(R.string.None);
                if (SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getStakeMode() == 0) {
                    tagCurveNode curveNode = CadStakeManager.getInstance().getCurveNode();
                    if (curveNode != null && !curveNode.getName().isEmpty()) {
                        targetName = curveNode.getName();
                    }
                } else {
                    if (CadRoadStakeManager.getInstance().getStakeType() == CadLineStakeType.LINE) {
                        targetName = "line";
                    } else {
                        targetName = CadRoadStakeManager.getInstance().getSettingOutText();
                    }
                }
                return targetName;
            }
        });

        lineTypeView = findViewById(R.id.lineTypeView);
        lineTypeView.setVisibility(View.VISIBLE);
        lineTypeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stakeListener != null) stakeListener.onLineTypeClick();
            }
        });
    }

    /**
     * Called from refreshView only after poseNormal has been filled in. Passes the camera manager,
     * the unnormalized orientation quaternion and a fresh identity matrix to ArLifecycleHelper.
     */
    private void updateCameraMatrix(DeviceCameraManage deviceCameraManage, Quaterniond quaterniond) {
        if (cameraMode.equalsIgnoreCase("0|0|M") && Math.abs(lastOffset - poseNormal.pitch) > 1.0) {
            lastOffset = poseNormal.pitch;
        }

        if (poseNormal != null) {
            ArLifecycleHelper.instance.update(deviceCameraManage, quaterniond, new Matrix4d());
        }
    }

    /**
     * Point markers show for every stake type except LINE. The point-library button and the
     * previous/next line arrows are hidden on every call. The line-type selector is hidden only
     * when point stakeout is visible and stake mode is 0, so road stakeout in any other mode keeps
     * it visible.
     */
    private void updateButtonVisibility() {
        if (CadRoadStakeManager.getInstance().getStakeType() == CadLineStakeType.LINE) {
            setPointMarkersVisible(false);
        } else {
            setPointMarkersVisible(true);
        }
        pointButton.setVisibility(View.GONE);
        findViewById(R.id.ivLastLine).setVisibility(View.GONE);
        findViewById(R.id.ivNextLine).setVisibility(View.GONE);

        if (CadStakeManager.getInstance().isVisible() && (SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getStakeMode() == 0)) {
            lineTypeView.setVisibility(View.GONE);
        } else {
            lineTypeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void startTimer() {
        // The parent timer starts first; arView then gets a provider that reads the near-distance
        // threshold from the CAD stake config on every call, so a changed setting is picked up
        // without restarting.
        super.startTimer();
        if (arView != null) {
            arView.setArMeterNearBuilder(new ARSurfaceView.ThresholdProvider() {
                @Override
                public double getThreshold() {
                    return SurveyConfigManager.getInstance().getConfig().getCadStakeConfig().getArMeterNear();
                }
            });
        }
        updateButtonVisibility();
    }

    @Override
    public void setStakeResult(tagStakeResult result) {
        // An unnamed result takes the side panel's current name before the parent stores it; a
        // null result is passed on unchanged.
        if (result != null && TextUtils.isEmpty(result.getName())) {
            result.setName(sidePanel.getName());
        }
        super.setStakeResult(result);
    }

    @Override
    public void release() {
        super.release();
    }

    public CadStakeLineTypeView getLineTypeView() {
        return lineTypeView;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Reacts only when this layout itself becomes visible, not when an ancestor does; it then
        // restores the point-library icon, shows the settings button and reapplies the button
        // rules.
        super.onVisibilityChanged(changedView, visibility);
        // 修改一下测站图标
        if (changedView == this && visibility == View.VISIBLE) {
            pointButton.setImageResource(R.drawable.icon_toolbar_point_library);
            settingButton.setVisibility(View.VISIBLE);
            updateButtonVisibility();
        }
    }

    public void setPointMarkersVisible(boolean visible) {
       if (visible) {
           findViewById(R.id.ivLastPoint).setVisibility(View.VISIBLE);
           findViewById(R.id.ivNextPoint).setVisibility(View.VISIBLE);
           findViewById(R.id.ivNearPoint).setVisibility(View.VISIBLE);
       } else {
           findViewById(R.id.ivLastPoint).setVisibility(View.GONE);
           findViewById(R.id.ivNextPoint).setVisibility(View.GONE);
           findViewById(R.id.ivNearPoint).setVisibility(View.GONE);
       }
    }

    public void setCadStakeARListener(LineTypeClickListener listener) {
        this.stakeListener = listener;
    }

    @Override
    protected void refreshView() {
        // Road stakeout takes precedence. When a road is ready its AR coordinates are used, unless
        // the design failed; in that case nothing is drawn even if a point stake is visible.
        // Otherwise the point stakeout position is used while it is visible.
        double[] position = null;
        if (CadRoadStakeManager.getInstance().isRoadReady()) {
            if (!CadRoadStakeManager.getInstance().isDesignFailed()) {
                position = CadRoadStakeManager.getInstance().getArCoordinates();
            }
        } else if (CadStakeManager.getInstance().isVisible()) {
            position = CadStakeManager.getInstance().getPosition();
        }

        if (position == null) {
            return;
        }

        // The projector is built from the camera intrinsics on the first refresh that has a
        // target, then reused on later refreshes.
        if (cameraIntrinsics == null) {
            cameraIntrinsics = new CameraProjector(
                    DeviceCameraManage.GetInstance().getCameraFx(),
                    DeviceCameraManage.GetInstance().getCameraFy(),
                    DeviceCameraManage.GetInstance().getCameraU(),
                    DeviceCameraManage.GetInstance().getCameraV()
            );
        }
        Vector3d antennaPose;
        Quaterniond cameraQuaterniond = new Quaterniond(
                DeviceCameraManage.GetInstance().getCameraTrueQuaterniondX(),
                DeviceCameraManage.GetInstance().getCameraTrueQuaterniondY(),
                DeviceCameraManage.GetInstance().getCameraTrueQuaterniondZ(),
                DeviceCameraManage.GetInstance().getCameraTrueQuaterniondW()
        ).normalize();

        // The same orientation turned by π/2 about its X axis; its yaw is used by the misalignment
        // test in the "0|0|M" camera mode.
        Quaterniond rotatedQuaterniond = new Quaterniond(
                DeviceCameraManage.GetInstance().getCameraTrueQuaterniondX(),
                DeviceCameraManage.GetInstance().getCameraTrueQuaterniondY(),
                DeviceCameraManage.GetInstance().getCameraTrueQuaterniondZ(),
                DeviceCameraManage.GetInstance().getCameraTrueQuaterniondW()
        ).normalize().rotateX(Math.PI / 2);

        poseNormal = quaternionToEuler(cameraQuaterniond);
        poseRotated = quaternionToEuler(rotatedQuaterniond);

        // Antenna offset rotated by the raw, unnormalized orientation; its negated z becomes the
        // height of the camera coordinate below.
        antennaPose = cameraIntrinsics.getRotatedAntennaOffset(new Quaterniond(
                DeviceCameraManage.GetInstance().getCameraTrueQuaterniondX(),
                DeviceCameraManage.GetInstance().getCameraTrueQuaterniondY(),
                DeviceCameraManage.GetInstance().getCameraTrueQuaterniondZ(),
                DeviceCameraManage.GetInstance().getCameraTrueQuaterniondW()
        )
        );

        // Positions are indexed with latitude first: index 1 becomes x and index 0 becomes y,
        // matching the camera coordinate built as longitude, latitude.
        Coordinate target = new Coordinate(position[1], position[0], 0);
        Coordinate cameraLonLat = new Coordinate(
                DeviceCameraManage.GetInstance().getCameraLon(),
                DeviceCameraManage.GetInstance().getCameraLat(), -antennaPose.z);

        // A geometry failure on the previous refresh skips exactly this one frame and clears the
        // flag, so drawing resumes on the next call.
        if (geometryError) {
            geometryError = false;
            return;
        }

        // Both projections must succeed. If either returns null, nothing is written to arView and
        // it keeps the values from the last successful frame.
        Vector2d baseScreen = cameraIntrinsics.projectAntenna(currentCameraId);
        Vector3d screen = cameraIntrinsics.projectPoint(Ellipsoid.WGS84,
                cameraLonLat, target, cameraQuaterniond);

        if (screen != null && baseScreen != null) {
            float cx = scaleXToWidth(baseScreen.x);
            float cy = scaleYToView(baseScreen.y);
            float cx1 = scaleXToWidth(screen.x);
            float cy1 = scaleYToView(screen.y);

            boolean drawTarget;

            Quaterniond r2 = new Quaterniond(
                    DeviceCameraManage.GetInstance().getCameraTrueQuaterniondX(),
                    DeviceCameraManage.GetInstance().getCameraTrueQuaterniondY(),
                    DeviceCameraManage.GetInstance().getCameraTrueQuaterniondZ(),
                    DeviceCameraManage.GetInstance().getCameraTrueQuaterniondW()
            );
            updateCameraMatrix(DeviceCameraManage.GetInstance(), r2);

            // 界面处理
            Message msg = Message.obtain();
            msg.what = 1;
            overlayHandler.sendMessage(msg);

            // In the "0|0|M" mode the anchor moves to the horizontal centre. With non-negative
            // screen.z it sits near the bottom, raised by half of cz; otherwise it sits at the
            // view centre and the target coordinates are doubled. Example: viewHeight 1200 and
            // layoutHeight 1000 give cz = 100, so the anchor is 50 pixels above the bottom edge.
            if (currentCamera.equalsIgnoreCase("0|0|M")) {
                float cz = 0;
                cz = (float) ((viewHeight - layoutHeight) / 2.0);
                if (screen.z >= 0) {
                    cx = getWidth() / 2.0f;
                    cy = (float) (getHeight() - cz / 2.0);
                    cx1 = scaleWidthRef(screen.x);
                    cy1 = scaleYToView(screen.y) + cz;
                } else {
                    cx = getWidth() / 2.0f;
                    cy = getHeight() / 2.0f;
                    cx1 = scaleWidthRef(screen.x) * 2.0f;
                    cy1 = 2.0f * (scaleYToView(screen.y) + cz);
                }

                // A target outside 0..1920 by 0..1080 in projected units is drawn only if
                // clipToBoundary returns true; the other camera mode checks 0..640 by 0..960
                // instead.
                boolean beyond = screen.x < 0 || screen.y < 0
                        || screen.x > 1920 || screen.y > 1080;
                drawTarget = beyond ? clipToBoundary() : true;

            } else {
                cx = scaleXToWidth(baseScreen.x);
                cy = scaleYToView(baseScreen.y);
                cx1 = scaleXToWidth(screen.x);
                cy1 = scaleYToView(screen.y);

                boolean beyond = screen.x < 0 || screen.y < 0
                        || screen.x > 640 || screen.y > 960;
                drawTarget = beyond ? clipToBoundary() : true;
            }

            // 设置原始数据
            arView.setCx1(cx);
            arView.setCy1(cy);
            arView.setCx(cx1);
            arView.setCy(cy1);
            arView.setCameraChanging(cameraSwitchPending);
            arView.setLineDrawPointTemps(null);
            arView.setCadDrawPointTemps(null);
            // 绘制折线起点
            if (stakeResult == null) {
                return;
            }

            // Start and end line markers are used only for a valid, open road stake in camera
            // "1|0|4". The current stake position is converted from north/east to geodetic, then
            // projected. A mileage at or before the start sets the start point with overTop true;
            // one past the end sets the end point. A mileage in between leaves both end points as
            // they were.
            if (CadRoadStakeManager.getInstance().isStakeValid()
                    && !CadRoadStakeManager.getInstance().isClosedCurve()
                    && currentCamera.equalsIgnoreCase("1|0|4")) {
                arView.setOverMileage(true);
                arView.setDrawTargetLine(true);
                StakeCoordinate stakeCoordinate = CadRoadStakeManager.getInstance().getCurrentPosition();
                double[] stakeBlh = CoordTransformManager.getInstance().neh2blhArray(stakeCoordinate.getNorth(), stakeCoordinate.getEast(), 0);
                Vector3d target1 = cameraIntrinsics.projectPoint(Ellipsoid.WGS84,
                        cameraLonLat, new Coordinate(stakeBlh[1], stakeBlh[0], 0), cameraQuaterniond);
                if (target1 != null) {
                    if (stakeResult.getMileage() <= CadRoadStakeManager.getInstance().getStartMileage()) {
                        arView.setOverTop(true);
                        arView.setLineStartCx(scaleXToWidth(target1.x));
                        arView.setLineStartCy(scaleYToView(target1.y));
                    } else if (stakeResult.getMileage() > CadRoadStakeManager.getInstance().getEndMileage()) {
                        arView.setOverTop(false);
                        arView.setLineEndCx(scaleXToWidth(target1.x));
                        arView.setLineEndCy(scaleYToView(target1.y));
                    }
                } else {
                    arView.setOverMileage(false);
                    arView.setDrawTargetLine(false);
                    arView.setLineStartCx(0);
                    arView.setLineStartCy(0);
                    arView.setLineEndCx(0);
                    arView.setLineEndCy(0);
                }
            } else {
                // Any other case turns the over-mileage line off and zeroes both end points.
                arView.setOverMileage(false);
                arView.setDrawTargetLine(false);
                arView.setLineStartCx(0);
                arView.setLineStartCy(0);
                arView.setLineEndCx(0);
                arView.setLineEndCy(0);
            }

            double calcDistance = stakeResult.getDistance();
            arView.setCalculateDistance(calcDistance);

            double lineStrDistance = 0;
            // The anchor-to-target segment is clipped to framePolygon, and the distance between
            // the first two resulting coordinates is the on-screen line length. For example,
            // anchor (0,0) to target (300,400) lying fully inside gives 500. Fewer than two
            // coordinates leave it 0; an exception sets geometryError, so the next frame is
            // skipped.
            try {
                Geometry lineString = geometryFactory.createLineString(
                        new Coordinate[]{new Coordinate(cx, cy), new Coordinate(cx1, cy1)});

                Geometry geometryIntersection = lineString.intersection(framePolygon);

                Coordinate[] intersections = geometryIntersection.getCoordinates();
                if (intersections.length > 1) {
                    lineStrDistance = Math.sqrt(Math.pow(intersections[0].x - intersections[1].x, 2) + Math.pow(intersections[0].y - intersections[1].y, 2));
                }

            } catch (Exception e) {
                geometryError = true;
            }

            arView.setLintStrDistance(lineStrDistance);

            double azimuth = 0.0;
            // Azimuth is computed only once the distance reaches 0.05 and stays 0 below that; it
            // is 360 minus the CalculateUtil angle from the anchor to the target.
            if (calcDistance >= 0.05D) {
                azimuth = 360 - CalculateUtil.calculateAngle(cy1, cx1, cy, cx);
            }
            arView.setAzimuth(azimuth);

            // Compares the normalized yaw with the azimuth, using the rotated pose in the "0|0|M"
            // mode and the unrotated pose otherwise.
            arView.setMisaligned(
                    currentCamera.equalsIgnoreCase("0|0|M") ?
                            isAngleDifferenceLarge(normalizeAngle(poseRotated.yaw), azimuth)
                            : isAngleDifferenceLarge(normalizeAngle(poseNormal.yaw), azimuth)
            );

            // True when the target projected inside the checked bounds, otherwise whatever
            // clipToBoundary returned.
            arView.setDrawTarget(drawTarget);
        }
    }


}
