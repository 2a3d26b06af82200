/*
 * Lists and edits one road alignment held by RoadDesignManager.getInstance(), in one of three
 * input modes chosen by designType: 0 for intersections, 1 for elements (counted by getCurveCount)
 * and 2 for coordinates. The inherited list screen pulls its headers, row count and row cells from
 * readListHeadItemsFromWhere, getItemsCount and getIndexDataArray, and every one of these branches
 * on designType. A first or start point is entered through a dialog whose callback is
 * onPointXYAdded or onStartPointAdded. Other entries go to child activities, and their results
 * come back in onActivityResult under request code 1000 (add), 1001 (edit), 1002 (insert) or 111.
 * selectedIndex is shared by the edit, delete and result paths. applyDesignMode must run after
 * each change of designType so that the manager works in the matching mode. The calculate button
 * validates the road on a background thread and opens the result screen when validation passes.
 */
package com.garnovex.daldelin_road.horizontalcurvedesign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.garnovex.customwidget.dialog.CommonSingleChooseDialog2;
import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.DoubleFormatUtilKt;
import com.garnovex.library.util.PointNameUtil;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.road.Coordinate;
import com.garnovex.road.DesignMode;
import com.garnovex.road.Element;
import com.garnovex.road.Intersection;
import com.garnovex.road.RoadError;
import com.garnovex.daldelin.base.CommonManagerPageListActivity;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.daldelin_road.R;
import com.garnovex.daldelin_road.RoadDesign4ResultActivity;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Also acts as the listener for the point-coordinate dialog, the start-point dialog and the
 * template-selection dialog, so each of their results comes back into this activity.
 */
public class RoadDesign4MethodActivity extends CommonManagerPageListActivity implements ToolCalculateCoordinatePointXYAddDialog.PointXYAddListener, RoadDesign4AddPointDialog.StartPointAddListener, CustomSelectTemplateDialog.onNewCustomDialogSelectedListener {
    /**
     * Intent extra key for the mode; initSubData reads it with a default of 0, so an intent built
     * without newIntent opens the intersection mode.
     */
    private static final String EXTRA_DESIGN_TYPE = "designType";
    /**
     * Mode selector: 0 intersections, 1 elements, 2 coordinates. It also indexes designTypeNames,
     * so the order of that string array must match these numbers.
     */
    private int designType;
    //标题栏
    private CustomTitleBar titleBar;
    // 选择模式
    private TextView selectModeView;
    // 设计方式列表
    private List<String> designTypeNames;
    /**
     * Rebuilt with clear() then add() in initDesignData, so calling that method again does not
     * duplicate the two menu labels.
     */
    private final ArrayList<String> popupMenuItems = new ArrayList<>();
    /**
     * Row the user last tapped, or -1 for none. It is the target index for edit, delete, dialog
     * edits and result codes 1001 and 1002, and refreshUI resets it when it falls outside the
     * list.
     */
    private int selectedIndex = -1;
    /**
     * Last name produced by defaultIntersectionName; that method overwrites it on every call that
     * reaches PointNameUtil.
     */
    private String pointName = "";
    /**
     * The three header lists are built once each, guarded by a null check in initHeaderLists, and
     * readListHeadItemsFromWhere picks one of them by mode.
     */
    private ArrayList<String> intersectionHeaders;
    private ArrayList<String> elementHeaders;
    private ArrayList<String> coordinateHeaders;
    /**
     * Holds the validation subscription from calculateRoad so that onDestroy can cancel a run that
     * is still in progress.
     */
    private Disposable loadDisposable;
    /**
     * Result of the last validateRoad call; calculateRoad reads it right after assigning it.
     */
    RoadError roadError;

    /**
     * Builds the launch intent that carries the mode under EXTRA_DESIGN_TYPE.
     */
    public static Intent newIntent(Context context, int designType) {
        Intent intent = new Intent(context, RoadDesign4MethodActivity.class);
        intent.putExtra(EXTRA_DESIGN_TYPE, designType);
        return intent;
    }

    @Override
    protected void initSubData() {
        // The layout id and the header lists are prepared here, before onCreate builds the views
        // that depend on them.
        super.initSubData();
        mRootViewId = R.layout.activity_road_design_list;
        // Header lists do not depend on designType, so building them before the mode is read is
        // harmless.
        initDesignData();
        designType = getIntent().getIntExtra(EXTRA_DESIGN_TYPE, 0);
    }

