/*
 * Opens the long-range Bluetooth link on a temporary file that serves as its serial port. While
 * the link is initialized but no remote is connected, only the AT command written to it reaches
 * the port. The test then checks that close clears the initialized state.
 */
package com.rentalix.bluetooth.base.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The long-range Bluetooth module link (its serial port is a plain file here). */
@RunWith(RobolectricTestRunner.class)
public class WltBradeLioBluetoothTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void onlyAtCommandsGoOutBeforeTheRemoteConnects() throws Exception {
        File port = tmp.newFile("ttyHSL2");
        WltBradeLioBluetooth bt = new WltBradeLioBluetooth();
        bt.open(port, 921600);
        assertTrue(bt.isInitialized());
        assertFalse(bt.isConnected());

        bt.write("survey data");
        bt.write("AT+GETLOCALNAME\r\n");
        // The file holds only the AT line, so the earlier "survey data" write reached nothing.
        assertEquals("AT+GETLOCALNAME\r\n", new String(Files.readAllBytes(port.toPath()), StandardCharsets.UTF_8));
        bt.close();
        assertFalse(bt.isInitialized());
    }
}
