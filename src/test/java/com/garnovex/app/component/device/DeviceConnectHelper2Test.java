package com.garnovex.app.component.device;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

/**
 * The CMCC account's shown end date: the later of the saved and the online date, or "-1" once
 * that date is before the receiver's day.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceConnectHelper2Test {

    @Test
    public void accountEndDateIsTheLaterOneAndPastDatesAreFlagged() throws Exception {
        long jan10 = new SimpleDateFormat("yyyyMMdd").parse("20210110").getTime();
        long feb01 = new SimpleDateFormat("yyyyMMdd").parse("20210201").getTime();

        assertEquals("20210115", DeviceConnectHelper2.checkLastDate("20201231", "20210115", jan10));
        assertEquals("20210115", DeviceConnectHelper2.checkLastDate("20210115", "20201231", jan10));
        assertEquals("-1", DeviceConnectHelper2.checkLastDate("20201231", "20210115", feb01));
    }
}
