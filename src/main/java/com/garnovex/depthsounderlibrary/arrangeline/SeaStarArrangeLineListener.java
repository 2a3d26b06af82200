/*
 * Callback contract with one method that takes no arguments and returns nothing.
 */
package com.garnovex.depthsounderlibrary.arrangeline;

public interface SeaStarArrangeLineListener {
    void arrangeLineOverMuchCallback();
}
