package com.garnovex.device.corscmcc.imp;

import com.cmcc.sy.hap.nav.NavSdk;

/**
 * Static pass-throughs that return the strings from their NavSdk calls unchanged.
 */
public class CmccSdkInfo  {

    public static String getSdkVersion(){
        String version = NavSdk.getSdkVersion();
        return version;
    }

    public static  String getSdkName() {
        String name = NavSdk.getLibValue();
        return name;
    }
}
