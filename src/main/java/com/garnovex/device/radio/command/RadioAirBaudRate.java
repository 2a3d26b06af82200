/*
 * Air baud rates with their numeric values. fromValue maps a number back to a rate and throws
 * IllegalArgumentException for any unlisted value, such as 2400.
 */
package com.garnovex.device.radio.command;

public enum RadioAirBaudRate {
    RATE_4800(4800), RATE_9600(9600), RATE_19200(19200), RATE_11000(11000), RATE_12000(12000), RATE_15000(15000), RATE_18000(18000);

    private int value;

    RadioAirBaudRate(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static RadioAirBaudRate fromValue(int value) {
        for (RadioAirBaudRate rate : RadioAirBaudRate.values()) {
            if (rate.getValue() == value) {
                return rate;
            }
        }
        throw new IllegalArgumentException("Unexpected value: " + value);
    }
}
