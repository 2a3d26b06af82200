package com.garnovex.device;

/**
 * A TCP link (client or server socket) whose address and keep-alive can be changed.
 */
public interface SocketControl extends Device2 {
    void setHost(String host);

    void setPort(int port);

    void setKeepAlive(boolean keepAlive);
}
