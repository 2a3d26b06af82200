package app.toast;

import android.app.Application;

import com.hjq.toast.ToastParams;

/**
 * Takes the Application in init; createToast builds a binding from a request of any type.
 */
public interface ToastHost {
    void init(Application app);
    BaseCoordinateBinding createToast(ToastRequest<?> req);
    void show(ToastParams toast);
    void reset();
}
