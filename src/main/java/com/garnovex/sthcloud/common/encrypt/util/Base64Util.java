/*
 * Decodes with the MIME decoder, which ignores line breaks, then reads the bytes as UTF-8; for
 * example, "SGk=" gives "Hi".
 */
package com.garnovex.sthcloud.common.encrypt.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Base64 text to UTF-8 text. */
public final class Base64Util {
    private Base64Util() {
    }

    public static String decode(String base64) {
        return new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8);
    }
}
