package protocol;

/** Line terminator that closes every command frame sent to the instrument. */
public final class Terminators {
    public static final String END = "\r\n";

    private Terminators() {
    }
}
