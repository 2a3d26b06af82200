/*
 * Offers only a public static instance reference, initially null.
 */
package app.state2;

public class ConfigHolder {
    public static ConfigHolder instance;
}
