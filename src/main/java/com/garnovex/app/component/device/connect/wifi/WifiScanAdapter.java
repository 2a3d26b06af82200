/*
 * Adapts a list of scanned networks to two-line rows, with the SSID above the security mode and
 * signal level. setScanResults replaces the whole list and refreshes the view.
 */
package com.garnovex.app.component.device.connect.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of scanned Wi-Fi networks: one row per network, its SSID over its security and signal
 * level.
 */
public class WifiScanAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The adapter keeps its own copy; setScanResults clears it, copies the given list in, and null
     * leaves it empty.
     */
    private final List<ScanResult> scanResults = new ArrayList<>();

    public WifiScanAdapter(Context context) {
        this.context = context;
    }

    public void setScanResults(List<ScanResult> results) {
        scanResults.clear();
        if (results != null) {
            scanResults.addAll(results);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return scanResults.size();
    }

    @Override
    public Object getItem(int position) {
        return scanResults.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids do not follow a network across rescans.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is refilled instead of inflating a new one.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        // A network reporting WPA at -60 shows "WPA  -60 dBm" on its second line.
        ScanResult result = scanResults.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(result.SSID);
        ((TextView) view.findViewById(android.R.id.text2)).setText(
                WiFiManager.securityOf(result).name() + "  " + result.level + " dBm");
        return view;
    }
}
