/*
 * Loads and saves StationSettings.unitConfig through Gson, and can request the two external
 * storage permissions. initConfig first replaces unitConfig with a fresh UnitSettings, then either
 * reads the JSON file over it or, when the file is absent, writes those defaults out as a new
 * file. saveConfigWithPermission later writes whatever unitConfig currently holds. Both directions
 * pass through org.json's JSONObject between the file text and Gson.
 */
package com.garnovex.bradelio.config;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.GsonUtils;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.bradeLio.utils.UnitSettings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Keeps StationSettings.unitConfig as JSON in the app's private files directory.
 */
public class BradeLioConfigStore {
    public static String CONFIG_FILE_NAME = "bradeLioConfig.json";
    private static String[] REQUIRED_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Returns true below API 23 or when both permissions are already held; otherwise it starts the
     * request with code 1 and returns false, meaning the user was asked, not that access was
     * refused.
     */
    public static boolean checkOrRequestStoragePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!EasyPermissions.hasPermissions(activity, REQUIRED_PERMISSIONS)) {
                EasyPermissions.requestPermissions(activity, activity.getString(R.string.device_request_per), 1, REQUIRED_PERMISSIONS);
                return false;
            }
        }
        return true;
    }

    /**
     * Defaults are set first, so a failed read leaves defaults rather than stale values. When the
     * file is missing, it is created holding those defaults. The file is private to the app, so no
     * storage permission is asked for.
     */
    public static void initConfig(Context context) {
        if (context == null) {
            return;
        }
        StationSettings.unitConfig = new UnitSettings();
        try {
            // Built from the same files directory that openFileInput and openFileOutput use, so
            // exists() tests the file they read and write.
            File file = new File(context.getApplicationContext().getFilesDir().getPath() + "/" + CONFIG_FILE_NAME);
            if (file.exists()) {
                //读配置文件
                loadConfigFile(context);
            } else {
                //写配置文件
                writeConfigFile(context);
            }
        } catch (Exception e) {
            // Failures are only logged; unitConfig then keeps the defaults assigned above, since
            // the loader replaces it only after a full parse.
            e.printStackTrace();
        }

    }

    //读配置文件
    private static void loadConfigFile(Context context) throws Exception {
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();
        JSONObject jsonObject;
        try {
            FileInputStream inputStream = context.openFileInput(CONFIG_FILE_NAME);
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            // Lines are joined without separators, which does no harm because JSONObject.toString
            // writes the whole object on one line.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            // A file holding anything other than a JSON object throws JSONException here, before
            // unitConfig is touched.
            jsonObject = new JSONObject(builder.toString());
        } finally {
            if (reader != null) reader.close();
        }
        applyConfigJson(jsonObject);
    }

    //写配置文件
    public static void saveConfigWithPermission(Activity activity) {
        // The file is private to the app: it is written whether or not storage access is granted.
        try {
            writeConfigFile(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void writeConfigFile(Context context) throws Exception {
        JSONObject jsonObject = buildConfigJson();
        FileOutputStream outputStream = null;
        Writer writer = null;

        try {
            // MODE_PRIVATE replaces earlier contents rather than appending.
            outputStream = context.openFileOutput(CONFIG_FILE_NAME, Context.MODE_PRIVATE);
            writer = new OutputStreamWriter(outputStream);
            writer.write(jsonObject.toString());

        } finally {
            if (writer != null) {
                // Closing the writer flushes it and closes outputStream; if openFileOutput threw,
                // writer is still null and nothing needs closing.
                writer.close();
            }
        }
    }

    private static JSONObject buildConfigJson() throws JSONException {
        // A null unitConfig serializes to the text null, which the JSONObject constructor rejects
        // with JSONException.
        return new JSONObject(GsonUtils.toJson(StationSettings.unitConfig));
    }

    private static void applyConfigJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        StationSettings.unitConfig = GsonUtils.fromJson(jsonObject.toString(), UnitSettings.class);
    }
}
