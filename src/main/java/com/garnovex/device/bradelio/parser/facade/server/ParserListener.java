package com.garnovex.device.bradelio.parser.facade.server;

/**
 * Told of the traffic a server-side parser relays between a controller and the instrument:
 * each message received from the controller, and each message sent on to it.
 */
public interface ParserListener {
    void onReceived(String message);

    void onSent(String message);
}
