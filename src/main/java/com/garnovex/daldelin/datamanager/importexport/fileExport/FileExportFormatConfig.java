/*
 * Loads the list of export file formats by merging the built-in formats with a JSON list saved in
 * the software config directory, and remembers the last chosen format and angle type index.
 * loadBeans builds one bean per built-in type, in the order set by buildDefaultFormats, and
 * records each type's title resource. On a first run it writes all built-ins to the file.
 * Otherwise it reconciles the saved list: stale system entries are dropped, missing built-ins are
 * appended, and the file is rewritten only when something was added.
 */
package com.garnovex.daldelin.datamanager.importexport.fileExport;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatConfigManager;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.project.ProjectManager;

public class FileExportFormatConfig extends FileFormatConfigManager{

    @Override
    public String getFilePath()
    {
        // Every load and save of export formats shares this one file, a fixed name in the project
        // manager's software config directory.
        return ProjectManager.getInstance().getSoftwareConfigDir() + "/ExportFileFormat.config";
    }

    @Override
    public void loadBeans(String sPath, Map<String, Integer> resMap, List<FileFormatBean> beanList)
    {
        // Starting from an empty string means a missing or unreadable file takes the same path as
        // a first run, and all built-ins are written out fresh.
        String config = "";
        try{
            config = FileIOUtils.readFile2String(sPath);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        boolean isFirstAdd = StringUtils.isEmpty(config);

        Map<String, FileFormatBean> defaultFileFormatBean = new HashMap<>();
        List<FileExportFormatType> formatTypeList = buildDefaultFormats();

        for(FileExportFormatType type : formatTypeList){
            // Each built-in is tagged with the SYSTEM source value, and that tag lets a later load
            // prune built-ins while leaving entries of any other source untouched.
            FileFormatBean bean = new FileFormatBean(type.name(), type.getColumns(), type.getSeparator(), type.getExtension(), type.isWriteHead(), FileFormatSource.SYSTEM.getValue());
            defaultFileFormatBean.put(bean.getUniqueFormatName(), bean);
            resMap.put(type.name(), type.getTitleResId());
            if(isFirstAdd) beanList.add(bean);
        }

        if(!isFirstAdd){
            List<FileFormatBean> saveBeanList;
            try{
                // A parse failure falls back to an empty list, so every built-in is appended and
                // the unparsable file is overwritten with them.
                saveBeanList = GsonUtils.fromJson(config, new TypeToken<List<FileFormatBean>>() {}.getType());
            }
            catch (Exception e){
                e.printStackTrace();
                saveBeanList = new ArrayList<>();
            }
            // A null or empty saved list starts over empty, so every built-in is appended and the
            // file is written back.
            if(saveBeanList == null || saveBeanList.isEmpty()) saveBeanList = new ArrayList<>();
            // Drop saved system formats that no longer exist
            Iterator<FileFormatBean> beanIter = saveBeanList.iterator();
            while (beanIter.hasNext()){
                FileFormatBean bean = beanIter.next();
                if(bean == null || StringUtils.isEmpty(bean.getUniqueFormatName())) continue;
                if(bean.getSource().equals(FileFormatSource.SYSTEM.getValue())){
                    // fromName yields null for a saved SYSTEM entry whose name matches no current
                    // enum constant, and such an entry is removed.
                    FileExportFormatType type = FileExportFormatType.Companion.fromName(bean.getUniqueFormatName());
                    if(type == null) beanIter.remove();
                }
            }

            // This map is used only to test membership by unique name; the saved list keeps its
            // stored order.
            Map<String, FileFormatBean> saveBeanMap = new HashMap<>();
            for(FileFormatBean bean : saveBeanList) {
                if(bean == null || StringUtils.isEmpty(bean.getUniqueFormatName())) continue;
                saveBeanMap.put(bean.getUniqueFormatName(), bean);
            }

            List<FileFormatBean> addNewBeanList = new ArrayList<>();
            // The loop walks a HashMap, so built-ins missing from the saved file are appended in
            // hash order, not in the preferred order of buildDefaultFormats.
            for(Map.Entry<String, FileFormatBean> entry : defaultFileFormatBean.entrySet()){
                if(saveBeanMap.containsKey(entry.getKey())) continue;
                addNewBeanList.add(entry.getValue());
            }

            saveBeanList.addAll(addNewBeanList);
            // beanList is appended to rather than cleared, and its whole content, including
            // anything the caller already put there, is what gets written back.
            beanList.addAll(saveBeanList);

            // The file is rewritten only when a built-in was added; pruning stale system entries
            // alone leaves the file unchanged, and they are pruned again on the next load.
            if(!addNewBeanList.isEmpty()) {
                try{
                    FileIOUtils.writeFileFromString(sPath, GsonUtils.toJson(beanList), false);
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }
        else{
            try{
                FileIOUtils.writeFileFromString(sPath, GsonUtils.toJson(beanList), false);
            }
            catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    /**
     * The angle type index and the selected format are each stored by the base class under a fixed
     * key, and each getter reads the key its matching setter writes.
     */
    public int getLastAngleTypeIndex()
    {
        return super.loadSavedIndex("lastExportSelectedAngleTypeIndex");
    }

    public FileFormatBean getLastFileFormat() {

        return super.resolveSelectedBean("lastExportSelectedFileFormatName");
    }

    public void setLastAngleTypeIndex(int value)
    {
        super.saveIndex(value, "lastExportSelectedAngleTypeIndex");
    }

    public void setLastFileFormatName(int value)
    {
        super.saveSelection(value, "lastExportSelectedFileFormatName");
    }

    // Preferred formats first, then all remaining types
    private List<FileExportFormatType> buildDefaultFormats(){
        ArrayList<FileExportFormatType> result = new ArrayList<>();

        result.add(FileExportFormatType.Original_csv);
        result.add(FileExportFormatType.SurveyOriginalFormat1_RTK);

        result.add(FileExportFormatType.Plane_dat);
        result.add(FileExportFormatType.LatLon_dat);
        result.add(FileExportFormatType.PnyxhPc_txt);
        result.add(FileExportFormatType.PtNEZcode_txt);
        result.add(FileExportFormatType.PtNEZcode_csv);

        result.add(FileExportFormatType.AutoCAD_dwg);
        result.add(FileExportFormatType.AutoCAD_dxf);
        result.add(FileExportFormatType.GoogleEarth_kml);
        result.add(FileExportFormatType.RW5_rw5);
        result.add(FileExportFormatType.RAW_raw);
        result.add(FileExportFormatType.ShapeBlh_shp);
        result.add(FileExportFormatType.ShapeXyh_shp);
        result.add(FileExportFormatType.GnssMeasurementReport_xls);
        result.add(FileExportFormatType.Carlson_crd);

        result.add(FileExportFormatType.ImageTag_jpg);

        result.add(FileExportFormatType.NCN_ncn);
        result.add(FileExportFormatType.McnWithPCode);
        result.add(FileExportFormatType.ThailandHtmlReport_html);
        result.add(FileExportFormatType.ThailandHtmlReportOlderVersion_html);
        result.add(FileExportFormatType.ThailandCSVReport_csv);

        result.add(FileExportFormatType.Cass_dat);

        // Every enum constant not listed above is appended in declaration order, and the contains
        // check prevents duplicates; a first run writes the list in this order.
        for(FileExportFormatType t : FileExportFormatType.values()){
            if(!result.contains(t)) result.add(t);
        }
        return result;
    }

}
