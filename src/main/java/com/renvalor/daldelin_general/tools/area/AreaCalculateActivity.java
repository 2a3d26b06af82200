/*
 * Lets the user build a polygon from coordinates and compute its area, showing the points either
 * in a list fragment or on a map layer. Point edits go through the list fragment and
 * AreaPointListViewModel, and each pointsChanged notification pushes the fragment's points to both
 * the map layer and the AreaCuttingResultHandler. calculateArea asks that handler for a result,
 * and the activity is the handler's CuttingView, whose showResult opens a result dialog. Points
 * are imported and exported through AreaFileActivity, with request codes that onActivityResult
 * matches. Two swappable bottom bars, a radio group and a choice mode decide which actions are
 * enabled, and onCreate builds the layer and the launcher before initData and initView wire the
 * rest.
 */
package com.renvalor.daldelin_general.tools.area;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog2;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.daldelin.area.AreaShape;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.base.CustomKeyEventListener2;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.map.MapInitHelper;
import com.garnovex.daldelin.map.setting.MapSettingContract;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import app.ui.function.UsageLogger;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.ActivityAreaCalculateBinding;
import com.renvalor.daldelin_general.tools.area.file.AreaFileActivity;
import com.renvalor.daldelin_general.tools.area.layer.AreaCalculateLayer;
import com.renvalor.daldelin_general.tools.area.layer.AreaLayer;
import com.renvalor.daldelin_general.tools.area.list.AreaPointListContract;
import com.renvalor.daldelin_general.tools.area.result.AreaCalculateResult;
import com.renvalor.daldelin_general.tools.area.result.AreaCalculateResultDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/general/tools/area/AreaCalculateActivity")
public class AreaCalculateActivity extends BaseViewBindingActivity<ActivityAreaCalculateBinding> implements CustomSelectTemplateDialog2.onNewCustomDialogSelectedListener, AreaCuttingCallbacks.CuttingView {
    /**
     * Labels for the options dialog; their order must match indices 0 to 3 in
     * onNewCustomDialogSingleSelectedListener.
     */
    private final ArrayList<String> menuItems = new ArrayList<>();
    private ActivityAreaCalculateBinding areaBinding;
    /**
     * True while the list is in choice mode; setChoiceMode updates it, the help button toggles it
     * and back clears it.
     */
    private boolean choiceMode = false;
    private AreaPointListContract pointListFragment;
    private AreaPointListViewModel viewModel;
    private AreaLayer mapLayer;
    /**
     * Registered in onCreate, because AndroidX requires registration before the activity is
     * started; results go to onMapRefreshResult.
     */
    private ActivityResultLauncher<Void> mapResultLauncher;
    private AreaCuttingResultHandler calculator;

    /**
     * 相关设置.
     */
    private void onImportClicked(View view) {
        // Bound to the map-setting button in initView; the contract's input type is Void, so null
        // is passed.
        mapResultLauncher.launch(null);
    }

    private void onResetClicked(View view) {
        // Bound to btnRevoke; it clears whatever the map layer currently holds.
        this.clearLayer();
    }

    /**
     * 切换到编辑模式
     */
    private void onToggleEditClicked(View view) {
        // Bound to btnEdit; the actual decision is made in confirmExitEditMode.
        confirmExitEditMode();
    }

    /**
     * 地图缩放
     */
    private void zoomInMap(View v) {
        this.binding.mapview.zoomIn();
    }

    private void zoomOutMap(View v) {
        this.binding.mapview.zoomOut();
    }

    /**
     * 切换工具栏的显示
     */
    private void toggleToolbarVisibility(View view) {

        // The zoom-in button's visibility stands for all three tools: if it is visible, all three
        // become GONE and buttonShowTool becomes activated; otherwise all three are shown and it
        // is deactivated.
        boolean menuVisible = this.binding.buttonMapEnlarge.getVisibility() == View.VISIBLE;
        int menuPosition = menuVisible ? View.GONE : View.VISIBLE;
        this.binding.buttonMapEnlarge.setVisibility(menuPosition);
        this.binding.buttonMapReduce.setVisibility(menuPosition);
        this.binding.buttonMapSetting.setVisibility(menuPosition);
        this.binding.buttonShowTool.setActivated(menuVisible);

    }

