/*
 * Displays finished download tasks in a RecyclerView, one row per DownloadEntity from the list the
 * caller supplies. onCreateViewHolder inflates a row and wraps it in a TaskHolder that caches its
 * views. onBindViewHolder binds the entity and then attaches one shared click listener. bind takes
 * the shown name from the URL, sets the icon and size, and switches between an existing-file look
 * and a missing-file look that carries a re-download label. Clicks on the open button or the
 * delete icon are passed, with the bound entity, to the DownLoadSuccessView, which does the actual
 * work.
 */
package com.garnovex.ui.download.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.blankj.utilcode.util.FileUtils;
import com.coorchice.library.SuperTextView;
import com.garnovex.ui.R;
import com.garnovex.ui.download.mvp.DownLoadSuccessView;
import com.garnovex.ui.download.util.FileTools;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 完成下载适配器类
 */
public class DownloadSuccessListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private DownLoadSuccessView downLoadSuccessView;

    /**
     * The list is held by reference, not copied, so changes the owner makes to it show up once the
     * adapter is notified.
     */
    private List<DownloadEntity> list = null;

    public DownloadSuccessListAdapter(Context context, DownLoadSuccessView downLoadSuccessView, List<DownloadEntity> list) {
        this.context = context;
        this.downLoadSuccessView = downLoadSuccessView;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        DownloadEntity entity = list.get(position);
        // The cast holds because onCreateViewHolder only ever creates TaskHolder instances.
        TaskHolder downLoadSuccessHolder = (TaskHolder) holder;
        // If the last URL segment is not a valid URI, bind throws before the name and the views
        // after it are set, and the exception is only logged here. The click listener is still
        // attached below, and the task field was already updated.
        try {
            downLoadSuccessHolder.bind(entity);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        downLoadSuccessHolder.onClick();
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sthlib_ui_item_download_success, parent, false);
        return new TaskHolder(view);
    }

    /**
     * Caches the row's views once per inflated layout and keeps the entity bound last, which the
     * listener reads when a click happens.
     */
    class TaskHolder extends RecyclerView.ViewHolder{
        private TextView fileNameText;
        private TextView downSize;
        private ImageView fileIcon;
        private ImageView deleTask;
        private SuperTextView btnOpen;
        private SuperTextView fileIsDele;
        private DownloadEntity task;

        public TaskHolder(View view) {
            super(view);
            fileNameText = view.findViewById(R.id.file_name);
            downSize = view.findViewById(R.id.down_size);
            fileIcon = view.findViewById(R.id.file_icon);
            deleTask = view.findViewById(R.id.dele_task);
            btnOpen = view.findViewById(R.id.btn_open);
            fileIsDele = view.findViewById(R.id.file_is_dele);
        }

        public void bind(DownloadEntity task) throws URISyntaxException {
            this.task = task;
            String fileUrl = task.getUrl();
            // Keeps only the text after the last '/', or the whole URL if there is none (-1 + 1 =
            // 0). Parsing that as a URI and taking its path drops any query and decodes escapes:
            // "files/a%20b.pdf?v=2" becomes "a%20b.pdf?v=2" and then "a b.pdf".
            fileUrl = fileUrl.substring(fileUrl.lastIndexOf('/')+ 1);
            URI uri = new URI(fileUrl);
            fileUrl = uri.getPath();
            fileNameText.setText(fileUrl);
            downSize.setText(task.getConvertFileSize());
            String filePath = task.getFilePath();
            // The icon is chosen from the local file path, not from the URL.
            fileIcon.setImageDrawable(itemView.getResources().getDrawable(FileTools.getFileIcon(filePath)));
            // Both branches set every colour and visibility they touch, so a recycled row does not
            // keep the look of an earlier binding.
            if(FileUtils.isFileExists(filePath)){//判断文件是否存在
                fileIsDele.setVisibility(View.GONE);
                btnOpen.setVisibility(View.VISIBLE);
                fileNameText.setTextColor(itemView.getResources().getColor(R.color.sthlib_ui_band_grey_15));
                downSize.setTextColor(itemView.getResources().getColor(R.color.sthlib_ui_band_grey_8));
                btnOpen.setText("打开");
                btnOpen.setVisibility(View.INVISIBLE);
            }else{
                fileIsDele.setVisibility(View.VISIBLE);
                fileNameText.setTextColor(itemView.getResources().getColor(R.color.sthlib_ui_band_grey_15));
                downSize.setTextColor(itemView.getResources().getColor(R.color.sthlib_ui_band_grey_8));
                btnOpen.setText("重新下载");
                btnOpen.setVisibility(View.VISIBLE);
            }
        }
        /**
         * Called after every bind, so recycled rows always have the listener registered;
         * registering the same listener again replaces it.
         */
        public void onClick() {
            btnOpen.setOnClickListener(listener);
            deleTask.setOnClickListener(listener);
        }

        /**
         * One listener serves both buttons and dispatches on view id. It reads the task field at
         * click time, so a recycled row acts on its current entity.
         */
        private View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.btn_open) {
                    downLoadSuccessView.openFile(task);
                }else if (id == R.id.dele_task) {
                    downLoadSuccessView.deleTask(task);
                }
            }
        };
    }
}
