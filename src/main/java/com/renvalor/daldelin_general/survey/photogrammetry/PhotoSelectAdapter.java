/*
 * Binds selectable images of a folder for solving. Each item carries two flags: fixedFocal, shown
 * as a yellow background, and enabled, shown as a check mark. selectedPosition is a cursor that
 * setSelectedPosition, resetSelection and selectNextItem move. selectNextItem skips items that are
 * already enabled, and refreshSelectedItem marks the item under the cursor as enabled. Images load
 * through Glide from folderPath joined with the item name.
 */
package com.renvalor.daldelin_general.survey.photogrammetry;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.survey.photogrammetry.tools.PhotoSolveOptions;

import java.io.File;

public class PhotoSelectAdapter extends BaseQuickAdapter<PhotoSolveOptions, BaseViewHolder> {

    private Context context;
    private String folderPath;
    /**
     * The constructor replaces this initial value.
     */
    private RequestOptions requestOptions = new RequestOptions();
    private int selectedPosition = 0;


    public PhotoSelectAdapter(Context context, String folderPath) {
        super(R.layout.layout_info_select_picture);
        this.context = context;
        this.folderPath = folderPath;
        // The options request a center crop with 10 dp rounded corners.
        requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(10)));
        requestOptions.transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(10)));
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoSolveOptions item) {

        helper.setText(R.id.itemName, item.getName())
                .addOnClickListener(R.id.layout_item);

        // fixedFocal items get a yellow background; all others get light gray.
        int color = item.isFixedFocal() ? 0xFFFBBE2C : 0xFFF7F7F7;
        helper.setBackgroundColor(R.id.layout_item,color);

        helper.setVisible(R.id.imageViewSelect,item.isEnabled());

        File file = new File(folderPath + File.separator + item.getName());

        // A missing file skips the load, so the image view keeps whatever a recycled row last
        // showed.
        if(file.exists()){
            Glide.with(context)
                    .load(folderPath + File.separator + item.getName())
                    .apply(requestOptions)
                    .into((ImageView) helper.getView(R.id.imageView));
        }
    }

    public void selectItem(int pos) {
        // Only index pos changes. An out-of-range pos changes nothing and notifies nothing.
        for (int i = 0; i < getData().size(); i++) {
            if (i == pos) {
                getData().get(i).setEnabled(true);
                notifyItemChanged(i);
            }
        }
    }

    public void clearItems() {
        // Resets the cursor and empties the data without notifying, so the caller must refresh the
        // list itself.
        selectedPosition = 0;
        getData().clear();


    }

    /**
     * 取消选择所有项目
     */
    public void deselectAll() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setEnabled(false);
            notifyItemChanged(i);
        }
        selectedPosition = 0;
    }

    public void deselectItem(int pos) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == pos) {
                getData().get(i).setEnabled(false);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * 获取当前选中项的位置
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 检查指定位置的项是否被选中
     */
    public boolean isItemSelected(int position) {
        // Works as a bounds check: any position outside the list returns false.
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                return getData().get(i).isEnabled();
            }
        }
        return false;
    }

    /**
     * Advances the cursor with wrap-around and skips at most two enabled items. Example: size 4,
     * cursor 1, items 2 and 0 enabled: it steps to 2 (enabled), then 3 (not enabled), and returns
     * 3. An empty list throws at get(0).
     */
    public int selectNextItem() {
        selectedPosition++;
        if (selectedPosition >= getData().size() || selectedPosition < 0) {
            selectedPosition = 0;
        }
        if (getData().get(selectedPosition).isEnabled()){
            selectedPosition++;
            if (selectedPosition >= getData().size() || selectedPosition < 0) {
                selectedPosition = 0;
            }
        }
        if (getData().get(selectedPosition).isEnabled()){
            selectedPosition++;
            if (selectedPosition >= getData().size() || selectedPosition < 0) {
                selectedPosition = 0;
            }
        }
        return selectedPosition;

    }

    /**
     * Out-of-range positions fall back to 0, so an empty list throws at get(0). Exactly one item
     * ends up fixedFocal, and the whole list is redrawn.
     */
    public void setSelectedPosition(int position) {
        if (position < 0 || position >= getData().size()) {
            position = 0;
        }
        this.selectedPosition = position;
        for (int i = 0; i < getData().size(); i++) {
            PhotoSolveOptions options = getData().get(i);
            options.setFixedFocal(false);
            getData().set(i,options);
        }
        PhotoSolveOptions options = getData().get(position);
        options.setFixedFocal(true);
        notifyDataSetChanged();
    }

    /**
     * 重置Selection
     */
    public void resetSelection(int position) {
        // Stores the position unchecked and clears both flags on every item. The list is notified
        // only when the position is in range.
        this.selectedPosition = position;
        for (int i = 0; i < getData().size(); i++) {
            PhotoSolveOptions options = getData().get(i);
            options.setFixedFocal(false);
            options.setEnabled(false);
            getData().set(i,options);
        }
        if (position >= 0 && position < getData().size()) {
            PhotoSolveOptions options = getData().get(position);
            options.setFixedFocal(true);
            notifyDataSetChanged();
        }
    }

    /**
     * Marks the item under the cursor as enabled; an out-of-range cursor changes nothing.
     */
    public void refreshSelectedItem() {
        int position = selectedPosition;
        if (position >= 0 && position < getData().size()) {
            getData().get(position).setEnabled(true);
            notifyItemChanged(position);
        }
    }
}
