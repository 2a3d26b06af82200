package app.logging.target;

/** What a DebugLog line is about; label starts the line. */
public enum LogTarget {
    NET_HTTP("NET_HTTP"), RUNNING_TIME("RUNNING_TIME");

    public final String label;

    LogTarget(String label) {
        this.label = label;
    }
}
