/*
 * Feeds raw text to a HexStreamParser for the 700 model, with no session, and reads the result
 * from its dataHolder.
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

/** GSI word packets ("*" then the words, each ended by a blank) read by the hex stream parser. */
@RunWith(RobolectricTestRunner.class)
public class HexStreamParserTest {
    private final HexStreamParser parser = new HexStreamParser(null, BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_700);

    private void feed(String text) throws Exception {
        byte[] b = text.getBytes();
        parser.parse(b, b.length);
        // Results are posted to the main looper; idling it delivers them before getValue() is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void packetSplitAcrossTwoReadsIsReadWhole() throws Exception {
        // This read stops in the middle of the horizontal angle word, so the parser must keep the
        // partial packet until the rest arrives.
        feed("*21.324+00000000123");
        feed("45300 22.324+0000000009000000 \r\n");
        AngleResult angle = parser.dataHolder.angleData.getValue();
        assertNotNull(angle);
        assertEquals(123 + 45 / 60.0 + 30 / 3600.0, angle.horizontalAngle, 1e-9);
        assertEquals(90.0, angle.verticalAngle, 1e-9);
    }
}
