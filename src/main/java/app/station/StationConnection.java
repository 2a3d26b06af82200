/*
 * Binds to a remote IStationService, keeps its proxy in remoteService, and exposes its calls as
 * plain methods that return null, NaN or nothing instead of throwing. bind() starts the
 * asynchronous bind. onServiceConnected then stores the proxy, links a death recipient that calls
 * bind() again, and registers a DataCallback that routes incoming text by prefix to the rotate or
 * %R1P listener. If the service does not report ready, it launches the server activity and then
 * notifies the connection listener. remoteService is the shared state: it is set on connect and
 * cleared on disconnect or unbindServer, and the wrappers test it before each remote call.
 */
package app.station;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import app.leica.BradeLio;



public class StationConnection {

    public Context context;
    /**
     * Assigned only by bind(), so stopServiceIfRunning does nothing until bind() has run at least
     * once.
     */
    public Intent serviceIntent;
    /**
     * Non-null only between onServiceConnected and onServiceDisconnected or unbindServer; isBound
     * is just this null test.
     */
    public IStationService remoteService;

    /**
     * The three listeners are read from the DataCallback on a binder thread, so a setter call may
     * race with a message being dispatched.
     */
    public BradeLio.LeicaCallback leicaListener;
    public BradeLio.ConnectionCallback connectionListener;
    public BradeLio.RotateListener rotateListener;

    /**
     * Kept so the same stub can be unregistered later, because unregistration needs the exact
     * object that was registered.
     */
    public DataCallback dataCallback;

    public StationConnection(Context context) {
        this.context = context;
    }

