/*
 * Drives a USB camera preview tied to a surveying instrument. On creation it configures and
 * connects the instrument over a serial port and subscribes to its angle, coordinate and distance
 * streams; it then builds the camera helper, styles its markers and wires the buttons. Angle
 * updates refresh the text view, re-project the recorded points and switch preview scaling when
 * the face changes, while coordinate updates add a labelled point built from station settings. A
 * tap on the preview becomes angle offsets sent back to the instrument, and the callbacks share
 * recordedPoints, cameraIndex, cameraParams and the last-drawn angles.
 */
package com.peldeno.usbcamera.simple;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.peldeno.usbcamera.CameraOverlay;
import com.peldeno.usbcamera.R;
import com.peldeno.usbcamera.USBCameraHelper;
import com.peldeno.usbcamera.ZoomableTextureView;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.data.TSDistanceData;
import com.garnovex.stcamcalibrate.StationData;

import app.device2.DeviceManager;
import app.device2.SurveyBradeLioDevice;
import app.device2.BradeLioDevice;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.survey2.DeviceSettings;

import com.garnovex.device.bradelio.data.AngleResult;
import com.garnovex.device.bradelio.data.CoordinateData;

import app.device.session.BradeLioFactory2;
import app.device.session.BradeLioSerialDeviceFactory;
import app.device.session.BradeLioDevice3;

import app.common.RobotInitFlow;

public class CameraActivity extends Activity {

    private USBCameraHelper cameraHelper;
    private TextView haTextView;
    /**
     * Horizontal and vertical angles at the last overlay redraw, starting at 0.0; only
     * updatePointsForAngles changes them, and only when at least one point is recorded.
     */
    private double lastHAngle;
    private double lastVAngle;
    private Button autoExposureButton;

    /**
     * Each static accessor takes the activity and reads or writes one private field; the anonymous
     * listeners call them with CameraActivity.this, and every setter returns the value it just
     * stored.
     */
    public static float getTouchX(CameraActivity cameraActivity) {
        return cameraActivity.touchX;
    }

    public static float setTouchX(CameraActivity cameraActivity, float touchX) {

        cameraActivity.touchX = touchX;
        return touchX;
    }

    public static float getTouchY(CameraActivity cameraActivity) {
        return cameraActivity.touchY;
    }

    public static float setTouchY(CameraActivity cameraActivity, float touchY) {

        cameraActivity.touchY = touchY;
        return touchY;
    }

    /**
     * Preview position saved on ACTION_DOWN; the ACTION_UP handler converts this stored press
     * point, not the release point, into angle offsets.
     */
    private float touchX;
    private float touchY;

    public static TextView getHaTextView(CameraActivity cameraActivity) {
        return cameraActivity.haTextView;
    }

    /**
     * Goes through updatePointsForAngles, so its change threshold and empty-list check apply to
     * every caller, including the zoom dialog.
     */
    public static void refreshAngles(CameraActivity cameraActivity, AngleResult anlgeResult) {
        cameraActivity.updatePointsForAngles(anlgeResult);
    }

    public static int getCameraIndex(CameraActivity cameraActivity) {
        return cameraActivity.cameraIndex;
    }

    public static int setCameraIndex(CameraActivity cameraActivity, int cameraIndex) {

        cameraActivity.cameraIndex = cameraIndex;
        return cameraIndex;
    }

    public static USBCameraHelper getCameraHelper(CameraActivity cameraActivity) {
        return cameraActivity.cameraHelper;
    }

    public static DeviceSettings getCameraParams(CameraActivity cameraActivity) {
        return cameraActivity.cameraParams;
    }

    public static Handler getMainHandler(CameraActivity cameraActivity) {
        return cameraActivity.mainHandler;
    }



    public static Button getAutoExposureButton(CameraActivity cameraActivity) {
        return cameraActivity.autoExposureButton;
    }

    public static Button getAutoFocusButton(CameraActivity cameraActivity) {
        return cameraActivity.autoFocusButton;
    }

