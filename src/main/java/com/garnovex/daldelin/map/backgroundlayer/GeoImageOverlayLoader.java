/*
 * Builds a map GroundOverlay from a georeferenced raster. For a JPG it reads the six-value world
 * file and the .prj WKT that sit beside it; for a TIFF it opens the file with GDAL and takes its
 * geotransform and projection. Either way it works out the upper-left and lower-right corners,
 * converts them to latitude/longitude unless the WKT starts with GEOGCS, and decodes the image,
 * then passes bitmap and corners to buildOverlay. Decoding shares the sampleSize field: each entry
 * point resets it to 1, and the retry methods raise it after every failed decode.
 */
package com.garnovex.daldelin.map.backgroundlayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.LogUtils;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.coordinatesystem.WKT2CoordinateReferenceSystem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import org.beyka.tiffbitmapfactory.IProgressListener;
import org.beyka.tiffbitmapfactory.TiffBitmapFactory;
import org.beyka.tiffbitmapfactory.TiffConverter;
import org.gdal.gdal.Dataset;
import org.gdal.gdal.Driver;
import org.gdal.gdal.gdal;
import org.gdal.gdalconst.gdalconstConstants;
import org.locationtech.jts.geom.Coordinate;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.GroundOverlay;
import org.osmdroid.views.overlay.Overlay;

/**
 * 这里的jpg格式为带坐标的栅格图。
 */
public class GeoImageOverlayLoader {

    /**
     * Created lazily by getInstance, so all callers share one instance and its sampleSize.
     */
    private static GeoImageOverlayLoader instance;
    /**
     * Downsampling factor for the current decode attempt; it persists between calls, hence the
     * resets in decodeTiffImage and decodeJpgImage.
     */
    private int sampleSize = 1;

    //使用GDAL读取影像，大约分3步：1, 根据影像四角的像素坐标值，计算出地理坐标系下的经纬度坐标值；2，计算出的经纬度坐标值设置插入GroundOverlay对象的四角；3，读取通用影像、投影文件、Tif读影像，把读取的影像通过BitmapFactory转换成bitmap对象，最后设置给GroundOverLay对象的图片

    //将投影坐标转换为经纬度，地理坐标系则直接返回
    private double[] convertCoordinate(String prjContent, double northing, double easting) {
        double[] result = new double[2];
        // A WKT starting with GEOGCS is already in degrees, so the inputs pass straight through.
        // Any other WKT is parsed and the point converted with neh2blh at height 0; its x becomes
        // result[0], which callers use as latitude.
        if(prjContent.startsWith("GEOGCS")) {
            result[0] = northing;
            result[1] = easting;
        } else {
            CoordinateReferenceSystem targetCrs =
                    WKT2CoordinateReferenceSystem.getCrsFromWkt(prjContent);
            CoordTransformManager blhToUtmManager = new CoordTransformManager();
            blhToUtmManager.loadCoordSys(targetCrs);
            Coordinate cS = blhToUtmManager.neh2blh(northing,easting,0);
            result[0] = cS.x;
            result[1] = cS.y;
        }
        return result;
    }

    public static GeoImageOverlayLoader getInstance()
    {
        if (instance == null)
        {
            instance = new GeoImageOverlayLoader();
        }
        return instance;
    }

