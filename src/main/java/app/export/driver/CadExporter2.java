/*
 * Writes the working CAD database to a DXF or DWG file, optionally merging a configured drawing
 * and the project's survey items into it first. handle picks the file type and suffix from
 * CadExportOptions and calls exportCad. exportCad prepares the working database, fills it, fits
 * the active viewport to the gathered extents and writes the file. Its finally block reopens the
 * earlier working database and passes the results of the layer and survey-item exports to
 * restoreCadEntities and eraseCadEntities, whether or not the write succeeded.
 */
package app.export.driver;

import android.text.TextUtils;
import android.util.Pair;

import com.garnovex.cadx.AppServices;
import com.garnovex.cadx.Database;
import com.garnovex.cadx.DbObjectId;
import com.garnovex.cadx.DbObjectIdArray;
import com.garnovex.cadx.DwgVersion;
import com.garnovex.cadx.GeExtents3d;
import com.garnovex.cadx.LayerTable;
import com.garnovex.cadx.LayerTableRecord;
import com.garnovex.cadx.OpenMode;
import com.garnovex.cadx.SaveType;
import com.garnovex.cadx.ScFunction;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.GraphGeometryEntity;
import com.garnovex.daldelin.datamanager.importexport.ImportHandler;
import com.garnovex.daldelin.oda.utils.CadGraphUtils;

import app.project.ProjectManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CadExporter2 implements ImportHandler {
    /**
     * Options passed as the data argument of handle. saveType defaults to kUnknown, which handle
     * rejects, so callers set kDxf or kDwg; path is the output name without its suffix.
     */
    static public class CadExportOptions {
        public SaveType saveType = SaveType.kUnknown;
        public String path=null;
        public boolean mergeExisting=true;
        /**
         * Evaluated when the options object is built: survey directory, a slash, the project name
         * and the database suffix. For example, directory /s, name P and a suffix .db would give
         * /s/P.db, which is handed to exportSurveyItems when mergeExisting is set.
         */
        public String defaultPath =  ProjectManager.getInstance().getSurveyDir() + "/" + ProjectManager.getInstance().getProjectName2() + GreenDaoManager.DBUtil.getDBSuffix();
    }
    /**
     * Returns 0 after the file is written and -1 if any step throws; the finally block runs in
     * both cases before the method returns.
     */
    private int exportCad(String cadPath, SaveType saveType, String suffix, boolean mergeExisting, String defaultPath) {
        // cadPath comes without an extension, so "/x/plan" with ".dwg" gives "/x/plan.dwg".
        String path = cadPath+suffix;
        Pair<List<GraphGeometryEntity>, Pair<List<DbObjectId>, List<Long>>> ret = null;
        Pair<List<DbObjectId>, List<Long>> oldItem= null;
        // Starts empty rather than null so the finally block can call isEmpty; it is set only when
        // a merge database is found.
        String saveName= "";

        // Clears the extents that CadGraphUtils accumulates, so the viewport set below covers only
        // what this export adds.
        CadGraphUtils.getInstance().resetExtents();
        try {
            if (SurveyConfigManager.getInstance().getConfig().getExportCadConfig().isMergeCurrentCAD()) {

                String filePath = SurveyConfigManager.getInstance().getConfig().getCadConfigInfo().getCadFilePath();
                Database database;
                // A configured file that exists on disk is opened and made the working database;
                // otherwise the current working database is used.
                if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                    database = AppServices.open(filePath);
                    AppServices.setWorkingDatabase(database);
                } else {
                    database = AppServices.workingDatabase();
                }
                // A null database skips the layer step and leaves saveName empty.
                if (!database.isNull()) {
                    DbObjectId modelSpaceId = database.getModelSpaceId();

                    DbObjectId layerTableId = database.getLayerTableId();
                    LayerTable layerTable = LayerTable.cast(layerTableId.safeOpen(OpenMode.kForWrite));

                    DbObjectIdArray layerIds = layerTable.getAll();
                    int layerCount = layerIds.size();

                    // 以写模式打开所有图层记录
                    for (int index = 0; index < layerCount; index++) {
                        DbObjectId pObjectID = layerIds.get(index);
                        LayerTableRecord ltr = LayerTableRecord.open(pObjectID, OpenMode.kForWrite);

                    }
                    // Remembers the drawing's file name so the finally block can reopen it as the
                    // working database.
                    saveName=database.getCurrentFileName();
                }

                // The returned pair is kept for restoreCadEntities in finally; it stays null when
                // this branch is skipped or something throws first.
                ret = CadGraphUtils.getInstance().exportLayersToCad();
            }else{
                CadGraphUtils.getInstance().ensureWorkingDatabase();
            }


            if (mergeExisting) {
                // The returned ids and Long values go to eraseCadEntities in finally; when not
                // merging, an empty pair is used so that call gets empty lists.
                oldItem = CadGraphUtils.getInstance().exportSurveyItems(defaultPath);
            }else{
                oldItem=new Pair<>(new ArrayList<DbObjectId>(),new ArrayList<Long>());
            }

            GeExtents3d extents = new GeExtents3d();

            // Copies the extents collected by the export calls above into a fresh box for the
            // active viewport of the database being written.
            extents.addExt(CadGraphUtils.getInstance().getExtents());
            ScFunction.setActiveViewportExtents(CadGraphUtils.getInstance().getWorkingDatabase(), extents);

            // Writes whatever database CadGraphUtils reports as working, which is the merge
            // drawing when one was opened.
            CadGraphUtils.getInstance().getWorkingDatabase().writeToFile(path, saveType, DwgVersion.kDHL_1021);
        } catch (Exception e) {
            new StringBuilder().append("写入 文件失败: ").append(path);
            // The finally block still runs after this return.
            return -1;
        } finally {
            // 恢复工作数据库和图形实体
            if (saveName.isEmpty()){
                // No merge drawing was opened, so the CadGraphUtils working database is
                // re-established.
                CadGraphUtils.getInstance().ensureWorkingDatabase();
            }else {
                // Reopens the remembered drawing by name and makes it the working database again.
                AppServices.setWorkingDatabase(AppServices.open(saveName));
            }
            // Runs after failures too, so ret may still be null here.
            CadGraphUtils.getInstance().restoreCadEntities(ret);
            if (oldItem != null) {
                CadGraphUtils.getInstance().eraseCadEntities(oldItem.first, oldItem.second);
            }
        }

        return 0;
    }
    @Override
    public boolean handle(String fileName, Object data) {
        // Stays -1 for any save type other than kDxf or kDwg, so those make handle return false.
        int ret=-1;
        // data must be a CadExportOptions, or the cast throws ClassCastException; fileName is not
        // used.
        CadExportOptions opt = (CadExportOptions) data;
        if (opt.saveType == SaveType.kDxf) {
             ret = exportCad(opt.path, SaveType.kDxf, ".dxf",opt.mergeExisting, opt.defaultPath);
        } else if (opt.saveType == SaveType.kDwg) {
             ret = exportCad(opt.path, SaveType.kDwg, ".dwg",opt.mergeExisting, opt.defaultPath);
        }
        return ret == 0;
    }
}
