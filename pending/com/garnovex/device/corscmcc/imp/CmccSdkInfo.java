package com.garnovex.device.corscmcc.imp;

import com.cmcc.sy.hap.nav.c_2;

/**
 * Static pass-throughs that return the strings from their c_2 calls unchanged.
 */
public class CmccSdkInfo  {

    public static String getSdkVersion(){
        String version = c_2.f();
        return version;
    }

    public static  String getSdkName() {
        String name = c_2.k();
        return name;
    }
}
