package util;

import com.blankj.utilcode.util.ConvertUtils;

/** Text helpers. */
public class StringUtils {
    /** Upper-case hex of the bytes, two digits each. */
    public static String toHex(byte[] bytes) {
        return ConvertUtils.bytes2HexString(bytes);
    }
}
