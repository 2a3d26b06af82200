/*
 * Shows one settings row made of a key label, an editable value field and an optional unit label,
 * and converts between a stored number and the text shown according to one of three modes. The
 * constructor fills the list of length keys, then inflates the layout and reads the system config
 * (length unit, angle style and digits), then reads the XML attributes, which can override the
 * angle settings, and ends by calling setMode, setKey and setValue. setMode rewrites the current
 * text when switching into or out of NUMERAL and then rebuilds the input filters through
 * setFilters. setDoubleValue and getDoubleValue take and return meters for length values. The
 * focus listener switches angle text between its editing form and its display form.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.garnovex.customwidget.R;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.util.AngleData;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registers itself as the focus listener of the value field, so onFocusChange only ever sees
 * edtValue.
 */
public class SettingItemEditTextBar extends LinearLayout implements View.OnFocusChangeListener {
    private TextView tvKey;
    private TextView tvUnit;
    private EditText edtValue;

    /**
     * Key text taken from the XML attribute. setKey(String) does not update it, so setFilters
     * keeps testing the key given in XML.
     */
    private String strKey;

    /**
     * initAttrs replaces this default before it calls setMode, so the first setMode call sees
     * lastMode equal to the new mode.
     */
    private Mode mMode = Mode.NORMAL;
    /**
     * Index of the system length unit, passed to GeoUtils for the unit symbol and for conversion
     * from meters. It stays 0 in the layout editor because init returns before reading the config.
     */
    private int currentLengthUnitIndex = 0;
    /**
     * XML input type (default TYPE_CLASS_TEXT) and max length (default 1000). setFilters applies
     * them again on every mode change.
     */
    private int mInputType;
    private int mMaxLength;
    /**
     * In LENGTH mode, chooses GeoUtils.formatFull over the config-based number formatting in
     * setDoubleValue.
     */
    private boolean bInputLength = false;
    /**
     * Hint restored by setMode in NORMAL and LENGTH. It falls back to the input_tips string when
     * the XML hint attribute is absent.
     */
    private String initHint = "";

    /* angle settings */
    private int angleDigit = -1;
    /**
     * Overwritten from the system config in init and again from the XML angleStyle attribute,
     * which defaults to the config value.
     */
    private AngleData.AngleStyle angleStyle = AngleData.AngleStyle.DSpotMMSS;
    /**
     * Stays NONE unless the XML attribute, a latitude or longitude key, setAngleType or
     * setAngleData changes it.
     */
    private AngleData.AngleType angleType = AngleData.AngleType.NONE;

    /**
     * Although named for the key, it makes the value field bold, not the key label.
     */
    private boolean keyBold = false;

    //在NORMAL模式下，根据key来判断是否需要进行长度单位转换,这里直接写成覆盖的key，方便判断,所有长度单位都是用的米
    private List<String> mLengthUnitCoverKeys = new ArrayList<>();

    /**
     * The XML dataType attribute maps 1 to NUMERAL, 2 to LENGTH and any other value to NORMAL.
     */
    public enum Mode {
        NORMAL,//普通模式 , 根据key来判断编辑框中的值是否需要进行长度单位转换（覆盖在mLengthUnitCoverKeys列表中的key）
        NUMERAL,//角度模式 , 使用AngleData方式进行格式转化
        LENGTH//长度模式，键盘输入的值，输出时都以米为单位
    }


    public SettingItemEditTextBar(Context context) {
        this(context, null);
    }

