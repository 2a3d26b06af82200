/*
 * Records the model's ordinal as PRODUCT_TYPE in the session when one exists, then builds a
 * BradeLioBluetoothDevice from this factory.
 */
package app.device.session;

import com.garnovex.device.Device;

import app.bradelio.PlateDeviceFactory;

public class BradeLioBluetoothDeviceFactory extends PlateDeviceFactory {
    @Override
    public Device create() {
        if (session != null) {
            session.put("PRODUCT_TYPE", model.ordinal());
        }
        return new BradeLioBluetoothDevice(this);
    }

}
