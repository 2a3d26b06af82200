/*
 * Retrofit declaration of four POST endpoints that upload batches of tracking records. Each method
 * takes a timestamp and a sign as query parameters, sends a list of beans as the request body, and
 * is typed to return a MetaRepo.
 */
package app.api;

import com.renvalor.meta.network.bean.MetaRepo;
import com.renvalor.meta.network.bean.UploadAppRunningTimeBean;
import com.renvalor.meta.network.bean.UploadCustomEventBean;
import com.renvalor.meta.network.bean.UploadDeviceInfoBean;
import com.renvalor.meta.network.bean.UploadUsageTimeBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ReportApi {

    /**
     * Each method returns a Call that has not run yet. Nothing is sent until the caller executes
     * or enqueues it, and each Call can be executed only once.
     */
    @POST("data/eventTracking/reportOpenUseTime")
    Call<MetaRepo> reportAppRunningTime(@Query("timestamp") long timestamp, @Query("sign") String sign, @Body List<UploadAppRunningTimeBean> uploadAppRunningTimeBeans);

    @POST("data/eventTracking/reportUse")
    Call<MetaRepo> reportCustomEvents(@Query("timestamp") long timestamp, @Query("sign") String sign, @Body List<UploadCustomEventBean> uploadCustomEventBeans);

    /**
     * The timestamp and sign pair is required on every endpoint. Any rule tying the sign to the
     * timestamp or body lives with the caller.
     */
    @POST("data/eventTracking/initDeviceInfo")
    Call<MetaRepo> initDeviceInfo(@Query("timestamp") long timestamp, @Query("sign") String sign, @Body List<UploadDeviceInfoBean> uploadCustomEventBeans);

    @POST("data/eventTracking/reportViewUse")
    Call<MetaRepo> reportUsageTime(@Query("timestamp") long timestamp, @Query("sign") String sign, @Body List<UploadUsageTimeBean> uploadCustomEventBeans);
}
