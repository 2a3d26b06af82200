/*
 * Shows a calibration screen with two buttons that each start a separate activity, one for inner
 * parameters and one for extrinsic parameters; it keeps no state of its own.
 */
package com.peldeno.usbcamera.simple;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.peldeno.usbcamera.R;

public class CameraCalibrationActivity extends Activity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_calibration);
        // Each button launches its activity with an explicit Intent on top of this one, so
        // pressing back returns here.
        findViewById(R.id.btn_calibrationInner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CameraCalibrationActivity.this,CameraCalibrationInnerParameterActivity.class));
            }
        });
        findViewById(R.id.btn_calibrationExtr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CameraCalibrationActivity.this,CameraCalibrationExtrinsicParameterActivity.class));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
