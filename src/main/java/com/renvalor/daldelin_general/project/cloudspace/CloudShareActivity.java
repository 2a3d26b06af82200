/*
 * Screen for sharing collected survey data through the cloud or backing up the current project.
 * onCreate registers an extra share type, builds the expiry list, then builds the UI, including
 * one checkbox per registered type, so initDBShare and initData must run before initUI. The radio
 * group sets shareType (0 anonymous, 1 user, 2 group, 3 backup). changeUI then swaps the panels
 * and expiry options, and getShareTime turns the type and spinner position into hours. The confirm
 * button either uploads a backup, or validates the form and calls uploadShareFile with the checked
 * types, recipients, type and hours. The contact and group pickers return their recipients through
 * onActivityResult.
 */
package com.renvalor.daldelin_general.project.cloudspace;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.configure.ProjectConfigManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.util.MyLog;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import kotlin.Unit;

import app.devicetypes.DeviceType2;
import app.devicetypes.ShareFileInfo;
import app.devicetypes.TypeRegistry;

import app.functional.Transformer2;

import app.project.ProjectManager;

import org.jetbrains.annotations.NotNull;

public class CloudShareActivity extends BaseActivity implements View.OnClickListener, Spinner.OnItemSelectedListener, CustomTitleBar.OnClickListener {
    private EditText editTextExportFileName;
    private EditText editTextBackupFileName;
    private EditText editTextShareName;
    private Button btnSure;
    private LinearLayout layoutShareName;
    private RadioGroup radioGroupShareType;
    private TextView tvAccoutTitle;

    /**
     * Share mode code, set from the radio group: 0 anonymous, 1 user, 2 group, 3 backup.
     */
    private int shareType = 0;
    private String[] backupItems;
    /**
     * Share lifetime in hours. The default of 2 matches the first anonymous option.
     */
    private int shareTime = 2;
    private Spinner spinnerShareTime;
    private ArrayList<String> arrayList;
    private ArrayAdapter<String> adapter;
    /**
     * Last spinner position, kept so changeUI can recompute shareTime for a new type.
     */
    private int startPosition = 0;
    private ImageView iv_Contact;
    private String LastProjectName;
    private String strTemString;
    /**
     * Recipient selection passed to the pickers and replaced by their result.
     */
    private ArrayList<Integer> checkItems = new ArrayList<>();
    /**
     * Recipient identifiers taken from the picker's "phone" extra and sent with the share.
     */
    private String Ids = "";
    private List<Integer> logicalIdList;
    private List<ShareFileInfo> shareFileInfos; //需要共享的类型 根据用户选择进行初始化；
    private LinearLayout llFileTypeContainer;

    private void changeUI(int shareType) {
        // shareTime is recomputed for the new type using the old spinner position, before the
        // option list below is rebuilt.
        getShareTime(shareType, startPosition);
        if (shareType == 3) {
            findViewById(R.id.layoutBackup).setVisibility(View.VISIBLE);
            findViewById(R.id.layoutShare).setVisibility(View.GONE);
            findViewById(R.id.layoutShareTime).setVisibility(View.GONE);
            spinnerShareTime.setVisibility(View.GONE);
            btnSure.setText(getString(R.string.Backup));

        } else {
            findViewById(R.id.layoutBackup).setVisibility(View.GONE);
            findViewById(R.id.layoutShare).setVisibility(View.VISIBLE);
            findViewById(R.id.layoutShareTime).setVisibility(View.VISIBLE);
            spinnerShareTime.setVisibility(View.VISIBLE);
            btnSure.setText(getString(R.string.Share));
        }

        if (shareType == 2) {
            tvAccoutTitle.setText(getString(R.string.group));
        } else {
            tvAccoutTitle.setText(getString(R.string.Account));
        }
        // A recipient picked for the previous mode no longer applies, so the text and checkItems
        // are both cleared.
        editTextShareName.setText("");
        // Anonymous shares offer two lifetimes starting at index 0. The other modes offer four and
        // start at index 1.
        if (shareType == 0) { //匿名
            arrayList.clear();
            arrayList.add(getString(R.string.timeTwoH));
            arrayList.add(getString(R.string.timeOneDay));
            spinnerShareTime.setSelection(0);
        } else {
            arrayList.clear();
            arrayList.add(getString(R.string.timeOneDay));
            arrayList.add(getString(R.string.timeSevenDay));
            arrayList.add(getString(R.string.timeFifteenDay));
            arrayList.add(getString(R.string.timeThirtyDay));
            spinnerShareTime.setSelection(1);
        }
        adapter.notifyDataSetChanged();
        checkItems.clear();
    }

