package com.garnovex.app.component.device;

/**
 * Network connection kinds, each with a fixed integer code from 0 to 5 returned by getValue.
 */
public enum NetWorkType {
  PhoneNtrip(0),
  PhoneTCP(1),
  PhoneCMCC(2),
  RTKCMCC(3),
  PhoneWiseLink(4),
  RADIO(5);

  private int value = 0;
  private NetWorkType(int value) {
    this.value = value;
  }
  public int getValue(){ return value;}
}
