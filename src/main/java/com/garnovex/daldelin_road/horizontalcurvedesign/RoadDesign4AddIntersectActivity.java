/*
 * Lets the user enter or edit a curve intersection point: its name, north and east coordinates,
 * A1, A2, radius, and start and end radius. It returns them to the caller under the same extra
 * keys it reads them from. initView connects the views, maps the two coordinate bars to north and
 * east by the display order, and prefills from the extras when "flag" is 1. Checkboxes set a
 * radius to -1 and re-check themselves when an incoming radius is -1. Picking a surveyed point in
 * the coordinate view copies its north and east into the bars.
 */
package com.garnovex.daldelin_road.horizontalcurvedesign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import app.road.binding.NodicalAddTemplateBinding;

import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.commonview.CoordinateViewActions;
import com.garnovex.daldelin_road.R;

import java.util.ArrayList;

public class RoadDesign4AddIntersectActivity extends BaseViewBindingActivity<NodicalAddTemplateBinding> implements View.OnClickListener, CustomSelectTemplateDialog.onNewCustomDialogSelectedListener, CompoundButton.OnCheckedChangeListener {

    /**
     * These point at collectValue1Bar or collectValue2Bar depending on the north-east display
     * setting; initView assigns them before any use.
     */
    private SettingItemEditTextBar northBar, eastBar;

    private void setCoordinateValues(double north, double east) {
        eastBar.setDoubleValue(east);
        northBar.setDoubleValue(north);
    }

    private void returnIntersectResult(){
        // The name is trimmed, so a name of only spaces counts as empty and stops the return.
        String intersectionName = binding.intersectionNameEdit.getText().toString().trim();
        if(intersectionName.isEmpty()){
            showTipsInfo(getString(R.string.pleaseInputName));
            return;
        }

        Intent intent = new Intent();
        Bundle bundle=new Bundle();
        bundle.putString("InputIntersectionName", intersectionName);
        // Coordinates are read through the aliases, so the keys stay right whichever display order
        // is set.
        bundle.putDouble("InputNorth", northBar.getDoubleValue());
        bundle.putDouble("InputEast", eastBar.getDoubleValue());
        bundle.putDouble("InputInfoA1", binding.intersectA1Bar.getDoubleValue());
        bundle.putDouble("InputInfoA2", binding.intersectA2Bar.getDoubleValue());
        bundle.putDouble("InputInfoRadius", binding.intersectRadiusBar.getDoubleValue());
        bundle.putDouble("InputInfoStartRadius", binding.intersectStartRadiusBar.getDoubleValue());
        bundle.putDouble("InputInfoEndRadius", binding.intersectEndRadiusBar.getDoubleValue());
        intent.putExtras(bundle);

        RoadDesign4AddIntersectActivity.this.setResult(Activity.RESULT_OK,intent);
        RoadDesign4AddIntersectActivity.this.finish();
    }

