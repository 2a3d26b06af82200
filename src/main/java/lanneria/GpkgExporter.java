/*
 * Exports every template layer of the project's vector GeoPackage twice, into two timestamped
 * directories, each with a different mode argument to exportLayers and its own CSV subfolder, then
 * zips both directories into one archive and hands its path to onExported. The workspace is opened
 * first from the project's GIS data path, and the layer names read from it drive both exports.
 * Exceptions thrown along the way are passed to onError.
 */
package lanneria;

import app.functional.Transformer2;
import app.project.ProjectManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.blankj.utilcode.util.FileUtils;
import com.garnovex.gissurvey.GISContextGPKGManager;
import com.garnovex.gissurvey.database.template.GISTemplateLayer;
import com.garnovex.gissurvey.export.GisCsvExporter;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.daldelin.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public class GpkgExporter {

    public static void export(@NotNull Transformer2<? super String, Unit> onExported,@NotNull Transformer2<? super Throwable, Unit> onError) {

        try {

            List<String> layerNames = new ArrayList<>();

            GISContextGPKGManager.Companion gpkgManager = GISContextGPKGManager.Companion;
            // If the workspace fails to open, the export stops: the toast is posted to the UI
            // thread and onError gets null instead of a Throwable.
            boolean openResult = gpkgManager.getInstance().openWorkspace(AppContextHelper.application, ProjectManager.getInstance().getGisDataPath() + File.separator + "vector.gpkg");
            if(!openResult) {
                ThreadUtils.runOnUiThread(() -> showOpenFailure());
                onError.invoke(null);
                return;
            }

            // Layer names come from the open workspace's templates; both exportLayers calls
            // receive this same list.
            List<GISTemplateLayer> layers = gpkgManager.getInstance().getTemplateLayers();
            for (GISTemplateLayer layer : layers) {

                layerNames.add(layer.getLayerName());
            }
            // All three names share the export directory, and each formats the current time with
            // its own call using the pattern yyyyMMddHHmmss.
            String NEHPath = ProjectManager.getInstance().getExportDir() + "/" + TimeUtils.getNowString(new SimpleDateFormat("yyyyMMddHHmmss")) + "_NEH";
            String BLHPath = ProjectManager.getInstance().getExportDir() + "/" + TimeUtils.getNowString(new SimpleDateFormat("yyyyMMddHHmmss")) + "_BLH";
            String zipPath = ProjectManager.getInstance().getExportDir() + "/" + TimeUtils.getNowString(new SimpleDateFormat("yyyyMMddHHmmss")) + ".zip";

            // Both directories are created before exporting; existing ones are reused.
            FileUtils.createOrExistsDir(NEHPath);
            FileUtils.createOrExistsDir(BLHPath);


            boolean NEH = gpkgManager.getInstance().exportLayers(layerNames,NEHPath, 1);
            boolean BLH = gpkgManager.getInstance().exportLayers(layerNames,BLHPath, 3);
            // CSV output goes into a CSV subfolder of each export directory, and its result is not
            // checked.
            new GisCsvExporter(AppContextHelper.application).exportCsv(NEHPath + "/CSV");
            new GisCsvExporter(AppContextHelper.application).exportCsv(BLHPath + "/CSV");
            // onExported gets the zip path only when both layer exports report success.
            if (NEH && BLH) {
                try {
                    // The archive holds both export directories.
                    ZipUtils.zipFiles(Arrays.asList(new String[]{NEHPath, BLHPath}),zipPath);
                    onExported.invoke(zipPath);
                } catch (IOException e) {
                    // An IOException from zipping is only printed; neither callback runs.
                    e.printStackTrace();
                }
            }
        }catch (Exception E){
            // Any other exception from opening, reading layers, exporting or zipping is handed to
            // onError.
            onError.invoke(E);
        }
    }

    private static void showOpenFailure(){
        ToastUtils.showShort(R.string.gpkgWorkspaceOpenFailed);
    }
}
