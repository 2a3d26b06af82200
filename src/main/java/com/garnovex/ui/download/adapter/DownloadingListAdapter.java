/*
 * Displays unfinished download tasks in a RecyclerView, each row showing name, icon, percent,
 * speed, remaining time, a progress bar and a status icon and label. onBindViewHolder calls bind,
 * which rebuilds the task id from the URL and file path and asks DownloadService for the task
 * state, then attaches a shared click listener. That state decides whether progress and remaining
 * time are computed and which status icon and text appear. Clicks on the status icon, the delete
 * icon or either file icon are forwarded, with the bound entity, to the DownLoadIngView.
 */
package com.garnovex.ui.download.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.coorchice.library.SuperTextView;
import com.garnovex.ui.R;
import com.garnovex.ui.download.DownloadService;
import com.garnovex.ui.download.mvp.DownLoadIngView;
import com.garnovex.ui.download.util.FileTools;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 正在下载适配器类
 */
public class DownloadingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private DownLoadIngView downLoadIngView;

    /**
     * The constructor replaces this with the caller's list by reference, so updates to that list
     * need only a notify on this adapter.
     */
    private List<DownloadEntity> list = new ArrayList<>();

    private Bitmap bitmap = null;

    public DownloadingListAdapter(Context context, DownLoadIngView downLoadIngView, List<DownloadEntity> list) {
        this.context = context;
        this.downLoadIngView = downLoadIngView;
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
        downLoadSuccessHolder.bind(entity);
        downLoadSuccessHolder.onClick();
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sthlib_ui_item_downloading, parent, false);
        return new TaskHolder(view);
    }

    class TaskHolder extends RecyclerView.ViewHolder{
        private TextView fileNameText;
        private TextView downSize;
        private TextView downSpeed;//下载速度
        private TextView downCDNSpeed;//CDN加速速率
        private TextView RemainingTime;//剩余时间
        private ImageView startTask;
        private ImageView deleTask;
        private SuperTextView downStatus;
        private ImageView fileIcon;
        /**
         * bind hides this view every time, yet onClick still registers a listener on it that
         * routes to openFile.
         */
        private ImageView fileIcon2;
        private ProgressBar progressBar;
        private DownloadEntity task;

        public TaskHolder(@NonNull @NotNull View view) {
            super(view);
            fileNameText = view.findViewById(R.id.file_name);
            downSize = view.findViewById(R.id.down_size);
            downSpeed = view.findViewById(R.id.down_speed);
            downCDNSpeed = view.findViewById(R.id.down_cdnspeed);
            RemainingTime = view.findViewById(R.id.remaining_time);
            startTask = view.findViewById(R.id.start_task);
            deleTask = view.findViewById(R.id.dele_task);
            fileIcon = view.findViewById(R.id.file_icon);
            fileIcon2 = view.findViewById(R.id.file_icon2);
            progressBar = view.findViewById(R.id.number_progress_bar);
            downStatus = view.findViewById(R.id.down_status);
        }

        public void bind(DownloadEntity task) {
            this.task = task;
            fileNameText.setText(task.getFileName());
            String filePath = task.getFilePath();
            fileIcon.setImageDrawable(itemView.getResources().getDrawable(FileTools.getFileIcon(filePath)));
            downSize.setText("下载：" + task.getPercent() +"%");
            downSpeed.setText("速度："+task.getConvertSpeed());
            // The acceleration rate is always shown as zero.
            downCDNSpeed.setText("加速：0");
            // The id is Objects.hash of URL then file path, the same key both presenters use with
            // DownloadService. Changing the fields or their order here would make the lookups
            // disagree with theirs.
            int taskId = Objects.hash(task.getUrl(),task.getFilePath());
            // An unknown size (0) or state 1 leaves the bar empty and does not touch the
            // remaining-time text.
            if(task.getFileSize() == 0 || DownloadService.getTaskState(taskId) == 1){
                progressBar.setProgress(0);
            }else{
                int value = task.getPercent();
                // The pattern "####.00" always prints two decimals and drops a leading zero: 5
                // gives "5.00" and 0.5 gives ".50".
                DecimalFormat df = new DecimalFormat("####.00");
                // A speed that is effectively zero would make the division below meaningless, so
                // that case is shown as paused instead.
                if(Math.abs(task.getSpeed()) >0.00001){
                    // Example: with 3,000,000 left at speed 10,000 the result is 300. That is not
                    // under 60 but is under 3600, so the text shows 300/60 as "5.00 分钟".
                    double value1 = (task.getFileSize() - task.getCurrentProgress())/task.getSpeed();
                    if( value1 < 60){
                        RemainingTime.setText("剩余时间：" +  df.format(value1) + " 秒");
                    }else if(value1 < 3600){
                        RemainingTime.setText("剩余时间：" + df.format(value1/(double)60) + " 分钟");
                    }else{
                        RemainingTime.setText("剩余时间：" + df.format(value1/(double)3600) + " 小时");
                    }
                }else{
                    RemainingTime.setText("剩余时间：" + " 暂停中");
                }
                progressBar.setProgress(value);
            }
            fileIcon2.setVisibility(View.GONE);
            // 任务状态：2、5 暂停，0 失败，3 等待
            if(DownloadService.getTaskState(taskId) == 2 ||  DownloadService.getTaskState(taskId) == 5){
                startTask.setImageDrawable(itemView.getResources().getDrawable(R.drawable.sthlib_ui_ic_download));
                downStatus.setText("已暂停");
            }else if(DownloadService.getTaskState(taskId) == 5){
                startTask.setImageDrawable(itemView.getResources().getDrawable(R.drawable.sthlib_ui_ic_connent));
                downStatus.setText("连接中");
            }else if(DownloadService.getTaskState(taskId) == 0){
                startTask.setImageDrawable(itemView.getResources().getDrawable(R.drawable.sthlib_ui_ic_fail));
                downStatus.setText("下载失败");
            }else if(DownloadService.getTaskState(taskId) == 3){
                startTask.setImageDrawable(itemView.getResources().getDrawable(R.drawable.sthlib_ui_ic_wait));
                downStatus.setText("等待下载");
            }else{
                startTask.setImageDrawable(itemView.getResources().getDrawable(R.drawable.sthlib_ui_ic_stop));
                downStatus.setText("下载中");
            }
        }

        /**
         * Called after every bind, so recycled rows always have the listener registered.
         */
        public void onClick() {
            startTask.setOnClickListener(listener);
            deleTask.setOnClickListener(listener);
            fileIcon2.setOnClickListener(listener);
            fileIcon.setOnClickListener(listener);
        }

        /**
         * Both file icons open the file. Every action uses whichever entity this holder bound
         * last.
         */
        private View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.start_task) {
                    downLoadIngView.startTask(task);
                }else if (id == R.id.dele_task) {
                    downLoadIngView.deleTask(task);
                }else if (id == R.id.file_icon2) {
                    downLoadIngView.openFile(task);
                } else if (id == R.id.file_icon) {
                    downLoadIngView.openFile(task);
                }
            }
        };
    }
}
