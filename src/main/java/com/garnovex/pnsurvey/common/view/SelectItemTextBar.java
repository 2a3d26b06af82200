/*
 * Shows a labelled row with a key label, a value field, an optional unit label and an optional
 * right-hand arrow, configured from XML attributes and setters. Each constructor sets dataType to
 * NORMAL and inflates the row; those given attributes then apply them. The LENGTH type read from
 * the attributes makes setKey show a unit symbol and add a right margin to the value field. The
 * value field starts with no keyboard input type, and every text change, including those made by
 * setValue, goes to the registered OnTextChangeListener.
 */
package com.garnovex.pnsurvey.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garnovex.pnsurvey.R;
import com.garnovex.ui.widget.SettingItemTextBar;
import com.garnovex.utils.GeoUtils;

/**
 * 设置项目 TextBar
 */

public class SelectItemTextBar extends LinearLayout {

    private TextView keyView;
    private EditText valueEdit;
    /**
     * This field uses the type from SettingItemTextBar's enum, not the nested DataTypeEnum
     * declared below; setKey reads it.
     */
    private SettingItemTextBar.DataTypeEnum dataType;
    private TextView unitView;

    private OnTextChangeListener textChangeListener;
    private ImageView rightRowView;

    public SelectItemTextBar(Context context) {
        super(context);
        dataType = SettingItemTextBar.DataTypeEnum.NORMAL;
        initViews();
    }

    public SelectItemTextBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        dataType = SettingItemTextBar.DataTypeEnum.NORMAL;
        initViews();
        applyAttributes(attrs);
    }

    public SelectItemTextBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dataType = SettingItemTextBar.DataTypeEnum.NORMAL;
        initViews();
        applyAttributes(attrs);
    }

    public SelectItemTextBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        dataType = SettingItemTextBar.DataTypeEnum.NORMAL;
        initViews();
        applyAttributes(attrs);
    }

    private void initViews() {
        View currentView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_pn_select_item_text_bar, this, true);
        currentView.setBackground(getContext().getDrawable(R.drawable.sthlib_ui_selector_list_item));
        keyView = (TextView) findViewById(R.id.tvKey);
        valueEdit = (EditText) findViewById(R.id.etValue);
        unitView = (TextView) findViewById(R.id.tvUnit);
        rightRowView = (ImageView) findViewById(R.id.imgTextBarRightRow);
        // TYPE_NULL keeps the soft keyboard from editing the value, so the field is filled from
        // code until setValueInputType changes it.
        valueEdit.setInputType(InputType.TYPE_NULL);
        valueEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textChangeListener != null) {
                    // This also fires for text set from code. In the constructors no listener is
                    // registered yet, so the initial attribute value produces no callback.
                    textChangeListener.onTextChanged2(String.valueOf(s));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void applyAttributes(AttributeSet attributes) {
        TypedArray ta = getContext().obtainStyledAttributes(attributes, R.styleable.pn_ui_select_item_text_bar);
        String key = ta.getString(R.styleable.pn_ui_select_item_text_bar_item_key);
        String value = ta.getString(R.styleable.pn_ui_select_item_text_bar_item_value);
        String hint = ta.getString(R.styleable.pn_ui_select_item_text_bar_item_hint);
        int valueColor = ta.getColor(R.styleable.pn_ui_select_item_text_bar_item_value_color, getContext().getResources().getColor(R.color.sthlib_ui_setting_main_text));
        int keyColor = ta.getColor(R.styleable.pn_ui_select_item_text_bar_item_key_text_color, getContext().getResources().getColor(R.color.sthlib_ui_setting_main_text));
        int hintColor = ta.getColor(R.styleable.pn_ui_select_item_text_bar_item_hint_color, getContext().getResources().getColor(R.color.pn_normal_text_color));
        // getDimensionPixelSize returns whole pixels, and the sizes are later applied with
        // COMPLEX_UNIT_PX so they are not scaled a second time.
        float keyTextSize = ta.getDimensionPixelSize(R.styleable.pn_ui_select_item_text_bar_item_key_text_size, getResources().getDimensionPixelSize(R.dimen.sthlib_ui_normal_text_size));
        float valueTextSize = ta.getDimensionPixelSize(R.styleable.pn_ui_select_item_text_bar_item_value_size, getResources().getDimensionPixelSize(R.dimen.sthlib_ui_normal_text_size));
        int dataTypeValue = ta.getInt(R.styleable.pn_ui_select_item_text_bar_item_value_type, 0);
        // Only attribute value 1 selects LENGTH; 0, the default, and any other value give NORMAL.
        switch (dataTypeValue) {
            case 1:
                dataType = SettingItemTextBar.DataTypeEnum.LENGTH;
                break;
            default:
                dataType = SettingItemTextBar.DataTypeEnum.NORMAL;
                break;
        }
        boolean isShowRightRow = ta.getBoolean(R.styleable.pn_ui_select_item_text_bar_item_show_right_row, false);
        ta.recycle();
        rightRowView.setVisibility(isShowRightRow ? VISIBLE : GONE);

        // dataType is settled above before setKey runs, because setKey reads it to decide on the
        // unit label and margin.
        setKey(key);
        valueEdit.setText(value);
        valueEdit.setTextColor(valueColor);
        valueEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        valueEdit.setHint(hint);
        valueEdit.setHintTextColor(hintColor);
        keyView.setTextColor(keyColor);
        keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize);
    }

    private boolean isLengthType(String key) {
        // The result depends only on dataType; the key argument is not consulted.
        return dataType == SettingItemTextBar.DataTypeEnum.LENGTH;
    }

    public void setRightRowVisible(boolean isShow) {
        rightRowView.setVisibility(isShow ? VISIBLE : GONE);
    }

    public String getValue() {
        return valueEdit.getText().toString();
    }

    public void setValue(String value) {
        // null is shown as empty text; both branches go through setText, so the change listener
        // fires either way.
        if (value == null) {
            valueEdit.setText("");
            return;
        }
        valueEdit.setText(value);
    }

    public void setHint(String value) {
        valueEdit.setHint(value);
    }

    public void setValueInputType(int inputType) {
        valueEdit.setInputType(inputType);
    }

    public void setKey(String key) {
        keyView.setText(key);
        // The casts below require the value field's layout params to be LinearLayout params. In
        // the NORMAL branch the unit view's visibility stays as it was, and only the margin is
        // reset to 0.
        if (isLengthType(key)) {
            unitView.setVisibility(VISIBLE);
            unitView.setText(GeoUtils.unitSymbol(0));
            ((LayoutParams) valueEdit.getLayoutParams()).rightMargin =
                    getResources().getDimensionPixelSize(R.dimen.sthlib_ui_normal_margin);
        } else {
            ((LayoutParams) valueEdit.getLayoutParams()).rightMargin = 0;
        }
    }

    public void setTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    public enum DataTypeEnum {
        NORMAL,
        LENGTH
    }

    public interface OnTextChangeListener {
        void onTextChanged2(String text);
    }
}
