/*
 * Builds one row per defined pipe type, in getAll order, holding that type's point count. The
 * database is queried synchronously while the view is created, and the rows are handed to
 * PointStatisticsAdapter.
 */
package com.garnovex.pnsurvey.business.pnsurvey.statistics.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garnovex.pnsurvey.business.pnsurvey.statistics.adapter.PointStatisticsAdapter;
import com.garnovex.pnsurvey.business.pnsurvey.statistics.adapter.StatisticsRow;
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase;

import java.util.ArrayList;
import java.util.List;

import app.db.entity.PipeTypeDefine;
import app.ui.binding.FragmentPnStatisticsPointBinding;

/** Point statistics: the number of surveyed points of each pipe type. */
public class PnPointStatisticsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPnStatisticsPointBinding binding = FragmentPnStatisticsPointBinding.inflate(inflater, container, false);
        PnSurveyDatabase database = PnSurveyDatabase.getInstance();
        List<StatisticsRow> rows = new ArrayList<>();
        for (PipeTypeDefine pipeTypeDefine : database.pipeTypeDefineDao().getAll()) {
            String pipeType = pipeTypeDefine.getName();
            // Only the point count is read from the database; the line count and both lengths are
            // passed as zero.
            rows.add(new StatisticsRow(pipeType, database.pointOrgDataDao().countByPipeType(pipeType), 0, 0, 0));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(new PointStatisticsAdapter(rows));
        return binding.getRoot();
    }
}
