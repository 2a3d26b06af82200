/*
 * Shows a labelled setting row made of a key label and a value text, inflated into this
 * LinearLayout and configured from XML attributes. A click normally opens a ChooseItemDialog over
 * the strings list with the current value preselected. Choosing an entry writes it into the value
 * and reports its index to the OnSelectListener. The chooser's second callback opens a
 * CommonInputDialog, and the confirmed text becomes the value and goes to the onEditListener. A
 * listener set with setOnSelfListener replaces this default click behaviour, and the selected
 * index is never stored but recomputed from the displayed text against strings.
 */
package com.garnovex.customwidget.widget;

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

import com.garnovex.customwidget.R;
import com.garnovex.customwidget.dialog.CommonInputDialog;
import com.garnovex.ui.dialog.ChooseItemDialog;

import java.util.ArrayList;
import java.util.List;

public class ItemSingleSelectDialogBar extends LinearLayout {
    private View mRootView;
    private TextView edtValue;
    private TextView tvKey;

    private String strKey = "";
    private CharSequence[] textArray;
    private boolean canInput;
    private int defaultIndex;
    private ArrayList<String> strings = new ArrayList<>();
    private int inputType;
    /**
     * -1 means no size was given; initAttrs applies the attribute size only when it differs from
     * -1.
     */
    private float inputTextSize = -1;
    private boolean showHelpButton = false;
    private int inputLength;
    private OnSelectListener mOnSelectListener;
    private int titleTextColor;
    private int titleIconRes;

    /**
     * Unlike the attribute constructors, this one does not run initAttrs. strings starts empty,
     * and no click handler is installed.
     */
    public ItemSingleSelectDialogBar(Context context) {
        super(context);
        init();
    }


    public ItemSingleSelectDialogBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttrs(attrs);
    }

    public ItemSingleSelectDialogBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttrs(attrs);
    }

    public ItemSingleSelectDialogBar(Context context, AttributeSet attrs, int defStyleAttr,
                                     int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        initAttrs(attrs);
    }

    private void init() {
        // With attachToRoot true, inflate returns this layout itself, so mRootView is this view
        // and the background below is set on it.
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.view_select_dialog_bar, this,
                true);


        mRootView.setBackground(getContext().getDrawable(R.drawable.sthlib_ui_selector_list_item));
        tvKey = (TextView) mRootView.findViewById(R.id.tvKey);
        edtValue = (TextView) mRootView.findViewById(R.id.edtValue);
        edtValue.setSingleLine(false);

    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.sthlib_ui_setting_item_select_dialog_bar);
        // strKey is also used as the title of both dialogs in clickShow.
        strKey = typedArray.getString(
                R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_key);
        String strValue = typedArray.getString(
                R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_value);
        tvKey.setText(strKey);

        titleTextColor =
                typedArray.getColor(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_title_text_color,
                        getResources().getColor(R.color.sthlib_ui_white));
        titleIconRes =
                typedArray.getResourceId(R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_title_icon_resource
                        ,
                        R.drawable.sthlib_ui_btn_pen);


        textArray = typedArray.getTextArray(
                R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_list_data);
        canInput = typedArray.getBoolean(
                R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_can_input, false);
        // Defaults to plain text. This type is applied to edtValue below and passed to the input
        // dialog.
        inputType = typedArray.getInteger(
                R.styleable.sthlib_ui_setting_item_select_dialog_bar_android_inputType, InputType.TYPE_CLASS_TEXT
        );
        // -1 when no maxLength is given; the value is passed unchanged to CommonInputDialog.
        inputLength = typedArray.getInteger(
                R.styleable.sthlib_ui_setting_item_select_dialog_bar_android_maxLength, -1
        );
        defaultIndex = typedArray.getInteger(
                R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_default_index, 0);
        showHelpButton = typedArray.getBoolean(
                R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_help_button, false);
        inputTextSize = typedArray.getDimension(
                R.styleable.sthlib_ui_setting_item_select_dialog_bar_sthlib_ui_input_text_size, inputTextSize
        );
        // Every value has already been copied out above, so the array can be recycled before they
        // are applied.
        typedArray.recycle();
        // The dimension is in pixels and is applied to both the key and the value.
        if (inputTextSize != -1) {
            tvKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);
            edtValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);
        }
        strings = new ArrayList<>();
        if (textArray != null) {
            for (int i = 0; i < textArray.length; i++) {
                strings.add(textArray[i].toString());
            }
        }
        // An explicit value attribute wins over default_index. With neither, or with an index past
        // the end of the list (for example 3 items and index 5), the value text is left unchanged.
        if (strValue != null) {
            edtValue.setText(strValue);
        } else if (strings.size() > defaultIndex) {
            edtValue.setText(strings.get(defaultIndex));
        }
        // setInputType can make a TextView single-line when the type lacks the multi-line flag, so
        // multi-line is set again after it.
        edtValue.setInputType(inputType);
        edtValue.setSingleLine(false);
        edtValue.requestLayout();

        // onSelfClickListener is read at click time, so setOnSelfListener still works when called
        // after this listener is installed.
        setOnClickListener(view -> {
            if (onSelfClickListener == null) {
                clickShow();
            } else {
                onSelfClickListener.onClick(view);
            }
        });

    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    private onEditListener mOnEditListener;

    public void setOnEditListener(onEditListener listener) {
        mOnEditListener = listener;
    }

    /**
     * Returns the inflated root, which is this view, instead of the window's root view.
     */
    @Override
    public View getRootView() {
        return mRootView;
    }

    /**
     * Both overloads refill the existing list in place, so a list obtained from getStrings or
     * passed to setStrings is changed too; the displayed value is not updated.
     */
    public void setListData(List<String> datas) {
        strings.clear();
        strings.addAll(datas);
    }

    public void setListData(ArrayList<String> datas) {
        strings.clear();
        strings.addAll(datas);
    }

    public String getValue() {
        return edtValue.getText().toString();
    }

    public void setValue(String value) {
        edtValue.setText(value);
    }

    /**
     * Out-of-range indices, including negatives, are ignored and leave the value as it is.
     */
    public void setSelectedIndex(int idx) {
        if (idx < strings.size() && idx >= 0) {
            edtValue.setText(strings.get(idx));
        }
    }

    public String getKey() {
        return tvKey.getText().toString();
    }

    public void setKey(String key) {
        strKey = key;
        tvKey.setText(strKey);
    }

    /**
     * Derived from the displayed text. It is -1 when the text is not in the list, such as text
     * typed through the input dialog, and the first match when the list holds duplicates.
     */
    public int getSelectedIndex() {
        return strings.indexOf(edtValue.getText().toString());
    }

    /**
     * Changes only the type passed to the input dialog. edtValue keeps the type set in initAttrs,
     * and that is the type the empty-number check in onPositive reads.
     */
    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    /**
     * Reports whether the choice list is empty, not whether the displayed value is empty.
     */
    public boolean isEmpty() {
        return strings.isEmpty();
    }

    public ArrayList<String> getStrings() {
        return strings;
    }

    /**
     * Keeps the caller's list itself, so later edits by either side are shared.
     */
    public void setStrings(ArrayList<String> strings) {
        this.strings = strings;
    }

    /**
     * TextView.setTextSize(float) takes scaled pixels (sp), unlike the pixel size applied from the
     * input_text_size attribute.
     */
    public void setTextSize(float keySize, float valueSize) {
        tvKey.setTextSize(keySize);
        edtValue.setTextSize(valueSize);
    }

    private OnClickListener onSelfClickListener;

    public void setOnSelfListener(OnClickListener listener) {
        onSelfClickListener = listener;
    }

    /**
     * Chainable form of setSelectedIndex, with the same range check.
     */
    public ItemSingleSelectDialogBar setIndex(int index) {
        setSelectedIndex(index);
        return this;
    }

    /**
     * The view's context must be an AppCompatActivity, or the casts here throw. The preselected
     * index is -1 when the current value is not in the list.
     */
    public void clickShow() {
        new ChooseItemDialog(strKey, strings, strings.indexOf(edtValue.getText().toString()), canInput,
                (index, str) -> {
                    edtValue.setText(str);
                    if (mOnSelectListener != null) {
                        mOnSelectListener.OnSelect(this, index);
                    }
                },
                () -> {
                    // Uses strKey as the title and passes 100 as given, along with this view's
                    // stored input type and max length.
                    CommonInputDialog dia = CommonInputDialog.Companion.newInstance(strKey, 100, inputType, inputLength);
                    dia.setListener(new CommonInputDialog.onCustomDialogOptionListener() {
                        @Override
                        public void onPositive(int index, @NonNull String value) {
                            // Only the number class matches, not TYPE_CLASS_PHONE (3). Empty
                            // input is shown as "0".
                            if (TextUtils.isEmpty(value) && (edtValue.getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER) {
                                edtValue.setText("0");
                            } else {
                                edtValue.setText(value);
                            }
                            if (mOnEditListener != null) {
                                // The listener receives the raw text, so an empty numeric entry is
                                // reported as "" even though "0" is displayed.
                                mOnEditListener.onEditComplete(value);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dia.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "inputDialog");
                    return null;
                }).show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "");
    }

    public interface OnSelectListener {
        public void OnSelect(ItemSingleSelectDialogBar v, int idx);
    }

    public interface onEditListener {
        void onEditComplete(String value);
    }
}
