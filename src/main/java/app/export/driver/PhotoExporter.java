/*
 * Writes every stored image whose survey item exists and is not deleted to its own file beside a
 * target path. Each file is then stamped with that item's latitude, longitude and altitude. After
 * a successful run, the names written are kept newline-separated in output, which callers read
 * through getOutput.
 */
package app.export.driver;

import android.media.ExifInterface;
import android.os.Build;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.ImageItem;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.util.BitmapUtils;
import com.garnovex.library.util.FileUtil;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;

import java.io.File;
import java.util.List;

public class PhotoExporter extends FileExporter {
    /**
     * Set only when the loop finishes; a failed run keeps the previous value, which starts as an
     * empty string.
     */
    private String output = "";
    private int exportPhotos(FileFormatBean format, String path){
        try {
            StringBuilder builder=new StringBuilder();
            List<ImageItem> temp = GreenDaoManager.getInstance().getImageItemDao().queryBuilder().list();
            // Having no images at all shows a short toast and counts as failure.
            if(CollectionUtils.isEmpty(temp)){
                ToastUtils.showShort(R.string.no_data_tip);
                return -1;
            }
            for (int i = 0; i<temp.size(); i++) {
                //批量导出照片时不导出已删除的图片
                SurveyBaseItem data= GreenDaoManager.getInstance().getSurveyBaseItemDao().load(temp.get(i).getSurveyBaseId());
                // A missing survey item makes data null; such an image is skipped.
                if(data==null || data.getIsDelete()) continue;

                // Point name of the same survey item as data, loaded again from the DAO.
                String  point_name= GreenDaoManager.getInstance().getSurveyBaseItemDao().load(temp.get(i).getSurveyBaseId()).getPointName();
                // The path is split at its last slash into a directory, which keeps its trailing
                // slash, and a base name. For example, "/sd/out/photos" with point P1 and suffix
                // jpg gives "/sd/out/P1_photos.jpg". A path without a slash leaves the directory
                // empty and uses the whole path as the base name.
                String sfilename= path.substring(path.lastIndexOf("/") + 1);
                String sfilepath=path.substring(0,path.lastIndexOf("/")+1);
                String fname = sfilepath+point_name+"_"+sfilename+"."+format.getSuffix();
                // builder records the name each image is written to, one per line.
                File imgToSave = new File(fname);
                // An existing file is not overwritten; FileUtil.getNewFileName supplies another
                // base name in the same directory.
                if (imgToSave.exists()) {
                    String ssvil= FileUtil.getNewFileName(sfilepath,point_name+"_"+sfilename,format.getSuffix());
                    fname=sfilepath+ssvil+"."+format.getSuffix();
                    imgToSave = new File(fname);
                }
                if (builder.length() > 0) builder.append("\n");
                builder.append(fname);
                boolean ReW= FileIOUtils.writeFileFromBytesByStream(imgToSave,temp.get(i).getImg());//把二进制写入文件
                // A failed write stops the run with -1; images already written stay on disk and
                // output is not updated.
                if (!ReW) return -1;
                BitmapUtils.writeGeoTagToImage(imgToSave, data.getLatitude(), data.getLongitude(), data.getAltitude());//写入图片的地理信息
                ExifInterface exif=null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//该构造方法需要 Android 10 及以上
                    exif=new ExifInterface(imgToSave);
                }
                if (exif!=null) {
                    String  latStr     = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
                    String  lngStr     = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
                    String  altStr     = exif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE);
                    if(latStr!=null||lngStr!=null||altStr!=null){
                        StringBuilder sbb = new StringBuilder();
                        sbb.append("纬度： ").append(latStr).append(", 经度： ").append(lngStr).append(", 高度: ").append(altStr);
                    }

                }

            }
            output = builder.toString();
        } catch (Exception e) {
            // Any exception, including one from the geotag or EXIF steps, gives -1.
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    @Override
    public boolean exportFile(String fileName, ExportContext context) {
        return exportPhotos(context.getFormat(), context.getFilter())==0;
    }

    public String getOutput() {
        return output;
    }
}
