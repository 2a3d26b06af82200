/*
 * Binder interface for reporting the outcome of a Wi-Fi connection attempt: onSuccess carries
 * nothing, and onFailure carries one int reason. A receiver subclasses Stub, which turns codes 1
 * and 2 into those calls. asInterface gives a sender either the local object or a Proxy that
 * writes the token, plus the reason for failures, into a Parcel and transacts synchronously.
 */
package com.selrador.mdm.core.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IWifiConnectListener extends IInterface {

    /**
     * Each Stub and Proxy method repeats this exact text, so the descriptor and all literal copies
     * must change together.
     */
    String DESCRIPTOR = "com.selrador.mdm.core.listener.IWifiConnectListener";

    void onSuccess() throws RemoteException;

    void onFailure(int reason) throws RemoteException;

    /**
     * Listener that drops both results; because asBinder returns null, it is not backed by any
     * Binder.
     */
    public static class Default implements IWifiConnectListener {

        public Default() {
        }

        public void onSuccess() throws RemoteException {
        }

        public void onFailure(int reason) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }

    public abstract static class Stub extends Binder implements IWifiConnectListener {
        /**
         * These numbers must match the codes used by Proxy, because onTransact dispatches on them
         * alone.
         */
        static final int TRANSACTION_onSuccess = 1;
        static final int TRANSACTION_onFailure = 2;

        public Stub() {
            // Registers this object so that a same-process queryLocalInterface call finds it
            // directly.
            this.attachInterface(this, "com.selrador.mdm.core.listener.IWifiConnectListener");
        }

        public static IWifiConnectListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.selrador.mdm.core.listener.IWifiConnectListener");
                // A remote binder has no local interface registered, so it is wrapped in a Proxy
                // that sends each call through transact.
                return iin != null && iin instanceof IWifiConnectListener ? (IWifiConnectListener) iin : new Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // For user-range codes from 1 to 16777215, the Parcel must begin with this interface's
            // token, or enforceInterface throws.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("com.selrador.mdm.core.listener.IWifiConnectListener");
            }

            switch (code) {
                case 1:
                    this.onSuccess();
                    reply.writeNoException();
                    return true;
                case 2:
                    // The reason is read as an int straight after the token, matching Proxy's
                    // writeInt; the value is passed on unchanged and unchecked.
                    this.onFailure(data.readInt());
                    reply.writeNoException();
                    return true;
                // Replies to a descriptor request with the interface name.
                case 1598968902:
                    reply.writeString("com.selrador.mdm.core.listener.IWifiConnectListener");
                    return true;
                default:
                    // Codes not listed here are passed to Binder's own onTransact.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IWifiConnectListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.selrador.mdm.core.listener.IWifiConnectListener";
            }

            public void onSuccess() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.selrador.mdm.core.listener.IWifiConnectListener");
                    // Only the token is sent for code 1, and flag 0 makes the caller wait for the
                    // reply.
                    this.mRemote.transact(1, _data, _reply, 0);
                    // Throws locally any exception the receiver wrote into the reply.
                    _reply.readException();
                } finally {
                    // Both pooled Parcels are recycled whether or not the call succeeds.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onFailure(int reason) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.selrador.mdm.core.listener.IWifiConnectListener");
                    // Written after the token so the receiver's readInt finds it in the same
                    // position; for example, reason 3 arrives at onFailure as 3.
                    _data.writeInt(reason);
                    this.mRemote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }
}
