/*
 * Named integer codes 0 through 8 for connection and measurement states. Plain ints are used, so
 * nothing rejects values outside that range.
 */
package com.garnovex.bradelio;

public class StatusFlags {
    public static final int STATE_IDLE = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_MEASURING = 3;
    public static final int STATE_READY = 4;
    public static final int STATE_ERROR = 5;
    public static final int STATE_WAITING = 6;
    public static final int STATE_STOPPED = 7;
    public static final int STATE_UNKNOWN = 8;
}
