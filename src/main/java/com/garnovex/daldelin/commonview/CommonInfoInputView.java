package com.garnovex.daldelin.commonview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.garnovex.customwidget.SimpleTexChangeListener;
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtils;
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper;
import com.garnovex.daldelin.code.CodeAssociateWindow;
import com.garnovex.daldelin.databinding.LayoutCommonInfoInputViewBinding;
import com.garnovex.daldelin.dialog.AntennaHeightSettingDialog;
import com.garnovex.daldelin.survey.SurveyPointNames;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.library.util.ConverterUtils;

import java.util.Locale;

/**
 * Input row of the common info panel: the next point's name and code, and the height that goes
 * with it - the receiver's antenna height (RTK) or the total station's target height (TS),
 * whichever instrument is connected. Name and code are carried between screens through
 * SurveyPointNames.
 */
public class CommonInfoInputView extends LinearLayout {
    /** setInputMode: name and code rows shown. */
    public static final int INPUT_MODE_NAME_CODE = 0;
    /** setInputMode: only the name row shown. */
    public static final int INPUT_MODE_NAME = 1;
    /** setInputOption: the height row shown. */
    public static final int INPUT_OPTION_HEIGHT = 0;
    /** setInputOption: the height row hidden. */
    public static final int INPUT_OPTION_NO_HEIGHT = 1;

    private LayoutCommonInfoInputViewBinding binding;
    private SurveyBaseActivity activity;
    private CodeAssociateWindow codeAssociateWindow;
    private boolean enableAssociate = true;
    private int inputMode = INPUT_MODE_NAME_CODE;
    private int inputOption = INPUT_OPTION_HEIGHT;
    /** Set while the field shows the station's target height, so that it is not handed back. */
    private boolean showingTargetHeight;

    public CommonInfoInputView(Context context) {
        this(context, null);
    }

    public CommonInfoInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = LayoutCommonInfoInputViewBinding.inflate(LayoutInflater.from(context), this, true);
        // the target height typed is the one the station's next measurements (and the points
        // saved from them) use, as the TS pages hand theirs on
        binding.etTsHeight.addTextChangedListener(new SimpleTexChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!showingTargetHeight && !TextUtils.isEmpty(s)) {
                    BradeLioUtils.INSTANCE.setMeasuredHeight(s.toString());
                }
            }
        });
    }

    public void init(@NonNull SurveyBaseActivity activity, @NonNull LifecycleOwner owner) {
        this.activity = activity;
        String name = SurveyPointNames.INSTANCE.getPointName();
        setPointName(TextUtils.isEmpty(name) ? GreenDaoManager.getInstance().getNextPtName() : name);
        String code = SurveyPointNames.INSTANCE.getPointCode();
        setPointCode(TextUtils.isEmpty(code) ? GreenDaoManager.getInstance().GetLastPtCode() : code);
        binding.btnRtkHeight.setOnClickListener(v -> showAntennaHeightDialog());
        binding.layoutRtkHeight.setOnClickListener(v -> showAntennaHeightDialog());
        codeAssociateWindow = new CodeAssociateWindow(activity, false);
        codeAssociateWindow.enabled = enableAssociate;
        codeAssociateWindow.attachToEditText(binding.etPointCode, binding.layoutPointCode);
        // A picked suggestion fills the code field (its setText starts no new search).
        codeAssociateWindow.setOnCodeSelectListener(picked -> {
            codeAssociateWindow.setSuppressNextTextChange(true);
            setPointCode(picked.getCodeName());
            codeAssociateWindow.setEnabled(enableAssociate);
        });
        refreshView();
    }

    private void showAntennaHeightDialog() {
        if (activity == null) {
            return;
        }
        AntennaHeightSettingDialog dialog = AntennaHeightSettingDialog.newInstance();
        dialog.setDismissListener((d, confirmed) -> refreshView());
        dialog.show(activity.getSupportFragmentManager(), "AntennaHeightSettingDialog");
    }

    /** Rereads the antenna and target heights and the row visibility. */
    public void refreshView() {
        double antennaHeight = SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaHigh();
        binding.etRtkHeight.setText(String.format(Locale.ENGLISH, "%.3f", ConverterUtils.getLengthFromMeterByConfig(antennaHeight)));
        binding.tvRtkHUnit.setText(ConverterUtils.getUnitLengthStringByConfig());
        binding.etTsHeightUnit.setText(ConverterUtils.getUnitLengthStringByConfig());
        setTsTargetHeight();
        updateInputState();
    }

    /** Shows the total station's current target height in the TS height field. */
    public void setTsTargetHeight() {
        showingTargetHeight = true;
        binding.etTsHeight.setText(String.format(Locale.ENGLISH, "%.3f", TSDataObserveHelper.getInstance().getTargetHeight()));
        showingTargetHeight = false;
    }

    /** Row visibility: code row per input mode; TS or RTK height row per connected instrument. */
    public void updateInputState() {
        binding.layoutPointCode.setVisibility(inputMode == INPUT_MODE_NAME ? GONE : VISIBLE);
        boolean showHeight = inputOption != INPUT_OPTION_NO_HEIGHT;
        boolean ts = DeviceConnectHelper.getInstance().isConnectBradeLio();
        binding.layoutTsHeight.setVisibility(showHeight && ts ? VISIBLE : GONE);
        binding.layoutRtkHeight.setVisibility(showHeight && !ts ? VISIBLE : GONE);
    }

    /** Back on screen: a name taken meanwhile (a point was saved) moves on to the next free one. */
    public void resume() {
        String name = SurveyPointNames.INSTANCE.getPointName();
        if (!TextUtils.isEmpty(name) && !TextUtils.equals(name, getPointName())) {
            setPointName(name);
        }
        if (codeAssociateWindow != null) {
            codeAssociateWindow.enabled = enableAssociate;
        }
    }

    /** Leaving the screen: the typed name and code are kept for the next screen. */
    public void pause() {
        SurveyPointNames.INSTANCE.setPointName(getPointName());
        SurveyPointNames.INSTANCE.setCode(getPointCode());
        if (codeAssociateWindow != null) {
            codeAssociateWindow.dismissPopup();
        }
    }

    public String getPointCode() {
        return binding.etPointCode.getText() == null ? "" : binding.etPointCode.getText().toString().trim();
    }

    public void setPointCode(String pointCode) {
        binding.etPointCode.setText(pointCode == null ? "" : pointCode);
    }

    public String getPointName() {
        return binding.etPointName.getText() == null ? "" : binding.etPointName.getText().toString().trim();
    }

    public void setPointName(String pointName) {
        binding.etPointName.setText(pointName == null ? "" : pointName);
    }

    /** The typed TS target height; 0 when the field holds no number. */
    public float getTargetH() {
        try {
            return Float.parseFloat(binding.etTsHeight.getText() == null ? "" : binding.etTsHeight.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public void setInputMode(int inputMode) {
        this.inputMode = inputMode;
        updateInputState();
    }

    public void setInputOption(int inputOption) {
        this.inputOption = inputOption;
        updateInputState();
    }

    /** The name in the field becomes the name the next saved point takes. */
    public void setCurPointNameToInputInfoUtil() {
        SurveyPointNames.INSTANCE.setPointName(getPointName());
    }

    /** Turns the code suggestions popup on or off. */
    public void setEnableAssociate(boolean enableAssociate) {
        this.enableAssociate = enableAssociate;
        if (codeAssociateWindow != null) {
            codeAssociateWindow.enabled = enableAssociate;
            if (!enableAssociate) {
                codeAssociateWindow.dismissPopup();
            }
        }
    }
}
