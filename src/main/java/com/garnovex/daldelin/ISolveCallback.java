/*
 * Defines the Binder interface that carries solve outcomes back to the caller: one string for a
 * result and one string for an error. The receiver extends Stub and implements both methods. The
 * sender gets either that Stub directly or a Proxy2 from Stub.asInterface. Each call is a
 * transaction with flags 0 that carries one string and then reads the reply status.
 */
package com.garnovex.daldelin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISolveCallback extends IInterface {
    void onSolveResult(String json) throws RemoteException;
    void onSolveError(String code) throws RemoteException;

    /** No-op implementation of ISolveCallback. */
    class Default implements ISolveCallback {
        @Override
        public void onSolveResult(String json) throws RemoteException {
        }

        @Override
        public void onSolveError(String code) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    abstract class Stub extends Binder implements ISolveCallback {

        /**
         * The descriptor and codes 1 and 2 must match between Proxy2 and onTransact. The proxy
         * writes the token that enforceInterface checks.
         */
        private static final String DESCRIPTOR = "com.garnovex.daldelin.ISolveCallback";
        static final int TRANSACTION_onSolveResult = 1;
        static final int TRANSACTION_onSolveError = 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ISolveCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A callback living in the same process is returned as itself, so its methods run
            // directly on the calling thread without parceling.
            if (iin != null && iin instanceof ISolveCallback) {
                return (ISolveCallback) iin;
            }
            return new Proxy2(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onSolveResult: {
                    data.enforceInterface(descriptor);
                    // Each case reads the single string Proxy2 wrote after the token, and a null
                    // written by the proxy reads back as null.
                    String result = data.readString();
                    this.onSolveResult(result);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSolveError: {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    this.onSolveError(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * This Proxy2 is a separate class from IAidlSolve.Stub.Proxy2 and has its own
         * sDefaultImpl.
         */
        private static class Proxy2 implements ISolveCallback {
            private IBinder mRemote;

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
            public void onSolveResult(String json) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onSolveResult, _data, _reply, 0);
                    // The call falls back to the installed default only when transact returns
                    // false. Otherwise readException raises any exception recorded by the
                    // receiver.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onSolveResult(json);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSolveError(String errorCode) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(errorCode);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onSolveError, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onSolveError(errorCode);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public static ISolveCallback sDefaultImpl;
        }

        /**
         * One-shot installer, like IAidlSolve.Stub.setDefaultImpl2: a second non-null install
         * throws, and null returns false without storing anything.
         */
        public static boolean setDefaultImpl3(ISolveCallback impl) {
            if (Stub.Proxy2.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.Proxy2.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static ISolveCallback getDefaultImpl() {
            return Stub.Proxy2.sDefaultImpl;
        }
    }
}
