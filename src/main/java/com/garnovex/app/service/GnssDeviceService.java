/*
 * Extends the component Service type with a single accessor returning an Android Bundle.
 */
package com.garnovex.app.service;

import android.os.Bundle;

import com.garnovex.component.Service;

public interface GnssDeviceService extends Service {
    Bundle getBundle();
}
