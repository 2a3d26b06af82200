/*
 * Stores control point pairs as comma-separated lines in TransformPar.COT under the current
 * project's config directory, one pair per line. Each line holds the name, known N, E and H,
 * source latitude, longitude and height, the horizontal and vertical residuals, and then Y/N flags
 * for plane use, height use and geographic source. loadItems makes sure the file exists and parses
 * it with latitude and longitude in degrees-minutes-seconds. writeItems rewrites or extends the
 * file, updateItem loads, replaces one item and rewrites, and appendItem adds one line.
 * exportToFile copies the saved list to a chosen .cot or .loc file, and parseFile can read such
 * .cot files back.
 */
package com.renvalor.daldelin_general.calculationtool;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import app.project.ProjectManager;

import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ValueUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 控制点坐标文件管理
 */
public class ControlCoordParStorage {
    public final Context context;

    public ControlCoordParStorage(Context context) {
        this.context = context;
    }

    /**
     * 导出控制点到坐标转换文件
     *
     * @param files 文件路径（不含扩展名）
     */
    @WorkerThread
    public static boolean exportToFile(String files, int saveType) {
        // saveType 2 gives a .loc file and any other value gives .cot. In the .cot case, 0 writes
        // angles as degrees-minutes-seconds and any other value writes decimal degrees, the same
        // split parseFile uses when reading.
        String filePath = files + (saveType == 2 ? ".loc" : ".cot");
        List<ControlCoordParItem> items = loadItems();
        File file = new File(filePath);
        if (filePath.endsWith(".loc")) {
            // The .loc branch hands the whole list to LocFileExporter and returns its result.
            return LocFileExporter.INSTANCE.exportItems(items, filePath);
        } else {
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                AngleData.AngleStyle styleSource;
                if (saveType == 0) {
                    styleSource = AngleData.AngleStyle.DSpotMMSS;
                } else {
                    styleSource = (AngleData.AngleStyle.DecimalDegree);
                }
                for (int i = 0; i < items.size(); i++) {
                    ControlCoordParItem item = items.get(i);

                    // Locale.ENGLISH keeps the decimal point a dot under any device locale. A
                    // comma decimal would break both the comma split and Double.parseDouble when
                    // the file is read back.
                    fileOutputStream.write(String.format(Locale.ENGLISH,
                            "%s,%.4f,%.4f,%.4f,%s,%s,%.4f,%.4f,%.4f,%s,%s\r\n",
                            item.getName(),
                            item.getKnownNorth(),
                            item.getKnownEast(),
                            item.getKnownHeight(),
                            new AngleData(item.getSourceLatitude(), AngleData.AngleType.NONE)
                                    .toStr(styleSource, false, 10),
                            new AngleData(item.getSourceLongitude(), AngleData.AngleType.NONE)
                                    .toStr(styleSource, false, 10),
                            item.getSourceHeight(),
                            item.getHrms(),
                            item.getVrms(),
                            (item.isUsePlane()) ? "Y" : "N",
                            (item.isUseHeight()) ? "Y" : "N",
                            (item.isGeographic()) ? "Y" : "N"
                    ).getBytes("UTF-8"));
                }
                fileOutputStream.close();
                return true;
            } catch (Exception e) {
                // Any failure removes the partly written file and returns false.
                file.delete();
                return false;
            }
        }
    }

    public static boolean appendItem(ControlCoordParItem item) {
        // This is the same file loadItems and writeItems use. Opening it with append set to true
        // keeps the existing lines and adds this item at the end.
        File file = new File(ProjectManager.getInstance().getConfigDir() + "/" + "TransformPar.COT");
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream o = new FileOutputStream(file, true);
            // Always degrees-minutes-seconds, because loadItems parses this file with saveType 0.
            AngleData.AngleStyle styleSource = AngleData.AngleStyle.DSpotMMSS;
            o.write(String.format(Locale.ENGLISH,
                    "%s,%.4f,%.4f,%.4f,%s,%s,%.4f,%.4f,%.4f,%s,%s,%s\r\n",
                    item.getName(),
                    item.getKnownNorth(),
                    item.getKnownEast(),
                    item.getKnownHeight(),
                    new AngleData(item.getSourceLatitude(), AngleData.AngleType.NONE)
                            .toStr(styleSource, false, 10),
                    new AngleData(item.getSourceLongitude(), AngleData.AngleType.NONE)
                            .toStr(styleSource, false, 10),
                    item.getSourceHeight(),
                    item.getHrms(),
                    item.getVrms(),
                    (item.isUsePlane()) ? "Y" : "N",
                    (item.isUseHeight()) ? "Y" : "N",
                    (item.isGeographic()) ? "Y" : "N"
            ).getBytes("UTF-8"));
            o.close();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 遍历当前保存的控制点，并比较源数据经纬度和高程坐标是否存在
     *
     * @param inLat     源数据纬度
     * @param inLon     源数据经度
     * @param inH       源数据高程
     * @param operateId 操作类型
     * @param id        项索引值
     */
    public static boolean containsCoordinate(String inLat, String inLon, String inH, int operateId, int id) {
        // The input strings are parsed inside the loop, so if one is not a number, every iteration
        // hits the catch and the method returns false.
        List<ControlCoordParItem> items = loadItems();//获取当前项目中所有的控制点
        for (int i = 0; i < items.size(); i++) {
            //当操作类型为修改已有项时，跳过当前修改的项的比较，此时当前项为待修改的项
            //否则的话要遍历所有项
            if (operateId == 1 && i == id) {
                continue;
            }

            try {
                double lat = ValueUtils.StringToDouble(inLat.trim());
                double lon = ValueUtils.StringToDouble(inLon.trim());
                double h = ValueUtils.StringToDouble(inH.trim());
                double latOld = items.get(i).getSourceLatitude();
                double lonOld = items.get(i).getSourceLongitude();
                double hOld = items.get(i).getSourceHeight();
                // A saved position matches only when latitude and longitude each differ by less
                // than 1e-6 and height by less than 1e-4. For example, 30.1234565 against
                // 30.1234560 counts as the same latitude.
                boolean bLatSame = (Math.abs(lat - latOld) < 1e-6);
                boolean bLonSame = (Math.abs(lon - lonOld) < 1e-6);
                boolean Hsame = (Math.abs(h - hOld) < 1e-4);
                if (bLatSame && bLonSame && Hsame) {
                    return true;
                }
            } catch (NumberFormatException e) {

            }
        }
        return false;
    }

    public static boolean updateItem(int index, ControlCoordParItem item) {
        List<ControlCoordParItem> items = loadItems();
        // An index outside the saved list writes nothing and returns false. Otherwise the whole
        // file is rewritten, not appended to, with the replaced item.
        if (index >= 0 && index < items.size()) {
            items.set(index, item);
            writeItems(items, false);
            return true;
        }
        return false;
    }

    public static List<ControlCoordParItem> loadItems() {
        File file = new File(ProjectManager.getInstance().getConfigDir() + "/" + "TransformPar.COT");
        try {
            // Creating an empty file on first use means a new project yields an empty list. If
            // creation fails, the error is only logged, and parseFile cannot open the file and
            // returns an empty list.
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return parseFile(0, file.getPath());
    }

    /**
     * 根据选择路径解析文件
     *
     * @param fileSelectPath 选择路径
     * @return 解析得到的控制点列表
     */
    public static List<ControlCoordParItem> parseFile(int saveType, String fileSelectPath) {

        List<ControlCoordParItem> items = new ArrayList<>();

        // An empty path or any extension other than .cot or .COT gives an empty list rather than
        // an error.
        if (TextUtils.isEmpty(fileSelectPath))
            return items;

        if (!fileSelectPath.endsWith(".cot") && !fileSelectPath.endsWith(".COT")) {
            return items;
        }

        try {
            InputStreamReader dataInputStream = new InputStreamReader(new FileInputStream(
                    new File(fileSelectPath)), "UTF-8");

            BufferedReader br = new BufferedReader(dataInputStream);
            String line = br.readLine();

            while (line != null) {
                String[] strTemps = line.split(",");
                // Lines with fewer than five fields are skipped. A line with exactly five still
                // fails on strTemps[5] and is dropped by the catch below, so six fields is the
                // working minimum.
                if (strTemps.length < 5) {
                    line = br.readLine();
                    continue;
                }
                ControlCoordParItem item = new ControlCoordParItem();//实例化一项空的控制点
                item.setName(strTemps[0]);//名称
                try {
                    //读取N,E,H值
                    item.setKnownNorth(Double.parseDouble(strTemps[1])); //对应N
                    item.setKnownEast(Double.parseDouble(strTemps[2])); //对应E
                    item.setKnownHeight(Double.parseDouble(strTemps[3])); //对应H

                    String latitudeText;
                    latitudeText = strTemps[4];
                    // A hemisphere letter N or E is removed before the angle is parsed.
                    if (!TextUtils.isEmpty(latitudeText))
                        latitudeText = latitudeText.replace("N", "");

                    String longitudeText;
                    longitudeText = strTemps[5];
                    if (!TextUtils.isEmpty(longitudeText))
                        longitudeText = longitudeText.replace("E", "");

                    // saveType 0 reads degrees-minutes-seconds text, the form writeItems produces;
                    // any other value expects plain decimal degrees.
                    if (saveType == 0) {
                        item.setSourceLatitude(AngleData.Companion.fromAppointFormat(latitudeText, AngleData.AngleStyle.DSpotMMSS, false));
                        item.setSourceLongitude(AngleData.Companion.fromAppointFormat(longitudeText, AngleData.AngleStyle.DSpotMMSS, false));
                    } else {
                        item.setSourceLatitude(Double.parseDouble(latitudeText)); //纬度
                        item.setSourceLongitude(Double.parseDouble(longitudeText)); //经度
                    }

                    // A missing height column reads as 0.
                    if (strTemps.length >= 7) {
                        item.setSourceHeight(Double.valueOf(strTemps[6])); //高
                    } else {
                        item.setSourceHeight(0.000); //高
                    }

                    //残差信息
                    if (strTemps.length > 7) {
                        // An empty residual field reads as 0.
                        item.setHrms(TextUtils.isEmpty(strTemps[7]) ? 0 : Double.parseDouble(strTemps[7]));//hrms
                        item.setVrms(TextUtils.isEmpty(strTemps[8]) ? 0 : Double.parseDouble(strTemps[8]));//vrms
                    } else {
                        item.setHrms(0);//hrms
                        item.setVrms(0);//vrms
                    }

                    if (strTemps.length > 9) {
                        item.setUsePlane(strTemps[9].compareTo("Y") == 0);//平面坐标使用
                        item.setUseHeight(strTemps[10].compareTo("Y") == 0);//高程坐标使用
                    } else {
                        // Lines without flag columns use the point for both plane and height.
                        item.setUsePlane(true);//平面坐标使用
                        item.setUseHeight(true);//高程坐标使用
                    }
                    //源坐标的数据类型 大地/平面
                    if (strTemps.length > 11) {
                        item.setGeographic(strTemps[11].compareTo("Y") == 0);//源坐标是否为大地坐标
                    } else {
                        // Without the geographic column, the source counts as geographic only when
                        // reading degrees-minutes-seconds (saveType 0).
                        item.setGeographic(saveType == 0 ? true : false);
                    }

                    items.add(item); //插入项
                } catch (Exception e) {
                    line = br.readLine();
                    continue;
                }

                line = br.readLine();
            }

            br.close();
            dataInputStream.close();

        } catch (Exception e) {

        }
        // An I/O error ends reading early, and the items parsed up to that point are returned.
        return items;
    }

    /**
     * With isAppend false the file is truncated first, so the list passed in becomes its full
     * content. With true, the lines are added after the existing ones.
     */
    public static boolean writeItems(List<ControlCoordParItem> items, boolean isAppend) {
        File file = new File(ProjectManager.getInstance().getConfigDir() + "/" + "TransformPar.COT");
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream o = new FileOutputStream(file, isAppend);
            AngleData.AngleStyle styleSource = AngleData.AngleStyle.DSpotMMSS;
            for (int i = 0; i < items.size(); i++) {
                ControlCoordParItem item = items.get(i);
                o.write(String.format(Locale.ENGLISH,
                        "%s,%.4f,%.4f,%.4f,%s,%s,%.4f,%.4f,%.4f,%s,%s,%s\r\n",
                        item.getName(),
                        item.getKnownNorth(),
                        item.getKnownEast(),
                        item.getKnownHeight(),
                        new AngleData(item.getSourceLatitude(), AngleData.AngleType.NONE)
                                .toStr(styleSource, false, 10),
                        new AngleData(item.getSourceLongitude(), AngleData.AngleType.NONE)
                                .toStr(styleSource, false, 10),
                        item.getSourceHeight(),
                        item.getHrms(),
                        item.getVrms(),
                        (item.isUsePlane()) ? "Y" : "N",
                        (item.isUseHeight()) ? "Y" : "N",
                        (item.isGeographic()) ? "Y" : "N"
                ).getBytes("UTF-8"));
            }
            o.close();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

}
