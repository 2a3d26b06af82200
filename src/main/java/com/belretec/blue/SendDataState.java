/*
 * Declares four fixed constants for tracking the state of a send; the enum has no behavior of its
 * own.
 */
package com.belretec.blue;

public enum SendDataState {
    SEND_STATE_NULL,
    SEND_STATE_TXD_FAIL,
    SEND_STATE_TXD,
    SEND_STATE_DISUC
}
