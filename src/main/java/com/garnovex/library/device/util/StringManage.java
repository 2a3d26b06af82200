/*
 * Turns fixed device and status codes into localized text from the app's string resources, and
 * remembers each translation so the text can be mapped back to its code. One lazily created
 * instance holds that reverse map. getLocalLanguageByDeviceStr fills the map and getPrimalString
 * reads it, so a code must pass through this instance before its text can be converted back. clear
 * empties the map.
 */
package com.garnovex.library.device.util;

import android.app.Activity;
import android.content.Context;

import com.garnovex.baseLibrary.R;

import java.util.HashMap;
import java.util.Map;

public class StringManage {
	private static StringManage mStringManage = null;
	
	/**
	 * Not synchronized, and the context is ignored. The first call creates the instance with an
	 * empty map, and later calls return that same instance.
	 */
	public static StringManage GetInstance(final Context context){
		if (mStringManage == null)
		{
			mStringManage = new StringManage();
			mStringManage.mStrings = new HashMap<>();
		}
		
		return mStringManage;
	}
	
	public void clear()
	{
		mStrings.clear();
	}
		
	/**
	 * Maps localized text to the code that produced it; the first mapping recorded for a given
	 * text is kept.
	 */
	private Map<String,String> mStrings = null;
	
	
	/**
	 * 得到基站模式本地语言
	 */
	public String getBaseStationLocalLanguage(Activity mContext, String strString){
		// A null activity returns the code unchanged. An unrecognized code returns an empty string
		// rather than the input, and this method adds nothing to the reverse map. The code must
		// not be null, because a String switch dereferences it.
		if (mContext == null)
		{
			return strString;
		}
	
		String strLocalLanguageString = "";
		switch (strString)
		{
			case "MANUAL":
			{
				strLocalLanguageString = mContext.getString(R.string.setting_rtk_base_station_mode_manual);
			}break;
			case "SINGLE":
			{
				strLocalLanguageString = mContext.getString(R.string.setting_rtk_base_station_mode_single);
			}break;
			case "REPEAT":
			{
				strLocalLanguageString = mContext.getString(R.string.setting_rtk_base_station_mode_repeat);
			}break;
			case "SMART":
			{
				strLocalLanguageString = mContext.getString(R.string.setting_rtk_base_station_mode_smart);
			}break;
			case "SLINK":
			{
				strLocalLanguageString = mContext.getString(R.string.setting_rtk_base_station_mode_slink);
			}break;
			default:
				break;
		}
		return strLocalLanguageString;

	}

