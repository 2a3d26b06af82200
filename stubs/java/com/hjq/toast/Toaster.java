// Stand-in for hjq Toaster 12.x (not served by any registry): shows the text as an Android
// Toast whose view the current style builds, at the gravity last set.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;
import com.hjq.toast.style.BlackToastStyle;

public final class Toaster {
    private static Application sApplication;
    private static IToastStyle<?> sStyle = new BlackToastStyle();
    private static int sGravity = Gravity.BOTTOM;
    private static int sXOffset;
    private static int sYOffset;
    private static Toast sToast;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static boolean isInit() {
        return sApplication != null;
    }

    public static void setStyle(IToastStyle<?> style) {
        if (style != null) {
            sStyle = style;
        }
    }

    public static void setGravity(int gravity) {
        setGravity(gravity, 0, 0);
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void show(int id) {
        if (sApplication == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        show(sApplication.getString(id));
    }

    public static void show(CharSequence text) {
        ToastParams params = new ToastParams();
        params.text = text;
        show(params);
    }

    public static void show(ToastParams params) {
        if (sApplication == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        if (params.text == null || TextUtils.isEmpty(params.text.toString().trim())) {
            return;
        }
        IToastStyle<?> style = params.style != null ? params.style : sStyle;
        Runnable r = () -> {
            cancelNow();
            View view = style.createView(sApplication);
            if (view instanceof TextView) {
                ((TextView) view).setText(params.text);
            } else {
                TextView message = view.findViewById(android.R.id.message);
                if (message != null) {
                    message.setText(params.text);
                }
            }
            Toast toast = new Toast(sApplication);
            toast.setView(view);
            // Text longer than 20 characters always gets LENGTH_LONG here, even when LENGTH_SHORT
            // is asked for; the library measures the text only when the duration is left at -1.
            toast.setDuration(params.duration == Toast.LENGTH_LONG || params.text.length() > 20
                    ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.setGravity(sGravity, sXOffset, sYOffset);
            sToast = toast;
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            HANDLER.post(r);
        }
    }

    public static void cancel() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            cancelNow();
        } else {
            HANDLER.post(Toaster::cancelNow);
        }
    }

    private static void cancelNow() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }
}
