/*
 * A Retrofit interface for a device's HTTP API, with one method per api/v1 endpoint. The endpoints
 * cover camera calibration, file and raw image uploads, record start and stop, control points,
 * depth map lists, poses and downloads, settings, SD card formatting, and measurement start and
 * stop. Each method returns a Call that the caller must execute or enqueue. Most replies are
 * parsed into a Gson JsonObject, while the pose and download endpoints return a raw ResponseBody.
 * Values marked @Query go into the URL, so the multipart methods send only their parts as the
 * request body.
 */
package com.garnovex.device.slam.wq.http;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

public interface DeviceApi {

    /**
     * 获取相机标定信息
     */
    @Streaming
    @GET("api/v1/camera/get_calibration")
    Call<JsonObject> getCalibration();


    /**
     * FormData 方式上传文件
     */
    @Multipart
    @POST("api/v1/file_server/upload_file")
    Call<JsonObject> uploadFile(@Query("project_name") String projectName, @Query("filepath") String filename,
                         @Part List<MultipartBody.Part> file);


    /**
     * 上传原始图像
     */
    @Multipart
    @POST("api/v1/image_measure/upload_raw_image")
    Call<JsonObject> uploadRawImage(@Query("project_name") String projectName, @Query("filename") String filename,
                                    @Part List<MultipartBody.Part> image);


    /**
     * 开始采集（记录）
     */
    @GET("api/v1/record/request_start")
    Call<JsonObject> startRecord(@Query("project_name") String projectName,
                                 @Query("app_version") String appVersion,
                                 @Query("user_id") String user_id,
                                 @Query("utc_time") String utc_time);


    /**
     * 停止采集（记录）
     */
    @GET("api/v1/record/request_stop")
    Call<JsonObject> stopRecord();

    /**
     * 获取正在录制的项目
     */
    @GET("api/v1/project/get_onrecord_project")
    Call<JsonObject> getRecordingProject();

    /**
     * 新增控制点
     */
    @GET("api/v1/ctrl_point/insert")
    Call<JsonObject> insertControlPoint(@Query("id") String id, @Query("time_stay") String timeStay);

    /**
     * 删除控制点
     */
    @GET("api/v1/ctrl_point/delete")
    Call<JsonObject> deleteControlPoint(@Query("id") String id);

    /**
     * 获取控制点列表
     */
    @GET("api/v1/ctrl_point/get_list")
    Call<JsonObject> getControlPointList();


    /**
     * 获取密度图列表
     */
    @GET("api/v1/image_measure/get_depth_map_list")
    Call<JsonObject> getDepthImageList(@Query("project_name") String projectName);


    /**
     * 加载项目配置参数
     */
    @Streaming
    @GET("api/v1/settings/load_config")
    Call<JsonObject> loadConfig(@Query("module") String module, @Query("config_file") String configFile);


    @GET("api/v1/image_measure/get_depth_map_poses")
    @Streaming
    Call<ResponseBody> getDepthMapPose(@Query("project_name") String projectName);


    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path on
     * the base URL; the map supplies every query parameter.
     */
    @POST("/api/v1/image_measure/download_depth_map")
    @Streaming
    Call<ResponseBody> downloadDepthImage(@QueryMap Map<String, String> params);

    /**
     * 设置高程杆长度
     */
    @POST("api/v1/settings/set_rtk_rod_height")
    Call<JsonObject> setRtkRodHeight(@Query("rod_height") Double rodHeight);

    /**
     * 格式化存储卡
     */
    @POST("api/v1/product/format_sd_card")
    Call<JsonObject> formatSdcard(@Query("label") String label);



    /**
     * 开始拍摄密度图
     */
    @POST("api/v1/image_measure/start")
    Call<JsonObject> startSlamMeasurement(@Body RequestBody body);

    /**
     * 停止拍摄密度图
     */
    @POST("api/v1/image_measure/stop")
    Call<JsonObject> stopSlamMeasurement();
}
