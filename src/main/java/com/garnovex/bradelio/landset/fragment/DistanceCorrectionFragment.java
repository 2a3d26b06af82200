/*
 * Edits two distance settings on the shared StationSettings.unitConfig: the minimum length
 * reading, chosen from 1mm or 0.1mm, and the two-correction coefficient, chosen from 0.14, 0.2 or
 * off. Each row opens a CustomSelectTemplateDialog2 whose listener writes the choice into the
 * settings object. The length choice is saved through StationSettings.saveLengthDigit; the
 * coefficient is marked as changed and passed to BradeLioDeviceHelper.setCoordinateParameters with
 * the other coordinate parameters. initData builds the two item lists in onViewCreated, which runs
 * before onResume's loadSettings reads them through refreshViews.
 */
package com.garnovex.bradelio.landset.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.daldelin.bradeLio.utils.UnitSettings;

import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog2;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.DistanceParameterBinding;

import java.util.ArrayList;

//距离与改正
public class DistanceCorrectionFragment extends BottomLayoutFragment<DistanceParameterBinding> {
    /**
     * Null until the first onResume; the dialogs read it, so they rely on the fragment having
     * resumed.
     */
    private UnitSettings settings = null;
    private ArrayList<String> distanceItems;
    private ArrayList<String> correctionItems;
    private DistanceParameterBinding binding;

    /**
     * index is stored as lengthDigitIndex and also picks the label, so it must be a valid position
     * in distanceItems: 0 is 1mm and 1 is 0.1mm.
     */
    private void onDistanceSelected(int group, int index, ArrayList items) {
        settings.lengthDigitIndex = index;
        binding.tvPrecision.setText(distanceItems.get(index));
        StationSettings.saveLengthDigit();
    }

    private void onCorrectionSelected(int group, int position, ArrayList items) {
        applyCorrectionSelection(position);
    }

    /**
     * Menu items other than 0, 4 and 5 do nothing here.
     */
    private void onMenuClick(View v, int index) {
        switch (index) {
            case 0:
                toMainActivity();
                break;
            case 4:
                toNextPage();
                break;
            case 5:
                finishActivity();
                break;
            default:
                break;
        }
    }

    private void onDistanceClicked(View v) {
        //显示最小读数设置列表
        showDistanceDialog();
    }

    private void onCorrectionClicked(View v) {
        showCorrectionDialog();
    }


    /**
     * The arguments bundle stays empty; the fragment reads all its state from StationSettings.
     */
    public static DistanceCorrectionFragment newInstance() {
        DistanceCorrectionFragment fragment = new DistanceCorrectionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    protected DistanceParameterBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                       boolean attachToRoot) {
        return DistanceParameterBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume. settings is StationSettings.unitConfig itself, so edits land
        // directly on the shared object.
        loadSettings();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();

        binding.bottomLayout.setOnItemClickListener(this::onMenuClick);
        binding.precisionLayout.setOnClickListener(this::onDistanceClicked);
        binding.twoCorrectionLayout.setOnClickListener(this::onCorrectionClicked);
        initData();
        binding.precisionLayout.requestFocus();
    }

    private void showDistanceDialog() {
        CustomSelectTemplateDialog2 distanceDialog = CustomSelectTemplateDialog2.newInstance(getString(R.string.system_setting_show_least_distance), distanceItems, settings.lengthDigitIndex,2);
        distanceDialog.setListener((group, index, list) -> {
            onDistanceSelected(group, index, list);
        });
        distanceDialog.show(getChildFragmentManager(), "");
    }

    private void showCorrectionDialog() {
        int correctionChecked = 0;
        // Maps the stored value back to a list position: exactly 0 gives 2 (off), exactly 0.2f
        // gives 1, and any other value, 0.14 included, gives 0.
        if (settings.twoCorrection == 0.0f) {
            correctionChecked = 2;
        } else if (settings.twoCorrection == 0.2f) {
            correctionChecked = 1;
        } else {
            correctionChecked = 0;
        }

        CustomSelectTemplateDialog2 correctionDialog = CustomSelectTemplateDialog2.newInstance(getString(R.string.setting_distance_two_correction), correctionItems, correctionChecked,2);
        correctionDialog.setListener((group, index, list) -> {
            onCorrectionSelected(group, index, list);
        });
        correctionDialog.show(getChildFragmentManager(), "");
    }


    private void loadSettings() {
        settings = StationSettings.unitConfig;
        refreshViews();
    }

    /**
     * Indexes 0, 1 and 2 set 0.14, 0.2 and 0. Any other index leaves the coefficient as it was and
     * blanks the text, but the change is still marked and sent.
     */
    private void applyCorrectionSelection(int index) {
        String corrTxt = "";
        switch (index) {
            case 0:
                corrTxt = "0.14";
                settings.twoCorrection = 0.14f;
                break;
            case 1:
                corrTxt = "0.2";
                settings.twoCorrection = 0.2f;
                break;
            case 2:
                corrTxt = getString(R.string.wms_layer_dialog_close);
                settings.twoCorrection = 0.0f;
                break;
            default:
                break;
        }
        // changedParameter and changeFlag mark the two-correction as changed on the shared
        // settings before the values are sent.
        settings.changedParameter = "ICorrection";
        settings.changeFlag = 1;
        binding.tvTwoCorrection.setText(corrTxt);
        // After loadSettings, current is the same object as settings, so the new coefficient goes
        // out with the station position, temperature, pressure and ppm in one call.
        UnitSettings current = StationSettings.unitConfig;
        BradeLioDeviceHelper.getInstance().setCoordinateParameters(current.stationNorth, current.stationEast, current.stationHeight, current.temperature, current.airPressure, current.ppm, current.twoCorrection);
    }

    private void refreshViews() {
        if (binding == null) {
            return;
        }
        // An index outside the list leaves the previous label in place.
        if (settings.lengthDigitIndex >= 0 && settings.lengthDigitIndex < distanceItems.size()) {
            binding.tvPrecision.setText(distanceItems.get(settings.lengthDigitIndex));
        }

        int corrTextRes = 0;
        // Uses the same value-to-position mapping as the dialog, so a stored value other than 0 or
        // 0.2f is shown as 0.14.
        if (settings.twoCorrection == 0.0f) {
            corrTextRes = 2;
        } else if (settings.twoCorrection == 0.2f) {
            corrTextRes = 1;
        } else {
            corrTextRes = 0;
        }
        binding.tvTwoCorrection.setText(correctionItems.get(corrTextRes));
        binding.precisionLayout.requestFocus();
    }

    /**
     * Order matters: list positions are the indices stored in lengthDigitIndex and returned by the
     * correction dialog.
     */
    private void initData() {
        distanceItems = new ArrayList<>();
        distanceItems.add("1mm");
        distanceItems.add("0.1mm");

        correctionItems = new ArrayList<>();
        correctionItems.add("0.14");
        correctionItems.add("0.2");
        correctionItems.add(getResources().getString(R.string.wms_layer_dialog_close));
    }
}
