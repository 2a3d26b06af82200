/*
 * Shows an export screen where the user types a file name, picks one of three extensions and a
 * share option, and browses to a target directory; on confirm it returns these choices to the
 * caller in a result Intent and closes. onCreate inflates the layout and calls init. init runs
 * initData, which fills the path, share labels and extension labels, before initUI, which binds
 * those arrays to widgets, so the order matters. The spinner and directory callbacks keep
 * fileTypeIndex, shareIndex and currentDir up to date, and onClick reads them when building the
 * result.
 */
package com.garnovex.pnsurvey.export;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import app.project.ProjectManager;
import com.hjq.toast.Toaster;
import com.garnovex.pnsurvey.R;
import com.garnovex.pnsurvey.common.view.FileSelectView;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.ui.widget.CustomTitleBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The activity is its own listener for button clicks, both spinners and directory selection, so
 * the fields below carry each selection from its callback to the confirm handler.
 */
public class PnAntisepticExportActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, FileSelectView.OnFileSelectListener {
    private String rootPath;
    private EditText fileNameEdit;
    private Spinner fileTypeSpinner;
    private String[] fileTypes;
    private String[] shareOptions;
    /**
     * initFileTypes reads this key to choose the extension labels, and "pcm" is the only key it
     * handles.
     */
    private String exportType = "pcm";
    /**
     * Starts empty, is set to the project export directory in initData, and is then replaced
     * whenever the user picks a directory.
     */
    private String currentDir = "";
    private int fileTypeIndex = 0;
    private int shareIndex = 0;

    /**
     * Pre-fills the name field with a fourteen-digit local timestamp running from year to second,
     * so the user can confirm without typing a name.
     */
    private void setDefaultFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        String defaultName = format.format(date);
        fileNameEdit.setText(defaultName);
    }

    private void initFileTypes() {
        switch (exportType) {
            case "pcm":
                fileTypes = new String[]{"(*.docx)", "(*.dfd)", "(*.xlsx)"};
                break;
        }
    }

    private void initData() {
        rootPath = Environment.getExternalStorageDirectory().getPath();
        currentDir = ProjectManager.getInstance().getSoftwareExportDir();

        // Index 0 is the not-share label and index 1 is the share label; shareIndex later holds
        // one of these positions.
        shareOptions = new String[]{
                getString(R.string.pn_antiseptic_not_share),
                getString(R.string.pn_antiseptic_share)};

        initFileTypes();
        if (rootPath == null) {
            Toaster.show(getString(R.string.pn_antiseptic_root_directory_empty));
            finish();
        }
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        // The name field must be bound before setDefaultFileName runs, because that method writes
        // into it.
        fileNameEdit = findViewById(R.id.activity_export_fileName);
        setDefaultFileName();
        findViewById(R.id.activity_export_btnCancel).setOnClickListener(this);
        findViewById(R.id.activity_export_btnConfirm).setOnClickListener(this);

        fileTypeSpinner = findViewById(R.id.activity_export_spinnerFileType);
        // The adapter takes fileTypes from initFileTypes, so initData must already have run.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_spinner_item,
                fileTypes
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fileTypeSpinner.setAdapter(adapter);
        fileTypeSpinner.setOnItemSelectedListener(this);

        Spinner fileShareSpinner = findViewById(R.id.activity_export_spinnerFileShare);
        ArrayAdapter<String> shareAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, shareOptions);
        shareAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fileShareSpinner.setAdapter(shareAdapter);
        fileShareSpinner.setOnItemSelectedListener(this);
        // Share is selected by default; the spinner reports the selection through onItemSelected,
        // which keeps shareIndex in step.
        fileShareSpinner.setSelection(1);

        FileSelectView fileSelectView = findViewById(R.id.activity_export_fileSelectView);
        // The browser starts at the export directory, and its directory callback updates
        // currentDir.
        fileSelectView.setRootPath(rootPath);
        fileSelectView.setCurrentDirPath(currentDir);
        fileSelectView.setOnFileSelectListener(this);
        fileSelectView.setShowRootPath(true);
    }

    /**
     * 初始化
     */
    protected void init() {
        initData();
        // Any exception thrown while setting up the UI is shown as a toast with its message, so
        // the screen stays open instead of crashing.
        try {
            initUI();
        } catch (Exception e) {
            Toaster.show(getString(R.string.pn_antiseptic_export_error) + e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.activity_export_btnConfirm) {
            String fileName = fileNameEdit.getText().toString().trim();
            if (fileName.isEmpty()) {
                showTipsInfo(getString(R.string.TitleInputFileName));
                return;
            }
            // fileTypeIndex is the type spinner position and indexes the same array the adapter
            // shows.
            String selectedFileType = fileTypes[fileTypeIndex];
            // Takes the text from the last '.' up to but not including ')'. For "(*.docx)", '.' is
            // at 2 and ')' is at 7, which gives ".docx".
            String ext = selectedFileType.substring(
                    selectedFileType.lastIndexOf("."),
                    selectedFileType.lastIndexOf(")")
            );
            // Puts the chosen directory, a slash, the trimmed name and the extension together, for
            // example "<dir>/name.xlsx".
            String filePathName = currentDir + "/" + fileName + ext;
            Intent data = new Intent();
            data.putExtra("filePathName", filePathName);
            data.putExtra("exportType", exportType);
            data.putExtra("fileType", fileTypeIndex);
            // fileShare is the share spinner position as an int, where 0 means not share and 1
            // means share.
            data.putExtra("fileShare", shareIndex);
            setResult(RESULT_OK, data);
            finish();
        } else if (v.getId() == R.id.activity_export_btnCancel) {
            finish();
        }
    }

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pn_antiseptic_file_export);
        init();
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        // The back button closes the screen without setting a result. The help button does
        // nothing.
        titleBar.setOnClickListener(new CustomTitleBar.TitleBarListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onHelpButton() {
            }

        });
    }

    @Override
    public void onDirSelect(File dir) {
        currentDir = dir.getPath();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners share this callback and are told apart by identity: any parent other than
        // fileTypeSpinner is treated as the share spinner.
        if (parent == fileTypeSpinner) {
            fileTypeIndex = position;
        } else {
            shareIndex = position;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onFileSelect(File file) {
    }
}
