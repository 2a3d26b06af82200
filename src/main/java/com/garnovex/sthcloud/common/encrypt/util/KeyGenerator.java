/*
 * Creates RSA key pairs as Base64 text and uses them to wrap and unwrap a string key with RSA and
 * PKCS#1 v1.5 padding. generateKeys emits the public half in X.509 form and the private half in
 * PKCS#8 form. publicKey and privateKey parse exactly those forms back, and encryptKey and
 * decryptKey call them on each use, so a key string works only if it carries that encoding.
 * Nothing is cached between calls.
 */
package com.garnovex.sthcloud.common.encrypt.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/** RSA key pairs (Base64 X.509 / PKCS#8) and the RSA wrapping of AES keys. */
public final class KeyGenerator {
    /**
     * Map keys for the two encoded halves returned by generateKeys.
     */
    public static final String PUBLIC_KEY = "publicKey";
    public static final String PRIVATE_KEY = "privateKey";

    private KeyGenerator() {
    }

    /** A new 2048-bit RSA pair under "publicKey" and "privateKey", Base64 encoded. */
    public static Map<String, String> generateKeys() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            KeyPair pair = g.generateKeyPair();
            Map<String, String> keys = new HashMap<>();
            keys.put(PUBLIC_KEY, Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()));
            keys.put(PRIVATE_KEY, Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded()));
            return keys;
        } catch (GeneralSecurityException e) {
            // Wrapped in an unchecked exception, so callers of generateKeys need no
            // checked-exception handling.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The MIME decoder skips line separators, so Base64 split across lines still parses. Malformed
     * Base64 throws IllegalArgumentException rather than a GeneralSecurityException.
     */
    static PrivateKey privateKey(String base64) throws GeneralSecurityException {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(base64)));
    }

    static PublicKey publicKey(String base64) throws GeneralSecurityException {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(base64)));
    }

    /** The AES key wrapped with RSA, as Base64. */
    public static String encryptKey(String aesKey, String publicKey) throws GeneralSecurityException {
        // PKCS#1 v1.5 padding takes 11 bytes, so a 2048-bit key from generateKeys wraps at most
        // 256 - 11 = 245 UTF-8 bytes, and a longer key string makes doFinal throw. The result is
        // 256 bytes, which is 344 Base64 characters.
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.ENCRYPT_MODE, publicKey(publicKey));
        return Base64.getEncoder().encodeToString(c.doFinal(aesKey.getBytes(StandardCharsets.UTF_8)));
    }

    /** The AES key unwrapped from its Base64 RSA cipher text with the private key. */
    public static String decryptKey(String encryptedKey, String privateKey) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.DECRYPT_MODE, privateKey(privateKey));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(encryptedKey)), StandardCharsets.UTF_8);
    }
}
