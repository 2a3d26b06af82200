/*
 * Persists app and device-connection settings in one private SharedPreferences file and serves
 * them through a process-wide instance obtained from GetInstance. The constructor opens the file,
 * and init then copies a subset of keys into fields. Getters such as getDevicesName, getLoginUser
 * or getUnitAngle answer from those fields, while the others read the file on each call. Setters
 * with a cached field update both the field and the file; the rest only write the file. Every
 * write goes through apply, so the preference value changes in memory at once and reaches disk
 * later.
 */
package com.garnovex.library.device.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Environment;

import com.garnovex.library.device.gnss.definition.NetWorkType;

import java.io.File;

public class ProgramConfigWrapper {
	
	/**
	 * Volatile so that a reference assigned under the lock is visible to threads doing the
	 * unlocked null check in GetInstance.
	 */
	private static volatile ProgramConfigWrapper sProgramConfig = null;
	
	/**
	 * Double-checked lazy creation: the first call with a non-null context builds the instance
	 * from the application context and runs init once. Later calls return that instance whatever
	 * context they pass. A null context before creation returns null.
	 */
	public static ProgramConfigWrapper GetInstance(final Context context) {
		if (sProgramConfig == null && context != null) {

			synchronized (ProgramConfigWrapper.class) {
				if (sProgramConfig == null) {
					sProgramConfig = new ProgramConfigWrapper(context.getApplicationContext());
					sProgramConfig.init();
				}
			}

		}

		return sProgramConfig;
	}
	
	private SharedPreferences mPreferences = null;
	
	/**
	 * Name of the single preferences file that holds every key, opened in private mode by the
	 * constructor.
	 */
	private static final String PERFERENCE_FILE_NAME = "Perference";
	
	private static final String SOFT_INPUT_ON_FOCUS_KEY = "Config_SoftInputOnFocus";
	
	private static final String SUPPORT_CLOSE_DEVICE = "Config_CloseDevice";
	private static final String Config_Wiselink = "Config_Wiselink";

	private static final String Key_Quick_JCode = "Config_Quick_JCode";
	
	private static final String KEY_SHOW_ALLBLUETOOTH = "Config_ShowAllBluetooth";

	private static final String KEY_SOFTWAREDIRECTORY = "Config_SoftwareStorageDirectory";

	private static final String KEY_ANGLE_UNIT = "Config_UnitAngle";
	private static final String KEY_LAST_LOGIN_USER = "Config_LoginUser";
	private static final String KEY_NET_CONNECT_TYPE = "Config_NetConnectType";
	private static final String KEY_OAUTH_TIME = "Config_Interval";
	private static final String KEY_WIFI_NAME = "Config_WifiName";

	
	
	/**
	 * Defaults to the literal NO_DATALINK, which StringManage.getLocalLanguageByDeviceStr turns
	 * into a localized label.
	 */
	public String GetCurDataLink()
	{
		SharedPreferences pref = mPreferences;
	    return  pref.getString("Config_DataLink", "NO_DATALINK");
	}
	
	public String GetWiseLinkData()
	{
		SharedPreferences pref = mPreferences;
	    return  pref.getString(Config_Wiselink, "");
	}
	

	
	
	public void setSoftInputOnFocus(boolean enable) {
		SharedPreferences pref = mPreferences;
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean(SOFT_INPUT_ON_FOCUS_KEY, enable);
		editor.apply();
	}
	
	/**
	 * Defaults to true when never set, unlike the other boolean flags here, which default to
	 * false.
	 */
	public boolean getSoftInputOnFocus() {
		return mPreferences.getBoolean(SOFT_INPUT_ON_FOCUS_KEY, true);
	}
	
	public void SetAcceptPoint(String  strKey)
	{
		SharedPreferences pref = mPreferences;
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("Config_AcceptPoint", strKey);
		//编辑器提交函数
		editor.apply();
	}
	
	
	public void SetCurDataLink(String strDataLink)
	{
		SharedPreferences pref = mPreferences;
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("Config_DataLink", strDataLink);
		//编辑器提交函数
		editor.apply();
	}
	
	
	
	public void SetWiseLinkData(String strDataLink)
	{
		SharedPreferences pref = mPreferences;
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(Config_Wiselink, strDataLink);
		//编辑器提交函数
		editor.apply();
	}
	
	
	
	public String getLastProjectFile()
    {
		 SharedPreferences pref = mPreferences;
		 return pref.getString("Config_LastProjectFile", "");
    }
    
    public void setLastProjectFile(final String strProjectName)
    {
    	 SharedPreferences pref = mPreferences;
		 SharedPreferences.Editor editor = pref.edit();
		 editor.putString("Config_LastProjectFile", strProjectName);
		 editor.apply();
    }
    
