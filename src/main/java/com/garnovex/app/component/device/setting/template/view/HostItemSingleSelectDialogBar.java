/*
 * A settings row that shows a title and a chosen value and lets the user pick the value from a
 * list dialog or type it in an input dialog. The constructors inflate the row, then read the XML
 * attributes for the title, initial value, list entries, input options and text size. A tap opens
 * the list dialog unless a self click listener replaces it. Choosing an entry writes it into the
 * value view and calls the select listener, and confirming the input dialog writes the text and
 * calls the edit listener. The selection index is never stored; it is looked up each time from the
 * value text in the list.
 */
package com.garnovex.app.component.device.setting.template.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.setting.template.dialog.InputDialog;
import com.garnovex.ui.dialog.ChooseItemDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class HostItemSingleSelectDialogBar extends LinearLayout {


    /**
     * keyView view：textView
     */
    private TextView keyView;
    /**
     * valueView view：textView
     */
    private TextView valueView;
    /**
     * view根view
     */
    private View rootView;

    private String key = "";
    /**
     * Entries shown by the list dialog. The selected index is found by matching valueView's text
     * against them, so duplicate entries resolve to the first one.
     */
    private ArrayList<String> strings = new ArrayList<>();
    /**
     * A value of -1 means no text size attribute was given.
     */
    private float textSize = -1;
    private int titleTextColor;
    private int titleIconRes;
    private OnSelectListener selectListener;
    private OnEditListener editListener;
    private View.OnClickListener clickListener;
    private View.OnClickListener selfClickListener;
    private CharSequence[] listData;
    private boolean canInput;
    private int maxLength;
    private int inputType;

    /**
     * Only the input dialog uses this value. valueView keeps the input type set in initAttrs, and
     * the blank-number check in showInputDialog reads that one.
     */
    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    private int defaultIndex;

    private boolean helpButton = false;

    public interface OnSelectListener {
        void onSelected(HostItemSingleSelectDialogBar view, int position);
    }

    public interface OnEditListener {
        void onEditComplete(String text);
    }

    public void setOnEditListener(OnEditListener editListener) {
        this.editListener = editListener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    public void setOnSelfListener(OnClickListener listener) {
        selfClickListener = listener;
    }

    /**
     * Indices outside the list are ignored, leave the value text unchanged and call no listener.
     */
    public void setSelectedIndex(int index) {
        if (index < strings.size() && index >= 0) {
            valueView.setText(strings.get(index));
        }
    }

    public HostItemSingleSelectDialogBar withSelectedIndex(int index) {
        setSelectedIndex(index);
        return this;
    }

    public ArrayList<String> getStrings() {
        return strings;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show up in this bar; setListData
     * copies instead.
     */
    public void setStrings(ArrayList<String> lst) {
        this.strings = lst;
    }

    /**
     * Copies into the current list.
     */
    public void setListData(List<String> lst) {
        strings.clear();
        strings.addAll(lst);
    }

    public void setListData(ArrayList<String> lst) {
        strings.clear();
        strings.addAll(lst);
    }

    public boolean isEmpty() {
        return strings.isEmpty();
    }

    /**
     * Reached only from the list dialog; position is the index that dialog reports.
     */
    private void onItemSelected(int position, String value) {
        valueView.setText(value);
        if (selectListener != null) {
            selectListener.onSelected(HostItemSingleSelectDialogBar.this, position);
        }
    }

    /**
     * The context must be an AppCompatActivity, since the dialog is shown through its fragment
     * manager; the return value is always null.
     */
    private Unit showInputDialog() {
        InputDialog dialog = InputDialog.Companion.newInstance(key, 100, inputType, maxLength);
        dialog.setListener(new InputDialog.InputDialogListener() {
            @Override
            public void onPositive(int id, @NonNull String text) {
                // Only the number class matches, not TYPE_CLASS_PHONE (0x3) or TYPE_CLASS_TEXT
                // (0x1). A number field left blank shows "0".
                if (TextUtils.isEmpty(text) && ((valueView.getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER)) {
                    valueView.setText("0");
                } else {
                    valueView.setText(text);
                }
                // The listener gets the raw text, so a blank number entry shows 0 but reports an
                // empty string.
                if (editListener != null) {
                    editListener.onEditComplete(text);
                }
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "inputDialog");
        return null;
    }

    /**
     * view初始化
     *
     * @param context context
     */
    private void initView(Context context) {
        // With attachToRoot true, inflate returns this view, so rootView is the bar itself and the
        // background applies to the whole row.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_select_dialog_bar, this, true);
        rootView.setBackground(getContext().getDrawable(R.drawable.sthlib_ui_selector_list_item));
        keyView = rootView.findViewById(R.id.tvKey);
        valueView = rootView.findViewById(R.id.edtValue);
        valueView.setSingleLine(false);
    }

    /**
     * 初始化相关属性
     * <p>
     * 这里注意要获取的TypedArray要与Xml中declare-styleable标签定义的名字相同，否则会报资源找不到的错误
     *
     * @param attributeSet attributeSet
     */
    private void initAttrs(AttributeSet attributeSet) {
        TypedArray typedArray = getContext()
                .obtainStyledAttributes(attributeSet, R.styleable.sthlib_ui_setting_item_select_dialog_bar);
        // Without a key attribute this is null, and the title shows empty.
        key = typedArray.getString(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_key);
        String value = typedArray.getString(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_value);
        this.keyView.setText(this.key);
        titleTextColor = typedArray.getColor(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_title_text_color,
                getResources().getColor(R.color.sthlib_ui_white));

        this.titleIconRes = typedArray.getResourceId(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_title_icon_resource, R.drawable.sthlib_ui_btn_pen);

        listData = typedArray.getTextArray(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_list_data);
        canInput = typedArray.getBoolean(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_can_input, false);

        inputType = typedArray.getInteger(R.styleable.sthlib_ui_setting_item_select_dialog_bar_android_inputType, InputType.TYPE_CLASS_TEXT);
        // A maxLength of -1 is the default when the attribute is missing, and it is passed on
        // unchanged to the input dialog.
        maxLength = typedArray.getInteger(R.styleable.sthlib_ui_setting_item_select_dialog_bar_android_maxLength, -1);

        defaultIndex = typedArray.getInteger(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_default_index, 0);

        helpButton = typedArray.getBoolean(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_help_button,false);

        // getDimension returns pixels, hence the pixel unit below.
        textSize = typedArray.getDimension(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_input_text_size, textSize);
        typedArray.recycle();
        if (textSize != -1) {
            this.keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            this.valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        if (listData != null) {
            for (int position = 0, size = listData.length; position < size; position++) {
                strings.add(listData[position].toString());
            }
        }

        // An explicit value attribute wins over defaultIndex. An index past the end of the list
        // leaves the value view untouched.
        if (value != null) {
            valueView.setText(value);
        } else {
            if (strings.size() > defaultIndex) {
                valueView.setText(strings.get(defaultIndex));
            }
        }
        valueView.setInputType(inputType);
        valueView.setSingleLine(false);
        valueView.requestLayout();

        // Clicks anywhere on the row go to onClick.
        setOnClickListener(this::onClick);
    }

    /**
     * Passes the index of the current text, which is -1 when it matches no entry. The first
     * callback applies a chosen entry and the second opens the input dialog.
     */
    public void showListDialog() {
        ChooseItemDialog dialog = new ChooseItemDialog(
                key,
                strings,
                strings.indexOf(valueView.getText().toString()),
                canInput,
                (position1, value) -> {
                    onItemSelected(position1, value);
                },
                () -> {
                    showInputDialog();
                    return null;
                });
        dialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "");
    }


    /**
     * A self click listener fully replaces the list dialog rather than running in addition to it.
     */
    private void onClick(View v) {
        if (selfClickListener == null) {
            showListDialog();
        } else {
            selfClickListener.onClick(v);
        }
    }

    /**
     * Reads the title view, so it reflects both setKey and the key attribute.
     */
    public String getKey() {
        return keyView.getText().toString();
    }

    /**
     * Overrides View.getRootView, which normally returns the top of the view tree, to return this
     * bar.
     */
    @Override
    public View getRootView() {
        return rootView;
    }

    public int getSelectedIndex() {
        return strings.indexOf(valueView.getText().toString());
    }

    public TextView getTvKey() {
        return keyView;
    }

    public String getValue() {
        return valueView.getText().toString();
    }

    public void setKey(String key) {
        this.key = key;
        this.keyView.setText(key);
    }

    /**
     * TextView.setTextSize(float) uses sp, while initAttrs sets the size in pixels.
     */
    public void setTextSize(float keyTextSize, float valueTextSize) {
        this.keyView.setTextSize(keyTextSize);
        this.valueView.setTextSize(valueTextSize);
    }

    public HostItemSingleSelectDialogBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(attrs);
    }

    public HostItemSingleSelectDialogBar(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
        initAttrs(attrs);
    }

    /**
     * Skips initAttrs, so strings starts empty, inputType and maxLength stay 0, and the key is
     * empty.
     */
    public HostItemSingleSelectDialogBar(Context context) {
        super(context);
        initView(context);
    }

    public HostItemSingleSelectDialogBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
        initAttrs(attrs);
    }

    public void setValue(String str) {
        this.valueView.setText(str);
    }
}
