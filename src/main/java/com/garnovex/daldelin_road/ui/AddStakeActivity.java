/*
 * Screen for adding a stake to the current setting-out road. The "type" intent extra decides the
 * layout: type 0 shows a mode selector, where index 0 takes mileage, offset and angle and index 1
 * takes a coordinate, while other types show only the mileage field. On confirm, onSure checks the
 * input, interpolates a curve node through RoadSettingOutManager and inserts it as a stake. If the
 * switch is on, it also stores the point in the point library before closing.
 * dispatchStakeModeSelected hands a chosen mode index to changeUI.
 */
package com.garnovex.daldelin_road.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.CoordinateUtils;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin_road.R;
import com.garnovex.daldelin_road.RoadSettingOutManager;

public class AddStakeActivity extends BaseActivity {

	private CoordinateView coordinateView; //坐标输入
	private TextView tipText; //提示
	private CustomTitleBar titleBar; //标题栏
	private SettingItemSelectDialogBar stakeModeBar; //放样类型
	private SettingItemEditTextBar mileageBar; //桩号
	private SettingItemEditTextBar offsetBar; //偏距
	private SettingItemEditTextBar angleBar; //夹角
	private CustomSwitch addToLibrarySwitch; //增加到点库
	private Button confirmButton; //确认键

	/**
	 * Read once from the "type" extra in initView. 0 enables the mode selector, and type 1 forces
	 * zero offset and angle in onSure.
	 */
	private int stakeType; //添加桩的类型

	private void onAddToLibraryChecked(CompoundButton buttonView, boolean isChecked) {
		setAddToLibrary(isChecked);
	}

	private void setAddToLibrary(boolean isChecked) {

	}

	/**
	 * Forwards a selected mode index to the activity's changeUI; the bar argument is not used.
	 */
	static void dispatchStakeModeSelected(AddStakeActivity activity, SettingItemSelectDialogBar bar, int selIndex) {
		activity.changeUI(selIndex);
	}

	/**
	 * Index 0 shows the mileage inputs, the switch and the tip, index 1 shows only the coordinate
	 * view, and any other index hides all of them. The tip shows the valid range as start mileage
	 * ~ road length, with both values formatted by ConverterUtils.
	 */
	private void changeUI(int selIndex) {
		//改变界面显示
		offsetBar.setVisibility(selIndex == 0 ? View.VISIBLE : View.GONE);
		angleBar.setVisibility(selIndex == 0 ? View.VISIBLE : View.GONE);
		addToLibrarySwitch.setVisibility(selIndex == 0 ? View.VISIBLE : View.GONE);
		mileageBar.setVisibility(selIndex == 0 ? View.VISIBLE : View.GONE);
		coordinateView.setVisibility(selIndex == 1?View.VISIBLE:View.GONE);

		tipText.setVisibility(selIndex == 0 ? View.VISIBLE : View.GONE);
		tipText.setText(getString(R.string.add_stake_tip, ConverterUtils.getValueStringByConfig(RoadSettingOutManager.getInstance().getStartMileage()) + "~" + ConverterUtils.getValueStringByConfig(RoadSettingOutManager.getInstance().getRoadLength())));
	}



	private void initView(){
		//初始化界面
		coordinateView = (CoordinateView)findViewById(R.id.coordinateView);

		stakeModeBar = (SettingItemSelectDialogBar) findViewById(R.id.barStakeOutMode);
		mileageBar = (SettingItemEditTextBar)findViewById(R.id.barMileage); //里程
		mileageBar.setNumberInputFilter(true);
		offsetBar = (SettingItemEditTextBar)findViewById(R.id.barOffset); //偏距
		offsetBar.setNumberInputFilter(true);
		angleBar = (SettingItemEditTextBar)findViewById(R.id.barAngle);
		addToLibrarySwitch = (CustomSwitch)findViewById(R.id.barAddedToPointLibrary);
		tipText = (TextView)findViewById(R.id.tv_tip);

		confirmButton = (Button)findViewById(R.id.btnConfirm);
		confirmButton.setOnClickListener(this);

		titleBar = (CustomTitleBar)findViewById(R.id.titleBar);
		titleBar.setTitleBarClickListener(this);

		//设置界面初始化
		stakeType = getIntent().getIntExtra("type",0);
		// stakeType comes from the "type" extra and is 0 when the extra is absent.
		stakeModeBar.setVisibility(stakeType == 0?View.VISIBLE:View.GONE);
		offsetBar.setVisibility(stakeType == 0?View.VISIBLE:View.GONE);
		angleBar.setVisibility(stakeType == 0?View.VISIBLE:View.GONE);
		addToLibrarySwitch.setVisibility(stakeType == 0?View.VISIBLE:View.GONE);
		// The mode index starts at 0 for every type. Only type 0 shows the mode
		// selector, offset, angle and library switch.
		stakeModeBar.setSelectedIndex(0);

		// Type 0 lays out the fields for the selected mode. Every other type gets a mileage-only
		// form with the same range tip.
		if(stakeType == 0){
			changeUI(stakeModeBar.getSelectedIndex());
		}else{
			offsetBar.setVisibility(View.GONE);
			angleBar.setVisibility(View.GONE);
			addToLibrarySwitch.setVisibility(View.GONE);
			mileageBar.setVisibility(View.VISIBLE);
			coordinateView.setVisibility(View.GONE);

			tipText.setVisibility(View.VISIBLE);
			tipText.setText(getString(R.string.add_stake_tip, ConverterUtils.getValueStringByConfig(RoadSettingOutManager.getInstance().getStartMileage()) + "~" + ConverterUtils.getValueStringByConfig(RoadSettingOutManager.getInstance().getRoadLength())));
		}

		addToLibrarySwitch.setOnCheckedListener((buttonView, isChecked) -> {
			onAddToLibraryChecked(buttonView, isChecked);
		});

		// The listener is built with this activity so that mode choices can update its fields.
		stakeModeBar.setOnSelectListener(new AddStakeSelectListener(this));

	}

