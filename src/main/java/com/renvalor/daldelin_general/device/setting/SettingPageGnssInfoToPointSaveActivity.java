/*
 * Turns a GNSS position passed in the "coordinate" intent extra into a saved survey point. The
 * list shows six values of that point through PointInfoAdapter, while the user edits name, code,
 * antenna height and antenna type. Each antenna height edit runs refreshAntennaHeight, which
 * rewrites the point's antenna fields and, when the screen was opened from the satellite flow, its
 * height and altitude. An optional image mark goes through pointSaveLauncher; on success its bytes
 * are loaded on an I/O thread into pointExtraData, which is stored with the point. Saving, by the
 * F3 key or onSure, runs checkAndSave, which leads to savePoint writing the database row and an
 * RW5 record before the screen closes.
 */
package com.renvalor.daldelin_general.device.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.customwidget.widget.CommonRecycleView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemDoubleSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SimpleInfoBar;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.CoordinateUtils;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.RW5Util;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.SelectCodeView;
import com.garnovex.daldelin.databus.DataBusKey;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.dialog.AntennaHeightSettingDialog;
import com.garnovex.daldelin.dialog.PointNameRepeatDialog;
import com.garnovex.daldelin.survey.SatelliteAngleRestActivity;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.survey.mark.ImageMarkContract;
import com.renvalor.daldelin_general.R;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Locale;

import app.entity.OrderedName;

public class SettingPageGnssInfoToPointSaveActivity extends BaseActivity {

    /**
     * The point being saved; every height edit changes it in place.
     */
    private Coordinate point;

    /**
     * Height and altitude of the point as received; originalOffset holds the altitude. Both are
     * fixed bases for the satellite-flow recalculation, so repeated edits do not pile up.
     */
    private double originalHeight = 0;
    private double originalOffset = 0;
    private SettingPageGnssInfoToPointSaveActivity.PointInfoAdapter adapter;
    private CommonRecycleView recycleView;
    private ArrayList<OrderedName> coverItems;
    private Button sureButton;
    private SettingItemEditTextBar pointNameBar;
    private SelectCodeView codeView;
    private SettingItemDoubleSelectDialogBar antennaTypeBar;
    private SoftwareConfigInfo.AntennaHeightConfig antennaHeightConfig;
    private SettingItemEditTextBar antennaHeightBar;
    private EditText inputEditText;
    private boolean pendingFlag;
    private boolean fromSatellite = false;
    /**
     * North, east, height and status type of the live position, read once in initData and passed
     * on to the angle reset screen.
     */
    private final double[] locationValues = new double[]{0, 0, 0, 0};
    /**
     * Image mark bytes stored with the point; null when no mark was made or loading the bytes
     * failed.
     */
    private byte[] pointExtraData;
    private ActivityResultLauncher<Pair<Coordinate, byte[]>> pointSaveLauncher;
    private FloatBallView restAngleBall;
    private boolean nameRepeatShown = false;

    private void initData() {
        coverItems = new ArrayList<>();
        // The order of these keys is the order of the rows in the list.
        coverItems.add(MapCoverItemManager.dataItems.get(DataBusKey.North.name()));
        coverItems.add(MapCoverItemManager.dataItems.get(DataBusKey.East.name()));
        coverItems.add(MapCoverItemManager.dataItems.get(DataBusKey.Height.name()));
        coverItems.add(MapCoverItemManager.dataItems.get(DataBusKey.Longitude.name()));
        coverItems.add(MapCoverItemManager.dataItems.get(DataBusKey.Latitude.name()));
        coverItems.add(MapCoverItemManager.dataItems.get(DataBusKey.Altitude.name()));
        // Taken from SouthLocation at this moment, not from the passed point.
        locationValues[0] = SouthLocation.GetInstance().getNorth();
        locationValues[1] = SouthLocation.GetInstance().getEast();
        locationValues[2] = SouthLocation.GetInstance().getHight();
        locationValues[3] = SouthLocation.GetInstance().getStatusType();
    }

