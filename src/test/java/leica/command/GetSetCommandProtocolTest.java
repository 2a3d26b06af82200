/*
 * Checks the GSI request and setting strings that GetSetCommandProtocol builds, as plain JUnit
 * without Robolectric.
 */
package leica.command;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.garnovex.device.bradelio.bean.BradeLioEnum;

import org.junit.Test;

/** Leica GSI online commands: measure/fetch words and the EDM mode setting. */
public class GetSetCommandProtocolTest {
    private final GetSetCommandProtocol gsi = new GetSetCommandProtocol();

    @Test
    public void measurementRequestsAskForTheGsiWords() {
        assertEquals("GET/M/WI21/WI22\r\n", gsi.queryDeviceInfo());        // Hz, V
        assertEquals("GET/M/WI31/WI32/WI33\r\n", gsi.queryState());        // slope, horizontal, height difference
        // commandBytes holds the bytes of the last request, here the one queryState built.
        assertArrayEquals("GET/M/WI31/WI32/WI33\r\n".getBytes(), gsi.commandBytes);
        assertEquals("GET/M/WI82/WI81/WI83\r\n", gsi.queryStatusInfo());   // N, E, H
    }

    @Test
    public void edmModeGoesToParameter161() {
        // The EDM value after SET/161 is zero-padded to four digits.
        assertEquals("SET/161/0000\r\n", gsi.setEdmType(BradeLioEnum.edmTypeEnum.prism));
        assertEquals("SET/161/0010\r\n", gsi.setEdmType(BradeLioEnum.edmTypeEnum.reflector));
        assertEquals("SET/161/0007\r\n", gsi.setEdmType(BradeLioEnum.edmTypeEnum.no));
    }
}
