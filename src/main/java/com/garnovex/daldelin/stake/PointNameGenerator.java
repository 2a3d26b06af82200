/*
 * Builds candidate point names "base(n)", starting at n = 1, and advances n by the configured step
 * length while the SurveyBaseItem table still holds a non-deleted row that matches. nextPointName
 * treats only an exact name as taken. nextPointNameWithPrefix treats any name that contains the
 * candidate as taken. If a lookup throws, the stack trace is printed and the latest candidate is
 * returned unchecked.
 */
package com.garnovex.daldelin.stake;

import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyBaseItemDao;

import org.greenrobot.greendao.query.QueryBuilder;

public class PointNameGenerator {

    /**
     * 在基础名称后追加按点名步长递增的后缀，直到找到数据库中未被占用的点名
     *
     * @param basePointName 基础点名（不含后缀）
     */
    public static String nextPointName(String basePointName) {
        // Example with step 1: if "P(1)" and "P(2)" exist, the loop tries 1, 2 and 3 and returns
        // "P(3)".
        int addIndex = 1;
        String nextPointName = basePointName + "(" + addIndex + ")";
        try {
            QueryBuilder<SurveyBaseItem> queryBuilder = GreenDaoManager.getInstance().getSurveyBaseItemDao().queryBuilder();
            int stepLength = SurveyConfigManager.getInstance().getConfig().getPointNameStepLength();
            while (queryBuilder.where(SurveyBaseItemDao.Properties.IsDelete.notEq(true), SurveyBaseItemDao.Properties.PointName.eq(nextPointName)).list().size() != 0) {
                addIndex += stepLength;
                // A negative step or an int overflow would make the index negative; such sums are
                // pinned to 0.
                if (addIndex < 0) addIndex = 0;
                nextPointName = basePointName + "(" + addIndex + ")";
                // A fresh builder is needed because greenDAO's where() adds conditions to the same
                // builder, which would otherwise stack old name conditions.
                queryBuilder = GreenDaoManager.getInstance().getSurveyBaseItemDao().queryBuilder();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
            nextPointName = basePointName + "(" + addIndex + ")";
        }
        return nextPointName;
    }

    /**
     * 在"前缀 + 基础名"后追加按点名步长递增的后缀，直到数据库中没有点名包含该名称的记录
     *
     * @param pointNamePrefix 前缀
     * @param baseName        基础名
     */
    public static String nextPointNameWithPrefix(String pointNamePrefix, String baseName) {
        int addIndex = 1;
        String pointName = pointNamePrefix + baseName + "(" + addIndex + ")";
        try {
            QueryBuilder<SurveyBaseItem> queryBuilder = GreenDaoManager.getInstance().getSurveyBaseItemDao().queryBuilder();
            int stepLength = SurveyConfigManager.getInstance().getConfig().getPointNameStepLength();
            // The LIKE pattern wraps the candidate in %, so a row such as "XT-A(1)" also blocks
            // "T-A(1)".
            while (queryBuilder.where(SurveyBaseItemDao.Properties.IsDelete.notEq(true), SurveyBaseItemDao.Properties.PointName.like("%" + pointName + "%")).list().size() != 0) {
                addIndex += stepLength;
                if (addIndex < 0) addIndex = 0;
                pointName = pointNamePrefix + baseName + "(" + addIndex + ")";
                queryBuilder = GreenDaoManager.getInstance().getSurveyBaseItemDao().queryBuilder();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
            // On failure the name is rebuilt from the current index, which may already be
            // occupied.
            pointName = pointNamePrefix + baseName + "(" + addIndex + ")";
        }

        return pointName;
    }
}
