/*
 * Builds a settings row that pairs a key label with one of two input fields: a plain
 * EditTextWithDeleteButton for text and lengths, and a CustomEditTextForNumeral for angle or
 * coordinate input. The Mode, taken from the data_type attribute or from setMode, decides which
 * field is visible. Every getter, setter and listener method routes to that field. In LENGTH mode
 * the double-valued methods work in meters, while the field shows the length unit read from
 * UnitPreferences at construction. In NUMERAL mode values go through GeoUtils coordinate parsing
 * and formatting in the current angle style, and focus changes on the numeral field rewrite its
 * text.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.garnovex.ui.R;
import com.garnovex.ui.utils.UnitPreferences;
import com.garnovex.utils.GeoUtils;
import com.garnovex.utils.object.NumberParser;

@Deprecated
public class SettingItemEditTextBar extends LinearLayout implements View.OnFocusChangeListener {
    private Mode mode = Mode.NORMAL;
    /**
     * Angle style index read at construction. It only picks the numeral field's display template;
     * parsing and formatting read UnitPreferences again each time.
     */
    private int angleFormatType = 0;
    /**
     * Holds the length unit index from UnitPreferences, not a digit count. GeoUtils uses it for
     * meter conversion and the unit symbol, and it stays 0 if the lookup throws.
     */
    private int precision = 0;
    /**
     * When true, LENGTH values are written with formatFull instead of formatMeters.
     */
    private boolean inputLength = false;
    private boolean selectAllIfFocus = true;

    private TextView keyView;
    private TextView unitView;
    private EditTextWithDeleteButton editText;
    private CustomEditTextForNumeral numeralEditText;

    public SettingItemEditTextBar(Context context) {
        super(context);
        initViews();
    }

    public SettingItemEditTextBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
        applyAttributes(attrs);
    }

    public SettingItemEditTextBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        applyAttributes(attrs);
    }

    public SettingItemEditTextBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
        applyAttributes(attrs);
    }

    /**
     * Runs before applyAttributes, so precision and angleFormatType are already set when the
     * attributes trigger setMode and setValue. Preference failures are caught, so the row still
     * inflates.
     */
    private void initViews() {
        try {
            precision = UnitPreferences.getInstance().getLengthUnitIndex();
        }catch (Exception e){
            e.printStackTrace();
        }
        // With attachToRoot true, inflate returns this bar, so the selector background goes on the
        // whole row.
        LayoutInflater.from(getContext()).inflate(R.layout.sthlib_ui_layout_setting_item_edit_text_bar, this, true)
                .setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sthlib_ui_selector_list_item, getContext().getTheme()));
        keyView = findViewById(R.id.tvKey);
        unitView = findViewById(R.id.tvUnit);
        editText = findViewById(R.id.edtValue);
        numeralEditText = findViewById(R.id.edtValueNumeral);
        try {
            angleFormatType = UnitPreferences.getInstance().getAngleStyleIndex();
        }catch (Exception e){
            angleFormatType = 0;
            e.printStackTrace();
        }
        // Style 0 uses no input template; any other style uses the fixed signed angle template.
        if (angleFormatType == 0){
            numeralEditText.SetShowString("");
        } else {
            numeralEditText.SetShowString("+000°00′00.0000″");
        }
        // Only the numeral field reports focus here; focus on the plain field is not observed.
        numeralEditText.setOnFocusChangeListener(this);

    }

    private void applyAttributes(AttributeSet attrs) {

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_setting_item_edit_text_bar);

        LinearLayout background = findViewById(R.id.background);
        // These paddings go on the inner background layout, not on the bar. Each side changes only
        // when its attribute is present, with -1 marking absence.
        int paddingStart = ta.getDimensionPixelSize(R.styleable.sthlib_ui_setting_item_edit_text_bar_sthlib_ui_padding_start, -1);
        int paddingEnd = ta.getDimensionPixelSize(R.styleable.sthlib_ui_setting_item_edit_text_bar_sthlib_ui_padding_end, -1);
        if (paddingStart >= 0) {
            background.setPadding(paddingStart, background.getPaddingTop(), background.getPaddingEnd(), background.getPaddingBottom());
        }
        if (paddingEnd >= 0) {
            background.setPadding(background.getPaddingStart(), background.getPaddingTop(), paddingEnd, background.getPaddingBottom());
        }

        String key = ta.getString(R.styleable.sthlib_ui_setting_item_edit_text_bar_sthlib_ui_key);
        String value = ta.getString(R.styleable.sthlib_ui_setting_item_edit_text_bar_sthlib_ui_value);
        inputLength = ta.getBoolean(R.styleable.sthlib_ui_setting_item_edit_text_bar_sthlib_ui_input_length, false);
        boolean inputAble = ta.getBoolean(R.styleable.sthlib_ui_setting_item_edit_text_bar_sthlib_ui_input_able, true);
        selectAllIfFocus = ta.getBoolean(R.styleable.sthlib_ui_setting_item_edit_text_bar_sthlib_ui_selectAllIfFocus, true);
        String hint = ta.getString(R.styleable.sthlib_ui_setting_item_edit_text_bar_sthlib_ui_hint);
        // data_type 1 selects NUMERAL, 2 selects LENGTH with a signed decimal number keyboard by
        // default, and any other value selects NORMAL text.
        int type = ta.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_sthlib_ui_data_type, 0);
        int defInputType = android.text.InputType.TYPE_CLASS_TEXT;
        switch (type) {
            case 1:
                mode = Mode.NUMERAL;
                break;
            case 2:
                mode = Mode.LENGTH;
                defInputType = (InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                break;
            default:
                mode = Mode.NORMAL;
                break;
        }
        // The default maximum is 16 characters for LENGTH and 20 otherwise; an explicit
        // android:maxLength wins. The filter is applied only to the plain field.
        int lengthMax = ta.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_android_maxLength, mode == Mode.LENGTH ? 16 : 20);
        // An explicit android:inputType replaces the mode's default, even in LENGTH mode.
        int inputType = ta.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_android_inputType, defInputType);

        setSelectAllWhenFocus(selectAllIfFocus);

        // The key and value sizes default to the same normal text dimension; only the plain field
        // receives the value size.
        float keyTextSize = ta.getDimensionPixelSize(R.styleable.sthlib_ui_setting_item_edit_text_bar_sthlib_ui_input_text_size, getResources().getDimensionPixelSize(R.dimen.sthlib_ui_normal_text_size));
        float valTextSize = ta.getDimensionPixelSize(R.styleable.sthlib_ui_setting_item_edit_text_bar_sthlib_ui_input_text_size_value, getResources().getDimensionPixelSize(R.dimen.sthlib_ui_normal_text_size));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, valTextSize);
        keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize);

        // setMode must come before setKey and setValue, because both branch on mode.
        setMode(mode);

        setKey(key);
        setValue(value);
        // Set after setValue, so the length filter does not cut the starting value from XML.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lengthMax)});
        editText.setHint(hint);
        editText.setInputType(inputType);

        // input_able false disables only the plain field, whatever the mode.
        editText.setEnabled(inputAble);
    }

    /**
     * Watchers attach to the field the current mode uses. Changing mode later leaves them on the
     * earlier field.
     */
    public void addTextChangedListener(TextWatcher watcher) {
        switch (mode) {
            case NORMAL:
            case LENGTH:
            default:
                editText.addTextChangedListener(watcher);
                break;
            case NUMERAL:
                numeralEditText.addTextChangedListener(watcher);
                break;
        }
    }

    /**
     * In NUMERAL and LENGTH modes getValue returns a number as text, which is never empty. So this
     * is only true in NORMAL mode with an empty field.
     */
    public boolean isValueEmpty() {
        return TextUtils.isEmpty(getValue());
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        switch (mode) {
            case NORMAL:
            case LENGTH:
            default:
                editText.removeTextChangedListener(watcher);
                break;
            case NUMERAL:
                numeralEditText.removeTextChangedListener(watcher);
                break;
        }
    }

    public SettingItemEditTextBar setValueChained(String value) {
        setValue(value);
        return this;
    }

    /**
     * 设置输入框的输入类型
     */
    public void setEdtInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public void setEditTextPadding(int res, int padding0, int padding, int padding1) {
        editText.setPadding(res, padding0, padding, padding1);
    }

    /**
     * 设置指定输入框当获取焦点的时候全选
     */
    public void setSelectAllWhenFocus(boolean selectAllIfFocus) {
        editText.setSelectAllWhenFocus(selectAllIfFocus);
        numeralEditText.setSelectAllWhenFocus(selectAllIfFocus);
    }

    /**
     * Besides enabling or disabling, this also turns focusability of the plain field on or off;
     * the numeral field's focusability is left alone.
     */
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setInputEnabled(enabled);
        editText.setFocusable(enabled);
        editText.setFocusableInTouchMode(enabled);
    }

    public void setInputEnabled(boolean enabled) {
        switch (mode) {
            case NORMAL:
            case LENGTH:
            default:
                editText.setEnabled(enabled);
                break;
            case NUMERAL:
                numeralEditText.setEnabled(enabled);
                break;
        }
    }

    public enum Mode {
        NORMAL,
        NUMERAL,
        LENGTH,
    }

    /**
     * LENGTH parses the text and converts it from the preferred unit to meters. NUMERAL parses a
     * coordinate in the current angle style. Every other mode is a plain NumberParser parse.
     */
    public double getDoubleValue() {
        switch (mode) {
            case LENGTH:
                return GeoUtils.unitToMeters(NumberParser.parse(editText.getText().toString()), precision);
            case NUMERAL:
                return GeoUtils.parseCoordinate(numeralEditText.getText().toString(), UnitPreferences.getInstance().getAngleStyleIndex());
            default:
                return NumberParser.parse(editText.getText().toString());
        }
    }

    /**
     * LENGTH and NORMAL share the plain field; only NUMERAL returns the numeral field.
     */
    public EditText getEditText() {
        switch (mode) {
            case NUMERAL:
                return numeralEditText;
            case LENGTH:
                return editText;
            default:
                return editText;
        }
    }

    public String getKey() {
        return keyView.getText().toString();
    }

    /**
     * NUMERAL and LENGTH return the parsed double as String.valueOf text, so a LENGTH row yields
     * meters rather than the text shown in the preferred unit.
     */
    public String getValue() {
        switch (mode) {
            default:
                return editText.getText().toString();
            case NUMERAL:
                return String.valueOf(
                        GeoUtils.parseCoordinate(numeralEditText.getText().toString(),
                                UnitPreferences.getInstance().getAngleStyleIndex()));
            case LENGTH:
                return String.valueOf(getDoubleValue());
        }
    }

    /**
     * 角度模式下：获取焦点时显示格式化后的角度文本，失去焦点时解析回数值
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (mode == Mode.NUMERAL) {
            int showType = UnitPreferences.getInstance().getAngleStyleIndex();
            if (hasFocus) {
                setNumeralValue(GeoUtils.formatCoordinateDefault(getDoubleValue(),
                        showType == 1 || showType == 2 ? 3 : showType, 8));
            } else {
                setDoubleValue(GeoUtils.parseCoordinate(numeralEditText.getText().toString(),
                        showType == 1 || showType == 2 ? 3 : showType));
            }
        }
    }

    /**
     * Only swaps the display template; parsing and formatting still read the angle style from
     * UnitPreferences.
     */
    public void setAngleFormatType(int angleType) {
        this.angleFormatType = angleType;
        if (angleType == 0){
            numeralEditText.SetShowString("");
        } else {
            numeralEditText.SetShowString("+000°00′00.0000″");
        }
    }

    /**
     * Takes meters in LENGTH mode and converts them to the preferred unit before display. In
     * NUMERAL mode, a formatting failure clears the field instead of throwing.
     */
    public void setDoubleValue(double value) {
        switch (mode) {
            default:
                editText.setText(GeoUtils.formatMeters(value));
                break;
            case NUMERAL:
                try {
                    String strTmp = GeoUtils.formatCoordinate(value,
                            UnitPreferences.getInstance().getAngleStyleIndex(), 8, false);
                    numeralEditText.setText(GeoUtils.trimTrailingZeros(strTmp));
                } catch (Exception e) {
                    numeralEditText.setText("");
                }

                break;
            case LENGTH:
                value = GeoUtils.metersToUnit(value, precision);
                if (inputLength) {
                    editText.setText(GeoUtils.formatFull(value));
                } else {
                    editText.setText(GeoUtils.formatMeters(value));
                }
                break;
        }
    }

    /**
     * 以字符串设置数值，为 null 时不做处理
     * */
    public void setDoubleValueStr(String value) {
        if (value == null) {
            return;
        }
        // The parsed number is then handled by setDoubleValue, so a LENGTH row treats the string
        // as meters.
        double valueTemp = NumberParser.parse(value);
        this.setDoubleValue(valueTemp);
    }

    public void setInputLength(boolean inputLength) {
        this.inputLength = inputLength;
    }

    /**
     * Also refreshes the unit symbol, so a LENGTH row shows its unit after setKey; other modes
     * hide it.
     */
    public void setKey(String key) {
        keyView.setText(key);
        if (mode == Mode.LENGTH) {
            unitView.setVisibility(VISIBLE);
            unitView.setText(GeoUtils.unitSymbol(precision));
        } else {
            unitView.setVisibility(GONE);
        }
    }

    /**
     * NORMAL leaves unitView untouched; setKey is what hides it for the modes other than LENGTH.
     */
    public void setMode(Mode mode) {
        this.mode = mode;
        switch (mode) {
            case NORMAL:
                editText.setVisibility(VISIBLE);
                numeralEditText.setVisibility(GONE);
                break;
            case LENGTH:
                editText.setVisibility(VISIBLE);
                numeralEditText.setVisibility(GONE);
                unitView.setVisibility(VISIBLE);
                unitView.setText(GeoUtils.unitSymbol(precision));
                break;
            case NUMERAL:
                editText.setVisibility(GONE);
                numeralEditText.setVisibility(VISIBLE);
                unitView.setVisibility(GONE);
                break;
        }
    }

    /**
     * Writes the raw text to the numeral field, with no formatting and no regard to mode.
     */
    public void setNumeralValue(String value) {
        numeralEditText.setText(value);
    }

    /**
     * 设置角度输入框的显示格式，如：+000°00′00.0000″
     * @param strDataShow：显示格式
     */
    public void setShowString(String strDataShow){
        numeralEditText.SetShowString(strDataShow);
    }

    /**
     * NUMERAL expects a decimal string: null or unparsable input throws inside the try and leaves
     * the field empty. LENGTH treats the string as meters and ignores null.
     */
    public void setValue(String value) {
        switch (mode) {
            default:
                editText.setText(value);
                break;

            case NUMERAL:
                try {
                    String strTmp = GeoUtils.formatCoordinate(Double.parseDouble(value),
                            UnitPreferences.getInstance().getAngleStyleIndex(), 8, false);
                    numeralEditText.setText(GeoUtils.trimTrailingZeros(strTmp));
                } catch (Exception e) {
                    numeralEditText.setText("");
                }
                break;

            case LENGTH:
                setDoubleValueStr(value);
                break;
        }
    }
}
