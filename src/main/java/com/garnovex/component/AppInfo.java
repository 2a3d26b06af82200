package com.garnovex.component;

import android.app.Application;

/** App-wide facts set once at start (AppBootstrap.initWithConfig). */
public class AppInfo {
    public static Application app;
    /** The host application when this app runs as a plug-in inside another. */
    public static Application hostApp;
    public static boolean inPlugin;
    public static boolean debug;
    public static int productNumber;
    public static String softwareName;

    private AppInfo() {
    }
}
