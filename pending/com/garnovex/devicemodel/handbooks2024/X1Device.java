package com.garnovex.devicemodel.handbooks2024;

/**
 * Only the name is set here; everything else is left to ViewEntry.
 */
public class X1Device extends ViewEntry {

    public X1Device() {
        super();
        this.name = "X1";
    }

}
