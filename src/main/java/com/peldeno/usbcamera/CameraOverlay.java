/*
 * Places labelled marker views over a USB camera preview, mapping target points to view pixels and
 * back. There are two drawing paths. showMarkers filters targets by angle with isInView, then
 * turns each angle pair into pixels through a linear per-pixel interval plus heading-based
 * offsets. showPoints projects each target's station through the CameraCalibrator singleton and
 * scales from calibrated image size to view size. Both compute on a background thread, then post
 * to the helper's container, clear earlier tagged views and add one image and one text label per
 * marker; the single instance shares the view half-extents, spans and intervals among all these
 * methods.
 */
package com.peldeno.usbcamera;

import android.app.Activity;
import android.graphics.PointF;
import android.hardware.usb.UsbDevice;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.garnovex.stcamcalibrate.StationData;

import java.util.ArrayList;
import java.util.List;

import app.welvomex.CameraCalibrator;
import app.welvomex.CalibrationCurves;
import app.common.LogWriter;

public class CameraOverlay {

    /**
     * Null until setup runs; both show methods return early while it is null, and
     * computeViewAngles, projectToScreen and refreshViewRange dereference it.
     */
    private USBCameraHelper cameraHelper;
    /**
     * Created lazily by getInstance and never reset, so the display metrics read at first creation
     * set the starting intervals.
     */
    private static CameraOverlay instance = null;

    /**
     * Field initializers have already run when this body executes, so sensorWidth and sensorHeight
     * hold their defaults here. Dividing them by the display's pixel size gives the span per
     * pixel: 19.15 / 1280 = 0.0149609375, the preset horizontalInterval. These values last until
     * refreshViewRange recomputes them from the view size given to setup.
     */
    private CameraOverlay(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        horizontalInterval = sensorWidth / widthPixels;
        verticalInterval = sensorHeight / heightPixels;
        halfWidth = sensorWidth / 2.;
        halfHeight = sensorHeight / 2.;
    }

    /**
     * A target in one of two forms: the first constructor fills the angle pair and a heading used
     * for the offset lookup; the second carries a StationData for calibrated projection.
     */
    public static class Target2 {
        public StationData station;
        public String name;
        public double longitude;
        public double latitude;
        public double heading;
        /**
         * Defaults to true, so targets built from angles skip the flip in projectToScreen; false
         * makes that method flip both axes.
         */
        public boolean mirrored = true;

        public Target2(String name, double longitude, double latitude, double heading) {
            this.name = name;
            this.longitude = longitude;
            this.latitude = latitude;
            this.heading = heading;
        }

        /**
         * Read as the target's horizontal angle by isInView and computeOverlayPoint; getLatitude
         * likewise serves as the vertical angle.
         */
        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        /**
         * Leaves longitude, latitude and heading at 0; showPoints reads only station, mirrored and
         * name from a target.
         */
        public Target2(StationData station, String name, boolean mirrored) {
            this.station = station;
            this.name = name;
            this.mirrored = mirrored;
        }
    }

    /**
     * A pixel position in the container plus the label text; after layout the marker image is
     * centred on posX, posY.
     */
    public static class Marker2 {
        public double posX;
        public double posY;
        public String label;

        public Marker2(double posX, double posY, String label) {
            this.posX = posX;
            this.posY = posY;
            this.label = label;
        }
    }

    /**
     * 计算目标点的IJ坐标
     *
     * @param target         目标点
     */

