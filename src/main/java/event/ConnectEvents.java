package event;

/** EventBus events of the pipe-locator link. */
public class ConnectEvents {
    /** Posted when the pipe locator connects (true) or disconnects (false). */
    public static class ConnectionStateEvent {
        private final boolean connected;

        public ConnectionStateEvent(boolean connected) {
            this.connected = connected;
        }

        public boolean isConnected() {
            return connected;
        }
    }
}
