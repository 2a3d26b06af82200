/*
 * Observable holder for a raw radio byte payload, kept in a public field.
 */
package com.garnovex.device.radio.data;

import com.garnovex.device.base.data.DataObservable;

public class RadioPayload extends DataObservable {
    public byte[] bytes;
}
