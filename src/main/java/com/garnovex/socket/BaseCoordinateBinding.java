package com.garnovex.socket;

import com.garnovex.library.device.gnss.cors.NetworkState;

/**
 * Listener of a socket client (TcpSocketClient, MeasurementPoint): its link state changes and the
 * bytes it receives.
 */
public abstract class BaseCoordinateBinding {
    public abstract void OnConnectStatusCallBack(NetworkState state);

    public abstract void OnReceiverCallBack(int nLens, byte[] data);
}
