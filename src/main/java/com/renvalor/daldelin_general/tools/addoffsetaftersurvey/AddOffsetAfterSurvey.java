/*
 * Lets the user enter x, y and height offsets by hand or fill them from
 * CalculateOffsetAfterSurvey. It then passes non-zero offsets on to BaseStationItemLibActivity as
 * the extras dx, dy and dh. The calculator is started for a result under requestCode, and
 * onActivityResult copies its adjust_x, adjust_y and adjust_h extras into the three edit fields;
 * the clear button sets them back to zero.
 */
package com.renvalor.daldelin_general.tools.addoffsetaftersurvey;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

import app.ui.function.UsageLogger;

public class AddOffsetAfterSurvey extends BaseActivity {

    /**
     * Identifies the result coming back from CalculateOffsetAfterSurvey; the onActivityResult
     * parameter has the same name, hence this.requestCode there.
     */
    private final int requestCode = 2001;
    Button clearButton;
    Button okButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_adjustaftersurvey);
        UsageLogger.logFunction(SoftwareStatisticEnum.AddOffsetAfter.getName());

        ((SettingItemSelectDialogBar)findViewById(R.id.use_point_addjust)).setOnClickListener(this);

        clearButton = findViewById(R.id.btn_clear);
        okButton = findViewById(R.id.btn_ok2);

        clearButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        ((CustomTitleBar)findViewById(R.id.titleBar)).setTitleBarClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results from other requests, or a cancelled calculator, leave the fields unchanged;
        // missing extras default to 0.0.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            ((SettingItemEditTextBar)findViewById(R.id.addjust_x)).setDoubleValue(data.getDoubleExtra("adjust_x", 0.0));
            ((SettingItemEditTextBar)findViewById(R.id.addjust_y)).setDoubleValue(data.getDoubleExtra("adjust_y", 0.0));
            ((SettingItemEditTextBar)findViewById(R.id.addjust_h)).setDoubleValue(data.getDoubleExtra("adjust_h", 0.0));
        }
    }

    @Override
    public void onClick(View view) {
        // super.onClick runs first for every click; only the three ids below are handled here.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.use_point_addjust) {
            Intent intent = new Intent(AddOffsetAfterSurvey.this, CalculateOffsetAfterSurvey.class);
            startActivityForResult(intent, this.requestCode);
        }
        else if (id == R.id.btn_clear) {
            ((SettingItemEditTextBar)findViewById(R.id.addjust_x)).setDoubleValue(0.0);
            ((SettingItemEditTextBar)findViewById(R.id.addjust_y)).setDoubleValue(0.0);
            ((SettingItemEditTextBar)findViewById(R.id.addjust_h)).setDoubleValue(0.0);
        }
        else if (id == R.id.btn_ok2) {
            double dx = ((SettingItemEditTextBar)findViewById(R.id.addjust_x)).getDoubleValue();
            double dy = ((SettingItemEditTextBar)findViewById(R.id.addjust_y)).getDoubleValue();
            double dh = ((SettingItemEditTextBar)findViewById(R.id.addjust_h)).getDoubleValue();
            // An offset counts as zero below 1e-10 in absolute value; if all three are zero there
            // is nothing to apply, so a toast is shown and nothing is started, while for example
            // 0, 0 and 0.001 still continue.
            if (Math.abs(dx) < 0.0000000001 && Math.abs(dy) < 0.0000000001 && Math.abs(dh) < 0.0000000001){
                Toast.makeText(this, R.string.all_adjust_parameters_are_0, Toast.LENGTH_SHORT).show();
                return;
            }
            // BaseStationItemLibActivity reads these extras under the same names and forwards
            // them.
            Intent intent = new Intent(this, BaseStationItemLibActivity.class);
            intent.putExtra("dx", dx);
            intent.putExtra("dy", dy);
            intent.putExtra("dh", dh);
            startActivity(intent);
        }
    }
}
