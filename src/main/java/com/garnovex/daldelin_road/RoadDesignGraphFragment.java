/*
 * Hosts a road design coordinate view and a Center button that fits the view to its bounds.
 * onCreateView inflates the layout. onViewCreated looks up both views and wires the click, so
 * coordView is already set before centerView can run.
 */
package com.garnovex.daldelin_road;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.fragment.CustomFragment;
import com.garnovex.daldelin_road.tool.RoadDesignPageCoordView;

public class RoadDesignGraphFragment extends CustomFragment {

    private View rootView;
    private RoadDesignPageCoordView coordView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting_road_design_item_graph, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootView = view;

        Button btnCenter = view.findViewById(R.id.btnCenter);
        coordView = rootView.findViewById(R.id.coordView);

        // A method reference routes each click on the button to centerView.
        btnCenter.setOnClickListener(this::centerView);
    }

    private void centerView(View view) {
        coordView.fitToBounds();
    }
}
