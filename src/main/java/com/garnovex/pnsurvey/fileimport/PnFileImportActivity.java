/*
 * Lets the user pick a file from external storage, filtered by the type chosen in a spinner. It
 * then either imports the file on a background task or returns at once, and hands the path, type
 * index and import result back to the calling activity. onCreate runs initData before initUI,
 * because initUI needs the mode, type list and suffix filters that initData builds. Choosing a
 * spinner item rebuilds the filters and passes them to the file view. Choosing a file sets
 * selectedFilePath, which both the import task and finish read.
 */
package com.garnovex.pnsurvey.fileimport;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.pnsurvey.R;
import com.garnovex.pnsurvey.common.view.FileSelectView;
import com.garnovex.daldelin.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class PnFileImportActivity extends BaseActivity implements
		AdapterView.OnItemSelectedListener,View.OnClickListener, FileSelectView.OnFileSelectListener {
	/**
	 * Index of the chosen spinner entry; in mode 0 it counts through fileTypes and then
	 * presetFileTypes as one list.
	 */
	private int selectedFileType = 0;
	/**
	 * Mode read from the "StakeType" extra; it decides the type list, whether an import runs, and
	 * which messages are shown.
	 */
	private int stakeType = 0;

    /**
     * Set only by the import step and sent back from finish, so it stays false when the activity
     * closes without an import.
     */
    private boolean importSuccess = false;
    private String currentDirPath = "";

	private FileSelectView fileSelectView;
    private ArrayList<String> fileTypes;
	private ArrayList<String> presetFileTypes = new ArrayList<>();

	private String rootPath;
	private String selectedFilePath;

	private ArrayList<String> spinnerItems = new ArrayList<>();
    private ArrayAdapter<String> fileTypeAdapter;

	private ArrayList<String> suffixFilters = new ArrayList<>();

	private String wechatDownloadDir = Environment.getExternalStorageDirectory() + "/android/data/com.tencent.mm/micromsg/download";
	private String qqReceiveDir = Environment.getExternalStorageDirectory() + "/tencent/QQfile_recv";

	/**
	 * Runs on the worker thread; only mode 10 calls FileImportHelper, and any other mode returns
	 * the current importSuccess unchanged.
	 */
	private Boolean importFileInBackground() {
		if(stakeType==10)
		{
           importSuccess = FileImportHelper.importFile(selectedFileType, selectedFilePath, false);
		}
		return importSuccess;
	}

	@SuppressLint("StaticFieldLeak")
	private void startImportTask() {
		new AsyncTask<Integer, Integer, Boolean>() {
			@Override
			protected Boolean doInBackground(Integer... params) {
				return importFileInBackground();
			}

			@Override
			protected void onPostExecute(Boolean bGood) {
				// On success finish sends the result back; on failure the dialog is hidden and the
				// activity stays open so another file can be picked.
				if (bGood) {
					if (stakeType != 9)
						showTipsInfo(getString(R.string.pn_import_file_success));
					finish();
				} else {
					hideLoadingDialog();
					// Mode 9 reports a data-format failure instead of the general import failure.
					if (stakeType == 9)
						showTipsInfo(getString(R.string.pn_data_format_check_failed));
					else
						showTipsInfo(getString(R.string.pn_import_file_fail));
				}
				super.onPostExecute(bGood);
			}

			@Override
			protected void onPreExecute() {
				// Mode 9 shows no loading dialog, and onPostExecute hides the dialog only on
				// failure.
				if (stakeType != 9)
					showLoadingDialog(0, getString(R.string.pn_processing_data));
				super.onPreExecute();
			}
		}.execute();
	}

	/**
	 * Rebuilds suffixFilters from the selected type string. Example: "*.txt,*.csv-Points" is cut
	 * at the first dash to "*.txt,*.csv", split on commas and stripped of stars, giving ".txt" and
	 * ".csv".
	 */
	private void updateSuffixFilters() {
		suffixFilters.clear();
		String currentFileType = "";
		if(stakeType == 0) {
			// In mode 0 an index past the end of fileTypes falls into presetFileTypes; an index
			// beyond both leaves the type string empty.
			if(selectedFileType < fileTypes.size()) {
				currentFileType = fileTypes.get(selectedFileType);
			} else if(selectedFileType - fileTypes.size() < presetFileTypes.size()) {
				currentFileType = presetFileTypes.get(selectedFileType - fileTypes.size());
			}
		} else if(selectedFileType < fileTypes.size()) {
			currentFileType = fileTypes.get(selectedFileType);
		}

		String[] numFileName;
		if(currentFileType.contains("-")) {
			currentFileType = currentFileType.substring(0, currentFileType.indexOf("-"));
		}
		// An empty type string splits into one empty entry, so the filter list then holds a single
		// empty suffix.
		numFileName = currentFileType.split(",");
		for (String name : numFileName) {
			suffixFilters.add(name.replace("*", ""));
		}
	}

	private void initData() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			stakeType = bundle.getInt("StakeType", 0);
		}

		rootPath = Environment.getExternalStorageDirectory().getPath();
		currentDirPath = rootPath;

		// The list is reused and cleared rather than replaced, so repeated calls do not duplicate
		// entries.
		if(fileTypes == null) {
			fileTypes = new ArrayList<>();
		}
		fileTypes.clear();
		// Mode 10 loads its types from a string-array resource, mode 11 uses a single dBASE
		// pattern, and any other mode keeps an empty list.
		switch (stakeType) {
			case 10://室外内点导入
				fileTypes.addAll(Arrays.asList(getResources().getStringArray(R.array.pn_outside_point_import)));
				break;
			case  11:
				fileTypes.add( "*.dbf" );
				break;
			default:
				break;
		}

		updateSuffixFilters();

		if (rootPath == null)
			finish();
	}

	private void initUI() {
		Spinner spinnerFileTypes = findViewById(R.id.spinnerFileType);

		// Mode 0 joins both lists in spinnerItems, so spinner positions match the indexing in
		// updateSuffixFilters.
		if(stakeType == 0) {
			spinnerItems.clear();
			spinnerItems.addAll(fileTypes);
			spinnerItems.addAll(presetFileTypes);
			fileTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerItems);
		} else {
			fileTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, fileTypes);
		}
		fileTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerFileTypes.setAdapter(fileTypeAdapter);
		spinnerFileTypes.setOnItemSelectedListener(this);

        fileSelectView = findViewById(R.id.fileSelectView);
        fileSelectView.setRootPath(rootPath);
        fileSelectView.setCurrentDirPath(currentDirPath);
        fileSelectView.setOnFileSelectListener(this);
        fileSelectView.setSuffix(suffixFilters);

		// The bottom bar with the format-management button is visible only in mode 0.
		findViewById(R.id.layoutBottomButton).setVisibility(View.GONE);
		if(stakeType == 0) {
			findViewById(R.id.btnFormatManage).setOnClickListener(this);
			findViewById(R.id.layoutBottomButton).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The back button and onFileSelect both end here; the result is always RESULT_OK, so the
	 * caller must read importFileSuccess and filePathName, which is null if no file was picked.
	 */
	@Override
	public void finish() {
		Intent intent = new Intent();
		intent.putExtra("filePathName", selectedFilePath);
		intent.putExtra("importFileSuccess", importSuccess);
		intent.putExtra("nFileType", selectedFileType);

		setResult(RESULT_OK, intent);
		super.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 1000 refills spinnerItems in place, because the adapter holds that same list
		// object, and then notifies the adapter.
		if (requestCode == 1000) {
			refreshFileTypes();
			if(stakeType == 0) {
				spinnerItems.clear();
				spinnerItems.addAll(fileTypes);
				spinnerItems.addAll(presetFileTypes);
				fileTypeAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pn_file_import);

        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnClickListener(new CustomTitleBar.OnClickListener() {

			@Override
			public void onHelpButton() {
			}

			@Override
			public void onOptionsButtonClick() {
			}

			@Override
			public void onBack() {
				finish();
			}
		});

        initData();
        initUI();
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return true;
	}

    @Override
    public void onDirSelect(File file) {

    }

    @Override
    public void onFileSelect(File file) {
		selectedFilePath = file.getPath();
		// Modes 6 and 7 only return the picked path, with no import.
		if(stakeType == 6 || stakeType == 7) {
			finish();
		} else {
			startImportTask();
		}
    }

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The spinner position is stored directly as the type index that finish returns.
		selectedFileType = position;
		updateSuffixFilters();
        fileSelectView.setSuffix(suffixFilters);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	private void refreshFileTypes() {

	}
}
