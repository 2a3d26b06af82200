/*
 * Builds one settings row made of a key label, an editable value and a unit label. How the value
 * is edited depends on a text data type (Normal, Length, Area or Angle) together with unit,
 * precision and angle-format settings. Every constructor first copies defaults from the global
 * UnitSettings and inflates the row. Constructors that receive XML attributes then call
 * applyAttributes, which overrides those defaults and pushes them into the child views through the
 * setters. Numeric reads and writes go to UnitTextHelper with this view passed as the
 * UnitTextField. Focus changes reformat the text: angles switch between an editing form and a
 * display form, and zero lengths or areas are cleared when editing starts.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.garnovex.ui.R;
import com.garnovex.ui.unitsystem.units.AngleData;
import com.garnovex.ui.unitsystem.units.AreaUnitType;
import com.garnovex.ui.unitsystem.units.LengthUnitType;
import com.garnovex.ui.unitsystem.units.TextDataType;
import com.garnovex.ui.unitsystem.units.UnitTextField;
import com.garnovex.ui.unitsystem.units.UnitTextHelper;
import androidx.core.content.ContextCompat;
import unit.settings.UnitSettings;

/**
 * <style name="SettingItemEditTextBarPlus" parent="Widget.AppCompat">
 *     <item name="sthlib_ui_key">key</item>
 *     <item name="sthlib_ui_value">value</item>
 *     <item name="sthlib_ui_padding_start">40dp</item>
 *     <item name="sthlib_ui_padding_end">40dp</item>
 * </style>
 */
public class SettingItemEditTextBarPlus extends LinearLayout implements UnitTextField, View.OnFocusChangeListener {

    /**
     * Decides how the text is parsed and formatted. Change it through setTextDataType, which also
     * updates the unit label's visibility and, for Angle, the hint.
     */
    private TextDataType textDataType = TextDataType.Normal;

    @Override
    public TextDataType getTextDataType() {
        return textDataType;
    }

    private LengthUnitType lengthUnitType;      //长度类型

    @Override
    public LengthUnitType getLenUnit() {
        return lengthUnitType;
    }

    private int lengthDigit;                    //长度位数

    @Override
    public int getLengthDigit() {
        return lengthDigit;
    }

    /**
     * 是否显示单位
     */
    private boolean showUnit;

    /**
     * 角度类型显示样式
     */
    private AngleData.AngleStyle angleStyle;

    /**
     * 角度位数
     */
    private int angleDigit;

    /**
     * 角度方向
     */
    private AngleData.AngleType angleType;

    /**
     * getAreaUnit and getAreaDigit do not return these fields directly. They return whatever
     * UnitTextHelper yields for this view.
     */
    private AreaUnitType areaUnit;
    private int areaDigit;

    //删除按钮
    private boolean showDeleteButton;

    //获得焦点时是否选择内容
    private boolean selectAllWhenFocus;

    /**
     * The child views come from the inflated layout and are held here for the life of the row.
     */
    private TextView keyView;
    private TextView unitView;
    private EditText editText;

    /**
     * Constructor for code-only use. All defaults come from UnitSettings, with the Normal type, no
     * angle direction and select-all on focus. No attributes are read, so input type, max length
     * and hint are not set by this class.
     */
    public SettingItemEditTextBarPlus(Context context) {
        super(context);
        textDataType = TextDataType.Normal;
        showUnit = UnitSettings.showDetails;
        lengthUnitType = UnitSettings.lengthUnit;
        lengthDigit = UnitSettings.lengthPrecision;

        angleStyle = UnitSettings.angleStyle;
        angleDigit = UnitSettings.anglePrecision;
        angleType = AngleData.AngleType.NONE;
        areaUnit = UnitSettings.areaUnit;
        areaDigit = UnitSettings.areaPrecision;

        showDeleteButton = UnitSettings.areaEnabled;
        selectAllWhenFocus = true; //默认情况都是选择当前文本

        initViews();
    }

    /**
     * Uses the same defaults as the one-argument constructor, then lets XML attributes override
     * them. initViews must run before applyAttributes, because applyAttributes writes into the
     * child views that initViews finds.
     */
    public SettingItemEditTextBarPlus(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textDataType = TextDataType.Normal;
        showUnit = UnitSettings.showDetails;
        lengthUnitType = UnitSettings.lengthUnit;
        lengthDigit = UnitSettings.lengthPrecision;

        angleStyle = UnitSettings.angleStyle;
        angleDigit = UnitSettings.anglePrecision;
        angleType = AngleData.AngleType.NONE;
        areaUnit = UnitSettings.areaUnit;
        areaDigit = UnitSettings.areaPrecision;

        showDeleteButton = UnitSettings.areaEnabled;
        selectAllWhenFocus = true;  //默认情况都是选择当前文本

        initViews();
        applyAttributes(attrs);
    }

