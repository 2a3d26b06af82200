/*
 * Keeps one process-wide registry that maps export format names to export handlers. On
 * construction it builds the export format config and registers a fresh exporter for each active
 * SYSTEM format whose name resolves to a handled FileExportFormatType. Custom formats added later
 * through saveFormat are stored in the same config and registered with a text exporter. getHandler
 * looks in the registry first; for a CUSTOM format with no entry it falls back to the handler
 * registered under the Cass_dat name. The constructor creates the config before loading drivers,
 * because the loader reads it.
 */
package com.garnovex.daldelin.datamanager.pointlibrary;

import androidx.annotation.StringRes;

import com.garnovex.daldelin.datamanager.importexport.ImportEntry;
import com.garnovex.daldelin.datamanager.importexport.ImportHandler;
import com.garnovex.daldelin.datamanager.importexport.ImportRegistry;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatSource;
import com.garnovex.daldelin.datamanager.importexport.fileExport.FileExportFormatConfig;
import com.garnovex.daldelin.datamanager.importexport.fileExport.FileExportFormatType;

import java.util.List;

import app.export.driver.BooleanFlagExporter;
import app.export.driver.CadExporter2;
import app.export.driver.CheckedTextExporter;
import app.export.driver.CoordListExporter;
import app.export.driver.CoordinateExporter;
import app.export.driver.CrdExporter;
import app.export.driver.DriverExporter;
import app.export.driver.FileFormatExportDriver;
import app.export.driver.FlaggedDriverExporter;
import app.export.driver.GoogleKmzExportDriver;
import app.export.driver.KmlExporter;
import app.export.driver.PhotoExporter;
import app.export.driver.PlainDriverExporter;
import app.export.driver.PointListExporter;
import app.export.driver.RawExporter;
import app.export.driver.Rw5Exporter;
import app.export.driver.TextExporter;

public class ExportFormatManager extends ImportRegistry {
    /**
     * Persisted list of export format beans. It is created once in the constructor and read by
     * every lookup and save, so it is non-null after construction.
     */
    private final FileExportFormatConfig fileExporter;

    /**
     * 懒加载线程安全单例间接外部类
     * 1、内部类不会在ExportFormatManager类装载的时候装载，实现了延迟加载
     * 2、虚拟机在加载外部类的过程中会使用同步来处理，所以保证INSTANCE对象的唯一性
     */
    private static final class ExportFormatManagerHolder {
        /**
         * Built the first time getInstance touches the holder class; JVM class initialisation runs
         * this only once, even under concurrent first calls.
         */
        static final ExportFormatManager INSTANCE = new ExportFormatManager();
    }

    public static ExportFormatManager getInstance() {
        return ExportFormatManagerHolder.INSTANCE;
    }

    /**
     * Only beans returned by getActiveBeans whose source is SYSTEM are considered; beans from any
     * other source are never registered here.
     */
    private synchronized void loadSystemDrivers() {
        List<FileFormatBean> fileFormatBeans = fileExporter.getActiveBeans();
        for (FileFormatBean fileFormatBean : fileFormatBeans) {
            if (FileFormatSource.SYSTEM.getValue().equals(fileFormatBean.getSource())) {
                ImportHandler driver = null;
                // Resolves the bean's unique name to an enum constant. A null result, or a type
                // without a case below, leaves driver null and the bean is skipped. Example: a
                // SYSTEM bean named Cass_dat resolves to Cass_dat and gets a TextExporter.
                FileExportFormatType type = FileExportFormatType.Companion.fromName(fileFormatBean.getUniqueFormatName());
                if (type != null) {
                    switch (type) {
                        case GoogleEarth_kml:
                            driver = new KmlExporter();
                            break;
                        case Carlson_crd:
                            driver = new CrdExporter();
                            break;
                        case ImageTag_jpg:
                            driver = new PhotoExporter();
                            break;
                        // Both CAD types share the CadExporter2 class, but each bean still gets
                        // its own instance.
                        case AutoCAD_dwg:
                        case AutoCAD_dxf:
                            driver = new CadExporter2();
                            break;
                        case Original_csv:
                            driver = new FileFormatExportDriver();
                            break;
                        case SurveyOriginalFormat1_RTK:
                            driver = new CheckedTextExporter();
                            break;
                        // Seven text formats share TextExporter; each bean gets a separate
                        // instance under its own name and suffix.
                        case Cass_dat:
                        case Plane_dat:
                        case LatLon_dat:
                        case PtNEZcode_txt:
                        case PtNEZcode_csv:
                        case NCN_ncn:
                        case PnyxhPc_txt:
                            driver = new TextExporter();
                            break;
                        case RAW_raw:
                            driver = new RawExporter();
                            break;
                        case McnWithPCode:
                            driver = new PointListExporter();
                            break;
                        case ShapeXyh_shp:
                            driver = new FlaggedDriverExporter();
                            break;
                        case ShapeBlh_shp:
                            driver = new PlainDriverExporter();
                            break;
                        case RW5_rw5:
                            driver = new Rw5Exporter();
                            break;
                        case ThailandCSVReport_csv:
                            driver = new CoordListExporter();
                            break;
                        // The two HTML report variants use the same exporter class and differ only
                        // by the constructor flag.
                        case ThailandHtmlReport_html:
                            driver = new BooleanFlagExporter(false);
                            break;
                        case ThailandHtmlReportOlderVersion_html:
                            driver = new BooleanFlagExporter(true);
                            break;
                        case GnssMeasurementReport_xls:
                            driver = new DriverExporter();
                            break;
                        case NZFieldbookReport_html:
                            driver = new CoordinateExporter();
                            break;
                        case GoogleEarthKmz:
                            driver = new GoogleKmzExportDriver();
                            break;
                    }
                    if (driver != null) {
                        // Registered under the bean's unique name, which is the key getHandler and
                        // removeFormat use.
                        ImportEntry mapping = new ImportEntry(fileFormatBean.getUniqueFormatName(), fileFormatBean.getSuffix(), fileFormatBean.getUniqueFormatName() + "的导出驱动", "", driver);
                        register(mapping);
                    }
                }
            }
        }
    }

