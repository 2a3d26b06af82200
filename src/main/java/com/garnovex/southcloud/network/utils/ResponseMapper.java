/*
 * Supplies RxJava map functions that unwrap the server's JSON envelope. Each checks code first: a
 * non-zero code throws SouthCloudException when errorCode is present, and a plain Exception
 * carrying msg when it is not, which ErrorObserver later routes to onHttpError or onErrorMessage.
 * A zero or absent code counts as success. The mapper then parses the whole object, the data
 * field, a list inside data, or data after decryption. The static mappers bind their own type
 * parameter, while the instance ones use T and so are called on an instance.
 */
package com.garnovex.southcloud.network.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garnovex.southcloud.network.base.SouthCloudException;

import app.api2.ApiEndpoints;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * T only shapes the instance mappers' return types, while clazz decides what Gson builds, so a
 * mismatch with T surfaces as a ClassCastException where the result is used.
 */
public class ResponseMapper<T> {


    public static <U> Function<JsonObject, U> mapToResponse( final Class<? extends U> clazz) {
        return new Function<JsonObject, U>() {
            @Override
            public U apply(JsonObject responseData) throws Exception {
                // The whole envelope, code and msg included, is parsed into clazz, so the target
                // class reads the fields it needs from the top level.
                if(responseData.has("code")) {
                    if(responseData.get("code").getAsInt() == 0)
                        return GsonUtils.fromJson(responseData.toString(), clazz);
                    else {
                        int code = responseData.get("code").getAsInt();
                        // Here msg must be a JSON string; an absent or null msg throws on this
                        // line, and that exception is what the caller receives.
                        String msg = responseData.get("msg").getAsString();
                        if(responseData.has("errorCode")) {
                            int errorCode = responseData.get("errorCode").getAsInt();
                            throw new SouthCloudException(code, errorCode, msg);
                        } else {
                            throw new Exception(msg);
                        }
                    }
                } else {
                    // With no code field the object is still parsed as a success.
                    return GsonUtils.fromJson(responseData.toString(), clazz);
                }
            }
        };
    }

    public Function<JsonObject, List<T>> mapDataList( final Class clazz) {
        return new Function<JsonObject, List<T>>() {
            @Override
            public List<T> apply(JsonObject jsonObject) throws Exception {
                // Only a present, non-zero code is an error; a reply without code falls through to
                // the data check.
                if(jsonObject.has("code") && jsonObject.get("code").getAsInt() != 0) {
                    int code = jsonObject.get("code").getAsInt();
                    String msg = jsonObject.get("msg").getAsString();
                    if(jsonObject.has("errorCode")) {
                        int errorCode = jsonObject.get("errorCode").getAsInt();
                        throw new SouthCloudException(code, errorCode, msg);
                    } else {
                        throw new Exception(msg);
                    }
                }
                if(jsonObject.has("data")) {
                    // data must be a JSON array, so {"code":0,"data":[{...},{...}]} yields a
                    // two-element list; an object in that field makes getAsJsonArray throw.
                    JsonArray jsonArray = jsonObject.getAsJsonArray("data");
                    return GsonUtils.fromJson(jsonArray.toString(), GsonUtils.getListType(clazz));
                }
                // RxJava 2 rejects null from a map function, so when this is used in map, a reply
                // without data ends the stream with an error.
                return null;
            }
        };
    }

    public Function<JsonObject, List<T>> mapNestedDataList( final Class clazz,  final String listName) {
        return new Function<JsonObject, List<T>>() {
            @Override
            public List<T> apply(JsonObject jsonObject) throws Exception {
                if(jsonObject.has("code") && jsonObject.get("code").getAsInt() != 0) {
                    int code = jsonObject.get("code").getAsInt();
                    String msg = jsonObject.get("msg").getAsString();
                    if(jsonObject.has("errorCode")) {
                        int errorCode = jsonObject.get("errorCode").getAsInt();
                        throw new SouthCloudException(code, errorCode, msg);
                    } else {
                        throw new Exception(msg);
                    }
                }
                if(jsonObject.has("data")) {
                    JsonObject dataJsonObject = jsonObject.getAsJsonObject("data");
                    // With listName "records", {"code":0,"data":{"records":[...]}} yields the
                    // records list; a missing data field or key returns null.
                    if(dataJsonObject.has(listName)) {
                        JsonArray jsonArray = dataJsonObject.getAsJsonArray(listName);
                        return GsonUtils.fromJson(jsonArray.toString(), GsonUtils.getListType(clazz));
                    }
                }
                return null;
            }
        };
    }


