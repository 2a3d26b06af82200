/*
 * Implements BradeLio on top of a StationConnection and a SettingsStore record loaded under key 1.
 * Option setters save the record and then send a command named after the changed field.
 * startMeasure sends "Survey_Angle" and starts a Timer that polls every 20 ms. Each tick reads
 * angles and a measurement; when a measurement is present, it resets and re-sends "Survey_Angle".
 * Results are posted to the main-thread Handler for the MeasureListener. timer and pollTask are
 * static, so all instances share one poller, and stopTimer cancels it. disconnect stops polling,
 * then shuts the device down and unbinds on a background thread.
 */
package app.station;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

import app.leica.BradeLio;

import survey.settings.SettingsRecord;
import survey.settings.SettingsStore;

public class StationController implements BradeLio {

    public StationConnection connection;
    public SettingsStore settings;

    /**
     * Invoked only from the Runnable posted to handler, so the listener is called on the main
     * thread.
     */
    public BradeLio.MeasureListener surveyListener;

    /**
     * Static, so starting a measurement from any instance replaces the poller of every other
     * instance.
     */
    public static PollTask pollTask;

    public static Timer timer;

    /**
     * TimerTask.run executes on the Timer's own thread, and this main-looper Handler moves
     * listener calls onto the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public class PollTask extends TimerTask {

        @Override
        public void run() {

            // Both are blocking binder calls made on the timer thread, and each returns null when
            // unbound or on failure.
            final double[] angles = connection.getStatus();
            final double[] distances = connection.getMeasurement();

            // Indexes 0 to 5 are read, so any non-null measurement must hold at least six values.
            if (distances != null) {

                StringBuilder sb = new StringBuilder();
                sb.append("distance").append(distances[0]);
                sb.append(", ").append(distances[1]);
                sb.append(", ").append(distances[2]);
                sb.append(", ").append(distances[3]);
                sb.append(", ").append(distances[4]);
                sb.append(", ").append(distances[5]);

                // Once a measurement has been taken, the service is reset and the angle survey is
                // restarted, ready for the next one.
                connection.reset();
                connection.sendCommand("Survey_Angle");
            }

            // Posts this tick's captured arrays, so a later tick cannot change what this Runnable
            // delivers.
            handler.post(new Runnable() {

                @Override
                public void run() {

                    if (angles != null && surveyListener != null) {
                        Bundle bundle = new Bundle();
                        bundle.putDoubleArray("angle", angles);
                        surveyListener.onAngleReceive(bundle);
                    }

                    if (distances != null && surveyListener != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("通知").append(distances[0]);
                        sb.append(", ").append(distances[1]);
                        sb.append(", ").append(distances[2]);
                        sb.append(", ").append(distances[3]);
                        sb.append(", ").append(distances[4]);
                        sb.append(", ").append(distances[5]);

                        Bundle bundle = new Bundle();
                        bundle.putDoubleArray("distance", distances);
                        surveyListener.onDistanceReceive(bundle);
                    }
                }
            });
        }
    }

    public StationController(Context context) {
        connection = new StationConnection(context);
        settings = new SettingsStore(context);
    }

    @Override
    public void sendBundle(Bundle bundle) {
        // Expects a byte array under "data", decodes it with the platform default charset, and
        // sends the text as a command.
        byte[] data = bundle.getByteArray("data");
        String text = new String(data);
        connection.sendCommand(text);
    }

    /**
     * Timer.cancel drops the scheduled runs but lets a run already in progress finish, and a
     * cancelled Timer cannot be rescheduled, hence the new Timer in startMeasure.
     */
    public final void stopTimer() {
        if (timer != null) {
            timer.cancel();
            pollTask = null;
            timer = null;
        }
    }

    /**
     * Each of the three options is set to 0 and saved before its command is sent. "Stop_Survey"
     * goes out through searchTarget before the final command.
     */
    public final void shutdownDevice() {

        SettingsRecord settingsRecord = settings.loadSettings(1);
        settingsRecord.laserDownSetting = 0;
        settingsRecord.laserIndication = 0;
        settingsRecord.crossLight = 0;
        settings.saveSettings(1, settingsRecord);

        connection.sendCommand("LaserDownSetting");
        connection.sendCommand("LaserIndication");
        connection.sendCommand("CrossLight");
        connection.sendCommand("DESTROY");

        searchTarget();

        connection.sendCommand("SHUT_OFF_ElECTRIFY");
    }

