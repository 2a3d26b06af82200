/*
 * Lists photo file paths as rounded, center-cropped thumbnails labelled with the file name, and
 * keeps one highlighted position that callers can step through or set. The label drops the
 * extension, and on longer names it also drops a trailing "000000". When the file is missing, the
 * thumbnail is cleared. The selection wraps to 0 whenever it would fall outside the list.
 */
package com.garnovex.daldelin_slam.wq.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnovex.daldelin_slam.R;

import java.io.File;

public class MeasurePhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    private RequestOptions requestOptions = new RequestOptions()
            .bitmapTransform(new RoundedCorners(SizeUtils.dp2px(10.0F))) ;


    private int selectedPosition = 0;

    public MeasurePhotoAdapter(Context context, String dirName) {
        super(R.layout.item_slam_measure_photo);
        this.context = context;


        requestOptions.transforms(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(10.0F)));
    }

    /**
     * Resets the selection and empties the backing list without notifying, so the screen keeps
     * showing the old rows until it is refreshed.
     */
    public void clearSelection() {
        selectedPosition = 0;
        this.getData().clear();
    }

    public int getSelectedPosition() {

        return selectedPosition;
    }

    /**
     * Steps forward one and wraps. With 3 items, 2 becomes 3, which is out of range, so the result
     * is 0. On an empty list it is always 0. The list is not redrawn here.
     */
    public int  selectNextPosition() {
        selectedPosition += 1;
        if (selectedPosition < 0 || selectedPosition >= this.getData().size()) {
            selectedPosition = 0;
        }

        return selectedPosition;
    }


    /**
     * Any out-of-range value, including every value on an empty list, falls back to 0. All rows
     * are then redrawn so the highlight moves.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (selectedPosition < 0 || selectedPosition >= this.getData().size()) {
            this.selectedPosition = 0;
        } else {
            this.selectedPosition = selectedPosition;
        }
        notifyDataSetChanged();

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        File photoFile = new File(item);

        String photoName = photoFile.getName();
        // Splits on a literal dot. "shot123000000.jpg" gives ["shot123000000", "jpg"]. The base
        // name is longer than 6 characters and ends in "000000", so the label becomes "shot123".
        // "a.b.jpg" has three parts, so its label is just "a".
        String[] photoNameParts = photoName.split("\\.");
        String photoNameText = photoNameParts[0];
        if (photoNameParts.length == 2) {

            if (photoNameText.length()> 6) {
                if (photoNameText.endsWith("000000")) {
                    photoNameText = photoNameText.substring(0, photoNameText.length() - 6);
                    helper.setText(R.id.itemName, photoNameText).addOnClickListener(R.id.layout_item);
                } else {
                    helper.setText(R.id.itemName, photoNameText).addOnClickListener(R.id.layout_item);
                }
            } else {
                helper.setText(R.id.itemName, photoNameText).addOnClickListener(R.id.layout_item);
            }
        } else {
            helper.setText(R.id.itemName, photoNameText).addOnClickListener(R.id.layout_item);
        }
        // The selected row gets an opaque yellow background and the others light grey, both given
        // as ARGB ints.
        helper.setBackgroundColor(R.id.layout_item, selectedPosition == helper.getAdapterPosition() ? 0xffffd900 : 0xfff7f7f7 );


        // Clearing the view when the file is missing keeps a recycled row from showing the
        // previous row's image.
        if (photoFile.exists()) {
            Glide.with(context).load(photoFile).apply(requestOptions).into((ImageView)helper.getView(R.id.imageView));
        } else {
            Glide.with(context).clear((ImageView)helper.getView(R.id.imageView));
        }
    }
}
