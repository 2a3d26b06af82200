/*
 * Shows a scrolling list of collect messages, one text row each, colored by the message's type
 * code and drawn on alternating row backgrounds. addData appends an item and then scrolls toward
 * the end of the list. convert fills the text and picks the color. onBindViewHolder paints the row
 * stripe before the base adapter binds the content.
 */
package com.garnovex.bradelio.monitor.view;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.monitor.manager.CollectMsgBean;

public class CollectMsgAdapter extends BaseQuickAdapter<CollectMsgBean, BaseViewHolder> {

    /**
     * Type codes matched in convert; any value outside these three keeps the default text color.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_WARNING = 1;
    public static final int TYPE_SUCCESS = 2;
    public static final int TYPE_BRAND = 3;

    public CollectMsgAdapter() {
        super(R.layout.layout_monitor_item_collect_msg);
    }

    @Override
    public void addData(@NonNull CollectMsgBean data) {
        super.addData(data);
        // Size after the add, e.g. 3 once a third item is in, which is one past that item's index
        // 2.
        int position = getData().size();
        getRecyclerView().smoothScrollToPosition(position);
        getRecyclerView().getLayoutManager().smoothScrollToPosition(getRecyclerView(),null,position);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectMsgBean item) {
        TextView tvMsg = helper.itemView.findViewById(R.id.tvMsg);
        tvMsg.setText(item.getMsg());

        // Default for TYPE_NORMAL and for any unrecognised type value.
        int color = R.color.color_text_6;
        switch (item.getType()){
            case TYPE_SUCCESS:
                color = R.color.color_success_1;
                break;
            case TYPE_WARNING:
                color = R.color.color_warning_1;
                break;
            case TYPE_BRAND:
                color = R.color.color_brand2_1;
                break;
        }

        tvMsg.setTextColor(Utils.getApp().getColor(color));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Stripe depends only on the adapter position: 0, 2, 4 get the tinted color and 1, 3, 5
        // get white.
        if (position % 2 != 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFF1F5FB"));
        }
        // The background is set first, then the base adapter binds the row, which calls convert
        // for the text and color.
        super.onBindViewHolder(holder, position);
    }
}
