/*
 * Builds Retrofit calls through the shared CloudNetworkClient service, for a JSON object or a raw
 * file body; callers execute or enqueue them.
 */
package daldelin.scancode.cloud

import com.google.gson.JsonObject
import com.renvalor.daldelin_general.tools.scancode.cloud.network.CloudNetworkClient
import okhttp3.ResponseBody
import retrofit2.Call

internal class CloudApi {
    fun fetchJson(url: String): Call<JsonObject> = CloudNetworkClient.getService().getJson(url)

    fun fetchFile(url: String): Call<ResponseBody> = CloudNetworkClient.getService().downloadFile(url)
}
