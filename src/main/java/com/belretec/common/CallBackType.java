/*
 * Declares eight fixed callback kinds as plain enum constants, with no fields or methods.
 */
package com.belretec.common;

public enum CallBackType {
    angle,
    distance,
    coordinate,
    power,
    station,
    rotateStatus,
    other,
    error
}
