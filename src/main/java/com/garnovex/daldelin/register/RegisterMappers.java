package com.garnovex.daldelin.register;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

/** Mappers for the registration server's answers. */
public final class RegisterMappers {
    private RegisterMappers() {
    }

    /**
     * Parses the whole answer (code, msg, data) into clazz; a non-zero code is left for the caller
     * to read, nothing is thrown for it.
     */
    public static <T> Function<JsonObject, T> mapperFor(Class<T> clazz) {
        return json -> GsonUtils.fromJson(json.toString(), clazz);
    }
}
