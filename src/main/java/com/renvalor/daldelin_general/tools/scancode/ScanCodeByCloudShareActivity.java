package com.renvalor.daldelin_general.tools.scancode;

import android.os.Bundle;
import android.view.MotionEvent;

import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.ui.widget.CustomTitleBar;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.renvalor.daldelin_general.databinding.ScanCodeByCloudShareBinding;

/**
 * Share code (the Tools tab's entry, route /general/tools/scancode/ScanCodeByCloudShareActivity;
 * absent from the tree, written from its binding and callers): a share QR code scanned by the
 * camera, or a short code typed after "Input code", is imported through ScanShareCodeTools. The
 * result is OK once an import succeeded (the coordinate system screen then reloads its system).
 */
public class ScanCodeByCloudShareActivity extends BaseActivity
        implements OnCaptureCallback, ScanShareCodeTools.ImportResultListener {
    private CaptureHelper scanManager;
    private ScanShareCodeTools scanShareCodeTools;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScanCodeByCloudShareBinding binding = ScanCodeByCloudShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
        scanShareCodeTools = new ScanShareCodeTools(this, true, this);
        scanManager = new CaptureHelper(this, binding.surfaceView, binding.viewfinderView);
        scanManager.setOnCaptureCallback(this);
        scanManager.onCreate();
        if (binding.inputCodeButton != null) {
            binding.inputCodeButton.setOnClickListener(v -> scanShareCodeTools.showShareCodeInputDialog());
        }
    }

    @Override
    public boolean onResultCallback(String result) {
        scanShareCodeTools.parseResult(result);
        return true;
    }

    @Override
    public void onImportFinished(boolean success) {
        setResult(success ? RESULT_OK : RESULT_CANCELED);
    }

    @Override
    public void onResume() {
        super.onResume();
        scanManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        scanManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        scanManager.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scanManager.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
