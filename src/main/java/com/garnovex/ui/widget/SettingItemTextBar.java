/*
 * A settings row showing a key, a value and, for length values, a unit symbol. The value_type
 * attribute chooses NORMAL or LENGTH. In LENGTH mode setKey shows the unit symbol and adds a right
 * margin to the value, and setValue reads its input as meters and shows it converted to the user's
 * length unit. Colours, text sizes and an optional right arrow image also come from XML
 * attributes.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garnovex.ui.R;
import com.garnovex.ui.utils.UnitPreferences;
import com.garnovex.utils.GeoUtils;
import com.garnovex.utils.object.NumberParser;

/**
 * Setting item Text Bar.
 */
public class SettingItemTextBar extends LinearLayout {
    public enum DataTypeEnum {
        NORMAL,
        LENGTH
    }

    private TextView keyText;
    private TextView valueText;
    private TextView unitText;
    private ImageView rightRowImage;

    private DataTypeEnum dataType = DataTypeEnum.NORMAL;
    /**
     * Unit index cached when the views are built and used only for the unit symbol; setValue reads
     * the preference again on each call, so a later change of unit shows in the values but not in
     * the symbol.
     */
    private int lengthUnit = 0;

    public SettingItemTextBar(Context context) {
        super(context);
        initViews();
    }

    public SettingItemTextBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initViews();
        readAttributes(attrs);
    }

    public SettingItemTextBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
        readAttributes(attrs);
    }

    public SettingItemTextBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews();
        readAttributes(attrs);
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.sthlib_ui_layout_setting_item_text_bar, this, true);
        this.setBackground(getContext().getDrawable(R.drawable.sthlib_ui_selector_list_item));

        keyText = findViewById(R.id.tvKey);
        valueText = findViewById(R.id.tvValue);
        unitText = findViewById(R.id.tvUnit);
        rightRowImage = findViewById(R.id.imgTextBarRightRow);

        // get length unit
        try {
            // A failure to read the preferences is caught so the view still builds, and lengthUnit
            // then stays 0.
            lengthUnit = UnitPreferences.getInstance().getLengthUnitIndex();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_setting_item_text_bar);

        String key = ta.getString(R.styleable.sthlib_ui_setting_item_text_bar_sthlib_ui_key);
        String value = ta.getString(R.styleable.sthlib_ui_setting_item_text_bar_sthlib_ui_value);

        int valueColor = ta.getColor(R.styleable.sthlib_ui_setting_item_text_bar_sthlib_ui_value_color, getContext().getResources().getColor(R.color.sthlib_ui_setting_main_text));
        int keyColor = ta.getColor(R.styleable.sthlib_ui_setting_item_text_bar_sthlib_ui_key_text_color, getContext().getResources().getColor(R.color.sthlib_ui_setting_main_text));
        // Sizes are read as whole pixels and applied with COMPLEX_UNIT_PX, so they are not scaled
        // a second time.
        float keyTextSize = ta.getDimensionPixelSize(R.styleable.sthlib_ui_setting_item_text_bar_sthlib_ui_key_text_size, getResources().getDimensionPixelSize(R.dimen.sthlib_ui_normal_text_size));
        float valueTextSize = ta.getDimensionPixelSize(R.styleable.sthlib_ui_setting_item_text_bar_sthlib_ui_value_size, getResources().getDimensionPixelSize(R.dimen.sthlib_ui_normal_text_size));
        // Only 1 selects LENGTH; 0, an absent attribute or any other number means NORMAL.
        int valueDataType = ta.getInt(R.styleable.sthlib_ui_setting_item_text_bar_sthlib_ui_value_type, 0);
        if (valueDataType != 1)
            dataType = DataTypeEnum.NORMAL;
        else
            dataType = DataTypeEnum.LENGTH;

        boolean showRightRow = ta.getBoolean(R.styleable.sthlib_ui_setting_item_text_bar_sthlib_ui_show_right_row, false);
        if (showRightRow){
            rightRowImage.setVisibility(View.VISIBLE);
        }else {
            rightRowImage.setVisibility(View.GONE);
        }

        // Must run after dataType is set, because setKey decides the unit visibility and margin
        // from it.
        setKey(key);
        // The attribute value is shown as written, without the meter conversion that setValue
        // applies.
        valueText.setText(value);
        valueText.setTextColor(valueColor);
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX,valueTextSize);
        keyText.setTextColor(keyColor);
        keyText.setTextSize(TypedValue.COMPLEX_UNIT_PX,keyTextSize);
    }

    /**
     * The key argument is ignored, and the result depends only on dataType.
     */
    private boolean isLengthType(String key) {
        return dataType == DataTypeEnum.LENGTH ? true : false;
    }

    public String getValue() {
        return valueText.getText().toString();
    }

    public void setKey(String key) {
        keyText.setText(key);

        if (isLengthType(key)) {
            unitText.setVisibility(View.VISIBLE);
            unitText.setText(GeoUtils.unitSymbol(lengthUnit));

            // In LENGTH mode the value gets the normal margin on its right, next to the unit; in
            // NORMAL mode the margin is reset to 0 and the unit view's visibility is left as it
            // was. Both branches edit the existing layout params in place.
            LayoutParams lp = (LayoutParams) valueText.getLayoutParams();
            lp.rightMargin = getResources().getDimensionPixelSize(R.dimen.sthlib_ui_normal_margin);
        } else {
            LayoutParams lp = (LayoutParams) valueText.getLayoutParams();
            lp.rightMargin = 0;
        }
    }

    public void setValue(String value) {
        // A null value is ignored and the previous text stays.
        if (value == null) {
            return;
        }

        if (isLengthType(keyText.getText().toString())) {
            // The input is taken as meters and shown in the current unit; if parsing or conversion
            // throws, the exception is printed and the original string is shown unchanged.
            try {
                double number = NumberParser.parseDouble(value);
                value = GeoUtils.formatMeters(GeoUtils.metersToUnit(number, UnitPreferences.getInstance().getLengthUnitIndex()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        valueText.setText(value);
    }
}
