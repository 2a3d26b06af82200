package com.renvalor.daldelin_general.device.setting;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.event.NmeaCommandEvent;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.SettingNmeaBinding;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The receiver's NMEA output rates (GGA, GSA, GST, GSV, RMC, VTG, ZDA), opened from the RTK
 * advanced settings. The rates shown are the ones last set (kept under the sentence key in the
 * "DeviceInfo" preferences, which DeviceParManage's send* methods also read; "1" when none is
 * kept). Set sends each rate to the receiver (#SIC,,SET,GNSS.NMEA.X,rate); the receiver's reply
 * (NmeaCommandEvent) shows the new rate, through SettingNmeaEvents; with Save checked the rates
 * are kept. Update shows the kept rates again.
 */
public class SettingNmeaActivity extends BaseActivity {

    /**
     * The rates the page shows and holds; ZDA is set last (SettingNmeaEvents shows the tip on it).
     */
    public static class NmeaViewModel extends ViewModel {
        public final MutableLiveData<String> gga = new MutableLiveData<>();
        public final MutableLiveData<String> gsa = new MutableLiveData<>();
        public final MutableLiveData<String> gst = new MutableLiveData<>();
        public final MutableLiveData<String> gsv = new MutableLiveData<>();
        public final MutableLiveData<String> rmc = new MutableLiveData<>();
        public final MutableLiveData<String> vtg = new MutableLiveData<>();
        public final MutableLiveData<String> zda = new MutableLiveData<>();
    }

    private SettingNmeaBinding binding;
    private NmeaViewModel viewModel;
    private boolean settingParams;
    private final Map<String, SettingItemSelectDialogBar> bars = new LinkedHashMap<>();

    public NmeaViewModel viewModel() {
        return viewModel;
    }

    public String rateUnit() {
        return "s";
    }

    public boolean isSettingParams() {
        return settingParams;
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        isRegisterToEventBus = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingNmeaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setOnClickListener((com.garnovex.ui.widget.CustomTitleBar.OnClickListener) this);
        viewModel = new ViewModelProvider(this).get(NmeaViewModel.class);
        bars.put("GNSS.NMEA.GGA", binding.gpggaBar);
        bars.put("GNSS.NMEA.GSA", binding.gpgsaBar);
        bars.put("GNSS.NMEA.GST", binding.gpgstBar);
        bars.put("GNSS.NMEA.GSV", binding.gpgsvBar);
        bars.put("GNSS.NMEA.RMC", binding.gprmcBar);
        bars.put("GNSS.NMEA.VTG", binding.gpvtcBar);
        bars.put("GNSS.NMEA.ZDA", binding.gpzdaBar);
        for (SettingItemSelectDialogBar bar : bars.values()) {
            bar.setListData(Arrays.asList(getResources().getStringArray(R.array.gendevice_nmea_rates)));
        }
        viewModel.gga.observe(this, binding.gpggaBar::setValue);
        viewModel.gsa.observe(this, binding.gpgsaBar::setValue);
        viewModel.gst.observe(this, binding.gpgstBar::setValue);
        viewModel.gsv.observe(this, binding.gpgsvBar::setValue);
        viewModel.rmc.observe(this, binding.gprmcBar::setValue);
        viewModel.vtg.observe(this, binding.gpvtcBar::setValue);
        viewModel.zda.observe(this, binding.gpzdaBar::setValue);
        showKeptRates();
        binding.btUpdate.setOnClickListener(v -> showKeptRates());
        binding.btSetting.setOnClickListener(v -> sendRates());
    }

    private void showKeptRates() {
        settingParams = false;
        for (String key : bars.keySet()) {
            SettingNmeaEventsKt.handleNmeaEvent(key, this, new Object[]{SPUtils.getInstance("DeviceInfo").getString(key, "1")});
        }
    }

    /**
     * A rate shown as "5s" goes out as "5"; "OFF" as it is.
     */
    private static String rateOf(SettingItemSelectDialogBar bar) {
        String value = bar.getValue();
        return value.endsWith("s") ? value.substring(0, value.length() - 1) : value;
    }

    private void sendRates() {
        if (!TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            showTipsInfo(R.string.ParamSetFail);
            return;
        }
        settingParams = true;
        StringBuilder command = new StringBuilder();
        for (Map.Entry<String, SettingItemSelectDialogBar> entry : bars.entrySet()) {
            command.append("#SIC,,SET,").append(entry.getKey()).append(',').append(rateOf(entry.getValue())).append("\r\n");
        }
        showLoadingDialogAutoTimeout(-1);
        TopDeviceManage.getInstance().sendCommand(command.toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NmeaCommandEvent event) {
        // The reply names the command: "@SIC,,SET,GNSS.NMEA.GGA,OK".
        String[] words = event.mCommand.split(",");
        if (words.length < 4 || !bars.containsKey(words[3])) {
            return;
        }
        if ("GNSS.NMEA.ZDA".equals(words[3])) {
            hideLoadingDialog();
        }
        if (!event.mSuccess) {
            showTipsInfo(getString(R.string.ParamSetFail));
            return;
        }
        String rate = rateOf(bars.get(words[3]));
        if (binding.checkBoxSave.isChecked()) {
            SPUtils.getInstance("DeviceInfo").put(words[3], rate);
        }
        SettingNmeaEventsKt.handleNmeaEvent(words[3], this, new Object[]{rate});
    }
}
