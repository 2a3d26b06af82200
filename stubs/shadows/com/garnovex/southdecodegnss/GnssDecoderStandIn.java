package com.garnovex.southdecodegnss;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the GNSS decoder stand-in (for the native decoder behind CGnssDecoderJava): decodes
 * NMEA 0183 sentences (GGA, RMC, GSA, GST, VTG, ZDA; checksums checked), the receiver's $PSIC,PST
 * position, its $PSIC,BSI base station position and its $PSIC,GSI satellite counts from the GNSS stream into _NMEA0183Data records, and other receiver replies (@SIC, $PSIC)
 * into word records, and hands each to
 * the GNSS output listener, as the native decoder does;
 * angles in radians, heights ellipsoidal (MSL plus geoid separation). It builds GGA sentences from
 * records and Base64-encodes messages. RTCM and the receiver's binary records are not decoded
 * (consumed without output). Licence, registration and CORS account routines always fail, and
 * SIC encryption produces no command, so nothing here ever reports "registered".
 */
final class GnssDecoderStandIn {
    static final int TYPE_GGA = 1, TYPE_GSA = 2, TYPE_ZDA = 4, TYPE_GST = 5, TYPE_VTG = 6, TYPE_RMC = 7, TYPE_PST = 123, TYPE_BSI = 125, TYPE_WORDS = 129;
    static final int FAILED = -1;

    private static final class Decoder {
        final StringBuilder gnss = new StringBuilder();
        final int[] solved = new int[32];
        int view, lock;
        GnssOutputListener gnssListener, rtcmListener;
        int nmeaMode = 98;
    }

    private static final Map<Long, Decoder> decoders = new ConcurrentHashMap<>();
    private static final Map<Long, GnssOutputListener> listeners = new ConcurrentHashMap<>();

    private GnssDecoderStandIn() {
    }

    private static Decoder d(long p) {
        return decoders.computeIfAbsent(p, k -> new Decoder());
    }

    static long new__SWIG_0() {
        long p = Mem.alloc();
        decoders.put(p, new Decoder());
        return p;
    }

    static long new__SWIG_1(String path) {
        return new__SWIG_0();
    }

    static void delete_CGnssDecoderJava(long p) {
        decoders.remove(p);
        Mem.free(p);
    }

    static void connectListener(long p, GnssOutputListener listener) {
        listeners.put(p, listener);
    }

    static void setOutputListenerGNSS(long p, CGnssDecoderJava self, long lp, GnssOutputListener l) {
        d(p).gnssListener = l;
    }

    static void setOutputListenerRTCM(long p, CGnssDecoderJava self, long lp, GnssOutputListener l) {
        d(p).rtcmListener = l;
    }

    static void SetDecoderNmea0183GNSS(long p, CGnssDecoderJava self, int enable, int mode) {
        d(p).nmeaMode = mode;
    }

    static void SetDecoderNmea0183RTCM(long p, CGnssDecoderJava self, int enable, int mode) {
    }

    static void AppendDataGNSS(long p, CGnssDecoderJava self, byte[] data, int length) {
        Decoder d = d(p);
        synchronized (d) {
            d.gnss.append(new String(data, 0, Math.min(length, data.length), StandardCharsets.ISO_8859_1));
        }
    }

    static void AppendDataRTCM(long p, CGnssDecoderJava self, byte[] data, int length) {
    }

    static void DeGpsDataRTCM(long p, CGnssDecoderJava self) {
    }

    /** Decodes every complete sentence in the buffer; a partial one stays for the next call. */
    static void DeGpsDataGNSS(long p, CGnssDecoderJava self) {
        Decoder d = d(p);
        while (true) {
            String sentence;
            synchronized (d) {
                int dollar = d.gnss.indexOf("$"), at = d.gnss.indexOf("@");
                int start = dollar < 0 ? at : (at < 0 ? dollar : Math.min(dollar, at));
                if (start < 0) {
                    d.gnss.setLength(0);
                    return;
                }
                int end = d.gnss.indexOf("\n", start);
                if (end < 0) {
                    d.gnss.delete(0, start);
                    return;
                }
                sentence = d.gnss.substring(start, end).trim();
                d.gnss.delete(0, end + 1);
            }
            long rec = sentence.toUpperCase(Locale.ROOT).startsWith("$PSIC,GSI,") ? gsi(d, sentence) : decode(sentence);
            if (rec != 0 && d.gnssListener != null) {
                SouthDecodeGNSSlibJNI.SwigDirector_GnssOutputListener_OnGnssLocationCallBack(d.gnssListener, rec);
            }
        }
    }

