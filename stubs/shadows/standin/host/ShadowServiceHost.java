package standin.host;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Host stand-in: Android's service manager for the app's own services. Binding one of them starts
 * it (onCreate), hands it the bind intent (onBind) and gives its binder to the connection on the
 * main thread, as the system does; Robolectric's own shadow only records the bind. Other binds go
 * to Robolectric's shadow.
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class ShadowServiceHost extends ShadowContextImpl {
    @RealObject
    private Context context;

    @Implementation
    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        android.content.pm.ResolveInfo found = context.getPackageManager().resolveService(intent, 0);
        ServiceInfo info = found == null ? null : found.serviceInfo;
        if (info == null || !info.packageName.equals(context.getPackageName())) {
            return super.bindService(intent, connection, flags);
        }
        try {
            Service service = Robolectric.buildService(Class.forName(info.name).asSubclass(Service.class), intent).create().get();
            IBinder binder = service.onBind(intent);
            ComponentName name = new ComponentName(info.packageName, info.name);
            new Handler(Looper.getMainLooper()).post(() -> connection.onServiceConnected(name, binder));
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
