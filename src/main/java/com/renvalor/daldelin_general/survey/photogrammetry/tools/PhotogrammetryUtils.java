/*
 * File-system and camera helpers for photo folders laid out as root, then station folder, then
 * dated folder of images. loadPhotoDirs walks that tree and turns each dated folder holding at
 * least one image into a PhotoDirBean through buildPhotoDirBean, which reads and may rewrite the
 * folder's PictureStatus via loadPictureStatus and savePictureStatus. copySourceImages backs up a
 * folder's JPEGs into SolveSource, and restoreSolveSource copies them back and deletes the backup,
 * so the two work as a pair. Other helpers parse a pos file, write camera.txt from the device
 * camera state, convert bitmaps to grey and prune empty numeric folders.
 */
package com.renvalor.daldelin_general.survey.photogrammetry.tools;

import android.graphics.Bitmap;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.device.gnss.state.DeviceCameraManage;
import com.garnovex.library.device.gnss.util.PhotoManager;
import com.garnovex.library.util.FileUtil;
import com.garnovex.utils.GeoUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.project.ProjectManager;

import org.joml.Matrix3d;
import org.joml.Vector3d;

public class PhotogrammetryUtils {

    /**
     * These are fixed file names looked up inside a photo folder; hasCameraFile, buildPhotoDirBean
     * and writeCameraParams join them onto a folder path.
     */
    public static final String SFM_FILE_NAME = "RtkSfmFile.txt";
    public static final String CAMERA_FILE_NAME = "camera.txt";
    public static final String POS_FILE_NAME = "pos.txt";
    public static final String TARGET_ENZ_FILE_NAME = "TargetENZ.txt";
    public static final String LOG_FILE_NAME = "logText.txt";
    public static final String CONFIG_FILE_NAME = "config.xml";
    public static final String LM_FILE_NAME = "RtkLmFile.bin";
    public static final String SFM_ZIP_FILE_NAME = "RtkSfmFile.zip";
    public static final String TARGET_ENZ2_FILE_NAME = "TargetENZ2.txt";
    public static final String SELECT_RESULT_FILE_NAME = "selectResult.txt";
    public static final String DETECT_RESULT_FILE_NAME = "DetectResult.xml";

    @Deprecated
    public static final String SOLVE_TARGET_DIR = "SolveTarget";
    /**
     * This is the backup subfolder that copySourceImages creates and restoreSolveSource removes;
     * buildPhotoDirBean lists its images instead of the folder's own when it has any entry.
     */
    public static final String SOLVE_SOURCE_DIR = "SolveSource";

    public static boolean hasCameraFile(String photoPath) {
        String cameraFilePath = photoPath + File.separator + CAMERA_FILE_NAME;
        File cameraFile = new File(cameraFilePath);
        return cameraFile.exists();
    }

    public static boolean isImageFile(String fileName) {
        // Takes the text after the last dot, so a name with no dot is compared whole; "IMG_01.JPG"
        // gives "jpg" and matches, while "photo" does not.
        String suffix = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
        return suffix.equals("jpg") || suffix.equals("png") || suffix.equals("gif")
                || suffix.equals("jpeg") || suffix.equals("bmp");
    }

