/*
 * Small string helpers: AES/CBC encryption of a space-padded value to Base64, random strings of
 * letters then digits, a phone-number pattern check and a null-or-blank test.
 */
package com.garnovex.southcloud.network.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.util.Random;
import java.util.regex.Pattern;

import javax.crypto.spec.IvParameterSpec;

public class StringUtils {

    public static String encryptAes(String value) {
        // The bytes of this one string serve as both the AES key and the CBC IV, so equal inputs
        // always give equal ciphertext.
        String password = "AES_KEY_16_BYTES";
        value = padToBlockSize(value);

        byte[] keyBytes = password.getBytes();
        byte[] valueBytes = value.getBytes();
        byte[] iv = new IvParameterSpec(password.getBytes()).getIV();

        // NoPadding adds nothing, so block alignment is left to padToBlockSize, which is called
        // above.
        byte[] encryptedBytes = EncryptUtils.encryptAES(
                valueBytes,
                keyBytes,
                "AES/CBC/NoPadding",
                iv
        );
        return EncodeUtils.base64Encode2String(encryptedBytes);
    }

    private static String padToBlockSize(String str) {
        int blockSize = 16;
        // Appends 1 to 16 spaces. For example, "abc" (3 characters) gets 13 spaces to reach 16,
        // and a 16-character string gets a full extra block of 16.
        int padLength = blockSize - (str.length() % blockSize);
        for (int i = 0; i < padLength; i++) {
            str += " ";
        }
        return str;
    }

    /**
     * 生成前半为字母、后半为数字的随机字符串
     */
    public static String randomString(int length) {
        String str = "qwertyuiopasdfghjklzxcvbnm";
        String digits = "0123456789";
        // Letters take the floor half and digits take the rest, so length 5 gives 2 letters then 3
        // digits. A negative length makes the StringBuilder constructor throw.
        int halfLength = length / 2;
        int remainingLength = length - halfLength;
        Random random = new Random();
        StringBuilder sb = new StringBuilder(length);
        //添加字母
        for (int i = 0; i < halfLength; i++) {
            int index = random.nextInt(str.length());
            sb.append(str.charAt(index));
        }

        //添加数字
        for (int i = 0; i < remainingLength; i++) {
            int index = random.nextInt(digits.length());
            sb.append(digits.charAt(index));
        }


        return sb.toString();
    }

    public static boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // Matches exactly 11 characters: a leading 1, one character from the bracketed set, then
        // nine digits.
        String regex = "^[1][3,4,5,7,8,9,6][0-9]{9}$";
        return Pattern.compile(regex).matcher(phone).matches();
    }

    public static boolean isNullOrEmpty(String value) {
        if (value == null) {
            return true;
        }

        if (value.trim().isEmpty()) {
            return true;
        }

        // Only the exact texts "null" and "NULL" count as empty; mixed case such as "Null" does
        // not.
        return "null".equals(value) || "NULL".equals(value);
    }
}
