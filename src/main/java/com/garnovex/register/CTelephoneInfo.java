/*
 * A singleton that reads the device id and per-slot IMEI strings from Android's TelephonyManager
 * and caches them in instance fields. getInstance stores the latest Context in a static field, and
 * loadDeviceIds uses that field, so getInstance must be called before loading. The slot-indexed
 * lookups use reflection to find a one-int-argument method by name on the runtime TelephonyManager
 * class, and any failure is turned into the private GeminiMethodNotFoundException. Loading first
 * tries getImei for slots 0 and 1, and falls back to getDeviceId for both slots if that fails.
 */
package com.garnovex.register;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public class CTelephoneInfo {

	private static final String TAG = "CTelephoneInfo";
	private static CTelephoneInfo instance;
	/**
	 * This is overwritten on every getInstance call, so later callers replace the Context used by
	 * earlier ones.
	 */
	private static Context context;

	private CTelephoneInfo() {};

	public static synchronized CTelephoneInfo getInstance(Context ctx) {

		if (instance == null) {
			instance = new CTelephoneInfo();
		}
		context = ctx;

		return instance;
	}

	/**
	 * This returns the method's result as a string, or null when the method returns null. Any
	 * reflection or invocation error, such as a missing method, is logged and rethrown carrying
	 * the method name.
	 */
	private static String callTelephonyMethod(Context context,String methodName, int parameter) throws GeminiMethodNotFoundException {

		TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		try {
			Class<?> telephonyClass;
			// Looking up the runtime class rather than TelephonyManager.class lets getMethod find
			// public methods declared by a device-specific subclass.
			telephonyClass = Class.forName(telephony.getClass().getName());

			Class<?>[] parameter2 = new Class[1];
			parameter2[0] = int.class;
			Method getSimID = telephonyClass.getMethod(methodName, parameter2);

			Object[] obParameter = new Object[1];
			obParameter[0] = parameter;

			Object ob_phone = getSimID.invoke(telephony, obParameter);

			if (ob_phone != null) {
				String result = ob_phone.toString();

				return result;
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new GeminiMethodNotFoundException(methodName);
		}
		return null;

	}

	/**
	 * This parses the method's result as an integer and reports true only when it equals
	 * SIM_STATE_READY. A null result gives false, and any exception, including a non-numeric
	 * result, becomes GeminiMethodNotFoundException.
	 */
	private static boolean isSimReady(Context context, String methodName, int parameter)
			throws GeminiMethodNotFoundException {

		TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			Class<?> telephonyClass;
			telephonyClass = Class.forName(telephony.getClass().getName());
			Class<?>[] parameter2 = new Class[1];
			parameter2[0] = int.class;

			Method getSimID = telephonyClass.getMethod(methodName, parameter2);

			Object[] obParameter = new Object[1];
			obParameter[0] = parameter;

			Object ob_phone = getSimID.invoke(telephony, obParameter);

			if (ob_phone != null) {
				int result = Integer.parseInt(ob_phone.toString());

				if (result == TelephonyManager.SIM_STATE_READY) {
					return true;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw new GeminiMethodNotFoundException(methodName);

		}

		return false;
	}


	/**
	 * Starts as an empty string. It may become null if the reflected method returns null.
	 */
	private String imei = "";
	private String imei2;
	private String deviceId;
	public String getImei() {
		return imei;
	}
	public String getImei2() {
		return imei2;
	}
	public String getDeviceId() {
		return deviceId;
	}

	public void loadDeviceIds() {

		TelephonyManager telephonyManager = ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE));

		// Fields are written through instance, which is the same object as this because the
		// constructor is private and only getInstance creates it.
		instance.deviceId =  telephonyManager.getDeviceId();

		try {

			// These resets mean that if the getImei slot-0 lookup throws, and the fallback throws
			// too, both IMEI fields end up as empty strings.
			instance.imei = "";
			instance.imei2 = "";

			instance.imei = callTelephonyMethod(context, "getImei", 0);
			instance.imei2 = callTelephonyMethod(context, "getImei", 1);


		} catch (GeminiMethodNotFoundException e1) {

			e1.printStackTrace();

			// The fallback also overwrites imei when only the slot-1 getImei call failed, so a
			// slot-0 IMEI from the first attempt is replaced by the getDeviceId(0) result.
			try {
				instance.imei = callTelephonyMethod(context, "getDeviceId", 0);

				instance.imei2 = callTelephonyMethod(context, "getDeviceId", 1);

			} catch (GeminiMethodNotFoundException e) {

				e.printStackTrace();
			}

		}
	}

	private static class GeminiMethodNotFoundException extends Exception {

		private static final long serialVersionUID = -3241033488141442594L;

		public GeminiMethodNotFoundException(String info) {
			super(info);
		}
	}

}
