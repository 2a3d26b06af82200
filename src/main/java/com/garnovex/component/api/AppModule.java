/*
 * Contract for a module that supplies its main Activity, the list of Activities it provides, and
 * an extras Bundle.
 */
package com.garnovex.component.api;

import android.app.Activity;
import android.os.Bundle;

import com.garnovex.component.Module;

import java.util.List;

/**
 * 提供主 Activity、Activity 列表以及附加参数。
 */
public interface AppModule extends Module {

    Class<? extends Activity> getMainActivity();

    List<Class<? extends Activity>> getActivities();

    Bundle getExtras();
}