    /** A checked sentence as a new _NMEA0183Data record, or 0 when it is invalid or not decoded. */
    static long decode(String sentence) {
        if (sentence.toUpperCase(Locale.ROOT).startsWith("$PSIC,PST,")) return pst(sentence);
        if (sentence.toUpperCase(Locale.ROOT).startsWith("$PSIC,BSI,")) return bsi(sentence);
        if (sentence.startsWith("@") || sentence.toUpperCase(Locale.ROOT).startsWith("$PSIC")) return words(sentence);
        int star = sentence.lastIndexOf('*');
        if (!sentence.startsWith("$") || star < 0 || star + 3 > sentence.length()) return 0;
        String body = sentence.substring(1, star);
        int sum = 0;
        for (int i = 0; i < body.length(); i++) sum ^= body.charAt(i);
        try {
            if (sum != Integer.parseInt(sentence.substring(star + 1, star + 3), 16)) return 0;
        } catch (NumberFormatException e) {
            return 0;
        }
        String[] f = body.split(",", -1);
        if (f[0].length() < 5) return 0;
        String type = f[0].substring(f[0].length() - 3);
        long rec = Mem.alloc();
        try {
            switch (type) {
                case "GGA": {
                    long g = Mem.child(rec, "m_GGA");
                    time(Mem.child(g, "UTCTime"), f[1]);
                    Mem.put(g, "dLat", angle(f[2], f[3]));
                    Mem.put(g, "dLon", angle(f[4], f[5]));
                    Mem.put(g, "nSolution", integer(f[6]));
                    Mem.put(g, "nSatNum", integer(f[7]));
                    Mem.put(g, "dHdop", number(f[8]));
                    Mem.put(g, "dUndulation", number(f[11]));
                    Mem.put(g, "dAlt", number(f[9]) + number(f[11]));
                    Mem.put(g, "dAge", number(f[13]));
                    Mem.put(g, "strBaseID", f.length > 14 ? f[14] : "");
                    Mem.put(rec, "nDataType", TYPE_GGA);
                    break;
                }
                case "RMC": {
                    long r = Mem.child(rec, "m_RMC");
                    time(Mem.child(r, "UTCTime"), f[1]);
                    Mem.put(r, "dLat", angle(f[3], f[4]));
                    Mem.put(r, "dLon", angle(f[5], f[6]));
                    Mem.put(r, "dSpeed", number(f[7]));
                    Mem.put(r, "dCourse", number(f[8]));
                    if (f[9].length() == 6) {
                        long date = Mem.child(r, "UTCDate");
                        Mem.put(date, "nDay", Integer.parseInt(f[9].substring(0, 2)));
                        Mem.put(date, "nMonth", Integer.parseInt(f[9].substring(2, 4)));
                        Mem.put(date, "nYear", 2000 + Integer.parseInt(f[9].substring(4, 6)));
                    }
                    Mem.put(rec, "nDataType", TYPE_RMC);
                    break;
                }
                case "GSA": {
                    long a = Mem.child(rec, "m_GSA");
                    Mem.put(a, "nMode2", integer(f[2]));
                    Mem.put(a, "dPdop", number(f[15]));
                    Mem.put(a, "dHdop", number(f[16]));
                    Mem.put(a, "dVdop", number(f[17]));
                    Mem.put(rec, "nDataType", TYPE_GSA);
                    break;
                }
                case "GST": {
                    long s = Mem.child(rec, "m_GST");
                    time(Mem.child(s, "UTCTime"), f[1]);
                    Mem.put(s, "dRms", number(f[2]));
                    Mem.put(s, "dSmjr", number(f[3]));
                    Mem.put(s, "dSmnr", number(f[4]));
                    Mem.put(s, "dOrient", number(f[5]));
                    Mem.put(s, "dLatStd", number(f[6]));
                    Mem.put(s, "dLonStd", number(f[7]));
                    Mem.put(s, "dAltStd", number(f[8]));
                    Mem.put(rec, "nDataType", TYPE_GST);
                    break;
                }
                case "VTG": {
                    long v = Mem.child(rec, "m_VTG");
                    Mem.put(v, "dTracktrue", number(f[1]));
                    Mem.put(v, "dTrackmag", number(f[3]));
                    Mem.put(v, "dSpeedknot", number(f[5]));
                    Mem.put(v, "dSpeedkm", number(f[7]));
                    Mem.put(rec, "nDataType", TYPE_VTG);
                    break;
                }
                case "ZDA": {
                    long z = Mem.child(rec, "m_ZDA");
                    time(Mem.child(z, "UTCTime"), f[1]);
                    long date = Mem.child(z, "UTCDate");
                    Mem.put(date, "nDay", integer(f[2]));
                    Mem.put(date, "nMonth", integer(f[3]));
                    Mem.put(date, "nYear", integer(f[4]));
                    Mem.put(rec, "nDataType", TYPE_ZDA);
                    break;
                }
                default:
                    Mem.free(rec);
                    return 0;
            }
        } catch (RuntimeException e) {
            Mem.free(rec);
            return 0;
        }
        return rec;
    }

