/*
 * Shows a list of menu titles in a popup below an anchor view, dims the host activity while it is
 * open, and reports the text of a tapped row to an OnMenuItemClickListener. The constructor
 * inflates the popup layout, binds the titles to a vertical RecyclerView with dividers, and makes
 * the window focusable and dismissible by outside touches. Row clicks are wired up as each row
 * view attaches. Every showAsDropDown(View) call is routed through showMenuAt, which positions the
 * popup and then dims the parent window; the dismiss listener set there restores full opacity.
 */
package com.garnovex.pnsurvey.common.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.pnsurvey.R;

import java.util.List;

public class MenuPopWindow extends PopupWindow {
    private Activity activity;
    private View contentView;
    LayoutInflater inflater;
    private RecyclerView recyclerView;
    private OnMenuItemClickListener listener;

    public MenuPopWindow(Activity activity, List<String> menuTitles, OnMenuItemClickListener listener) {
        super(activity);

        this.listener = listener;

        // 加载popupwindow的布局文件
        this.activity = activity;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.layout_pn_menu_popwindow, null);
        setContentView(contentView);
        BaseCoordinateBinding mAdapter = new BaseCoordinateBinding(menuTitles);

        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        // Listeners are attached as rows attach rather than inside the adapter, so a recycled row
        // gets a fresh listener each time it comes back on screen.
        recyclerView.addOnChildAttachStateChangeListener(attachStateListener);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap) null));
        // 刷新状态
        this.update();
        this.getContentView().setFocusableInTouchMode(true);
        this.getContentView().setFocusable(true);
        this.setAnimationStyle(R.style.AnimFade); // 设置动画
        this.setBackgroundDrawable(new ColorDrawable(0x00000000)); // 设置弹出窗体的背景
    }

    // 子项加入窗口时为其设置点击监听，回调该项的文字
    private RecyclerView.OnChildAttachStateChangeListener attachStateListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        // The cast requires each row's root view to be a TextView; the string sent
                        // is whatever that row shows at click time.
                        TextView textView = (TextView)holder.itemView;
                        listener.onMenuItemClick(textView.getText().toString());
                    }
                }
            });
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
        }
    };

    // 设置监听父窗口减暗
    public void dimParentWindow() {
        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // An alpha of 0.9 gives light dimming. setOnDismissListener replaces any earlier dismiss
        // listener, so restoring alpha to 1.0 is the only dismiss action this popup keeps.
        lp.alpha = 0.9f;
        activity.getWindow().setAttributes(lp);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // 设置背景颜色变亮
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 显示popupWindow
     */
    public void showMenuAt(View parent) {
        // Measuring with UNSPECIFIED specs gives the content's natural width before showing. With
        // Gravity.END the popup aligns to the anchor's end edge, and the negative offset moves it
        // left by its own width; for example, a 300 px menu shifts 300 px left.
        this.getContentView().measure(   View.MeasureSpec.UNSPECIFIED,  View.MeasureSpec.UNSPECIFIED);
        int measuredWidth = this.getContentView().getMeasuredWidth();

        showAsDropDown(parent, -measuredWidth, 0, Gravity.END);

        dimParentWindow();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Callers using the standard one-argument API also get the offset and the dimming;
        // showMenuAt calls the four-argument overload, so this does not recurse.
        showMenuAt(anchor);
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(String menuItemText);
    }

}
