/*
 * Keeps string-to-long offsets in a public map plus a static instance slot.
 */
package app.state2;

import java.util.HashMap;

public class OffsetRegistry {
    public HashMap<String, Long> offsets = new HashMap<>();
    public static OffsetRegistry instance;

}
