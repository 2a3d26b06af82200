/*
 * Keeps one process-wide registry that maps import format names to import handlers, backed by
 * ImportFormatConfig. The constructor loads the config and registers a new importer for each
 * active SYSTEM bean whose name resolves to a FileImportFormatType with a case in the switch. User
 * formats saved through saveFormat are stored in the config and registered with a
 * CustomFileImportDriver. getHandler checks the registry first. For a CUSTOM bean with no entry,
 * it builds a fresh CustomFileImportDriver on each call instead of registering one.
 */
package com.garnovex.daldelin.datamanager.pointlibrary;

import androidx.annotation.StringRes;

import com.garnovex.daldelin.datamanager.importexport.FileImportFormatType;
import com.garnovex.daldelin.datamanager.importexport.ImportEntry;
import com.garnovex.daldelin.datamanager.importexport.ImportHandler;
import com.garnovex.daldelin.datamanager.importexport.ImportRegistry;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatSource;
import com.garnovex.daldelin.datamanager.importexport.fileimport.ImportFormatConfig;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.CustomFileImportDriver;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.DecimalBlhFileImporter;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.DmsBlhFileImporter;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.EastFirstLineParser;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.FullCsvImporter;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.ImporterBase;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.LegacyPointRecordImporter;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.NehCsvImporter;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.NehFileImporter;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.NorthFirstLineParser;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.PointRecordCsvImporter;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.PositionRecordImportDriver;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.RawPointImporter;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.Rw5PointImporter;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.SpaceSeparatedNehFileImporter;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.TaskImportDriver;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.TextPointImporter;

import java.util.List;

public class ImportFormatManager extends ImportRegistry {
    /**
     * Import format config, assigned once in the constructor before any driver is loaded.
     */
    private ImportFormatConfig fileImporter;

    /**
     * Created lazily by getInstance and null until the first call.
     */
    private static ImportFormatManager instance = null;

    /**
     * 获取单例
     *
     * @return 文件格式管理器
     */
    public static ImportFormatManager getInstance() {
        // The first check avoids taking the class lock once the instance exists. The second check,
        // inside the lock, stops two threads that both saw null from each building a manager.
        if (instance == null) {
            synchronized (ImportFormatManager.class) {
                if (instance == null) {
                    instance = new ImportFormatManager();
                }
            }
        }
        return instance;
    }

    private synchronized void loadSystemDrivers() {
        List<FileFormatBean> fileFormatBeans = fileImporter.getActiveBeans();
        for (FileFormatBean fileFormatBean : fileFormatBeans) {
            // Beans from other sources are not registered at start-up; CUSTOM ones are served by
            // getHandler's fallback.
            if (FileFormatSource.SYSTEM.getValue().equals(fileFormatBean.getSource())) {
                ImporterBase driver = null;
                // A null type, or one with no matching case, leaves driver null, so the bean gets
                // no entry.
                FileImportFormatType type = FileImportFormatType.Companion.fromName(fileFormatBean.getUniqueFormatName());
                if (type != null) {
                    switch (type) {
                        // Both Google Earth formats use the TaskImportDriver class, with one
                        // instance per bean.
                        case GoogleEarthKml:
                        case GoogleEarthKmz:
                            driver = new TaskImportDriver();
                            break;
                        case PnyxhPc_dat:
                            driver = new NorthFirstLineParser();
                            break;
                        case Original_csv:
                            driver = new PointRecordCsvImporter();
                            break;
                        case PnPcyxhSOUTHCass_dat:
                            driver = new NehCsvImporter();
                            break;
                        case Mobile3_dat:
                            driver = new PositionRecordImportDriver();
                            break;
                        case Mobile3_RTK:
                            driver = new LegacyPointRecordImporter();
                            break;
                        case PnxyhPc_txt:
                            driver = new NehFileImporter();
                            break;
                        case PnBLHPc_ddddddddddd_txt:
                            driver = new DmsBlhFileImporter();
                            break;
                        case PnBLHPc_dddmmssssss_txt:
                            driver = new DecimalBlhFileImporter();
                            break;
                        case PowerStarDaoHeng_xyh:
                            driver = new TextPointImporter();
                            break;
                        case Pnyxh_NCN:
                            driver = new SpaceSeparatedNehFileImporter();
                            break;
                        case AndroidFormat_dat:
                            driver = new FullCsvImporter();
                            break;
                        case RW5_rw5:
                            driver = new Rw5PointImporter();
                            break;
                        case RAW_raw:
                            driver = new RawPointImporter();
                            break;
                        case PnyxhPc_txt:
                            driver = new EastFirstLineParser();
                            break;
                    }
                    if (driver != null) {
                        // Registered under the bean's unique name, the key that getHandler and
                        // removeFormat use; the description is built from that same name.
                        ImportEntry mapping = new ImportEntry(fileFormatBean.getUniqueFormatName(), fileFormatBean.getSuffix(), fileFormatBean.getUniqueFormatName() + "的导出驱动", "", driver);
                        register(mapping);
                    }
                }
            }
        }
    }

