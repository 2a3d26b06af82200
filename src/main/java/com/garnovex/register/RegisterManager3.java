/*
 * Manages device registration: it derives a machine id and pid from the device, decrypts a
 * registration code through CGnssDecoderJava, and stores the code both in RegConfig.xml under
 * configDir and in SharedPreferences. One singleton from getInstance holds all state, and callers
 * set configDir before initRegister, which loads the stored code and decrypts it into the expiry
 * date and decodeMsg. reportLocation and sendPeriodicReport, throttled by heartbeatInterval, open
 * a socket on a TaskExecutor thread and send one Base64-encoded, checksummed line. receiveTask
 * then reads the replies and may save a new code, write key blocks into a fixed-layout binary
 * file, or fire callback events.
 */
package com.garnovex.register;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.south.SDKMethod;
import android.text.TextUtils;

import com.garnovex.southdecodegnss.CGnssDecoderJava;
import com.garnovex.southdecodegnss._CorsData;
import com.garnovex.southdecodegnss._RegisterCode;
import com.garnovex.southdecodegnss._SouthHand;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.SyncFailedException;
import java.net.Socket;
import java.util.Date;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

public class RegisterManager3 {
	/**
	 * Volatile so that the double-checked locking in getInstance never hands another thread a
	 * half-built instance.
	 */
	private static volatile RegisterManager3 instance;
	private CGnssDecoderJava decoder;
	private Context context;
	private ContextWrapper contextWrapper = null;
	private SharedPreferences prefs = null;

	/**
	 * Fallback machine id used when no usable hardware serial is found; loadPrefsConfig and
	 * loadMachineId treat it like an empty id and replace it with a stored MID.
	 */
	private static String defaultMachineId = "A91000000000000000";

	private String regCode = "";
	/**
	 * Outcome of the last decryptCode: 4 for a bad machineId length, 3 for a short pid, 6 when
	 * saving fails, otherwise the decoder's result, where negative means failure.
	 */
	private int decryptStatus = 0;
	private boolean dateChecked = false;
	private boolean dateExpired = false;
	private boolean hasLastDate = false;

	/**
	 * Expiry date taken from the code's last-date field; it stays 2012-01-01 until decryptCode
	 * succeeds with a date of at least eight digits.
	 */
	private int regYear = 2012;
	private int regMonth = 1;
	private int regDay = 1;

	private String machineId = "";
	/**
	 * -2 until initRegister; checkDate treats values <= -2 as not initialised, values > 0 append a
	 * two-digit mode to the machine id in keys and messages, and -1 loads the RTK key.
	 */
	private int mode = -2;
	private String pid = "0000000000000000";
	private String configDir = "";
	private String altConfigDir = "";

	private boolean firstPacket = true;
	private String decodeMsg = "";
	private int licDate = 0;

	
	private String productCode = "";

	/**
	 * connectAndSend replaces the socket and streams on every call; receiveTask and sendMessage
	 * use them on other threads, and closeConnection closes and nulls them.
	 */
	private   OutputStream outputStream = null;
	private  InputStream inputStream;
	private  Socket socket =null;
	private String updateMsg = "";  
	private String authMsg = "";
	private String deviceModel = "";
	private String systemInfo = "";
	private _CorsData cmccData= new _CorsData();
	private boolean cmccValid = false;
	private String serviceTips="";
	private RegisterCallback callback = null;
	private _SouthHand hand= null;
	private String cachedRegCode = "";
	private String onlineRegCode = "";
	/**
	 * elapsedRealtime of the last throttled report, used to space requests by heartbeatInterval.
	 */
	private long lastRequestTime =0;
	private String rtkKey= "";
 
	private String androidId = "";
	private String deviceId = "";
	private String extraInfo= "";
	private String regPrefix = "";
	/**
	 * One-shot flag set by markUseDefaultCode and cleared after the next non-positive-mode message
	 * is built.
	 */
	private boolean useDefaultCode = false;
	
	public void setCallback( RegisterCallback callback) {
		this.callback =  callback;
	}
	
	public String getUpdateMsg(){
		return updateMsg;
	}
 
	public int getDecryptStatus(){
		return this.decryptStatus;
	}
	
	public String getMachineId(){
		return this.machineId;
	}
 
	public int getMode(){
		return this.mode;
	}

	/**
	 * If no instance exists yet and context is null, this returns null; once created, later
	 * context arguments are ignored. initDeviceIds runs inside the lock because it writes through
	 * the static instance field.
	 */
	public static RegisterManager3 getInstance(Context context) {
		if (instance == null && context != null) {
			synchronized (RegisterManager3.class) {
				if (instance == null) {
					instance = new RegisterManager3(context);
					instance.initDeviceIds(context);
				}
			}
		}

		return instance;
	}
	
	/**
	 * Fallback store in the "RegisterManage_RegConfig" preferences that saveConfig mirrors. MID
	 * only replaces an empty or default machineId, pid is filled only when empty, and a stored
	 * UpdateAddress replaces the static server address. Returns the stored RegCode, or "" without
	 * a context.
	 */
	private String loadPrefsConfig(){
		if( context!=null){
			SharedPreferences prefsread = context.getSharedPreferences( "RegisterManage_RegConfig", Context.MODE_PRIVATE );
			String sn;
			if( TextUtils.isEmpty(machineId) || machineId.equalsIgnoreCase(defaultMachineId)){
				sn = prefsread.getString("MID", "");
				if( !TextUtils.isEmpty(sn) ){
					machineId = sn;
					// saveConfig stores machineId followed by a two-digit mode, so an 18-character
					// id saved with mode 5 reads back as 20 characters and is cut back to its
					// first 18.
					if( !TextUtils.isEmpty(machineId) && machineId.length() >= 18 )
						machineId = machineId.substring( 0, 18 );
				}
			}
			
			sn = prefsread.getString("PID","");
			if( TextUtils.isEmpty(pid) && !TextUtils.isEmpty(sn) ){
				pid = sn;
			}
			sn = prefsread.getString("UpdateAddress", "");
			if( !TextUtils.isEmpty(sn) ){
				RegisterUtils.serverAddress = sn ;
			}
		
			sn = prefsread.getString("RegCode", "");
			return sn;
		}
		return "";
	}

