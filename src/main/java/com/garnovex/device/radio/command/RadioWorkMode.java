/*
 * Duplex, transmit-only or receive-only operation; codes 0, 1 and 2 in RadioAtCommands.
 */
package com.garnovex.device.radio.command;

public enum RadioWorkMode {
    DUPLEX, TXONLY, RXONLY
}
