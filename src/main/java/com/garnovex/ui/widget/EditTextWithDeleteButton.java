/*
 * An AppCompatEditText that shows a clear icon at its right edge while focused and non-empty, and
 * clears the text when that icon area is tapped. It also serves as a UnitTextField for plain,
 * length, area and angle text. Unit settings start from the UnitSettings globals, may be
 * overridden by XML attributes, and are read back through UnitTextHelper, to which most interface
 * methods delegate with this field as argument. Focus changes drive the formatting: gaining focus
 * rewrites a value into its editing form, with zero becoming empty, and losing focus rewrites it
 * for display, after which the text may be fully selected.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.garnovex.ui.R;
import com.garnovex.ui.unitsystem.units.AngleData;
import com.garnovex.ui.unitsystem.units.AreaUnitType;
import com.garnovex.ui.unitsystem.units.LengthUnitType;
import com.garnovex.ui.unitsystem.units.TextDataType;
import com.garnovex.ui.unitsystem.units.UnitTextField;
import com.garnovex.ui.unitsystem.units.UnitTextHelper;

import unit.settings.UnitSettings;

/**
 * 加了清空按钮的 EditTextWithDeleteButton
 * 支持焦点获取时自动全选
 */
public class EditTextWithDeleteButton extends AppCompatEditText implements UnitTextField {

    //CONST
    private static int iconPadding=32; // padding

    // FIELDS

    protected Drawable deleteIcon; // 清楚文字图标
    /**
     * The icon size comes from the drawable's minimum size. onTouchEvent uses the same numbers for
     * its hit area, so the two stay in step only while init's bounds are unchanged.
     */
    private int iconWidth, iconHeight;
    int iconOffset = 0;

    private TextDataType textDataType;
    /**
     * These defaults copy the UnitSettings values when the view is built; reassigning those
     * globals later does not change an existing view's fields.
     */
    private LengthUnitType lengthUnitType = UnitSettings.lengthUnit;
    private int lengthDigit = UnitSettings.lengthPrecision;
    private boolean showUnit = UnitSettings.showDetails;
    private AngleData.AngleStyle angleStyle = UnitSettings.angleStyle;
    /**
     * The angle precision starts from the length precision setting.
     */
    private int angleDigit = UnitSettings.lengthPrecision;
    private AngleData.AngleType angleType = AngleData.AngleType.NONE;
    private AreaUnitType areaUnit = UnitSettings.areaUnit;
    private int areaDigit = UnitSettings.areaPrecision;
    /**
     * Fixed from UnitSettings.areaEnabled at construction; onFocusChanged checks it before
     * reformatting area text.
     */
    private boolean showAreaUnit = UnitSettings.areaEnabled;
    private boolean showDeleteButton = true; // 是否显示删除按钮
    private boolean selectAllWhenFocus = false; // 默认是否跟随焦点全选

    // CONSTRUCTORS

    public EditTextWithDeleteButton(Context context) {
        super(context);
        // The type must be set before applyAttributes, whose setShowUnit call switches on it, and
        // a switch on null throws.
        textDataType = TextDataType.Normal;
        init();
    }

    public EditTextWithDeleteButton(Context context, AttributeSet attrs) {
        // Only the attribute-taking constructors apply XML attributes; the context-only one keeps
        // Normal and the UnitSettings defaults.
        super(context, attrs);
        textDataType = TextDataType.Normal;
        init();
        applyAttributes(attrs);
    }