    /**
     * Creates the serial-port device through the factory, installs it in DeviceManager, connects
     * it, then keeps its settings in cameraParams and registers three observers before closing the
     * bubble; it runs before cameraHelper exists, so the observers read the helper only when they
     * fire.
     */
    private void initBradeLio() {
        new DefaultContentStore();
        DefaultContentStore store = new DefaultContentStore();
        // The path and baud entries go into the store, and factory.configure reads them; the model
        // is set on the factory before configure runs.
        store.put("SERIALPORT_PATH", "/dev/ttyS1");
        store.put("SERIALPORT_BAUD", 38400);
        BradeLioSerialDeviceFactory factory = new BradeLioFactory2();
        factory.setModel(BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590);
        factory.configure(store);
        // Connect before open; the cast to BradeLioDevice3 below assumes the connector leaves
        // a session in DeviceManager.device.
        DeviceManager.instance.replaceDevice(factory);
        DeviceManager.device.connect();
        BradeLioDevice3 bradeLio = (BradeLioDevice3) DeviceManager.device;
        bradeLio.getSurveyDevice().setDeviceName(Build.DISPLAY);
        new RobotInitFlow(DeviceManager.device).startObserving();
        // Must be assigned before any coordinate event arrives, because the coordinate observer
        // reads the station, height, constant and correction values from cameraParams.
        cameraParams = bradeLio.getContent();
        bradeLio.getSettings().angleData.observeForever(new Observer<AngleResult>() {
            @Override
            public void onChanged(AngleResult angleResult) {
                getHaTextView(CameraActivity.this).setText("hAngle:" + angleResult.horizontalAngle + " : VAngle:" + angleResult.verticalAngle);
                refreshAngles(CameraActivity.this, angleResult);
                // The preview scaling switches only when the reported face differs from
                // cameraIndex, and the index is stored only if setPreviewScaled returns true; if
                // it returns false, the next angle event tries again. Example: cameraIndex is 1,
                // face 2 arrives, setPreviewScaled(true) succeeds, and cameraIndex becomes 2, so
                // later face-2 events skip the call.
                if (angleResult.face != getCameraIndex(CameraActivity.this)
                        && getCameraHelper(CameraActivity.this).setPreviewScaled(angleResult.face == 2)) {
                    setCameraIndex(CameraActivity.this, angleResult.face);
                }
            }
        });
        bradeLio.getSettings().coordinateData.observeForever(new Observer<CoordinateData>() {
            @Override
            public void onChanged(CoordinateData coordinateData) {
                StationData data = new StationData();
                data.setRefraction(0.0);
                // Raw angle values are divided by 36000.0, e.g. 1800000 becomes 50.0; the same
                // divisor is applied to the index error and azimuth constant below, and this line
                // needs angleData to already hold a value.
                data.setSrcHa(bradeLio.getSettings().angleData.getValue().horizontal / 36000.0);
                String log = data.getSrcHa() + "";
                data.setSrcVa(bradeLio.getSettings().angleData.getValue().vertical / 36000.0);
                log = data.getSrcVa() + "";
                data.setNStation(getCameraParams(CameraActivity.this).getSurveyPointNorth());
                log = data.getNStation() + "";
                data.setEStation(getCameraParams(CameraActivity.this).getSurveyPointEast());
                log = data.getEStation() + "";
                data.setZStation(getCameraParams(CameraActivity.this).getSurveyPointHeight());
                log = data.getZStation() + "";
                data.setAddConstant(getCameraParams(CameraActivity.this).getPlusConstance());
                log = data.getAddConstant() + "";
                data.setMulConstant(getCameraParams(CameraActivity.this).getMultipleConstance());
                log = data.getMulConstant() + "";
                // Psm, bubble, error and parallax terms are fixed at 0.0, so only instrument
                // settings and the measured coordinates vary between points.
                data.setPsm(0.0);
                log = data.getPsm() + "";
                data.setPpm(getCameraParams(CameraActivity.this).getPpm());
                log = data.getPpm() + "";
                data.setAtmospheric(getCameraParams(CameraActivity.this).getCorrect2Value());
                log = data.getAtmospheric() + "";
                data.setGridFactor(getCameraParams(CameraActivity.this).getGridFactor());
                log = data.getGridFactor() + "";
                data.setHStation(getCameraParams(CameraActivity.this).getSurveyDeviceHeight());
                log = data.getHStation() + "";
                data.setHPrism(getCameraParams(CameraActivity.this).getSurveyBackTargetHeight());
                log = data.getHPrism() + "";
                data.setVBubbleCorrect(0.0);
                log = data.getVBubbleCorrect() + "";
                data.setHBubbleCorrect(0.0);
                log = data.getHBubbleCorrect() + "";
                data.setHBubblePay(0.0);
                log = data.getHBubblePay() + "";
                data.setVBubblePay(0.0);
                log = data.getVBubblePay() + "";
                data.setVInstruction(getCameraParams(CameraActivity.this).getCorrectIndexError() / 36000.0);
                log = data.getVInstruction() + "";
                data.setAzimuth(getCameraParams(CameraActivity.this).getAzHaConst() / 36000.0);
                log = data.getAzimuth() + "";
                data.setHErrorCorrect(0.0);
                log = data.getHErrorCorrect() + "";
                data.setHParallax(0.0);
                log = data.getHParallax() + "";
                data.setNActual(coordinateData.x);
                log = data.getNActual() + "";
                data.setEActual(coordinateData.y);
                log = data.getEActual() + "";
                data.setZActual(coordinateData.z);
                log = data.getZActual() + "";
                // Each point is labelled with its 1-based position, for example "3" when two
                // points already exist, and is marked mirrored when the configured survey side
                // equals the current face.
                recordedPoints.add(new CameraOverlay.Target2(data, "" + (recordedPoints.size() + 1),
                        getCameraParams(CameraActivity.this).getSurveySide() == bradeLio.getSettings().angleData.getValue().face));
                // Runs one second later and builds a comma-separated string from the point's
                // StationData and from the distance and angle values current at that moment, not
                // when the point was recorded.
                getMainHandler(CameraActivity.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String log = recordedPoints.size() + "" + data.getNActual() + ","
                                + data.getEActual() + "," + data.getZActual() + ","
                                + bradeLio.getSettings().distanceData.getValue().slopeDistance + ","
                                + bradeLio.getSettings().distanceData.getValue().horizontalDistance + ","
                                + bradeLio.getSettings().distanceData.getValue().verticalDistance + ","
                                + bradeLio.getSettings().angleData.getValue().horizontalAngle + ","
                                + bradeLio.getSettings().angleData.getValue().verticalAngle + ","
                                + data.getAzimuth() + ","
                                + bradeLio.getSettings().distanceData.getValue().slopeDistance + ","
                                + data.getSrcHa() + "," + data.getSrcVa() + "," + data.getHBubblePay() + ","
                                + data.getVBubblePay() + "," + data.getVBubbleCorrect() + "," + data.getHBubbleCorrect() + ","
                                + data.getVInstruction() + "," + data.getHParallax() + "," + data.getHErrorCorrect() + ","
                                + data.getPsm() + "," + data.getAddConstant() + "," + data.getMulConstant() + ","
                                + data.getPpm() + "," + data.getAtmospheric() + "," + data.getGridFactor() + ","
                                + data.getHStation() + "," + data.getHPrism() + "," + data.getNStation() + ","
                                + data.getEStation() + "," + data.getZStation();
                    }
                }, 1000L);
                // The whole list is handed to the overlay again, so each new point redraws all
                // points.
                CameraOverlay.getInstance(CameraActivity.this).showPoints(recordedPoints);
            }
        });
        // Only builds strings from the latest distance and angle values, and needs angleData to
        // hold a value when a distance arrives.
        bradeLio.getSettings().distanceData.observeForever(new Observer<TSDistanceData>() {
            @Override
            public void onChanged(TSDistanceData distanceData) {
                String log = distanceData.slopeDistance + "";
                log = "add ha:" + bradeLio.getSettings().angleData.getValue().horizontalAngle + " va:"
                        + bradeLio.getSettings().angleData.getValue().verticalAngle;
            }
        });
        bradeLio.setBubble(BradeLioEnum.bubbleTypeEnum.close);
    }

    /**
     * Registers every button handler plus the helper's state listener; it dereferences
     * cameraHelper, autoExposureButton and autoFocusButton directly, so onCreate calls it last.
     */
    private void bindClickListeners() {
        findViewById(R.id.tv_ha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View scrollView = findViewById(R.id.scroll);
                // Shows or hides the scroll panel on each tap of the angle text, then re-centres
                // the preview.
                scrollView.setVisibility(scrollView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                getCameraHelper(CameraActivity.this).centerPreview();
            }
        });
        findViewById(R.id.btn_capture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Capturing is switched on before the capture request; the bitmap callback saves
                // to a fixed file under the data directory and rethrows an IOException unchecked.
                getCameraHelper(CameraActivity.this).setCapturing(true);
                getCameraHelper(CameraActivity.this).requestCapture(new USBCameraHelper.CaptureCallback() {
                    @Override
                    public void onBitmap(Bitmap bitmap) {
                        try {
                            getCameraHelper(CameraActivity.this).saveBitmap(bitmap,
                                    Environment.getDataDirectory() + "/data/com.example.demo/files/test.jpg");
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        });
        findViewById(R.id.btn_laser).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turns capturing off, then asks the instrument to turn its laser indication on.
                getCameraHelper(CameraActivity.this).setCapturing(false);
                ((BradeLioDevice3) DeviceManager.device).getSurveyDevice().setLaserIndication(BradeLioEnum.laserIndicationEnum.open);
            }
        });
        findViewById(R.id.btn_switch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each supported format is listed as width "x" height in the helper's order, so
                // the tapped index maps straight back to sizes[which].
                app.camera.preview.PreviewConfig[] sizes = getCameraHelper(CameraActivity.this).getSupportedFormats();
                String[] items = new String[sizes.length];
                for (int i = 0; i < sizes.length; i++) {
                    items[i] = sizes[i].getWidth() + "x" + sizes[i].getHeight();
                }
                new AlertDialog.Builder(CameraActivity.this).setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getCameraHelper(CameraActivity.this).applyFormat(sizes[which]);
                    }
                }).create().show();
            }
        });
        autoExposureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the button's selected state, passes the new state to the helper, and sets
                // one of two labels to match; the auto-focus handler below follows the same
                // pattern.
                getAutoExposureButton(CameraActivity.this).setSelected(!getAutoExposureButton(CameraActivity.this).isSelected());
                getCameraHelper(CameraActivity.this).setAutoExposure(getAutoExposureButton(CameraActivity.this).isSelected());
                if (getAutoExposureButton(CameraActivity.this).isSelected()) {
                    getAutoExposureButton(CameraActivity.this).setText("\u81ea\u52a8\u66dd\u5149-\u5f00");
                } else {
                    getAutoExposureButton(CameraActivity.this).setText("\u81ea\u52a8\u66dd\u5149-\u5173");
                }
            }
        });
        findViewById(R.id.btn_exposure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The exposure range is read, but only formatted into a local string, while the
                // dialog offers fixed values 1000 to 10000 in steps of 1000.
                app.camera.preview.FrameSize exposure = getCameraHelper(CameraActivity.this).getExposureRange();
                String log = "exposure:" + exposure.width + ":" + exposure.height;
                String[] values = {"1000", "2000", "3000", "4000", "5000", "6000", "7000", "8000", "9000", "10000"};
                new AlertDialog.Builder(CameraActivity.this).setItems(values, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The chosen entry is parsed with Integer.valueOf, and the helper's
                        // boolean result selects only which local message string is built.
                        if (getCameraHelper(CameraActivity.this).setExposure(Integer.valueOf(values[which]))) {
                            String result = "set exposure:" + values[which];
                        } else {
                            String result = "set exposure failed:" + values[which];
                        }
                    }
                }).create().show();
            }
        });
        findViewById(R.id.btn_focus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCameraHelper(CameraActivity.this).getFocus();
                // Fixed focus steps 0 to 1000 in hundreds; the getFocus result above is not kept.
                String[] values = {"0", "100", "200", "300", "400", "500", "600", "700", "800", "900", "1000"};
                new AlertDialog.Builder(CameraActivity.this).setItems(values, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (getCameraHelper(CameraActivity.this).setFocus(Integer.valueOf(values[which]))) {
                            String result = "set focus:" + values[which];
                        } else {
                            String result = "set focus failed:" + values[which];
                        }
                    }
                }).create().show();
            }
        });
        autoFocusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAutoFocusButton(CameraActivity.this).setSelected(!getAutoFocusButton(CameraActivity.this).isSelected());
                getCameraHelper(CameraActivity.this).setAutoFocus(getAutoFocusButton(CameraActivity.this).isSelected());
                if (getAutoFocusButton(CameraActivity.this).isSelected()) {
                    getAutoFocusButton(CameraActivity.this).setText("\u81ea\u52a8\u5bf9\u7126-\u5f00");
                } else {
                    getAutoFocusButton(CameraActivity.this).setText("\u81ea\u52a8\u5bf9\u7126-\u5173");
                }
            }
        });
        findViewById(R.id.btn_zoom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCameraHelper(CameraActivity.this).getZoom();
                String[] values = {"1", "2", "3", "4"};
                new AlertDialog.Builder(CameraActivity.this).setItems(values, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (getCameraHelper(CameraActivity.this).setZoom(Integer.valueOf(values[which]))) {
                            String result = "set zoom:" + values[which];
                        } else {
                            String result = "set zoom failed:" + values[which];
                        }
                        // After a zoom change the overlay is recomputed from the instrument's
                        // current angle, but updatePointsForAngles redraws only if that angle
                        // moved more than 0.01 since the last redraw.
                        BradeLioDevice surveyDevice = ((BradeLioDevice3) DeviceManager.device).getSurveyDevice();
                        refreshAngles(CameraActivity.this, surveyDevice.getData().angle.getValue());
                    }
                }).create().show();
            }
        });
        findViewById(R.id.btn_refreshDrawable).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCameraHelper(CameraActivity.this)
                        .setIconDrawable(getResources().getDrawable(R.drawable.ic_camera_target));
            }
        });
        findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets a single-shot survey with EDM type "no" before starting it, so the type
                // settings are in place when startSurvey runs.
                BradeLioDevice3 bradeLio = (BradeLioDevice3) DeviceManager.device;
                bradeLio.setSurveyType(BradeLioEnum.surveyTypeEnum.survey_single);
                bradeLio.setEdmType(BradeLioEnum.edmTypeEnum.no);
                bradeLio.startSurvey();
            }
        });
        findViewById(R.id.change_camera1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Camera 1 resets cameraIndex to 0 before switching, while camera 2 switches
                // without touching the index.
                setCameraIndex(CameraActivity.this, 0);
                getCameraHelper(CameraActivity.this).switchDevice(false);
            }
        });
        findViewById(R.id.change_camera2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCameraHelper(CameraActivity.this).switchDevice(true);
            }
        });
        findViewById(R.id.btn_autoFocus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BradeLioDevice3) DeviceManager.device).getSurveyDevice().getSurveyResult();
            }
        });
        // When the helper reports a change, cameraIndex goes back to 0, so the next angle event
        // with face 1 or 2 differs from it and triggers setPreviewScaled again.
        cameraHelper.setStateListener(new USBCameraHelper.StateListener() {
            @Override
            public void onStateChanged(boolean changed) {
                if (changed) {
                    setCameraIndex(CameraActivity.this, 0);
                }
            }
        });
    }

    /**
     * Rewrites the instrument angles and mirrored flag of every recorded point and redraws them,
     * but only when either angle moved more than 0.01 from the last redraw; e.g. last 10.000 and
     * new 10.005 changes nothing, while new 10.02 redraws.
     */
    private void updatePointsForAngles(AngleResult anlgeResult) {
        if (Math.abs(anlgeResult.horizontalAngle - lastHAngle) > 0.01
                || Math.abs(anlgeResult.verticalAngle - lastVAngle) > 0.01) {
            // With no points it returns before storing the angles, so the last-drawn angles stay
            // as they were until a point exists.
            if(recordedPoints.size()==0)
                return;

            lastHAngle = anlgeResult.horizontalAngle;
            lastVAngle = anlgeResult.verticalAngle;
            for (int i = 0; i < recordedPoints.size(); i++) {
                // Every point gets the same current angles divided by 36000.0, while its station
                // and measured coordinates stay as recorded.
                recordedPoints.get(i).station.setSrcHa(anlgeResult.horizontal/36000.0);
                recordedPoints.get(i).station.setSrcVa( anlgeResult.vertical/36000.0);
                recordedPoints.get(i).mirrored=cameraParams.getSurveySide()==anlgeResult.face;
            }

            CameraOverlay.getInstance(this).showPoints(recordedPoints);


        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initBradeLio must follow setContentView because its observers write to views, and
        // bindClickListeners must come last because it dereferences cameraHelper and both auto
        // buttons directly.
        setContentView(R.layout.aaa_simple);
        initBradeLio();
        haTextView = (TextView) findViewById(R.id.tv_ha);
        autoExposureButton = (Button) findViewById(R.id.btn_auto_exposure);
        autoFocusButton = (Button) findViewById(R.id.btn_auto_focus);

        // The helper draws into the camera container and starts its preview at once; touch, icon
        // and marker settings are applied afterwards.
        cameraHelper = new USBCameraHelper((FrameLayout) findViewById(R.id.camera_container), this);

        cameraHelper.startPreview();

        // ACTION_DOWN stores the press position; ACTION_UP reads the instrument's current angles
        // and adds the overlay-computed offsets for that press point.
        cameraHelper.setTouchListener(new ZoomableTextureView.TouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                String s = event.getAction() + "";

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setTouchX(CameraActivity.this, event.getX());
                    setTouchY(CameraActivity.this, event.getY());
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    SurveyBradeLioDevice bradeLioDevice = ((BradeLioDevice3) DeviceManager.device).getSurveyDevice();
                    /**
                     * 获取当前水平角度+计算出相对于当前方向在水平方向的夹角角度
                     */
                    double hAngele= bradeLioDevice.getData().angle.getValue().horizontalAngle;
                    double vAngele= bradeLioDevice.getData().angle.getValue().verticalAngle;
                    String hao="ha:"+hAngele+"va:"+vAngele;
                    // Offsets come from the stored press position, and the boolean is true only
                    // when the current face equals 1. Example: horizontal 100.0 plus angles[0] 1.5
                    // sends 101.5.
                    double[] angles=CameraOverlay.getInstance(CameraActivity.this).computeViewAngles(getTouchX(CameraActivity.this),getTouchY(CameraActivity.this), bradeLioDevice.getData().angle.getValue().face==1);
                    String hgAngel="ha:"+angles[0]+":va :"+angles[1];
                   bradeLioDevice.setCoordinateOffset(hAngele+angles[0],vAngele+angles[1]);

                }
            }
        });

        cameraHelper.setIconDrawable (getResources().getDrawable(R.drawable.ic_camera_target) );
        // Marker style for the helper: an oval drawable with padding 12, blue colour, stroke width
        // 10 and style 0.
        USBCameraHelper.MarkerStyle markerStyle=new USBCameraHelper.MarkerStyle();
        markerStyle.drawable =  getResources().getDrawable(R.drawable.shape_oval) ;
        markerStyle.padding =12;
        markerStyle.color =Color.BLUE;
         markerStyle.strokeWidth =10;
        markerStyle.style = 0;
        cameraHelper.setMarkerStyle(markerStyle);


        bindClickListeners();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        cameraHelper.powerOnCamera();
    }

   public List<CameraOverlay.Target2> pointList = new ArrayList<>();
    /**
     * Points shared by the coordinate observer, which appends them, updatePointsForAngles, which
     * rewrites their angles and mirrored flags, and the overlay, which draws them.
     */
    public List<CameraOverlay.Target2> recordedPoints = new ArrayList<>();

    private DeviceSettings cameraParams;
    /**
     * Starts at 1, so the first face-2 angle event differs from it and triggers the preview
     * scaling switch.
     */
    private int cameraIndex = 1;
    /**
     * Created during field initialisation, so it posts to the looper of the thread that constructs
     * the activity, which Android makes the main thread.
     */
    private Handler mainHandler = new Handler();
    private int sampleCount = 0;
    private Button autoFocusButton;

}
