/*
 * Builds a horizontal row with a key label and up to two icon buttons, GPS and select, whose
 * children are inflated straight into this LinearLayout. All three constructors go through init,
 * which inflates the children and sends clicks on both icons to this view's own onClick. When XML
 * attributes are present, init also applies the side padding, the key text and the button mode.
 * onClick passes each click to one optional SelectListener and hands it this row, so one listener
 * can tell several rows apart. setGPSAndSelect and setKey change the mode or the label later, and
 * only work once init has found the child views.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.ui.R;

public class SelectCoordinateView extends LinearLayout implements View.OnClickListener {

    private Context context;

    private TextView keyView;

    private ImageView gpsImageView;
    private ImageView selectImageView;

    /**
     * Optional; while it is null, onClick drops every click.
     */
    private SelectListener selectListener;

    public SelectCoordinateView(Context context) {
        super(context);
        init(context,null);
    }

    public SelectCoordinateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public SelectCoordinateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    /**
     * Must run before any setter, since setGPSAndSelect and setKey use the child views looked up
     * here. Inflating with attachToRoot true puts the layout's children directly under this row.
     * With null attrs, as from the one-argument constructor, the padding, key and button
     * visibility stay as the layout file sets them.
     */
    public void init(Context context, @Nullable AttributeSet attrs) {
        this.context = context;
        setOrientation(HORIZONTAL);
        setBackgroundColor(context.getResources().getColor(R.color.sthlib_ui_white));
        LayoutInflater.from(getContext()).inflate(R.layout.sthlib_ui_layout_select_coordinate_view,this,true);
        gpsImageView = findViewById(R.id.iv_gps);
        selectImageView = findViewById(R.id.iv_select);
        gpsImageView.setOnClickListener(this);
        selectImageView.setOnClickListener(this);
        keyView = findViewById(R.id.tv_key);
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_select_coordinate_view);
            // -1 marks an absent attribute. Any negative result falls back to SizeUtils.dp2px(12.0F) on
            // that side.
            int paddingStart = ta.getDimensionPixelSize(R.styleable.sthlib_ui_select_coordinate_view_sthlib_ui_padding_start, -1);
            int paddingEnd = ta.getDimensionPixelSize(R.styleable.sthlib_ui_select_coordinate_view_sthlib_ui_padding_end, -1);
            if (paddingStart < 0) {
                paddingStart = SizeUtils.dp2px(12.0F);
            }
            if (paddingEnd < 0) {
                paddingEnd = SizeUtils.dp2px(12.0F);
            }
            // Top and bottom padding keep their current values; only start and end come from the
            // attributes. For example, padding_start of 8dp with no padding_end gives an 8dp start
            // and a dp2px(12) end.
            setPadding(paddingStart,getPaddingTop(),paddingEnd,getPaddingBottom());
            setPadding(getPaddingStart(),getPaddingTop(),paddingEnd,getPaddingBottom());

            String key = ta.getString(R.styleable.sthlib_ui_select_coordinate_view_sthlib_ui_key);
            keyView.setText(key);

            // With the attribute absent, both buttons show (mode 2). A value outside 0 to 3
            // matches no case in setGPSAndSelect and leaves both icons as the layout had them.
            int gpsAndSelectBarMode = ta.getInt(R.styleable.sthlib_ui_select_coordinate_view_sthlib_ui_gps_and_select, INPUT_GPS_AND_INPUT_SELECT);
            setGPSAndSelect(gpsAndSelectBarMode);
        }
    }

    @Override
    public void onClick(View v) {
        if (selectListener == null) { return; }
        int viewId = v.getId();
        // Dispatch depends on the clicked child's id; any other id falls through with no callback.
        if (viewId == R.id.iv_gps) {
            selectListener.onGpsClick(this);
        } else if (viewId == R.id.iv_select) {
            selectListener.onSelectClick(this);
        }
    }


    /** 仅显示GPS按钮           */public static final int INPUT_GPS = 0;
    /** 仅显示从已有资料选择        */public static final int INPUT_SELECT = 1;
    /** 同时显示GPS按钮，从已有资料选择 */public static final int INPUT_GPS_AND_INPUT_SELECT = 2;
    /** 不显示按钮              */public static final int INPUT_NULL = 3;
    /**
     * Maps the four INPUT_* constants to the two icons' visibility. GONE rather than INVISIBLE, so
     * a hidden icon takes no room in the row. Any other value is ignored.
     */
    public void setGPSAndSelect(int value) {
        switch (value) {
            case INPUT_GPS:
                gpsImageView.setVisibility(View.VISIBLE);
                selectImageView.setVisibility(View.GONE);
                break;
            case INPUT_SELECT:
                gpsImageView.setVisibility(View.GONE);
                selectImageView.setVisibility(View.VISIBLE);
                break;
            case INPUT_GPS_AND_INPUT_SELECT:
                gpsImageView.setVisibility(View.VISIBLE);
                selectImageView.setVisibility(View.VISIBLE);
                break;
            case INPUT_NULL:
                gpsImageView.setVisibility(View.GONE);
                selectImageView.setVisibility(View.GONE);
                break;
        }
    }

    public void setKey(String key) {
        keyView.setText(key);
    }

    /**
     * Both callbacks receive the row that was tapped, not the icon.
     */
    public interface SelectListener {
        void onGpsClick(SelectCoordinateView item);
        void onSelectClick(SelectCoordinateView item);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
