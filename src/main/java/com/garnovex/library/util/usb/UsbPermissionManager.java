/*
 * Tracks the app's USB devices through one shared instance. The constructor registers a single
 * broadcast receiver for permission results and for attach/detach events, and the receiver
 * forwards these to the registered listeners. Callers register listeners and then call
 * requestUsbPermission. That call reports devices that already have permission straight away and
 * asks the system about the rest. Each answer comes back through the receiver as a broadcast
 * carrying the device and a granted flag. Devices whose product name contains "camera" are left
 * out of grant, attach and detach callbacks, but a denial is always passed on.
 */
package com.garnovex.library.util.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class UsbPermissionManager {
    /**
     * The same action string goes into the receiver's filter and into the PendingIntent, so the
     * two must stay equal or permission answers are never received.
     */
    private static final String ACTION_USB_PERMISSION = "com.rocket_troops.user.usb_permission";

    private Set<UsbPermissionRequestListener> usbPermissionRequestListeners = new HashSet<>();
    private static volatile UsbPermissionManager usbPermissionManager = null;
    private Set<UsbStateChangeListener> usbStateChangeListeners = new HashSet<>();
    private PendingIntent pendingIntent;
    private UsbManager usbManager;

    /**
     * One receiver handles all three actions. It is registered once in the constructor and tells
     * permission results apart from attach/detach by the intent action.
     */
    private final BroadcastReceiver usbPermissionBR = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(action)) {
                // This locks the anonymous receiver object, not the manager, so it only serializes
                // calls into this receiver.
                synchronized (this) {
                    UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    // A missing granted extra defaults to false and is reported as a denial.
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        // A grant with no device extra, or for a device that ignore rejects,
                        // reaches no listener.
                        if(usbDevice != null && (!ignore(usbDevice))) {
                            onGotUsbPermission(usbManager, usbDevice);
                        }
                    } else {
                        onUsbPermissionDenied();
                    }
                }
            }else if(UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)){
                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
               notifyTips("检测到OTG接入,打开设备管理界面...");
                // ignore(null) is false, so an attach or detach broadcast with no device extra
                // still notifies every listener.
                if(!ignore(device)) {
                    for(UsbStateChangeListener uscl : usbStateChangeListeners){
                        if(uscl != null) uscl.onAttach();
                    }
                }
            }else if(UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)){
                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if(!ignore(device)) {
                    for(UsbStateChangeListener uscl : usbStateChangeListeners){
                        if(uscl != null) uscl.onDetach();
                    }
                }
            }
        }

    };

    /**
     * Returns true only when the product name is non-empty and contains "camera" in lower case.
     * For example, "USB Camera" gives true, "GNSS Receiver" gives false, and a null device or a
     * null/empty name gives false.
     */
    private boolean ignore(UsbDevice device){
        if(device == null) {
            return false;
        }

        String name = device.getProductName();

        if (!TextUtils.isEmpty(name)) {
            new StringBuilder("ignore device: ").append(name);
            if(name.toLowerCase().contains("camera")){
                return true;
            }
        }else{
            return false;
        }

        return false;
    }

    public interface UsbStateChangeListener{
        void onAttach();
        void onDetach();
    }

    public interface UsbPermissionRequestListener{
        void onGotUsbPermission(UsbManager usbManager, UsbDevice usbDevice);
        void onNoFountUsbDevice();
        void onUsbPermissionDenied();
    }

    /**
     * Runs only through getInstance. The receiver stays registered on the context from the first
     * call for the life of the instance.
     */
    private UsbPermissionManager(Context context){
        usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        // On API 33 and above the receiver is registered as not exported, so other apps cannot
        // send it broadcasts.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(usbPermissionBR, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(usbPermissionBR, filter);
        }
        Intent permissionIntent = new Intent(ACTION_USB_PERMISSION);
        // Setting the package confines the permission broadcast to this app, which is what a
        // not-exported receiver needs.
        permissionIntent.setPackage(context.getPackageName());
        // The intent must be mutable on API 31+ so the system can add the device and granted
        // extras when it fires. Request code 0 makes every request share this one PendingIntent.
        pendingIntent = PendingIntent.getBroadcast(context, 0, permissionIntent,
                Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0);
    }

    /**
     * Only the first call's context is used. Later calls return the existing instance and ignore
     * their argument.
     */
    public static synchronized UsbPermissionManager getInstance(Context context){
        if (usbPermissionManager == null) {
            usbPermissionManager = new UsbPermissionManager(context);
        }
        return usbPermissionManager;
    }

    private void notifyTips(String tips){
    }

    /**
     * Calls every listener in the hash set's unspecified order.
     */
    private void onGotUsbPermission(UsbManager usbManager, UsbDevice usbDevice){
        for(UsbPermissionRequestListener uprl : usbPermissionRequestListeners){
            if(uprl != null) uprl.onGotUsbPermission(usbManager, usbDevice);
        }
    }

    private void onUsbPermissionDenied(){
        for(UsbPermissionRequestListener uprl : usbPermissionRequestListeners){
            if(uprl != null) uprl.onUsbPermissionDenied();
        }
    }

    /**
     * A null listener is dropped. Registering the same listener twice stores it once, because the
     * set deduplicates.
     */
    public void registerUsbPermissionRequestListener(UsbPermissionRequestListener listener){
        if(listener != null) usbPermissionRequestListeners.add(listener);
    }

    public void registerusbStateChangeListener(UsbStateChangeListener listener){
        if(listener != null) usbStateChangeListeners.add(listener);
    }

    public void requestUsbPermission(){
        HashMap<String, UsbDevice> deviceHashMap = usbManager.getDeviceList();
        Collection<UsbDevice> deviceCollection = deviceHashMap.values();
        // With no attached devices, every listener gets onNoFountUsbDevice and nothing is
        // requested.
        if(deviceCollection.size() <= 0){
            for(UsbPermissionRequestListener uprl : usbPermissionRequestListeners){
                if(uprl != null) uprl.onNoFountUsbDevice();
            }
            return;
        }
        for (UsbDevice device : deviceCollection) {
            // A device that already has permission is reported right away on the caller's thread,
            // and ignore is not applied here. Any other device makes the system ask the user, and
            // the answer arrives later through usbPermissionBR.
            if (usbManager.hasPermission(device)) {
                onGotUsbPermission(usbManager, device);
            } else {
                notifyTips("请手动点击允许使用USB权限，否则软件无法连接到设备");
                usbManager.requestPermission(device, pendingIntent);
            }
        }
    }
}
