/*
 * Builds a row with a title and up to three action icons (GPS, point library, map pick) for
 * choosing a coordinate. The title and a mode come from XML attributes, and setGPSAndSelect uses
 * the mode to decide which icons are visible. Clicks on an icon reach the SelectListener with this
 * view as the argument, so one listener can serve several rows. Unless its height is given
 * exactly, the row is forced to the main list item height.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garnovex.customwidget.R;

/*
* 坐标选择的自定义view
 */
public class SelectCoordinateView extends LinearLayout implements View.OnClickListener {
    public static final int MODE_GPS = 0;
    public static final int MODE_SELECT = 1;
    public static final int MODE_BOTH = 2;
    public static final int MODE_NONE = 3;
    public static final int MODE_TS = 4; //只包含 地图选点 和 选点库
    public static final int MODE_RTK = 5;
    private ImageView mImageViewGps;
    private ImageView mImageViewPointLibrary;
    private TextView mTextViewTitle;
    private ImageView mImageViewMapSelect;

    private String mStrKey = "";
    /**
     * Applies only when no attributes are passed; with attributes, a missing mode attribute gives
     * MODE_BOTH instead.
     */
    private int mWorkMode = MODE_RTK;
    private SelectListener mSelectListener;
    /**
     * Height forced in onMeasure; -1 means unset and skips the override.
     */
    private int mItemHeight = -1;

    public SelectCoordinateView(Context context) {
        this(context, null);
    }

    public SelectCoordinateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectCoordinateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The fourth argument applies SelectCoordinateViewStyle as the default style resource.
        super(context, attrs, defStyleAttr, R.style.SelectCoordinateViewStyle);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SelectCoordinateView);
            try {
                mStrKey = typedArray.getString(R.styleable.SelectCoordinateView_key);
                mWorkMode = typedArray.getInt(R.styleable.SelectCoordinateView_GPSandSelect, MODE_BOTH);
            } finally {
                typedArray.recycle();
            }
        }
        mItemHeight = context.getResources().getDimensionPixelOffset(R.dimen.main_list_item_height);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_select_coordinate_view, this, true);
        mImageViewGps = findViewById(R.id.imageViewGps);
        mImageViewPointLibrary = findViewById(R.id.imageViewPointLibrary);
        mImageViewGps.setOnClickListener(this);
        mImageViewPointLibrary.setOnClickListener(this);
        mTextViewTitle = findViewById(R.id.textViewTitle);
        mImageViewMapSelect =findViewById(R.id.imageViewMapSelect);
        mImageViewMapSelect.setOnClickListener(this);
        mTextViewTitle.setText(mStrKey);
        // In the layout editor an empty key would leave the title blank, so a sample name is shown
        // there instead.
        if (isInEditMode() && TextUtils.isEmpty(mStrKey)) {
            mTextViewTitle.setText(R.string.textview_point_name);
        }
        setGPSAndSelect(mWorkMode);
    }

    @Override
    public void onClick(View view) {
        if (mSelectListener == null) {
            return;
        }
        // Compares by identity against the held icons; the title has no click listener, so it
        // never arrives here.
        if (view == mImageViewGps) {
            mSelectListener.toGPS(this);
        }
        else if(view== mImageViewMapSelect){
            mSelectListener.toMapSelect(this);
        }
        else if (view == mImageViewPointLibrary) {
            mSelectListener.toSelect(this);
        }
    }

    /**
     * Measures normally first, then measures again with the item height as an exact size whenever
     * the height spec is not exact. For example, layout_height wrap_content yields
     * main_list_item_height pixels whatever the children ask for, while a fixed 80dp keeps 80dp.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            if (mItemHeight != -1) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight, MeasureSpec.EXACTLY));
            }
        }
    }

    /**
     * Maps a mode to visible icons: GPS shows only GPS; SELECT only the library; BOTH all three;
     * TS library and map; RTK GPS and library; NONE hides all. Any other value leaves the icons as
     * they are.
     */
    public void setGPSAndSelect(int gpsAndSelect) {
        switch (gpsAndSelect) {
            case MODE_GPS:
                mImageViewGps.setVisibility(VISIBLE);
                mImageViewPointLibrary.setVisibility(GONE);
                mImageViewMapSelect.setVisibility(GONE);
                break;
            case MODE_SELECT:
                mImageViewGps.setVisibility(GONE);
                mImageViewPointLibrary.setVisibility(VISIBLE);
                mImageViewMapSelect.setVisibility(GONE);
                break;
            case MODE_BOTH:
                mImageViewGps.setVisibility(VISIBLE);
                mImageViewPointLibrary.setVisibility(VISIBLE);
                mImageViewMapSelect.setVisibility(VISIBLE);
                break;
            case MODE_TS:
                mImageViewGps.setVisibility(GONE);
                mImageViewPointLibrary.setVisibility(VISIBLE);
                mImageViewMapSelect.setVisibility(VISIBLE);
                break;
                case MODE_RTK:
                    mImageViewGps.setVisibility(VISIBLE);
                    mImageViewPointLibrary.setVisibility(VISIBLE);
                    mImageViewMapSelect.setVisibility(GONE);
                    break;
            case MODE_NONE:
                mImageViewGps.setVisibility(GONE);
                mImageViewPointLibrary.setVisibility(GONE);
                mImageViewMapSelect.setVisibility(GONE);
                break;
        }
    }

    /**
     * Changes only the shown title; mStrKey keeps the attribute value.
     */
    public void setKey(String key) {
        mTextViewTitle.setText(key);
    }

    public void setKeyColor(int color) {
        mTextViewTitle.setTextColor(color);
    }

    public void setSelectListener(SelectListener selectListener) {
        mSelectListener = selectListener;
    }

    public interface SelectListener {
        void toGPS(SelectCoordinateView selectCoordinateView);

        void toSelect(SelectCoordinateView selectCoordinateView);

        void toMapSelect(SelectCoordinateView selectCoordinateView);
    }
}
