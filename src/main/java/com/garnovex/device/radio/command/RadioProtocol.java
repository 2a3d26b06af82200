/*
 * Over-air protocol choices; every value has a code in RadioAtCommands.
 */
package com.garnovex.device.radio.command;

public enum RadioProtocol {
    TRIMTALK, TRIMMK3, TT450S, TRANSEOT, SOUTH, SATEL, LIANSHI, CSS
}
