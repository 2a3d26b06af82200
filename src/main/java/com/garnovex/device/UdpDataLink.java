package com.garnovex.device;

/**
 * A UDP link whose remote address can be changed.
 */
public interface UdpDataLink extends Device2 {
    void setHost(String host);

    void setPort(int port);
}
