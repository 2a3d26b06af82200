/*
 * Runs online licensing for the handheld. A single instance gathers device identifiers, decodes
 * and stores a registration code through the native GNSS decoder, and exchanges registration
 * messages with a remote server over TCP. sendPosition throttles requests and hands
 * connectAndRegister to a thread pool. That method opens a socket, starts receiveTask on its own
 * thread and queues a Base64-encoded, XOR-checksummed message from buildRegisterMessage.
 * receiveTask parses '@SIC' reply lines, updates the shared fields and reports each outcome
 * through ResultCallback. Registration data lives in RegConfig.xml and CMCCConfig.xml under
 * configDir and is mirrored in SharedPreferences, which readMachineConfig falls back to.
 */
package com.garnovex.app.component.decoder;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.garnovex.component.AppInfo;
import com.garnovex.southdecodegnss.CGnssDecoderJava;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;
import com.garnovex.southdecodegnss._CorsData;
import com.garnovex.southdecodegnss._RegisterCode;
import com.garnovex.southdecodegnss._SouthHand;
import com.garnovex.utils.ThreadPoolManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.SyncFailedException;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.util.Collections;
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

/**
 * One instance, built lazily by getInstance, is shared by callers, by thread-pool tasks and by the
 * receive thread.
 */
public class HandbookOnlineRegister {
	/**
	 * volatile so the double-checked test in getInstance sees a fully published reference.
	 */
	private static volatile HandbookOnlineRegister instance = null;
	/**
	 * loadRegConfig and readMachineConfig treat a machineId equal to this value as unset and
	 * replace it with the stored one.
	 */
	private static String defaultMachineId = "A91000000000000000";
	/**
	 * Static and shared: set from OK replies and from either config store, and written back by
	 * every save method.
	 */
	public static String updateAddress = "";
	/** 地址 **/
	public static final String registerHost = "register.example";
	/**
	 * Used together with connectTimeout once a connection to registerHost has failed.
	 */
	public static final String registerFallbackIp = "203.0.113.10";
	/** 端口 **/
	public static final int registerPort = 2012;
	/** 超時 **/
	private static int connectTimeout = 10000;
	/** 手簿防盗码 **/
	public static final String defaultExtraCode = "0000";
	/** 手簿防盗码 **/
	public static final String defaultExtraCode2 = "0000";
	public static String sicVersion = "0004";

	/**
	 * 当前上下文
	 */
	private Context context;
	/**
	 * Android上下文封装
	 */
	private ContextWrapper contextWrapper = null;
	/**
	 * 文件操作
	 */
	private SharedPreferences prefs = null;
	/**
	 * 机器码
	 */
	private String machineId = "";
	/**
	 * 授权码
	 */
	private String authCode = "";
	/**
	 * 解码结果
	 */
	private int decodeStatus = 0;
	/**
	 * 注册日期是否有效
	 */
	private boolean dateValid = false;
	/**
	 * 注册是否过期
	 */
	private boolean dateExpired = false;
	/**
	 * 注册是否解析
	 */
	private boolean dateParsed = false;
	/**
	 * 注册年
	 */
	private int regYear = 2012;
	/**
	 * 注册月
	 */
	private int regMonth = 1;
	/**
	 * 注册日
	 */
	private int regDay = 1;

	/**
	 * 机型
	 */
	private int 				receiverType = -2;

	/**
	 * 机型
	 */
	private String modelCode = "";

	/**
	 * 产品编号
	 */
	private String productId = "0000000000000000";

	/**
	 * 软件所在目录路径
	 */
	private String configDir = "";

	/**
	 * 防盗码信息
	 */
	private String extraCode = "";

	/**
	 * True until the receive thread has parsed its first reply chunk.
	 */
	private boolean awaitingData = true;

	private boolean retryEnabled = true;

	/**
	 * 解码信息
	 */
	private String  decodeMsg = "";

	/**
	 * 注册有效截止日期
	 */
	private String  lastDate = "" ;

	/**
	 * 授权日期
	 */
	private int  licenseDate = 0;

	/**
	 * Set by connectAndRegister, read by receiveTask and set to null by closeConnection, which
	 * also ends the receive loop.
	 */
	private InputStream inputStream;

	private OutputStream outputStream = null;

	private Socket socket = null;

	private String updateMsg = "";

	private String authMsg = "";

	private CGnssDecoderJava    decoder = null;

	private String 				hardwareAddress = "";

	private String				deviceModel = "";

	private boolean				connected = false;

	/**
	 * Stays -1 until an OK reply arrives with at least 12 '|' fields.
	 */
	private int			serviceLevel = -1;

	private String 				androidId = "";

	private String				subscriberId = "";

	private String 				extraInfo ="";

	/**
	 * Built as 'C-' or 'E-' plus the RND id by loadCmccData and sendPosition, and sent in every
	 * registration message.
	 */
	private String 				cmccId = "";

	private String 				softwareName ="";

	private _CorsData           corsData = new _CorsData();

	private boolean				cmccValid = false;

	private String 				serviceTips = "";

	private ResultCallback resultCallback = null;

	private _SouthHand			southHand = null;

	private String sourceInfo = "";

	private String regResult = "";

	/**
	 * elapsedRealtime of the last sendPosition call that actually started a connection.
	 */
	private long lastSendTime = 0;

	/**
	 * Starts true and is set false only after a failed connect, so once it has switched the
	 * fallback address is used for every later attempt.
	 */
	private boolean useDefaultHost = true;

