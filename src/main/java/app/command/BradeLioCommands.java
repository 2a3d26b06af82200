/*
 * Adds GPIO power setup and release to the extended set, plus four more device queries.
 */
package app.command;

public interface BradeLioCommands extends ExtendedCommands {
    void setPowerType(String model);
    String queryMeasureResult();
    String queryReflectorInfo();
    String queryPrismInfo();
    String queryDeviceModel();

    void releaseGpio();
}
