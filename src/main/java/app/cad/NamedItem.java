/*
 * Base class that gives each CAD item a mutable name and an integer code. The code stays 0 until
 * setCode is called.
 */
package app.cad;

public abstract class NamedItem {
    private String name;
    private int code;

    public NamedItem(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
