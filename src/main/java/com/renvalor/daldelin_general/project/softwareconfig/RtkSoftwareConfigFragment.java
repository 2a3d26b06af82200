/*
 * Shows the RTK software settings screen and routes its edits to SoftwareConfigPresenter2, which
 * reads and writes the shared configuration. Once the view exists, the fragment looks up its
 * setting bars, registers itself as the click, select and switch listener, and then asks the
 * presenter to fill every bar from the stored config. Switch and list changes go to the presenter
 * as they happen. The free-text bars (satellite angle, base distance, antenna height) are read
 * back only when the fragment is destroyed and saveAndApply runs. The survey delay bar bypasses
 * the presenter and is written to SoftwareConfigManager in the background on each change.
 */
package com.renvalor.daldelin_general.project.softwareconfig;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.fragment.CustomFragment;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.renvalor.daldelin_general.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the presenter's view: the getters hand it raw bar text, and the setters let refreshData
 * push stored values into the bars.
 */
public class RtkSoftwareConfigFragment extends CustomFragment implements View.OnClickListener,
        SettingItemSelectDialogBar.OnSelectListener, SettingItemSwitchBar.OnCheckedListener {

    /**
     * Kept so that bars without a field, such as the antenna height bar, can still be found by id
     * after onViewCreated.
     */
    private View rootView;
    private SoftwareConfigPresenter2 presenter;

    /**
     * Assigned in initViews; setListeners and the presenter's refresh calls both dereference these
     * fields.
     */
    private SettingItemSelectDialogBar antennaHeightTypeBar;
    private SettingItemSwitchBar showActualHeightBar;
    private SettingItemEditTextBar satelliteAngleBar;
    private SettingItemEditTextBar baseDistancePromptBar;
    private SettingItemSwitchBar baseStationChangeNotifyBar;
    private SettingItemSelectDialogBar positiveDirectionBar;
    private SettingItemSwitchBar displaySatelliteAngleBar;
    private SettingItemSwitchBar connectSameCodeBar;
    private SettingItemSwitchBar rtkBackupBar;
    private SettingItemSwitchBar enableMockLocationBar;
    private SettingItemSwitchBar enableBroadcastLocationBar;
    private SettingItemSelectDialogBar collectionFrequencyBar;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rtk_software_config, container, false);
    }

    @Override
    public void onDestroy() {
        // Persists everything and pushes antenna and mask-angle settings to a connected receiver,
        // reading the bars' current text before the base class tears down.
        presenter.saveAndApply();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // Building the presenter also builds its model, which loads the config sections that
        // refreshData reads below.
        presenter = new SoftwareConfigPresenter2(this);

        // Must run before setListeners, which dereferences the bar fields assigned here.
        initViews(view);
        setListeners(view);

        // Runs last so every bar field is set; it also records the antenna baseline that
        // saveAndApply compares against.
        presenter.refreshData();
    }

    /**
     * The satellite-angle and base-distance bars get no listener here because their values are
     * read only on save.
     */
    private void setListeners(@NonNull View view) {
        view.findViewById(R.id.topographyPointBar).setOnClickListener(this);
        view.findViewById(R.id.controlPointBar).setOnClickListener(this);
        view.findViewById(R.id.quickPointBar).setOnClickListener(this);
        view.findViewById(R.id.autoPointBar).setOnClickListener(this);
        view.findViewById(R.id.viewRestartPositioning).setOnClickListener(this);

        positiveDirectionBar.setOnSelectListener(this);
        antennaHeightTypeBar.setOnSelectListener(this);
        showActualHeightBar.setOnCheckedListener(this);
        displaySatelliteAngleBar.setOnCheckedListener(this);
        connectSameCodeBar.setOnCheckedListener(this);
        rtkBackupBar.setOnCheckedListener(this);
        enableMockLocationBar.setOnCheckedListener(this);
        enableBroadcastLocationBar.setOnCheckedListener(this);

        // The notify switch uses its own handler instead of OnChecked, whose id dispatch has no
        // branch for it.
        baseStationChangeNotifyBar.setOnCheckedListener((switchBar, isChecked) ->
                onNotifyDistanceChanged(switchBar, isChecked));
        collectionFrequencyBar.setOnSelectListener(this);
    }

    /**
     * Builds the survey delay selector, whose value lives only in SoftwareConfigManager and is
     * saved on every change instead of waiting for onDestroy.
     */
    private void setupDelayTimeBar(@NonNull View view) {
        int surveyDelaySecondsTime = SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().getSurveyDelaySecondsTime();

        final SettingItemSelectDialogBar delayTimeBar = view.findViewById(R.id.delayTimeKeyBar);
        // Shows the stored seconds with an s suffix, so 2 becomes "2s".
        delayTimeBar.setValue(String.format(Locale.ENGLISH, "%ds", surveyDelaySecondsTime));

        // Option values in dialog order, so index 3 selects 5 seconds.
        final List<Integer> delayOptions = ObjectListHelper.unmodifiableList(0, 1, 2, 5);

        // A stored value that is not one of the options, such as 3 typed in by hand, gives indexOf
        // -1.
        delayTimeBar.setSelectedIndex(delayOptions.indexOf(surveyDelaySecondsTime));

        delayTimeBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar item, int index) {
                // Rejects positions outside the four options so that get is never called with a
                // bad index.
                if (index < 0 || index >= delayOptions.size()) {
                    return;
                }

                Integer delaySeconds = delayOptions.get(index);
                saveSurveyDelayInBackground(delaySeconds);
            }

            // Text that is not a whole number is ignored; otherwise, for example with "10", the
            // bar shows "10s" and 10 is saved.
            @Override
            public void onInputValueChanged(@NonNull SettingItemSelectDialogBar view, String value) {
                SettingItemSelectDialogBar.OnSelectListener.super.onInputValueChanged(view, value);
                int seconds;
                try {
                    seconds = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    return;
                }
                view.setValue(String.format(Locale.ENGLISH, "%ds", seconds));
                saveSurveyDelayInBackground(seconds);
            }
        });
    }

    private void initViews(@NonNull View view) {
        antennaHeightTypeBar = view.findViewById(R.id.antennaHeightTypeBar);
        showActualHeightBar = view.findViewById(R.id.showActualHeightBar);

        satelliteAngleBar = view.findViewById(R.id.satelliteAngleBar);
        setupAngleInput(satelliteAngleBar.getEdtValue());
        baseDistancePromptBar = view.findViewById(R.id.baseDistancePromptBar);
        positiveDirectionBar = view.findViewById(R.id.positiveDirection);
        displaySatelliteAngleBar = view.findViewById(R.id.displaySatelliteAngleRestBtn);
        connectSameCodeBar = view.findViewById(R.id.connectSameCodeEnable);
        rtkBackupBar = view.findViewById(R.id.rtkBackupBar);
        enableMockLocationBar = view.findViewById(R.id.enableMockLocationBar);
        enableBroadcastLocationBar = view.findViewById(R.id.enableBroadcastLocationBar);
        baseStationChangeNotifyBar = view.findViewById(R.id.baseStationChangeNotifyBar);
        setupDelayTimeBar(view);
        collectionFrequencyBar = view.findViewById(R.id.collectionFrequencyKeyBar);
    }

    private void onNotifyDistanceChanged(SettingItemSwitchBar switchBar, boolean isChecked) {
        presenter.onNotifyDistanceChanged(isChecked);
    }

    /**
     * Runs inside Single.create, so an exception thrown while saving reaches the Single as an
     * error; the emitter itself is not used.
     */
    private static void saveSurveyDelay(int delaySeconds, SingleEmitter<Object> ignored)
            throws Exception {
        SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().setSurveyDelaySecondsTime(delaySeconds);
        SoftwareConfigManager.getInstance().saveConfig();
    }

    private void saveSurveyDelayInBackground(int delaySeconds) {
        // Performs the config write on the io scheduler so the disk work stays off the main
        // thread; nothing observes the result.
        Single.create(emitter -> saveSurveyDelay(delaySeconds, emitter))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    // Limits the input to one decimal place and tidies leading zeros and dots
    public static void setupSignedDecimalInput(EditText edittext) {
        // Calling setText inside onTextChanged fires this watcher again, so each rewrite must
        // leave text that the next pass accepts unchanged, which ends the recursion.
        edittext.addTextChangedListener(new TextWatcher() {
            int digits = 1;  // allowed digits after the decimal point
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // cut off digits beyond the allowed decimal places
                if ((s.toString().contains("."))) {
                    // Counts the characters after the dot: "3.45" has 2, which is more than 1, so
                    // it is cut to "3.4" and the cursor moves to the end.
                    if ((s.length() - 1 - s.toString().indexOf(".")) > digits) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1);
                        edittext.setText(s);
                        edittext.setSelection(s.length());
                    }
                }
                // a lone "." becomes "0."
                if(s.toString().trim().substring(0).equals(".")){
                    s = "0"+s;
                    edittext.setText(s);
                    edittext.setSelection(2);
                }
                // For example "05" becomes "0", while "0.5" passes because its second character is
                // a dot.
                if (s.toString().startsWith("0")&&s.toString().trim().length()>1){
                    // a leading 0 not followed by "." is reduced to "0"
                    if(!s.toString().substring(1, 2).equals(".")){
                        edittext.setText(s.subSequence(0,1));
                        edittext.setSelection(1);
                    }
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Range checks wait for focus loss so that partial entries such as "1." are not rewritten
        // while the user is still typing.
        edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        String tmp = String.valueOf(edittext.getText());
                        // empty input falls back to 8.0, other values are clamped to [-12, 12]
                        if(tmp.trim().isEmpty()){
                            edittext.setText("8.0");
                            edittext.setSelection(3);
                        }else if (Double.parseDouble(tmp) > 12 || Double.parseDouble(tmp) < -12) {
                            // For example "15" becomes "12.0" and "-20" becomes "-12.0"; values
                            // inside the range keep their text.
                            String value;
                            double value0 = Double.parseDouble(tmp);
                            if (value0 > 12) {
                                value = "12.0";
                            } else {
                                value = tmp;
                            }
                            // This second check overrides the value = tmp branch for inputs below
                            // -12.
                            if (Double.parseDouble(tmp) < -12) {
                                value = "-12.0";
                            }
                            edittext.setText(value);
                            edittext.setSelection(value.length());
                        }
                    }
                }
        });
    }

    /**
     * On focus loss, empty text becomes "0" and 90 or more becomes "89", so "95" turns into "89";
     * values below 90 keep their text. saveInputs applies the same 89 ceiling when it reads this
     * bar.
     */
    public static void setupAngleInput(EditText edittext) {
        edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String tmp = String.valueOf(edittext.getText());
                    if (tmp.trim().isEmpty()) {
                        edittext.setText("0");// empty input defaults to 0
                        edittext.setSelection(1);
                    } else if(Integer.valueOf(tmp) >= 90){
                        edittext.setText("89");
                        edittext.setSelection(2);
                    }
                }
            }
        });
    }

    /**
     * Each switch change goes straight into the presenter's model, and saving happens later in
     * saveAndApply; mock location is the exception and is applied at once.
     */
    @Override
    public void OnChecked(SettingItemSwitchBar view, boolean isChecked) {
        int id = view.getId();

        if (id == R.id.showActualHeightBar) {
            presenter.onShowRealityChanged(isChecked);

        } else if (id == R.id.displaySatelliteAngleRestBtn) {
            presenter.onSatelliteAngleRestChanged(isChecked);

        } else if (id == R.id.connectSameCodeEnable) {
            presenter.onConnectSameCodeChanged(isChecked);

        } else if (id == R.id.rtkBackupBar) {
            presenter.onBackupRtkChanged(isChecked);

        } else if (id == R.id.enableMockLocationBar) {
            presenter.onMockLocationChanged(isChecked);

        } else if (id == R.id.enableBroadcastLocationBar) {
            presenter.onBroadcastLocationChanged(isChecked);

        }
    }

    /**
     * For antenna type and collection frequency, the presenter also pushes the list state back to
     * the bar after storing the position.
     */
    @Override
    public void OnSelect(SettingItemSelectDialogBar view, int position) {
        int id = view.getId();

        if (id == R.id.antennaHeightTypeBar) {
            presenter.onAntennaTypeSelected(position);

        } else if (id == R.id.positiveDirection) {
            presenter.onPositiveDirectionSelected(position);

        } else if (id == R.id.collectionFrequencyKeyBar) {
            presenter.onCollectionFrequencySelected(position);

        }
    }

    public String getAntennaHeightText() {
        // Looked up by id on each call because the antenna height bar has no field.
        return ((SettingItemEditTextBar) rootView.findViewById(R.id.antennaHeightBar)).getValue();
    }

    public String getBaseDistanceText() {
        return baseDistancePromptBar.getValue();
    }

    public boolean isNotifyDistanceChecked() {
        return baseStationChangeNotifyBar.isChecked();
    }

    public String getSatelliteAngleText() {
        return satelliteAngleBar.getValue();
    }

    public void setAntennaHeightTypeData(ArrayList<String> options, int selectedIndex) {
        antennaHeightTypeBar.setListData(options);
        antennaHeightTypeBar.setSelectedIndex(selectedIndex);
    }

    public void setBaseStationChangeNotify(boolean checked) {
        baseStationChangeNotifyBar.setChecked(checked, false);
    }

    public void setCollectionFrequencyIndex(int index) {
        collectionFrequencyBar.setSelectedIndex(index);
    }

    public void setConnectSameCode(boolean connectSameCode) {
        connectSameCodeBar.setChecked(connectSameCode);
    }

    /**
     * barId must name a SettingItemEditTextBar in this layout; the presenter passes the
     * satellite-angle, antenna-height and base-distance ids.
     */
    public void setEditBarValue(int barId, String value) {
        SettingItemEditTextBar barView = rootView.findViewById(barId);
        barView.setValue(value);
    }

    public void setBroadcastLocationEnabled(boolean enabled) {
        enableBroadcastLocationBar.setChecked(enabled);
    }

    public void setMockLocationEnabled(boolean enabled) {
        enableMockLocationBar.setChecked(enabled);
    }

    public void setPositiveDirectionIndex(int index) {
        positiveDirectionBar.setSelectedIndex(index);
    }

    public void setRtkBackupEnabled(boolean enabled) {
        rtkBackupBar.setChecked(enabled);
    }

    public void setShowActualHeight(boolean show) {
        showActualHeightBar.setChecked(show);
    }

    public void setDisplaySatelliteAngleRest(boolean show) {
        displaySatelliteAngleBar.setChecked(show);
    }

    /**
     * The four point-setting bars open one screen with different codes, and the last bar opens
     * restart positioning.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.topographyPointBar) {
            presenter.openTopographyPointSetting();

        } else if (id == R.id.controlPointBar) {
            presenter.openControlPointSetting();

        } else if (id == R.id.quickPointBar) {
            presenter.openQuickPointSetting();

        } else if (id == R.id.autoPointBar) {
            presenter.openAutoPointSetting();

        } else if (id == R.id.viewRestartPositioning) {
            presenter.openRestartPositioning();

        }
    }

    /**
     * Only forwards to the interface's default behaviour.
     */
    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar view, String itemText) {

        SettingItemSelectDialogBar.OnSelectListener.super.onInputValueChanged(view, itemText);
    }
}
