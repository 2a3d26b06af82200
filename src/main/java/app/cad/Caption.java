/*
 * Named item whose text starts as a copy of its name. After that, setText changes only the text
 * and leaves the name unchanged.
 */
package app.cad;

public class Caption extends NamedItem {
    private String text;

    public Caption(String name) {
        super(name);
        text = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
