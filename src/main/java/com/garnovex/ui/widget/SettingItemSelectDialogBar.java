/*
 * A settings row that shows a key label and a current value, and on tap opens a chooser dialog
 * over its string list, writing the picked or typed entry back into the value text. The list,
 * default entry, input rules and dialog colours come from XML attributes in readAttributes, which
 * also installs the click handler; callers can instead fill the list with setListData and the
 * value with setValue or setSelectedIndex. The selection is kept only as the value text, and the
 * selected index is found again by looking that text up in listItems. A tap runs selfListener if
 * one is set, otherwise showDialog, whose result is reported through SelectListener.
 */
package com.garnovex.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garnovex.ui.R;
import com.garnovex.ui.dialog.SingleChoiceDialogFragment2;
import com.garnovex.ui.dialog.SelectTemplateDialog3;
import com.garnovex.ui.utils.UnitPreferences;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Setting item base on SelectDialog.
 */
public class SettingItemSelectDialogBar extends LinearLayout {
    /**
     * With attachToRoot true the inflater returns this bar itself, so the selector background set
     * on it covers the whole row.
     */
    private View rootView;
    private int inputType;
    private int maxLength;
    private boolean canInput;
    /**
     * Title passed to the dialog; set by setKey and by the key attribute, which leaves it null
     * when the attribute is absent.
     */
    private String key = "";
    private CharSequence[] listData;
    /**
     * Used to preselect an entry only when no value attribute is given and the index lies inside
     * the list.
     */
    private int defaultIndex;
    /**
     * Only forwarded to the dialogs' cancel options in showDialog.
     */
    private boolean showHelpButton = false;

    private SelectListener selectListener;

    private TextView keyText;
    private TextView valueText;
    /**
     * Backing list for both dialogs and for index lookups; readAttributes replaces it with a new
     * list, while setListData refills it in place.
     */
    private ArrayList<String> listItems = new ArrayList<>();
    private View.OnClickListener helpButtonListener;

    private int titleTextColor;
    private int titleIconResource;
    private View.OnClickListener selfListener;
    /**
     * -1 marks that no size attribute was given, which leaves the layout's text sizes untouched.
     */
    private float inputTextSize = -1;

    public SettingItemSelectDialogBar(Context context) {
        super(context);
        initViews();
    }

