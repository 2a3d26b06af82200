/*
 * Connects a serial-port surveying device, shows its live horizontal and vertical angles, and
 * drives a USB camera preview used to photograph a chessboard and compute the camera's intrinsic
 * parameters. onCreate connects the device first, then creates the USBCameraHelper that the angle
 * observer and every button handler use. Captured photos are written to the inner calibration
 * folder, and the calibrate button reads that same folder back, refusing to run with fewer than 30
 * entries. The resulting parameters are saved for whichever camera is selected when the user
 * confirms.
 */
package com.peldeno.usbcamera.simple;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.welvomex.CameraCalibrator;
import app.common.RobotInitFlow;
import app.camera.preview.PreviewConfig;
import app.device.session.BradeLioDevice3;
import app.device.session.BradeLioFactory2;
import app.device.session.BradeLioSerialDeviceFactory;
import app.device2.DeviceManager;
import com.garnovex.device.bradelio.data.AngleResult;

import com.peldeno.usbcamera.R;
import com.peldeno.usbcamera.USBCameraHelper;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.stcamcalibrate.ChessBoardSetting;
import com.garnovex.stcamcalibrate.StCamIntrinsic;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;

public class CameraCalibrationInnerParameterActivity extends Activity {
    private USBCameraHelper cameraHelper;
    private TextView angleText;
    /**
     * Face value for which the last preview-scale switch succeeded; it starts at 0, so the first
     * update carrying a nonzero face triggers a switch.
     */
    private int lastStatus = 0;
    private Handler handler = new Handler();

    /**
     * Configures the factory with the serial path, a baud rate of 38400 and the model, installs it
     * in DeviceManager, connects, names the survey device after Build.DISPLAY, starts
     * RobotInitFlow observing, and subscribes to angle updates.
     */
    private void initBradeLio() {
        DefaultContentStore config = new DefaultContentStore();

        DefaultContentStore store = new DefaultContentStore();
        String devicePath = "/dev/ttyS1";
        store.put("SERIALPORT_PATH", devicePath);
        store.put("SERIALPORT_BAUD", 38400);
        BradeLioSerialDeviceFactory factory = new BradeLioFactory2();
        factory.setModel(BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590);

        factory.configure(store);

        // The static DeviceManager.device is read only after replaceDevice, so connect and the
        // casts below act on the device this factory produced.
        DeviceManager.instance.replaceDevice(factory);
        DeviceManager.device.connect();
        // The cast assumes the device built from this factory is a BradeLioDevice3.
        BradeLioDevice3 astroDevice = (BradeLioDevice3) DeviceManager.device;
        astroDevice.getSurveyDevice().setDeviceName(Build.DISPLAY);

        RobotInitFlow robotInitFlow = new RobotInitFlow(DeviceManager.device);
        robotInitFlow.startObserving();

        astroDevice.getSettings().angleData.observeForever(new Observer<AngleResult>() {
            @Override
            public void onChanged(AngleResult angleResult) {
                // Each angle update refreshes the text view and may switch the preview scale based
                // on the face value.
                angleText.setText("hAngle:" + angleResult.horizontalAngle + " : VAngle:" + angleResult.verticalAngle);
                // lastStatus only advances when setPreviewScaled returns true, so a failed switch
                // is retried on the next update with the same face. Face 2 selects the scaled
                // preview and any other value the unscaled one.
                if(angleResult.face != lastStatus) {
                    if(cameraHelper.setPreviewScaled((angleResult.face == 2))) {
                        lastStatus = angleResult.face;
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_calibration_inner_parameter);
        initBradeLio();

        this.angleText = findViewById(R.id.tv_ha);
        this.cameraHelper = new USBCameraHelper(findViewById(R.id.camera_container), this);
        cameraHelper.startPreview();
        initButtons();
    }

    /**
     * Wires five buttons: capture, laser on, preview format choice, camera switch, and intrinsic
     * calibration.
     */
    private void initButtons() {
        findViewById(R.id.btn_capture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each captured bitmap is saved as a timestamped JPEG under
                // externalCalibDir/inner, the folder that btn_cal counts and calibrates from.
                cameraHelper.requestCapture(new USBCameraHelper.CaptureCallback() {
                    @Override
                    public void onBitmap(Bitmap bitmap) {
                        try {
                            SimpleDateFormat simplefileDate = new SimpleDateFormat ("yyyy-MM-dd-HH-mm-ss.sss");
                            String fileDate = simplefileDate.format(System.currentTimeMillis());
                            boolean result = cameraHelper.saveBitmap(bitmap, CameraCalibrator.externalCalibDir + "/inner/" + fileDate + ".jpg");
                            // The result Toast goes through runOnUiThread, so it shows on the main
                            // thread whichever thread delivers the bitmap.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplication(), result ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } catch (IOException e) {
                            // An IOException from saveBitmap is rethrown unchecked on the thread
                            // that delivered the bitmap.
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        });

        findViewById(R.id.btn_laser).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BradeLioDevice3 astroDevice = (BradeLioDevice3) DeviceManager.device;
                // Switches the device's laser indication on; the button offers no way to turn it
                // off.
                astroDevice.getSurveyDevice().setLaserIndication(BradeLioEnum.laserIndicationEnum.open);
            }
        });

        findViewById(R.id.btn_switch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Labels are built in the same order as formats, so the dialog index i maps
                // straight back to formats[i]; a 1280 by 720 format, for example, is listed as
                // "1280x720".
                PreviewConfig[] formats = cameraHelper.getSupportedFormats();
                String[] items = new String[formats.length];
                for(int idx = 0;  idx < formats.length; idx++){
                    items[idx] = formats[idx].getWidth() + "x" + formats[idx].getHeight();
                }
                new AlertDialog.Builder(CameraCalibrationInnerParameterActivity.this).setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        cameraHelper.applyFormat(formats[i]);
                    }
                }).create().show();
            }
        });

