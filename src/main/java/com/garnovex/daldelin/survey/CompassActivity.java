/*
 * Displays the compass screen and switches its compass view into stake mode when the launching
 * intent carries a matching "ModeEnum" extra.
 */
package com.garnovex.daldelin.survey;

import android.os.Bundle;
import android.text.TextUtils;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.commonview.CompassView;

public class CompassActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String enumStr = bundle.getString("ModeEnum");
            if (!TextUtils.isEmpty(enumStr)) {
                // The extra must equal the text form of Mode.STAKE; a missing, empty or different
                // value leaves the view in the mode set by the layout.
                if (TextUtils.equals(enumStr, String.valueOf(CompassView.Mode.STAKE))) {
                    CompassView compassView = findViewById(R.id.compassView);
                    compassView.setMode(CompassView.Mode.STAKE);
                }
            }

        }

    }


}
