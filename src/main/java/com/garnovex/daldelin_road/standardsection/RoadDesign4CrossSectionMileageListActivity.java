/*
 * Lists the mileage sections that RoadDesignManager holds for one side, chosen by tab, in a
 * RecyclerView. The adapter asks the manager for the count and for each row on demand, using the
 * current `direction`. For each bound row it reuses one shared `plate` vector and `mileage` array
 * as out-parameters. Selecting a tab installs a new adapter, so the list reloads for the new side.
 * Tapping a row opens the detail page with the row position and a 0/1 side code.
 */
package com.garnovex.daldelin_road.standardsection;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.road.binding.ItemSectionMileageLineListBinding;
import app.road.binding.RoadDesignMileageListBinding;

import com.google.android.material.tabs.TabLayout;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.road.SectionDirection;
import com.garnovex.road.VectorPlate;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.daldelin_road.R;

public class RoadDesign4CrossSectionMileageListActivity extends BaseViewBindingActivity<RoadDesignMileageListBinding> implements TabLayout.OnTabSelectedListener {
    private RoadDesignMileageListBinding binding;

    /**
     * Tab标签
     */
    private TabLayout tabLayout;
    private CustomTitleBar titleBar;

    /**
     * Starts on the left and changes only in onTabSelected; the adapter reads it at call time.
     */
    private SectionDirection direction = SectionDirection.SECTION_DIRECTION_LEFT;
    private RecyclerView recyclerView;
    private MileageAdapter adapter;
    /**
     * Shared buffers overwritten on every bind; a row keeps only the text written into its views.
     */
    private VectorPlate plate = new VectorPlate();
    private double[] mileage = new double[1];

    @SuppressLint("NotifyDataSetChanged")
    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @org.jetbrains.annotations.NotNull
    @Override
    protected RoadDesignMileageListBinding initViewBinding() {
        return RoadDesignMileageListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initSubData() {
        super.initSubData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         binding =getBinding();

        tabLayout = findViewById(R.id.tl_road_design_cross_section);
        tabLayout.addOnTabSelectedListener(this);

        titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);

        recyclerView = findViewById(R.id.recyclerView);

        adapter = new MileageAdapter();
        recyclerView.setAdapter(adapter);

        // notifyDataSetChanged makes the RecyclerView query the count again and rebind every row.
        refreshAdapter();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Converts the tab position to a side the same way the cross-section editor does.
        direction = SectionDirection.fromSwigValue(tab.getPosition());

        // The fresh adapter makes the RecyclerView reload rows for the new side.
        adapter = new MileageAdapter();
        recyclerView.setAdapter(adapter);
        refreshAdapter();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * 桩号数据列表
     */
    private class MileageAdapter extends RecyclerView.Adapter<MileageViewHolder> {

        @Override
        public int getItemCount() {
            // The count comes from the manager on each call, so nothing is cached here.
            return RoadDesignManager.getInstance().getMileageSectionCount(direction);
        }

        @Override
        public void onBindViewHolder(@NonNull MileageViewHolder holder, int position) {
            // Fills the shared buffers for this row, then copies the mileage into the row's views.
            RoadDesignManager.getInstance().getMileageSection(direction, position, plate, mileage);
            holder.bind(plate, mileage);
        }

        @NonNull
        @Override
        public MileageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemSectionMileageLineListBinding binding = ItemSectionMileageLineListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            MileageViewHolder holder = new MileageViewHolder(binding);
            // The listener is set once per holder; openDetail reads the holder's position at click
            // time, so a recycled holder opens the row it currently shows.
            holder.itemView.setOnClickListener(v -> openDetail(holder, v));
            return holder;
        }

        private void openDetail(MileageViewHolder holder, View v) {
            Intent intent = new Intent(RoadDesign4CrossSectionMileageListActivity.this,
                    RoadDesign4CrossSectionMileageDetailActivity.class);
            intent.putExtra("Position", holder.getAdapterPosition());
            // Side code 0 means left and 1 means any other side; the detail page decodes it the
            // same way.
            intent.putExtra("Direction", direction == SectionDirection.SECTION_DIRECTION_LEFT ? 0 : 1);
            startActivity(intent);

            holder.getAdapterPosition();
        }
    }

    private static class MileageViewHolder extends RecyclerView.ViewHolder {
        private final ItemSectionMileageLineListBinding binding;

        public MileageViewHolder(@NonNull ItemSectionMileageLineListBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        void bind(VectorPlate linePoint, double[] mileage) {
            // Row numbers are one-based, so position 0 shows "1". The name text is "K0+" followed
            // by the mileage.
            binding.indexText.setText(String.valueOf(getAdapterPosition() + 1));
            binding.nameText.setText("K0+" + mileage[0]);
        }
    }
}