	// 确定放样
	private void onSure() {
		//插值
		if(stakeModeBar.getSelectedIndex() == 0){
			// Other types keep index 0, so they always take this interpolation branch.
			String mila = mileageBar.getValue();
			String offset = offsetBar.getValue();
			String rightAngle = angleBar.getValue();
			// Type 1 hides the offset and angle bars, so fixed "0" values replace them before the
			// empty check.
			if(stakeType == 1){
				offset = "0";
				rightAngle = "0";
			}

			if ((mila.isEmpty()) || (offset.isEmpty()) || rightAngle.isEmpty()) {
				showTipsInfo(getString(R.string.PleseInputPara));
				return;
			}
			// The mileage must lie between the start mileage and the road length, with both ends
			// included. Otherwise a tip is shown and the screen stays open.
			double dMileages = ValueUtils.StringToDouble(mila);

			//检查里程是否在放样范围
			if((dMileages < RoadSettingOutManager.getInstance().getStartMileage() || dMileages > RoadSettingOutManager.getInstance().getRoadLength())){
				showTipsInfo(getString(R.string.mileage_out_range));
				return;
			}

			//转化角度
			double dRightAngle =  ValueUtils.StringToDouble(rightAngle);
			// Angles above 180 are reduced modulo 180, so 270 becomes 90 and 400 becomes 40.
			// Exactly 180 and negative values are kept as they are.
			if (dRightAngle > 180.0) {
				dRightAngle = dRightAngle % 180.0;
			}

			//添加坐标的方式是插值，需要计算一下
			tagCurveNode pt = new tagCurveNode();
			// fillCurveNode fills pt from the mileage, offset and angle. When it returns false,
			// nothing is inserted, yet the screen still closes.
			if (RoadSettingOutManager.getInstance().fillCurveNode(Double.parseDouble(mila), Double.parseDouble(offset), pt, dRightAngle, 0)) {
				pt.setName(mila);
				pt.setNodeType(tagCurveNode.eCurveNodeType.CURVE_NODE_TYPE_COOR_LIB);
				pt.setAzimuth(dRightAngle);

				//添加桩
				RoadSettingOutManager.getInstance().insertJZStake(Double.parseDouble(offset), pt);
				//需要添加到点库
				if(addToLibrarySwitch.isChecked()){
					// The library point takes the interpolated north, east and height and is named
					// with the mileage text.
					Coordinate coordinate = CoordinateUtils.fromNeh(pt.getNorth(),pt.getEast(),pt.getHeight());
					coordinate.setPointName(mila);
					coordinate.setModeOfCoor(1);
					coordinate.setTypeOfCoor(0);
					GreenDaoManager.getInstance().insertPointData(coordinate);
				}
			}
		}else{
			String northValue = String.valueOf(coordinateView.getNorthValue()); //北坐标
			String eastValue = String.valueOf(coordinateView.getEastValue()); //东坐标
			String highLevel = String.valueOf(coordinateView.getHighValue()); //高程

			// The coordinate mode only checks that the three values are non-empty before closing.
			if ((northValue.isEmpty()) || (eastValue.isEmpty()) || highLevel.isEmpty()) {
				showTipsInfo(getString(R.string.PleseInputPara));
				return;
			}


		}

		// Reached only when the checks pass; a failed check returns early and keeps the activity
		// open.
		finish();
	}

	@Override
	public void onClick(View view) {
		// The base class handles its own clicks first, and only the confirm button is handled
		// here.
		super.onClick(view);

		int nId = view.getId();

		if (nId == R.id.btnConfirm) { // 确认
			onSure();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_stake);

		// initView needs the layout set just above, because it looks up every view by id.
		initView();
	}


}