    /**
     * Maps the spinner position to hours. Anonymous uses 2 for position 0 and 24 otherwise. Other
     * modes use 24, 168, 360 and 720. For example, type 1 at position 2 gives 15*24 = 360. A
     * position outside 0-3 keeps the previous value.
     */
    private int getShareTime(int shareType, int position) {
        switch (position) {
            case 0:
                shareTime = (shareType == 0) ? 2 : 24;
                break;
            case 1:
                shareTime = (shareType == 0) ? 24 : 168; // 7*24
                break;
            case 2:
                shareTime = (shareType == 0) ? 24 : 360; // 15*24
                break;
            case 3:
                shareTime = (shareType == 0) ? 24 : 720; // 30*24
                break;
        }
        return shareTime;
    }

    private void initDBShare() {
        // Adds a share type to the registry that initUI reads, so it gets its own checkbox.
        TypeRegistry.addType(new DeviceType2() {
            @Override
            public int serverSupportId() {
                // Fixed id that onClick copies into ShareFileInfo when this type is checked.
                return 142;
            }

            @Override
            public void exportFile(@NotNull Transformer2<? super String, Unit> onSuccess, @NotNull Transformer2<? super Throwable, Unit> onError) {
                // Reports the project's survey data file path, or calls onError with null when the
                // path is empty.
                String filePath = ProjectManager.getInstance().getSurveyDataFile();
                if (!TextUtils.isEmpty(filePath)) {
                    onSuccess.invoke(filePath);
                } else {
                    onError.invoke(null);
                }
            }

            @Override
            @NotNull
            public String description() {
                return StringUtils.getString(com.garnovex.daldelin.R.string.southMapFormatPrj);
            }
        });

    }

    private void initData() {
        // A single backup format label, taken from resources.
        backupItems = new String[1];
        backupItems[0] = getString(R.string.projectFormat);

        arrayList = new ArrayList<>();
        arrayList.add(getString(R.string.timeTwoH));
        arrayList.add(getString(R.string.timeOneDay));
        // The adapter wraps arrayList itself, so changeUI can edit the list in place and then call
        // notifyDataSetChanged.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, arrayList);
    }

    private void initUI() {
        LastProjectName = ProjectConfigManager.getInstance().getConfig().getProjectName();
        editTextExportFileName = (EditText) findViewById(R.id.editTextExportFileName);
        // The default export name is the current time as 14 digits, which already passes
        // stringFilter.
        Date d = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        strTemString = formatter.format(d);
        editTextExportFileName.setText(strTemString);
        editTextExportFileName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit is filtered. setText fires this callback again, but that second pass
                // has nothing left to strip, so the recursion stops. For example, "ab c-1" becomes
                // "abc1", and the cursor moves to the end.
                String editable = editTextExportFileName.getText().toString();
                String filtered = stringFilter(editable.toString());
                if (!editable.equals(filtered)) {
                    editTextExportFileName.setText(filtered);
                    //设置新的光标所在位置
                    editTextExportFileName.setSelection(filtered.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editTextBackupFileName = (EditText) findViewById(R.id.editTextBackupFileName);
        editTextBackupFileName.setText(LastProjectName);
        // The backup name is fixed to the current project name. The recipient field is also
        // disabled, so it can only be filled from a picker result.
        editTextBackupFileName.setEnabled(false);
        editTextShareName = (EditText) findViewById(R.id.editTextShareName);
        editTextShareName.setHint(getString(R.string.PleaseChooseTip1));
        editTextShareName.setEnabled(false);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        btnSure = (Button) findViewById(R.id.btnSure);
        btnSure.setOnClickListener(this);
        layoutShareName = (LinearLayout) findViewById(R.id.layoutShareName);
        layoutShareName.setVisibility(View.GONE);

        radioGroupShareType = (RadioGroup) findViewById(R.id.radioGroupShareType);
        radioGroupShareType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The recipient row is hidden first and shown again only for user or group. Any
                // unmatched id falls through to backup mode.
                layoutShareName.setVisibility(View.GONE);
                if (checkedId == R.id.radioAnonymous) {
                    shareType = 0;
                } else if (checkedId == R.id.radioUser) {
                    shareType = 1;
                    layoutShareName.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radioGroup) {
                    shareType = 2;
                    layoutShareName.setVisibility(View.VISIBLE);
                } else {
                    shareType = 3;
                }
                changeUI(shareType);
            }
        });
        iv_Contact = (ImageView) findViewById(R.id.iv_Contact);
        iv_Contact.setOnClickListener(this);
        tvAccoutTitle = (TextView) findViewById(R.id.tvAccoutTitle);
        spinnerShareTime = (Spinner) findViewById(R.id.spinnerShareTime);
        adapter.setDropDownViewResource(R.layout.custom_mutiline_simple_spinner_dropdown_item);
        spinnerShareTime.setAdapter(adapter);
        spinnerShareTime.setSelection(startPosition);
        spinnerShareTime.setOnItemSelectedListener(this);
        ((CustomTitleBar) findViewById(R.id.titleBar)).setOnClickListener((CustomTitleBar.OnClickListener) this);

