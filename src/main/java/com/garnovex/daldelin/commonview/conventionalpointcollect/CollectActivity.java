/*
 * A screen that runs a conventional point collection and returns the collected coordinate to its
 * caller. While it is open the global save type is Conventional, and finish sets it back to
 * Topography. CollectManager is started or resumed in onResume and paused in onPause. The collect
 * listener stores each checked or completed coordinate and refreshes a fixed list of status rows,
 * whose text the adapter builds from that coordinate through SurveyDataBus. The confirm button
 * returns the coordinate with RESULT_OK; with a TsAndRtk device it also saves the coordinate to
 * the database.
 */
package com.garnovex.daldelin.commonview.conventionalpointcollect;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.entity.OrderedName;

import com.hjq.toast.Toaster;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SimpleInfoBar;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.SavePointType;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.bradelio.ConnectDeviceByTsAndRtk;
import com.garnovex.library.util.AngleData;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.collect.CollectManager;
import com.garnovex.daldelin.collect.CollectListenerNotifier;
import com.garnovex.daldelin.collect.PointCollector;
import com.garnovex.daldelin.databus.DataBusKey;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.dialog.AntennaHeightSettingDialog;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Registers itself as click listener for the title bar and the three buttons, so all of them
 * arrive in onClick.
 */
public class CollectActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private CoordinateAdapter adapter;
    /**
     * Latest coordinate from onCheck or onComplete. It is null until the first callback, and while
     * it is null the rows get no value and onSure does nothing.
     */
    private Coordinate coordinate;
    /**
     * Row definitions in display order, built by initData; the adapter reads it by position and
     * for its item count.
     */
    private ArrayList<OrderedName> items;
    /**
     * Read once in onCreate; onAntennaHeightSet reads the same object again to refresh the bar
     * text.
     */
    private SoftwareConfigInfo.AntennaHeightConfig antennaHeightConfig;

    private SettingItemEditTextBar pointNameBar;
    private SettingItemSelectDialogBar antennaHeightBar;

    /**
     * Key of the Serializable Coordinate in the result bundle that onSure sets.
     */
    public static final String EXTRA_COORDINATE = "Coordinate";

    /**
     * Opened for a result. The caller gets RESULT_OK and the coordinate under EXTRA_COORDINATE
     * only when the user confirms a finished collection.
     */
    public static void start(Activity context, int requestCode) {
        Intent intent = new Intent(context, CollectActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout and the collection start, so collecting on this screen uses the
        // Conventional save type; finish sets Topography again.
        SavePointType.setCurrentSaveType(SavePointType.SaveType.Conventional);
        setContentView(R.layout.activity_collect);
        antennaHeightConfig = SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig();
        initView();
        // initData runs after the adapter is attached but before the first layout pass, which
        // calls getItemCount on items.
        initData();
    }

    private void initView() {
        recyclerView = findViewById(R.id.listViewInfo);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CoordinateAdapter();
        recyclerView.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(getDrawable(R.drawable.shape_list_divider));
        recyclerView.addItemDecoration(itemDecoration);

        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);

        findViewById(R.id.settingButton).setOnClickListener(this);
        findViewById(R.id.restartButton).setOnClickListener(this);
        findViewById(R.id.sureButton).setOnClickListener(this);
        pointNameBar = findViewById(R.id.barPointName);
        // The point name is filled with the next database name only for a TsAndRtk device; the
        // same check in onSure decides whether the point is also stored.
        if(ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()) {
            pointNameBar.setValue(GreenDaoManager.getInstance().getNextPtName());
        }
        antennaHeightBar = findViewById(R.id.barAntennaHeight);
        antennaHeightBar.setOnClickListener(this::onAntennaHeightClick);
        // Shows the height with three decimals, then a comma and the collect condition; for
        // example, a height of 1.5 gives "1.500m," followed by the condition text.
        // onAntennaHeightSet uses the same format.
        antennaHeightBar.setValue(String.format(Locale.ENGLISH, "%.3fm,%s", antennaHeightConfig.getAntennaHigh(), SurveyDataBus.getCollectCondition(antennaHeightConfig.getAntennaType())));
    }

    private void onAntennaHeightClick(View view) {
        showAntennaHeightDialog();
    }
    private void initData() {
        // Fifteen rows in a fixed order, and only North and East swap places, following
        // DisplayConfig.isNorthEast. Each entry is looked up in MapCoverItemManager.dataItems by
        // its DataBusKey name.
        items = new ArrayList<>();
        items.add(MapCoverItemManager.dataItems.get(DataBusKey.CollectState.name()));
        items.add(MapCoverItemManager.dataItems.get(DataBusKey.State.name()));
        if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
            items.add(MapCoverItemManager.dataItems.get(DataBusKey.North.name()));
            items.add(MapCoverItemManager.dataItems.get(DataBusKey.East.name()));
        } else {
            items.add(MapCoverItemManager.dataItems.get(DataBusKey.East.name()));
            items.add(MapCoverItemManager.dataItems.get(DataBusKey.North.name()));
        }

        items.add(MapCoverItemManager.dataItems.get(DataBusKey.Height.name()));
        items.add(MapCoverItemManager.dataItems.get(DataBusKey.HRMS.name()));
        items.add(MapCoverItemManager.dataItems.get(DataBusKey.VRMS.name()));
        items.add(MapCoverItemManager.dataItems.get(DataBusKey.DiffAge.name()));
        items.add(MapCoverItemManager.dataItems.get(DataBusKey.LastPointDistance.name()));
        items.add(MapCoverItemManager.dataItems.get(DataBusKey.Longitude.name()));
        items.add(MapCoverItemManager.dataItems.get(DataBusKey.Latitude.name()));
        items.add(MapCoverItemManager.dataItems.get(DataBusKey.Altitude.name()));
        items.add(MapCoverItemManager.dataItems.get(DataBusKey.LocalTime.name()));
        items.add(MapCoverItemManager.dataItems.get(DataBusKey.LocalDate.name()));
        items.add(MapCoverItemManager.dataItems.get(DataBusKey.BaseDistance.name()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes a paused session. A new one starts only when none is running, so coming back
        // from SettingActivity during a collection continues it instead of restarting it.
        CollectManager.getInstance().resume();
        if (!CollectManager.getInstance().isCollecting()) {
            CollectManager.getInstance().resetBuilder();
            CollectManager.getInstance().startCollect(this);
            CollectManager.getInstance().setCollectListener(collectListener);
        }
    }

    /**
     * onCheck and onComplete store the coordinate and redraw every row; the other callbacks
     * forward to CollectListenerNotifier with this listener.
     */
    PointCollector.CollectListener collectListener = new PointCollector.CollectListener() {
        @Override
        public void onCheck(Coordinate coordinate, ArrayMap<String, Object> checkResult) {
            CollectActivity.this.coordinate = coordinate;
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onStart() {
            CollectListenerNotifier.notifyStart(this);
        }

        @Override
        public void onSaveProcess(Coordinate coordinate, ArrayMap processResult) {
            CollectListenerNotifier.notifySaveProcess(this, coordinate, processResult);
        }

        @Override
        public void onComplete(Coordinate coordinate) {
            CollectActivity.this.coordinate = coordinate;
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onCancel() {
            CollectListenerNotifier.notifyCancel(this);
        }

        @Override
        public void onStateChange(ArrayMap result) {
            CollectListenerNotifier.notifyStateChange(this, result);
        }
    };

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.settingButton) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (viewId == R.id.restartButton) {
            restartCollect();
        } else if (viewId == R.id.sureButton) {
            onSure();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses rather than cancels, so onResume can continue the same collection.
        CollectManager.getInstance().pause();
    }

    /**
     * A running collection is first cancelled with a tip. Then the builder is reset and a new
     * collection started with the same listener, in the same order onResume uses.
     */
    private void restartCollect() {
        if (CollectManager.getInstance().isCollecting()) {
            CollectManager.getInstance().cancelWithTip(this);
        }
        CollectManager.getInstance().resetBuilder();
        CollectManager.getInstance().startCollect(this);
        CollectManager.getInstance().setCollectListener(collectListener);
    }

    private void onSure() {
        // This is ignored while collecting or before any coordinate arrives, so only a finished
        // coordinate is returned. The typed point name replaces the coordinate's own.
        if (CollectManager.getInstance().isCollecting() || coordinate == null) {
            return;
        }
        coordinate.setPointName(pointNameBar.getValue());
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_COORDINATE, coordinate);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        // With a TsAndRtk device the point is also inserted into the database and a save-success
        // toast is shown; the result is set either way.
        if(ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()) {
            GreenDaoManager.getInstance().insertPointData(coordinate);
            Toaster.show(getString(R.string.global_save_success));
        }
        finish();
    }

    /**
     * onSure and any other call to finish pass through here. A running collection is cancelled,
     * any pending collect toast is cancelled, and the save type goes back to Topography before the
     * activity closes.
     */
    @Override
    public void finish() {
        if (CollectManager.getInstance().isCollecting()) {
            CollectManager.getInstance().cancelWithTip(this);
        }
        CollectManager.getInstance().cancelToast();
        SavePointType.setCurrentSaveType(SavePointType.SaveType.Topography);
        super.finish();
    }

    class CoordinateAdapter extends RecyclerView.Adapter<CoordinateViewHolder> {
        @NonNull
        @Override
        public CoordinateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SimpleInfoBar simpleInfoBar = new SimpleInfoBar(parent.getContext());
            // Rows fill the width and size to their content.
            simpleInfoBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return new CoordinateViewHolder(simpleInfoBar);
        }

        @Override
        public void onBindViewHolder(@NonNull CoordinateViewHolder holder, int position) {
            // Every row shows its key, but a value is set only once a coordinate exists.
            SimpleInfoBar itemView = (SimpleInfoBar) holder.itemView;
            OrderedName orderedName = items.get(position);
            itemView.setKey(orderedName.level);
            if (coordinate != null) {
                itemView.setValue(
                        SurveyDataBus.getValueWithProvider(
                                orderedName.name,
                                coordinate,
                                new SurveyDataBus.ValueProvider() {
                                    // Formats the rows that need more than a stored value; for any
                                    // other row name it returns an empty string.
                                    @Override
                                    public String provide(String curName, Coordinate coord) {
                                        StringBuilder builder = new StringBuilder();
                                        if (TextUtils.equals(curName, DataBusKey.CollectState.name())) {
                                            // A null over-limit message counts as empty, and an
                                            // empty message is shown as the collecting text.
                                            String tip = SurveyDataBus.getValue(DataBusKey.OverLimitMessage.name());
                                            if (tip == null) {
                                                tip = "";
                                            }
                                            if (tip.isEmpty()) {
                                                tip = getString(R.string.collect_state_collecting);
                                            }
                                            // Shows the collected count over the smooth-times
                                            // count, then the state. For example, 3 of 5 while
                                            // running with no over-limit message gives "<3/5>"
                                            // plus the collecting text; once collection is not
                                            // running, the complete text is shown instead.
                                            builder.append(String.format(Locale.ENGLISH, "<%d/%d>%s", CollectManager.getInstance().getCollectedNum(), CollectManager.getInstance().getSmoothTimes(), !CollectManager.getInstance().isRunning() ? getString(R.string.collect_state_complete) : tip));
                                        } else if (TextUtils.equals(curName, DataBusKey.State.name())) {
                                            // Satellites in solution over satellites in view, then
                                            // the receiver status; for example, 12 of 20 gives
                                            // "<12/20>" followed by the status.
                                            builder.append(String.format(Locale.ENGLISH, "<%d/%d>%s", coord.getSatInSolution(), coord.getSatInView(), SouthLocation.GetInstance().getStatus()));
                                        } else if (TextUtils.equals(curName, DataBusKey.Latitude.name())) {
                                            // Latitude and longitude are formatted by AngleData,
                                            // with false passed to toSysFormatStr for both.
                                            builder.append(new AngleData(coord.getLatitude(), AngleData.AngleType.LAT).toSysFormatStr(false));
                                        } else if (TextUtils.equals(curName, DataBusKey.Longitude.name())) {
                                            builder.append(new AngleData(coord.getLongitude(), AngleData.AngleType.LON).toSysFormatStr(false));
                                        }
                                        return builder.toString();
                                    }
                                }
                        )
                );
            }
        }

        @Override
        public int getItemCount() {
            // Always the fifteen rows from initData, whether or not a coordinate has arrived.
            return items.size();
        }
    }

    static class CoordinateViewHolder extends RecyclerView.ViewHolder {
        public CoordinateViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * The bar text is refreshed only when the dialog is dismissed, not while values change inside
     * it.
     */
    private void showAntennaHeightDialog() {
        AntennaHeightSettingDialog dialog = AntennaHeightSettingDialog.newInstance();
        dialog.setDismissListener(this::onAntennaHeightSet);
        dialog.show(getSupportFragmentManager(), "AntennaHeightSettingDialog");
    }

    /**
     * Ignores both arguments and reads the height and antenna type again from antennaHeightConfig,
     * using the same format as initView.
     */
    private void onAntennaHeightSet(DialogInterface dialog, boolean isRemember) {
        antennaHeightBar.setValue(String.format(Locale.ENGLISH, "%.3fm,%s", antennaHeightConfig.getAntennaHigh(), SurveyDataBus.getCollectCondition(antennaHeightConfig.getAntennaType())));
    }
}