	/**
	 * Reads RegConfig.xml from dir. A missing dir, an unavailable parser, a parse failure or an
	 * empty RegCode each make it fall back to loadPrefsConfig, so a value is taken from
	 * preferences whenever the file cannot supply a code.
	 */
	private String loadMachineId(String dir) {
		DocumentBuilder builder = null;
		File file = new File(dir);
		if (!file.exists() ) {
			return loadPrefsConfig();
		}

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			builder = factory.newDocumentBuilder();
		} catch (Exception e) {
			return loadPrefsConfig();
		}

		file = new File(dir, "RegConfig.xml");
		Document doc = null;
		try {
			// createNewFile leaves an empty file when none exists; parsing that file throws
			// SAXException, which routes to the preferences fallback.
			file.createNewFile();
			doc = builder.parse(file);
		} catch (SAXException e) {
			e.printStackTrace();
			return loadPrefsConfig();
		} catch (IOException e) {
			e.printStackTrace();
			return loadPrefsConfig();
		}
		Element rootElement = doc.getDocumentElement();

        NodeList localNodeList1 = rootElement.getElementsByTagName("MID");
        int length = localNodeList1.getLength();
        // MID is only used when exactly one MID element exists, and it only replaces an empty or
        // default machineId.
        if (length == 1) {
         	Element localElement1 = (Element) localNodeList1.item(0);
        	Text node = (Text) localElement1.getFirstChild();

			if( TextUtils.isEmpty(machineId) || machineId.equalsIgnoreCase(defaultMachineId)){
				String sn = node.getNodeValue();
				if( !TextUtils.isEmpty(sn) ){
					machineId = sn;
					if( !TextUtils.isEmpty(machineId) && machineId.length() >= 18 )
						machineId = machineId.substring( 0, 18 );
				}
			}
        }

        NodeList localNodeListPID = rootElement.getElementsByTagName("PID");
        int lengthPID = localNodeListPID.getLength();
        if (lengthPID == 1) {
         	Element localElement1 = (Element) localNodeListPID.item(0);
        	Text node = (Text) localElement1.getFirstChild();

			if( TextUtils.isEmpty(pid) ){
				pid = node.getNodeValue();
			}
        }
        
        String codeStr ="";
        NodeList localNodeRegCode =  rootElement.getElementsByTagName("RegCode");
        if( localNodeRegCode.getLength() == 1 ){
        	Element localElement1= (Element) localNodeRegCode.item(0);
        	Text node = (Text) localElement1.getFirstChild();
        	if (node != null)
        		 codeStr = node.getNodeValue();
        	else
        		codeStr = "";
        }else{
        	codeStr = "";
        }

        
        // A single UpdateAddress element overrides the static server address shared by every
        // caller of RegisterUtils.
        NodeList codeTmp =  rootElement.getElementsByTagName("UpdateAddress");
        if( codeTmp!=null && codeTmp.getLength() == 1 ){
        	Element localElement1= (Element) codeTmp.item(0);
        	Text node = (Text) localElement1.getFirstChild();
        	if (node != null)
        		 RegisterUtils.serverAddress = node.getNodeValue();
        }
        
