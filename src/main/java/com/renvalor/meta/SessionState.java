package com.renvalor.meta;

/** The app's current run: whether it is in the foreground, since when, for how long, and its running-time row (-1: none saved). */
public class SessionState {
    private static final SessionState INSTANCE = new SessionState();

    public volatile boolean isForeground;
    public long startTime = System.currentTimeMillis();
    public long foregroundDuration;
    public long recordId = -1;

    public static SessionState getInstance() {
        return INSTANCE;
    }
}
