/*
 * Lets the user pick an existing file, or name a new one in a chosen folder, and reports the
 * result to FileSelectServices when the screen closes. onCreate reads the open type and showName
 * flag from the intent, builds the file type labels and the extension filter for the first label,
 * then wires the spinner, file browser and buttons. The spinner, the browser callbacks and the
 * Sure button update shared fields (selectedIndex, suffixes, selectedPath, confirmed). The
 * overridden finish reads those fields to notify the registered callback.
 */
package com.garnovex.app.component.coordinatesystem.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main.CSStyledBaseActivity;
import com.garnovex.app.model.system.StoragePaths;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.FileSelectView;
import com.garnovex.ui.widget.SettingItemEditTextBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FileOpenActivity extends CSStyledBaseActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, FileSelectView.OnFileSelectListener
{
    /**
     * Full path handed back on finish. It is set by tapping a file in the browser or, when
     * showName is on, built from folder, typed name and extension on Sure; empty means nothing has
     * been chosen yet.
     */
    protected String selectedPath = "";
    /**
     * Becomes true only after Sure passes its checks, right before finish, so the caller can tell
     * a confirmed choice from a cancel.
     */
    protected boolean confirmed = false;
    private String currentDirPath = "";
    private Button sureButton;
    private Button cancelButton;
    /**
     * Position of the current spinner entry in fileTypes. It picks the label that updateSuffixes
     * parses and is also the third value given to the callback, so for COT a value of 1 means the
     * dd.dddddd label.
     */
    private int selectedIndex;
    private String rootPath;
    private FileSelectView fileSelectView;
    private ArrayList<String> fileTypes;
    /**
     * Extension filter for the file browser and the extension appended to a typed name;
     * updateSuffixes always leaves exactly one entry, which may be empty.
     */
    private ArrayList<String> suffixes = new ArrayList<>();
    private FileSelectServices.FileSelectEnum openType = FileSelectServices.FileSelectEnum.FORMAT;
    private boolean showName = false;
    private SettingItemEditTextBar nameBar;
    private String defaultFileName = "";

    // Extracts the extension from the selected type label, e.g. "*.dat-..." or "*.cot(...)"
    private void updateSuffixes()
    {
        suffixes.clear();

        String type = fileTypes.get(selectedIndex);
        // The dash test must come first: a label such as "*.txt-...(ddd.mmssssss)" holds both
        // characters, and cutting between the star and the first dash gives ".txt".
        if (type.contains("-"))
        {
            suffixes.add(type.substring(type.indexOf("*") + 1, type.indexOf("-")));
        }
        else if (type.contains("("))
        {
            suffixes.add(type.substring(type.indexOf("*") + 1, type.indexOf("(")));
        }
        else
        {
            // Any other label just loses its stars: "*.xml" gives ".xml", ".format" stays as it
            // is, "*" gives an empty filter and "*.dxf,*.dwg" gives ".dxf,.dwg".
            suffixes.add(type.replace("*", ""));
        }
    }

    /**
     * Each finish, including Cancel, the title-bar back and the early exit from initData, reports
     * the current path, confirmed flag and type index, so a cancel can still carry a non-empty
     * path with confirmed false.
     */
    @Override
    public void finish()
    {
        FileSelectServices.getInstance().notifyFileSelected(selectedPath, confirmed, selectedIndex);
        super.finish();
    }

    private void initData()
    {
        Bundle args = getIntent().getExtras();
        // Without extras the defaults stay in force: FORMAT type and no name field.
        if (args != null)
        {
            int type = args.getInt("openType", 0);
            // The openType extra is a FileSelectEnum ordinal and must lie within the enum's range
            // for this lookup to succeed.
            openType = FileSelectServices.FileSelectEnum.values()[type];
            showName = args.getBoolean("showName", false);
        }
        rootPath = StoragePaths.getExternalDir();
        // Browsing starts in the app's root folder unless a type branch below moves it, as SGF_GGF
        // and COT do; rootPath is the top handed to the browser.
        currentDirPath = StoragePaths.getRootDir();
        if (fileTypes == null)
        {
            fileTypes = new ArrayList<>();
        }
        fileTypes.clear();
        // Every enum value has a branch here, so the label list is never empty when updateSuffixes
        // reads the entry at selectedIndex 0.
        if (FileSelectServices.FileSelectEnum.FORMAT == openType)
        {
            fileTypes.add(".format");
        }
        else if (FileSelectServices.FileSelectEnum.SGF_GGF == openType)
        {
            fileTypes.add("*.SGF");
            fileTypes.add("*.GGF");
            currentDirPath = StoragePaths.getCoordSysDir();
        }
        else if (FileSelectServices.FileSelectEnum.DXF_DWG == openType)
        {
            fileTypes.add("*.dxf,*.dwg");
            fileTypes.add("*.dxf");
            fileTypes.add("*.dwg");
        }
        else if (FileSelectServices.FileSelectEnum.XML == openType)
        {
            fileTypes.add("*.xml");
        }
        else if (FileSelectServices.FileSelectEnum.COT == openType)
        {
            fileTypes.add("*.cot(dd.mmssss)");
            fileTypes.add("*.cot(dd.dddddd)");
            currentDirPath = StoragePaths.getExternalDir();
        }
        else if (FileSelectServices.FileSelectEnum.ALL == openType)
        {
            fileTypes.add("*");
        }
        else if (FileSelectServices.FileSelectEnum.CSV_TXT_DAT == openType)
        {
            fileTypes.add("*.csv");
            fileTypes.add("*.dat");
            fileTypes.add("*.txt");
        }
        else if (FileSelectServices.FileSelectEnum.DAT == openType)
        {
            fileTypes.add("*.dat");
        }
        else if (FileSelectServices.FileSelectEnum.point_stakeout_import == openType)
        {
            //点放样导入():(*.dat-点名,x,y,h、*.dat-点名,编码,y,x,h (CASS)、*.txt-点名,x,y,h、*.txt-点名,B,L,H(ddd.mmssssss)、*.txt-点名,x,y,h(ddd.dddddddd))
            fileTypes.add("*.dat-点名,x,y,h");
            fileTypes.add("*.dat-点名,编码,y,x,h (CASS)");
            fileTypes.add("*.txt-点名,x,y,h");
            fileTypes.add("*.txt-点名,B,L,H(ddd.mmssssss)");
            fileTypes.add("*.txt-点名,x,y,h(ddd.dddddddd)");
        }
        else if (FileSelectServices.FileSelectEnum.road == openType)
        {
            fileTypes.add("*.road");
            fileTypes.add("*.xlsx");
            fileTypes.add("*.pm");
            fileTypes.add("*.jd");
        }
        updateSuffixes();
        // If StoragePaths gives no external directory the screen closes at once, which through
        // finish still notifies the callback with confirmed false.
        if (rootPath == null)
        {
            finish();
        }
    }

    private void initUI()
    {
        sureButton = findViewById(R.id.btnSure);
        cancelButton = findViewById(R.id.btnCancel);

        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        final Spinner spinner = findViewById(R.id.spinnerFileType);

        ArrayAdapter<String> arraySpinnerAdapter = new ArrayAdapter<>(this, R.layout.sthlib_app_simple_spinner_item,
                android.R.id.text1, fileTypes);
        arraySpinnerAdapter.setDropDownViewResource(R.layout.sthlib_app_simple_spinner_dropdown_item);
        spinner.setAdapter(arraySpinnerAdapter);
        spinner.setOnItemSelectedListener(this);
        fileSelectView = findViewById(R.id.fileSelectView);
        fileSelectView.setRootPath(rootPath);
        fileSelectView.setSoftwarePath(StoragePaths.getRootDir());
        fileSelectView.setCurrentDirPath(currentDirPath);
        fileSelectView.setOnFileSelectListener(this);
        // The browser gets the same list object that updateSuffixes refills, and onItemSelected
        // hands it over again after each change.
        fileSelectView.setSuffix(suffixes);


        CustomTitleBar customTitleBar = findViewById(R.id.titleBar);
        customTitleBar.setOnClickListener(new CustomTitleBar.TitleBarListener()
        {
            @Override
            public void onBack()
            {
                confirmed = false;
                finish();
            }

            @Override
            public void onHelpButton()
            {

            }
        });

        nameBar = findViewById(R.id.edtFileNameView);
        if (showName && (nameBar != null))
        {
            nameBar.setVisibility(View.VISIBLE);
            // A name is pre-filled only when none is set yet, using the current local time as a
            // 14-digit yyyyMMddHHmmss stamp.
            if (TextUtils.isEmpty(defaultFileName))
            {
                Date date = new Date(System.currentTimeMillis());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                defaultFileName = simpleDateFormat.format(date);
            }
            nameBar.setValue(defaultFileName);
        }
    }

    @Override
    public void onBackPressed()
    {
        // System back reports the selection as not confirmed, like the title-bar back.
        confirmed = false;
        super.onBackPressed();
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.btnSure)
        {
            // In name mode the typed name replaces any file tapped in the browser; without it the
            // path must come from onFileSelect.
            if (showName)
            {
                if ((nameBar != null) && (nameBar.isValueEmpty()))
                {
                    ShowTipsInfo(R.string.sthlib_app_file_name_uncorrect);
                    return;
                }

                selectedPath = fileSelectView.getCurrentDirPath();
                // Folder A, name pts and suffix .dat give A/pts.dat; for ALL the suffix is empty,
                // so no extension is added.
                selectedPath = selectedPath + File.separator + nameBar.getValue() + suffixes.get(0);
                File selectedFile = new File(selectedPath);
                // An existing file with that name is refused and the screen stays open for another
                // name.
                if (selectedFile.exists())
                {
                    ShowTipsInfo(R.string.sthlib_app_file_exist_tips);
                    return;
                }
            }
            // In name mode the path is already non-empty here, so this check stops Sure when no
            // file was tapped in browse mode.
            if (selectedPath.isEmpty())
            {
                ShowTipsInfo(getString(R.string.sthlib_app_please_select_file));
                return;
            }
            confirmed = true;
            finish();
        }
        else if (v.getId() == R.id.btnCancel)
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_file_open);

        initData();
        initUI();
        setTitleListener();
    }

    @Override
    public void onDirSelect(File dir)
    {
        currentDirPath = dir.getPath();
    }

    @Override
    public void onFileSelect(File file)
    {
        // Tapping a file only records its path; confirming still needs Sure.
        selectedPath = file.getPath();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // Changing the type rebuilds the single-entry filter and passes it to the browser again.
        selectedIndex = position;
        updateSuffixes();
        fileSelectView.setSuffix(suffixes);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
