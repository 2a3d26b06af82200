/*
 * Edits four angle display settings: least angle, vertical zero, tilt compensation and left/right
 * angle. Option lists are built once in onCreate. Each onResume rebinds the rows from the shared
 * unit config. Tapping a row opens a single-choice dialog preset to the stored index, and a choice
 * writes that index back and updates the row text. The tilt compensation choice also switches the
 * bubble type in InstViewModel.
 */
package com.garnovex.bradelio.landset.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog2;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.config.BradeLioConfigStore;
import com.garnovex.bradelio.databinding.SettingsAngleZxBinding;

import java.util.ArrayList;
import java.util.Arrays;

import com.garnovex.daldelin.bradeLio.utils.UnitSettings;

/**
 * Edits the angle settings in StationSettings.unitConfig directly. The config is saved whenever the
 * screen finishes.
 */
public class ZxSettingsAngleActivity extends BaseViewBindingActivity<SettingsAngleZxBinding> implements View.OnClickListener {

    /**
     * The stored indices in settings are positions in these lists. The least-angle list is fixed
     * at three entries; the other three come from resource arrays.
     */
    ArrayList<String> leastAngleOptions;
    ArrayList<String> vZeroOptions;
    ArrayList<String> equalizeOptions;
    ArrayList<String> leftRightOptions;
    /**
     * Points at the shared config object, so each selection takes effect without a copy step.
     */
    private UnitSettings settings;

    private void onLeftRightSelected(int dialogId, int position, ArrayList options) {
        settings.leftRightIndex = position;
        binding.leftRightAngleText.setText(leftRightOptions.get(position));
    }

    private void onLeastAngleSelected(int dialogId, int position, ArrayList options) {
        settings.leastAngleIndex = position;
        binding.precisionText.setText(leastAngleOptions.get(position));
    }

    /**
     * Position 1 selects the x bubble and 2 selects xy; any other position, e.g. 0, turns it off.
     */
    private void onEqualizeSelected(int dialogId, int selected, ArrayList options) {
        InstViewModel.getInstance().setBubbleType(
                selected == 1 ? InstViewModel.bubbleType.x :
                selected == 2 ? InstViewModel.bubbleType.xy : InstViewModel.bubbleType.close
        );
        settings.equalizeIndex = selected;
        binding.tiltCompensationText.setText(equalizeOptions.get(selected));
    }

    private void onVZeroSelected(int dialogId, int position, ArrayList options) {
        settings.vZeroIndex = position;
        binding.verticalZeroText.setText(vZeroOptions.get(position));
    }

    private void loadOptionLists() {
        leastAngleOptions = new ArrayList<>();
        leastAngleOptions.add("5″");
        leastAngleOptions.add("1″");
        leastAngleOptions.add("0.1″");

        vZeroOptions = new ArrayList<>();
        vZeroOptions.addAll(Arrays.asList(getResources().getStringArray(R.array.zero_angle_array)));

        equalizeOptions = new ArrayList<>();
        equalizeOptions.addAll(Arrays.asList(getResources().getStringArray(R.array.equalize_array)));

        leftRightOptions = new ArrayList<>();
        leftRightOptions.addAll(Arrays.asList(getResources().getStringArray(R.array.left_right_array)));
    }
    
    private void showLeftRightDialog() {
        CustomSelectTemplateDialog2 dialog = CustomSelectTemplateDialog2.newInstance(
                getString(R.string.left_right_angle),
                leftRightOptions,
                settings.leftRightIndex,
                2
        );
        dialog.setListener((dialogId, position, list) -> onLeftRightSelected(dialogId, position, list));
        dialog.show(getSupportFragmentManager(), "");
    }

    private void loadSettings() {
        // Runs on every onResume, so changes made by another screen show when this one returns to
        // the front.
        settings = StationSettings.unitConfig;
        refreshViews();
    }

    private void refreshViews() {
        if (binding == null) return;

        binding.precisionText.setText(leastAngleOptions.get(settings.leastAngleIndex));
        // Only the vertical-zero index is range-checked; an out-of-range value leaves that row's
        // text unchanged.
        if (settings.vZeroIndex >= 0 && settings.vZeroIndex < vZeroOptions.size()) {
            binding.verticalZeroText.setText(vZeroOptions.get(settings.vZeroIndex));
        }
        binding.tiltCompensationText.setText(equalizeOptions.get(settings.equalizeIndex));
        binding.leftRightAngleText.setText(leftRightOptions.get(settings.leftRightIndex));
    }

    @Override
    @NonNull
    protected SettingsAngleZxBinding initViewBinding() {
        return SettingsAngleZxBinding.inflate(getLayoutInflater());
    }

    @Override
    public void finish() {
        // Saving here covers every exit that goes through finish(), including both bottom buttons.
        BradeLioConfigStore.saveConfigWithPermission(this);
        super.finish();
    }

    public void showLeastAngleDialog() {
        CustomSelectTemplateDialog2 dialog = CustomSelectTemplateDialog2.newInstance(
                getString(R.string.system_setting_show_least_angle),
                leastAngleOptions,
                settings.leastAngleIndex,
                2
        );
        dialog.setListener((dialogId, position, list) -> onLeastAngleSelected(dialogId, position, list));
        dialog.show(getSupportFragmentManager(), "");
    }

   public void showEqualizeDialog() {
        CustomSelectTemplateDialog2 dialog = CustomSelectTemplateDialog2.newInstance(
                getString(R.string.title_acclivitous_equalize),
                equalizeOptions,
                settings.equalizeIndex,
                4
        );
        dialog.setListener((dialogId, selected, list) -> onEqualizeSelected(dialogId, selected, list));
        dialog.show(getSupportFragmentManager(), "");
    }

   public void showVZeroDialog() {
        CustomSelectTemplateDialog2 dialog = CustomSelectTemplateDialog2.newInstance(
                getString(R.string.setting_angle_v_zero),
                vZeroOptions,
                settings.vZeroIndex,
                3
        );
        dialog.setListener((dialogId, position, list) -> onVZeroSelected(dialogId, position, list));
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onClick(View v) {
        // Matches by view identity against the four row layouts registered in onCreate.
        if (v == binding.precisionLayout) showLeastAngleDialog();
        else if (v == binding.verticalZeroLayout) showVZeroDialog();
        else if (v == binding.leftRightAngleLayout) showLeftRightDialog();
        else if (v == binding.tiltCompensationLayout) showEqualizeDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.bottomLinearLayout.setOnItemClickListener(new BottomLinearlayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Item 0 returns RESULT_OK and item 5 closes without setting a result; both still
                // save through finish().
                if (position == 0) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else if (position == 5) {
                    finish();
                }
            }
        });

        binding.precisionLayout.setOnClickListener(this);
        binding.verticalZeroLayout.setOnClickListener(this);
        binding.leftRightAngleLayout.setOnClickListener(this);
        binding.tiltCompensationLayout.setOnClickListener(this);

        // The lists must exist before onResume calls loadSettings, which indexes into them.
        loadOptionLists();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadSettings();
    }
}
