/*
 * Screen where a prepared point is named, given a code and saved to the point database. Callers
 * launch it through start or startForResult, which build a grid CreatePoint and pass it in the
 * extras under "CreatePoint". onCreate sets the layout and finds the bars, and only afterwards
 * creates the presenter, which reads that point and fills the bars. The complete button and the
 * first bottom-bar button both end in the presenter's confirm. importPointFromIntent is a separate
 * static path that builds a point from loose extras and inserts it without showing the screen.
 */
package com.renvalor.daldelin_general.calculationtool.createpoint;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.CoordinateUtils;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.commonview.SelectCodeView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.CreatePointBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CreatePointActivity extends BaseActivity {
    private CreatePointPresenter presenter;

    /**
     * Requires non-null extras. Missing strings come back null and missing numbers come back as 0
     * from the Bundle getters, so a bare intent stores a nameless point at 0, 0, 0.
     */
    public static void importPointFromIntent(Intent intent)
    {
        String temp;
        temp = intent.getExtras().getString("PointName");
        String pointName = temp;

        temp = intent.getExtras().getString("PointCode");
        String pointCode = temp;

        int typeOfCoord = intent.getExtras().getInt("TypeOfCoord");
        int modeOfCoord = intent.getExtras().getInt("ModeOfCoord");

        // Temp0, Temp1 and Temp2 are read as north, east and height, in that order.
        double north = intent.getExtras().getDouble("Temp0");
        double east = intent.getExtras().getDouble("Temp1");
        double high = intent.getExtras().getDouble("Temp2");

        Coordinate coor = CoordinateUtils.fromNeh(north, east, high);
        coor.setPointName(pointName);
        coor.setCode(pointCode);
        coor.setModeOfCoor((short) modeOfCoord);
        coor.setTypeOfCoor((short) typeOfCoord);

        // Mode 7 is the only case that also sets solution type 0, the same rule startForResult
        // applies.
        if(modeOfCoord == 7)
            coor.setSolutionType(0);
        GreenDaoManager.getInstance().insertPointData(coor);
    }

    private void savePoint()
    {
        presenter.confirm();
    }

    /**
     * Launches with DEFAULT_MODE as the coordinate mode, so the new point also gets solution type
     * 0.
     */
    public static void start(Activity activity, double[] coordData, int requestCode) {
        startForResult(activity, coordData, DEFAULT_MODE, requestCode);
    }

    /**
     * Reads binding.btComplete, so binding must already be set by onSetContentView when this runs
     * from onCreate.
     */
    private void initView() {
        this.nameBar = (SettingItemEditTextBar) findViewById(R.id.pointNameBar);
        nameBar.setForbiddenSymbolFilter(true);
        this.codeView = (SelectCodeView) findViewById(R.id.pointCodeBar);
        this.inputBar1 = (SettingItemEditTextBar) findViewById(R.id.inputValueBar1);
        this.inputBar2 = (SettingItemEditTextBar) findViewById(R.id.inputValueBar2);
        this.inputBar3 = (SettingItemEditTextBar) findViewById(R.id.inputValueBar3);
        this.inputBar4 = (SettingItemEditTextBar) findViewById(R.id.inputValueBar4);
        this.typeBar = (SettingItemSelectDialogBar) findViewById(R.id.coordTypeBar);
        this.modeBar = (SettingItemSelectDialogBar) findViewById(R.id.coordModeBar);

        // The order of these eight labels maps to the mode index. The presenter selects entry
        // modeOfCoor, so mode 7 shows the eighth label.
        List<String> listData = new ArrayList<String>();
        Resources res = getResources();
        listData.add(res.getString(R.string.point_library_filter_survey_point));
        listData.add(res.getString(R.string.point_library_filter_input_point));
        listData.add(res.getString(R.string.point_library_filter_stake_point));
        listData.add(res.getString(R.string.point_library_filter_stake_ppk_point));
        listData.add(res.getString(R.string.laser_survey_point));
        listData.add(res.getString(R.string.laser_intersection_point));
        listData.add(res.getString(R.string.photo_survey_point));
        listData.add(res.getString(R.string.RoadDesignStakeoutCalPoint));

        modeBar.setListData(listData);

        addViewClickListener(binding.btComplete);

        BottomLinearlayout bottomLinearlayout = binding.bottomLinearlayout;
        // The bottom bar may be absent from the layout; without it, only btComplete saves.
        if (bottomLinearlayout != null) {
            bottomLinearlayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onFirstButton(@NonNull View view) {
                    savePoint();
                }
            });
        }
    }

    /**
     * coordData needs at least north and east, and a third entry sets the height, otherwise it is
     * 0. For example, {100.0, 200.0} gives N 100, E 200, H 0. The name is the next point name
     * reported by GreenDaoManager, and the type index is always 0.
     */
    public static void startForResult(Activity activity, double[] coordData, int coorIndex, int requestCode) {
        Intent intent = new Intent(activity, CreatePointActivity.class);
        Bundle bundle = new Bundle();
        CreatePoint point = new CreatePoint(CreatePoint.CreatePointType.coordinates_conversion_type1);
        point.setPointName(GreenDaoManager.getInstance().getNextPtName());
        point.setNorth(coordData[0]);
        point.setEast(coordData[1]);
        double high = 0;
        if(coordData.length >= 3)
            high = coordData[2];
        point.setHigh(high);
        point.setModeOfCoor(coorIndex);
        point.setTypeOfCoor(0);
        if(coorIndex == 7)
            point.setSolutionType(0);
        // Stored under the key that CreatePointData reads back and casts to CreatePoint.
        bundle.putSerializable("CreatePoint", point);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    public SettingItemSelectDialogBar getModeBar() {
        return modeBar;
    }

    public SettingItemSelectDialogBar getTypeBar() {
        return typeBar;
    }

    public SettingItemEditTextBar getInputBar1() {
        return inputBar1;
    }

    public SettingItemEditTextBar getInputBar2() {
        return inputBar2;
    }

    public SettingItemEditTextBar getInputBar3() {
        return inputBar3;
    }

    public SelectCodeView getCodeView() {
        return codeView;
    }

    public SettingItemEditTextBar getNameBar() {
        return nameBar;
    }

    private SettingItemEditTextBar nameBar;
    private SelectCodeView codeView;
    private SettingItemEditTextBar inputBar1;
    private SettingItemEditTextBar inputBar2;
    private SettingItemEditTextBar inputBar3;
    private SettingItemEditTextBar inputBar4;
    private SettingItemSelectDialogBar typeBar;
    private SettingItemSelectDialogBar modeBar;

    private CreatePointBinding binding;



    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        // Only the complete button is handled here; other ids are left to the base class call
        // above.
        if (i == R.id.btComplete) {
            savePoint();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_point);
        initView();
        // Created after initView because the presenter's constructor reads the bars right away to
        // fill them.
        presenter = new CreatePointPresenter(new WeakReference<CreatePointActivity>(this));
        setTitleListener();
    }

    @Override
    public void onSetContentView(@NonNull View view) {
        super.onSetContentView(view);
        // Kept for initView, which runs after setContentView in onCreate.
        binding = CreatePointBinding.bind(view);
    }

    /**
     * Mode used by start; because it equals 7, startForResult also sets solution type 0.
     */
    private static final int DEFAULT_MODE = 7;
}
