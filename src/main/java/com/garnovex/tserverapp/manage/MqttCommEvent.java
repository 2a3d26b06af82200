/*
 * Connection-state notifications for an event bus, each wrapping one of three states: connected,
 * failed, or disconnected.
 */
package com.garnovex.tserverapp.manage;

public class MqttCommEvent {
    public static class ConnectEvent {
        connectType status;
        public ConnectEvent(connectType status) {
            this.status = status;
        }
        public connectType getStatus() {
            return status;
        }
    }
    public enum connectType{
        success,
        fail,
        disconnect,
    }
}
