package util;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The application context, and message digests. */
public class AppContext {
    public static Context context = current();

    /** The running Application, read again each call (it is the same one for the app's whole life). */
    public static Context current() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                context = (Context) app;
            }
        } catch (ReflectiveOperationException ignored) {
            // not on Android: keep what there is
        }
        return context;
    }

    /** The digest of data by the named algorithm ("MD5", "SHA-256" ...); empty if the algorithm is unknown. */
    public static byte[] digest(byte[] data, String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            return new byte[0];
        }
    }
}
