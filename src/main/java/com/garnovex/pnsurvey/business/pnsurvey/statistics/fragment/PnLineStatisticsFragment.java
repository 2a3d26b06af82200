/*
 * Builds one statistics row per defined pipe type while the view is created. The database is
 * queried synchronously on the calling thread: the lines whose pipe type has that name are summed
 * for line and space length, and the points of that type are counted. The rows go to
 * StatisticsAdapter in pipeTypeDefineDao().getAll() order.
 */
package com.garnovex.pnsurvey.business.pnsurvey.statistics.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garnovex.pnsurvey.business.pnsurvey.statistics.adapter.StatisticsAdapter;
import com.garnovex.pnsurvey.business.pnsurvey.statistics.adapter.StatisticsRow;
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase;

import java.util.ArrayList;
import java.util.List;

import app.db.entity.LineConnect2;
import app.db.entity.PipeTypeDefine;
import app.ui.binding.StatisticsLineFragmentBinding;

/**
 * Pipeline statistics: for each pipe type its points, its lines and the summed line and space
 * lengths of those lines.
 */
public class PnLineStatisticsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StatisticsLineFragmentBinding binding = StatisticsLineFragmentBinding.inflateWithParent(inflater, container, false);
        PnSurveyDatabase database = PnSurveyDatabase.getInstance();
        List<StatisticsRow> rows = new ArrayList<>();
        // A type with no points or lines still gets a row, with zero counts and zero lengths.
        for (PipeTypeDefine pipeTypeDefine : database.pipeTypeDefineDao().getAll()) {
            String pipeType = pipeTypeDefine.getName();
            double lineLength = 0;
            double spaceLength = 0;
            // lines.size() becomes the row's line count, so each line is counted once, under its
            // own type only.
            List<LineConnect2> lines = database.sLineConnectDao().getAllByPipeType(pipeType);
            for (LineConnect2 line : lines) {
                // Lengths are stored as strings and are parsed before they are added.
                lineLength += length(line.getLineLength());
                spaceLength += length(line.getSpaceLength());
            }
            rows.add(new StatisticsRow(pipeType, database.pointOrgDataDao().countByPipeType(pipeType),
                    lines.size(), lineLength, spaceLength));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(new StatisticsAdapter(rows));
        return binding.getRoot();
    }

    /**
     * Turns a null or unparsable length into 0, so for example "12.5" adds 12.5 while "" or null
     * adds nothing and does not stop the sum.
     */
    private static double length(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }
}
