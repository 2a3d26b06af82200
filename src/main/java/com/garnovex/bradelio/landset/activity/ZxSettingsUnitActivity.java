/*
 * Unit settings screen for angle, distance, temperature and pressure. Each row opens a selection
 * dialog over names from string-array resources, and the chosen position is written into the
 * shared StationSettings.unitConfig object. onCreate builds the name lists and onResume then loads
 * the config and fills the labels, so the lists exist before anything indexes into them. Angle and
 * distance choices are saved at once through StationSettings.saveUnits, and every exit through
 * finish also saves through BradeLioConfigStore.
 */
package com.garnovex.bradelio.landset.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog2;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.config.BradeLioConfigStore;
import com.garnovex.bradelio.databinding.ActivitySettingsUnitZxBinding;
import com.garnovex.daldelin.bradeLio.utils.UnitSettings;

import java.util.ArrayList;
import java.util.Arrays;

public class ZxSettingsUnitActivity extends BaseViewBindingActivity<ActivitySettingsUnitZxBinding> implements View.OnClickListener {


    /**
     * Holds the same object as StationSettings.unitConfig, so edits here change the shared
     * settings directly; each index must be a valid position in its list below.
     */
    private UnitSettings unitConfig;
    /**
     * Display names in resource order; a unit index picks its name, so index 2 selects the third
     * entry.
     */
    private ArrayList<String> unitAngle;
    private ArrayList<String> unitDistance;
    private ArrayList<String> unitTemp;
    private ArrayList<String> unitPress;


    /**
     * Position 0 closes with RESULT_OK and position 5 closes without a result; both go through the
     * overridden finish, which saves the config.
     */
    private void handleItemClick(View v, int pos) {
        if (pos == 0) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else if (pos == 5) {
            finish();
        }
    }

    private void initUnitLists() {
        unitAngle = new ArrayList<String>();
        unitAngle.addAll(Arrays.asList(getResources().getStringArray(R.array.angle_unit_array)));

        unitDistance = new ArrayList<>();
        unitDistance.addAll(Arrays.asList(getResources().getStringArray(R.array.distance_unit_array)));
        unitTemp = new ArrayList<>();
        unitTemp.addAll(Arrays.asList(getResources().getStringArray(R.array.temp_unit_array)));
        unitPress = new ArrayList<>();
        unitPress.addAll(Arrays.asList(getResources().getStringArray(R.array.press_unit_array)));

    }

    private void loadUnitConfig() {
        unitConfig = StationSettings.unitConfig;
        refreshUnitLabels();
    }

    private void refreshUnitLabels() {
        // Skipped when there is no binding; an index outside its list would make get throw.
        if (binding == null) return;
        binding.tvAngle.setText(unitAngle.get(unitConfig.angleUnitIndex));
        binding.tvDistance.setText(unitDistance.get(unitConfig.lengthUnitIndex));
        binding.tvTemperature.setText(unitTemp.get(unitConfig.temperatureUnitIndex));
        binding.tvAirPress.setText(unitPress.get(unitConfig.pressureUnitIndex));
    }

    @NonNull
    @Override
    protected ActivitySettingsUnitZxBinding initViewBinding() {
        return ActivitySettingsUnitZxBinding.inflate(getLayoutInflater());
    }

    @Override
    public void finish()
    {
        // Saves before the activity closes, which also covers the pressure and temperature choices
        // that are not saved when picked.
        BradeLioConfigStore.saveConfigWithPermission(this);

        super.finish();
    }


    public void showPressureDialog() {
        // The last argument differs per dialog (1 angle, 2 distance, 3 temperature, 4 pressure),
        // and the current index is passed with the list.
        CustomSelectTemplateDialog2 dialog = CustomSelectTemplateDialog2.newInstance(getString(R.string.unit_press), unitPress, unitConfig.pressureUnitIndex, 4);
        dialog.setListener((dialogIndex,ID,data) -> onPressUnitSelected(dialogIndex,ID,data));
        dialog.show(getSupportFragmentManager(), "");
    }

    public void showAngleDialog() {

        CustomSelectTemplateDialog2 dialog = CustomSelectTemplateDialog2.newInstance(getString(R.string.unit_angle), unitAngle, unitConfig.angleUnitIndex, 1);
        dialog.setListener((dialogIndex,ID,data) -> onAngleUnitSelected(dialogIndex,ID,data));
        dialog.show(getSupportFragmentManager(), "");
    }

    public void showDistanceDialog() {

        CustomSelectTemplateDialog2 dialog = CustomSelectTemplateDialog2.newInstance(getString(R.string.unit_distance), unitDistance, unitConfig.lengthUnitIndex, 2);
        dialog.setListener((dialogIndex,ID,data) -> onDistanceUnitSelected(dialogIndex,ID,data));
        dialog.show(getSupportFragmentManager(), "");
    }

    public void showTempDialog() {
        CustomSelectTemplateDialog2 dialog = CustomSelectTemplateDialog2.newInstance(getString(R.string.temp_unit), unitTemp, unitConfig.temperatureUnitIndex, 3);
        dialog.setListener((dialogIndex,ID,data) -> onTempUnitSelected(dialogIndex,ID,data));
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Only updates the shared config and the label; saving waits for finish.
     */
    private void onPressUnitSelected(int dialogIndex, int ID, ArrayList result) {
        unitConfig.pressureUnitIndex = ID;
        binding.tvAirPress.setText(unitPress.get(ID));
    }



    private void onAngleUnitSelected(int dialogIndex, int ID, ArrayList result) {
        unitConfig.angleUnitIndex = ID;
        // The angle choice also goes to ProgramConfigWrapper and is saved immediately.
        ProgramConfigWrapper.GetInstance(null).setUnitAngle(ID);
        binding.tvAngle.setText(unitAngle.get(unitConfig.angleUnitIndex));
        StationSettings.saveUnits();
    }

    private void onDistanceUnitSelected(int dialogIndex, int ID, ArrayList result) {
        unitConfig.lengthUnitIndex = ID;
        binding.tvDistance.setText(unitDistance.get(unitConfig.lengthUnitIndex));
        StationSettings.saveUnits();
    }

    private void onTempUnitSelected(int dialogIndex, int ID, ArrayList result) {
        unitConfig.temperatureUnitIndex = ID;
        binding.tvTemperature.setText(unitTemp.get(ID));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.bottomLinearlayout.setOnItemClickListener((view, pos) -> handleItemClick(view, pos));
        binding.llAngle.setOnClickListener(this);
        binding.llDistance.setOnClickListener(this);
        binding.llTemperature.setOnClickListener(this);
        binding.llAirPress.setOnClickListener(this);
        // The lists are built here, before onResume indexes them in refreshUnitLabels.
        initUnitLists();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.llAngle) {
            showAngleDialog();
        } else if (view == binding.llDistance) {
            showDistanceDialog();
        } else if (view == binding.llTemperature) {
            showTempDialog();
        } else if (view == binding.llAirPress) {
            showPressureDialog();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the labels follow the shared config's current values.
        loadUnitConfig();
    }
}
