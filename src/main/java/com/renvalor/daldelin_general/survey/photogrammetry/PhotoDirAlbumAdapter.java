/*
 * Binds photo-folder items to album cards. Each card shows a solve-status badge with its color, an
 * action icon and label, the photo count, the folder name, a date taken from the first photo, and
 * a Glide thumbnail. Binding loads the folder into the shared PhotoPointManager singleton and may
 * save its config, so convert has side effects beyond the view. refreshSolveStatus copies the
 * manager's current status into one item. reloadItem rebuilds one item from its folder on disk.
 */
package com.renvalor.daldelin_general.survey.photogrammetry;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnovex.utils.object.NumberParser;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.survey.photogrammetry.tools.PhotoDirBean;
import com.renvalor.daldelin_general.survey.photogrammetry.tools.PhotoPointManager;
import com.renvalor.daldelin_general.survey.photogrammetry.tools.PhotogrammetryUtils;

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

public class PhotoDirAlbumAdapter extends BaseQuickAdapter<PhotoDirBean, BaseViewHolder> {

    private Context context;

    PhotoDirAlbumAdapter(Context context) {
        super(R.layout.item_photo_grammetry_album);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoDirBean item) {
        // The default is the red unsolved badge; the branches below override it for known
        // statuses.
        String state = context.getString(R.string.unsolved);
        int id = R.id.tv_group_statue;
        helper.setBackgroundRes(id, R.drawable.shape_solid_e11e1e_corner_4);
        helper.setTextColor(id, Color.parseColor("#e11e1e"));

        // Every bind loads this folder into the singleton, replacing whatever folder it held
        // before.
        PhotoPointManager.getInstance().loadPhotoDir(item);
        // The config is saved for any status other than 4.
        if (PhotogrammetryUtils.loadPictureStatus(item.getDirPath()).getStatue() != 4)
            PhotoPointManager.getInstance().saveConfig();


        // Reads the status again after the possible save, so the badge shows the status that is
        // now on disk.
        int status = PhotogrammetryUtils.loadPictureStatus(item.getDirPath()).getStatue();
        // Maps 1 to solving, 2 to failed, 3 to succeeded (green badge) and 4 to offline solving.
        // Any other value, such as 0, keeps the red unsolved default.
        if (status == 1) {
            state = context.getString(R.string.solving);
        } else if (status == 2) {
            state = context.getString(R.string.solution_failed);
        } else if (status == 3) {
            state = context.getString(R.string.solution_succeed);
            helper.setBackgroundRes(id, R.drawable.shape_solid_19b30e_corner_4);
            helper.setTextColor(id, Color.parseColor("#19b30e"));
        } else if (status == 4) {
            state = context.getString(R.string.offline_solving);
        }

        AppCompatTextView textView = helper.itemView.findViewById(R.id.tv_detailed);
        // Only status 3 shows the select-point icon and label; every other status shows the
        // calculating icon and label.
        boolean isSelect = status == 3;
        int drawable = isSelect ? R.drawable.icon_photogrammetry_menu_select_point : R.drawable.icon_photogrammetry_menu_un_solve;
        int text = isSelect ? R.string.selected_point : R.string.calculating_title;
        textView.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0);
        textView.setText(text);

        // 组照片数量
        helper.setText(R.id.tv_photo_size, NumberParser.asString(item.getPhotoPath().size()) + " " + context.getString(R.string.photo_number))
                // 组名称
                .setText(R.id.tv_group_name, NumberParser.asString(item.getDirName()))
                // 解算状态
                .setText(R.id.tv_group_statue, state)
                // 删除按钮
                .addOnClickListener(R.id.layout_delete)
                // 编辑按钮
                .addOnClickListener(R.id.layout_edit)
                // 整个详细信息
                .addOnClickListener(R.id.layout_content)
                .addOnClickListener(R.id.layout_detailed);

        // Assumes the folder has at least one photo, since both the date and the thumbnail read
        // index 0.
        File file = new File(item.getPhotoPath().get(0));
        if (file.exists()) {
            // API 26 and later read the file's creation time through NIO. Older versions fall back
            // to the last-modified time.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    Path path = Paths.get(file.getPath());
                    BasicFileAttributes attr = Files.readAttributes(path, BasicFileAttributes.class);
                    long creationTime = attr.creationTime().to(TimeUnit.MILLISECONDS);
                    helper.setText(R.id.tv_group_date, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            .format(new Date(creationTime)));
                } catch (IOException e) {
                    // If the attributes cannot be read, the date view keeps whatever text it
                    // already had.
                    e.fillInStackTrace();
                }
            } else {
                long time = file.lastModified();
                helper.setText(R.id.tv_group_date, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        .format(new Date(time)));
            }
        } else {
            // Clears the date so a recycled card does not show the date of another folder.
            helper.setText(R.id.tv_group_date, "");
        }

        ImageView imageView = helper.getView(R.id.img_thumbnail);
        Glide.with(context)
                .load(item.getPhotoPath().get(0))
                .into(imageView);
    }

    public void refreshSolveStatus(int position) {
        // Positions outside the list are ignored.
        if (position >= 0 && position < getData().size()) {

            // The status comes from the config that PhotoPointManager currently holds, not from
            // this item's folder, so the matching folder should be the one loaded there.
            getData().get(position).setStatue(PhotoPointManager.getInstance().getConfig3().getStatue());

            notifyItemChanged(position);
        }
    }

    public void reloadItem(int position, String folderPath) {
        if (position >= 0 && position < getData().size()) {
            // Replaces the item with a fresh bean built from the folder on disk, so changes made
            // outside the adapter show up.
            PhotoDirBean item = PhotogrammetryUtils.buildPhotoDirBean(new File(folderPath));
            getData().set(position, item);
            notifyItemChanged(position);
        }
    }
}
