/*
 * Shows saved projects as album cards with photo count, name, last-modified time and the first
 * photo as a thumbnail, and registers clicks on the delete, edit, content and detail areas.
 * refreshItem and replaceProject each redraw a single card and ignore out-of-range positions.
 * replaceProject first reloads the project from its path.
 */
package com.garnovex.daldelin_slam.wq.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnovex.daldelin_slam.R;
import com.garnovex.daldelin_slam.wq.bean.WqSlamProject;
import com.garnovex.utils.object.NumberParser;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ProjectAlbumAdapter extends BaseQuickAdapter<WqSlamProject, BaseViewHolder> {
    private Context context;

    public ProjectAlbumAdapter(Context context) {
        super(R.layout.item_slam_album);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WqSlamProject item) {
        helper.setText(R.id.tv_photo_size, NumberParser.asString(item.getPhotoSize()) + context.getString(R.string.photo_number));
        helper.setText(R.id.tv_group_name, NumberParser.asString(item.getProjectName())).addOnClickListener(R.id.layout_delete).addOnClickListener(R.id.layout_edit)
                .addOnClickListener(R.id.layout_content).addOnClickListener(R.id.layout_detailed);
        // The time comes from the config file if it exists, otherwise from the project directory,
        // and is left blank if neither exists. It is formatted on a 24-hour clock.
        File configFile = new File(item.getConfigPath());
        if (configFile.exists()) {
            helper.setText(R.id.tv_group_date, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(configFile.lastModified())));
        } else {
            File projectDir = new File(item.getProjectDir());
            if (projectDir.exists()) {
                helper.setText(R.id.tv_group_date, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(new File(item.getProjectDir()).lastModified())));
            } else {
                helper.setText(R.id.tv_group_date, "");
            }
        }

        ImageView imageView = helper.getView(R.id.img_thumbnail);
        // An empty photo list clears the thumbnail, so a recycled card never keeps another
        // project's image.
        if (item.getPhotoPathList().isEmpty()) {
            Glide.with(context).clear(imageView);
        } else {
            Glide.with(context).load(item.getPhotoPathList().get(0)).into(imageView);
        }
    }
     // 刷新特定项
     public void refreshItem(int position) {
        if (position >= 0 && position < getData().size()) {
            notifyItemChanged(position);
        }
    }
    
    // 替换项目数据
    public void replaceProject(int position, String projectPath) {
        if (position >= 0 && position < getData().size()) {
            // Whatever getProjectByPath returns replaces the item in place. The item count stays
            // the same, so notifying one changed item is enough.
            WqSlamProject updatedProject = WqSlamProject.getProjectByPath(projectPath);
            getData().set(position, updatedProject);
            notifyItemChanged(position);
        }
    }
}
