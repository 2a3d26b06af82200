/*
 * Binds each ZtSlamProject to one album row. Each row shows the photo count and name, a date taken
 * from the project folder's file attributes, and the first photo as a Glide thumbnail. Clicks on
 * four child views go through the adapter's item-child click listener. refreshItem and
 * replaceProjectAt update single rows and quietly ignore out-of-range positions.
 */
package com.garnovex.daldelin_slam.zt.adapter;

import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnovex.daldelin_slam.R;
import com.garnovex.daldelin_slam.zt.bean.ZtSlamProject;
import com.garnovex.utils.object.NumberParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SlamAlbumAdapter extends BaseQuickAdapter<ZtSlamProject, BaseViewHolder> {

    /**
     * Used for string resources and as the Glide context.
     */
    private Context context;

    public SlamAlbumAdapter(Context context) {
        super(R.layout.item_slam_album);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ZtSlamProject data) {
        holder
                .setText(R.id.tv_photo_size, NumberParser.toDisplayString(data.getPhotoSize()) + context.getString(R.string.photo_number))
                .setText(R.id.tv_group_name,  NumberParser.toDisplayString(data.getProjectName()))
                .addOnClickListener(R.id.layout_delete)
                .addOnClickListener(R.id.layout_edit)
                .addOnClickListener(R.id.layout_content)
                .addOnClickListener(R.id.layout_detailed);
        File file = new File(data.getProjectDir());
        if(file.exists()){
            // java.nio.file exists only from API 26, so older devices fall back to the
            // last-modified time and the shown date can differ there.
            if (Build.VERSION.SDK_INT >= 26) {
                Path path = Paths.get(file.getPath());
                try {
                    BasicFileAttributes attributes = Files.readAttributes(path, BasicFileAttributes.class);
                    long creationTime = attributes.creationTime().to(TimeUnit.MILLISECONDS);
                    holder.setText(R.id.tv_group_date, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(creationTime)));

                } catch (IOException e) {
                    e.printStackTrace();
                    // Rows are recycled, so the date is blanked on failure instead of keeping the
                    // previous item's text.
                    holder.setText(R.id.tv_group_date, "");
                }
            } else {
                long creationTime = file.lastModified();
                holder.setText(R.id.tv_group_date, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(creationTime)));

            }
        }
        else{
            // A missing folder also clears the date, for the same recycling reason.
            holder.setText(R.id.tv_group_date, "");
        }
        ImageView iv = holder.getView(R.id.img_thumbnail);
        // An empty photo list clears the ImageView, so a recycled row doesn't keep an older
        // thumbnail.
        if (data.getPhotoPathList().isEmpty()) {
            Glide.with(context).clear(iv);

        } else {
            Glide.with(context)
                    .load(data.getPhotoPathList().get(0))
                    .into(iv);
        }
    }

    public void refreshItem(int index) {
        if (index < 0 || index >= this.getData().size()) {
            return;
        }
        this.notifyItemChanged(index);
    }

    /**
     * Rebuilds the project from its new folder, swaps it into the backing list in place, then
     * redraws only that row.
     */
    public void replaceProjectAt(int position, String newProjectDir) {
        if (position < 0 || position >= this.getData().size()) {
            return;
        }
        ZtSlamProject newProject = ZtSlamProject.getProjectByPath(newProjectDir);
        this.getData().set(position,newProject);
        this.notifyItemChanged(position);
    }
}
