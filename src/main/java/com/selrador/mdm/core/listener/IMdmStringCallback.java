/*
 * Binder interface that carries a success or failure message string across processes. The receiver
 * subclasses Stub, which decodes incoming transactions into onMdmSuccess or onMdmFailed. Callers
 * use asInterface, which returns either the local object or a Proxy that packs the string into a
 * Parcel and sends it. Both sides must agree on the descriptor string and on transaction codes 1
 * and 2.
 */
package com.selrador.mdm.core.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMdmStringCallback extends IInterface {

    /**
     * Stub and Proxy repeat this descriptor as literal strings instead of using the constant, so a
     * rename must change every copy or enforceInterface will reject calls.
     */
    String DESCRIPTOR = "com.selrador.mdm.core.listener.IMdmStringCallback";

    void onMdmSuccess(String message) throws RemoteException;

    void onMdmFailed(String message) throws RemoteException;

    /**
     * Implementation whose callbacks do nothing; its asBinder returns null, so it has no Binder of
     * its own to hand to another process.
     */
    public static class Default implements IMdmStringCallback {

        public Default() {
        }

        public void onMdmSuccess(String message) throws RemoteException {
        }

        public void onMdmFailed(String message) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }

    public abstract static class Stub extends Binder implements IMdmStringCallback {
        /**
         * These codes must match the numbers Proxy passes to transact; renumbering one side
         * without the other routes calls to the wrong method.
         */
        static final int TRANSACTION_onMdmSuccess = 1;
        static final int TRANSACTION_onMdmFailed = 2;

        public Stub() {
            // Registers this object under the descriptor so that queryLocalInterface returns it to
            // callers in the same process.
            this.attachInterface(this, "com.selrador.mdm.core.listener.IMdmStringCallback");
        }

        public static IMdmStringCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // A binder from the same process returns the registered local object, which is
                // then called directly; for a remote binder the query returns null and a Proxy
                // wraps it.
                IInterface iin = obj.queryLocalInterface("com.selrador.mdm.core.listener.IMdmStringCallback");
                return iin != null && iin instanceof IMdmStringCallback ? (IMdmStringCallback) iin : new Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes 1 to 16777215 are treated as user calls and must start with the matching
            // interface token; a mismatched token makes enforceInterface throw before any callback
            // runs.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("com.selrador.mdm.core.listener.IMdmStringCallback");
            }

            switch (code) {
                case 1:
                    // Reads the message after the token, in the order Proxy wrote it; a null
                    // message arrives as null.
                    this.onMdmSuccess(data.readString());
                    // Marks the reply as successful so that the caller's readException returns
                    // normally.
                    reply.writeNoException();
                    return true;
                case 2:
                    this.onMdmFailed(data.readString());
                    reply.writeNoException();
                    return true;
                // Answers a descriptor query by writing the interface name into the reply, with no
                // token check.
                case 1598968902:
                    reply.writeString("com.selrador.mdm.core.listener.IMdmStringCallback");
                    return true;
                default:
                    // Any other code falls through to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IMdmStringCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.selrador.mdm.core.listener.IMdmStringCallback";
            }

            public void onMdmSuccess(String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.selrador.mdm.core.listener.IMdmStringCallback");
                    _data.writeString(message);
                    // Flag 0 makes the call synchronous, so the calling thread blocks until the
                    // remote onTransact returns.
                    this.mRemote.transact(1, _data, _reply, 0);
                    // Rethrows any exception that the remote side recorded in the reply.
                    _reply.readException();
                } finally {
                    // Both Parcels come from a pool through obtain and are returned here even if
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onMdmFailed(String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.selrador.mdm.core.listener.IMdmStringCallback");
                    _data.writeString(message);
                    // Follows the same sequence as onMdmSuccess but uses code 2, so the receiving
                    // Stub calls onMdmFailed.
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
