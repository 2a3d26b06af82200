/*
 * An EditText for signed decimal numbers that can also check the digits after the point as angle
 * minutes and seconds. SetShowString chooses the mode and hint: an empty string gives only an
 * 18-character limit, while any other string adds numeralFilter. On a rejected keystroke the
 * filter sets an error and drops the input. Errors are cleared on every focus change and when the
 * text is deleted. Reflection clears TextView's private drawables and, on API 16 and 17, sets the
 * error icon through the editor.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import com.garnovex.ui.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 数字输入框
 */
public class CustomEditTextForNumeral extends EditTextWithDeleteButton {

    private String hintText = "";
    private Drawable errorIcon = null;

    public CustomEditTextForNumeral(Context context) {
        super(context);
        InitData();
    }

    public CustomEditTextForNumeral(Context context, AttributeSet attrs) {
        super(context, attrs);
        InitData();
    }

    private void InitData()
    {
        // Numeric keyboard allowing a decimal point and a minus sign.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        setHintTextColor(getResources().getColor(R.color.sthlib_ui_textview_hint));
    }

    /**
     * Drops TextView's private mDrawables holder by reflection; any failure is only printed.
     */
    private void clearDrawables() {
        try {
            Class<?> tvCls = Class.forName("android.widget.TextView");
            Field tvMDrawables = tvCls.getDeclaredField("mDrawables");
            tvMDrawables.setAccessible(true);
            tvMDrawables.set(this, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyErrorIcon(Drawable errorIcon) {
        if(errorIcon == null)
        {
            return;
        }

//仅限 API 16、17
        int mVersionCode = Build.VERSION.SDK_INT;
        if( ((mVersionCode==16))||(mVersionCode==17) )
        {
            // Calls the private Editor.setErrorIcon by reflection; every exception is silently
            // ignored, leaving the default icon.
            try
            {
                Class<?> tvCls = Class.forName("android.widget.TextView");
                Field tvMEditor = tvCls.getDeclaredField("mEditor");
                tvMEditor.setAccessible(true);
                Object mEditor = tvMEditor.get(this);

                Class<?> editor = Class.forName("android.widget.Editor");
                Method setErrorIcon = editor.getDeclaredMethod("setErrorIcon", Drawable.class);
                setErrorIcon.setAccessible(true);
                setErrorIcon.invoke(mEditor, errorIcon);
            }
            catch (Exception e)
            {
            }

        }
    }

    /**
     * Acts only when the current text already contains '.', so the first point typed always
     * passes. The candidate text inserts the new input at dstart without removing the dest range.
     * Returning "" drops the keystroke; returning null accepts it.
     */
    private InputFilter numeralFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String dotValue = dest.toString();
            if(dotValue.contains(".")){
                dotValue = InsertValue(dest.toString(),source.toString(),dstart);
                try {
                    // Fraction rules: 1 digit ≤5; 2 digits ≤59; 3 digits first two ≤59 and third
                    // ≤5; 4 or more digits, only the first four are checked, ≤5959 with digits 3–4
                    // ≤59. Example: "12." plus "6" gives fraction "6" >5, rejected; "12.3" plus
                    // "7" gives "37", accepted.
                    String[] splitArray = dotValue.split("\\.");
                    String tempValue = splitArray[1];
                    if (tempValue.length()==1){
                        int a = Integer.parseInt(tempValue);
                        if(a>5){
                            setError(getResources().getString(R.string.sthlib_ui_error_angle_format));
                            return  "";
                        }
                    }
                    else if(tempValue.length()==2){
                        int b = Integer.parseInt(tempValue);
                        if(b>59){
                            setError(getResources().getString(R.string.sthlib_ui_error_angle_format));
                            return  "";
                        }
                    }else if(tempValue.length()>2&&tempValue.length()<4){
                        int twovalue = Integer.parseInt(tempValue.substring(0,2));
                        int anothervalue = Integer.parseInt(tempValue.substring(2));
                        if(twovalue>59||anothervalue>5){
                            setError(getResources().getString(R.string.sthlib_ui_error_angle_format));
                            return  "";
                        }
                    }
                    else{
                        int fourvalue = Integer.parseInt(tempValue.substring(0,4));
                        int twovalue = Integer.parseInt(tempValue.substring(2,4));
                        if(fourvalue>5959||twovalue>59){
                            setError(getResources().getString(R.string.sthlib_ui_error_angle_format));
                            return  "";
                        }
                    }
                } catch (Exception e) {
                }
            }
            return null;
        }
    };

    @Override
    protected void deleteAllText() {
        setError(null,null);
        clearDrawables();
        super.deleteAllText();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        clearDrawables();
        setError(null,null);
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public void setError(CharSequence error, Drawable icon) {
        super.setError(error, deleteIcon);

        errorIcon = icon;
        if((error!=null)){
            applyErrorIcon(icon);
        }
    }

    /**
     * Example: InsertValue("12.3", "7", 4) returns "12.37"; a start outside 0..length throws,
     * which the filter's catch absorbs.
     */
    public String InsertValue( String basestring, String addstring,int start){
        String resultstring="";
        String precedstr = basestring.substring(0,start);
        String endstr = basestring.substring(start);
        resultstring = precedstr+addstring+endstr;
        return  resultstring;
    }
    /**
     * setFilters replaces any earlier filters. "rad" is non-empty, so it also gets numeralFilter,
     * and only its hint differs.
     */
    public void SetShowString(String showstring){
        if(showstring.isEmpty()) {
            hintText = getResources().getString(R.string.sthlib_ui_angle_format);
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        }
        else {
            hintText = getResources().getString(R.string.sthlib_ui_minute_second_format);
            setFilters(new InputFilter[]{numeralFilter, new InputFilter.LengthFilter(18)});
        }
        if(showstring.equals("rad")){
            hintText = "rad";
        }
        setHint(hintText);
    }
}