    /**
     * Coordinates are stored as floats, so a value read back keeps only float precision. Both read
     * as 0.0 until setLastBL has stored a pair.
     */
    public double getLastLatitude()
    {
		 SharedPreferences pref = mPreferences;
		 return Double.valueOf(pref.getFloat("Config_LastB", 0.0f));
    }
    
    public double getLastLongitude()
    {
		 SharedPreferences pref = mPreferences;
		 return pref.getFloat("Config_LastL", 0.0f);
    }
    /**
     * Returns without writing when either value is exactly 0.0; for example, setLastBL(30.5, 0.0)
     * leaves the stored pair unchanged. A stored pair also sets the Config_hasOnlineBL flag to
     * true.
     */
    public void setLastBL(double B,double L) {
    	if (B==0.0 || L==0.0) return;
		 SharedPreferences pref = mPreferences;
		 SharedPreferences.Editor editor = pref.edit();
		 editor.putBoolean("Config_hasOnlineBL", true);
		 editor.putFloat("Config_LastB", (float) B);
		 editor.putFloat("Config_LastL", (float) L);
		 editor.apply();
	}
	
    /**
     * Returns the cached Bluetooth name whatever the current connection type is, unlike
     * getDevicesName.
     */
    public String getBTName() {
    	return mstrBlueToothDevices;
    }
    
    
	public String getBaseStationCorrext()
	{
		SharedPreferences pref = mPreferences;
		return pref.getString("Config_BaseStationCorrext", "");
	}

	/**
	 * Updates the baseStationCorrext field as well, although getBaseStationCorrext reads the file
	 * rather than that field.
	 */
	public void setBaseStationCorrext(String baseStation)
	{
		SharedPreferences pref = mPreferences;
        SharedPreferences.Editor editor = pref.edit();
        baseStationCorrext = baseStation;
        editor.putString("Config_BaseStationCorrext", baseStation);
		editor.apply();
	}
	private String baseStationCorrext = "";
	
	/**
	 * Picks the cached name for the active connection type: 1 gives the Bluetooth field, 2 Wi-Fi,
	 * 3 serial port and 4 cloud. Any other value, including the 0 that init loads when the key is
	 * absent, yields an empty string.
	 */
	public String getDevicesName()
	{
		if(1 == miConnectionTeledataType)
		{
			return mstrBlueToothDevices;
		}
		else if(2 == miConnectionTeledataType)
		{
			return mstrWifiDevices;
		}else if (3 == miConnectionTeledataType) {
			return mstrSerialPortDevices;
		}else if (4 == miConnectionTeledataType) {
			return mstrCloudDeviceName;
		}
		
		return "";
	}
	
	/**
	 * Stores the name only under the key and field of the current connection type, so
	 * setConnectionType must come first; with type 0 or above 4 nothing is saved. For example,
	 * after setConnectionType(2), setDevicesName("X") writes Config_WifiDevices and getDevicesName
	 * returns "X".
	 */
	public void setDevicesName(String strDevicesName){
		if(1 == miConnectionTeledataType)
		{
			SharedPreferences pref = mPreferences;
			SharedPreferences.Editor editor = pref.edit();
			editor.putString("Config_BlueToothDevices", strDevicesName);
			editor.apply();
			
			mstrBlueToothDevices = strDevicesName;
		}
		else if(2 == miConnectionTeledataType)
		{
			SharedPreferences pref = mPreferences;
			SharedPreferences.Editor editor = pref.edit();
			editor.putString("Config_WifiDevices", strDevicesName);
			editor.apply();
			
			mstrWifiDevices = strDevicesName;
		}else if (3 == miConnectionTeledataType) {
			SharedPreferences pref = mPreferences;
			SharedPreferences.Editor editor = pref.edit();
			editor.putString("Config_SerialPortDevices", strDevicesName);
			editor.apply();
			
			mstrSerialPortDevices = strDevicesName;
		}else if (4 == miConnectionTeledataType) {
			SharedPreferences pref = mPreferences;
			SharedPreferences.Editor editor = pref.edit();
			editor.putString("Config_CloudDevice", strDevicesName);
			editor.apply();
			
			mstrCloudDeviceName = strDevicesName;
		}
	}
	
	public int getConnectionType(){
		return miConnectionTeledataType;
	}
	
	/**
	 * The field changes immediately, so getConnectionType, getDevicesName and setDevicesName use
	 * the new type before the disk write finishes.
	 */
	public void setConnectionType(int iConnectionType)
	{
		SharedPreferences pref = mPreferences;
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("Config_ConnectionTeledataType", iConnectionType);
		miConnectionTeledataType = iConnectionType;
		editor.apply();
	}
	
