package app.cad;

/**
 * Mutable holder for one string, which may be null.
 */
public class TextHolder {
    private String value;

    public TextHolder(String str) {
        value = str;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String str) {
        value = str;
    }
}
