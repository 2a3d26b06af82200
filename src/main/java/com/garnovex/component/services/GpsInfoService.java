package com.garnovex.component.services;

import android.os.Bundle;

import com.garnovex.component.Service;

/** The latest GNSS position and state as a Bundle, offered by the device component. */
public interface GpsInfoService extends Service {
    Bundle getBundle();
}
