/*
 * Lets the user turn each of six satellite systems on or off with a switch: GPS, BDS, SBAS, QZSS,
 * GLONASS and Galileo. onCreate sets each switch from the enable string stored in DeviceParManage,
 * where a non-empty string means on, and attaches one shared listener. A toggle shows a loading
 * dialog, maps the switch id to a type index 0 to 5 and sends the new setting through
 * applySatelliteEnable. Results come back as EventBus events on the main thread, one handler per
 * system. Each handler hides the dialog, resets its switch from the reported enable string and
 * shows success or failure.
 */
package com.renvalor.daldelin_general.device.setting;

import android.os.Bundle;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.event.SateEnableEvent;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingPageSatelliteControlActivity extends BaseActivity {

    /**
     * One listener serves all six switches; onSatelliteSwitchChanged tells them apart by view id.
     */
    private final SettingItemSwitchBar.OnCheckedListener checkedListener = (bar, checked) -> {
        onSatelliteSwitchChanged(bar, checked);
    };
    private CustomTitleBar titleBar;
    private SettingItemSwitchBar gpsSwitch;
    private SettingItemSwitchBar bdsSwitch;
    private SettingItemSwitchBar sbasSwitch;
    private SettingItemSwitchBar qzssSwitch;
    private SettingItemSwitchBar glonassSwitch;
    private SettingItemSwitchBar galileoSwitch;

    private void onSatelliteSwitchChanged(SettingItemSwitchBar bar, boolean checked) {
        // 开启参数 loading 框，最多等待 5 秒
        showLoadingDialog(-1, 5000L);

        // Type indices 0 GPS, 1 BDS, 2 SBAS, 3 QZSS, 4 GLONASS and 5 Galileo must match the cases
        // in applySatelliteEnable and getSatelliteCount. An unknown id falls back to 0, which is
        // GPS.
        int satType;
        if(bar.getId() == R.id.itemGPS){
            satType = 0;
        }else if(bar.getId() == R.id.itemBDS){
            satType = 1;
        }else if(bar.getId() == R.id.itemSBAS){
            satType = 2;
        }else if(bar.getId() == R.id.itemQZSS){
            satType = 3;
        }else if(bar.getId() == R.id.itemGLONASS){
            satType = 4;
        }else if(bar.getId() == R.id.itemGAL){
            satType = 5;
        }else {
            satType = 0;
        }
        applySatelliteEnable(checked, satType);
        //如果所有都没有选中。则清除掉信息
        if (!gpsSwitch.isChecked() && !bdsSwitch.isChecked()
                && !sbasSwitch.isChecked() && !qzssSwitch.isChecked()
                && !glonassSwitch.isChecked() && !galileoSwitch.isChecked())
        {
            // Clears the device's GNSS satellite list and zeroes the count sets held by
            // SouthLocation, so no old counts stay on display once every system is off.
            TopDeviceManage.getInstance().clearGnssSateInfoList();
            SouthLocation.GetInstance().setPsxGnssCount(0, 0);
            SouthLocation.GetInstance().setGnssCount(0, 0);
            SouthLocation.GetInstance().setLockGnssCount(0, 0, 0, 0, 0, 0);

        }
    }

    /**
     *  设置卫星参数，卫星参数内容相同
     * @param enable 使能
     * @param satType 卫星
     */
    private void applySatelliteEnable(boolean enable, int satType) {
        //卫星数目
        int satNums = 0;
        //卫星进行相关设置
        StringBuilder conf = new StringBuilder();
        // When enabling, the string lists satellite numbers 1 to count joined by "|"; for example
        // QZSS with count 5 gives "1|2|3|4|5". When disabling it stays empty, and onCreate and the
        // event handlers read an empty string as off.
        if (enable) {
            satNums = getSatelliteCount(satType);
            int i = 1;
            for (i = 1; i <= satNums; i++) {
                if(i != 1) {
                    conf.append("|");
                }
                conf.append(i);
            }
        }

        DeviceParManage deviceParManage = DeviceParManage.GetInstance();
        // Each case writes the enable list and a track flag, either "true" or an empty string. A
        // satType outside 0..5 writes nothing.
        switch (satType) {
            case 0://GPS
                deviceParManage.setSatelliteEnableGps(conf.toString());
                deviceParManage.setSatelliteTrackGps(enable ? "true" : "");
                break;
            case 1://BDS
                deviceParManage.setSatelliteEnableBds(conf.toString());
                deviceParManage.setSatelliteTrackBds(enable ? "true" : "");
                break;
            case 2://SBAS
                deviceParManage.setSatelliteEnableSbas(conf.toString());
                deviceParManage.setSatelliteTrackSbas(enable ? "true" : "");
                break;
            case 3://QZSS
                deviceParManage.setSatelliteEnableQzss(conf.toString());
                deviceParManage.setSatelliteTrackQzss(enable ? "true" : "");
                break;
            case 4://Glonass
                deviceParManage.setSatelliteEnableGlonass(conf.toString());
                deviceParManage.setSatelliteTrackGlonass(enable ? "true" : "");
                break;
            case 5://Galileo
                deviceParManage.setSatelliteEnableGalileo(conf.toString());
                deviceParManage.setSatelliteTrackGalileo(enable ? "true" : "");
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @Subscribe handlers below depend on EventBus registration; this flag is set before
        // the base class's onCreate runs.
        isRegisterToEventBus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_page_satellite_control);

        this.titleBar = findViewById(R.id.titleBar);

        this.gpsSwitch = findViewById(R.id.itemGPS);
        this.bdsSwitch = findViewById(R.id.itemBDS);
        this.sbasSwitch = findViewById(R.id.itemSBAS);
        this.qzssSwitch = findViewById(R.id.itemQZSS);
        this.glonassSwitch = findViewById(R.id.itemGLONASS);
        this.galileoSwitch = findViewById(R.id.itemGAL);

        DeviceParManage deviceParManage = DeviceParManage.GetInstance();
        // A system counts as enabled when its stored enable string is non-empty.
        this.gpsSwitch.setChecked(!deviceParManage.getSatelliteEnableGps().isEmpty());
        this.bdsSwitch.setChecked(!deviceParManage.getSatelliteEnableBds().isEmpty());
        this.sbasSwitch.setChecked(!deviceParManage.getSatelliteEnableSbas().isEmpty());
        this.qzssSwitch.setChecked(!deviceParManage.getSatelliteEnableQzss().isEmpty());
        this.glonassSwitch.setChecked(!deviceParManage.getSatelliteEnableGlonass().isEmpty());
        this.galileoSwitch.setChecked(!deviceParManage.getSatelliteEnableGalileo().isEmpty());

        // Listeners are attached only after the initial setChecked calls, so setting the starting
        // state runs with no listener attached.
        this.gpsSwitch.setOnCheckedListener(checkedListener);
        this.bdsSwitch.setOnCheckedListener(checkedListener);
        this.sbasSwitch.setOnCheckedListener(checkedListener);
        this.qzssSwitch.setOnCheckedListener(checkedListener);
        this.glonassSwitch.setOnCheckedListener(checkedListener);
        this.galileoSwitch.setOnCheckedListener(checkedListener);

        this.titleBar.setTitleBarClickListener(this);
    }

    //region GPS
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SateEnableEvent.DeviceSatelliteEnableGpsEvent event) {
        if (event == null) {
            return;
        }
        //接收到结果，隐藏掉 loading 框
        hideLoadingDialog();

        if(this.gpsSwitch != null){
            // The switch follows the enable string the device reports rather than the user's tap,
            // so after a failed write it shows the device's actual state.
            this.gpsSwitch.setChecked(!event.getSatEnable().isEmpty(), false);
        }

        // The event's status picks either the success or the failure tip.
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }
    //endregion

    //region BDS
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SateEnableEvent.DeviceSatelliteEnableBdsEvent event) {
        if (event == null) {
            return;
        }
        //接收到结果，隐藏掉 loading 框
        hideLoadingDialog();

        if(this.bdsSwitch != null){
            this.bdsSwitch.setChecked(!event.getSatEnable().isEmpty(), false);
        }

        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }
    //endregion

    //region SBAS
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SateEnableEvent.DeviceSatelliteEnableSbasEvent event) {
        // The loading dialog is shared, so any non-null result event hides it, even one for a
        // system other than the one last toggled.
        if (event == null) {
            return;
        }
        //接收到结果，隐藏掉 loading 框
        hideLoadingDialog();

        if(this.sbasSwitch != null){
            this.sbasSwitch.setChecked(!event.getSatEnable().isEmpty(), false);
        }

        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }
    //endregion

    //region QZSS
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SateEnableEvent.DeviceSatelliteEnableQzssEvent event) {
        if (event == null) {
            return;
        }
        //接收到结果，隐藏掉 loading 框
        hideLoadingDialog();

        if(this.qzssSwitch != null){
            this.qzssSwitch.setChecked(!event.getSatEnable().isEmpty(), false);
        }

        // QZSS follows the same flow: hide the dialog, sync the switch from the reported string,
        // then show the tip.
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }
    //endregion

    //region Glonass
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SateEnableEvent.DeviceSatelliteEnableGlonassEvent event) {
        if (event == null) {
            return;
        }
        //接收到结果，隐藏掉 loading 框
        hideLoadingDialog();

        if(this.glonassSwitch != null){
            this.glonassSwitch.setChecked(!event.getSatEnable().isEmpty(), false);
        }
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }
    //endregion

    //region Galileo
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SateEnableEvent.DeviceSatelliteEnableGalileoEvent event) {
        if (event == null) {
            return;
        }
        //接收到结果，隐藏掉 loading 框
        hideLoadingDialog();

        if(this.galileoSwitch != null){
            this.galileoSwitch.setChecked(!event.getSatEnable().isEmpty(), false);
        }

        // The Galileo result is handled the same way as the other five systems.
        showTipsInfo(event.getStatus() ? R.string.ParamSetSuccess : R.string.ParamSetFail);
    }
    //endregion

    private int getSatelliteCount(int satelliteType) {
        int count = 0;
        // An unknown type leaves count at 0. The enable string would then be empty, the same as
        // when the system is turned off.
        switch (satelliteType) {
            case 0://GPS
                count = 32;
                break;
            case 1://BDS
                count = 32;
                break;
            case 2://SBAS
                count = 32;
                break;
            case 3://Q
                count = 5;
                break;
            case 4://G
                count = 24;
                break;
            case 5://E
                count = 36;
                break;
        }
        return count;
    }
}
