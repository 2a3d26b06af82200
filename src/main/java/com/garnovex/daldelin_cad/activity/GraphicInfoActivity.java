/*
 * Lets the user choose which measures of a shape to report (2D/3D area and 2D/3D perimeter) and
 * returns those choices plus a custom text. start launches the screen for a result with a
 * coordinate list. onCreate creates AreaMeasureViewModel, binds it to the layout, wires the click
 * listeners, and then loadCoordinates feeds the list to the view model. onClick maps view ids to
 * view model toggles; confirm returns the four flags and the trimmed hint text.
 */
package com.garnovex.daldelin_cad.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin_cad.R;
import com.garnovex.daldelin_cad.databinding.ActivityGraphicInfoBinding;
import com.garnovex.daldelin_cad.viewmodel.AreaMeasureViewModel;

import java.util.ArrayList;

import org.locationtech.jts.geom.CoordinateList;

public class GraphicInfoActivity extends BaseViewBindingActivity<ActivityGraphicInfoBinding> implements View.OnClickListener {
    private AreaMeasureViewModel viewModel;

    /**
     * The caller receives the choices in its result callback under the given requestCode.
     */
    public static void start(Activity activity, CoordinateList coords, int requestCode) {
        Intent intent = new Intent(activity, GraphicInfoActivity.class);
        intent.putExtra("CoordinateList", coords);
        activity.startActivityForResult(intent, requestCode);
    }

    @SuppressLint("DefaultLocale")
    private void loadCoordinates() {
        // Without the extra, the method returns before calculating, so the view model keeps its
        // initial state.
        ArrayList coordinateList = this.getIntent().getParcelableArrayListExtra("CoordinateList");
        if (coordinateList == null) {
            return;
        }

        // Calculates from the list first, then resets and toggles select-all, so the toggle starts
        // from the reset state.
        viewModel.calculate(coordinateList);
        viewModel.reset();
        viewModel.toggleSelectAll();
    }

    private void initView() {
        getBinding().buttonConfirm.setOnClickListener(this);
        getBinding().buttonCancel.setOnClickListener(this);
        getBinding().imageInfo.setOnClickListener(this);
        getBinding().imageBack.setOnClickListener(this);
        getBinding().imageDelete.setOnClickListener(this);
        getBinding().imageShare.setOnClickListener(this);
        getBinding().imagePreview.setOnClickListener(this);
    }

    @NonNull
    @Override
    protected ActivityGraphicInfoBinding initViewBinding() {
        return ActivityGraphicInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // option1 to option4 map to 2D area, 3D area, 2D perimeter and 3D perimeter, in that
        // order.
        if (viewId == R.id.btnSure) {
            Intent intelligence = new Intent();
            intelligence.putExtra("selectArea2D", viewModel.option1Checked.get());
            intelligence.putExtra("selectArea3D", viewModel.option2Checked.get());
            intelligence.putExtra("selectPerimeter2D", viewModel.option3Checked.get());
            intelligence.putExtra("selectPerimeter3D", viewModel.option4Checked.get());
            intelligence.putExtra("custom", viewModel.hintText.get().trim());

            setResult(Activity.RESULT_OK, intelligence);
            finish();
        } else if (viewId == R.id.btnCancel) {
            finish();
        } else if (viewId == R.id.buttonMultiSelect) {
            viewModel.toggleSelectAll();
        } else if (viewId == R.id.area_2d_select) {
            viewModel.toggleOption1();
        } else if (viewId == R.id.perimeter_2d_select) {
            viewModel.toggleOption3();
        } else if (viewId == R.id.area_3d_select) {
            viewModel.toggleOption2();
        } else if (viewId == R.id.perimeter_3d_select) {
            viewModel.toggleOption4();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // NewInstanceFactory builds the view model with its no-argument constructor, and the
        // provider keeps that instance across configuration changes of this activity.
        viewModel = new ViewModelProvider(
                this,
                new ViewModelProvider.NewInstanceFactory()
        ).get(AreaMeasureViewModel.class);

        // Bound before loadCoordinates, so the layout shows the values the view model sets there.
        getBinding().setViewModel(viewModel);

        initView();
        loadCoordinates();
    }
}
