// Stand-in for hjq Toaster 12.x (not served by any registry): a toast a toast strategy creates
// (named by app.toast.ToastHost only; no member of it is called).
package com.hjq.toast.config;

public interface IToast {
}
