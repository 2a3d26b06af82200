/*
 * Exports data to a directory the user picks, as one of two outputs: the stored control-coordinate
 * items as a .cot or .loc file, or a site-calibration HTML report. The launch extras set the
 * export type, the file-type list, the title, the root and starting directories and the default
 * file name. onDirSelect keeps currentDir in step with the directory picker. A tap on export
 * checks the name, then passes the name, the suffix, the directory and a callback object to
 * ExportFileNameResolver. The static exportFileFor and exportHtmlFor entry points start an RxJava
 * Single that writes on the io scheduler and reports on the main thread, where the loading dialog
 * is hidden and a result tip is shown.
 */
package com.renvalor.daldelin_general.calculationtool.universalexport;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.customwidget.widget.NewFileSelectView;
import com.garnovex.library.configure.ParameterConfigManager;
import com.garnovex.library.configure.ParameterSettingInfo;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.configure.ProjectConfigManager;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.StringUtil;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.ExportFileNameResolver;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.utils.GeoUtils;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.calculationtool.ControlCoordParItem;
import com.renvalor.daldelin_general.calculationtool.ControlCoordParStorage;
import com.renvalor.daldelin_general.calculationtool.TransformParamReport;
import com.renvalor.daldelin_general.databinding.UniversalExportBinding;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import app.project.ProjectManager;

/**
 * 快速导出 ACTIVITY
 */
public class UniversalExportActivity extends BaseViewBindingActivity<UniversalExportBinding> implements NewFileSelectView.FileSelectListener {
    /**
     * Extras key for the starting directory, read in initData; when the extra is absent the
     * project's export directory is used.
     */
    public static final String CURRENT_DIR_KEY = "currentDirPath";

