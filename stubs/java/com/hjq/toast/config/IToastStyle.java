// Stand-in for hjq Toaster 12.x (not served by any registry): the style that builds a toast's view.
package com.hjq.toast.config;

import android.content.Context;
import android.view.View;

public interface IToastStyle<V extends View> {
    V createView(Context context);
}
