package app.toast;

import android.app.Application;

import com.hjq.toast.ToastParams;
import com.hjq.toast.config.IToast;

/**
 * Takes the Application in init; createToast builds a toast from its parameters.
 */
public interface ToastHost {
    void init(Application app);
    IToast createToast(ToastParams req);
    void show(ToastParams toast);
    void reset();
}
