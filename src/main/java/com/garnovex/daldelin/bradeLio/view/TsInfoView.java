package com.garnovex.daldelin.bradeLio.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.code.CodeAssociateWindow;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.survey.cover.BottomInfoProvider;
import com.garnovex.library.database.GreenDaoManager;

import app.entity.OrderedName;

/**
 * The point tab of the total-station stake info: the name, code and target height the next point
 * is saved with, and the last measured point (north, east, height, horizontal distance) followed
 * by the entries the screen's cover chooses (name: value from the survey data bus).
 */
public class TsInfoView extends LinearLayout {
    private final EditText nameEdit;
    private final EditText codeEdit;
    private final EditText targetHeightEdit;
    private final TextView pointText;
    @Nullable
    private BottomInfoProvider infoProvider;
    @Nullable
    private MeasurementPoint shownPoint;
    @Nullable
    private CodeAssociateWindow codeAssociateWindow;

    public TsInfoView(Context context) {
        this(context, null);
    }

    public TsInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        nameEdit = addEdit(R.string.ts_info_point_name, InputType.TYPE_CLASS_TEXT);
        codeEdit = addEdit(R.string.ts_info_point_code, InputType.TYPE_CLASS_TEXT);
        targetHeightEdit = addEdit(R.string.ts_info_target_height,
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        pointText = new TextView(context);
        addView(pointText);
    }

    private EditText addEdit(int hintId, int inputType) {
        EditText edit = new EditText(getContext());
        edit.setHint(hintId);
        edit.setInputType(inputType);
        edit.setSingleLine(true);
        addView(edit);
        return edit;
    }

    public void setMeasurePoint(@Nullable MeasurementPoint point) {
        setInputEnabled(true);
        updatePoint(point);
    }

    /** Shows the point, or clears the values without one. */
    public void updatePoint(@Nullable MeasurementPoint point) {
        shownPoint = point;
        if (point == null) {
            pointText.setText("");
            return;
        }
        StringBuilder text = new StringBuilder(getContext().getString(R.string.ts_info_point_values,
                StationSettings.formatValue(point.getNorth()), StationSettings.formatValue(point.getEast()),
                StationSettings.formatValue(point.getHeight()), StationSettings.formatValue(point.getHorizontalDistance())));
        if (infoProvider != null) {
            for (OrderedName entry : infoProvider.getBottomShowingInfo()) {
                text.append('\n').append(entry.name).append(": ").append(SurveyDataBus.getValue(entry.name));
            }
        }
        pointText.setText(text);
    }

    public void setBottomInfoDataProvider(@Nullable BottomInfoProvider provider) {
        infoProvider = provider;
    }

    public void requestCodeFocus() {
        codeEdit.requestFocus();
    }

    public void setPointName(String name) {
        nameEdit.setText(name);
    }

    public String getPointName() {
        return nameEdit.getText().toString();
    }

    public void setPointCode(String code) {
        codeEdit.setText(code);
    }

    public String getPointCode() {
        return codeEdit.getText().toString();
    }

    public void setTargetH(String value) {
        targetHeightEdit.setText(value);
    }

    /** The typed target height in metres; 0 when the text is no number. */
    public float getTargetH() {
        try {
            return Float.parseFloat(targetHeightEdit.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** Shows the point again, with the cover's entries as the data bus holds them now. */
    public void refresh() {
        updatePoint(shownPoint);
    }

    /** Drops the point shown (after it was saved). */
    public void clear() {
        updatePoint(null);
    }

    /** Takes the project's next free point name again, and with withCode its last code. */
    public void reload(boolean withCode) {
        setPointName(GreenDaoManager.getInstance().getNextPtName());
        if (withCode) {
            setPointCode(GreenDaoManager.getInstance().GetLastPtCode());
        }
    }

    /** Turns the code library's suggestions under the code field on or off. */
    public void setEnableAssociate(boolean enable) {
        if (codeAssociateWindow == null) {
            codeAssociateWindow = new CodeAssociateWindow(getContext(), false);
            codeAssociateWindow.attachToEditText(codeEdit, codeEdit);
        }
        codeAssociateWindow.enabled = enable;
    }

    public void setInputEnabled(boolean enabled) {
        nameEdit.setEnabled(enabled);
        codeEdit.setEnabled(enabled);
        targetHeightEdit.setEnabled(enabled);
    }
}
