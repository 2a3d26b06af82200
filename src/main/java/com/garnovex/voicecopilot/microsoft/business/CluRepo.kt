/*
 * Posts one utterance to the CLU analyze-conversations endpoint of Const's region, using its
 * subscription key, and reports back through the two lambdas without blocking.
 */
package com.garnovex.voicecopilot.microsoft.business

import com.garnovex.voicecopilot.microsoft.bean.CluRequestBean
import com.garnovex.voicecopilot.microsoft.bean.CluResponseBean
import com.garnovex.voicerecognize.microsoft.config.Const
import com.google.gson.Gson
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/** Sends an utterance to the conversational language understanding service of the configured region. */
class CluRepo(private val client: OkHttpClient = OkHttpClient()) {
    private val gson = Gson()

    fun request(text: String, onSuccess: (CluResponseBean) -> Unit, onFailure: (Int?, String?) -> Unit) {
        val body = gson.toJson(CluRequestBean(text)).toRequestBody("application/json".toMediaType())
        val request = Request.Builder()
            .url("https://${Const.speechRegion}.api.cognitive.microsoft.com/language/:analyze-conversations?api-version=2023-04-01")
            .header("Ocp-Apim-Subscription-Key", Const.speechSubscriptionKey)
            .post(body)
            .build()
        // enqueue returns at once; both callbacks run later on an OkHttp thread, not the caller's.
        client.newCall(request).enqueue(object : Callback {
            // A transport failure has no HTTP status, so the code is null and only the exception
            // message is passed.
            override fun onFailure(call: Call, e: IOException) = onFailure(null, e.message)

            // use closes the response in both branches; a non-2xx status passes its code and the
            // raw body text to onFailure.
            override fun onResponse(call: Call, response: Response) = response.use {
                val json = it.body?.string().orEmpty()
                if (it.isSuccessful) onSuccess(gson.fromJson(json, CluResponseBean::class.java))
                else onFailure(it.code, json)
            }
        })
    }
}
