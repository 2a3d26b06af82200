package com.garnovex.daldelin.register;

import com.blankj.utilcode.util.e0_2;
import com.google.gson.JsonObject;

import d9.o_2;

public class JsonMapper<T> {

    /**
     * 返回一个函数对象，把输入的 JsonObject 转换成指定类型的对象
     */
    public static <U> o_2<JsonObject, U> mapperFor(Class<? extends U> clazz) {
        // Each call returns a new o_2. Its apply passes the object's JSON text and clazz to
        // e0_2.h.
        return new o_2<JsonObject, U>() {
            @Override
            public U apply(JsonObject object) throws Exception {
                return e0_2.h(object.toString(), clazz);
            }
        };
    }

    public o_2<JsonObject, T> mapper(Class clazz) {
        return new o_2<JsonObject, T>() {
            @Override
            public T apply(JsonObject object) throws Exception {
                // The cast to T is unchecked, so a clazz that does not match T fails where the
                // result is used.
                return (T) e0_2.h(object.toString(), clazz);
            }
        };
    }

}
