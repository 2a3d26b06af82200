/*
 * Works out a sound speed in one of two modes and returns it to the calling activity in the
 * "SoundSpeed" result extra. In comparative mode it sends preset settings, including a 1500
 * reference speed and the known draft, to the connected sounder over the shared TCP client. It
 * then waits three seconds on an IO thread, reads getWaterDepthHigh, and scales 1500 by known
 * depth minus draft divided by that reading. In calculation mode it computes the speed on the spot
 * from temperature and salinity. Both modes only fill the speed text view; btnSure returns that
 * text, while backing out returns an empty string.
 */
package com.garnovex.depthsounderlibrary.activity;

import app.codec.hex.HexParser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.depthsounderlibrary.R;
import com.garnovex.depthsounderlibrary.manager.DepthSounderDataManage;
import com.garnovex.depthsounderlibrary.manager.DeviceDataManage;
import com.garnovex.depthsounderlibrary.manager.NetworkTcpClientManage;
import com.garnovex.depthsounderlibrary.manager.SeaStarProjectConfigManager;
import com.garnovex.depthsounderlibrary.util.MyLogUtil;
import com.garnovex.library.util.StringUtil;
import com.garnovex.daldelin.base.BaseActivity;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SoundSpeedCorrectActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private EditText mEditTextKnownDepth;
    private EditText mEditTextKnownDraft;
    private EditText mEditTextTemperature;
    private EditText mEditTextSalinity;
    private TextView mSoundSpeedTV;

    /**
     * Reference speed set on the sounder during comparative correction, against which the measured
     * depth is scaled.
     */
    private final int DEFAULT_SPEED = 1500;

    private enum MODE {
        /**
         * 校准模式换算
         */
        COMPARATIVE,
        /**
         * 校准模式计算
         */
        CALCULATION
    }

    /**
     * Starts in comparative mode; onCheckedChanged switches it together with the visible input
     * panel.
     */
    private MODE mMode = MODE.COMPARATIVE;
    /**
     * Snapshots taken in correctSoundSpeed and parsed later inside the background task.
     */
    private String mKnownDraftString = "";
    private String mKnownDepthString = "";

    /**
     * Holds the running correction task so that onDestroy can dispose it; each new correction
     * replaces it.
     */
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_speed_correct);
        initUI();
    }

    @Override
    public void onBack() {
        // Backing out still reports RESULT_OK, but with an empty SoundSpeed, a value onSure never
        // sends because it refuses empty text.
        Intent intent = new Intent();
        intent.putExtra("SoundSpeed", "");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            onBack();
        }
        return true;
    }


    @Override
    public void onBackPressed() {
        onBack();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After disposal the emitters' isDisposed checks keep a pending correction from emitting
        // into a destroyed screen.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private void initUI() {
        CustomTitleBar barlayout = findViewById(R.id.customBar);
        barlayout.setTitleBarClickListener(this);

        mEditTextKnownDepth = findViewById(R.id.et_known_water_depth);
        mEditTextKnownDraft = findViewById(R.id.et_known_draft);
        mEditTextTemperature = findViewById(R.id.et_temperature);
        mEditTextSalinity = findViewById(R.id.et_salinity);
        mSoundSpeedTV = findViewById(R.id.tv_soundSpeed);

        RadioGroup radioGroup = findViewById(R.id.correctMode);
        radioGroup.setOnCheckedChangeListener(this);

        findViewById(R.id.btnSure).setOnClickListener(this);
        findViewById(R.id.btnCorrect).setOnClickListener(this);
    }

    private void onSure() {
        String soundSpeedString = mSoundSpeedTV.getText().toString();
        // Empty until a correction or calculation has filled the view.
        if (soundSpeedString.isEmpty()) {
            showTipsInfo(R.string.speed_correction_tips);
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("SoundSpeed", soundSpeedString);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void onCorrect() {
        switch (mMode) {
            case COMPARATIVE:
                correctSoundSpeed();
                break;
            case CALCULATION:
                calculateSoundSpeed();
                break;
        }
    }


    /**
     * 换算模式换算声速
     */
    private void correctSoundSpeed() {
        mKnownDepthString = mEditTextKnownDepth.getText().toString();
        mKnownDraftString = mEditTextKnownDraft.getText().toString();

        // Only emptiness is checked here. Text that cannot be parsed raises NumberFormatException
        // inside the background task and ends in the correct_fail tip.
        if (mKnownDepthString.isEmpty() || mKnownDraftString.isEmpty()) {
            showTipsInfo(R.string.parameter_not_valid);
            return;
        }

        // HAIYING gets one raw byte frame, SOUTH and SOUTH18S get five indexed string settings,
        // and NULL only shows a tip.
        switch (SeaStarProjectConfigManager.getInstance().getConnectedDevice()) {
            case NULL:
                showTipsInfo(getString(R.string.LineDepthSounderTips));
                break;
            case HAIYING:
                correctHaiyingSounder();
                break;
            case SOUTH18S:
            case SOUTH:
                correctSouthSounder();
                break;
        }
    }

    private void correctSouthSounder() {
        showLoadingDialog(0, getString(R.string.in_correct_process));

        // The send, wait and read run on an IO thread because of the three-second sleep; the
        // result is handled on the main thread.
        mDisposable = Single.create((SingleOnSubscribe<Pair<Double, Double>>) emitter -> {
            try {
                //发送预设数据
                String[] data = getSouthSounderDefaultData();
                sendSouthSounderData(9, data[0]);
                sendSouthSounderData(29, data[1]);
                sendSouthSounderData(31, data[2]);
                sendSouthSounderData(32, data[3]);
                sendSouthSounderData(40, data[4]);

                Thread.sleep(3000); //等待服务器返回数据

                double knownDepth = Double.parseDouble(mKnownDepthString);
                double knownDraft = Double.parseDouble(mKnownDraftString);

                double waterDepth = DepthSounderDataManage.GetInstance().getWaterDepthHigh();
                // Example: known depth 10.5, draft 0.5 and a reading of 9.8 give (10.5 - 0.5) /
                // 9.8 * 1500 ≈ 1530.6.
                double soundSpeed = (knownDepth - knownDraft) / waterDepth * DEFAULT_SPEED;

                // Emits only while still subscribed, so a result is not delivered after onDestroy
                // has disposed the task.
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(new Pair<>(waterDepth, soundSpeed));
                }
            } catch (NumberFormatException | InterruptedException e) {
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    hideLoadingDialog();
                    // A zero reading is treated as failure, so the quotient, which would then be
                    // infinite or NaN, is never shown.
                    if (pair.first == 0) {
                        showTipsInfo(R.string.correct_fail);
                        return;
                    }

                    // Truncated toward zero, so 1530.6 is shown as 1530.
                    int soundSpeed = (int) pair.second.doubleValue();
                    mSoundSpeedTV.setText(String.valueOf(soundSpeed));
                }, error -> {
                    hideLoadingDialog();
                    showTipsInfo(R.string.correct_fail);
                });
    }

    private String[] getSouthSounderDefaultData() {
        // For draft text "0.5" this gives "0.5|1500|1|100|0|1|5"; the draft text is used without
        // being parsed.
        String pulseParameter = mEditTextKnownDraft.getText().toString() +
                "|" +
                DEFAULT_SPEED +
                "|1|100|0|1|5";

        String systemSetting = "0.2|0.8|2|3|3|20|0.1|10|200|0|0|1";

        // Order matches the indices used in correctSouthSounder: 9, 29, 31, 32 and 40.
        return new String[]{pulseParameter, "0", "1", "1", systemSetting};
    }

    private void sendSouthSounderData(int deviceIndex, String value) {
        //发送数据
        DeviceDataManage deviceDataManage = new DeviceDataManage(this);
        // A new DeviceDataManage is built for each setting, and setValue encodes the index and
        // value twice: once for the log and once for the frame sent.
        MyLogUtil.e(deviceDataManage.setValue(deviceIndex, value));
        NetworkTcpClientManage.GetInstance().sendData(deviceDataManage.setValue(deviceIndex, value));
    }

    private void correctHaiyingSounder() {
        showLoadingDialog(0, getString(R.string.in_correct_process));

        mDisposable = Single.create((SingleOnSubscribe<Pair<Double, Double>>) emitter -> {
            try {
                //发送预设数据
                byte[] data = getHaiyingSounderDefaultData();
                // The whole patched frame goes out in a single send.
                NetworkTcpClientManage.GetInstance().sendData(data);

                Thread.sleep(3000); //等待服务器返回数据

                double knownDepth = Double.parseDouble(mKnownDepthString);
                double knownDraft = Double.parseDouble(mKnownDraftString);

                // Uses the same formula and zero check as the South path.
                double waterDepth = DepthSounderDataManage.GetInstance().getWaterDepthHigh();
                double soundSpeed = (knownDepth - knownDraft) / waterDepth * DEFAULT_SPEED;

                if (!emitter.isDisposed()) {
                    emitter.onSuccess(new Pair<>(waterDepth, soundSpeed));
                }
            } catch (NumberFormatException | InterruptedException e) {
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    hideLoadingDialog();
                    if (pair.first == 0) {
                        showTipsInfo(R.string.correct_fail);
                        return;
                    }

                    int soundSpeed = (int) pair.second.doubleValue();
                    mSoundSpeedTV.setText(String.valueOf(soundSpeed));
                }, error -> {
                    hideLoadingDialog();
                    showTipsInfo(R.string.correct_fail);
                });
    }

    private byte[] getHaiyingSounderDefaultData() {
        // Starts from the frame returned by getOriginalByte and overwrites six two-byte fields.
        // Each field comes from getConvertParameter's space-separated hex pair, with the second
        // token written to the lower offset.
        byte[] speedData = DepthSounderDataManage.GetInstance().getOriginalByte();

        String info = DepthSounderDataManage.GetInstance().getConvertParameter(10.0, 4);
        String[] values = info.split(" ");
        // Example: a result of "0A 1B" puts 0x1B at offset 4 and 0x0A at offset 5.
        speedData[4] = HexParser.hexStringToBytes(values[1])[0];
        speedData[5] = HexParser.hexStringToBytes(values[0])[0];

        info = DepthSounderDataManage.GetInstance().getConvertParameter(20.0, 5);
        values = info.split(" ");
        speedData[8] = HexParser.hexStringToBytes(values[1])[0];
        speedData[9] = HexParser.hexStringToBytes(values[0])[0];

        //默认声速 1500m/s
        info = DepthSounderDataManage.GetInstance().getConvertParameter(DEFAULT_SPEED, 2);
        values = info.split(" ");
        speedData[6] = HexParser.hexStringToBytes(values[1])[0];
        speedData[7] = HexParser.hexStringToBytes(values[0])[0];

        info = DepthSounderDataManage.GetInstance().getConvertParameter(0.0, 3);
        values = info.split(" ");
        speedData[20] = HexParser.hexStringToBytes(values[1])[0];
        speedData[21] = HexParser.hexStringToBytes(values[0])[0];

        // The draft is parsed here on the IO thread. Bad text throws NumberFormatException, which
        // the caller's try block turns into the failure tip.
        double value = Double.parseDouble(mEditTextKnownDraft.getText().toString());
        info = DepthSounderDataManage.GetInstance().getConvertParameter(value, 6);
        values = info.split(" ");
        speedData[26] = HexParser.hexStringToBytes(values[1])[0];
        speedData[27] = HexParser.hexStringToBytes(values[0])[0];

        info = DepthSounderDataManage.GetInstance().getConvertParameter(1.0, 1);
        values = info.split(" ");
        speedData[28] = HexParser.hexStringToBytes(values[1])[0];
        speedData[29] = HexParser.hexStringToBytes(values[0])[0];

        return speedData;
    }

    /**
     * 校准模式计算声速
     */
    private void calculateSoundSpeed() {
        String temperatureString = mEditTextTemperature.getText().toString();
        String salinityString = mEditTextSalinity.getText().toString();
        if (temperatureString.isEmpty() ||
                salinityString.isEmpty()) {
            showTipsInfo(R.string.parameter_not_valid);
            return;
        }

        double temperature;
        double salinity;
        // Unlike comparative mode, this mode parses its inputs on the main thread and shows the
        // invalid-parameter tip at once.
        try {
            temperature = Double.parseDouble(temperatureString);
            salinity = Double.parseDouble(salinityString);
        } catch (NumberFormatException e) {
            showTipsInfo(R.string.parameter_not_valid);
            return;
        }

        // sound speed from temperature and salinity
        double V = 1449.2 + 4.6 * temperature - 0.055 * temperature * temperature + 0.00029 * temperature * temperature * temperature;
        // V starts as a cubic in temperature, and this line adds a salinity term that is zero at
        // 35. Example: 10 °C at salinity 35 gives 1449.2 + 46 - 5.5 + 0.29 = 1489.99.
        V = V + (1.34 - 0.01 * temperature) * (salinity - 35);
        // Truncated, not rounded, so 1489.99 is shown as 1489.
        mSoundSpeedTV.setText(String.valueOf((int) V));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the chosen mode's panel is visible, and mMode decides which routine btnCorrect
        // runs.
        if (checkedId == R.id.radioComparative) {
            findViewById(R.id.comparative_correction).setVisibility(View.VISIBLE);
            findViewById(R.id.calculation_correction).setVisibility(View.GONE);
            mMode = MODE.COMPARATIVE;
        } else if (checkedId == R.id.radioCalculation) {
            findViewById(R.id.comparative_correction).setVisibility(View.GONE);
            findViewById(R.id.calculation_correction).setVisibility(View.VISIBLE);
            mMode = MODE.CALCULATION;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnSure) {
            onSure();
        } else if (id == R.id.btnCorrect) {
            onCorrect();
        }
    }
}
