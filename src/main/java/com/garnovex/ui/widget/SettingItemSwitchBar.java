/*
 * A settings row pairing a label with a switch, where tapping the row also toggles the switch.
 * Each state change, from the switch or from a row tap, goes to the optional CheckedChangeListener
 * and then to updateLinkedView. updateLinkedView shows or hides another view in the window whose
 * id comes from the link_viewId attribute. XML attributes also set the label, the starting state,
 * the text size and the left margin.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garnovex.ui.R;

public class SettingItemSwitchBar extends LinearLayout {
    private TextView keyText;

    private BaseUISwitch uiSwitch;
    /**
     * -1 means there is no linked view, and updateLinkedView then does nothing.
     */
    private int linkViewId = -1;
    private float inputTextSize = -1;
    /**
     * -1 keeps the layout's margin; any value from 0 up replaces the label's left margin.
     */
    private int marginLeft = -1;
    private String key;

    private CheckedChangeListener checkedListener;
    private LinearLayout backgroundView = null;

    public SettingItemSwitchBar(Context context) {
        super(context);
        initViews();
    }

    public SettingItemSwitchBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initViews();
        readAttributes(attrs);
    }

    public SettingItemSwitchBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
        readAttributes(attrs);
    }

    public SettingItemSwitchBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews();
        readAttributes(attrs);
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.sthlib_ui_layout_setting_item_switch_bar, this, true);

        keyText = findViewById(R.id.tvKey);
        uiSwitch = findViewById(R.id.uiSwitch);
        backgroundView = findViewById(R.id.background);

        setOnClickListener((View v) -> onRootClick(v));

        // Default switch handler; setOnCheckedListener later replaces it with one that does the
        // same work through notifyCheckedListener.
        uiSwitch.setOnChangedListener((boolean newState) -> { onSwitchChanged(newState); });
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_setting_item_switch_bar);

        key = ta.getString(R.styleable.sthlib_ui_setting_item_switch_bar_sthlib_ui_key);
        boolean isClecked = ta.getBoolean(R.styleable.sthlib_ui_setting_item_switch_bar_android_checked, false);

        keyText.setText(key);
        // linkViewId is still -1 at this point, so any update triggered here changes nothing; the
        // explicit updateLinkedView call below applies the initial state.
        uiSwitch.setChecked(isClecked);

        linkViewId = ta.getResourceId(R.styleable.sthlib_ui_setting_item_switch_bar_sthlib_ui_link_viewId, -1);
        inputTextSize = ta.getDimension(R.styleable.sthlib_ui_setting_item_switch_bar_sthlib_ui_input_text_size, inputTextSize);
        marginLeft = ta.getDimensionPixelOffset(R.styleable.sthlib_ui_setting_item_switch_bar_sthlib_ui_margin_left, marginLeft);

        if(inputTextSize != -1){
            keyText.setTextSize(TypedValue.COMPLEX_UNIT_PX,inputTextSize);
        }

        if(marginLeft >= 0){
            MarginLayoutParams params = (MarginLayoutParams) keyText.getLayoutParams();
            params.leftMargin = marginLeft;
            keyText.setLayoutParams(params);
        }

        // During construction the bar has not yet been added to a parent, so the root reached here
        // is the bar itself, and a target outside it is not found until a later update.
        updateLinkedView();

        ta.recycle();
    }

    private void onSwitchChanged(boolean isChecked) {
        if (checkedListener != null) {
            checkedListener.onCheckedChanged(this, isChecked);
        }

        updateLinkedView();
    }

    private void onRootClick(View view) {
        // The switch is flipped with false as the second argument, and the listener and linked
        // view are then updated here directly with the new state.
        uiSwitch.setChecked(!uiSwitch.isChecked(), false);
        if (checkedListener != null) {
            checkedListener.onCheckedChanged(this, uiSwitch.isChecked());
        }

        updateLinkedView();
    }

    private void notifyCheckedListener(boolean isChecked) {
        if (checkedListener != null) {
            checkedListener.onCheckedChanged(this, isChecked);
        }

        updateLinkedView();
    }

    public boolean isChecked() {
        return uiSwitch.isChecked();
    }

    public String getKey() {
        return keyText.getText().toString();
    }

    /**
     * Calls super.getRootView() because this class overrides getRootView to return its background
     * layout; the super call reaches the top of the view tree, so the linked view can be anywhere
     * in it. The target is VISIBLE when checked and GONE otherwise.
     */
    public void updateLinkedView() {
        if (linkViewId != -1) {
            View linkedView = super.getRootView().findViewById(linkViewId);

            if (linkedView != null) {
                linkedView.setVisibility(uiSwitch.isChecked() ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void setChecked(boolean isChecked) {
        uiSwitch.setChecked(isChecked);

        updateLinkedView();
    }

    /**
     * Unlike the one-argument form, this does not refresh the linked view itself.
     */
    public void setChecked(boolean isChecked, boolean dispatchEvent) {
        uiSwitch.setChecked(isChecked, dispatchEvent);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disables the inner switch as well as the row, so neither can be toggled by touch.
        this.uiSwitch.setEnabled(enabled);
    }

    public void setOnCheckedListener(CheckedChangeListener checkedListener) {
        this.checkedListener = checkedListener;

        // Swaps the switch's change handler for one with the same effect as the default one set in
        // initViews.
        uiSwitch.setOnChangedListener((newState) -> notifyCheckedListener(newState));
    }

    public interface CheckedChangeListener {
        void onCheckedChanged(SettingItemSwitchBar bar, boolean isChecked);
    }

    /**
     * get root view
     * @return  root view
     */
    @Override
    public LinearLayout getRootView() {
        // Returns the background layout, not the top of the view tree; code that needs the tree
        // root has to use the View implementation, as updateLinkedView does.
        return backgroundView;
    }
}
