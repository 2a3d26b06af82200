/*
 * Lets the user import survey data from a file. A spinner picks the file type, and its entry
 * drives both the suffix filter given to the FileSelectView and the import path. A ".xlsx" pick
 * goes straight to ExcelImporter on a background thread. A ".dbf" pick first runs two chained
 * single-choice dialogs, point or line and then a type name loaded from the database, and the
 * result travels as an ImportTask into startImport. Both paths show a loading dialog and close the
 * activity on success; on failure they hide the dialog and stay open.
 */
package com.garnovex.pnsurvey.business.pnsurvey.datamanage.dataimport;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.db.entity.PipeTypeDefine;
import app.project.ProjectManager;

import com.garnovex.pnsurvey.R;
import com.garnovex.pnsurvey.common.view.FileSelectView;
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase;
import com.garnovex.pnsurvey.utils.ExcelImporter;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.ui.dialog.SingleChoiceDialogFragment2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 管点导入
 */
public class PnImportActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, FileSelectView.OnFileSelectListener, SingleChoiceDialogFragment2.OnSingleChoiceSelectedListener {
    private String rootPath;
    private String currentDirPath;
    /**
     * Spinner entries, index-aligned with spinner positions; refreshSuffixes turns the selected
     * entry into bare suffixes.
     */
    private ArrayList<String> suffixes = new ArrayList<>();
    /**
     * Filter list handed to fileSelectView; refreshSuffixes clears and refills this same instance,
     * and onItemSelected passes it again after each change.
     */
    private ArrayList<String> currentSuffixes = new ArrayList<>();
    private ArrayAdapter fileTypeAdapter;
    private int selectedTypeIndex = 0;
    private FileSelectView fileSelectView;
    private String selectedFilePath;
    /**
     * Dialog request codes that onNewCustomDialogSingleSelectedListener routes on: 33 for the
     * point/line choice, 11 and 22 for the follow-up name lists; 11 and 22 also become the
     * ImportTask type.
     */
    private final int dbfDialogCode = 33;
    private final int pointTypeCode = 11;
    private final int lineTypeCode = 22;
    /**
     * Carries the chosen type code and attribute name from the dialog callback to the background
     * import.
     */
    private class ImportTask {
        private int type;
        private String attr;

        public ImportTask(int type,String attr) {
            this.type = type;
            this.attr = attr;
        }

        public String getAttr() {
            return attr;
        }

