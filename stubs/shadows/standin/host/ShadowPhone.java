package standin.host;

import android.app.Application;
import android.os.Build;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host stand-in: the phone the app starts on (Robolectric's Application shadow, with what the
 * phone has ready when the app's Application.onCreate runs, in the launcher, the job driver and
 * the tests alike): external storage mounted, sounds that play (every media source is playable,
 * so MediaPlayer.create answers a player), and the launcher settings:
 * <ul>
 * <li>{@code -Ddevice.host=127.0.0.1}: the instruments' and servers' fixed addresses are answered
 * by this machine ({@link DeviceNetwork});</li>
 * <li>{@code -Ddevice.unit=keyboard}: the keyboard (airborne) total-station unit, as
 * DeviceFlags.detectAirborne reads it: landscape, its display id "CT3" and a 15-character machine
 * id (the vendor SDK's serial, {@code android.south.sn}, unless that is given).</li>
 * </ul>
 */
@Implements(Application.class)
public class ShadowPhone extends ShadowApplication {
    /** The launcher setting that starts the app as the keyboard unit. */
    public static final String UNIT = "device.unit";

    @Implementation
    protected void onCreate() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        DeviceNetwork.install();
        if ("keyboard".equals(System.getProperty(UNIT))) {
            RuntimeEnvironment.setQualifiers("+land");
            ReflectionHelpers.setStaticField(Build.class, "DISPLAY", "CT3");
            if (System.getProperty("android.south.sn", "").isEmpty()) System.setProperty("android.south.sn", "SQ62A17E0000036");
        }
    }
}
