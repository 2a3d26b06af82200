/*
 * Wraps a single mutable string. Each setValue call replaces the value given to the constructor.
 */
package app.cad;

public class TextHolder {
    private String value;

    public TextHolder(String text) {
        value = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String text) {
        value = text;
    }
}