        public int getType() {
            return type;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
    /**
     * Index 0 is the point entry and index 1 the line entry, matching the selectIndex == 0 test in
     * the dialog callback.
     */
    private ArrayList<String> typeNames = new ArrayList<>();
    private int dialogSelection = 0;

    /**
     * Filled once by loadAttributes; the second dialog's selectIndex indexes straight into these
     * lists.
     */
    private ArrayList<String> pointAttrs = new ArrayList<>();
    private ArrayList<String> lineAttrs = new ArrayList<>();

    /**
     * Raw spinner entry, compared with "*.dbf" to choose between the dialog path and the Excel
     * path.
     */
    private String currentFileFilter = "*.dbf";

    private Boolean importRecords(ImportTask task) {
        return Boolean.FALSE;
    }

    @SuppressLint("StaticFieldLeak")
    private void startImport(ImportTask task){
        new AsyncTask<ImportTask, Integer, Boolean>() {
            @Override
            protected Boolean doInBackground(ImportTask... params) {
                return importRecords(params[0]);
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                if (aBoolean) {
                    showTipsInfo(getString(R.string.pn_import_file_success));
                    finish();
                } else {
                    hideLoadingDialog();
                    showTipsInfo(getString(R.string.pn_import_file_fail));
                }
                super.onPostExecute(aBoolean);
            }

            @Override
            protected void onPreExecute() {
                showLoadingDialog(0, getString(R.string.ProcessingData));
                super.onPreExecute();
            }
        }.execute(task);
    }

    @SuppressLint("StaticFieldLeak")
    private void importFile(final File file) {
        new AsyncTask<File, Integer, Boolean>() {
            @Override
            protected Boolean doInBackground(File... params) {
                ExcelImporter item = new ExcelImporter();
                return item.importExcel(file);
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                if (aBoolean) {
                    showTipsInfo(getString(R.string.pn_import_file_success));
                    finish();
                } else {
                    hideLoadingDialog();
                    showTipsInfo(getString(R.string.pn_import_file_fail));
                }
                super.onPostExecute(aBoolean);
            }

            @Override
            protected void onPreExecute() {
                showLoadingDialog(0, getString(R.string.ProcessingData));
                super.onPreExecute();
            }
        }.execute(file);
    }

    /**
     * Keeps only the text before the first '-', splits on commas and strips '*'. For example
     * "*.dbf" gives [".dbf"], and "*.a,*.b-x" gives [".a", ".b"]. selectedTypeIndex must be a
     * valid index into suffixes.
     */
    private void refreshSuffixes() {
        currentSuffixes.clear();
        String mSuffix = suffixes.get(selectedTypeIndex);
        if (mSuffix.contains("-")) {
            mSuffix = mSuffix.substring(0, mSuffix.indexOf("-"));
        }
        for (String suffix : mSuffix.split(",")) {
            currentSuffixes.add(suffix.replace("*", ""));
        }
    }

    /**
     * Location codes 3 and 4 fill the point and line name lists. The query runs on the calling
     * thread, and the lists are appended to, not cleared, so each call adds again.
     */
    public void loadAttributes() {
        List<PipeTypeDefine> pointDefines = PnSurveyDatabase.getInstance().pipeTypeDefineDao().getByLocation(3);
        List<PipeTypeDefine> lineDefines = PnSurveyDatabase.getInstance().pipeTypeDefineDao().getByLocation(4);
        for (PipeTypeDefine pf : pointDefines) {
            pointAttrs.add(pf.getName());
        }

        for (PipeTypeDefine pf : lineDefines) {
            lineAttrs.add(pf.getName());
        }
    }

    /**
     * suffixes must be filled before refreshSuffixes and the adapter read it, and the root path is
     * set on the view before the filter and listener.
     */
    protected void init() {
        rootPath = ProjectManager.getInstance().getSoftwareDirPath();
        currentDirPath = rootPath;

        suffixes.add("*.dbf");
        suffixes.add("*.xlsx");
        typeNames.add(getString(R.string.pn_name_point));
        typeNames.add(getString(R.string.pn_name_line));
        refreshSuffixes();

        Spinner spinner = (Spinner) findViewById(R.id.spinnerFileType);
        fileTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, suffixes);
        fileTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(fileTypeAdapter);
        spinner.setOnItemSelectedListener(this);

        fileSelectView = (FileSelectView) findViewById(R.id.fileSelectView);
        fileSelectView.setRootPath(rootPath);
        fileSelectView.setCurrentDirPath(currentDirPath);
        fileSelectView.setOnFileSelectListener(this);
        fileSelectView.setSuffix(currentSuffixes);
        fileSelectView.setShowRootPath(true);

        findViewById(R.id.ll_bottom).setVisibility(View.GONE);//隐藏底部
        loadAttributes();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pn_import);
        init();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onDirSelect(File dirFile) {

    }

    @Override
    public void onFileSelect(File file) {
        // The path is stored before any dialog opens; non-dbf filters (the ".xlsx" entry) import
        // at once.
        selectedFilePath = file.getPath();
        if(currentFileFilter.equals("*.dbf"))
            SingleChoiceDialogFragment2.newInstance("请选择类型", typeNames, dialogSelection , dbfDialogCode).show(getFragmentManager(), "");
        else{
            importFile(file);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // position indexes suffixes because the adapter was built from that same list.
        currentFileFilter = suffixes.get(position);
        selectedTypeIndex = position;
        refreshSuffixes();
        fileSelectView.setSuffix(currentSuffixes);
    }

    @Override
    public void onNewCustomDialogSingleSelectedListener(int ID, int selectIndex, ArrayList<String> dialogData) {
        // Callbacks are ignored unless the dbf filter is active. Choosing line (1) and then the
        // third name (2) opens the 22 dialog and starts ImportTask(22, lineAttrs.get(2)).
        if(currentFileFilter.equals("*.dbf")){
            if(ID == dbfDialogCode){
                SingleChoiceDialogFragment2.newInstance("请选择类型", selectIndex==0 ? pointAttrs : lineAttrs, 0 , selectIndex==0 ? pointTypeCode : lineTypeCode).show(getFragmentManager(), "");
            }else if(ID == pointTypeCode){
                startImport(new ImportTask(pointTypeCode,pointAttrs.get(selectIndex)));
            } else if(ID == lineTypeCode){
                startImport(new ImportTask(lineTypeCode,lineAttrs.get(selectIndex)));
            }
        }
    }
}