    /**
     * Directory every export writes into. It is seeded from the extras and replaced on each
     * onDirSelect. It is read at click time, so the most recent picker selection decides the
     * target.
     */
    private String currentDir;
    /**
     * Decides which export onExportClick starts; taken from the serializable "type" extra in
     * initData.
     */
    private UniversalExportType exportType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners are wired before initData fills the views. initData may finish the activity
        // straight away when it was launched without extras.
        initView();
        initData();
    }

    public void clearState() {
    }

    @Override
    @NonNull
    protected UniversalExportBinding initViewBinding() {
        return UniversalExportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onFileSelect(File file) {
    }

    public void showExportSuccess(int message) {
        // Keeps the screen open after showing the tip. RESULT_OK tells the caller that a file was
        // written even if the user leaves later.
        showTipsInfo(message);
        setResult(RESULT_OK);
    }

    public void showExportSuccessWithPath(String path) {
        // The path is shown exactly as the caller built it, after the success prefix text.
        showTipsInfo(getString(R.string.export_success_tips1) + path);
        setResult(RESULT_OK);
    }

    public void showExportFailed(boolean isFinish) {
        showTipsInfo(R.string.export_fail_tips);
        // isFinish lets a caller close the screen after the failure tip. Every call in this class
        // passes false, so the user stays and can retry with another name or directory.
        if (isFinish) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // The base class handles its own views first; here only the export button id is acted on.
        super.onClick(view);
        if (view.getId() == R.id.btnExport) {
            onExportClick();
        }
    }

    @Override
    public void onDirSelect(@NonNull File file) {
        // Stores the picked directory for the next export. The file-name field's compound drawable
        // padding is set to 32 on each selection.
        currentDir = file.getPath();
        binding.etFileName.setCompoundDrawablePadding(32);
    }

    private void initView() {
        addViewClickListener(binding.btnExport);
        binding.titleBar.setTitleBarClickListener(this);
        // ViewBinding leaves this field null when the inflated layout variant has no such view, so
        // the bottom bar is wired only where it exists.
        if (binding.bottomLinearlayout != null) {
            binding.bottomLinearlayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onFirstButton(@NonNull View view) {
                    // Routes through the same name check and type switch as the export button.
                    onExportClick();
                }

                @Override
                public void onSecondButton(@NonNull View view) {
                    // performClick reuses the file-type bar's own click handling instead of
                    // duplicating it here.
                    binding.fileTypeBar.performClick();
                }

                @Override
                public void onFifthButton(@NonNull View view) {
                    // The fifth and sixth buttons move the picker to its root path and to the
                    // parent folder.
                    binding.fileSelectView.toRootPath();
                }

                @Override
                public void onSixthButton(@NonNull View view) {
                    binding.fileSelectView.toParentFolder();
                }
            });
        }
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no export type or file-type list, so the screen closes at once.
        if (bundle == null) {
            finish();
            return;
        }
        exportType = (UniversalExportType) bundle.getSerializable("type");
        // setSuffixList calls size() on this list, so the "suffix" extra must be supplied; every
        // extra read after it has a default.
        setSuffixList(bundle.getStringArrayList("suffix"));
        String title = bundle.getString("title", getString(R.string.export_title));
        binding.titleBar.setTitle(title);

        // rootPath defaults to the software storage directory and currentDir to the project's
        // export directory. The picker receives both, so it opens in currentDir and toRootPath can
        // return to rootPath.
        String rootPath = bundle.getString("rootPath", ProgramConfigWrapper.GetInstance(null).getSoftwareStorageDirectory());
        currentDir = bundle.getString(CURRENT_DIR_KEY, ProjectManager.getInstance().getExportDir());
        NewFileSelectView fileSelectView = binding.fileSelectView;
        fileSelectView.setRootPath(rootPath);
        fileSelectView.setCurrentDirPath(currentDir);
        fileSelectView.setOnFileSelectListener(this);
        // The default name is empty, and onExportClick rejects an empty name until the user types
        // one.
        String name = bundle.getString("name", "");
        binding.etFileName.setText(name);
    }


    private void onExportClick() {
        String fileName = binding.etFileName.getText().toString();
        // TextUtils.isEmpty is true only for null or zero length, so a name of spaces passes this
        // check.
        if (TextUtils.isEmpty(fileName)) {
            showTipsInfo(R.string.Add_design_point_tips2);
            return;
        }

        // Only ControlCoord and GPSParameterReport start work; any other type reaches default and
        // the click does nothing.
        switch (exportType) {
            case ControlCoord:
                exportControlCoordFile(fileName);
                break;
            case GPSParameterReport:
                exportHtmlFile(fileName);
                break;
            default:
                break;
        }
    }

    private void exportHtmlFile(String fileName) {
        String dirPath = currentDir;
        // The suffix has no leading dot because the resolver receives it separately from the name.
        String suffix = "html";
        // The callback is given this activity and the target directory, so it has what it needs to
        // report back once the resolver has settled the name.
        UniversalExportCallback dialogCallback = new UniversalExportCallback(this, dirPath);

        ExportFileNameResolver.saveWithOverwritePrompt(
                this,
                fileName,
                suffix,
                dirPath,
                0,
                dialogCallback
        );
    }

    private void exportControlCoordFile(String fileName) {
        String dirPath = currentDir;

        // Index 2 selects .loc and any other index selects .cot. substring(1) drops the dot, so
        // ".loc" becomes "loc" and ".cot" becomes "cot".
        int fileType = binding.fileTypeBar.getSelectedIndex();
        String suffix = (fileType == 2 ? ".loc" : ".cot").substring(1);
        // The file-type index and suffix travel inside the callback, because the resolver call
        // itself only receives the name, suffix and directory.
        ExportFileCallback dialogCallback = new ExportFileCallback(this, dirPath, fileType, suffix);

        ExportFileNameResolver.saveWithOverwritePrompt(
                this,
                fileName,
                suffix,
                dirPath,
                0,
                dialogCallback
        );
    }

    /**
     * Static entry point that starts the control-coordinate export on a given activity instance by
     * forwarding to its private startExport.
     */
    public static void exportFileFor(final UniversalExportActivity _this, String dirPath, int fileType, String suffix, String fileName){
        _this.startExport(dirPath, fileType, suffix, fileName);
    }

    /**
     * Static entry point that starts the HTML report export on a given activity instance by
     * forwarding to its private startHtmlExport.
     */
    public static void exportHtmlFor(final UniversalExportActivity _this, String dirPath, String fileName){
        _this.startHtmlExport(dirPath, fileName);
    }

    private void startExport(final String dirPath, int fileType, String suffix, final String fileName) {
        exportFileAsync(fileName, dirPath, fileType, suffix);
    }

    private void startHtmlExport(final String dirPath, final String fileName) {
        exportHtmlAsync(fileName, dirPath);
    }

    public void setSuffixList(List<String> suffixList) {
        // Index 0 is selected first, so exportControlCoordFile writes .cot unless the user moves
        // to index 2.
        binding.fileTypeBar.setListData(suffixList);
        binding.fileTypeBar.setSelectedIndex(0);
        // With zero or one entry there is nothing to choose, so the bar is disabled and keeps
        // index 0.
        if (suffixList.size() < 2) {
            binding.fileTypeBar.setEnabled(false);
        }
    }

    private void exportFileAsync(String fileName, String outPath, int fileType, String suffix) {
        // The loading dialog is shown before subscribing and is hidden in both result handlers.
        // The subscription is stored in mDisposable, replacing any earlier value.
        showLoadingDialog(R.string.plz_hold_on);
        mDisposable = Single.<Boolean>create(emitter -> generateFile(outPath, fileName, fileType, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> onFileExported(fileName, outPath, suffix, success),
                        error -> onFileExportError(error));
    }

    /**
     * Writes to outPath + "/" + fileName and adds no suffix here. The file type goes to
     * ControlCoordParStorage.exportToFile, its boolean becomes the Single's value, and any
     * exception is passed on as onError rather than thrown.
     */
    private static void generateFile(String outPath, String fileName, int fileType, SingleEmitter<Boolean> emitter) throws Exception {
        try {
            emitter.onSuccess(ControlCoordParStorage.exportToFile(outPath + "/" + fileName, fileType ));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private void onFileExported(String fileName, String outPath, String suffix, Boolean success) throws Exception {
        // Runs on the main thread because of observeOn, so the dialog, tips and finish() can touch
        // the UI.
        hideLoadingDialog();

        if (success) {
            // A name with an underscore gives a tip with the built path and keeps the screen open.
            // Any other name shows a short toast and closes the screen.
            if (fileName.contains("_")) {
                showExportSuccessWithPath(outPath + fileName + "." + suffix);
            } else {
                ToastUtils.showShort(R.string.export_success_tips);
                finish();
            }
        } else {
            // A false result from exportToFile keeps the screen open with the failure tip.
            showExportFailed(false);
        }
    }

    /**
     * An exception during the write ends the same way as a false result: the dialog is hidden, the
     * failure tip is shown and the screen stays open.
     */
    private void onFileExportError(Throwable error) throws Exception {
        hideLoadingDialog();
        showExportFailed(false);
    }

    private void exportHtmlAsync(String fileName, String outPath) {
        showLoadingDialog(R.string.plz_hold_on);
        // Same scheduling as exportFileAsync. The HTML is built and written on an io thread, and
        // the result is handled on the main thread.
        mDisposable = Single.<Boolean>create(emitter -> generateHtml(outPath, fileName, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> onHtmlExported(fileName, outPath, success),
                        error -> onHtmlExportError(error));
    }

    private void generateHtml(String outPath, String fileName, SingleEmitter<Boolean> emitter)throws Exception {
        try {
            // ControlCoordParStorage is constructed with this activity before the report is
            // written.
            new ControlCoordParStorage(this);
            // The report path is the directory, a slash, the name and ".html". writeReport catches
            // IOException itself and returns false for it, so only other exceptions reach onError.
            emitter.onSuccess(writeReport(outPath + "/" + fileName + ".html"));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private void onHtmlExported(String fileName, String outPath, Boolean success) throws Exception {
        hideLoadingDialog();
        // Unlike the control-coordinate path, a name without an underscore shows a success tip and
        // leaves the screen open instead of finishing.
        if (success) {
            if (fileName.contains("_")) {
                showExportSuccessWithPath(outPath + fileName + ".html");
            } else {
                showExportSuccess(R.string.export_success_tips);
            }
        } else {
            showExportFailed(false);
        }

    }

    private void onHtmlExportError(Throwable error) throws Exception {
        hideLoadingDialog();
        // Any error from the report build hides the dialog and shows the failure tip without
        // closing the screen.
        showExportFailed(false);
    }

    /**
     * 写入
     */
    @WorkerThread
    public boolean writeReport(String saveFilePath) {

        // The whole HTML document is assembled in one buffer and written in a single call. The
        // method returns true after writing and false when an IOException occurs. It opens and
        // writes a file, so it belongs off the main thread.
        ProjectConfigInfo projectConfigInfo = ProjectConfigManager.getInstance().getConfig();
        StringBuffer buffer = new StringBuffer();

        try {
            // The configured angle unit is an index into the AngleUnit string array. That name
            // fills the angle-format cell of the basic information table.
            List<String> angleUnitList = Arrays.asList(getResources().getStringArray(R.array.AngleUnit));
            String angleUnit = angleUnitList.get(SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getAngleUnit());

            // The file is opened, and so created or truncated, before any HTML is built. An
            // unwritable path therefore fails before the report is assembled.
            FileOutputStream out = new FileOutputStream(new File(saveFilePath));
            // html首部

            buffer.append("<head>\r\n");

            // The declared charset matches the UTF-8 bytes written at the end.
            buffer.append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\r\n");
            buffer.append(String.format("<title>%s</title>\r\n", getString(com.garnovex.daldelin.R.string.site_calibration_report)));
            buffer.append("<style type=\"text/css\">");
            buffer.append("<!--\n" +
                    ".STYLE4 {color: #FF0000}\n" +
                    ".STYLE5 {color: #225AD9}\n" +
                    ".STYLE_CAPTION {font-size:18;color:#225AD9;}\n" +
                    "-->");
            buffer.append("</style>\r\n");
            buffer.append("</head>\r\n");
            buffer.append("<body>\r\n");
            buffer.append(String.format("<h3 align=\"center\" class=\"STYLE5\">%s</h2>\r\n", getString(com.garnovex.daldelin.R.string.site_calibration_report)));

            //基本信息
            buffer.append("<table border=\"1\" bgcolor=\"#c9daf8\" cellspacing=\"0\" cellpadding=\"4\">\r\n");
            // The basic information table holds the project name, operator, report time, distance
            // unit and angle unit.
            buffer.append(String.format("<caption class=\"STYLE_CAPTION\">%s</caption>", getString(com.garnovex.daldelin.R.string.basic_information)));
            buffer.append(String.format("<tr align=\"center\" valign=\"middle\">\n" +
                    "<th >/%s</th>", getString(com.garnovex.daldelin.R.string.project_name_2)));
            // Arguments fill the cells in order: project name, then label and value pairs for
            // operator, report time (yyyy-MM-dd HH:mm:ss at the moment of writing), distance unit
            // and angle unit. The table is then closed.
            buffer.append(String.format("<td>%s</td>\n" +
                    "</tr>\n" +
                    "<tr align=\"center\" valign=\"middle\">\n" +
                    "<th >%s</th>\n" +
                    "<td>%s</td>\n" +
                    "</tr>\n" +
                    "<tr align=\"center\" valign=\"middle\">\n" +
                    "<th >%s</th>\n" +
                    "<td>%s</td>\n" +
                    "</tr>\n" +
                    "<tr align=\"center\" valign=\"middle\">\n" +
                    "<th >%s</th>\n" +
                    "<td>%s</td>\n" +
                    "</tr>\n" +
                    "<tr align=\"center\" valign=\"middle\">\n" +
                    "<th >%s</th>\n" +
                    "<td>%s</td>\n" +
                    "</tr>\n" +
                    "</table>\n" +
                    "</br>\n" +
                    "</br>",
                    projectConfigInfo.getProjectName(),
                    getString(com.garnovex.daldelin.R.string.operator_2),
                    projectConfigInfo.getOperator(),
                    getString(com.garnovex.daldelin.R.string.report_time),
                    StringUtil.getCurrentDataTime("yyyy-MM-dd HH:mm:ss"),
                    getString(com.garnovex.daldelin.R.string.distance_unit),
                    ConverterUtils.getUnitLengthStringByConfig(),
                    getString(com.garnovex.daldelin.R.string.angle_format_1),
                    angleUnit
            ));
            buffer.append(String.format("<table width=\"934\" border=\"1\" bgcolor=\"#c9daf8\" cellspacing=\"0\" cellpadding=\"4\">\n" +
                    "<caption class=\"STYLE_CAPTION\">Control points used for localization</caption>\n" +
                    "<tr>\n", getString(com.garnovex.daldelin.R.string.control_point_information)));
            // First header row: SN and name span two rows, the known and geodetic groups each span
            // three columns, and the last four headers span two rows.
            buffer.append(String.format("<th width=\"58\" rowspan=\"2\" align=\"center\" valign=\"middle\" nowrap scope=\"col\">SN</th>\n" +
                    "<th width=\"91\" rowspan=\"2\" scope=\"col\">%s</th>\n" +
                    "<th colspan=\"3\" scope=\"col\">%s</th>\n" +
                    "<th colspan=\"3\" scope=\"col\">%s</th>\n" +
                    "<th width=\"91\" rowspan=\"2\" scope=\"col\">%s</th>\n" +
                    "<th width=\"91\" rowspan=\"2\" scope=\"col\">%s</th>\n" +
                    "<th width=\"91\" rowspan=\"2\" scope=\"col\">%s</th>\n" +
                    "<th width=\"91\" rowspan=\"2\" scope=\"col\">%s</th>\n" +
                    "</tr>\n", getString(com.garnovex.daldelin.R.string.compute_conversion_name),
                    getString(com.garnovex.daldelin.R.string.known_point_coordinates),
                    getString(com.garnovex.daldelin.R.string.geodetic_coordinates),
                    getString(com.garnovex.daldelin.R.string.compute_conversion_key_9),
                    getString(com.garnovex.daldelin.R.string.compute_conversion_key_10),
                    getString(com.garnovex.daldelin.R.string.compute_conversion_key_11),
                    getString(com.garnovex.daldelin.R.string.compute_conversion_key_12)));
            // The second header row holds the six sub-labels that sit under the two three-column
            // groups.
            buffer.append("<tr>\n");
            buffer.append(buildCell(getString(com.garnovex.daldelin.R.string.compute_conversion_key_3)));
            buffer.append(buildCell(getString(com.garnovex.daldelin.R.string.compute_conversion_key_4)));
            buffer.append(buildCell(getString(com.garnovex.daldelin.R.string.compute_conversion_key_5)));
            buffer.append(buildCell(getString(com.garnovex.daldelin.R.string.compute_conversion_key_6)));
            buffer.append(buildCell(getString(com.garnovex.daldelin.R.string.compute_conversion_key_7)));
            buffer.append(buildCell(getString(com.garnovex.daldelin.R.string.compute_conversion_key_8)));
            buffer.append("</tr>\n");
            // Items come from the control-coordinate storage. An empty list leaves the table with
            // its two header rows only.
            List<ControlCoordParItem> items = ControlCoordParStorage.loadItems();
            ParameterSettingInfo.ConvertParamConfig convertParamConfig = ParameterConfigManager.getInstance().getConfig().getConvertParamConfig();
            // The residual cells start in STYLE5 (blue) and switch to STYLE4 (red) when a residual
            // exceeds its limit. bError chooses the verdict line at the bottom of the report.
            String hClass = "STYLE5";
            boolean bError = false;
            String vClass = hClass;
            for (int i = 0; i < items.size(); i++) {
                ControlCoordParItem item = items.get(i);
                // For a plane-used item, a horizontal residual above limitH is tagged with the
                // error text and sets bError. For example, limitH 0.05 and hrms 0.07 gives the
                // formatted value followed by the tag. Items not used for plane show error_tips_3
                // instead of a number.
                String h = ConverterUtils.getValueStringByConfig(item.getHrms());
                if (item.isUsePlane()) {
                    if (item.getHrms() > convertParamConfig.getLimitH()) {
                        h = h + "<" + getString(com.garnovex.daldelin.R.string.error_tips_2) + ">";
                        bError = true;
                        hClass = "STYLE4";
                    }
                } else {
                    h = getString(com.garnovex.daldelin.R.string.error_tips_3);
                }
                // The vertical residual follows the same rule, using isUseHeight and limitV.
                String v = ConverterUtils.getValueStringByConfig(item.getVrms());
                if (item.isUseHeight()) {
                    if (item.getVrms() > convertParamConfig.getLimitV()) {
                        v = v + "<" + getString(com.garnovex.daldelin.R.string.error_tips_2) + ">";
                        vClass = "STYLE4";
                        bError = true;
                    }
                } else {
                    v = getString(com.garnovex.daldelin.R.string.error_tips_3);
                }
                // SN is the zero-based list index. Known N, E and H are in the configured length
                // unit, and the source latitude and longitude use the system angle format.
                buffer.append(buildCell(String.valueOf(i)));
                buffer.append(buildCell(item.getName()));
                buffer.append(buildCell(ConverterUtils.getLengthFromMeterByConfigValue(item.getKnownNorth())));
                buffer.append(buildCell(ConverterUtils.getLengthFromMeterByConfigValue(item.getKnownEast())));
                buffer.append(buildCell(ConverterUtils.getLengthFromMeterByConfigValue(item.getKnownHeight())));
                buffer.append(buildCell(new AngleData(item.getSourceLatitude(), AngleData.AngleType.LAT).toSysFormatStr(false)));
                buffer.append(buildCell(new AngleData(item.getSourceLongitude(), AngleData.AngleType.LON).toSysFormatStr(false)));
                buffer.append(buildCell(ConverterUtils.getLengthFromMeterByConfigValue(item.getSourceHeight())));
                buffer.append(String.format("<td align=\"center\" class=\"%s\" valign=\"middle\">%s</td>", hClass, h));
                buffer.append(String.format("<td align=\"center\" class=\"%s\" valign=\"middle\">%s</td>", vClass, v));
                // The last three cells flag plane use, height use and geographic as Y or N.
                buffer.append(buildCell(item.isUsePlane() ? "Y" : "N"));
                buffer.append(buildCell(item.isUseHeight() ? "Y" : "N"));
                buffer.append(buildCell(item.isGeographic() ? "Y" : "N"));
                buffer.append("</tr>");
            }
            buffer.append("</tr>\n" +
                    "</table>\n" +
                    "</br>\n" +
                    "</br>");
            //坐标系统参数
            buffer.append(String.format("<table border=\"1\" bgcolor=\"#c9daf8\" cellspacing=\"0\" cellpadding=\"4\">\n" +
                    "<caption class=\"STYLE_CAPTION\">%s</caption>\n" +
                    "<tr>\n" +
                    "<th>%s</th>\n" +
                    "<td colspan=\"2\">%s</td></tr>\n", getString(com.garnovex.daldelin.R.string.coordinate_systems_parameters), getString(com.garnovex.daldelin.R.string.coordinate_system_name), CoordinateSystemManager.getInstance().getConfig().getCoordinateSysName()));

            // Ellipsoid and projection rows are written only when a coordinate system is loaded.
            // Otherwise the table has just the system name row and the transform rows.
            CoordinateReferenceSystem coor = CoordTransformManager.getInstance().getCoordinateSystem();
            if (coor != null) {
                // rowspan 3 covers the ellipsoid name row plus the semi-major axis and inverse
                // flattening rows.
                buffer.append(buildRowspanRow(3, getString(com.garnovex.daldelin.R.string.gps_report_ellipsoid_parameter), getString(com.garnovex.daldelin.R.string.gps_report_ellipsoid_name), coor.getEllipsoid().getName()));
                buffer.append(buildRow(getString(com.garnovex.daldelin.R.string.gps_report_ellipsoid_half_shaft), ConverterUtils.getValueStringByConfig(coor.getEllipsoid().getSemiMajorAxis())));
                buffer.append(buildRow(getString(com.garnovex.daldelin.R.string.gps_report_ellipsoid_reciprocal_oblateness), ConverterUtils.getValueStringByConfig(coor.getEllipsoid().getInverseFlattening())));

                // Projection type values above 20 are shifted down by 2 before lookup. For
                // example, 23 becomes 21, while 20 is left as 20.
                int projectNum = coor.getProjection().getProjectType();
                if(projectNum > 20){
                    projectNum = projectNum - 2;
                }
                CoordinateReferenceSystem.ProjectType projectType = CoordinateReferenceSystem.ProjectType.fromValue(projectNum);

                // rowspan 9 covers the method row plus the eight buildRow lines after it, from
                // central meridian to the second standard parallel.
                buffer.append(buildRowspanRow(9, getString(com.garnovex.daldelin.R.string.projection_parameter), getString(com.garnovex.daldelin.R.string.projection_parameter_method),
                        CoordTransformManager.getInstance().getProjectTypeString(projectType)));
                buffer.append(buildRow(getString(com.garnovex.daldelin.R.string.projection_parameter_central_meridian), new AngleData(coor.getProjection().getCentralMeridian(), AngleData.AngleType.LON).toSysFormatStr(false)));
                buffer.append(buildRow(getString(com.garnovex.daldelin.R.string.projection_parameter_north_plus_constant), ConverterUtils.getLengthFromMeterByConfigValue(coor.getProjection().getFalseNorthing())));
                buffer.append(buildRow(getString(com.garnovex.daldelin.R.string.projection_parameter_east_plus_constant), ConverterUtils.getLengthFromMeterByConfigValue(coor.getProjection().getFalseEasting())));
                buffer.append(buildRow(getString(com.garnovex.daldelin.R.string.projection_parameter_scale), ConverterUtils.getLengthFromMeterByConfigValue(coor.getProjection().getScale())));
                buffer.append(buildRow(getString(com.garnovex.daldelin.R.string.projection_parametet_height), ConverterUtils.getLengthFromMeterByConfigValue(coor.getProjection().getProjectionHeight())));
                buffer.append(buildRow(getString(com.garnovex.daldelin.R.string.projection_parametet_reference_latitude), new AngleData(coor.getProjection().getOriginLatitude(), AngleData.AngleType.LAT).toSysFormatStr(false)));
                buffer.append(buildRow(getString(com.garnovex.daldelin.R.string.projection_parametet_parallel_circle_latitude_1), new AngleData(coor.getProjection().getStandardParallel1(), AngleData.AngleType.LAT).toSysFormatStr(false)));
                buffer.append(buildRow(getString(com.garnovex.daldelin.R.string.projection_parametet_parallel_circle_latitude_2), new AngleData(coor.getProjection().getStandardParallel2(), AngleData.AngleType.LAT).toSysFormatStr(false)));
            }
            // When the report is enabled, only the four-parameter block is written and the
            // seven-parameter, fitting and correction blocks are skipped.
            TransformParamReport transformParamReport = TransformParamReport.getInstance(this);
            String[] parmNameList = null;
            if (transformParamReport.isEnabled()) {
                parmNameList = getResources().getStringArray(com.garnovex.daldelin.R.array.FourParameterData);
                // FourParameterData supplies four labels. dx and dy get 6 decimals, the rotation
                // uses the system angle format and the scale gets 18 decimals.
                buffer.append(buildRowspanRow(4, getString(com.garnovex.daldelin.R.string.four_parameters), parmNameList[0], GeoUtils.formatWithPrecision(transformParamReport.getParam4().getDx(), 6)));
                buffer.append(buildRow(parmNameList[1], GeoUtils.formatWithPrecision(transformParamReport.getParam4().getDy(), 6)));
                buffer.append(buildRow(parmNameList[2], new AngleData(transformParamReport.getParam4().getR(), AngleData.AngleType.NONE).toSysFormatStr(false)));
                buffer.append(buildRow(parmNameList[3], GeoUtils.formatWithPrecision(transformParamReport.getParam4().getK(), 18)));
            } else {
                // Type 0 or 2 writes the seven parameters, type 1 or 2 writes the four parameters
                // and height fitting, so type 2 writes both.
                if (transformParamReport.getConfigParam().getType() == 2 || transformParamReport.getConfigParam().getType() == 0) {
                    // Dx uses the configured value formatting, while the other six values are
                    // formatted to 10 decimals.
                    buffer.append(buildRowspanRow(7, getString(com.garnovex.daldelin.R.string.seven_parameters), getString(com.garnovex.daldelin.R.string.seven_x), ConverterUtils.getValueStringByConfig(transformParamReport.getParam7().getDx())));
                    buffer.append(buildRow(getString(com.garnovex.daldelin.R.string.seven_y), GeoUtils.formatWithPrecision(transformParamReport.getParam7().getDy(), 10)));
                    buffer.append(buildRow(getString(com.garnovex.daldelin.R.string.seven_z), GeoUtils.formatWithPrecision(transformParamReport.getParam7().getDz(), 10)));
                    buffer.append(buildRow(getString(com.garnovex.daldelin.R.string.seven_ppm), GeoUtils.formatWithPrecision(transformParamReport.getParam7().getK(), 10)));
                    buffer.append(buildRow(getString(com.garnovex.daldelin.R.string.seven_alpha), GeoUtils.formatWithPrecision(transformParamReport.getParam7().getRx(), 10)));
                    buffer.append(buildRow(getString(com.garnovex.daldelin.R.string.seven_beta), GeoUtils.formatWithPrecision(transformParamReport.getParam7().getRy(), 10)));
                    buffer.append(buildRow(getString(com.garnovex.daldelin.R.string.seven_gama), GeoUtils.formatWithPrecision(transformParamReport.getParam7().getRz(), 10)));
                }
                if (transformParamReport.getConfigParam().getType() == 2 || transformParamReport.getConfigParam().getType() == 1) {
                    parmNameList = getResources().getStringArray(com.garnovex.daldelin.R.array.FourParameterData);
                    // In this branch dx and dy are converted from meters to the configured length
                    // unit with 6 decimals.
                    buffer.append(buildRowspanRow(4, getString(com.garnovex.daldelin.R.string.four_parameters), parmNameList[0], ConverterUtils.getLengthFromMeterByConfigValue(transformParamReport.getParam4().getDx(), 6)));
                    buffer.append(buildRow(parmNameList[1], ConverterUtils.getLengthFromMeterByConfigValue(transformParamReport.getParam4().getDy(), 6)));
                    buffer.append(buildRow(parmNameList[2], new AngleData(transformParamReport.getParam4().getR(), AngleData.AngleType.NONE).toSysFormatStr(false)));
                    buffer.append(buildRow(parmNameList[3], GeoUtils.formatWithPrecision(transformParamReport.getParam4().getK(), 18)));
                    // FitParameterData supplies eight labels to match rowspan 8: six coefficients
                    // with 6 to 15 decimals, then dx and dy in the configured length unit.
                    parmNameList = getResources().getStringArray(com.garnovex.daldelin.R.array.FitParameterData);
                    buffer.append(buildRowspanRow(8, getString(com.garnovex.daldelin.R.string.height_fitting_parm), parmNameList[0], GeoUtils.formatWithPrecision(transformParamReport.getFitParam().getA0(), 6)));
                    buffer.append(buildRow(parmNameList[1], GeoUtils.formatWithPrecision(transformParamReport.getFitParam().getA1(), 10)));
                    buffer.append(buildRow(parmNameList[2], GeoUtils.formatWithPrecision(transformParamReport.getFitParam().getA2(), 10)));
                    buffer.append(buildRow(parmNameList[3], GeoUtils.formatWithPrecision(transformParamReport.getFitParam().getA3(), 15)));
                    buffer.append(buildRow(parmNameList[4], GeoUtils.formatWithPrecision(transformParamReport.getFitParam().getA4(), 15)));
                    buffer.append(buildRow(parmNameList[5], GeoUtils.formatWithPrecision(transformParamReport.getFitParam().getA5(), 15)));
                    buffer.append(buildRow(parmNameList[6], ConverterUtils.getLengthFromMeterByConfigValue(transformParamReport.getFitParam().getDx(), 6)));
                    buffer.append(buildRow(parmNameList[7], ConverterUtils.getLengthFromMeterByConfigValue(transformParamReport.getFitParam().getDy(), 6)));
                }
                // The correction rows need a loaded system whose correction parameters exist and
                // report themselves valid.
                if (coor != null && coor.getCorrectParam() != null && coor.getCorrectParam().isValid()) {
                    CoordinateReferenceSystem.CorrectParam cor = coor.getCorrectParam();
                    buffer.append(buildRowspanRow(3, getString(com.garnovex.daldelin.R.string.correctparam), "dh", ConverterUtils.getValueStringByConfig(cor.getDh())));
                    buffer.append(buildRow("dx", ConverterUtils.getValueStringByConfig(cor.getDx())));
                    buffer.append(buildRow("dy", ConverterUtils.getValueStringByConfig(cor.getDy())));
                }
            }
            buffer.append("</table>");
            // The verdict text is gps_result_1 when any item exceeded a limit, and gps_result_2
            // otherwise.
            buffer.append(String.format("<p>%s<span class=\"STYLE4\">%s</span></p>\n" +
                    "<p>&nbsp; </p>", getString(com.garnovex.daldelin.R.string.gps_result), getString(bError ? com.garnovex.daldelin.R.string.gps_result_1 : com.garnovex.daldelin.R.string.gps_result_2)));
            buffer.append("</body>\n" +
                    "</html>\n");
            // The document is encoded as UTF-8 to match the meta tag, then written in one call.
            out.write(buffer.toString().getBytes(StandardCharsets.UTF_8));
            out.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static String buildCell(String value) {
        // Builds a centered data cell ending in CRLF; the value is inserted as given.
        return String.format("<td align=\"center\" valign=\"middle\">%s</td>\r\n", value);
    }

    private static String buildRow(String text1, String text2) {
        // Two-cell row of a header label and a value. It follows a buildRowspanRow, whose spanning
        // header already fills the first column.
        return String.format("<tr>\n" +
                "<th>%s</th>\n" +
                "<td>%s</td>\n" +
                "</tr>", text1, text2);
    }

    private static String buildRowspanRow(int rowspan, String text1, String text2, String text3) {
        // Opens a group whose first header spans rowspan rows. rowspan must equal one plus the
        // number of buildRow calls that follow; for example, 3 covers the ellipsoid name row and
        // its two buildRow lines.
        return String.format("<tr>\n" +
                "<th rowspan=\"%s\">%s</th>\n" +
                "<th>%s</th>\n" +
                "<td>%s</td></tr>", rowspan, text1, text2, text3);
    }

    private static String buildCenteredRow(String text1, String text2) {
        // Centered label and value row in the same layout as the basic information table rows.
        return String.format("<tr align=\"center\" valign=\"middle\">\n" +
                "<th >%s</th>\n" +
                "<td>%s</td>\n" +
                "</tr>", text1, text2);
    }
}
