/*
 * Hosts the coordinate conversion screen and wires its convert and save buttons, bottom bar and
 * coordinate picker to a CoordinateConversionPresenter, which does the actual work. onCreate sets
 * the layout, logs the feature use and builds the views in initView. Only after that does it
 * create the presenter, because the presenter's constructor reads the content layout and radio
 * group through getContentLayout and getRadioGroup and adds its input panel there. The presenter
 * is given only a WeakReference to this activity.
 */
package com.renvalor.daldelin_general.tools.coordinateconversion;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.commonview.CoordinateViewActions;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.CoordinateConversionBinding2;
import app.ui.function.UsageLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@Route(path = "/general/tools/coordinateconversion/CoordinateConversionActivity")
public class CoordinateConversionActivity extends BaseActivity {

    private CoordinateConversionPresenter presenter;
    private LinearLayout contentLayout;
    private RadioGroup radioGroup;

    /**
     * Assigned in onSetContentView; initView reads the buttons and bottom bar from it, so that
     * hook must already have run when initView is called.
     */
    private CoordinateConversionBinding2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_coordinate_conversion);

        UsageLogger.logFunction(SoftwareStatisticEnum.CoordinateConversion.getName());

        setTitleListener();

        initView();

        // Must come after initView: the constructor adds the BLH panel to contentLayout and checks
        // and listens on radioGroup, both of which initView looks up.
        presenter = new CoordinateConversionPresenter(new WeakReference<>(this));

    }

    @Override
    public void onSetContentView(@NonNull View contentView) {
        super.onSetContentView(contentView);
        binding = CoordinateConversionBinding2.bind(contentView);
    }

    private void onConvertClick(View v) {
        convert();
    }

    private void onCreatePointClick(View v) {
        createPoint();
    }


    private void convert() {
        presenter.convert();
    }

    private void initView() {
        Button btnConvert = binding.btnConversion;
        // Each button is wired only if the binding holds it, so initView does not fail when one is
        // absent.
        if (btnConvert != null) {
            btnConvert.setOnClickListener(this::onConvertClick);
        }
        Button btnSave = binding.btnSave;
        if (btnSave != null) {
            btnSave.setOnClickListener(this::onCreatePointClick);
        }
        contentLayout = findViewById(R.id.layout_view);
        radioGroup = findViewById(R.id.radioGroupSelect);

        CoordinateView coordinateView = findViewById(R.id.coordinate_view);
        // List changes go to CoordinateViewActions with this callback as the first argument. A
        // single picked coordinate or survey item is handed to the presenter, which copies it into
        // the input fields of the panel currently shown.
        coordinateView.setCallback(new CoordinateView.Callback2() {
            @Override
            public void onPointsPicked(CoordinateView view, ArrayList points) {
                CoordinateViewActions.onListChange(this, view, points);
            }

            @Override
            public void onPointsAssigned(CoordinateView view, ArrayList resultData) {
                CoordinateViewActions.onListUpdate(this, view, resultData);
            }

            @Override
            public void onCoordinatePicked(@NonNull CoordinateView view, @NonNull Coordinate coordinate) {
                presenter.showCoordinate(coordinate);
            }

            @Override
            public void onSurveyItemPicked(@NonNull CoordinateView view, @NonNull SurveyBaseItem item) {
                presenter.showSurveyItem(item);
            }
        });

        // 底部操作栏
        BottomLinearlayout bottomLinearlayout = binding.bottomLinearlayout;
        if (bottomLinearlayout != null) {
            bottomLinearlayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onFirstButton(@NonNull View v) {
                    createPoint();
                }

                @Override
                public void onSecondButton(@NonNull View v) {
                    // Toggles between the two radio buttons: if BLH is checked NEH gets checked,
                    // otherwise (NEH or nothing checked) BLH is checked. The change reaches the
                    // presenter's onCheckedChanged, which swaps the panel and the field modes.
                    int checkedId = binding.radioGroupSelect.getCheckedRadioButtonId();
                    int radioResourceBLHId = binding.radioResourceBlh.getId();
                    if (checkedId == radioResourceBLHId) {
                        binding.radioGroupSelect.check(binding.radioResourceNeh.getId());
                    } else {
                        binding.radioGroupSelect.check(radioResourceBLHId);
                    }
                }

                @Override
                public void onSixthButton(@NonNull View v) {
                    convert();
                }
            });
        }
    }

    /**
     * 生成点
     */
    private void createPoint() {
        presenter.createPoint();
    }

    /**
     * Used by the presenter to swap the BLH and NEH panels in and out.
     */
    public LinearLayout getContentLayout() {
        return contentLayout;
    }

    /**
     * The presenter checks BLH on this group at start and registers itself as its change listener.
     */
    public RadioGroup getRadioGroup() {
        return radioGroup;
    }
}