    private void initUI() {
        findViewById(R.id.btnImageMark).setOnClickListener(this);

        recycleView = findViewById(R.id.listViewInfo);
        recycleView.getRecycleView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new SettingPageGnssInfoToPointSaveActivity.PointInfoAdapter();
        recycleView.getRecycleView().setAdapter(adapter);
        recycleView.setRecycleViewDivider(this, false, R.drawable.shape_list_divider);

        sureButton = findViewById(R.id.btnSure);
        pointNameBar = findViewById(R.id.barPointName);
        codeView = findViewById(R.id.barCode);

        // Defaults are the next suggested point name and the last code used, both from the
        // database.
        pointNameBar.setValue(GreenDaoManager.getInstance().getNextSettingPageGnssPtName());
        codeView.setValue(GreenDaoManager.getInstance().GetLastPtCode());

        antennaHeightBar = findViewById(R.id.barAntennaHeight);

        antennaTypeBar = findViewById(R.id.barAntennaType);
        // Tapping the bar and tapping its right key both open the antenna dialog; the left key
        // opens the antenna height sketch screen.
        antennaTypeBar.setOnClickListener(this::onAntennaTypeClick);
        antennaTypeBar.setSelfOnClickListener(new SettingItemDoubleSelectDialogBar.onClickListener() {
            @Override
            public void onLeftKeyClick(View v) {
                ARouter.getInstance().build("/general/device/AntennaHeightSketchMapActivity").navigation();
            }

            @Override
            public void onRightKeyClick(View v) {
                showAntennaTypeDialog();
            }
        });
        antennaHeightBar.setDoubleValue(antennaHeightConfig.getAntennaHigh());
        antennaTypeBar.setValue(String.format(Locale.ENGLISH, "%s", SurveyDataBus.getAntennaTypeName(antennaHeightConfig.getAntennaType())));

        restAngleBall = findViewById(R.id.btnRestAngle);
        restAngleBall.setOnClickListener(this);
        // The angle reset button appears only when the display config enables it.
        restAngleBall.setVisibility(
                SoftwareConfigManager.getInstance().getConfig().getDisplayConfig().getShowSatelliteAngleRestBtn() ? View.VISIBLE : View.GONE
        );
    }

    private void onPointSaveResult(@NonNull Boolean success){
        // A cancelled or failed image mark keeps the earlier pointExtraData.
        if (!success){
            return;
        }
        // The image bytes are read on an I/O thread and delivered on the main thread; the
        // subscription is kept in mDisposable.
        mDisposable = Single.create(SettingPageGnssInfoToPointSaveActivity::fetchPointBytes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onPointBytesLoaded, this::onPointBytesError);
    }
    private static void fetchPointBytes(SingleEmitter<byte[]> emitter) throws Exception{
        emitter.onSuccess(ImageMarkContract.getImageData());
    }
    private void onPointBytesLoaded(byte[] data) throws Exception{
        pointExtraData = data;
    }

    private void onPointBytesError(Throwable throwable) throws Exception{
        // On error the point is saved without extra data instead of the save failing.
        pointExtraData = null;
    }

    static class PointInfoViewHolder extends RecyclerView.ViewHolder {
        public PointInfoViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private void onAntennaTypeClick(View ignored) {
        showAntennaTypeDialog();
    }

    /**
     * Runs on any dismissal, whatever isConfirmed is. The label is re-read from config, and the
     * point takes the antenna height now held by SouthLocation.
     */
    private void onAntennaTypeSelected(DialogInterface ignored, boolean isConfirmed) {
        antennaTypeBar.setValue(String.format(Locale.ENGLISH, "%s", SurveyDataBus.getAntennaTypeName(antennaHeightConfig.getAntennaType())));
        point.setHeightOfAntenna(SouthLocation.GetInstance().getAntennaHigh());
    }

    private void onNameRepeatConfirmed(String newName, boolean confirmed){
        // The confirmed flag is not checked; the name from the dialog is saved as given.
        savePoint(newName);
    }

