/*
 * Request helpers: sign hashes the payload plus timestamp plus the ServiceHub key and secret, and
 * toJson4 serializes with a custom serializer bound to one type.
 */
package app.network;

import com.google.gson.GsonBuilder;
import com.renvalor.meta.network.bean.base.AlphabeticallySortedSerializer;

import java.lang.reflect.Type;

import service.ServiceHub;
import util.AppContext;
import util.StringUtils;

/**
 * 网络请求基类，根据数据组装，签名
 */
public class SignedRequestBase {

    /**
     * 网络请求数据签名
     *
     * @param timestamp
     * @param data
     * @return md5
     */
    public String sign(long timestamp, String data) {

        //设置验证签名
        data = data + timestamp + ServiceHub.getInstance().appKey + ServiceHub.getInstance().appSecret;
        // Digests the concatenated string's default-charset bytes with MD5, hex-encodes them via
        // StringUtils.toHex and lowercases the result.
        return (data != null && data.length() != 0 ? StringUtils.toHex(AppContext.digest(data.getBytes(), "MD5")) : "").toLowerCase();
    }

    public String toJson4(Type type, Object obj) {

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Gson applies the serializer only to the exact Type passed, and a new Gson is built on
        // every call.
        gsonBuilder.registerTypeAdapter(type, new AlphabeticallySortedSerializer());
        return gsonBuilder.create().toJson(obj);
    }
}