        if( TextUtils.isEmpty(codeStr) ){
        	return loadPrefsConfig();
        }
        else
        	return codeStr;
        
	}
	
	
	/**
	 * Writes MID (machineId plus two-digit mode), PID, RegCode, UpdateAddress and regTime into a
	 * new XML document, and mirrors the first four into preferences. Preferences are written
	 * before the file, so they are updated even when the file write later fails and this returns
	 * false.
	 */
	private boolean saveConfig(String dir,String regCode) {
		File file = new File(dir);
		// An empty or missing dir is created with mkdir, which makes only the last path level; if
		// it still does not exist the save is abandoned.
		if (dir.length() <= 0 || !file.exists()) {
			if (!file.exists())
				file.mkdir();

			if (!file.exists())
				return false;
		}

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = null;
		
		try {
			builder = factory.newDocumentBuilder();
		} catch (Exception e) {
			return false;
		}

		Document document = builder.newDocument();
		Element rootElement = document.createElement("RegIngo");
		document.appendChild(rootElement);

		Element MIDE = document.createElement("MID");
		rootElement.appendChild(MIDE);
		Text textNodeMIDE = document.createTextNode(String.format(Locale.ENGLISH,"%s%02d", machineId,mode));
		MIDE.appendChild(textNodeMIDE);

		Element elementPID = document.createElement("PID");
		rootElement.appendChild(elementPID);
		Text txtNodePID = document.createTextNode(pid);
		elementPID.appendChild(txtNodePID);
		

		Element elementCode = document.createElement("RegCode");
		rootElement.appendChild(elementCode);
		Text txtNode5 = document.createTextNode(regCode);
		elementCode.appendChild(txtNode5);

 
		Element elementUpdate = document.createElement("UpdateAddress");
		rootElement.appendChild(elementUpdate);
		Text txtNodeUpdate = document.createTextNode(RegisterUtils.serverAddress);
		elementUpdate.appendChild(txtNodeUpdate);
 
		Element elementtime = document.createElement("regTime");  
		String regTime ="";

		if ( elementtime != null) {
			// Year, month and day are zero-padded into eight digits, so the defaults 2012, 1, 1
			// give "20120101".
			regTime= String.format(Locale.ENGLISH,"%04d%02d%02d", regYear, regMonth,regDay);
			rootElement.appendChild(elementtime);
			Text timeregcode = document.createTextNode(regTime);
			elementtime.appendChild(timeregcode);
		}
		
		if( context!=null){
			SharedPreferences prefssave = context.getSharedPreferences( "RegisterManage_RegConfig", Context.MODE_PRIVATE );
			SharedPreferences.Editor prefseditorSave = prefssave.edit();
			prefseditorSave.putString("MID", String.format(Locale.ENGLISH,"%s%02d",machineId, mode ) );
			prefseditorSave.putString("PID", pid ) ;
			prefseditorSave.putString("RegCode", regCode );
			prefseditorSave.putString("UpdateAddress", RegisterUtils.serverAddress );
			// apply writes asynchronously, while the other preference setters in this class use
			// the blocking commit.
			prefseditorSave.apply();
		}
		
		
		TransformerFactory tf = TransformerFactory.newInstance();
		try {
			Transformer transformer = tf.newTransformer();

			transformer.setOutputProperty(OutputKeys.INDENT, "yes");

			FileOutputStream fos = new FileOutputStream(dir + "/" + "RegConfig.xml");
			transformer.transform(new DOMSource(document),

				new StreamResult(fos));
 			
			fos.flush();
			// Syncing the descriptor forces the XML onto storage before reporting success.
			fos.getFD().sync();
			fos.close();

			return true;
		} catch (TransformerConfigurationException e) {
			e.printStackTrace();
			return false;
		} catch (TransformerFactoryConfigurationError e) {
			e.printStackTrace();
			return false;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (TransformerException e) {
			e.printStackTrace();
			return false;
		} catch (SyncFailedException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
 
    

	/**
	 * Runs on its own thread for each connection. It reads up to 1024 bytes, decodes them as
	 * GB2312, splits them into lines and comma fields, and acts only on lines with more than four
	 * fields. A read of zero or fewer bytes, a full 1024-byte read or any exception closes the
	 * connection; closeConnection nulls inputStream, which ends the loop.
	 */
	Runnable receiveTask = new Runnable() {
		@Override
		public void run() {
			byte[] buffer = new byte[1024];
			int bytes = 0;
			try {
				while (socket.isConnected() && inputStream!=null ) {
					bytes = inputStream.read(buffer);
					if (bytes > 0 && bytes < 1024 ) {
						String msg = new String(buffer, 0, bytes, "GB2312");

						String[] arrMsg = msg.split("\\n");

						for (String amsg : arrMsg) {
							String[] arrSubString = amsg.split(",");
							if (arrSubString.length > 4) {

 								// A line whose first field is not "@SIC" or whose third is not
 								// "ONLINE.REGI" ends the thread at once, skipping the remaining
 								// lines and leaving the socket open.
 								if( arrSubString[0].compareToIgnoreCase("@SIC")!=0)
									return ;
								if( arrSubString[2].compareToIgnoreCase("ONLINE.REGI")!=0)
									return ;
								
								// For OK, field 4 is a '|'-separated payload in which element 0 is
								// a machine id, 1 a registration code, 3 a server address and 11
								// an expiry value; the raw payload is passed to the callback
								// first.
								if( arrSubString[3].compareToIgnoreCase("OK")==0){
									onlineRegCode = arrSubString[4];
									if( callback != null )
										callback.OnRegisterCodeCallBack( CodeType.INFO_OK, onlineRegCode );
 									String[] regSub = arrSubString[4].split("\\|");
 									
 									connected = true;
 									
 									if (regSub.length < 2)
										return;

									// machineId is replaced by the first 18 characters of element
									// 0 only when that element is longer than 18 and does not
									// already contain the current id.
									if (!TextUtils.isEmpty(regSub[0]) && regSub[0].length() > 18 )
										if( ! regSub[0].contains( machineId ) ) 
											machineId = regSub[0].substring( 0, 18 );

 									boolean decodeOK = true;
									// Decrypts only when the code differs from the stored one;
									// decryptCode saves the config itself on success. An unchanged
									// code leaves decodeOK true, so the address checks below still
									// run.
									if ( loadMachineId(configDir).compareToIgnoreCase(regSub[1]) != 0 ) {
										decodeOK = decryptCode( regSub[1] );
										if( decodeOK ){
											// 解码成功 回调
											if( callback != null )												
												callback.OnRegisterCodeCallBack( CodeType.REGISTRATION_CODE, regSub[1] );
										}
									}
									// A value containing ':' becomes the lowercased server address
									// and the config is rewritten; any other value that differs
									// from the current address clears it. Both happen only when
									// decodeOK holds.
									if( !TextUtils.isEmpty(regSub[3]) && regSub[3].contains(":") ){
										if( !RegisterUtils.serverAddress.equalsIgnoreCase(regSub[3]) && decodeOK) {
 											RegisterUtils.serverAddress =regSub[3].toLowerCase();
 											saveConfig(configDir,regSub[1]);
	 
										}
									}else{
										if( !RegisterUtils.serverAddress.equalsIgnoreCase(regSub[3]) && decodeOK ){
 											RegisterUtils.serverAddress ="" ;
 											saveConfig(configDir,regSub[1]);
		 
										}
 									}

									 
									if( regSub.length >= 12){
										String strExpire = regSub[11];
										// Only the text before the last '*' is parsed, so "30*AB"
										// gives 30.
										if( strExpire.contains("*")){
											strExpire = strExpire.substring( 0, strExpire.lastIndexOf("*") );
										}
										if( !TextUtils.isEmpty(strExpire) ){
											expireTime = RegisterUtils.parseIntSafe( strExpire );
										}
									}
									

								}else if( arrSubString[3].compareToIgnoreCase("CMCC")==0){
									// Decrypts field 4 with regPrefix and the active key into a
									// fresh _CorsData. cmccValid becomes true only when the
									// decoder returns 0, and stays false when regPrefix is empty,
									// since setRegPrefix runs only in the report methods.
									cmccValid = false;
									if( !TextUtils.isEmpty(arrSubString[4]) ){
										if( !TextUtils.isEmpty(regPrefix)){
											_CorsData corsData = new _CorsData();
 											int ret = decoder.DecryptCMCC( getMachineKey(), "", "", regPrefix, getActiveKey(), arrSubString[4], corsData );
 											
 											if( ret==0 ){
 												String cmccOldCode = getCmccCode();
 												if( !TextUtils.isEmpty(cmccOldCode)){
 													// A stored code that differs from the new one has
 													// its saved date cleared before the new code
 													// replaces it.
 													if( !cmccOldCode.equalsIgnoreCase(arrSubString[4])){
 														saveCmccDate("");
		 											}
	 											}
 												
												if( !cmccOldCode.equalsIgnoreCase(arrSubString[4])){
													saveCmccCode( arrSubString[4] );
 												}
 												cmccData = corsData;
 												cmccValid = true;
	 										}
										}
									}
								}else if( arrSubString[3].compareToIgnoreCase("SERVICE")==0){
									serviceTips = arrSubString[4];
									if( callback!=null){
										callback.OnRegisterCodeCallBack( CodeType.SERVICE_TIPS, serviceTips );
									}
								}else if( arrSubString[3].compareToIgnoreCase("MSG")==0){
									// Non-empty '|' pieces are joined, each followed by a newline,
									// so "a||b" becomes "a\nb\n".
									String[] regSub = arrSubString[4].split("\\|");
  									StringBuilder content = new StringBuilder();
									for (String msgstr : regSub) {
										if( !TextUtils.isEmpty(msgstr)) {
											content.append(msgstr);
											content.append("\n");
										}
									}
									updateMsg = content.toString();
									if( callback!=null){
										callback.OnRegisterCodeCallBack( CodeType.UPDATE_MSG, updateMsg );
									}
								}else if( arrSubString[3].compareToIgnoreCase("AUTHORIZATION")==0){

									// Only runs when element 0 is non-empty. Element 3 restarts
									// authMsg, while elements 4 and 5 append; when element 3 is
									// empty, the earlier authMsg keeps its text and gets the new
									// lines added.
									String[] regSub = arrSubString[4].split("\\|");

									if( regSub.length>0 ){
										if(!TextUtils.isEmpty(regSub[0])){ 
											
											if( regSub.length> 3 && !TextUtils.isEmpty(regSub[3])){
									    		authMsg  =regSub[3]; 
									    		authMsg  = authMsg + "\n";
									    	}
									    	if( regSub.length> 4 &&  !TextUtils.isEmpty(regSub[4])){
									    		authMsg  += regSub[4];
									    		authMsg  += "\n";
									    	}
									    	
				                            if( regSub.length> 5 && !TextUtils.isEmpty(regSub[5])){
				                            	authMsg  += regSub[5]; 
				                            	authMsg  += "\n"; 
					                        } 
										}
									}
								}else if( arrSubString[3].compareToIgnoreCase("PACA")==0){

									// Element 1 goes to the 128-byte slot at offset 0, element 2
									// to the 256-byte slot at offset 128, and element 3 is
									// decrypted as a registration code. readKeyFile reads those
									// slots back for loadRtkKey.
									String[] regSub = arrSubString[4].split("\\|");

									if( regSub.length>0 ){
										if(!TextUtils.isEmpty(regSub[0])){ 
											
											if( regSub.length> 1 && !TextUtils.isEmpty(regSub[1]))
					                            	writeKeyPrimary( regSub[1] );
					                   		if( regSub.length> 2 &&  !TextUtils.isEmpty(regSub[2]))
					                            	writeKeySecondary( regSub[2] );
				                            if( regSub.length> 3 && !TextUtils.isEmpty(regSub[3]))
				                            	decryptCode(regSub[3]);
										}
									}
 
								}else if( arrSubString[3].compareToIgnoreCase("ERROR")==0){
									if( callback!=null){
										callback.OnRegisterCodeCallBack( CodeType.ONLINE_REGI_ERROR, arrSubString[4] );
									}
								}
									
							}
						}
						firstPacket = false;
					} else {
						closeConnection();
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
				closeConnection();
			 
			} catch (Exception e) {
				e.printStackTrace();
				closeConnection();
 			}

		}
	};

	/**
	 * Acts only while the socket is still open, so a second call does nothing; the connected flag
	 * is left as it is.
	 */
	private void closeConnection() {
		if (socket != null && !socket.isClosed()) {
			try {
				socket.close();
				if( inputStream != null ){
					inputStream.close();
					inputStream = null;
				}
				if( outputStream != null ){
					outputStream.close();
					outputStream = null;
				}

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public boolean isFirstPacket(){
		return this.firstPacket;
	}
	
	/**
	 * Always forces a check through verifyRegisterCode.
	 */
	public int verifyRegister( CGnssDecoderJava decoder ){
 		return verifyRegisterCode( decoder, true );
	}
	
	private  String lastDecodeKey= "";
	/**
	 * With force set, returns 0 at once when regCode matches the last code tried, ignoring case.
	 * Otherwise it tries the same key pairs as decryptCode in order: rnd id with the active key,
	 * the active key twice, then androidId with pid. It stops at the first non-negative result and
	 * changes only lastDecodeKey.
	 */
	public int verifyRegisterCode(CGnssDecoderJava decoder,boolean force) {
		int result = -1;
		if (decoder == null)
			return result;

		if (lastDecodeKey.equalsIgnoreCase(regCode) && force)
			return 0;
		lastDecodeKey = regCode;
		String machine = getMachineKey();
		_RegisterCode verifyCode = new _RegisterCode();
		String activeKey = getActiveKey();
		if( !TextUtils.isEmpty( getRndId() ) ){ 
			result = decoder.DecryptAuthSoftSN151720(machine, getRndId(), activeKey, this.regCode, verifyCode);
		}
		if (!TextUtils.isEmpty(activeKey) && result < 0) {
			verifyCode = new _RegisterCode();
			result = decoder.DecryptAuthSoftSN151720(machine,activeKey, activeKey, this.regCode, verifyCode);
		}
	 
		if (result < 0) {
			verifyCode = new _RegisterCode();
			result = decoder.DecryptAuthSoftSN151720(machine, androidId, pid, this.regCode, verifyCode);
		}
		return result;
	}
	
	public void saveCmccDate( String date ){
		if( prefs!=null){
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString( "Config_CMCCDate", date);
			editor.commit();
		}
	}
	
	/**
	 * Commits synchronously, then also writes the code beside the registration files; getCmccCode
	 * reads these back in the same order of fallback.
	 */
	public void saveCmccCode( String code ){
		if( prefs!=null){
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString( "Config_CMCC_CODE", code);
			editor.commit();
		}
		RegisterUtils.writeCode(configDir, code);
		if( isSpecialLicense() ){
			RegisterUtils.writeCode(altConfigDir, code);
		}
	}
	
	public void saveCmccAccount( String account ){
		if( prefs!=null){
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("Config_CmccAccount",account );
			editor.commit();
		}
	}
	
	public void setConfigDir( String dir){
		configDir = dir;
	}
	
	/**
	 * True only in mode 23 with altConfigDir set and a machineId containing "NH" or "N1".
	 */
	private boolean isSpecialLicense(){
		if( mode==23 && !TextUtils.isEmpty(altConfigDir)){
			if( machineId.contains("NH") || machineId.contains("N1") )
				return true;
		}
		return false;
	}
	
  	/**
  	 * gntype 0 or 1 gives "C-" plus the rnd id, any other gives "E-", so gntype 2 with rnd id R
  	 * gives "E-R". Empty when no hand object exists, because getRndId then returns "".
  	 */
  	private void setRegPrefix(int gntype ){
 
		 if( gntype==0 || gntype==1 )
			 this.regPrefix = "C-"+getRndId();
		 else
			 this.regPrefix = "E-"+getRndId(); 
	}
	/**
	 * Call setConfigDir first, since the stored code is read from configDir; mode -1 loads the RTK
	 * key that non-positive-mode messages carry.
	 */
	public void initRegister(int mode,String procode ){
		this.mode = mode;
		this.productCode = RegisterUtils.appendDeviceSuffix(procode);
		if( mode == -1){
			loadRtkKey();
 		}
		decryptCode( loadMachineId(configDir) );
	}
	
	/**
	 * The decoder fills up to 128 bytes and puts the length in keyLen[0]; empty strings are passed
	 * when either key block is missing.
	 */
	private void loadRtkKey(){
		 
		byte[] rtkKeyByte = new byte[128];
		int [] keyLen  =new int[1];
		String[] keyArray = readKeyFile();
 		if( !TextUtils.isEmpty(keyArray[0]) && !TextUtils.isEmpty(keyArray[1])) { 
 		     decoder.DecryptCipherRTKCA( keyArray[0] , keyArray[1], rtkKeyByte, keyLen );
		}else
			decoder.DecryptCipherRTKCA( "" , "", rtkKeyByte, keyLen );
		
		this.rtkKey = new String(rtkKeyByte,0,keyLen[0]);
   }
	
	
	/**
	 * Reads the primary key from bytes 0-127 and the secondary key from bytes 128-383, the slots
	 * that writeKeyPrimary and writeKeySecondary fill. Non-printable characters, including the
	 * zero padding, are stripped. Elements stay null when the file is absent or unreadable, which
	 * TextUtils.isEmpty treats as empty.
	 */
	private String[] readKeyFile() {
		File protectFile  = new File( RegisterUtils.protectFilePath );
	
		String[] keyStr = new String[2];
		if( protectFile.exists() && protectFile.canRead()){
		
		RandomAccessFile randomFile = null;
		try {  
			randomFile = new RandomAccessFile(protectFile, "rw");

			randomFile.seek(0);
			byte[] bytes = new byte[128];
			randomFile.read(bytes, 0, 128);

			keyStr[0] = new String( bytes,"ISO-8859-1");
			keyStr[0] = keyStr[0].replaceAll("[^\\p{Print}]", "");
			
			randomFile.seek(128);  
			bytes = new byte[256];
			randomFile.read(bytes, 0, 256);
			keyStr[1] = new String( bytes,"ISO-8859-1");
			keyStr[1] = keyStr[1].replaceAll("[^\\p{Print}]", "");

		} catch (IOException e) { 
			
			if(RegisterUtils.debug)
			e.toString();
		
		}
		}
		return keyStr;
	}
	
	/**
	 * Sends at most one report per heartbeatInterval, using the code cached by reportLocation;
	 * defaultMachineId fills the extra-info slot and "123456789" the regCode slot, with no cmcc
	 * code.
	 */
	public void sendPeriodicReport( double lantitude,double longitude, int gnssType ){
		
		if( TextUtils.isEmpty(androidId)){
			androidId = pid;
		}
		
		setRegPrefix( gnssType );
		final double latitude = lantitude;
		final double lng = longitude ;
		if( SystemClock.elapsedRealtime() - lastRequestTime > RegisterUtils.heartbeatInterval ){
			lastRequestTime = SystemClock.elapsedRealtime();
			TaskExecutor.getInstance().execute(new Runnable() {

				public void run() {
					
					// The run label is "runs" followed by the counter that RegisterUtils reads at
					// task time.
					String runs = "runs"+ RegisterUtils.readCounter();
					connectAndSend(  latitude, lng, 
							cachedRegCode, runs,"",defaultMachineId,"123456789" );
				}
			});
					
		}
	}

	public String getOnlineRegCode(){
		return this.onlineRegCode;
	}
	
	/**
	 * Writes the run count as ASCII into the 6-byte slot at offset 384, just after both key
	 * blocks, zero-padded, so "25" is stored as '2','5' and four zeros; anything over six bytes,
	 * such as "1234567", is not written.
	 */
	private void writeRunsCount( String runs ){
		File protectFile = RegisterUtils.getProtectFile();
		if( protectFile.canWrite() ) {

			byte[] bytesTmp;

			bytesTmp = runs.getBytes();
			byte[] bytes = new byte[6];
			if( bytesTmp.length > bytes.length )
				return;
			
			RandomAccessFile randomFile;
			try {
				randomFile = new RandomAccessFile(protectFile, "rw");

  				System.arraycopy(bytesTmp, 0, bytes, 0, bytesTmp.length);

				randomFile.seek( 256+128 );
				randomFile.write(bytes);
 	
			} catch (IOException e) {
				if (RegisterUtils.debug)
					e.toString();

			}
		}
	}
	
	/**
	 * Fills the 128-byte slot at offset 0, zero-padded; keys longer than 128 bytes in the default
	 * charset are ignored.
	 */
	private void writeKeyPrimary( String key ){
		File protectFile = RegisterUtils.getProtectFile();
		if( protectFile.canWrite() ) {
		byte[] bytesTmp = key.getBytes();
		byte[] bytes = new byte[128];
		if( bytesTmp.length > bytes.length )
			return;
		System.arraycopy(bytesTmp, 0, bytes, 0, bytesTmp.length);
		
		RandomAccessFile randomFile;
		try {
			randomFile = new RandomAccessFile(protectFile, "rw");
			randomFile.seek(0);
			randomFile.write(bytes);
 	
		} catch (IOException e) {
			if (RegisterUtils.debug)
				e.toString();

		}
		}
	}
	
	/**
	 * Fills the 256-byte slot that starts at offset 128, zero-padded; keys longer than 256 bytes
	 * are ignored.
	 */
	private void writeKeySecondary( String key ){
		File protectFile = RegisterUtils.getProtectFile();
		if( protectFile.canWrite() ) {
		byte[] bytesTmp = key.getBytes();
		byte[] bytes = new byte[256];
		if( bytesTmp.length > bytes.length )
			return;
		System.arraycopy(bytesTmp, 0, bytes, 0, bytesTmp.length);
		
		RandomAccessFile randomFile;
		try {
			randomFile = new RandomAccessFile(protectFile, "rw");
			randomFile.seek( 256/2  );
			randomFile.write(bytes);
 	
		} catch (IOException e) {
			if (RegisterUtils.debug)
				e.toString();

		}
		}
	}
	
	/**
	 * Writes "0" into the 6-byte slot at offset 390, right after the run count.
	 */
	private void resetCounter(){
		File protectFile = RegisterUtils.getProtectFile();
		if( protectFile.canWrite() ) {

			byte[] bytesTmp;

			bytesTmp = String.valueOf( 0 ).getBytes();
			byte[] bytes = new byte[6];
			
			RandomAccessFile randomFile;
			try {
				randomFile = new RandomAccessFile(protectFile, "rw");

  				System.arraycopy(bytesTmp, 0, bytes, 0, bytesTmp.length);

				randomFile.seek( 256+128+6 );
				randomFile.write(bytes);
 	
			} catch (IOException e) {
				if (RegisterUtils.debug)
					e.toString();

			}
		}
	}
	
	/**
	 * Builds a '|'-separated record whose layout depends on mode. Above 0 it starts with machineId
	 * plus two-digit mode and adds account fields when cmccValid; otherwise it starts with the
	 * plain machineId and rtkKey. The record is Base64-encoded by the decoder and wrapped as
	 * "#sic,,online.regiutf8," plus a checksum. Also stores extraInfo.
	 */
	private String buildOnlineMessage(double lat,double lng,String code,String runs,String cmccCode,String extraInfo,String regCode) {
		this.extraInfo =extraInfo;
		
 		byte[] strbytes = null;
		String latlon = RegisterUtils.formatPosition( 4, lat, lng );
 
		String order = null;
		String keyStr = "";
		if( this.mode >0 ){
 			String account ;
			if( cmccValid ){
				// Account types 1 and 2 send the account user, any other type sends the account
				// id.
				if( cmccData.getAccount_type()==1 || cmccData.getAccount_type() ==2){
					account = cmccData.getAccount_user();
				}else
					account = cmccData.getAccount_id();
 
				order = String.format(Locale.ENGLISH,"%s%02d|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s||%s|%s|%s"   
						, getMachineId(),getMode(),productCode,latlon,"",
						code,getActiveKey(), runs, regPrefix, cmccCode,regCode,"0000",androidId,deviceId,extraInfo,deviceModel,systemInfo,
						account,
						cmccData.getAccount_permit_time(),getCmccDate());
				
			}else{
				order = String.format(Locale.ENGLISH,"%s%02d|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s||%s|%s|%s"   
						, getMachineId(),getMode(),productCode,latlon,"",
						code,getActiveKey(), runs, regPrefix, cmccCode,regCode,"0000",androidId,deviceId,extraInfo,deviceModel,systemInfo,
						"",
						"",
						""); 
			}
	 
		}else{
			String regComponents;
			if( useDefaultCode ){
				regComponents = "123456789";
			}else{
				regComponents = regCode;
			}
			
			
			// This branch reads the counter again and does not use the runs argument.
			String runs2 = "runs"+  RegisterUtils.readCounter();
			order = String.format(Locale.ENGLISH,"%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s||||"   
					, getMachineId(),productCode,latlon,rtkKey,
					code,getActiveKey(), runs2, regPrefix, cmccCode,regComponents,"0000",androidId,deviceId,extraInfo,deviceModel,systemInfo);
			useDefaultCode = false;	
 		}
		
		byte[] orderBytes = order.getBytes();
		strbytes = new byte[1024];
		int[] outLength = new int[1];
		decoder.EncodeBase64MSG(order, orderBytes.length, strbytes, outLength);
 
 		int pos = 0;
		// The decoder's output ends at the first zero byte in the 1024-byte buffer.
		while (strbytes[pos] !=0 ) {
			pos++;
		}
		keyStr = new String(strbytes, 0, pos);
		String messageToSerever = String.format("#sic,,online.regiutf8,%s",keyStr);
		
		// XOR checksum over every byte after the leading '#'
		byte[] btsrc = messageToSerever.getBytes();
		byte xrephase = btsrc[1];
		for (int i = 2; i < btsrc.length; i++)
			xrephase ^= btsrc[i];
 
		// The checksum is two uppercase hex digits, so a body "#ab" gives 0x61 ^ 0x62 = 0x03 and
		// the suffix "*03\r\n".
		messageToSerever += String.format("*%02X\r\n", xrephase);
		return messageToSerever;
 
	}
 
	/**
	 * Does nothing before the first connection. The write runs on an executor thread, and a
	 * failure clears connected.
	 */
	private void  sendMessage( String message ){
		if( socket==null ) 
			return;
		final byte [] data = message.getBytes();
		TaskExecutor.getInstance().execute(new Runnable() {

			public void run() {

				try {
					if( !socket.isClosed()){
						 outputStream.write(data);
						 outputStream.flush();
					}
				} catch (Exception e) {
					e.printStackTrace();
					connected = false;
				}
			}
		});
 
	}
	
	/**
	 * Runs on an executor thread and opens a new socket each time. The reader thread is started
	 * before the request is queued; a failed connect leaves connected false and sends nothing.
	 */
	private void connectAndSend(double lat,double lng, String code,String runs,String cmccCode,String extrainfo,String regCode ) {
		try{     
 			socket = new Socket();   
			socket.connect( RegisterUtils.getServerAddress(),  RegisterUtils.connectTimeout );
			connected = true;
			inputStream = socket.getInputStream();
			outputStream = socket.getOutputStream();
		}catch (Exception e){ 
			e.printStackTrace(); 
			connected = false;
		} 
		
		
		if( connected ){ 
			if (socket.isConnected()) {
			 	Thread thread = new Thread(receiveTask);
			 	thread.start();
			}
			String sendStr= buildOnlineMessage( lat, lng,code, runs,cmccCode,extrainfo,regCode );
			sendMessage(sendStr );
			
		} 
	}

	/**
	 * Not throttled; the regCode slot gets decodeMsg, a dash and regCode as they are when the task
	 * runs.
	 */
	@Deprecated
	public void reportLocationLegacy( double lat,double lng, final String code,final String runs,final String cmccCode,final String extrainfo ){
	 
		
		TaskExecutor.getInstance().execute(new Runnable() {

			public void run() { 
 				String regCodeEx = decodeMsg+"-"+regCode;
 				
 					connectAndSend( lat, lng, code,runs,cmccCode,extrainfo,regCodeEx );
			}
		});
	}

	public String getProductCode(){
		return this.productCode;
	}
	
	public void setProductCode(String procode){
		this.productCode= RegisterUtils.appendDeviceSuffix(procode);
	}
	
	private boolean connected = false;
	public String getServiceTips(){
 		return this.serviceTips;
	}
	
	public boolean isConnected(){
 		return this.connected;
	}
	
	/**
	 * A non-empty code is cached for sendPeriodicReport. Requests are throttled by
	 * heartbeatInterval, and cmcccode goes into the extra-info slot of connectAndSend.
	 */
	public void reportLocation( double lantitude,double longitude,final String code,final String runs,int gnssType,final String cmcccode ){

		if( TextUtils.isEmpty(androidId)){
			androidId = pid;
		}
		
		if( !TextUtils.isEmpty(code)){
			cachedRegCode = code;
		}
		setRegPrefix( gnssType );
		final double latitude = lantitude;
		final double lng = longitude ;
		if( SystemClock.elapsedRealtime() - lastRequestTime > RegisterUtils.heartbeatInterval ){
			lastRequestTime = SystemClock.elapsedRealtime();
			TaskExecutor.getInstance().execute(new Runnable() {

				public void run() {
					String regCodeEx = decodeMsg+"-"+regCode;
	 				connectAndSend( latitude,lng,code,runs,"",
							cmcccode,regCodeEx );
				}
			});
					
		}
	}
	
	public void markUseDefaultCode(){
		this.useDefaultCode = true;
	}

	public boolean hasLastDate(){
		return this.hasLastDate;
	}
	public int getRegDay(){
		return this.regDay;
	}
	
	public String getConfigDir(){
		return this.configDir;
	}
	
	public int getLicDate(){
		return this.licDate;
	}
	
	public int getRegYear(){
		return this. regYear;
	}

	/**
	 * Returns -2 and clears both flags when mode <= -2 or year is outside 2009-2099. Otherwise it
	 * returns -1 and marks expired when the given date is after the expiry date, or else the whole
	 * days left: two days before expiry gives 2, the expiry day itself 0.
	 */
	public int checkDate( int year,int month,int day ){
 		int challValue = -2;
		if( this.mode<=-2 || year <=2008 || year>=2100 ) {
			this.dateChecked= false;
			dateExpired = false;
 		}else{
 			challValue = 0;
 			this.dateChecked= true;

			// Months are 1-based here and made 0-based; both dates use the same constructor, so
			// its year offset cancels in the difference.
			Date currentDateTime= new Date(year, month-1, day); 
			Date regTimeTime = new Date(regYear, regMonth-1, regDay);   
			
			if( currentDateTime.getTime()> regTimeTime.getTime() ){
				challValue = -1;
				dateExpired = true;
 			}else{
				long tmpTime = (regTimeTime.getTime() - currentDateTime.getTime())/1000/3600/24;
 				dateExpired = false;
 				challValue = (int)tmpTime;
 			}
		}
 		return challValue;
	}
	
	public boolean isDateChecked(){
		return dateChecked;
 	}
	
	public boolean isDateExpired(){
		return dateExpired;
	}
	
	public int getRegMonth(){
		return this.regMonth;
	}
	

	public String getAuthMsg() {
		return authMsg;
	}

	public String getRegCode(){
		return this.regCode;
	}
	
	public String getCmccDate(){
		if( prefs!=null)
			return prefs.getString("Config_CMCCDate", "");
		return "";
	}
	
	/**
	 * Looks in preferences first, then the code file in configDir, then altConfigDir, returning
	 * the first non-empty value.
	 */
	public String getCmccCode(){
		String codeStr = "";
		if( prefs!=null)
			codeStr = prefs.getString("Config_CMCC_CODE", "");
		
		if( TextUtils.isEmpty(codeStr) )
			codeStr = RegisterUtils.readCode(configDir);
		
		if( TextUtils.isEmpty(codeStr) )
			codeStr = RegisterUtils.readCode(altConfigDir);
		
		return codeStr;
	}
	public String getExtraInfo(){
		return this.extraInfo;
	}
	public String getSystemInfo() {
		return systemInfo;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public String getCmccAccount(){
		if( prefs!=null)
			return prefs.getString("Config_CmccAccount", "");
		return "";
	}
	
	public Context getContext() {
		return context;
	}

	public String getAndroidId() {
		return androidId;
	}

	/**
	 * Creates a decoder only when none exists.
	 */
	public CGnssDecoderJava getDecoder() {
		if (decoder == null) {
			decoder = new CGnssDecoderJava();
		}
		return decoder;
	}
	
	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * Also opens the "RegisterManage" preferences used for the cmcc values, which are separate
	 * from the RegConfig preferences.
	 */
	private RegisterManager3(Context pcontext) {
		context = pcontext;
		decoder = new CGnssDecoderJava();
 
		if (context != null) {
			this.contextWrapper = new ContextWrapper(context);
			prefs = contextWrapper.getSharedPreferences("RegisterManage", 0);
		}
	}

	public int getExpireTime(){
		return this.expireTime;
	}
	
	public String getRegPrefix() {
		return regPrefix;
	}

	/**
	 * Fills androidId in upper case, deviceModel, systemInfo, deviceId and hand, then picks
	 * machineId and pid in priority order: an SDK serial of 15 or more characters, which returns
	 * true; an IMEI below API 29; the hand serial; the hand PID with the default id; and finally
	 * androidId as pid with the default id. It writes through the static instance, so it must run
	 * after getInstance assigns it.
	 */
	public boolean initDeviceIds(Context context) {
	
		if( this.context !=null){
			try {
				// Any failure here leaves androidId as "".
				String androidIdShort = Settings.System.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
				if (TextUtils.isEmpty(androidIdShort))
					androidIdShort = "";
				else
					androidIdShort = androidIdShort.toUpperCase();
				this.androidId = androidIdShort;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
 
		deviceModel = DeviceIdUtils.getMacAddress();
		systemInfo = RegisterUtils.getDeviceInfo();

		deviceId = RegisterUtils.getSubscriberId3( this.context );
 		hand = new _SouthHand();
 
 		decoder.GetSouthSNPID(hand);
  
 		SDKMethod sdkMethod = new SDKMethod();
 		String snStr = sdkMethod.getSN();
		if( !TextUtils.isEmpty(snStr) && snStr.length()>=15){
			instance.machineId = snStr;
			instance.pid = sdkMethod.getPID();
			return true;

		}else{
			String hardId = "";
			if( Build.VERSION.SDK_INT < 29 ){
				hardId = DeviceIdUtils.getImei(context);
			}
			if( TextUtils.isEmpty(hardId) ){
				 if( !TextUtils.isEmpty(hand.getHandSN()) ){
					 instance.machineId = hand.getHandSN();
					 instance.pid = hand.getHandPID();
				 }else{
					 if( !TextUtils.isEmpty(hand.getPID()) ){
						 instance.machineId = defaultMachineId;
						 instance.pid = hand.getPID();
						 
					 }
					 else{
						 instance.pid = androidId; 
						 instance.machineId = defaultMachineId;

					 }
				 }
			}else{
			  		// IMEIs under 10 characters change nothing. Longer ones are padded or trimmed
			  		// to 15 characters and prefixed with "A80" into an 18-character machineId, so
			  		// "123456789012" becomes "000123456789012"; pid is "0" plus those digits after
			  		// replaceNonHex.
			  		if( hardId.length()>=10 ){
			  			 
				  			while( hardId.length() <15 )
				  				hardId = "0" + hardId;
				  	 
					  			if( hardId.length() >15 )
					  				hardId = hardId.substring( hardId.length()-15 );
					  			 
					  			instance.machineId = "A80"+hardId;
					  			hardId = "0" + hardId;
					  			instance.pid = RegisterUtils.replaceNonHex( hardId );
					  			if( RegisterUtils.hasNonHexChar( instance.machineId ) ){
					  				 instance.machineId = defaultMachineId;
					  			}
 					  
 			  		}	
 			}
	  	}

		return false;
	}
	
	public String getRegCode2(){
		return cachedRegCode;
	}

	/**
	 * Needs a 15- or 18-character machineId (else status 4) and a pid of at least 8 characters
	 * (else status 3); an empty code returns false without touching the status. 42-character codes
	 * use DecryptCipher42, and others try the three key pairs of verifyRegisterCode. On success it
	 * updates decodeMsg, dates, run count, licDate and regCode, then saves; a failed save gives
	 * status 6 even though regCode has already changed.
	 */
	public boolean decryptCode(String codeStr) {
		
		if( machineId.length()!=15 && machineId.length()!=18 ){
			decryptStatus =  4;
 			return false;
		}
	 
		if( pid.length()<8){
			decryptStatus=  3;
			return false;
		}
 
		if (TextUtils.isEmpty(codeStr))
			return false;
 
		String machineMode = getMachineKey();

 		_RegisterCode verifyCode = null;
 
 		decryptStatus=-1;
 		String activeKey= getActiveKey();
 		verifyCode = new _RegisterCode();
 		if( codeStr.length()==42){
			decryptStatus = decoder.DecryptCipher42(machineMode,activeKey,codeStr,verifyCode);
		}else{
			
			if( !TextUtils.isEmpty( getRndId() ) ){
				decryptStatus = decoder.DecryptAuthSoftSN151720(machineMode, getRndId(), activeKey, codeStr, verifyCode);
			}
			if( !TextUtils.isEmpty(activeKey) && decryptStatus <0 ) {
					verifyCode = new _RegisterCode();
					decryptStatus = decoder.DecryptAuthSoftSN151720(machineMode,activeKey, activeKey, codeStr, verifyCode);
			}
		 	
			if (decryptStatus < 0 ) {
				verifyCode = new _RegisterCode();
				decryptStatus = decoder.DecryptAuthSoftSN151720(machineMode,androidId, pid, codeStr, verifyCode);
			}
		}
		if (decryptStatus < 0 ) {
			if( this.callback!=null)
				callback.OnRegisterCodeCallBack( CodeType.DECRYPT_STATUE_FAIL, "error-"+decryptStatus);
			return false;
		}

		decodeMsg = verifyCode.getDecode_MSG();
		// The last date is read as yyyymmdd, so 20120101 gives 2012, 1, 1; only a changed date
		// clears dateChecked and dateExpired, so checkDate must be called again.
		String tmpStr = String.valueOf(verifyCode.getM_Last_Date());
 
		if( tmpStr.length()>=8 ){

			int year = RegisterUtils.parseIntSafe(tmpStr.substring(0,4));
			int month = RegisterUtils.parseIntSafe(tmpStr.substring(4,6));
			int day = RegisterUtils.parseIntSafe(tmpStr.substring(6,8));
 			if( regYear!=year || regMonth!=month || regDay!=day){
				regYear = year;
				regMonth = month;
				regDay= day;
				dateChecked = false;
				dateExpired = false;
 			}
			hasLastDate = true;
 		}
		
		if( verifyCode.getM_Lic_Runs()>0){
			writeRunsCount( String.valueOf( verifyCode.getM_Lic_Runs()) );
		}
 
		
		if( callback !=null){
			callback.OnRegisterCodeCallBack( CodeType.DECRYPT_STATUE_SUCCESS, verifyCode.getM_Lic_Runs()+"-"+verifyCode.getM_Last_Date() );
 		}
		licDate = verifyCode.getM_Lic_Date();

 		regCode = codeStr ;
		
		if ( saveConfig(configDir , codeStr ) ) {
			return true;
		}
			decryptStatus = 6;
			return false;
 	}
	/**
	 * -1 until an OK reply carries a non-empty twelfth element.
	 */
	private  int expireTime = -1;
	public String getRndId(){
		
		if( this.hand!=null )
			return hand.getRNDID();
		return "";
	}
 
	/**
	 * With mode above 0 the mode is appended as two digits, so mode 5 gives machineId plus "05";
	 * otherwise the machineId alone.
	 */
	public String getMachineKey(){
		String strKey ;
		if( mode >0 )
			strKey = String.format(Locale.ENGLISH,"%s%02d", getMachineId(),getMode() );
		else
		 	strKey = getMachineId();

		return strKey;
	}
	
	/**
	 * Uses androidId in place of pid only when machineId is longer than 15 characters, does not
	 * start with "A81", the API level is at least 29 and androidId is not empty.
	 */
	public String getActiveKey(){
		String workKey = pid;

 		if(!TextUtils.isEmpty( machineId) && machineId.length()>15 && !machineId.startsWith("A81")){
			if( Build.VERSION.SDK_INT >=29 && !TextUtils.isEmpty( androidId))
			workKey = androidId;
		} 
		return workKey;
	}

	public String getDecodeMsg(){
		return decodeMsg;
	}

}
