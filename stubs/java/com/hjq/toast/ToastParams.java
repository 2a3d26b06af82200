// Stand-in for hjq Toaster 12.x (not served by any registry): what one toast request carries.
package com.hjq.toast;

import com.hjq.toast.config.IToastStyle;

public class ToastParams {
    public CharSequence text;
    public int duration = -1;
    public IToastStyle<?> style;
}