	//接收处理
	Runnable receiveTask = new Runnable() {
		@Override
		public void run() {
			// Each read takes up to 1024 bytes, decodes them as GB2312 and handles them as one
			// group of newline-separated lines. Each line has comma fields of the form
			// '@SIC,<any>,ONLINE.REGI,<kind>,<payload>'.
			byte[] buffer = new byte[1024];
			try {
				// Each pass blocks in read. The loop stops once closeConnection has set
				// inputStream to null.
				while (socket.isConnected() && inputStream != null) {
					//接收数据
					int length = inputStream.read(buffer);
					// Only reads of 1 to 1023 bytes are parsed; any other result closes the
					// connection.
					if (length > 0 && length < 1024) {
						//将读取的字节数组转成String
						String receiver = new String(buffer, 0, length, "GB2312");
						String[] string_lines = receiver.split("\\n");
						for (String string : string_lines) {
							String[] string_texts = string.split(",");
							// Lines with five or fewer fields are skipped. A longer line with a
							// different tag or command ends the whole receive thread through
							// return instead of skipping that line.
							if (string_texts.length > 4) {
								if (string_texts[0].compareToIgnoreCase("@SIC") != 0) {
									return;
								}
								if (string_texts[2].compareToIgnoreCase("ONLINE.REGI") != 0) {
									return;
								}
								// An OK payload is '|'-separated: field 0 may carry a machine id,
								// field 1 the registration code, field 3 an update address and
								// field 11 a service level.
								if (string_texts[3].compareToIgnoreCase("OK") == 0) {
									// The raw payload is reported as INFO_OK before any of it is
									// checked.
									regResult = string_texts[4];
									if (resultCallback != null) {
										resultCallback.onResult(CodeType.INFO_OK, regResult);
									}
									String[] auth_texts = string_texts[4].split("\\|");
									boolean new_reg = false;//注册码是否有效
									connected = true;
									// With fewer than two fields the thread ends after INFO_OK and
									// no code is applied.
									if (auth_texts.length < 2) {
										return;
									}
									// A field 0 longer than 18 characters that does not contain
									// the current id replaces machineId with its first 18
									// characters. For example, a 20-character key loses its
									// two-digit type suffix. This runs before registerWithCode,
									// which builds its key from machineId.
									if (TextUtils.isEmpty(auth_texts[0]) == false && auth_texts[0].length() > 18) {
										if (auth_texts[0].contains(machineId) == false) {
											machineId = auth_texts[0].substring(0, 18);
										}
									}
									// The stored code is compared case-insensitively. Only a
									// different code is decoded and saved through
									// registerWithCode; an identical one is just reported. new_reg
									// marks either accepted outcome.
									String authtication = readMachineConfig(configDir);
									if (authtication.compareToIgnoreCase(auth_texts[1]) != 0) {
										if (registerWithCode(auth_texts[1]) == true) {
											if (resultCallback != null) {
												resultCallback.onResult(CodeType.REGISTRATION_CODE, auth_texts[1]);
											}
											new_reg = true;
										}
									} else {
										if (resultCallback != null) {
											resultCallback.onResult(CodeType.REGISTRATION_CODE, auth_texts[1]);
										}
										new_reg = true;
									}
									// A differing address is stored lowercased when it contains
									// ':' and cleared otherwise. Either change is saved only after
									// the code was accepted, so a rejected code leaves the address
									// as it was.
									if (TextUtils.isEmpty(auth_texts[3]) == false
											&& auth_texts[3].contains(":")) {
										if (updateAddress.equalsIgnoreCase(auth_texts[3]) == false) {
											if (new_reg) {
												updateAddress = auth_texts[3].toLowerCase();
												saveRegConfig(configDir, auth_texts[1]);
											}
										}
									} else {
										if (updateAddress.equalsIgnoreCase(auth_texts[3]) == false) {
											if (new_reg) {
												updateAddress = "";
												saveRegConfig(configDir, auth_texts[1]);
											}
										}
									}
									if (auth_texts.length >= 12) {
										// The text before the last '*' is parsed, e.g. '3*AB'
										// gives 3. Non-numeric text sets 0 through parseIntOrZero,
										// and empty text leaves serviceLevel unchanged.
										String service_level = auth_texts[11];
										if (service_level.contains("*")) {
											service_level = service_level.substring(0, service_level.lastIndexOf("*"));
										}
										if (TextUtils.isEmpty(service_level) == false) {
											serviceLevel = parseIntOrZero(service_level);
										}
									}
								} else if (string_texts[3].compareToIgnoreCase("CMCC") == 0) {
									// cmccValid drops to false first. It comes back only when the
									// payload decrypts with result 0 against the machine key,
									// cmccId and effective id. Nothing is tried while cmccId is
									// empty.
									cmccValid = false;
									if (TextUtils.isEmpty(string_texts[4]) == false && TextUtils.isEmpty(cmccId) == false) {
										_CorsData corsData = new _CorsData();
										int ret = decoder.DecryptCMCC(getMachineKey(), "", "", cmccId, getEffectiveId(), string_texts[4], corsData);
										if (ret == 0) {
											// When a saved code exists and differs, the saved date
											// is cleared before the new code is stored in
											// preferences and CMCCConfig.xml. This keeps a date
											// saved for the old code from being sent alongside the
											// new one.
											String getCode = getSavedCmccCode();
											if (TextUtils.isEmpty(getCode) == false) {
												if (getCode.equalsIgnoreCase(string_texts[4]) == false) {
													saveCmccDate("");
												}
											}
											if (getCode.equalsIgnoreCase(string_texts[4]) == false) {
												saveCmccCode(string_texts[4]);
											}
											// The freshly decrypted object replaces the shared
											// corsData as a whole rather than being copied into
											// the existing one.
											HandbookOnlineRegister.this.corsData = corsData;
											cmccValid = true;
											if (resultCallback != null) {
												resultCallback.onResult(CodeType.CMCC, string_texts[4]);
											}
										}
									}
								} else if (string_texts[3].compareToIgnoreCase("SERVICE") == 0) {
									serviceTips = string_texts[4];
									if (resultCallback != null) {
										resultCallback.onResult(CodeType.SERVICE_TIPS, serviceTips);
									}
								} else if (string_texts[3].compareToIgnoreCase("MSG") == 0) {
									// Non-empty '|' fields are joined, each followed by a newline,
									// e.g. 'a||b' becomes 'a\nb\n'.
									String[] msg_texts = string_texts[4].split("\\|");
									StringBuilder stringBuilder = new StringBuilder();
									for (String f : msg_texts)
										if (TextUtils.isEmpty(f) == false) {
											stringBuilder.append(f);
											stringBuilder.append('\n');
										}
									updateMsg = stringBuilder.toString();
									if (resultCallback != null) {
										resultCallback.onResult(CodeType.UPDATE_MSG, updateMsg);
									}
								} else if (string_texts[3].compareToIgnoreCase("AUTHORIZATION") == 0) {
									String[] msg_texts = string_texts[4].split("\\|");
									// Fields 3, 4 and 5 are considered only when field 0 is
									// non-empty. Field 3 replaces authMsg while fields 4 and 5 are
									// appended, each ending in a newline. This kind raises no
									// callback.
									if (msg_texts.length > 0 && TextUtils.isEmpty(msg_texts[0]) == false) {
										if (msg_texts.length > 3 && TextUtils.isEmpty(msg_texts[3]) == false) {
											authMsg = msg_texts[3];
											authMsg = authMsg + '\n';
										}
										if (msg_texts.length > 4 && TextUtils.isEmpty(msg_texts[4]) == false) {
											authMsg = authMsg + msg_texts[4];
											authMsg = authMsg + '\n';
										}
										if (msg_texts.length > 5 && TextUtils.isEmpty(msg_texts[5]) == false) {
											authMsg = authMsg + msg_texts[5];
											authMsg = authMsg + '\n';
										}
									}
								} else if (string_texts[3].compareToIgnoreCase("ERROR") == 0) {
									if (resultCallback != null) {
										resultCallback.onResult(CodeType.ERROR, "");
									}
								}
							}
						}
						// Cleared after every parsed chunk, so isAwaitingData turns false after
						// the first reply chunk.
						awaitingData = false;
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
	 * 授权码
	 */
	private String lastAuthCode = "";

	/**
	 * Rebuilds cmccId from the RND id. If a CMCC code is saved, it is decrypted into a new
	 * _CorsData, and only result 0 sets cmccValid and replaces corsData. Catching Throwable also
	 * covers errors raised by the native decoder.
	 */
	private void loadCmccData() {
		cmccValid = false;
		String getCode = getSavedCmccCode();
		cmccId = "C-" + getRndId();
		if(TextUtils.isEmpty(cmccId) == true || TextUtils.isEmpty(getCode) == true) {
			return;
		}
		_CorsData corsData = new _CorsData();
		try {
			int ret = decoder.DecryptCMCC(getMachineKey(),"","",cmccId, getEffectiveId(),getCode,corsData);
			if(ret == 0) {
				this.corsData = corsData;
				cmccValid = true;
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the whole file as text; readMac uses it to read the eth0 address.
	 */
	private static String readFileText(String filePath) throws Exception {
		FileReader reader = new FileReader(filePath);
		String text = readAll(reader);
		reader.close();
		return text;
	}

	/**
	 * Appends 4096-character blocks until read returns -1.
	 */
	private static String readAll(Reader rd) throws Exception {
		StringBuilder sb = new StringBuilder();
		char buf[] = new char[4096];
		int len = rd.read(buf);
		while (len >= 0) {
			sb.append(buf, 0, len);
			len = rd.read(buf);
		}
		return sb.toString();
	}

	/**
	 * Returns '' when the directory is missing, no parser can be built or the file does not parse.
	 * createNewFile creates an empty CMCCConfig.xml when none exists; that empty file then fails
	 * to parse and also yields ''. A value is returned only when there is exactly one code
	 * element.
	 */
	public static String readCmccCodeXml(String path) {
		File file = new File(path);
		if (!file.exists()) {
			return "";
		}
		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder docBuilder = null;
		try {
			docBuilder = docFactory.newDocumentBuilder();
		} catch (Exception e) {
			return "";
		}
		file = new File(path, "CMCCConfig.xml");
		Document doc = null;
		try {
			file.createNewFile();
			doc = docBuilder.parse(file);
		} catch (SAXException e1) {
			e1.printStackTrace();
			return "";
		} catch (IOException e1) {
			e1.printStackTrace();
			return "";
		}
		Element rootElement = doc.getDocumentElement();
		NodeList code = rootElement.getElementsByTagName("code");
		if(code.getLength() == 1) {
			Text value = (Text)code.item(0).getFirstChild();
			String string = value.getNodeValue();
			return TextUtils.isEmpty(string) ? "" : string;
		}
		return "";
	}

	/**
	 * Overwrites CMCCConfig.xml with a RegIngo root holding one code element. An empty path or
	 * code returns false without touching the disk.
	 */
	public static boolean writeCmccCodeXml(String path,String code) {
		if(TextUtils.isEmpty(path) || TextUtils.isEmpty(code)) {
			return false;
		}

		File save_dir = new File(path);
		// mkdir creates only the last path level, so a missing parent directory makes the method
		// return false.
		if (path.length() <= 0 || !save_dir.exists()) {
			if (!save_dir.exists()) {
				save_dir.mkdir();
			}
			if (!save_dir.exists()) {
				return false;
			}
		}
		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder docBuilder = null;
		try {
			docBuilder = docFactory.newDocumentBuilder();
		} catch (Exception e) {
			return false;
		}
		Document doc = docBuilder.newDocument();
		Element RegIngo = doc.createElement("RegIngo");
		doc.appendChild(RegIngo);

		Element code_node = doc.createElement("code");
		RegIngo.appendChild(code_node);
		code_node.appendChild(doc.createTextNode(code));

		Transformer transformer = null;
		try {
			transformer = TransformerFactory.newInstance().newTransformer();
		} catch (TransformerConfigurationException e1) {
			e1.printStackTrace();
			return false;
		} catch (TransformerFactoryConfigurationError e1) {
			e1.printStackTrace();
			return false;
		}
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		DOMSource source = new DOMSource(doc);

		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(path+"/CMCCConfig.xml");
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			return false;
		}
		StreamResult result = new StreamResult(fos);
		try {
			transformer.transform(source, result);
		} catch (TransformerException e1) {
			e1.printStackTrace();
			return false;
		}
		// flush and then sync push the bytes to storage before close. A failure here returns false
		// even though the XML was already written to the stream.
		try {
			fos.flush();
			fos.getFD().sync();
			fos.close();
		} catch (SyncFailedException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Tries three sources in turn: wlan0 through NetworkInterface, then the first 17 characters of
	 * the eth0 sysfs address in upper case, then a cat process reading the wlan0 sysfs file. The
	 * cat process runs only if the eth0 read threw. Colons are then removed, so six bytes give 12
	 * hex digits; nothing found gives ''.
	 */
	public static String readMac() {
		String mac = getWlanMac();
		if (TextUtils.isEmpty(mac)) {
			try {
				mac = readFileText("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
			} catch (Exception e) {
				e.printStackTrace();
				Process pp;
				try {
					pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
					InputStreamReader ir = new InputStreamReader(
							pp.getInputStream());
					LineNumberReader input = new LineNumberReader(ir);
					String line = input.readLine();
					if (line != null) {
						mac = line.trim();
					}
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
		return TextUtils.isEmpty(mac) ? "" : mac.replaceAll(":", "");
	}

	private static String getWlanMac() {
	    String mac = "";
		try {
			// The first interface named wlan0 is formatted as colon-separated upper-case hex
			// pairs. A null hardware address or any exception gives ''.
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (networkInterface.getName().equalsIgnoreCase("wlan0")) {
					byte[] address = networkInterface.getHardwareAddress();
					StringBuilder buf = new StringBuilder();
					if(address == null) {
						return "";
					}
					for (byte b : address) {
						buf.append(String.format("%02X:", b));
					}
					if (buf.length() > 0) {
						buf.deleteCharAt(buf.length() - 1);
					}
					mac = buf.toString();
					break;
				}
			}
		} catch (Exception ignored) {
		} // eat exceptions
		return mac;
	}

	/**
	 * Null, empty or non-numeric text gives 0, e.g. '12' gives 12 and '1a' gives 0.
	 */
	public static Integer parseIntOrZero(String str){
		try {
			return TextUtils.isEmpty(str) ? 0 : Integer.parseInt(str);
		}
		catch (Exception ex){
			return 0;
		}
	}

	/**
	 * Preference fallback for readMachineConfig. Returns the stored RegCode, or '' when there is
	 * no context or nothing is stored.
	 */
	private String loadRegConfig() {
		if(context == null) {
			return "";
		}
		SharedPreferences file = context.getSharedPreferences("HandbookOnlineRegister_RegConfig",
				0);
		// A stored MID replaces machineId only while machineId is empty or still the default. It
		// is cut to 18 characters because the saved form ends with the two-digit receiver type.
		if (TextUtils.isEmpty(machineId)|| machineId.equalsIgnoreCase(defaultMachineId)) {
			String text = file.getString("MID","");
			if (TextUtils.isEmpty(text) == false) {
				machineId = text;
				if(TextUtils.isEmpty(machineId) == false && machineId.length() >= 18) {
					machineId = machineId.substring(0,18);
				}
				String Msg = "EEPRead mstrMachineID :" + machineId;
			}
		}
		// PID is adopted only when productId is empty, while a non-empty UpdateAddress always
		// overwrites the static field.
		String text = file.getString("PID","");
		if (TextUtils.isEmpty(productId)) {
			if(TextUtils.isEmpty(text) == false) {
				productId = text;
				String Msg = "PID :" + productId;
			}
		}
		text = file.getString("UpdateAddress","");
		if (TextUtils.isEmpty(text) == false) {
			updateAddress = text;
		}
		return file.getString("RegCode","");
	}

	/**
	 * Does nothing without a socket or when it is already closed. Afterwards the streams are null,
	 * which ends receiveTask's loop.
	 */
	private void closeConnection() {
		if(socket == null || socket.isClosed() == true) {
			return;
		}
		try {
			socket.close();
			if (inputStream != null) {
				inputStream.close();
				inputStream = null;
			}
			if (outputStream != null) {
				outputStream.close();
				outputStream = null;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Result kinds passed to ResultCallback; receiveTask raises INFO_OK, REGISTRATION_CODE, CMCC,
	 * SERVICE_TIPS, UPDATE_MSG and ERROR.
	 */
	public enum CodeType {
		COMPLETE(10),
		REGISTRATION_CODE(0),
		MACHINE_ID(1),
		ACTIVATION_TIP(3),
		CMCC(4),
		CONNECT_ERROR(7),
		CALLBACK_ERROR(8),
		ERROR(9),
		FORMAT_ERROR(11),
		SERVICE_TIPS(12),
		UPDATE_MSG(13),
		INFO_OK(14),
		REGI_ERROR(15);

		private int value = 0;

		private CodeType(int value) {
			//set value
			this.value = value;
		}
	}

	/**
	 * Invoked on the receive thread started by connectAndRegister, not on the caller's thread.
	 */
	public interface ResultCallback {
		public void onResult(CodeType Code, String Msg);
	}

	/**
	 * Returns the SIM subscriber id, or '' when context is missing, the id is null or the call
	 * throws. It throws, for example, with a SecurityException when phone-state permission is
	 * missing.
	 */
	private static String getSubscriberId2(Context context) {
		if(context == null) {
			return "";
		}
		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String sn = tm.getSubscriberId();
			return sn == null ? "" :  sn;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Takes the application context from AppInfo.app and builds the native decoder from it.
	 * Without a context prefs stays null, so the CMCC preference getters return '' and the savers
	 * do nothing.
	 */
	private HandbookOnlineRegister() {
		context = AppInfo.app;
		decoder = GarnoVexDecodeConfig.initGnssDecoderJava((Application)context);
		if(context != null) {
			contextWrapper = new ContextWrapper(context);
			prefs = contextWrapper.getSharedPreferences("HandbookOnlineRegister",
					Context.MODE_PRIVATE);
		}
	}

	/**
	 * initDeviceInfo runs once, right after construction, filling machineId, productId and the
	 * device ids before any registration call uses them.
	 */
	public static HandbookOnlineRegister getInstance() {
		if (instance == null) {
			synchronized (HandbookOnlineRegister.class) {
				if (instance == null) {
					instance = new HandbookOnlineRegister();
					instance.initDeviceInfo();
				}
			}
		}
		return instance;
	}

	/**
	 * Has three layouts. With receiverType > 0 the machine id gets a two-digit type suffix, and
	 * three trailing fields carry the CMCC account, permit time and date when cmccValid, or stay
	 * blank otherwise. Without a type the suffix is dropped and the tail is four empty fields.
	 * strExtra is also kept in extraInfo.
	 */
	private String buildRegisterMessage(final double latitude, final double longitude,String sourceInfo, String strAndroidId, String strTimeText, String strExtra) {
		String mGpsMessageString = "";
		extraInfo = strExtra;
		if(receiverType > 0) {
			if(cmccValid == true) {
				// Account types 1 and 2 send the account user; any other type sends the account
				// id.
				String location = (corsData.getAccount_type() == 1  || corsData.getAccount_type() == 2) ? corsData.getAccount_user() : corsData.getAccount_id();
				mGpsMessageString = String.format(Locale.ENGLISH,
								"%s%02d|%s|%.8f|%.8f|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s||%s|%s|%s",
						getMachineId(), getReceiverType(), softwareName + "." + modelCode,//包括软件类型+机型
						longitude, latitude,
						sourceInfo,getEffectiveId(),strAndroidId,
						cmccId,strTimeText,decodeMsg,
						defaultExtraCode,androidId, subscriberId,extraInfo,hardwareAddress,deviceModel,location,corsData.getAccount_permit_time(),getCmccDate());
			} else {
				mGpsMessageString = String.format(Locale.ENGLISH,
								"%s%02d|%s|%.8f|%.8f|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s||%s|%s|%s",
						getMachineId(), getReceiverType(), softwareName + "." + modelCode,//包括软件类型+机型
						longitude, latitude,
						sourceInfo,getEffectiveId(),strAndroidId,
						cmccId,strTimeText,decodeMsg,
						defaultExtraCode,androidId, subscriberId,extraInfo,hardwareAddress,deviceModel,"","","");
			}

		} else {
			mGpsMessageString = String.format(Locale.ENGLISH,
							"%s|%s|%.8f|%.8f|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s||||",
					getMachineId(), softwareName + "." + modelCode,//包括软件类型+机型
					longitude, latitude,
					sourceInfo,getEffectiveId(),strAndroidId,
					cmccId,strTimeText,decodeMsg,
					defaultExtraCode,androidId, subscriberId,extraInfo,hardwareAddress,deviceModel);
		}
		// The encoder writes into a 1024-byte buffer, and the encoded length is found by scanning
		// to the first zero byte. That scan relies on the output leaving a zero inside the buffer.
		int[] lengthInt = new int[1];
		byte[] encodeData = new byte[1024];
		byte[] data = mGpsMessageString.getBytes();
		decoder.EncodeBase64MSG(mGpsMessageString,data.length, encodeData, lengthInt);

		int length = 0;
		for(length = 0; encodeData[length] != 0; length ++);
		String sendMessage = String.format("#sic,,online.regiutf8,%s",
				new String(encodeData,0,length));
		//加个异或的校验
		byte[] dataMeasure = sendMessage.getBytes();
		byte result = dataMeasure[1];
		for(int index = 2;index < dataMeasure.length;index ++) {
			byte b = dataMeasure[index];
			result = (byte) (b ^ result);
		}
		String check = String.format("*%02X\r\n", result);
		sendMessage = sendMessage + check;
		return sendMessage;
	}

	/**
	 * The bytes are taken now and written on the pool. A null socket drops the message, a closed
	 * socket makes the task skip the write, and a failed write sets connected to false.
	 */
	private void sendMessage(String message) {
		if(socket == null) {
			return;
		}
		final byte[] data = message.getBytes();
		ThreadPoolManager.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				try {
					if(socket.isClosed() == false){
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
	 * Runs on a pool thread. Each call replaces socket and streams with a new connection, then
	 * starts the receive thread before queuing the registration message.
	 */
	private void connectAndRegister(final double latitude, final double longitude,final String sourceInfo,final String strAndroidId, final String strTimeText, final String strExtra) {
		try {
			socket = new Socket();
			// The host name gets a fixed 10-second timeout. After any failure, later calls go to
			// registerFallbackIp with connectTimeout.
			if(useDefaultHost) {
				socket.connect(new InetSocketAddress(registerHost, registerPort), 10000);
			} else {
				socket.connect(new InetSocketAddress(registerFallbackIp, registerPort), connectTimeout);
			}
			connected = true;
			inputStream = socket.getInputStream();
			outputStream = socket.getOutputStream();
		} catch (Exception e) {
			useDefaultHost = false;
			e.printStackTrace();
			connected = false;
		}
		if (connected) {
			//启动接收消息的线程
			if(socket.isConnected()) {
				new Thread(receiveTask).start();
			}
			sendMessage(buildRegisterMessage(latitude, longitude, sourceInfo,strAndroidId, strTimeText, strExtra));
		}
	}

	public boolean isAwaitingData() {
		return awaitingData;
	}

	public boolean isCmccValid() {
		return cmccValid;
	}


	/**
	 * Cached check: returns 0 without decoding while authCode equals the code last checked.
	 */
	public int checkRegistration(CGnssDecoderJava decoder) {
		return checkRegistrationCached(decoder, true);
	}
	/**
	 * 判断授权码是否正确
	 * @param decoder
	 * @return
	 */
	public int checkRegistrationCached(CGnssDecoderJava decoder, boolean byCache) {
		int ret = -1;
		if (decoder == null) {
			return -1;
		}
		// With byCache false the code is always decoded; the checked code is recorded either way.
		if (lastAuthCode.equalsIgnoreCase(authCode) && byCache == true) {
			return 0;
		} else {
			lastAuthCode = authCode;
		}
		String machineId = getMachineKey();
		_RegisterCode registerCode = new _RegisterCode();
		String pid = getEffectiveId();
		if(TextUtils.isEmpty(getRndId()) == false) {
			ret = decoder.DecryptAuthSoftSN151720(machineId,
					getRndId(),
					pid,
					authCode, registerCode);
		}
		if (TextUtils.isEmpty(pid) == false && ret < 0) {
			registerCode = new _RegisterCode();
			ret = decoder.DecryptAuthSoftSN151720(machineId,
					pid,
					pid,
					authCode, registerCode);
		}
		if (ret < 0) {
			//解码ID的权限码
			registerCode = new _RegisterCode();
			ret = decoder.DecryptAuthSoftSN151720(machineId,
					androidId,
					productId,
					authCode, registerCode);
		}
		return ret;
	}

	/**
	 * 保存ＣＭＣＣ日期
	 * @param CmccDate 日期
	 */
	public void saveCmccDate(String CmccDate)
	{
		// commit writes synchronously; without prefs the date is dropped.
		if (prefs != null) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("Config_CMCCDate", CmccDate);
			editor.commit();
		}
	}

	/**
	 * 保存CMCC Code
	 * @param CmccCode
	 */
	public void saveCmccCode(String CmccCode)
	{
		// Stored in two places so getSavedCmccCode can still recover it from CMCCConfig.xml when
		// the preference is empty.
		if (prefs != null) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("Config_CMCC_CODE", CmccCode);
			editor.commit();
		}
		writeCmccCodeXml(configDir,CmccCode);
	}

	/**
	 * 保存账号
	 * @param acc
	 */
	public void saveCmccAccount(String acc){
		if (prefs != null) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("Config_CmccAccount",acc);
			editor.commit();
		}
	}

	/**
	 * 设置配置目录
	 * @param path 配置目录路径
	 */
	public void setConfigDir(String path) {
		configDir = path;
	}

	/** Whether the decoder runs on a trial registration; DecoderManage sets it before setProductInfo. */
	private boolean trial = false;

	public void setTrial(boolean trial) {
		this.trial = trial;
	}

	/**
	 * 软件信息
	 * @param receiverType 机型
	 * @param softwareName 名称
	 * @param modelCode 版本号
	 */
	public void setProductInfo(int receiverType,String softwareName,String modelCode) {
		// Type and names are set first because getMachineKey and the saved MID depend on
		// receiverType; then the stored code is applied through registerWithCode.
		this.receiverType = receiverType;
		this.softwareName = softwareName;
		this.modelCode    = modelCode;
		registerWithCode(readMachineConfig(configDir));
	}
	/**
	 * 设置当先cors信息
	 * @param corsData cor信息
	 */
	public void setCorsData(_CorsData corsData){
		this.corsData = corsData;
	}

	/**
	 * 发送位置信息
	 * @param latitude 纬度
	 * @param longitude 经度
	 * @param sourceInfo 信息
	 * @param altitude 时间
	 * @param mode 模式
	 * @param extra 防盗码
	 */
	public void sendPosition(final double latitude, final double longitude,final String sourceInfo,
							 final String altitude, int mode, final String extra) {
		// androidId falls back to productId when empty. sourceInfo is kept only when non-empty,
		// but the raw argument is what gets sent.
		if(TextUtils.isEmpty(androidId)) {
			androidId = productId;
		}
		if(TextUtils.isEmpty(sourceInfo) == false) {
			this.sourceInfo = sourceInfo;
		}
		// Modes 0 and 1 use the 'C-' prefix and any other mode uses 'E-', ahead of the RND id.
		if(mode == 0 || mode == 1) {
			cmccId = "C-" + getRndId();
		}else {
			cmccId = "E-" + getRndId();
		}
		// Only calls more than 500 ms after the last accepted one connect. For example, calls at
		// 0, 300 and 600 ms send twice, at 0 and 600. Skipped calls still update sourceInfo and
		// cmccId.
		if((SystemClock.elapsedRealtime() - lastSendTime) > 500) {
			lastSendTime = SystemClock.elapsedRealtime();
			ThreadPoolManager.getInstance().execute(new Runnable() {
				@Override
				public void run() {
					// altitude fills the strAndroidId slot of the message, and the time slot is
					// sent empty.
					connectAndRegister(latitude, longitude, sourceInfo, altitude, "", extra);
				}
			});
		}
	}

	public void setListener(ResultCallback resultCallback) {
		this.resultCallback = resultCallback;
	}
	/**
	 * 获取设备
	 * @return ANDROID ID
	 */
	public String getAndroidId() {
		return androidId;
	}


	/**
	 * 设置CMCC信息
	 * @param cmccValid 是否有效
	 */
	public void setCmccValid(boolean cmccValid){
		this.cmccValid = cmccValid;
	}

	/**
	 * 设置软件信息
	 * @param softwareName 软件名称
	 */
	public void setSoftwareName(String softwareName)
	{
		this.softwareName = softwareName;
	}

	public int getServiceLevel() {
		return serviceLevel;
	}

	/**
	 * 防盗码
	 * @return
	 */
	public String getExtraCode() {
		return extraCode;
	}

	/**
	 * 获取保存的CMCC code
	 * @return CMCC code
	 */
	public String getSavedCmccCode() {
		// Preferences are checked first, then CMCCConfig.xml in configDir; '' when both are empty.
		if(prefs != null) {
			String Code = prefs.getString("Config_CMCC_CODE", "");
			if(TextUtils.isEmpty(Code) == false) {
				return Code;
			}
		}
		String Code = readCmccCodeXml(configDir);
		if(TextUtils.isEmpty(Code) == false) {
			return Code;
		}
		return "";
	}

	/**
	 * 当前上下文
	 * @return Context
	 */
	public Context getContext() {
		return context;
	}

	/**
	 * 获取手簿机型
	 * @return
	 */
	public int getReceiverType() {
		return receiverType;
	}

	/**
	 * 机器码
	 * @return
	 */
	public String getMachineKey() {
		// With a positive type the two-digit type is appended, e.g. an 18-character id and type 5
		// give a 20-character key ending in '05'.
		return receiverType > 0 ? String.format(Locale.ENGLISH, "%s%02d",machineId,receiverType) : machineId;
	}

	public CGnssDecoderJava getDecoder() {
		return decoder;
	}

	/**
	 * Reads MID, PID, RegCode and UpdateAddress from RegConfig.xml, adjusting machineId, productId
	 * and updateAddress as it goes. It falls back to loadRegConfig when the directory is missing,
	 * the parser fails, the file does not parse or the code is empty. A missing file is created
	 * empty first, so its parse fails.
	 */
	public String readMachineConfig(String path) {
		File file = new File(path);
		if(!file.exists()) {
			return loadRegConfig();
		}
		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder docBuilder = null;
		try {
			docBuilder = docFactory.newDocumentBuilder();
		} catch (Exception e) {
			return loadRegConfig();
		}

		file = new File(path, "RegConfig.xml");
		Document doc = null;
		try {
			file.createNewFile();
			doc = docBuilder.parse(file);
		} catch (SAXException | IOException e1) {
			e1.printStackTrace();
			return loadRegConfig();
		}
		Element rootElement = doc.getDocumentElement();

		NodeList matchID = rootElement.getElementsByTagName("MID");
		if (matchID.getLength() == 1) {
			Text value = (Text) matchID.item(0).getFirstChild();
			String resssult = value.getNodeValue();
			// The stored MID, cut to 18 characters, replaces machineId when machineId is empty,
			// still the default, or differs from machineId followed by receiverType.
			if (TextUtils.isEmpty(machineId) || (machineId + receiverType).equals(resssult) == false || machineId.equalsIgnoreCase(defaultMachineId)) {
				if (TextUtils.isEmpty(resssult) == false) {
					machineId = resssult;
					if(TextUtils.isEmpty(machineId) == false && machineId.length() >= 18) {
						machineId = machineId.substring(0,18);
					}
					String Msg = "EEPRead mstrMachineID :" + machineId;
				}
			}
		}
		NodeList matchID2 = rootElement.getElementsByTagName("PID");
		if (matchID2.getLength() == 1) {
			Text value = (Text) matchID2.item(0).getFirstChild();
			// The file's PID fills productId only when productId is empty.
			if(TextUtils.isEmpty(productId)) {
				productId = value.getNodeValue();
				String Msg = "PID :" + productId;
			}
		}
		NodeList codeNodeList = rootElement.getElementsByTagName("RegCode");
		String code = "";
		if (codeNodeList.getLength() == 1) {
			Text value = (Text) codeNodeList.item(0).getFirstChild();
			if(value != null) {
				code = value.getNodeValue();
			}
		}
		NodeList List = rootElement.getElementsByTagName("UpdateAddress");
		if (List != null && List.getLength() == 1) {
			Text value = (Text) List.item(0).getFirstChild();
			if(value != null) {
				updateAddress = value.getNodeValue();
			}
		}
		// An empty RegCode falls back to the preferences, which may again overwrite machineId,
		// productId and updateAddress.
		if(TextUtils.isEmpty(code)) {
			return loadRegConfig();
		}
		return code;
	}

	/**
	 * Builds a RegIngo root with MID, PID, RegCode, UpdateAddress and regTime as YYYYMMDD. MID is
	 * the machine id plus the type formatted with %02d, so type -2 prints '-2'. The first four
	 * values are mirrored into preferences, then RegConfig.xml is overwritten. The preferences are
	 * written with apply before the file, so they change even when the file write fails and false
	 * is returned.
	 */
	public boolean saveRegConfig(String path,String code) {
		File save_dir = new File(path);
		if (path.length() <= 0 || !save_dir.exists() ) {
			if (!save_dir.exists()) {
				save_dir.mkdir();
			}
			if (!save_dir.exists() ) {
				return false;
			}
		}
		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder docBuilder = null;
		try {
			docBuilder = docFactory.newDocumentBuilder();
		} catch (Exception e) {
			return false;
		}
		Document doc = docBuilder.newDocument();
		Element RegIngo = doc.createElement("RegIngo");
		doc.appendChild(RegIngo);

		Element mstrMachineID = doc.createElement("MID");
		RegIngo.appendChild(mstrMachineID);

		mstrMachineID.appendChild(doc.createTextNode(String.format(Locale.ENGLISH, "%s%02d", machineId,receiverType)));

		Element matchID2 = doc.createElement("PID");
		RegIngo.appendChild(matchID2);
		matchID2.appendChild(doc.createTextNode(productId));

		Element codes = doc.createElement("RegCode");
		RegIngo.appendChild(codes);
		codes.appendChild(doc.createTextNode(code));

		Element updateAddress = doc.createElement("UpdateAddress");
		RegIngo.appendChild(updateAddress);
		updateAddress.appendChild(doc.createTextNode(HandbookOnlineRegister.updateAddress));

		Element regTime = doc.createElement("regTime");
		if(regTime != null) {
			String timeString = String.format(Locale.ENGLISH, "%04d%02d%02d",
					regYear,
					regMonth,
					regDay);
			RegIngo.appendChild(regTime);
			regTime.appendChild(doc.createTextNode(timeString));
		}
		if(context != null) {
			SharedPreferences preferences = context.getSharedPreferences("HandbookOnlineRegister_RegConfig",
					0);
			SharedPreferences.Editor edit = preferences.edit();
			edit.putString("MID", String.format(Locale.ENGLISH, "%s%02d",machineId, receiverType));
			edit.putString("PID", productId);
			edit.putString("RegCode", code);
			edit.putString("UpdateAddress", HandbookOnlineRegister.updateAddress);
			edit.apply();
		}

		Transformer transformer = null;
		try {
			transformer = TransformerFactory.newInstance().newTransformer();
		} catch (TransformerConfigurationException e1) {
			e1.printStackTrace();
			return false;
		} catch (TransformerFactoryConfigurationError e1) {
			e1.printStackTrace();
			return false;
		}
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		DOMSource source = new DOMSource(doc);

		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(path+"/RegConfig.xml");
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			return false;
		}
		StreamResult result = new StreamResult(fos);
		try {
			transformer.transform(source, result);
		} catch (TransformerException e1) {
			e1.printStackTrace();
			return false;
		}
		try {
			fos.flush();
			fos.getFD().sync();
			fos.close();
		} catch (SyncFailedException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	//授权有效期
	public int getLicenseDate(){return licenseDate;}

	/**
	 * Accepts only a 20-character id, i.e. machine id plus a two-digit type, and keeps its first
	 * 18 characters as machineId. That assignment stands even if the write then fails. The id is
	 * stored as given while PID comes from getEffectiveId, and an empty code falls back to
	 * authCode.
	 */
	public synchronized boolean saveRegConfigWithId(String path, String _machineId, String code) {
		File save_dir = new File(path);
		if (path.length() <= 0 || !save_dir.exists() ) {
			if (!save_dir.exists()) {
				save_dir.mkdir();
			}
			if (!save_dir.exists() ) {
				return false;
			}
		}
		if(TextUtils.isEmpty(_machineId)) {
			return false;
		}
		if(_machineId.length() != 20) {
			return false;
		}
		machineId = _machineId.substring(0,_machineId.length() -2);
		if(TextUtils.isEmpty(code)) {
			code = authCode;
		}
		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder docBuilder = null;
		try {
			docBuilder = docFactory.newDocumentBuilder();
		} catch (Exception e) {
			return false;
		}
		Document doc = docBuilder.newDocument();
		Element RegIngo = doc.createElement("RegIngo");
		doc.appendChild(RegIngo);

		Element mstrMachineID = doc.createElement("MID");
		RegIngo.appendChild(mstrMachineID);

		mstrMachineID.appendChild(doc.createTextNode(String.format(Locale.ENGLISH, "%s", _machineId)));

		Element matchID2 = doc.createElement("PID");
		RegIngo.appendChild(matchID2);
		matchID2.appendChild(doc.createTextNode(getEffectiveId()));

		Element codes = doc.createElement("RegCode");
		RegIngo.appendChild(codes);
		codes.appendChild(doc.createTextNode(code));

		Element updateAddress = doc.createElement("UpdateAddress");
		RegIngo.appendChild(updateAddress);
		updateAddress.appendChild(doc.createTextNode(HandbookOnlineRegister.updateAddress));

		Element regTime = doc.createElement("regTime");
		if(regTime != null) {
			String timeString = String.format(Locale.ENGLISH, "%04d%02d%02d",
					regYear,
					regMonth,
					regDay);
			RegIngo.appendChild(regTime);
			regTime.appendChild(doc.createTextNode(timeString));
		}
		if(context != null) {
			SharedPreferences preferences = context.getSharedPreferences("HandbookOnlineRegister_RegConfig",
					0);
			SharedPreferences.Editor edit = preferences.edit();
			edit.putString("MID", _machineId);
			edit.putString("PID", getEffectiveId());
			edit.putString("RegCode", code);
			edit.putString("UpdateAddress", HandbookOnlineRegister.updateAddress);
			edit.apply();
		}

		// Every creation, transform or sync failure ends in the shared false return below.
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			FileOutputStream fos = new FileOutputStream(path+"/RegConfig.xml");
			transformer.transform(new DOMSource(doc), new StreamResult(fos));
			fos.flush();
			fos.getFD().sync();
			fos.close();
			return true;
		} catch (TransformerConfigurationException e1) {
			e1.printStackTrace();
		} catch (TransformerFactoryConfigurationError e1) {
			e1.printStackTrace();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (TransformerException e1) {
			e1.printStackTrace();
		} catch (SyncFailedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 *	获得解码结果
	 * @return
	 */
	public int getDecodeStatus() {
		return decodeStatus;
	}

	/**
	 * 获取CMCC入网
	 * @return
	 */
	public String getCmccDate() {
		if(prefs != null) {
			return prefs.getString("Config_CMCCDate", "");
		}
		return "";
	}

	/**
	 * 获取CORS信息
	 * @return
	 */
	public _CorsData getCorsData(){

		return corsData;
	}

	/**
	 * 获取ＣＭＣＣ账号
	 * @return
	 */
	public String getCmccAccount(){
		if(prefs != null){
			return prefs.getString("Config_CmccAccount",""); 
		}
		return "";
	}

	/**
	 * 获取机器码
	 * @return
	 */
	public String getMachineId() {
		return machineId;
	}

	/**
	 * 获取注册的日
	 * @return
	 */
	public int getRegDay() {
		return regDay;
	}
	/**
	 * 获取当前目录
	 * @return
	 */
	public String getConfigDir(){
		return configDir;
	}

	/**
	 * 获取注册的月份
	 * @return
	 */
	public int getRegMonth() {
		return regMonth;
	}

	/**
	 * 获取注册信息
	 * @return
	 */
	public String getSourceInfo() {
		return sourceInfo;
	}

	/**
	 * 获取注册年份
	 * @return
	 */
	public int getRegYear() {
		return regYear;
	}

	/**
	 * 存储信息是否有效
	 * @return
	 */
	public boolean isDateValid() {
		return dateValid;
	}

	/**
	 * 获取移动id
	 * @return
	 */
	public String getCmccId() {
		return cmccId;
	}

	/**
	 * 是否过期
	 * @return
	 */
	public boolean isDateExpired() {
		return dateExpired;
	}

	/**
	 * 获取用户id
	 * @return
	 */
	public String getSubscriberIdValue() {
		return subscriberId;
	}

	/**
	 * 是否时间日期解析
	 * @return
	 */
	public boolean isDateParsed() {
		return dateParsed;
	}

	/**
	 * 获取防盗码信息
	 * @return
	 */
	public String getExtraInfo() {
		return extraInfo;
	}

	/**
	 * 获取有效时间信息
	 * @param year
	 * @param month
	 * @param date
	 * @return
	 */
	@SuppressWarnings("deprecation")
	public int checkDateDiff(int year, int month, int date) {
		int result = -2;
		if (receiverType > -2 && year > 2008 && year < 2100) {
			dateValid = true;
			// The deprecated constructor offsets the year from 1900 and takes a 0-based month;
			// both dates get the same treatment, so their difference is unaffected.
			Date Date1 = new Date(year, month - 1, date);
			Date Date2 = new Date(regYear, regMonth - 1, regDay);
			//超过注册的时间
			if (Date1.getTime() > Date2.getTime()) {
				dateExpired = true;
				result = -1;
			} else {
				dateExpired = false;
				//两个注册时间相差的天数
				result = (int) ((Date2.getTime() - Date1.getTime()) / 1000 / 3600 / 24);
			}
		} else {
			dateValid = false;
			dateExpired = false;
		}
		return result;
	}

	/**
	 * 获取当前注册日期的字符串
	 * @return
	 */
	public String getRegDateString() {
		return String.format(Locale.ENGLISH, "%04d%02d%02d",regYear,regMonth, regDay);
	}

	/**
	 * 使用注册码
	 * @param code 注册码
	 * @return 是否成功
	 */
	@SuppressWarnings("static-access")
	public boolean registerWithCode(String code) {
		if(machineId.length() != 15 && machineId.length() != 18) {
			decodeStatus = 4;
			return false;
		}
		if(productId.length() < 8) {
			decodeStatus = 3;
			return false;
		}
		if(TextUtils.isEmpty(code) == true) {
			return false;
		}
		String machine_id = getMachineKey();
		decodeStatus = 0;

        String pid = getEffectiveId();
		_RegisterCode registerCode = new _RegisterCode();
		if(TextUtils.isEmpty(getRndId()) == false ) {
			decodeStatus = decoder.DecryptAuthSoftSN151720(machine_id,
					getRndId(),
					pid,
					code, registerCode);
		}
		if (TextUtils.isEmpty(pid) == false  && decodeStatus < 0) {
			registerCode = new _RegisterCode();
			decodeStatus = decoder.DecryptAuthSoftSN151720(machine_id,
					pid,
					pid,
					code, registerCode);

		}
		if (decodeStatus < 0) {
			//解码ID的权限码
			registerCode = new _RegisterCode();
			decodeStatus = decoder.DecryptAuthSoftSN151720(machine_id,
					androidId,
					productId,
					code, registerCode);
		}
		if(decodeStatus >= 0) {
			decodeMsg = registerCode.getDecode_MSG();
			lastDate = String.valueOf(registerCode.getM_Last_Date());
			// The last date is read as YYYYMMDD digits. A changed date resets dateValid and
			// dateExpired until checkDateDiff runs again. Values shorter than 8 digits leave the
			// date and dateParsed untouched.
			if(lastDate.length() >= 8){
				int m_Temp_Year = parseIntOrZero(lastDate.substring(0,4));
				int m_Temp_Month = parseIntOrZero(lastDate.substring(4,6));
				int m_Temp_Day = parseIntOrZero(lastDate.substring(6,8));
				if(regYear != m_Temp_Year || regMonth != m_Temp_Month || regDay != m_Temp_Day) {
					regYear = m_Temp_Year;
					regMonth = m_Temp_Month;
					regDay = m_Temp_Day;
					dateValid = false;
					dateExpired = false;
				}
				dateParsed = true;
			}
			licenseDate = registerCode.getM_Lic_Date();
			// authCode changes before saving, so it holds the new code even when saving fails with
			// status 6.
			authCode = code;

			if (saveRegConfig(configDir,authCode)==false){
				decodeStatus = 6;
			}else {
				return true;
			}
		}
		else{
			decodeStatus =4;
		}
		return false;
	}


	/**
	 * 获取机型
	 * @return
	 */
	public String getDeviceModel() {
		return deviceModel;
	}

	/**
	 * 获取MAC地址
	 * @return
	 */
	public String getMacAddress() {
		return hardwareAddress;
	}

	/**
	 * 获取产品id
	 * @return
	 */
	public String getEffectiveId() {
		// androidId is used only when machineId is non-empty, longer than 15 characters and not
		// starting with 'A81', the OS is API 29 or later, and androidId is non-empty; otherwise
		// productId. This value feeds the decode attempts, CMCC decryption and the saved PID.
		return TextUtils.isEmpty(machineId) == false && machineId.length() > 15 && machineId.startsWith("A81")== false &&
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && TextUtils.isEmpty(androidId) == false ?
				androidId : productId;
	}

	/**
	 * 获取授权信息
	 * @return
	 */
	public String getAuthMsg() {
		return authMsg;
	}

	/**
	 * 获取授权码
	 * @return
	 */
	public String getAuthCode() {
		return authCode;
	}

	/**
	 * 获取服务提示信息
	 * @return
	 */
	public String getServiceTips() {
		return serviceTips;
	}

	/**
	 * 注册结果
	 * @return
	 */
	public String getRegResult() {
		return regResult;
	}
	/**
	 * 设备ID
	 * @return
	 */
	public String getRndId() {
		// '' until initDeviceInfo has created southHand; the decode paths skip the RND-id attempt
		// on ''.
		if (southHand != null) {
			return southHand.getRNDID();
		} else {
			return "";
		}
	}

	/**
	 * 是否已连接
	 * @return
	 */
	public boolean isConnected() {
		return connected;
	}

	/**
	 * 注册有效截止日期
	 * @return
	 */
	public String getLastDate() {
		return lastDate;
	}

	/**
	 * 更新用户信息
	 * @return
	 */
	public String getUpdateMsg() {
		return updateMsg;
	}

	/**
	 * 获取软件信息
	 * @return
	 */
	public String getSoftwareName() {
		return softwareName;
	}
	/**
	 * 初始化获取手簿信息
	 * @return
	 */
	public boolean initDeviceInfo() {
		// Reads ANDROID_ID (upper-cased, '' when missing), the MAC address and a
		// 'model,sdk,release' string, then the subscriber id. It then asks the decoder for serial
		// numbers, and the handheld-specific PID and SN win over the generic ones when non-empty.
		// machineId and productId are overwritten whatever they held, and true is returned in
		// every case.
		if (context != null) {
			try {
				androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
				if(TextUtils.isEmpty(androidId)) {
					androidId = "";
				} else {
					androidId = androidId.toUpperCase();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		hardwareAddress = readMac();
		deviceModel = "";
		String string = Build.MODEL;
		if (TextUtils.isEmpty(string) == false) {
			deviceModel = string;
		}
		string = Build.VERSION.SDK;
		if (TextUtils.isEmpty(string) == false) {
			deviceModel = deviceModel + "," + string;
		}
		string = Build.VERSION.RELEASE;
		if (TextUtils.isEmpty(string) == false) {
			deviceModel = deviceModel + "," + string;
		}
		subscriberId = getSubscriberId2(context);
		southHand = new _SouthHand();
		decoder.GetSouthSNPID(southHand);
		productId = TextUtils.isEmpty(southHand.getHandPID()) ? southHand.getPID() : southHand.getHandPID();
		machineId = TextUtils.isEmpty(southHand.getHandSN())  ? southHand.getSN() : southHand.getHandSN();
		return true;
	}

	private boolean isDisabled() {
		return false;
	}
}