    /**
     * The receiver's position sentence ($PSIC,PST,yyyymmdd,hhmmss.ss,lat,N/S,lon,E/W,solution,sats,
     * pdop,hdop,vdop,-,latStd,lonStd,altStd,alt,age,...) as a PST record (angles in radians).
     */
    static long pst(String sentence) {
        int star = sentence.lastIndexOf('*');
        String[] f = (star < 0 ? sentence : sentence.substring(0, star)).split(",", -1);
        if (f.length < 19) return 0;
        long rec = Mem.alloc();
        try {
            long p = Mem.child(rec, "m_PST");
            if (f[2].length() == 8) {
                long date = Mem.child(p, "UTCDate");
                Mem.put(date, "nYear", Integer.parseInt(f[2].substring(0, 4)));
                Mem.put(date, "nMonth", Integer.parseInt(f[2].substring(4, 6)));
                Mem.put(date, "nDay", Integer.parseInt(f[2].substring(6, 8)));
            }
            time(Mem.child(p, "UTCTime"), f[3]);
            Mem.put(p, "dLat", angle(f[4], f[5]));
            Mem.put(p, "dLon", angle(f[6], f[7]));
            Mem.put(p, "nSolution", integer(f[8]));
            Mem.put(p, "nSatNum", integer(f[9]));
            Mem.put(p, "nSatNumSlove", integer(f[9]));
            Mem.put(p, "dPdop", number(f[10]));
            Mem.put(p, "dHdop", number(f[11]));
            Mem.put(p, "dVdop", number(f[12]));
            Mem.put(p, "dLatStd", number(f[14]));
            Mem.put(p, "dLonStd", number(f[15]));
            Mem.put(p, "dAltStd", number(f[16]));
            Mem.put(p, "dAlt", number(f[17]));
            Mem.put(p, "dAge", number(f[18]));
            Mem.put(rec, "nDataType", TYPE_PST);
        } catch (RuntimeException e) {
            Mem.free(rec);
            return 0;
        }
        return rec;
    }

    /**
     * The base station the receiver works with ($PSIC,BSI,hhmmss.ss,lat,N/S,lon,E/W,alt,-,-,baseId,
     * as the demo receiver sends it) as a BSI record (angles in radians).
     */
    static long bsi(String sentence) {
        int star = sentence.lastIndexOf('*');
        String[] f = (star < 0 ? sentence : sentence.substring(0, star)).split(",", -1);
        if (f.length < 11) return 0;
        long rec = Mem.alloc();
        try {
            long b = Mem.child(rec, "m_BSI");
            Mem.put(b, "dLat", angle(f[3], f[4]));
            Mem.put(b, "dLon", angle(f[5], f[6]));
            Mem.put(b, "dAlt", number(f[7]));
            Mem.put(b, "strBaseID", f[10]);
            Mem.put(rec, "nDataType", TYPE_BSI);
        } catch (RuntimeException e) {
            Mem.free(rec);
            return 0;
        }
        return rec;
    }

