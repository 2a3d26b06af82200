/*
 * Shows one settings row with a key label, a value and an optional unit label. The row's data type
 * comes from the valueType attribute or from setCurrentDataType. The length unit is read once from
 * the software config when the row is built. setKey uses the data type and the key text to decide
 * whether the unit label shows, and setValue applies the same test to convert a metre value with
 * ConverterUtils. The data type must be set before setKey, and setKey must run before setValue,
 * because each later step reads state left by the earlier one.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.customwidget.R;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.utils.GeoUtils;

public class SettingItemTextBar extends LinearLayout {
    private TextView tvKey;
    private TextView tvValue;
    private TextView tvUnit;

    /**
     * Unit code passed to GeoUtils.unitSymbol; it stays 0 when the config lookup in init fails.
     */
    private int currentLengthUnit=0;

    public enum DataTypeEnum
    {
        NORMAL,
        LENGTH,
    }

    private DataTypeEnum currentDataType=DataTypeEnum.NORMAL;

    public SettingItemTextBar(Context context) {
        super(context);
        // This constructor skips initAttrs, so the row stays NORMAL with an empty key and value
        // until setters are called.
        init();
    }

    public SettingItemTextBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        // initAttrs must follow init because it writes into the TextViews that init looks up.
        initAttrs(attrs);
    }

    public SettingItemTextBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttrs(attrs);
    }

    public SettingItemTextBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        initAttrs(attrs);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_setting_item_text_bar, this, true);
        tvKey = findViewById(R.id.tvKey);
        tvValue = findViewById(R.id.tvValue);
        tvUnit = findViewById(R.id.tvUnit);

        // Any exception anywhere in the config chain is only logged, leaving currentLengthUnit at
        // its default.
        try
        {
            currentLengthUnit =  SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLengthUnit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.SettingItemTextBar);
        String key = t.getString(R.styleable.SettingItemTextBar_key);
        String stringValue = t.getString(R.styleable.SettingItemTextBar_value);
        // The dimension is already in pixels, hence COMPLEX_UNIT_PX below. Falls back to
        // SizeUtils.sp2px(14.0F) when the attribute is unset.
        float textSize = t.getDimension(R.styleable.SettingItemTextBar_android_textSize, SizeUtils.sp2px(14.0F));
        tvKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        int colorValue = t.getColor(R.styleable.SettingItemTextBar_valueColor, getContext().getResources().getColor(R.color.ui_setting_main_text_color));

        // Only valueType 1 selects LENGTH; an unset attribute (default 0) or any other number,
        // such as 2, gives NORMAL.
        int itemValueType = t.getInt(R.styleable.SettingItemTextBar_valueType, 0);
        if (itemValueType != 1)
        {
            currentDataType = DataTypeEnum.NORMAL;
        }
        else{
            currentDataType = DataTypeEnum.LENGTH;
        }

        // Called after currentDataType is assigned because needUnitConvert reads it to decide the
        // unit label.
        setKey(key);

        // The XML value is written directly, so it skips the metre conversion that setValue
        // applies.
        tvValue.setText(stringValue);
        tvValue.setTextColor(colorValue);
        t.recycle();
    }

    /**
     * True only for NORMAL rows whose key matches the longitude or latitude string, ignoring case;
     * LENGTH rows and a null key give false.
     */
    private boolean needAngleFormat(String key)
    {
        if (currentDataType == DataTypeEnum.LENGTH)
        {
            return false;
        }
        else {
            if (key == null)
            {
                return false;
            }
            boolean isNeedConvert = key.equalsIgnoreCase(getContext().getString(R.string.GeoInfoLongitude)) ||
                    key.equalsIgnoreCase(getContext().getString(R.string.GeoInfoLatitude));
            return isNeedConvert;
        }
    }


    /**
     * LENGTH rows always convert; otherwise the key must match one of six string resources,
     * ignoring case, and a null key gives false.
     */
    private boolean needUnitConvert(String key) {
        if (currentDataType == DataTypeEnum.LENGTH)
        {
            return true;
        }
        else {
            if (key == null)
            {
                return false;
            }
            boolean isNeedConvert = (key.equalsIgnoreCase(getContext().getString(R.string.GeoInfoNorth)) ||
                    key.equalsIgnoreCase(getContext().getString(R.string.GeoInfoEast)) ||
                    key.equalsIgnoreCase(getContext().getString(R.string.GeoInfoHeight)) ||
                    key.equalsIgnoreCase(getContext().getString(R.string.north_coordinate)) ||
                    key.equalsIgnoreCase(getContext().getString(R.string.earth_coordinate)) ||
                    key.equalsIgnoreCase(getContext().getString(R.string.high_coordinate)));
            return isNeedConvert;
        }
    }

    public String getValue()
    {
        return tvValue.getText().toString();
    }

    /**
     * Only stores the type; the unit label and the current value are not refreshed until setKey or
     * setValue is next called.
     */
    public void setCurrentDataType(DataTypeEnum dataType)
    {
        currentDataType = dataType;
    }

    public void setKey(String key) {
        tvKey.setText(key);

        // The unit symbol is resolved from the unit read at construction, so a later config change
        // is not reflected here.
        if (needUnitConvert(key)) {
            tvUnit.setVisibility(VISIBLE);
            tvUnit.setText(GeoUtils.unitSymbol(currentLengthUnit));
        }
        else
        {
            tvUnit.setVisibility(GONE);
        }
    }

    /**
     * A null value is ignored and the old text stays; non-null text is shown as given, with no
     * unit conversion.
     */
    public void setStringValue(String value)
    {
        if (value == null)
            return;
        tvValue.setText(value);
    }

    public void setTextColor(int color) {
        tvValue.setTextColor(color);
    }

    public void setTextIsSelectable(boolean selectable) {
        tvValue.setTextIsSelectable(selectable);
    }

    public void setTextStyleBold() {
        tvValue.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
    }

    /**
     * Overrides the visibility chosen by setKey, but only until setKey runs again.
     */
    public void setUnitVisibility(int visibility)
    {
        tvUnit.setVisibility(visibility);
    }

    public void setValue(String value)
    {
        if (value == null)
            return;

        // The test reads the key already shown, so a value set before its key is shown without
        // conversion.
        if (needUnitConvert(tvKey.getText().toString())) {
             try {
                 value = ConverterUtils.getLengthFromMeterByConfigValue(ConverterUtils.toDouble(value));
             } catch (Exception e)
             {
               // If parsing or conversion throws, the error is logged and the original string is
               // displayed unchanged.
               e.printStackTrace();
            }
        }

        tvValue.setText(value);
    }

}
