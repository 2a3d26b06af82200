/*
 * Shows a grid of geometric calculation tools and opens the matching screen when a tile is tapped.
 * onCreate first fills the items list in initData, then initView chooses the grid and attaches the
 * anonymous adapter, which inflates one tile per item and binds its icon and title. Each bound
 * tile carries its adapter position as a view tag and uses the activity as its click listener.
 * onClick turns that tag back into an index into items and starts that item's target activity, so
 * items is the state shared by setup, binding and click handling.
 */
package com.renvalor.daldelin_general.tools.geometriccalation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.UISettingConfigManager;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.commonview.AreaCuttingContract;
import com.renvalor.daldelin_general.R;

import java.util.ArrayList;
import java.util.List;

public class GeometricCalculationActivity extends BaseActivity{
    private RecyclerView recyclerView;
    /**
     * UI style read from the configuration in initData; initView sets up the grid only when this
     * is 0.
     */
    private int
            uiStyle;
    /**
     * Ordered tool list; its order is the tile order and the index that each tile's tag refers to.
     */
    private List<GeometricToolItem> items = new ArrayList<>();

    /**
     * Reads items directly, so the list must be filled before the RecyclerView first asks for item
     * counts or bindings.
     */
    private RecyclerView.Adapter<ItemViewHolder> adapter = new RecyclerView.Adapter<ItemViewHolder>(){
        @Override
        public void onBindViewHolder(@NonNull GeometricCalculationActivity.ItemViewHolder holder, int position) {
            GeometricCalculationActivity.GeometricToolItem item = items.get(position);
            holder.title.setText(item.getTitleRes());
            holder.icon.setImageResource(item.getIconRes());

            // Stores the position so the shared click handler can find the item; while items is
            // unchanged after binding, the tag equals the list index, e.g. the fourth tile carries
            // 3 and opens AngleCalculationActivity.
            holder.itemView.setTag(position);
            // Every tile shares one listener, the activity itself, and the actual dispatch happens
            // in onClick.
            holder.itemView.setOnClickListener(GeometricCalculationActivity.this);

            holder.itemView.setBackgroundResource(R.drawable.selector_list_item_white);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public GeometricCalculationActivity.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the tile view to the parent
            // itself.
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_main_fragment_button_grid_for_geo, parent, false);
            return new GeometricCalculationActivity.ItemViewHolder(root);
        }
    };

    /**
     * Reads the UI style and rebuilds the tool list; clearing first means a repeated call does not
     * duplicate tiles.
     */
    private void initData(){
        uiStyle = UISettingConfigManager.getInstance().getConfig().getUIStyle();

        items.clear();

        // Seventeen tools, each pairing an icon resource and a title resource with the activity
        // class to launch.
        items.add(new GeometricCalculationActivity.GeometricToolItem(R.drawable.icon_cogo_coordinate_inverse,R.string.SurveyBtnCoordInverseCalc, CoordinateBackwardActivity.class));
        items.add(new GeometricCalculationActivity.GeometricToolItem(R.drawable.icon_cogo_offset_distance,R.string.SurveyBtnPointLineCalc,PointLineActivity.class));
        items.add(new GeometricCalculationActivity.GeometricToolItem(R.drawable.icon_cogo_spatial_distance,R.string.SurveyBtnSpaceDistance ,SpatialDistanceActivity.class));
        items.add(new GeometricCalculationActivity.GeometricToolItem(R.drawable.icon_cogo_angle_calculation,R.string.SurveyBtnCalcAngle,AngleCalculationActivity.class));
        items.add(new GeometricCalculationActivity.GeometricToolItem(R.drawable.icon_cogo_forward_intersection,R.string.SurveyBtnForwardRendezvous,ForwardIntersectionActivity.class));
        items.add(new GeometricCalculationActivity.GeometricToolItem(R.drawable.icon_cogo_coordinate_traverse,R.string.SurveyBtnCoordCalc,CoordinateForwardActivity.class));
        items.add(new GeometricCalculationActivity.GeometricToolItem(R.drawable.icon_cogo_intersection,R.string.SurveyBtnCrossCalc,IntersectionCalculationActivity.class));
        items.add(new GeometricCalculationActivity.GeometricToolItem(R.drawable.icon_cogo_resection,R.string.SurveyBtnResection,BackwardIntersectionActivity.class));
        items.add(new GeometricCalculationActivity.GeometricToolItem(R.drawable.icon_cogo_offset_point,R.string.SurveyBtnCalcOffsetPoint,OffsetPointActivity.class));
        items.add(new GeometricCalculationActivity.GeometricToolItem(R.drawable.icon_cogo_divide_line,R.string.SurveyBtnCalcEquidistantPoints,EqualPointActivity.class));
        items.add(new GeometricCalculationActivity.GeometricToolItem(R.drawable.icon_cogo_vertical_distance,R.string.vertical_distance_calculation,VerticalDistanceCalculationActivity.class));
        items.add(new GeometricCalculationActivity.GeometricToolItem(R.drawable.icon_cogo_traverse_2pts,R.string.ToolCalculateIndirectSurveySide,TwoPointLineAngleActivity.class));
        items.add(new GeometricCalculationActivity.GeometricToolItem(R.drawable.icon_cogo_angle_bisector,R.string.angle_bisector_calculation,AngleBisectorCalculationActivity.class));
        items.add(new GeometricCalculationActivity.GeometricToolItem(R.drawable.icon_cogo_circle_center,R.string.ToolCalculateIndirectSurveyBack,ThreePointCircleActivity.class));
        items.add(new GeometricCalculationActivity.GeometricToolItem(R.drawable.icon_cogo_deflection_angle,R.string.deflection_angle_calculation,DeflectionAngleActivity.class));
        items.add(new GeometricCalculationActivity.GeometricToolItem(R.drawable.icon_cogo_extend_point,R.string.extend_point,ExtendPointActivity.class));
        items.add(new GeometricCalculationActivity.GeometricToolItem(R.drawable.icon_cogo_point_average,R.string.cogo_name,COGOCalculateActivity.class));
    }

    /**
     * Must run after initData because it reads uiStyle, which would otherwise still hold the field
     * default 0.
     */
    private void initView(){
        recyclerView = findViewById(R.id.recyclerView);
        if(uiStyle == 0){
            // the column count depends on the language type
            if (AppContextHelper.languageType == 1) {
                // languageType 1 gives three columns and any other value gives four; the
                // decoration gets the same count so it matches the grid.
                recyclerView.setLayoutManager(new GridLayoutManager(this,3));
                recyclerView.addItemDecoration(new AreaCuttingContract(3));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(this,4));
                recyclerView.addItemDecoration(new AreaCuttingContract(4));
            }
        }
        recyclerView.setAdapter(adapter);

        // The activity also receives the title bar's clicks.
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);
    }

    /**
     * Handles tile clicks by using the tag set in onBindViewHolder as the item index; an item
     * whose target was set to null through setTargetActivity starts nothing.
     */
    @Override
    public void onClick(View v) {
        if(items.get((int)v.getTag()).getTargetActivity() != null){
            Intent intent = new Intent(this,items.get((int)v.getTag()).getTargetActivity());
            startActivity(intent);
        }
    }

    /**
     * Data for one tile: icon and title resource ids plus the activity class opened on click, with
     * visible and enabled starting as true.
     */
    public static class GeometricToolItem{
        private int iconRes;
        private int titleRes;
        private boolean visible = true;
        private boolean enabled = true;
        private Class<? extends Activity> targetActivity;
        public GeometricToolItem(int icon, int title, Class<? extends Activity> targetActivity){
            this.iconRes = icon;
            this.titleRes = title;
            this.targetActivity = targetActivity;
        }

        public Class<? extends Activity> getTargetActivity() {
            return targetActivity;
        }

        public int getIconRes() {
            return iconRes;
        }

        public int getTitleRes() {
            return titleRes;
        }

        public boolean isVisible() {
            return visible;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setTargetActivity(Class<? extends Activity> targetActivity) {
            this.targetActivity = targetActivity;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public void setTitleRes(int titleRes) {
            this.titleRes = titleRes;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
        @NonNull
        @Override
        public String toString() {
            // Identifies the item by the simple class name of its target activity.
            return targetActivity.getSimpleName();
        }
    }

    /**
     * Holds the icon and title views, found once by id in the inflated tile, so binding does not
     * search the layout again.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.textView);
        }
    }
    /**
     * The layout must be set before initView looks up views, and initData must run before
     * initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geometric_calculation);

        initData();
        initView();
    }
}
