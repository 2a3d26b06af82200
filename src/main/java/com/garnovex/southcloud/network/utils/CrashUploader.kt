package com.garnovex.southcloud.network.utils

import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Sends a crash file, with the client's flag and its custom message, as a multipart POST to
 * [uploadUrl]. The first commit names no crash endpoint: until a caller sets one nothing is sent
 * and the crash stays recorded for a later attempt.
 */
object CrashUploader {
    @JvmStatic
    var uploadUrl: String? = null

    private val client by lazy { OkHttpClient() }

    /** Runs on the calling thread; onSuccess is called once the server accepted the file. */
    fun upload(flag: String, file: File, message: String, onSuccess: () -> Unit) {
        val url = uploadUrl ?: return
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("flag", flag)
            .addFormDataPart("message", message)
            .addFormDataPart("file", file.name, file.asRequestBody("application/octet-stream".toMediaType()))
            .build()
        try {
            client.newCall(Request.Builder().url(url).post(body).build()).execute().use {
                if (it.isSuccessful) onSuccess()
            }
        } catch (e: IOException) {
            // kept for the next uploadLastCrash
        }
    }
}
