/*
 * Collects one numeric value for an area cut, either as an area in a chosen unit or as a
 * percentage, and hands it to a listener as text together with the mode. The arguments from
 * newInstance are read in two places: onCreate takes the unit index, and initDialogView later
 * takes the mode flag and starting text once the views exist. A text watcher keeps the field
 * numeric while typing, the radio group switches the mode and clears the field, and the OK button
 * checks the text again before reporting it. inputMode is shared by all three and decides how the
 * watcher treats input.
 */
package com.renvalor.daldelin_general.tools.area;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.dialog.BaseCommonDialogFragment;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.AreaCuttingInputBinding;

public class AreaCuttingInputDialog extends BaseCommonDialogFragment implements RadioGroup.OnCheckedChangeListener {

    private AreaCuttingInputBinding binding;

    private static final String KEY_TYPE = "extra_type";
    private static final String KEY_VALUE = "extra_value";
    private static final String KEY_UNIT_INDEX = "extra_unit_index";

    /**
     * Read by the text watcher and passed to the listener. It is set both from the arguments and
     * by onCheckedChanged, so those two places must agree on which radio button means which mode.
     */
    private int inputMode = 0; // 0: area, 1: percentage

    private OnInputConfirmedListener listener;

    /**
     * Labels shown in area mode, loaded in initDialogView; unitIndex picks one, and an index
     * outside the array makes the lookup throw.
     */
    private String[] unitNames;

    /**
     * Taken from the arguments in onCreate, which runs before initDialogView, so the label lookup
     * there already sees it; defaults to 0.
     */
    private int unitIndex = 0;

    /**
     * No-op base so the anonymous watcher below only has to override afterTextChanged.
     */
    private static class EmptyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * type true opens in area mode and false in percentage mode; value becomes the starting text
     * and unitIndex picks the unit label.
     */
    public static AreaCuttingInputDialog newInstance(boolean type, String value, int unitIndex) {
        AreaCuttingInputDialog dialog = new AreaCuttingInputDialog();

        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_TYPE, type);
        bundle.putString(KEY_VALUE, value);
        bundle.putInt(KEY_UNIT_INDEX, unitIndex);

        dialog.setArguments(bundle);
        return dialog;
    }

    public interface OnInputConfirmedListener {
        void onInputConfirmed(String value, int inputMode);
    }

    public void setOnInputConfirmedListener(OnInputConfirmedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_area_cutting_input_area;
    }

    @NonNull
    @Override
    public String getTitle() {
        return getString(R.string.area_cutting_area);
    }

    @Override
    public void initDialogView(@NonNull View view) {
        super.initDialogView(view);

        Resources resources = getResources();
        unitNames = resources.getStringArray(R.array.area_cutting_unit);

        binding = AreaCuttingInputBinding.bind(view);
        // Checks the field after each edit. Clearing it calls this method again with empty text,
        // which returns at once, so a reset does not loop.
        binding.editTextSelectTemplate.addTextChangedListener(
                new EmptyTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        String contentString = editable.toString();
                        if (contentString.isEmpty()) {
                            return;
                        }
                        // Percentage mode: text that does not parse is cleared, and values above
                        // 100 are capped. Typing 150 parses to 150.0 and is replaced by 100; the
                        // re-entry with 100 is not above 100, so it stops there.
                        if (inputMode == 1) {
                            double value;
                            try {
                                value = Double.parseDouble(contentString);
                                if (contentString.equals(".")) {
                                    binding.editTextSelectTemplate.setText("");
                                }
                            }
                            catch (NumberFormatException e) {
                                binding.editTextSelectTemplate.setText("");
                                return;
                            }

                            if (value > 100) {
                                editable.replace(0, editable.length(), "100");
                            }
                        }
                        else if (inputMode == 0) {
                            try {
                                Double.parseDouble(contentString);
                                if (contentString.equals(".")) {
                                    binding.editTextSelectTemplate.setText("");
                                }
                            }
                            catch (NumberFormatException e) {
                                binding.editTextSelectTemplate.setText("");
                            }
                        }
                    }
                });
        // Set before the arguments are applied, so the check() below can clear the field through
        // onCheckedChanged; that is why the starting value is written last.
        binding.radioGroupType.setOnCheckedChangeListener(this);

        binding.bottomButtonBar.getButtonCancel().setOnClickListener(view1 -> dismiss());

        // With a listener, text that does not parse, an empty field included, keeps the dialog
        // open and reports nothing. Without a listener, OK just closes like Cancel.
        binding.bottomButtonBar.getButtonOk().setOnClickListener(view1 -> {
            if (listener != null) {
                String resultString = binding.editTextSelectTemplate.getText().toString();
                try {
                    Double.parseDouble(resultString);
                }
                catch (NumberFormatException e) {
                    return;
                }

                listener.onInputConfirmed(resultString, inputMode);
                dismiss();
            }
            else {
                dismiss();
            }
        });

        // Without arguments the field stays empty in area mode, and neither the unit label nor the
        // radio choice is set here.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        // A missing mode flag counts as area mode.
        boolean type = bundle.getBoolean(KEY_TYPE, true);
        String value = bundle.getString(KEY_VALUE);

        binding.radioGroupType.check(type ? R.id.radio0 : R.id.radio1);
        // The mode is set here as well as in onCheckedChanged, since check() on a button that is
        // already checked fires no callback.
        if (type) {
            binding.tvPercentage.setText(unitNames[unitIndex]);
            inputMode = 0;
        } else {
            binding.tvPercentage.setText("%");
            inputMode = 1;
        }
        // Written after inputMode is set, so the watcher validates the starting value under the
        // right mode.
        binding.editTextSelectTemplate.setText(value);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any switch empties the field, so text typed under one mode is never reported under the
        // other.
        binding.editTextSelectTemplate.setText("");
        if (checkedId == R.id.radio0) {
            binding.tvPercentage.setText(unitNames[unitIndex]);
            inputMode = 0;
        } else if (checkedId == R.id.radio1) {
            binding.tvPercentage.setText("%");
            inputMode = 1;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the unit index is read here; the other arguments wait for initDialogView.
        Bundle bundle = getArguments();
        if (bundle != null) {
            unitIndex = bundle.getInt(KEY_UNIT_INDEX, 0);
        }
    }
}
