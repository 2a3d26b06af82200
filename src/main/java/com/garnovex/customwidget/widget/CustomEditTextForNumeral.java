/*
 * An editable numeric field that reads and writes a double in one of three modes: plain numbers,
 * angles formatted through AngleData, or lengths converted with the configured length unit. The
 * system configuration supplies the length unit, angle style and angle digit count at
 * construction, and XML attributes may then replace the angle settings and choose the mode.
 * getDoubleValue and getValue turn the text back into a number by mode, while setDoubleValue,
 * setDoubleValueStr and setValue format a number into text the same way. SetShowString can add an
 * input filter that limits the digits typed after a decimal point.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import com.garnovex.customwidget.R;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.util.AngleData;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.library.util.ConverterUtils;

public class CustomEditTextForNumeral extends EditTextWithDeleteButton {

    /**
     * Chosen from the dataTypeEdit attribute: 1 gives NUMERAL, 2 gives LENGTH, anything else
     * NORMAL; a view built in code without attributes stays NORMAL.
     */
    public enum Mode{
        NORMAL,
        NUMERAL,
        LENGTH,
    }

    private String hintMessage = "";
    private Mode mMode = Mode.NORMAL;
    /**
     * Holds -1 only until InitData loads the configured digit count, which both constructors do.
     */
    private int angleDigit = -1;
    private int currentLengthUnitIndex = 0;

    private AngleData.AngleStyle angleStyle= AngleData.AngleStyle.DSpotMMSS;
    private AngleData.AngleType  angleType= AngleData.AngleType.NONE;

    //region 初始化
    public CustomEditTextForNumeral(Context context) {
        super(context);
        InitData();
    }

    public CustomEditTextForNumeral(Context context, AttributeSet attrs) {
        super(context, attrs);
        InitData();
        // Runs after InitData so XML values override the configured angle settings.
        initAttrs(attrs);
    }

    private void InitData(){
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setHintTextColor(getResources().getColor(R.color.ui_hint_text_color));

        SoftwareConfigInfo.SystemConfig systemConfig = SoftwareConfigManager.getInstance().getConfig().getSystemConfig();
        currentLengthUnitIndex     = systemConfig.getLengthUnit();
        int currentAngleUnitIndex = systemConfig.getAngleUnit();
        angleStyle = AngleData.AngleStyle.Companion.fromStyle(currentAngleUnitIndex);
        angleDigit = systemConfig.getAngleDigit();
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.CustomEditTextForNumeral);
        angleType = AngleData.AngleType.Companion.fromType(typedArray.getInt(R.styleable.CustomEditTextForNumeral_angleType, angleType.toValue()));
        if (typedArray.hasValue(R.styleable.CustomEditTextForNumeral_angleDigit)) {
            angleDigit = typedArray.getInt(R.styleable.CustomEditTextForNumeral_angleDigit, angleDigit);
        }
        if (typedArray.hasValue(R.styleable.CustomEditTextForNumeral_angleStyle)) {
            int type = typedArray.getInt(R.styleable.CustomEditTextForNumeral_angleStyle, angleStyle.toValue());
            angleStyle = AngleData.AngleStyle.Companion.fromStyle(type);
        }
        // Read after angleStyle is settled so the NUMERAL hint matches the XML style when one is
        // given.
        int dataType = typedArray.getInt(R.styleable.CustomEditTextForNumeral_dataTypeEdit, 0);
        switch (dataType) {
            case 1:
                mMode = Mode.NUMERAL;
                setHint(AngleData.Companion.getAngleInputPrompt(angleStyle));
                break;
            case 2:
                mMode = Mode.LENGTH;
                break;
            default:
                mMode = Mode.NORMAL;
                break;
        }
        typedArray.recycle();
    }
    //endregion

    //region 角度格式

    private InputFilter angleInputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only checks input once the text already holds a point; the point itself and anything
            // typed before it pass unchecked.
            if (dest.toString().contains(".")) {
                String sourceStr = dest.toString();
                String sourceStr2 = source.toString();
                // Builds the text as it would be after the insert, e.g. dest 12.3 with 7 typed at
                // position 4 gives 12.37.
                String sourceStr3 = InsertValue(sourceStr, sourceStr2, dstart);
                try {
                    String[] strs = sourceStr3.split("\\.");
                    // The digits after the point are checked by how many there are: one digit must
                    // be at most 5, so 12.6 is rejected, and two must be at most 59, so 12.37
                    // passes.
                    if (strs[1].length() == 1) {
                        if (Integer.parseInt(strs[1]) > 5) {
                            setError(getResources().getString(R.string.error_angle_format));
                            // Returning an empty string drops the typed text after showing the
                            // error; the null at the end keeps it as typed.
                            return "";
                        }
                    } else if (strs[1].length() == 2) {
                        if (Integer.parseInt(strs[1]) > 59) {
                            setError(getResources().getString(R.string.error_angle_format));
                            return "";
                        }
                    } else if (strs[1].length() > 2 && strs[1].length() < 4) {
                        int nSource = Integer.parseInt(strs[1].substring(0, 2));
                        int nSeconds = Integer.parseInt(strs[1].substring(2));
                        if (nSource > 59 || nSeconds > 5) {
                            setError(getResources().getString(R.string.error_angle_format));
                            return "";
                        }
                    } else {
                        int nSource = Integer.parseInt(strs[1].substring(0, 4));
                        int nSeconds = Integer.parseInt(strs[1].substring(2, 4));
                        if (nSource > 5959 || nSeconds > 59) {
                            setError(getResources().getString(R.string.error_angle_format));
                            return "";
                        }
                    }
                } catch (Exception ex) {

                }
            }
            return null;
        }
    };

    public String InsertValue(String source, String insertStr, int position) {
        // position must lie within 0..source.length() or substring throws.
        return source.substring(0, position) + insertStr + source.substring(position);
    }

    /**
     * A non-empty str turns on the angle digit filter and the minute-second hint; an empty one
     * keeps only the 18-character limit and shows the angle hint. Both cases replace any filters
     * set before.
     */
    public void SetShowString(String str) {
        if (!str.isEmpty()) {
            hintMessage = getResources().getString(R.string.minute_second_format);
            setFilters(new InputFilter[]{angleInputFilter, new InputFilter.LengthFilter(18)});
        } else {
            hintMessage = getResources().getString(R.string.angle_format);
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        }
        setHint(hintMessage);
    }
    //endregion

    //region get set
    public double getDoubleValue() {
        // NUMERAL parses the text in the current angleStyle, LENGTH converts it from the
        // configured length unit, and other modes parse it as a plain double.
        switch (mMode) {
            case NUMERAL:
                return AngleData.Companion.fromAppointFormat(getText().toString(), angleStyle, true);
            case LENGTH:
                return ConverterUtils.getMeterFromOtherUnit(getText().toString(), currentLengthUnitIndex);
            default:
                return ConverterUtils.toDouble(getText().toString());
        }
    }

    public String getValue() {
        switch (mMode) {
            case NUMERAL:
                // Same parse as getDoubleValue, returned as the text of the double.
                return String.valueOf(AngleData.Companion.fromAppointFormat(getText().toString(), angleStyle, true));
            case LENGTH:
                return String.valueOf(getDoubleValue());
            default:
                return getText().toString();
        }
    }

    public void setDoubleValue(double data) {
        switch (mMode) {
            case NUMERAL:
                // The formatted text also depends on whether the field has focus at the time of
                // the call, which is passed to AngleData.toStr.
                setText(new AngleData(data, angleType).toStr(angleStyle, true, angleDigit, isFocused()));
                break;
            case LENGTH:
                setText(ConverterUtils.getLengthFromMeterValue(data, currentLengthUnitIndex));
                break;
            default:
                setText(String.valueOf(data));
                break;
        }
    }

    public void setDoubleValueStr(String data) {
        // A null string leaves the text as it is.
        if (data == null) {
            return;
        }
        setDoubleValue(ConverterUtils.toDouble(data));
    }

    public void setValue(String data) {
        switch (mMode) {
            case NUMERAL:
                try {
                    setText(new AngleData(ConverterUtils.toDouble(data), angleType).toStr(angleStyle, true, angleDigit, isFocused()));
                } catch (Exception ex) {

                }
                break;
            case LENGTH:
                // In the layout editor the string is shown as given instead of being converted.
                if (isInEditMode()) {
                    setText(data);
                } else {
                    setDoubleValueStr(data);
                }
                break;
            default:
                setText(data);
                break;
        }
    }
    //endregion
}