    /**
     * The receiver's satellite list ($PSIC,GSI,parts,part,count, then per satellite: id (G02, R05,
     * C01, E03, J.., S..), elevation, azimuth, status, three SNRs), counted over all its parts; the
     * last part gives a satellite record (type 121) with the visible and used (status bit 0x02)
     * counts per system (1 GPS, 2 GLONASS, 3 Galileo, 4 BeiDou, 7 QZSS, 13 SBAS).
     */
    static long gsi(Decoder d, String sentence) {
        String[] f = sentence.substring(0, Math.max(sentence.indexOf('*'), 0) > 0 ? sentence.indexOf('*') : sentence.length()).split(",", -1);
        if (f.length < 5) return 0;
        int parts = integer(f[2]), part = integer(f[3]);
        if (part == 1) {
            java.util.Arrays.fill(d.solved, 0);
            d.view = 0;
            d.lock = 0;
        }
        for (int i = 5; i + 6 < f.length; i += 7) {
            if (f[i].isEmpty()) continue;
            int system = "GRECJS".indexOf(f[i].charAt(0));
            if (system < 0) continue;
            system = new int[]{1, 2, 3, 4, 7, 13}[system];
            boolean visible = integer(f[i + 1]) > 0 || number(f[i + 4]) > 0;
            boolean used = (Integer.parseInt(f[i + 3].isEmpty() ? "0" : f[i + 3], 16) & 0x02) != 0;
            if (visible) d.view++;
            if (used) {
                d.lock++;
                d.solved[system]++;
            }
        }
        if (part != parts) return 0;
        long rec = Mem.alloc();
        long gsv = Mem.child(rec, "m_GSV");
        Mem.put(gsv, "nSloveSat", d.solved.clone());
        Mem.put(gsv, "nViewSatNum", d.view);
        Mem.put(gsv, "nLockSatNum", d.lock);
        Mem.put(gsv, "m_SatInfoArray", Mem.newList());
        Mem.put(rec, "nDataType", 121);
        return rec;
    }

    /** A receiver reply (@SIC, $PSIC) as a word record: its comma-separated fields in order. */
    static long words(String sentence) {
        long rec = Mem.alloc();
        long list = Mem.newList();
        for (String w : sentence.split(",", -1)) Mem.list(list).add(w);
        Mem.put(rec, "m_Word", list);
        Mem.put(rec, "nDataType", TYPE_WORDS);
        return rec;
    }

    private static void time(long t, String hhmmss) {
        if (hhmmss.length() < 6) return;
        Mem.put(t, "nHour", Integer.parseInt(hhmmss.substring(0, 2)));
        Mem.put(t, "nMinute", Integer.parseInt(hhmmss.substring(2, 4)));
        Mem.put(t, "dSecond", Double.parseDouble(hhmmss.substring(4)));
    }

    /** ddmm.mmmm plus hemisphere, in radians (south and west negative). */
    private static double angle(String value, String hemisphere) {
        if (value.isEmpty()) return 0.0;
        double v = Double.parseDouble(value);
        int deg = (int) (v / 100);
        double degrees = deg + (v - deg * 100) / 60.0;
        if ("S".equals(hemisphere) || "W".equals(hemisphere)) degrees = -degrees;
        return Math.toRadians(degrees);
    }

    private static double number(String s) {
        return s.isEmpty() ? 0.0 : Double.parseDouble(s);
    }