	//软件存储路径
	public String getSoftwareStorageDirectory()
	{
		// The fallback path is recomputed on every call. It is SECONDARY_STORAGE from the
		// environment when that names a usable directory, and otherwise the primary external
		// storage path. A value saved under KEY_SOFTWAREDIRECTORY overrides both.
		String readPath = null;
		String internalPath = System.getenv().get("SECONDARY_STORAGE");
		
		if (internalPath == null || !CheckDirectoryExists(internalPath)) {
			readPath = Environment.getExternalStorageDirectory().getPath();
		} else {
			readPath = internalPath;
		}
		SharedPreferences pref = mPreferences;
		return pref.getString(KEY_SOFTWAREDIRECTORY, readPath);
	}
	
	/**
	 * Returns true only when the path is non-empty, listFiles succeeds (it returns null for a
	 * non-directory or an unreadable one), and a probe subdirectory either exists already or can
	 * be created. A newly created probe is deleted again, while an existing probe counts as
	 * success without any write test.
	 */
	private boolean CheckDirectoryExists(String directory) {
		boolean bResult = true;

		if (directory == null || directory.length() <= 0)
			return false;
		
		File file = new File(directory);

		if (file.listFiles() == null) {//是否有权限访问该目录
			return false;
		}

		final String testDir = "com_garnovex_testDir";
		File testFile = new File(file, testDir);
		if (testFile.exists()) {

		} else {
			if (testFile.mkdir()) {
				testFile.delete();
			} else {
				bResult = false;
			}
		}
		return bResult;
	}
	
	/**
	 * Only the user string is stored. The field and the file are updated together, so getLoginUser
	 * reflects the change at once.
	 */
	public void setLoginUserPsw(String user)
	{
		mstrLoginUser = user;
		SharedPreferences pref = mPreferences;
		SharedPreferences.Editor edit = pref.edit();
		edit.putString(KEY_LAST_LOGIN_USER, user);		
		edit.apply();
	}
	
	/**
	 * init() loads this key, so after a restart this returns the last user saved by setLoginUserPsw().
	 */
	public String getLoginUser()
	{
		return mstrLoginUser;
	}

	
	/**
	 * Custom keys share the file with the built-in settings, so a key such as Config_CloseDevice
	 * would read and overwrite that setting. Keys that were never set read as false.
	 */
	public void addCustomProfile(final String key, final boolean value) {
		mPreferences.edit().putBoolean(key, value).apply();
	}

	public boolean getCustomProfile(final String key) {
		return mPreferences.getBoolean(key, false);
	}
	
	public void setCloseDevice(boolean bValue)
	{
		SharedPreferences pref = mPreferences;
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean(SUPPORT_CLOSE_DEVICE, bValue);
		editor.apply();
	}
	
	public boolean getCloseDevice()
	{
		return mPreferences.getBoolean(SUPPORT_CLOSE_DEVICE, false);
	}

	public boolean isQuickJCode() {
		return mPreferences.getBoolean(Key_Quick_JCode , false);
	}

	public void setQuickJCode(final boolean isQuickJCOde) {
		SharedPreferences pref = mPreferences;
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean(Key_Quick_JCode, isQuickJCOde);
		editor.apply();
	}

	/**
	 * mUseNumber and miLanguageMode are assigned only by init in this class, so both getters
	 * return the values loaded at creation.
	 */
	public int getNumber(){
		return mUseNumber;
	}
	
	public int getUnitAngle() {
	    return mnUnitAngle;
	}	
	
	/**
	 * Indexes the NetWorkType constants with the stored integer, and values above 4 fall back to
	 * the first constant. For example, 7 gives values()[0] and 2 gives values()[2].
	 */
	public NetWorkType getNetWorkType(){
		if (networkConnectType > 4) {
			return NetWorkType.values()[0];
		} else {
			return NetWorkType.values()[networkConnectType];
		}

	}

	public String getRegisterDate() {
		return registerDate;
	}


	/**
	 * Updates the cache and writes Config_Register_Date through setString.
	 */
	public void setRegisterDate(String registerDate) {
		this.registerDate = registerDate;
		setString("Config_Register_Date", this.registerDate);
	}

	public int getConnectInterval() {
		return connectInterval;
	}

