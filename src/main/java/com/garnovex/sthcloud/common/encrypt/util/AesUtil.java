/*
 * The String methods convert text and key to UTF-8 bytes and convert cipher text to or from
 * Base64, then share the byte-array path. That path wraps every JCE failure in
 * IllegalArgumentException.
 */
package com.garnovex.sthcloud.common.encrypt.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES/ECB/PKCS5Padding with a 16-byte key; texts travel as Base64. */
public final class AesUtil {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private AesUtil() {
    }

    private static byte[] run(int mode, byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Key lengths other than 16, 24 or 32 bytes make init throw InvalidKeyException, which
            // surfaces as IllegalArgumentException.
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            // Padding adds 1 to 16 bytes: 5 input bytes give 16, and 16 input bytes give 32.
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("AES failed", e);
        }
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        return run(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        return run(Cipher.DECRYPT_MODE, data, key);
    }

    /** text encrypted with the UTF-8 key, as Base64. */
    public static String encrypt(String text, String key) {
        // A key of 16 ASCII characters gives 16 bytes, but any non-ASCII character takes two or
        // more bytes and changes the length.
        byte[] out = encrypt(text.getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(out);
    }

    /** The Base64 cipher text decrypted with the UTF-8 key. */
    public static String decrypt(String base64, String key) {
        // The MIME decoder skips line breaks and other non-alphabet characters. A wrong key
        // usually fails the padding check and throws IllegalArgumentException.
        byte[] out = decrypt(Base64.getMimeDecoder().decode(base64), key.getBytes(StandardCharsets.UTF_8));
        return new String(out, StandardCharsets.UTF_8);
    }
}
