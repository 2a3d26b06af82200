/*
 * Holds three integer fields, nVer, nSubVer and nRel, each zero until set.
 */
package com.rentalix.aidl.para;

public class COM {

    public static class SWVersion
    {
        public int nVer;
        public int nSubVer;
        public int nRel;
    }
}