        findViewById(R.id.change_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between the two camera devices; the side selected also decides where
                // saveIntrinsic stores the parameters.
                cameraHelper.switchDevice(!cameraHelper.isRightDevice());
            }
        });

        findViewById(R.id.btn_cal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The board is set to 8 by 6 with a square size of 0.06, in whatever unit the
                // calibration library expects.
                ChessBoardSetting chessBoardSetting = new ChessBoardSetting();
                chessBoardSetting.setBoardSizeWidth(8);
                chessBoardSetting.setBoardSizeHeight(6);
                chessBoardSetting.setSquareSize(0.06f);
                String imageDir = CameraCalibrator.externalCalibDir + "/inner";
                File imageDirFile = new File(imageDir);
                if (!imageDirFile.exists()) {
                    imageDirFile.mkdirs();
                }

                // listFiles counts every entry in the folder, subdirectories included, so the
                // outputParameter folder created by an earlier run adds to the count.
                if (imageDirFile.listFiles().length < 30) {
                    Toast.makeText(CameraCalibrationInnerParameterActivity.this, "照片数量少于30张！", Toast.LENGTH_SHORT).show();
                    return;
                }

                String outPutDir = CameraCalibrator.externalCalibDir + "/inner/outputParameter";
                PreviewConfig preSize = cameraHelper.getCurrentFormat();
                // The image size passed to calibration comes from the current preview format, e.g.
                // "1920x1080", so photos should be captured in that same format.
                String imageSize = preSize.getWidth() + "x" + preSize.getHeight();
                // Calibration runs synchronously inside the click handler; a null result means it
                // failed and nothing is offered for saving.
                StCamIntrinsic intrinsic = CameraCalibrator.getInstance().calibrateIntrinsic(chessBoardSetting,imageDir, outPutDir, imageSize);
                if (intrinsic == null) {
                    Toast.makeText(CameraCalibrationInnerParameterActivity.this, "内参参数计算失败！", Toast.LENGTH_SHORT).show();
                    return;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(CameraCalibrationInnerParameterActivity.this);
                builder.setTitle("是否保存内参参数").setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // isRightDevice is read when Save is tapped, not when calibration ran, so
                        // switching cameras in between changes which side is written.
                        CameraCalibrator.getInstance().saveIntrinsic(intrinsic, cameraHelper.isRightDevice());
                    }
                }).setNegativeButton("取消", null).create().show();
            }
        });

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnects the total station connected in initBradeLio.
        DeviceManager.device.disconnect();
        cameraHelper.powerOnCamera();
    }
}
