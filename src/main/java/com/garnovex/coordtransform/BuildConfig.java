package com.garnovex.coordtransform;

public final class BuildConfig {
	public final static boolean debug =  false ;
	public final static String libraryPackageName = "com.garnovex.coordtransform";
	public final static String buildType = "release";
}