    private void savePoint(String ptName){
        // The single point is wrapped in a list and averaged, so the save has the
        // mean-plus-samples shape that insertPointData and getPointStringV2 take.
        ArrayList<Coordinate> positionArray = new ArrayList<>();
        positionArray.add(point);
        Coordinate mean = CoordinateUtils.average(positionArray);
        mean.setPointName(ptName);
        mean.setCode(codeView.getValue());
        mean.setBaseGnssInfo(true);

        long rowId = GreenDaoManager.getInstance().insertPointData(mean, positionArray, pointExtraData, "");
        RW5Util.writeString(RW5Util.getPointStringV2(mean, positionArray));
        // A negative row id counts as failure; the screen closes either way.
        showTipsInfo(rowId >= 0 ? R.string.global_save_success : R.string.fail_save);
        super.finish();
    }

    private void refreshAntennaHeight() {
        // offset is the new entered height minus the previous one. Outside the satellite flow it
        // is set to zero, so the else branch leaves height and altitude unchanged and only the
        // antenna fields move.
        double top = point.getInputHeightOfAntenna();
        double newHeight = antennaHeightConfig.getAntennaHigh();
        double offset = newHeight - top;
        if (!fromSatellite) {
            offset = 0.0;
        }

        point.setHeightOfAntenna(SouthLocation.GetInstance().getAntennaHigh());
        point.setInputHeightOfAntenna(antennaHeightConfig.getAntennaHigh());
        if (fromSatellite) {
            // In the satellite flow both values are derived from the originals, not the current
            // ones. Example: original height 100.000, new antenna height 1.800 and mdAntennaHL1
            // 0.100 give 100.000 - 1.800 - 0.100 = 98.100, however many edits came before.
            point.setHigh(originalHeight - newHeight - SouthLocation.GetInstance().mdAntennaHL1);
            point.setAltitude(originalOffset - newHeight - SouthLocation.GetInstance().mdAntennaHL1);
        } else {
            point.setHigh(point.getHigh() - offset);
            point.setAltitude(point.getAltitude() - offset);
        }
        // Rebinds every row so the list shows the new height and altitude.
        adapter.notifyDataSetChanged();
    }

    private void showAntennaTypeDialog() {
        AntennaHeightSettingDialog dialog = AntennaHeightSettingDialog.newInstanceWithInput(false);
        dialog.setDismissListener(this::onAntennaTypeSelected);
        dialog.show(getSupportFragmentManager(), "");
    }

    private void showNameRepeatDialog(){
        // Set first so that checkAndSave skips its own finish and the dialog's confirm performs
        // the save.
        nameRepeatShown = true;
        PointNameRepeatDialog dialog = PointNameRepeatDialog.newInstance(pointNameBar.getValue());
        dialog.setOnConfirmListener(this::onNameRepeatConfirmed);
        dialog.show(this);
    }

