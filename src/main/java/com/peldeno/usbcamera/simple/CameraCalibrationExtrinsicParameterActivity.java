/*
 * Runs an extrinsic camera calibration session that pairs frames from a USB camera with survey
 * readings from an instrument on a serial port. onCreate connects the instrument through
 * DeviceManager, starts the camera preview and wires the buttons. Each add button selects one of
 * five capture groups and starts a single survey; when coordinates arrive, the observer builds a
 * StationData, waits 500 ms, captures and saves a frame, and files a StCamMeta under the group
 * selected at that moment. The calculate button joins the five lists into StCamMetaGroup entries
 * and passes them, with the stored intrinsic result, to CameraCalibrator; the clear button empties
 * the lists and the groups.
 */
package com.peldeno.usbcamera.simple;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.peldeno.usbcamera.R;
import com.peldeno.usbcamera.USBCameraHelper;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.stcamcalibrate.ChessBoardSetting;
import com.garnovex.stcamcalibrate.StCamExtrinsic;
import com.garnovex.stcamcalibrate.StCamMeta;
import com.garnovex.stcamcalibrate.StCamMetaGroup;
import com.garnovex.stcamcalibrate.StCamMetaGroupVector;
import com.garnovex.stcamcalibrate.StCamMetaVector;
import com.garnovex.stcamcalibrate.StationData;

import app.welvomex.CameraCalibrator;
import app.camera.preview.PreviewConfig;
import app.common.RobotInitFlow;
import app.device2.DeviceManager;
import app.survey2.DeviceSettings;

import com.garnovex.device.bradelio.data.AngleResult;
import com.garnovex.device.bradelio.data.CoordinateData;

