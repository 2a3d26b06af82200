/*
 * Draws the rows of a vertical step guide as a timeline, with currentPosition marking the active
 * step. Rows before it show a complete icon and brand-colored connector lines. The active row is
 * enlarged and bold, with its checked icon and a row of buttons. Rows after it show the unchecked
 * icon and gray lines. Each row's button and action clicks are registered with the base adapter,
 * so the owning screen handles them in its item-child click listener. setCurrentPosition only
 * stores the index, so callers must notify the affected rows themselves for the change to be
 * redrawn.
 */
package com.renvalor.daldelin_general.project.projectguide;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvalor.daldelin_general.R;

public class GuideStepAdapter extends BaseQuickAdapter<GuideStepItem, BaseViewHolder> {

    /**
     * Index of the active step; it starts at 0, so the first row is active until the screen moves
     * it. Every row compares its own position against it.
     */
    private int currentPosition = 0;

    public GuideStepAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuideStepItem item) {
        View v_line1 = helper.getView(R.id.v_line1);
        ImageView iv_num = helper.getView(R.id.iv_num);
        View v_line2 = helper.getView(R.id.v_line2);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_info = helper.getView(R.id.tv_info);
        LinearLayout ll_btn_list = helper.getView(R.id.ll_btn_list);
        helper.addOnClickListener(R.id.btn_last);
        helper.addOnClickListener(R.id.btn_select);
        helper.addOnClickListener(R.id.btn_next);
        helper.addOnClickListener(R.id.tv_point_survey);
        helper.addOnClickListener(R.id.tv_point_stakeout);
        helper.addOnClickListener(R.id.tv_line_stakeout);
        LinearLayout ll_act_list = helper.getView(R.id.ll_act_list);

        // The connector above the first row and the one below the last row are hidden, so the
        // timeline starts and ends at an icon.
        v_line1.setVisibility(helper.getAdapterPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
        v_line2.setVisibility(helper.getAdapterPosition() == getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);
        // The button row appears only on the active row and never on the last one. For example,
        // with five steps and currentPosition 4, no row shows it, and the last row's action list
        // is shown instead.
        ll_btn_list.setVisibility(helper.getAdapterPosition() == currentPosition && helper.getAdapterPosition() != getData().size() - 1 ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ll_btn_list.getLayoutParams();
        // The active row gets a 10 dp bottom margin and every other row 5 dp, converted to pixels
        // for the current screen density.
        lp.bottomMargin = ConvertUtils.dp2px(helper.getAdapterPosition() == currentPosition ? 10.0F : 5.0F);
        ll_btn_list.setLayoutParams(lp);
        helper.getView(R.id.btn_last).setVisibility(helper.getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
        helper.getView(R.id.btn_next).setVisibility(helper.getAdapterPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);

        tv_title.setText(item.getTitle());
        tv_title.setTextSize(helper.getAdapterPosition() == currentPosition ? 18 : 14);
        tv_title.setTypeface(null, helper.getAdapterPosition() == currentPosition ? Typeface.BOLD : Typeface.NORMAL);
        tv_info.setText(item.getInfo());
        // A completed row has both connectors in the brand color. The active row's upper connector
        // is brand-colored because the path up to it is done, while its lower one stays gray like
        // those of the rows still ahead.
        if (helper.getAdapterPosition() < currentPosition) {
            iv_num.setImageDrawable(mContext.getDrawable(R.drawable.icon_project_complete));
            v_line1.setBackgroundColor(mContext.getColor(R.color.color_brand1_7));
            v_line2.setBackgroundColor(mContext.getColor(R.color.color_brand1_7));
        } else if (helper.getAdapterPosition() == currentPosition) {
            // Only the active row sets the action list here, and it is visible only when the
            // active step is the final one.
            ll_act_list.setVisibility(currentPosition == getData().size() - 1 ? View.VISIBLE : View.GONE);
            iv_num.setImageDrawable(mContext.getDrawable(item.getCheckedIcon()));
            v_line1.setBackgroundColor(mContext.getColor(R.color.color_brand1_7));
            v_line2.setBackgroundColor(mContext.getColor(R.color.color_line_3));
        } else {
            iv_num.setImageDrawable(mContext.getDrawable(item.getUncheckedIcon()));
            v_line1.setBackgroundColor(mContext.getColor(R.color.color_line_3));
            v_line2.setBackgroundColor(mContext.getColor(R.color.color_line_3));
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
