/*
 * Three grid file names and pi, each read once from the native library when the interface is
 * initialized.
 */
package com.garnovex.coordtransform;

public interface CoordConstants {
	String grdzFileName = southCoordtransformJNI.NAME_FILE_GRDZ_get();
	String grdStereo70FileName = southCoordtransformJNI.NAME_FILE_GRD_STEREO70_get();
	String grdStereo30FileName = southCoordtransformJNI.NAME_FILE_GRD_STEREO30_get();
	double pi = southCoordtransformJNI.PI_get();
}
