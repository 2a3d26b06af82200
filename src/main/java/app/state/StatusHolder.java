package app.state;

/**
 * A labelled integer value with a boolean flag.
 */
public class StatusHolder {
    public String label;
    public int value;
    public boolean active;

    /**
     * Starts with an empty label, zero value and the flag cleared.
     */
    public StatusHolder() {
        this.label = "";
        this.value = 0;
        this.active = false;
    }
}
