/*
 * Parses a total-station transfer text and writes it out as a folder of files: the raw text, plus
 * point lists as TXT, CSV, XLS and DXF. parseDataToFile drives the whole flow. A first pass over
 * the CRLF-split lines turns header lines into listener messages and picks the file name. A second
 * pass turns marked record lines into TotalDataExportBean objects, and that list goes in turn to
 * exportTxtAndCsv, exportXlsx and exportDxf. The singleton holds one TotalDataListener that each
 * step reports to when it is set, so call setListener before parsing.
 */
package com.garnovex.library.device.util;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.garnovex.baseLibrary.R;
import com.garnovex.dxfoperate.DxfDocument;
import com.garnovex.dxfoperate.core.entity.DxfEntity;
import com.garnovex.dxfoperate.core.entity.PointEntity;
import com.garnovex.dxfoperate.core.entity.TextEntity2;
import com.garnovex.dxfoperate.core.table.LayerTable;
import com.garnovex.library.util.CommonExtensionsKt;
import com.garnovex.library.util.ConverterUtils;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * 全站仪数据导出工具类，单例模式。
 * 提供将数据导出为文本、CSV、Excel和DXF图形文件的功能。
 */
public class TotalDataExportUtils {
    /**
     * Created lazily by getInstance, so every caller shares this object and its listener field.
     */
    private static TotalDataExportUtils instance;
    /**
     * May be null; each use checks it first, so parsing and export still run, silently. A later
     * setListener call replaces the earlier listener.
     */
    private TotalDataListener listener;

    /**
     * DXF图形导出设置相关静态常量类。
     */
    private static class DxfExportSetting {
        /**
         * Point size and style are set once on the DXF document's entity listener, and textHeight
         * on each label.
         */
        public static final double poinSize = 0.1;
        public static final int pointStyle = 0;
        public static final boolean switchAttLayered = false;
        public static final boolean switchPointName = true;
        public static final boolean switchCode = false;
        public static final boolean switchHeight = false;
        public static final double textHeight = 0.5;
        /**
         * Colours are ARGB ints; exportDxf turns each one into a three-element array whose first
         * three entries are passed to a layer as red, green and blue.
         */
        public static final int pointLayerColor = 0xffff0000;
        public static final int pointNameLayerColor = 0xffffff00;
        public static final int codeLayerColor = 0xff00ff00;
        public static final int heightLayerColor = 0xff00ffff;
    }

    /**
     * 全站仪数据导出监听器接口。
     * 用于在导出过程中回调进度消息和完成事件。
     */
    public interface TotalDataListener {
        /**
         * Receives localized progress and result text, one message per event.
         */
        void callback(String info);

        /**
         * Called once per parse, after all exports, and only when a file name header was found;
         * the path has no extension.
         */
        void finish(String filePath);
    }

    /**
     * 全站仪数据导出项实体类。
     */
    public static class TotalDataExportBean {
        /**
         * Fields start as "" so a column missing from a record line exports as empty text, e.g. a
         * point with no code becomes "P1,,100,200,5" in the TXT file.
         */
        private String name = "";
        private String n = "";
        private String e = "";
        private String h = "";
        private String instrumentH = "";
        private String code = "";
        private String mark = "";

        public TotalDataExportBean(String name, String n, String e, String h, String instrumentH, String code, String mark) {
            this.name = name;
            this.n = n;
            this.e = e;
            this.h = h;
            this.instrumentH = instrumentH;
            this.code = code;
            this.mark = mark;
        }

        public TotalDataExportBean() {
        }

        public String getCode() {
            return code;
        }

        public String getE() {
            return e;
        }

        public String getH() {
            return h;
        }

        public String getInstrumentH() {
            return instrumentH;
        }

        public String getMark() {
            return mark;
        }

