/*
 * Edits the grid scale factor, elevation, ppm and combined grid factor fields, which are bound to
 * a GridScaleViewModel shared across the activity. Each field's text listener checks the typed
 * value against a fixed range. It then either asks the view model to recompute or apply the value,
 * or shows a toast and resets it. Scale and combined-factor edits are debounced by 1.5 seconds,
 * while elevation and ppm are checked on every change. The view model's isLoading and
 * isCalculating flags stop the listeners from reacting while values are being written in.
 */
package com.garnovex.bradelio.landset.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.garnovex.customwidget.SimpleTexChangeListener;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.FragmentSettingGridFactorBinding;
import com.garnovex.bradelio.viewmodel.GridScaleViewModel;

public class FactorInputFragment extends BottomLayoutFragment<FragmentSettingGridFactorBinding> {
    private GridScaleViewModel viewModel;
    /**
     * Debounced check of the scale factor. Values from 0.99 to 1.01 inclusive trigger a grid-scale
     * recompute, so 1.005 is accepted and 1.02 is rejected with a toast.
     */
    private SimpleTexChangeListener scaleListener = new SimpleTexChangeListener() {
        private final Handler handler = new Handler();
        private final Runnable refreshTask = this::applyScale;
        private void applyScale(){
            try {
                String inputText =  getBinding().tvScale.getText().toString();
                if (TextUtils.isEmpty(inputText))
                    return;
                double value = ValueUtils.StringToDouble(inputText);
                if (value < 0.99 || value > 1.01) {
                    Toast.makeText(requireActivity(), R.string.ts_scale_factory_error_tip, Toast.LENGTH_SHORT).show();
                    // The listener is detached around the reset, so the restored text does not
                    // schedule another check.
                    getBinding().tvScale.removeTextChangedListener(scaleListener);
                    viewModel.resetScaleFactor();
                    getBinding().tvScale.addTextChangedListener(scaleListener);
                }else {
                    viewModel.computeGridScale();
                }
            }catch (NumberFormatException e){
                // Text that cannot be parsed resets the scale factor and shows the same tip as an
                // out-of-range value.
                viewModel.resetScaleFactor();
                Toast.makeText(requireActivity(), R.string.ts_scale_factory_error_tip, Toast.LENGTH_SHORT).show();
            }catch (NullPointerException e){
            }
        }
        @Override
        public void afterTextChanged(Editable s) {
            // Changes made while the view model is loading are ignored.
            if (viewModel.isLoading)
                return;
            if (TextUtils.isEmpty(s.toString()))
                return;
            // Each edit cancels the pending check and posts it again, so only the text left after
            // 1.5 s without typing is checked.
            handler.removeCallbacks(refreshTask);
            handler.postDelayed(refreshTask, 1500);
        }
    };
    /**
     * Debounced check of the combined factor, which accepts 0.5 up to 1.9999999. For example, 2.0
     * resets the grid scale and shows a toast.
     */
    private SimpleTexChangeListener combinedFactorListener = new SimpleTexChangeListener() {
        private final Handler handler = new Handler();
        private final Runnable refreshTask = this::applyCombinedFactor;
        private void applyCombinedFactor(){
            try {
                String inputText =  getBinding().tvGridFactor.getText().toString();
                if (TextUtils.isEmpty(inputText))
                    return;
                double value = ValueUtils.StringToDouble(inputText);
                if (value < 0.5 || value > 1.9999999) {
                    Toast.makeText(requireActivity(), R.string.ts_combined_factor_error_tip, Toast.LENGTH_SHORT).show();
                    viewModel.resetGridScale();
                }else {
                    viewModel.applyGridScale();
                }
            }catch (NumberFormatException e){
                viewModel.resetGridScale();
                Toast.makeText(requireActivity(), R.string.ts_combined_factor_error_tip, Toast.LENGTH_SHORT).show();
            }
        }
        @Override
        public void afterTextChanged(Editable s) {
            // While the view model is calculating or loading, changes are ignored unless this
            // field has focus, so the user's own typing is still handled.
            if ((viewModel.isCalculating || viewModel.isLoading) && !getBinding().tvGridFactor.isFocused())
                return;
            if (TextUtils.isEmpty(s.toString()))
                return;
            // Params are reset on every non-empty edit, before the delayed check runs.
            viewModel.resetParams();
            handler.removeCallbacks(refreshTask);
            handler.postDelayed(refreshTask, 1500);
        }
    };

