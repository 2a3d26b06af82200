package com.garnovex.device.bradelio.tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Switches the power lines of an instrument module (total-station board, long-range Bluetooth,
 * Zigbee radio, camera) wired to the handheld's GPIO pins, through the kernel's sysfs GPIO files
 * (/sys/class/gpio/gpioN/value). Where a pin is not exported (no such board) writing throws
 * IOException, which the callers catch.
 */
public class DeviceGPIOControl {
    /** Board generations: MAIN drives every pin high for power, the NEW_ boards likewise. */
    public enum PowerType {
        MAIN,
        NEW_MAIN_FG,
        NEW_MAIN_PWCT
    }

    private static final String GPIO_ROOT = "/sys/class/gpio/";

    private final PowerType type;
    private final int[] pins;

    public DeviceGPIOControl(PowerType type, int... pins) {
        this.type = type;
        this.pins = pins;
    }

    public void open() throws IOException {
        powerOn();
    }

    public void close() throws IOException {
        powerOff();
    }

    public void powerOn() throws IOException {
        writeAll("1");
    }

    public void powerOff() throws IOException {
        writeAll("0");
    }

    /** Starts a power-cycle pulse (the line goes low); endPowerPulse brings it back up. */
    public void startPowerPulse() throws IOException {
        writeAll("0");
    }

    public void endPowerPulse() throws IOException {
        writeAll("1");
    }

    private void writeAll(String level) throws IOException {
        for (int pin : pins) {
            File value = new File(GPIO_ROOT + "gpio" + pin + "/value");
            if (!value.exists()) {
                write(new File(GPIO_ROOT + "export"), String.valueOf(pin));
                write(new File(GPIO_ROOT + "gpio" + pin + "/direction"), "out");
            }
            write(value, level);
        }
    }

    private static void write(File file, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes());
        }
    }
}