    private void checkAndSave() {
        // An empty height field stops the save with a tip. Otherwise the parsed value is written
        // to the shared antenna config before saving.
        if (antennaHeightBar.getValue().isEmpty()) {
            showTipsInfo(R.string.antenna_height_err);
            return;
        } else {
            antennaHeightConfig.setAntennaHigh(antennaHeightBar.getDoubleValue());
        }

        // When repeated names are not allowed and the name already exists, the repeat dialog takes
        // over and the save waits for its confirm.
        if (!SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isAllowNameRepeat()){
            if (GreenDaoManager.getInstance().checkPointNameRepeated(pointNameBar.getValue())){
                ToastUtils.showShort(R.string.point_name_repeated_tips);
                showNameRepeatDialog();
            } else {
                savePoint(pointNameBar.getValue());
            }
        } else {
            savePoint(pointNameBar.getValue());
        }
        // Skipped while the repeat dialog is open, so the screen stays until the user picks a
        // name.
        if (!nameRepeatShown) {
            super.finish();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btnImageMark) {
            // The current name and code are copied onto the point first, so the image mark screen
            // receives them along with the image bytes.
            point.setPointName(pointNameBar.getValue());
            point.setCode(codeView.getValue());
            Pair<Coordinate, byte[]> data = new Pair<>(point, pointExtraData);
            pointSaveLauncher.launch(data);
        } else if (id == R.id.btnRestAngle) {
            Intent intent = new Intent(this, SatelliteAngleRestActivity.class);
            // The live position values from initData go out as the extras n, e, h and solution.
            intent.putExtra("n", locationValues[0]);
            intent.putExtra("e", locationValues[1]);
            intent.putExtra("h", locationValues[2]);
            intent.putExtra("solution", locationValues[3]);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_page_gnss_info_to_point_save);
        // Registered in onCreate because result launchers must be registered before the activity
        // is started.
        pointSaveLauncher = registerForActivityResult(new ImageMarkContract(),
                this::onPointSaveResult);

        // When the extra is missing, originalHeight and originalOffset stay at zero.
        point = (Coordinate) getIntent().getSerializableExtra("coordinate");
        if (point != null) {
            originalOffset = point.getAltitude();
            originalHeight = point.getHigh();
        }
        fromSatellite = getIntent().getBooleanExtra("come_from_satellite", false);
        ((CustomTitleBar) findViewById(R.id.titleBar)).setTitle(getString(R.string.save_point));
        antennaHeightConfig = SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig();
        // initUI reads antennaHeightConfig and creates the adapter. initData then fills
        // coverItems, which the adapter counts, and the notify call publishes them.
        initUI();
        initData();
        adapter.notifyDataSetChanged();
        antennaHeightBar.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit writes the parsed height to the shared config and recomputes the
                // point.
                antennaHeightConfig.setAntennaHigh(antennaHeightBar.getDoubleValue());
                refreshAntennaHeight();
            }
        });
        // Applies the height shown at start once, so the point matches the field before any edit.
        antennaHeightConfig.setAntennaHigh(antennaHeightBar.getDoubleValue());
        refreshAntennaHeight();
    }

    class PointInfoAdapter extends RecyclerView.Adapter<SettingPageGnssInfoToPointSaveActivity.PointInfoViewHolder> {
        @NonNull
        @Override
        public SettingPageGnssInfoToPointSaveActivity.PointInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SimpleInfoBar infoBar = new SimpleInfoBar(parent.getContext());
            infoBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return new SettingPageGnssInfoToPointSaveActivity.PointInfoViewHolder(infoBar);
        }

        @Override
        public void onBindViewHolder(@NonNull SettingPageGnssInfoToPointSaveActivity.PointInfoViewHolder holder, int position) {
            SimpleInfoBar infoBar = (SimpleInfoBar) holder.itemView;
            OrderedName orderedName = coverItems.get(position);
            infoBar.setKey(orderedName.level);
            if (point != null) {
                // No value is shown in a row when the point is null; the lambda formats latitude
                // and longitude.
                infoBar.setValue(SurveyDataBus.getValueWithProvider(orderedName.name, point, (s, coordinate) -> formatLatLon(s, coordinate)));
            }
        }

        @Override
        public int getItemCount() {
            return coverItems.size();
        }

        private static String formatLatLon(String name, Coordinate point){
            StringBuilder builder = new StringBuilder();
            // Only Latitude and Longitude are formatted, with AngleData in the system angle
            // format; any other name gives an empty string.
            if (TextUtils.equals(name, DataBusKey.Latitude.name())) {
                builder.append(new AngleData(point.getLatitude(), AngleData.AngleType.LAT)
                        .toSysFormatStr(false));
            } else if (TextUtils.equals(name, DataBusKey.Longitude.name())) {
                builder.append(new AngleData(point.getLongitude(), AngleData.AngleType.LON)
                        .toSysFormatStr(false));
            }
            return  builder.toString();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // F3 acts as a save shortcut, and the key event is consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_F3) {
            checkAndSave();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the type name from config each time the screen comes back to the front.
        if (antennaTypeBar != null) {
            antennaTypeBar.setValue(SurveyDataBus.getAntennaTypeName(antennaHeightConfig.getAntennaType()));
        }
    }

    public void onSure(View v) {
        // Same save path as the F3 key.
        checkAndSave();
    }
}