    public EditTextWithDeleteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textDataType = TextDataType.Normal;
        init();
        applyAttributes(attrs);
    }

    // METHODS

    /**
     * 利用 AttributeSet 初始化
     * @param attrs      属性
     */
    private void applyAttributes(AttributeSet attrs) {

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_EditTextWithDeleteButton);
        // Each attribute's fallback is the current field value, so an absent attribute keeps the
        // value derived from UnitSettings.
        final int textDataTypeValue = ta.getInt(R.styleable.sthlib_ui_EditTextWithDeleteButton_sthlib_ui_textDataType, textDataType.getType());//获取文本类型
        selectAllWhenFocus = ta.getBoolean(R.styleable.sthlib_ui_EditTextWithDeleteButton_sthlib_ui_slctAllWhenFocus, false);//是否获取焦点时全选文本（默认否）

        int defType = InputType.TYPE_CLASS_TEXT;

        // 根据类型设置输入属性
        final TextDataType curTextDataType = TextDataType.fromTypeInt(textDataTypeValue);
        // Length, area and angle types default to signed decimal number input; an
        // android:inputType set in XML overrides this below.
        switch (curTextDataType)
        {
            case  Area:
            case Length:
            case Angle:{ // 数字格式是限制
                defType = InputType.TYPE_CLASS_NUMBER
                        | InputType.TYPE_NUMBER_FLAG_DECIMAL
                        | InputType.TYPE_NUMBER_FLAG_SIGNED; // 长度要用数字属性
                break;
            }
            default:
                break;
        }

        final int defInputType = ta.getInt(R.styleable.sthlib_ui_EditTextWithDeleteButton_android_inputType, defType);
        final int lengthUnitValue = ta.getInt(R.styleable.sthlib_ui_EditTextWithDeleteButton_sthlib_ui_lengthUnitType, lengthUnitType.getTypeInt());
        final int lengthDigitValue = ta.getInt(R.styleable.sthlib_ui_EditTextWithDeleteButton_sthlib_ui_lengthDigit, lengthDigit); // 默认小数点位数
        // This variable holds the angle style attribute, which is passed to setAngleStyle below.
        final int showUnitValue = ta.getInt(R.styleable.sthlib_ui_EditTextWithDeleteButton_sthlib_ui_angleStyle, angleStyle.getType());
        final int angleDigitValue = ta.getInt(R.styleable.sthlib_ui_EditTextWithDeleteButton_sthlib_ui_angleDigit, angleDigit); // 默认角度小数点位
        final int angleTypeValue = ta.getInt(R.styleable.sthlib_ui_EditTextWithDeleteButton_sthlib_ui_angleType, angleType.getTypeValue()); // 默认角度类型
        final boolean showUnitValue2 = ta.getBoolean(R.styleable.sthlib_ui_EditTextWithDeleteButton_sthlib_ui_showUnit, showUnit); // 默认是否显示单位
        final int areaUnitValue = ta.getInt(R.styleable.sthlib_ui_EditTextWithDeleteButton_sthlib_ui_areaUnit, areaUnit.getTypeInt()); // 默认面积单位类型
        final int areaDigitValue = ta.getInt(R.styleable.sthlib_ui_EditTextWithDeleteButton_sthlib_ui_areaDigit, areaDigit); // 默认面积小数点位

        // 赋值
        setInputType(defInputType);
        // showUnit is set before setTextDataType, which keeps it for Length and Area but forces it
        // false for Normal and Angle. setAngleStyle runs after setTextDataType, so an Angle hint
        // is built from the style in effect just before it.
        setSelectAllWhenFocus(selectAllWhenFocus); // 设置获取焦点时全选文本
        setShowUnit(showUnitValue2); // 设置显示单位
        setTextDataType(curTextDataType); // 设置文本数据
        setLengthUnitType(LengthUnitType.fromTypeInt(lengthUnitValue)); // 设置长度单位类型
        setLengthDigit(lengthDigitValue); // 设置长度小数点位数
        setAngleStyle(AngleData.AngleStyle.Companion.fromValue(showUnitValue)); // 设置角度样式
        setAngleDigit(angleDigitValue); // 设置角度小数点位
        setAngleType(AngleData.AngleType.Companion.fromValue(angleTypeValue)); // 设置默认角度类型
        setAreaUnit(AreaUnitType.fromTypeInt(areaUnitValue)); // 设置默认面积单位
        setAreaDigit(areaDigitValue); // 设置面积小数点位数

        // 回收
        ta.recycle();
    }

    /**
     * 设置默认角度类型
     * @param angleType         角度类型
     */
    private void setAngleType(AngleData.AngleType angleType) {
        // 设置默认角度类型
        this.angleType = angleType;
    }

    //IMPLEMENTS UnitTextField

    /**
     * 是否在编辑中
     */
    @Override
    public boolean isEditing() {
        // Being in editing means having focus.
        return isFocused();
    }

    // UTILS

    /**
     * 初始化
     */
    private void init() {
        // The drawable is loaded once per view and reused each time the icon is shown.
        deleteIcon = getResources().getDrawable(R.mipmap.sthlib_ui_edit_delete);
        iconWidth = deleteIcon.getMinimumWidth(); // 图标长宽
        iconHeight = deleteIcon.getMinimumHeight();
        // setCompoundDrawables draws with the drawable's existing bounds, so the bounds must be
        // set before the icon is first shown.
        deleteIcon.setBounds(iconOffset, 0, iconOffset + iconWidth, iconHeight); // 设置图标绘制区域

        //添加输入内容监听器
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 根据是否为空来过滤是否显示删除按钮
                if (s.toString().isEmpty() || !showDeleteButton) {
                    EditTextWithDeleteButton.this.setCompoundDrawables(null, null, null, null);
                } else {
                    if (hasFocus()) {
                        EditTextWithDeleteButton.this.setCompoundDrawablePadding(iconPadding);
                        EditTextWithDeleteButton.this.setCompoundDrawables(null, null, deleteIcon, null);
                    }
                }
            }
        });
    }

    /**
     * 清空所有文字
     */
    protected void deleteAllText()
    {
        // setText fires the watcher, which removes the icon because the text is now empty.
        setText("");
    }

    @Override
    public String getEditTextString() {
        // Returns an empty string rather than null when there is no text.
        return getText() != null ? getText().toString() : "";
    }

    @Override
    public TextDataType getTextDataType() {
        return textDataType;
    }

    @Override
    public boolean isUnitAppended() {
        return showUnit;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // 获得焦点时显示删除按钮
        if (focused && showDeleteButton) {
            if (getText() != null && !getText().toString().isEmpty()) {
                EditTextWithDeleteButton.this.setCompoundDrawablePadding(iconPadding);
                EditTextWithDeleteButton.this.setCompoundDrawables(null, null, deleteIcon, null);
            }
        }
        else {
            EditTextWithDeleteButton.this.setCompoundDrawables(null, null, null, null);
        }

        // 通过类型判断 并填充文字内容
        switch (textDataType) {
            case Angle: {
                if (focused) {
                    // On focus the shown angle is parsed to decimal degrees with type NONE. A
                    // nonzero value is rewritten for editing with angleDigit, while zero empties
                    // the field so the user types into a blank. The last formatting flag is true
                    // here and false on blur.
                    final AngleData angleData = new AngleData(AngleData.Companion.toDecimalDegrees(getEditTextString(), angleStyle, false), AngleData.AngleType.NONE);

                    if (!angleData.isZero())
                    {
                        setStringText(angleData.formatSpotOption(angleStyle, true, angleDigit, true));
                    }
                    else
                    {
                        setStringText("");
                    }

                }
                else
                {
                    // On blur the text is parsed again and reformatted using the configured
                    // angleType.
                    final double _v = AngleData.Companion.toDecimalDegrees(getEditTextString(), angleStyle, true); // 是否要小数点
                    final AngleData angleData = new AngleData(_v, angleType);
                    setStringText(angleData.formatSpotOption(angleStyle, true, angleDigit, false));

                }
                break;
            }
            case Length: {

                // Length text is reformatted only when showUnit is on. value() reads the number
                // through UnitTextHelper, and setNumericValue writes it back. Example: focusing a
                // field worth 0.0 empties it, and blurring an empty field writes the parsed value
                // back.
                if (showUnit) {
                    final double v = value();
                    if (focused && Double.compare(v, 0.0) == 0)
                        setStringText("");
                    else {
                        setNumericValue(v);
                    }
                }
                break;
            }
            case Area:{
                // Area follows the same rule as length but is gated by showAreaUnit.
                if (showAreaUnit) {
                    final double v = value();
                    if (focused && Double.compare(v, 0.0) == 0)
                        setStringText("");
                    else {
                        setNumericValue(v);
                    }
                }
                break;
            }
        }

        // Posting delays the selection until after this method, including the super call and the
        // text rewrites above. Example: gaining focus on a length field selects the whole
        // rewritten number.
        if (this.selectAllWhenFocus && focused && !TextUtils.isEmpty(getText())) {
            post(this::selectAll);
        }
        // super runs last, so the text is already reformatted when the base focus handling sees
        // it.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            // An Enter key-down returns false without reaching super, so the base EditText does
            // not handle it.
            case KeyEvent.KEYCODE_ENTER:
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is checked, and the event is still passed to super afterwards.
        if (event.getAction() == MotionEvent.ACTION_UP) {

            float eventX = event.getX();
            float eventY = event.getY();
            // 点击位置落在删除图标区域内时清空文字
            if (getCompoundDrawables()[2] != null) {
                // The hit area is a strip iconWidth wide at the right, measured inside the right
                // padding, within a band iconHeight tall centred vertically. Example: width 600,
                // paddingRight 20 and iconWidth 48 give x > 532; height 100 and iconHeight 48 give
                // y from 26 to 74 with integer division.
                if (eventX > getWidth() - iconWidth - getPaddingRight()
                        && eventY <= (getHeight() / 2 + iconHeight / 2)
                        && eventY >= (getHeight() / 2 - iconHeight / 2)) {
                    deleteAllText();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setAngleDigit(int angleDigit) {
        this.angleDigit = angleDigit;
    }

    public void setAngleStyle(AngleData.AngleStyle angleStyle) {
        this.angleStyle = angleStyle;
    }

    public void setAreaDigit(int areaDigit) {
        this.areaDigit = areaDigit;
    }

    public void setAreaUnit(AreaUnitType areaUnit) {
        this.areaUnit = areaUnit;
    }

    /**
     * @param enabled {@inheritDoc}
     * @brief 重写修改函数，启用禁用同步启用新的Focusable属性。规则为启用禁用Focusable属性，相当于设置FocusableInTouchMode
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Disabling also removes focusability in both modes, so a disabled field cannot take focus
        // and its focus formatting does not run. Enabling restores both.
        super.setEnabled(enabled);
        setFocusable(enabled);
        setFocusableInTouchMode(enabled);
    }

    public void setLengthDigit(int lengthDigit) {
        this.lengthDigit = lengthDigit;
    }

    public void setLengthUnitType(LengthUnitType lengthUnitType) {
        this.lengthUnitType = lengthUnitType;
    }

    /**
     *
     * @param selectAllWhenFocus    是否在获取焦点时全选
     */
    public void setSelectAllWhenFocus(boolean selectAllWhenFocus) {
        // The field drives this class's own posted selectAll, and setSelectAllOnFocus sets the
        // platform behaviour as well.
        this.selectAllWhenFocus = selectAllWhenFocus;

        setSelectAllOnFocus(selectAllWhenFocus);
    }

    public void setShowDeleteButton(boolean showDeleteButton) {
        // Takes effect at the next text or focus change; an icon already showing stays until then.
        this.showDeleteButton = showDeleteButton;
    }

    public void setShowUnit(boolean showUnit) {

        this.showUnit = showUnit;
        switch (textDataType) {
            case Angle:{
                break;
            }
        }
    }

    @Override
    public void setStringText(String s) {
        // Goes through setText, so the text watcher runs and may show or hide the icon.
        setText(s);
    }

    /** As SettingItemEditTextBar's: drops , ， @ ; ； tab and space; replaces the filter set. */
    public void setForbiddenSymbolFilter(boolean enable) {
        // Replaces the whole filter array, so this and setNumberInputFilter override each other
        // and any other filter, and false clears all filters. An insertion containing any listed
        // character is dropped entirely: pasting "a b" inserts nothing, not "ab".
        setFilters(enable ? new android.text.InputFilter[]{(source, start, end, dest, dstart, dend) ->
                java.util.regex.Pattern.compile("[,，@;；\\t ]").matcher(source).find() ? "" : null} : new android.text.InputFilter[]{});
    }

    /** As SettingItemEditTextBar's: the text after the edit must stay a number with an optional sign. */
    public void setNumberInputFilter(boolean enable) {
        // Builds the text as it would be after the edit and rejects the whole insertion unless the
        // result is an optional sign, digits, an optional point and more digits. Example: "12"
        // plus "." gives "12.", which is accepted; "-" into an empty field and ".5" are both
        // rejected. Deletions always pass, since rejecting inserts the same empty text they do.
        setFilters(enable ? new android.text.InputFilter[]{(source, start, end, dest, dstart, dend) ->
                (dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length()))
                        .matches("^[+-]?(\\d+\\.?\\d*)$") ? null : ""} : new android.text.InputFilter[]{});
    }

    /**
     * @brief   设置文本类型
     * @param   textDataType 文本类型状态
     */
    public void setTextDataType(TextDataType textDataType)
    {
        // 设置类型
        this.textDataType = textDataType;

        // 类型switch初始化
        switch (textDataType)
        {
            // Normal and Angle force showUnit off, and Angle also sets the hint to the unit label
            // of the current angleStyle. Length and Area keep the current setting.
            case Normal: {
                setShowUnit(false);
                break;
            }
            case Angle:{
                setHint(AngleData.Companion.getUnitLabel(angleStyle));
                setShowUnit(false);
                break;
            }
            case Area:
            case Length:{

                setShowUnit(showUnit);
                break;
            }
        }
    }

    @Override
    public int getAreaDigit() {
        // The unit getters return what UnitTextHelper derives from this field, not the private
        // settings fields directly.
        return UnitTextHelper.defaultAreaDigits(this);
    }

    @Override
    public void setNumericValue(double value) {
        UnitTextHelper.setValueByType(this, value);
    }

    @Override
    public double getLengthValue() {
        return UnitTextHelper.readLength(this);
    }

    @Override
    public double getAreaValue() {
        return UnitTextHelper.readArea(this);
    }

    public String getValueString() {
        return UnitTextHelper.getTextByType(this);
    }

    @Override
    public AreaUnitType getAreaUnit() {
        return UnitTextHelper.defaultAreaUnit(this);
    }

    @Override
    public int getAngleDigit() {
        return UnitTextHelper.defaultAngleDigits(this);
    }

    @Override
    public AngleData.AngleStyle getAngleStyle() {
        return UnitTextHelper.defaultAngleStyle(this);
    }

    @Override
    public AngleData.AngleType getAngleType() {
        return UnitTextHelper.defaultAngleType(this);
    }

    @Override
    public LengthUnitType getLenUnit() {
        return UnitTextHelper.defaultLengthUnit(this);
    }

    @Override
    public int getLengthDigit() {
        return UnitTextHelper.defaultLengthDigits(this);
    }

    @Override
    public double getAngleValue() {
        return UnitTextHelper.readAngle(this);
    }

    @Override
    public void setAngleData(AngleData angleData, boolean flag) {
        UnitTextHelper.setAngleText(this, angleData, flag);
    }

    @Override
    public boolean isEmpty() {
        return UnitTextHelper.isTextEmpty(this);
    }

    @Override
    public boolean isValid() {
        return UnitTextHelper.defaultShowUnit(this);
    }

    public void setLengthText(String s) {
        UnitTextHelper.setLengthText(this, s);
    }

    @Override
    public void setLengthValue(double value) {
        UnitTextHelper.setLengthValue(this, value);
    }

    @Override
    public void setAreaValue(double value) {
        UnitTextHelper.setAreaValue(this, value);
    }

    public void setAreaText(String s) {
        UnitTextHelper.setAreaText(this, s);
    }

    public void setValue(String s) {
        // setValue and value() go through UnitTextHelper's type-dispatching helpers.
        UnitTextHelper.setTextByType(this, s);
    }

    @Override
    public double value() {
        return UnitTextHelper.getValueByType(this);
    }

    @Override
    public String getDisplayText() {
        return UnitTextHelper.getTextByType(this);
    }

    @Override
    public void setDisplayText(String text) {
        // Display text always goes through setLengthText, and setEditText always through
        // setAreaText, whatever the text data type is.
        UnitTextHelper.setLengthText(this, text);
    }

    @Override
    public void setEditText(String text) {
        UnitTextHelper.setAreaText(this, text);
    }
}
