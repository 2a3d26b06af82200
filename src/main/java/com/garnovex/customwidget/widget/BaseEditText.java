/*
 * Single-line Material text field that can hold an angle. It reads its input mode from XML and
 * takes the angle display style and digit count from the software configuration. It converts
 * between the typed text and a double through AngleData. Touch and focus listeners select the
 * whole text only on the first tap after each focus change. Text set from code moves the cursor on
 * the next message-loop pass, and a lone sign reads back as "0". Only the two-argument constructor
 * runs this setup.
 */
package com.garnovex.customwidget.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.garnovex.customwidget.R;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.util.AngleData;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseEditText extends TextInputEditText {
    enum InputMode{
        NORMAL,
        NUMERAL,
        LENGTH
    }

    private int angleDigit = -1;
    protected InputMode dataType = InputMode.NORMAL;
    private AngleData.AngleStyle angleStyle = AngleData.AngleStyle.DSpotMMSS;

    private AngleData.AngleType angleType = AngleData.AngleType.NONE;
    protected boolean unitFraction;
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private boolean isFirst;

    /**
     * Rejects the whole inserted chunk when it contains any comma or semicolon (ASCII or
     * full-width), @, tab or space, so pasting "1 2" inserts nothing; returning null keeps the
     * input unchanged.
     */
    private static class ForbiddenSymbolFilter implements InputFilter {

        private final Pattern forbiddenPattern = Pattern.compile("[,，@;；\\t ]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            final Matcher m = forbiddenPattern.matcher(source);
            if (m.find()) {
                return "";
            }
            return null;
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context, attrs);
    }


    /**
     * Skips initData, so this instance has no touch or focus listeners and no NUMERAL hint, and it
     * keeps the default angle style and digit count.
     */
    public BaseEditText(Context context) {
        super(context);
    }

    private void initData(Context context, AttributeSet attrs) {
        isFirst = true;
        // Returning false leaves the event to normal EditText handling; select-all is armed only
        // on the first ACTION_UP after a focus change, and later taps just place the cursor.
        setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && isFirst) {
                setSelectAllOnFocus(true);
                isFirst = false;
            } else {
                setSelectAllOnFocus(false);
            }
            return false;
        });

        setOnFocusChangeListener((v, hasFocus) -> {
                    isFirst = true;
                }
        );
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaseEditText);
            try {
                // The attribute is an index into InputMode: 0 is NORMAL, 1 is NUMERAL and 2 is
                // LENGTH; any other value throws ArrayIndexOutOfBoundsException.
                dataType = InputMode.values()[ta.getInt(R.styleable.BaseEditText_baseEditTextDataType, 0)];
                inputType = ta.getInt(R.styleable.CommonEditText_android_inputType, InputType.TYPE_CLASS_TEXT);
            } finally {
                ta.recycle();
            }
        }
        setFitsSystemWindows(false);
        setSingleLine(true);

        if (!isInEditMode()) {
            try {
                int unitStyle = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getAngleUnit();
                angleStyle =  AngleData.AngleStyle.Companion.fromStyle(unitStyle);
                angleDigit = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getAngleDigit();
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            if (dataType == InputMode.NUMERAL) {
                this.setHint(AngleData.Companion.getAngleInputPrompt(angleStyle));
            }
        }
    }

    public double getAngleDataValue() {
        return AngleData.Companion.fromAppointFormat(getText().toString(), angleStyle, true);
    }

    public void setAngleDataValue(double dAngle) {
        AngleData angleData = new AngleData(dAngle, angleType);
        // The resulting text depends on whether the field has focus at the moment of the call.
        String value = angleData.toStr(angleStyle, true, angleDigit, isFocused());
        setText(value);
    }

    public void setForbiddenSymbolFilter(boolean enableFilter) {
        if (enableFilter) {
            // setFilters replaces every filter already set, and the empty array below removes them
            // all.
            setFilters(new InputFilter[]{new ForbiddenSymbolFilter()});
        } else {
            setFilters(new InputFilter[]{});
        }
    }

    public void setSingleEdit(){
        this.setEllipsize(TextUtils.TruncateAt.END);
        this.setHorizontallyScrolling(true);

    }

    @Override
    public void setText(CharSequence charSequence, BufferType bufferType) {
        super.setText(charSequence, bufferType);
        if (isInEditMode()) {
            return;
        }
        if(charSequence!=null){
            // Posted so the selection is applied after the new text is in place; the position is
            // bounded by both lengths through min, and any exception from setSelection is dropped.
            post(() -> {
                try {
                    int ll = getText().length();
                    if (ll > 0) {
                        setSelection(Math.min(ll , charSequence.length()));
                    } else {
                        setSelection(0);
                    }
                }catch (Exception e){
                    return;
                }
            });
        }
    }

    @Override
    @Nullable
    public Editable getText() {
        if (isInEditMode()) {
            return super.getText();
        } else {
            // A bare sign would not parse as an angle, so it reads as a fresh "0" buffer; edits
            // made to that buffer do not reach the field.
            if(super.getText().toString().equals("-") ||  super.getText().toString().equals("+")){
                return new SpannableStringBuilder("0");
            }
            return super.getText();
        }
    }

}