    /**
     * 获取当前模式
     */
    @Override
    public int getStatus() {
        // Returns the stored surveyMode field, not the connection or device state.
        SettingsRecord settingsRecord = settings.loadSettings(1);
        return settingsRecord.surveyMode;
    }

    @Override
    public void startMeasure() {
        if (connection.getRemoteServiceInstance() == null) {
            return;
        }

        connection.sendCommand("Survey_Angle");
        // Cancelling first keeps at most one static timer polling.
        stopTimer();
        timer = new Timer();
        pollTask = new StationController.PollTask();
        // Uses a delay of 0 and a period of 20 ms. schedule is fixed-delay, so slow binder calls
        // push later ticks back instead of letting them bunch up.
        timer.schedule(pollTask, 0, 20);
    }

    @Override
    public void setPosition(double[] coordinates) {
        connection.setTargetPoint(coordinates);
    }

    @Override
    public void stopMeasure() {
        // Sends the stop command first, then cancels polling.
        connection.sendCommand("STOP_ANGLE");
        stopTimer();
    }

    @Override
    public void setSpeed(double speed) {
        // The value is stored first, then the named command tells the service to apply it.
        connection.setAzimuth(speed);
        connection.sendCommand("Setting_Azimuth");
    }

    @Override
    public void setEnabled(boolean locked) {
        // Maps locked true to 1 and false to 0, and isAiming reads this field back.
        SettingsRecord settingsRecord = settings.loadSettings(1);
        if(locked) {
            settingsRecord.laserIndication = 1;
        } else {
            settingsRecord.laserIndication = 0;
        }
        settings.saveSettings(1, settingsRecord);
        connection.sendCommand("LaserIndication");
    }

    @Override
    public void moveTo(double hAngle, double vAngle) {
        connection.setAngles(hAngle, vAngle);
    }

    @Override
    public void connect() {
        // When unbound, bind() starts the asynchronous connect. When bound but not ready, only the
        // server activity is relaunched.
        IStationService conn = connection.getRemoteServiceInstance();

        if (conn == null) {
            connection.bind();
        } else {
            if (!connection.isReady()) {
                connection.launchServer();
            }
        }

    }

    @Override
    public double[] getAngles() {
        // Builds {c0, c1, c2, heightDifference, c3} from the service coordinates, so coordinates
        // {1, 2, 3, 4} with height difference 5 give {1, 2, 3, 5, 4}. The coordinates need at
        // least four values.
        double[] angles = new double[5];
        double[] coordinates = connection.getCoordinates();
        angles[0] = coordinates[0];
        angles[1] = coordinates[1];
        angles[2] = coordinates[2];
        angles[3] = connection.getHeightDifference();
        angles[4] = coordinates[3];
        return angles;
    }

    @Override
    public void disconnect() {

        // Polling stops first, while still bound. shutdownDevice runs before unbindServer because
        // its sendCommand calls return early once remoteService is cleared.
        stopMeasure();

        if (connection.getRemoteServiceInstance() != null) {
            connection.unregisterDataCallback();
        }

        new Thread() {
            @Override
            public void run() {
                shutdownDevice();
                connection.unbindServer();
                connection.stopServiceIfRunning();
            }
        }.start();
    }

    @Override
    public void goHome() {
        // Only forwards to the service's stopMeasure, without stopping the poll timer.
        connection.stopMeasure();
    }

    @Override
    public void setDistance(double height) {
        connection.setHeight(height);
    }

    @Override
    public void setOffsets(double[] offsets) {
        connection.setOffset(offsets);
    }

    @Override
    public int getTarget() {
        SettingsRecord settingsRecord = settings.loadSettings(1);
        return settingsRecord.edm;
    }

    @Override
    public void sendCommand(String command) {
        // Goes through sendText, not the connection's sendCommand, so the fixed argument 1 is not
        // used here.
        connection.sendText(command);
    }

    @Override
    public void setRotateListener(BradeLio.RotateListener listener) {
        connection.setRotateListener(listener);
    }

    @Override
    public boolean isConnected() {
        // Reports the service's checkStatus result, so bound but not ready counts as false.
        return connection.isReady();
    }