    private void reloadSettings() {
        viewModel.loadParams();
    }

    @SuppressLint("SetTextI18n")
    private void validateElevation(String inputText) {
        if (TextUtils.isEmpty(inputText))
            return;
        // Parsed with StationSettings.parseLength, and accepted from -9999 to 9999 inclusive. On
        // success the unit label is refreshed and the grid scale recomputed.
        double value = StationSettings.parseLength(inputText);
        if (value < -9999 || value > 9999) {
            Toast.makeText(requireActivity(), R.string.ts_elevation_error_tip, Toast.LENGTH_SHORT).show();
            viewModel.resetElevation();
        } else {
            getBinding().distanceUnitText.setText(StationSettings.getLengthUnitName());
            viewModel.computeGridScale();
        }
    }

    @SuppressLint("SetTextI18n")
    private void validatePpm(String inputText) {
        try {
            if (TextUtils.isEmpty(inputText))
                return;
            // Params are reset before parsing, so even a rejected value clears them. The accepted
            // range is -99999.9 to 99999.9 inclusive.
            viewModel.resetParams();
            double value = ValueUtils.StringToDouble(inputText);
            if (value < -99999.9 || value > 99999.9) {
                Toast.makeText(requireActivity(), R.string.ts_combined_factor_ppm_error_tip, Toast.LENGTH_SHORT).show();
                viewModel.resetPpm();
            } else {
                viewModel.applyPpm();
            }
        }catch (NumberFormatException e){
            viewModel.resetPpm();
            Toast.makeText(requireActivity(), R.string.ts_combined_factor_ppm_error_tip, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Bottom-bar positions: 0 returns to the main activity, 1 saves and applies, 4 goes to the
     * next page and 5 closes. Any other position does nothing.
     */
    private void handleItemClick(View view, int pos) {
        switch (pos){
            case 0:
                toMainActivity();
                break;
            case 1:
                viewModel.saveAndApply();
                break;
            case 4:
                this.toNextPage();
                break;
            case 5:
                this.finishActivity();
                break;
            default:
        }
    }

    public static FactorInputFragment newInstance() {
        // Factory that attaches an empty argument bundle.
        FactorInputFragment fragment = new FactorInputFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    protected FragmentSettingGridFactorBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentSettingGridFactorBinding.inflate(inflater,container,false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model comes from the activity's store, so fragments of the same activity get
        // the same instance.
        this.viewModel = new ViewModelProvider(requireActivity(),new ViewModelProvider.NewInstanceFactory()).get(GridScaleViewModel.class);
        getBinding().setViewModel(viewModel);
        getBinding().bottomLayout.setOnItemClickListener((view1, pos) -> handleItemClick(view1, pos));

        getBinding().distanceUnitText.setText(StationSettings.getLengthUnitName());

        getBinding().tvScale.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        getBinding().distanceUnitText.setText(StationSettings.getLengthUnitName());
        // Length formats below 3 get a signed decimal keypad. Higher formats get a text keyboard,
        // and their parsing is left to StationSettings.parseLength.
        if (viewModel.unitConfig.lengthUnitIndex<3) {
            getBinding().tvElevation.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            getBinding().tvElevation.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // The ppm and combined factor fields both get a signed decimal keypad.
        getBinding().tvPpm.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        getBinding().tvGridFactor.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        //监听和输入框关联的参数值变化
        reloadSettings();
        // The scale listener is kept in a field so that applyScale can detach and re-attach the
        // same instance.
        getBinding().tvScale.addTextChangedListener(scaleListener);

        getBinding().tvElevation.addTextChangedListener(new SimpleTexChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Elevation is not debounced; outside loading, every change is validated at once.
                if (viewModel.isLoading)
                    return;
                validateElevation(getBinding().tvElevation.getText().toString());
            }
        });

        getBinding().tvGridFactor.addTextChangedListener(combinedFactorListener);

        getBinding().tvPpm.addTextChangedListener(new SimpleTexChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Uses the same focus rule as the combined factor field.
                if ((viewModel.isCalculating || viewModel.isLoading) && !getBinding().tvPpm.isFocused())
                    return;
                validatePpm(getBinding().tvPpm.getText().toString());
            }
        });
    }
}