    public SettingItemEditTextBarPlus(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textDataType = TextDataType.Normal;
        showUnit = UnitSettings.showDetails;
        lengthUnitType = UnitSettings.lengthUnit;
        lengthDigit = UnitSettings.lengthPrecision;

        angleStyle = UnitSettings.angleStyle;
        angleDigit = UnitSettings.anglePrecision;
        angleType = AngleData.AngleType.NONE;
        areaUnit = UnitSettings.areaUnit;
        areaDigit = UnitSettings.areaPrecision;

        showDeleteButton = UnitSettings.areaEnabled;
        selectAllWhenFocus = true;  //默认情况都是选择当前文本

        initViews();
        applyAttributes(attrs);
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, which is why this
     * constructor carries the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SettingItemEditTextBarPlus(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        textDataType = TextDataType.Normal;
        showUnit = UnitSettings.showDetails;
        lengthUnitType = UnitSettings.lengthUnit;
        lengthDigit = UnitSettings.lengthPrecision;

        angleStyle = UnitSettings.angleStyle;
        angleDigit = UnitSettings.anglePrecision;
        angleType = AngleData.AngleType.NONE;
        areaUnit = UnitSettings.areaUnit;
        areaDigit = UnitSettings.areaPrecision;

        showDeleteButton = UnitSettings.areaEnabled;
        selectAllWhenFocus = true;  //默认情况都是选择当前文本

        initViews();
        applyAttributes(attrs);
    }

    /**
     * Matching is exact text equality against the two literals: the first sets LON and the second
     * sets LAT. Any other key, including null, leaves angleType as it was.
     */
    private void parseAngleType(String keyInfo) {
        if ("经度".equalsIgnoreCase(keyInfo)) {
            this.angleType = AngleData.AngleType.LON;
        }
        if ("纬度".equalsIgnoreCase(keyInfo)) {
            this.angleType = AngleData.AngleType.LAT;
        }
    }

    private void initViews() {
        // Inflating with attachToRoot true makes the layout's children children of this
        // LinearLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.sthlib_ui_layout_setting_item_edit_text_bar, this, true);
        //将View变为可选择的
        if (getBackground() == null) {
            // A background is added only when none is set, so a background from XML or a style is
            // kept.
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sthlib_ui_selector_list_item));
        }

        keyView = findViewById(R.id.tvKey);
        unitView = findViewById(R.id.tvUnit);
        editText = findViewById(R.id.edtValue);
        // Each child gets a freshly generated id, so several rows on one screen do not share child
        // ids. After this point findViewById with tvKey, tvUnit or edtValue no longer finds them;
        // use the fields or getters instead.
        keyView.setId(View.generateViewId());
        unitView.setId(View.generateViewId());
        editText.setId(View.generateViewId());

