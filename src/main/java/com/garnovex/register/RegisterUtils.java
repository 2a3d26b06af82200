/*
 * Static helpers and shared settings for the registration code: CorsClient reads the server
 * address and timeout from here and raises attemptCount on failed connects, which getServerAddress
 * uses to rotate between endpoints. Other helpers store a registration code as a small XML file,
 * pick a writable storage directory and gather device details through Android APIs and reflection.
 * Further helpers read or update six-byte decimal fields at offsets 384 and 390 of a protect file.
 * Failures are mostly swallowed and turned into empty strings, zero or false rather than thrown.
 */
package com.garnovex.register;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.SyncFailedException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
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
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

public class RegisterUtils {

    public static final String typeCodeA = "0098";
    public static final String typeCodeB = "0099";
    public static final String typeCodeC = "0097";
    public static final String defaultCodeD = "0000";
    public static final String defaultCodeE = "0000";
    public static final String versionCodeF = "0002";

    public static String currentModeCode = "0100";
    public static String currentCode = "0004";

    public static final String SUGGEST_MODE = "SUGGEST";

    public static final String CORS_HOST = "register.example";
    public static final String CORS_IP = "203.0.113.10";

    /**
     * Expected as "host:port"; when it is empty or has no colon, getServerAddress ignores it and
     * uses the built-in endpoints.
     */
    public static String serverAddress = "";

    public static final int DEFAULT_PORT = 2012;

    public static Long heartbeatInterval = 12 * 1000L;

    public static int connectTimeout = 10 * 1000;
    public static boolean enabled = true;
    public static boolean debug = false;

    /**
     * 已经尝试连接的次数
     */
    public static long attemptCount = 1;