    private Marker2 computeOverlayPoint(Target2 target, double h_angle_center, double v_angle_center) {
        // The target's angle pair is corrected by offsets interpolated for its heading, and its
        // difference from the centre angles is then divided by the per-pixel interval on each
        // axis.
        double h_angle_target;
        double v_angle_target;
        //计算目标点的 经纬度
        h_angle_target = target.getLongitude();
        v_angle_target = target.getLatitude();


        //根据角度取出对应的 经纬度offset
        double[] res = CalibrationCurves.interpolateTable(target.heading);


        // Offsets are subtracted when the centre's vertical angle lies below 90 or above 270 and
        // added when it lies in 90..270, so a centre of 100 adds them.
        if (v_angle_center < 90 || v_angle_center > 270) {
            h_angle_target -= res[0];
            v_angle_target -= res[1];
        } else {
            h_angle_target += res[0];
            v_angle_target += res[1];
        }
        // In the next step, adding halfWidth moves the centre to the middle column. With centre
        // 100, corrected target 101, halfWidth 9.575 and interval 0.0149609375, h_delta is 10.575
        // and pos_x is about 706.8.
        String offsets = res[0] + ":" + res[1];
        //计算目标点和中心位置的偏差
        double h_delta = h_angle_target - h_angle_center + halfWidth;
        //计算I坐标
        double pos_x = h_delta / horizontalInterval;


        // Vertical angles more than 180 apart straddle 0/360, so the smaller one gains 360. Centre
        // 355 and target 3 become 355 and 363, giving v_delta 8 instead of -352. Only the vertical
        // axis gets this handling here.
        if (Math.abs(v_angle_center - v_angle_target) > 180) {
            if (v_angle_target < v_angle_center) {
                v_angle_target += 360;
            } else {
                v_angle_center += 360;
            }
        }
        // Pixel rows grow downward, so v_delta is subtracted from halfHeight. With halfHeight
        // 7.835 and interval 0.0247160883, v_delta 0 gives row 317 (the middle of 634 rows) and
        // v_delta 2 gives about 236.1.
        double v_delta = v_angle_target - v_angle_center;
        //计算J坐标 因为像素位置y轴向下为负方向，坐标y轴向上为正方向，所以需要反向计算。
        double pos_y = (halfHeight - v_delta) / verticalInterval;

        String s = "X:" + pos_x + "  Y:" + pos_y;

        // The target name becomes the text of the label drawn beside the marker.
        return new Marker2(pos_x, pos_y, target.name);
    }

    /**
     * A static entry used by the showMarkers task; it needs an instance because the intervals and
     * half spans are instance fields.
     */
    public static Marker2 calculateTarget(CameraOverlay camera, Target2 target, double h_angle_center, double v_angle_center) {
        return camera.computeOverlayPoint(target, h_angle_center, v_angle_center);
    }


    /**
     * Walks the children from last to first so that removing one does not shift the indices still
     * to visit. Only ImageView and TextView children with a non-null tag are removed; both show
     * methods tag every view they add with a number string.
     */
    private void removeTaggedViews() {
        for (int i = cameraHelper.getContainer().getChildCount() - 1; i >= 0; i--) {
            View child = cameraHelper.getContainer().getChildAt(i);
            if (child instanceof ImageView || child instanceof TextView) {
                if (child.getTag() != null) {
                    cameraHelper.getContainer().removeView(child);
                }
            }
        }
    }

    public static void clearViews(CameraOverlay camera) {
        camera.removeTaggedViews();
    }

    /**
     * The activity is used only on the first call, to read display metrics; later calls return the
     * existing instance and ignore the argument.
     */
    public static CameraOverlay getInstance(Activity app) {
        if (instance == null) {
            instance = new CameraOverlay(app);
        }
        return instance;
    }

    /**
     * Set by setup and doubled at every use, so they hold half the overlay view's width and height
     * in pixels.
     */
    private float viewHalfWidth;
    private float viewHalfHeight;

    public static USBCameraHelper getCameraHelper(CameraOverlay camera) {
        return camera.cameraHelper;
    }

