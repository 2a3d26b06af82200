/*
 * Declares the updater's Retrofit endpoints: a GET that sends the check parameters as query values
 * and parses the reply into CheckUpdateBean, and a streamed GET of a given file URL that returns
 * the raw body.
 */
package com.renvalor.updater.base;

import com.renvalor.updater.bean.CheckUpdateBean;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * 检查软件更新
     *
     * @param map 查询条件
     * @return
     */
    @GET("support/softwareVersion/appGetSoftwareVersion")
    Call<CheckUpdateBean> checkUpdate(@QueryMap Map<String, String> map);


    /**
     * 下载文件
     *
     * @param url 文件Url
     * @return
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

}
