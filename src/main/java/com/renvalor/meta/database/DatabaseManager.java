package com.renvalor.meta.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.renvalor.meta.database.model.AppInfoModel;
import com.renvalor.meta.database.model.ConfigInfoModel;
import com.renvalor.meta.database.model.DeviceInfoModel;
import com.renvalor.meta.database.model.base.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import util.AppContext;

/**
 * The analytics store (LiteOrm database "meta.db"): the rows MetaSDK records and MetaService uploads.
 * appInfoId and configId are the rows of the running app and of its current configuration (-1: none yet).
 */
public class DatabaseManager {
    private static DatabaseManager instance;

    public final LiteOrm dao;
    public long appInfoId = -1;
    public long configId = -1;
    public final Map<Long, DeviceInfoModel> deviceInfoCache = new HashMap<>();
    private final SharedPreferences prefs;
    private final Context context;

    private DatabaseManager(Context context) {
        this.context = context;
        dao = LiteOrm.newSingleInstance(context, "meta.db");
        prefs = context.getSharedPreferences("meta", Context.MODE_PRIVATE);
    }

    public static synchronized DatabaseManager getInstance() {
        Context app = AppContext.current();
        if (instance == null || instance.context != app) {
            instance = new DatabaseManager(app);
        }
        return instance;
    }

    /** This install's id, made once and kept. */
    public synchronized String getMachineUid() {
        String uid = prefs.getString("machine_uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("machine_uid", uid).apply();
        }
        return uid;
    }

    /** Up to limit rows of the class not uploaded yet, oldest first. */
    public List<BaseModel> queryList(Class<? extends BaseModel> clazz, int limit) {
        return new ArrayList<>(dao.query(new QueryBuilder<>(clazz).whereEquals("isUploaded", false).limit(0, limit)));
    }

    public AppInfoModel getAppInfo(long id) {
        return dao.queryById(id, AppInfoModel.class);
    }

    public ConfigInfoModel getConfigInfo(long id) {
        return dao.queryById(id, ConfigInfoModel.class);
    }
}
