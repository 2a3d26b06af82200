/*
 * Embeds the same seven-parameter form as a fragment inside a larger coordinate-system screen,
 * with its own inner presenter and model classes. onViewCreated creates a FragmentPresenter (whose
 * FragmentParamModel loads values from the current coordinate system), binds widgets, attaches
 * listeners and lets the presenter fill the form; refresh repeats that sequence on demand. Nothing
 * closes here: edits are written back when the switch changes, when the confirm button is pressed,
 * when the host calls onConfirm, and when the fragment is hidden. A switch change also tells the
 * host through notifyUiChanged.
 */
package com.garnovex.app.component.coordinatesystem.views.seven;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemState;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.common.BaseCoordinateSystemFragment;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;
import com.garnovex.utils.GeoUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class SevenParameterFragment extends BaseCoordinateSystemFragment implements View.OnClickListener {

    private View scrollView;
    private SettingItemSelectDialogBar modelSelector;
    private LinearLayout extraInputLayout;
    private SettingItemSwitchBar switchBar;
    private Button confirmButton;
    private SettingItemEditTextBar inputX, inputY, inputZ;
    private SettingItemEditTextBar inputAlpha, inputBeta, inputGama, inputPpm;
    private SettingItemEditTextBar inputX0, inputY0, inputZ0;
    private FragmentPresenter presenter;

    /**
     * Needs bindViews to have filled the widget fields and the presenter to be set, since every
     * listener uses both.
     */
    private void bindListeners() {
        switchBar.setOnCheckedListener(new SettingItemSwitchBar.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(SettingItemSwitchBar settingItemSwitchBar, boolean isChecked) {
                // The presenter first updates the model's flag and the scroll visibility.
                presenter.onExtraToggled(isChecked);
                // Saving right after the toggle writes the new flag and the current field text
                // back before the host is told about the change.
                presenter.saveParams();
                // Runs after the save, so the host is notified only once the new state has been
                // stored.
                notifyUiChanged(isChecked, CoordinateSystemUIManager.Type.SEVEN);
            }
        });

        confirmButton.setOnClickListener(this);
        modelSelector.setOnSelectListener(new SettingItemSelectDialogBar.SelectListener() {
            @Override
            public void onItemSelected(SettingItemSelectDialogBar settingItemSelectDialogBar, int index) {
                presenter.onModelSelected(index);
            }
        });
    }

    private void bindViews(View view) {
        // The layout is shared with the activity; its title bar and button row are hidden because
        // the host screen supplies its own.
        view.findViewById(R.id.titleBar).setVisibility(View.GONE);
        view.findViewById(R.id.linearBtn).setVisibility(View.GONE);

        scrollView = view.findViewById(R.id.scrollView);
        modelSelector = view.findViewById(R.id.modelBar);
        extraInputLayout = view.findViewById(R.id.layoutExtraInput);
        switchBar = view.findViewById(R.id.itemSwitch);
        // The switch gets its stored state before bindListeners attaches the change listener.
        switchBar.setChecked(presenter.isExtraEnabled());
        confirmButton = view.findViewById(R.id.buttonConfirm);
        inputX = view.findViewById(R.id.etX);
        inputY = view.findViewById(R.id.etY);
        inputZ = view.findViewById(R.id.etZ);
        inputAlpha = view.findViewById(R.id.etAlpha);
        inputBeta = view.findViewById(R.id.etBeta);
        inputGama = view.findViewById(R.id.etGama);
        inputPpm = view.findViewById(R.id.etPPM);
        inputX0 = view.findViewById(R.id.etX0);
        inputY0 = view.findViewById(R.id.etY0);
        inputZ0 = view.findViewById(R.id.etZ0);
        // IME_FLAG_NO_EXTRACT_UI stops the keyboard from switching to its full-screen editing
        // mode, for example in landscape, so the form stays visible while typing.
        inputX.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        inputY.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        inputZ.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        inputAlpha.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        inputBeta.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        inputGama.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        inputPpm.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        inputX0.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        inputY0.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        inputZ0.getEditText().setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }

    @Override
    public void refresh() {
        if (isAdded()) {
            this.presenter = new FragmentPresenter(this);
            if (getView() != null) {
                bindViews(getView());
                bindListeners();
            }
            this.presenter.refreshView();
        }
    }

    @Override
    public void onConfirm() {
        presenter.saveParams();
    }

    /**
     * The index order is what FragmentPresenter.parseInputs relies on: 0 to 2 X, Y, Z; 3 to 5
     * alpha, beta, gama; 6 the scale field; 7 to 9 X0, Y0, Z0.
     */
    public String[] getParamValues() {
        String[] values = new String[10];
        values[0] = inputX.getValue();
        values[1] = inputY.getValue();
        values[2] = inputZ.getValue();

        values[3] = inputAlpha.getValue();
        values[4] = inputBeta.getValue();
        values[5] = inputGama.getValue();

        values[6] = inputPpm.getValue();
        values[7] = inputX0.getValue();
        values[8] = inputY0.getValue();
        values[9] = inputZ0.getValue();
        return values;
    }

    /**
     * Argument order matches the getParamValues indexes; k goes into the field held as inputPpm.
     */
    public void setParamValues(String x, String y, String z, String alpha, String beta, String gama, String k, String x0, String y0, String z0) {
        inputX.setValue(x);
        inputY.setValue(y);
        inputZ.setValue(z);
        inputAlpha.setValue(alpha);
        inputBeta.setValue(beta);
        inputGama.setValue(gama);
        inputPpm.setValue(k);
        inputX0.setValue(x0);
        inputY0.setValue(y0);
        inputZ0.setValue(z0);
    }

    public void setExtraInputVisible(boolean visible) {
        // GONE removes the extra block from the layout; it is shown only for model index 1.
        extraInputLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setModelList(ArrayList<String> list, int index) {
        modelSelector.setListData(list);
        modelSelector.setSelectedIndex(index);
    }

    public void setScrollVisible(boolean visible) {
        // INVISIBLE keeps the scroll area's space reserved while the switch is off.
        scrollView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Saves in place, unlike the activity, which closes after saving.
        if (id == R.id.buttonConfirm) {
            presenter.saveParams();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the activity's layout; bindViews hides the parts that only the activity uses.
        int layoutRes = R.layout.sthlib_app_activity_seven_parameter;
        return inflater.inflate(layoutRes, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Saving on hide keeps edits when another page is shown. It parses the current text, so
        // unparsable fields keep their previous values.
        if (hidden)
            presenter.saveParams();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created before bindViews because bindViews reads its enabled flag.
        this.presenter = new FragmentPresenter(this);
        bindViews(view);
        bindListeners();
        this.presenter.refreshView();
    }

    /**
     * Converts between the fragment's text fields and the model's doubles, and decides which parts
     * of the form are visible.
     */
    public class FragmentPresenter {

        /**
         * A weak reference, so the presenter does not by itself keep the fragment reachable.
         */
        private WeakReference<SevenParameterFragment> fragmentRef;
        private FragmentParamModel model;

        public FragmentPresenter(SevenParameterFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.model = new FragmentParamModel(this.fragmentRef);
        }

        /**
         * Reads all ten strings, converts each one, and only then stores them all with one
         * setParams call. As a result, every fallback comes from the values held before this call.
         * Example: a blank scale field becomes 1, a blank X becomes 0, and "12.5" becomes 12.5.
         */
        private void parseInputs() {
            String[] values = fragmentRef.get().getParamValues();
            double[] dValues = new double[values.length];
            // getParamArray returns a fresh copy, so this snapshot does not change while the loop
            // runs.
            double[] current = this.model.getParamArray();

            for (int i = 0; i < values.length; i++) {
                if (values[i].isEmpty()) {
                    // an empty scale factor (index 6) means 1, any other empty field 0
                    dValues[i] = i == 6 ? 1 : 0;
                } else {
                    // Non-empty text that does not parse keeps the slot's previous value. For
                    // example, "1,5" throws NumberFormatException and the old value is kept.
                    double value = current[i];
                    try {
                        value = Double.parseDouble(values[i]);
                    } catch (Exception e) {
                    }
                    dValues[i] = value;
                }
            }

            this.model.setParams(dValues[0], dValues[1], dValues[2], dValues[3], dValues[4], dValues[5], dValues[6], dValues[7], dValues[8], dValues[9]);
        }

        /**
         * Converts the ten model values to text in the same index order and pushes them to the
         * fragment in one call.
         */
        private void renderParams() {
            double[] dValues = this.model.getParamArray();
            String[] values = new String[dValues.length];
            for (int i = 0; i < dValues.length; ++i) {
                // Magnitudes below 1e-25 are shown as "0": 1e-30 prints as "0", while 0.5 goes
                // through GeoUtils.formatFull.
                if (Math.abs(dValues[i]) < 1e-25) {
                    values[i] = "0";
                } else {
                    values[i] = GeoUtils.formatFull(dValues[i]);
                }
            }

            fragmentRef.get().setParamValues(values[0],
                    values[1],
                    values[2],
                    values[3],
                    values[4],
                    values[5],
                    values[6],
                    values[7],
                    values[8],
                    values[9]);
        }

        public boolean isExtraEnabled() {
            return model.isExtraEnabled();
        }

        /**
         * Parsing comes first, so save writes what is currently on screen and not the values
         * loaded earlier.
         */
        public void saveParams() {
            this.parseInputs();
            this.model.save();
        }

        public void onModelSelected(int i) {
            model.setSelectedIndex(i);
            // The extra inputs are shown only for index 1; selecting 0 hides them.
            fragmentRef.get().setExtraInputVisible(this.model.getSelectedIndex() == 1);
        }

        public void onExtraToggled(boolean isChecked) {
            this.model.setExtraEnabled(isChecked);
            // The scroll area follows the switch: visible when checked, invisible otherwise.
            fragmentRef.get().setScrollVisible(isChecked);
        }

        /**
         * Sets visibility from the model's flag and index, then the selector list, then the field
         * text; the widgets must already be bound.
         */
        public void refreshView() {
            fragmentRef.get().setScrollVisible(this.model.isExtraEnabled());
            fragmentRef.get().setModelList(this.model.getModelNames(), this.model.getSelectedIndex());
            fragmentRef.get().setExtraInputVisible(this.model.getSelectedIndex() == 1);
            renderParams();
        }
    }

    /**
     * Holds an editable copy of the stored seven-parameter values, plus the selected model index
     * and the enabled flag. Changes stay in these fields until save copies them back.
     */
    public class FragmentParamModel {

        /**
         * Holds the fragment; the constructor only uses it to read a string array resource.
         */
        private WeakReference<SevenParameterFragment> activityRef;
        private CoordinateReferenceSystem.SevenParam sevenParam;
        private int selectedIndex = 0;
        private boolean extraEnabled = false;

        private double x, y, z;
        private double alpha, beta, gama, ppm;
        private double x0, y0, z0;
        private ArrayList<String> modelNames;

        /**
         * Starts from the current coordinate system: its type becomes the selected index and its
         * valid flag becomes the enabled flag.
         */
        public FragmentParamModel(WeakReference<SevenParameterFragment> activityRef) {
            this.activityRef = activityRef;
            this.sevenParam = CoordinateSystemState.getInstance().getCurrentCrs().getSevenParam();
            this.selectedIndex = this.sevenParam.getType();
            this.extraEnabled = this.sevenParam.isValid();

            // The model names come from a string-array resource, so the fragment must be able to
            // supply resources when this runs.
            String[] modelSName = activityRef.get().getResources().getStringArray(R.array.sthlib_app_seven_parameter_model);
            this.modelNames = new ArrayList<>(Arrays.asList(modelSName));
            loadParams();
        }

        /**
         * Copies the stored values into fields: Dx/Dy/Dz into x/y/z, Rx/Ry/Rz into
         * alpha/beta/gama, K into ppm, and X0/Y0/Z0 unchanged.
         */
        private void loadParams() {
            x = this.sevenParam.getDx();
            y = this.sevenParam.getDy();
            z = this.sevenParam.getDz();
            alpha = this.sevenParam.getRx();
            beta = this.sevenParam.getRy();
            gama = this.sevenParam.getRz();
            ppm = this.sevenParam.getK();

            x0 = this.sevenParam.getX0();
            y0 = this.sevenParam.getY0();
            z0 = this.sevenParam.getZ0();
        }

        public boolean isExtraEnabled() {
            return this.extraEnabled;
        }

        public String getSelectedModelName() {
            // selectedIndex must be a valid position in modelNames; otherwise ArrayList.get throws
            // IndexOutOfBoundsException.
            return this.modelNames.get(this.selectedIndex);
        }

        public ArrayList<String> getModelNames() {
            return modelNames;
        }

        /**
         * Returns a new array on each call in the same index order as the text fields, so callers
         * can change it without touching the model.
         */
        public double[] getParamArray() {
            double[] param = new double[10];
            param[0] = x;
            param[1] = y;
            param[2] = z;
            param[3] = alpha;
            param[4] = beta;
            param[5] = gama;
            param[6] = ppm;
            param[7] = x0;
            param[8] = y0;
            param[9] = z0;
            return param;
        }

        public int getSelectedIndex() {
            return this.selectedIndex;
        }

        /**
         * Writes the index as the type, all ten values, and the enabled flag as the valid flag,
         * then tells the UI manager's seven-parameter item whether it is enabled.
         */
        public void save() {
            this.sevenParam.setType(this.selectedIndex);
            this.sevenParam.setDx(x);
            this.sevenParam.setDy(y);
            this.sevenParam.setDz(z);
            this.sevenParam.setRx(alpha);
            this.sevenParam.setRy(beta);
            this.sevenParam.setRz(gama);
            this.sevenParam.setK(ppm);
            this.sevenParam.setX0(x0);
            this.sevenParam.setY0(y0);
            this.sevenParam.setZ0(z0);
            this.sevenParam.setValid(extraEnabled);
            CoordinateSystemUIManager.getInstance().getSevenParamItem().setParamEnabled(extraEnabled);
        }

        public void setExtraEnabled(boolean enabled) {
            this.extraEnabled = enabled;
        }

        /**
         * Stores the values as given, without any checks.
         */
        public void setParams(double x, double y, double z, double alpha, double beta, double gama, double ppm, double x0, double y0, double z0) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.alpha = alpha;
            this.beta = beta;
            this.gama = gama;
            this.ppm = ppm;
            this.x0 = x0;
            this.y0 = y0;
            this.z0 = z0;
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }
    }
}
