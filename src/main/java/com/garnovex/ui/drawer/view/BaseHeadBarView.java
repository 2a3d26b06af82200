/*
 * A title bar view that inflates its layout as a child of itself. Its setters cover the back
 * button image and click handler, the title text and color, and one replaceable view on the right.
 * Each setter writes straight to the child views looked up once in initView.
 */
package com.garnovex.ui.drawer.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.garnovex.ui.R;

public class BaseHeadBarView extends RelativeLayout {
    private ImageView     backButton;
    private TextView      titleView;
    private FrameLayout   rightContainer;

    public BaseHeadBarView(Context context) {
        this(context, null);
    }

    public BaseHeadBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflating with attachToRoot false and then calling addView makes the inflated root this
        // layout's child.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sthlib_ui_layout_base_head_bar_view, this, false);
        addView(view);

        backButton     = view.findViewById(R.id.ivBaseHeadBack);
        titleView      = view.findViewById(R.id.tvBaseHeadTitle);
        rightContainer = view.findViewById(R.id.flBaseHeadRight);

        // A TextView only runs marquee scrolling while selected, so a long title can scroll if the
        // layout uses marquee ellipsizing.
        titleView.setSelected(true);
    }

    /**
     * 隐藏后退按钮
     */
    public void hideBackButton() {
        backButton.setVisibility(GONE);
    }

    /**
     * 设置标题文字
     * @param title 标题文本
     */
    public void setBaseHeadTitle(CharSequence title) {
        // The default title color is #333333.
        setBaseHeadTitle(title, Color.parseColor("#333333"));
    }

    /**
     * 设置标题文字
     * @param title 标题文本
     * @param color 文字颜色
     */
    public void setBaseHeadTitle(CharSequence title, @ColorInt int color) {
        titleView.setText(title);
        titleView.setTextColor(color);
    }

    /**
     * 设置后退按钮的点击事件
     * @param listener 点击事件
     */
    public void setBaseHeadBackClickListener(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    /**
     * 设置右边view
     * @param rightView view
     */
    public void setBaseHeadRightView(View rightView) {
        // Clearing first keeps at most one right view in the container.
        rightContainer.removeAllViews();
        rightContainer.addView(rightView);
    }

    /**
     * 设置后退按钮图片
     * @param res 图片资源id
     */
    public void setBaseHeadBackImage(@DrawableRes int res) {
        backButton.setImageResource(res);
    }
}
