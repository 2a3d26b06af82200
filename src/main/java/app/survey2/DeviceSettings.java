/*
 * Keeps the instrument and survey settings in two places: a private SharedPreferences file named
 * "p", and the KeyValueStore handed to the constructor. Most setters write both, the preferences
 * first through an asynchronous apply() and then the store. Most getters read the preferences when
 * they exist, copy the value into the store, and return it. When no activity was on top at
 * construction, the store alone serves every call. A group of settings touches only the store.
 * Several numeric values sit in the preferences as strings or floats, so their type there is part
 * of the format.
 */
package app.survey2;

import android.content.ContextWrapper;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.ActivityUtils;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.utils.content.KeyValueStore;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Each accessor copies this.prefs into a local and null-checks that copy. Because the field is
 * public and can be swapped from outside, the local keeps the check and the later use on the same
 * object within one call.
 */
public class DeviceSettings extends DefaultContentStore {

    /**
     * Null means the preferences were unreachable when the object was built. Every dual-path
     * accessor then takes its store-only branch and never retries.
     */
    public SharedPreferences prefs = null;

    public DeviceSettings(KeyValueStore contentStore) {
        // The store is set before anything else, so it is always usable, even when the preferences
        // are skipped below.
        setStore(contentStore);
        // With no foreground activity there is no Context to open preferences from. The
        // constructor returns early and leaves prefs null for the object's whole life.
        if (ActivityUtils.getTopActivity() == null) return;
        // The file name "p" and private mode must match wherever else this file is opened. A
        // different name would quietly start from an empty set of defaults.
        prefs = new ContextWrapper(ActivityUtils.getTopActivity()).getSharedPreferences("p", ContextWrapper.MODE_PRIVATE);
    }

