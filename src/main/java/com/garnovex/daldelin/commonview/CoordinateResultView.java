/*
 * Shows a coordinate result as three inflated SettingItemTextBar rows for north, east and height.
 * A display setting decides which of the first two rows holds north, and the showHigh attribute
 * decides whether the height row is visible. The getters and setters pass plain strings to those
 * rows, and the array setters format each double through ConverterUtils.
 */
package com.garnovex.daldelin.commonview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.R;

public class CoordinateResultView extends FrameLayout {
    private SettingItemTextBar northBar, eastBar, highBar;

    /**
     * Read once from the showHigh XML attribute in the constructor; false when the attribute is
     * missing.
     */
    private boolean showHigh = false;

    public CoordinateResultView(@NonNull Context context) {
        this(context, null);
    }

    public CoordinateResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Every constructor chains to the four-argument one, with -1 for defStyleAttr and
        // defStyleRes when none is given.
        this(context, attrs, -1);
    }

    public CoordinateResultView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public CoordinateResultView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The TypedArray is recycled in finally, so it is released even if reading the attribute
        // throws.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CoordinateResultView);
        try {
            showHigh = typedArray.getBoolean(R.styleable.CoordinateResultView_showHigh, false);
        } finally {
            typedArray.recycle();
        }

        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_coordinate_result_view, this, true);
        // In the layout editor preview the display setting is not consulted and north always takes
        // the first row.
        if (isInEditMode() || SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
            // 先 X 后 Y
            northBar = findViewById(R.id.result_1);
            eastBar = findViewById(R.id.result_2);
        } else {
            // 先 Y 后 X
            northBar = findViewById(R.id.result_2);
            eastBar = findViewById(R.id.result_1);
        }
        highBar = findViewById(R.id.result_3);
        // A hidden height row still keeps its value, so getHigh and setHigh work either way.
        highBar.setVisibility(showHigh ? VISIBLE : GONE);
        northBar.setKey(getResources().getString(R.string.north_coordinate));
        eastBar.setKey(getResources().getString(R.string.earth_coordinate));
    }

    public String getEast() {
        return eastBar.getValue();
    }

    public String getHigh() {
        return highBar.getValue();
    }

    public String getNorth() {
        return northBar.getValue();
    }

    public void setEast(String value) {
        eastBar.setValue(value);
    }

    public void setEastAndNorth(double[] coord) {
        // A null array or one with fewer than two elements is ignored; index 0 is east and index 1
        // is north, and any extra elements are ignored.
        if (coord != null && coord.length >= 2) {
            setEast(ConverterUtils.getValueStringByConfig(coord[0]));
            setNorth(ConverterUtils.getValueStringByConfig(coord[1]));
        }
    }

    public void setHigh(String value) {
        highBar.setValue(value);
    }

    public void setNorth(String value) {
        northBar.setValue(value);
    }

    public void setNorthAndEast(double[] coord) {
        // Same checks as setEastAndNorth, but index 0 is north and index 1 is east.
        if (coord != null && coord.length >= 2) {
            setNorth(ConverterUtils.getValueStringByConfig(coord[0]));
            setEast(ConverterUtils.getValueStringByConfig(coord[1]));
        }
    }
}
