/*
 * Mutable public holder for one entry: a label, an index and a selected flag, starting as empty
 * text, 0 and false.
 */
package com.garnovex.device.imp.gnss.content;

public class SignalInfo {
    public String label = "";
    public int index = 0;
    public boolean selected = false;
}
