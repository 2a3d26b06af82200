package standin.host;

import android.app.Application;

import com.garnovex.library.common.AppContextHelper;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in: on a device each start of the app is a new process, so its default EventBus
 * starts empty. Robolectric keeps static state from test to test, where subscribers that an
 * earlier test's modules registered (the TS module's helper subscribes when it is created) would
 * still receive the events; so each application gets its own default bus.
 */
@Implements(EventBus.class)
public class ShadowEventBus {
    private static Application owner;
    private static EventBus bus;

    @Implementation
    protected static synchronized EventBus getDefault() {
        if (bus == null || owner != AppContextHelper.application) {
            owner = AppContextHelper.application;
            bus = new EventBus();
        }
        return bus;
    }
}
