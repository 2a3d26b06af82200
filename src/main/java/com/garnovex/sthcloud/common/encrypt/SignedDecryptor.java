/*
 * Checks and decrypts an encrypted payload. SignatureVerifier runs first over the encrypted text
 * and the encrypted key. Only if that check passes is the AES key recovered with the private key,
 * the text decrypted, Base64-decoded and parsed as JSON. Callers get an envelope with code, data
 * and msg instead of an exception. One instance is created lazily through a holder class.
 */
package com.garnovex.sthcloud.common.encrypt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garnovex.sthcloud.common.encrypt.util.AesUtil;
import com.garnovex.sthcloud.common.encrypt.util.Base64Util;
import com.garnovex.sthcloud.common.encrypt.util.KeyGenerator;
import com.garnovex.sthcloud.common.encrypt.util.SignatureVerifier;

import java.util.Map;

/**
 * 签名验签
 *
 */
public class SignedDecryptor {

    /**
     * The JVM initialises the holder on the first call to getInstance and does so once, which
     * gives a single instance across threads.
     */
    private static final class SingletonHolder {
        static final SignedDecryptor INSTANCE = new SignedDecryptor();
    }

    public static SignedDecryptor getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public JSONObject verifyAndDecrypt(String publicKey,String privateKey,Map<String, String> dataMap) {
        JSONObject result = new JSONObject();
        // Defaults describe success. The failure branches below overwrite only code and msg.
        result.put("code", "0");
        result.put("data", "");
        result.put("msg", "");
        try {
            String encryptText = dataMap.get("encryptText");
            String encryptKey = dataMap.get("encryptKey");
            // The signature is verified before any decryption, so an unverified payload never
            // reaches AesUtil.
            if (SignatureVerifier.verify(encryptText, encryptKey, publicKey, privateKey)) {
                //验签成功
                // 业务逻辑，密钥解密
                String jiemi = Base64Util.decode(AesUtil.decrypt(encryptText,KeyGenerator.decryptKey(encryptKey,privateKey)));
                // JSON.parse may return an object, an array or a plain value, and it is stored as
                // is.
                result.put("data", JSON.parse(jiemi));
            } else {
                result.put("code", "-1");
                result.put("msg", "签名校验失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.put("code", "-1");
            result.put("msg", "解密异常：" + e.getMessage());
        }
        return result;
    }

    /**
     * 密钥生成
     */
    public Map<String, String> getKeys(){
        return KeyGenerator.generateKeys();
    }

}
