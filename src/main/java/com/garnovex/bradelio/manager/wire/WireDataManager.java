/*
 * Keeps the current project's WireSurvey records in memory and mirrors them to wire.json in the
 * ProjectManager config directory. The file is loaded once, when the singleton is built, and holds
 * the records oldest first. Memory holds them newest first, so loading and writing each reverse
 * the order. save, update and delete change the list and then call updateFile, which rewrites the
 * whole file. The class also supplies tolerance values and labels per accuracy level, looked up by
 * index 0 to 4.
 */
package com.garnovex.bradelio.manager.wire;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.garnovex.library.util.StringUtil;
import com.garnovex.bradelio.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.project.ProjectManager;

public class WireDataManager {
    private static final String WIRE_FILE_NAME = "wire.json";
    private static WireDataManager wireDataManager;
    private List<String> levelListZX;
    private Context context;
    private List<WireSurvey> wireSurveys = new ArrayList<>();

    /**
     * Reversing puts the newest record, which is last in the file, at index 0, the position save
     * inserts at.
     */
    private WireDataManager(Context context) {
        this.context = context;
        wireSurveys = loadWireSurveys();
        Collections.reverse(wireSurveys);

    }

    /**
     * Drops the singleton so the next getInstance reloads the file from whatever config directory
     * ProjectManager reports at that time.
     */
    public static void clear() {
        wireDataManager = null;
    }

    /**
     * Not synchronized. The context from the first call is kept for getLevelListZX.
     */
    public static WireDataManager getInstance(Context context) {
        if (wireDataManager == null) {
            wireDataManager = new WireDataManager(context);
        }
        return wireDataManager;
    }

