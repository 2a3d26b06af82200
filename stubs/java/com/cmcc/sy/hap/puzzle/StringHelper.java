// Stand-in for the China Mobile CMCC CORS SDK (com.cmcc.sy.hap, not public): the SDK's null-safe string helpers.
package com.cmcc.sy.hap.puzzle;

public final class StringHelper {
    public static boolean isEmpty(String s) { return s == null || s.isEmpty(); }
    public static boolean isNotEmpty(String s) { return !isEmpty(s); }
    public static boolean isSame(String a, String b) { return a != null && a.equals(b); }
    /** Case-insensitive equality (a brand name against Build.MANUFACTURER). */
    public static boolean isMatch(String a, String b) { return a != null && a.equalsIgnoreCase(b); }
    public static boolean startsWith(String s, String prefix) { return s != null && s.startsWith(prefix); }
    public static String replace(String s, String target, String with) { return s == null ? null : s.replace(target, with); }
    /** Trimmed text, "" for null. */
    public static String normalize(String s) { return s == null ? "" : s.trim(); }
}
