/*
 * Settings screen that binds a set of setting bars to a SoftwareConfigPresenter and forwards every
 * user change to it. onViewCreated keeps the root view, creates the presenter, finds the bars
 * (initViews), attaches listeners (initListeners) and then calls presenter.refreshData, which
 * pushes stored values back in through the public setters. Callbacks (OnChecked, OnSelect,
 * onClick, onInputValueChanged) dispatch on the bar's view id to presenter handlers, and onDestroy
 * asks the presenter to apply and persist everything. The file encoding bar does not go through
 * the presenter: its choice is written straight into the system config and saved. initViews must
 * run before initListeners and refreshData, because both dereference the bar fields it assigns.
 */
package com.renvalor.daldelin_general.project.softwareconfig;

import android.app.Activity;
import android.content.Intent;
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
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.register.AuthConfigManager;
import com.garnovex.library.register.AuthorizationConfig;
import com.garnovex.daldelin.register.LanguageRegisterState;
import com.renvalor.daldelin_general.R;

import java.util.ArrayList;
import java.util.List;

public class SoftwareConfigFragment extends CustomFragment
        implements View.OnClickListener, SettingItemSelectDialogBar.OnSelectListener,
        SettingItemSwitchBar.OnCheckedListener {

    /**
     * onActivityResult only acts on a result that carries this request code together with
     * RESULT_OK.
     */
    private static final int REQUEST_CODE_LENGTH_UNIT = 100;

    private SettingItemSwitchBar softwareUpdatePromptBar;
    private SettingItemSwitchBar allowRepeatNameBar;
    private SettingItemEditTextBar timezoneBar;
    private SettingItemSelectDialogBar lengthUnitBar;
    private SettingItemSelectDialogBar angleUnitBar;
    private SettingItemSelectDialogBar languageBar;
    private SettingItemSelectDialogBar coordinateOrderBar;
    private SettingItemEditTextBar pointDisplayLimitBar;
    private SettingItemSelectDialogBar angleDigitBar;
    private SettingItemSelectDialogBar screensBar;
    private SettingItemSelectDialogBar lengthDigitBar;
    private SettingItemSelectDialogBar snapPointTypeBar;
    private SettingItemSwitchBar voiceCopilotBar;
    /**
     * Assigned in onViewCreated; setEditBarValue looks bars up under it by resource id, so it must
     * be set before any presenter sync runs.
     */
    private View rootView;
    private SoftwareConfigPresenter presenter;
    /**
     * Starts empty and is replaced in initListeners. When it is still empty, OnSelect passes the
     * raw position to the presenter; otherwise the position is first mapped through the
     * authorization languages list.
     */
    private List<String> languageList = new ArrayList<>();

    /**
     * Requires initViews to have run first, since every bar field is dereferenced here. The
     * timezone and point-limit bars get no listener: their text is read only when the presenter
     * saves.
     */
    private void initListeners(@NonNull View rootView) {
        rootView.findViewById(R.id.voicePromptBar).setOnClickListener(this);
        rootView.findViewById(R.id.viewNetworkEnvironment).setOnClickListener(this);
        lengthUnitBar.setOnSelectListener(this);
        angleUnitBar.setOnSelectListener(this);
        languageBar.setOnSelectListener(this);
        screensBar.setOnSelectListener(this);
        coordinateOrderBar.setOnSelectListener(this);
        softwareUpdatePromptBar.setOnCheckedListener(this);
        allowRepeatNameBar.setOnCheckedListener(this);
        lengthDigitBar.setOnSelectListener(this);
        angleDigitBar.setOnSelectListener(this);
        final SoftwareConfigFragment fragment = this;
        // The shortcut bar uses a lambda rather than this, so onClick never sees its id and the
        // click always opens the shortcut settings.
        rootView.findViewById(R.id.shortcutKeyBar)
                .setOnClickListener(v -> fragment.onShortcutKeyBarClick(v));

        voiceCopilotBar.setOnCheckedListener(this);

        languageList = LanguageRegisterState.LanguageHelper.getLanguageDisplayNames();
        // The bar's list data is set only when names exist; otherwise the bar keeps whatever data
        // it already had.
        if (!languageList.isEmpty()) {
            languageBar.setListData(languageList);
        }

        snapPointTypeBar.setOnSelectListener(this);
    }

    private void initViews(@NonNull View rootView) {
        softwareUpdatePromptBar = rootView.findViewById(R.id.softwareUpdatePromptBar);
        allowRepeatNameBar = rootView.findViewById(R.id.barAllowRepeatName);
        timezoneBar = rootView.findViewById(R.id.timezoneBar);
        // Gives the timezone edit field one-decimal filtering and a ±12 clamp on focus loss; see
        // setupDecimalInput.
        setupDecimalInput(timezoneBar.getEdtValue());
        lengthUnitBar = rootView.findViewById(R.id.lengthUnitBar);
        angleUnitBar = rootView.findViewById(R.id.angleUnitBar);
        languageBar = rootView.findViewById(R.id.languageBar);
        coordinateOrderBar = rootView.findViewById(R.id.coordinateOrderBar);
        pointDisplayLimitBar = rootView.findViewById(R.id.pointDisplayLimitBar);
        lengthDigitBar = rootView.findViewById(R.id.lengthDigitBar);
        angleDigitBar = rootView.findViewById(R.id.angleDigitBar);
        voiceCopilotBar = rootView.findViewById(R.id.voiceCopilotBar);
        screensBar = rootView.findViewById(R.id.screensBar);

        // This code only ever makes the screens bar visible, never hides it, so on airborne
        // full-keyboard devices its visibility is whatever the layout gives it.
        if (!DeviceFlags.Companion.isAirborneFullKeyBoard()) {
            screensBar.setVisibility(View.VISIBLE);
        }

        snapPointTypeBar = rootView.findViewById(R.id.snapPointTypeBar);

        // The file encoding bar is kept only as a local: its starting index comes from the stored
        // system config, and its selections go to a SystemConfigSelectListener built around that
        // same SystemConfig object.
        SettingItemSelectDialogBar fileEncodingBar = rootView.findViewById(R.id.fileEncodingBar);
        SoftwareConfigInfo.SystemConfig systemConfig =
                SoftwareConfigManager.getInstance().getConfig().getSystemConfig();
        fileEncodingBar.setIndex(systemConfig.getFileEncodingIndex());
        fileEncodingBar.setOnSelectListener(new SystemConfigSelectListener(systemConfig));
        // The snap point bar is given two drawable ids for its choices.
        snapPointTypeBar.setSelectResIds(new Integer[]{
                R.drawable.icon_select_point_style1,
                R.drawable.icon_select_point_style2});
    }

    /**
     * True for any text Double.parseDouble accepts, which includes surrounding whitespace and
     * forms such as "1e2".
     */
    private static boolean isNumeric(String value) {
        try {
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void onShortcutKeyBarClick(View v) {
        openShortcutKeySettings();
    }

    /**
     * Writes the index into the given config, then persists the whole software config through the
     * manager.
     */
    private static void saveFileEncodingIndex(SoftwareConfigInfo.SystemConfig config, SettingItemSelectDialogBar bar, int index) {
        config.setFileEncodingIndex(index);
        SoftwareConfigManager.getInstance().saveConfig();
    }

    /**
     * Adds two behaviours to the field. On every text change the text is rewritten to at most one
     * decimal place, a lone "." is completed to "0." and a leading zero not followed by "." is cut
     * down to "0". On focus loss the text is forced into the range -12 to 12. Each setText fires
     * onTextChanged again, but rewritten text passes all three checks unchanged, so the nesting
     * stops after one extra call.
     */
    public static void setupDecimalInput(EditText view) {
        view.addTextChangedListener(new TextWatcher() {
            int decimalPlaces = 1;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: "3.25" has its point at index 1 and 5 - 1 - 1 = 2 > 1 digits after it,
                // so it becomes subSequence(0, 3) = "3.2" and the cursor moves to the end.
                if (s.toString().contains(".")
                        && s.length() - 1 - s.toString().indexOf(".") > decimalPlaces) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + decimalPlaces + 1);
                    view.setText(s);
                    view.setSelection(s.length());
                }

                // A lone "." becomes "0."; position 2 places the cursor after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    String temp = "0" + s;
                    s = temp;
                    view.setText(s);
                    view.setSelection(2);
                }

                // Example: "05" collapses to "0", while "0.5" is left alone because its second
                // character is ".".
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        view.setText(s.subSequence(0, 1));
                        view.setSelection(1);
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

        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only leaving the field triggers the clamp; typing is never blocked by the range.
                if (!hasFocus) {
                    String temp = String.valueOf(view.getText());
                    // Empty or blank text falls back to "8.0"; the selection of 3 is the end of
                    // that text.
                    if (temp.trim().isEmpty()) {
                        view.setText("8.0");
                        view.setSelection(3);
                        return;
                    }

                    if (isNumeric(temp)) {
                        // Out-of-range numbers are replaced by the nearest bound, e.g. "13.5"
                        // becomes "12.0" and "-15" becomes "-12.0". In-range text is written back
                        // unchanged, which only moves the cursor to the end.
                        if (Double.parseDouble(temp) > 12
                                || Double.parseDouble(temp) < -12) {
                            double timeZone = Double.parseDouble(temp);
                            if (timeZone > 12)
                                temp = "12.0";

                            if (timeZone < -12)
                                temp = "-12.0";
                        }
                    } else {
                        // Text that does not parse as a number, such as "-" alone, also falls back
                        // to "8.0".
                        temp = "8.0";
                    }
                    view.setText(temp);
                    view.setSelection(temp.length());
                }
            }
        });
    }

    private void openShortcutKeySettings() {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        startActivity(ShortcutKeySettingsActivity.createIntent(requireActivity()));
    }

    /**
     * Public static entry point that delegates straight to saveFileEncodingIndex.
     */
    public static void saveFileEncoding(SoftwareConfigInfo.SystemConfig systemConfig,
                                        SettingItemSelectDialogBar bar, int index) {
        saveFileEncodingIndex(systemConfig, bar, index);
    }

    @Override
    public void OnChecked(SettingItemSwitchBar bar, boolean checked) {
        // Dispatches on the switch bar's view id. An id outside the three listed is ignored.
        int id = bar.getId();
        if (id == R.id.softwareUpdatePromptBar) {
            presenter.onSoftwareUpdatePromptChanged(checked);
        } else {
            if (id == R.id.barAllowRepeatName) {
                presenter.onAllowRepeatNameChanged(checked);
            } else {
                if (id == R.id.voiceCopilotBar) {
                    presenter.onVoiceCopilotChanged(checked);
                }
            }
        }
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar bar, int position) {
        int id = bar.getId();
        if (id == R.id.angleUnitBar) {
            presenter.onAngleUnitSelected(position);
        } else if (id == R.id.languageBar) {
            // With no display names loaded, the bar's position is taken as the system language
            // index directly.
            if (languageList.isEmpty()) {
                presenter.onLanguageSelected(position);
            } else {
                // The position indexes AuthConfigManager's languages list, so the bar's display
                // names must be in the same order as that list. The entry's id is converted by
                // getLanguageIndex into the system language index the presenter stores.
                AuthorizationConfig.Languages language = AuthConfigManager.Companion.getInstance()
                        .getLanguages().get(position);
                int index = LanguageRegisterState.LanguageHelper.getLanguageIndex(language.id);
                presenter.onLanguageSelected(index);
            }
        } else if (id == R.id.screensBar) {
            // The presenter runs first, and it may restart the main activity and finish this one.
            // The position is then also used as the requested orientation value for the host
            // activity.
            presenter.onScreensSelected(position);
            getActivity().setRequestedOrientation(position);
        } else if (id == R.id.coordinateOrderBar) {
            presenter.onCoordinateOrderSelected(position);
        } else if (id == R.id.lengthUnitBar) {
            presenter.onLengthUnitSelected(position);
        } else if (id == R.id.lengthDigitBar) {
            // The digit bars pass their text rather than the position; the presenter parses it as
            // an integer and clamps it.
            presenter.onLengthDigitInput(bar.getValue());
        } else if (id == R.id.angleDigitBar) {
            presenter.onAngleDigitInput(bar.getValue());
        } else {
            if (id == R.id.snapPointTypeBar) {
                presenter.onSnapPointTypeSelected(position);
            }
        }
    }

    public int getAngleDigitValue() {
        // Integer.parseInt throws NumberFormatException if the bar holds anything but an integer.
        // The presenter reads the current digit count through this when the angle unit changes.
        return Integer.parseInt(angleDigitBar.getValue());
    }

    public String getPointDisplayLimit() {
        // Returns the raw text; the presenter converts it when saving and falls back to 1 if it
        // does not parse.
        return pointDisplayLimitBar.getValue();
    }

    public String getTimezone() {
        // Returns the raw text; the presenter parses it as a double when saving.
        return timezoneBar.getValue();
    }

    public void setAllowRepeatName(boolean checked) {
        allowRepeatNameBar.setChecked(checked);
    }

    public void setAngleDigit(String value) {
        angleDigitBar.setValue(value);
    }

    public void setAngleUnit(int index) {
        angleUnitBar.setSelectedIndex(index);
    }

    public void setCoordinateOrder(int index) {
        coordinateOrderBar.setSelectedIndex(index);
    }

    /**
     * Looks the view up by resource id under rootView and casts it, so the id must name a
     * SettingItemEditTextBar inside this layout, or a ClassCastException results.
     */
    public void setEditBarValue(int resId, String value) {
        ((SettingItemEditTextBar) rootView.findViewById(resId)).setValue(value);
    }

    public void setLanguageIndex(int index) {
        languageBar.setSelectedIndex(index);
    }

    public void setLengthDigit(String value) {
        lengthDigitBar.setValue(value);
    }

    public void setLengthUnit(int index) {
        lengthUnitBar.setSelectedIndex(index);
    }

    public void setScreens(int index) {
        screensBar.setSelectedIndex(index);
    }

    public void setSnapPointType(int index) {
        snapPointTypeBar.setSelectedIndex(index);
    }

    public void setSoftwareUpdatePrompt(boolean checked) {
        softwareUpdatePromptBar.setChecked(checked);
    }

    public void setTimezone(String value) {
        timezoneBar.setValue(value);
    }

    public void setVoiceCopilot(boolean checked) {
        voiceCopilotBar.setChecked(checked);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and cancelled results, are only passed to the superclass.
        if (requestCode == REQUEST_CODE_LENGTH_UNIT && resultCode == Activity.RESULT_OK) {
            // A result without the "LengthUnit" extra is treated as unit 1.
            int unit = data.getIntExtra("LengthUnit", 1);
            presenter.onLengthUnitActivityResult(unit);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the voice prompt bar and the network environment view route here; other ids are
        // ignored.
        int id = view.getId();
        if (id == R.id.voicePromptBar) {
            presenter.openVoicePromptSettings();
        } else {
            if (id == R.id.viewNetworkEnvironment) {
                presenter.openNetworkEnvironment();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_general_software_config, container, false);
    }

    @Override
    public void onDestroy() {
        // Saves before super.onDestroy(). The presenter reads the timezone and point-limit text
        // from the bars at this point, so edits that no callback reported are still captured.
        presenter.applyAndSaveConfig();
        super.onDestroy();
    }

    @Override
    public void onInputValueChanged(@NonNull SettingItemSelectDialogBar bar, String value) {
        // Reads bar.getValue() rather than the value argument. Text that is not an integer makes
        // the presenter throw NumberFormatException, which is caught here: the bar is reset to the
        // stored value and a tip is shown.
        int id = bar.getId();
        if (id == R.id.lengthDigitBar) {
            try {
                presenter.onLengthDigitInput(bar.getValue());
            } catch (NumberFormatException e) {
                presenter.syncLengthDigit();
                showTipsInfo(getString(R.string.Input_tips2));
            }
        } else if (id == R.id.angleDigitBar) {
            try {
                presenter.onAngleDigitInput(bar.getValue());
            } catch (NumberFormatException e) {
                presenter.syncAngleDigit();
                showTipsInfo(getString(R.string.Input_tips2));
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView must be set before refreshData, whose sync calls go through setEditBarValue.
        rootView = view;
        // The presenter builds its model in its constructor, so the config sections are captured
        // at this point.
        presenter = new SoftwareConfigPresenter(this);
        initViews(view);
        initListeners(view);
        // Runs last, once every bar exists, so each sync setter finds its view.
        presenter.refreshData();
    }

    /** The file encoding bar's choice (SystemConfigSelectListener): stored in the system config and saved. */
    public static void onSystemConfigSelect(SoftwareConfigInfo.SystemConfig systemConfig, SettingItemSelectDialogBar bar, int index) {
        // The index is written into the SystemConfig before saveConfig, so the save includes the
        // new choice.
        systemConfig.setFileEncodingIndex(index);
        SoftwareConfigManager.getInstance().saveConfig();
    }
}