    public SettingItemSelectDialogBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initViews();
        readAttributes(attrs);
    }

    public SettingItemSelectDialogBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
        readAttributes(attrs);
    }

    public SettingItemSelectDialogBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews();
        readAttributes(attrs);
    }

    private void initViews() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.sthlib_ui_layout_setting_item_select_dialog_bar, this, true);
        rootView.setBackground(getContext().getDrawable(R.drawable.sthlib_ui_selector_list_item));

        keyText = rootView.findViewById(R.id.tvKey);
        valueText = rootView.findViewById(R.id.edtValue);
        // The inflated ids are replaced with generated unique ones so that several bars on one
        // screen do not share child ids; after this, lookups by R.id.tvKey or R.id.edtValue no
        // longer find these views.
        keyText.setId(View.generateViewId());
        valueText.setId(View.generateViewId());
    }

    /**
     * Sets the value field width in ems; it does not change the maxLength field that the input
     * dialog receives.
     */
    public void setEms(int maxLength){
        valueText.setEms(maxLength);
    }

    /**
     * The value is only stored and reaches the dialog in showDialog; unlike readAttributes, it is
     * not applied to the value view here.
     */
    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public TextView getKeyTextView() {
        return keyText;
    }

    /**
     * Reads the label text rather than the key field, so it returns whatever setKey or the
     * attribute last displayed.
     */
    public String getKey() {
        return keyText.getText().toString();
    }

    public void setKey(String key) {
        this.key = key;
        keyText.setText(key);
    }

    public String getLengthValueStr() {
        return GeoUtils.formatMeters(getLengthValue());
    }

    /**
     * Parses the shown text as a number in the user's chosen length unit and converts it to
     * meters; empty or non-numeric text makes Double.parseDouble throw NumberFormatException.
     */
    public double getLengthValue() {
        double result = Double.parseDouble(valueText.getText().toString());
        return GeoUtils.unitToMeters(result, UnitPreferences.getInstance().getLengthUnitIndex());
    }

    /**
     * Inverse of getLengthValue: meters are converted to the current preferred unit before
     * formatting.
     */
    public void setLengthValue(double lengthInMeters) {
        String lengthStr = GeoUtils.formatMeters(GeoUtils.metersToUnit(lengthInMeters, UnitPreferences.getInstance().getLengthUnitIndex()));
        setValue(lengthStr);
    }

    public TextView getValueTextView() {
        return valueText;
    }

    public String getValue() {
        return valueText.getText().toString();
    }

    public void setValue(String value) {
        valueText.setText(value);
    }

    public boolean isListEmpty() {
        return listItems.isEmpty();
    }

    /**
     * Both overloads copy the given items without touching the value text, so getSelectedIndex
     * stays -1 until the text matches an entry.
     */
    public void setListData(List<String> listData) {
        listItems.clear();
        listItems.addAll(listData);
    }

    public void setListData(ArrayList<String> listData) {
        listItems.clear();
        listItems.addAll(listData);
    }

    /**
     * ArrayList.indexOf gives the first entry equal to the shown text, or -1 for free input that
     * is not in the list; with duplicate entries the earliest one wins.
     */
    public int getSelectedIndex() {
        return listItems.indexOf(valueText.getText().toString());
    }

    /**
     * Out-of-range indices, including -1, are ignored and the current value is kept.
     */
    public void setSelectedIndex(int index) {
        if (index < listItems.size() && index >= 0) {
            valueText.setText(listItems.get(index));
        }
    }

    public SettingItemSelectDialogBar withSelectedIndex(int index) {
        setSelectedIndex(index);
        return this;
    }

    private void readAttributes(AttributeSet attrs) {
        // Only the attribute constructors call this, and always after initViews has found keyText
        // and valueText.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_setting_item_select_dialog_bar);
        key = ta.getString(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_key);
        String value = ta.getString(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_value);
        keyText.setText(key);
        titleTextColor = ta.getColor(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_title_text_color, getResources().getColor(R.color.sthlib_ui_white));
        titleIconResource = ta.getResourceId(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_title_icon_resource, R.drawable.sthlib_ui_btn_pen);
        listData = ta.getTextArray(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_list_data);

        canInput = ta.getBoolean(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_can_input, false);
        inputType = ta.getInteger(R.styleable.sthlib_ui_setting_item_select_dialog_bar_android_inputType, InputType.TYPE_CLASS_TEXT);
        maxLength = ta.getInteger(R.styleable.sthlib_ui_setting_item_select_dialog_bar_android_maxLength, -1);
        defaultIndex = ta.getInteger(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_default_index, 0);
        showHelpButton = ta.getBoolean(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_help_button, false);
        inputTextSize = ta.getDimension(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_input_text_size, inputTextSize);

        // A fresh list replaces any earlier items, and each CharSequence from the list_data array
        // is stored in its String form.
        listItems = new ArrayList<>();
        if (listData != null) {
            for (int i = 0; i < listData.length; i++) {
                listItems.add(listData[i].toString());
            }
        }

        // An explicit value attribute wins; otherwise defaultIndex picks the entry, e.g. with
        // three items default_index 1 shows the second item, while default_index 5 leaves the text
        // empty.
        if (value != null) {
            valueText.setText(value);
        } else {
            if (listItems.size() > defaultIndex) {
                valueText.setText(listItems.get(defaultIndex));
            }
        }

        valueText.setInputType(inputType);
        // A size is applied only when one was given, in pixels, to both the key and the value
        // text.
        if(inputTextSize != -1){
            keyText.setTextSize(TypedValue.COMPLEX_UNIT_PX,inputTextSize);
            valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX,inputTextSize);
        }
        // The click handler is installed here, so a bar made with the Context-only constructor
        // does not open a dialog on tap unless showDialog is called.
        setOnClickListener(v -> onRootClick(v));
    }

    /**
     * A custom self listener fully replaces the dialog.
     */
    private void onRootClick(View view) {
        if (selfListener == null) {
            showDialog();
        } else {
            selfListener.onClick(view);
        }

    }

    /**
     * Opens the input-capable template dialog when canInput is set, otherwise a plain
     * single-choice dialog; both get the key as title, the list and the index of the current text
     * (-1 if not found). The context is cast to Activity to reach the fragment manager, so any
     * other context throws ClassCastException.
     */
    public void showDialog() {

        if(canInput){
            SelectTemplateDialog3 dialog = SelectTemplateDialog3.newInstanceWithColors(key, listItems, listItems.indexOf(valueText.getText().toString()),
                    0, inputType, maxLength,titleTextColor,titleIconResource);

            dialog.setListener(new SelectTemplateDialog3.SelectTemplateListener() {
                @Override
                public void onTemplateSelected(int templateGroupId, int templateId, ArrayList<String> templateList) {
                    // The chosen entry is written to the value before the listener runs, so
                    // getValue inside the callback already returns it.
                    valueText.setText(templateList.get(templateId));
                    if (selectListener != null) {
                        selectListener.onItemSelected(SettingItemSelectDialogBar.this, templateId);
                    }
                }

                @Override
                public void onTemplateInput(int templateGroupId, String inputValue) {
                    // Free input may match no list entry, yet the listener is told index 0;
                    // callers that need the entered text should read getValue.
                    valueText.setText(inputValue);
                    if (selectListener != null) {
                        selectListener.onItemSelected(SettingItemSelectDialogBar.this, 0);
                    }
                }
            });

            dialog.setCancelableOption(showHelpButton);
            dialog.setClickListener(helpButtonListener);
            dialog.show(((Activity) getContext()).getFragmentManager(), "");
        }else{
            SingleChoiceDialogFragment2 selectDialog = SingleChoiceDialogFragment2.newInstance(key, listItems, listItems.indexOf(valueText.getText().toString()), 0);
            selectDialog.setSingleChoiceListener(new SingleChoiceDialogFragment2.OnSingleChoiceSelectedListener() {
                @Override
                public void onNewCustomDialogSingleSelectedListener(int templateGroupId, int templateId, ArrayList<String> templateList) {
                    valueText.setText(templateList.get(templateId));
                    if (selectListener != null) {
                        selectListener.onItemSelected(SettingItemSelectDialogBar.this, templateId);
                    }
                }
            });
            selectDialog.setOutsideCancelable(showHelpButton);
            selectDialog.setButtonClickListener(helpButtonListener);
            selectDialog.show(((Activity) getContext()).getFragmentManager(), "");
        }
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchRestoreInstanceState(container);
    }

    public void setOnSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setOnSelfListener(View.OnClickListener selfListener) {
        this.selfListener = selfListener;
    }

    public void setOnHelpButtonListener(View.OnClickListener helpListener) {
        this.helpButtonListener = helpListener;
    }

    public interface SelectListener {
        void onItemSelected(SettingItemSelectDialogBar bar, int index);
    }
}
