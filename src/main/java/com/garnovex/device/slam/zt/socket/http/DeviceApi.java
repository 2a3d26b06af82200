/*
 * A Retrofit interface for a device that takes every command as a form-encoded POST to
 * cgi-bin/cmd.cgi. The command name goes in the cmd field and its arguments in arg1 and arg2. The
 * methods differ only in how many fields they send. Each reply is read as a String, which needs a
 * string converter on the Retrofit instance.
 */
package com.garnovex.device.slam.zt.socket.http;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DeviceApi {

    @FormUrlEncoded
    @POST("cgi-bin/cmd.cgi")
    Call<String> startRecord(@Field("cmd") String command);

    @FormUrlEncoded
    @POST("cgi-bin/cmd.cgi")
    Call<String> stopRecord(@Field("cmd") String module);

    @FormUrlEncoded
    @POST("cgi-bin/cmd.cgi")
    Call<String> insertControlPoint(@Field("cmd") String command,
                                    @Field("arg1") String time);


    @FormUrlEncoded
    @POST("cgi-bin/cmd.cgi")
    Call<String> getRTKPointPath(@Field("cmd") String command);

    /**
     * 保存图片点数据
     */
    @FormUrlEncoded
    @POST("cgi-bin/cmd.cgi")
    Call<String> saveImagePoint(@Field("cmd") String command, @Field("arg1") String imageName,
                                @Field("arg2") String data);

    /**
     * 设置RTK杆高
     */
    @FormUrlEncoded
    @POST("cgi-bin/cmd.cgi")
    Call<String> setRtkRodHeight(@Field("cmd") String command, @Field("arg1") String rod_height);

}
