/*
 * Imports road data from a file chosen by its extension and stores each result as a .road project
 * in the project's road directory. importByExtension sends most extensions to importRoadFile,
 * which loads the file through native road design and setting-out handles and saves a project.
 * .road files are byte-copied by copyRoadFile, and .xlsx workbooks go to importExcel, which builds
 * one project per sheet from a table of intersection rows found by its header. Every output name
 * passes through uniqueFilePath, which picks a name not yet on disk. Native handles are opened in
 * pairs and ended in finally blocks.
 */
package com.garnovex.daldelin_road.tool;

import android.text.TextUtils;

import com.garnovex.road.Intersection;
import com.garnovex.road.RoadError;
import com.garnovex.road.RoadHandle;
import com.garnovex.road.SettingOutHandle;
import com.garnovex.road.RoadNativeFacade;

import app.project.ProjectManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellValue;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFFormulaEvaluator;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class RoadFileImporter {

    //根据后缀名导入
    public static boolean importByExtension(String strFilePathName)
    {
        // An empty path is rejected before substring is called; a null path would throw a
        // NullPointerException here.
        if(strFilePathName.isEmpty())
            return false;

        // With no dot, lastIndexOf gives -1, so the whole path becomes the extension. The
        // comparisons below ignore case, so "RD" and "rd" take the same branch.
        String strExtension = strFilePathName.substring(strFilePathName.lastIndexOf('.')+1);

        if(strExtension.equalsIgnoreCase("rd"))
        {
            return importRoadFile(strFilePathName);
        }
        else if(strExtension.equalsIgnoreCase("ip"))
        {
            return importRoadFile(strFilePathName);
        }
        else if(strExtension.equalsIgnoreCase("xlsx"))
        {
            // Any exception from the workbook import, including a NumberFormatException from a bad
            // coordinate cell, is printed, and the method then falls through to return false.
            try {
                return importExcel(strFilePathName);
            }catch (Exception e){
                e.getMessage();
                e.printStackTrace();
            }
        }
        else if(strExtension.equalsIgnoreCase("rod"))
        {
            return importRoadFile(strFilePathName);
        }
        else if(strExtension.equalsIgnoreCase("pm"))
        {
            return importRoadFile(strFilePathName);
        }
        else if(strExtension.equalsIgnoreCase("jd"))
        {
            return importRoadFile(strFilePathName);
        }
        else if(strExtension.equalsIgnoreCase("road"))
        {
            // .road files are copied byte for byte rather than loaded through the native facade.
            return copyRoadFile(strFilePathName);
        }
        else if(strExtension.equalsIgnoreCase("sec"))
        {
            return importRoadFile(strFilePathName);
        }
        else if(strExtension.equalsIgnoreCase("xml"))
        {
            return importRoadFile(strFilePathName);
        }

        // Unlisted extensions and a failed Excel import both end here with false.
        return  false;

    }

    /**
     * Loads a road file into a fresh design handle and saves it as a .road project named after the
     * source file. It then writes the setting-out stake settings to that same project. Any
     * Throwable, including native or string-index errors, makes the result false.
     */
    private static boolean importRoadFile(String strFilePathName)
    {
        boolean bResult = false;
        RoadHandle handle = RoadNativeFacade.startRoadDesign();
        SettingOutHandle settingOutHandle = RoadNativeFacade.startSettingOut();
        try {
            // The result is true only when loading returns IO_SUCCEED. Both handles are ended
            // on every path.
            bResult = RoadNativeFacade.loadExtraFile(handle, strFilePathName) == RoadError.IO_SUCCEED;
            if(bResult){
                //构建文件名称
                File file = new File(strFilePathName);
                // Drops the source extension and appends .road, so "K1.rd" becomes "K1.road".
                // uniqueFilePath then picks a free name in the road directory.
                String strRoadNamePath = file.getName().substring(0,file.getName().lastIndexOf('.'))+".road";
                String strRoadPathName = uniqueFilePath(ProjectManager.getInstance().getRoadDir(), strRoadNamePath, "road");

                //保存文件
                RoadNativeFacade.saveProject(handle, strRoadPathName);
                //加载rd
                if (strFilePathName.toLowerCase().endsWith(".rd")) {
                    // Stake data from the .rd file is loaded before the overbreak settings are
                    // saved to the new project.
                    RoadNativeFacade.loadExtraStakeFromRD(settingOutHandle, strFilePathName);
                }
                //保存超欠设置
                RoadNativeFacade.saveExtraStakeToProject(settingOutHandle, strRoadPathName);
            }
        }catch (Throwable e)
        {
            // An error raised after saveProject still reports failure, although the project file
            // may already be on disk.
            bResult = false;
        } finally {
            // Setting-out is ended before road design, the reverse of the order in which they were
            // started.
            RoadNativeFacade.endSettingOut(settingOutHandle);
            RoadNativeFacade.endRoadDesign(handle);
        }
        return bResult;
    }

    /**
     * Copies a .road file into the road directory under a free name derived from its file name.
     * Returns false for an empty path, for a source that is missing, not a file or unreadable, and
     * for any exception during the copy.
     */
    private static boolean copyRoadFile(String strFilePathName)
    {
        boolean bResult = false;
        if(TextUtils.isEmpty(strFilePathName)) return bResult;

        // A path ending in this fixed directory suffix counts as success without copying anything.
        if(strFilePathName.endsWith("ExampleVendor_Survey/Road")) return true;

        try{
            File file = new File(strFilePathName);
            if(!file.exists() || !file.isFile() || !file.canRead()) return bResult;
            InputStream in = new FileInputStream(strFilePathName);

            // 文件名称构建
            String strRoadNamePath = file.getName().substring(0,file.getName().lastIndexOf('.'))+".road";
            String strRoadPathName = uniqueFilePath(ProjectManager.getInstance().getRoadDir(), strRoadNamePath, "road");
            // 保存
            FileOutputStream out = new FileOutputStream(strRoadPathName);

            // Copies in 1024-byte chunks. read returns -1 at end of stream, and only the n bytes
            // actually read are written.
            byte b[] = new byte[1024];
            int n=0;
            while((n=in.read(b))!=-1) {
                out.write(b,0,n);
            }
            in.close();
            out.flush();
            out.close();
            // Success is set only after both streams are closed.
            bResult = true;
        }catch (Exception ex){
            bResult = false;
        }
        return bResult;

    }

    //获得不存在的文件名称
    private static String uniqueFilePath(String path, String name, String extension) {
        // Builds path/name and adds the extension when it is missing. While that file exists, the
        // extension is stripped from name and a counter suffix is tried: for path "/r" and name
        // "A.road", "/r/A.road" is followed by "/r/A_1.road", then "/r/A_2.road". The check is a
        // plain endsWith on the extension, without its dot.
        String resFile = path + "/" + name;
        if (!resFile.endsWith(extension)) {
            resFile = resFile + "." + extension;
        }
        File file = new File(resFile);
        int index = 0;
        while (file.exists()) {
            if (name.endsWith(extension))
                name = name.substring(0, name.lastIndexOf("."));
            resFile = path + "/" + name + "_" + (++index);
            if (!resFile.endsWith(extension))
            {
                resFile = resFile + "." + extension;
            }
            file = new File(resFile);
        }
        return resFile;
    }

    /**
     * Returns a cell's evaluated value as text. Booleans become "true" or "false", strings are
     * kept unchanged, date-formatted numbers become dd/MM/yy, and other numbers go through
     * double-to-string, so a cell holding 1 reads as "1.0". Error and other types give the empty
     * string.
     */
    private static String readCellText(Row row, int cellnum, FormulaEvaluator evaluator)  {
        String text = "";
        Cell cell;
        // A NullPointerException, such as one from a null row, is swallowed and leaves the result
        // empty. Callers treat empty text as an absent value.
        try {
            cell = row.getCell(cellnum);
            CellValue cellValue = evaluator.evaluate(cell);
            switch (cellValue.getCellType())
            {
                case Cell.CELL_TYPE_BOOLEAN:
                    text +=  cellValue.getBooleanValue();
                    break;
                case Cell.CELL_TYPE_NUMERIC:
                    double value = cellValue.getNumberValue();
                    boolean date = DateUtil.isCellDateFormatted(cell);
                    if (date) {
                        double date_value = cellValue.getNumberValue();
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
                        text += sdf.format(DateUtil.getJavaDate(date_value));
                    } else {
                        text += value;
                    }
                    break;
                case Cell.CELL_TYPE_STRING:
                    text += cellValue.getStringValue();
                    break;
                default:
                    break;
            }
        } catch (NullPointerException e) {

        }
        return  text;
    }

    /**
     * Reads every sheet of an .xlsx workbook as an intersection table and saves each readable
     * sheet as its own .road project. Returns false only on an IOException. Parse errors from
     * Double.parseDouble propagate to the caller.
     */
    public static boolean importExcel(String strPathFileName){

        // One Intersection is reused for every row of every sheet. Each accepted row sets all of
        // the fields used here again before it is added.
        Intersection intersection = new Intersection();
        try {
            InputStream inputStream = new FileInputStream(strPathFileName);

            XSSFWorkbook wb = new XSSFWorkbook(inputStream);

            sheets:
            for (int sheetnum = 0; sheetnum < wb.getNumberOfSheets(); sheetnum++) {

                //创建道路对象
                RoadHandle roadHandle = RoadNativeFacade.startRoadDesign();
                SettingOutHandle settingOutHandle = RoadNativeFacade.startSettingOut();
                try {

                XSSFSheet sheet = wb.getSheetAt(sheetnum);
                //获取sheet名字
                String strSheet = sheet.getSheetName();
                //有几行数据
                int lineno = sheet.getLastRowNum() + 1;

                XSSFFormulaEvaluator evaluator = wb.getCreationHelper().createFormulaEvaluator();

                //获取表头信息
                XSSFRow row;
                int rownum = 0;

                // Column positions stay at 0 until a matching header cell is found, so a missing
                // header makes its values read from column 0.
                int nameIndex = 0;
                int northIndex = 0;
                int eastIndex = 0;
                int leftRadiusIndex = 0;
                int rightRadiusIndex = 0;
                int richAngleIndex = 0;
                boolean headerEndFound = false;

                //解析表头
                for (; rownum < lineno; rownum++) {
                    // Each row up to the end marker is scanned for header text, and a later match
                    // for the same header replaces the earlier index. A null row in this range
                    // skips the whole sheet, and no project is saved for it.
                    row = sheet.getRow(rownum);
                    //遇到空行则不导入该sheet
                    if (row == null)
                        continue sheets;

                    int cellNum = row.getPhysicalNumberOfCells();
                    for(int num =0 ; num < cellNum ;num++)
                    {
                        String strHead = readCellText(row,num,evaluator);
                        //交点号
                        if(strHead.equals("\u4ea4  \u70b9  \u53f7")){
                            nameIndex = num;
                        }
                        //北坐标
                        if(strHead.equals("N (X)")){
                            northIndex = num;
                        }
                        //东坐标
                        if(strHead.equals("E (Y)")){
                            eastIndex = num;
                        }
                        //半 径
                        if(strHead.equals("\u534a    \u5f84")){
                            rightRadiusIndex = num;
                        }
                        //线长度
                        if(strHead.equals("\u7ebf\u957f\u5ea6")){
                            leftRadiusIndex = num;
                        }
                        //线参数
                        if(strHead.equals("\u7ebf\u53c2\u6570")){
                            richAngleIndex = num;
                        }
                        //遇到"1.0"即视为表头结束
                        if(strHead.equals("1.0")){
                            // The header scan stops at the first cell reading "1.0", which
                            // readCellText produces for a numeric 1. rownum keeps that row's
                            // index.
                            headerEndFound = true;
                            break;
                        }
                    }
                    if (headerEndFound)
                        break;
                }

                //解析数据
                rownum ++;
                // The increment above moves past the row holding "1.0", so data is read from the
                // next row on. If no marker was found, rownum is already past the last row and the
                // sheet is saved with no intersections.
                for (; rownum < lineno; rownum++) {
                    // A null row gives empty text for every cell, so its name is empty and the row
                    // is skipped.
                    row = sheet.getRow(rownum);

                    // radius and both lengths restart at 0 for each row and feed the radius
                    // formulas in case 5.
                    double radius = 0.0;
                    double length1 = 0.0;
                    double length2 = 0.0;
                    columns:
                    for(int num =0 ; num < 6;num ++)
                    {
                        // The six cases run in order within one row: name, north, east, radius,
                        // lengths, then the parameter column. Only case 5 adds the intersection.
                        switch (num)
                        {
                            case 0:
                                String name = readCellText(row,nameIndex, evaluator);
                                //没有交点号则不添加该行
                                if(name.equals("")) {
                                    // Leaving the columns loop here skips the row entirely, and no
                                    // intersection is added for it.
                                    break columns;
                                }
                                intersection.setName(name);
                                break;
                            case 1:
                                // Empty or non-numeric coordinate text throws a
                                // NumberFormatException. That ends the whole import once this
                                // sheet's handles are released.
                                intersection.setNorth(Double.parseDouble(readCellText(row,northIndex, evaluator)));
                                break;
                            case 2:
                                intersection.setEast(Double.parseDouble(readCellText(row,eastIndex, evaluator)));
                                break;
                            case 3:
                                String highLevel = readCellText(row,rightRadiusIndex, evaluator);
                                if(highLevel.equals("")){
                                    intersection.setRadius(0);
                                }else{
                                    radius = Double.parseDouble(highLevel);
                                    intersection.setRadius(radius);
                                }
                                break;
                            case 4:
                                String strLength = readCellText(row,leftRadiusIndex, evaluator);
                                if(strLength.equals("")){
                                    intersection.setLength1(0);
                                    intersection.setLength2(0);
                                }else{
                                    // A length cell may hold two values split by a line break. The
                                    // part before the last break is length1 and the part after is
                                    // length2, so "40\n60" gives 40 and 60. A single value is used
                                    // for both.
                                    int index = strLength.lastIndexOf("\n");
                                    if(index != -1){
                                        int nLength = strLength.length();
                                        length1 = Double.parseDouble(strLength.substring(0,index));
                                        length2 = Double.parseDouble(strLength.substring(index+1,nLength));
                                    }else{
                                        length1 = Double.parseDouble(strLength);
                                        length2 = length1;
                                    }
                                    intersection.setLength1(length1);
                                    intersection.setLength2(length2);
                                }
                                break;
                            case 5:
                                //半径
                                double startRadius = -1;
                                double endRadius = -1;
                                String strRadius = readCellText(row,richAngleIndex, evaluator);
                                if(strRadius.equals("")){
                                    intersection.setStartRadius(0);
                                    intersection.setEndRadius(0);
                                }else{
                                    double left,right;
                                    // The parameter cell splits the same way into left and right
                                    // values.
                                    int index = strRadius.lastIndexOf("\n");
                                    if(index != -1){
                                        int nLength = strRadius.length();
                                        left = Double.parseDouble(strRadius.substring(0,index));
                                        right = Double.parseDouble(strRadius.substring(index+1,nLength));
                                    }else{
                                        left = Double.parseDouble(strRadius);
                                        right = left;
                                    }

                                    //计算起点半径
                                    if (!(Math.abs(left * left / length1 - radius) <= 1.0)) {
                                        startRadius = left * left * radius / (left * left - length1 * radius);
                                        if (Double.isNaN(startRadius) || startRadius < 0) {
                                            startRadius = left * left * radius / (left * left + length1 * radius);
                                        }
                                    }

                                    //计算终点半径
                                    if (!(Math.abs(right * right / length2 - radius) < 1.0)) {
                                        // The end radius uses the same formulas with right and
                                        // length2, but its skip test is a strict < 1.0.
                                        endRadius = right * right * radius / (right * right - length2 * radius);
                                        if (Double.isNaN(endRadius) || endRadius < 0) {
                                            endRadius = right * right * radius / (right * right + length2 * radius);
                                        }
                                    }

                                    // The computed radii, or -1 where a radius was skipped, are
                                    // stored before the row's intersection is added below.
                                    intersection.setStartRadius(startRadius);
                                    intersection.setEndRadius(endRadius);
                                }

                                //添加交点
                                RoadNativeFacade.addIntersection(roadHandle,intersection,-1);
                                break;
                            default:
                                break;
                        }
                    }

                }

                //文件名构建
                String strRoadName = (strSheet+".road").replace(" ","");
                String strRoadPathName = uniqueFilePath(ProjectManager.getInstance().getRoadDir(), strRoadName, "road");
                //保存文件
                RoadNativeFacade.saveProject(roadHandle,strRoadPathName);
                } finally {
                //关闭道路对象
                RoadNativeFacade.endSettingOut(settingOutHandle);
                // Both handles are ended even when parsing throws, so a failing sheet still
                // releases them.
                RoadNativeFacade.endRoadDesign(roadHandle);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            // An IOException from opening or reading the workbook returns false.
            return  false;
        }

        // Reaching this line means every sheet was processed, including any sheet skipped for a
        // null header row.
        return  true;
    }

}