    private static int integer(String s) {
        return s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    /** A GGA sentence from the record's time, position (radians) and quality; its length. */
    static int MakeGGA__SWIG_0(long p, CGnssDecoderJava self, long gga, _GGAData g, byte[] buffer) {
        long t = Mem.child(gga, "UTCTime");
        double undulation = Mem.get(gga, "dUndulation", 0.0);
        String body = String.format(Locale.ROOT, "GPGGA,%02d%02d%05.2f,%s,%s,%d,%02d,%.1f,%.3f,M,%.3f,M,%s,%s",
                Mem.get(t, "nHour", 0), Mem.get(t, "nMinute", 0), Mem.get(t, "dSecond", 0.0),
                dm(Math.toDegrees(Mem.get(gga, "dLat", 0.0)), 2, "N", "S"),
                dm(Math.toDegrees(Mem.get(gga, "dLon", 0.0)), 3, "E", "W"),
                Mem.get(gga, "nSolution", 0), Mem.get(gga, "nSatNum", 0), Mem.get(gga, "dHdop", 0.0),
                Mem.get(gga, "dAlt", 0.0) - undulation, undulation,
                Mem.get(gga, "dAge", 0.0) > 0 ? String.format(Locale.ROOT, "%.1f", Mem.get(gga, "dAge", 0.0)) : "",
                Mem.get(gga, "strBaseID", ""));
        return put(buffer, body);
    }

    /** The same from a receiver position record (PST). */
    static int MakeGGA__SWIG_1(long p, CGnssDecoderJava self, long pst, _PSTData s, byte[] buffer) {
        long t = Mem.child(pst, "UTCTime");
        String body = String.format(Locale.ROOT, "GPGGA,%02d%02d%05.2f,%s,%s,%d,%02d,%.1f,%.3f,M,0.000,M,%s,",
                Mem.get(t, "nHour", 0), Mem.get(t, "nMinute", 0), Mem.get(t, "dSecond", 0.0),
                dm(Math.toDegrees(Mem.get(pst, "dLat", 0.0)), 2, "N", "S"),
                dm(Math.toDegrees(Mem.get(pst, "dLon", 0.0)), 3, "E", "W"),
                Mem.get(pst, "nSolution", 0) / 10, Mem.get(pst, "nSatNum", 0), Mem.get(pst, "dHdop", 0.0),
                Mem.get(pst, "dAlt", 0.0),
                Mem.get(pst, "dAge", 0.0) > 0 ? String.format(Locale.ROOT, "%.1f", Mem.get(pst, "dAge", 0.0)) : "");
        return put(buffer, body);
    }

    private static int put(byte[] buffer, String body) {
        int sum = 0;
        for (int i = 0; i < body.length(); i++) sum ^= body.charAt(i);
        byte[] b = String.format(Locale.ROOT, "$%s*%02X\r\n", body, sum).getBytes(StandardCharsets.US_ASCII);
        if (b.length > buffer.length) return 0;
        System.arraycopy(b, 0, buffer, 0, b.length);
        return b.length;
    }

    private static String dm(double deg, int digits, String pos, String neg) {
        double a = Math.abs(deg);
        int d = (int) a;
        return String.format(Locale.ROOT, "%0" + digits + "d%08.5f,%s", d, (a - d) * 60.0, deg >= 0 ? pos : neg);
    }

    static int EncodeBase64MSG(long p, CGnssDecoderJava self, String message, int length, byte[] result, int[] resultLength) {
        byte[] src = message.getBytes(StandardCharsets.UTF_8);
        byte[] enc = Base64.getEncoder().encode(java.util.Arrays.copyOf(src, Math.min(length, src.length)));
        if (result == null || enc.length > result.length) return FAILED;
        System.arraycopy(enc, 0, result, 0, enc.length);
        if (resultLength != null && resultLength.length > 0) resultLength[0] = enc.length;
        return enc.length;
    }

    /** The receiver's SIC encryption is proprietary: no encrypted command is produced. */
    static void SOUTH_Encrypt_SIC(long p, CGnssDecoderJava self, String command, byte[] result, int[] resultLength) {
        if (resultLength != null && resultLength.length > 0) resultLength[0] = result == null ? 0 : result.length;
    }

    static void SetRegisterSet(long p, CGnssDecoderJava self, long set, _RegisterSet s, long code, _RegisterCode c) {
    }

    static int DecryptAuthSoftSN151720(long p, CGnssDecoderJava self, String a, String b, String c, String d, long r, _RegisterCode code) {
        return FAILED;
    }

    static int DecryptCipher42(long p, CGnssDecoderJava self, String a, String b, String c, long r, _RegisterCode code) {
        return FAILED;
    }

    static int DecryptCipherRTKCA(long p, CGnssDecoderJava self, String a, String b, byte[] result, int[] length) {
        if (length != null && length.length > 0) length[0] = 0;
        return FAILED;
    }

    static int DecryptCMCC(long p, CGnssDecoderJava self, String a, String b, String c, String d, String e, String f, long r, _CorsData cors) {
        return FAILED;
    }

    static int DecryptSDKCMCC(long p, CGnssDecoderJava self, long r, _CorsData cors) {
        return FAILED;
    }

    static int GetRegisterLastCode(long p, CGnssDecoderJava self, long r, _RegisterCode code, int type) {
        return FAILED;
    }

    static int GetSouthSNPID(long p, CGnssDecoderJava self, long r, _SouthHand hand) {
        return FAILED;
    }

    static int SVConvertTOm_SV(long p, CGnssDecoderJava self, int prn, long r, _SatelliteSV sv) {
        return FAILED;
    }

    /** Transformation by the caster's RTCM projection messages is not done. */
    static int JavaTransform(long p, CGnssDecoderJava self, long r, _Rtcm_Projection projection, double[] in, double[] out) {
        return FAILED;
    }
}
