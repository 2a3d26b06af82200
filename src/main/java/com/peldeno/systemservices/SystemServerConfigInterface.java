/*
 * Declares the binder contract for four configuration calls and the code that carries them between
 * processes. A caller turns an IBinder into this interface with Stub.asInterface. A binder from
 * the same process comes back directly; otherwise Proxy2 writes each call into a Parcel tagged
 * with the descriptor and a transaction code. On the receiving side, Stub.onTransact checks that
 * token, reads the arguments in the order the proxy wrote them, calls the concrete method and
 * writes the reply. A default implementation, set once through setDefaultImpl and shared by all
 * proxies, takes over whenever transact reports that the code was not handled.
 */
package com.peldeno.systemservices;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the system services app, registered under the descriptor
 * "com.peldeno.systemservices.ISystemServerConfigInterface".
 */
public interface SystemServerConfigInterface extends IInterface {

    /**
     * Booleans cross the binder as the ints 1 or 0. The long duration is written last, after both
     * strings, and both sides must keep this field order.
     */
    void setAppPolicy(boolean isPm, String packageName, String packages, long duration) throws RemoteException;

    void setConfig(String config) throws RemoteException;

    void autoStart(boolean on) throws RemoteException;

    boolean checkPermission(String permission, String pkg) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements SystemServerConfigInterface {
        /**
         * Written as the interface token on every outgoing call and checked by enforceInterface on
         * every incoming one, so a proxy and a stub only work together when this string matches
         * exactly.
         */
        private static final String DESCRIPTOR = "com.peldeno.systemservices.ISystemServerConfigInterface";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registering this object under the descriptor makes queryLocalInterface return it,
            // which is how asInterface detects a caller in the same process and skips marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into a SystemServerConfigInterface,
         * generating a proxy if needed.
         */
        public static SystemServerConfigInterface asInterface(IBinder obj) {
            // A null binder, for example before a service connection has delivered one, yields
            // null rather than a proxy.
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Only a local object that really implements this interface is returned as is; any
            // other binder is wrapped in a proxy.
            if (((iin != null) && (iin instanceof SystemServerConfigInterface))) {
                return ((SystemServerConfigInterface) iin);
            }
            // Each call creates a new proxy around the remote binder; a proxy holds no state
            // besides that binder.
            return new Proxy2(obj);
        }

        /**
         * Returns true only when the slot was empty and a non-null implementation was given. A
         * later call, or a null argument, returns false and leaves the slot unchanged.
         */
        public static boolean setDefaultImpl(SystemServerConfigInterface sDefaultImpl) {
            // The default implementation can only be set once
            if (Proxy2.sDefaultImpl != null) {
                return false;
            }
            if (sDefaultImpl != null) {
                Proxy2.sDefaultImpl = sDefaultImpl;
                return true;
            }
            return false;
        }

        public static SystemServerConfigInterface getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // INTERFACE_TRANSACTION is the framework's descriptor query. It is answered before the
            // call codes and without checking an interface token.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            // Each case reads arguments in exactly the order Proxy2 wrote them; reading out of
            // order would misalign the Parcel and produce wrong values.
            switch (code) {
                case TRANSACTION_autoStart: {
                    // enforceInterface rejects a Parcel whose token differs from DESCRIPTOR before
                    // any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    boolean on;
                    // Any non-zero int reads as true, so 1 from the proxy becomes true and 0
                    // becomes false.
                    on = (0 != data.readInt());
                    this.autoStart(on);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_checkPermission: {
                    data.enforceInterface(DESCRIPTOR);
                    String permission;
                    permission = data.readString();
                    String pkg;
                    pkg = data.readString();
                    boolean _result = this.checkPermission(permission, pkg);
                    // The status header goes in before the result int, matching the proxy, which
                    // calls readException before readInt.
                    reply.writeNoException();
                    // A true result travels as 1 and false as 0.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setAppPolicy: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean isPm;
                    isPm = (0 != data.readInt());
                    String packageName;
                    packageName = data.readString();
                    String packages;
                    packages = data.readString();
                    // The duration is read as a 64-bit long after the two strings, mirroring the
                    // proxy's writeLong.
                    long duration = data.readLong();
                    this.setAppPolicy(isPm, packageName, packages, duration);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    String config;
                    config = data.readString();
                    this.setConfig(config);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Codes not handled here go to Binder's own handling of framework
                    // transactions.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION, numbered in alphabetical method order. A
         * proxy and a stub built with different numbering would invoke the wrong method.
         */
        static final int TRANSACTION_autoStart = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_checkPermission = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_setAppPolicy = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_setConfig = (IBinder.FIRST_CALL_TRANSACTION + 3);

        private static class Proxy2 implements SystemServerConfigInterface {
            /**
             * The remote binder that every call is sent through; asBinder returns it so the proxy
             * can be passed on.
             */
            private IBinder mRemote;
            /**
             * Shared by all proxies and filled only through Stub.setDefaultImpl.
             */
            public static SystemServerConfigInterface sDefaultImpl;

            Proxy2(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void autoStart(boolean on) throws RemoteException {
                // Both parcels come from the shared pool and are returned in the finally block,
                // whether the call succeeds, throws or falls back.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    int _i = ((on) ? (1) : (0));
                    _data.writeInt(_i);
                    // Flags 0 makes this a two-way call that blocks until the other side replies.
                    boolean _status = mRemote.transact(TRANSACTION_autoStart, _data, _reply, 0);
                    // transact returns false when the remote side did not handle the code. The
                    // call is then repeated on the default implementation, if one is set, and that
                    // outcome stands in place of the remote one.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().autoStart(on);
                        return;
                    }
                    // Rethrows an exception that the remote side recorded in the reply instead of
                    // writeNoException.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean checkPermission(String permission, String pkg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(permission);
                    _data.writeString(pkg);
                    boolean _status = mRemote.transact(TRANSACTION_checkPermission, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().checkPermission(permission, pkg);
                    }
                    _reply.readException();
                    // Read only after readException, mirroring the stub; any non-zero int gives
                    // true.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * The second parameter is named disable here, but it fills the same Parcel slot that
             * the stub reads as packageName.
             */
            @Override
            public void setAppPolicy(boolean isPm, String disable, String packages, long duration) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    int _i = ((isPm) ? (1) : (0));
                    _data.writeInt(_i);
                    _data.writeString(disable);
                    _data.writeString(packages);
                    _data.writeLong(duration);

                    boolean _status = mRemote.transact(TRANSACTION_setAppPolicy, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setAppPolicy(isPm, disable, packages, duration);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setConfig(String config) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(config);
                    boolean _status = mRemote.transact(TRANSACTION_setConfig, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setConfig(config);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Default implementation for ISystemServerConfigInterface.
     */
    class DefaultImpl implements SystemServerConfigInterface {
        @Override
        public void autoStart(boolean on) throws RemoteException {
        }

        @Override
        public boolean checkPermission(String permission, String pkg) throws RemoteException {
            return false;
        }

        @Override
        public void setAppPolicy(boolean isPm, String disable, String packages, long duration) throws RemoteException {

        }

        @Override
        public void setConfig(String config) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
