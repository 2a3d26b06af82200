/*
 * Turns an encrypted server payload into plain JSON and, for user authorization data, into a
 * UserAuthorizationInfoBean. The envelope JSON supplies a wrapped key and a ciphertext. The key is
 * unwrapped with the caller's private key data, and the ciphertext is then decrypted with it.
 */
package com.garnovex.southcloud.network.utils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.garnovex.southcloud.bean.HttpEncryptDataBean;
import com.garnovex.southcloud.bean.vip.MemberAuthorizationInfoListBean;
import com.garnovex.southcloud.bean.vip.UserAuthorizationInfoBean;
import com.garnovex.southcloud.vip.ProductModuleListDeserializer;
import com.garnovex.sthcloud.common.encrypt.util.AesUtil;
import com.garnovex.sthcloud.common.encrypt.util.KeyGenerator;

import java.util.List;

public class AuthorizationParser {

    @Nullable
    public static UserAuthorizationInfoBean parseUserAuthorizationInfo(String encryptData, String privateKeyData) {
        // Null or empty input returns null without any decryption attempt.
        if(encryptData != null && encryptData.length() > 0) {
            String jsonData = decryptResponse(encryptData, privateKeyData);
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Gson matches adapters by exact type, so only fields declared as a List of
            // ProductModuleBean go through ProductModuleListDeserializer.
            gsonBuilder.registerTypeAdapter(new TypeToken<List<MemberAuthorizationInfoListBean.ProductModuleBean>>() {
            }.getType(), new ProductModuleListDeserializer());

            Gson gson = gsonBuilder.create();

            // If decryptResponse returned null, Gson returns null here, so a null result covers
            // both empty input and decryption failure.
            return gson.fromJson(jsonData, UserAuthorizationInfoBean.class);
        } else {
            return null;
        }
    }

    public static String decryptResponse(String httpEncryptData, String privateKeyData) {
        try {
            HttpEncryptDataBean httpEncryptDataBean = GsonUtils.fromJson(httpEncryptData, HttpEncryptDataBean.class);
            String aesPrivateKeyData = httpEncryptDataBean.getEncryptKey();
            String key = KeyGenerator.decryptKey(aesPrivateKeyData, privateKeyData);

            return AesUtil.decrypt(httpEncryptDataBean.getEncryptText(), key);

        } catch (Exception exception) {
            // Any failure, such as malformed envelope JSON or a key that does not fit, is printed
            // and turned into a null return instead of being thrown.
            exception.printStackTrace();
        }

        return null;
    }

}