    @Override
    public void resetHeading() {

        // Returns early when unbound, because the proxy is used directly below.
        if (connection.getRemoteServiceInstance() == null) {
            return;
        }

        connection.reset();
        try {
            // setSurveyMode(0) is sent directly on the proxy, between the reset and
            // "Survey_Command".
            connection.getRemoteServiceInstance().setSurveyMode(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        connection.sendCommand("Survey_Command");
    }

    @Override
    public void setMeasureListener(BradeLio.MeasureListener listener) {
        surveyListener = listener;
    }

    @Override
    public void setPoint(double x, double y, double z) {
        connection.setCoordinates(x, y, z);
    }

    @Override
    public void setPrecision(double distance) {
        connection.setTolerance(distance);
    }

    @Override
    public boolean isMeasuring() {
        // Only a stored value of exactly 1 counts as true, and setAutoSearch writes this field.
        SettingsRecord settingsRecord = settings.loadSettings(1);
        return settingsRecord.laserDownSetting == 1;
    }

    @Override
    public int getMode() {
        SettingsRecord settingsRecord = settings.loadSettings(1);
        return settingsRecord.robotMode;
    }

    @Override
    public boolean isAiming() {
        // True only for a stored value of 1, which setEnabled(true) writes.
        SettingsRecord settingsRecord = settings.loadSettings(1);
        return settingsRecord.laserIndication == 1;
    }

    @Override
    public double[] getCoordinates() {
        // Builds {v0, v1, v2, slopeDistance}, so values {7, 8, 9} and slope distance 12.5 give {7,
        // 8, 9, 12.5}. The values need at least three entries, and the slope distance is NaN when
        // unbound.
        double[] keyObs = new double[4];
        double[] coords = connection.getValues();
        keyObs[0] = coords[0];
        keyObs[1] = coords[1];
        keyObs[2] = coords[2];
        keyObs[3] = connection.getSlopeDistance();
        return keyObs;
    }

    @Override
    public void setConnectionListener(BradeLio.ConnectionCallback listener) {
        connection.setConnectionListener(listener);
    }

    @Override
    public void setLeicaListener(BradeLio.LeicaCallback listener) {
        connection.setLeicaListener(listener);
    }

    @Override
    public boolean isBusy() {
        SettingsRecord settingsRecord = settings.loadSettings(1);
        // True only when crossLight is 1, which setTracking(true) writes.
        return settingsRecord.crossLight == 1;
    }

    @Override
    public void setMode(int mode) {
        // Only stored; unlike the other setters, no command is sent.
        SettingsRecord settingsRecord = settings.loadSettings(1);
        settingsRecord.surveyMode = mode;
        settings.saveSettings(1, settingsRecord);
    }

    @Override
    public void setTracking(boolean value) {
        // true maps to 1 and false to 0, and the record is saved before "CrossLight" is sent.
        SettingsRecord settingsRecord = settings.loadSettings(1);
        if (value) {
            settingsRecord.crossLight = 1;
        } else {
            settingsRecord.crossLight = 0;
        }
        settings.saveSettings(1, settingsRecord);
        connection.sendCommand("CrossLight");
    }

    @Override
    public void setPrism(int index) {
        // Stores the index that getTarget returns, then sends "EDM".
        SettingsRecord settingsRecord = settings.loadSettings(1);
        settingsRecord.edm = index;
        settings.saveSettings(1, settingsRecord);
        connection.sendCommand("EDM");
    }

    @Override
    public void setAutoSearch(boolean enabled) {
        // Stores 1 or 0, which isMeasuring reads back, then sends "LaserDownSetting".
        SettingsRecord settingsRecord = settings.loadSettings(1);
        if (enabled) {
            settingsRecord.laserDownSetting = 1;
        } else {
            settingsRecord.laserDownSetting = 0;
        }
        settings.saveSettings(1, settingsRecord);
        connection.sendCommand("LaserDownSetting");
    }

    @Override
    public void searchTarget() {
        // Sends only "Stop_Survey", and shutdownDevice relies on it as one of its steps.
        connection.sendCommand("Stop_Survey");
    }

    @Override
    public void setSpeedLevel(int level) {
        // Stored as robotMode and read back by getMode; no command is sent.
        SettingsRecord settingsRecord = settings.loadSettings(1);
        settingsRecord.robotMode = level;
        settings.saveSettings(1, settingsRecord);
    }
}
