/*
 * A Retrofit interface that uploads one multipart file or image per call. upload_file takes its
 * target path as the uploadPath query parameter, and each reply is read as a String.
 */
package com.garnovex.device.slam.zt.socket.http;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface DeviceApiZtMe {

    /**
     * FormData 方式上传文件
     */
    @Multipart
    @POST("upload_file")
    Call<String> uploadFile(@Part MultipartBody.Part file, @Query("uploadPath") String uploadPath);


    /**
     * 上传原始图像
     */
    @Multipart
    @POST("upload_image")
    Call<String> uploadRawImage(@Part MultipartBody.Part image);


}
