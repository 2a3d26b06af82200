/*
 * Builds a service proxy from the client singleton before any service is bound, then checks that a
 * call on it returns a failed Response with error code 3080.
 */
package com.rentalix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.rentalix.aidl.bean.Response;
import com.rentalix.aidl.func.IComService;

import org.junit.Test;

/** The total-station service client: calls made before the service is bound. */
public class IMLibClientTest {

    @Test
    public void callBeforeConnectAnswersNotConnected() {
        IComService com = IMLibClient.getInstance().buildClientFunc(IComService.class);
        assertFalse(IMLibClient.getInstance().getConnectState());
        Response<?> r = com.switchOnTps();
        assertEquals(3080, r.errorCode);
        assertFalse(r.isSuccess());
    }
}
