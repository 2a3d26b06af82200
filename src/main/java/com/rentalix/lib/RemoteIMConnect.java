/*
 * Binds the application to a remote service and, once bound, routes its InvokeHelper's requests
 * through the returned binder. connect sets the helper's methodId to the package name and starts
 * the bind. onServiceConnected installs an invoker that calls the binder, marks the state
 * connected and notifies the listener. onServiceDisconnected clears the state and resets the
 * helper. IMLibClient reads getConnectState before each remote call.
 */
package com.rentalix.lib;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.RequiresApi;

import com.rentalix.aidl.AIDLData;
import com.rentalix.aidl.IMConnect;
import com.rentalix.aidl.IMConnectListener;
import com.rentalix.aidl.IMInvoker;
import com.rentalix.aidl.IMRegister;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Binds to the fixed com.rentalix.service RemoteService component. Each instance owns its
 * InvokeHelper, which is created in the constructor.
 */
public class RemoteIMConnect implements IMConnect {
    private IMConnectListener listener;

    /**
     * Set to true only in onServiceConnected and back to false only in onServiceDisconnected;
     * compareAndSet turns a repeated callback into a no-op.
     */
    private AtomicBoolean connectState = new AtomicBoolean(false);

    private Application application;

    private InvokeHelper helper;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        // A dead binding notifies the listener but leaves connectState and the helper unchanged.
        @Override
        public void onBindingDied(ComponentName name) {
            "died".concat(name.getPackageName());
            if (listener != null) {
                listener.disConnected();
            }
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.P)
        public void onNullBinding(ComponentName name) {
            "nullBinding".concat(name.getPackageName());
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            "connected".concat(name.getPackageName());
            final IMRegister iMRegister = IMRegister.Stub.asInterface(service);
            // The invoker is installed before the state turns true, so a caller that sees
            // connected already goes through the binder.
            RemoteIMConnect.this.helper.setInvoker(new IMInvoker() {
                @Override
                public AIDLData invokeMethod(AIDLData params) throws Exception {
                    return iMRegister.invokeMethod(params);
                }
            });
            connectState.compareAndSet(false, true);
            if (listener != null) {
                listener.connected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            "disConnected".concat(name.getPackageName());
            // No listener callback is made here; reset puts back a DefaultIMInvoker and empties
            // the helper's callback map.
            connectState.compareAndSet(true, false);
            RemoteIMConnect.this.helper.reset();
        }
    };

    @Override
    public void connect() {
        Intent i = new Intent();
        helper.setMethodId(application.getPackageName());
        i.setComponent(new ComponentName("com.rentalix.service", "com.rentalix.service.RemoteService"));
        // BIND_AUTO_CREATE starts the service if needed; a false result is reported at once
        // through disConnected, while success arrives later in onServiceConnected.
        boolean isSuccess = application.bindService(i, serviceConnection, Context.BIND_AUTO_CREATE);
        if (!isSuccess && listener != null) {
            listener.disConnected();
        }
    }

    @Override
    public boolean getConnectState() {
        return this.connectState.get();
    }

    @Override
    public InvokeHelper getIMInvoke() {
        return this.helper;
    }

    @Override
    public void setIMConnectListener(IMConnectListener listener) {
        this.listener = listener;
    }

    @Override
    public void unConnect() {
        // Only unbinds; this method changes neither connectState nor the helper.
        application.unbindService(serviceConnection);
    }

    public RemoteIMConnect(Application application) {
        this.application = application;
        helper = new InvokeHelper();
    }
}
