/*
 * Reads and writes a File's whole content as JSON through a new Gson instance, reporting failure
 * as null or false after printing the stack trace.
 */
package com.garnovex.library.util

import com.google.gson.Gson
import java.io.File

inline fun <reified T> File.readJson(): T?{
    // Missing or empty files give null without parsing.
    if(!this.exists() || this.length() <= 0){
        return null;
    }

    return try {
        val json = this.readText()
        Gson().fromJson(json, T::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun <T> File.save(t:T):Boolean{
    try {
        val json = Gson().toJson(t)
        this.writeText(json)
        return true
    }catch (e:Exception){
        e.printStackTrace()
    }
    return false
}
