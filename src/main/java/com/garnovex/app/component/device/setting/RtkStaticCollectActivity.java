/*
 * Shows and edits the static-collection settings of the GNSS receiver returned by
 * DeviceManager.gnss: record interval, antenna height, cut-off angle, PDOP, point name, the
 * auto-record switch and start/stop of recording. An edit is parsed in a dialog callback, a
 * loading dialog is shown and a GnssSettingCommands call is sent; the screen does not write the
 * new value itself. Results come back through deviceEventListener, which is registered in onResume
 * and removed in onDestroy. Its handler hides the loading dialog, re-reads the device content and
 * shows a success or failure tip chosen by the event key. The device field is set by bindDevice
 * before InitUI runs, and every formatter and refresh reads it.
 */
package com.garnovex.app.component.device.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.app.component.device.dialog.SelectTemplateDialog2;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.command.GnssSettingCommands;
import com.garnovex.ui.dialog.InputDialogFragment;
import com.garnovex.ui.dialog.SingleChoiceDialogFragment;
import com.garnovex.ui.utils.UnitPreferences;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;
import com.garnovex.utils.GeoUtils;
import com.garnovex.utils.object.NumberParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import app.core.AppBootstrap;
import com.garnovex.device.DeviceHandle;

/**
 * Activity for the static-collection settings screen; it acts as the click, dialog-result and
 * select-bar listener for all of its own rows and dialogs.
 */
