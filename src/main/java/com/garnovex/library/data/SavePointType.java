/*
 * Keeps the current save type in a static field that is loaded once from SPUtils storage
 * "saveTypeValue" when the class initialises, and writes it back on each change.
 */
package com.garnovex.library.data;

import com.blankj.utilcode.util.SPUtils;

public class SavePointType {

    /**
     * SPUtils getInt returns -1 for a missing key, which selects Topography; any other stored
     * value goes through fromDbType and yields null if no constant matches it.
     */
    private static SavePointType.SaveType currentSaveType = SPUtils.getInstance("saveTypeValue").getInt("saveType") == -1 ? SavePointType.SaveType.Topography : SavePointType.SaveType.fromDbType( SPUtils.getInstance("saveTypeValue").getInt("saveType"));

    public static SavePointType.SaveType getCurrentSaveType() {
        return currentSaveType;
    }

    public static void setCurrentSaveType(SavePointType.SaveType currentSaveType) {
        SavePointType.currentSaveType = currentSaveType;
        // The ordinal is stored, and fromDbType later reads it back by dbMethod. This works
        // because each constant's dbMethod equals its ordinal (0 to 5). Passing true makes SPUtils
        // commit the write synchronously.
        SPUtils.getInstance("saveTypeValue").put("saveType", currentSaveType.ordinal(), true);
    }

    public enum SaveType {
        Topography(0), //碎部点常规测量
        Control(1), //控制点测量
        Quick(2), //快速测量
        Auto(3), //定时测量
        PostDifferential(4), //后处理差分
        Conventional(5);

        private int dbMethod=0;
        SaveType(int dbSaveMethod){
            dbMethod=dbSaveMethod;
        }

        /**
         * Scans the constants in order and returns null when no dbMethod matches.
         */
        public static SaveType fromDbType(int dbType){
            for(SaveType type:SaveType.values()) {
                if (type.getDbMethod() == dbType) {
                    return type;
                }
            }

            return null;
        }

        public int getDbMethod(){
            return dbMethod;
        }
    }

}
