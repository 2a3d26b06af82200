/*
 * Lets an activity receive NFC tag intents while in the foreground and turns a scanned NDEF record
 * into a Bluetooth connection to the receiver named on the tag. The constructor gets the adapter
 * and prepares the PendingIntent, filters and tech lists. enableForeground and disableForeground
 * hand these to the adapter; Android allows enabling dispatch only while the activity is resumed.
 * handleIntent takes the first NDEF message and builds a colon-separated hex string from payload
 * bytes 7 down to 2 and a name from bytes 21 onward. If that name differs from the current
 * equipment, it reconfigures the link and connects. One static instance, created by getInstance
 * with the first activity, is shared until release clears it.
 */
package com.renvalor.daldelin_general.device.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.NfcA;
import android.os.Build;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.definition.DeviceType;
import com.garnovex.library.device.util.ProgramConfigWrapper;

public class NfcHelper {
    /**
     * volatile is needed for the double-checked locking in getInstance to publish a fully built
     * object.
     */
    private static volatile NfcHelper instance;
    private NfcAdapter adapter;
    private IntentFilter[] filters = null;
    private PendingIntent pendingIntent = null;
    private String[][] techLists = null;
    /**
     * Compared with elapsedRealtime in handleIntent. The initial 0 lets the first intent through.
     */
    private long lastScanTime = 0;

    public interface OnBeforeConnect {
        void onBeforeConnect();
    }

    public NfcHelper(Activity activity) {
        adapter = getNfcAdapter(activity);
        setupForegroundDispatch(activity);
    }

    /**
     * 获取NfcAdapter
     */
    private NfcAdapter getNfcAdapter(Activity activity) {
        // Returns null only when the device has no NFC. A disabled adapter is still returned; use
        // isNfcEnabled to tell the two apart.
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (adapter == null) {
            return null;
        } else if (!adapter.isEnabled()) { // 如果 NFC 未打开
            return adapter;
        }
        return adapter;
    }

