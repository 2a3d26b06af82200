/*
 * Lists cloud project entries in the platform's two-line rows, showing the title on top and the
 * creation time below. refreshUI swaps the list and redraws every row. The click listener is read
 * when a click happens, so it can be set before or after rows exist.
 */
package com.renvalor.daldelin_general.project.cloudspace;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.southcloud.bean.ProjectInfoBean;

import java.util.List;

/** The cloud backups list: one row per project (title and creation time); a click passes its position on. */
public class FileAdapter extends RecyclerView.Adapter<FileAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private List<ProjectInfoBean.ProjectInfo> items;
    private OnItemClickListener listener;

    public FileAdapter(List<ProjectInfoBean.ProjectInfo> items) {
        // Only the caller's list reference is kept, so changes the caller makes to it appear only
        // after refreshUI or another notify call.
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void refreshUI(List<ProjectInfoBean.ProjectInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This platform layout supplies the text1 and text2 views that onBindViewHolder fills.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        Holder holder = new Holder(view);
        view.setOnClickListener(v -> {
            // The position is read at click time; it is NO_POSITION while a row is being removed
            // or the data has changed but the layout has not caught up.
            if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ProjectInfoBean.ProjectInfo info = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(info.getProjectTitle());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(info.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
