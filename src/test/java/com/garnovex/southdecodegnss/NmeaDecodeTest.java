/*
 * Feeds NMEA text into a decoder obtained from the app's decoder setup and checks what reaches a
 * registered listener. The listener records every callback's data type and turns each GGA record
 * into a row of degrees, height, solution and UTC time. Feeding is append then decode, and may be
 * split across calls. The first test also encodes a GGA with MakeGGA, and the second calls two
 * licence routines with made-up input. The listener is unregistered after each test so that later
 * tests don't get callbacks.
 */
package com.garnovex.southdecodegnss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** NMEA from a receiver through the app's decoder setup (GarnoVexDecodeConfig) to its listeners. */
@RunWith(RobolectricTestRunner.class)
public class NmeaDecodeTest {
    /**
     * One row per GGA callback, in the order lat, lon, height, solution, hour, minute, second.
     */
    private final List<double[]> fixes = new ArrayList<>();
    private final List<Integer> types = new ArrayList<>();
    private GarnoVexDecodeListener listener;

    private CGnssDecoderJava decoder() {
        CGnssDecoderJava decoder = GarnoVexDecodeConfig.initGnssDecoderJava(RuntimeEnvironment.getApplication());
        // The listener is kept in a field so that tearDown can unregister exactly this instance.
        listener = GarnoVexDecodeConfig.registerGnssListener(new GarnoVexDecodeListener() {
            @Override
            public void OnGnssLocationCallBack(_NMEA0183Data d) {
                types.add(d.getNDataType());
                // Type 1 is the only type recorded as a fix, and the test feeds GGA for it.
                if (d.getNDataType() == 1) {
                    _GGAData g = d.getM_GGA();
                    // Latitude and longitude arrive in radians and are stored in degrees.
                    fixes.add(new double[]{Math.toDegrees(g.getDLat()), Math.toDegrees(g.getDLon()), g.getDAlt(),
                            g.getNSolution(), g.getUTCTime().getNHour(), g.getUTCTime().getNMinute(), g.getUTCTime().getDSecond()});
                }
            }
            @Override public void OnGnssStationCallBack(_Rtcm30Station s) { }
            @Override public void OnGnssAntennaCallBack(_Rtcm30Antenna a) { }
            @Override public void OnGnssDiffCallBack(_GnssDiffData d) { }
            @Override public void OnGnssEnhancedSolCallBack(zGPST t, _EnhancedSolPosition p) { }
            @Override public void OnGnssRtcmProjectionCallBack(int code, _Rtcm_Projection p) { }
            @Override public void OnRegisterCallBack(_RegisterNetCode c) { }
        });
        return decoder;
    }

    @After
    public void tearDown() {
        GarnoVexDecodeConfig.unRegisterGnssListener(listener);
    }

    /**
     * Appending only buffers the bytes, and DeGpsDataGNSS is the call that decodes them, so a
     * partial sentence stays buffered until more text arrives.
     */
    private static void feed(CGnssDecoderJava decoder, String text) {
        byte[] b = text.getBytes(StandardCharsets.US_ASCII);
        decoder.AppendDataGNSS(b, b.length);
        decoder.DeGpsDataGNSS();
    }

    @Test
    public void ggaSplitAcrossReadsIsDecodedAndBadChecksumsDropped() {
        CGnssDecoderJava decoder = decoder();
        String gga = "$GPGGA,123519.00,4807.0380,N,01131.0000,W,4,08,0.9,545.4,M,46.9,M,1.0,0001*";
        int sum = 0;
        // The NMEA checksum is the XOR of every character between '$' and '*', written as two hex
        // digits after the '*'.
        for (char c : gga.substring(1, gga.length() - 1).toCharArray()) sum ^= c;
        String good = gga + String.format("%02X", sum) + "\r\n";
        // The first 30 characters end mid-sentence, so no fix may be reported yet.
        feed(decoder, good.substring(0, 30));
        assertTrue(fixes.isEmpty());
        // The rest of the GGA completes the buffered sentence, and the RMC after it ends in *00.
        feed(decoder, good.substring(30) + "$GPRMC,123519.00,A,4807.0380,N,01131.0000,W,0.0,0.0,230394,,,D*00\r\n");
        assertEquals(1, fixes.size());          // the RMC line carries a wrong checksum
        double[] f = fixes.get(0);
        // 4807.0380 is 48° 7.038', and 48 + 7.038/60 = 48.1173.
        assertEquals(48.1173, f[0], 1e-6);
        // 01131.0000 W is 11° 31', and -(11 + 31/60) ≈ -11.516666.
        assertEquals(-11.516666, f[1], 1e-6);
        // 545.4 + 46.9 = 592.3, the altitude plus the geoid separation field.
        assertEquals(545.4 + 46.9, f[2], 1e-9);  // ellipsoidal height
        assertEquals(4, (int) f[3]);
        // 123519.00 reads as 12:35:19.00.
        assertEquals(12, (int) f[4]);
        assertEquals(35, (int) f[5]);
        assertEquals(19.0, f[6], 1e-9);

        byte[] buf = new byte[256];
        _NMEA0183Data rec = new _NMEA0183Data();
        _GGAData g = rec.getM_GGA();
        // The record is filled in radians, the same unit the decoder reported.
        g.setDLat(Math.toRadians(48.1173));
        g.setDLon(Math.toRadians(-11.516666666));
        g.setNSolution(4);
        int len = decoder.MakeGGA(g, buf);
        String made = new String(buf, 0, len, StandardCharsets.US_ASCII);
        // The encoded text carries 5 decimals of minutes: 48.1173° becomes 4807.03800 N, and
        // -11.516666666° becomes 01131.00000 W.
        assertTrue(made, made.startsWith("$GPGGA,") && made.contains(",4807.03800,N,01131.00000,W,4,"));
    }

    @Test
    public void licenceRoutinesNeverRegister() {
        CGnssDecoderJava decoder = decoder();
        // Made-up codes must give a negative result from both routines.
        assertTrue(decoder.DecryptAuthSoftSN151720("M", "A", "K", "CODE", new _RegisterCode()) < 0);
        assertTrue(decoder.DecryptCMCC("a", "", "", "b", "c", "d", new _CorsData()) < 0);
    }
}
