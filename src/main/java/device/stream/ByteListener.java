/*
 * Callback that receives each byte array delivered to it.
 */
package device.stream;

public interface ByteListener {
    void onBytes(byte[] data);
}