import app.device.session.BradeLioDevice3;
import app.device.session.BradeLioFactory2;
import app.device.session.BradeLioSerialDeviceFactory;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CameraCalibrationExtrinsicParameterActivity extends Activity {
    private USBCameraHelper cameraHelper;
    private TextView angleView;
    /**
     * Face for which preview scaling was last applied successfully; it starts at 0, so the first
     * update reporting face 1 or 2 always calls setPreviewScaled.
     */
    private int lastState = 0;

    /**
     * Created during field initialisation on the thread that builds the activity, so runnables
     * posted by the coordinate observer run on that thread's looper.
     */
    private Handler handler = new Handler();
    // capture group (1-5) the next measurement is stored in
    private int mode = 1;
    /**
     * Filled only by the calculate button and emptied only by the clear button, so every
     * calculation appends its groups after any groups left by earlier presses.
     */
    private StCamMetaGroupVector groups = new StCamMetaGroupVector();
    /**
     * metas1 to metas4 become the left-up, right-up, left-down and right-down entries of each
     * group; metas5 must hold two entries per group.
     */
    private ArrayList<StCamMeta> metas1 = new ArrayList<>();
    private ArrayList<StCamMeta> metas2 = new ArrayList<>();
    private ArrayList<StCamMeta> metas3 = new ArrayList<>();
    private ArrayList<StCamMeta> metas4 = new ArrayList<>();
    private ArrayList<StCamMeta> metas5 = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before any findViewById call, so the views looked up later in onCreate
        // and bindButtons resolve.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_camera_calibration_out_parameter);

        initBradeLio();

        angleView = (TextView) findViewById(R.id.tv_ha);

        cameraHelper = new USBCameraHelper((FrameLayout) findViewById(R.id.camera_container),
                this);
        // The preview starts before the buttons are bound, so the capture and format buttons act
        // on a running camera.
        cameraHelper.startPreview();
        bindButtons();
    }

    private void initBradeLio(){
        // The store carries the serial port path and baud rate that configure() hands to the
        // factory.
        DefaultContentStore contentStore2 = new DefaultContentStore();
        contentStore2 = new DefaultContentStore();
        contentStore2.put("SERIALPORT_PATH", "/dev/ttyS1");
        contentStore2.put("SERIALPORT_BAUD", 38400);

        BradeLioSerialDeviceFactory serialDeviceFactory = new BradeLioFactory2();
        // The model is set and the store applied before the factory is given to DeviceManager,
        // which builds the device from it.
        serialDeviceFactory.setModel(BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590);
        serialDeviceFactory.configure(contentStore2);

        // replaceDevice must run before DeviceManager.device is used below. The cast that follows
        // requires that this factory yields a BradeLioDevice3.
        DeviceManager.instance.replaceDevice(serialDeviceFactory);

        DeviceManager.device.connect();

        BradeLioDevice3 device = (BradeLioDevice3) DeviceManager.device;
        // The survey device is labelled with the platform build display string.
        device.getSurveyDevice().setDeviceName(android.os.Build.DISPLAY);

        // Observation starts after connect so the flow watches the connected device.
        RobotInitFlow initFlow = new RobotInitFlow(DeviceManager.device);
        initFlow.startObserving();

        // Shows both angles in the text view on each update; the face check below keeps the
        // preview scale in step with the instrument face.
        device.getSettings().angleData.observeForever(new androidx.lifecycle.Observer<AngleResult>() {
            @Override
            public void onChanged(AngleResult angleResult) {
                angleView.setText("hAngle:"+angleResult.horizontalAngle+" : VAngle:"+angleResult.verticalAngle);
                // The preview is scaled on face 2. lastState moves only when setPreviewScaled
                // succeeds, so a failed switch is tried again on the next angle update.
                if (angleResult.face != lastState) {
                    if(cameraHelper.setPreviewScaled(angleResult.face==2)){
                        lastState = angleResult.face;
                    }
                }

            }
        });

        // Runs once per coordinate result, which arrives after one of the add buttons starts a
        // single survey; one survey yields one StationData, one saved frame and at most one
        // StCamMeta.
        device.getSettings().coordinateData.observeForever(new Observer<CoordinateData>() {
            @Override
            public void onChanged(CoordinateData coordinateData) {
                DeviceSettings settings = device.getContent();
                StationData stationData = new StationData();
                // angleData.getValue() is dereferenced directly, so angleData must already hold a
                // value when coordinates arrive; the raw horizontal and vertical values are
                // divided by 36000.0 before they are stored.
                stationData.setSrcHa(device.getSettings().angleData.getValue().horizontal / 36000.0);
                String.valueOf(stationData.getSrcHa());
                stationData.setSrcVa(device.getSettings().angleData.getValue().vertical / 36000.0);
                String.valueOf(stationData.getSrcVa());
                stationData.setNStation(settings.getSurveyPointNorth());
                String.valueOf(stationData.getNStation());
                stationData.setEStation(settings.getSurveyPointEast());
                String.valueOf(stationData.getEStation());
                stationData.setZStation(settings.getSurveyPointHeight());
                String.valueOf(stationData.getZStation());
                stationData.setAddConstant(settings.getPlusConstance());
                String.valueOf(stationData.getAddConstant());
                stationData.setMulConstant(settings.getMultipleConstance());
                String.valueOf(stationData.getMulConstant());
                // The prism constant is used only when the EDM setting is 2; any other setting
                // stores 0.
                stationData.setPsm(settings.getEdm() == 2 ? settings.getPrismConstance() : 0d);
                String.valueOf(stationData.getPsm());
                stationData.setPpm(settings.getPpm());
                String.valueOf(stationData.getPpm());
                stationData.setAtmospheric(settings.getCorrect2Value());
                String.valueOf(stationData.getAtmospheric());
                stationData.setGridFactor(settings.getGridFactor());
                String.valueOf(stationData.getGridFactor());
                stationData.setHStation(settings.getSurveyDeviceHeight());
                String.valueOf(stationData.getHStation());
                stationData.setHPrism(settings.getSurveyBackTargetHeight());
                String.valueOf(stationData.getHPrism());
                // Horizontal compensation terms are used only when the compensate state is 2,
                // while the vertical terms are used for any nonzero state; with state 1 only the
                // vertical correction and pay are nonzero.
                stationData.setHBubbleCorrect(settings.getCompensateState() == 2 ? settings.getHorizontalCompensateCorrect() : 0.0);
                String.valueOf(stationData.getHBubbleCorrect());
                stationData.setVBubbleCorrect(settings.getCompensateState() == 0 ? 0.0 : settings.getVerticalCompensateCorrect());
                String.valueOf(stationData.getVBubbleCorrect());
                stationData.setHBubblePay(settings.getCompensateState() == 2 ? settings.getHorizontalCompensate() : 0.0);
                String.valueOf(stationData.getHBubblePay());
                stationData.setVBubblePay(settings.getCompensateState() == 0 ? 0.0 : settings.getVerticalCompensate());
                String.valueOf(stationData.getVBubblePay());
                stationData.setVInstruction(settings.getCorrectIndexError() / 36000.0);
                String.valueOf(stationData.getVInstruction());
                stationData.setAzimuth(settings.getAzHaConst() / 36000.0);
                String.valueOf(stationData.getAzimuth());
                // Both the horizontal error and the parallax correction drop to 0.0 when
                // correction is disabled in the settings.
                stationData.setHErrorCorrect(settings.isUseCorrectEnable() ? settings.getHorizontalError() : 0.0);
                String.valueOf(stationData.getHErrorCorrect());
                stationData.setHParallax(settings.isUseCorrectEnable() ? settings.getCorrectViewError() : 0.0);
                String.valueOf(stationData.getHParallax());
                // Coordinate x is stored as north, y as east and z as height.
                stationData.setNActual(coordinateData.x);
                String.valueOf(stationData.getNActual());
                stationData.setEActual(coordinateData.y);
                String.valueOf(stationData.getEActual());
                stationData.setZActual(coordinateData.z);
                String.valueOf(stationData.getZActual());

                // The slope distance and the frame are taken 500 ms after the coordinates, not at
                // the moment the coordinates arrive; the StationData captured here is completed
                // inside the delayed runnable.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // distanceData.getValue() is dereferenced directly, so a distance must
                        // already be available when the delay ends.
                        stationData.setSrcSd(device.getSettings().distanceData.getValue().slopeDistance);
                        String.valueOf(stationData.getSrcSd());
                        cameraHelper.requestCapture(new USBCameraHelper.CaptureCallback() {
                            @Override
                            public void onBitmap(Bitmap bitmap) {
                                try {
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss.sss");
                                    String name = simpleDateFormat.format(System.currentTimeMillis());
                                    // The same timestamped path is saved to and later recorded in
                                    // the meta, so the meta always points at the file written
                                    // here.
                                    final boolean ret = cameraHelper.saveBitmap(bitmap, CameraCalibrator.externalCalibDir + "/extrinsic/" + name + ".jpg");

                                    // Runs on the UI thread, where the button handlers also change
                                    // mode and the lists; a success or failure toast is shown for
                                    // every capture.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(getApplication(), ret ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
                                            // A meta is recorded only when saveBitmap reports
                                            // success, so a failed save leaves the group lists
                                            // unchanged.
                                            if (ret) {
                                                StCamMeta meta = new StCamMeta();
                                                meta.setData(stationData);
                                                meta.setImageFile(CameraCalibrator.externalCalibDir + "/extrinsic/" + name + ".jpg");
                                                // mode is read here, after the delay and the
                                                // capture, so pressing another add button before
                                                // this point files the meta in the newly selected
                                                // group.
                                                if (mode == 1) {
                                                    metas1.add(meta);
                                                } else if (mode == 2) {
                                                    metas2.add(meta);
                                                } else if (mode == 3) {
                                                    metas3.add(meta);
                                                } else if (mode == 4) {
                                                    metas4.add(meta);
                                                } else if (mode == 5) {
                                                    metas5.add(meta);
                                                }

                                            }
                                        }
                                    });

                                } catch (IOException e) {
                                    // An IOException from saving is rethrown unchecked, so no meta
                                    // is added and the toast runnable is never posted for that
                                    // capture.
                                    throw new RuntimeException(e);
                                }
                            }
                        });
                    }
                }, 500);
            }
        });

        device.setBubble(BradeLioEnum.bubbleTypeEnum.close);
    }

    private void bindButtons(){
        findViewById(R.id.btn_capture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraHelper.requestCapture(new USBCameraHelper.CaptureCallback() {
                    @Override
                    public void onBitmap(Bitmap bitmap) {
                        try {
                            // Writes a test frame to a single fixed path, so each press replaces
                            // the previous test image; nothing is added to the calibration lists.
                            cameraHelper.saveBitmap(bitmap, Environment.getDataDirectory() + "/data/com.garnovex.demo/files/test" + ".jpg");
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        });
        findViewById(R.id.btn_laser).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BradeLioDevice3)DeviceManager.device).getSurveyDevice().setLaserIndication(BradeLioEnum.laserIndicationEnum.open);
            }
        });

        findViewById(R.id.btn_switch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each supported format is shown as width x height, and the chosen index maps
                // straight back into the same array passed to applyFormat.
                final PreviewConfig[] formats = cameraHelper.getSupportedFormats();
                String[] items = new String[formats.length];
                for (int i = 0; i < formats.length; i++) {
                    items[i] = formats[i].getWidth() + "x" + formats[i].getHeight();
                }
                new AlertDialog.Builder(CameraCalibrationExtrinsicParameterActivity.this)
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cameraHelper.applyFormat(formats[which]);
                            }
                        })
                        .create()
                        .show();
            }
        });

        findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five add buttons run the same survey setup and differ only in the group
                // number they store in mode.
                mode = 1;
                BradeLioDevice3 bradeLioDevice3 = (BradeLioDevice3) DeviceManager.device;
                bradeLioDevice3.setSurveyType(BradeLioEnum.surveyTypeEnum.survey_single);
                bradeLioDevice3.setEdmType(BradeLioEnum.edmTypeEnum.no);
                bradeLioDevice3.setPowerOn(true);
            }
        });
        findViewById(R.id.btn_add2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mode = 2;
                BradeLioDevice3 bradeLioDevice3 = (BradeLioDevice3) DeviceManager.device;
                bradeLioDevice3.setSurveyType(BradeLioEnum.surveyTypeEnum.survey_single);
                bradeLioDevice3.setEdmType(BradeLioEnum.edmTypeEnum.no);
                bradeLioDevice3.setPowerOn(true);
            }
        });
        findViewById(R.id.btn_add3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mode = 3;
                BradeLioDevice3 bradeLioDevice3 = (BradeLioDevice3) DeviceManager.device;
                bradeLioDevice3.setSurveyType(BradeLioEnum.surveyTypeEnum.survey_single);
                bradeLioDevice3.setEdmType(BradeLioEnum.edmTypeEnum.no);
                bradeLioDevice3.setPowerOn(true);
            }
        });
        findViewById(R.id.btn_add4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mode = 4;
                BradeLioDevice3 bradeLioDevice3 = (BradeLioDevice3) DeviceManager.device;
                bradeLioDevice3.setSurveyType(BradeLioEnum.surveyTypeEnum.survey_single);
                bradeLioDevice3.setEdmType(BradeLioEnum.edmTypeEnum.no);
                bradeLioDevice3.setPowerOn(true);
            }
        });

        findViewById(R.id.btn_add5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mode = 5;
                BradeLioDevice3 bradeLioDevice3 = (BradeLioDevice3) DeviceManager.device;
                bradeLioDevice3.setSurveyType(BradeLioEnum.surveyTypeEnum.survey_single);
                bradeLioDevice3.setEdmType(BradeLioEnum.edmTypeEnum.no);
                bradeLioDevice3.setPowerOn(true);
            }
        });

        findViewById(R.id.change_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between the two camera devices by passing the opposite of the current
                // isRightDevice value.
                cameraHelper.switchDevice(!cameraHelper.isRightDevice());
            }
        });

        findViewById(R.id.btn_cal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Board geometry given to the calibrator: 8 by 6 with a square size of 0.06.
                ChessBoardSetting setting = new ChessBoardSetting();
                setting.setBoardSizeWidth(8);
                setting.setBoardSizeHeight(6);
                setting.setSquareSize(0.06f);

                String saveDir = CameraCalibrator.externalCalibDir + "/Extrinsic";

                // Returns early with a toast when the four corner lists are all empty.
                if(metas1.isEmpty() && metas3.isEmpty() && metas2.isEmpty() && metas4.isEmpty()){
                    Toast.makeText(CameraCalibrationExtrinsicParameterActivity.this, "未采集数据，请先采集", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The four corner lists must match in size and metas5 must be twice as long; for
                // example 3 entries in each corner list need 6 in metas5, and group 1 then takes
                // metas5 entries 2 and 3.
                if(metas1.size() == metas3.size() && metas3.size() == metas2.size() && metas2.size() == metas4.size() && metas5.size() == 2*metas1.size()){

                    for(int i=0; i<metas1.size(); i++){
                        StCamMetaGroup group = new StCamMetaGroup();
                        group.setLeftUp(metas1.get(i));
                        group.setRightUp(metas2.get(i));
                        group.setLeftDown(metas3.get(i));
                        group.setRightDown(metas4.get(i));
                        StCamMetaVector vector = new StCamMetaVector();
                        vector.add(metas5.get(2*i));
                        vector.add(metas5.get(2*i+1));
                        group.setMetas(vector);
                        groups.add(group);
                    }

                    // The intrinsic result already held by CameraCalibrator is used; a null return
                    // means the calculation failed, and the result is then not offered for saving.
                    StCamExtrinsic extrinsic = CameraCalibrator.getInstance().calibrateExtrinsic(setting, groups, CameraCalibrator.instance.intrinsic, saveDir);
                    if (extrinsic == null) {
                        Toast.makeText(CameraCalibrationExtrinsicParameterActivity.this, "外参参数计算失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AlertDialog dialog = new AlertDialog.Builder(CameraCalibrationExtrinsicParameterActivity.this)
                            .setTitle("是否保存外参参数")
                            .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The result is saved for whichever camera is selected when
                                    // the save button is pressed, which may differ from the camera
                                    // used during capture if it was switched in between.
                                    CameraCalibrator.getInstance().saveExtrinsic(extrinsic, cameraHelper.isRightDevice());
                                }
                            })
                            .setNegativeButton("取消", null)
                            .create();
                    dialog.show();
                }else {
                    Toast.makeText(CameraCalibrationExtrinsicParameterActivity.this, "数据数量不一致,请重新开始！", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        });

        findViewById(R.id.btn_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets all five lists and the assembled groups so capture starts over; mode
                // keeps its last value.
                metas1.clear();
                metas2.clear();
                metas3.clear();
                metas4.clear();
                groups.clear();
                metas5.clear();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnects the shared instrument connected in initBradeLio before the camera helper's
        // powerOnCamera call.
        DeviceManager.device.disconnect();
        cameraHelper.powerOnCamera();
    }


}