    public SettingItemEditTextBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemEditTextBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The order matters: initAttrs calls setKey, which uses the length key list through
     * needUnitConvert, and it writes into the views that init inflates. The config values read in
     * init are the defaults for the angle attributes.
     */
    public SettingItemEditTextBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initLengthCoverKeyList();
        init();
        initAttrs(attrs);
    }

    /**
     * Localized labels compared case-insensitively with the key text. In NORMAL mode a match shows
     * the unit label and turns on meter conversion in setDoubleValue and getDoubleValue.
     */
    private void initLengthCoverKeyList() {
        mLengthUnitCoverKeys.add(getContext().getString(R.string.GeoInfoNorth));
        mLengthUnitCoverKeys.add(getContext().getString(R.string.GeoInfoEast));
        mLengthUnitCoverKeys.add(getContext().getString(R.string.GeoInfoHeight));
        mLengthUnitCoverKeys.add(getContext().getString(R.string.north_coordinate));
        mLengthUnitCoverKeys.add(getContext().getString(R.string.earth_coordinate));
        mLengthUnitCoverKeys.add(getContext().getString(R.string.high_coordinate));
        mLengthUnitCoverKeys.add(getContext().getString(R.string.compute_conversion_high_ground));
        mLengthUnitCoverKeys.add(getContext().getString(R.string.deviceHight));
    }

    /**
     * Inflates the layout with this view as its attached parent. The child lookups must come
     * before the edit-mode return so that initAttrs still has views to write into inside the
     * layout editor.
     */
    private void init() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_setting_item_edit_text_bar, this, true);
        tvKey = findViewById(R.id.tvKey);
        tvUnit = findViewById(R.id.tvUnit);
        edtValue = findViewById(R.id.edtValue);

        // In the layout editor the config is not read, so the unit index stays 0 and angleDigit
        // stays -1.
        if (isInEditMode())
            return;

        SoftwareConfigInfo.SystemConfig configInfo =
                SoftwareConfigManager.getInstance().getConfig().getSystemConfig();
        currentLengthUnitIndex = configInfo.getLengthUnit();
        int angleStyleUnit = configInfo.getAngleUnit();
        angleStyle = AngleData.AngleStyle.Companion.fromStyle(angleStyleUnit);
        angleDigit = configInfo.getAngleDigit();

        // Only a first hint. initAttrs replaces it through setMode, and again with initHint when
        // that is non-empty.
        edtValue.setHint(AngleData.Companion.getAngleInputPrompt(angleStyle));
        edtValue.setFocusable(true);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.SettingItemEditTextBar);

        strKey = a.getString(R.styleable.SettingItemEditTextBar_key);
        String strValue = a.getString(R.styleable.SettingItemEditTextBar_value);
        mInputType = a.getInt(
                R.styleable.SettingItemEditTextBar_android_inputType, InputType.TYPE_CLASS_TEXT);
        // getInt returns the XML value or 1000. setFilters turns it into a LengthFilter on every
        // mode change.
        mMaxLength = a.getInt(R.styleable.SettingItemEditTextBar_android_maxLength, 1000);
        bInputLength = a.getBoolean(R.styleable.SettingItemEditTextBar_inputLength, false);
        boolean inputAble = a.getBoolean(R.styleable.SettingItemEditTextBar_inputAble,true);

        // This is a styleable index, not a string resource id.
        int hintStrResId = R.styleable.SettingItemEditTextBar_hint;
        if (!a.hasValue(hintStrResId)) {
            initHint = getContext().getString(R.string.input_tips);
        } else {
            initHint = a.getString(hintStrResId);
        }

        int modeType = a.getInt(R.styleable.SettingItemEditTextBar_dataType, 0);
        switch (modeType) {
            case 1:
                mMode = Mode.NUMERAL;
                break;
            case 2:
                mMode = Mode.LENGTH;
                break;
            default:
                mMode = Mode.NORMAL;
                break;
        }

        // The default goes through toValue and fromType, so a missing attribute leaves angleType
        // at its current value (NONE).
        int angleTypeInt = a.getInt(
                R.styleable.SettingItemEditTextBar_angleType, angleType.toValue());
        angleType = AngleData.AngleType.Companion.fromType(angleTypeInt);

        // Falls back to the digit count read from the config in init, or to -1 in the layout
        // editor.
        angleDigit = a.getInt(R.styleable.SettingItemEditTextBar_angleDigit, angleDigit);
        int nAngleStyle = a.getInt(
                R.styleable.SettingItemEditTextBar_angleStyle, angleStyle.toValue());

        // Read before recycle, because it is only applied after setValue below.
        int resId = a.getResourceId(R.styleable.SettingItemEditTextBar_value_textAppearance, -1);

        angleStyle = AngleData.AngleStyle.Companion.fromStyle(nAngleStyle);

        // getDimension returns pixels, so both views are sized with COMPLEX_UNIT_PX. The default
        // is 16sp on an airborne full keyboard and 14sp otherwise, scaled by the display metrics;
        // for example 14sp at a scaled density of 2.0 gives 28px. In the layout editor the size
        // set in the layout is kept.
        if (!isInEditMode()) {
            try {
                float fontsize = a.getDimension(
                        R.styleable.SettingItemEditTextBar_android_textSize,
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                DeviceFlags.Companion.isAirborneFullKeyBoard() ? 16 : 14,
                                getResources().getDisplayMetrics()));
                tvKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsize);
                edtValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsize);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        int textColorResId = R.styleable.SettingItemEditTextBar_android_textColor;
        // The color is applied only when the attribute is present; otherwise the layout's color
        // stays.
        if (a.hasValue(textColorResId)) {
            int textColor = a.getColor(textColorResId, getResources().getColor(R.color.color_text_6));
            edtValue.setTextColor(textColor);
        }

        keyBold = a.getBoolean(R.styleable.SettingItemEditTextBar_value_bold_edittext, false);
        // Every value needed later is already in a local or a field, so the array can be recycled
        // here.
        a.recycle();

        // The mode is set first so that setKey and setValue format according to it. Because
        // lastMode equals the mode here, setMode converts no text; it sets the hint, the input
        // type and the filters.
        setMode(mMode);
        setKey(strKey);
        setValue(strValue);

        // setTextAppearance may replace the size and color set above.
        if (resId != -1) {
            edtValue.setTextAppearance(resId);
        }

        // Applied after the text appearance so that the appearance's typeface cannot undo it.
        if (keyBold) {
            edtValue.setTypeface(null, Typeface.BOLD);
        }
        // In NUMERAL mode this replaces the angle prompt that setMode set. onFocusChange puts the
        // prompt back on the first focus change.
        if (!TextUtils.isEmpty(initHint)) {
            edtValue.setHint(initHint);
        }

        // The listener is attached in every mode. onFocusChange returns early when no angle
        // conversion applies.
        edtValue.setEnabled(inputAble);
        edtValue.setOnFocusChangeListener(this);
    }

    /**
     * Rebuilds the whole filter array, so filters installed by setForbiddenSymbolFilter or
     * setNumberInputFilter are dropped. The feet-fraction filter is used only in LENGTH mode with
     * a feet-fraction system unit. The input type becomes plain text there because that format
     * needs quote, apostrophe, hyphen and slash characters.
     */
    private void setFilters() {
        List<InputFilter> filters = new ArrayList<>();

        if (isInEditMode()) {
            edtValue.setInputType(mInputType);
        } else if (needUnitConvert(strKey) && mMode == Mode.LENGTH && ConverterUtils.isFtFractionUnit()) {
            edtValue.setInputType(InputType.TYPE_CLASS_TEXT);
            filters.add(new FtFractionInputFilter());
        } else {
            edtValue.setInputType(mInputType);
        }

        // 添加基础长度限制过滤器
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(mMaxLength);
        // The length limit is added last and in every mode, so it runs after the feet-fraction
        // filter.
        filters.add(lengthFilter);
        InputFilter[] finalFilters = filters.toArray(new InputFilter[0]);
        edtValue.setFilters(finalFilters);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling the row also disables the value field and removes focusability from both the
        // field and the row.
        super.setEnabled(enabled);
        setInputEnabled(enabled);
    }

    /**
     * Affects only later setDoubleValue calls in LENGTH mode; the current text is not reformatted.
     */
    public void setInputLength(boolean bInputLength) {
        this.bInputLength = bInputLength;
    }

    public void setInputEnabled(boolean bEnabled) {
        edtValue.setEnabled(bEnabled);
        edtValue.setFocusableInTouchMode(bEnabled);
        edtValue.setFocusable(bEnabled);
        this.setFocusable(bEnabled);
    }

    public void setKey(@StringRes int keyId) {
        setKey(getContext().getString(keyId));
    }

    /**
     * Updates the label and unit visibility but does not reformat the current value. Angle keys
     * switch the field to signed decimal input and may set angleType. When no conversion applies,
     * a unit set earlier through setUnit is hidden.
     */
    public void setKey(String key) {
        tvKey.setText(key);
        if (needUnitConvert(key)) {
            tvUnit.setVisibility(VISIBLE);
            // The symbol comes from the system length unit index read in init.
            tvUnit.setText(GeoUtils.unitSymbol(currentLengthUnitIndex));
        } else {
            tvUnit.setVisibility(GONE);

            if (needAngleConvert(key)) {
                edtValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                        | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                edtValue.setOnFocusChangeListener(this);
                // needAngleConvert can return true for a null key in NUMERAL mode, so inference is
                // guarded here.
                if (key != null) {
                    inferAngleTypeByKey(key);
                }
            }
        }
    }

    /**
     * A key that is neither a latitude nor a longitude label leaves angleType unchanged, so an
     * angleType set earlier from XML stays.
     */
    private void inferAngleTypeByKey(String key) {
        if (key.equalsIgnoreCase(getContext().getString(R.string.GeoInfoLongitude))
                || key.equalsIgnoreCase(getContext().getString(R.string.longitude))) {
            angleType = AngleData.AngleType.LON;
        } else if (key.equalsIgnoreCase(getContext().getString(R.string.GeoInfoLatitude))
                || key.equalsIgnoreCase(getContext().getString(R.string.latitude))) {
            angleType = AngleData.AngleType.LAT;
        }
    }

    public void setOnKeyClickListener(OnClickListener onKeyClickListener) {
        if (tvKey != null) {
            tvKey.setOnClickListener(onKeyClickListener);
        }
    }

    /**
     * A later setKey or setMode call may replace or hide this text.
     */
    public void setUnit(String unit) {
        tvUnit.setVisibility(VISIBLE);
        tvUnit.setText(unit);
    }

    /**
     * The next setMode call sets the XML input type again through setFilters.
     */
    public void setEdtInputType(int type) {
        edtValue.setInputType(type);
    }

    /**
     * Returns the displayed label, which setKey may have changed since strKey was read.
     */
    public String getKey() {
        return tvKey.getText().toString();
    }

    /**
     * Does nothing in the layout editor, where the mode is not even stored. Leaving NUMERAL parses
     * the text as an angle in angleStyle and rewrites it as decimal degrees with 8 digits, or
     * clears it when the angle is zero. Entering NUMERAL parses the text as a plain number and
     * formats it as an angle. Every path ends by rebuilding the filters.
     */
    public void setMode(Mode mode) {
        if (isInEditMode())
            return;

        Mode lastMode = mMode;
        mMode = mode;

        switch (mMode) {
            case NORMAL:
                edtValue.setVisibility(VISIBLE);
                edtValue.setHint(initHint);
                // The isFocused flag tells the parser which form the text is in, editing or
                // display.
                if (lastMode == Mode.NUMERAL) {
                    double doubleValue = AngleData.Companion.fromAppointFormat(edtValue.getText().toString(),
                            angleStyle, edtValue.isFocused());
                    AngleData angleData = new AngleData(doubleValue, AngleData.AngleType.NONE);
                    if (!angleData.isZero()) {
                        edtValue.setText(angleData.toStr(AngleData.AngleStyle.DecimalDegree, false, 8));
                    } else {
                        edtValue.setText("");
                    }
                }
                break;
            case LENGTH:
                edtValue.setVisibility(VISIBLE);
                tvUnit.setVisibility(VISIBLE);
                tvUnit.setText(GeoUtils.unitSymbol(currentLengthUnitIndex));

                edtValue.setHint(initHint);
                // The number is kept as it is; it is not converted to the length unit.
                if (lastMode == Mode.NUMERAL) {
                    double doubleValue = AngleData.Companion.fromAppointFormat(edtValue.getText().toString(),
                            angleStyle, edtValue.isFocused());
                    AngleData angleData = new AngleData(doubleValue, AngleData.AngleType.NONE);
                    if (!angleData.isZero()) {
                        edtValue.setText(angleData.toStr(AngleData.AngleStyle.DecimalDegree, false, 8));
                    } else {
                        edtValue.setText("");
                    }
                }
                break;
            case NUMERAL:
                // Runs before the formatting below so that a latitude or longitude key sets the
                // angle type used by toStr.
                inferAngleTypeByKey(tvKey.getText().toString());

                edtValue.setVisibility(VISIBLE);
                edtValue.setInputType(
                        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                tvUnit.setVisibility(GONE);

                edtValue.setHint(AngleData.Companion.getAngleInputPrompt(angleStyle));

                // Converting only on a real mode change keeps an already formatted angle from
                // being parsed again as a plain number.
                if (lastMode != Mode.NUMERAL) {
                    double editTextValue = ConverterUtils.toDouble(edtValue.getText().toString());
                    AngleData angleData = new AngleData(editTextValue, angleType);
                    edtValue.setText(angleData.toStr(angleStyle, true, angleDigit, edtValue.isFocused()));
                }

                edtValue.setOnFocusChangeListener(this);
                break;
            default:
                break;
        }

        setFilters();
    }

    /**
     * LENGTH always needs conversion and NUMERAL never does. In NORMAL mode only a key in the
     * length key list qualifies, and a null key never does.
     */
    private boolean needUnitConvert(String key) {
        if (mMode == Mode.LENGTH)
            return true;

        if (key != null && mMode != Mode.NUMERAL) {
            for (String s : mLengthUnitCoverKeys) {
                if (key.equalsIgnoreCase(s)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The mirror of needUnitConvert: NUMERAL always needs it, LENGTH never does, and in NORMAL
     * only the four latitude and longitude labels qualify.
     */
    public boolean needAngleConvert(String key) {
        if (mMode == Mode.NUMERAL)
            return true;

        if (key != null && mMode != Mode.LENGTH) {
            return key.equalsIgnoreCase(getContext().getString(R.string.GeoInfoLongitude)) ||
                    key.equalsIgnoreCase(getContext().getString(R.string.GeoInfoLatitude)) ||
                    key.equalsIgnoreCase(getContext().getString(R.string.longitude)) ||
                    key.equalsIgnoreCase(getContext().getString(R.string.latitude));
        }
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Tests the current label, not strKey, so a key changed by setKey decides this.
        if (!needAngleConvert(tvKey.getText().toString())) {
            return;
        }

        EditText editText = edtValue;
        editText.setHint(AngleData.Companion.getAngleInputPrompt(angleStyle));

        // Relies on the layout's value field being an EditTextWithDeleteButton; v is always
        // edtValue because the listener is only attached there.
        String strValue = ((EditTextWithDeleteButton) v).getText().toString();
        // On focus the display text is parsed and reformatted in its editing form, or cleared when
        // the angle is zero so the user starts from an empty field. On blur the editing text is
        // parsed and shown in display form with the row's angle type.
        if (hasFocus) {
            double doubleValue = AngleData.Companion.fromAppointFormat(
                    strValue, angleStyle, false);
            AngleData angleData = new AngleData(doubleValue, AngleData.AngleType.NONE);
            if (angleData.isZero()) {
                edtValue.setText("");
            } else {
                edtValue.setText(angleData.toStr(angleStyle, true, angleDigit, true));
            }
        } else {
            double doubleValue = AngleData.Companion.fromAppointFormat(
                    strValue, angleStyle, true);
            AngleData angleData = new AngleData(doubleValue, angleType);
            edtValue.setText(angleData.toStr(angleStyle, true, angleDigit, false));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once set, select-all-on-focus stays on for every later focus. Only the down event is
        // reported as handled, so that the up event is delivered here.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            edtValue.setSelectAllOnFocus(true);
            edtValue.selectAll();
        }
        return event.getAction() == MotionEvent.ACTION_DOWN;
    }

    /**
     * LENGTH expects a value in meters and ignores null. NUMERAL parses a plain number and formats
     * it as an angle; any exception leaves the text unchanged. NORMAL puts the raw text in even
     * for length keys, while setDoubleValue converts them.
     */
    public void setValue(String value) {
        switch (mMode) {
            case LENGTH:
                if (isInEditMode()) {
                    edtValue.setText(value);
                } else {
                    //currentLengthUnitIndex 为显示文本框(edtValue)值的单位
                    setDoubleValueStr(value);
                }
                break;
            case NUMERAL:
                try {
                    double v = ConverterUtils.toDouble(value);
                    AngleData angleData = new AngleData(v, angleType);
                    edtValue.setText(angleData.toStr(
                            angleStyle, true, angleDigit, edtValue.isFocused()));
                } catch (Exception ignore) {
                }
                break;
            case NORMAL:
            default:
                edtValue.setText(value);
                break;
        }
    }

    /**
     * Same as setValue but returns the row so calls can be chained.
     */
    public SettingItemEditTextBar setContent(String value){
        setValue(value);
        return this;
    }

    /**
     * Sets the hint, not the text. setMode and angle focus changes replace it.
     */
    public void setShowString(String text) {
        edtValue.setHint(text);
    }

    /**
     * LENGTH returns meters as a string. NUMERAL returns the parsed angle number, reading the text
     * in its editing or display form according to focus. NORMAL returns the raw text even for
     * length keys.
     */
    public String getValue() {
        switch (mMode) {
            case LENGTH:
                return String.valueOf(getDoubleValue());
            case NUMERAL:
                double dValue = AngleData.Companion.fromAppointFormat(edtValue.getText().toString(),
                        angleStyle, edtValue.isFocused());
                return String.valueOf(dValue);
            case NORMAL:
            default:
                return edtValue.getText().toString();
        }
    }

    public boolean isEmpty() {
        // Tests the raw text, so a formatted zero angle still counts as non-empty.
        return TextUtils.isEmpty(edtValue.getText().toString());
    }

    public EditText getEdtValue() {
        return edtValue;
    }

    /**
     * 获取显示值接口（NORMAL,LENGTH模式 UI用米单位显示）
     */
    public double getDoubleValue() {
        switch (mMode) {
            case NORMAL:
                double dValue = ConverterUtils.toDouble(edtValue.getText().toString());
                // For length keys the text is taken to be in the system unit and is converted to
                // meters.
                if (needUnitConvert(tvKey.getText().toString())) {
                    return ConverterUtils.getMeterFromSysUnitByConfig(edtValue.getText().toString());
                } else {
                    return dValue;
                }
            case LENGTH:
                // A feet-fraction string needs the config-based parser. Otherwise the number is
                // converted from the unit at currentLengthUnitIndex.
                if (ConverterUtils.isFtFractionUnit()) {
                    return ConverterUtils.getMeterFromSysUnitByConfig(edtValue.getText().toString());
                }
                return ConverterUtils.getMeterFromOtherUnit(edtValue.getText().toString(), currentLengthUnitIndex);
            case NUMERAL:
                return AngleData.Companion.fromAppointFormat(edtValue.getText().toString(),
                        angleStyle, edtValue.isFocused());
        }
        return 0.0f;
    }

    /**
     * A null string is ignored and the text stays as it was.
     */
    public void setDoubleValueStr(String strValue) {
        if (strValue == null) {
            return;
        }
        double doubleValue = ConverterUtils.toDouble(strValue);
        setDoubleValue(doubleValue);
    }

    // edtValue显示设置接口（NORMAL,LENGTH模式 显示输入是用的米单位）
    public void setDoubleValue(double v) {
        if (isInEditMode()) {
            edtValue.setText(String.valueOf(v));
            return;
        }

        switch (mMode) {
            case NORMAL:
                if (needUnitConvert(tvKey.getText().toString())) {
                    edtValue.setText(
                            ConverterUtils.getLengthFromMeterByConfigValue(v));
                } else {
                    edtValue.setText(ConverterUtils.getValueStringByConfig(v));
                }
                break;
            case LENGTH:
                if (ConverterUtils.isFtFractionUnit()) {
                    edtValue.setText(ConverterUtils.getLengthFromMeterByConfigValue(v));
                    break;
                }

                // For example, 1.0 meter with a feet unit index becomes about 3.28 before
                // formatting.
                double curValue = GeoUtils.metersToUnit(v, currentLengthUnitIndex);
                if (bInputLength) {
                    edtValue.setText(GeoUtils.formatFull(curValue));
                } else {
                    edtValue.setText(ConverterUtils.getValueStringByConfig(curValue));
                }
                break;
            case NUMERAL:
                AngleData angleData = new AngleData(v, angleType);
                edtValue.setText(angleData.toStr(angleStyle, true, angleDigit, edtValue.isFocused()));
                break;
        }

    }

    /**
     * Listeners also fire for the setText calls made by mode changes, focus changes and setValue.
     */
    public void addTextChangedListener(TextWatcher watcher) {
        edtValue.addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        edtValue.removeTextChangedListener(watcher);
    }

    /**
     * Replaces the whole filter array, which also removes the length limit and the feet-fraction
     * filter. A later setMode call sets those back and drops this filter.
     */
    public void setForbiddenSymbolFilter(boolean enable) {
        // 添加一个“符号”过滤器，用于限制特殊符号，如：,，@;；\t和空格
        if (enable) {
            edtValue.setFilters(new InputFilter[]{new ForbiddenSymbolFilter()});
        } else {
            edtValue.setFilters(new InputFilter[]{});
        }
    }

    /**
     * Replaces the whole filter array in the same way as setForbiddenSymbolFilter, and a later
     * setMode call removes it again.
     */
    public void setNumberInputFilter(boolean enable) {
        // 只允许输入带可选正负号的数字
        if (enable) {
            edtValue.setFilters(new InputFilter[]{new NumberInputFilter()});
        } else {
            edtValue.setFilters(new InputFilter[]{});
        }
    }

    /**
     * 此方法用于获取当前内部的EditText对象
     *
     * @return 返回EditText
     */
    public EditText getEditText() {
        return edtValue;
    }

    /**
     * Only affects later formatting; the current text is kept.
     */
    public void setAngleType(AngleData.AngleType angleType) {
        this.angleType = angleType;
    }

    /**
     * Uses the angle style and digits from the system config, or DSpotMMSS with 1 digit if reading
     * the config throws.
     */
    public void setAngleData(@NonNull AngleData value) {
        AngleData.AngleStyle angleStyle = AngleData.AngleStyle.DSpotMMSS;
        int angleDigit = 1;
        try {
            int nAngleStyle = SoftwareConfigManager.getInstance().getConfig()
                    .getSystemConfig().getAngleUnit();
            angleDigit = SoftwareConfigManager.getInstance().getConfig()
                    .getSystemConfig().getAngleDigit();
            angleStyle = AngleData.AngleStyle.Companion.fromStyle(nAngleStyle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setAngleData(value, angleStyle, angleDigit);
    }

    /**
     * Throws unless the row is in NUMERAL mode. The style, type and digits passed in stay in
     * effect for later focus changes and getValue calls.
     */
    public void setAngleData(@NonNull AngleData value, @NonNull AngleData.AngleStyle outStyle, int digit) {
        if (mMode != Mode.NUMERAL) {
            throw new RuntimeException("执行此操作的前提：必须是角度模式");
        }

        angleStyle = outStyle;
        angleType = value.getAngleType();
        angleDigit = digit;
        String valueStr = value.toStr(outStyle, true, digit, edtValue.isFocused());
        edtValue.setText(valueStr);
    }

    // 空格, tab键等特殊符号过滤，未过滤掉'-'符号, 故不能替代数字输入数字过滤
    private static class ForbiddenSymbolFilter implements InputFilter {
        private final Pattern forbiddenPattern = Pattern.compile("[,，@;；\\t ]");

        @Nullable
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = forbiddenPattern.matcher(source);
            if (matcher.find()) {
                return "";
            }
            return null;
        }
    }


    /**
     * Builds the text that would result from the edit and accepts the edit only when that whole
     * text is an optional sign followed by digits and an optional point with more digits. For
     * example "-12.5" and "7." pass, while "-" and ".5" fail. For a deletion the empty replacement
     * is returned either way, so deleting always goes through.
     */
    public class NumberInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            try {
                String oldText = dest.subSequence(0, dstart).toString();
                CharSequence newChar = source.subSequence(start, end);
                String afterText = dest.subSequence(dend, dest.length()).toString();

                String regix = "^[+-]?(\\d+\\.?\\d*)$";
                if ((oldText + newChar + afterText).matches(regix)) {
                    return null;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return "";
        }
    }

    /**
     * Removes every character outside digits, apostrophes, quotes, hyphen and slash, then accepts
     * the rest only when the resulting text is either a complete feet-fraction value or a valid
     * prefix of one. Otherwise the insert is rejected.
     */
    public class FtFractionInputFilter implements InputFilter {

        // 仅允许与 Ft-Fraction 输入相关的字符
        private final Pattern allowedCharPattern = Pattern.compile("[0-9'’\"”/-]");

        // 完整的、最终有效的格式校验规则 (用于输入结束或校验体正则)
        private final Pattern finalFormatPattern = Pattern.compile(
                "^\\d+(?:['’](?:(?:\\d{1,2})(?:-(?:\\d+/\\d+))?|(?:\\d+/\\d+))?[\"”])?$" + "|^\\d+['’]?$" + "|^\\d+['’]\\d{1,2}(-\\d+/\\d+)?$" + "|^0['’]0[\"”]?$");



        /**
         * Accepts prefixes that are still being typed, for example "5", "5'", "5'10-", "5'10-1/"
         * and "5'10-1/2\"".
         */
        private boolean isPartialValid(String text) {
            return text.matches("^\\d+['’]?(\\d{0,2})?(-(\\d*/?\\d*)?)?[\"”]?$");
        }

        @Nullable
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder filtered = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (allowedCharPattern.matcher(String.valueOf(c)).matches()) {
                    filtered.append(c);
                }
            }

            // The insert is rejected when none of its characters are allowed; this also covers
            // deletions, where the empty source gives an empty replacement.
            if (filtered.length() == 0) {
                return "";
            }

            // The text the field would hold after the edit, built with only the kept characters.
            String originalContent = dest.subSequence(0, dstart).toString() + filtered + dest.subSequence(dend, dest.length()).toString();
            if (originalContent.isEmpty()) {
                return filtered;
            }

            // For example "5'10-1/2\"" fits the full format: 5 feet, 10 inches and a half-inch
            // fraction.
            if (finalFormatPattern.matcher(originalContent).matches()) {
                return filtered;
            }

            if (isPartialValid(originalContent)) {
                return filtered;
            }
            return "";
        }
    }
}
