/*
 * Holds the camera intrinsic and extrinsic parameters used by the native StCamCalibrate library,
 * stores them as fixed-width text fields in two device files, and runs calibration and point
 * projection. getInstance creates one shared object, whose constructor reads the USB-camera block
 * of each file and writes it straight back, so a missing file ends up created and filled with
 * defaults. Each file holds two blocks: offset 0 when isUsbCam is true and offset 384 otherwise.
 * The calibrate methods replace the in-memory parameters without saving them, and projectPoint
 * projects with whatever parameters are currently held.
 */
package app.welvomex;

import android.graphics.PointF;
import android.os.Environment;

import com.garnovex.stcamcalibrate.ChessBoardSetting;
import com.garnovex.stcamcalibrate.StCamCalibrate;
import com.garnovex.stcamcalibrate.StCamExtrinsic;
import com.garnovex.stcamcalibrate.StCamIntrinsic;
import com.garnovex.stcamcalibrate.StCamMeta;
import com.garnovex.stcamcalibrate.StCamMetaGroup;
import com.garnovex.stcamcalibrate.StCamMetaGroupVector;
import com.garnovex.stcamcalibrate.StCamMetaVector;
import com.garnovex.stcamcalibrate.StationData;
import com.garnovex.stcamcalibrate.StringVector;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CameraCalibrator {
    /**
     * Root folder on external storage, set once in the static initializer.
     */
    static public String externalCalibDir;
    static public String intrinsicPath;  //相机内参(系统文件)
    static public String extrinsicPath;  //相机外参(系统文件)

    /**
     * One native calibrator is reused for both calibrate calls and for projection; projectPoint
     * reads its last computed pixel right after calculateProjectPoint.
     */
    private StCamCalibrate calibrator;
    /**
     * Filled by loadIntrinsic or replaced by calibrateIntrinsic; being public, callers may also
     * read or swap it directly.
     */
    public StCamIntrinsic intrinsic;
    /**
     * Filled by loadExtrinsic or replaced by calibrateExtrinsic, and read by projectPoint.
     */
    private StCamExtrinsic extrinsic;

    /**
     * Created lazily by getInstance on its first call.
     */
    public static CameraCalibrator instance;
    /**
     * Both blocks fit below this offset: an intrinsic block takes 9 × 20 + 2 × 4 = 188 bytes and
     * an extrinsic block 12 × 20 = 240 bytes, so the second block starts at byte 384 of either
     * file.
     */
    private final int secondBlockOffset = 384; //第二块相机内参或外参在文件中的偏移值

    static {
        externalCalibDir = Environment.getExternalStorageDirectory() + "/CameraCalibration";
        intrinsicPath = "/mnt/vendor/protect_f/camera_intrinsic";
        extrinsicPath = "/mnt/vendor/protect_f/camera_extrinsic";
        System.loadLibrary("StCamCal");
    }

    /**
     * Loading before saving normalizes the USB block: for a new empty file every field reads as
     * "0", width and height default to 1280 and 720, and the save writes those values back, so
     * later reads find real text. Only offset 0 is touched here.
     */
    public CameraCalibrator() {
        calibrator = new StCamCalibrate();
        intrinsic = new StCamIntrinsic();
        loadIntrinsic(true);
        saveIntrinsic(intrinsic, true);
        extrinsic = new StCamExtrinsic();
        loadExtrinsic(true);
        saveExtrinsic(extrinsic, true);
    }

    /**
     * Creates an empty file if absent and makes it readable and writable by all users; an
     * IOException during creation is swallowed, and callers then rely on canRead or canWrite to
     * skip the file.
     */
    private File getExtrinsicFile() {
        File file = new File(extrinsicPath);
        if (!file.exists()) {
            try {
                file.createNewFile();
                file.setReadable(true, false);
                file.setWritable(true, false);
            } catch (IOException e) {
                String msg = e.toString();
            }
        }
        return file;
    }

    /**
     * Same creation steps as getExtrinsicFile, applied to the intrinsic file.
     */
    private File getIntrinsicFile() {
        File file = new File(intrinsicPath);
        if (!file.exists()) {
            try {
                file.createNewFile();
                file.setReadable(true, false);
                file.setWritable(true, false);
            } catch (IOException e) {
                String msg = e.toString();
            }
        }
        return file;
    }

    public static CameraCalibrator getInstance() {
        if (instance == null) {
            instance = new CameraCalibrator();
        }
        return instance;
    }


    /**
     * Reads up to length bytes at offset, decodes them as ISO-8859-1 so each byte maps to one
     * char, and strips non-printable chars, which removes the zero padding that writeField adds. A
     * short read past the end leaves zeros that are stripped too. Empty text or any exception
     * gives "0". Example: the bytes "1.5" followed by 17 zeros return "1.5".
     */
    private String readField(final int offset, RandomAccessFile raf, final int length) throws IOException {

        String result = "0";
        try {
            raf.seek(offset);
            byte[] buffer = new byte[length];
            raf.read(buffer, 0, buffer.length);
            String tmp = new String(buffer, "ISO-8859-1");
            result = tmp.replaceAll("[^\\p{Print}]", ""); // Keep only printable characters
            if (result.isEmpty()) {
                // Handle the case where the string is empty
                result = "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Copies value's default-charset bytes into a zero-filled buffer of exactly length bytes, so a
     * shorter value is padded with zeros, a longer one is cut to its first length bytes, and
     * neighbouring fields are not overwritten. Example: "2560" fills a 4-byte field exactly, while
     * "12800" would be stored as "1280".
     */
    private void writeField(String value, RandomAccessFile raf, final int offset, final int length) throws IOException {
        byte[] buffer = new byte[length];
        byte[] bytes = value.getBytes();
        System.arraycopy(bytes, 0, buffer, 0, Math.min(bytes.length, length));
        raf.seek(offset);
        raf.write(buffer);
    }

    /**
     * Computes intrinsics from every file in a fixed image folder with an 8 × 6 board of 0.08
     * squares at 1280 × 720; the folder is created first if missing, and the result stays in a
     * local object, leaving the intrinsic field unchanged.
     */
    private void calibrateFromImages() {
        StCamCalibrate calibrate = new StCamCalibrate();
        ChessBoardSetting chessBoardSetting = new ChessBoardSetting();
        chessBoardSetting.setBoardSizeWidth(8);
        chessBoardSetting.setBoardSizeHeight(6);
        chessBoardSetting.setSquareSize(0.08f);
        String imagePath = Environment.getExternalStorageDirectory() + "/calibration/1/image/";
        String surveyPath = Environment.getExternalStorageDirectory() + "/calibration/1/survey_info.txt";
        StringVector images = new StringVector();
        File file = new File(imagePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        for (File f : file.listFiles()) {
            images.add(f.getAbsolutePath());
        }
        StCamIntrinsic intrinsic = new StCamIntrinsic();
        intrinsic.setImageWidth(1280);
        intrinsic.setImageHeight(720);
        calibrate.calibrateIntrinsic(chessBoardSetting, images, surveyPath, intrinsic);
    }

    /**
     * Reads twelve 20-byte fields in the order R00, R01, R02, R10, R11, R12, R20, R21, R22, T00,
     * T01, T02 into the extrinsic field, matching the layout saveExtrinsic writes. Opening in "rw"
     * mode needs write access; an IOException is swallowed and leaves the fields not yet read
     * unchanged, while text that is not a number makes parseDouble throw a NumberFormatException,
     * which is not caught here.
     */
    public void loadExtrinsic(boolean isUsbCam) {
        File extrinsic = getExtrinsicFile();
        if (extrinsic.canRead()) {
            try {
                RandomAccessFile raf = new RandomAccessFile(extrinsic, "rw");
                int offset = isUsbCam ? 0 : secondBlockOffset;
                int skipLen = 20;
                String r00Str = readField(offset, raf, skipLen);
                this.extrinsic.setR00(Double.parseDouble(r00Str));
                offset += skipLen;
                String r01Str = readField(offset, raf, skipLen);
                this.extrinsic.setR01(Double.parseDouble(r01Str));
                offset += skipLen;
                String r02Str = readField(offset, raf, skipLen);
                this.extrinsic.setR02(Double.parseDouble(r02Str));

                offset += skipLen;
                String r10Str = readField(offset, raf, skipLen);
                this.extrinsic.setR10(Double.parseDouble(r10Str));

                offset += skipLen;
                String r11Str = readField(offset, raf, skipLen);
                this.extrinsic.setR11(Double.parseDouble(r11Str));
                offset += skipLen;
                String r12Str = readField(offset, raf, skipLen);
                this.extrinsic.setR12(Double.parseDouble(r12Str));

                offset += skipLen;
                String r20Str = readField(offset, raf, skipLen);
                this.extrinsic.setR20(Double.parseDouble(r20Str));
                offset += skipLen;
                String r21Str = readField(offset, raf, skipLen);
                this.extrinsic.setR21(Double.parseDouble(r21Str));
                offset += skipLen;
                String r22Str = readField(offset, raf, skipLen);
                this.extrinsic.setR22(Double.parseDouble(r22Str));

                offset += skipLen;
                String t00Str = readField(offset, raf, skipLen);
                this.extrinsic.setT00(Double.parseDouble(t00Str));
                offset += skipLen;
                String t01Str = readField(offset, raf, skipLen);
                this.extrinsic.setT01(Double.parseDouble(t01Str));

                offset += skipLen;
                String t02Str = readField(offset, raf, skipLen);
                this.extrinsic.setT02(Double.parseDouble(t02Str));

                raf.close();
            } catch (IOException e) {
                String msg = e.toString();
            }
        }
    }

    /**
     * Reads nine 20-byte doubles in the order fx, fy, cx, cy, k1, k2, k3, p1, p2, then two 4-byte
     * integers for image width and height, matching saveIntrinsic's layout, so width sits at byte
     * 180 and height at byte 184 of the block. Errors behave as in loadExtrinsic.
     */
    public void loadIntrinsic(boolean isUsbCam) {
        File file = getIntrinsicFile();
        if (file.canRead()) {
            try {
                RandomAccessFile raf = new RandomAccessFile(file, "rw");
                int offset = isUsbCam ? 0 : secondBlockOffset;
                int skipLen = 20;
                String fxStr = readField(offset, raf, skipLen);
                intrinsic.setFx(Double.parseDouble(fxStr));
                offset += skipLen;
                String fyStr = readField(offset, raf, skipLen);
                intrinsic.setFy(Double.parseDouble(fyStr));
                offset += skipLen;
                String cxStr = readField(offset, raf, skipLen);
                intrinsic.setCx(Double.parseDouble(cxStr));
                offset += skipLen;
                String cyStr = readField(offset, raf, skipLen);
                intrinsic.setCy(Double.parseDouble(cyStr));
                offset += skipLen;
                String k1Str = readField(offset, raf, skipLen);
                intrinsic.setK1(Double.parseDouble(k1Str));
                offset += skipLen;
                String k2Str = readField(offset, raf, skipLen);
                intrinsic.setK2(Double.parseDouble(k2Str));
                offset += skipLen;
                String k3Str = readField(offset, raf, skipLen);
                intrinsic.setK3(Double.parseDouble(k3Str));
                offset += skipLen;
                String p1Str = readField(offset, raf, skipLen);
                intrinsic.setP1(Double.parseDouble(p1Str));
                offset += skipLen;
                String p2Str = readField(offset, raf, skipLen);
                intrinsic.setP2(Double.parseDouble(p2Str));
                offset += skipLen;
                int skipLeng = 4;
                String width = readField(offset, raf, skipLeng);
                // A blank field or a stored 0 reads as "0", so an empty or new file yields a 1280
                // × 720 image size; any other text must parse as an int.
                if (width.compareTo("0") == 0)
                    width = "1280";
                intrinsic.setImageWidth(Integer.valueOf(width));
                offset += skipLeng;
                String height = readField(offset, raf, skipLeng);
                if (height.compareTo("0") == 0)
                    height = "720";
                intrinsic.setImageHeight(Integer.valueOf(height));
                raf.close();
            } catch (IOException e) {
                String msg = e.toString();
            }
        }
    }

    /**
     * Loads both blocks for the chosen camera; the two reads are independent of each other.
     */
    public void loadAll(boolean isUsbCam) {
        loadIntrinsic(isUsbCam);
        loadExtrinsic(isUsbCam);
    }


    /**
     * Writes the twelve extrinsic values in loadExtrinsic's order and positions. The
     * English-symbol DecimalFormat keeps '.' as the decimal separator whatever the default locale,
     * so parseDouble can read the text back; it prints up to 15 fraction digits without grouping,
     * e.g. 1.0 as "1". Nothing is written if the file is not writable, and an IOException is
     * swallowed.
     */
    public void saveExtrinsic(StCamExtrinsic extrinsic, boolean isUsbCam) {
        File file = getExtrinsicFile();
        if (file.canWrite()) {
            try {
                DecimalFormat df = new DecimalFormat("#.###############", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                int skipLen = 20;
                RandomAccessFile raf = new RandomAccessFile(file, "rw");
                int offset = isUsbCam ? 0 : secondBlockOffset;
                writeField(df.format(extrinsic.getR00()), raf, offset, skipLen);
                offset += skipLen;
                writeField(df.format(extrinsic.getR01()), raf, offset, skipLen);
                offset += skipLen;
                writeField(df.format(extrinsic.getR02()), raf, offset, skipLen);
                offset += skipLen;
                writeField(df.format(extrinsic.getR10()), raf, offset, skipLen);
                offset += skipLen;
                writeField(df.format(extrinsic.getR11()), raf, offset, skipLen);
                offset += skipLen;
                writeField(df.format(extrinsic.getR12()), raf, offset, skipLen);
                offset += skipLen;
                writeField(df.format(extrinsic.getR20()), raf, offset, skipLen);
                offset += skipLen;
                writeField(df.format(extrinsic.getR21()), raf, offset, skipLen);
                offset += skipLen;
                writeField(df.format(extrinsic.getR22()), raf, offset, skipLen);
                offset += skipLen;
                writeField(df.format(extrinsic.getT00()), raf, offset, skipLen);
                offset += skipLen;
                writeField(df.format(extrinsic.getT01()), raf, offset, skipLen);
                offset += skipLen;
                writeField(df.format(extrinsic.getT02()), raf, offset, skipLen);
                raf.close();
            } catch (IOException e) {
                String msg = e.toString();
            }
        }
    }

    /**
     * Same number format for the intrinsic values, followed by width and height as plain integers
     * in 4-byte fields.
     */
    public void saveIntrinsic(StCamIntrinsic intrinsic, boolean isUsbCam) {
        File file = getIntrinsicFile();
        if (file.canWrite()) {
            try {
                DecimalFormat df = new DecimalFormat("#.###############", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                int skipLen = 20;

                RandomAccessFile raf = new RandomAccessFile(file, "rw");
                int offset = isUsbCam ? 0 : secondBlockOffset;
                writeField(df.format(intrinsic.getFx()), raf, offset, skipLen);
                offset += skipLen;
                writeField(df.format(intrinsic.getFy()), raf, offset, skipLen);
                offset += skipLen;
                writeField(df.format(intrinsic.getCx()), raf, offset, skipLen);
                offset += skipLen;
                writeField(df.format(intrinsic.getCy()), raf, offset, skipLen);
                offset += skipLen;
                writeField(df.format(intrinsic.getK1()), raf, offset, skipLen);
                offset += skipLen;
                writeField(df.format(intrinsic.getK2()), raf, offset, skipLen);
                offset += skipLen;
                writeField(df.format(intrinsic.getK3()), raf, offset, skipLen);
                offset += skipLen;
                writeField(df.format(intrinsic.getP1()), raf, offset, skipLen);
                offset += skipLen;
                writeField(df.format(intrinsic.getP2()), raf, offset, skipLen);
                offset += skipLen;
                int skipLeng = 4;
                // Four bytes hold up to four digits, e.g. 2560; longer numbers are cut by
                // writeField.
                writeField(intrinsic.getImageWidth() + "", raf, offset, skipLeng);    //写入图像分辨率信息
                offset += skipLeng;
                writeField(intrinsic.getImageHeight() + "", raf, offset, skipLeng);
                raf.close();
            } catch (IOException e) {
                String msg = e.toString();
            }
        }
    }


    /**
     * The field is replaced before the native call, so it holds the new object even when
     * calibration reports failure and null is returned; the result is not saved, so callers
     * persist it with saveExtrinsic.
     */
    public StCamExtrinsic calibrateExtrinsic(ChessBoardSetting chessBoardSetting, StCamMetaGroupVector groups, StCamIntrinsic ins, String model) {
        extrinsic = new StCamExtrinsic();
        return calibrator.calibrateExtrinsic(chessBoardSetting, ins, groups, model, extrinsic) ? extrinsic : null;
    }

    /**
     * model is a directory whose every file becomes an input image, and it is created empty if
     * missing; size is "WIDTHxHEIGHT", e.g. "1280x720" gives 1280 and 720, and text without an "x"
     * throws. As in calibrateExtrinsic, the intrinsic field is replaced even when null is
     * returned, and nothing is saved.
     */
    public StCamIntrinsic calibrateIntrinsic(ChessBoardSetting chessBoardSetting, String model, String survey, String size) {
        StringVector images = new StringVector();
        File file = new File(model);
        if (!file.exists()) {
            file.mkdirs();
        }
        for (File f : file.listFiles()) {
            images.add(f.getAbsolutePath());
        }
        intrinsic = new StCamIntrinsic();
        intrinsic.setImageWidth(Integer.parseInt(size.split("x")[0]));
        intrinsic.setImageHeight(Integer.parseInt(size.split("x")[1]));
        return calibrator.calibrateIntrinsic(chessBoardSetting, images, survey, intrinsic) ? intrinsic : null;
    }

    /**
     * Runs an extrinsic calibration from fixed intrinsic values for a 2560 × 1440 image, the
     * images in a fixed folder and the matching survey CSV. Images sorted by time and CSV lines
     * are paired by index, so line n describes the n-th oldest image. The outcome stays in local
     * objects; the fields are not changed.
     */
    public void calibrateFromSurveyData() {
        StCamCalibrate calibrate = new StCamCalibrate();
        StCamIntrinsic intrinsic = new StCamIntrinsic();
        StCamExtrinsic extrinsic = new StCamExtrinsic();
        intrinsic.setFx(9409.995583694572);
        intrinsic.setFy(9404.357038166769);
        intrinsic.setCx(1354.297868955228);
        intrinsic.setCy(474.1980895533678);
        intrinsic.setK1(-0.5503519518974818);
        intrinsic.setK2(-1.489615156537729);
        intrinsic.setK3(51.17789159792104);
        intrinsic.setP1(.0005601847264749051);
        intrinsic.setP2(-.00006757346379616216);
        intrinsic.setImageWidth(2560);
        intrinsic.setImageHeight(1440);
        String imagePath = Environment.getExternalStorageDirectory() + "/calibration/2/image/";
        String surveyPath = Environment.getExternalStorageDirectory() + "/calibration/2/survey_info.txt";

        File file = new File(imagePath);
        File[] files = file.listFiles();
        // 按修改时间升序排列
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                long lastModified1 = o1.lastModified();
                long lastModified2 = o2.lastModified();
                if (lastModified1 > lastModified2) {
                    return 1;
                } else if (lastModified1 < lastModified2) {
                    return -1;
                }
                return 0;
            }
        });

        List<StationData> datas = new ArrayList<>();
        try {
            BufferedReader br_test = new BufferedReader(new FileReader(surveyPath));
            String line = "";
            // Each line becomes one StationData in file order and needs at least 31
            // comma-separated columns; a parse error ends the loop through the catch, keeping the
            // rows already read.
            while ((line = br_test.readLine()) != null) {
                String[] raw = line.split(",");
                StationData data = new StationData();
                data.setNActual(Double.parseDouble(raw[1]));
                data.setEActual(Double.parseDouble(raw[2]));
                data.setZActual(Double.parseDouble(raw[3]));
                data.setAzimuth(Double.parseDouble(raw[9]));
                data.setSrcSd(Double.parseDouble(raw[10]));
                data.setSrcHa(Double.parseDouble(raw[11]));
                data.setSrcVa(Double.parseDouble(raw[12]));
                data.setHBubblePay(Double.parseDouble(raw[13]));
                data.setVBubblePay(Double.parseDouble(raw[14]));
                data.setHBubbleCorrect(Double.parseDouble(raw[16]));
                data.setVBubbleCorrect(Double.parseDouble(raw[15]));
                data.setVInstruction(Double.parseDouble(raw[17]));
                data.setHParallax(Double.parseDouble(raw[18]));
                data.setHErrorCorrect(Double.parseDouble(raw[19]));
                data.setRefraction(Double.parseDouble(raw[20]));
                data.setAddConstant(Double.parseDouble(raw[21]));
                data.setMulConstant(Double.parseDouble(raw[22]));
                data.setPpm(Double.parseDouble(raw[23]));
                data.setAtmospheric(Double.parseDouble(raw[24]));
                data.setGridFactor(Double.parseDouble(raw[25]));
                data.setHStation(Double.parseDouble(raw[26]));
                data.setHPrism(Double.parseDouble(raw[27]));
                data.setNStation(Double.parseDouble(raw[28]));
                data.setEStation(Double.parseDouble(raw[29]));
                data.setZStation(Double.parseDouble(raw[30]));
                datas.add(data);
            }
            br_test.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        StCamMetaGroupVector groups = new StCamMetaGroupVector();
        // Consumes seven images per group: four corners, then three extra metas. Example: 14
        // images give groups at i = 0 and i = 7; a count that is not a multiple of 7, or fewer CSV
        // rows than images, throws an index exception.
        for (int i = 0; i < files.length; i = i + 7) {
            StCamMetaGroup group = new StCamMetaGroup();
            StCamMeta meta = new StCamMeta();
            meta.setData(datas.get(i));
            meta.setImageFile(imagePath + files[i].getName());
            group.setLeftUp(meta);
            meta = new StCamMeta();
            meta.setData(datas.get(i + 1));
            meta.setImageFile(imagePath + files[i + 1].getName());
            group.setRightUp(meta);
            meta = new StCamMeta();
            meta.setData(datas.get(i + 2));
            meta.setImageFile(imagePath + files[i + 2].getName());
            group.setRightDown(meta);
            meta = new StCamMeta();
            meta.setData(datas.get(i + 3));
            meta.setImageFile(imagePath + files[i + 3].getName());
            group.setLeftDown(meta);
            StCamMetaVector metas = new StCamMetaVector();
            meta = new StCamMeta();
            meta.setData(datas.get(i + 4));
            meta.setImageFile(imagePath + files[i + 4].getName());
            metas.add(meta);
            meta = new StCamMeta();
            meta.setData(datas.get(i + 5));
            meta.setImageFile(imagePath + files[i + 5].getName());
            metas.add(meta);
            meta = new StCamMeta();
            meta.setData(datas.get(i + 6));
            meta.setImageFile(imagePath + files[i + 6].getName());
            metas.add(meta);
            group.setMetas(metas);
            groups.add(group);
        }
        ChessBoardSetting chessBoardSetting = new ChessBoardSetting();
        chessBoardSetting.setBoardSizeWidth(8);
        chessBoardSetting.setBoardSizeHeight(6);
        chessBoardSetting.setSquareSize(0.08f);
        // Uses the same 8 × 6 board with 0.08 squares as calibrateFromImages, and passes the
        // calibration folder path as the model argument.
        boolean result = calibrate.calibrateExtrinsic(chessBoardSetting, intrinsic,
                groups,
                Environment.getExternalStorageDirectory() + "/calibration/",
                extrinsic);
        String str = result + "";
    }

    /**
     * Projects one survey point with the current intrinsic and extrinsic fields; the pixel
     * coordinates are read from the calibrator right after a successful call and narrowed to
     * float, and null means the projection failed.
     */
    public PointF projectPoint(StationData data, boolean isUsbCam) {
        boolean ret = calibrator.calculateProjectPoint(data, intrinsic, extrinsic, isUsbCam);
        String str = ret + "";
        if (ret) {
            double x = calibrator.getProjectPixelX();
            double y = calibrator.getProjectPixelY();
            String abc = String.valueOf(x) + " " + String.valueOf(y);
            return new PointF((float) x, (float) y);
        }
        return null;
    }
}