    private void onModeChecked(RadioGroup radioGroup, int checkedIndex) {
        // The second argument is the checked button's id, not a position; radioButton1 shows the
        // list and any other button shows the map.
        boolean visible = checkedIndex == this.binding.radioButton1.getId();
        setChoiceModeVisible(visible);

    }

    private void onDataChanged(Boolean b) {
        this.applyPointsToLayer();
    }

    private void onMapRefreshResult(Pair result) {
        // A null result means nothing came back; otherwise first says whether the map settings
        // changed, and only then is the map engine updated.
        if (result == null) {
            return;
        }
        Boolean dataChanged = (Boolean) result.first;
        if (dataChanged) {
            this.binding.mapview.updateMapViewEngine();
        }
    }

    /**
     * 切换模式
     */
    private void onDiscardChanges(ImageButton button) {
        // Discard choice from the save dialog: finish gets false, and the edit button stays
        // selected only when finish returns false.
        boolean editMode = !mapLayer.finish(false);
        button.setSelected(editMode);
        refreshMap();
    }

    private void onSaveChanges(ImageButton button) {
        // Save choice: after finish(true), the layer's points become the view model's coordinates,
        // so edits made on the map reach the list's data.
        boolean editMode = !mapLayer.finish(true);
        button.setSelected(editMode);
        refreshMap();
        List<Coordinate> coordinates = mapLayer.getPoints();
        viewModel.setCoordinates(coordinates);
    }

    private void confirmExitEditMode() {
        // Three outcomes: if the layer is not ready, the button's selection follows isModified and
        // no prompt appears; with fewer than 3 points, editing ends through finish(false), since
        // an area needs at least 3 vertices; otherwise a dialog offers save or discard.
        AreaLayer layer = this.mapLayer;
        ImageButton editButton = this.binding.btnEdit;
        // 处于浏览模式，则切换到编辑模式.
        if (!layer.isReady()) {
            boolean modified = layer.isModified();
            editButton.setSelected(modified);
            this.refreshMap();
            return;
        }

        List<Coordinate> points = layer.getPoints();
        // 点还少，则结束编辑模式
        if (points.size() < 3) {
            boolean editMode = !layer.finish(false);
            editButton.setSelected(editMode);
            this.refreshMap();
            return;
        }

        // 处于编辑模式且点数足够，则询问是否保存.
        CustomTipDialog.showConfirmDialog(this,
                R.string.is_save,
                () -> onSaveChanges(editButton),
                () -> onDiscardChanges(editButton), false);

    }

    private void showTemplateDialog() {
        // Dialog id 10 comes back in onNewCustomDialogSingleSelectedListener, which uses it to
        // recognise this dialog.
        CustomSelectTemplateDialog2 dlg = CustomSelectTemplateDialog2.newInstance(getString(R.string.point_library_option_option), menuItems, -1, 10);
        dlg.setListener(this);
        dlg.show(getSupportFragmentManager(), "SelectDialog");
    }

    private void applyPointsToLayer() {
        // Reads the points from the fragment and passes false to the handler on every data change,
        // while calculateArea passes true, and only after its 3-point check.
        ArrayList<Coordinate> points = this.pointListFragment.getPoints();
        this.calculator.onPolygonReady(points, false);
        this.mapLayer.setPoints(points);
    }

    private void refreshMap() {
        this.binding.mapview.refresh();
    }

    /**
     * 新增一个点.
     */
    private void addPoint() {
        pointListFragment.addPoint();
    }

    /**
     * 计算面积.
     */
    private void calculateArea() {
        ArrayList<Coordinate> points = this.pointListFragment.getPoints();
        // 点的个数不足3个，提示无法进行面积计算。
        if (points.size() < 3) {
            showTipsInfo(getString(R.string.tools_area_calculate_numTips));
            return;
        }
        // 开始计算
        this.calculator.onPolygonReady(points, true);

    }