        //初始化分享信息
        llFileTypeContainer = findViewById(R.id.llFileTypeContainer);
        // One checkbox per registered type, tagged with its DeviceType2 so onClick can read
        // serverSupportId back. onClick casts every child of this container to CheckBox, so it
        // must hold only these checkboxes.
        for (DeviceType2 fileType : TypeRegistry.getTypes()) {
            CheckBox mCheckBox = new CheckBox(this);
            mCheckBox.setButtonDrawable(R.drawable.check_box_select_yellow);
            mCheckBox.setText(fileType.description());
            mCheckBox.setTextSize(12);
            mCheckBox.setTextColor(getColor(R.color.color_text_6));
            mCheckBox.setPadding(SizeUtils.dp2px(4), 0, 0, 0);
            mCheckBox.setTag(fileType);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(40));
            lp.weight = 1;
            llFileTypeContainer.addView(mCheckBox, lp);
        }
    }


    //清除掉所有特殊字符
    public static String stringFilter(String text) throws PatternSyntaxException {
        // Keeps ASCII letters, digits and the CJK ideograph range, then trims. The pattern is
        // constant, so compiling it does not fail in practice.
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(text);
        return m.replaceAll("").trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result leaves the recipients unchanged. Both request codes are handled the same
        // way: "phone" fills Ids and "name" is shown in the field.
        if (data != null) {
            Ids = data.getExtras().getString("phone");
            String name = data.getExtras().getString("name");
            checkItems.clear();
            // The picker's list replaces checkItems, so the clear above affects only the old list.
            checkItems = data.getIntegerArrayListExtra("checkItems");
            editTextShareName.setText(name);
        }
    }

    @Override
    public void onBack() {
        super.onBack();
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSure) {
            // Backup ignores the type checkboxes and the name fields.
            if (shareType == 3) {
                new CloudShareUtils(this).uploadBuckUpFile();
            } else {
                //点击分享的时候获取用户选择的分享类型
                shareFileInfos = new ArrayList<>();
                // shareFileInfos is rebuilt on every press from the checked boxes only.
                int childCount = llFileTypeContainer.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    CheckBox checkBox = (CheckBox) llFileTypeContainer.getChildAt(i);
                    if (checkBox.isChecked()) {
                        DeviceType2 deviceType = (DeviceType2) checkBox.getTag();

                        ShareFileInfo shareFileInfo = new ShareFileInfo();
                        shareFileInfo.setServerSupportId(deviceType.serverSupportId());
                        //项目和其他类型
                        shareFileInfos.add(shareFileInfo);
                    }
                }

                // The checks run in this order: some survey items collected, at least one type
                // checked, a recipient for user or group mode, then a non-empty file name. Only
                // the first failure is shown.
                if (GreenDaoManager.getInstance().getAllSurveyBaseItem().size() == 0) {
                    showTipsInfo(getString(R.string.pleaseCollectData));
                } else if (shareFileInfos.size() == 0) {
                    showTipsInfo(getString(R.string.pleaseShareType));
                } else if (shareType == 1 || shareType == 2) {
                    if (editTextShareName.getText().toString().isEmpty()) {
                        showTipsInfo(getString(R.string.PleaseChooseTip1));
                    } else {
                        if (editTextExportFileName.getText().toString().isEmpty()) {
                            showTipsInfo(getString(R.string.TitleInputFileName));
                        } else {
                            // The upload gets a new empty logicalIdList on each attempt.
                            logicalIdList = new ArrayList<>();
                            String strFileName = editTextExportFileName.getText().toString().trim();
                            new CloudShareUtils(this).uploadShareFile(strFileName, shareFileInfos, logicalIdList, Ids, shareType, shareTime);
                        }
                    }
                } else if (editTextExportFileName.getText().toString().isEmpty()) {
                    showTipsInfo(getString(R.string.TitleInputFileName));
                } else {
                    logicalIdList = new ArrayList<>();
                    String strFileName = editTextExportFileName.getText().toString().trim();

                    new CloudShareUtils(this).uploadShareFile(strFileName, shareFileInfos, logicalIdList, Ids, shareType, shareTime);
                }
            }
        } else if (v.getId() == R.id.btnCancel) {
            finish();
        } else if (v.getId() == R.id.iv_Contact) {
            // User mode opens the address book (request 911). Every other mode opens group
            // management (912). Both receive the current checkItems.
            if (shareType == 1) {
                Intent intent = new Intent(CloudShareActivity.this, AddressBookActivity.class);
                intent.putExtra("Ids", Ids);
                intent.putExtra("checkItems", checkItems);
                startActivityForResult(intent, 911);
            } else {
                Intent intent = new Intent(CloudShareActivity.this, GroupMangerActivity.class);
                intent.putExtra("checkItems", checkItems);
                startActivityForResult(intent, 912);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cloud_share);
        initDBShare();
        initData();
        initUI();
        MyLog.delFile();
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is stored so that a later change of mode reuses it.
        startPosition = position;
        getShareTime(shareType, position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen; true is returned for every menu item.
        if (android.R.id.home == item.getItemId()) {
            finish();
        }

        return true;
    }
}
