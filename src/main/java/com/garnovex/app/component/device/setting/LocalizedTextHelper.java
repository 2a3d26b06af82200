package com.garnovex.app.component.device.setting;

import android.content.Context;
import android.nfc.NdefRecord;

import com.garnovex.app.component.device.R;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Turns the receiver's status keys (data links, SIM slots, base start modes, CORS results) into
 * the text shown on the setting screens, and remembers each shown text's key so that a label
 * chosen by the user can be mapped back with getOriginalText before it is sent.
 */
public class LocalizedTextHelper {
    private static LocalizedTextHelper instance;

    private static final Map<String, Integer> STATUS_TEXTS = new HashMap<>();
    private static final Map<String, Integer> BASE_MODE_TEXTS = new HashMap<>();
    private static final Map<String, Integer> CMCC_TIPS = new HashMap<>();

    static {
        STATUS_TEXTS.put("UHF", R.string.sthlib_app_data_link_uhf);
        STATUS_TEXTS.put("CELLULAR_NET", R.string.sthlib_app_data_link_cellularnet);
        STATUS_TEXTS.put("WIFI", R.string.sthlib_app_data_link_wifi);
        STATUS_TEXTS.put("BLUETOOTH", R.string.sthlib_app_data_link_bluetooth);
        STATUS_TEXTS.put("EXT", R.string.sthlib_app_data_link_ext);
        STATUS_TEXTS.put("DUET", R.string.sthlib_app_intelligence_link_dual);
        STATUS_TEXTS.put("DUAL", R.string.sthlib_app_data_link_dual);
        STATUS_TEXTS.put("NO_DATALINK", R.string.sthlib_app_data_link_null);
        STATUS_TEXTS.put("INNER", R.string.sthlib_app_SimWithin);
        STATUS_TEXTS.put("EXTERNAL", R.string.sthlib_app_SimExternal);
        STATUS_TEXTS.put("BASE", R.string.sthlib_app_work_mode_base);
        STATUS_TEXTS.put("ROVER", R.string.sthlib_app_work_mode_rover);
        STATUS_TEXTS.put("STATIC", R.string.sthlib_app_work_mode_static);
        STATUS_TEXTS.put("CONNECTING", R.string.sthlib_app_BluetoothConnectingTips);
        STATUS_TEXTS.put("CONNECT_SUCCED", R.string.sthlib_app_connect_success);
        STATUS_TEXTS.put("CONNECT_FAILD", R.string.sthlib_app_connect_fail);
        STATUS_TEXTS.put("LOGIN_SUCCED", R.string.sthlib_app_LOGIN_SUCCED);
        STATUS_TEXTS.put("LOGIN_FAILD", R.string.sthlib_app_LOGIN_FAILD);
        STATUS_TEXTS.put("VALIDATE_FAILD", R.string.sthlib_app_VALIDATE_FAILD);
        STATUS_TEXTS.put("MOUNTPOINT_EXIST", R.string.sthlib_app_MOUNTPOINT_EXIST);
        STATUS_TEXTS.put("MOUNTPOINT_INEXISTENT", R.string.sthlib_app_MOUNTPOINT_INEXISTENT);

        BASE_MODE_TEXTS.put("MANUAL", R.string.sthlib_app_setting_rtk_base_station_mode_manual);
        BASE_MODE_TEXTS.put("SINGLE", R.string.sthlib_app_setting_rtk_base_station_mode_single);
        BASE_MODE_TEXTS.put("REPEAT", R.string.sthlib_app_setting_rtk_base_station_mode_repeat);
        BASE_MODE_TEXTS.put("SMART", R.string.sthlib_app_setting_rtk_base_station_mode_smart);
        BASE_MODE_TEXTS.put("SLINK", R.string.sthlib_app_setting_rtk_base_station_mode_slink);

        // The result codes of the CMCC/CORS session, as the connect screen shows them.
        CMCC_TIPS.put("100", R.string.sthlib_app_no_account_number);
        CMCC_TIPS.put("200", R.string.sthlib_app_connecting);
        CMCC_TIPS.put("3001", R.string.sthlib_app_network_error);
        CMCC_TIPS.put("3002", R.string.sthlib_app_setting_rtk_net_login_failed);
        CMCC_TIPS.put("3007", R.string.sthlib_app_setting_rtk_net_disconnect_success);
        CMCC_TIPS.put("3008", R.string.sthlib_app_cmcc_tip2);
        CMCC_TIPS.put("3011", R.string.sthlib_app_account_number_login);
        CMCC_TIPS.put("3016", R.string.sthlib_app_cmcc_tip3);
        CMCC_TIPS.put("3017", R.string.sthlib_app_cmcc_tip1);
        CMCC_TIPS.put("3018", R.string.sthlib_app_not_in_service_area);
        CMCC_TIPS.put("3019", R.string.sthlib_app_cmcc_tip);
        CMCC_TIPS.put("3099", R.string.sthlib_app_cmcc_tip_unknown_failed);
    }

    /** Shown text -> the key it was made from; the first key recorded for a text wins. */
    private final Map<String, String> originals = new HashMap<>();

    public static synchronized LocalizedTextHelper getInstance() {
        if (instance == null) {
            instance = new LocalizedTextHelper();
        }
        return instance;
    }

    private String lookup(Context context, Map<String, Integer> table, String key) {
        if (key == null) {
            return "";
        }
        Integer res = table.get(key.toUpperCase(Locale.ENGLISH));
        String text = res == null || context == null ? key : context.getString(res);
        if (!originals.containsKey(text)) {
            originals.put(text, key);
        }
        return text;
    }

    /** The text of a status key; an unknown key is shown as it is. */
    public String getStatusText(Context context, String key) {
        return lookup(context, STATUS_TEXTS, key);
    }

    /** The text of a base start mode (MANUAL, SINGLE, REPEAT, SMART, SLINK). */
    public String getRtkBaseModeText(Context context, String mode) {
        return lookup(context, BASE_MODE_TEXTS, mode);
    }

    /** The receiver's model as shown to the user; the model string is its own name. */
    public String getDeviceModelName(Context context, String model) {
        return model == null ? "" : model.trim();
    }

    /** The tip for a CMCC/CORS result code; an unknown code is shown as it is. */
    public String findCmccTip(Context context, String code) {
        return lookup(context, CMCC_TIPS, code);
    }

    /** The key a shown text was made from, or the text itself when it was never shown. */
    public String getOriginalText(String text) {
        String key = originals.get(text);
        return key == null ? text : key;
    }

    /** An NFC well-known text record (RTD_TEXT): status byte, language code, then the text. */
    public static NdefRecord createTextRecord(String payload, Locale locale, boolean encodeInUtf8) {
        byte[] langBytes = locale.getLanguage().getBytes(Charset.forName("US-ASCII"));
        Charset utfEncoding = encodeInUtf8 ? Charset.forName("UTF-8") : Charset.forName("UTF-16");
        byte[] textBytes = payload.getBytes(utfEncoding);
        int utfBit = encodeInUtf8 ? 0 : (1 << 7);
        byte[] data = new byte[1 + langBytes.length + textBytes.length];
        data[0] = (byte) (utfBit + langBytes.length);
        System.arraycopy(langBytes, 0, data, 1, langBytes.length);
        System.arraycopy(textBytes, 0, data, 1 + langBytes.length, textBytes.length);
        return new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], data);
    }
}