    //-----------开始----------TIFF 相关-----------------下部是 JPG相关
    //从制定路径下读取TIFF格式的图片
    private Bitmap decodeTiffImage(String tiffPath)
    {
        // Reset so a new decode starts at full resolution even if the previous one ended at a
        // large factor.
        sampleSize = 1;
        return decodeTiffWithRetry(tiffPath);
    }
    private Bitmap decodeTiffWithRetry(final String tiffPath)
    {
        File file = new File(tiffPath);
        TiffBitmapFactory.Options options = new TiffBitmapFactory.Options();
        // Bounds-only pass on the first directory; its return value is discarded before the real
        // decode.
        options.inJustDecodeBounds = true;
        options.inDirectoryNumber = 0;
        TiffBitmapFactory.decodeFile(file, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        options.inAvailableMemory = 20 * 1000000L;//20M
        Bitmap bmp = TiffBitmapFactory.decodeFile(file, options);
        if (bmp != null)
        {
            return bmp;
        }

        // Each failure raises the factor by one and recurses, so factors 1 to 19 are tried. Once
        // the 19th fails, sampleSize becomes 20 and null is returned, so the recursion is at most
        // 19 deep.
        sampleSize++;
        if (sampleSize < 20)
        {
            return decodeTiffWithRetry(tiffPath);
        }

        return null;
    }

    private Bitmap decodeBitmapWithRetry(final String imagePath)
    {
        // Same retry scheme as the TIFF path; RGB_565 stores 2 bytes per pixel and no alpha.
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inPreferredConfig = Bitmap.Config.RGB_565;
        option.inSampleSize = sampleSize;
        option.inPurgeable = true;// 同时设置才会有效
        option.inInputShareable = true;// 当系统内存不够时候图片自动被回收
        Bitmap bmp = BitmapFactory.decodeFile(imagePath, option);
        if (bmp != null)
        {
            return bmp;
        }

        sampleSize++;
        if (sampleSize < 20)
        {
            return decodeBitmapWithRetry(imagePath);
        }

        return null;
    }

    //---------- 开始-----JPG影像相关----------------------上部是 TIFF 相关----
    private double[] read(String worldFile) {

        // Values follow world-file order: x pixel size, two rotation terms, y pixel size, then x
        // and y of the upper-left pixel. Lines a short file lacks stay 0. A line that fails to
        // parse ends the loop through the catch, leaving it and every later entry at 0.
        double[] result = new double[6];
        File file = new File(worldFile);
        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            for(int i = 0; i < 6; i ++) {
                String readLine = br.readLine();
                if(readLine != null)
                    result[i] = Double.parseDouble(readLine);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private String read_prj(String prjPath) {
        // Lines are joined without separators into one WKT string; on a read error, whatever was
        // read before the error is returned.
        File file = new File(prjPath);
        StringBuilder sb = new StringBuilder();
        try (BufferedReader ers = new BufferedReader(new FileReader(file))) {
            String readLine;
            while ((readLine = ers.readLine()) != null) {
                sb.append(readLine);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 传入JPG文件路径，获得等地理坐标系的GroundOverlay
     * @param  jpgPath  jpg文件路径
     *
     * @return  地面覆盖
     *
     */
    public Overlay createJpgOverlay(String jpgPath) {
        // Rejects null and paths shorter than three characters before touching any file.
        if (jpgPath == null || jpgPath.length() < 3) {
            return null;
        }
        // ".jpg" is matched in any letter case, and every occurrence in the path is replaced, not
        // just the extension.
        String worldPath = jpgPath.replaceAll("(?i)\\.jpg", ".jgw");
        String prjPath = jpgPath.replaceAll("(?i)\\.jpg", ".prj");
        File jpgFile = new File(jpgPath);
        File worldFile = new File(worldPath);
        File prjFile = new File(prjPath);
        // The image, the world file and the .prj must all exist, or no overlay is built.
        if (!jpgFile.exists() || !worldFile.exists() || !prjFile.exists()) {
            return null;
        }
        //1.计算经纬度坐标
        GeoPoint[] geo_coord = computeJpgCorners(worldPath,prjPath,jpgPath);
        //2.读取JPG图片
        Bitmap tifBitmap = decodeJpgImage(jpgPath);
        // computeJpgCorners always returns a filled array, so only the bitmap needs a null check;
        // it is null once factors 1 to 19 have all failed.
        if(tifBitmap == null)
            return null;
        //3.将读取的图片放入GroundOverLay对象中，并生成ground对象，返回
        return buildOverlay(tifBitmap, geo_coord[0], geo_coord[1]);
    }
    /**
     * 传入TIFF文件路径，获得等地理坐标系的GroundOverlay
     * @param  tifPath  TIFF文件路径
     *
     * @return  地面覆盖
     *
     */
    public Overlay createTiffOverlay(String tifPath) {
        //0.判断输入的参数是否合适
        if (tifPath == null || tifPath.length() < 3)
            return null;
        //1.计算出左上角和右下角的经纬度坐标
        GeoPoint[] geo_coord = computeTiffCorners(tifPath);
        // Null when GDAL cannot open the file or the projection WKT cannot be parsed.
        if(geo_coord == null)
            return null;
        //2.读取图片
        Bitmap tifBitmap = decodeTiffImage(tifPath);
        if(tifBitmap == null)
            return null;
        //3.将读取的图片放入GroundOverLay对象中，并生成ground对象，返回
        return buildOverlay(tifBitmap, geo_coord[0], geo_coord[1]);
    }

    public GeoPoint[] computeTiffCorners(String tifPath) {
        //gdal读取tif
        gdal.AllRegister();
        // Opened read-only; gdal.AllRegister above must run first so the drivers are registered.
        Dataset dataset = gdal.Open(tifPath, gdalconstConstants.GA_ReadOnly);
        if (dataset == null) {
            return null;
        }
        //先将tiff转换成png，再处理。
        TiffConverter.ConverterOptions options = new TiffConverter.ConverterOptions();
        options.throwExceptions = false;
        options.availableMemory = 134217728L;
        options.readTiffDirectory = 1;
        // The PNG path is the TIFF path with its .tif or .tiff suffix (in any case) replaced by
        // .png; any other suffix leaves it empty.
        String outputPath = "";
        if (tifPath.toLowerCase().endsWith(".tif")) {
            outputPath = tifPath.substring(0, tifPath.length()-4) + ".png";
        }
        else if (tifPath.toLowerCase().endsWith(".tiff")) {
            outputPath = tifPath.substring(0, tifPath.length()-5) + ".png";
        }
        File outputPathFile = new File(outputPath);
        Dataset copyFormattedDataSet;
        // If that PNG already exists, the original dataset supplies size and georeferencing.
        // Otherwise GDAL's PNG driver writes a copy there, which is read instead, and
        // TiffConverter then converts the TIFF to the same path.
        if (outputPathFile.exists()) {
            copyFormattedDataSet = dataset;
        }
        else {
            Driver driver = gdal.GetDriverByName("PNG");
            copyFormattedDataSet =  driver.CreateCopy(outputPath, dataset);
            driver.delete();
            TiffConverter.convertTiffPng(tifPath, outputPath, options, new IProgressListener() {
                @Override
                public void reportProgress(long current, long maxsize) {
                    String message = String.format("Processed %d pixels from %d", current, maxsize);
                }
            });
        }
        // Corners come from the geotransform: x = t0 + col·t1 + row·t2 and y = t3 + col·t4 +
        // row·t5, with upper-left (t0, t3) and lower-right at col = xSize, row = ySize. Example: t
        // = (300000, 10, 0, 5000000, 0, -10) with 1000×500 pixels gives (310000, 4995000).
        int xSize = copyFormattedDataSet.getRasterXSize();
        int ySize = copyFormattedDataSet.getRasterYSize();
//      影像的仿射变换
        double[] trans = copyFormattedDataSet.GetGeoTransform();
//      坐标系
        String proj = copyFormattedDataSet.GetProjection();
//      投影坐标系
        CoordinateReferenceSystem prjcs = WKT2CoordinateReferenceSystem.getCrsFromWkt(proj);
        if (prjcs == null) {
            dataset.delete();
            copyFormattedDataSet.delete();
            return null;
        }

        CoordTransformManager blhToUtmManager = new CoordTransformManager();
        blhToUtmManager.loadCoordSys(prjcs);
//      左上角坐标
        double[] begin = new double[]{ trans[0],trans[3]};
//      右下角坐标
        double[] end = new double[]{trans[0]+trans[1]*xSize+trans[2]*ySize,trans[3]+trans[4]*xSize+trans[5]*ySize};



        // The datasets are released before conversion, which needs only the computed numbers and
        // the WKT string.
        dataset.delete();
        copyFormattedDataSet.delete();

        LogUtils.i("坐标", "左上角坐标 东 " + begin[0] + ", 北 " + begin[1] + "  右下角坐标  东 " + end[0] + ", 北 " + end[1]);
        //将角点坐标转换为经纬度

        double[] targetPoint_start = convertCoordinate(proj,begin[1],begin[0]);
        // begin and end hold easting at index 0, so index 1 (northing) is passed first to match
        // convertCoordinate's parameter order.
        double[] targetPoint_end = convertCoordinate(proj,end[1],end[0]);

        GeoPoint[] result = new GeoPoint[2];
        result[0] = new GeoPoint(targetPoint_start[0], targetPoint_start[1]);
        result[1] = new GeoPoint(targetPoint_end[0], targetPoint_end[1]);
        return result;
    }

    /**
     * Takes the upper-left corner, then the lower-right; bearing 0 keeps the image unrotated.
     */
    public Overlay buildOverlay(Bitmap tiffBitmap, GeoPoint geoPointStart, GeoPoint geoPointEng) {
        GroundOverlay mUnityOverlay = new GroundOverlay();
        mUnityOverlay.setPosition(geoPointStart, geoPointEng);
        mUnityOverlay.setImage(tiffBitmap);
        mUnityOverlay.setTransparency(0.25f);
        mUnityOverlay.setBearing(0);
        return mUnityOverlay;
    }

    public Bitmap decodeJpgImage(String jpgPath) {
        // Starts the JPG retry chain at factor 1, whatever an earlier decode left in sampleSize.
        sampleSize = 1;
        return decodeBitmapWithRetry(jpgPath);
    }


    public GeoPoint[] computeJpgCorners(String worldPath, String prjPath,String jpgPath) {
        GeoPoint[] resultCoordinate = new GeoPoint[2];
        double[] result = read(worldPath);//读取世界坐标文件,6个参数的大小
        String read_prj = read_prj(prjPath);//读取投影文件
        // 读取图片的宽高
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Fills outWidth and outHeight without loading pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(jpgPath,options);
        int map_width = options.outWidth;
        int map_height = options.outHeight;

        double world_start_x= result[4];
        double world_start_y= result[5];

        CoordinateReferenceSystem crs1 = WKT2CoordinateReferenceSystem.getCrsFromWkt(read_prj);
        CoordTransformManager blhToUtmManager = new CoordTransformManager();
        blhToUtmManager.loadCoordSys(crs1);


//        通过prj文件判断是否为等经纬度投影
        if(read_prj.startsWith("GEOGCS")){ //等经纬度投影
            // Rotation terms result[1] and result[2] are not used. Example: upper-left (500000,
            // 4000000), pixel sizes 0.5 and -0.5 and a 2000×1000 image give a lower-right of
            // (501000, 3999500).
            double map_bottom_right_x = world_start_x +map_width * result[0];
            double map_bottom_right_y = world_start_y +map_height * result[3];
            resultCoordinate[0] = new GeoPoint(world_start_y,world_start_x);//北 东
            resultCoordinate[1] = new GeoPoint(map_bottom_right_y  ,map_bottom_right_x);
        }else {//投影坐标系
            double map_bottom_right_x = world_start_x +map_width * result[0];
            double map_bottom_right_y = world_start_y +map_height * result[3];
            //左上角坐标
            Coordinate start = (Coordinate) blhToUtmManager.neh2blh(world_start_y,world_start_x, 0).clone();
            //右下角坐标
            Coordinate end = (Coordinate) blhToUtmManager.neh2blh(map_bottom_right_y,map_bottom_right_x, 0).clone();
             // The converted x goes in as latitude and y as longitude, the same order
             // convertCoordinate uses.
             resultCoordinate[0] = new GeoPoint(start.x,start.y);
             resultCoordinate[1] = new GeoPoint(end.x,end.y);
        }

        return resultCoordinate;
    }
}