    /**
     * 获取指定格式的文本导入驱动
     * 对于内置的格式，返回标准关联驱动
     * 对于用户自定义格式，返回支持对应格式的文本导入驱动
     *
     * @param formatName 格式名称
     * @return 文件格式导入驱动
     */
    @Override
    public ImportHandler getHandler(String formatName) {
        // Registered handlers, whether system or saved, are returned as they are.
        ImportHandler driver = super.getHandler(formatName);
        if (driver == null) {
            // 对于用户自定义格式，返回文本导入驱动
            FileFormatBean fileFormatBean = fileImporter.getBeanByName(formatName);
            // A name found in neither the registry nor the config yields null.
            if (fileFormatBean == null) {
                return null;
            } else if (FileFormatSource.CUSTOM.getValue().equals(fileFormatBean.getSource())) {
                // A new driver is made on every call and is not stored in the registry. Beans of
                // any other source with no entry return null.
                driver = new CustomFileImportDriver();
            }
        }
        return driver;
    }

    /**
     * 导入格式操作函数
     */
    public ImportFormatConfig getFileImporter() {
        return fileImporter;
    }

    /**
     * 自定义导入格式保存
     *
     * @param bean      配置
     * @param sortOrder 排序索引
     */
    public String saveFormat(@StringRes int sortOrder, FileFormatBean bean) {
        // 添加到文件导入配置
        return saveFormatWithDriver(sortOrder, bean, new CustomFileImportDriver());
    }

    /**
     * Stores the bean in the config according to its source and registers driver under the bean's
     * unique name when it is non-null. It then persists the config and returns the name. A null
     * bean returns null and changes nothing.
     */
    public String saveFormatWithDriver(@StringRes int sortOrder, FileFormatBean bean, ImportHandler driver) {
        if (bean == null) {
            return null;
        }
        // REGISTER-source beans go to addRegisteredBean; all other source values, CUSTOM included,
        // go to addCustomBean at sortOrder.
        if (FileFormatSource.REGISTER == FileFormatSource.fromValue(bean.getSource())) {
            fileImporter.addRegisteredBean(sortOrder, bean);
        } else {
            fileImporter.addCustomBean(sortOrder, bean);
        }
        // 注册文件导入格式
        if (driver != null) {
            // 添加到registry
            ImportEntry importFormat = new ImportEntry(bean.getUniqueFormatName(),
                    bean.getSuffix(), bean.toString(), "", driver);
            register(importFormat);
        }
        // Saved last, so the persisted config reflects the bean added above.
        fileImporter.save();
        return bean.getUniqueFormatName();
    }

    /**
     * 显示指定格式
     */
    public void enableFormats(List<FileImportFormatType> formatTypes) {
        for (FileImportFormatType type : formatTypes) {
            String formatName = type.name();
            // -1 means the config has no bean by that name; such types are skipped, not created.
            int index = fileImporter.indexOfName(formatName);
            if (index != -1) {
                fileImporter.setBeanDeleted(index, false);
            }
        }
    }

    /**
     * 删除导入格式
     *
     * @param uniqueFormatName 格式名称
     */
    public void removeFormat(String uniqueFormatName) {
        // Only the registry entry is removed and the config is not changed. If the config still
        // returns a CUSTOM bean by this name, getHandler's fallback still serves it.
        unregister(uniqueFormatName);
    }

    private ImportFormatManager() {
        // The config comes first, then the drivers, because loadSystemDrivers reads fileImporter.
        // getInstance already holds this class lock, and Java monitors are re-entrant.
        synchronized (ImportFormatManager.class) {
            fileImporter = new ImportFormatConfig();
            loadSystemDrivers();
        }
    }
}
