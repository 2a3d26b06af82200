/*
 * Plain mutable holder for a title and three boolean flags (checked, selected, enabled), each read
 * and written through a matching getter and setter with no checks or side effects.
 */
package app.state3;

public class StateHolder {
    public boolean checked;
    public boolean selected;
    /**
     * Starts as an empty string, so getTitle returns non-null until setTitle stores something
     * else, null included.
     */
    public String title = "";
    public boolean enabled;

    public StateHolder() {
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