        // Focus events on the value field drive the reformatting done in onFocusChange.
        editText.setOnFocusChangeListener(this);
    }

    /**
     * Every attribute falls back to the matching field's current value (seeded from UnitSettings)
     * when it is absent. Text size, input type, filters and hint are applied directly; the
     * remaining settings are routed through the public setters so that dependent views update.
     */
    private void applyAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_setting_item_edit_text_bar_plus);
        LinearLayout background = findViewById(R.id.background);
        // -1 marks an absent padding. Any size of 0 or more is applied to the inner background
        // layout, keeping its other paddings.
        int paddingStart = a.getDimensionPixelSize(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_padding_start, -1);
        int paddingEnd = a.getDimensionPixelSize(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_padding_end, -1);
        if (paddingStart >= 0) {
            background.setPadding(paddingStart, background.getPaddingTop(), background.getPaddingEnd(), background.getPaddingBottom());
        }
        if (paddingEnd >= 0) {
            background.setPadding(background.getPaddingStart(), background.getPaddingTop(), paddingEnd, background.getPaddingBottom());
        }

        // Set Attributes for this view. If attribute set is not defined in XML it will be null.
        String key = a.getString(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_key);
        String value = a.getString(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_value);

        selectAllWhenFocus = a.getBoolean(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_selectAllWhenFocus, true);
        boolean inputAble = a.getBoolean(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_input_able, true);
        String hint = a.getString(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_hint);
        // The default is passed through getType and then fromTypeInt, so an XML integer must match
        // a TextDataType type value.
        int textDataTypeInt = a.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_textDataType, textDataType.getType());
        TextDataType type = TextDataType.fromTypeInt(textDataTypeInt);
        // Length text defaults to at most 16 characters and every other type to 1000. An explicit
        // android:maxLength wins in both cases.
        int defaultMaxLength = 1000;
        if (type == TextDataType.Length) {
            defaultMaxLength = 16;
        }
        int maxLength = a.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_android_maxLength, defaultMaxLength);
        int defaultInputType;
        switch (type) {
            case Area:
            case Length:
            case Angle:
                // Area, Length and Angle default to a signed decimal number keyboard; Normal and
                // any other type default to plain text. An explicit android:inputType overrides
                // this.
                defaultInputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
                break;
            default: {
                defaultInputType = InputType.TYPE_CLASS_TEXT;
            }
        }
        int inputType = a.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_android_inputType, defaultInputType);
        int lengthUnitTypeInt = a.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_lengthUnitType, lengthUnitType.getTypeInt());
        int lengthDigit = a.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_lengthDigit, this.lengthDigit);
        int angleStyleInt = a.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_angleStyle, angleStyle.getType());
        int angleDigit = a.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_angleDigit, this.angleDigit);
        int angleType = a.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_angleType, this.angleType.getTypeValue());
        boolean showUnit = a.getBoolean(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_showUnit, this.showUnit);
        int areaUnitIndex = a.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_areaUnit, areaUnit.getTypeInt());
        int areaDigit = a.getInt(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_areaDigit, this.areaDigit);

        // -1 stands for no hint colour. As an int, opaque white is also -1, so a white hint colour
        // is treated as unset.
        int hintTextColor = a.getColor(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_hint_color, -1);

        // Both sizes are read in pixels and default to the normal text size dimension. They are
        // applied with COMPLEX_UNIT_PX so no further scaling happens.
        float keySize = a.getDimensionPixelSize(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_input_text_size, getResources().getDimensionPixelSize(R.dimen.sthlib_ui_normal_text_size));
        float valueSize = a.getDimensionPixelSize(R.styleable.sthlib_ui_setting_item_edit_text_bar_plus_sthlib_ui_input_text_size_value, getResources().getDimensionPixelSize(R.dimen.sthlib_ui_normal_text_size));

        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);

        keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, keySize);

        editText.setInputType(inputType);
        // Replaces any filters already on the field with this single length filter.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        if (hint == null) {
            hint = getContext().getString(R.string.sthlib_ui_input_tips);
        }
        editText.setHint(hint);
        if (hintTextColor != -1) {
            editText.setHintTextColor(hintTextColor);
        }

        // setTextDataType calls setShowUnit again for the chosen type, which forces the unit label
        // hidden for Normal and Angle. Each unit label is read from the unit fields as they stand
        // at the moment of that call.
        setEnabled(inputAble);
        setShowUnit(showUnit);
        setTextDataType(type);
        setLengthUnitType(LengthUnitType.fromTypeInt(lengthUnitTypeInt));
        setLengthDigit(lengthDigit);
        setAngleStyle(AngleData.AngleStyle.Companion.fromValue(angleStyleInt));
        setAngleDigit(angleDigit);
        setAngleType(AngleData.AngleType.Companion.fromValue(angleType));
        setAreaUnit(AreaUnitType.fromTypeInt(areaUnitIndex));
        setAreaDigit(areaDigit);

        // setKey runs after setTextDataType so that, on Angle rows, the key text can set LON or
        // LAT through parseAngleType. A null value is skipped, leaving the field's text as the
        // layout defines it.
        setKey(key);
        if (value != null) {
            setValue(value);
        }

        // Returns the TypedArray to the framework. It must not be read after this call.
        a.recycle();
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchRestoreInstanceState(container);
    }

    @Override
    public boolean isEditing() {
        // The row counts as being edited exactly while its value field has focus.
        return editText.isFocused();
    }

    public String getKey() {
        return keyView.getText().toString();
    }

    public TextView getKeyTextView() {
        return keyView;
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getUnitTextView() {
        return unitView;
    }


    /**
     * Stores the flag that onFocusChange's own posted select-all checks, and also sets the
     * EditText's built-in select-on-focus behaviour.
     */
    public void setSelectAllWhenHasFocus(boolean selectAll) {
        this.selectAllWhenFocus = selectAll;
        editText.setSelectAllOnFocus(selectAll);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // value() is read before any reformatting below, so the Length and Area zero check sees
        // the text as it was when focus changed.
        double value = value();
        switch (textDataType) {
            case Angle:
                if (hasFocus) {
                    // When focus arrives, the text is parsed with the last flag set to false and
                    // rebuilt with no direction. A zero angle empties the field; any other angle
                    // is shown in the editing form, where the last format flag is true.
                    double temValue = AngleData.Companion.toDecimalDegrees(getEditTextString(), angleStyle, false);
                    AngleData angleData = new AngleData(temValue, AngleData.AngleType.NONE);
                    if (angleData.isZero()) {
                        setStringText("");
                    } else {
                        setStringText(angleData.formatSpotOption(angleStyle, true, angleDigit, true));
                    }
                } else {
                    // When focus leaves, the typed text is parsed with the last flag set to true.
                    // It is then formatted with the row's angleType and the last flag set to
                    // false, which gives the display form.
                    double temValue = AngleData.Companion.toDecimalDegrees(getEditTextString(), angleStyle, true);
                    AngleData angleData = new AngleData(temValue, angleType);
                    String realValue = angleData.formatSpotOption(angleStyle, true, angleDigit, false);
                    setStringText(realValue);
                }
                break;
            case Area:
            case Length:
                // Double.compare separates -0.0 from 0.0, so only a positive zero clears the field
                // when focus arrives. Normal rows are never reformatted.
                if (hasFocus && Double.compare(value, 0d) == 0) {
                    setStringText("");
                }
                break;
        }

        if (v == editText) {
            if (hasFocus && selectAllWhenFocus) {
                // Posting runs the select-all after this callback returns, so it selects the text
                // that was just rewritten above.
                post(this::selectAllText);
            }
        }
    }

    private void selectAllText() {
        // Empty text is skipped, so no empty selection is made.
        if (!TextUtils.isEmpty(this.editText.getText())) {
            this.editText.selectAll();
        }
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    public void removeTextWatcher(TextWatcher textWatcher) {
        editText.removeTextChangedListener(textWatcher);
    }

    @Override
    public void setValue(String text) {
        // UnitTextHelper interprets the text according to textDataType. Set the type, units and
        // digits before calling this.
        UnitTextHelper.setTextByType(this, text);
    }

    public void setKey(String text) {
        // On Angle rows the key also supplies the direction: parseAngleType may replace an
        // angleType that was set earlier.
        switch (textDataType) {
            case Angle:
                parseAngleType(text);
                break;
            default: {
            }
        }
        keyView.setText(text);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setFilters(InputFilter[] filters) {
        editText.setFilters(filters);
    }

    public void setEditTextPadding(int left, int top, int right, int bottom) {
        editText.setPadding(left, top, right, bottom);
    }

    public void setPaddingStartEnd(int padding) {
        // Applies the same value to the start and end padding of the inner background layout,
        // keeping its top and bottom padding.
        LinearLayout background = findViewById(R.id.background);
        background.setPadding(padding, background.getPaddingTop(), padding, background.getPaddingBottom());
        // postInvalidate queues a redraw and may be called from a non-UI thread.
        postInvalidate();
    }

    public void setEditTextGravity(int gravity) {
        editText.setGravity(gravity);
    }

    public void setAngleType(AngleData.AngleType angleType) {
        this.angleType = angleType;
    }

    public void setAngleStyle(AngleData.AngleStyle angleStyle) {
        this.angleStyle = angleStyle;
    }

    public void setLengthUnitType(LengthUnitType unitType) {
        lengthUnitType = unitType;
    }

    public void setLengthDigit(int digit) {
        lengthDigit = digit;
    }

    public void setAngleDigit(int digit) {
        angleDigit = digit;
    }

    public void setAreaDigit(int digit) {
        areaDigit = digit;
    }

    @Override
    public int getAngleDigit() {
        return angleDigit;
    }

    @Override
    public AngleData.AngleStyle getAngleStyle() {
        return angleStyle;
    }

    @Override
    public AngleData.AngleType getAngleType() {
        return angleType;
    }


    public void setAreaUnit(AreaUnitType unitType) {
        areaUnit = unitType;
    }


    public void setShowUnit(boolean show) {
        // Visibility changes for every type. Only Area and Length also set the label text; other
        // types leave whatever text unitView already has. The label is read once here, so a later
        // unit change needs another call before the label shows it.
        unitView.setVisibility(show ? VISIBLE : GONE);
        showUnit = show;
        switch (textDataType) {
            case Area:
                unitView.setText(getAreaUnit().getUnitLabel());
                break;
            case Length:
                unitView.setText(getLenUnit().getUnitLabel());
                break;
        }
    }

    public void setShowUnitText(String text) {
        // Overwrites the label directly. A later setShowUnit or setTextDataType on an Area or
        // Length row replaces it again.
        unitView.setText(text);
    }

    @Override
    public void setStringText(String text) {
        // Writes raw text with no type-based formatting. onFocusChange uses it for its
        // reformatting.
        editText.setText(text);
    }

    public void setTextDataType(TextDataType type) {
        // Angle rows replace the hint with the angle unit label for the current angleStyle, so set
        // the style before the type.
        this.textDataType = type;
        switch (type) {
            case Area:
            case Length:
                setShowUnit(this.showUnit);
                break;
            case Normal:
                setShowUnit(false);
                break;
            case Angle:
                editText.setHint(AngleData.Companion.getUnitLabel(angleStyle));
                setShowUnit(false);
                break;
        }
    }

    public void setShowDeleteButton(boolean show) {
        // Takes effect only when the layout's value field is an EditTextWithDeleteButton;
        // otherwise the call does nothing.
        if (editText instanceof EditTextWithDeleteButton) {
            ((EditTextWithDeleteButton) editText).setShowDeleteButton(show);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // super is not called, so this row's own enabled flag stays unchanged. Only the value
        // field's enabled and focus flags change, and the value and unit text switch between the
        // normal and disabled colours. The key label keeps its colour.
        editText.setEnabled(enabled);
        editText.setFocusable(enabled);
        editText.setFocusableInTouchMode(enabled);
        if (enabled) {
            editText.setTextColor(ContextCompat.getColor(getContext(), R.color.sthlib_ui_setting_main_text));
            unitView.setTextColor(ContextCompat.getColor(getContext(), R.color.sthlib_ui_setting_main_text));
        } else {
            editText.setTextColor(ContextCompat.getColor(getContext(), R.color.sthlib_ui_setting_main_text_disable));
            unitView.setTextColor(ContextCompat.getColor(getContext(), R.color.sthlib_ui_setting_main_text_disable));
        }
    }


    public String getFullText() {
        // Key and value are joined with no separator, and only Length rows append a space and the
        // unit label. For example, key "Width", value "12.5" and unit "m" give "Width12.5 m".
        String text = keyView.getText().toString() + editText.getText().toString();
        switch (textDataType) {
            case Length:
                text += " " + unitView.getText().toString();
        }
        return text;
    }

    // MARK: - UnitTextField

    @Override
    public double value() {
        // The number is derived from the current text by UnitTextHelper according to textDataType.
        // onFocusChange relies on this result.
        return UnitTextHelper.getValueByType(this);
    }

    @Override
    public void setNumericValue(double numericValue) {
        UnitTextHelper.setValueByType(this, numericValue);
    }

    @Override
    public String getDisplayText() {
        return UnitTextHelper.getTextByType(this);
    }

    @Override
    public void setDisplayText(String text) {
        UnitTextHelper.setLengthText(this, text);
    }

    @Override
    public boolean isUnitAppended() {
        // Always returns false, because the edited text never carries a unit; the unit lives in
        // the separate unitView.
        return false;
    }

    @Override
    public double getLengthValue() {
        return UnitTextHelper.readLength(this);
    }

    @Override
    public void setLengthValue(double value) {
        UnitTextHelper.setLengthValue(this, value);
    }

    @Override
    public double getAngleValue() {
        return UnitTextHelper.readAngle(this);
    }

    @Override
    public void setAngleData(AngleData value, boolean commit) {
        UnitTextHelper.setAngleText(this, value, commit);
    }

    @Override
    public double getAreaValue() {
        return UnitTextHelper.readArea(this);
    }

    @Override
    public AreaUnitType getAreaUnit() {
        return UnitTextHelper.defaultAreaUnit(this);
    }

    @Override
    public int getAreaDigit() {
        return UnitTextHelper.defaultAreaDigits(this);
    }

    @Override
    public void setAreaValue(double value) {
        UnitTextHelper.setAreaValue(this, value);
    }

    @Override
    public void setEditText(String text) {
        UnitTextHelper.setAreaText(this, text);
    }

    @Override
    public boolean isValid() {
        return UnitTextHelper.defaultShowUnit(this);
    }

    @Override
    public boolean isEmpty() {
        return UnitTextHelper.isTextEmpty(this);
    }

    /**
     * Returns the raw text exactly as typed. onFocusChange parses angles from it.
     */
    @Override
    public String getEditTextString() {
        return editText.getText().toString();
    }
}
