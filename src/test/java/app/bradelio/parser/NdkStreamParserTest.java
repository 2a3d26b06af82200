/*
 * Feeds 370-model records to an NdkStreamParser with no session and checks its dataHolder after
 * idling the main looper. Each record starts with a type character ("X", "?" or "<"), holds
 * comma-separated fields padded with blanks, and ends with CR LF.
 */
package app.bradelio.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.data.AngleResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Records of the 370 stream, split into fields by the native helper (its stand-in in tests). */
@RunWith(RobolectricTestRunner.class)
public class NdkStreamParserTest {
    private final NdkStreamParser parser = new NdkStreamParser(null, BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_370);

    private void feed(String text) throws Exception {
        byte[] b = text.getBytes();
        parser.parse(b, b.length);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void coordinateRecordOfFiveFieldsIsDroppedAsTooShort() throws Exception {
        // Five fields are too few for a coordinate record, so nothing is posted and the value
        // stays null.
        feed("X1000.000,2000.000,50.000,m,3              \r\n");
        assertNull(parser.dataHolder.coordinateData.getValue());
    }

    @Test
    public void distanceRecordOfFiveFieldsIsDroppedAsTooShort() throws Exception {
        // Distance records follow the same rule: a short record leaves distanceData unset instead
        // of posting a partial result.
        feed("?+00012345,+00012000,m,0,1                      \r\n");
        assertNull(parser.dataHolder.distanceData.getValue());
    }

    @Test
    public void angleRecordSplitAcrossTwoReadsIsReadWhole() throws Exception {
        // The split falls inside the horizontal angle's digits, so the parser must keep the first
        // part until the line ending arrives.
        feed("<123.45");
        feed("30,090.0000,d,1   \r\n");
        AngleResult angle = parser.dataHolder.angleData.getValue();
        assertNotNull(angle);
        // "123.4530" reads as degrees, minutes and seconds: 123 + 45/60 + 30/3600 ≈ 123.7583°.
        assertEquals(123 + 45 / 60.0 + 30 / 3600.0, angle.horizontalAngle, 1e-9);
        assertEquals(90.0, angle.verticalAngle, 1e-9);
    }
}
