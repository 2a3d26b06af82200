/*
 * A setting row with a label and a UISwitch. Each toggle is reported to one listener, and a linked
 * view elsewhere in the window is shown or hidden to match the switch. The constructors inflate
 * the layout before reading attributes, so tvKey and uiSwitch exist before initAttrs sets them. A
 * tap anywhere on the row flips the switch and notifies the listener directly, while changes made
 * on the switch itself go through its changed listener; both paths then call
 * updateLinkViewVisible.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garnovex.customwidget.R;
import com.garnovex.library.common.DeviceFlags;

public class SettingItemSwitchBar extends LinearLayout {

    /**
     * Resource id of a view looked up from the root view; -1 means there is no linked view.
     */
    private int linkViewId = -1;

    private TextView tvKey;
    private UISwitch uiSwitch;

    public interface OnCheckedListener {

        void OnChecked(SettingItemSwitchBar settingItem, boolean checked);
    }



    private OnCheckedListener mListener;
    private String strKey;

    public SettingItemSwitchBar(Context context) {
        super(context);
        init();
    }

    public SettingItemSwitchBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttrs(attrs);
    }

    public SettingItemSwitchBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttrs(attrs);
    }

    public SettingItemSwitchBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        initAttrs(attrs);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_setting_item_switch_bar, this, true);
        tvKey = findViewById(R.id.tvKey);
        uiSwitch = findViewById(R.id.uiSwitch);
        this.setOnClickListener((v) -> {
            // Passes false as the callback argument, and this click handler then calls the
            // listener itself.
            uiSwitch.setChecked(!uiSwitch.isChecked(), false);
            if (mListener != null)
                mListener.OnChecked(this, uiSwitch.isChecked());

            updateLinkViewVisible();
        });
        uiSwitch.setOnChangedListener((checked) -> {
            if (mListener != null)
                mListener.OnChecked(SettingItemSwitchBar.this, checked);

            updateLinkViewVisible();
        });
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SettingItemSwitchBar);

        strKey = a.getString(R.styleable.SettingItemSwitchBar_key);
        boolean checked = a.getBoolean(R.styleable.SettingItemSwitchBar_android_checked, false);
        try {
            float size = DeviceFlags.Companion.isAirborneFullKeyBoard() ? 16 : 14;
            // The label size defaults to 16sp or 14sp depending on DeviceFlags; if reading it
            // throws, the exception is printed and the layout's own size is kept.
            float textSize = a.getDimension(R.styleable.SettingItemSwitchBar_android_textSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
            tvKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvKey.setText(strKey);
        uiSwitch.setChecked(checked);
        linkViewId = a.getResourceId(R.styleable.SettingItemSwitchBar_linkViewId, -1);

        // Runs during construction, when the row may not yet be in its window's tree, so the
        // lookup can find nothing; it is repeated on every later toggle or one-argument
        // setChecked.
        updateLinkViewVisible();
        a.recycle();
    }

    public boolean isChecked() {
        return uiSwitch.isChecked();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(
                            getContext().getResources()
                                    .getDimensionPixelSize(R.dimen.setting_item_layout_height),
                            MeasureSpec.EXACTLY)
            );
        }
    }

    public void setChecked(boolean checked) {
        uiSwitch.setChecked(checked);
        updateLinkViewVisible();
    }

    public void setOnCheckedListener(OnCheckedListener listener) {
        mListener = listener;
        // Replaces the changed listener installed in init with an equivalent one; both read
        // mListener at the moment they fire.
        uiSwitch.setOnChangedListener((checked) -> {
            if (mListener != null)
                mListener.OnChecked(this, checked);
            updateLinkViewVisible();
        });
    }

    public void setText(String text) {
        tvKey.setText(text);
    }

    public void updateLinkViewVisible() {
        if (linkViewId != -1) {
            // Searches the whole tree from the root view, so the linked view can sit outside this
            // row; an id that is not found is ignored.
            View viewById = getRootView().findViewById(linkViewId);
            if (viewById != null) {
                viewById.setVisibility(uiSwitch.isChecked() ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Unlike the one-argument setChecked, this does not refresh the linked view's visibility.
     */
    public void setChecked(boolean checked, boolean callback) {
        uiSwitch.setChecked(checked, callback);
    }
}
