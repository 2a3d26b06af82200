/*
 * Checks the vendor's binary frame builder and its checksum check. A digit value becomes
 * space-separated hex bytes between 55 AA and AA 55, with a two-byte checksum written low byte
 * first. The checksum computed for a frame must verify, a frame with one changed digit must not,
 * and a hex string must parse to its value.
 */
package app.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Frames of the vendor's binary (55 AA ... AA 55) protocol: building and checksum check. */
public class FrameCodecTest {
    @Test
    public void digitFrameCarriesCommandLengthAndAsciiDigits() {
        String frame = FrameCodec.buildDigitFrame(FrameCodec.CODE_0450, "-12");
        String[] t = frame.split(" ");
        // The token count is 2 header bytes, 42 body bytes, 2 checksum bytes and 2 trailer bytes,
        // 48 in all.
        assertEquals(2 + 42 + 2 + 2, t.length);
        assertEquals("55", t[0]);
        assertEquals("AA", t[1]);
        assertEquals("50", t[2]);
        assertEquals("04", t[3]);
        assertEquals("0A", t[4]);
        // The digits of "-12" sit as ASCII at tokens 12 to 14: '-' is 2D, '1' is 31 and '2' is 32.
        assertEquals("2D", t[12]);
        assertEquals("31", t[13]);
        assertEquals("32", t[14]);
        assertEquals("AA", t[t.length - 2]);
        assertEquals("55", t[t.length - 1]);
        // 0x50 + 0x04 + 0x0A + 0x2D + 0x31 + 0x32 = 0x00EE, low byte first
        assertEquals("EE", t[t.length - 4]);
        assertEquals("00", t[t.length - 3]);
        // A command code of only three characters yields an empty frame instead of a malformed
        // one.
        assertEquals("", FrameCodec.buildDigitFrame("045", "1"));
    }

    @Test
    public void replyChecksumIsCheckedOverThePayload() {
        String frame = FrameCodec.buildDigitFrame(FrameCodec.CODE_0430, "7");
        String[] t = frame.split(" ");
        // The checksum is handed to the check as its two bytes in frame order, in lower case and
        // separated by a space.
        String checksum = (t[t.length - 4] + " " + t[t.length - 3]).toLowerCase();
        assertTrue(FrameCodec.verifyChecksum(frame, checksum));
        // Replacing ASCII '7' (37) with '8' (38) changes the payload but not the checksum, so the
        // check must fail.
        assertFalse(FrameCodec.verifyChecksum(frame.replace(" 37 ", " 38 "), checksum));
        assertEquals(31.0, FrameCodec.parseHexValue("1f"), 0);
    }
}