	/**
	 * KEY_OAUTH_TIME is the same Config_Interval key that init loads, with 15 as the value when it
	 * is absent.
	 */
	public void setConnectInterval(int interval) {
		connectInterval = interval;
		SharedPreferences pref = mPreferences;
		SharedPreferences.Editor edit = pref.edit();
		edit.putInt(KEY_OAUTH_TIME, interval);
		edit.apply();
	}
	

	
	/**
	 * KEY_ANGLE_UNIT matches the key init reads, where an absent value loads as 1 rather than the
	 * field initializer 0.
	 */
	public void setUnitAngle(int iType) {
		mnUnitAngle = iType;
		SharedPreferences pref = mPreferences;
		SharedPreferences.Editor edit = pref.edit();
		edit.putInt(KEY_ANGLE_UNIT, mnUnitAngle);
		edit.apply();
	}	
	
	public int getLanguageMode(){
		return miLanguageMode;
	}
	
	public String getWifiName() {
		return wifiName;
	}


	public void setWifiName(String wifiName) {
		this.wifiName = wifiName;
		if (mPreferences != null) {
			SharedPreferences.Editor edit = mPreferences.edit();
			edit.putString(KEY_WIFI_NAME, this.wifiName);
			edit.apply();
		}

	}

	public void setNetWorkType(int typpe) {
		networkConnectType = typpe;
		if (mPreferences != null) {
			SharedPreferences.Editor edit = mPreferences.edit();
			edit.putInt(KEY_NET_CONNECT_TYPE, typpe);
			edit.apply();
		}
	}

	public boolean isShowAllBluetooth() {

		if (mPreferences != null) {
			return mPreferences.getBoolean(KEY_SHOW_ALLBLUETOOTH, false);
		}
		return false;
	}


	public void setShowAllBluetooth(boolean isChecked) {
		if (mPreferences != null) {
			SharedPreferences.Editor edit = mPreferences.edit();
			edit.putBoolean(KEY_SHOW_ALLBLUETOOTH, isChecked);
			edit.apply();
		}
	}

	/**
	 * Must run after the constructor has opened mPreferences. Its defaults replace the field
	 * initializers; for example, mnUnitAngle becomes 1 and registerDate becomes empty when those
	 * keys are absent.
	 */
	private void init(){
		miConnectionTeledataType = mPreferences.getInt("Config_ConnectionTeledataType", 0);
		mstrBlueToothDevices = mPreferences.getString("Config_BlueToothDevices", "");
		mstrWifiDevices = mPreferences.getString("Config_WifiDevices", "");
		mstrSerialPortDevices = mPreferences.getString("Config_SerialPortDevices", "");
		mstrCloudDeviceName = mPreferences.getString("Config_CloudDevice", "");
		baseStationCorrext = mPreferences.getString("Config_BaseStationCorrext", "");

		mUseNumber = mPreferences.getInt("Config_UseNumber", 0);
		mnUnitAngle = mPreferences.getInt("Config_UnitAngle", 1);
		miLanguageMode = mPreferences.getInt("Config_LanguageMode", 0);
		mbScrrenKeepOn =  mPreferences.getBoolean("Config_KeepScreenOn", false);

		networkConnectType = mPreferences.getInt("Config_NetConnectType", 0);
		connectInterval = mPreferences.getInt("Config_Interval", 15);
		wifiName = mPreferences.getString("Config_WifiName", "");
		registerDate = mPreferences.getString("Config_Register_Date", "");
		mstrLoginUser = mPreferences.getString(KEY_LAST_LOGIN_USER, "");
	}

	/**
	 * Public, so callers can bypass GetInstance. Such instances never run init and keep the field
	 * initializer values.
	 */
	public ProgramConfigWrapper(Context context) {
		// The wrapper adds no behavior of its own; the preferences come from the wrapped context.
		Context appContext = new ContextWrapper(context);
		mPreferences =  appContext.getSharedPreferences(PERFERENCE_FILE_NAME, Context.MODE_PRIVATE);
	}
	
	private boolean mbScrrenKeepOn;
	private int miConnectionTeledataType;
	private int miLanguageMode;
	private String mstrCloudDeviceName;
	private String mstrBlueToothDevices;
	private String mstrSerialPortDevices;
	private String mstrWifiDevices;
	private int networkConnectType = 0;
	private int connectInterval = 15;

	private String wifiName = "";//网络连接模式为wifi时，保存wifi名称

	private String registerDate = "20120101";//注册日期

	private int mnUnitAngle = 0;

	private int mUseNumber = 0;
	
	private String mstrLoginUser = "";
	
	
	/**
	 * Used by setRegisterDate; writes one string key and commits it with apply.
	 */
	private void setString(String name,String strContent) {
		SharedPreferences preferences = mPreferences;
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(name,strContent);
		editor.apply();
	}
	
}
