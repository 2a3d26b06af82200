/*
 * Named item holding a text string, which is null until setText is called.
 */
package app.cad;

public class Remark extends NamedItem {
    private String text;

    public Remark(String name) {
        super(name);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