        public String getN() {
            return n;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setE(String e) {
            this.e = e;
        }

        public void setH(String h) {
            this.h = h;
        }

        public void setInstrumentH(String instrumentH) {
            this.instrumentH = instrumentH;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setN(String n) {
            this.n = n;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 私有构造方法，防止外部实例化。
     */
    private TotalDataExportUtils() {
    }

    /**
     * 获取TotalDataExportUtils的单例实例。
     * 使用双重检查锁定（DCL）实现单例。
     *
     * @return TotalDataExportUtils实例
     */
    public static TotalDataExportUtils getInstance() {
        // The outer check avoids locking once the instance exists; the inner check stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (TotalDataExportUtils.class) {
                if (instance == null) {
                    instance = new TotalDataExportUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The first whitespace token of a record line is matched against these three marks to pick how
     * its columns are read.
     */
    private final String INPUTPOINTMARK = "08KI";
    private final String BUILDPOINTMARK = "02TP";
    private final String RECORDPOINTMARK = "08TP";

    /**
     * 解析原始全站仪数据并分类导出文件。
     *
     * @param data 原始数据字符串，使用"\r\n"分割
     * @param path 输出路径
     */
    public void parseDataToFile(String data, String path) {
        // Only CRLF separates lines, so text using bare "\n" endings stays one element and no
        // record line is recognised.
        String totalData[] = data.split("\r\n");
        String fileName = "";

        // The first pass only reads headers; if several lines start with "10NM", the last one sets
        // fileName.
        for (String value : totalData) {
            if (value.startsWith("10NM")) {
                // The name is the text after the first backslash, or the whole line when there is
                // none; e.g. "10NM\JOB1.DAT" gives "JOB1.DAT".
                fileName = lastPathSegment(value.substring(value.indexOf("\\") + 1));
                if (listener != null)
                    listener.callback(StringUtils.getString(R.string.total_file_name, fileName));
            }
            if (value.startsWith("01NM")) {
                // Text after the first colon is split on whitespace into model, version and serial
                // number, reported only as far as the tokens exist.
                String temp[] = value.substring(value.indexOf(":") + 1).split("\\s+");
                if (temp.length > 0)
                    if (listener != null)
                        listener.callback(StringUtils.getString(R.string.total_instrument_model, temp[0]));
                if (temp.length > 1)
                    if (listener != null)
                        listener.callback(StringUtils.getString(R.string.total_version_number, temp[1]));
                if (temp.length > 2)
                    if (listener != null)
                        listener.callback(StringUtils.getString(R.string.total_instrument_no, temp[2]));
            }
        }

        // Without a "10NM" line, or when its name reduces to "", nothing is written and the data
        // is only logged.
        if (!StringUtils.isEmpty(fileName)) {
            List<TotalDataExportBean> exportBeans = new ArrayList<>();
            // One stamp serves both the folder name and the base name of the exported files, so
            // all outputs of one call share it.
            String rxTime = TimeUtils.getNowString(new SimpleDateFormat("yyyyMMddHHmmss"));
            if (!path.endsWith("/")) {
                path = path + "/";
            }
            StringBuffer dirName = new StringBuffer(path);
            // The base name is the text before the first dot, or the whole name when it has none,
            // so with path "/out" and file "JOB1.A.DAT" the directory is "/out/JOB1-<stamp>/".
            dirName.append(fileName.contains(".") ? fileName.substring(0, fileName.indexOf(".")) : fileName).append("-").append(rxTime).append("/");

            // 1.保存原始数据
            FileIOUtils.writeFileFromString(dirName.toString() + fileName, data);

            // 2.逐行解析数据
            for (int i = 0; i < totalData.length; i++) {
                // A line with leading whitespace splits into an empty first token, e.g. " 08TP P1
                // 1 2 3" gives ["", "08TP", ...], and the emptiness check below then skips it.
                String dataLine[] = totalData[i].split("\\s+");
                // At least five tokens are needed because indices 1 to 4 are read unconditionally;
                // shorter lines, headers included, are skipped.
                if (dataLine.length >= 5 && !StringUtils.isTrimEmpty(dataLine[0])) {
                    switch (dataLine[0]) {
                        case INPUTPOINTMARK:// 输入点
                        // These marks share one layout: mark, name, N, E, H, then an optional code
                        // as the sixth token.
                        case RECORDPOINTMARK:// 记录点
                            TotalDataExportBean bean = new TotalDataExportBean();
                            bean.setMark(dataLine[0]);
                            if (!StringUtils.isEmpty(dataLine[1]))
                                bean.setName(dataLine[1]);
                            if (!StringUtils.isEmpty(dataLine[2]))
                                bean.setN(dataLine[2]);
                            if (!StringUtils.isEmpty(dataLine[3]))
                                bean.setE(dataLine[3]);
                            if (!StringUtils.isEmpty(dataLine[4]))
                                bean.setH(dataLine[4]);
                            if (dataLine.length >= 6)
                                if (!StringUtils.isEmpty(dataLine[5]))
                                    bean.setCode(dataLine[5]);
                            exportBeans.add(bean);
                            break;
                        // Station lines put instrument height at index 5 and code at 6, so a
                        // six-token station line sets instrument height and leaves code empty.
                        case BUILDPOINTMARK:// 建站点
                            TotalDataExportBean bean2 = new TotalDataExportBean();
                            bean2.setMark(dataLine[0]);
                            if (!StringUtils.isEmpty(dataLine[1]))
                                bean2.setName(dataLine[1]);
                            if (!StringUtils.isEmpty(dataLine[2]))
                                bean2.setN(dataLine[2]);
                            if (!StringUtils.isEmpty(dataLine[3]))
                                bean2.setE(dataLine[3]);
                            if (!StringUtils.isEmpty(dataLine[4]))
                                bean2.setH(dataLine[4]);
                            if (dataLine.length >= 6)
                                if (!StringUtils.isEmpty(dataLine[5]))
                                    bean2.setInstrumentH(dataLine[5]);
                            if (dataLine.length >= 7)
                                if (!StringUtils.isEmpty(dataLine[6]))
                                    bean2.setCode(dataLine[6]);
                            exportBeans.add(bean2);
                            break;
                    }
                }
            }
            // The count includes every recognised line, stations as well as points, in file order.
            if (listener != null)
                listener.callback(StringUtils.getString(R.string.total_point_num, exportBeans.size()));

            // All three exporters get the same base path and add their own extension. Each reports
            // its own success or failure, and a failure in one does not stop the next.
            exportTxtAndCsv(exportBeans, dirName.toString() + rxTime);
            exportXlsx(exportBeans, dirName.toString() + rxTime);
            exportDxf(exportBeans, dirName.toString() + rxTime);
            if (listener != null) {
                listener.callback(StringUtils.getString(R.string.total_data_transmission_finish));
                // Sent after the completion message so the receiver gets the text before the final
                // path.
                listener.finish(dirName.toString() + rxTime);
            }
        }
        // Runs whether or not any file was written.
        LogUtils.dTag(getClass().getSimpleName(), data);
    }

    /**
     * 取文件名中最后一个路径分隔符之后的部分。
     *
     * @param name 文件名
     * @return 不含目录部分的文件名
     */
    private static String lastPathSegment(String name) {
        // Only '/' counts as a separator; lastIndexOf gives -1 when there is none, so the whole
        // name is kept, and "a/b/JOB.DAT" gives "JOB.DAT".
        String segment = name.substring(name.lastIndexOf('/') + 1);
        // An empty result makes parseDataToFile skip all writing.
        if (".".equals(segment) || "..".equals(segment)) {
            return "";
        }
        return segment;
    }

    /**
     * 设置全站仪数据导出监听器。
     *
     * @param listener 回调监听器
     */
    public void setListener(TotalDataListener listener) {
        this.listener = listener;
    }

    /**
     * 将数据导出为文本（TXT）和逗号分隔值（CSV）文件。
     *
     * @param exportBeans 数据列表
     * @param path        输出文件路径
     */
    public void exportTxtAndCsv(List<TotalDataExportBean> exportBeans, String path) {
        String transText = "";
        for (TotalDataExportBean bean : exportBeans) {
            // Columns are name, code, N, E, H with CRLF endings and no header row; mark and
            // instrument height are not exported. An empty list writes an empty file.
            transText += bean.getName() + "," + bean.getCode() + "," + bean.getN() + "," + bean.getE() + "," + bean.getH() + "\r\n";
        }
        // writeFileFromString returns a boolean instead of throwing, and that result alone picks
        // the success or failure message.
        if (FileIOUtils.writeFileFromString(path + ".txt", transText)) {
            if (listener != null)
                listener.callback(StringUtils.getString(R.string.transmission_file_success, "TXT"));
        } else {
            if (listener != null)
                listener.callback(StringUtils.getString(R.string.transmission_file_fail, "TXT"));
        }
        // The CSV file gets exactly the same text as the TXT file.
        if (FileIOUtils.writeFileFromString(path + ".csv", transText)) {
            if (listener != null)
                listener.callback(StringUtils.getString(R.string.transmission_file_success, "CSV"));
        } else {
            if (listener != null)
                listener.callback(StringUtils.getString(R.string.transmission_file_fail, "CSV"));
        }
    }

    /**
     * 设置文本样式，包括字体、大小和粗体，并应用到行。
     *
     * @param style      CellStyle样式对象
     * @param font       字体对象
     * @param fontName   字体名称
     * @param fontSize   字体大小
     * @param fontBold   是否粗体
     * @param rowContent 行对象
     */
    private static void setTextStyle(HSSFCellStyle style, HSSFFont font,
                                     String fontName,
                                     int fontSize,
                                     boolean fontBold,
                                     HSSFRow rowContent) {
        //设置字体
        font.setFontName(fontName);
        //设置字体大小
        font.setFontHeightInPoints((short) fontSize);
        //设置是否粗体
        font.setBold(fontBold);
        //将Font加入Style中
        style.setFont(font);
        //为行设置Style
        rowContent.setRowStyle(style);
    }

    /**
     * 将数据导出为Excel（XLS）文件。
     *
     * @param exportBeans 数据列表
     * @param path        输出文件路径
     */
    private void exportXlsx(List<TotalDataExportBean> exportBeans, String path) {
        //创建工作簿
        HSSFWorkbook wb = new HSSFWorkbook();
        //创建Sheet
        HSSFSheet sheet1 = wb.createSheet("first sheet");
        //创建CellStyle对象
        HSSFCellStyle contentStyle = wb.createCellStyle();
        //创建Font对象
        HSSFFont contentFont = wb.createFont();

        // Bean i becomes row i starting at row 0, with no header row; the columns follow the TXT
        // order.
        for (int i = 0; i < exportBeans.size(); i++) {
            //向Sheet中插入数据行
            HSSFRow rowContent = sheet1.createRow(i);

            HSSFCell cell1 = rowContent.createCell(0);
            // Values go in as strings, so coordinates are stored as text cells rather than
            // numbers.
            cell1.setCellValue(exportBeans.get(i).getName());

            HSSFCell cell2 = rowContent.createCell(1);
            cell2.setCellValue(exportBeans.get(i).getCode());

            HSSFCell cell3 = rowContent.createCell(2);
            cell3.setCellValue(exportBeans.get(i).getN());

            HSSFCell cell4 = rowContent.createCell(3);
            cell4.setCellValue(exportBeans.get(i).getE());

            HSSFCell cell5 = rowContent.createCell(4);
            cell5.setCellValue(exportBeans.get(i).getH());

            // The same style and font objects are passed for every row, so all rows share one
            // style.
            setTextStyle(contentStyle, contentFont, "Arial", 11, false, rowContent);
        }

        // The try-with-resources block closes the stream before the success message is sent.
        // FileOutputStream does not create missing folders, so this write relies on the folder
        // already existing.
        try {
            //为wb设置输出流
            try (FileOutputStream out = new FileOutputStream(path + ".xls")) {
                //输出wb到文件中
                wb.write(out);
                //如果方法结束的时候不关闭这个流的话还是会一直占用文件
            }
            if (listener != null)
                listener.callback(StringUtils.getString(R.string.transmission_file_success, "XLS"));
        } catch (FileNotFoundException e) {
            if (listener != null)
                listener.callback(StringUtils.getString(R.string.transmission_file_fail, "XLS"));
            // Only the two IO exceptions are caught; the narrower FileNotFoundException must come
            // first for both clauses to compile.
            e.printStackTrace();
        } catch (IOException e) {
            if (listener != null)
                listener.callback(StringUtils.getString(R.string.transmission_file_fail, "XLS"));
            e.printStackTrace();
        }
    }

    /**
     * 将数据导出为DXF格式图形文件。
     *
     * @param exportBeans 待导出的数据列表
     * @param path        保存路径
     */
    private void exportDxf(List<TotalDataExportBean> exportBeans, String path) {
        // The point layer colour converted to an RGB array; indices 0 to 2 feed setColorRgb.
        int[] color = CommonExtensionsKt.getRGBFromColorInt(DxfExportSetting.pointLayerColor);
        //1.创建DxfDocument对象
        DxfDocument doc = DxfDocument.create();
        //2.设置点模式和大小
        doc.getEntityListener().setPointSize(DxfExportSetting.poinSize);
        doc.getEntityListener().setPointStyle(DxfExportSetting.pointStyle);
        //3.创建图层并设置颜色
        LayerTable layer1 = new LayerTable("Point");// 点图层
        layer1.setColorRgb(color[0], color[1], color[2]);
        // Both layers are added before any entity names them.
        doc.addLayer(layer1);
        LayerTable layer2 = new LayerTable("PointName");// 点名图层
        int[] color2 = CommonExtensionsKt.getRGBFromColorInt(DxfExportSetting.pointNameLayerColor);
        layer2.setColorRgb(color2[0], color2[1], color2[2]);
        doc.addLayer(layer2);

        for (int i = 0; i < exportBeans.size(); i++) {
            // Easting becomes x and northing becomes y, with height as the third coordinate.
            double x = ConverterUtils.doubleValueOf(exportBeans.get(i).getE());
            double y = ConverterUtils.doubleValueOf(exportBeans.get(i).getN());
            double h = ConverterUtils.doubleValueOf(exportBeans.get(i).getH());
            String name = exportBeans.get(i).getName() + "," + exportBeans.get(i).getE() + "," + exportBeans.get(i).getN();

            //1.点数据
            DxfEntity item = new PointEntity(x, y, h);
            item.setLayer(layer1.getLayerName());
            //2.点名数据
            TextEntity2 pointName = new TextEntity2(x, y, h, name);
            pointName.setLayer(layer2.getLayerName());
            pointName.setHeight(DxfExportSetting.textHeight);
            //3.点名标注
            TextEntity2 pointCode = new TextEntity2(x, y, h, exportBeans.get(i).getName() + ",");
            // The label placed at the point is the point name followed by a comma, e.g. "P1,", and
            // uses the fixed text height.
            pointCode.setHeight(DxfExportSetting.textHeight);
            pointCode.setLayer(layer2.getLayerName());
            // For each bean the label goes on layer "PointName" and the point on layer "Point".
            doc.addEntity(pointCode);
            doc.addEntity(item);
        }
        //保存数据
        try {
            // 保存dxf文件
            doc.saveQuietly(path + ".dxf");
            // Success is reported only when saveQuietly returns without throwing; any exception
            // leads to the failure message instead.
            if (listener != null)
                listener.callback(StringUtils.getString(R.string.transmission_file_success, "DXF"));
        } catch (Exception ex) {
            ex.printStackTrace();
            if (listener != null)
                listener.callback(StringUtils.getString(R.string.transmission_file_fail, "DXF"));
        }
    }
}
