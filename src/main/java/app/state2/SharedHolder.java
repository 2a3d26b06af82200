/*
 * Offers only a public static instance reference, initially null.
 */
package app.state2;

public class SharedHolder {
    public static SharedHolder instance;
}
