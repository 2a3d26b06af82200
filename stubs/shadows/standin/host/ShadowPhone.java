package standin.host;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import app.project.ProjectManager;
import com.garnovex.library.common.AppContextHelper;
import com.renvalor.updater.UpdaterSDK;

import standin.camera.ShadowUsbCamera;

/**
 * Host stand-in: the phone the app starts on (Robolectric's Application shadow, with what the
 * phone has ready when the app's Application.onCreate runs, in the launcher, the job driver and
 * the tests alike): external storage mounted, with the sizes of the disk it lies on, sounds that play (every media source is playable,
 * so MediaPlayer.create answers a player), a network with internet access, Retrofit's platform as on the phone's VM (Dalvik: a
 * call's callback runs on the main thread; Retrofit picks its platform by the VM's name, once),
 * one Application that ARouter starts routes from (a route asked without a screen starts from the
 * app of this run, not from that of the run that first initialised ARouter), and the launcher settings:
 * <ul>
 * <li>{@code -Ddevice.host=127.0.0.1}: the instruments' and servers' fixed addresses are answered
 * by this machine ({@link DeviceNetwork}); the phone is set up for the vendor's server, the app's
 * "Custom network" (ServerUrls: the cloud at http://203.0.113.10:15000/), unless the user chose a
 * network, and the updater SDK, whose own hosts are https only and which the app never points
 * elsewhere, is pointed there through its host setting (resetHost);</li>
 * <li>{@code -Ddevice.unit=keyboard}: the keyboard (airborne) total-station unit, an Android 11 unit
 * (SDK 30: its serial link opens the 590 robot, BradeLioDeviceHelper.connectSerialPort), as
 * DeviceFlags.detectAirborne reads it: landscape, its display id "CT3" and a 15-character machine
 * id (the vendor SDK's serial, {@code android.south.sn}, unless that is given; {@code device.display}
 * gives another display id: "CT2-Bplus" is the full-keyboard model), and its USB camera plugged in
 * ({@link standin.camera.ShadowUsbCamera}).</li>
 * </ul>
 */
@Implements(Application.class)
public class ShadowPhone extends ShadowApplication {
    /** The launcher setting that starts the app as the keyboard unit. */
    public static final String UNIT = "device.unit";
    @RealObject
    private Application phoneApp;

    @Implementation
    protected void onCreate() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File storage = Environment.getExternalStorageDirectory();
        ShadowStatFs.registerStats(storage, (int) (storage.getTotalSpace() / ShadowStatFs.BLOCK_SIZE),
                (int) (storage.getFreeSpace() / ShadowStatFs.BLOCK_SIZE), (int) (storage.getUsableSpace() / ShadowStatFs.BLOCK_SIZE));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ConnectivityManager connectivity = (ConnectivityManager) phoneApp.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, ShadowPhone.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        DeviceNetwork.install();
        // a new process: the project listeners that an earlier run's modules registered went with
        // that run (here the ProjectManager singleton outlives it, and each listener reopens the
        // project's database on every open, so they piled up run after run); an earlier run is
        // one that set the app (ProjectManager's class can only load after that)
        if (AppContextHelper.application != null) {
            ProjectManager running = ReflectionHelpers.getStaticField(ProjectManager.class, "instance");
            if (running != null) ReflectionHelpers.<List<?>>getField(running, "listeners").clear();
        }
        // routes asked without a screen start from the process's one Application, which
        // ARouter.init keeps; its init is static and runs once, so the later runs' app is set here
        try {
            ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", phoneApp);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (!System.getProperty(DeviceNetwork.SETTING, "").isEmpty()) {
            SharedPreferences network = phoneApp.getSharedPreferences("CommonSpManage", Context.MODE_PRIVATE);
            if (!network.contains("NetworkEnvironmentType")) network.edit().putInt("NetworkEnvironmentType", 1).apply();
            UpdaterSDK.getInstance().resetHost("http://203.0.113.10:15000/");
        }
        if ("keyboard".equals(System.getProperty(UNIT))) {
            RuntimeEnvironment.setQualifiers("+land");
            ReflectionHelpers.setStaticField(Build.class, "DISPLAY", System.getProperty("device.display", "CT3"));
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
            if (System.getProperty("android.south.sn", "").isEmpty()) System.setProperty("android.south.sn", "SQ62A17E0000036");
            ShadowUsbCamera.plug(phoneApp);
        }
    }
}