    private List<WireSurvey> loadWireSurveys() {
        List<WireSurvey> wireSurveys = new ArrayList<>();
        File baseFolder = new File(ProjectManager.getInstance().getConfigDir());
        // A missing folder or an empty file yields an empty list silently. A missing file or
        // malformed JSON is logged and also yields an empty list, because wireSurveys is only
        // replaced when parsing succeeds.
        if (!baseFolder.exists()) {
            return wireSurveys;
        }

        File wireFile = new File(baseFolder, WIRE_FILE_NAME);
        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            fileInputStream = new FileInputStream(wireFile);
            inputStreamReader = new InputStreamReader(fileInputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            String temp;
            temp = bufferedReader.readLine();
            if (temp == null) return wireSurveys;
            while (temp != null) {
                stringBuilder.append(temp);
                temp = bufferedReader.readLine();
            }
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<WireSurvey>>() {
            }.getType();
            wireSurveys = gson.fromJson(stringBuilder.toString(), type);
        } catch (IOException | JsonSyntaxException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return wireSurveys;
    }

    public void delete(int index) {
        // An out-of-range index throws from remove before anything is written.
        wireSurveys.remove(index);
        updateFile();
    }

    public double getAngleMeanErrorByLevel(int index) {
        // Indices 0 to 4 run from the strictest level down. Any other index, such as 5 (the custom
        // entry in getLevelListZX), falls back to 1.8.
        double meanError = 1.8;//从最高等级排列的index位置
        switch (index) {
            case 0:
                meanError = 1.8;
                break;
            case 1:
                meanError = 2.5;
                break;
            case 2:
                meanError = 5;
                break;
            case 3:
                meanError = 8;
                break;
            case 4:
                meanError = 12;
                break;
        }
        return meanError;
    }

    public String getAzimuthClosureError(int index) {
        // Unlike the other tables, an unknown index gives an empty string here.
        String sum = "";
        switch (index) {
            case 0:
                sum = "3.6";
                break;
            case 1:
                sum = "5";
                break;
            case 2:
                sum = "10";
                break;
            case 3:
                sum = "16";
                break;
            case 4:
                sum = "24";
                break;
        }
        return sum;
    }

    public String getClosureError(int index) {
        // An unknown index falls back to the index-0 value, as in getOppositeMeanError and both
        // mean-error tables.
        String sum = "55000";
        switch (index) {
            case 0:
                sum = "55000";
                break;
            case 1:
                sum = "35000";
                break;
            case 2:
                sum = "15000";
                break;
            case 3:
                sum = "10000";
                break;
            case 4:
                sum = "5000";
                break;
        }
        return sum;
    }

    public double getDistanceMeanErrorByLevel(int index) {
        // Indices 2 to 4 share 15; any other index gets 20.
        double meanError = 20;//从最高等级排列的index位置
        switch (index) {
            case 0:
                meanError = 20;
                break;
            case 1:
                meanError = 18;
                break;
            case 2:
                meanError = 15;
                break;
            case 3:
                meanError = 15;
                break;
            case 4:
                meanError = 15;
                break;
        }
        return meanError;
    }

    public List<String> getLevelListZX() {
        // Builds a fresh list of six localized labels on each call. Position 5 is the custom
        // choice, which none of the index tables has a case for.
        levelListZX = new ArrayList<>();
        levelListZX.add(context.getString(R.string.N_3d));
        levelListZX.add(context.getString(R.string.N_4d));
        levelListZX.add(context.getString(R.string.N_1j));
        levelListZX.add(context.getString(R.string.N_2j));
        levelListZX.add(context.getString(R.string.N_3j));
        levelListZX.add(context.getString(R.string.customize));
        return levelListZX;
    }

    public String getOppositeMeanError(int index) {
        String sum = "150000";
        switch (index) {
            case 0:
                sum = "150000";
                break;
            case 1:
                sum = "80000";
                break;
            case 2:
                sum = "30000";
                break;
            case 3:
                sum = "14000";
                break;
            case 4:
                sum = "7000";
                break;
        }
        return sum;
    }

    public ArrayList<String> getWireNames() {
        ArrayList<String> wireNames = new ArrayList<>();
        for (WireSurvey wireSurvey : wireSurveys) {
            wireNames.add(wireSurvey.getWireName());
        }
        return wireNames;
    }

    public WireSurvey getWireSurvey(String wireName) {
        // Searches newest first and returns the first match, so a duplicate name resolves to the
        // most recently saved record. Records with an empty name are skipped, and a null wireName
        // matches nothing.
        for (WireSurvey wireSurvey : wireSurveys) {
            if (TextUtils.isEmpty(wireSurvey.getWireName()))
                continue;
            if (wireSurvey.getWireName().equals(wireName)) {
                return wireSurvey;
            }
        }
        return null;
    }

    public List<WireSurvey> getWireSurveys() {
        // Returns the live list. Edits made through it reach the file only on the next updateFile.
        return wireSurveys;
    }

    public void save(WireSurvey wireSurvey) {
        // Index 0 is the newest position. After the reversal in updateFile, this record is written
        // last in the file.
        wireSurveys.add(0, wireSurvey);
        updateFile();
    }

    public void update(WireSurvey wireSurvey, int index) {
        // An index at or past the end is ignored and nothing is written. A negative index throws
        // from set.
        if (index < wireSurveys.size()) {
            wireSurveys.set(index, wireSurvey);
            updateFile();
        }
    }

    /**
     * Any failure, a missing config folder included, is swallowed, so memory and disk can differ
     * afterwards without notice.
     */
    public void updateFile() {
        FileOutputStream fos = null;
        try {
            File baseFolder = new File(ProjectManager.getInstance().getConfigDir());
            if (!baseFolder.exists()) {
                return;
            }
            File wireFile = new File(baseFolder, WIRE_FILE_NAME);
            // Reverses a copy so the in-memory newest-first order stays intact.
            List<WireSurvey> newWireSurveys = new ArrayList<>(wireSurveys);
            Collections.reverse(newWireSurveys);
            String s = new Gson().toJson(newWireSurveys);
            // The check runs before the FileOutputStream is opened, because opening truncates
            // wire.json. A failed check leaves the old file in place.
            if (StringUtil.isJSON(s))
                fos = new FileOutputStream(wireFile);
            else
                return;
            fos.write(s.getBytes());
            fos.getFD().sync();

        } catch (Exception ignored) {
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
