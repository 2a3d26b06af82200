/*
 * A setting row that shows a key label and a current value, and on a tap opens either a
 * single-choice list dialog or an image-choice dialog to change that value. The constructor reads
 * all styled attributes into fields, and initView then inflates the binding and applies them, so
 * every field must be set before initView runs. mSelectIndex is shared by both modes: it indexes
 * strings when the row shows text and mSelectImageResIds when it shows an image. setValue,
 * getValueIndex and both dialogs update it. Dialogs are shown through mActivity's fragment manager
 * when it is set; otherwise the view's context is cast to AppCompatActivity.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.customwidget.R;
import com.garnovex.customwidget.databinding.ItemUiDialogSingleChooseBinding;
import com.garnovex.customwidget.databinding.ItemUiDialogSingleChooseImageBinding;
import com.garnovex.customwidget.databinding.LayoutSettingItemSelectDialogBarBinding;
import com.garnovex.customwidget.dialog.CommonChooseImageDialog;
import com.garnovex.customwidget.dialog.CommonInputDialog;
import com.garnovex.customwidget.dialog.CommonSingleChooseDialog2;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.ui.dialog.BaseBindingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingItemSelectDialogBar extends LinearLayout {

    public static final String TAG = "SettingItemSelectDialogBar";

    public interface OnSelectListener {
        void OnSelect(SettingItemSelectDialogBar bar, int selectedIndex);

        /**
         * By default a typed-in value is handed to SettingItemSelectHelper together with this bar;
         * implementers override this method to handle the text themselves.
         */
        default void onInputValueChanged(@NonNull SettingItemSelectDialogBar itemBar, String textValue) {
            SettingItemSelectHelper.notifyItemSelected(this, itemBar, textValue);
        }
    }

    /**
     * When null, the dialogs cast the view's context to AppCompatActivity, and
     * setIsShowSelectArrows does nothing.
     */
    @Nullable
    private FragmentActivity mActivity;

    private OnSelectListener mOnSelectListener;
    private String mStrValue = null;
    /**
     * Options for the list dialog; setValue and getValueIndex turn values into positions in this
     * list.
     */
    private final ArrayList<String> strings = new ArrayList<>();
    /**
     * Size in pixels. It stays 0 only in the layout editor when no textSize attribute is set, and
     * initView then keeps the layout's own size.
     */
    private float textSize = 0;
    private boolean valueBold = false;
    private boolean mShowImageView = false;
    private boolean mShowUpgradeView = false;
    private Drawable mImageDrawable;
    private boolean singLine = false;

    private boolean mShowSelectImage = false;
    private final ArrayList<Integer> mSelectImageResIds = new ArrayList<>();

    private int imageLayoutType = 0;
    /**
     * Position in strings in text mode, or in mSelectImageResIds in image mode; -1 when the shown
     * text is not in the list.
     */
    private int mSelectIndex;

    private String strKey;

    /**
     * Passed to the list dialog together with a callback that opens CommonInputDialog using
     * inputType and inputLength.
     */
    private final boolean canInput;
    private int inputType;
    private final int inputLength;

    public SettingItemSelectDialogBar(Context context) {
        this(context, null);
    }

    public SettingItemSelectDialogBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemSelectDialogBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.style.SettingItemSelectDialogBarDefaultStyle);
    }

    public SettingItemSelectDialogBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Attributes resolve against defStyleRes only; the defStyleAttr argument plays no part in
        // this lookup.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SettingItemSelectDialogBar,
                0, defStyleRes);
        CharSequence[] items;
        try {
            strKey = a.getString(R.styleable.SettingItemSelectDialogBar_key);
            if (a.hasValue(R.styleable.SettingItemSelectDialogBar_value)) {
                mStrValue = a.getString(R.styleable.SettingItemSelectDialogBar_value);
            }
            items = a.getTextArray(R.styleable.SettingItemSelectDialogBar_listData);
            canInput = a.getBoolean(R.styleable.SettingItemSelectDialogBar_canInput, false);
            // inputType defaults to 1 and inputLength to -1 when these attributes are absent; both
            // go to CommonInputDialog unchanged.
            inputType = a.getInteger(R.styleable.SettingItemSelectDialogBar_android_inputType, 1);
            inputLength = a.getInteger(R.styleable.SettingItemSelectDialogBar_android_maxLength, -1);
            mSelectIndex = a.getInteger(R.styleable.SettingItemSelectDialogBar_defaultIndex, 0);
            // The device-dependent default of 16sp or 14sp is skipped in the layout editor. Any
            // exception while reading it is printed, and textSize keeps its previous value.
            if (!isInEditMode()) {
                try {
                    float size = DeviceFlags.Companion.isAirborneFullKeyBoard() ? 16 : 14;
                    textSize = a.getDimension(R.styleable.SettingItemSelectDialogBar_android_textSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Repeats the read so that an explicit size also applies in the layout editor; the
            // 16sp fallback is never reached, because hasValue is already true.
            if (a.hasValue(R.styleable.SettingItemSelectDialogBar_android_textSize))
                textSize = a.getDimension(R.styleable.SettingItemSelectDialogBar_android_textSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));

            valueBold = a.getBoolean(R.styleable.SettingItemSelectDialogBar_valueBold, false);
            mShowImageView = a.getBoolean(R.styleable.SettingItemSelectDialogBar_showImageView, false);
            mShowUpgradeView = a.getBoolean(R.styleable.SettingItemSelectDialogBar_showUpgradeView, false);
            if (a.hasValue(R.styleable.SettingItemSelectDialogBar_android_src)) {
                mImageDrawable = a.getDrawable(R.styleable.SettingItemSelectDialogBar_android_src);
            }
            if (a.hasValue(R.styleable.SettingItemSelectDialogBar_singleLine)) {
                singLine = a.getBoolean(R.styleable.SettingItemSelectDialogBar_singleLine, false);
            }

            mShowSelectImage = a.getBoolean(R.styleable.SettingItemSelectDialogBar_selectImageView, false);
        } finally {
            a.recycle();
        }
        // getTextArray gives null when there is no listData attribute, and strings then stays
        // empty.
        if (items != null) {
            for (CharSequence item : items) {
                strings.add(item.toString());
            }
        }
        initView();
    }

    private LayoutSettingItemSelectDialogBarBinding mBinding;

    private void initView() {
        // Passing this row as the parent attaches the inflated views to it.
        mBinding = LayoutSettingItemSelectDialogBarBinding.inflate(LayoutInflater.from(getContext()), this);
        if (textSize != 0) {
            mBinding.tvKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            mBinding.edtValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        if (!TextUtils.isEmpty(strKey))
            mBinding.tvKey.setText(strKey);

        Log.d(TAG, "initView: mStrValue = " + mStrValue);
        // A non-empty value attribute wins over defaultIndex, and setValue recomputes mSelectIndex
        // from the text. With listData A,B,C, a value of "B" gives index 1, and a value not in the
        // list gives -1.
        if (!TextUtils.isEmpty(mStrValue))
            setValue(mStrValue);
        else {
            if (strings.size() > mSelectIndex && mSelectIndex >= 0) {
                updateTextWithIndex();
            }
        }
        if (valueBold) {
            mBinding.edtValue.setTypeface(null, Typeface.BOLD);
        }
        if (mShowImageView && mImageDrawable != null) {
            mBinding.imageView.setVisibility(View.VISIBLE);
            mBinding.imageView.setImageDrawable(mImageDrawable);
        } else {
            mBinding.imageView.setVisibility(View.GONE);
        }

        showUpgradeTipView(mShowUpgradeView);

        if (singLine) {
            mBinding.edtValue.setSingleLine(true);
            mBinding.edtValue.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            mBinding.edtValue.setEllipsize(TextUtils.TruncateAt.END);
        }

        if (mSelectImageResIds.size() > mSelectIndex && mSelectIndex >= 0) {
            updateSelectImageWithIndex();
        }

        // In the layout editor the row gets no click handler and keeps the layout's own visibility
        // for selectImage and edtValue.
        if (isInEditMode()) {
            return;
        }

        this.setOnClickListener((view) -> {
            if (mShowSelectImage) {
                showSelectImageDialog();
            } else {
                showListDialog();
            }
        });

        if (mShowSelectImage) {
            mBinding.selectImage.setVisibility(View.VISIBLE);
            mBinding.edtValue.setVisibility(View.GONE);
        } else {
            mBinding.selectImage.setVisibility(View.GONE);
            mBinding.edtValue.setVisibility(View.VISIBLE);
        }
    }

    private void updateTextWithIndex() {
        if (mSelectIndex < strings.size() && mSelectIndex >= 0) {
            String strText = strings.get(mSelectIndex);
            mBinding.edtValue.setText(strText);
        }
    }

    private void showListDialog() {
        // The item the dialog preselects comes from the displayed text, not from mSelectIndex; a
        // numeric match in getValueIndex also writes mSelectIndex.
        String strValueText = mBinding.edtValue.getText().toString();
        BaseBindingDialog<ItemUiDialogSingleChooseBinding> customDialog = new CommonSingleChooseDialog2(strKey, strings, getValueIndex(strValueText), canInput, new CommonSingleChooseDialog2.ISingleChooseListener() {
            @Override
            public void onChooseItem(int position, @NonNull String result) {
                // The text is updated before the listener runs, so getValue called inside OnSelect
                // already returns the chosen item.
                setValue(result);

                if (mOnSelectListener != null) {
                    mOnSelectListener.OnSelect(SettingItemSelectDialogBar.this, position);
                }
            }

            @Override
            public void onChooseItem(int position1, int position2) {

            }
        }, () -> {
            // A new input dialog is built each time this callback runs, so no typed text carries
            // over between openings.
            final CommonInputDialog customDialog1 = CommonInputDialog.Companion.newInstance(strKey, 100, inputType, inputLength);
            customDialog1.setListener(new CommonInputDialog.onCustomDialogOptionListener() {
                @Override
                public void onPositive(int result, @NonNull String resultString) {
                    // For any number input class, an empty entry is stored as "0". For example,
                    // numberDecimal masked with TYPE_MASK_CLASS gives TYPE_CLASS_NUMBER, so a
                    // blank field becomes "0", while a text class keeps the empty string.
                    if (TextUtils.isEmpty(resultString) && ((inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER)) {
                        resultString = "0";
                        setValue(resultString);
                        if (mOnSelectListener != null) {
                            mOnSelectListener.onInputValueChanged(SettingItemSelectDialogBar.this, resultString);
                        }
                    } else {
                        setValue(resultString);
                        if (mOnSelectListener != null) {
                            mOnSelectListener.onInputValueChanged(SettingItemSelectDialogBar.this, resultString);
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            });

            if (mActivity != null) {
                customDialog1.show(mActivity.getSupportFragmentManager(), "inputDialog");
            } else {
                customDialog1.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "inputDialog");
            }
            return null;
        }, 0);
        if (mActivity != null) {
            customDialog.show(mActivity.getSupportFragmentManager(), "");
        } else {
            customDialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "");
        }
    }

    private void showSelectImageDialog() {
        // The image dialog preselects by mSelectIndex directly, whereas the list dialog matches on
        // the displayed text.
        BaseBindingDialog<ItemUiDialogSingleChooseImageBinding> customDialog = new CommonChooseImageDialog(mSelectImageResIds, mSelectIndex, imageLayoutType, (index, resId) -> {
            if (mOnSelectListener != null) {
                mOnSelectListener.OnSelect(SettingItemSelectDialogBar.this, index);
            }

            // The listener runs before mSelectIndex changes, so getSelectedIndex called inside
            // OnSelect still returns the previous index.
            mBinding.selectImage.setImageResource(resId);
            mSelectIndex = index;

        });
        if (mActivity != null) {
            customDialog.show(mActivity.getSupportFragmentManager(), "");
        } else {
            customDialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "");
        }
    }

    private void updateSelectImageWithIndex() {
        if (mSelectIndex < mSelectImageResIds.size() && mSelectIndex >= 0) {
            int resId = mSelectImageResIds.get(mSelectIndex);
            mBinding.selectImage.setImageDrawable(getResources().getDrawable(resId));
        }
    }


    /**
     * Returns the backing list itself, so changing it changes the dialog's options directly.
     */
    public List<String> getListData() {
        return strings;
    }

    public int getSelectedIndex() {
        return mSelectIndex;
    }

    public String getStrKey() {
        return strKey;
    }

    public String getValue() {
        return mBinding.edtValue.getText().toString();
    }

    /**
     * A numeric value matches by number, so "1.0" finds an item "1", and items that don't parse
     * are skipped. A non-numeric value falls back to an exact indexOf. Only a numeric match writes
     * mSelectIndex; the string path and a miss return their result without touching it.
     */
    public int getValueIndex(String value) {
        double selValue;
        try {
            selValue = Double.parseDouble(value);
        } catch (NumberFormatException ignore) {
            return strings.indexOf(value);
        }

        for (int i = 0; i < strings.size(); i++) {
            String item = strings.get(i);
            try {
                if (Double.compare(Double.parseDouble(item), selValue) == 0) {
                    mSelectIndex = i;
                    return i;
                }
            } catch (NumberFormatException ignore) {
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When the parent does not fix the height, the row is measured again at exactly
        // setting_item_layout_height, so AT_MOST and UNSPECIFIED both give that fixed height.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(
                            getContext().getResources()
                                    .getDimensionPixelSize(R.dimen.setting_item_layout_height),
                            MeasureSpec.EXACTLY)
            );
        }
    }

    public void setActivity(@Nullable FragmentActivity activity) {
        mActivity = activity;
    }

    public void setEms(int i) {
        mBinding.edtValue.setEms(i);
    }

    public void setHint(String s) {
        mBinding.edtValue.setHint(s);
    }

    public void setImageLayoutType(int type) {
        imageLayoutType = type;
    }

    @SuppressWarnings("unused")
    public void setIndex(int index) {
        setSelectedIndex(index);
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    /**
     * Does nothing until setActivity has been called, because the margin and colors come from
     * mActivity. Hiding the arrows gives the value a dp_10 right margin instead of 0.
     */
    public void setIsShowSelectArrows(boolean isShowArrows, boolean isSelected) {
        if (mActivity == null) {
            return;
        }

        LayoutParams lp = (LayoutParams)mBinding.edtValue.getLayoutParams();
        if (isShowArrows) {
            mBinding.selectArrows.setVisibility(View.VISIBLE);
            lp.rightMargin = 0;
        } else {
            mBinding.selectArrows.setVisibility(View.GONE);
            lp.rightMargin = mActivity.getResources().getDimensionPixelSize(R.dimen.dp_10);
        }

        if (isSelected) {
            mBinding.edtValue.setTextColor(mActivity.getColor(R.color.color_text_6));
        } else {
            mBinding.edtValue.setTextColor(mActivity.getColor(R.color.color_text_4));
        }
    }

    public void setKey(@StringRes int id) {
        String key = getResources().getString(id);
        setKey(key);
    }

    public void setKey(String strKey) {
        mBinding.tvKey.setText(strKey);
        this.strKey = strKey;
    }

    /**
     * Resets mSelectIndex to -1 but leaves the displayed text as it is; call setSelectedIndex or
     * setValue afterwards to bring the display in line.
     */
    public void setListData(ArrayList<String> datas) {
        mSelectIndex = -1;
        strings.clear();
        strings.addAll(datas);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public void setSelectResIds(Integer[] resIds) {
        mSelectImageResIds.clear();
        mSelectImageResIds.addAll(Arrays.asList(resIds));
    }

    /**
     * Indexes outside the list for the current mode are ignored and the listener is not called.
     * For example, in text mode with three items, index 3 or -1 leaves the selection unchanged.
     */
    public void setSelectedIndex(int index) {
        if (mShowSelectImage) {
            if (index >= mSelectImageResIds.size() || index < 0) {
                return;
            }

            mSelectIndex = index;
            updateSelectImageWithIndex();
        } else {
            if (index >= strings.size() || index < 0) {
                return;
            }

            mSelectIndex = index;
            updateTextWithIndex();
        }
    }

    public void setStrKey(String strKey) {
        this.strKey = strKey;
        this.setKey(strKey);
    }

    /**
     * In single-line mode, vertical centering is always added to the given gravity.
     */
    public void setTextGravity(int gravity) {
        if (singLine) {
            mBinding.edtValue.setGravity(gravity | Gravity.CENTER_VERTICAL);
        } else {
            mBinding.edtValue.setGravity(gravity);
        }
    }

    /**
     * mSelectIndex becomes the exact-match position of text in strings, or -1 if it is not there;
     * unlike getValueIndex, no numeric matching is done, and no listener is called.
     */
    public void setValue(String text) {
        mBinding.edtValue.setText(text);
        mSelectIndex = strings.indexOf(text);
    }

    public void showUpgradeTipView(boolean show) {
        if (show) {
            mBinding.versionTipView.setVisibility(View.VISIBLE);
        } else {
            mBinding.versionTipView.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the ArrayList overload, this keeps mSelectIndex, which can then point past the new
     * list or at a different item. An argument whose static type is ArrayList selects the other
     * overload.
     */
    public void setListData(List<String> strings) {
        this.strings.clear();
        this.strings.addAll(strings);
    }

}