    /**
     * Reads all pixels into one ARGB array, replaces each with an opaque grey of equal channels,
     * then writes the array into a new RGB_565 bitmap, so the source bitmap is never written to.
     */
    public static Bitmap toGrayscale(Bitmap bmpOriginal) {
        int width, height;
        height = bmpOriginal.getHeight();
        width = bmpOriginal.getWidth();

        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        //创建一个像素排列作为缓冲区,方便后面修改完直接复制到新图像上
        int[] pixes = new int[width * height];
        bmpOriginal.getPixels(pixes, 0, width, 0, 0, width, height);
        int pos;
        int grey;
        int alpha, red, green, blue;
        //获取到每个坐标的颜色值
        for (int i = 0; i < height; i++) {
            for (int k = 0; k < width; k++) {
                pos = i * width + k;
                //当前坐标像素信息
                int color = pixes[pos];
                //输出像素始终不透明
                alpha = 0xFF000000;
                //移位取red
                red = ((color & 0xFF0000) >> 16);
                green = ((color & 0x00FF00) >> 8);
                blue = ((color & 0x0000FF));
                //利用分量计算法转为灰度值
                grey = (int) ((float) red * 0.3 + (float) green * 0.59 + (float) blue * 0.11);
                // Repacks the grey into the red, green and blue bytes with full alpha; the RGB_565
                // target then keeps only the top bits of each channel.
                grey = alpha | (grey << 16) | (grey << 8) | grey;
                pixes[pos] = grey;
            }
        }
        bmpGrayscale.setPixels(pixes, 0, width, 0, 0, width, height);
        return bmpGrayscale;
    }

    /**
     * Runs only once per folder: if SolveSource already exists the method returns before copying,
     * so an earlier backup is never overwritten.
     */
    public static void copySourceImages(String path) {
        File dir = new File(path);
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }

        File targetDir = new File(path + "/" + SOLVE_SOURCE_DIR);
        if (targetDir.exists()) {
            return;
        }
        targetDir.mkdirs();

