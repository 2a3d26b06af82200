// Stand-in for the Android support library's ActivityCompat (com.android.support:support-compat). arouter-api
// 1.5.2 is built against the support library and starts every routed activity through it; an Android Gradle
// build rewrites that to AndroidX (Jetifier), and the support library can't sit beside AndroidX here. Only
// the two calls arouter-api makes, passed on to AndroidX.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
