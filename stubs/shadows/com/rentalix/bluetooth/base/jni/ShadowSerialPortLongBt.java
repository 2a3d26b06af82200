package com.rentalix.bluetooth.base.jni;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the long-range Bluetooth module's native serial library (a Robolectric shadow of
 * SerialPortLongBt; no native code): the device node (a pseudo-terminal or a plain file) is opened
 * for reading and writing; line settings are accepted but not applied; there is no GPIO to power.
 */
@Implements(SerialPortLongBt.class)
public class ShadowSerialPortLongBt {
  private static RandomAccessFile last;

  @Implementation
  protected static FileDescriptor open(String path, int baudrate, int stopBits, int dataBits, int parity, int flowCon, int flags) {
    try {
      last = new RandomAccessFile(path, "rw");
      return last.getFD();
    } catch (IOException e) {
      return null;
    }
  }

  @Implementation
  protected void close() {
  }

  @Implementation
  protected void closeGpio() {
  }
}
