/*
 * Binds a list of StatisticsRow into a RecyclerView row with five columns: pipe type, point count,
 * line count, line length and space length. The view holder looks up each TextView once, so
 * rebinding a recycled row only replaces text. The first two view ids match the point-only
 * adapter's row.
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

/**
 * 统计适配器
 */
public class StatisticsAdapter  extends RecyclerView.Adapter<StatisticsAdapter.StatisticsViewHolder> {
    /**
     * Stored as given, not copied; the row count and each bind read this list directly.
     */
    private List<StatisticsRow> items;

    public StatisticsAdapter(List<StatisticsRow> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull StatisticsViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, so get never goes out of
        // range.
        StatisticsRow row = items.get(position);
        holder.pipeTypeView.setText(row.getPipeType());
        // Numbers go through String.valueOf, because a bare int passed to setText is read as a
        // string resource id.
        holder.pointNumberView.setText(String.valueOf(row.getPointCount()));
        holder.lineNumberView.setText(String.valueOf(row.getLineCount()));
        holder.lineLengthView.setText(String.valueOf(row.getLineLength()));
        holder.spaceLengthView.setText(String.valueOf(row.getSpaceLength()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public StatisticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, and attachToRoot is false because RecyclerView adds
        // the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pn_statistics, parent, false);
        return new StatisticsViewHolder(v);
    }


    public class StatisticsViewHolder extends RecyclerView.ViewHolder {
        TextView pipeTypeView,pointNumberView,lineNumberView,lineLengthView,spaceLengthView;

        /**
         * Each findViewById runs once per holder; a missing id in item_pn_statistics would leave
         * that field null and fail at bind time.
         */
        public StatisticsViewHolder(@NonNull View itemView) {
            super(itemView);
            pipeTypeView =  itemView .findViewById(R.id.item_activity_statistics_pipeType);
            pointNumberView = itemView.findViewById(R.id.item_activity_statistics_pointNumber);
            lineNumberView = itemView.findViewById(R.id.item_activity_statistics_lineNumber);
            lineLengthView = itemView.findViewById(R.id.item_activity_statistics_lineLength);
            spaceLengthView = itemView.findViewById(R.id.item_activity_statistics_spaceLength);
        }
    }
}