        int fileNum = files.length;
        int i = 0;
        for (; i < fileNum; i++) {
            File file = files[i];
            // The suffix match is case-sensitive on the four listed spellings, so "a.Jpg" is
            // skipped; a failed copy is logged and the loop continues.
            if (file.getName().endsWith("jpg") || file.getName().endsWith("JPG")
                    || file.getName().endsWith("jpeg") || file.getName().endsWith("JPEG")) {
                try {
                    FileUtil.copyFile(path, targetDir.getPath(), file.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Prunes in post-order: a folder whose name is all digits is deleted when empty, checked both
     * before and after its subfolders are processed. For a chain 12/34 where 34 is empty, 34 is
     * removed first and then its now-empty parent 12.
     */
    public static void deleteEmptyNumericDirs(String dirPath) {
        File file = new File(dirPath);
        if (file.exists() && file.isDirectory()) {
            if (file.listFiles() == null || file.listFiles().length == 0) {
                if (file.exists() && file.getName().matches("[0-9]+")) {
                    file.delete();
                }
            } else {
                File[] files = file.listFiles();
                for (File child : files) {
                    if (child.isDirectory()) {
                        deleteEmptyNumericDirs(child.getPath());
                    }
                }
            }
            // This second check catches a folder that became empty only because the recursive
            // calls above deleted its children.
            if (file.listFiles() == null || file.listFiles().length == 0) {
                if (file.exists() && file.getName().matches("[0-9]+")) {
                    file.delete();
                }
            }
        }

    }

    /**
     * Searches station folders in listing order. For the first station that has any dated folder
     * with images, it returns the path of the last image in the last such folder. Because
     * listFiles order is not guaranteed, which image counts as "last" depends on the file system.
     * Returns an empty string when nothing is found.
     */
    public static String findFirstImagePath(String path) {
        File photoDir = new File(path);
        if (!photoDir.exists() || !photoDir.isDirectory()) {
            return "";
        }
        File[] photoDirList = photoDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isDirectory();
            }
        });
        if (photoDirList != null && photoDirList.length > 0) {
            for (File stationDir : photoDirList) {
                File[] dateDirList = stationDir.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File file) {
                        if (file.isDirectory()) {
                            File[] files = file.listFiles();
                            if (files != null && files.length > 0) {
                                for (File item : files) {
                                    if (isImageFile(item.getName())) {
                                        return true;
                                    }
                                }
                            }
                        }
                        return false;
                    }
                });
                if (dateDirList != null && dateDirList.length > 0) {
                    int count = dateDirList.length;
                    File[] files = dateDirList[count - 1].listFiles(new FileFilter() {
                        @Override
                        public boolean accept(File file) {
                            return isImageFile(file.getName());
                        }
                    });

                    if (files != null && files.length > 0) {
                        count = files.length;
                        return files[count - 1].getPath();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Fills the bean from the folder's name, path and modification time, then settles the status.
     * If the SFM result file exists, the shared photo calculation is reloaded. Otherwise a stored
     * status of 3 is saved as 2 and re-read, so the bean matches what is on disk.
     */
    @NonNull
    public static PhotoDirBean buildPhotoDirBean(File stationDir) {
        PhotoDirBean photoDirBean = new PhotoDirBean();
        photoDirBean.setDirName(stationDir.getName());
        photoDirBean.setDirPath(stationDir.getPath());
        photoDirBean.setModifyTime(stationDir.lastModified());
        PictureStatus status = loadPictureStatus(stationDir.getPath());
        if (new File(photoDirBean.getDirPath() + File.separator + SFM_FILE_NAME).exists()) {
            PhotoPointManager.getInstance().loadPhotoCalculation();
        } else if (status.getStatue() == 3) {
            status.setStatue(2);
            savePictureStatus(stationDir.getPath(), status);
            status = loadPictureStatus(stationDir.getPath());
        }
        photoDirBean.setStatue(status.getStatue());
        File solveDir = new File(stationDir, SOLVE_SOURCE_DIR);
        File[] files;
        // Photos come from SolveSource when it holds any entry, otherwise from the folder itself;
        // both are filtered by image suffix and kept in listing order.
        if (solveDir.exists() && solveDir.listFiles().length > 0) {
            files = solveDir.listFiles(dir -> acceptImageInSolveDir(dir));
        } else {
            files = stationDir.listFiles(dir -> acceptImageInDir(dir));
        }
        if (files != null) {
            for (File file : files) {
                photoDirBean.getPhotoPath().add(file.getPath());
            }
        }
        return photoDirBean;
    }

    /**
     * Walks the root, its station folders, then the dated folders holding at least one image,
     * builds a bean for each dated folder and sorts them newest modification time first. A missing
     * root, or one without subfolders, yields an empty list.
     */
    public static List<PhotoDirBean> loadPhotoDirs(String rootDir) {
        List<PhotoDirBean> resultList = new ArrayList<>();
        File photoDir = new File(rootDir);
        if (!photoDir.exists() || !photoDir.isDirectory()) {
            return resultList;
        }
        File[] photoDirList = photoDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isDirectory();
            }
        });
        if (photoDirList == null || photoDirList.length <= 0) {
            return resultList;
        }

        for (File stationDir : photoDirList) {
            File[] dateDirList = stationDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    if (file.isDirectory()) {
                        File[] files = file.listFiles();
                        if (files != null && files.length > 0) {
                            for (File item : files) {
                                if (isImageFile(item.getName())) {
                                    return true;
                                }
                            }
                        }
                    }
                    return false;
                }
            });
            if (dateDirList == null || dateDirList.length <= 0) {
                continue;
            }
            for (File dateDir : dateDirList) {
                resultList.add(buildPhotoDirBean(dateDir));
            }

        }
        Collections.sort(resultList,(o1, o2) -> compareByTimeDesc(o1, o2));
        return resultList;
    }

    public static int getSolveType2(){
        return SurveyConfigManager.getInstance().getConfig().getPhotogrammetrySetting().getSolveType();
    }

    /**
     * Applies the same case-sensitive JPEG suffix test used in copySourceImages and
     * restoreSolveSource, which is narrower than isImageFile.
     */
    public static boolean isJpegFile(File file) {
        return file.getName().endsWith("jpg") || file.getName().endsWith("JPG")
                || file.getName().endsWith("jpeg") || file.getName().endsWith("JPEG");
    }

    private static boolean acceptImageInSolveDir(File file) {
        return isImageFile(file.getName());
    }

    private static boolean acceptImageInDir(File file) {
        return isImageFile(file.getName());
    }

    /**
     * Passing the arguments to Long.compare in reverse gives descending order without the overflow
     * risk of subtracting longs.
     */
    private static int compareByTimeDesc(PhotoDirBean o1, PhotoDirBean o2) {
        return Long.compare(o2.getModifyTime(), o1.getModifyTime());
    }

    /**
     * Parses a comma-separated pos file after skipping its header line; each row is name,
     * latitude, longitude, height, roll, pitch and heading. Returns null when the file is missing.
     * The map keeps file order, and a later row with a duplicate name replaces the earlier entry.
     */
    public static Map<String, Pair<double[], double[]>> loadPosFile(String path) {
        Map<String, Pair<double[], double[]>> map = new LinkedHashMap<>();
        File file = new File(path);
        if (!file.exists()) {
            System.out.println("文件不存在");
            return null;
        }
        FileReader fileReader = null;
        BufferedReader reader = null;
        try {
            fileReader = new FileReader(path);
            reader = new BufferedReader(fileReader);
            // 读取首行
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                String[] strs = line.split(",");
                // Rows without exactly seven fields, or with latitude outside ±90 or longitude
                // outside ±180, are skipped; a non-numeric field throws NumberFormatException,
                // which is not caught here.
                if (strs.length != 7) {
                    System.out.println("pos文件格式错误");
                    continue;
                }
                String name = (strs[0]);//照片名
                double lat = Double.parseDouble(strs[1]);//纬度
                double lng = Double.parseDouble(strs[2]);//经度
                double up = Double.parseDouble(strs[3]);//高程
                //校验经纬度
                if (lat > 90 || lat < -90 || lng > 180 || lng < -180) {
                    System.out.println("经纬度错误");
                    continue;
                }
                // Position is packed as longitude, latitude, height, so pos[0] is longitude even
                // though the file lists latitude first.
                Vector3d a = new Vector3d(lng, lat, up);
                double roll = Double.parseDouble(strs[4]);
                double pitch = Double.parseDouble(strs[5]);
                double head = Double.parseDouble(strs[6]);//航向角
                Vector3d r = new Vector3d(roll, pitch, head);
                double deg2rad = Math.PI / 180.0;
                r = r.mul(deg2rad);
                // Builds the rotation from heading, pitch and roll in radians, applies its
                // transpose to the unit z axis and takes the angle to (0,-1,0). With all angles
                // zero, b is (0,0,1), the dot product is 0 and the tilt is 90 degrees. The value
                // is only printed.
                Matrix3d m = new Matrix3d().rotationZYX(r.z, r.y, r.x);
                Vector3d b = m.transpose().transform(new Vector3d(0, 0, 1));
                Vector3d d = new Vector3d(0, -1, 0);
                double cameraRoll = Math.acos(b.dot(d)) * 180.0 / Math.PI;
                System.out.println("相机倾角：" + cameraRoll);
                double[] pos = new double[3];
                pos[0] = a.x;
                pos[1] = a.y;
                pos[2] = a.z;
                // Attitude is stored in the file's degrees, not the radians used above.
                double[] att = new double[]{roll, pitch, head};
                map.put(name, new Pair<>(pos, att));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After an I/O error, the entries parsed before it are still returned.
        return map;
    }

    public static PictureStatus loadPictureStatus(String path) {
        return PhotoPointManager.getInstance().loadConfig(path);
    }

    /**
     * Counterpart of copySourceImages: copies the backed-up JPEGs from SolveSource into the
     * folder, then deletes SolveSource, so a later copySourceImages call makes a fresh backup.
     */
    public static void restoreSolveSource(String path) {
        File solveDir = new File(path + "/" + SOLVE_SOURCE_DIR);
        if (!solveDir.exists()) {
            return;
        }
        File[] files = solveDir.listFiles();
        if (files == null) {
            return;
        }

        int fileNum = files.length;
        int i = 0;
        for (; i < fileNum; i++) {
            File file = files[i];
            if (file.getName().endsWith("jpg") || file.getName().endsWith("JPG")
                    || file.getName().endsWith("jpeg") || file.getName().endsWith("JPEG")) {
                try {
                    FileUtil.copyFile(solveDir.getPath(), path, file.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        PhotoManager.GetInstance().deleteDirectory(solveDir.getPath());
    }

    /**
     * Reloads all photo folders of the current project and resets each one with status 4 to 0,
     * both in the bean and in its saved PictureStatus. Loading through loadPhotoDirs may first
     * rewrite status 3 to 2.
     */
    public static void resetSolvedDirs() {
        List<PhotoDirBean> list = loadPhotoDirs(ProjectManager.getInstance().getCurrentProjectDir());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i).getStatue() == 4) {
                list.get(i).setStatue(0);
                PictureStatus status = loadPictureStatus(list.get(i).getDirPath());
                if (status != null) {
                    status.setStatue(0);
                    savePictureStatus(list.get(i).getDirPath(), status);
                }
            }
        }
    }

    /**
     * Stores the solve type in the shared survey config and saves the config at once.
     */
    public static void setSolveType2(int solveTypeIndex) {
        SurveyConfigManager.getInstance().getConfig().getPhotogrammetrySetting().setSolveType(solveTypeIndex);
        SurveyConfigManager.getInstance().saveConfig();
    }

    /**
     * A zero width or height falls back to 1920 or 1080. The focal length scales the device fx by
     * ccdWidth over the longer image side; fx 1500, ccdWidth 6.4 and 1920x1080 give 1500*6.4/1920
     * = 5.0. Values are written as key:value lines, and k3 is always 0.
     */
    public static void writeCameraParams(String path, int width, int height) {
        if (width == 0) {
            width = 1920;
        }
        if (height == 0) {
            height = 1080;
        }
        StringBuffer sb = new StringBuffer();
        double focalLen = DeviceCameraManage.GetInstance().getCameraFx() * DeviceCameraManage.GetInstance().getCcdWidth() / Math.max(width, height);
        sb.append("focalLen:").append(focalLen).append("\n");
        sb.append("width:").append(width).append("\n");
        sb.append("height:").append(height).append("\n");
        sb.append("ccdWidth:").append(DeviceCameraManage.GetInstance().getCcdWidth()).append("\n");
        sb.append("x:").append(DeviceCameraManage.GetInstance().getCameraU()).append("\n");
        sb.append("y:").append(DeviceCameraManage.GetInstance().getCameraV()).append("\n");
        sb.append("k1:").append(GeoUtils.formatFull(DeviceCameraManage.GetInstance().getCameraTangential1())).append("\n");
        sb.append("k2:").append(GeoUtils.formatFull(DeviceCameraManage.GetInstance().getCameraTangential2())).append("\n");
        sb.append("k3:").append(0).append("\n");
        sb.append("p1:").append(GeoUtils.formatFull(DeviceCameraManage.GetInstance().getCameraRadial1())).append("\n");
        sb.append("p2:").append(GeoUtils.formatFull(DeviceCameraManage.GetInstance().getCameraRadial2())).append("\n");
        String cameraFilePath = path + File.separator + CAMERA_FILE_NAME;
        File cameraFile = new File(cameraFilePath);
        FileUtil.appendLineText(cameraFile.getPath(), sb.toString(), false);
    }

    /**
     * Writes the status only when it is non-null, but always reloads the manager's config
     * afterwards.
     */
    public static void savePictureStatus(String path, PictureStatus status) {
        if (status != null) {
            PhotoPointManager.getInstance().writeConfig(path, status);
        }
        PhotoPointManager.getInstance().reloadConfig();
    }
}
