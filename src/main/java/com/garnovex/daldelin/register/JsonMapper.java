package com.garnovex.daldelin.register;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

public class JsonMapper<T> {

    /**
     * 返回一个函数对象，把输入的 JsonObject 转换成指定类型的对象
     */
    public static <U> Function<JsonObject, U> mapperFor(Class<? extends U> clazz) {
        // Each call returns a new Function. Its apply passes the object's JSON text and clazz to
        // GsonUtils.fromJson.
        return new Function<JsonObject, U>() {
            @Override
            public U apply(JsonObject object) throws Exception {
                return GsonUtils.fromJson(object.toString(), clazz);
            }
        };
    }

    public Function<JsonObject, T> mapper(Class clazz) {
        return new Function<JsonObject, T>() {
            @Override
            public T apply(JsonObject object) throws Exception {
                // The cast to T is unchecked, so a clazz that does not match T fails where the
                // result is used.
                return (T) GsonUtils.fromJson(object.toString(), clazz);
            }
        };
    }

}
