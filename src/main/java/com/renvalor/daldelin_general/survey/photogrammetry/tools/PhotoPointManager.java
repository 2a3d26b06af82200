/*
 * Singleton that drives point measurement on a folder of survey photos. loadPhotoDir reads
 * config.xml, the camera poses in pos.txt and the previously saved results; loadPhotoCalculation
 * then builds a native PointCalculation from RtkSfmFile.txt and RtkLmFile.bin and creates one
 * PhotoSolveOptions and one PreCheck per view, in the same order. As the user marks pixels,
 * updateMeasurement and removeMeasurement edit the shared Measurements list, and updatePoint
 * either runs a single-view pre-check or triangulates a TiePoint into the shared PreCheckPoint.
 * Saved points go to the database and are appended to selectResult.txt. calcCoordinates projects
 * those points back into a view so the draw methods can overlay them. All state lives in instance
 * fields shared by every caller, so loadPhotoDir must run before loadPhotoCalculation, and both
 * must run before measuring, drawing or getTiePoint.
 */
package com.renvalor.daldelin_general.survey.photogrammetry.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.NCoordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.FileUtil;
import com.garnovex.pointcalculation.FloatVector;
import com.garnovex.pointcalculation.Measurement;
import com.garnovex.pointcalculation.Measurements;
import com.garnovex.pointcalculation.PointCalculation;
import com.garnovex.pointcalculation.PreCheck;
import com.garnovex.pointcalculation.PreCheckPoint;
import com.garnovex.pointcalculation.PreChecks;
import com.garnovex.pointcalculation.TiePoint;
import com.garnovex.pointcalculation.ViewMessage;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.dialog.PointNameRepeatDialog;
import com.garnovex.daldelin.dialog.SaveCoordinateDialog;
import com.garnovex.ui.unitsystem.units.AngleData;
import com.garnovex.ui.unitsystem.units.AngleFormatter;
import com.garnovex.utils.GeoUtils;
import com.renvalor.daldelin_general.R;
import com.thoughtworks.xstream.XStream;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class PhotoPointManager {
    static {
        try {
            System.loadLibrary("PointCal");
        } catch (Exception ignored) {

        }
    }

    /**
     * Eagerly built singleton. Every caller shares the folder, marks, checks and projections held
     * in the fields below.
     */
    private static final PhotoPointManager instance = new PhotoPointManager();
    private static final String TAG = "PictureStatueManage";

    private PhotoPointManager() {
        xStream = new XStream();
        // Maps the element name PictureStatue in config.xml to PictureStatus. The type whitelist
        // after setupDefaultSecurity limits deserialisation to PictureStatus and Pair, so any
        // other class in the file makes fromXML throw, and the loaders fall back to a default.
        xStream.alias("PictureStatue", PictureStatus.class);
        xStream.ignoreUnknownElements();
        xStream.autodetectAnnotations(true);
        XStream.setupDefaultSecurity(xStream);
        xStream.allowTypes(new Class[]{PictureStatus.class, Pair.class});

        // Red, filled, round-joined paint for manual marks and projected points. The draw methods
        // change its style and stroke width as they go, so each one sets the style again first.
        pointPaint.setStrokeWidth(3f);
        pointPaint.setColor(Color.parseColor("#e11e1e"));
        pointPaint.setAntiAlias(true);
        pointPaint.setDither(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setStrokeJoin(Paint.Join.ROUND);

        // Yellow paint, used only for the check line in drawCheckedImage.
        linePaint.setStrokeWidth(2f);
        linePaint.setColor(Color.YELLOW);
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setStyle(Paint.Style.FILL);
    }

    private static XStream xStream = null;
    /**
     * Current photo folder. Every file path (pos.txt, camera.txt, TargetENZ.txt, config.xml,
     * RtkSfmFile.txt, RtkLmFile.bin, selectResult.txt) is built from its dir path, and most
     * methods return early or return empty values when it is null.
     */
    private PhotoDirBean photoDir;
    /**
     * Filled by loadPosFile with one entry per accepted pos.txt line; lines whose position is all
     * zero are left out.
     */
    private List<PhotoPose> poses = new ArrayList<>();
    /**
     * Image names written by filterTargetLines or loadTargetNames and read by loadRtkSfmNames.
     */
    private List<String> selectedNames = new ArrayList<>();
    private List<String> resultNames = new ArrayList<>();
    /**
     * One entry per view, built by loadPhotoCalculation. A list position equals the index into
     * preCheckPoint's checks, and getMode holds the view id used to match Measurements.
     */
    private List<PhotoSolveOptions> photoItems = new ArrayList<>();
    /**
     * Pixel marks, at most one per view id. Stays null until getMeasurements or
     * loadPhotoCalculation creates it, and updateMeasurement and removeMeasurement need it to
     * exist.
     */
    private Measurements measurements = null;
    private PointCalculation pointCalculation;
    /**
     * Holds one PreCheck per view plus the last triangulated X, Y, Z and RMS values. Created by
     * loadPhotoCalculation; reset sets it back to null.
     */
    private PreCheckPoint preCheckPoint = null;
    private Paint pointPaint = new Paint(Paint.DITHER_FLAG);
    private Paint linePaint = new Paint();
    /**
     * Saved points projected into the view last passed to calcCoordinates, as pixel x and y. Both
     * draw methods read this list.
     */
    private List<NCoordinate> calculatedCoords = new ArrayList<>();
    /**
     * Points already saved for this folder. Loaded from selectResult.txt and extended by
     * appendResultLine, so it stays in step with that file.
     */
    private List<NCoordinate> savedCoords = new ArrayList<>();
    /**
     * Receives the newest database item after a save, and null after a cancelled dialog or a
     * reset.
     */
    public MutableLiveData<SurveyBaseItem> surveyItemLiveData = new MutableLiveData<>();
    /**
     * In-memory copy of config.xml. reloadConfig replaces it after every write, so an object
     * obtained earlier from getConfig3 no longer reflects later saves.
     */
    private PictureStatus pictureStatue;
    /**
     * Pixel coordinate per image, keyed by file path. putImageCoord keeps the first value for each
     * key; drawCheckedImage draws it.
     */
    private HashMap<String, NCoordinate> imageCoords = new HashMap<>();

    /**
     * Prepares grey data for a window of up to 7 views around idView. With 7 views or fewer, all
     * of them are prepared. With 20 views: idView 10 gives 7 to 14, idView 18 gives 13 to 20
     * because 21 reaches the end, and idView 3 or less gives 0 to 7.
     */
    private boolean prepareChecksAround(int idView) {
        int min = 0;
        int max = 7;
        // 如果不足7张，全部预检查
        // 否则，优先在当前图像的前后预查询
        if (pointCalculation.getAllViewMessages().size() <= 7) {
            min = 0;
            max = pointCalculation.getAllViewMessages().size();
        } else {
            // 否则，优先在当前图像的前后预查询
            if (idView > 3) {
                if (idView + 3 >= pointCalculation.getAllViewMessages().size()) {
                    min = pointCalculation.getAllViewMessages().size() - 7;
                    max = pointCalculation.getAllViewMessages().size();
                } else {
                    min = idView - 3;
                    max = idView + 3 + 1;
                }
            } else {
                min = 0;
                max = 7;
            }
        }

        // 先预处理以及预检查路侧照片
        if (preCheckPoint == null) {
            return false;
        }

        // 开始预检查
        for (int j = min; j < max; j++) {
            ViewMessage message = pointCalculation.getAllViewMessages().get(j);

            // Only views without grey data are decoded, so views already done cost nothing on
            // later calls.
            if (preCheckPoint.getChecks().get(j).getImageData().size() <= 0) {
                PreCheck preCheck = preCheckPoint.getChecks().get(j);

                Bitmap bitmap = BitmapFactory.decodeFile(photoDir.getDirPath() + "/" + message.getImageName());

                // 转换灰度图像
                int picWidth = bitmap.getWidth();
                int picHeight = bitmap.getHeight();
                int[]    pixels = new int[picWidth * picHeight];

                // Reads every pixel as a packed ARGB int, row by row, with a stride of one full
                // row.
                bitmap.getPixels(pixels, 0, picWidth, 0, 0, picWidth, picHeight);

                FloatVector data = new FloatVector();
                data.reserve(picWidth * picHeight);
                for (int ii = 0; ii < picHeight; ++ii) {
                    for (int jj = 0; jj < picWidth; ++jj) {
                        int grey = pixels[picWidth * ii + jj];

                        // Splits a pixel into its channels. For example, red 100, green 150 and
                        // blue 50 give 100*0.3 + 150*0.59 + 50*0.11 = 124 in the weighting below.
                        int red   = ((grey  & 0x00FF0000) >> 16);
                        int green = ((grey  & 0x0000FF00) >> 8);
                        int blue  = (grey   & 0x000000FF);

                        // 计算出灰度数值：
                        grey = (int) ((float) red * 0.3 + (float) green * 0.59 + (float) blue * 0.11);

                        // 换成新的颜色:
                        int alpha = 0xFF << 24;
                        // Repacks the grey level into an opaque ARGB int; 124 becomes 0xFF7C7C7C.
                        // The float of that whole packed int, not the 0 to 255 grey level, is what
                        // goes into the vector.
                        alpha = alpha | (grey << 16);
                        alpha = alpha | (grey << 8);
                        alpha = alpha | grey;

                        data.add((float) alpha);
                    }
                }

                // Stores the vector and writes the check back at the same index, so it is skipped
                // next time.
                preCheck.setImageData(data);
                preCheckPoint.getChecks().set(j, preCheck);
            }
        }

        return true;
    }


    /**
     * Renames the coordinate to the name chosen in the rename dialog and saves it through the
     * normal savePoint path.
     */
    private void saveWithName(Coordinate coordinate, BaseActivity baseActivity, String name, boolean repeat) {
        coordinate.setPointName(name);
        savePoint(coordinate, baseActivity);
    }


    /**
     * Applies a mark change. When calcViewResult is true, it triangulates from all current marks.
     * Otherwise it runs the native fast pre-check on the single view idView, using pixel x, y.
     */
    private boolean updatePoint(int idView, double x, double y, boolean calcViewResult) {
        // 更新检查点
        if (calcViewResult) {
            TiePoint tiePoint = new TiePoint();
            tiePoint.setMeasurements(measurements);

            // 判断摄影测量方案：如果使用大地坐标系，则录制为0
            if (getConfig3().getMethod() == 0) {
                // Coordinates and RMS values are copied only when the calculation reports success;
                // on failure the previous result stays in preCheckPoint.
                if (pointCalculation.calculate(tiePoint)) {
                    preCheckPoint.setX(tiePoint.getX());
                    preCheckPoint.setY(tiePoint.getY());
                    preCheckPoint.setZ(tiePoint.getZ());
                    preCheckPoint.setDistanceRMS(tiePoint.getDistanceRMS());
                    preCheckPoint.setPixelRMS(tiePoint.getPixelRMS());
                }
            } else {
                if (pointCalculation.calculateENU(tiePoint)) {
                    preCheckPoint.setX(tiePoint.getX());
                    preCheckPoint.setY(tiePoint.getY());
                    preCheckPoint.setZ(tiePoint.getZ());
                    preCheckPoint.setDistanceRMS(tiePoint.getDistanceRMS());
                    preCheckPoint.setPixelRMS(tiePoint.getPixelRMS());
                }
            }
        } else {
            // Pre-check branch: stores the pixel in this view's check, then passes the folder
            // path, the check and the shared point to the fast pre-check that matches the
            // configured method.
            PreCheck check = preCheckPoint.getChecks().get(idView);
            check.setPx(x);
            check.setPy(y);

            // 判断摄影测量方案：如果使用大地坐标系，则录制为0
            if (getConfig3().getMethod() == 0)
                pointCalculation.getPreCheckFast(photoDir.getDirPath(), check, preCheckPoint);
            else
                pointCalculation.getPreCheckFastENU(photoDir.getDirPath(), check, preCheckPoint);
        }

        // Returns true in every case, so callers cannot tell whether a calculation succeeded.
        return true;
    }


    /**
     * Returns 1 when no folder is set, 0 when camera.txt gives a nonzero focal length, and 3
     * otherwise, including when the file is missing or unreadable.
     */
    private int checkFocalLength() {
        if (photoDir == null)
            return 1;
        String targetENZ = photoDir.getDirPath();
        if (TextUtils.isEmpty(targetENZ)) {
            return 1;
        }

        if (!targetENZ.endsWith("camera.txt")) {
            targetENZ += File.separator + "camera.txt";
        }

        double flocalLength = 0;

        try {
            File file = new File(targetENZ);
            FileInputStream fileInputStream = new FileInputStream(file);
            InputStreamReader inputStreamReader= new InputStreamReader(fileInputStream, "GB2312");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String currentLineContent = bufferedReader.readLine();

            while (currentLineContent != null) {
                // Uses the first line that contains focalLen and splits on ':' into exactly two
                // parts. For example, focalLen:4.5 gives 4.5; a line holding a second colon is
                // passed over.
                if (currentLineContent.contains("focalLen")) {
                    String[] lines = currentLineContent.split(":");
                    if (lines.length == 2) {
                        flocalLength =  ConverterUtils.toDouble(lines[1]);
                        break;
                    }
                }
                currentLineContent = bufferedReader.readLine();
            }

            bufferedReader.close();
            inputStreamReader.close();

        } catch (Exception e) {
        }

        // A nonzero focal length gives 0. A zero value, an unparsable value or no matching line
        // gives 3.
        return flocalLength != 0 ? 0 : 3;
    }

    /**
     * Rebuilds savedCoords from selectResult.txt. It clears the list first, so a missing file
     * leaves it empty.
     */
    private void loadSelectedResults() {
        try {
            savedCoords.clear();
            File file = new File(getSelectResultPath());
            if (!file.isFile() || !file.exists()) {
                return;
            }
            InputStreamReader inputStreamReader= new InputStreamReader(new FileInputStream(file), "utf-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String currentLineContent;
            while ((currentLineContent = bufferedReader.readLine()) != null) {
                if (TextUtils.isEmpty(currentLineContent)) {
                    continue;
                }

                // Rows use the format written by appendResultLine: name, latitude, longitude,
                // altitude, database id. Rows with any other field count are skipped.
                String[] lines = currentLineContent.split(",");
                if (lines.length != 5) {
                    continue;
                }

                // An unparsable id becomes -1. Rows whose id no longer exists in the database are
                // dropped, so points deleted elsewhere stop being projected.
                long id = ConverterUtils.toLong(lines[4], -1L);
                if (GreenDaoManager.getInstance().querySurveyBaseItem(id) != null) {
                    savedCoords.add(new NCoordinate(lines[0], ConverterUtils.toDouble(lines[1]),
                            ConverterUtils.toDouble(lines[2]), ConverterUtils.toDouble(lines[3])));
                }
            }
            inputStreamReader.close();

        } catch (Exception exp) {
            exp.getMessage();
        }
    }

    /**
     * Inserts the point and confirms to the user, then reads back the newest database item so its
     * id goes into selectResult.txt and savedCoords before it is posted to observers. Both reads
     * take the last item to be the one just inserted.
     */
    private void savePoint(@NonNull Coordinate coordinate, BaseActivity baseActivity) {
        GreenDaoManager.getInstance().insertPointData(coordinate);
        baseActivity.showTipsInfo(R.string.global_save_success);
        SurveyBaseItem item = GreenDaoManager.getInstance().getLastSurveyBaseItem();
        appendResultLine(item);
        surveyItemLiveData.postValue(GreenDaoManager.getInstance().getLastSurveyBaseItem());
    }

    /**
     * Lets the user choose another name. Confirming renames the coordinate and saves it through
     * saveWithName without testing the new name for repeats.
     */
    private void showNameRepeatDialog(BaseActivity baseActivity, Coordinate coordinate) {
        PointNameRepeatDialog pointNameRepeatDialog;
        pointNameRepeatDialog = PointNameRepeatDialog.newInstance(coordinate.getPointName());
        pointNameRepeatDialog.setOnConfirmListener((name, repeat) -> {
            saveWithName(coordinate, baseActivity, name, repeat);
        });
        pointNameRepeatDialog.show(baseActivity);
    }

    /**
     * Appends one saved point to selectResult.txt and to savedCoords, keeping the two in the same
     * order.
     */
    private void appendResultLine(SurveyBaseItem surveyBaseItem) {
        /*
        名称,纬度,经度,高度,数据库ID          // 经纬度单位：十进制度
         */

        String separatorIndicator = ",";
        String lineEnd = "\n";

        String pointName = surveyBaseItem.getPointName();
        // The first column holds the item's latitude and the second its longitude, each in decimal
        // degrees with 8 digits. This matches the order in which loadSelectedResults reads them
        // back.
        double coorLongitude = surveyBaseItem.getLatitude();
        String strLatitude = AngleFormatter.formatAngleDigits(coorLongitude, AngleData.AngleStyle.DecimalDegree, AngleData.AngleType.LAT,
                8);

        double coorLatitude = surveyBaseItem.getLongitude();
        String strLongitude = AngleFormatter.formatAngleDigits(coorLatitude, AngleData.AngleStyle.DecimalDegree, AngleData.AngleType.LON,
                8);
        double altitude = surveyBaseItem.getAltitude();
        String strAltitude = formatAltitude(altitude);
        long baseItemId = surveyBaseItem.getSurveyBaseId();
        String itemString = String.valueOf(baseItemId);

        String fileString = pointName + separatorIndicator +
                strLatitude + separatorIndicator +
                strLongitude + separatorIndicator +
                strAltitude + separatorIndicator +
                itemString + lineEnd;
        // Appends to the result file, then mirrors the same values into savedCoords so projections
        // include the new point without a reload.
        FileUtil.appendLineText(getSelectResultPath(), fileString, true);
        savedCoords.add(new NCoordinate(surveyBaseItem.getPointName(),
                surveyBaseItem.getLatitude(), surveyBaseItem.getLongitude(), surveyBaseItem.getAltitude()));
    }

    /**
     * Rewrites TargetENZ.txt so it keeps only the .jpg lines whose first field is in usedNames,
     * and records those names in selectedNames. Always returns null; the result is the rewritten
     * file and the list.
     */
    private List<String> filterTargetLines(List<String> usedNames) {
        if (photoDir == null)
            return null;
        String targetENZPath = photoDir.getDirPath();
        if (TextUtils.isEmpty(targetENZPath)) {
            return null;
        }
        if (!targetENZPath.endsWith("TargetENZ.txt")) {
            targetENZPath += File.separator + "TargetENZ.txt";
        }

        selectedNames.clear();

        try {
            File file = new File(targetENZPath);
            FileInputStream fileInputStream = new FileInputStream(file);
            InputStreamReader inputStreamReader= new InputStreamReader(fileInputStream, "GB2312");
            BufferedReader bufferedReader= new BufferedReader(inputStreamReader);
            String currentLineContent = bufferedReader.readLine();

            StringBuffer buffer = new StringBuffer();
            while (currentLineContent != null) {
                // Only lines that mention .jpg and have at least two comma fields are considered.
                // All other lines, headers included, are dropped from the rewritten file.
                if (!currentLineContent.contains(".jpg")) {
                    currentLineContent = bufferedReader.readLine();
                    continue;
                }

                String[] lines = currentLineContent.split(",");
                if (lines.length < 2) {
                    currentLineContent = bufferedReader.readLine();
                    continue;
                }

                if (usedNames.contains(lines[0])) {
                    buffer.append(currentLineContent);
                    // readLine strips line terminators, so this test never finds one and a newline
                    // follows every kept line.
                    if (!currentLineContent.contains("\n")) {
                        buffer.append("\n");
                    }
                    selectedNames.add(lines[0]);
                }
                currentLineContent = bufferedReader.readLine();
            }

            bufferedReader.close();
            inputStreamReader.close();

            // Writes the kept lines to TargetENZ.txt itself with the flag false, where
            // appendResultLine passes true when adding to its file.
            FileUtil.appendLineText(targetENZPath, buffer.toString(), false);

        } catch (Exception exp) {

        }


        return null;

    }

    public static PhotoPointManager getInstance() {
        return instance;
    }

    private String getLogPath() {
        if (photoDir != null)
            return photoDir.getDirPath() + File.separator + "logText.txt";
        else
            return "";
    }

    /**
     * Three decimals with an English locale, so the decimal mark is always '.' and cannot clash
     * with the commas in selectResult.txt. For example, 12.3456 gives "12.346".
     */
    public String formatAltitude(double dEgeValue)
    {
        return String.format(Locale.ENGLISH, "%.3f", dEgeValue);
    }

    /**
     * Returns the live list, which loadPhotoCalculation clears and refills.
     */
    public List<PhotoSolveOptions> getPhotoItems() {
        return photoItems;
    }

    /**
     * 检查指定名称的照片是否已有灰度预检查数据，没有则生成
     */
    public boolean initPreCheckPoints(List<String> names) {
        // 先预处理以及预检查路侧照片
        if (preCheckPoint == null) {
            return false;
        }

        // 开始预检查
        for (int i = 0; i < names.size(); i++) {
            for (int j = 0; j < pointCalculation.getAllViewMessages().size(); j++) {
                ViewMessage message = pointCalculation.getAllViewMessages().get(j);
                if (message.getImageName().equalsIgnoreCase(names.get(i))) {
                    // 检查是否已经有了预检查数据
                    if (preCheckPoint.getChecks().get(j).getImageData().size() > 0) {
                        continue;
                    }

                    PreCheck preCheck = preCheckPoint.getChecks().get(j);

                    // Decodes the view's photo and packs grey values exactly as
                    // prepareChecksAround does.
                    Bitmap bitmap = BitmapFactory.decodeFile(photoDir.getDirPath() + "/" + message.getImageName());
                    // 转换灰度图像
                    int picWidth = bitmap.getWidth();
                    int picHeight = bitmap.getHeight();
                    int[] pixels = new int[picWidth * picHeight];

                    bitmap.getPixels(pixels, 0, picWidth, 0, 0, picWidth, picHeight);

                    FloatVector data = new FloatVector();
                    data.reserve(picWidth * picHeight);
                    for (int ii = 0; ii < picHeight; ++ii) {
                        for (int jj = 0; jj < picWidth; ++jj) {
                            int grey = pixels[picWidth * ii + jj];

                            int red   = ((grey  & 0x00FF0000) >> 16);
                            int green = ((grey  & 0x0000FF00) >> 8);
                            int blue  = (grey   & 0x000000FF);

                            // 计算出灰度数值：
                            grey = (int) ((float) red * 0.3 + (float) green * 0.59 + (float) blue * 0.11);

                            // 换成新的颜色:
                            int alpha = 0xFF << 24;
                            alpha = alpha | (grey << 16);
                            alpha = alpha | (grey << 8);
                            alpha = alpha | grey;


                            data.add((float) alpha);
                        }
                    }

                    preCheck.setImageData(data);
                    preCheckPoint.getChecks().set(j, preCheck);
                }
            }
        }

        return true;
    }

    public boolean hasRtkSfmFile() {
        if (photoDir != null) {
            File file1 = new File(photoDir.getDirPath() + File.separator + "RtkSfmFile.txt");
            return file1.exists();
        }

        return false;
    }

    /**
     * Only the first coordinate per key is kept; later calls for the same file are ignored until
     * reset clears the map.
     */
    public void putImageCoord(String fileName, NCoordinate coord) {
        if (!imageCoords.containsKey(fileName)) {
            imageCoords.put(fileName, coord);
        }

    }

    /**
     * Reads pos.txt into poses and returns a status. 1 means no folder, 3 means no focal length, 2
     * means too few usable poses, 4 means the first and last poses are too close, and 0 means
     * success.
     */
    public int loadPosFile() {
        if (photoDir == null)
            return 1;
        String targetENZ = photoDir.getDirPath();
        if (TextUtils.isEmpty(targetENZ)) {
            return 1;
        }

        String posPath = targetENZ;
        if (!posPath.endsWith("pos.txt")) {
            posPath += File.separator + "pos.txt";
        }

        poses.clear();
        List<String> usedNames = new ArrayList<>();
        boolean hasEmpty = false;

        try {
            File file = new File(posPath);
            FileInputStream fileInputStream = new FileInputStream(file);
            InputStreamReader inputStreamReader= new InputStreamReader(fileInputStream, "GB2312");
            BufferedReader bufferedReader= new BufferedReader(inputStreamReader);
            String currentLineContent = bufferedReader.readLine();

            while (currentLineContent != null) {
                // Skips the header line that starts with #ImagePath.
                if (currentLineContent.startsWith("#ImagePath")) {
                    currentLineContent = bufferedReader.readLine();
                    continue;
                }

                String[] lines = currentLineContent.split(",");
                // A pose is kept only when fields 0 to 6 are present. Lines with fewer than six
                // fields are skipped here, and any line that throws while reading field 6 or
                // parsing is skipped by the inner catch.
                if (lines.length < 6) {
                    currentLineContent = bufferedReader.readLine();
                    continue;
                }
                PhotoPose pose = new PhotoPose();
                try {
                    // The pose name is the folder path plus "/" plus the image name from field 0.
                    pose.setName(targetENZ + "/" + lines[0]);
                    pose.setRoll(ConverterUtils.toDouble(lines[1]));
                    pose.setPitch(ConverterUtils.toDouble(lines[2]));
                    pose.setYaw(ConverterUtils.toDouble(lines[3]));
                    pose.setEast(ConverterUtils.toDouble(lines[4]));
                    pose.setNorth(ConverterUtils.toDouble(lines[5]));
                    pose.setUp(ConverterUtils.toDouble(lines[6]));
                    // A pose with east, north and up all zero is left out. It sets hasEmpty so
                    // that TargetENZ.txt is filtered down to the poses that remain.
                    if (pose.getNorth() == 0 && pose.getEast() == 0 && pose.getUp() == 0) {
                        currentLineContent = bufferedReader.readLine();
                        hasEmpty = true;
                        continue;
                    }

                    usedNames.add(lines[0]);
                    poses.add(pose);
                } catch (Exception exp) {
                    currentLineContent = bufferedReader.readLine();
                    continue;
                }

                currentLineContent = bufferedReader.readLine();
            }

            bufferedReader.close();
            inputStreamReader.close();

        } catch (Exception e) {
        }

        // Pose checks run only when the focal length check passes; otherwise its code 1 or 3 is
        // returned unchanged.
        int returnVal = checkFocalLength();
        if (returnVal == 0) {
            if (hasEmpty) {
                // 如果pos有人工剔除，而且照片数量不足5张，无法继续验证
                if (usedNames.size() >= 5) {
                    // Filtering is done only with at least 5 kept names; fewer names give code 2.
                    filterTargetLines(usedNames);
                } else {
                    returnVal = 2;
                }
            }

            // At least five poses are needed. For example, 4 usable poses return 2 even when the
            // focal length is fine.
            if (poses.size() <= 4) {
                return 2;
            }

            PhotoPose poseFirst = poses.get(0);
            PhotoPose poseLast = poses.get(poses.size() - 1);

            // 第一张和末尾照片间距小于2米
            double dis = GeoUtils.distance3DGeodetic(poseFirst.getRoll(), poseFirst.getPitch(), poseFirst.getYaw(), poseLast.getRoll(), poseLast.getPitch(), poseLast.getYaw());
            if (dis < 2.0)
                returnVal = 4;
        }

        return returnVal;
    }


    /**
     * Collects from RtkSfmFile.txt the field-1 image names of .jpg lines with at least six fields
     * that also appear in selectedNames.
     */
    @Deprecated
    public List<String> loadRtkSfmNames()
    {
        if (photoDir == null)
            return null;
        String rtkSfmPath = photoDir.getDirPath();
        if (TextUtils.isEmpty(rtkSfmPath)) {
            return null;
        }

        if (!rtkSfmPath.endsWith("RtkSfmFile.txt")) {
            rtkSfmPath += File.separator + "RtkSfmFile.txt";
        }

        resultNames.clear();

        try {
            File file = new File(rtkSfmPath);
            FileInputStream fileInputStream = new FileInputStream(file);
            InputStreamReader inputStreamReader= new InputStreamReader(fileInputStream, "GB2312");
            BufferedReader bufferedReader= new BufferedReader(inputStreamReader);
            String currentLineContent = bufferedReader.readLine();

            while (currentLineContent != null) {
                if (!currentLineContent.contains(".jpg")) {
                    currentLineContent = bufferedReader.readLine();
                    continue;
                }

                String[] lines = currentLineContent.split(",");
                if (lines.length < 6) {
                    currentLineContent = bufferedReader.readLine();
                    continue;
                }

                // The size check runs before the next name is added. The list is returned only
                // when another qualifying line is read after the third match; if the file ends
                // first, the method returns null.
                if (resultNames.size() == 3) {
                    return resultNames;
                }

                // Field 1 is matched here, whereas the names in TargetENZ.txt came from field 0.
                if (selectedNames.contains(lines[1])) {
                    resultNames.add(lines[1]);
                }

                currentLineContent = bufferedReader.readLine();
            }

            bufferedReader.close();
            inputStreamReader.close();

        } catch (Exception exp) {

        }

        return null;
    }

    /**
     * Fills selectedNames with field 0 of every .jpg line in TargetENZ.txt that has at least two
     * fields, without rewriting the file. Always returns null.
     */
    @Deprecated
    public List<String> loadTargetNames()
    {
        if (photoDir == null)
            return null;
        String targetENZPath = photoDir.getDirPath();
        if (TextUtils.isEmpty(targetENZPath)) {
            return null;
        }

        if (!targetENZPath.endsWith("TargetENZ.txt")) {
            targetENZPath += File.separator + "TargetENZ.txt";
        }

        selectedNames.clear();

        try {
            File file = new File(targetENZPath);
            FileInputStream fileInputStream = new FileInputStream(file);
            InputStreamReader inputStreamReader= new InputStreamReader(fileInputStream, "GB2312");
            BufferedReader bufferedReader= new BufferedReader(inputStreamReader);
            String currentLineContent = bufferedReader.readLine();

            while (currentLineContent != null) {
                if (!currentLineContent.contains(".jpg")) {
                    currentLineContent = bufferedReader.readLine();
                    continue;
                }

                String[] lines = currentLineContent.split(",");
                if (lines.length < 2) {
                    currentLineContent = bufferedReader.readLine();
                    continue;
                }

                selectedNames.add(lines[0]);
                currentLineContent = bufferedReader.readLine();
            }

            bufferedReader.close();
            inputStreamReader.close();

        } catch (Exception exp) {

        }

        return null;

    }

    /**
     * Reads config.xml from any folder without touching the manager's own config. A missing file,
     * a parse error or a rejected type yields a new PictureStatus with method 1.
     */
    public PictureStatus loadConfig(String loadedPath) {
        PictureStatus result = null;
        try {
            File localFile = new File(loadedPath, "config.xml");
            if (localFile.exists()) {
                FileInputStream localFileInputStream = new FileInputStream(localFile);
                xStream.ignoreUnknownElements();
                result = (PictureStatus)xStream.fromXML(localFileInputStream);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        if (result == null) {
            result = new PictureStatus();
            result.setMethod(1);
        }

        return result;
    }


    /**
     * Replaces pictureStatue with a fresh parse of the current folder's config.xml, or with a
     * method-1 default. With no folder loaded it returns without touching the field.
     */
    public void reloadConfig() {
        if (photoDir == null)
            return ;
        String loadedPath = photoDir.getDirPath();
        pictureStatue = null;
        try {
            File localFile = new File(loadedPath, "config.xml");
            if (localFile.exists()) {
                FileInputStream localFileInputStream = new FileInputStream(localFile);
                xStream.ignoreUnknownElements();
                pictureStatue = (PictureStatus)xStream.fromXML(localFileInputStream);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        if (pictureStatue == null) {
            pictureStatue = new PictureStatus();
            pictureStatue.setMethod(1);
        }
   }

    /**
     * Order matters: config first, so pose and calculation code see the folder's method, then
     * poses, then saved results. Returns true only for codes 0 and 4; savedCoords is reloaded even
     * when the pose check fails.
     */
    public boolean loadPhotoDir(PhotoDirBean dir) {
        photoDir = dir;
        reloadConfig();
        //加載pos文件,pos數據是必須條件，用於連接點位計算
        int ret = loadPosFile();

        //加載已經完成的結果，只保留數據庫中存在的點
        loadSelectedResults();
        return ret == 0 || ret == 4;
    }

    /**
     * Opens the save dialog for a measured coordinate. Saving goes to the database and
     * selectResult.txt; cancelling posts null to surveyItemLiveData.
     */
    public void showSaveDialog(BaseActivity baseActivity, Coordinate coordinate) {
        if (baseActivity == null || coordinate == null) {
            return;
        }

        SaveCoordinateDialog saveCoordinateDialog = SaveCoordinateDialog.newInstance(coordinate, true);
        saveCoordinateDialog.setListener(new SaveCoordinateDialog.SaveListener() {
            @Override
            public void onSave(@NonNull Coordinate coordinate) {

                // Tags the coordinate with mode 6, type 0 and the configured antenna type before
                // storage.
                coordinate.setModeOfCoor(6);
                coordinate.setTypeOfCoor(0);
                coordinate.setTypeOfAntenna(SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaType());
                // When repeated names are not allowed and the name already exists among photo
                // points, the rename dialog takes over; otherwise the point is saved directly.
                if (!SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isAllowNameRepeat()) {
                    if (GreenDaoManager.getInstance().checkPhotoPointNameRepeated(coordinate.getPointName())) {
                        showNameRepeatDialog(baseActivity, coordinate);
                    } else {
                        savePoint(coordinate, baseActivity);
                    }
                } else {
                    savePoint(coordinate, baseActivity);
                }
            }

            @Override
            public void onCancel() {
                surveyItemLiveData.postValue(null);
            }
        });
        saveCoordinateDialog.show(baseActivity.getSupportFragmentManager(), "saveDialog");
    }

 	
    /**
     * Writes the in-memory config to the folder's config.xml, then reads it back, so pictureStatue
     * becomes a new object holding what was written. With no config object, only the reload
     * happens.
     */
    public void saveConfig()
    {
        if (photoDir == null)
            return ;
        String loadedPath = photoDir.getDirPath();
        if (pictureStatue != null) {
            FileOutputStream localFileOutputStream = null;
            try {
                localFileOutputStream = new FileOutputStream(new File(loadedPath,  "config.xml"));
                xStream.toXML(pictureStatue, localFileOutputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (localFileOutputStream != null) {
                    try {
                        localFileOutputStream.close();
                    } catch (IOException e) {

                    }
                }
            }
        }
        reloadConfig();
    }


    /**
     * Writes the given config to config.xml in any folder, then reloads the manager's own config
     * from the current folder. The write is picked up only when both folders are the same.
     */
    public void writeConfig(String loadedPath, PictureStatus pic) {
        FileOutputStream localFileOutputStream = null;
        if (pic != null) {
            try {
                localFileOutputStream = new FileOutputStream(new File(loadedPath,  "config.xml"));
                xStream.toXML(pic, localFileOutputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (localFileOutputStream != null) {
                    try {
                        localFileOutputStream.close();
                    } catch (IOException e) {

                    }
                }
            }
        }

        reloadConfig();
    }

    /**
     * viewRet is taken before the edit. While there are no marks, the first mark runs the
     * single-view pre-check; once any mark exists, every update triangulates from all marks. Every
     * mark with the view id of photoItems[position] gets the new pixel; if there is none, a new
     * mark is added.
     */
    public void updateMeasurement(int position,  double x, double y)
    {
        boolean viewRet = !measurements.isEmpty();

        boolean bFind = false;
        for (Measurement g : measurements) {
            if (g.getIdView() == photoItems.get(position).getMode()) {
                g.setX(x);
                g.setY(y);
                bFind = true;
            }
        }
        if (!bFind) {
            Measurement g = new Measurement();
            g.setIdView(photoItems.get(position).getMode());
            g.setX(x);
            g.setY(y);
            measurements.add(g);
        }

        updatePoint(position, x, y, viewRet);
    }

    /**
     * Drops per-folder projections, checks and image coordinates, but keeps photoDir, poses,
     * photoItems and measurements. setValue, unlike the postValue used elsewhere, has to run on
     * the main thread.
     */
    public void reset() {
        // 清空路侧数据
        imageCoords.clear();

        if (preCheckPoint != null) {
            // Releases the check list through its delete call before dropping the reference, so
            // loadPhotoCalculation builds a new PreCheckPoint next time.
            preCheckPoint.getChecks().delete();
            preCheckPoint = null;
        }

        savedCoords.clear();
        calculatedCoords.clear();

        surveyItemLiveData.setValue(null);
    }

     /**
      * Clears all marks and zeroes each check's pixel, line and score, so drawCheckedImage draws
      * nothing for them. Grey image data and view ids are kept.
      */
     public void resetChecks() {
        getMeasurements().clear();
        if (preCheckPoint != null) {
            for (int i = 0; i < preCheckPoint.getChecks().size(); i++) {
                PreCheck preCheck = preCheckPoint.getChecks().get(i);
                preCheck.setPx(0);
                preCheck.setPy(0);
                preCheck.setLineStartX(0);
                preCheck.setLineStartY(0);
                preCheck.setLineEndX(0);
                preCheck.setLineEndY(0);
                preCheck.setScore(0);
                preCheckPoint.getChecks().set(i, preCheck);
            }
        }
    }

    /**
     * Unlike loadPhotoDir, this only switches the folder and rereads poses; config and saved
     * results keep whatever was loaded before. Returns the raw loadPosFile code.
     */
    public int setPhotoDirAndLoad(PhotoDirBean photoDir) {
        this.photoDir = photoDir;

        return loadPosFile();
    }

    /**
     * Removes the first mark for this view, then recomputes with viewRet taken before the removal.
     * Removing the only mark therefore triangulates from an empty list instead of running the
     * pre-check.
     */
    public void removeMeasurement(int position) {
        // 更新检查点
        boolean viewRet = !measurements.isEmpty();

        int modeID = photoItems.get(position).getMode();
        Iterator<Measurement> it = measurements.iterator();
        while (it.hasNext()) {
            Measurement g = it.next();
            if (g.getIdView() == modeID) {
                it.remove();
                break;
            }
        }

        updatePoint(position, 0.0, 0.0, viewRet);
    }

    /**
     * Returns a mutable copy of the photo with the manual mark and all projected saved points
     * drawn on it. The file is decoded at full size on every call.
     */
    public Bitmap drawMarkedImage(File file, PointF markPoint) {
        pointPaint.setStyle(Paint.Style.FILL);
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // Bitmaps from decodeFile can be immutable and a Canvas needs a mutable one, hence the
        // copy. A missing config falls back to ARGB_8888.
        bitmap = bitmap.copy(bitmapConfig, true);
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);

        // 画手动点
        if (markPoint != null) {
            // A mark with x or y of 0 or less counts as no mark and is not drawn.
            if (markPoint.x > 0 && markPoint.y > 0) {
                canvas.drawCircle(markPoint.x, markPoint.y, 2, pointPaint);
            }
        }

        // 画投影点位
        if (!calculatedCoords.isEmpty()) {
            // For each point: a filled dot of radius 3, a ring of radius 6 with stroke 1, and the
            // point's name 10 px right and 3 px down. Style and width are reset on every pass
            // because the ring changes them.
            for (NCoordinate coordinate : calculatedCoords) {
                // 画相机投影点
                pointPaint.setStrokeWidth(3f);
                pointPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle((float) coordinate.x, (float) coordinate.y, 3, pointPaint);

                // 画圆圈
                pointPaint.setStyle(Paint.Style.STROKE);
                pointPaint.setAntiAlias(true);
                pointPaint.setDither(true);
                pointPaint.setStrokeWidth(1f);
                canvas.drawCircle((float) coordinate.x, (float) coordinate.y, 6, pointPaint);

                pointPaint.setStyle(Paint.Style.FILL);
                canvas.drawText(coordinate.name, (float) (coordinate.x + 10), (float) (coordinate.y + 3), pointPaint);
            }
        }

        canvas.save();
        canvas.restore();


        return bitmap;
    }

    /**
     * Reprojects saved points into this view first, so later draw calls show current projections.
     * Then returns the view's check, or null when no checks exist or position is out of range.
     */
    public PreCheck getCheck(int position) {
        //每个点移动的时候重新计算坐标
        calcCoordinates(position);

        if (preCheckPoint == null) return null;
        if (position >= 0 && position < preCheckPoint.getChecks().size()) {
            PreCheck preCheck = preCheckPoint.getChecks().get(position);

            return preCheck;
        }

        return null;
    }


    /**
     * Loads the config on first use. It is still null when no folder has been loaded, because
     * reloadConfig then returns early.
     */
    public PictureStatus getConfig3() {
        if (pictureStatue == null) {
            reloadConfig();
        }
        return pictureStatue;
    }


    /**
     * Projects every saved point into one view using a throwaway check point, which shadows the
     * field so the shared triangulation result is untouched. Each saved y goes to X and x to Y;
     * updatePreCheckENU then fills the single check's pixel, and the result keeps the name with z
     * 0. With no saved points, the list is only emptied.
     */
    public void calcCoordinates(int currentphotoindex) {
        calculatedCoords.clear();
        if (savedCoords.size() == 0) return;

        PreCheckPoint preCheckPoint = new PreCheckPoint();

        PreChecks checks = new PreChecks();
        PreCheck check = new PreCheck();
        check.setIdView(currentphotoindex);
        checks.add(check);
        preCheckPoint.setChecks(checks);

        for (NCoordinate dot : savedCoords) {
            preCheckPoint.setX(dot.y);
            preCheckPoint.setY(dot.x);
            preCheckPoint.setZ(dot.z);
            pointCalculation.updatePreCheckENU(preCheckPoint);
            PreCheck preCheck = preCheckPoint.getChecks().get(0);
            calculatedCoords.add(new NCoordinate(dot.name, preCheck.getPx(), preCheck.getPy(), 0));
        }
    }

    /**
     * Creates the mark list on first use, so resetChecks and other callers never receive null.
     */
    public Measurements getMeasurements() {
        if (measurements == null) {
            measurements = new Measurements();
        }
        return measurements;
    }

    public PhotoDirBean getPhotoDir() {
        return photoDir;
    }

    /**
     * An out-of-range index falls back to 0; for example, index 9 with 5 items gives the first
     * photo. No items gives an empty string.
     */
    public String getPhotoPath(int index) {
        if (index < 0 || index >= photoItems.size()) {
            index = 0;
        }

        if (photoItems.size() == 0) {
            return "";
        }

        PhotoSolveOptions options = photoItems.get(index);
        return photoDir.getDirPath() + File.separator + options.getName();
    }

    public List<PhotoPose> getPoses() {
        return poses;
    }

    /**
     * Draws the check's line and pixel, the image's stored coordinate and all projected saved
     * points onto a mutable copy of the photo.
     */
    public Bitmap drawCheckedImage(File file, PreCheck check) {
        pointPaint.setStyle(Paint.Style.FILL);
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        bitmap = bitmap.copy(bitmapConfig, true);
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);

        // 画线
        if (check != null) {
            // A line is drawn when either start value is positive, while the point needs both
            // pixel values positive. The zeros written by resetChecks therefore hide both.
            if (check.getLineStartX() > 0 || check.getLineStartY() > 0) {
                canvas.drawLines(new float[]{(float) check.getLineStartX(), (float) check.getLineStartY(), (float) check.getLineEndX(), (float) check.getLineEndY()}, linePaint);
            }

            if (check.getPx() > 0 && check.getPy() > 0) {
                canvas.drawCircle((float) check.getPx(), (float) check.getPy(), 2, pointPaint);
            }
        }

        // 照片默认坐标成果，如果存在，画点
        if (imageCoords.containsKey(file.getPath())) {
            NCoordinate coordinate = imageCoords.get(file.getPath());
            if (coordinate != null) {
                canvas.drawCircle((float) coordinate.x, (float) coordinate.y, 2, pointPaint);
            }

        }

        // 画点
        if (!calculatedCoords.isEmpty()) {
            for (NCoordinate coordinate : calculatedCoords) {
                // 画相机投影点
                pointPaint.setStrokeWidth(3f);
                pointPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle((float) coordinate.x, (float) coordinate.y, 3, pointPaint);

                // 画圆圈
                pointPaint.setStyle(Paint.Style.STROKE);
                pointPaint.setAntiAlias(true);
                pointPaint.setDither(true);
                pointPaint.setStrokeWidth(1f);
                canvas.drawCircle((float) coordinate.x, (float) coordinate.y, 6, pointPaint);

                pointPaint.setStyle(Paint.Style.FILL);
                canvas.drawText(coordinate.name, (float) (coordinate.x + 10), (float) (coordinate.y + 3), pointPaint);
            }
        }

        canvas.save();
        canvas.restore();


        return bitmap;
    }

    public PreCheckPoint getPreCheckPoint() {
        return preCheckPoint;
    }

    public String getRtkLmPath()
    {
        if (photoDir != null) {
            return photoDir.getDirPath() + File.separator + "RtkLmFile.bin";
        }
        return "";
    }

    public String getRtkSfmPath()
    {
        if (photoDir != null) {
            return photoDir.getDirPath() + File.separator + "RtkSfmFile.txt";
        }
        return "";
    }

    /**
     * Each path getter returns an empty string with no folder loaded. loadPhotoCalculation and
     * loadSelectedResults treat that as an absent file.
     */
    public String getSelectResultPath() {
        if (photoDir != null) {
            return photoDir.getDirPath() + File.separator + "selectResult.txt";
        }
        return "";
    }


    /**
     * Builds the calculation state for the loaded folder. Returns null when RtkSfmFile.txt is
     * absent or fewer than 3 views were found; otherwise returns photoItems with one item per
     * view.
     */
    public List<PhotoSolveOptions> loadPhotoCalculation() {
        String rtkSfmPath = getRtkSfmPath();
        photoItems.clear();
        if (TextUtils.isEmpty(rtkSfmPath)) {
            return null;
        }

        File rtkSfmFile = new File(rtkSfmPath);
        if (!rtkSfmFile.exists()) {
            return null;
        }

        // A new native calculator is built on every call from the SfM file, then given the
        // RtkLmFile.bin path.
        pointCalculation = new PointCalculation();
        pointCalculation.init(rtkSfmPath);

        // The check point object is reused when present, with its old checks cleared, so holders
        // of getPreCheckPoint keep a valid reference.
        if (preCheckPoint == null)
            preCheckPoint = new PreCheckPoint();
        else
            preCheckPoint.getChecks().clear();

        File rtkLmPath = new File(photoDir.getDirPath() + File.separator + "RtkLmFile.bin");
        pointCalculation.initLmFile(getRtkLmPath());

        // 判断已经检测到的匹配点的个数
        if (pointCalculation.getAllViewMessages().size() < 3) {
            getConfig3().setStatue(2);
            saveConfig();
            return null;
        }

        PreChecks checks = new PreChecks();
        // The image size is read once from the first view and copied into every check, so all
        // photos are treated as that size. A failed decode leaves the sizes unset.
        Bitmap image = BitmapFactory.decodeFile(photoDir.getDirPath() + File.separator + pointCalculation.getAllViewMessages().get(0).getImageName());

        // Builds one item and one check per view in view order. This is the index alignment that
        // the pre-check and measurement methods rely on.
        for (ViewMessage message : pointCalculation.getAllViewMessages()) {
            PhotoSolveOptions item = new PhotoSolveOptions();
            item.setName(message.getImageName());
            item.setMode(message.getIdView());
            photoItems.add(item);

            PreCheck check = new PreCheck();
            check.setIdView(message.getIdView());

            if (image != null) {
                check.setImageWidth(image.getWidth());
                check.setImageHeight(image.getHeight());
            }
            checks.add(check);
        }

        if (image != null) {
            image.recycle();
        }

        preCheckPoint.setChecks(checks);

        // With no items, the SfM file is deleted and the in-memory config is reset to method 1
        // without saving. Otherwise the marks start fresh and status 3 is set in memory only.
        if (photoItems.size() == 0) {
            File file = new File(rtkSfmPath);
            if (file.exists()) {
                file.delete();
            }

            pictureStatue = new PictureStatus();
            pictureStatue.setMethod(1);
        } else {
            measurements = new Measurements();
            getConfig3().setStatue(3);
        }

        return photoItems;
    }

    /**
     * Triangulates from the current marks using the configured method and returns the tie point
     * whether or not the calculation succeeded. Unlike updatePoint, it copies nothing into
     * preCheckPoint.
     */
    public TiePoint getTiePoint() {
        TiePoint tiePoint = new TiePoint();
        tiePoint.setMeasurements(measurements);

        if (getConfig3().getMethod() == 0)
            pointCalculation.calculate(tiePoint);
        else
            pointCalculation.calculateENU(tiePoint);

        return tiePoint;
    }

    /**
     * Converts in place. Y, X and Z are passed to blh2nehArray; element 1 then goes to X, element
     * 0 to Y and element 2 to Z, and the same object is returned.
     */
    public TiePoint convertToNeh(TiePoint tiePoint) {
        double[] neh = CoordTransformManager.getInstance().blh2nehArray(tiePoint.getY(), tiePoint.getX(), tiePoint.getZ());

        tiePoint.setX(neh[1]);
        tiePoint.setY(neh[0]);
        tiePoint.setZ(neh[2]);
        return tiePoint;
    }
}
