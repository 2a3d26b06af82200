/*
 * Callback contract notified when a connection is established and when it is lost.
 */
package app.leica;

public interface ConnectionListener {

    void onConnectCallBack();

    void onDisconnectCallBack();
}
