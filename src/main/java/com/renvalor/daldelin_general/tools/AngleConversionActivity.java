/*
 * Angle conversion screen: the user picks one of three input formats, types an angle, and on
 * calculate the value is parsed in that format and shown in all five output styles. The dialog's
 * position is turned into a format number from 1 to 5 by mapFormatIndex, and applyFormat and
 * parseAngle both take that number, not the position. applyFormat clears the input, relabels it
 * and hides the result row of the chosen format, so the remaining rows show the other styles. A
 * parse that yields zero counts as failure, and showConversion then leaves the result rows as they
 * were.
 */
package com.renvalor.daldelin_general.tools;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui.function.UsageLogger;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.AngleData;
import com.garnovex.utils.GeoUtils;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.tools.geometriccalation.BaseCalculationActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AngleConversionActivity extends BaseCalculationActivity  implements SettingItemSelectDialogBar.OnSelectListener{
    /**
     * Dialog bar with the three selectable input formats; its selected index is a dialog position,
     * not a format number.
     */
    private SettingItemSelectDialogBar formatSelector;
    /**
     * Input field for the angle; applyFormat sets its label to the current format's name.
     */
    private SettingItemEditTextBar formatChooser;
    /**
     * One row per output style, in format order 1 to 5; resultN is hidden while format N is the
     * input format.
     */
    private SettingItemEditTextBar result1, result2, result3, result4, result5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_angle_conversion);
        UsageLogger.logFunction(SoftwareStatisticEnum.AngleConversion.getName());
        initView();
    }

    private void initView() {
        formatSelector = (SettingItemSelectDialogBar) findViewById(R.id.layout_select_format);
        formatChooser = (SettingItemEditTextBar) findViewById(R.id.layout_edit_format_choose);
        result1 = (SettingItemEditTextBar) findViewById(R.id.layout_edit_result_1);
        result2 = (SettingItemEditTextBar) findViewById(R.id.layout_edit_result_2);
        result3 = (SettingItemEditTextBar) findViewById(R.id.layout_edit_result_3);
        result4 = (SettingItemEditTextBar) findViewById(R.id.layout_edit_result_4);
        result5 = (SettingItemEditTextBar) findViewById(R.id.layout_edit_result_5);
        // The dialog entries are formats 1, 2 and 5 in that order, which is the order
        // mapFormatIndex relies on.
        ArrayList<String> data = new ArrayList<>(Arrays.asList(
                getString(R.string.angle_conversion_format_1),
                getString(R.string.angle_conversion_format_2),
                getString(R.string.angle_conversion_format_5)));
        formatSelector.setListData(data);
        formatSelector.setOnSelectListener(this);
        // Format 2 corresponds to dialog position 1.
        applyFormat(2);
    }

    /**
     * Turns a dialog position into a format number: 0 gives 1, 1 gives 2, 2 gives 5. Any other
     * position gives -1, which applyFormat treats as clearing the input only and parseAngle treats
     * like format 2.
     */
    private int mapFormatIndex(int dialogIndex) {
        switch (dialogIndex) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 5;
            default:
                return -1;
        }
    }

    /**
     * Only format numbers 1 to 5 relabel the input and reset the result rows; any other value just
     * clears the input.
     */
    private void applyFormat(int position) {
        formatChooser.setValue("");
        switch (position) {
            case 1:
                formatChooser.setKey(getString(R.string.angle_conversion_format_1));
                resetResultViews(result1);
                break;
            case 2:
                formatChooser.setKey(getString(R.string.angle_conversion_format_2));
                resetResultViews(result2);
                break;
            case 3:
                formatChooser.setKey(getString(R.string.angle_conversion_format_3));
                resetResultViews(result3);
                break;
            case 4:
                formatChooser.setKey(getString(R.string.angle_conversion_format_4));
                resetResultViews(result4);
                break;
            case 5:
                formatChooser.setKey(getString(R.string.angle_conversion_format_5));
                resetResultViews(result5);
                break;
            default:
                break;
        }
    }

    private void showConversion(String value, int formatType) {
        double angle = parseAngle(value, formatType);
        // Zero stands for any parse failure, so an input of exactly 0 is rejected too and the
        // previous results stay on screen.
        if (angle == 0) {
            return;
        }
        // The number of decimal places for every output comes from the system configuration.
        int digit = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getAngleDigit();
        result1.setValue(new AngleData(angle, AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DecimalDegree, false, digit));
        result2.setValue(new AngleData(angle, AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DSpotMMSS, false, digit));
        result3.setValue(new AngleData(angle, AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DMSColon, false, digit));
        result4.setValue(new AngleData(angle, AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DMSMathSymbol, false, digit));
        result5.setValue(new AngleData(angle, AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.RAD, false, digit));
    }

    /**
     * Each format number is mapped to the style code passed to AngleStyle.fromStyle; for example,
     * format 5 goes to code 4. Unknown formats fall back to code 0, the same code as format 2.
     */
    private double parseAngle(String raw, int style) {
        int parseStyle;
        switch (style) {
            case 1:
                parseStyle = 3;
                break;
            case 2:
                parseStyle = 0;
                break;
            case 3:
                parseStyle = 1;
                break;
            case 4:
                parseStyle = 2;
                break;
            case 5:
                parseStyle = 4;
                break;
            default:
                parseStyle = 0;
        }

        double result = 0;
        // Any exception from the parser is reported and turned into 0.
        try {
            result = AngleData.Companion.fromAppointFormat(raw, AngleData.AngleStyle.Companion.fromStyle(parseStyle), false);
        } catch (Exception e) {
            showTipsInfo(R.string.input_error);
            result = 0;
        }

        // Code 2 (format 4) must also match degrees, minutes and seconds with the ° ′ ″ marks. For
        // example, 12°30′15″ and 12°30′15.5″ pass, while 12°30′ fails and yields 0 even if the
        // parser accepted it.
        if (parseStyle == 2) {
            String pattern = "^\\d{1,3}°\\d{1,2}′(\\d+\\.\\d{1,}|\\d{1,2})″$";
            Pattern r = Pattern.compile(pattern);
            Matcher m = r.matcher(raw);
            if (!m.matches()) {
                showTipsInfo(R.string.input_error);
                result = 0;
            }
        }

        // A zero result shows the input error tip, whether it came from a failure or from a
        // genuine 0.
        if (result == 0) {
            showTipsInfo(R.string.input_error);
        }

        return result;
    }

    /**
     * Makes all five rows visible, hides the one for the input format, and puts each row back to
     * its zero placeholder in its own style.
     */
    private void resetResultViews(@NonNull View visibleView) {
        result1.setVisibility(View.VISIBLE);
        result2.setVisibility(View.VISIBLE);
        result3.setVisibility(View.VISIBLE);
        result4.setVisibility(View.VISIBLE);
        result5.setVisibility(View.VISIBLE);
        visibleView.setVisibility(View.GONE);
        result1.setValue("0");
        result2.setValue("0");
        result3.setValue("0:00:00");
        result4.setValue("0°00′00″");
        result5.setValue("0");
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar mSettingItemSelectDialogBar, int position) {
        // The dialog passes its own position, so it is mapped to a format number before use.
        int dialogMapped = mapFormatIndex(position);
        applyFormat(dialogMapped);
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar mSettingItemSelectDialogBar,String value) {
        SettingItemSelectHelper.notifyItemSelected(this,mSettingItemSelectDialogBar,value);
    }

    @Override
    public void onCalculate() {
        String angleValue = formatChooser.getValue();
        // The style is taken from the dialog's current selection, not from the format last passed
        // to applyFormat.
        int style = mapFormatIndex(formatSelector.getSelectedIndex());
        // Input that GeoUtils.isNumeric rejects is reported here and never reaches parseAngle.
        if (GeoUtils.isNumeric(angleValue)) {
            showConversion(angleValue,style);
        } else {
            showTipsInfo(R.string.input_error);
        }
    }
}
