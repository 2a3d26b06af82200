/*
 * Draws a list of numbered steps as a vertical progress track, with one selected position; rows
 * before it show as complete. Each bind reads selectedPosition, but setSelectedPosition only
 * stores the value, so the caller must refresh the list for rows to redraw. Clicks on each row's
 * two buttons reach the base adapter's child-click listener.
 */
package com.garnovex.daldelin_slam.wq.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnovex.daldelin_slam.R;
import com.garnovex.daldelin_slam.wq.bean.CombineOperationBean;

public class CombineOperationAdapter  extends BaseQuickAdapter<CombineOperationBean, BaseViewHolder> {
    /**
     * Index of the current step: earlier rows count as done, this row is highlighted and later
     * rows are pending. The default 0 makes the first row current.
     */
    private int selectedPosition = 0;

    public CombineOperationAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CombineOperationBean item) {
        View vLine1 = helper.getView(R.id.v_line1);
        ImageView ivNum = helper.getView(R.id.iv_num);
        View vLine2 = helper.getView(R.id.v_line2);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvInfo = helper.getView(R.id.tv_info);
        LinearLayout llBtnList = helper.getView(R.id.ll_btn_list);

        //左右两个按钮注册子项点击事件
        helper.addOnClickListener(R.id.btn_last);
        helper.addOnClickListener(R.id.btn_next);

        helper.setText(R.id.btn_last, item.getTextLeft());
        helper.setText(R.id.btn_next, item.getTextRight());
        // A null or empty label hides its button; this library's setVisible uses INVISIBLE, so the
        // hidden button still keeps its space.
        helper.setVisible(R.id.btn_last, !TextUtils.isEmpty(item.getTextLeft()));
        helper.setVisible(R.id.btn_next, !TextUtils.isEmpty(item.getTextRight()));

        // The connector above the first row and the one below the last row are hidden, so the
        // track starts and ends at an icon. With three rows, row 0 hides line1, row 2 hides line2
        // and row 1 shows both.
        vLine1.setVisibility(helper.getAdapterPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
        vLine2.setVisibility(helper.getAdapterPosition() == getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);

        // Only the selected row shows its button bar; GONE removes it from the layout on the other
        // rows.
        llBtnList.setVisibility(helper.getAdapterPosition() == selectedPosition ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llBtnList.getLayoutParams();
        // The margin is 10 dp on the selected row and 5 dp on the others.
        params.bottomMargin = SizeUtils.dp2px(helper.getAdapterPosition() == selectedPosition ? 10.0F : 5.0F);
        llBtnList.setLayoutParams(params);

        tvTitle.setText(item.getTitle());
        tvTitle.setTextSize(helper.getAdapterPosition() == selectedPosition ? 17 : 16);
        tvTitle.setTypeface(null, helper.getAdapterPosition() == selectedPosition ? Typeface.BOLD : Typeface.NORMAL);

        tvInfo.setText(item.getInfo());

        // With selectedPosition 2, rows 0 and 1 get the fixed complete icon and blue lines on both
        // sides. Row 2 gets imageSelect with blue above and grey below. Rows 3 and later get image
        // and grey on both sides.
        if (helper.getAdapterPosition() < selectedPosition) {
            ivNum.setImageDrawable(mContext.getDrawable(R.mipmap.icon_project_complete));
            vLine1.setBackgroundColor(Color.parseColor("#1d74f5"));
            vLine2.setBackgroundColor(Color.parseColor("#1d74f5"));
        } else if (helper.getAdapterPosition() == selectedPosition) {
            ivNum.setImageDrawable(mContext.getDrawable(item.getImageSelect()));
            vLine1.setBackgroundColor(Color.parseColor("#1d74f5"));
            vLine2.setBackgroundColor(Color.parseColor("#e1e6f0"));
        } else {
            ivNum.setImageDrawable(mContext.getDrawable(item.getImage()));
            vLine1.setBackgroundColor(Color.parseColor("#e1e6f0"));
            vLine2.setBackgroundColor(Color.parseColor("#e1e6f0"));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * No redraw happens here; call notifyDataSetChanged or a similar method after changing the
     * value.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
