package util.concurrent;

public interface Channel<T> {

    /**
     * The boolean result reports the outcome of the offer.
     */
    boolean offer(T message);

    boolean isReady();

    /** Opens this channel. */
    void open();

    /** Closes this channel. */
    void close();

    /** Tells whether or not this channel is open. */
    boolean isOpen();

    /** Tells whether or not this channel is closed. */
    boolean isClosed();


}