    /**
     * Does nothing until setup has supplied a helper. The filtering and conversion run on a cached
     * background thread that reads the targets list and the instance's spans and intervals there.
     */
    public void showMarkers(List<Target2> targets, double h_angle_center, double v_angle_center) {
        if (cameraHelper == null) {
            return;
        }

        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<List<Marker2>>() {
            @Override
            public List<Marker2> doInBackground() throws Throwable {

                List<Target2> tars = new ArrayList<>();
                //过滤不在当前视角内的目标点位

                for (int i = 0; i < targets.size(); i++) {
                    Target2 target_ = targets.get(i);
                    // Targets outside the window, halfWidth either side horizontally and
                    // halfHeight either side vertically, are dropped before conversion.
                    if (isInView(h_angle_center, v_angle_center, target_.getLongitude(), target_.getLatitude())) {
                        tars.add(target_);
                    }

                }

                List<Marker2> markers = new ArrayList<>();

                //计算过滤后的点位的markers
                for (Target2 target : tars) {
                    markers.add(calculateTarget(CameraOverlay.this, target, h_angle_center, v_angle_center));
                }

                return markers;
            }

            @Override
            public void onSuccess(List<Marker2> list) {
                //绘制在屏幕上
                getCameraHelper(CameraOverlay.this).getContainer().post(new Runnable() {
                    public void run() {
                        try {
                            // Earlier markers are removed first, so each call replaces the
                            // overlay; an empty result simply clears it.
                            clearViews(CameraOverlay.this);

                            // id starts at 1 and tags both an image and its label, which makes
                            // them removable by removeTaggedViews.
                            int id = 1;
                            for (Marker2 marker : list) {
                                final ImageView view = new ImageView(getCameraHelper(CameraOverlay.this).getActivity());
                                FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                lps.gravity = Gravity.CENTER;
                                view.setLayoutParams(lps);
                                // Width and height are still 0 before layout, so this first
                                // placement puts the top-left corner at the point; the listener
                                // below re-centres the view once its size is known.
                                view.setX((float) marker.posX);
                                view.setY((float) marker.posY);
                                view.setImageDrawable(getCameraHelper(CameraOverlay.this).getMarkerStyle().drawable);
                                view.setScaleType(ImageView.ScaleType.FIT_XY);
                                view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                                    @Override
                                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                        // Removing itself first makes the re-centring a one-time
                                        // step on the first layout.
                                        view.removeOnLayoutChangeListener(this);

                                        // A 40 by 40 image at (300, 200) ends with its top-left at
                                        // (280, 180), centred on the point.
                                        view.setX((float) (marker.posX - view.getWidth() / 2.f));
                                        view.setY((float) (marker.posY - view.getHeight() / 2.f));
                                    }
                                });
                                view.setTag("" + id);
                                getCameraHelper(CameraOverlay.this).getContainer().addView(view);


                                final TextView textView = new TextView(getCameraHelper(CameraOverlay.this).getActivity());
                                // The label shares the image's LayoutParams instance, so it gets
                                // the same centre gravity and wrap-content size.
                                textView.setLayoutParams(lps);
                                textView.setGravity(Gravity.CENTER);
                                textView.setText(marker.label);
                                textView.setTextColor(getCameraHelper(CameraOverlay.this).getMarkerStyle().textColor);
                                textView.setTextSize(getCameraHelper(CameraOverlay.this).getMarkerStyle().textSize);
                                textView.setTag("" + id);
                                textView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                                    @Override
                                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                        // Placement waits for layout so that the label's size is
                                        // known. labelPosition 0 to 3 puts the label above, below,
                                        // left or right with the style's offset; any other value
                                        // puts it directly below with no gap.
                                        textView.removeOnLayoutChangeListener(this);
                                        // 标签位置：0 上方，1 下方，2 左侧，3 右侧
                                        switch (getCameraHelper(CameraOverlay.this).getMarkerStyle().labelPosition) {
                                            case 0: {
                                                textView.setX((float) (marker.posX - textView.getWidth() / 2.f));
                                                // With the marker at y 300, image height 40, label
                                                // height 20 and aboveOffset 5, the label's top lands
                                                // at 300 - 20 - 20 - 5 = 255.
                                                textView.setY((float) (marker.posY - view.getHeight() / 2.f - textView.getHeight() - getCameraHelper(CameraOverlay.this).getMarkerStyle().aboveOffset));
                                                break;
                                            }
                                            case 1: {
                                                textView.setX((float) (marker.posX - textView.getWidth() / 2.f));
                                                textView.setY((float) (marker.posY + view.getHeight() / 2.f + getCameraHelper(CameraOverlay.this).getMarkerStyle().belowOffset));
                                                break;
                                            }
                                            case 2: {
                                                // With posX 300, image width 40, label width 60 and
                                                // leftOffset 5, x is 300 - 20 - 60 - 5 = 215, so the
                                                // label's right edge sits 5 px left of the image.
                                                textView.setX((float) (marker.posX - view.getWidth() / 2.f - textView.getWidth() - getCameraHelper(CameraOverlay.this).getMarkerStyle().leftOffset));
                                                textView.setY((float) (marker.posY - textView.getHeight() / 2.f));
                                                break;
                                            }
                                            case 3: {
                                                textView.setX((float) (marker.posX + view.getWidth() / 2.f) + getCameraHelper(CameraOverlay.this).getMarkerStyle().rightOffset);
                                                textView.setY((float) (marker.posY - textView.getHeight() / 2.f));
                                                break;
                                            }
                                            default: {
                                                textView.setX((float) (marker.posX - textView.getWidth() / 2.f));
                                                textView.setY((float) (marker.posY + view.getHeight() / 2.f));
                                                break;
                                            }
                                        }

                                    }
                                });
                                getCameraHelper(CameraOverlay.this).getContainer().addView(textView);
                                id++;
                            }

                            getCameraHelper(CameraOverlay.this).showOverlayImage(null);


                        } catch (Exception e) {
                            // An exception ends this pass, so markers added before it stay on
                            // screen and the rest are not drawn.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * A static entry used by the showPoints task; it returns null when the calibrator cannot
     * project the station.
     */
    public static PointF toScreenPoint(CameraOverlay camera, Target2 target) {
        return camera.projectToScreen(target);
    }

    /**
     * The calibrator projects the station into calibrated image pixels. Each axis is then scaled
     * by view size over image size and by the texture view's scale factor: for a 1920-pixel-wide
     * image, viewHalfWidth 640 and scale 1, x 960 becomes 640.
     */
    private PointF projectToScreen(Target2 target) {

        PointF p2d = CameraCalibrator.getInstance().projectPoint(target.station, target.mirrored);
        // A null projection is passed on, and showPoints skips that target.
        if (p2d == null) {
            return null;
        }
        p2d.x = p2d.x * (viewHalfWidth * 2f / CameraCalibrator.getInstance().intrinsic.getImageWidth()) * cameraHelper.getTextureView().getScaleFactor();
        p2d.y = p2d.y * (viewHalfHeight * 2f / CameraCalibrator.getInstance().intrinsic.getImageHeight()) * cameraHelper.getTextureView().getScaleFactor();
        // Unmirrored targets are flipped across both axes of the view, a half turn: x 200 in a
        // 1280-wide view becomes 1080.
        if (!target.mirrored) {
            p2d.x = viewHalfWidth * 2 - p2d.x ;
            p2d.y = viewHalfHeight * 2 - p2d.y ;
        }
        return p2d;
    }

    /**
     * Unlike showMarkers, nothing is filtered by field of view; a target is drawn whenever the
     * calibrator returns a point, with no clipping to the view's bounds.
     */
    public void showPoints(List<Target2> targets) {
        if (cameraHelper == null) {
            return;

        }

        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<List<Marker2>>() {
            @Override
            public List<Marker2> doInBackground() throws Throwable {

                List<Marker2> markers = new ArrayList<>();

                //计算点位的markers
                for (Target2 target : targets) {

                    PointF p2d = toScreenPoint(CameraOverlay.this, target);

                    if (p2d == null) {
                        continue;
                    }
                    markers.add(new Marker2(p2d.x, p2d.y, target.name));
                }

                return markers;
            }

            @Override
            public void onSuccess(List<Marker2> list) {
                //绘制在屏幕上
                getCameraHelper(CameraOverlay.this).getContainer().post(new Runnable() {
                    public void run() {
                        try {
                            // Drawing matches showMarkers: tagged views are cleared, then each
                            // marker gets a centred image and a positioned label that share a
                            // numeric tag.
                            clearViews(CameraOverlay.this);

                            int id = 1;
                            for (Marker2 marker : list) {
                                final ImageView view = new ImageView(getCameraHelper(CameraOverlay.this).getActivity());
                                FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                lps.gravity = Gravity.CENTER;
                                view.setLayoutParams(lps);
                                view.setX((float) marker.posX);
                                view.setY((float) marker.posY);
                                view.setImageDrawable(getCameraHelper(CameraOverlay.this).getMarkerStyle().drawable);
                                view.setScaleType(ImageView.ScaleType.FIT_XY);
                                view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                                    @Override
                                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                        view.removeOnLayoutChangeListener(this);

                                        view.setX((float) (marker.posX - view.getWidth() / 2.f));
                                        view.setY((float) (marker.posY - view.getHeight() / 2.f));
                                    }
                                });
                                view.setTag("" + id);
                                getCameraHelper(CameraOverlay.this).getContainer().addView(view);


                                final TextView textView = new TextView(getCameraHelper(CameraOverlay.this).getActivity());
                                textView.setLayoutParams(lps);
                                textView.setGravity(Gravity.CENTER);
                                textView.setText(marker.label);
                                textView.setTextColor(getCameraHelper(CameraOverlay.this).getMarkerStyle().textColor);
                                textView.setTextSize(getCameraHelper(CameraOverlay.this).getMarkerStyle().textSize);
                                textView.setTag("" + id);
                                textView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                                    @Override
                                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                        textView.removeOnLayoutChangeListener(this);
                                        // 标签位置：0 上方，1 下方，2 左侧，3 右侧
                                        switch (getCameraHelper(CameraOverlay.this).getMarkerStyle().labelPosition) {
                                            case 0: {
                                                textView.setX((float) (marker.posX - textView.getWidth() / 2.f));
                                                textView.setY((float) (marker.posY - view.getHeight() / 2.f - textView.getHeight() - getCameraHelper(CameraOverlay.this).getMarkerStyle().aboveOffset));
                                                break;
                                            }
                                            case 1: {
                                                textView.setX((float) (marker.posX - textView.getWidth() / 2.f));
                                                textView.setY((float) (marker.posY + view.getHeight() / 2.f + getCameraHelper(CameraOverlay.this).getMarkerStyle().belowOffset));
                                                break;
                                            }
                                            case 2: {
                                                textView.setX((float) (marker.posX - view.getWidth() / 2.f - textView.getWidth() - getCameraHelper(CameraOverlay.this).getMarkerStyle().leftOffset));
                                                textView.setY((float) (marker.posY - textView.getHeight() / 2.f));
                                                break;
                                            }
                                            case 3: {
                                                textView.setX((float) (marker.posX + view.getWidth() / 2.f) + getCameraHelper(CameraOverlay.this).getMarkerStyle().rightOffset);
                                                textView.setY((float) (marker.posY - textView.getHeight() / 2.f));
                                                break;
                                            }
                                            default: {
                                                textView.setX((float) (marker.posX - textView.getWidth() / 2.f));
                                                textView.setY((float) (marker.posY + view.getHeight() / 2.f));
                                                break;
                                            }
                                        }

                                    }
                                });
                                getCameraHelper(CameraOverlay.this).getContainer().addView(textView);
                                id++;
                            }

                            getCameraHelper(CameraOverlay.this).showOverlayImage(null);


                        } catch (Exception e) {
                            // As in showMarkers, an exception stops the loop and leaves the
                            // markers added so far.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * These spans, halves and intervals must stay consistent: halfWidth is sensorWidth / 2, and
     * horizontalInterval is sensorWidth over the pixel width. The constructor body runs after
     * these initializers and always replaces the intervals and halves.
     */
    public double sensorWidth = 19.15;
    public double sensorHeight = 15.67;
    public double horizontalInterval = 0.014960937499999999;     //横向精度  单位度
    public double verticalInterval = 0.02471608832807571;       //纵向精度 单位度
    public double halfWidth = 9.575;
    public double halfHeight = 7.835;

    /**
     * This inverts the pixel mapping of computeOverlayPoint and returns offsets from the view
     * centre, not absolute angles. cx 640 with interval 0.0149609375 and halfWidth 9.575 yields 0,
     * and cx 0 yields -9.575.
     */
    public double[] computeViewAngles(float cx, float cy, boolean isLeft) {
        double h_angle = cx * horizontalInterval - halfWidth;
        String h = "h_angle:" + h_angle;

        double v_angle = halfHeight - cy * verticalInterval;
        // When isLeft is false the vertical sign flips, so rows below the middle give positive
        // values instead of negative ones.
        if (!isLeft) {
            v_angle = cy * this.verticalInterval - halfHeight;
        }
        String v = "v_angle:" + v_angle;

        // Dividing by the texture view's scale factor shrinks the offsets when that factor grows:
        // a factor of 2 halves them.
        return new double[]{h_angle / cameraHelper.getTextureView().getScaleFactor(), v_angle / cameraHelper.getTextureView().getScaleFactor()};
    }

    /**
     * W and H are stored as half extents. Call this before the show methods, computeViewAngles and
     * refreshViewRange, which need the helper and divide by the doubled extents.
     */
    public void setup(USBCameraHelper cameraHelper, float W, float H) {
        this.cameraHelper = cameraHelper;
        viewHalfWidth = W;
        viewHalfHeight = H;
    }

    /**
     * 判断一个经纬度点说否在当前视角范围内
     *
     * @param center_h_angle  中心点经度
     * @param center_v_angle  中心点纬度
     * @param target_h_angle  目标点经度
     * @param target_v_angle  目标点纬度
     * @return 目标点是否在视角范围内
     */
    public boolean isInView(double center_h_angle, double center_v_angle,
                            double target_h_angle, double target_v_angle) {
        // 计算视角边界经纬度
        double view_left = center_h_angle - halfWidth;
        // Bounds that leave 0..360 are wrapped back into that range just below.
        double view_right = center_h_angle + halfWidth;
        double view_top = center_v_angle + halfHeight;
        double view_bottom = center_v_angle - halfHeight;
        view_left = view_left < 0 ? view_left + 360 : view_left;
        view_right = view_right > 360 ? view_right - 360 : view_right;
        view_top = view_top > 360 ? view_top - 360 : view_top;
        view_bottom = view_bottom < 0 ? view_bottom + 360 : view_bottom;

        // After wrapping, each pair is sorted so that view_left ≤ view_right and view_top ≤
        // view_bottom. Centre 3 with halfWidth 9.575 gives -6.575, wrapped to 353.425, and 12.575,
        // which sort to left 12.575 and right 353.425.
        double h_min = Math.min(view_left, view_right);
        view_right = Math.max(view_left, view_right);
        view_left = h_min;
        double v_min = Math.min(view_top, view_bottom);
        view_bottom = Math.max(view_top, view_bottom);
        view_top = v_min;
        // 判断经度是否在范围内
        boolean h_in_view;
        // Centres within halfWidth of 0 or 360 have a wrapped window, so a target counts if it is
        // at most view_left or at least view_right. With the bounds above, 5 and 358 are in and
        // 100 is out.
        if ((center_h_angle >= 0 && center_h_angle <= halfWidth) || (center_h_angle <= 360 && center_h_angle >= 360 - halfWidth)) {
            if (target_h_angle <= view_left || (target_h_angle <= 360 && target_h_angle >= view_right)) {
                h_in_view = true;
            } else {
                h_in_view = false;
            }
        } else if ((center_h_angle >= 180 && center_h_angle <= 180 + halfWidth) || (center_h_angle < 180 && center_h_angle >= 180 - halfWidth)) {
            if ((center_h_angle < 180 && target_h_angle >= view_left) || target_h_angle <= view_right) {
                h_in_view = true;
            } else {
                h_in_view = false;
            }
        } else {
            // Away from 0, 360 and 180 no wrap occurs, so a plain closed range test applies.
            if (target_h_angle >= view_left && target_h_angle <= view_right) {
                h_in_view = true;
            } else {
                h_in_view = false;
            }
        }

        // 判断纬度是否在范围内
        boolean v_in_view;
        if ((center_v_angle >= 0 && center_v_angle <= halfHeight) || (center_v_angle <= 360 && center_v_angle >= 360 - halfHeight)) {
            if (center_v_angle >= 0 && center_v_angle <= halfHeight) {
                // Near 0, the sorted span shows whether the window wrapped. Centre 3 with
                // halfHeight 7.835 gives top 10.835 and bottom 355.165, a span of 344.33, so
                // targets up to 10.835 or from 355.165 pass. Centre 7.835 gives 0..15.67, a span
                // under 90, so a plain range test is used.
                if (view_bottom - view_top < 90) {
                    if (target_v_angle >= view_top && target_v_angle <= view_bottom) {
                        v_in_view = true;
                    } else {
                        v_in_view = false;
                    }

                } else if (target_v_angle <= view_top || (target_v_angle <= 360 && target_v_angle >= view_bottom)) {
                    v_in_view = true;
                } else {
                    v_in_view = false;
                }

            } else if (center_v_angle <= 360 && center_v_angle >= 360 - halfHeight) {
                // Near 360, the span is compared with halfHeight. Centre 355 gives top 2.835 and
                // bottom 347.165, a span of 344.33, so targets up to 2.835 or from 347.165 pass.
                if (view_bottom - view_top < halfHeight) {
                    if (target_v_angle >= view_top && target_v_angle <= view_bottom) {
                        v_in_view = true;
                    } else {
                        v_in_view = false;
                    }
                } else if (target_v_angle <= view_top || (target_v_angle <= 360 && target_v_angle >= view_bottom)) {
                    v_in_view = true;
                } else {
                    v_in_view = false;
                }
            } else {
                v_in_view = false;
            }

        } else if ((center_v_angle >= 180 && center_v_angle <= 180 + halfHeight) || (center_v_angle < 180 && center_v_angle >= 180 - halfHeight)) {
            // Centres within halfHeight of 180 also require the target to be below 180.
            if ((target_v_angle < 180 && target_v_angle >= view_top) && target_v_angle <= view_bottom) {
                v_in_view = true;
            } else {
                v_in_view = false;
            }
        } else {
            if (target_v_angle >= view_top && target_v_angle <= view_bottom) {
                v_in_view = true;
            } else {
                v_in_view = false;
            }
        }

        // 视角范围内
        if (h_in_view && v_in_view) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The spans are chosen by matching the device's product name against the helper's two names. A
     * null device or name only writes a log line. A match reloads calibration, with true for the
     * first name and false for the second.
     */
    public void refreshViewRange(UsbDevice usbDevice) {
        if (usbDevice != null && usbDevice.getProductName() != null) {
            if (usbDevice.getProductName().compareTo(USBCameraHelper.rightProductName) == 0) {
                sensorWidth = 19.15;
                sensorHeight = 15.67;
                LogWriter.writeLog("camera", "WIDE SCOPE", "camera.txt", false);
                CameraCalibrator.getInstance().loadAll(true);
            } else if (usbDevice.getProductName().compareTo(USBCameraHelper.leftProductName) == 0) {
                // For the second name, the span becomes 1.5 by 1.5 and the texture view's
                // transform is reset before calibration loads.
                sensorWidth = 1.5;
                sensorHeight = 1.5;
                cameraHelper.getTextureView().resetTransform();
                LogWriter.writeLog("camera", "TDLE SCOPE", "camera.txt", false);
                CameraCalibrator.getInstance().loadAll(false);
            }

            // The intervals are recomputed from the overlay view size given to setup, not from the
            // display. This also happens when neither name matched, using the spans already set.
            // With 1.5 over a 1280-pixel view, the horizontal interval is 0.001171875.
            horizontalInterval = sensorWidth / (viewHalfWidth * 2f);    //横向精度  单位度
            verticalInterval = sensorHeight / (viewHalfHeight * 2f);   //纵向精度 单位度
            halfWidth = sensorWidth / 2.;
            halfHeight = sensorHeight / 2.;
            LogWriter.writeLog("camera", "h_width:" + sensorWidth, "camera.txt", false);
            LogWriter.writeLog("camera", "v_width:" + sensorHeight, "camera.txt", false);
            LogWriter.writeLog("camera", "h_interval:" + horizontalInterval, "camera.txt", false);
            LogWriter.writeLog("camera", "v_interval:" + verticalInterval, "camera.txt", false);
        } else {
            LogWriter.writeLog("camera", "refreshViewRange : usbDevice == null",
                    "camera.txt", false);
        }
    }
}
