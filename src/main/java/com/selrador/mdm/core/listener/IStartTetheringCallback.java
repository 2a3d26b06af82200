/*
 * Binder interface that reports whether tethering started or failed, with no arguments on either
 * call. A receiver subclasses Stub, whose onTransact maps code 1 to onTetheringStarted and code 2
 * to onTetheringFailed. A sender obtains the callback through asInterface, getting the local
 * object or a Proxy that sends an otherwise empty Parcel holding only the interface token.
 */
package com.selrador.mdm.core.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IStartTetheringCallback extends IInterface {

    /**
     * The same descriptor text is written out literally in Stub and Proxy, so all copies must stay
     * identical for token checks to pass.
     */
    String DESCRIPTOR = "com.selrador.mdm.core.listener.IStartTetheringCallback";

    void onTetheringStarted() throws RemoteException;

    void onTetheringFailed() throws RemoteException;

    /**
     * Callbacks that ignore both events; asBinder returns null, so the object carries no Binder.
     */
    public static class Default implements IStartTetheringCallback {

        public Default() {
        }

        public void onTetheringStarted() throws RemoteException {
        }

        public void onTetheringFailed() throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }

    public abstract static class Stub extends Binder implements IStartTetheringCallback {
        /**
         * Must stay equal to the codes Proxy passes to transact, since both sides dispatch on the
         * number alone.
         */
        static final int TRANSACTION_onTetheringStarted = 1;
        static final int TRANSACTION_onTetheringFailed = 2;

        public Stub() {
            // Attaching under the descriptor lets asInterface in the same process find this object
            // instead of building a Proxy.
            this.attachInterface(this, "com.selrador.mdm.core.listener.IStartTetheringCallback");
        }

        public static IStartTetheringCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.selrador.mdm.core.listener.IStartTetheringCallback");
                // Falls back to a Proxy when no local object is registered under the descriptor,
                // so every call then goes through transact.
                return iin != null && iin instanceof IStartTetheringCallback ? (IStartTetheringCallback) iin : new Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only codes in the user range from 1 to 16777215 are checked against the token; other
            // codes skip the check.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("com.selrador.mdm.core.listener.IStartTetheringCallback");
            }

            switch (code) {
                case 1:
                    // No payload follows the token, so nothing is read before the callback runs.
                    this.onTetheringStarted();
                    reply.writeNoException();
                    return true;
                case 2:
                    this.onTetheringFailed();
                    reply.writeNoException();
                    return true;
                // Handles a request for the interface name by writing the descriptor into the
                // reply.
                case 1598968902:
                    reply.writeString("com.selrador.mdm.core.listener.IStartTetheringCallback");
                    return true;
                default:
                    // Unrecognised codes are left to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IStartTetheringCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.selrador.mdm.core.listener.IStartTetheringCallback";
            }

            public void onTetheringStarted() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.selrador.mdm.core.listener.IStartTetheringCallback");
                    // Code 1 with flag 0 runs as a blocking call that waits for the receiver to
                    // finish onTetheringStarted.
                    this.mRemote.transact(1, _data, _reply, 0);
                    // Surfaces on this side any exception that the receiver reported in the reply.
                    _reply.readException();
                } finally {
                    // Recycling in finally returns both pooled Parcels even when the remote call
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onTetheringFailed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.selrador.mdm.core.listener.IStartTetheringCallback");
                    // Code 2 routes this call to onTetheringFailed on the receiving Stub, with the
                    // same blocking and exception handling as the started call.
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