    private void initView(){
        // Extras may be absent; the null check below guards every read.
        Bundle bundle = RoadDesign4AddIntersectActivity.this.getIntent().getExtras();
        binding.confirmButton.setOnClickListener(this);
        binding.startCheckBox.setOnCheckedChangeListener(this);
        binding.endCheckBox.setOnCheckedChangeListener(this);
        binding.emptyCheckBox.setOnCheckedChangeListener(this);
        // Only a picked survey item changes the coordinate bars; the other three events are passed
        // to CoordinateViewActions.
        binding.coordinateView.setCallback(new CoordinateView.Callback2() {
            @Override
            public void onSurveyItemPicked(@NonNull CoordinateView view, @NonNull SurveyBaseItem item) {
                RoadDesign4AddIntersectActivity.this.setCoordinateValues(item.getNorth(), item.getEast());
            }

            @Override
            public void onPointsPicked(CoordinateView view, ArrayList list) {
                CoordinateViewActions.onListChange(this, view, list);
            }

            @Override
            public void onCoordinatePicked(CoordinateView view, Coordinate coordinate) {
                CoordinateViewActions.onCoordinateUpdate(this, view, coordinate);
            }

            @Override
            public void onPointsAssigned(CoordinateView view, ArrayList list) {
                CoordinateViewActions.onListUpdate(this, view, list);
            }
        });
        // Example: in north-east order the first bar is north; otherwise the same first bar
        // becomes east.
        if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
            northBar = binding.collectValue1Bar;
            eastBar = binding.collectValue2Bar;
        } else {
            northBar = binding.collectValue2Bar;
            eastBar = binding.collectValue1Bar;
        }
        // Labels are set on the aliases, so each label follows its value after the swap.
        northBar.setKey(R.string.SurfaceManagerIteInfoCoorType1Head0);
        eastBar.setKey(R.string.SurfaceManagerIteInfoCoorType1Head1);
        CustomTitleBar titleBar= findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);
        if(bundle != null) {
            //交点名称赋值
            String intersectionName = bundle.getString("InputIntersectionName");
            if(intersectionName != null){
                binding.intersectionNameEdit.setText(intersectionName);
            }
            //交点坐标赋值
            if(bundle.getInt("flag") == 1) {
                northBar.setDoubleValue(bundle.getDouble("InputNorth",0.0));
                eastBar.setDoubleValue(bundle.getDouble("InputEast",0.0));
                binding.intersectA1Bar.setDoubleValue(bundle.getDouble("InputInfoA1", 0.0));
                binding.intersectA2Bar.setDoubleValue(bundle.getDouble("InputInfoA2", 0.0));
                String str = String.valueOf(bundle.getDouble("InputInfoRadius", 0.0));
                binding.intersectRadiusBar.setDoubleValue(bundle.getDouble("InputInfoRadius", 0.0));
                // An incoming radius of -1 re-checks the empty box, whose listener writes -1 into
                // the radius bar again.
                if(bundle.getDouble("InputInfoRadius", 0.0)==-1){
                    binding.emptyCheckBox.setChecked(true);
                }
                binding.intersectStartRadiusBar.setDoubleValue(bundle.getDouble("InputInfoStartRadius", 0.0));
                binding.intersectEndRadiusBar.setDoubleValue(bundle.getDouble("InputInfoEndRadius", 0.0));
                // Start and end radius work the same way: -1 re-checks the matching box, which
                // fills in -1 and disables that bar.
                if(bundle.getDouble("InputInfoStartRadius", 0.0)==-1){
                    binding.startCheckBox.setChecked(true);
                }
                if(bundle.getDouble("InputInfoEndRadius", 0.0)==-1){
                    binding.endCheckBox.setChecked(true);
                }
                //光标 移至末尾
                binding.intersectionNameEdit.setSelection(binding.intersectionNameEdit.getText().length());
            }
            // When the extra is true, A1, A2 and radius are disabled, while the start and end
            // radius bars stay editable.
            if(bundle.getBoolean("SelectTemplateFirst", false)){
                binding.intersectA1Bar.setEnabled(false);
                binding.intersectA2Bar.setEnabled(false);
                binding.intersectRadiusBar.setEnabled(false);
            }
        }
    }

    @Override
    public void onNewCustomDialogSingleSelectedListener(int identifier, int buttonId, ArrayList<String> valueString) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.buttonSure)
            returnIntersectResult();
    }

    @NonNull
    @Override
    protected NodicalAddTemplateBinding initViewBinding() {
        // Inflates the layout used through the binding fields in initView and
        // returnIntersectResult.
        return NodicalAddTemplateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if(compoundButton.getId() == R.id.checkBoxStart){
            if(b){
                // The start radius is set as the text "-1", while the end radius is set with
                // setDoubleValue(-1); unchecking either clears the bar to empty.
                binding.intersectStartRadiusBar.setValue("-1");
                binding.intersectStartRadiusBar.setEnabled(false);
            }
            else{
                binding.intersectStartRadiusBar.setValue("");
                binding.intersectStartRadiusBar.setEnabled(true);
            }
        }
        else if(compoundButton.getId() == R.id.checkBoxEnd){
            if(b){
                binding.intersectEndRadiusBar.setDoubleValue(-1);
                binding.intersectEndRadiusBar.setEnabled(false);
            }
            else{
                binding.intersectEndRadiusBar.setValue("");
                binding.intersectEndRadiusBar.setEnabled(true);
            }
        }
        else if(compoundButton.getId() == R.id.checkBoxEmpty){
            if(b){
                // The empty box only writes -1 or clears the radius bar; unlike the other two
                // boxes, it leaves the bar enabled.
                binding.intersectRadiusBar.setDoubleValue(-1);
            }
            else{
                binding.intersectRadiusBar.setValue("");
            }
        }
    }
}
