package app.state;

/**
 * A keyed integer value with a boolean flag.
 */
public class StatusHolder {
    public String key;
    public int value;
    public boolean active;

    /**
     * Starts with an empty key, zero value and the flag cleared.
     */
    public StatusHolder() {
        this.key = "";
        this.value = 0;
        this.active = false;
    }
}
