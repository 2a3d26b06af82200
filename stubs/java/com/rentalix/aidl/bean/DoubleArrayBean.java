// Stand-in for the Rentalix total-station service SDK (com.rentalix, a vendor SDK not in any registry): a reply holding an array of numbers.
package com.rentalix.aidl.bean;

public class DoubleArrayBean {
    public double[] values;
}
