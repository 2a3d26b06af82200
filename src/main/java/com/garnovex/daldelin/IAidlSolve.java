/*
 * Defines a Binder interface with three calls: start a solve given two file paths, ask for a solve
 * code for a file, and register a callback. It also holds the plumbing that carries these calls
 * across processes. A caller turns an IBinder into the interface with Stub.asInterface. In the
 * same process this yields the service object itself; otherwise it yields a Proxy2 that packs the
 * arguments into a Parcel and sends them by transaction number. On the service side,
 * Stub.onTransact unpacks the Parcel in the same order and dispatches to the methods a subclass
 * implements. A Default that does nothing can be installed once as a fallback.
 */
package com.garnovex.daldelin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAidlSolve extends IInterface {
     void startSolve(String targetRtkFilePath, String baseRtkFilePath, int baseDataType, int direction, boolean isReverse) throws RemoteException;

     int getSolveCode(String filePath) throws RemoteException;

     /**
      * Only the callback's Binder crosses the process boundary. The receiving side rebuilds an
      * ISolveCallback from it, which is a proxy when the caller lives in another process.
      */
     void registerCallback(ISolveCallback callback) throws RemoteException;

     /** No-op implementation of IAidlSolve. */
     class Default implements com.garnovex.daldelin.IAidlSolve {
        @Override public void startSolve(String targetRtkFilePath, String baseRtkFilePath, int baseDataType, int direction, boolean isReverse) throws RemoteException
        {
        }
        @Override public int getSolveCode(String filePath) throws RemoteException
        {
            // Default reports 0 for every path.
            return 0;
        }
        @Override public void registerCallback(ISolveCallback callback) throws RemoteException
        {
        }
        @Override public IBinder asBinder()
        {
            return null;
        }
     }

     abstract class Stub extends Binder implements com.garnovex.daldelin.IAidlSolve {
        /**
         * The proxy writes this descriptor as the interface token, and onTransact checks it with
         * enforceInterface, so both ends must use the same string.
         */
        private static final String DESCRIPTOR = "com.garnovex.daldelin.IAidlSolve";
        /**
         * These transaction numbers form the wire contract between Proxy2 and onTransact.
         * Renumbering one side alone would route calls to the wrong method.
         */
        static final int TRANSACTION_startSolve = 1;
        static final int TRANSACTION_getSolveCode = 2;
        static final int TRANSACTION_registerCallback = 3;

        /** Construct the stub and attach it to the interface. */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.garnovex.daldelin.IAidlSolve interface,
         * generating a proxy if needed.
         */
        public static com.garnovex.daldelin.IAidlSolve asInterface(android.os.IBinder obj) {
            if ((obj==null)) {
                return null;
            }
            // queryLocalInterface finds the Stub only when obj belongs to this process and
            // attached itself in the Stub constructor. In that case calls go straight to it
            // without parceling.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin!=null)&&(iin instanceof com.garnovex.daldelin.IAidlSolve))) {
                return ((com.garnovex.daldelin.IAidlSolve)iin);
            }
            return new com.garnovex.daldelin.IAidlSolve.Stub.Proxy2(obj);
        }

        @Override public android.os.IBinder asBinder()
        {
            return this;
        }

        @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
        {
            String descriptor = DESCRIPTOR;
            switch (code)
            {
                // INTERFACE_TRANSACTION is the Binder framework's descriptor query and is answered
                // without enforceInterface.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_startSolve:
                {
                    // Fields are read in exactly the order Proxy2.startSolve writes them: two
                    // strings, two ints, then the flag as an int, where any nonzero value means
                    // true.
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    String _arg1;
                    _arg1 = data.readString();
                    int _arg2;
                    _arg2 = data.readInt();
                    int _arg3;
                    _arg3 = data.readInt();
                    boolean _arg4;
                    _arg4 = (0!=data.readInt());
                    this.startSolve(_arg0, _arg1, _arg2, _arg3, _arg4);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getSolveCode:
                {
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    int _result = this.getSolveCode(_arg0);
                    // The no-exception status is written before the int result, matching the
                    // proxy, which calls readException and then readInt.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_registerCallback:
                {
                    data.enforceInterface(descriptor);
                    com.garnovex.daldelin.ISolveCallback _arg0;
                    // The Binder read here is turned back into a callback through
                    // ISolveCallback.Stub.asInterface, so a null Binder becomes a null callback.
                    _arg0 = com.garnovex.daldelin.ISolveCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default:
                {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client-side half of the interface. Each method obtains two Parcels, writes the token and
         * the arguments, and calls transact with flags 0, which waits for the reply. Both Parcels
         * are recycled in finally, even when an exception is thrown.
         */
        private static class Proxy2 implements com.garnovex.daldelin.IAidlSolve
        {
            private android.os.IBinder mRemote;
            Proxy2(android.os.IBinder remote)
            {
                mRemote = remote;
            }
            @Override public android.os.IBinder asBinder()
            {
                return mRemote;
            }
            public String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }
            @Override public void startSolve(String target
                    , String base, int baseDataType, int direction, boolean isReverse) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(target);
                    _data.writeString(base);
                    _data.writeInt(baseDataType);
                    _data.writeInt(direction);
                    // The boolean travels as 1 or 0, which the stub decodes as nonzero meaning
                    // true.
                    _data.writeInt(((isReverse)?(1):(0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_startSolve, _data, _reply, 0);
                    // If transact returns false and a default implementation is installed, the
                    // same call is repeated locally on it. Without one, execution goes on to
                    // readException.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().startSolve(target, base, baseDataType, direction, isReverse);
                        return ;
                    }
                    // readException rethrows any exception the service side recorded; otherwise
                    // the call simply returns.
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override public int getSolveCode(String filePath) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(filePath);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getSolveCode, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        // The fallback's value is returned directly, and the finally block still
                        // recycles both Parcels.
                        return getDefaultImpl().getSolveCode(filePath);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
            @Override public void registerCallback(com.garnovex.daldelin.ISolveCallback callback) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null Binder.
                    _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_registerCallback, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().registerCallback(callback);
                        return ;
                    }
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * Process-wide fallback shared by every Proxy2 instance. It starts null and is set at
             * most once through setDefaultImpl2.
             */
            public static com.garnovex.daldelin.IAidlSolve sDefaultImpl;
        }
        /**
         * A second non-null install throws IllegalStateException. Passing null changes nothing and
         * returns false, so a later call can still install an implementation.
         */
        public static boolean setDefaultImpl2(com.garnovex.daldelin.IAidlSolve impl) {
            if (Proxy2.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy2.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
        public static com.garnovex.daldelin.IAidlSolve getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }
    }
}
