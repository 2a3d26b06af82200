package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric encryption of text messages (MqttManager's reports and requests): the cipher named by
 * the transformation (e.g. "AES/CBC/NoPadding") with the given key and IV, the result in Base64.
 * Without a padding scheme the text is filled up to the block size with zero bytes, which decrypt
 * removes again.
 */
public final class CryptoUtil {

    private CryptoUtil() {
    }

    public static String encrypt(String text, String transformation, String key, String iv) {
        try {
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE, transformation, key, iv);
            byte[] data = text.getBytes(StandardCharsets.UTF_8);
            if (transformation.endsWith("NoPadding")) {
                int block = cipher.getBlockSize();
                data = Arrays.copyOf(data, (data.length + block - 1) / block * block);
            }
            return Base64.encodeToString(cipher.doFinal(data), Base64.DEFAULT);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String base64, String transformation, String key, String iv) {
        try {
            byte[] data = cipher(Cipher.DECRYPT_MODE, transformation, key, iv).doFinal(Base64.decode(base64, Base64.DEFAULT));
            int end = data.length;
            while (end > 0 && data[end - 1] == 0) {
                end--;
            }
            return new String(data, 0, end, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher cipher(int mode, String transformation, String key, String iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(transformation);
        String algorithm = transformation.split("/")[0];
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), algorithm),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
