/*
 * Displays a key label with an icon and a value text, split into left and right tap areas whose
 * clicks go to one caller-supplied onClickListener. The four-argument constructor inflates the
 * layout first and then applies attributes, because attribute parsing writes into the inflated
 * views. Attributes supply the key, its color and icon, and an option list. The value text comes
 * from the value attribute, or else from the option at defaultIndex. Selection lives only in the
 * displayed text: setting an index copies that option's text, and reading the index searches the
 * list for the current text.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garnovex.customwidget.R;

import java.util.ArrayList;
import java.util.List;

public class SettingItemDoubleSelectDialogBar extends LinearLayout {

    public interface OnSelectListener{

        public void OnSelect(SettingItemDoubleSelectDialogBar itemSelectBar, int index);
    }

    public interface onClickListener{

        public void onRightKeyClick(View v);

        public void onLeftKeyClick(View v);
    }


    /**
     * Every constructor chains to the four-argument one, passing 0 for any missing style argument.
     */
    public SettingItemDoubleSelectDialogBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SettingItemDoubleSelectDialogBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public SettingItemDoubleSelectDialogBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // init must come first, because initAttrs writes text, color and an image into the views
        // that init looks up.
        init();
        initAttrs(attrs);
    }

    public SettingItemDoubleSelectDialogBar(Context context) {
        this(context,null);
    }

    private View mRootView;

    private TextView edtValue;
    private TextView tvKey;
    private ImageView ivKey;

    private String strKey;

    /**
     * Created once in initAttrs and afterwards only cleared and refilled, so the reference
     * returned by getListData keeps pointing at the live list.
     */
    private ArrayList<String> strings;

    private CharSequence[] textArray;

    private boolean canInput;
    private int inputType;
    private int inputLength;
    private int defaultIndex;

    private onClickListener mListener;
    private OnSelectListener mOnSelectListener;

    private View mLayoutLeft;
    private View mLayoutRight;

    private void init(){
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_setting_item_double_select_dialog_bar,this,true);
        tvKey = mRootView.findViewById(R.id.tvKey);
        edtValue = mRootView.findViewById(R.id.edtValue);
        ivKey = mRootView.findViewById(R.id.ivKey);
        mLayoutRight = mRootView.findViewById(R.id.layout_right);
        mLayoutLeft = mRootView.findViewById(R.id.layout_left);
    }

    private void initAttrs(AttributeSet attrs){
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.SettingItemDoubleSelectDialogBar);
        strKey = typedArray.getString(R.styleable.SettingItemDoubleSelectDialogBar_key);
        String strValue = typedArray.getString(R.styleable.SettingItemDoubleSelectDialogBar_value);
        tvKey.setText(strKey);
        int colorTvKeyId = typedArray.getColor(R.styleable.SettingItemDoubleSelectDialogBar_tvKeyColor, getContext().getColor(R.color.color_text_6));
        tvKey.setTextColor(colorTvKeyId);

        textArray = typedArray.getTextArray(R.styleable.SettingItemDoubleSelectDialogBar_listData);
        canInput = typedArray.getBoolean(R.styleable.SettingItemDoubleSelectDialogBar_can_input,false);
        inputType = typedArray.getInteger(R.styleable.SettingItemDoubleSelectDialogBar_android_inputType,InputType.TYPE_CLASS_TEXT);
        inputLength = typedArray.getInteger(R.styleable.SettingItemDoubleSelectDialogBar_android_maxLength,-1);
        // Used as the fallback option only when no value attribute is given.
        defaultIndex = typedArray.getInteger(R.styleable.SettingItemDoubleSelectDialogBar_defaultIndex,0);

        // Falls back to icon_table_i when no ivkeyDrawableId is set.
        int ivKeyId = typedArray.getResourceId(R.styleable.SettingItemDoubleSelectDialogBar_ivkeyDrawableId, R.drawable.icon_table_i);
        ivKey.setImageDrawable(getContext().getDrawable(ivKeyId));

        typedArray.recycle();

        strings = new ArrayList<>();
        if (textArray != null){
            for (CharSequence charSequence : textArray){
                strings.add(charSequence.toString());
            }
        }
        // An explicit value wins over the list; otherwise defaultIndex is used only when it is in
        // range, e.g. three options with defaultIndex 3 leave the text empty.
        if(strValue != null){
            edtValue.setText(strValue);
        }else{
            if(strings.size() > defaultIndex){
                edtValue.setText(strings.get(defaultIndex));
            }
        }


        // The layout editor preview stops here, so no click handlers are attached.
        if(isInEditMode()){
            return;
        }

        // Each half forwards the clicked view to mListener, which is read at click time, so a
        // listener set after construction still receives clicks.
        mLayoutRight.setOnClickListener((v)->{

            if (mListener != null){
                mListener.onRightKeyClick(v);
            }
        });

        mLayoutLeft.setOnClickListener((v)->{

            if (mListener != null){
                mListener.onLeftKeyClick(v);
            }
        });

    }

    public List<String> getListData () {
        return strings;
    }

    public int getSelectedIndex() {
        // Returns -1 when the shown text is not an option, such as after setValue with free text,
        // and the first match when options repeat; e.g. options [A, B, A] showing A gives 0.
        return strings.indexOf(edtValue.getText().toString());
    }

    public String getValue () {
        return edtValue.getText().toString();
    }

    /**
     * The superclass is not called, so only the two halves change clickability, not the bar
     * itself.
     */
    @Override
    public void setClickable(boolean clickable) {
        mLayoutRight.setClickable(clickable);
        mLayoutLeft.setClickable(clickable);
    }

    public void setEms(int em) {
        edtValue.setEms(em);
    }

    public void setHint(String hint) {
        if (edtValue != null){
            edtValue.setHint(hint);
        }
    }

    /**
     * Same as setSelectedIndex, but returns this for chaining.
     */
    public SettingItemDoubleSelectDialogBar setIndex(int indexint) {
        this.setSelectedIndex(indexint);
        return this;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setKey(String key) {
        tvKey.setText(key);
    }

    /**
     * Copies into the existing list instead of replacing it and leaves the displayed text as is,
     * so getSelectedIndex returns -1 if that text is not among the new options.
     */
    public void setListData(ArrayList<String> strings) {
        this.strings.clear();
        this.strings.addAll(strings);
    }


    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }

    //右侧布局是否可设置点击事件
    public void setRightLayoutClickable(boolean clickable){
        mLayoutRight.setClickable(clickable);
    }

    public void setSelectedIndex(int index) {
        // Out-of-range indexes, including negatives and any index on an empty list, are ignored
        // and the text stays unchanged.
        if(index < strings.size() && index >=0){
            edtValue.setText(strings.get(index));
        }
    }

    //设置左右两侧的监听事件
    public void setSelfOnClickListener (onClickListener mListener) {
        this.mListener = mListener;
    }

    public void setStrKey(String strKey) {
        this.strKey = strKey;
        setKey(strKey);
    }

    public void setValue (String value) {
        edtValue.setText(value);
    }

    /**
     * Overload for any List; an ArrayList argument selects the ArrayList overload, which does the
     * same copy.
     */
    public void setListData(List<String> strings) {
        this.strings.clear();
        this.strings.addAll(strings);
    }
}
