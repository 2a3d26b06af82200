package com.garnovex.library.util;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;

/**
 * AES/CBC decryption of a Base64 text, the counterpart of the cloud client's
 * StringUtils.encryptAes (which pads the plain text with spaces to the block size).
 */
public class DES {

    /**
     * @return the plain text with its padding trimmed, or null when the data can't be decrypted
     */
    public static String decrptyAES_CBC(String data, String key, String iv) {
        byte[] plain = EncryptUtils.decryptAES(EncodeUtils.base64Decode(data), key.getBytes(),
                "AES/CBC/NoPadding", iv.getBytes());
        return plain == null ? null : new String(plain).trim();
    }
}