    public Function<JsonObject, T> mapResponse( final Class clazz) {
        return new Function<JsonObject, T>() {
            @Override
            public T apply(JsonObject jsonObject) throws Exception {

                if(jsonObject.has("code")) {
                    if(jsonObject.get("code").getAsInt() == 0) {
                        return (T) GsonUtils.fromJson(jsonObject.toString(), clazz);
                    } else {
                        int code = jsonObject.get("code").getAsInt();
                        // Unlike the other mappers, a JSON null msg becomes an empty message here
                        // instead of failing.
                        String msg = jsonObject.get("msg").isJsonNull() ? "" : jsonObject.get("msg").getAsString();
                        if(jsonObject.has("errorCode")) {
                            int errorCode = jsonObject.get("errorCode").getAsInt();
                            throw new SouthCloudException(code, errorCode, msg);
                        } else {
                            throw new Exception(msg);
                        }
                    }
                }

                // Reached only when code is absent, so the whole object is parsed as a success.
                return (T) GsonUtils.fromJson(jsonObject.toString(), clazz);
            }
        };
    }


    public Function<JsonObject, T> mapData( final Class clazz) {
        return new Function<JsonObject, T>() {
            @Override
            public T apply(JsonObject jsonObject) throws Exception {
                if(jsonObject.has("code") && jsonObject.get("code").getAsInt() != 0) {
                    int code = jsonObject.get("code").getAsInt();
                    String msg = jsonObject.get("msg").getAsString();
                    if(jsonObject.has("errorCode")) {
                        int errorCode = jsonObject.get("errorCode").getAsInt();
                        throw new SouthCloudException(code, errorCode, msg);
                    } else {
                        throw new Exception(msg);
                    }
                }
                if(jsonObject.has("data")) {
                    // data is re-serialised and parsed, so it may be an object, an array or a
                    // primitive that matches clazz.
                    return (T) GsonUtils.fromJson(jsonObject.get("data").toString(), clazz);
                } else {
                    return null;
                }
            }
        };
    }

    public  Function<JsonObject, JsonElement> mapRawData() {
        return new Function<JsonObject, JsonElement>() {

            @Override
            public JsonElement apply(JsonObject jsonObject) throws Exception {
                if(jsonObject.has("code") && jsonObject.get("code").getAsInt() != 0) {
                    int code = jsonObject.get("code").getAsInt();
                    String msg = jsonObject.get("msg").getAsString();
                    if(jsonObject.has("errorCode")) {
                        int errorCode = jsonObject.get("errorCode").getAsInt();
                        throw new SouthCloudException(code, errorCode, msg);
                    } else {
                        throw new Exception(msg);
                    }
                }
                if(jsonObject.has("data")) {
                    // The element is returned unparsed; a JSON null data comes back as JsonNull
                    // rather than Java null.
                    return jsonObject.get("data");
                } else {
                    return null;
                }
            }
        };
    }


    public Function<JsonObject, T> mapEncryptedData( final Class clazz) {
        return new Function<JsonObject, T>() {
            @Override
            public T apply(JsonObject jsonObject) throws Exception {
                if(jsonObject.has("code") && jsonObject.get("code").getAsInt() != 0) {
                    int code = jsonObject.get("code").getAsInt();
                    String msg = jsonObject.get("msg").getAsString();
                    if(jsonObject.has("errorCode")) {
                        int errorCode = jsonObject.get("errorCode").getAsInt();
                        throw new SouthCloudException(code, errorCode, msg);
                    } else {
                        throw new Exception(msg);
                    }
                }
                if(jsonObject.has("data")) {
                    // "data" holds an encrypted string that is decrypted before parsing
                    String encryptData = jsonObject.get("data").getAsString();
                    // Uses the static rsaKeyData of ApiEndpoints as the private key data; a
                    // decryption failure comes back as null rather than as an exception.
                    String responseData = AuthorizationParser.decryptResponse(encryptData, ApiEndpoints.rsaKeyData);
                    return (T) GsonUtils.fromJson(responseData, clazz);
                } else {
                    return null;
                }
            }
        };
    }

    /** The names callers use: toObject/of for mapToResponse, parse/toObjectSafe for mapResponse,
     * toDecryptedObject for mapEncryptedData. */
    public static <U> Function<JsonObject, U> toObject(final Class<? extends U> clazz) {
        return mapToResponse(clazz);
    }

    public static <U> Function<JsonObject, U> of(final Class<? extends U> clazz) {
        return mapToResponse(clazz);
    }

    /**
     * parse and toObjectSafe behave identically, and both accept a JSON null msg through
     * mapResponse.
     */
    public Function<JsonObject, T> parse(final Class clazz) {
        return mapResponse(clazz);
    }

    public Function<JsonObject, T> toObjectSafe(final Class clazz) {
        return mapResponse(clazz);
    }

    public Function<JsonObject, T> toDecryptedObject(final Class clazz) {
        return mapEncryptedData(clazz);
    }
}
