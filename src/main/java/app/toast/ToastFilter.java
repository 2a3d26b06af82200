/*
 * Callback interface deciding whether a toast's parameters are accepted.
 */
package app.toast;

import com.hjq.toast.ToastParams;

public interface ToastFilter {
    boolean accept(ToastParams toast);
}