    /**
     * 仪器连接监听
     */
    public ServiceConnection connection = new ServiceConnection() {

        // Marked synchronized on the anonymous connection object, so two connect callbacks cannot
        // interleave their register and unregister steps.
        @Override
        public synchronized void onServiceConnected(ComponentName comp, IBinder binder) {
            remoteService = IStationService.Stub.asInterface(binder);
            try {
                // binderDied calls bind(), which does nothing while remoteService is still
                // non-null, so it only rebinds once the proxy has been cleared.
                binder.linkToDeath(new IBinder.DeathRecipient() {
                    @Override
                    public void binderDied() {
                        bind();
                    }
                }, 0);

                // On a reconnect, the stub from the previous connection is unregistered before a
                // fresh one replaces it.
                if (dataCallback != null) {
                    remoteService.unregisterCallback(dataCallback);
                }

                dataCallback = new DataCallback.Stub() {
                    @Override
                    public void onDataReceived(byte[] data, int length) {
                        // Only the first length bytes are valid. They are decoded with the
                        // platform default charset. This runs on a binder thread, not the main
                        // thread.
                        String message = new String(data, 0, length);
                        // The two prefix tests are independent, and a message that matches neither
                        // prefix is dropped.
                        if (rotateListener != null && message.startsWith("motor")) {
                            rotateListener.OnRotateCallback(message);
                        }
                        if (leicaListener != null && message.startsWith("%R1P")) {
                            leicaListener.onLeicaCallback(message);
                        }
                    }
                };
                remoteService.registerCallback(dataCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            // checkStatus returning false, or throwing, makes isReady false, so the server
            // activity is started.
            if (!isReady()) {
                launchServer();
            }

            if (connectionListener != null) {
                connectionListener.onConnect();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName comp) {
            try {
                // remoteService is cleared below even if unregisterCallback throws.
                remoteService.unregisterCallback(dataCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
            remoteService = null;

            if (connectionListener != null) {
                connectionListener.onDisconnect();
            }
        }
    };

    /**
     * 是否已准备
     */
    public boolean isReady() {
        // Stays false when unbound or when checkStatus throws, so callers cannot tell a failed
        // call from a not-ready service.
        boolean res = false;

        if (isBound()) {
            try {
                res = remoteService.checkStatus(11, "");
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        return res;
    }

    /**
     * Passes the service's array through unchanged, and returns null when unbound or when any
     * exception occurs.
     */
    public double[] getCoordinates() {

        if (!isBound()) {
            return null;
        }

        try {
            return remoteService.getCoordinates();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * NaN is the failure value, and since NaN never equals itself, callers must test it with
     * Double.isNaN.
     */
    public double getSlopeDistance() {
        if (!isBound()) {
            return Double.NaN;
        }

        try {
            return remoteService.getSlopeDistance();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return Double.NaN;
    }

    public IStationService getRemoteServiceInstance() {
        return remoteService;
    }

    /**
     * 启动仪器服务
     */
    public void launchServer() {
        // The explicit component avoids intent resolution. FLAG_ACTIVITY_NEW_TASK is required when
        // context is not an Activity, and a missing app ends in a caught
        // ActivityNotFoundException.
        ComponentName comp = new ComponentName("com.garnovex.bradeLioServer",
                "com.garnovex.bradeLioServer.BradeLioServerActivity");
        Intent it = new Intent(Intent.ACTION_MAIN);
        it.putExtra("Tserver", true);
        it.putExtra("moveToBack", true);
        it.putExtra("uri", "com.garnovex.bradeLioServer");
        it.addCategory(Intent.CATEGORY_LAUNCHER);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            it.setComponent(comp);
            this.context.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isBound() {
        return remoteService != null;
    }

    /**
     * Stops the service only if bind() has built the intent and a context is present.
     */
    public void stopServiceIfRunning() {
        if (serviceIntent != null && this.context != null) {
            context.stopService(serviceIntent);
        }
    }

    public void stopMeasure() {

        if (!isBound()) {
            return;
        }

        try {
            remoteService.stopMeasure();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Android does not call onServiceDisconnected after an explicit unbind, so remoteService is
     * cleared here.
     */
    public void unbindServer() {
        // Unregisters the callback before unbinding, while the proxy can still be used.
        if (isBound()) {
            unregisterDataCallback();
            context.unbindService(connection);
            remoteService = null;
        }
    }

    /**
     * Has no isBound check and catches only RemoteException, so callers must make sure
     * remoteService is non-null first.
     */
    public void unregisterDataCallback() {
        try {
            remoteService.unregisterCallback(dataCallback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void bind() {
        if (!isBound()) {
            // The action given to the constructor is replaced by setAction, so the package plus
            // the second action string select the service, and BIND_AUTO_CREATE creates it if it
            // is not running.
            serviceIntent = new Intent("com.garnovex.bradeLioServer");
            serviceIntent.setAction("COM.GARNOVEX.BRADELIO.SERVER");
            serviceIntent.setPackage("com.garnovex.bradeLioServer");
            context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
        }
    }

    public void setAzimuth(double speed) {
        if (!isBound()) {
            return;
        }
        try {
            remoteService.setAzimuth(speed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAngles(double hAngle, double vAngle) {

        if (!isBound()) {
            return;
        }

        try {
            remoteService.setAngles(hAngle, vAngle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setCoordinates(double x, double y, double z) {
        if (!isBound()) {
            return;
        }

        try {
            remoteService.setCoordinates(x, y, z);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The fixed first argument 1 is forwarded with the text, and the call is skipped silently when
     * unbound.
     */
    public void sendCommand(String cmd) {

        if (!isBound()) {
            return;
        }

        try {
            remoteService.sendCommand(1, cmd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLeicaListener(BradeLio.LeicaCallback listener) {
        leicaListener = listener;
    }

    public void setRotateListener(BradeLio.RotateListener listener) {
        rotateListener = listener;
    }

    public void setConnectionListener(BradeLio.ConnectionCallback listener) {
        connectionListener = listener;
    }

    /**
     * The array is handed to the service as is; its length and order are defined by the service.
     */
    public void setOffset(double[] offsets) {
        if (!isBound()) {
            return;
        }

        try {
            remoteService.setOffset(offsets);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reset() {

        if (!isBound()) {
            return;
        }

        try {
            remoteService.reset();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setTolerance(double tolerance) {
        if (!isBound()) {
            return;
        }

        try {
            remoteService.setTolerance(tolerance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendText(String text) {

        if (!isBound()) {
            return;
        }

        try {
            remoteService.sendText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTargetPoint(double[] values) {
        if (!isBound()) {
            return;
        }

        try {
            remoteService.setTargetPoint(values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setHeight(double height) {
        if (!isBound()) {
            return;
        }

        try {
            remoteService.setHeight(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public double getHeightDifference() {
        if (!isBound()) {
            return Double.NaN;
        }

        try {
            return remoteService.getHeightDifference();

        } catch (RemoteException e) {
            e.printStackTrace();
            return Double.NaN;
        }
    }

    /**
     * Returns null when unbound or when the call throws, and the poll loop in StationController
     * skips the angle update on null.
     */
    public double[] getStatus() {

        double[] angles = null;

        if (isBound()) {

            try {
                angles = remoteService.getStatus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return angles;
    }

    public double[] getValues() {
        if (!isBound()) {
            return null;
        }

        try {
            return remoteService.getValues();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Any exception is discarded without logging, so a failure looks the same as the service
     * returning null.
     */
    public double[] getMeasurement() {
        double[] angles = null;

        if (isBound()) {

            try {
                angles = remoteService.getMeasurement();
            } catch (Exception e) {
            }
        }

        return angles;
    }

}
