package standin.host;

import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Host stand-in: Robolectric's Environment, with isExternalStorageManager() answered for the
 * shared storage directory the way the platform does (Environment.isExternalStorageManager(File),
 * the app-op MANAGE_EXTERNAL_STORAGE). The platform method reads the user's first external dir,
 * which Robolectric leaves empty until a test adds one, and PermissionHelper.hasStoragePermission
 * asks it.
 */
@Implements(Environment.class)
public class ShadowStorageEnvironment extends ShadowEnvironment {

    @Implementation
    protected static boolean isExternalStorageManager() {
        return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
    }

    /** Each test starts with fresh storage directories, as with Robolectric's own shadow. */
    @Resetter
    public static void reset() {
        ShadowEnvironment.reset();
    }
}