    private void initDesignData() {
        popupMenuItems.clear();
        popupMenuItems.add(getString(R.string.menu_edit));
        popupMenuItems.add(getString(R.string.LayerManaerAdd));
        designTypeNames = Arrays.asList(getResources().getStringArray(R.array.road4method));
        initHeaderLists();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Rows are paged at 150 per page. applyDesignMode runs before initViews and the first
        // refresh so that the manager is already in the right mode when the list first asks for
        // counts and rows.
        super.onCreate(savedInstanceState);
        mMaxShowLinesPage = 150;
        mstrNoDataTip = getResources().getString(R.string.PointOperationDenyForNoData);
        // Only the mode-related setup is done here; the views and the first list refresh follow.
        applyDesignMode();
        initViews();
        super.refreshUI(true);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the remaining buttons; this override adds only edit and delete,
        // which work on selectedIndex.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btEdit) {
            onEdit();
        } else if (id == R.id.btDelete) {
            confirmDeleteItem();
        }

    }

    @Override
    protected void deleteAllData() {
        // Each loop deletes from the last index down to 0, so the indexes still to be deleted stay
        // valid while the list shrinks. For example, with a count of 3 it deletes index 2, then 1,
        // then 0.
        int i;
        if (designType == 0) {
            for (i = RoadDesignManager.getInstance().getIntersectionCount() - 1; i >= 0; i--) {
                RoadDesignManager.getInstance().deleteIntersection(i);
            }
        } else if (designType == 1) {
            for (i = RoadDesignManager.getInstance().getCurveCount() - 1; i >= 0; i--) {
                RoadDesignManager.getInstance().deleteElement(i);
            }
        } else if (designType == 2) {
            for (i = RoadDesignManager.getInstance().getCoordinateCount() - 1; i >= 0; i--) {
                RoadDesignManager.getInstance().deleteCoordinate(i);
            }
        }
    }

    /**
     * In modes 0 and 2, the entry at the same index in the element list is also removed, but only
     * when that list is not empty.
     */
    @Override
    public void deleteItem(int index) {
        if (designType == 0) {
            RoadDesignManager.getInstance().deleteIntersection(index);
            if (RoadDesignManager.getInstance().getCurveCount() > 0) {
                RoadDesignManager.getInstance().deleteElement(index);
            }
        } else if (designType == 1) {
            RoadDesignManager.getInstance().deleteElement(index);
        } else if (designType == 2) {
            RoadDesignManager.getInstance().deleteCoordinate(index);
            if (RoadDesignManager.getInstance().getCurveCount() > 0) {
                RoadDesignManager.getInstance().deleteElement(index);
            }
        }
    }

    private void initViews() {
        //头部view
        titleBar = findViewById(R.id.titleBar);
        // The calculate button and the mode selector use method references, while add, edit and
        // delete go through onClick.
        titleBar.setTitleBarClickListener(this);
        TextView textIndex = findViewById(R.id.textIndex);
        textIndex.setText(getString(R.string.RoadDesignNo));
        //选择切换
        findViewById(R.id.rl_select_mode_menu).setOnClickListener(this::onSelectModeClick);
        selectModeView = findViewById(R.id.tv_select_mode);
        // designType must be a valid index into designTypeNames here, so only 0, 1 or 2 is
        // expected.
        selectModeView.setText(designTypeNames.get(designType));
        findViewById(R.id.btAdd).setOnClickListener(this);
        findViewById(R.id.btCaculate).setOnClickListener(this::onCalculateClick);
        findViewById(R.id.btDelete).setOnClickListener(this);
        findViewById(R.id.btEdit).setOnClickListener(this);

    }

    private void onSelectModeClick(View view) {
        switchDesignType();
    }

    /**
     * With no rows the mode dialog opens directly. Otherwise the user must confirm first, because
     * choosing a different mode clears the whole road.
     */
    private void switchDesignType() {
        if (hasNoData()) {
            showDesignTypeDialog();
            return;
        }
        CustomTipDialog.showConfirmDialog(this, R.string.change_tip, this::showDesignTypeDialog);
    }

    /**
     * Counts the data set of the current mode; any mode other than 0, 1 or 2 returns false and is
     * treated as having data.
     */
    private boolean hasNoData() {
        RoadDesignManager roadDesign = RoadDesignManager.getInstance();
        switch (designType) {
            case 0:
                return roadDesign.getIntersectionCount() == 0;
            case 1:
                return roadDesign.getCurveCount() == 0;
            case 2:
                return roadDesign.getCoordinateCount() == 0;
            default:
                return false;
        }
    }

    private void showDesignTypeDialog() {
        // The list is not cancelable (false), and it pre-selects the current mode.
        new CommonSingleChooseDialog2(getString(R.string.TitleSettingRoadDesignType), designTypeNames, designType, false, new CommonSingleChooseDialog2.ISingleChooseListener() {
            @Override
            public void onChooseItem(int position, @NonNull String textValue) {
                // Picking the current mode does nothing. Any other pick clears the road, stores
                // the new mode, relabels the selector, rebuilds the base list and switches the
                // manager's mode, in that order.
                if (designType != position) {
                    RoadDesignManager.getInstance().clearRoad();
                    designType = position;
                    selectModeView.setText(textValue);
                    initList();
                    applyDesignMode();
                }
            }

            @Override
            public void onChooseItem(int position, int value) {
            }
        }).show(getSupportFragmentManager(), "DesignTypeSelectFragmentDialog");
    }

    /**
     * Maps designType to the matching DesignMode, then always recreates the setting-out handle. An
     * unknown mode leaves the manager's mode unchanged but still recreates the handle.
     */
    private void applyDesignMode() {
        if (designType == 0) {
            RoadDesignManager.getInstance().setDesignMode(DesignMode.DESIGN_MODE_INTERSECTION);
        } else if (designType == 1) {
            RoadDesignManager.getInstance().setDesignMode(DesignMode.DESIGN_MODE_ELEMENT);
        } else if (designType == 2) {
            RoadDesignManager.getInstance().setDesignMode(DesignMode.DESIGN_MODE_COORDINATE);
        }
        RoadDesignManager.getInstance().createSettingOutHandle();
    }

    private void initHeaderLists() {
        // The north/east setting fixes the order of the two coordinate columns. getIndexDataArray
        // reads the same setting for each row, so headers and cells line up. Rows also begin with
        // an index cell that these lists do not name; that column is labelled through textIndex in
        // initViews.
        boolean northEast = SoftwareConfigInfo.DisplayConfig.isNorthEast();
        if (intersectionHeaders == null) {
            intersectionHeaders = new ArrayList<>();
            intersectionHeaders.add(getString(R.string.RoadDesignIntersectionPointName));
            if (northEast) {
                intersectionHeaders.add(getString(R.string.RoadDesignItemInfoNorth));
                intersectionHeaders.add(getString(R.string.RoadDesignItemInfoEast));
            } else {
                intersectionHeaders.add(getString(R.string.RoadDesignItemInfoEast));
                intersectionHeaders.add(getString(R.string.RoadDesignItemInfoNorth));
            }
            // The A1 and A2 columns hold length1 and length2, and the two "Data" columns hold the
            // start and end radius. This matches the cell order in getIndexDataArray.
            intersectionHeaders.add(getString(R.string.RoadDesignIntersectItemInfoA1));
            intersectionHeaders.add(getString(R.string.RoadDesignIntersectItemInfoA1Data));
            intersectionHeaders.add(getString(R.string.RoadDesignIntersectItemInfoRadius));
            intersectionHeaders.add(getString(R.string.RoadDesignIntersectItemInfoA2));
            intersectionHeaders.add(getString(R.string.RoadDesignIntersectItemInfoA2Data));
        }
        if (elementHeaders == null) {
            elementHeaders = new ArrayList<>();
            elementHeaders.add(getString(R.string.RoadDesignLineType));
            elementHeaders.add(getString(R.string.RoadDesignLineDeviation));
            elementHeaders.add(getString(R.string.RoadDesignElementItemInfoStartRadius));
            elementHeaders.add(getString(R.string.RoadDesignElementItemInfoEndRadius));
            elementHeaders.add(getString(R.string.RoadDesignElementItemInfoLength));
            elementHeaders.add(getString(R.string.RoadDesignCurveNodeItemInfoAzimuth));
            elementHeaders.add(getString(R.string.RoadDesignItemInfoMileage));

        }
        if (coordinateHeaders == null) {
            coordinateHeaders = new ArrayList<>();
            coordinateHeaders.add(getString(R.string.RoadDesignLineType));
            if (northEast) {
                coordinateHeaders.add(getString(R.string.RoadDesignItemInfoNorth));
                coordinateHeaders.add(getString(R.string.RoadDesignItemInfoEast));
            } else {
                coordinateHeaders.add(getString(R.string.RoadDesignItemInfoEast));
                coordinateHeaders.add(getString(R.string.RoadDesignItemInfoNorth));
            }
            coordinateHeaders.add(getString(R.string.RoadDesignLineDeviation));
            coordinateHeaders.add(getString(R.string.RoadDesignIntersectItemInfoRadius));
            coordinateHeaders.add(getString(R.string.RoadDesignItemInfoMileage));
        }
    }

    @NonNull
    @Override
    public ArrayList<String> readListHeadItemsFromWhere() {
        // Any mode other than 1 or 2, including an unexpected value, gets the intersection
        // headers.
        if (designType == 1) {
            return elementHeaders;
        }
        if (designType == 2) {
            return coordinateHeaders;
        }
        return intersectionHeaders;
    }

    /**
     * Mode 0 counts with getIntersectionCount, mode 1 with getCurveCount and mode 2 with
     * getCoordinateCount. The same counts are used by hasNoData and by the add and delete paths.
     */
    @Override
    public int getItemsCount() {
        // Stays 0 for an unknown mode, so the list shows no rows in that case.
        int size = 0;
        if (designType == 0) {
            size = RoadDesignManager.getInstance().getIntersectionCount();
        } else if (designType == 1) {
            size = RoadDesignManager.getInstance().getCurveCount();
        } else if (designType == 2) {
            size = RoadDesignManager.getInstance().getCoordinateCount();
        }
        return size;
    }

    @Override
    public ArrayList<String> getIndexDataArray(int i) {
        // Each branch fills a fresh Intersection, Element or Coordinate through the manager's get
        // call. When that call returns false the row is returned empty, with not even the index
        // cell.
        ArrayList<String> result = new ArrayList<>();
        if (designType == 0) {
            Intersection intersection = new Intersection();
            if (!RoadDesignManager.getInstance().getIntersection(i, intersection)) {
                return result;
            }
            // The index cell is 1-based: the entry at index 0 shows as "1".
            result.add("" + (i + 1));
            String name = intersection.getName();
            // An unnamed intersection shows a suggested name. This call also overwrites pointName
            // while rows are being drawn.
            if (name.isEmpty()) {
                name = defaultIntersectionName();
            }
            result.add(name);
            if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
                result.add(DoubleFormatUtilKt.convertLengthWithoutUnit(intersection.getNorth()));
                result.add(DoubleFormatUtilKt.convertLengthWithoutUnit(intersection.getEast()));
            } else {
                result.add(DoubleFormatUtilKt.convertLengthWithoutUnit(intersection.getEast()));
                result.add(DoubleFormatUtilKt.convertLengthWithoutUnit(intersection.getNorth()));
            }
            result.add(DoubleFormatUtilKt.convertLengthWithoutUnit(intersection.getLength1()));
            // A negative start or end radius is shown as a blank cell instead of a number.
            if (intersection.getStartRadius() < 0) {
                result.add("");
            } else {
                result.add(DoubleFormatUtilKt.convertLengthWithoutUnit(intersection.getStartRadius()));
            }
            result.add(DoubleFormatUtilKt.convertLengthWithoutUnit(intersection.getRadius()));
            result.add(DoubleFormatUtilKt.convertLengthWithoutUnit(intersection.getLength2()));
            if (intersection.getEndRadius() < 0) {
                result.add("");
            } else {
                result.add(DoubleFormatUtilKt.convertLengthWithoutUnit(intersection.getEndRadius()));
            }
            return result;
        } else if (designType == 1) {
            Element element = new Element();
            if (!RoadDesignManager.getInstance().getElement(i, element)) {
                return result;
            }
            String r = getString(R.string.RoadDesignElementDirectionR);
            String l = getString(R.string.RoadDesignElementDirectionL);
            result.add("" + (i + 1));
            result.add(elementTypeName(element.getType()));
            // Left/right direction only applies to circle and ease elements; true shows the R
            // label and false the L label. Points and lines get an empty cell.
            if (Element.ElementType.ELEMENT_TYPE_CIRCLE == element.getType() || Element.ElementType.ELEMENT_TYPE_EASE == element.getType()) {
                result.add(element.getDirection() ? r : l);
            } else {
                result.add("");
            }
            if (element.getStartRadius() < 0) {
                result.add("");
            } else {
                result.add(DoubleFormatUtilKt.convertLengthWithoutUnit(element.getStartRadius()));
            }
            if (element.getEndRadius() < 0) {
                result.add("");
            } else {
                result.add(DoubleFormatUtilKt.convertLengthWithoutUnit(element.getEndRadius()));
            }
            result.add(DoubleFormatUtilKt.convertLengthWithoutUnit(element.getLength()));
            // An azimuth of exactly 360 is shown as "0". Any other value is formatted through
            // AngleData in the system angle format.
            if (element.getAzimuth() == 360) {
                result.add("0");
            } else {
                result.add(new AngleData(element.getAzimuth(), AngleData.AngleType.NONE).toSysFormatStr(false));
            }
            // Mileage uses the configured value formatting, not the plain length formatter used
            // for the other columns.
            result.add(ConverterUtils.getValueStringByConfig(element.getMileage()));
            return result;
        } else if (designType == 2) {
            Coordinate rpCoord = new Coordinate();
            if (!RoadDesignManager.getInstance().getCoordinate(i, rpCoord)) {
                return result;
            }
            String r = getString(R.string.RoadDesignElementDirectionR);
            String l = getString(R.string.RoadDesignElementDirectionL);
            result.add("" + (i + 1));
            result.add(elementTypeName(rpCoord.getType()));

            if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
                result.add(DoubleFormatUtilKt.convertLengthWithoutUnit(rpCoord.getNorth()));
                result.add(DoubleFormatUtilKt.convertLengthWithoutUnit(rpCoord.getEast()));
            } else {
                result.add(DoubleFormatUtilKt.convertLengthWithoutUnit(rpCoord.getEast()));
                result.add(DoubleFormatUtilKt.convertLengthWithoutUnit(rpCoord.getNorth()));
            }
            if (Element.ElementType.ELEMENT_TYPE_CIRCLE == rpCoord.getType() || Element.ElementType.ELEMENT_TYPE_EASE == rpCoord.getType()) {
                result.add(rpCoord.getDirection() ? r : l);
            } else {
                result.add("");
            }
            result.add(DoubleFormatUtilKt.convertLengthWithoutUnit(rpCoord.getRadius()));
            // The mileage cell is filled only when both coordinates are non-zero and more than one
            // coordinate exists. findNearestStake writes its outputs into one-element arrays, and
            // only the station is shown. For example, a point with north 0 always gets a blank
            // mileage cell.
            if (rpCoord.getNorth() != 0 && rpCoord.getEast() != 0) {
                if (RoadDesignManager.getInstance().getCoordinateCount() > 1) {
                    double[] stationD = new double[1];
                    double[] offsetD = new double[1];
                    int[] stakeIndex = new int[1];
                    RoadDesignManager.getInstance().findNearestStake(rpCoord.getNorth(), rpCoord.getEast(), stationD, offsetD, stakeIndex);
                    result.add(DoubleFormatUtilKt.convertLengthWithoutUnit(stationD[0]));
                } else {
                    result.add("");
                }
            } else {
                result.add("");
            }
        }
        return result;
    }

    /**
     * Suggests the name after the last stored intersection, read at getIntersectionCount() - 1.
     * It falls back to "Pt1" when that entry cannot be read or no next name is produced. The
     * result is also kept in pointName.
     */
    private String defaultIntersectionName() {
        // Reading index getIntersectionCount() - 1 also covers the empty list, where the index is
        // -1; that case goes to the "Pt1" fallback.
        Intersection intersection = new Intersection();
        if (!RoadDesignManager.getInstance().getIntersection(RoadDesignManager.getInstance().getIntersectionCount() - 1, intersection)) {
            return "Pt1";
        }
        pointName = PointNameUtil.getNextName(intersection.getName(), 1);
        if (pointName.isEmpty()) {
            pointName = "Pt1";
        }
        return pointName;
    }

    /**
     * Maps the four known element types to display strings; any other type is shown as its raw
     * swigValue number.
     */
    private String elementTypeName(@NonNull Element.ElementType type) {
        String typeName;
        switch (type) {
            case ELEMENT_TYPE_POINT:
                typeName = getResources().getString(R.string.RoadDesignElementTypePoint);
                break;
            case ELEMENT_TYPE_LINE:
                typeName = getResources().getString(R.string.RoadDesignElementTypeLine);
                break;
            case ELEMENT_TYPE_CIRCLE:
                typeName = getResources().getString(R.string.RoadDesignElementTypeCircl);
                break;
            case ELEMENT_TYPE_EASE:
                typeName = getResources().getString(R.string.RoadDesignElementTypeEase);
                break;
            default:
                typeName = String.valueOf(type.swigValue());
                break;
        }
        return typeName;
    }

    @Override
    protected void onResume() {
        // Refreshes before super.onResume, so rows changed by a child activity that was started
        // without a result are shown again on return.
        refreshUI(true);
        super.onResume();
    }

    @Override
    protected void refreshUI(Boolean refresh) {
        // After the base refresh the selection is checked against the new count. For example, with
        // 5 rows and index 4 selected, deleting one row gives a count of 4, and 4 >= 4 resets both
        // selectedIndex and the base mnOnclickSelect to -1.
        super.refreshUI(refresh);
        // 选中项已超出列表范围时清除选中
        if (selectedIndex >= getItemsCount()) {
            selectedIndex = -1;
            mnOnclickSelect = -1;
        }
    }

    @Override
    protected void setEditRemoveStatue() {
        // Acts only in list status 1: it shows the bar surface on a gray background and hides the
        // normal toolbar. setCommonStatue reverses both.
        if (mCurrentListViewStatus == 1) {
            if (mBarSurface != null) {
                mBarSurface.setVisibility(View.VISIBLE);
                int color = ContextCompat.getColor(this, R.color.ui_gray_background_color);
                mBarSurface.setBackgroundColor(color);
            }
            findViewById(R.id.layoutToolbarSurface).setVisibility(View.GONE);
        }
    }

    @Override
    protected void setCommonStatue() {
        // The null check guards only the surface; the toolbar view is looked up and shown every
        // time.
        if (mBarSurface != null)
            mBarSurface.setVisibility(View.GONE);
        findViewById(R.id.layoutToolbarSurface).setVisibility(View.VISIBLE);
    }

    @Override
    public void onListItemClick(View v, int position) {
        super.onListItemClick(v, position);
        // The base class handles the click first, and then the position is kept as the target for
        // edit and delete.
        selectedIndex = position;
    }

    private void confirmDeleteItem() {
        // Nothing is deleted without a selected row; a tip is shown instead.
        if (selectedIndex < 0) {
            showTipsInfo(getString(R.string.error_tips_5));
            return;
        }
        // In the element and coordinate modes, a POINT entry cannot be deleted while other entries
        // remain. It can be deleted only when the count is exactly 1. If the entry cannot be read,
        // the check is skipped and deletion goes on.
        if ((designType == 1) && (RoadDesignManager.getInstance().getCurveCount() != 1)) {
            Element element = new Element();
            if (RoadDesignManager.getInstance().getElement(selectedIndex, element)
                    && element.getType() == Element.ElementType.ELEMENT_TYPE_POINT) {
                showTipsInfo(getString(R.string.error_tips_7));
                return;
            }
        }

        if ((designType == 2) && (RoadDesignManager.getInstance().getCoordinateCount() != 1)) {
            Coordinate coordinate = new Coordinate();
            if (RoadDesignManager.getInstance().getCoordinate(selectedIndex, coordinate)
                    && (coordinate.getType() == Element.ElementType.ELEMENT_TYPE_POINT)) {
                showTipsInfo(getString(R.string.error_tips_7));
                return;
            }
        }
        // Deletion runs only after the user confirms, through removeSelectedItem.
        CustomTipDialog.showConfirmDialog(this,
                R.string.SurfaceManagerRemoveTipContent,
                this::removeSelectedItem);
    }

    private void removeSelectedItem() {
        // Deletes through deleteItem, which applies the mode rules, then refreshes; the refresh
        // also clears a selection that now points past the end.
        deleteItem(selectedIndex);
        refreshUI(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the result and error handlers from running after the activity is gone;
        // the emitter in calculateRoad also checks isDisposed before it emits.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            // 取消后台任务
            loadDisposable.dispose();
        }
    }

    @Override
    protected void onEdit() {
        // Editing needs a selected row, the same as deleting.
        if (selectedIndex < 0) {
            showTipsInfo(getString(R.string.error_tips_5));
            return;
        }
        if (designType == 0) {// 编辑交点
            editIntersection();
        } else if (designType == 1) {// 编辑基本线元
            editElement();
        } else if (designType == 2) {// 编辑坐标点
            editCoordinate();
        }
    }

    private void editCoordinate() {
        Coordinate coordinate = new Coordinate();
        // A POINT coordinate is edited in the point dialog with flag 2, and the change comes back
        // through onPointXYAdded. The dialog also receives the accumulated length returned through
        // the one-element array.
        if (RoadDesignManager.getInstance().getCoordinate(selectedIndex, coordinate)
                && coordinate.getType() == Element.ElementType.ELEMENT_TYPE_POINT) {
            double[] accumulateLengthD = new double[1];
            RoadDesignManager.getInstance().getTotalLength(accumulateLengthD);
            ToolCalculateCoordinatePointXYAddDialog newDialog =
                    ToolCalculateCoordinatePointXYAddDialog.newInstance(getString(R.string.TitleSettingStakeoutEditPoint), 2, "",
                            coordinate.getNorth(), coordinate.getEast(), accumulateLengthD[0]);
            newDialog.setListener(this);
            newDialog.show(getSupportFragmentManager(), "CoordinatePointXYAdd");
        } else {
            // Other coordinates open the coordinate screen with IsAdd 1 and the row index. It is
            // started without a request code, so onActivityResult is not used and onResume
            // refreshes the list instead.
            Intent intent = new Intent(this, RoadDesign4AddCoordinateActivity.class);
            intent.putExtra("IsAdd", 1);//不是新增
            intent.putExtra("Index", selectedIndex);
            startActivity(intent);
        }
    }

    private void editElement() {
        Element element = new Element();
        // If the element cannot be read, nothing happens.
        if (RoadDesignManager.getInstance().getElement(selectedIndex, element)) {
            // A POINT element is edited in the start-point dialog with flag 2, which comes back
            // through onStartPointAdded. Any other type goes to the element screen under request
            // 1001 and is stored at selectedIndex in onActivityResult.
            if (element.getType() == Element.ElementType.ELEMENT_TYPE_POINT) {
                double north = element.getNorth();
                double east = element.getEast();
                double azimuth = element.getAzimuth();
                double[] accumulateLengthD = new double[1];
                RoadDesignManager.getInstance().getTotalLength(accumulateLengthD);
                RoadDesign4AddPointDialog newDialog = RoadDesign4AddPointDialog.newInstance(
                        getString(R.string.EditElementTitle), 2, north, east, azimuth, accumulateLengthD[0]);
                newDialog.setListener(this);
                newDialog.show(getSupportFragmentManager(), "AddPoint");
            } else {
                startActivityForResult(buildElementIntent(element), 1001);
            }
        }
    }

    @NonNull
    private Intent buildElementIntent(@NonNull Element element) {
        // The type is sent as its swigValue and turned back with swigToEnum in onActivityResult.
        int elementTypeIndex = element.getType().swigValue();
        double length = element.getLength();
        double startRadius = element.getStartRadius();
        double endRadius = element.getEndRadius();
        boolean direction = element.getDirection();
        double azimuth = element.getAzimuth();
        int isModified = element.getModified();// 是否是更改过的线元

        Intent intent = new Intent(RoadDesign4MethodActivity.this, RoadDesign4AddElementActivity.class);
        Bundle bundle = new Bundle();
        // SelectSecond is true only when the second row (index 1) is edited.
        // MultipleTemplateIdentifier is 2 here, while startAddElement sends 1 for a new element.
        bundle.putBoolean("SelectSecond", selectedIndex == 1);
        bundle.putInt("MultipleTemplateIdentifier", 2);
        bundle.putInt("SelectTemplateType", elementTypeIndex);
        bundle.putInt("modified", isModified);// 是否是更改过的线元
        bundle.putDouble("SelectTemplateLength", length);
        bundle.putDouble("SelectTemplateStartRadius", startRadius);
        bundle.putDouble("SelectTemplateEndRadius", endRadius);
        bundle.putBoolean("SelectTemplateDirection", direction);
        bundle.putDouble("SelectTemplateAngle", azimuth);
        intent.putExtras(bundle);
        return intent;
    }

    private void editIntersection() {
        Intersection intersection = new Intersection();
        if (RoadDesignManager.getInstance().getIntersection(selectedIndex, intersection)) {
            // The first intersection with every radius and length at 0 is treated as the start
            // point. It is edited in the point dialog with flag 3, which comes back to
            // onPointXYAdded. Every other intersection goes to the intersection screen under
            // request 1001.
            if ((selectedIndex == 0)
                    && (intersection.getStartRadius() == 0)
                    && (intersection.getRadius() == 0)
                    && (intersection.getEndRadius() == 0)
                    && (intersection.getLength1() == 0)
                    && (intersection.getLength2() == 0)) {
                // 编辑起点
                String name = intersection.getName();
                double north = intersection.getNorth();
                double east = intersection.getEast();
                double[] accumulateLengthD = new double[1];
                RoadDesignManager.getInstance().getTotalLength(accumulateLengthD);
                ToolCalculateCoordinatePointXYAddDialog newDialog =
                        ToolCalculateCoordinatePointXYAddDialog.newInstance(getString(R.string.TitleSettingStakeoutEditPoint), 3, name,
                                north, east, accumulateLengthD[0]);
                newDialog.setListener(this);
                newDialog.show(getSupportFragmentManager(), "IntersectionPointEdit");
            } else {
                startActivityForResult(buildIntersectionIntent(intersection), 1001);
            }
        }
    }

    @NonNull
    private Intent buildIntersectionIntent(Intersection intersection) {
        // 编辑交点
        String name = intersection.getName();
        double north = intersection.getNorth();
        double east = intersection.getEast();
        double a1 = intersection.getLength1();
        double a2 = intersection.getLength2();
        double radius = intersection.getRadius();
        double startRadius = intersection.getStartRadius();
        double endRadius = intersection.getEndRadius();

        Intent intent = new Intent(RoadDesign4MethodActivity.this, RoadDesign4AddIntersectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("InputIntersectionName", name);
        bundle.putDouble("InputNorth", north);
        bundle.putDouble("InputEast", east);
        bundle.putDouble("InputInfoA1", a1);
        bundle.putDouble("InputInfoA2", a2);
        bundle.putDouble("InputInfoRadius", radius);
        bundle.putDouble("InputInfoStartRadius", startRadius);
        bundle.putDouble("InputInfoEndRadius", endRadius);
        bundle.putInt("flag", 1);
        intent.putExtras(bundle);
        return intent;
    }

    private void startAddElement() {
        // onAdd calls this only when at least one element exists, so the last index is at least 0.
        // The last element's getAzimuth1 becomes the starting angle for the new one.
        Element element = new Element();
        RoadDesignManager.getInstance().getElement(RoadDesignManager.getInstance().getCurveCount() - 1, element);
        double azimuth = element.getAzimuth1();

        Intent intent = new Intent(this, RoadDesign4AddElementActivity.class);
        Bundle bundle = new Bundle();
        // SelectSecond is true when exactly one element exists, so the element being added will be
        // the second.
        bundle.putBoolean("SelectSecond", RoadDesignManager.getInstance().getCurveCount() == 1);
        bundle.putInt("MultipleTemplateIdentifier", 1);
        bundle.putInt("SelectTemplateType", 0);
        bundle.putInt("modified", 0);// 是否是更改过的线元
        bundle.putDouble("SelectTemplateLength", 0);
        bundle.putDouble("SelectTemplateStartRadius", 0);
        bundle.putDouble("SelectTemplateEndRadius", 0);
        bundle.putBoolean("SelectTemplateDirection", false);
        bundle.putDouble("SelectTemplateAngle", azimuth);
        intent.putExtras(bundle);

        // Request 1000 makes onActivityResult append the returned element with addElement.
        startActivityForResult(intent, 1000);
    }

    private void startAddIntersection() {
        String name;
        Intent intent = new Intent(RoadDesign4MethodActivity.this, RoadDesign4AddIntersectActivity.class);
        Bundle bundle = new Bundle();
        // The new entry is pre-filled with the name after the last stored intersection, and every
        // number is 0.
        name = defaultIntersectionName();

        bundle.putString("InputIntersectionName", name);
        bundle.putDouble("InputNorth", 0);
        bundle.putDouble("InputEast", 0);
        bundle.putDouble("InputInfoA1", 0);
        bundle.putDouble("InputInfoA2", 0);
        bundle.putDouble("InputInfoRadius", 0);
        bundle.putDouble("InputInfoStartRadius", 0);
        bundle.putDouble("InputInfoEndRadius", 0);
        bundle.putInt("flag", 0);
        intent.putExtras(bundle);

        // Request 1000 sends the result through addIntersectionIfNew, which skips a point equal to
        // the last one.
        startActivityForResult(intent, 1000);
    }

    private void onCalculateClick(View view) {
        calculateRoad();
    }

    private void calculateRoad() {
        // With no rows in the current mode there is nothing to validate.
        if (hasNoData()) {
            showTipsInfo(getResources().getString(R.string.TitleSettingStakeoutNoDataCanNotDoIt));
            return;
        }

        double[] accumulateLengthD = new double[1];
        // getTotalLength returns one length and writes an accumulated length into the array. When
        // the two are equal, for example both 120.0, the difference is 0, and the calculation
        // stops with the failure tip before any background work starts.
        double length = RoadDesignManager.getInstance().getTotalLength(accumulateLengthD);
        if (length - accumulateLengthD[0] == 0) {
            showTipsInfo(getResources().getString(R.string.CustomCaculateFaile));
            return;
        }
        showLoadingDialog(1, getResources().getString(R.string.CustomCaculateUploadData));

        // validateRoad runs on the computation scheduler, and the result is handled on the main
        // thread. The isDisposed checks keep the emitter from emitting after onDestroy has
        // disposed the subscription.
        loadDisposable = Single.create((SingleEmitter<RoadError> emitter) -> {
            try {
                RoadError mResult = RoadDesignManager.getInstance().validateRoad();
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(mResult);
                }
            } catch (Exception e) {
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mResult -> {
                    hideLoadingDialog();
                    roadError = mResult;
                    // ERROR_LACK_VERTICAL_CURVE counts as success here, so the result screen opens
                    // even without a vertical curve.
                    boolean succeeded = ((RoadError.ROAD_DESIGN_SUCCEED == roadError) || (RoadError.ERROR_LACK_VERTICAL_CURVE == roadError));
                    if (succeeded) {
                        openResultActivity();
                    } else {
                        final String[] roadErrors = getResources().getStringArray(R.array.roadError);
                        // The error code indexes the roadError string array. With an array of 10
                        // entries, code 3 shows entry 3. Code 0 shows nothing. A code of 10 or
                        // more shows the generic failure text.
                        int errorCode = roadError.swigValue();
                        if (errorCode < roadErrors.length) {
                            if (errorCode > 0) {
                                showTipsInfo(roadErrors[errorCode]);
                            }
                        } else {
                            showTipsInfo(getString(R.string.CustomCaculateFaile));
                        }
                    }
                }, throwable -> {
                    // An exception from validation closes the loading dialog and shows the same
                    // generic failure tip.
                    hideLoadingDialog();
                    showTipsInfo(getString(R.string.CustomCaculateFaile));
                });
    }

    private void openResultActivity() {
        // Opens the result screen with 0 as its argument and without waiting for a result.
        startActivity(RoadDesign4ResultActivity.createIntent(this, 0));
    }

    @Override
    public void onStartPointAdded(int nFlag, Element element, double accumulateLength) {
        // Flag 1 comes from onAdd when there are no elements and appends the element. Flag 2 comes
        // from editElement and replaces the element at selectedIndex. Any other flag changes no
        // element.
        if (nFlag == 1) {// 添加
            RoadDesignManager.getInstance().addElement(element);
        } else if (nFlag == 2) {// 编辑
            RoadDesignManager.getInstance().setElement(selectedIndex, element);
        }
        // The start mileage is updated from the dialog's accumulated length for every flag. The
        // base refreshUI is called directly, so this class's selection reset is not applied here.
        RoadDesignManager.getInstance().setStartMileage(accumulateLength);
        super.refreshUI(true);
    }

    @Override
    public void onPointXYAdded(int nFlag, String PointName, double north, double east, double accumulateLength) {
        // Flags: 0 is the first intersection from onAdd, 1 a new coordinate, 2 an edit of the
        // coordinate at selectedIndex, and 3 an edit of the start intersection at selectedIndex.
        if (nFlag == 0) {// 交点添加
            Coordinate coordinate = new Coordinate();
            coordinate.setType(Element.ElementType.ELEMENT_TYPE_POINT);
            coordinate.setName(PointName);
            coordinate.setNorth(north);
            coordinate.setEast(east);
            Intersection intersection = new Intersection();
            intersection.setName(PointName);
            intersection.setNorth(north);
            intersection.setEast(east);

            // The intersection is stored only through the duplicate check, and that check also
            // requires mode 0.
            addIntersectionIfNew(intersection);
        } else if (nFlag == 1) {// 坐标点添加
            Coordinate coordinate = new Coordinate();
            coordinate.setType(Element.ElementType.ELEMENT_TYPE_POINT);
            coordinate.setNorth(north);
            coordinate.setEast(east);
            // Coordinates added or edited in the dialog are always stored as POINT entries that
            // carry only north and east.
            RoadDesignManager.getInstance().addCoordinate(coordinate);
        } else if (nFlag == 2) {// 坐标点编辑
            Coordinate coordinate = new Coordinate();
            coordinate.setType(Element.ElementType.ELEMENT_TYPE_POINT);
            coordinate.setNorth(north);
            coordinate.setEast(east);
            RoadDesignManager.getInstance().setCoordinate(selectedIndex, coordinate);
        } else if (nFlag == 3) {// 交点编辑
            Coordinate coordinate = new Coordinate();
            coordinate.setType(Element.ElementType.ELEMENT_TYPE_POINT);
            coordinate.setName(PointName);
            coordinate.setNorth(north);
            coordinate.setEast(east);
            Intersection intersection = new Intersection();
            if (RoadDesignManager.getInstance().getIntersection(selectedIndex, intersection)) {
                String curPointName = intersection.getName();
            }
            Intersection oneIntersection = new Intersection();
            oneIntersection.setName(PointName);
            oneIntersection.setNorth(north);
            oneIntersection.setEast(east);
            // The intersection at selectedIndex is replaced by one that carries only the name and
            // coordinates, so its radii and lengths keep whatever defaults a new Intersection has.
            RoadDesignManager.getInstance().setIntersection(selectedIndex, oneIntersection);
        }
        // For every flag the start mileage is set from the dialog's accumulated length, and then
        // the base list is redrawn.
        RoadDesignManager.getInstance().setStartMileage(accumulateLength);
        super.refreshUI(true);
    }

    private void addIntersectionIfNew(@NonNull Intersection intersection) {

        // Only the intersection mode stores intersections; in any other mode the call does
        // nothing.
        if (designType != 0) {
            return;
        }
        // An empty list takes the first point without any comparison.
        int j = RoadDesignManager.getInstance().getIntersectionCount();
        if (j < 1) {
            RoadDesignManager.getInstance().addIntersection(intersection);
            return;
        }
        Intersection lastOne = new Intersection();
        // The new point is compared only with the last stored intersection. Both coordinates are
        // formatted to 4 decimals with an English locale, so 100.00001 and 100.00004 both become
        // "100.0000" and count as the same point. If the last entry cannot be read, nothing is
        // added.
        if (RoadDesignManager.getInstance().getIntersection(j - 1, lastOne)) {
            boolean existNorth = TextUtils.equals(String.format(Locale.ENGLISH, "%.4f", intersection.getNorth()),
                    String.format(Locale.ENGLISH, "%.4f", lastOne.getNorth()));
            boolean existEast = TextUtils.equals(String.format(Locale.ENGLISH, "%.4f", intersection.getEast()),
                    String.format(Locale.ENGLISH, "%.4f", lastOne.getEast()));
            if (existNorth && existEast) {
                showTipsInfo(R.string.road_design_same_point);
                return;
            }
            RoadDesignManager.getInstance().addIntersection(intersection);
        }

    }

    /**
     * The first back press only leaves the list's edit status. After that, the road data is
     * updated if it was modified.
     */
    @Override
    public void finish() {
        // A list in edit status is first returned to status 0, and the screen stays open.
        if (mCurrentListViewStatus != 0) {
            setActionBarStatus(0);
            showUITips(false);
            return;
        }
        // updateData is called only when the manager reports unsaved changes.
        if (RoadDesignManager.getInstance().isModified()) {
            RoadDesignManager.getInstance().updateData();
        }
        // RESULT_OK is set with an empty intent, so the caller gets no extras back.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        // When mode 2 or mode 0 ends with an empty list, the element list is emptied too, from the
        // last index down.
        if (((designType == 2) && (RoadDesignManager.getInstance().getCoordinateCount() == 0))
                || ((designType == 0) && (RoadDesignManager.getInstance().getIntersectionCount() == 0))) {
            if (RoadDesignManager.getInstance().getCurveCount() != 0) {
                for (int i = RoadDesignManager.getInstance().getCurveCount() - 1; i >= 0; i--)
                    RoadDesignManager.getInstance().deleteElement(i);
            }
        }
        super.finish();
    }

    @Override
    protected void onAdd() {
        // In each mode the first entry is created through a dialog and later entries through a
        // full screen. With no intersections, the point dialog opens with flag 0 and the name
        // "Pt1".
        if (designType == 0)//在交点下
        {
            if (RoadDesignManager.getInstance().getIntersectionCount() == 0) {
                ToolCalculateCoordinatePointXYAddDialog newDialog =
                        ToolCalculateCoordinatePointXYAddDialog.newInstance(getString(R.string.TitleSettingStakeoutNewPoint), 0,
                                "Pt1", 0, 0, 0);
                newDialog.setListener(this);
                newDialog.show(getSupportFragmentManager(), "IntersectionXYAdd");
            } else {
                startAddIntersection();
            }
        } else if (designType == 1)//在线元下
        {
            // With no elements, the start-point dialog opens with flag 1 and zero values; its
            // result is appended in onStartPointAdded.
            if (RoadDesignManager.getInstance().getCurveCount() == 0) {
                RoadDesign4AddPointDialog newDialog =
                        RoadDesign4AddPointDialog.newInstance(getString(R.string.TitleSettingStakeoutNewPoint), 1, 0, 0, 0, 0);
                newDialog.setListener(this);
                newDialog.show(getSupportFragmentManager(), "AddPoint");
            } else {
                startAddElement();
            }
        } else if (designType == 2)//在坐标点下
        {
            // With no coordinates, the point dialog opens with flag 1. Otherwise the coordinate
            // screen opens with IsAdd 0 and Index equal to the count, which is the append
            // position, and it is started without waiting for a result.
            if (RoadDesignManager.getInstance().getCoordinateCount() == 0) {
                ToolCalculateCoordinatePointXYAddDialog newDialog =
                        ToolCalculateCoordinatePointXYAddDialog.newInstance(getString(R.string.TitleSettingStakeoutNewPoint), 1, "", 0, 0, 0);
                newDialog.setListener(this);
                newDialog.show(getSupportFragmentManager(), "CoordinatePointXYAdd");
            } else {
                Intent intent = new Intent(RoadDesign4MethodActivity.this, RoadDesign4AddCoordinateActivity.class);
                intent.putExtra("IsAdd", 0);//是新增
                intent.putExtra("Index", RoadDesignManager.getInstance().getCoordinateCount());
                startActivity(intent);
            }

        }
    }

    @Override
    public void onNewCustomDialogSingleSelectedListener(int requestCode, int selectPosition, ArrayList<String> selectValues) {
        // Request 1 repeats the mode switch of showDesignTypeDialog. selectValues is indexed by
        // selectPosition for the label. Request 100 with position 0 opens the coordinate point
        // dialog with flag 1.
        if (requestCode == 1) {
            if (designType != selectPosition) {
                RoadDesignManager.getInstance().clearRoad();
                designType = selectPosition;
                selectModeView.setText(selectValues.get(selectPosition));
                initList();
                applyDesignMode();
            }
        } else if (requestCode == 100) {
            if (selectPosition == 0) {
                ToolCalculateCoordinatePointXYAddDialog newDialog =
                        ToolCalculateCoordinatePointXYAddDialog.newInstance(getString(R.string.TitleSettingStakeoutNewPoint), 1, "", 0, 0, 0);
                newDialog.setListener(this);
                newDialog.show(getSupportFragmentManager(), "CoordinatePointXYAdd");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data or extras are dropped before the base handler runs.
        if (data == null)
            return;
        Bundle dataBundle = data.getExtras();
        if (null == dataBundle)
            return;
        if (designType == 0)//在交点下
        {
            // The intersection is rebuilt from the same keys that buildIntersectionIntent writes.
            // A missing double key reads as 0, and a missing name becomes an empty string.
            Intersection intersection = new Intersection();
            String inputIntersectionName = dataBundle.getString("InputIntersectionName", "");
            intersection.setName(inputIntersectionName);
            intersection.setNorth(dataBundle.getDouble("InputNorth"));
            intersection.setEast(dataBundle.getDouble("InputEast"));
            intersection.setLength1(dataBundle.getDouble("InputInfoA1"));
            intersection.setLength2(dataBundle.getDouble("InputInfoA2"));
            intersection.setRadius(dataBundle.getDouble("InputInfoRadius"));
            intersection.setStartRadius(dataBundle.getDouble("InputInfoStartRadius"));
            intersection.setEndRadius(dataBundle.getDouble("InputInfoEndRadius"));
            switch (requestCode) {
                case 1000: {
                    // 1000 appends after the duplicate check, 1001 replaces the row at
                    // selectedIndex, and 1002 inserts right after it at selectedIndex + 1.
                    addIntersectionIfNew(intersection);
                }
                break;
                case 1001: {
                    RoadDesignManager.getInstance().setIntersection(selectedIndex, intersection);
                }
                break;
                case 1002: {
                    RoadDesignManager.getInstance().insertIntersection(intersection, selectedIndex + 1);
                }
                break;
                default:
                    break;
            }
            // Refreshes with false, while the element branches below refresh with true.
            super.refreshUI(false);
            super.onActivityResult(requestCode, resultCode, data);
        } else if (designType == 1)// 在线元下
        {
            Element element = new Element();
            switch (requestCode) {
                case 1000: {// 添加
                    // The three element cases read the same keys that buildElementIntent and
                    // startAddElement write. They differ only in where the element goes: appended,
                    // set at selectedIndex, or inserted at selectedIndex + 1.
                    int elementTypeIndex = dataBundle.getInt("SelectTemplateType");
                    double length = dataBundle.getDouble("SelectTemplateLength");
                    double startRadius = dataBundle.getDouble("SelectTemplateStartRadius");
                    double endRadius = dataBundle.getDouble("SelectTemplateEndRadius");
                    boolean direction = dataBundle.getBoolean("SelectTemplateDirection");
                    double azimuth = dataBundle.getDouble("SelectTemplateAngle");
                    int isModified = dataBundle.getInt("modified", 0);// 是否是更改过的线元

                    // swigToEnum turns the stored type number back into the enum that
                    // buildElementIntent took its swigValue from.
                    element.setType(Element.ElementType.swigToEnum(elementTypeIndex));
                    element.setLength(length);
                    element.setStartRadius(startRadius);
                    element.setEndRadius(endRadius);
                    element.setDirection(direction);
                    element.setAzimuth(azimuth);
                    element.setModified(isModified);
                    RoadDesignManager.getInstance().addElement(element);
                    super.refreshUI(true);
                }
                break;
                case 1001: {// 编辑
                    int elementTypeIndex = dataBundle.getInt("SelectTemplateType");
                    double length = dataBundle.getDouble("SelectTemplateLength");
                    double startRadius = dataBundle.getDouble("SelectTemplateStartRadius");
                    double endRadius = dataBundle.getDouble("SelectTemplateEndRadius");
                    boolean direction = dataBundle.getBoolean("SelectTemplateDirection");
                    double azimuth = dataBundle.getDouble("SelectTemplateAngle");
                    int isModified = dataBundle.getInt("modified", 0);// 是否是更改过的线元
                    element.setType(Element.ElementType.swigToEnum(elementTypeIndex));
                    element.setLength(length);
                    element.setStartRadius(startRadius);
                    element.setEndRadius(endRadius);
                    element.setDirection(direction);
                    element.setAzimuth(azimuth);
                    element.setModified(isModified);
                    RoadDesignManager.getInstance().setElement(selectedIndex, element);
                    super.refreshUI(true);
                }
                break;
                case 1002: {// 插入
                    int elementTypeIndex = dataBundle.getInt("SelectTemplateType");
                    double length = dataBundle.getDouble("SelectTemplateLength");
                    double startRadius = dataBundle.getDouble("SelectTemplateStartRadius");
                    double endRadius = dataBundle.getDouble("SelectTemplateEndRadius");
                    boolean direction = dataBundle.getBoolean("SelectTemplateDirection");
                    double azimuth = dataBundle.getDouble("SelectTemplateAngle");
                    int isModified = dataBundle.getInt("modified", 0);// 是否是更改过的线元
                    element.setType(Element.ElementType.swigToEnum(elementTypeIndex));
                    element.setLength(length);
                    element.setStartRadius(startRadius);
                    element.setEndRadius(endRadius);
                    element.setDirection(direction);
                    element.setAzimuth(azimuth);
                    element.setModified(isModified);

                    RoadDesignManager.getInstance().insertElement(element, selectedIndex + 1);
                    super.refreshUI(true);
                }
                break;
                case 111: {
                    // ItemNorth and ItemEast must hold plain numbers. Double.valueOf throws on
                    // null or on text it cannot parse, and the element is appended with only north
                    // and east set.
                    String ItemNorth = dataBundle.getString("ItemNorth");
                    String ItemEast = dataBundle.getString("ItemEast");
                    Element oneElement = new Element();
                    oneElement.setNorth(Double.valueOf(ItemNorth));
                    oneElement.setEast(Double.valueOf(ItemEast));
                    RoadDesignManager.getInstance().addElement(oneElement);
                    super.refreshUI(false);
                }
                break;
                default:
                    break;
            }
        } else if (designType == 2)// 在坐标点下
        {
            switch (requestCode) {
                case 111: {
                    // Each extra may hold a comma-separated list, and only the first item is used.
                    // For example, "12.5,13.0" stores 12.5. An empty extra makes splitItems return
                    // null, so both extras must be non-empty.
                    String northString = dataBundle.getString("ItemNorth");
                    String eastString = dataBundle.getString("ItemEast");
                    String[] ItemNorth = splitItems(northString);
                    String[] ItemEast = splitItems(eastString);
                    Coordinate oneCoordinate = new Coordinate();
                    // The new coordinate is a POINT, the same type the point dialog creates, and
                    // ValueUtils.StringToDouble parses each value.
                    oneCoordinate.setType(Element.ElementType.ELEMENT_TYPE_POINT);
                    oneCoordinate.setNorth(ValueUtils.StringToDouble(ItemNorth[0]));
                    oneCoordinate.setEast(ValueUtils.StringToDouble(ItemEast[0]));

                    RoadDesignManager.getInstance().addCoordinate(oneCoordinate);
                    super.refreshUI(false);
                }
                break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    // 按逗号拆分，"null" 项替换为空串
    protected String[] splitItems(String value) {
        // Null or empty input returns null instead of an empty array.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // String.split drops trailing empty strings, so "1.0," gives ["1.0"], while "1.0,null,2.0"
        // gives ["1.0", "", "2.0"] after the loop below.
        String[] items = value.split(",");
        for (int i = 0; i < items.length; i++) {
            if (items[i].equals("null")) {
                items[i] = "";
            }
        }
        return items;
    }

}