    private void setupForegroundDispatch(Activity activity) {
        // SINGLE_TOP delivers tag intents to the existing activity instance through onNewIntent
        // instead of creating a new one.
        Intent intent = new Intent(activity, activity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // On API 31 and above a mutability flag must be given. FLAG_MUTABLE lets the system add
        // the tag extras to this intent.
        pendingIntent = PendingIntent.getActivity(activity, 0, intent,
                Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0);
        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        try {
            ndef.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }
        // Inner arrays are ANDed and the outer array is ORed, so a tag with either MifareClassic
        // or NfcA is dispatched.
        techLists = new String[][]{new String[]{MifareClassic.class.getName()}, new String[]{NfcA.class.getName()}};
        filters = new IntentFilter[]{ndef};

    }

    //16进制转字符串
    public static String hexToString(String resource) {
        // Only exactly 30 hex characters, which is 15 bytes, are accepted; any other length
        // returns null. The lookup table is uppercase, so lowercase digits give indexOf -1. The
        // bytes are decoded with the platform default charset.
        if(resource.length() != 30){
            return null;
        }
        String hex = "0123456789ABCDEF";
        byte[] bytes = new byte[resource.length() / 2];
        for (int i = 0; i < resource.length(); i += 2) {
            // Each pair becomes one byte; for example, "0A" gives (0 << 4) | 10 = 10.
            int index = (hex.indexOf(resource.charAt(i)) << 4) | hex.indexOf(resource.charAt(i + 1));
            bytes[i / 2] = (byte) index;
        }
        return new String(bytes);
    }

    public static NfcHelper getInstance(Activity activity) {
        if (instance == null) {
            synchronized (NfcHelper.class) {
                // The activity is used only on first creation; later calls ignore their argument.
                if (instance == null) {
                    instance = new NfcHelper(activity);
                }
            }
        }
        return instance;
    }

    /**
     * 关闭前台调度
     */
    public void disableForeground(@NonNull Activity activity) {
        if (adapter != null) {
            adapter.disableForegroundDispatch(activity);
        }
    }

    /**
     * 启用前台调度捕获Intent
     */
    public void enableForeground(Activity activity) {
        if (adapter != null && filters != null) {
            adapter.enableForegroundDispatch(activity, pendingIntent, filters, techLists);
        }
    }

    public NfcAdapter getAdapter() {
        return adapter;
    }

    /**
     * 判断系统是否打开 NFC
     */
    public boolean isNfcEnabled() {
        boolean active = false;
        if (adapter != null) {
            active = adapter.isEnabled();
        }
        return active;
    }

    public void release() {
        // Clearing the static reference lets the next getInstance build a new helper for a new
        // activity. Foreground dispatch is not disabled here, so disableForeground must be called
        // separately.
        adapter = null;
        instance = null;
    }

    //处理intent
    public void handleIntent(Intent intent, OnBeforeConnect beforeConnect) {

        // Any intent within 8000 ms of the last one handled is ignored. The timestamp is updated
        // before the action check, so non-NFC intents also restart the window.
        if (SystemClock.elapsedRealtime() - lastScanTime < 8000) {
            return;
        }
        lastScanTime = SystemClock.elapsedRealtime();
        String action = intent.getAction();
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action) || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            // Only the NDEF messages extra is read. A TAG or TECH intent without it yields null
            // and nothing happens.
            Parcelable[] data = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            if (data != null) {
                NdefMessage[] messages = new NdefMessage[data.length];
                for (int i = 0; i < data.length; i++) {
                    messages[i] = (NdefMessage) data[i];
                }
                // Only the first message's records are examined. A short payload, an unparsable
                // name or a name matching the current equipment ends the whole method. If
                // setSelectedDevice fails, the loop moves on to the next record.
                for (NdefRecord record : messages[0].getRecords()) {
                    byte[] bytes = record.getPayload();
                    // A 36-byte payload gives bytes 21 to 35, which is 15 bytes or 30 hex
                    // characters, exactly what hexToString accepts. A longer payload yields more
                    // characters and is rejected below.
                    if(record.getPayload().length < 36){
                        return;
                    }
                    StringBuilder data2 = new StringBuilder();
                    char[] hexValue2 = new char[2];
                    // Walks bytes 7 down to 2, six bytes in reverse order, and puts a colon after
                    // each except the last. Bytes 2 to 7 holding 0x01 to 0x06 give
                    // "06:05:04:03:02:01". forDigit returns lowercase, hence the toUpperCase
                    // calls.
                    for (int i = 7; i > 1; i--) {
                        hexValue2[0] = Character.forDigit((bytes[i] >>> 4) & 0x0F, 16);
                        hexValue2[1] = Character.forDigit(bytes[i] & 0x0F, 16);
                        data2.append(Character.toUpperCase(hexValue2[0]) + "" + Character.toUpperCase(hexValue2[1]));
                        if (i != 2) {
                            data2.append(":");
                        } else {
                            break;
                        }
                    }
                    StringBuilder nameHex = new StringBuilder();
                    char[] hexValue = new char[2];
                    for (int i = 21; i < bytes.length; i++) {
                        hexValue[0] = Character.forDigit((bytes[i] >>> 4) & 0x0F, 16);
                        hexValue[1] = Character.forDigit(bytes[i] & 0x0F, 16);
                        nameHex.append(Character.toUpperCase(hexValue[0]) + "" + Character.toUpperCase(hexValue[1]));
                    }
                    // 设备名长度不符时无法解析
                    if (hexToString(nameHex.toString()) == null) {
                        return;
                    }
                    // The stored device string is the decoded name, a '|' and the colon-separated
                    // hex string.
                    String equipment = hexToString(nameHex.toString())+"|"+data2.toString();
                    // A tag naming the equipment already in use causes no reconnect.
                    if(DeviceParManage.GetInstance().getCurrentEquipment().compareToIgnoreCase(hexToString(nameHex.toString())) == 0){
                        return;
                    }
                    // Any existing RTK connection is dropped before the new device is configured.
                    if (TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS) {
                        TopDeviceManage.getInstance().disconnectRtkDevice();
                    }
                    // The combined string is stored as the device name and read back as the ID
                    // used for selection.
                    ProgramConfigWrapper.GetInstance(null).setConnectionType(1);
                    ProgramConfigWrapper.GetInstance(null).setDevicesName(equipment);
                    String deviceID = ProgramConfigWrapper.GetInstance(null).getDevicesName();
                    TopDeviceManage.getInstance().setSelectedDataLinker(TopDataIOFactory.DataLinkerType.BLUETOOTH.ordinal());
                    if (!TextUtils.isEmpty(deviceID) && TopDeviceManage.getInstance().setSelectedDevice(deviceID)) {
                        // For DeviceType.Beaver6 the device is selected but no connection is
                        // started, and beforeConnect is not called.
                        if (TopDeviceManage.getInstance().getDeviceType() == DeviceType.Beaver6) {
                            return;
                        }
                        // The callback runs on the calling thread just before the connection
                        // starts.
                        if (beforeConnect != null) {
                            beforeConnect.onBeforeConnect();
                        }
                        TopDeviceManage.getInstance().connectRtkDevice();
                        return;
                    }
                }
            }
        }
    }
}