    /**
     * 得到加常数
     */
    public double getPlusConstance() {
        // The preferences keep this value as a float, so any double passes through float
        // precision. For example, setPlusConstance(0.1) stores 0.1f, and this getter then returns
        // about 0.10000000149011612. It also writes that widened value back over the exact 0.1 in
        // the store.
        double constance = 0;
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            float value = prefs.getFloat("PLUS_CONSTANCE", 0);
            constance = value;
            // The write-back makes the store follow the preferences on every read. Later code that
            // reads only the store sees the last value read from preferences, not a stale one.
            store.putDouble("PLUS_CONSTANCE", constance);
        } else
            constance = store.getDouble("PLUS_CONSTANCE", constance);
        return constance;
    }

    /**
     * 设置加常数
     *
     * @param constance
     */
    public void setPlusConstance(double constance) {
        // Setters mirror the getters: preferences first, then the store. The store write happens
        // even when prefs is null, so the fallback branch of the getter finds the value.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            // The cast to float must match the getFloat in the getter. Storing this key under
            // another type would make getFloat throw ClassCastException when it reads the other
            // kind.
            editor.putFloat("PLUS_CONSTANCE", (float) constance);
            editor.apply();
        }
        store.putDouble("PLUS_CONSTANCE", constance);
    }

    /**
     * 得到棱镜常数
     */
    public float getPrismConstance() {
        // Same dual-path pattern, but the store also holds a float here, so no precision changes
        // between the two copies.
        float constance = 0;
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            float value = prefs.getFloat("PrismConstance", constance);
            constance = value;
            store.putFloat("PrismConstance", constance);
        } else {
            float val = store.getFloat("PrismConstance", constance);
            constance = val;
        }
        return constance;
    }

    /**
     * 设置棱镜常数
     *
     * @param constance
     */
    public void setPrismConstance(float constance) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putFloat("PrismConstance", constance);
            editor.apply();
        }
        store.putFloat("PrismConstance", constance);
    }

    /**
     * 得到乘常数
     */
    public double getMultipleConstance() {
        // Works like getPlusConstance: a float in the preferences and a double in the store.
        // Values written as doubles come back rounded to float precision after one pass through
        // the preferences.
        double constance = 0;
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            float value = prefs.getFloat("MULTIPLE_CONSTANCE", 0f);
            constance = value;
            store.putDouble("MULTIPLE_CONSTANCE", constance);
        } else
            constance = store.getDouble("MULTIPLE_CONSTANCE", constance);
        return constance;
    }

    /**
     * 设置乘常数
     *
     * @param constance
     */
    public void setMultipleConstance(double constance) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putFloat("MULTIPLE_CONSTANCE", (float) constance);
            editor.apply();
        }
        store.putDouble("MULTIPLE_CONSTANCE", constance);
    }

    /**
     * 获得多棱镜常数
     */
    public double getMultiConstancePrime() {
        // This group keeps its value in the preferences as a decimal string and in the store as a
        // double. That round-trips doubles without float rounding, as long as every writer of the
        // key uses putString.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            // Double.parseDouble throws NumberFormatException on text that is not a number. With
            // no entry, the default "0" gives 0.0. A key first written with putFloat or putInt
            // would instead make getString throw ClassCastException.
            double MultiConstancePrime = Double.parseDouble(prefs.getString("MultiConstancePrime", "0"));
            // Copying into the store happens only after a successful parse. A failing parse leaves
            // the store's previous value in place.
            store.putDouble("MultiConstancePrime", MultiConstancePrime);
            return MultiConstancePrime;
        } else
            return store.getDouble("MultiConstancePrime", 0);
    }

    /**
     * 设置多棱镜常数
     */
    public void setMultiConstancePrime(double value) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            // String.valueOf(double) writes forms such as "1.0E-4" for small values.
            // Double.parseDouble in the getter accepts these, so the value reads back exactly.
            editor.putString("MultiConstancePrime", String.valueOf(value));
            editor.apply();
        }
        store.putDouble("MultiConstancePrime", value);
    }

    /**
     * 获得反射片多棱镜常数
     */
    public double getMultiConstanceReflecting() {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            double MultiConstancePrime = Double.parseDouble(prefs.getString("MultiConstanceReflecting", "0"));
            store.putDouble("MultiConstanceReflecting", MultiConstancePrime);
            return MultiConstancePrime;
        } else
            return store.getDouble("MultiConstanceReflecting", 0);
    }

    /**
     * 设置反射片多棱镜常数
     */
    public void setMultiConstanceReflecting(double value) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("MultiConstanceReflecting", String.valueOf(value));
            editor.apply();
        }
        store.putDouble("MultiConstanceReflecting", value);
    }

    /**
     * 获得多棱镜编号
     */
    public double getMultiConstanceNo() {
        // Although named as a number, it is handled as a double through the same string form.
        // setMultiConstanceNo(3) stores "3.0" and reads back 3.0.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            double MultiConstanceNo = Double.parseDouble(prefs.getString("MultiConstanceNo", "0"));
            store.putDouble("MultiConstanceNo", MultiConstanceNo);
            return MultiConstanceNo;
        } else
            return store.getDouble("MultiConstanceNo", 0);
    }

    /**
     * 设置多棱镜编号
     */
    public void setMultiConstanceNo(double value) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("MultiConstanceNo", String.valueOf(value));
            editor.apply();
        }
        store.putDouble("MultiConstanceNo", value);
    }

    /**
     * 获得多加常数
     */
    public double getPlusConstancePrime() {
        // Same string-in-preferences, double-in-store pattern. The key "PlusConstancePrime" is
        // separate from "PLUS_CONSTANCE", so the two values never affect each other.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            double PlusConstancePrime = Double.parseDouble(prefs.getString("PlusConstancePrime", "0"));
            store.putDouble("PlusConstancePrime", PlusConstancePrime);
            return PlusConstancePrime;
        } else
            return store.getDouble("PlusConstancePrime", 0);
    }

    /**
     * 设置加常数
     */
    public void setPlusConstancePrime(double value) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("PlusConstancePrime", String.valueOf(value));
            editor.apply();
        }
        store.putDouble("PlusConstancePrime", value);
    }

    /**
     * 获得加常数
     */
    public double getPlusConstanceReflecting() {
        // Same string-in-preferences pattern, under its own key "PlusConstanceReflecting".
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            double PlusConstanceReflecting = Double.parseDouble(prefs.getString("PlusConstanceReflecting", "0"));
            store.putDouble("PlusConstanceReflecting", PlusConstanceReflecting);
            return PlusConstanceReflecting;
        } else
            return store.getDouble("PlusConstanceReflecting", 0);
    }

    /**
     * 设置加常数
     */
    public void setPlusConstanceReflecting(double value) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("PlusConstanceReflecting", String.valueOf(value));
            editor.apply();
        }
        store.putDouble("PlusConstanceReflecting", value);
    }

    /**
     * 获得加常数编号
     */
    public double getPlusConstanceNo() {
        // Stored and read like the other string-encoded doubles, so callers get a double back even
        // for an index-like value.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            double PlusConstanceNo = Double.parseDouble(prefs.getString("PlusConstanceNo", "0"));
            store.putDouble("PlusConstanceNo", PlusConstanceNo);
            return PlusConstanceNo;
        } else
            return store.getDouble("PlusConstanceNo", 0);
    }

    /**
     * 设置加常数编号
     */
    public void setPlusConstanceNo(double value) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("PlusConstanceNo", String.valueOf(value));
            editor.apply();
        }
        store.putDouble("PlusConstanceNo", value);
    }

    /**
     * 得到PPM
     */
    public float getPpm() {
        // "PPM" is written both here and by setTemperaturePressurePpm. Both write a float, so
        // either path keeps the getFloat here valid.
        float constance = 0;
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            float value = prefs.getFloat("PPM", 0.0f);
            constance = value;
            store.putFloat("PPM", constance);
        } else {
            float val = store.getFloat("PPM", constance);
            constance = val;
        }
        return constance;
    }

    /**
     * 设置PPM
     *
     * @param constance
     */
    public void setPpm(float constance) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putFloat("PPM", constance);
            editor.apply();
        }
        store.putFloat("PPM", constance);
    }

    /**
     * 得到温度
     */
    public float getTemp() {
        // No single setter exists for "TEMP". Its only writer is setTemperaturePressurePpm, and
        // until that runs the result is 0.
        float temp = 0;
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            float value = prefs.getFloat("TEMP", 0.0f);
            temp = value;
            store.putFloat("TEMP", temp);
        } else
            temp = store.getFloat("TEMP", temp);
        return temp;
    }

    /**
     * 得到压力
     */
    public float getPress() {
        // Like getTemp, this is filled only by setTemperaturePressurePpm, with 0 as the default.
        float press = 0;
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            float value = prefs.getFloat("PRESS", 0.0f);
            press = value;
            store.putFloat("PRESS", press);
        } else press = store.getFloat("PRESS", press);
        return press;
    }

    /**
     * 设置温度压力PPM
     *
     * @param temp
     * @param press
     * @param ppm
     */
    public void setTemperaturePressurePpm(float temp, float press, float ppm) {
        // All three values go into one editor and one apply(), so the preferences take them
        // together rather than one key at a time.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putFloat("TEMP", temp);
            editor.putFloat("PRESS", press);
            editor.putFloat("PPM", ppm);
            editor.apply();
        }
        // The store writes follow the preferences block and happen whether or not prefs exists.
        store.putFloat("TEMP", temp);
        store.putFloat("PRESS", press);
        store.putFloat("PPM", ppm);
    }

    /**
     * 是否启用象限提示音
     */
    public boolean isQuadrantBeepEnable() {
        // Store-only settings, from here through the compensator values, never touch the
        // preferences. A value set here therefore does not depend on whether an activity existed
        // at construction.
        return store.getBoolean("QUADRANT_BEEP_ENABLE", false);
    }

    /**
     * 设置象限提示音开关
     *
     * @param flag
     */
    public void setQuadrantBeepEnable(boolean flag) {
        store.putBoolean("QUADRANT_BEEP_ENABLE", flag);
    }

    /**
     * 获得垂直标称误差补偿值
     */
    public double getVerticalCompensate() {
        // Store only, default 0. It is separate from "VerticalCompensateCorrect", which goes
        // through the preferences.
        return store.getDouble("VERTICAL_COMPENSATE", 0d);
    }

    /**
     * 设置垂直标称误差补偿值
     *
     * @param value
     */
    public void setVerticalCompensate(double value) {
        store.putDouble("VERTICAL_COMPENSATE", value);
    }

    /**
     * 获得水平标称误差补偿值
     */
    public double getHorizontalCompensate() {
        return store.getDouble("HORIZONTAL_COMPENSATE", 0d);
    }

    /**
     * 设置水平标称误差补偿值
     *
     * @param value
     */
    public void setHorizontalCompensate(double value) {
        store.putDouble("HORIZONTAL_COMPENSATE", value);
    }

    /**
     * 获取仪器配置信息
     */
    public String getDeviceConfigInfo() {
        // The string is passed through unparsed. A missing entry gives the default given here in
        // both branches.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            String deviceConfigPreferencesStr = prefs.getString("DEVICE_CONFIG_INFO", "");
            store.putString("DEVICE_CONFIG_INFO", deviceConfigPreferencesStr);
            return deviceConfigPreferencesStr;
        } else
            return store.getString("DEVICE_CONFIG_INFO", "");
    }

    /**
     * 设置仪器配置信息
     */
    public void setDeviceConfigInfo(String value) {
        // A null value is passed straight to putString on both the editor and the store. Their
        // handling of null decides what a later read returns.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("DEVICE_CONFIG_INFO", value);
            editor.apply();
        }
        store.putString("DEVICE_CONFIG_INFO", value);
    }


    /**
     * 获取补偿器1S设置
     */
    public boolean isCompensator1S() {
        // Store only. The default is true, unlike most flags here, which default to false.
        return store.getBoolean("COMPENSATOR_1_S", true);
    }

    /**
     * 设置补偿器1S设置
     */
    public void setCompensator1S(boolean value) {
        store.putBoolean("COMPENSATOR_1_S", value);
    }


    /**
     * Written only by setScaleElevationGridFactor, as a float in both copies, with default 0.
     */
    public float getElevation() {
        float vale = 0;
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            float value = prefs.getFloat("ELEVATION", 0.0f);
            vale = value;
            store.putFloat("ELEVATION", vale);
        } else
            vale = store.getFloat("ELEVATION", vale);
        return vale;
    }

    /**
     * Written only by setScaleElevationGridFactor. The default is 0, which differs from the grid
     * factor's default of 1.
     */
    public float getScaleFactor() {
        float vale = 0;
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            float value = prefs.getFloat("SCALE_FACTOR", 0.0f);
            vale = value;
            store.putFloat("SCALE_FACTOR", vale);
        } else
            vale = store.getFloat("SCALE_FACTOR", vale);
        return vale;
    }

    /**
     * The default 1 applies in both branches, so an unset grid factor leaves anything multiplied
     * by it unchanged, rather than zeroing it as the scale factor's default 0 would.
     */
    public float getGridFactor() {
        float vale = 1;
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            float value = prefs.getFloat("GRID_FACTOR", 1.0f);
            vale = value;
            store.putFloat("GRID_FACTOR", vale);
        } else
            vale = store.getFloat("GRID_FACTOR", vale);
        return vale;
    }

    /**
     * Writes only "GRID_FACTOR". This is the one member of the scale, elevation and grid trio that
     * can be set by itself.
     */
    public void setGridFactor(float factor) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putFloat("GRID_FACTOR", factor);
            editor.apply();
        }
        store.putFloat("GRID_FACTOR", factor);
    }

    /**
     * 设置比例因子、高程和格网因子
     */
    public void setScaleElevationGridFactor(float scaleFactor, float elevation, float gridFactor) {
        // One editor and one apply() for all three keys, then the same three keys into the store.
        // The store order here has no effect on the result.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putFloat("GRID_FACTOR", gridFactor);
            editor.putFloat("ELEVATION", elevation);
            editor.putFloat("SCALE_FACTOR", scaleFactor);
            editor.apply();
        }
        store.putFloat("GRID_FACTOR", gridFactor);
        store.putFloat("ELEVATION", elevation);
        store.putFloat("SCALE_FACTOR", scaleFactor);
    }

    /**
     * Store only. It has no setter in this class and defaults to true.
     */
    public boolean isGridFactorEnable() {
        return store.getBoolean("GRID_FACTOR_ENABLE", true);
    }

    /**
     * 保存测距段数
     */
    public void setDistanceLeast(int value) {
        // Kept as an int in both places. The getter reads it back with getInt, so the types line
        // up.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("DISTANCE_LEAST", value);
            editor.apply();
        }
        store.putInt("DISTANCE_LEAST", value);
    }


    /**
     * 获得测距段数
     */
    public int getDistanceLeast() {
        // The default 1 is used in both branches when the key is absent.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            int value = prefs.getInt("DISTANCE_LEAST", 1);
            store.putInt("DISTANCE_LEAST", value);
            return value;
        } else
            return store.getInt("DISTANCE_LEAST", 1);
    }

    /**
     * 保存测距列表
     */
    public void setDistanceList(List<Double> list) {
        // Store only. The list object goes to putObject as given. Whether the store keeps this
        // reference or a copy depends on the store.
        store.putObject("DISTANCE_LIST", list);
    }


    /**
     * 获得测距列表
     */
    public List<Double> getDistanceList() {
        // The default passed here is an empty ArrayList, while the fallback below is a LinkedList.
        // Which one a caller gets depends on what the store returns.
        Object obj = store.getObject("DISTANCE_LIST", new ArrayList<Double>());
        List<Double> list;
        // Only the outer type is checked. The cast to List<Double> is unchecked, so a list holding
        // other element types passes here and fails later when an element is used as a Double.
        if (obj instanceof List) {
            list = (List<Double>) obj;
        } else {
            // Any non-List value under the key is replaced by a fresh empty list. The stored value
            // is left unchanged.
            list = new LinkedList<>();
        }
        return list;
    }


    /**
     * 求取后视定向点数据，原点为大地点无测距
     */
    public double getSurveyBackPointNorth() {
        // The 0.0f float literal widens to 0.0 as the double default. Back-sight north, east and
        // height live only in the store.
        return store.getDouble("SURVEY_BACK_POINT_NORTH", 0.0f);
    }

    /**
     * 设置后视起始北坐标
     */
    public void setSurveyBackPointNorth(double SurveyPointNorth) {
        store.putDouble("SURVEY_BACK_POINT_NORTH", SurveyPointNorth);
    }

    /**
     * 求取后视定向点数据，原点为大地点无测距
     */
    public double getSurveyBackPointEast() {
        return store.getDouble("SURVEY_BACK_POINT_EAST", 0.0f);
    }

    /**
     * 设置后视起始东坐标
     */
    public void setSurveyBackPointEast(double SurveyPointEast) {
        store.putDouble("SURVEY_BACK_POINT_EAST", SurveyPointEast);
    }

    /**
     * 求取后视定向点高度
     */
    public double getSurveyBackPointHeight() {
        // The key text "SURVERY_BACK_POINT_HEIGHT" must stay exactly as written in both the getter
        // and the setter, or each would address a different entry.
        return store.getDouble("SURVERY_BACK_POINT_HEIGHT", 0.0f);
    }

    /**
     * 设置后视定向点高度
     *
     * @param height
     */
    public void setSurveyBackPointHeight(double height) {
        store.putDouble("SURVERY_BACK_POINT_HEIGHT", height);
    }

    /**
     * 求取已知点数据，原点为大地点无测距
     */
    public double getSurveyPointNorth() {
        // The known-point coordinates use the string-in-preferences form, so parseDouble rules
        // apply. The result is mirrored into the store as a double.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            double north = Double.parseDouble(prefs.getString("SURVEY_POINT_NORTH", "0"));
            store.putDouble("SURVEY_POINT_NORTH", north);
            return north;
        } else
            return store.getDouble("SURVEY_POINT_NORTH", 0.0f);
    }

    /**
     * 设置起始点北坐标
     */
    public void setSurveyPointNorth(double SurveyPointNorth) {
        // This setter writes the store before the preferences, the reverse of most setters. The
        // outcome is the same, since the two writes do not depend on each other.
        store.putDouble("SURVEY_POINT_NORTH", SurveyPointNorth);
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("SURVEY_POINT_NORTH", String.valueOf(SurveyPointNorth));
            editor.apply();
        }
    }

    /**
     * 求取已知点数据，原点为大地点无测距
     */
    public double getSurveyPointEast() {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            double preference = Double.parseDouble(prefs.getString("SURVEY_POINT_EAST", "0"));
            store.putDouble("SURVEY_POINT_EAST", preference);
            return preference;
        } else
            return store.getDouble("SURVEY_POINT_EAST", 0.0f);
    }

    /**
     * 设置起始点东坐标
     */
    public void setSurveyPointEast(double SurveyPointEast) {
        // Store first, then preferences as a decimal string, matching the parse in
        // getSurveyPointEast.
        store.putDouble("SURVEY_POINT_EAST", SurveyPointEast);
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("SURVEY_POINT_EAST", String.valueOf(SurveyPointEast));
            editor.apply();
        }
    }

    /**
     * 求取已知点数据，原点为大地点无测距
     */
    public double getSurveyPointHeight() {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            double height = Double.parseDouble(prefs.getString("SURVEY_POINT_HEIGHT", "0"));
            store.putDouble("SURVEY_POINT_HEIGHT", height);
            return height;
        } else
            return store.getDouble("SURVEY_POINT_HEIGHT", 0.0f);
    }


    /**
     * 设置已知点GPS高度
     */
    public void setSurveyPointHeight(double SurveyPointHeight) {
        // Preferences first, then the store, matching getSurveyPointHeight's string format.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("SURVEY_POINT_HEIGHT", String.valueOf(SurveyPointHeight));
            editor.apply();
        }
        store.putDouble("SURVEY_POINT_HEIGHT", SurveyPointHeight);
    }

    /**
     * 获取仪器高度
     */
    public double getSurveyDeviceHeight() {
        // String-encoded like the other heights. An unset value reads as 0.0 in both branches.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            double SurveyDeviceHeight = Double.parseDouble(prefs.getString("SURVEY_DEVICE_HEIGHT", "0"));
            store.putDouble("SURVEY_DEVICE_HEIGHT", SurveyDeviceHeight);
            return SurveyDeviceHeight;
        } else
            return store.getDouble("SURVEY_DEVICE_HEIGHT", 0.0f);
    }

    /**
     * 保存仪器高度
     */
    public void setSurveyDeviceHeight(double SurveyDeviceHeight) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("SURVEY_DEVICE_HEIGHT", String.valueOf(SurveyDeviceHeight));
            editor.apply();
        }
        store.putDouble("SURVEY_DEVICE_HEIGHT", SurveyDeviceHeight);
    }

    /**
     * 获取后视目标高度
     */
    public double getSurveyBackTargetHeight() {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            double SurveyBackTargetHeight = Double.parseDouble(prefs.getString("SURVEY_BACK_TARGET_HEIGHT", "0"));
            store.putDouble("SURVEY_BACK_TARGET_HEIGHT", SurveyBackTargetHeight);
            return SurveyBackTargetHeight;
        } else
            return store.getDouble("SURVEY_BACK_TARGET_HEIGHT", 0.0f);
    }


    /**
     * 设置后视目标高度
     */
    public void setSurveyBackTargetHeight(double SurveyBackTargetHeight) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("SURVEY_BACK_TARGET_HEIGHT", String.valueOf(SurveyBackTargetHeight));
            editor.apply();
        }
        store.putDouble("SURVEY_BACK_TARGET_HEIGHT", SurveyBackTargetHeight);
    }

    /**
     * 获取方位角
     */
    public double getSurveyAzimuth() {
        // Same string-encoded double pattern, with default 0.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            double SurveyAzimuth = Double.parseDouble(prefs.getString("SURVEY_AZIMUTH", "0"));
            store.putDouble("SURVEY_AZIMUTH", SurveyAzimuth);
            return SurveyAzimuth;
        } else
            return store.getDouble("SURVEY_AZIMUTH", 0.0f);
    }

    /**
     * 设置方位角
     */
    public void setSurveyAzimuth(double SurveyAzimuth) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("SURVEY_AZIMUTH", String.valueOf(SurveyAzimuth));
            editor.apply();
        }
        store.putDouble("SURVEY_AZIMUTH", SurveyAzimuth);
    }

    /**
     * 获取测量模式
     */
    public int getSurveyMode() {
        // Survey mode and observation count both default to 3 when unset, in both the preference
        // and the store branch.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            int SurveyMode = prefs.getInt("SURVEY_MODE", 3);
            store.putInt("SURVEY_MODE", SurveyMode);
            return SurveyMode;
        } else
            return store.getInt("SURVEY_MODE", 3);
    }

    /**
     * 设置测量模式
     */
    public void setSurveyMode(int SurveyMode) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("SURVEY_MODE", SurveyMode);
            editor.apply();
        }
        store.putInt("SURVEY_MODE", SurveyMode);
    }

    /**
     * 获取观测次数
     */
    public int getSurveyTimes() {
        // Default 3 in both branches, so callers that never set a count still get a non-zero
        // number of observations.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            int SurveyTimes = prefs.getInt("SURVEY_TIMES", 3);
            store.putInt("SURVEY_TIMES", SurveyTimes);
            return SurveyTimes;
        } else
            return store.getInt("SURVEY_TIMES", 3);
    }

    /**
     * 设置起始观测次数
     */
    public void setSurveyTimes(int SurveyTimes) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("SURVEY_TIMES", SurveyTimes);
            editor.apply();
        }
        store.putInt("SURVEY_TIMES", SurveyTimes);
    }

    /**
     * 求取已知点在左右
     */
    public int getSurveySide() {
        // The key is the lower-case "surveySide", unlike most keys here. Default 1.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            int mSurveySide = prefs.getInt("surveySide", 1);
            store.putInt("surveySide", mSurveySide);
            return mSurveySide;
        } else
            return store.getInt("surveySide", 1);
    }

    /**
     * 设置起始左右
     */
    public void setSurveySide(int mSurveySide) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("surveySide", mSurveySide);
            editor.apply();
        }
        store.putInt("surveySide", mSurveySide);
    }

    /**
     * 水平补偿修正值
     */
    public double getHorizontalCompensateCorrect() {
        // This preference-backed correction is stored apart from the store-only
        // "HORIZONTAL_COMPENSATE". The two never overwrite each other.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            double HorizontalCompensateCorrect = Double.parseDouble(prefs.getString("HorizontalCompensateCorrect", "0"));
            store.putDouble("HorizontalCompensateCorrect", HorizontalCompensateCorrect);
            return HorizontalCompensateCorrect;
        } else
            return store.getDouble("HorizontalCompensateCorrect", 0d);
    }

    /**
     * 设置水平补偿修正值
     *
     * @param value
     */
    public void setHorizontalCompensateCorrect(double value) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("HorizontalCompensateCorrect", String.valueOf(value));
            editor.apply();
        }
        store.putDouble("HorizontalCompensateCorrect", value);
    }

    /**
     * 垂直补偿修正值
     */
    public double getVerticalCompensateCorrect() {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            double VerticalCompensateCorrect = Double.parseDouble(prefs.getString("VerticalCompensateCorrect", "0"));
            store.putDouble("VerticalCompensateCorrect", VerticalCompensateCorrect);
            return VerticalCompensateCorrect;
        } else
            return store.getDouble("VerticalCompensateCorrect", 0d);
    }

    /**
     * 设置垂直补偿修正值
     *
     * @param value
     */
    public void setVerticalCompensateCorrect(double value) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("VerticalCompensateCorrect", String.valueOf(value));
            editor.apply();
        }
        store.putDouble("VerticalCompensateCorrect", value);
    }

    /**
     * 设置补偿器启动状态
     *
     * @param value
     */
    public void setCompensateState(int value) {
        // Kept as an int in both places. Default 0 in the getter.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("COMPENSATE_STATE", value);
            editor.apply();
        }
        store.putInt("COMPENSATE_STATE", value);
    }

    /**
     * 获取补偿器启动状态
     */
    public int getCompensateState() {
        // Default 0 in both branches.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            int value = prefs.getInt("COMPENSATE_STATE", 0);
            store.putInt("COMPENSATE_STATE", value);
            return value;
        } else
            return store.getInt("COMPENSATE_STATE", 0);
    }

    /**
     * 获取水平误差
     */
    public double getHorizontalError() {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            double HorizontalError = Double.parseDouble(prefs.getString("HorizontalError", "0"));
            store.putDouble("HorizontalError", HorizontalError);
            return HorizontalError;
        } else
            return store.getDouble("HorizontalError", 0d);
    }

    /**
     * 设置水平误差
     *
     * @param value
     */
    public void setHorizontalError(double value) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("HorizontalError", String.valueOf(value));
            editor.apply();
        }
        store.putDouble("HorizontalError", value);
    }

    /**
     * 获取竖盘误差
     */
    public double getCorrectViewError() {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            double CorrectViewError = Double.parseDouble(prefs.getString("CorrectViewError", "0"));
            store.putDouble("CorrectViewError", CorrectViewError);
            return CorrectViewError;
        } else
            return store.getDouble("CorrectViewError", 0d);
    }

    /**
     * 设置竖盘误差
     *
     * @param value
     */
    public void setCorrectViewError(double value) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("CorrectViewError", String.valueOf(value));
            editor.apply();
        }
        store.putDouble("CorrectViewError", value);
    }

    /**
     * 获取竖盘指标误差
     */
    public double getCorrectIndexError() {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            double CorrectIndexError = Double.parseDouble(prefs.getString("CorrectIndexError", "0"));
            store.putDouble("CorrectIndexError", CorrectIndexError);
            return CorrectIndexError;
        } else
            return store.getDouble("CorrectIndexError", 0d);
    }

    /**
     * 设置竖盘指标误差
     *
     * @param value
     */
    public void setCorrectIndexError(double value) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("CorrectIndexError", String.valueOf(value));
            editor.apply();
        }
        store.putDouble("CorrectIndexError", value);
    }

    /**
     * 获取竖盘2值
     */
    public float getCorrect2Value() {
        // Unlike the other float getters, this key is a string in the preferences and is parsed
        // with Float.parseFloat.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            // With no entry the default "0.14" parses to 0.14f. This matches the store fallback of
            // 0.14f, so both paths agree when unset.
            float CorrectIndexError = Float.parseFloat(prefs.getString("CORRECT_2_VALUE", "0.14"));
            store.putFloat("CORRECT_2_VALUE", CorrectIndexError);
            return CorrectIndexError;
        } else
            return store.getFloat("CORRECT_2_VALUE", 0.14f);
    }

    /**
     * 设置竖盘2值
     *
     * @param value
     */
    public void setCorrect2Value(float value) {
        // String.valueOf(float) gives text such as "0.14", which Float.parseFloat reads back to
        // the same float.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("CORRECT_2_VALUE", String.valueOf(value));
            editor.apply();
        }
        store.putFloat("CORRECT_2_VALUE", value);
    }

    /**
     * 获取分划板亮度
     */
    public int getCrossBrightness() {
        // An int brightness with default 0 in both branches. No range check is applied on read or
        // write.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            int value = prefs.getInt("CROSS_BRIGHTNESS", 0);
            store.putInt("CROSS_BRIGHTNESS", value);
            return value;
        } else
            return store.getInt("CROSS_BRIGHTNESS", 0);
    }

    /**
     * 设置分划板亮度
     */
    public void setCrossBrightness(int value) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("CROSS_BRIGHTNESS", value);
            editor.apply();
        }
        store.putInt("CROSS_BRIGHTNESS", value);
    }


    /**
     * 获取是否启用激光下对点
     */
    public boolean isLaserDownEnable() {
        // The laser and cross-light flags use the dual-path pattern with booleans, and default to
        // false.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            boolean value = prefs.getBoolean("LASER_DOWN_ENABLE", false);
            store.putBoolean("LASER_DOWN_ENABLE", value);
            return value;
        } else
            return store.getBoolean("LASER_DOWN_ENABLE", false);
    }

    /**
     * 设置激光下对点启用状态
     */
    public void setLaserDownEnable(boolean value) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("LASER_DOWN_ENABLE", value);
            editor.apply();
        }
        store.putBoolean("LASER_DOWN_ENABLE", value);
    }

    /**
     * 获取是否启用激光指示
     */
    public boolean isLaserIndicationEnable() {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            boolean value = prefs.getBoolean("LASER_INDICATION_ENABLE", false);
            store.putBoolean("LASER_INDICATION_ENABLE", value);
            return value;
        } else
            return store.getBoolean("LASER_INDICATION_ENABLE", false);
    }

    /**
     * 设置激光指示启用状态
     */
    public void setLaserIndicationEnable(boolean value) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("LASER_INDICATION_ENABLE", value);
            editor.apply();
        }
        store.putBoolean("LASER_INDICATION_ENABLE", value);
    }


    /**
     * 设置方位角常数
     *
     * @param value
     */
    public void setAzHaConst(int value) {
        // Stored as an int under "az_haConst" in both copies. The getter defaults to 0.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("az_haConst", value);
            editor.apply();
        }
        store.putInt("az_haConst", value);
    }

    /**
     * 获取方位角常数
     */
    public int getAzHaConst() {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            int value = prefs.getInt("az_haConst", 0);
            store.putInt("az_haConst", value);
            return value;
        } else
            return store.getInt("az_haConst", 0);
    }

    /**
     * 设置EDM
     *
     * @param value
     */
    public void setEdm(int value) {
        // Stored as an int under "EDM". The getter defaults to 0 in both branches.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("EDM", value);
            editor.apply();
        }
        store.putInt("EDM", value);
    }

    /**
     * 获取EDM
     */
    public int getEdm() {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            int value = prefs.getInt("EDM", 0);
            store.putInt("EDM", value);
            return value;
        } else
            return store.getInt("EDM", 0);
    }


    /**
     * 设置导向灯亮度
     *
     * @param value
     */
    public void setGuidingLight(int value) {
        // Store only, unlike the cross-hair brightness above, which also goes to the preferences.
        store.putInt("GUIDING_LIGHT", value);
    }

    /**
     * 获取导向灯亮度
     */
    public int getGuidingLight() {
        return store.getInt("GUIDING_LIGHT", 0);
    }

    /**
     * 设置是否使用改正模式
     *
     * @param value
     */
    public void setUseCorrectEnable(boolean value) {
        // A boolean flag in both copies, with default false in the getter.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("USE_CORRECT_ENABLE", value);
            editor.apply();
        }
        store.putBoolean("USE_CORRECT_ENABLE", value);
    }

    /**
     * 获取是否使用改正模式
     */
    public boolean isUseCorrectEnable() {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            boolean value = prefs.getBoolean("USE_CORRECT_ENABLE", false);
            store.putBoolean("USE_CORRECT_ENABLE", value);
            return value;
        } else
            return store.getBoolean("USE_CORRECT_ENABLE", false);
    }

    /**
     * 设置十字丝亮度是否启用
     *
     * @param value
     */
    public void setCrossLightEnable(boolean value) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("CROSS_LIGHT_ENABLE", value);
            editor.apply();
        }
        store.putBoolean("CROSS_LIGHT_ENABLE", value);
    }

    /**
     * 获取十字丝亮度是否启用
     */
    public boolean isCrossLightEnable() {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            boolean value = prefs.getBoolean("CROSS_LIGHT_ENABLE", false);
            store.putBoolean("CROSS_LIGHT_ENABLE", value);
            return value;
        } else
            return store.getBoolean("CROSS_LIGHT_ENABLE", false);
    }

    /**
     * 获取预测的时间
     */
    public int getPredictTime() {
        // Default 101 in both branches. setTrackingState also writes this key, with the same int
        // type.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            int predictTime = prefs.getInt("PREDICT_TIME", 101);
            store.putInt("PREDICT_TIME", predictTime);
            return predictTime;
        } else
            return store.getInt("PREDICT_TIME", 101);
    }

    /**
     * 设置预测的时间
     */
    public void setPredictTime(int value) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("PREDICT_TIME", value);
            editor.apply();
        }
        store.putInt("PREDICT_TIME", value);

    }

    /**
     * 获取丢锁时仪器操作
     */
    public int getLostLockOperator() {
        // This has no individual setter. Only setTrackingState writes "LOST_LOCK_OPERATOR", and
        // the default is 0.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            int predictTime = prefs.getInt("LOST_LOCK_OPERATOR", 0);
            store.putInt("LOST_LOCK_OPERATOR", predictTime);
            return predictTime;
        } else
            return store.getInt("LOST_LOCK_OPERATOR", 0);
    }


    /**
     * 获取atr启用状态
     */
    public boolean isAtrEnable() {
        // Also written by setTrackingState, through setAtrEnable.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            boolean value = prefs.getBoolean("ATR_ENABLE", false);
            store.putBoolean("ATR_ENABLE", value);
            return value;
        } else
            return store.getBoolean("ATR_ENABLE", false);
    }

    /**
     * 设置atr启用状态
     */
    public void setAtrEnable(boolean value) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("ATR_ENABLE", value);
            editor.apply();
        }
        store.putBoolean("ATR_ENABLE", value);
    }

    /**
     * 获取lock启用状态
     */
    public boolean isLockEnable() {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            boolean value = prefs.getBoolean("LOCK_ENABLE", false);
            store.putBoolean("LOCK_ENABLE", value);
            return value;
        } else
            return store.getBoolean("LOCK_ENABLE", false);
    }

    /**
     * 设置lock启用状态
     */
    public void setLockEnable(boolean value) {
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("LOCK_ENABLE", value);
            editor.apply();
        }
        store.putBoolean("LOCK_ENABLE", value);
    }

    /**
     * 设置atr范围大小
     *
     * @param width  宽度
     * @param height 高度
     */
    public void setAtrSize(double width, double height) {
        // Width and height go into the preferences as strings and into the store as doubles.
        // getAtrWidth and getAtrHeight parse them back.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("ATR_WIDTH", String.valueOf(width));
            editor.putString("ATR_HEIGHT", String.valueOf(height));
            editor.apply();
        }
        store.putDouble("ATR_WIDTH", width);
        store.putDouble("ATR_HEIGHT", height);
    }

    /**
     * 得到Atr范围
     */
    public double getAtrWidth() {
        // The default 5.0 is used for both the parse default "5.0" and the store fallback, so an
        // unset width is 5.0 on either path.
        double width = 5.0;
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            // Non-numeric text under this key makes parseDouble throw. An absent key parses "5.0".
            double value = Double.parseDouble(prefs.getString("ATR_WIDTH", "5.0"));
            width = value;
            store.putDouble("ATR_WIDTH", width);
        } else
            width = store.getDouble("ATR_WIDTH", width);

        return width;
    }

    /**
     * Mirrors getAtrWidth for "ATR_HEIGHT", with the same 5.0 default on both paths.
     */
    public double getAtrHeight() {
        double height = 5.0;
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            double value = Double.parseDouble(prefs.getString("ATR_HEIGHT", "5.0"));
            height = value;
            store.putDouble("ATR_HEIGHT", height);
        } else
            height = store.getDouble("ATR_HEIGHT", height);
        return height;
    }

    /**
     * 设置跟踪状态
     *
     * @param atrEnable
     */
    public void setTrackingState(boolean atrEnable, boolean lockEnable, int predictTime, int operator) {
        // The first editor writes all four keys in one apply().
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("ATR_ENABLE", atrEnable);
            editor.putBoolean("LOCK_ENABLE", lockEnable);
            editor.putInt("PREDICT_TIME", predictTime);
            editor.putInt("LOST_LOCK_OPERATOR", operator);
            editor.apply();
        }
        // These calls write "ATR_ENABLE" and "LOCK_ENABLE" again, each through its own editor and
        // apply(), and then into the store. The preference values end up the same as in the batch
        // above.
        setAtrEnable(atrEnable);
        setLockEnable(lockEnable);
        // Predict time and lost-lock operator have no store write in the calls above, so they are
        // put into the store directly here.
        store.putInt("PREDICT_TIME", predictTime);
        store.putInt("LOST_LOCK_OPERATOR", operator);
    }

    /** Angle output type of the serial instrument (0 when never set). */
    public int getAngleType() {
        // Uses the inherited getValue helper with a key and default, and does not reference prefs
        // itself as the accessors above do.
        return getValue("ANGLE_TYPE", 0);
    }

    /** Angle data unit of the serial instrument (1 when never set). */
    public int getAngleDataUnit() {
        return getValue("ANGLE_DATA_UNIT", 1);
    }

    /** Tracking-measurement timeout (101 when never set, the track model's own default). */
    public int getTrackTimeout() {
        // The default 101 equals the default used for "PREDICT_TIME" in getPredictTime, though the
        // two keys are stored separately.
        return getValue("TRACK_TIMEOUT", 101);
    }
}
