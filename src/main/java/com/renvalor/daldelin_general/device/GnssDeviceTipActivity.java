/*
 * Shows a one-message tip screen whose text is chosen by the integer showType extra: 1 is a base
 * move notice, 2 shows old and new reference station ids, 3 a formatted base move distance, and 4
 * a device error. Any other value closes the screen at once. The confirm button finishes the
 * activity. For type 4 the screen ignores touches, the back key and finish itself, so none of them
 * can close it.
 */
package com.renvalor.daldelin_general.device;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.renvalor.daldelin_general.R;

import java.text.DecimalFormat;
import java.util.Locale;

public class GnssDeviceTipActivity extends Activity {
    public static final String TAG = "CustomTipActivity";
    TextView messageView;
    /**
     * Zero until onCreate reads the extra, and stays zero when there is no intent.
     */
    private int showType;

    private void onConfirmClicked(View v) {
        finish();
    }

    @Override // android.app.Activity
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super drops every touch, so in type 4 the confirm button
        // cannot be pressed.
        if (this.showType == 4) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        if (this.showType == 4) {
            return;
        }
        super.onBackPressed();
    }

    @Override // android.app.Activity
    public void finish() {
        // The confirm button and the default branch both call finish, so in type 4 they have no
        // effect.
        if (this.showType == 4) {
            return;
        }
        super.finish();
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so any language change it makes is in place when the layout
        // and strings below are resolved.
        AppContextHelper.applyLanguage(this, SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLanguage());
        setContentView(R.layout.activity_gnss_device_tip);
        this.messageView = (TextView) findViewById(R.id.textViewShow);
        TextView messageView1 = (TextView) findViewById(R.id.textView1);
        findViewById(R.id.bottom_button_bar);
        Button btnConfirm = (Button) findViewById(R.id.buttonConfirm);
        btnConfirm.setOnClickListener(v -> onConfirmClicked(v));
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0, which reaches the default branch and finishes.
            this.showType = intent.getIntExtra("showType", 0);
            switch (this.showType) {
                case 1:
                    this.messageView.setText(R.string.BaseMoveTips);
                    return;
                case 2:
                    String oldStationID = intent.getStringExtra("oldStationID");
                    String newStationID = intent.getStringExtra("newStationID");
                    // The text is built when at least one id is non-empty; if both are empty, the
                    // message view keeps its layout text.
                    if (!TextUtils.isEmpty(oldStationID) || !TextUtils.isEmpty(newStationID)) {
                        String formattertext = getString(R.string.RefStationChangePromptOld) + oldStationID + "\r\n" + getString(R.string.RefStationChangePromptNew) + newStationID + "\r\n";
                        this.messageView.setText(formattertext);
                        return;
                    }
                    return;
                case 3:
                    double moveDistance = intent.getDoubleExtra("basicmove", 0.0d);
                    String strinfo = "";
                    // A distance of zero or less leaves strinfo empty, so the message view is
                    // cleared.
                    if (moveDistance > 0.0d) {
                        // Keeps at most three decimals, for example 12.34567 becomes "12.346".
                        DecimalFormat decimalformat = new DecimalFormat("#####.###");
                        String moveInfo = decimalformat.format(moveDistance);
                        String formattertext2 = getString(R.string.BaseMoveTips1);
                        // The distance is already a string here; BaseMoveTips1 supplies the
                        // sentence around it.
                        strinfo = String.format(Locale.ENGLISH, formattertext2, moveInfo);
                        this.messageView.setText(strinfo);
                    }
                    this.messageView.setText(strinfo);
                    return;
                case 4:
                    this.messageView.setText(R.string.device_error_tip);
                    return;
                default:
                    finish();
                    return;
            }
        }
    }
}
