package com.renvalor.daldelin_general.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.DeviceRegisterTipBinding;
import com.renvalor.daldelin_general.device.setting.SettingPageRtkAboutMachineReg;

/**
 * The receiver registration reminder that RefStationChangePromptReceiver opens when the receiver's
 * registration has expired (day < 0) or expires within seven days. OK opens the receiver
 * registration screen, Cancel closes the reminder.
 */
public class DeviceRegisterTipActivity extends AppCompatActivity {
    private static final String EXTRA_DAY = "rtk_day";

    /**
     * @param newTask true when started from outside an activity (a broadcast receiver's context)
     */
    public static void start(Context context, boolean newTask, int day) {
        Intent intent = new Intent(context, DeviceRegisterTipActivity.class);
        intent.putExtra(EXTRA_DAY, day);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceRegisterTipBinding binding = DeviceRegisterTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        int day = getIntent().getIntExtra(EXTRA_DAY, 0);
        binding.tipTitle.setText(R.string.device_register_tip_title);
        binding.daysTip.setText(day < 0 ? getString(R.string.RegisterDialogOverTime)
                : getString(R.string.device_register_tip_days, day));
        binding.bottomButtonBar.getButtonCancel().setOnClickListener(v -> finish());
        binding.bottomButtonBar.getButtonOk().setOnClickListener(v -> {
            startActivity(new Intent(this, SettingPageRtkAboutMachineReg.class));
            finish();
        });
    }
}