    /**
     * 删除.
     */
    private void deletePoint() {
        this.pointListFragment.deletePoint();
    }

    /**
     * 编辑点.
     */
    private void editPoint() {
        this.pointListFragment.editPoint();
    }

    /**
     * 导出区域.
     */
    private void exportPoints() {
        ArrayList<Coordinate> points = this.pointListFragment.getPoints();
        // Request code 8210 marks an export, and onActivityResult shows a success tip for it; an
        // empty list shows a no-data toast and opens nothing.
        if (!points.isEmpty()) {
            AreaFileActivity.start(this, 2, 8210, points);
        } else {
            ToastUtils.showShort(getString(R.string.no_data));
        }
    }

    /**
     * 导入区域.
     */
    private void importPoints() {
        // Request code 8209 marks an import; the chosen coordinates come back in the result extras
        // under coordList.
        AreaFileActivity.start(this, 1, 8209, null);
    }

    /**
     * 下一个.
     */
    private void moveToNext() {
        this.pointListFragment.moveToNext();
    }

    /**
     * 上一个.
     */
    private void moveToPrevious() {
        this.pointListFragment.moveToPrevious();
    }

    private void clearLayer() {
        this.mapLayer.clear();
    }

    private void setChoiceModeVisible(Boolean visible) {
        if (visible) {
            // INVISIBLE rather than GONE keeps the hidden view's layout space, so the list and the
            // map swap in place.
            this.binding.pointListFragment.setVisibility(View.VISIBLE);
            this.binding.mapviewContainer.setVisibility(View.INVISIBLE);
        } else {
            this.binding.pointListFragment.setVisibility(View.INVISIBLE);
            this.binding.mapviewContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // These ids match the five views passed to addViewClickListener in initView.
        int id = v.getId();
        if (id == R.id.activity_area_add) {
            //新点.
            addPoint();
        } else if (id == R.id.activity_area_delete) {
            //删除点.
            deletePoint();
        } else if (id == R.id.activity_area_edit) {
            //编辑点
            editPoint();
        } else if (id == R.id.activity_area_calculate) {
            //计算面积
            calculateArea();
        } else if (id == R.id.activity_area_option) {
            //弹出更多对话框
            showTemplateDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept because setupBottomBars, setChoiceMode and getCustomKeyEventListener
        // reach the bottom bars through it.
        this.areaBinding = getBinding();

        SurvMapView mapView = areaBinding.mapview;
        AreaCalculateLayer layer = new AreaCalculateLayer(mapView);
        // Ties the layer to the activity lifecycle, so it follows the activity's start, pause and
        // destroy.
        layer.bindLifecycle(getLifecycle());
        this.mapLayer = layer;

        MapInitHelper mapHelper = new MapInitHelper(mapView, this);
        new StringBuilder().append("onCreate: mapInitHelper = ").append(mapHelper);

        this.mapResultLauncher = registerForActivityResult(new MapSettingContract(), this::onMapRefreshResult);

        // initData must come first, because initView observes the view model and that observer
        // uses the calculator, both created in initData.
        initData();
        initView();

    }

    private void initData() {
        UsageLogger.logFunction(SoftwareStatisticEnum.AreaCalculate.getName());

        //初始化面积计算.
        calculator = new AreaCuttingResultHandler(this);

        //初始化菜单项目
        fillMenuItems();

        // 初始化数据
        this.viewModel = new ViewModelProvider(this).get(AreaPointListViewModel.class);
        // Starts with an empty polygon.
        this.viewModel.setCoordinates(new ArrayList<>());
    }

    private void initView() {
        setTitleListener();
        //初始化列表数据.
        this.pointListFragment = this.binding.pointListFragment.getFragment();
        // The list starts read-only.
        this.pointListFragment.setEditable(false);

        this.binding.btnRevoke.setOnClickListener(this::onResetClicked);
        this.binding.btnEdit.setOnClickListener(this::onToggleEditClicked);

        //绑定事件
        addViewClickListener(this.areaBinding.activityAreaAdd);
        addViewClickListener(this.areaBinding.activityAreaDelete);
        addViewClickListener(this.areaBinding.activityAreaEdit);
        addViewClickListener(this.areaBinding.activityAreaCalculate);
        addViewClickListener(this.areaBinding.activityAreaOption);

        // 地图工具
        this.binding.buttonMapEnlarge.setOnClickListener(this::zoomInMap);
        this.binding.buttonMapReduce.setOnClickListener(this::zoomOutMap);
        this.binding.buttonMapSetting.setOnClickListener(this::onImportClicked);
        this.binding.llButtonShowTool.setOnClickListener(this::toggleToolbarVisibility);
        this.binding.radioGroup.setOnCheckedChangeListener(this::onModeChecked);

        // 底部工具栏
        // 数据加载
        setupBottomBars();
        // Every pointsChanged value, true or false, redraws the layer through applyPointsToLayer.
        this.viewModel.getPointsChanged().observe(this, this::onDataChanged);
    }

    private void setupBottomBars() {
        // 底部工具栏
        BottomLinearlayout firstBar = this.areaBinding.bottomLinearlayout;
        BottomLinearlayout secondBar = this.areaBinding.bottomLinearlayout2;
        // If either bar is absent, all bottom-bar wiring is skipped.
        if (firstBar == null || secondBar == null) {
            return;
        }
        // Item 2 starts disabled; setChoiceMode enables it only in choice mode, the reverse of the
        // other five items.
        firstBar.setItemEnable(2, false);
        // 底部工具栏1事件
        firstBar.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
            @Override
            public void onFirstButton(@androidx.annotation.NonNull View view) {
                addPoint();
            }

            @Override
            public void onSecondButton(@androidx.annotation.NonNull View view) {
                editPoint();
            }

            @Override
            public void onThirdButton(@androidx.annotation.NonNull View view) {
                deletePoint();
            }

            @Override
            public void onFourthButton(@androidx.annotation.NonNull View view) {
                calculateArea();
            }

            @Override
            public void onFifthButton(@androidx.annotation.NonNull View view) {
                // The fifth button swaps to the second bar, and the second bar's sixth button
                // swaps back.
                secondBar.setVisibility(View.VISIBLE);
                firstBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSixthButton(@androidx.annotation.NonNull View view) {
                // Flipping the radio group fires onModeChecked, which swaps the list and the map.
                if (binding.radioButton1.isChecked()) {
                    binding.radioGroup.check(binding.radioButton2.getId());
                } else {
                    binding.radioGroup.check(binding.radioButton1.getId());
                }
            }
        });
        // 底部工具栏2事件
        secondBar.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
            @Override
            public void onFirstButton(@androidx.annotation.NonNull View view) {
                importPoints();
            }

            @Override
            public void onSecondButton(@androidx.annotation.NonNull View view) {
                exportPoints();
            }

            @Override
            public void onThirdButton(@androidx.annotation.NonNull View view) {
                moveToPrevious();
            }

            @Override
            public void onFourthButton(@androidx.annotation.NonNull View view) {
                moveToNext();
            }

            @Override
            public void onSixthButton(@androidx.annotation.NonNull View view) {
                firstBar.setVisibility(View.VISIBLE);
                secondBar.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void fillMenuItems() {
        ArrayList<String> items = this.menuItems;
        // Clearing first keeps the list at four entries if this runs again.
        items.clear();
        items.add(this.getString(R.string.import_button));
        items.add(this.getString(R.string.compute_conversiopn_export));
        items.add(this.getString(R.string.tools_area_move_pre));
        items.add(this.getString(R.string.tools_area_move_next));
    }


    @Override
    public void onNewCustomDialogSingleSelectedListener(int dialogId, int selectedIndex, ArrayList<String> selectedValues) {
        // Only dialog 10 is handled; an index outside 0 to 3 matches no case and does nothing.
        if (dialogId == 10) {
            switch (selectedIndex) {
                case 0:
                    //导入
                    importPoints();
                    break;
                case 1:
                    //导出
                    exportPoints();
                    break;
                case 2:
                    //上一个
                    moveToPrevious();
                    break;
                case 3:
                    //下一个
                    moveToNext();
                    break;
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 恢复地图视图
        this.binding.mapview.resumeMapView();
        // 刷新地图
        this.binding.mapview.refresh();
    }


    public void setChoiceMode(boolean b) {
        this.choiceMode = b;
        new StringBuilder().append("updateChoiceMode: newChoice = ").append(this.choiceMode);
        // The help button is activated while choice mode is on.
        ImageView helpButton = this.binding.titleBar.getHelpButton();
        if (helpButton != null) {
            helpButton.setActivated(choiceMode);
        }

        LinearLayout first = this.binding.buttonBar1;
        LinearLayout second = this.binding.buttonBar2;
        // The two button bars swap using GONE, so the visible bar takes the freed space.
        if (first != null && second != null) {
            if (choiceMode) {
                first.setVisibility(View.GONE);
                second.setVisibility(View.VISIBLE);
            } else {
                first.setVisibility(View.VISIBLE);
                second.setVisibility(View.GONE);
            }
        }
        BottomLinearlayout firstBar = this.areaBinding.bottomLinearlayout;
        if (firstBar != null) {
            // Item 2 is the only item enabled in choice mode; every other item is enabled only
            // outside it.
            firstBar.setItemEnable(0, !choiceMode);
            firstBar.setItemEnable(1, !choiceMode);
            firstBar.setItemEnable(2, choiceMode);
            firstBar.setItemEnable(3, !choiceMode);
            firstBar.setItemEnable(4, !choiceMode);
            firstBar.setItemEnable(5, !choiceMode);
        }
        this.pointListFragment.setChoiceMode(choiceMode);

    }

    @NonNull
    @Override
    protected ActivityAreaCalculateBinding initViewBinding() {
        return ActivityAreaCalculateBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    protected CustomKeyEventListener2 getCustomKeyEventListener() {
        // Hardware keys go to whichever bottom bar is showing, with the first bar checked first;
        // null comes back when either bar is absent, and the base listener when neither is shown.
        BottomLinearlayout firstBar = this.areaBinding.bottomLinearlayout;
        BottomLinearlayout secondBar = this.areaBinding.bottomLinearlayout2;
        if (firstBar == null || secondBar == null) {
            return null;
        }
        if (firstBar.isShown()) {
            return firstBar;
        }
        if (secondBar.isShown()) {
            return secondBar;
        }
        return super.getCustomKeyEventListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 导出点
        if (requestCode == 8210) {
            if (resultCode == Activity.RESULT_OK) {
                showTipsInfo(R.string.export_success);
            }
            return;
        }

        if (data == null) return;

        Bundle bundle = data.getExtras();
        if (null == bundle) return;

        if (requestCode == 8209) {
            // The unchecked cast expects coordList to hold a List of Coordinate; a missing key
            // yields null, and nothing is added.
            List<Coordinate> points = (List<Coordinate>) bundle.getSerializable("coordList");
            if (points != null) {
                this.pointListFragment.addPoints(points);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Back first leaves choice mode and stays on screen; a second back closes the activity.
        if (choiceMode) {
            setChoiceMode(false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onHelpButton() {
        super.onHelpButton();
        // 切换choice mode.
        if (this.binding.pointListFragment.getVisibility() == View.VISIBLE) {
            setChoiceMode(!choiceMode);
        }

    }

    @Override
    public void showCoordinates(boolean isOk, org.locationtech.jts.geom.Coordinate[] list, String describe) {
    }

    @Override
    public void showResult(boolean isOk, AreaShape.BoundingBox2 result) {

        // 展示弹窗
        AreaCalculateResult resultData = new AreaCalculateResult(result.minY, result.maxX, result.minX, result.maxY);
        AreaCalculateResultDialog dialog = AreaCalculateResultDialog.newInstance(resultData);
        dialog.show(getSupportFragmentManager(), "AreaCalculateResult");
    }
}
