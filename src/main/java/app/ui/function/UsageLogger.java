/*
 * Forwards function-usage events to EventTracker, and drops them silently while
 * AppContextHelper.application is null.
 */
package app.ui.function;

import com.garnovex.library.common.AppContextHelper;

public class UsageLogger {

    public static void logFunction(String function){
        if(AppContextHelper.application != null){
            EventTracker.INSTANCE.trackEvent(AppContextHelper.application,function);
        }
    }
    public static void logSubFunction(String function,String subFunction){
        if(AppContextHelper.application != null){
            EventTracker.INSTANCE.trackSubEvent(AppContextHelper.application,function,subFunction);
        }
    }

    public static void logUsage(String function, boolean isUse) {
        if(AppContextHelper.application != null){
            // The boolean becomes the sub-event "Yes" or "No" under the function name.
            EventTracker.INSTANCE.trackSubEvent(AppContextHelper.application,function,isUse?"Yes":"No");
        }
    }
}
