/*
 * Binds a list of StatisticsRow into a RecyclerView, one row per item, showing the pipe type and
 * point count. The view holder caches both TextViews, so binding only sets text.
 */
package com.garnovex.pnsurvey.business.pnsurvey.statistics.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.pnsurvey.R;


import java.util.List;

public class PointStatisticsAdapter extends RecyclerView.Adapter<PointStatisticsAdapter.PointStatisticsViewHolder> {
    /**
     * Stored as given, not copied; getItemCount reads its current size each time.
     */
    private List<StatisticsRow> items;

    public PointStatisticsAdapter(List<StatisticsRow> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull PointStatisticsViewHolder holder, int position) {
        StatisticsRow row = items.get(position);
        holder.pipeTypeView.setText(row.getPipeType());
        // Converted with String.valueOf, because a bare int passed to setText is taken as a string
        // resource id.
        holder.pointNumberView.setText(String.valueOf(row.getPointCount()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public PointStatisticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pn_point_statistics, parent, false);
        return new PointStatisticsViewHolder(v);
    }


    public class PointStatisticsViewHolder extends RecyclerView.ViewHolder {
        TextView pipeTypeView,pointNumberView;

        public PointStatisticsViewHolder(@NonNull View itemView) {
            super(itemView);
            pipeTypeView =  itemView .findViewById(R.id.item_activity_statistics_pipeType);
            pointNumberView = itemView.findViewById(R.id.item_activity_statistics_pointNumber);
        }
    }
}
