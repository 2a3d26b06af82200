/*
 * Lets the user pick a data type and a file format for line stake import, then opens a file picker
 * and imports the chosen file. Two select bars hold the choice, and each change rewrites a text
 * view listing the expected columns from FileDataManager. The complete button or the first bottom
 * button maps the pair of indexes to request code 4103, 4104 or 4105, which picks the file
 * suffixes. The picked path comes back in onActivityResult and goes with that code to the view
 * model, whose result shows a tip and closes the screen.
 */
package com.renvalor.daldelin_general.stake.linestake.imp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.filesearch.FileSuffix;
import com.garnovex.daldelin.filesearch.SearchFileActivity;
import com.garnovex.daldelin.filesearch.SearchFileParam;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.LineStakeImportSettingBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * 导入界面
 */
public class LineStakeImportSettingActivity extends BaseActivity
        implements SettingItemSelectDialogBar.OnSelectListener {

    private LineStakeImportSettingBinding binding;
    private SettingItemSelectDialogBar dataTypeSelector;
    private SettingItemSelectDialogBar fileFormatSelector;
    /**
     * Backing list of the format selector; it is cleared and refilled on each data type change and
     * then handed to setListData again.
     */
    private final ArrayList<String> formatItems = new ArrayList<>();
    private LineStakeImportViewModel viewModel;
    /**
     * Shows the expected columns as bracketed labels.
     */
    private TextView dataSummaryView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_stake_import_setting);
        viewModel = new ViewModelProvider(this).get(LineStakeImportViewModel.class);
        // initView looks up the selectors and the summary view that initData then fills, so it
        // must run first.
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.line_stake_import_btComplete) {
            startImport();
        }
    }

    /**
     * Both select bars report here and are told apart by view id; a data type change resets the
     * format list and its selection to 0, so a format index from the other type never carries
     * over.
     */
    @Override
    public void OnSelect(SettingItemSelectDialogBar item, int selectedIndex) {
        int itemId = item.getId();
        if (itemId == R.id.line_stake_import_dataType) {
            dataTypeSelector.setSelectedIndex(selectedIndex);
            formatItems.clear();
            dataSummaryView.setText("");
            // Data type 0 has a single format whose headers come from the data type map; any other
            // type gets the array of formats and starts on the standard point headers.
            if (selectedIndex == 0) {
                formatItems.add(getResources().getString(R.string.line_stake_import_format));
                showHeaderSummary(FileDataManager.getDataTypeLabels().values());
            } else {
                formatItems.addAll(Arrays.asList(getResources().getStringArray(R.array.line_stake_import_file_format)));
                showHeaderSummary(FileDataManager.getConversionLabels());
            }
            fileFormatSelector.setListData(formatItems);
            fileFormatSelector.setSelectedIndex(0);
        } else if (itemId == R.id.line_stake_import_fileFormat) {
            fileFormatSelector.setSelectedIndex(selectedIndex);
            // Within type 1, format 0 shows name, N, E, H, code and format 1 the alternate order
            // name, code, E, N, H.
            if (dataTypeSelector.getSelectedIndex() == 0) {
                showHeaderSummary(FileDataManager.getDataTypeLabels().values());
            } else if (dataTypeSelector.getSelectedIndex() == 1) {
                if (selectedIndex == 0) {
                    showHeaderSummary(FileDataManager.getConversionLabels());
                } else {
                    showHeaderSummary(FileDataManager.getAlternateConversionLabels());
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data or without RESULT_OK are ignored; the request code given to
        // startActivityForResult comes back here and is passed on with the path.
        if (data != null && resultCode == RESULT_OK) {
            importFile(data.getStringExtra("filePath"), requestCode);
        }
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar widget, String value) {
        SettingItemSelectHelper.notifyItemSelected(this, widget, value);
    }

    @Override
    public void onSetContentView(@NonNull View view) {
        super.onSetContentView(view);
        binding = LineStakeImportSettingBinding.bind(view);
    }

    /**
     * Starts on data type 0 and format 0, the pair that startImport maps to 4103.
     */
    private void initData() {
        dataTypeSelector.setListData(new ArrayList<String>(Arrays.asList(getResources()
                .getStringArray(R.array.line_stake_import_data_type))));
        dataTypeSelector.setSelectedIndex(0);
        formatItems.add(getResources().getString(R.string.line_stake_import_format));
        fileFormatSelector.setListData(formatItems);
        fileFormatSelector.setSelectedIndex(0);
        showHeaderSummary(FileDataManager.getDataTypeLabels().values());
    }

    private void initView() {
        binding.titleBar.setTitleBarClickListener(this);
        dataSummaryView = findViewById(R.id.line_stake_import_data);
        dataTypeSelector = findViewById(R.id.line_stake_import_dataType);
        fileFormatSelector = findViewById(R.id.line_stake_import_fileFormat);
        dataTypeSelector.setOnSelectListener(this);
        fileFormatSelector.setOnSelectListener(this);
        addViewClickListener(binding.lineStakeImportBtComplete);

        // Wired only when the layout provides the bottom bar; its second and third buttons open
        // the data type and format selectors by simulating a click.
        if (binding.bottomLinearlayout != null) {
            binding.bottomLinearlayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onFirstButton(@NonNull View view) {
                    startImport();
                }

                @Override
                public void onSecondButton(@NonNull View view) {
                    binding.lineStakeImportDataType.performClick();
                }

                @Override
                public void onThirdButton(@NonNull View view) {
                    binding.lineStakeImportFileFormat.performClick();
                }
            });
        }
    }

    /**
     * Supported pairs are (0,0) to 4103, (1,0) to 4104 and (1,1) to 4105; any other pair opens
     * nothing.
     */
    private void startImport() {
        if (dataTypeSelector.getSelectedIndex() == 0 && fileFormatSelector.getSelectedIndex() == 0) {
            openFileSearch(4103);
        } else if (dataTypeSelector.getSelectedIndex() == 1 && fileFormatSelector.getSelectedIndex() == 0) {
            openFileSearch(4104);
        } else if (dataTypeSelector.getSelectedIndex() == 1 && fileFormatSelector.getSelectedIndex() == 1) {
            openFileSearch(4105);
        }
    }

    /**
     * Wraps each label as [text] followed by a full-width comma, then cuts the last character, so
     * labels A and B give [A]，[B]. The collection must not be empty, because the cut takes one
     * character off; every caller passes a FileDataManager collection of five or ten entries.
     */
    private void showHeaderSummary(Collection<Integer> labels) {
        StringBuilder summary = new StringBuilder();
        for (int label : labels) {
            summary.append("[")
                    .append(getString(label))
                    .append("]，");
        }
        dataSummaryView.setText(summary.substring(0, summary.length() - 1));
    }

    private void importFile(String path, int requestCode) {
        showLoadingDialog(R.string.import_in_progress);
        // Observed with this activity as lifecycle owner, so the result arrives only while the
        // screen is active.
        viewModel.importLine(path, requestCode)
                .observe(this, this::onImportResult);
    }

    /**
     * Success sets RESULT_OK for the starting screen; either way the loading dialog is hidden and
     * the screen finishes.
     */
    private void onImportResult(Boolean success) {
        hideLoadingDialog();
        if (success) {
            showTipsInfo(R.string.import_success);
            setResult(RESULT_OK);
        } else {
            showTipsInfo(R.string.import_fail);
        }
        finish();
    }

    // The request code selects the file suffixes offered and, later, the parser format.
    private void openFileSearch(int requestCode) {
        List<FileSuffix> filterList = new ArrayList<>();
        switch (requestCode) {
            case 4103:
                filterList.add(new FileSuffix(".SL"));
                break;
            case 4104:
                filterList.add(new FileSuffix(".csv"));
                filterList.add(new FileSuffix(".dat"));
                filterList.add(new FileSuffix(".txt"));
                break;
            case 4105:
                filterList.add(new FileSuffix(".dat"));
                break;
            default:
                break;
        }
        Intent intent = SearchFileActivity.createIntent(this, new SearchFileParam(filterList));
        // The same code comes back in onActivityResult as requestCode.
        startActivityForResult(intent, requestCode);
    }
}
