/*
 * Screen for cutting a polygon into a piece of a given area. Polygon points arrive from the
 * point-list screen (request 4101) or from editing on the drawing view. Each time they arrive, the
 * presenter is re-fed and reports the total area through showResult. The user picks a cutting way
 * (a dividing line through two vertices, or a reference vertex plus a direction) and a target
 * area, either absolute in a chosen unit or as a percentage. The activity writes these choices
 * straight into the presenter's public fields. calculate() then asks the presenter to cut, and
 * showCoordinates lists the resulting points, which save() can store under a chosen name.
 */
package com.renvalor.daldelin_general.tools.area;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.customwidget.dialog.CommonInputDialog;
import com.garnovex.customwidget.dialog.CommonSingleChooseDialog2;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.area.AreaShape;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.tools.area.draw.CustomAreaCuttingView;
import com.renvalor.daldelin_general.tools.geometriccalation.BaseCalculationActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.function.UsageLogger;

public class AreaCuttingActivity extends BaseCalculationActivity implements AreaCuttingCallbacks.CuttingView, RadioGroup.OnCheckedChangeListener {

    /**
     * Current polygon vertices, replaced as a whole on each load or saved edit; pointNames is
     * rebuilt from it so chooser indices line up with list positions.
     */
    private ArrayList<Coordinate> points = new ArrayList<>();
    private AreaSplitPresenter presenter;
    private CustomAreaCuttingView drawView;
    private ImageButton revokeButton,editButton;
    private SettingItemTextBar totalAreaBar;
    private SettingItemSelectDialogBar areaBar;
    private String[] unitNames,pointNames;
    /**
     * Last confirmed area text, in the unit of unitIndex when areaMode is 0 or as a percentage
     * otherwise; it seeds the input dialog when reopened.
     */
    private String areaInputText = "";
    /**
     * Target area already converted by convertAreaByUnit, so it keeps its meaning across unit
     * switches; only the text shown is re-expressed.
     */
    private double areaValue = 0.0;
    private int unitIndex = 0,areaMode = 0;
    private SettingItemSelectDialogBar point1Bar,point2Bar;
    private LinearLayout directionLayout;
    /**
     * Shared by reference with resultAdapter, so it is cleared and refilled in place and followed
     * by notifyDataSetChanged.
     */
    private final ArrayList<Coordinate> resultPoints = new ArrayList<>();
    private ResultAdapter resultAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_cutting);
        UsageLogger.logFunction(SoftwareStatisticEnum.AreaCutting.getName());
        // The activity is passed in as the CuttingView callback target for showResult and
        // showCoordinates.
        presenter = new AreaSplitPresenter(this,this);
        initView();
    }

    private void initView() {
        setTitleListener();
        unitNames = getResources().getStringArray(R.array.area_cutting_unit);
        drawView = findViewById(R.id.activity_area_draw);
        revokeButton = findViewById(R.id.btnRevoke);
        editButton = findViewById(R.id.btnEdit);
        revokeButton.setOnClickListener(this::onRevokeClick);
        editButton.setOnClickListener(this::onEditClick);
        findViewById(R.id.tv_point_list).setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        resultAdapter = new ResultAdapter(resultPoints);
        recyclerView.setAdapter(resultAdapter);
        SettingItemSelectDialogBar cuttingType = findViewById(R.id.cutting_ways);
        cuttingType.setIndex(0);
        SettingItemSelectDialogBar cuttingUnit = findViewById(R.id.cutting_unit);
        cuttingUnit.setIndex(0);
        cuttingType.setOnSelectListener(new ParamSelectListener(this));
        cuttingUnit.setOnSelectListener(new ModeSelectListener(this));
        totalAreaBar = findViewById(R.id.total_area);
        areaBar = findViewById(R.id.ll_cutting_area);
        areaBar.setOnClickListener(this);
        point1Bar = findViewById(R.id.tv_select_point1);
        point1Bar.setOnClickListener(this);
        point2Bar = findViewById(R.id.tv_select_point2);
        point2Bar.setOnClickListener(this);
        directionLayout = findViewById(R.id.ll_direction);
        RadioGroup direction = findViewById(R.id.radioGroupType);
        direction.setOnCheckedChangeListener(this);
        // Shows the starting total (0) in the default unit before any polygon is loaded.
        refreshTotalArea();
    }

    private void onCuttingWayChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, int index) {
       // Reselecting the current way returns early, so the chosen points are not wiped by
       // updateCuttingWay.
       if (presenter.mode == index)
           return;
       presenter.mode = index;
       updateCuttingWay();
    }

    private void onUnitChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, int index) {
        setUnit(index);
    }

    /**
     * Static bridges that let listener objects holding only an activity reference reach the
     * private handlers.
     */
    static void dispatchCuttingWayChanged(AreaCuttingActivity activity, SettingItemSelectDialogBar bar, int index) {
        activity.onCuttingWayChanged(bar, index);
    }

    static void dispatchUnitChanged(AreaCuttingActivity activity, SettingItemSelectDialogBar bar, int index) {
        activity.onUnitChanged(bar, index);
    }

    private void showAreaInputDialog() {
        // The first argument tells the dialog whether absolute-area mode (0) was last used.
        AreaCuttingInputDialog dialog = AreaCuttingInputDialog.newInstance(areaMode == 0,areaInputText,unitIndex);
        dialog.setOnInputConfirmedListener(this::onAreaInputConfirmed);
        dialog.show(getSupportFragmentManager(),"AreaCuttingInputAreaDialog");
    }

    private void onRevokeClick(View view) {
        drawView.removeLastPoint();
    }

    private void onEditClick(View view) {
        onBackEdit();
    }

    /**
     * Runs from the save confirmation. The toolbar button's selection is set from the negated
     * result of finishEditing(true). The edited points then go through the same reload steps as
     * onActivityResult, and the area bar text is blanked.
     */
    private void onEditSaved() {
        boolean isEditing = drawView.finishEditing(true);
        editButton.setSelected(!isEditing);
        points = drawView.getEditPoints();
        if (points != null) {
            // The false flag feeds the polygon without cutting; the presenter answers through
            // showResult with the new total.
            presenter.onPolygonReady(points, false);
            drawView.setData(points, presenter.getAreaModel());
            drawView.invalidate();
            pointNames = new String[points.size()];
            for (int i = 0; i < points.size(); i++)
                pointNames[i] = points.get(i).getPointName();
            clearSelectedPoints();
            areaBar.setValue("");
        }
    }

    private void onEditCancelled() {
        boolean b = drawView.finishEditing(false);
        editButton.setSelected(!b);
    }

    /**
     * Empty input is ignored, leaving the previous target untouched. Mode 0 stores the value
     * converted by unit. Otherwise the spacing is a share of the current total, e.g. "25" with
     * totalArea 400 gives spacing 100 and label "25%".
     */
    private void onAreaInputConfirmed(String areaStr,int mode) {
        if (!TextUtils.isEmpty(areaStr)) {
            this.areaInputText = areaStr;
            this.areaMode = mode;
            if (mode == 0) {
                areaBar.setValue(areaStr + " " + unitNames[unitIndex]);
                // Input that Double.parseDouble cannot read throws here; the dialog is relied on
                // to return numeric text.
                this.areaValue = convertAreaByUnit(unitIndex, Double.parseDouble(areaStr));
                presenter.spacing = areaValue;
                presenter.label = areaStr + " " + unitNames[unitIndex];
            } else {
                areaBar.setValue(areaStr + " %");
                presenter.spacing = Double.parseDouble(areaStr) / 100 * totalArea;
                presenter.label = areaStr + "%";
            }
        }
    }

    //开始编辑，或结束编辑（点数足够时询问是否保存）
    private void onBackEdit() {
        if (!drawView.isEditing()) {
            boolean isEditing = drawView.startEditing();
            editButton.setSelected(isEditing);
        } else {
            // Fewer than three points cannot form a polygon, so the edit is closed without asking
            // to save.
            if (drawView.getEditPoints().size() < 3) {
                boolean b = drawView.finishEditing(false);
                editButton.setSelected(!b);
            } else {
                CustomTipDialog.showConfirmDialog(this, R.string.is_save, this::onEditSaved, this::onEditCancelled, false);
            }
        }
    }

    /**
     * Index 0 and any index outside 1..4 pass the value through unchanged. All other cases convert
     * into square meters, the unit areaValue, spacing and totalArea are kept in.
     */
    private double convertAreaByUnit(int unitIndex, double v) {
        switch (unitIndex) {
            case 1:
                return AreaUnitConverter.muToSquareMeter(v);
            case 2:
                return AreaUnitConverter.squareFootToSquareMeter(v);
            case 3:
                return AreaUnitConverter.acreToSquareMeter(v);
            case 4:
                return AreaUnitConverter.hectareToSquareMeter(v);
            default:
                return v;
        }
    }

    /**
     * Inverse of convertAreaByUnit, used only to display stored square-meter values in the
     * selected unit.
     */
    private double convertByUnit(int unitIndex, double v) {
        switch (unitIndex) {
            case 1:
                return AreaUnitConverter.squareMeterToMu(v);
            case 2:
                return AreaUnitConverter.squareMeterToSquareFoot(v);
            case 3:
                return AreaUnitConverter.squareMeterToAcre(v);
            case 4:
                return AreaUnitConverter.squareMeterToHectare(v);
            default:
                return v;
        }
    }

    /**
     * Switching units re-expresses the stored area rather than reinterpreting the typed number. A
     * percentage target needs no change, since it does not depend on the unit.
     */
    private void setUnit(int unit) {
        this.unitIndex = unit;
        refreshTotalArea();
        if (areaMode == 0) {
            areaInputText = ConverterUtils.getValueStringByConfig(convertByUnit(unitIndex, areaValue));
            String areaStr = areaInputText + " " + unitNames[unitIndex];
            areaBar.setValue(areaStr);
            // Spacing stays the stored square-meter value; only the label changes with the unit.
            presenter.spacing = areaValue;
            presenter.label = areaStr;
        }
    }

    private void clearSelectedPoints() {
        point1Bar.setValue("");
        point2Bar.setValue("");
        // -1 is the reset value for both vertex indices, shared with updateCuttingWay.
        presenter.startIndex = -1;
        presenter.endIndex = -1;
        resultPoints.clear();
        resultAdapter.notifyDataSetChanged();
    }

    /**
     * Both ways reuse point1Bar, with its caption switched, while the second point and direction
     * controls swap visibility. Any earlier picks are discarded because their meaning changes with
     * the way.
     */
    private void updateCuttingWay() {
        if (presenter.mode == 0) { //分割线模式：选择两点
            directionLayout.setVisibility(View.GONE);
            point2Bar.setVisibility(View.VISIBLE);
            point1Bar.setKey(R.string.area_cutting_line);
        }
        else { //参考点模式：选择参考点和方向
            directionLayout.setVisibility(View.VISIBLE);
            point2Bar.setVisibility(View.GONE);
            point1Bar.setKey(R.string.area_cutting_reference_point);
        }
        point1Bar.setValue("");
        point2Bar.setValue("");
        presenter.startIndex = -1;
        presenter.endIndex = -1;
    }
    
    private double totalArea = 0.0;
    
    private void refreshTotalArea() {
        String unit = unitNames[unitIndex];
        totalAreaBar.setValue(ConverterUtils.getValueStringByConfig(convertByUnit(unitIndex,totalArea)) + " " + unit);
    }

    @Override
    public void showResult(boolean success, AreaShape.BoundingBox2 bbox) {
        // The total is taken from the presenter's reported box field and then shown in the current
        // unit.
        totalArea = bbox.minY;
        refreshTotalArea();
    }

    @Override
    public void calculate() {
        if (points.size() < 3) {
            showTipsInfo(getString(R.string.tools_area_cutting_numTips));
        } else if (TextUtils.isEmpty(presenter.label) || presenter.spacing == null) {
            showTipsInfo(getString(R.string.tip_input_area_cutting));
        } else if (!presenter.hasValidPoints()) {
            showTipsInfo(getString(R.string.tip_input_area_select_two_point));
        } else if (presenter.spacing > totalArea) {
            showTipsInfo(getString(R.string.tip_cutting_area_error2));
        } else {
            // The true flag requests the actual cut; the outcome arrives through showCoordinates.
            presenter.onPolygonReady(points, true);
        }
    }

    @Override
    public void save() {
        List<Coordinate> coordinates = presenter.getAreaCoordinates();
        if (coordinates == null || coordinates.isEmpty())
            return;
        // The dialog is prefilled with "Area". Keeping that name stores the result points under
        // their existing names; any other name renames them in order, e.g. "Lot" gives Lot_1,
        // Lot_2.
        CommonInputDialog inputDialog = CommonInputDialog.Companion.newEditTextInstance(getString(R.string.tools_area_cutting_result_save_name_dialog),
                1,1, getString(R.string.tools_area_cutting_result_save_name),"Area",true);
        inputDialog.setListener(new CommonInputDialog.onCustomDialogOptionListener() {
            @Override
            public void onPositive(int requestCode, @NonNull String title) {
                // Each coordinate is inserted individually, and the success tip follows the loop.
                for (int i = 0; i < coordinates.size(); i++) {
                    if (!title.equals("Area"))
                        coordinates.get(i).setPointName(title + "_" + (i+1));
                    GreenDaoManager.getInstance().insertPointData(coordinates.get(i));
                }
                showTipsInfo(R.string.global_save_success);
            }

            @Override
            public void onCancel() {

            }
        });
        inputDialog.show(getSupportFragmentManager(),"InputDialog");
    }

    @Override
    public void showCoordinates(boolean success, org.locationtech.jts.geom.Coordinate[] coordinates, @Nullable String error) {
        // On failure, the presenter's error text, if any, is appended in parentheses to the
        // generic message.
        if (!success) {
            if (TextUtils.isEmpty(error))
                showTipsInfo(R.string.tip_cutting_area_error1);
            else
                showTipsInfo(String.format("%s(%s)",getString(R.string.tip_cutting_area_error1),error));
        } else {
            showTipsInfo(getString(R.string.success_tip));
            drawView.invalidate();
            resultPoints.clear();
            // Copies the presenter's result points into the shared list the adapter displays.
            resultPoints.addAll(presenter.getAreaCoordinates());
            resultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data or extras leaves the current polygon as it is.
        if (data == null)
            return;
        Bundle bundle = data.getExtras();
        if (bundle == null)
            return;
        // Only request 4101 replaces the point list. The block below then reprocesses whichever
        // list points holds.
        if (requestCode == 4101)
            //noinspection unchecked
            points = (ArrayList<Coordinate>) bundle.getSerializable("CoordinateList");
        if (points != null) {
            presenter.onPolygonReady(points, false);
            drawView.setData(points, presenter.getAreaModel());
            drawView.invalidate();
            pointNames = new String[points.size()];
            for (int i = 0; i < points.size(); i++)
                pointNames[i] = points.get(i).getPointName();
            // Old vertex picks and results would refer to the previous polygon, so they are
            // dropped.
            clearSelectedPoints();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        // radio0 sets reverse, radio1 clears it, and any other id leaves it unchanged.
        if (checkId == R.id.radio0)
            presenter.reverse = true;
        else if (checkId == R.id.radio1)
            presenter.reverse = false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_point_list) {
            // The request code must match the one checked in onActivityResult, which receives the
            // list back.
            startActivityForResult(AreaCuttingPointListActivity.createIntent(this,points), 4101);
        }
        else if (id == R.id.ll_cutting_area) {
            showAreaInputDialog();
        }
        else if (id == R.id.tv_select_point1) {  //点1 或者 参考点
            // Nothing to choose before a polygon has been loaded or saved from editing.
            if (pointNames == null || pointNames.length == 0)
                return;
            List<String> list = Arrays.asList(pointNames);
            // The currently stored index is passed in as the preselected entry.
            CommonSingleChooseDialog2 dialog = new CommonSingleChooseDialog2(getString(R.string.area_cutting_point), list, presenter.startIndex, false, new CommonSingleChooseDialog2.ISingleChooseListener() {
                @Override
                public void onChooseItem(int requestCode, @NonNull String title) {
                    // The listener's first argument is used as the chosen position in pointNames.
                    point1Bar.setValue(pointNames[requestCode]);
                    presenter.startIndex = requestCode;
                }

                @Override
                public void onChooseItem(int selIndex, int requestCode) {

                }
            }, null, 0);
            dialog.show(getSupportFragmentManager(), "listDialog");
        }
        else if (id == R.id.tv_select_point2) { //点2（仅分割线模式）
            if (pointNames == null || pointNames.length == 0)
                return;
            List<String> list = Arrays.asList(pointNames);
            CommonSingleChooseDialog2 dialog = new CommonSingleChooseDialog2(getString(R.string.area_cutting_point),list,presenter.endIndex,false,new CommonSingleChooseDialog2.ISingleChooseListener() {
                @Override
                public void onChooseItem(int requestCode, @NonNull String title) {
                    point2Bar.setValue(pointNames[requestCode]);
                    presenter.endIndex = requestCode;
                }

                @Override
                public void onChooseItem(int selIndex, int requestCode) {

                }
            });
            dialog.show(getSupportFragmentManager(),"listDialog");
        }
    }

    private static class ResultViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView,northView,eastView;

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            northView = itemView.findViewById(R.id.tv_N);
            eastView = itemView.findViewById(R.id.tv_E);
        }
    }

    private static class ResultAdapter extends RecyclerView.Adapter<ResultViewHolder> {

        private ArrayList<Coordinate> points;

        public ResultAdapter(ArrayList<Coordinate> points) {
            this.points = points;
        }

        /**
         * Null entries are skipped; otherwise the name, north and east values are formatted with
         * the shared number configuration.
         */
        @Override
        public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
            if (points.get(position) != null) {
                holder.nameView.setText(points.get(position).getPointName());
                holder.northView.setText("N: " + ConverterUtils.getValueStringByConfig(points.get(position).getNorth()));
                holder.eastView.setText("E: " + ConverterUtils.getValueStringByConfig(points.get(position).getEast()));
            }
        }

        @Override
        public int getItemCount() {
            return points.size();
        }

        @NonNull
        @Override
        public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_area_cutting_result, parent, false);
            return new ResultViewHolder(view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