	/**
	 * Unknown codes come back unchanged, and a null activity returns the code without recording
	 * anything.
	 */
	public String getLocalLanguageByDeviceStr(final Activity context, final String deviceStr)
	{
		if (context == null)
		{
			return deviceStr;
		}

		String text = deviceStr;
		// Switching on a String calls hashCode, so a null deviceStr with a non-null context throws
		// NullPointerException.
		switch (deviceStr)
		{
			case "ST_INVALID_FIX":
				text = context.getString(R.string.ST_INVALID_FIX);
				break;
			case "ST_FIXEDPOS_FIX":
				text = context.getString(R.string.setting_item_collect_condition_status_fixedpos);
				break;
			case "ST_GPS_FIX":
				text = context.getString(R.string.setting_item_collect_condition_status_limit_3d);
				break;
			case "ST_DGPS_FIX":
				text = context.getString(R.string.setting_item_collect_condition_status_limit_diff);
				break;
			case "ST_RTK_FIX":
				text = context.getString(R.string.setting_item_collect_condition_status_limit_fix);
				break;
			case "ST_FRTK_FIX":
				text = context.getString(R.string.setting_item_collect_condition_status_limit_float);
				break;
			case "ST_RTX_FIX":
				text = context.getString(R.string.setting_item_collect_condition_status_rtx);
				break;
		case "OEM":
		{
			text = context.getString(R.string.setting_rtk_data_oem);
		}
		break;
		case "SLINK":
		{
			text = context.getString(R.string.SLINK);
		}
		break;
		case "WIFI":
		{
			text = context.getResources().getString(R.string.data_link_wifi);
		}
		break;
		case "UHF":
		{
			text = context.getString(R.string.data_link_uhf);
		}
		break;
		case "CELLULAR_NET":
		{
			text = context.getString(R.string.data_link_cellularnet);
		}
		break;
		case "BLUETOOTH":
		{
			text = context.getString(R.string.data_link_bluetooth);
		}
		break;
		case "EXT":
		{
			text = context.getString(R.string.data_link_ext);
		}
		break;
		case "DUET":
		{
			text = context.getString(R.string.data_link_duet);
		}
		break;
			case "DISCONNECTION":
		{
			text = context.getString(R.string.disconnect);
		}
		break;
			case "CHINESE":
		{
			text = context.getString(R.string.language_chainses);
		}
		break;
			case "NO_DATALINK":
			{
				text = context.getString(R.string.data_link_null);
			}
			break;
		case "INNER":
		{
			text = context.getString(R.string.SimWithin);
		}
		break;
			case "EXTERNAL":
			{
				text = context.getString(R.string.SimExternal);
			}
			break;
		case "CONNECT_SUCCED":
		{
			text = context.getString(R.string.connect_success);
		}
		break;
			case "CONNECT_FAILD":
			{
				text = context.getString(R.string.connect_fail);
			}
			break;
			case "SERIALPORT":
			{
				text = context.getString(R.string.main_page_connection_type_serial);
			}
			break;
		case "REGISTER_OVER_TIME":
		{
			text = context.getString(R.string.RegisterDialogOverTime);
		}
		break;
			case "DUAL":
			{
				text = context.getString(R.string.data_link_dual);
			}
			break;
			case "BASE":
			{
				text = context.getString(R.string.work_mode_base);
			}
			break;
			case "ROVER":
			{
				text = context.getString(R.string.work_mode_rover);
			}
			break;
				case "STATIC":
				{
					text = context.getString(R.string.work_mode_static);
				}
				break;
		case "LOCAL":
		{
			text = context.getString(R.string.main_page_connection_type_local);
		}
		break;
			case "VALIDATE_FAILD":
			{
					text = context.getString(R.string.VALIDATE_FAILD);
			}
			break;
		case "LOGIN_FAILD":
		{
			text = context.getString(R.string.LOGIN_FAILD);
		}
		break;
			case "LOGIN_SUCCED":
			{
				text = context.getString(R.string.LOGIN_SUCCED);
			}
			break;
			case "CONNECTING":
			{
				text = context.getString(R.string.BluetoothConnectingTips);
			}
			break;
			case "BEACON":
			{
				text = context.getString(R.string.BEACON);
			}
			break;
		case "MOUNTPOINT_EXIST":
		{
			text = context.getString(R.string.MOUNTPOINT_EXIST);
		}
		break;
			case "MOUNTPOINT_INEXISTENT":
			{
				text = context.getString(R.string.MOUNTPOINT_INEXISTENT);
			}
			break;
				default:
					text = deviceStr;
					break;
		}
		// Records text to code only if that text is not yet mapped, so when two codes localize to
		// the same text the first one seen wins. For example, if R.string.data_link_uhf resolves
		// to "UHF Radio", a call with UHF stores "UHF Radio" to "UHF", and an unknown code X
		// stores X to X.
		if (mStrings.containsKey(text) == false) {
			mStrings.put(text, deviceStr);
		}
		return text;
	}
	/**
	 * Reverse lookup for text produced by getLocalLanguageByDeviceStr. Text that was never
	 * recorded, or was recorded before clear, is returned as it is.
	 */
	public String getPrimalString(final String locaString)
	{
		if (mStrings.containsKey(locaString)) {
			return mStrings.get(locaString);
		}
		
		return locaString;
	}
}
