/*
 * Turns the lines of a line stake import file into tagPolylineItem segments and adds each one to
 * the LineStakeManage singleton. importFromFile reads the file as text lines and hands them to
 * parseLines, where parserType selects the layout: 4103 holds one whole segment per line, while
 * 4104 and 4105 hold point rows joined pairwise into consecutive segments. Rows that fail to split
 * or parse are skipped one at a time, so a partly malformed file still imports its good rows.
 */
package com.renvalor.daldelin_general.stake.linestake.imp;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.garnovex.curvelib.tagPolylineItem;
import com.garnovex.library.util.FileIOUtils;
import com.garnovex.daldelin.stake.LineStakeManage;

import java.io.File;
import java.util.List;

public class LineStakeImportParser {
    public static final String TAG = "LineStakeImportSetting";

    /**
     * Returns false only when some other exception escapes a row, such as a null list or a null
     * line; segments added before that point stay in LineStakeManage.
     */
    @WorkerThread
    private boolean parseLines(List<String> lines, int parserType) {
        switch (parserType) {
            // Format 4103 has one segment per line as
            // name,startN,startE,startH,endN,endE,endH,mileage[,startName[,endName]]; for example
            // A,100,200,10,150,260,12,0 gives segment A from N100 E200 H10 to N150 E260 H12 at
            // mileage 0.
            case 4103:
                try {
                    for (String line : lines) {
                        try {
                            String[] lineParams = line.split(",");
                            tagPolylineItem item = new tagPolylineItem();
                            item.setName(lineParams[0]);
                            item.setMileage(Double.parseDouble(lineParams[7]));
                            item.setStartNorth(Double.parseDouble(lineParams[1]));
                            item.setStartEast(Double.parseDouble(lineParams[2]));
                            item.setStartHeight(Double.parseDouble(lineParams[3]));
                            item.setEndNorth(Double.parseDouble(lineParams[4]));
                            item.setEndEast(Double.parseDouble(lineParams[5]));
                            item.setEndHeight(Double.parseDouble(lineParams[6]));
                            // String.split drops trailing empty fields, so the length checks guard
                            // the optional names, and an empty name leaves the item's own default.
                            if (lineParams.length > 8) {
                                String startPointName = lineParams[8];
                                if (!TextUtils.isEmpty(startPointName)) {
                                    item.setStartName(startPointName);
                                }
                            }
                            if (lineParams.length > 9) {
                                String endPointName = lineParams[9];
                                if (!TextUtils.isEmpty(endPointName)) {
                                    item.setEndName(endPointName);
                                }
                            }
                            // Reached only after every required field has parsed, so a bad row
                            // adds nothing.
                            LineStakeManage.getInstance().addPolylineItem(item);
                        } catch (NumberFormatException | IndexOutOfBoundsException ignored) {
                            // skip malformed lines
                        }
                    }
                } catch (Exception e) {
                    return false;
                }
                break;
            case 4104:
                try {
                    // Format 4104 reads point rows name,N,E,H and joins each row with the next:
                    // rows P1, P2, P3 give P1_P2 and P2_P3. On the last row get(i + 1) throws
                    // IndexOutOfBoundsException, which the catch swallows, and one malformed row
                    // drops both segments that touch it.
                    for (int i = 0; i < lines.size(); i++) {
                        try {
                            String[] startPointParams = lines.get(i).split(",");
                            String[] endPointParams = lines.get(i + 1).split(",");
                            tagPolylineItem item = new tagPolylineItem();
                            item.setName(startPointParams[0]
                                    + "_"
                                    + endPointParams[0]);
                            item.setStartName(startPointParams[0]);
                            item.setStartNorth(Double.parseDouble(startPointParams[1]));
                            item.setStartEast(Double.parseDouble(startPointParams[2]));
                            item.setStartHeight(Double.parseDouble(startPointParams[3]));
                            item.setEndName(endPointParams[0]);
                            item.setEndNorth(Double.parseDouble(endPointParams[1]));
                            item.setEndEast(Double.parseDouble(endPointParams[2]));
                            item.setEndHeight(Double.parseDouble(endPointParams[3]));
                            LineStakeManage.getInstance().addPolylineItem(item);
                        } catch (NumberFormatException | IndexOutOfBoundsException ignored) {
                            // skip malformed lines and the unpaired last point
                        }
                    }
                } catch (Exception e) {
                    return false;
                }
                break;
            case 4105:
                try {
                    for (int i = 0; i < lines.size(); i++) {
                        try {
                            String[] startPointParams = lines.get(i).split(",");
                            String[] endPointParams = lines.get(i + 1).split(",");
                            tagPolylineItem item = new tagPolylineItem();
                            item.setName(startPointParams[0]
                                    + "_"
                                    + endPointParams[0]);
                            item.setStartName(startPointParams[0]);
                            // Format 4105 rows are name,code,E,N,H: index 3 is northing and index
                            // 2 easting, so P1,X,500,300,8 starts at N300 E500 H8.
                            item.setStartNorth(Double.parseDouble(startPointParams[3]));
                            item.setStartEast(Double.parseDouble(startPointParams[2]));
                            item.setStartHeight(Double.parseDouble(startPointParams[4]));
                            item.setEndName(endPointParams[0]);
                            item.setEndNorth(Double.parseDouble(endPointParams[3]));
                            item.setEndEast(Double.parseDouble(endPointParams[2]));
                            item.setEndHeight(Double.parseDouble(endPointParams[4]));
                            LineStakeManage.getInstance().addPolylineItem(item);
                        } catch (NumberFormatException | IndexOutOfBoundsException ignored) {
                            // skip malformed lines and the unpaired last point
                        }
                    }
                } catch (Exception e) {
                    return false;
                }
                break;
            // Unknown parser types import nothing and still return true.
            default:
                break;
        }
        return true;
    }

    /**
     * Reads the whole file into lines and parses them on the calling thread, so both steps belong
     * off the main thread.
     */
    @WorkerThread
    public boolean importFromFile(String path, int parserType) {
        List<String> textList = FileIOUtils.readTextList(new File(path));
        return parseLines(textList, parserType);
    }
}
