/*
 * Runs the same split-record check for SouthNdkDataParser and the 340 model. Its AngleResult is
 * read through the horizontal and vertical fields.
 */
package app.bradelio.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.data.AngleResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Records of the 340 stream, split into fields by the native helper (its stand-in in tests). */
@RunWith(RobolectricTestRunner.class)
public class SouthNdkDataParserTest {
    private final SouthNdkDataParser parser = new SouthNdkDataParser(null, BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_340);

    private void feed(String text) throws Exception {
        byte[] b = text.getBytes();
        parser.parse(b, b.length);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void angleRecordSplitAcrossTwoReadsIsReadWhole() throws Exception {
        // The first read ends inside the horizontal angle, so the parser must buffer it until CR
        // LF.
        feed("<123.45");
        feed("30,090.0000,d,1   \r\n");
        AngleResult angle = parser.dataHolder.angleData.getValue();
        assertNotNull(angle);
        assertEquals(123 + 45 / 60.0 + 30 / 3600.0, angle.horizontal, 1e-9);
        // "090.0000" is exactly 90°, with no minutes or seconds.
        assertEquals(90.0, angle.vertical, 1e-9);
    }
}
