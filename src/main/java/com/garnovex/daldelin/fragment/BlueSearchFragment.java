/*
 * Runs Bluetooth device discovery for the host activity and passes each broadcast on to that
 * activity, but only when it implements the listener interface. startSearch registers one receiver
 * for the found-device and discovery-finished broadcasts, and finishSearch unregisters it; the
 * searching flag keeps those two calls paired. Restarting a running discovery cancels it first,
 * and finishesToSkip counts the finished broadcasts that the cancel will send, so they don't end
 * the new search. stopSearch itself calls no listener method.
 */
package com.garnovex.daldelin.fragment;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.Fragment;

/**
 * A fragment without view that searches for Bluetooth devices for its host activity (a
 * {@link BlueSearchListener}): each device found is reported, then the end of the search.
 * The host holds the Bluetooth scan permission.
 */
public class BlueSearchFragment extends Fragment {

    public interface BlueSearchListener {
        void onDeviceFound(BluetoothDevice device);

        void onSearchFinished();
    }

    private boolean searching;

    /**
     * Finished broadcasts still owed by cancelled discoveries, which are swallowed. Example:
     * startSearch while discovering and the cancel succeeds, so this becomes 1; the next finished
     * broadcast drops it to 0 and is ignored, and the one after that ends the search.
     */
    private int finishesToSkip;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Looked up on each broadcast, so it is null once the fragment is detached or the host
            // doesn't implement the interface.
            BlueSearchListener listener = listener();
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null && listener != null) listener.onDeviceFound(device);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                if (finishesToSkip > 0) {
                    finishesToSkip--;
                    return;
                }
                // Unregisters first, so a listener that calls startSearch from onSearchFinished
                // registers the receiver afresh.
                finishSearch();
                if (listener != null) listener.onSearchFinished();
            }
        }
    };

    private BlueSearchListener listener() {
        return getActivity() instanceof BlueSearchListener ? (BlueSearchListener) getActivity() : null;
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) requireContext().getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    /** Starts a search; without Bluetooth (or with it off) the search ends at once. */
    @SuppressLint("MissingPermission")
    public void startSearch() {
        BluetoothAdapter adapter = adapter();
        // Nothing is registered on this path; the listener hears the end at once.
        if (adapter == null || !adapter.isEnabled()) {
            BlueSearchListener listener = listener();
            if (listener != null) listener.onSearchFinished();
            return;
        }
        // The flag stops the same receiver from being registered twice when a search is restarted.
        if (!searching) {
            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            requireContext().registerReceiver(receiver, filter);
            searching = true;
        }
        // Counts a skip only when the cancel reports success.
        if (adapter.isDiscovering() && adapter.cancelDiscovery()) finishesToSkip++;
        adapter.startDiscovery();
    }

    @SuppressLint("MissingPermission")
    public void stopSearch() {
        BluetoothAdapter adapter = adapter();
        if (adapter != null && adapter.isDiscovering()) adapter.cancelDiscovery();
        finishSearch();
    }

    /**
     * Does nothing when no search is running; it clears the skip count so old skips don't reach
     * the next search.
     */
    private void finishSearch() {
        if (searching) {
            searching = false;
            finishesToSkip = 0;
            requireContext().unregisterReceiver(receiver);
        }
    }

    @Override
    public void onDestroy() {
        // stopSearch reaches requireContext, which throws once the fragment is detached.
        if (getContext() != null) stopSearch();
        super.onDestroy();
    }
}