    @Override
    public ImportHandler getHandler(String formatName) {
        // A registry hit wins, so a name that has an entry never reaches the config fallback.
        ImportHandler driver = super.getHandler(formatName);
        if (driver == null) {
            // 对于用户自定义格式，返回文本导出驱动
            FileFormatBean fileFormatBean = fileExporter.getBeanByName(formatName);
            // A name unknown to both the registry and the config yields null.
            if (fileFormatBean == null) {
                return null;
            }
            if (FileFormatSource.CUSTOM.getValue().equals(fileFormatBean.getSource())) {
                // A CUSTOM format shares whatever handler is registered under the Cass_dat name
                // rather than having its own. A bean of any other source with no registry entry
                // returns null.
                driver = super.getHandler(FileExportFormatType.Cass_dat.name());
            }
        }
        return driver;
    }

    /**
     * 导出格式操作函数
     */
    public FileExportFormatConfig getFileExporter() {
        return fileExporter;
    }

    /**
     * 自定义导出格式保存
     *
     * @param bean      配置
     * @param sortOrder 排序索引
     */
    public String saveFormat(@StringRes int sortOrder, FileFormatBean bean) {
        // 添加到文件导出配置
        return saveFormatWithDriver(sortOrder, bean, new TextExporter());
    }

    /**
     * Adds the bean to the config and registers driver under the bean's unique name when it is
     * non-null. It then saves the config and returns that name. A null bean returns null and
     * changes nothing.
     */
    public String saveFormatWithDriver(@StringRes int sortOrder, FileFormatBean bean, ImportHandler driver) {
        if(bean == null){
            return null;
        }
        // Only REGISTER-source beans go to addRegisteredBean; every other source value is stored
        // with addCustomBean at sortOrder.
        if (FileFormatSource.REGISTER == FileFormatSource.fromValue(bean.getSource())) {
            fileExporter.addRegisteredBean(sortOrder, bean);
        } else {
            fileExporter.addCustomBean(sortOrder, bean);
        }
        // 注册文件导出格式
        if (driver != null) {
            // 添加到registry
            ImportEntry importFormat = new ImportEntry(bean.getUniqueFormatName(),
                    bean.getSuffix(), bean.toString(), "", driver);
            // The entry's description is bean.toString(). With a null driver this step is skipped,
            // so only the config receives the bean.
            register(importFormat);
        }
        // Saved after the config and registry are both updated, so the persisted config includes
        // the new bean.
        fileExporter.save();
        return bean.getUniqueFormatName();
    }

    /**
     * 显示指定格式
     */
    public void enableFormats(List<FileExportFormatType> formatTypes) {
        for (FileExportFormatType type : formatTypes) {
            String formatName = type.name();
            // indexOfName returns -1 for a name absent from the config; such types are skipped,
            // not added.
            int index = fileExporter.indexOfName(formatName);
            if (index != -1) {
                fileExporter.setBeanDeleted(index, false);
            }
        }
    }

    /**
     * 删除导出格式
     *
     * @param uniqueFormatName 格式名称
     */
    public void removeFormat(String uniqueFormatName) {
        // Removes only the registry entry; the format config is not changed.
        unregister(uniqueFormatName);
    }

    private ExportFormatManager() {
        // The config is created before loadSystemDrivers runs, because that method reads it.
        synchronized (ExportFormatManager.class) {
            fileExporter = new FileExportFormatConfig();
            loadSystemDrivers();
        }
    }
}