    /**
     * 从path下的CMCCConfig.xml读取注册码
     * @param path 文件路径
     * @return 注册码，读取失败时为空串
     */
    public static String readCode(String path) {
        String code = "";
        File dir = new File(path);
        // Every failure path returns the empty string, so callers cannot tell a missing file from
        // an unreadable code.
        if(!dir.exists()) {
            return code;
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // 禁止DOCTYPE，防止外部实体注入
        try {
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (Exception e) {
            factory.setExpandEntityReferences(false);
        }
        DocumentBuilder builder = null;
        Document document = null;
        try {
            builder = factory.newDocumentBuilder();
        } catch (Exception e) {
            return code;
        }
        File file = new File(path, "CMCCConfig.xml");
        try {
            // createNewFile makes an empty file when none exists; parsing that empty file throws
            // SAXException, so the result is "" instead of a missing-file error.
            file.createNewFile();
            document = builder.parse(file);
        } catch (SAXException e) {
            e.printStackTrace();
            return code;
        } catch (IOException e) {
            e.printStackTrace();
            return code;
        }
        org.w3c.dom.Element root = document.getDocumentElement();

        // The root element name is not checked; exactly one <code> element anywhere under it is
        // required, otherwise "" is returned.
        NodeList codeNodes = root.getElementsByTagName("code");
        if (codeNodes.getLength() != 1) {
            return code;
        }
        Node codeNode = codeNodes.item(0);
        Text codeText = (Text) codeNode.getFirstChild();
        code = codeText.getNodeValue();
        if (TextUtils.isEmpty(code)) {
            code = "";
        }

        return code;
    }

    /**
     * path不存在时尝试创建，创建失败则返回false
     * @param path 存放注册码的文件路径
     * @param code 要保存的注册码
     * @return 成功与否
     */
    public static boolean writeCode(String path, String code) {
        // Both arguments must be non-empty, so an empty code is never written.
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(code)) {
            return false;
        }
        File file = new File(path);
        if (path.length() <= 0 || !file.exists()) {
            if (!file.exists()) {
                // mkdir creates only the last path segment; if the parent is missing, no directory
                // is made and false is returned.
                file.mkdir();
            }

            if (!file.exists()) {
                return false;
            }
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = null;
        Document document = null;
        try {
            builder = factory.newDocumentBuilder();
        } catch (Exception e) {
            return false;
        }
        document = builder.newDocument();
        //root
        Element root = document.createElement("RegIngo");
        document.appendChild(root);
        Element codeNode = document.createElement("code");
        root.appendChild(codeNode);
        codeNode.appendChild(document.createTextNode(code));
        Transformer transformer = null;
        try {
            transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            FileOutputStream os = new FileOutputStream(path + "/CMCCConfig.xml");
            transformer.transform(new DOMSource(document), new StreamResult(os));
            os.flush();
            // Syncing the descriptor before close asks the system to push the XML to the storage
            // device before true is returned.
            os.getFD().sync();
            os.close();
            return true;
        } catch (TransformerConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerFactoryConfigurationError e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        } catch (SyncFailedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean grantExecutePermission(String filePath) {

        DataOutputStream outputStream = null;
        Process process = null;
        boolean result = false;

        try {
            // The commands run in a root shell; success means the shell exits with 0, which after
            // a bare exit is the status of chmod.
            process = Runtime.getRuntime().exec("su");
            outputStream = new DataOutputStream(process.getOutputStream());
            // 路径用单引号包裹，防止命令注入
            outputStream.writeBytes("chmod 755 '" + String.valueOf(filePath).replace("'", "'\\''") + "'\n");
            outputStream.flush();

            outputStream.writeBytes("exit\n");
            outputStream.flush();
            process.waitFor();

            int ret = process.exitValue();
            if (ret == 0) {
                result = true;
            } else {
                result = false;
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            result = false;
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (process != null) {
                    process.destroy();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    private static boolean isDirWritable(String dirPath) {

        if (dirPath == null || dirPath.length() <= 0) {
            return false;
        }

        File dirFile = new File(dirPath);
        // listFiles is null when the path is not a directory or cannot be listed, which counts as
        // not writable.
        if (dirFile.listFiles() == null) {
            return false;
        }

        File testDir = new File(dirFile, "com_example_testDir");
        // The probe directory is created and deleted again; if it already exists, the directory is
        // assumed writable without a probe.
        if (!testDir.exists()) {
            if (testDir.mkdir()) {
                testDir.delete();
            } else
                return false;
        }

        return true;
    }

    private static String storageRoot;
    public static String getSystemDir(Context context)
    {
        // 获取目录
        String internalPath = System.getenv().get("SECONDARY_STORAGE");

        // Candidates are tried in order: the SECONDARY_STORAGE variable (null when unset, which
        // fails the check), the external storage root, then the app's external files directory,
        // used without a check; storageRoot keeps the last choice.
        if(!isDirWritable(storageRoot = internalPath))
        {
            if(!isDirWritable(storageRoot = Environment.getExternalStorageDirectory().getPath()))
            {
                storageRoot = context.getExternalFilesDir(null).getPath();
            }
        }

        File systemDir = new File(storageRoot, "system");
        if(!systemDir.exists())
        {
            // A failed mkdir is not reported; the path is returned either way.
            systemDir.mkdir();
        }
        return systemDir.getPath();
    }

    public static String getVersion()
    {
        return "1.1.230712";
    }

    public static String getDeviceInfo()
    {
        // Model
        StringBuilder ret = new StringBuilder();
        String model = Build.MODEL;
        if(TextUtils.isEmpty(model))
        {
            model = "";
        }
        // Brand
        String brand = Build.BRAND;
        // Any brand starting with UNISOC reports a fixed model name instead of Build.MODEL.
        if(!TextUtils.isEmpty(brand) && brand.startsWith("UNISOC"))
        {
            model = "UNISOC-H10";
        }
        // The result is model, SDK and release joined by commas, e.g. model M, SDK 29, release 10
        // gives "M,29,10"; an empty SDK or release is left out with its comma, while an empty
        // model leaves the first field blank.
        ret.append(model);
        //sdkVersion
        String sdkVersion = android.os.Build.VERSION.SDK;
        if(!TextUtils.isEmpty(sdkVersion))
        {
            ret.append(",").append(sdkVersion);
        }

        String releaseVersion = Build.VERSION.RELEASE;
        if(!TextUtils.isEmpty(releaseVersion))
        {
            ret.append(",").append(releaseVersion);
        }

        return ret.toString();
    }

    public static String getSubscriberId3(Context context)
    {
        if(context == null)
        {
            return "";
        }

        TelephonyManager tm = null;
        String id = "";
        try
        {
            // Any exception thrown here, or a null id, yields an empty string.
            tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            id = tm.getSubscriberId();
            if(id == null)
            {
                id = "";
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            id = "";
        }

        return id;
    }

    public static String appendDeviceSuffix(String path)
    {
        String result = path;
        // The check ignores case: a path ending in android_egstar without ".cus" gets the model
        // suffix, e.g. ".../Android_Egstar" on model H6 becomes ".../Android_Egstar_H6"; unlisted
        // models add nothing.
        if(!path.toLowerCase().contains(".cus")
                && path.toLowerCase().endsWith("android_egstar"))
        {
            result += RegisterUtils.getModelSuffix();
        }

        return result;
    }

    public static synchronized InetSocketAddress getServerAddress()
    {
        InetSocketAddress inetSocketAddress;
        try {
            if(!TextUtils.isEmpty(serverAddress)
                    && serverAddress.contains(":"))
            {
                // With a configured "host:port" the choice cycles in threes: attemptCount 1 uses
                // it, 2 the built-in domain, 3 the built-in IP, 4 the configured one again; the
                // built-ins are the same values as CORS_HOST, CORS_IP and DEFAULT_PORT.
                if(attemptCount % 3L == 1)
                {
                    // Only the first two colon-separated parts are used; a non-numeric port throws
                    // NumberFormatException, which lands in the domain fallback below.
                    String[] info = serverAddress.split(":");
                    inetSocketAddress = new InetSocketAddress(info[0], Integer.valueOf(info[1]));
                }
                else if(attemptCount % 3L == 2)
                {
                    inetSocketAddress = new InetSocketAddress("register.example", 2012);
                }
                else
                {
                    inetSocketAddress = new InetSocketAddress("203.0.113.10", 2012);
                }
            }
            else
            {
                // 未配置地址时在域名和IP之间轮换
                if(attemptCount % 2 == 1)
                {
                    // An odd attemptCount uses the domain and an even one the IP, so the domain
                    // comes first because attemptCount starts at 1.
                    inetSocketAddress = new InetSocketAddress("register.example", 2012);
                }
                else
                {
                    inetSocketAddress = new InetSocketAddress("203.0.113.10", 2012);
                }
            }
        }catch(Exception e)
        {
            inetSocketAddress = new InetSocketAddress("register.example", 2012);
        }

        return inetSocketAddress;
    }

    public static String getModelSuffix()
    {
        String mode = Build.MODEL;
        if(TextUtils.isEmpty(mode))
        {
            return "";
        }

        // Only the listed models get an underscore suffix, e.g. H6 gives "_H6"; the match is exact
        // and case-sensitive.
        switch (mode)
        {
            case "H5_35":
            case "C10":
            case "H5T":
            case "H5":
            case "H8":
            case "H7":
            case "H6":
            case "H10":
            case "H6BM":
            case "H6LM":
            case "H6QU":
                return "_" + mode;
            default:
                return "";
        }
    }

    /**
     * 格式化为 level:lng:lat，小数保留8位
     * @param level 级别
     * @param lat
     * @param log
     * @return 格式化后的字符串
     */
    public static String formatPosition(int level, double lat, double log) {
        // Longitude (the parameter log) is written before latitude, matching level:lng:lat; e.g.
        // level 4, lat 30.5, log 114.25 gives "4:114.25000000:30.50000000".
        String result = String.format(Locale.ENGLISH, "%d:%.8f:%.8f", level, log, lat);
        return result.contains(",") ? result.replace(",", ".") : result;
    }

    public static File getProtectFile() {
        // The file is created if missing and opened to reading and writing by every user; a failed
        // creation is swallowed and the File is still returned, so callers check canWrite.
        File protectFile = new File(protectFilePath);
        if(!protectFile.exists())
        {
            try {
                protectFile.createNewFile();
                protectFile.setReadable(true, false);
                protectFile.setWritable(true, false);
            } catch (IOException e) {
                if(debug){
                    e.toString();
                }
            }
        }
        return protectFile;
    }

    /**
     * Shared by every protect-file helper; since it is a mutable static, changing it redirects
     * them all.
     */
    public static String protectFilePath = "/mnt/vendor/protect_f/paca";

    public static int readProtectValue() {
        String protectValue = "";
        File protectFile = new File(protectFilePath);
        if (protectFile.exists() && protectFile.canRead()) {
            String protectStr = "";
            try {
                // Opening in "rw" mode needs write access, so a readable but read-only file raises
                // IOException and the value reads as 0.
                RandomAccessFile randomAccessFile = new RandomAccessFile(protectFile, "rw");
                // The value is six bytes at offset 384; bytes that are not printable ASCII, such
                // as zero padding, are stripped before parsing, so "12" followed by four zero
                // bytes reads as 12.
                randomAccessFile.seek(384);
                byte[] bytes = new byte[6];
                randomAccessFile.read(bytes, 0, 6);
                protectStr = new String(bytes, "ISO-8859-1").replaceAll("[^\\p{Print}]", "");
            } catch (IOException e) {
                if (debug) {
                    e.toString();
                }
            }
            protectValue = protectStr;
        }
        // A missing file, a read error or non-numeric text all give 0.
        return parseIntSafe(protectValue);
    }

    public static String getSecondaryVolumePath(Context context) {
        if (context == null) {
            return "";
        }
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        Class<?> storageManagerClass = storageManager.getClass();
        String[] pathArray = null;
        try {
            // getVolumePaths is looked up by reflection; a failed lookup or call leaves pathArray
            // null and the result empty.
            Method getVolumePaths = storageManagerClass.getMethod("getVolumePaths");
            Object result = getVolumePaths.invoke(storageManager);
            pathArray = (String[]) result;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        if (pathArray != null && pathArray.length >= 2) {
            // The second volume path is returned; fewer than two volumes give "".
            return pathArray[1];
        } else {
            return "";
        }
    }

    public static String getCustomSerial() {
        String serial = "";
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // SystemProperties.get is static, so the receiver passed to invoke is ignored; any
            // failure leaves the empty serial.
            serial = (String) (get.invoke(c, "ro.serialnocustom"));
        } catch (Exception e) {
            e.printStackTrace();
        }


        return serial;
    }

    public static int readCounter() {
        String counterValue = "0";
        File protectFile = new File(protectFilePath);
        if (protectFile.exists() && protectFile.canRead()) {
            String counterStr = "0";
            try {
                RandomAccessFile raf = new RandomAccessFile(protectFile,"rw");
                // The counter is the six-byte field right after the protect value, at offset 390,
                // read and cleaned the same way; a missing or unreadable file gives 0.
                raf.seek(390);
                byte[] bytes = new byte[6];
                raf.read(bytes,0, 6);
                counterStr = new String(bytes, "ISO-8859-1").replaceAll("[^\\p{Print}]", "");
            } catch (IOException e) {
                if(debug){
                    e.toString();
                }
            }
            counterValue = counterStr;
        }
        return parseIntSafe(counterValue);
    }

    public static boolean hasNonHexChar(String str)
    {
        for (int i = 0; i < str.length(); i++)
        {
            // Only characters above 'F' count, so lowercase letters and G to Z are flagged but
            // punctuation below '0' is not: "1A2f" gives true, "1A-2" false.
            if(str.charAt(i) > 'F')
            {
                return true;
            }
        }
        return false;
    }

    public static String replaceNonHex(String str)
    {
        for (int i = 0; i < str.length(); i++)
        {
            if(str.charAt(i) > 'F')
            {
                // String.replace swaps every copy of that character for "0" and keeps the length,
                // so the index stays valid; "1aG" becomes "10G" at i=1 and "100" at i=2.
                str = str.replace(str.subSequence(i, i + 1), "0");
            }
        }
        return str;
    }

    public static Integer parseIntSafe(String intStr)
    {
        int result = 0;
        try {
            if(!TextUtils.isEmpty(intStr))
            {
                // Null or empty input gives 0 without parsing.
                result = Integer.parseInt(intStr);
            }
        }catch (Exception e)
        {
            // 解析失败时返回0
            result = 0;
        }
        return result;
    }

    public static void incrementCounter() {
        File protectFile = getProtectFile();
        // getProtectFile creates the file first if needed; nothing happens when it cannot be
        // written.
        if (protectFile.canWrite()) {
            int currentValue = readCounter();
            // Negative counters are written back unchanged; 0 and above are increased by one.
            if(currentValue > -1) {
                currentValue++;
            }
            byte[] bytes = new byte[6];
            byte[] strBytes = String.valueOf(currentValue).getBytes();

            if(debug){
                String.valueOf(currentValue);
            }
            // The decimal digits fill the start of a zero-padded six-byte field, so 41 becomes
            // "42" plus four zero bytes, which readCounter strips back to 42.
            System.arraycopy(strBytes, 0, bytes, 0, strBytes.length);

            try {
                RandomAccessFile randomAccessFile = new RandomAccessFile(protectFile, "rw");
                // Only the counter field at offset 390 is written, leaving the value at 384 as it
                // was.
                randomAccessFile.seek(390);
                randomAccessFile.write(bytes);
            } catch (IOException e) {
                if(debug){
                    e.toString();
                }
            }
        }
    }

}