public class RtkStaticCollectActivity  extends StyledBaseActivity implements
		View.OnClickListener,
		SingleChoiceDialogFragment.OnSingleSelectedListener,
		InputDialogFragment.OnInputListener,
		SelectTemplateDialog2.SelectTemplateListener,
		SettingItemSelectDialogBar.SelectListener {

	/**
	 * Null until bindDevice runs in onCreate; every other method dereferences it, so none may run
	 * before that.
	 */
	private DeviceHandle device = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.sthlib_app_activity_rtk_static_collect);

		CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
		titleBar.setOnClickListener((CustomTitleBar.TitleBarListener) this);

		// Order matters: InitUI reads device.getContent(), so the handle must be bound first.
		bindDevice();
		InitUI();
	}

	private void InitUI() {

		SettingItemSelectDialogBar itemBar = (SettingItemSelectDialogBar) findViewById(R.id.staticCollectIntervalBar);
		itemBar.setOnSelectListener(this);
		// The interval is formatted with the same rounding as the list entries so that indexOf can
		// find it: 5.0 gives "5", 0.5 gives "0.5" and 0.05 gives "0.05".
		double staticCollectInterval = device.getContent().getRecordInterval();
		String staticCollectIntervalStr = String.format(Locale.ENGLISH,"%.2f",staticCollectInterval);
		if (staticCollectInterval >= 1.0) {
			staticCollectIntervalStr = String.format(Locale.ENGLISH,"%.0f",staticCollectInterval);
		}
		else if (staticCollectInterval >= 0.1) {
			staticCollectIntervalStr = String.format(Locale.ENGLISH,"%.1f",staticCollectInterval);
		}

		ArrayList<String> staticCollectIntervalList = buildIntervalList();
		itemBar.setListData(staticCollectIntervalList);
		itemBar.setSelectedIndex(staticCollectIntervalList.indexOf(staticCollectIntervalStr));

		View v;

		v = findViewById(R.id.layoutStaticCollectAntennaHigh);
		if (v != null) {
			v.setOnClickListener(this);
		}

		v = findViewById(R.id.layoutStaticCollectClosingAngle);
		if (v != null) {
			v.setOnClickListener(this);
		}

		v = findViewById(R.id.layoutStaticCollectPdop);
		if (v != null) {
			v.setOnClickListener(this);
		}

		Button convertButton = (Button) findViewById(R.id.buttonStaticCollectConnect);
		Button disConnectButton = (Button) findViewById(R.id.buttonStaticCollectDisConnect);
		if (convertButton != null) {
			convertButton.setOnClickListener(this);
		}
		if (disConnectButton != null) {
			convertButton.setOnClickListener(this);
		}

		View viewPointName = findViewById(R.id.layoutPointName);
		viewPointName.setOnClickListener(this);

		SettingItemSwitchBar recordStartBar = (SettingItemSwitchBar) findViewById(R.id.staticCollectRecordStartBar);
		recordStartBar.setOnCheckedListener(new SettingItemSwitchBar.CheckedChangeListener() {
			@Override
			public void onCheckedChanged(SettingItemSwitchBar bar, boolean checked) {

				// Keep the old state until the device confirms the change
				recordStartBar.setChecked(!checked,false);

			    // The dialog stays until the DEVICE.RECORD.AUTO_REC event hides it and sets the
			    // switch from the device's reported state.
			    ShowLoadingDialog(-1,-1);

				GnssSettingCommands.setAutoRecord(checked);
			}
		});

		refreshValues();

		// Either an active recording or auto-record being on shows the stop button; the start
		// button shows only when both are false.
		if (device.getContent().isRecordStatus()) {
			updateConnectButtons(true);
		} else if (device.getContent().isRecordAutoRec()) {
			updateConnectButtons(true);}
		else {
			updateConnectButtons(false);
		}
	}

	/**
	 * Builds "method label,height with unit" from the device's measurement method index and
	 * height, using the user's length unit. An index outside the string array returns "", which
	 * leaves the row blank.
	 */
	private String formatAntennaHeight() {
		int antennaHeightType = device.getContent().getAntennaMeasurementMethod();
		String[] antennaHeightTypeString = getResources().getStringArray(R.array.sthlib_app_antenna_height);
		if (antennaHeightType >= 0 && antennaHeightType < antennaHeightTypeString.length) {
			double antennaHeight = device.getContent().getAntennaMeasurementHeight();
			int distanceUnitIndex = UnitPreferences.getInstance().getLengthUnitIndex();
			String antennaParamterString = String.format(Locale.ENGLISH, "%s,%s", antennaHeightTypeString[antennaHeightType], GeoUtils.formatLengthWithUnit(
					antennaHeight, distanceUnitIndex));
			return antennaParamterString;
		}
		return "";
	}

	/**
	 * Copies the device's available intervals and sorts them by numeric value, so "10" comes after
	 * "5" rather than before it as string order would put it.
	 */
	private ArrayList<String>  buildIntervalList() {
		ArrayList<String> availableIntervalList = new ArrayList<String>();
		for (String IntervalListStr : device.getContent().getRecordAvailableInterval()) {
			availableIntervalList.add(IntervalListStr);
		}

		Collections.sort(availableIntervalList, new Comparator<String>() {
			@Override
			public int compare(String lhs, String rhs) {
				return NumberParser.toDouble(lhs) > NumberParser
						.toDouble(rhs) ? 1
						: -1;
			}
		});

		return availableIntervalList;
	}

	/**
	 * Uses the same rounding as InitUI, except that values below 0.1 go through
	 * GeoUtils.formatFull instead of "%.2f"; for example, 0.2 gives "0.2".
	 */
	private String formatInterval() {
		double logInterval = device.getContent().getRecordInterval();

		String logIntervalString = GeoUtils.formatFull(logInterval);
		if (logInterval >= 1.0) {
			logIntervalString = String.format(Locale.ENGLISH, "%.0f", logInterval);
		}
		else if (logInterval >= 0.1) {
			logIntervalString = String.format(Locale.ENGLISH, "%.1f", logInterval);
		}
		return logIntervalString;
	}

	/**
	 * When the device is not recording but auto-record is on, a start-record command is sent as
	 * soon as the screen opens. No loading dialog is shown here, and the outcome arrives later as
	 * a DEVICE.RECORD.START_RECORD event.
	 */
	private void bindDevice() {
		device = DeviceManager.gnss.getDeviceHandle();

		if (!device.getContent().isRecordStatus()) {
			if (device.getContent().isRecordAutoRec()) {
				startRecord();
			}
		}
	}

	/**
	 * The index is the template chosen in the antenna-height dialog, and the value is the height
	 * parsed from its text.
	 */
	private void sendIndexedValue(int index, Double value) {
		GnssSettingCommands.setAntennaMeasurement(index,value);
	}

	/**
	 * Receives the integer cut-off angle from the request-code-2 input dialog.
	 */
	private void sendIntValue(int value) {
		GnssSettingCommands.setCutAngle(value);
	}

	private void setRecordInterval(double value) {
		GnssSettingCommands.setRecordInterval(value);
	}

	private void setPdop(double value) {
		GnssSettingCommands.setPdop(value);
	}

	private void setPointName(String key) {
		GnssSettingCommands.setPointName(key);
	}

	private void startRecord() {
		GnssSettingCommands.setRecording(true);
	}

	private void stopRecord() {
		GnssSettingCommands.setRecording(false);
	}

	/**
	 * Refills every row from the current device content without sending any command. It runs at
	 * start-up and on each DEVICE.UI.UPDATE event. Cut angle and PDOP are shown through
	 * String.valueOf with no rounding.
	 */
	private void refreshValues() {

		SettingItemSelectDialogBar avragelogBar = (SettingItemSelectDialogBar) findViewById(R.id.staticCollectIntervalBar);
		avragelogBar.setValue(formatInterval());

		int viewId = R.id.layoutStaticCollectAntennaHigh;
		String antennaHeightValueString = formatAntennaHeight();
		setSelectDialogBarValue(viewId, antennaHeightValueString);

		viewId = R.id.layoutStaticCollectClosingAngle;
		String closeAngleString = String.valueOf(device.getContent().getGnssCutAngle());
		setSelectDialogBarValue(viewId, closeAngleString);

		viewId = R.id.layoutStaticCollectPdop;
		String pdopString = String.valueOf(device.getContent().getGnssPdop());
		setSelectDialogBarValue(viewId, pdopString);

		viewId = R.id.layoutPointName;
		String pointName = device.getContent().getRecordPointName();
		setSelectDialogBarValue(viewId, pointName);

		SettingItemSwitchBar recordStartBar = (SettingItemSwitchBar) findViewById(R.id.staticCollectRecordStartBar);
		recordStartBar.setChecked(device.getContent().isRecordAutoRec(),false);
	}

	/**
	 * A true argument shows the stop button and hides the start button; false does the reverse.
	 * Click listeners are attached again on each call. The visibility calls have no null guard, so
	 * both buttons must exist in the layout.
	 */
	private void updateConnectButtons(boolean isConnected) {
		Button convertButton = (Button) findViewById(R.id.buttonStaticCollectConnect);
		Button disConnectButton = (Button) findViewById(R.id.buttonStaticCollectDisConnect);
		if (convertButton != null) {
			convertButton.setOnClickListener(this);
		}
		if (disConnectButton != null) {
			disConnectButton.setOnClickListener(this);
		}

		convertButton.setVisibility(isConnected ? View.GONE : View.VISIBLE);
		disConnectButton.setVisibility(isConnected ? View.VISIBLE : View.GONE);
	}

	/**
	 * Parses the bar's current value as the new interval. Text that is not numeric returns
	 * quietly, without a loading dialog or a command.
	 */
	@Override
	public void onItemSelected(SettingItemSelectDialogBar settingItem, int position) {
		if ( settingItem.getId() == R.id.staticCollectIntervalBar) {
			double staticCollectInterval = -1;
			try {
				staticCollectInterval = Double.parseDouble(settingItem.getValue());
			} catch (NumberFormatException e) {
				return;
			}

			ShowLoadingDialog(-1,-1);
			setRecordInterval(staticCollectInterval);
		}
	}

	/**
	 * Reply of the antenna-height dialog opened in onClick; requestCode is not checked here. The
	 * text is the height, and the template index is passed through as the measurement index.
	 */
	@Override
	public void onTemplateSelected(int requestCode, String text, int selectTemplateIndex) {
		double value = -1;
		try {
			value = Double.parseDouble(text);
		} catch (NumberFormatException e) {
			return;
		}

		ShowLoadingDialog(-1,-1);
		sendIndexedValue(selectTemplateIndex, value);
	}

	/**
	 * The request codes given to the dialogs route their replies: 1 (antenna height) goes to
	 * onTemplateSelected, while 2 (cut angle), 3 (PDOP) and 4 (point name) go to
	 * onCustomDialogInputListener.
	 */
	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.layoutStaticCollectAntennaHigh ) {
			String title = getString(R.string.sthlib_app_GeoInfoAntennaHeight);
			SelectTemplateDialog2.newInstance(title, 1)
					.show( getSupportFragmentManager(), "AntennaHighDialog");
		} else if (v.getId() == R.id.layoutStaticCollectClosingAngle ) {
			String title = getString(R.string.sthlib_app_satellite_angle);
			InputDialogFragment.newInstanceWithLength(title, 2, 2, "", 2 )
					.show( getFragmentManager(), "InputDialog");
		} else if (v.getId() == R.id.layoutStaticCollectPdop ) {
			InputDialogFragment.newInstance("PDOP", 3, 8194, "" )
					.show( getFragmentManager(), "InputDialog");
		} else if (v.getId() == R.id.buttonStaticCollectConnect) {
			// If the device is already recording, only the buttons are synced and no redundant
			// start command is sent.
			if (device.getContent().isRecordStatus()) {
				updateConnectButtons(true);
				return;
			}

			ShowLoadingDialog(-1,-1);
			startRecord();
		} else if (v.getId() == R.id.buttonStaticCollectDisConnect) {
			// Likewise, a stop is sent only while the device reports that it is recording.
			if (!device.getContent().isRecordStatus()) {
				updateConnectButtons(false);
				return;
			}

			ShowLoadingDialog(-1,-1);
			stopRecord();
		} else if (v.getId() == R.id.layoutPointName) {
			InputDialogFragment.newInstance(getString(R.string.sthlib_app_setting_rtk_static_collect_point_name), 4, 1, "")
					.show(getFragmentManager(), "InputDialog");
		}
	}

	/**
	 * The three request-code branches are independent. Codes 2 and 3 return early on a parse
	 * failure, and only code 3 checks the range.
	 */
	@Override
	public void onCustomDialogInputListener(int requestCode, String value) {
		if (requestCode == 2) {
			int cutangle = -1;
			try {
				cutangle = Integer.parseInt(value);
			} catch (NumberFormatException e) {
				return;
			}

			ShowLoadingDialog(-1,-1);
			sendIntValue(cutangle);
		}

		if (requestCode == 3) {
			double pdop = -1;
			try {
				pdop = Double.parseDouble(value);
			} catch (NumberFormatException e) {
				return;
			}

			// PDOP is accepted only in (0, 99]. For example, 3.5 is sent, while 0 or 120 shows the
			// out-of-range tip and sends nothing.
			if (pdop <= 99.0 && pdop > 0) {
				ShowLoadingDialog(-1,3000);
				setPdop(pdop);
			}else
			{
				ShowTipsInfo(getString(R.string.sthlib_app_ValueOverRange));
			}
		}
		// The entered name is shown at once, before the device confirms it. A null value falls
		// back to the device's current point name, which is shown and sent again. An empty string
		// is not null and is sent as it is.
		if (requestCode == 4) {
			int viewId = R.id.layoutPointName;
			setSelectDialogBarValue(viewId, value);
			String pointName = value;
			if (pointName == null) {
				pointName = DeviceManager.gnss.getContent().getRecordPointName();
				setSelectDialogBarValue(viewId, pointName);
			}
			setPointName(pointName);
		}
	}

	/**
	 * Handles request code 0. The chosen list entry is parsed as the interval, and a non-numeric
	 * entry is ignored.
	 */
	@Override
	public void onCustomDialogSingleSelectedListener(int requestCode, int which, ArrayList<String> value) {
		if (requestCode == 0) {
			double avrageLogInterval = -1;
			try {
				avrageLogInterval = Double.valueOf(value.get(which));
			} catch (NumberFormatException e) {
				return;
			}

			ShowLoadingDialog(-1,-1);
			setRecordInterval(avrageLogInterval);
		}
	}

	@Override
	protected void onDestroy() {
		// Pairs with the addListener call in onResume.
		DeviceManager.gnss.removeListener(deviceEventListener);

		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();

		DeviceManager.gnss.addListener(deviceEventListener);
	}

	/**
	 * Outcome codes stored in measureStates. STATE_IDLE is 0, which is also the starting value of
	 * every slot.
	 */
	public static int STATE_FAILED = -1;
	public static int STATE_IDLE;
	public static int STATE_PENDING = 1;
	public static int STATE_DONE = 2;

	/**
	 * Slot 0 is set to DONE or FAILED after each antenna height or method event, and slot 1 is
	 * read to choose the tip. When slot 1 is IDLE, a success shows the success tip and a failure
	 * shows the failure tip.
	 */
	private int[] measureStates = new int[2];

	/**
	 * The callback touches views, so it copies key and type into finals and does all its work on
	 * the main thread.
	 */
	DeviceListener deviceEventListener = new DeviceListener() {
		@Override
		public void onEvent( DeviceEvent type,
				DeviceInfo info,  String key, final int result,  Object... args) {

			final DeviceEvent finalType = type;
			final String finalKey = key;

			AppBootstrap.postToMainThread(new Runnable() {
				@Override
				public void run() {
					// Events without a key are ignored.
					if (TextUtils.isEmpty(finalKey))
						return;

					// Among defined events, only DEVICE.UI.UPDATE is handled; it redraws all
					// values and the buttons. Every other type except SIC events is dropped.
					if (finalType == DeviceEvent.DEVICE_DEFINED_EVENT) {
						if (finalKey.equals("DEVICE.UI.UPDATE")) {
							refreshValues();
							if (device.getContent().isRecordStatus()) {
								updateConnectButtons(true);
							} else if (device.getContent().isRecordAutoRec()) {
								updateConnectButtons(true);
							} else {
								updateConnectButtons(false);
							}
						}
						return;
					}

					if (finalType != DeviceEvent.DEVICE_SIC_EVENT)
						return;

					// Most cases answer a command sent from this screen. They hide the loading
					// dialog, redraw their row only when the result is 0, and show a tip based on
					// the result.
					switch (finalKey) {
						case "GNSS.PDOP": {
							HideLoadingDialog();
							if (result == 0) {
								setSelectDialogBarValue(R.id.layoutStaticCollectPdop, String.valueOf(device.getContent().getGnssPdop()));
							}
							ShowTipsInfo(result == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
						}
						break;
						case "GNSS.CUTANGLE": {
							HideLoadingDialog();
							if (result == 0) {
								setSelectDialogBarValue(R.id.layoutStaticCollectClosingAngle, String.valueOf(device.getContent().getGnssCutAngle()));
							}
							ShowTipsInfo(result == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
						}
						break;
						case "DEVICE.RECORD.AUTO_REC": {
							HideLoadingDialog();
							if (result == 0) {
								SettingItemSwitchBar recordStartBar = (SettingItemSwitchBar) findViewById(R.id.staticCollectRecordStartBar);
								recordStartBar.setChecked(device.getContent().isRecordAutoRec(),false);
							}
							ShowTipsInfo(result == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
						}
						break;

						case "DEVICE.RECORD.INTERVAL": {
							HideLoadingDialog();
							if (result == 0) {
								setSelectDialogBarValue(R.id.staticCollectIntervalBar, formatInterval());
							}
							ShowTipsInfo(result == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
						}
						break;

						// No command from this screen triggers this key, so no loading dialog is
						// hidden. The list is rebuilt, but the selection is not changed.
						case "DEVICE.RECORD.AVAILABLE_INTERVAL": {
							if (result == 0) {
								SettingItemSelectDialogBar itemBar = (SettingItemSelectDialogBar) findViewById(R.id.staticCollectIntervalBar);
								ArrayList<String> intervalList = buildIntervalList();
								itemBar.setListData(intervalList);
							}
						}
						break;
						// Worked case: with slot 1 IDLE, a result of 0 shows the success tip and a
						// non-zero result shows the failure tip, since IDLE is not PENDING. The
						// height row is redrawn whatever the result.
						case "ANTENNA.MEASUREMENT.HEIGHT": {
							HideLoadingDialog();
							if (result == 0) {
								if ((measureStates[1] == STATE_DONE) || (measureStates[1] == STATE_IDLE)) {
									HideLoadingDialog();
									ShowTipsInfo(R.string.sthlib_app_ParamSetSuccess);
								} else if (measureStates[1] == STATE_FAILED) {
									HideLoadingDialog();
									ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
								}
							} else {
								if (measureStates[1] != STATE_PENDING) {
									HideLoadingDialog();
									ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
								}
							}
							measureStates[0] = (result == 0) ? STATE_DONE : STATE_FAILED;

							setSelectDialogBarValue(R.id.layoutStaticCollectAntennaHigh,formatAntennaHeight());
						} break;

						// Same handling as the height key, because a method change also alters the
						// text shown in the antenna row.
						case "ANTENNA.MEASUREMENT.METHOD": {
							HideLoadingDialog();
							if (result == 0) {
								if ((measureStates[1] == STATE_DONE) || (measureStates[1] == STATE_IDLE)) {
									HideLoadingDialog();
									ShowTipsInfo(R.string.sthlib_app_ParamSetSuccess);
								} else if (measureStates[1] == STATE_FAILED) {
									HideLoadingDialog();
									ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
								}
							} else {
								if (measureStates[1] != STATE_PENDING) {
									HideLoadingDialog();
									ShowTipsInfo(R.string.sthlib_app_ParamSetFail);
								}
							}
							measureStates[0] = (result == 0) ? STATE_DONE : STATE_FAILED;

							setSelectDialogBarValue(R.id.layoutStaticCollectAntennaHigh,formatAntennaHeight());
						} break;

						// The buttons switch back to start only on success; after a failure the
						// stop button stays visible.
						case "DEVICE.RECORD.STOP_RECORD": {
							HideLoadingDialog();
							ShowTipsInfo( result == 0 ? R.string.sthlib_app_setting_rtk_static_station_disconnect_success : R.string.sthlib_app_setting_rtk_static_station_disconnect_failed);
							if (result == 0) {
								updateConnectButtons(false);
							}
						}
						break;

						// The buttons follow the device's reported record status, whatever the
						// result code.
						case "DEVICE.RECORD.START_RECORD": {
							HideLoadingDialog();
							ShowTipsInfo( result == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);
							updateConnectButtons(device.getContent().isRecordStatus());
						}
						break;
						// Shows the name the device reports, which can replace the value that was
						// set early in onCustomDialogInputListener.
						case "DEVICE.RECORD.POINT_NAME": {
							HideLoadingDialog();
							if (result == 0) {
								int viewId = R.id.layoutPointName;
								String pointName = device.getContent().getRecordPointName();
								setSelectDialogBarValue(viewId, pointName);
							}
							ShowTipsInfo( result == 0 ? R.string.sthlib_app_ParamSetSuccess : R.string.sthlib_app_ParamSetFail);

						}
						break;
					}
				}
			});
		}
	};
}
