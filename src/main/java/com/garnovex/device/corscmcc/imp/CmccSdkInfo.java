package com.garnovex.device.corscmcc.imp;

import com.cmcc.sy.hap.nav.NavSdk;

/**
 * Static pass-throughs that return the strings from their NavSdk calls unchanged.
 */
public class CmccSdkInfo  {

    public static String getSdkVersion(){
        return NavSdk.getSdkVersion();
    }

    public static  String getSdkName() {
        return NavSdk.getLibValue();
    }
}
