/*
 * Fetches promotion adverts from the server, caches the raw response as JSON in a named
 * SharedPreferences store, and later decides from that cache which advert, if any, the splash
 * screen may show. fetchPromotionList writes or clears the cache. getValidAdvert reads it, drops
 * the advert if it is marked do-not-show or is outside its time window, and classifies its files
 * into an advert type. The store is opened in getInstance, so the caching methods are meant to be
 * reached through the singleton; before that they return empty values or skip writing.
 */
package com.garnovex.daldelin.splash;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.garnovex.library.util.NetworkUtil;
import com.garnovex.library.util.StringUtil;
import com.garnovex.southcloud.bean.HttpErrorBean;
import com.garnovex.southcloud.network.base.BaseRetrofit;
import com.garnovex.southcloud.network.utils.HttpResultSubscriber;
import com.garnovex.southcloud.network.utils.ResponseMapper;
import com.garnovex.daldelin.R;
import com.garnovex.utils.android.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PromotionManager {

    private static PromotionManager instance;
    /**
     * Named preference store shared by every caller; null until getInstance runs, which every
     * reader and writer checks.
     */
    private static SPUtils cacheStore;
    /**
     * Returns the text after the last dot: "a/b.MP4" gives "MP4", while null or a URL without a
     * dot gives "". The dot may lie anywhere in the URL, so "x/a.jpg?s=1" gives "jpg?s=1" and
     * counts as other.
     */
    public static String getFileExtension(String fileUrl) {
        if (fileUrl == null) {
            return "";
        }
        int lastDotIndex = fileUrl.lastIndexOf('.');
        if (lastDotIndex == -1) {
            return "";
        }
        return fileUrl.substring(lastDotIndex + 1);
    }

    public static PromotionManager getInstance() {
        // Lazy creation; the store is opened together with the instance.
        if (instance == null) {
            instance = new  PromotionManager();
            cacheStore= SPUtils.getInstance("CommonSpManage");
        }
        return instance;
    }

    /**
     * Counts files by extension, ignoring case, and maps the mix to a type code. For [a.png,
     * b.JPG] imgCount is 2, so it returns 4; [a.png, b.mp4] mixes kinds and returns 0, as does an
     * empty list because every count stays zero.
     */
    public int classifyAdvertType(List<PromotionData.SthcloudCommonFileListData.SthcloudCommonFileList> fileList) {
        int imgCount = 0;
        int videoCount = 0;
        int gifCount = 0;
        int otherCount = 0;

        for (PromotionData.SthcloudCommonFileListData.SthcloudCommonFileList file : fileList) {
            String fileUrl = file.getFileUrl();
            String extension = getFileExtension(fileUrl);

            if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("png")) {
                imgCount++;
            } else if (extension.equalsIgnoreCase("mp4")) {
                videoCount++;
            } else if (extension.equalsIgnoreCase("gif")) {
                gifCount++;
            } else {
                otherCount++;
            }
        }

        if (imgCount == 1 && videoCount == 0 && gifCount == 0 && otherCount == 0) {
            return 1; // 下发单张图片
        } else if (imgCount== 0 && videoCount == 1 && gifCount == 0 && otherCount == 0) {
            return 2; // 下发单个视频
        } else if (imgCount== 0 && videoCount == 0 && gifCount == 1 && otherCount == 0) {
            return 3; // 下发单个GIF
        } else if (imgCount > 1 && videoCount == 0 && gifCount == 0 && otherCount == 0) {
            return 4; // 下发多张图片
        } else {
            return 0; // 其他
        }
    }

    /**
     * Raw JSON of the last non-empty response, or empty when none is stored or the store is not
     * open.
     */
    public String   getLastPromotionData(){
        String  res="";
        if(cacheStore!=null){
            res=cacheStore.getString("LastPromotionData","");
        }
        return res;
    }
    public String   getNotShowPromotionVersion(){
        String  res="";
        if(cacheStore!=null){
            res=cacheStore.getString("NotShowPromotionVersion","");
        }
        return res;
    }
    /**
     * Returns a new entry for the advert to show, or null if the cache is empty, its first entry
     * has no files, it is marked do-not-show, it lies outside its time window, or its file mix is
     * unsupported.
     */
    public PromotionData.SthcloudCommonFileListData getValidAdvert(){
        String data=getLastPromotionData();
        if(TextUtils.isEmpty(data)){
            LogUtils.a("Test=", "缓存广告信息为null");
        }else{
            PromotionData promotionData= GsonUtils.fromJson(data,PromotionData.class);
            if(promotionData.getData()!=null&&promotionData.getData().size()>0&&
                    promotionData.getData().get(0).getSthcloudCommonFileList()!=null&&promotionData.getData().get(0).getSthcloudCommonFileList().size()>0){
                List<PromotionData.SthcloudCommonFileListData.SthcloudCommonFileList> fileList=promotionData.getData().get(0).getSthcloudCommonFileList();
                // The do-not-show key is version plus updateTime, so a new version or update time
                // of the same advert is shown again.
                if(TextUtils.equals(promotionData.getData().get(0).getVersion()+promotionData.getData().get(0).getUpdateTime(),getNotShowPromotionVersion())){
                    LogUtils.a("Test=", "已设置不显示此广告："+promotionData.getData().get(0).getVersion()+promotionData.getData().get(0).getUpdateTime());
                }else{
                    // TimeUtils.string2Millis parses with its default pattern and returns -1 when
                    // the text fails to parse.
                    long startTime = TimeUtils.string2Millis(promotionData.getData().get(0).getStartTime());
                    long endTime = TimeUtils.string2Millis(promotionData.getData().get(0).getEndTime());
                    long currentTime = System.currentTimeMillis();
                    // Both bounds are inclusive.
                    if(currentTime >= startTime && currentTime <= endTime){//当前时间处于广告投放时间内
                        int type=classifyAdvertType(fileList);
                        if(type==0){
                            LogUtils.a("Test=", "配置的广告为不合法类型");
                        }else{
                            //构造有效的广告信息
                            PromotionData.SthcloudCommonFileListData advertData=new PromotionData.SthcloudCommonFileListData();
                            // AdvertFragment reads only these four values, so the start and end
                            // times are not copied.
                            advertData.setAdvertType(type);
                            advertData.setShowPromotionVersion(promotionData.getData().get(0).getVersion()+promotionData.getData().get(0).getUpdateTime());
                            advertData.setUrl(promotionData.getData().get(0).getUrl());
                            advertData.setSthcloudCommonFileList(fileList);
                            LogUtils.a("Test=", "广告有效，类型为："+advertData.getAdvertType());
                            return advertData;
                        }
                    }else{
                        LogUtils.a("Test=", "广告不在展示时间内: currentTime="+currentTime+"，startTime="+startTime+"，endTime="+endTime);
                    }
                }
            }
        }
        return null;
    }
    /**
     * Written with commit, so the value is stored before the caller continues.
     */
    public void setNotShowPromotionVersion(String versionCode){
        if(cacheStore!=null){
            cacheStore.put("NotShowPromotionVersion",versionCode,true);
        }
    }


    public  void  saveLastPromotionData(String data){
        if(cacheStore!=null){
            cacheStore.put("LastPromotionData",data,true);
        }
    }
    /**
     * Requests the list only when connected; failures are only logged and leave the previous cache
     * as it was.
     */
    public  void  fetchPromotionList(){
        if (!NetworkUtil.isNetworkConnectedToInternet(Utils.getApp())) {
            LogUtils.a("Test=", "无网络连接");
            return;
        }
        //请求参数
        Map<String, Object> queryMap = new HashMap<>();
        //请求时间戳（十位数）
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The brand number comes from an integer resource.
        int brandCodeNumber = Utils.getApp().getResources().getInteger(R.integer.brand_number);
        queryMap.put("client", "support_promotion_client_0");
        queryMap.put("type", "0");
        queryMap.put("brandCode", String.valueOf(brandCodeNumber));
        queryMap.put("timestamp", timestamp);
        // The signature is the MD5 of client, type, brand number and timestamp concatenated in
        // that order, e.g. client C, type 0, brand 7 and timestamp T give the MD5 of "C07T".
        queryMap.put("sign", StringUtil.calculateMD5Strict("" + queryMap.get("client")+queryMap.get("type")+brandCodeNumber+queryMap.get("timestamp")));
        // The request and mapping run on the io scheduler; the callbacks arrive on the main
        // thread.
        BaseRetrofit.getApiService()
                .get("support/promotion/queryPromotionList", queryMap)
                .subscribeOn(Schedulers.io())
                .map(new ResponseMapper<PromotionData>().toObjectSafe(PromotionData.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<PromotionData>() {
                    @Override
                    public void onHttpError(int errorCode, @NonNull HttpErrorBean error) {
                        LogUtils.a("Test=","onError:"+error.getMsg());
                    }
                    @Override
                    public void onErrorMessage(String message) {
                        LogUtils.a("Test=","onError | message:"+message);
                    }

                    @Override
                    public void onNext(PromotionData promotionData) {
                        LogUtils.a("Test=","onNext:"+promotionData.toString());
                        // The whole response is cached, not just the first entry; getValidAdvert
                        // checks it again when reading.
                        if (promotionData.getData()!=null&&promotionData.getData().size() > 0&&promotionData.getData().get(0).getSthcloudCommonFileList()!=null
                        &&promotionData.getData().get(0).getSthcloudCommonFileList().size()>0) {
                            String lastJson = GsonUtils.toJson(promotionData);
                            LogUtils.a("Test=","后台配置广告不为空，写入本地缓存");
                            saveLastPromotionData(lastJson);
                        }else{
                            LogUtils.a("Test=","后台配置广告为空，清空本地缓存");
                            // An empty string clears the cache, so getValidAdvert returns null
                            // next time.
                            saveLastPromotionData("");
                        }

                    }
                });
    }
}
