/*
 * Holds mutable session fields through a lazily created shared instance; lastId starts at -1 and
 * enabled starts true.
 */
package app.state2;

public class SessionState {
    public long lastId = -1;
    public long lastUpdated;
    public long lastAccessed;
    public boolean enabled = true; 
    public int retryCount = 0;

    public static SessionState instance;

    public static SessionState getInstance() {
        if (instance == null) {
            instance = new SessionState();
        }
        return instance;
    }

    /**
     * Returns the value it stored so the call can be used inline.
     */
    public static boolean setEnabled(SessionState s, boolean val) {
        s.enabled = val;
        return val;
    }
}
