/*
 * Holds one public method, test, whose body is empty and returns nothing.
 */
package com.rentalix.aidl.func;

public class NewInnerAppReadBus {

    public void test() {
    }

}
