/*
 * Callback contract that receives each incoming message as a string.
 */
package app.leica;

public interface LeicaListener {

    void onLeicaReceive(String message);
}
